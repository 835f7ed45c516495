/*
 * IOException carrying only a message, with no cause attached.
 */
package app;

import java.io.IOException;

public final class MessageIOException extends IOException {
    private static final long serialVersionUID = 1L;

    public MessageIOException(String message) {
        super(message);
    }
}
