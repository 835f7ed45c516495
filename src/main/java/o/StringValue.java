/*
 * Wraps a string set through the constructor; the no-argument form leaves it null, and only the
 * value has a getter.
 */
package o;

public class StringValue {
    private String value;
    private boolean enabled = false;
    private String defaultValue = "0";

    public StringValue() {}

    public StringValue(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
