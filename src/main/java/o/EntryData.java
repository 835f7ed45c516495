/*
 * Serializable record of one entry: text fields such as title, subtitle, summary, category, author
 * and label, a long timestamp, and two Boolean flags. Every field can be set, but only summary and
 * title have getters.
 */
package o;

import java.io.Serializable;

public class EntryData implements Serializable
{
    /**
     * Fixed version ID so serialized instances stay readable while it is unchanged.
     */
    private static final long serialVersionUID = 3985582011676957611L;
    /**
     * Boxed Boolean, so unlike timestamp, which defaults to 0, an unset flag stays null.
     */
    private Boolean enabled;
    private String title;
    private String subtitle;
    private long timestamp;
    private String category;
    private String author;
    private String summary;
    private Boolean visible;
    private String label;
    
    public void setSubtitle(final String subtitle) {
        this.subtitle = subtitle;
    }
    
    public void setLabel(final String label) {
        this.label = label;
    }
    
    public void setSummary(final String summary) {
        this.summary = summary;
    }
    
    public void setTimestamp(final long timestamp) {
        this.timestamp = timestamp;
    }
    
    public void setAuthor(final String author) {
        this.author = author;
    }
    
    public void setCategory(final String category) {
        this.category = category;
    }
    
    public void setEnabled(final Boolean enabled) {
        this.enabled = enabled;
    }
    
    public void setVisible(final Boolean visible) {
        this.visible = visible;
    }
    
    public void setTitle(final String title) {
        this.title = title;
    }
    
    public String getSummary() {
        return this.summary;
    }
    
    public String getTitle() {
        return this.title;
    }
}
