package o;

/**
 * A session's cleaner.
 */
interface isTaskRoot {
}
