package o;

/**
 * The detail an ErrorBase reports.
 */
class ErrorDetail {
}
