/*
 * Checked exception that carries, besides its message, a free-form details string that callers
 * read back through getDetails.
 */
package o;

public class ExceptionWithDetails extends Exception {
    private String details = null;
    private static final long serialVersionUID = -3858933897016432281L;

    public ExceptionWithDetails(String msg, String details) {
        super(msg);
        this.details = details;
    }

    public String getDetails() {
        return details;
    }
}
