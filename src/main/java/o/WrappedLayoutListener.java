/*
 * LayoutListenerBase that turns each LayoutEvent into a WrappedLayoutResult holding a
 * LayoutSourceWrapper around the event's source.
 */
package o;

public class WrappedLayoutListener extends LayoutListenerBase
{
    public WrappedLayoutListener(final LayoutListenerHost host) {
        super(host);
    }

    @Override
    protected WrappedLayoutResult wrapEvent(final LayoutEvent event) {
        return new WrappedLayoutResult(new LayoutSourceWrapper(event.getSource()));
    }
}
