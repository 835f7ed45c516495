/*
 * Marks whether a task is expected to block or not.
 */
package o;

public enum TaskMode {
    NON_BLOCKING,
    PROBABLY_BLOCKING
}
