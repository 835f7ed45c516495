/*
 * Callback with a single method that accepts one text message per call.
 */
package o;

public interface MessageSink {

    void write(String message);
}
