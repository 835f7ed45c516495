/*
 * A plain Serializable holder of promo text, a key, an enabled flag, a timestamp and an extras
 * map. It also carries a basket checkout field's id, label, required flag, scope, validation
 * pattern and value. Lombok's @Setter generates setters for the checkout fields, which are read
 * back through getId, getName, isRequired and getValue.
 */
package o;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

import lombok.Setter;

public class PromoDetails implements Serializable {
    private String title;
    private String description;
    private String subtitle;
    private String key;
    private Boolean enabled;
    private String hint;
    private long timestamp;
    /**
     * Starts as an empty HashMap, so a new object holds no extras rather than a null map.
     */
    private Map<String, java.lang.Object> extras = new HashMap<>();
    // A basket's checkout field as BasketParser.parseCheckoutField reads it.
    @Setter
    private long id;
    @Setter
    private Boolean required;
    @Setter
    private String label, scope, validationRegex, value;

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }


    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public Boolean getEnabled() {
        return enabled;
    }

    public void setEnabled(Boolean enabled) {
        this.enabled = enabled;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public void setHint(String hint) {
        this.hint = hint;
    }

    public void setDescription(String description) {
        this.description = description;
    }


    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    // The vehicle screen reads a checkout field's id, name (its label), whether it is required
    // (unset counts as not required) and its answer.
    public long getId() {
        return id;
    }

    public String getName() {
        // Returns label, not title, since there is no separate name field.
        return label;
    }

    public boolean isRequired() {
        // Boolean.TRUE.equals avoids unboxing, so a null flag returns false instead of throwing.
        return Boolean.TRUE.equals(required);
    }

    public String getValue() {
        return value;
    }
}
