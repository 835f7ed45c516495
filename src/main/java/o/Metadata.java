/*
 * Serializable name and value strings plus a map of string attributes, each stored by reference as
 * set, with no checks.
 */
package o;

import java.io.Serializable;
import java.util.Map;

public class Metadata implements Serializable
{
    /**
     * Serial ID 1L: changing it breaks reading back objects serialized with this value.
     */
    private static final long serialVersionUID = 1L;
    private String name;
    private String value;
    private Map<String, String> attributes;

    public String getName() {
        return this.name;
    }

    public void setName(final String name) {
        this.name = name;
    }

    public String getValue() {
        return this.value;
    }

    public void setValue(final String value) {
        this.value = value;
    }

    public void setAttributes(final Map<String, String> attributes) {
        this.attributes = attributes;
    }
}
