/*
 * Exposes a private string through a getter; it starts as null.
 */
package o;

public class StringHolder {
    private String value;

    public String getValue() {
        return this.value;
    }
}
