package o;

/**
 * Shortens a stack trace before it is stored in a crash report.
 */
public interface StackTraceTrimmer {
    StackTraceElement[] trimStackTrace(StackTraceElement[] stackTrace);
}
