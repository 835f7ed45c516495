/*
 * Serializable holder for one session's text fields, flags, timestamp and lists of items and
 * extras; every field has a setter, but only note and title can be read back.
 */
package app;

import java.io.Serializable;
import java.util.List;

public class SessionInfo implements Serializable {

    /**
     * A fixed version id keeps previously serialized instances readable while the class stays
     * compatible.
     */
    private static final long serialVersionUID = -4519796348014424610L;
    private String code;
    private String title;
    private String category;
    private long timestamp;
    private String summary;
    private String note;
    private String label;
    /**
     * Boxed Booleans, so null is possible besides true and false.
     */
    private Boolean checked;
    private Boolean enabled;
    private List<SessionItem> items;
    private List<SessionExtra> extras;

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setChecked(Boolean checked) {
        this.checked = checked;
    }

    public void setEnabled(Boolean enabled) {
        this.enabled = enabled;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public void setItems(List<SessionItem> items) {
        // Stores the given list itself; serializing this object needs the list and its SessionItem
        // elements to be serializable.
        this.items = items;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setExtras(List<SessionExtra> extras) {
        this.extras = extras;
    }

    public String getNote() {
        return note;
    }

    public String getTitle() {
        return title;
    }
}
