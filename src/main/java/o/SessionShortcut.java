package o;

/**
 * A session's shortcut.
 */
interface SessionShortcut {
}
