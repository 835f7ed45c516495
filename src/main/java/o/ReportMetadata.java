/*
 * Serializable text metadata for a report, covering title, subtitle, label, description, caption
 * and footer, plus a list of ReportItem objects. Every field is a plain get and set pair with no
 * validation. All fields start as null, including the item list.
 */
package o;

import java.io.Serializable;
import java.util.List;

public class ReportMetadata implements Serializable {
    private static final long serialVersionUID = -8863341519698717603L;
    private String title;
    private String subtitle;
    private String label;
    private String description;
    private String caption;
    /**
     * The list is null until setItems is called, so callers of getItems must handle null.
     */
    private List<ReportItem> items;
    private String footer;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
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

    public String getCaption() {
        return caption;
    }

    public void setCaption(String caption) {
        this.caption = caption;
    }

    public List<ReportItem> getItems() {
        return items;
    }

    /**
     * The caller's list is stored as given and is the same list getItems returns, so changes made
     * through either one show up in both.
     */
    public void setItems(List<ReportItem> items) {
        this.items = items;
    }

    public String getFooter() {
        return footer;
    }

    public void setFooter(String footer) {
        this.footer = footer;
    }
}
