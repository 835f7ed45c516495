package o;

/**
 * Identifies the window a view is attached to.
 */
interface WindowIdentity {
}
