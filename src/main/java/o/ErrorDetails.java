package o;

/**
 * Holds a display message and a nested ErrorInfo; the JsonName values give each field's JSON key.
 * Fields stay null until set.
 */
public class ErrorDetails {
    @JsonName(value = "DisplayMessage")
    @Serialized
    private String displayMessage;
    @JsonName(value = "Error")
    @Serialized
    private ErrorInfo error;

    public ErrorDetails() {
    }

    public ErrorInfo getError() {
        return error;
    }

    public void setError(ErrorInfo error) {
        this.error = error;
    }

    public String getDisplayMessage() {
        return displayMessage;
    }

    public void setDisplayMessage(String displayMessage) {
        this.displayMessage = displayMessage;
    }
}
