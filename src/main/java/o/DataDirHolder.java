/*
 * Holds one DataDir in a static field shared across package o.
 */
package o;

final class DataDirHolder {
    /**
     * Null until some code assigns it.
     */
    static DataDir dataDir;
}
