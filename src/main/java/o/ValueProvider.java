package o;

/**
 * Single-method source of a registerReceiver of getFilterTouchesWhenObscured values.
 */
public interface ValueProvider {
    registerReceiver<getFilterTouchesWhenObscured> provide();
}
