package o;

/**
 * A session's item invoker.
 */
interface SessionItemInvoker {
}
