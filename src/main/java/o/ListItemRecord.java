/*
 * Serializable, mutable holder for one list entry; callers fill it through setters, and only text,
 * identifier, label and description can be read back.
 */
package o;

import java.io.Serializable;

public class ListItemRecord implements Serializable {

    /**
     * A fixed serialVersionUID lets stored instances deserialize while the fields stay compatible;
     * changing it makes earlier serialized records unreadable.
     */
    private static final long serialVersionUID = 966011153892603300L;
    private int position;
    private String label;
    private String description;
    private String identifier;
    private boolean enabled;
    private String text;
    private int count;

    public void setEnabled(boolean flag) {
        enabled = flag;
    }

    public String getText() {
        return text;
    }

    public void setText(String text1) {
        text = text1;
    }

    public String getIdentifier() {
        return identifier;
    }

    public void setIdentifier(String identifier1) {
        identifier = identifier1;
    }

    public void setCount(int i) {
        count = i;
    }

    public void setPosition(int i) {
        position = i;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
