package o;

/**
 * The host a LayoutListenerBase listens for.
 */
public interface LayoutListenerHost {
}
