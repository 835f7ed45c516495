package o;

/**
 * A session's cleaner.
 */
interface SessionCleaner {
}
