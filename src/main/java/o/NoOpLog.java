/*
 * Logging entry points whose overloads all ignore their arguments and do nothing.
 */
package o;

public final class NoOpLog {
    public static void log() {
    }

    public static void log(String str) {
    }

    public static void log(String str, Object arg) {
    }

    public static void log(String str, Object arg1, Object arg2, Object arg3) {
    }
}
