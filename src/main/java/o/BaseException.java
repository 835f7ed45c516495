/*
 * A checked exception with a message, a cause, or both; each constructor hands its arguments
 * straight to Exception.
 */
package o;

/**
 * The checked exception that ConfigException refines.
 */
public class BaseException extends Exception {
    private static final long serialVersionUID = 1L;

    public BaseException(String message) {
        super(message);
    }

    public BaseException(String message, Throwable cause) {
        super(message, cause);
    }

    public BaseException(Throwable cause) {
        super(cause);
    }
}
