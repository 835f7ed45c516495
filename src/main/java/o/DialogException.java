/*
 * Exception carrying a numeric error code and the URL that failed, beside the message passed to
 * SdkException; toString joins all three into one braced string.
 */
package o;

public class DialogException extends SdkException {
    static final long serialVersionUID = 1;
    private int errorCode;
    private String failingUrl;

    public DialogException(String message, int errorCode, String failingUrl) {
        super(message);
        this.errorCode = errorCode;
        this.failingUrl = failingUrl;
    }

    public int getErrorCode() {
        return this.errorCode;
    }

    public String getFailingUrl() {
        return this.failingUrl;
    }

    @Override
    public final String toString() {
        // Concatenation turns a null message or URL into the text "null".
        return "{FacebookDialogException: " + "errorCode: " + getErrorCode() + ", message: " + getMessage() + ", url: " + getFailingUrl() + "}";
    }
}
