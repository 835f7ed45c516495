/*
 * Plain mutable holder of five text values and three flags. The constructor starts every string at
 * the empty string rather than null, while the flags start false. Setters store whatever they
 * receive, without checks.
 */
package o;

public class SettingsHolder {
    private String primary;
    private String secondary;
    private String tertiary;
    private String quaternary;
    private String quinary;
    /**
     * enabled, visible and selected start false, because no constructor step sets them.
     */
    private boolean enabled;
    private boolean visible;

    private boolean selected;

    /**
     * Because of these defaults, each string getter returns "" on a new object; it returns null
     * only after null is passed to the matching setter.
     */
    public SettingsHolder() {
        primary = "";
        secondary = "";
        tertiary = "";
        quaternary = "";
        quinary = "";
    }

    public String getPrimary() {
        return primary;
    }

    public void setPrimary(String primary) {
        this.primary = primary;
    }

    public void setSecondary(String secondary) {
        this.secondary = secondary;
    }

    public String getTertiary() {
        return tertiary;
    }

    public void setTertiary(String tertiary) {
        this.tertiary = tertiary;
    }

    public String getQuaternary() {
        return quaternary;
    }

    public void setQuaternary(String quaternary) {
        this.quaternary = quaternary;
    }

    public String getQuinary() {
        return quinary;
    }

    public void setQuinary(String quinary) {
        this.quinary = quinary;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
