package o;

/**
 * A session's padding.
 */
interface SessionPadding {
}
