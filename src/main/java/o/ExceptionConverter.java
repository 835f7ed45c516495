/*
 * Turns a Google API Status into an Exception; implementations choose the exception type.
 */
package o;

public interface ExceptionConverter {
    Exception toException(com.google.android.gms.common.api.Status status);
}
