package o;

/**
 * Wraps the source of a layout event.
 */
public class LayoutSourceWrapper {
    private final Object source;

    public LayoutSourceWrapper(Object source) {
        this.source = source;
    }
}
