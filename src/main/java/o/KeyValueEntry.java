/*
 * Serializable holder for key, value and label strings, each written only through its setter.
 */
package o;

import java.io.Serializable;

public class KeyValueEntry implements Serializable {
    /**
     * The fixed id keeps serialized entries readable while it stays unchanged.
     */
    private static final long serialVersionUID = -3077350810078463252L;
    private String key;
    private String value;
    private String label;

    public void setKey(String key) {
        this.key = key;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public void setLabel(String label) {
        this.label = label;
    }
}
