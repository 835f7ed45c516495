package o;

/**
 * Exception carrying an integer code alongside its message.
 */
final public class AccessibilityHeadingException extends Exception {
    /**
     * Set once at construction and read back through getCode.
     */
    private final int code;

    public AccessibilityHeadingException(int code, String message) {
        super(message);
        this.code = code;
    }

    public final int getCode() {
        return code;
    }
}
