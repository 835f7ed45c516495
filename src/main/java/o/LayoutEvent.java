package o;

/**
 * A layout event and the source it came from.
 */
public class LayoutEvent {
    private final Object source;

    public LayoutEvent(Object source) {
        this.source = source;
    }

    public Object getSource() {
        return source;
    }
}
