/*
 * Declares a query for whether nested scrolling is enabled and a call to stop a nested scroll in
 * progress.
 */
package o;

public interface NestedScrollControl {
    boolean isNestedScrollingEnabled();

    void stopNestedScroll();
}
