package o;

import java.io.Serializable;

public class CustomerContact implements Serializable {
    /**
     * Changing this value stops previously serialized CustomerContact objects from deserializing.
     */
    private static final long serialVersionUID = 7231687630106895689L;

    private long id;
    private String name;
    private String email;

    public void setEmail(String email) {
        this.email = email;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }
}
