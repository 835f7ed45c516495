/*
 * Mutable holder for five strings: title, text, caller name, name and label. Each is set through
 * its setter, and all but text are read through getters. The first four fields are
 * package-private, so code in the same package can also reach them directly.
 */
package o;

public class CallMetadata {

    String title;
    String text;
    String callerName;
    String name;

    private String label;

    public String getCallerName() {
        return callerName;
    }

    public void setCallerName(String callerName) {
        this.callerName = callerName;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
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
}
