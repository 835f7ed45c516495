/*
 * Carries a reply's display message, nested error and result, each bound by JsonName to its JSON
 * key. The no-argument constructor and setters let callers fill it one field at a time.
 */
package o;

public class ErrorDetails {
    @JsonName(value = "DisplayMessage")
    @Serialized
    private String displayMessage;
    /**
     * A nested object with its own ID and Message keys, laid out as ErrorInfo and ErrorParser
     * define them.
     */
    @JsonName(value = "Error")
    @Serialized
    private ErrorInfo error;
    // a pump activation's result (PumpResponseParser); null when the reply has none
    @JsonName(value = "Result")
    @Serialized
    private String result;

    public ErrorDetails() {
    }

    public ErrorInfo getError() {
        return error;
    }

    public void setError(ErrorInfo error) {
        this.error = error;
    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public String getDisplayMessage() {
        return displayMessage;
    }

    public void setDisplayMessage(String displayMessage) {
        this.displayMessage = displayMessage;
    }
}
