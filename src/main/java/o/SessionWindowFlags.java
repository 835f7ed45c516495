package o;

/**
 * A session's window flags.
 */
interface SessionWindowFlags {
}
