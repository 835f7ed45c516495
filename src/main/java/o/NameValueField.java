/*
 * Serializable name and value pair with getters only; the fixed serialVersionUID keeps earlier
 * serialized instances readable while the fields stay compatible.
 */
package o;

import java.io.Serializable;

public class NameValueField implements Serializable {
    private static final long serialVersionUID = 3001127705881009194L;

    @JsonName(value = "name")
    @JsonExposed
    private String name;

    @JsonName(value = "value")
    @JsonExposed
    private String value;

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }
}
