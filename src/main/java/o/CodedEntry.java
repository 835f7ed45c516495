package o;

import java.io.Serializable;

public class CodedEntry implements Serializable {
    /**
     * Changing this value makes previously serialized entries fail to deserialize.
     */
    private static final long serialVersionUID = 7739551423452575749L;

    public int code;
    public String label;
    public String description;

    public CodedEntry(int code, String label, String description) {
        this.code = code;
        this.label = label;
        this.description = description;
    }
}
