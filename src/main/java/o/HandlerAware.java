package o;

/**
 * A view that can be handed a ListHandler.
 */
public interface HandlerAware {
    void setHandler(ListHandler handler);
}
