package o;

/**
 * A session's item invoker.
 */
interface onOptionsMenuClosed {
}
