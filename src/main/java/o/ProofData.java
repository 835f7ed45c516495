/*
 * Serializable form of the Proof fields plus an id and a values list; every field has a setter,
 * but only created has a getter.
 */
package o;

import java.io.Serializable;
import java.util.List;

public class ProofData implements Serializable {
    /**
     * Fixed so that Java deserialization accepts stored instances while the fields stay
     * compatible.
     */
    private static final long serialVersionUID = -4642001423127736876L;
    private String id;
    private String created;
    private String jwe;
    private String type;
    private String verificationMethod;
    private List<String> values;

    public void setId(String id) {
        this.id = id;
    }

    public String getCreated() {
        return created;
    }

    public void setCreated(String created) {
        this.created = created;
    }

    public void setJwe(String jwe) {
        this.jwe = jwe;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setVerificationMethod(String verificationMethod) {
        this.verificationMethod = verificationMethod;
    }

    /**
     * Keeps the caller's list itself, not a copy.
     */
    public void setValues(List<String> values) {
        this.values = values;
    }
}
