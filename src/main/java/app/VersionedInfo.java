/*
 * A serializable InfoBase whose constructor sets the inherited typeCode to "SV".
 */
package app;

import java.io.Serializable;

public class VersionedInfo extends InfoBase implements Serializable {
    private static final long serialVersionUID = -7671565817983133369L;

    public VersionedInfo() {
        this.typeCode = "SV";
    }
}
