package o;

/**
 * The input a ValueFormatter reads.
 */
class FormatterInput {
}
