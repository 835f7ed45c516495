package o;

/**
 * A session's inflater.
 */
interface SessionInflater {
}
