package o;

/**
 * A session's content view.
 */
interface SessionContentView {
}
