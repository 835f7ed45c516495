/*
 * Holds a serializable session with an id, key and token set through setters. Only id and key can
 * be read back.
 */
package o;

import java.io.Serializable;

public class Session implements Serializable {
    /**
     * Keeps earlier serialized sessions readable after compatible class changes, as long as this
     * value stays the same.
     */
    private static final long serialVersionUID = 573491429426350579L;
    private Long id;
    private String key;
    private String token;

    public void setId(Long id) {
        this.id = id;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setToken(String str) {
        this.token = str;
    }

    public Long getId() {
        return this.id;
    }

    public String getKey() {
        return this.key;
    }
}
