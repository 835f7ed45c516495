/*
 * Captures a throwable's localized message, class name and trimmed stack trace, then repeats the
 * capture for each cause down the chain, applying the same trimmer at every level.
 */
package o;

public class SerializedThrowable {

  public final String message;
  public final String className;
  public final StackTraceElement[] stackTrace;
  public final SerializedThrowable cause;

  public SerializedThrowable(Throwable throwable, StackTraceTrimmer sanitizer) {
    this.message = throwable.getLocalizedMessage();
    this.className = throwable.getClass().getName();
    this.stackTrace = sanitizer.trimStackTrace(throwable.getStackTrace());
    Throwable cause = throwable.getCause();
    this.cause = cause != null ? new SerializedThrowable(cause, sanitizer) : null;
  }
}
