package o;

/**
 * What a LayoutListenerBase turns a layout event into.
 */
public class WrappedLayoutResult {
    private final LayoutSourceWrapper source;

    public WrappedLayoutResult(LayoutSourceWrapper source) {
        this.source = source;
    }
}
