/*
 * Pairs a numeric error ID with its message, both fixed at construction. The ID and Message keys
 * match those ErrorParser reads.
 */
package o;

public class ErrorInfo {
    @JsonName(value = "ID")
    @Serialized
    private int id;
    @JsonName(value = "Message")
    @Serialized
    private String message;

    public ErrorInfo(int id, String message) {
        this.id = id;
        this.message = message;
    }

    public int getId() {
        return id;
    }

    public String getMessage() {
        return message;
    }
}
