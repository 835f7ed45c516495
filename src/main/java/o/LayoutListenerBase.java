package o;

/**
 * Listens for the layout events of a host; subclasses wrap each event.
 */
public abstract class LayoutListenerBase {
    protected final LayoutListenerHost host;

    protected LayoutListenerBase(LayoutListenerHost host) {
        this.host = host;
    }

    protected abstract WrappedLayoutResult wrapEvent(LayoutEvent event);
}
