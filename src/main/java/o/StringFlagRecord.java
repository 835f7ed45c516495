/*
 * Mutable record with two sets of fields: name, flag and text, plus a colour code with a selected
 * flag. Each field has a plain getter and setter.
 */
package o;

public class StringFlagRecord {
    /**
     * Fields have package access, so code in package o can read or set them without the accessors.
     */
    String name;
    boolean flag;
    String text;

    public String getText() {
        return this.text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getName() {
        return this.name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isFlag() {
        return this.flag;
    }

    public void setFlag(boolean flag) {
        this.flag = flag;
    }

    // A vehicle colour (VehicleSelectionActivity, ColorAdapter): its colour code and whether it is
    // the one picked.
    String colorCode;
    boolean selected;

    public String getColorCode() {
        return this.colorCode;
    }

    public void setColorCode(String colorCode) {
        this.colorCode = colorCode;
    }

    public boolean isSelected() {
        return this.selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
