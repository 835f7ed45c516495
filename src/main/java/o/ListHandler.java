package o;

/**
 * What a HandlerAware view is handed.
 */
public interface ListHandler {
}
