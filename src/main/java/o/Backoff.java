/*
 * Enumerates two backoff policies, exponential and linear, for callers to choose between.
 */
package o;

public enum Backoff {
    EXPONENTIAL,
    LINEAR
}
