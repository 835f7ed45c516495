package o;

import java.io.IOException;

/**
 * Malformed message data met while reading.
 */
public class ReaderException extends IOException {
    public ReaderException(String message) {
        super(message);
    }
}
