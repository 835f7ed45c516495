/*
 * Holds display details for a selection, such as title, subtitle, header, footer, description,
 * summary, URL, icon and a visible flag, in a serializable bean. The fields have package-private
 * access, so other classes in package o can read them directly. That direct access is the only way
 * to read url, summary, icon and visible, since they have setters but no getters.
 */
package o;

import java.io.Serializable;

public class SelectionDetails implements Serializable {

    private static final long serialVersionUID = 1806211889698873629L;
    /**
     * Package-private rather than private, so code in the same package can bypass the accessors.
     */
    String title;


    String url;
    String description;
    String summary;
    String subtitle;
    String header;
    String footer;
    String icon;
    /**
     * Defaults to false, so details count as hidden until setVisible(true) is called.
     */
    boolean visible;

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }



    public String getHeader() {
        return header;
    }

    public void setHeader(String header) {
        this.header = header;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }



    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }


    public String getFooter() {
        return footer;
    }

    public void setFooter(String footer) {
        this.footer = footer;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }


}
