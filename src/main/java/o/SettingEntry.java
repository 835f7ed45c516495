/*
 * Serializable description of one user-facing setting: the text to show for it, the key it is
 * stored under, whether it is shown and editable, an optional numeric range with a default, and
 * its SettingType. toString gives the title, so widgets that render items through toString show
 * that text.
 */
package o;

import java.io.Serializable;

public class SettingEntry implements Serializable {

    private String title;
    private String label;
    private String hint;
    private String key;
    private boolean visible;
    private boolean enabled;
    /**
     * Boxed, so any bound or the default can be left out as null.
     */
    private java.lang.Double minValue;
    private java.lang.Double defaultValue;
    private java.lang.Double maxValue;
    private SettingType type;
    /**
     * A fixed serialVersionUID keeps earlier serialized entries readable after compatible field
     * changes; changing it makes them fail to deserialize.
     */
    private static final long serialVersionUID = -2473175740890615172L;

    public boolean isVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public SettingType getType() {
        return type;
    }

    public void setType(SettingType type) {
        this.type = type;
    }

    public String getHint() {
        return hint;
    }

    public void setHint(String hint) {
        this.hint = hint;
    }

    public java.lang.Double getMaxValue() {
        return maxValue;
    }

    public void setMaxValue(java.lang.Double maxValue) {
        this.maxValue = maxValue;
    }

    public java.lang.Double getDefaultValue() {
        return defaultValue;
    }

    public void setDefaultValue(java.lang.Double defaultValue) {
        this.defaultValue = defaultValue;
    }

    public java.lang.Double getMinValue() {
        return minValue;
    }

    public void setMinValue(java.lang.Double minValue) {
        this.minValue = minValue;
    }

    /**
     * Takes a boxed Boolean and unboxes it into the primitive field, so a null argument throws
     * NullPointerException.
     */
    public void setEnabled(Boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    @Override
    public String toString() {
        return title;
    }
}
