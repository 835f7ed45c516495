/*
 * Serializable data item with a title, subtitle, label and selection flag, each read and written
 * through plain accessors; the copy constructor builds a separate item from another one.
 */
package sdk;

import java.io.Serializable;

public class ChildItem implements Serializable
{
    private static final long serialVersionUID = 1L;
    private String label;
    private boolean selected;
    private String subtitle;
    private String title;
    
    public ChildItem() {
    }
    
    /**
     * Copies all four fields through the getters and setters, sharing the String references, which
     * is harmless because String is immutable; a null argument throws NullPointerException.
     */
    public ChildItem(final ChildItem childItem) {
        this.setTitle(childItem.getTitle());
        this.setSubtitle(childItem.getSubtitle());
        this.setSelected(childItem.isSelected());
        this.setLabel(childItem.getLabel());
    }
    
    public String getLabel() {
        return this.label;
    }
    
    public String getSubtitle() {
        return this.subtitle;
    }
    
    public String getTitle() {
        return this.title;
    }
    
    public boolean isSelected() {
        return this.selected;
    }
    
    public void setLabel(final String label) {
        this.label = label;
    }
    
    public void setSelected(final boolean selected) {
        this.selected = selected;
    }
    
    public void setSubtitle(final String subtitle) {
        this.subtitle = subtitle;
    }
    
    public void setTitle(final String title) {
        this.title = title;
    }
}
