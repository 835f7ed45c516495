/*
 * Single-method interface that supplies a message string.
 */
package o;

public interface MessageProvider {
    String getMessage();
}
