package o;

/**
 * The orientation passed to ScrollTracker.onScroll.
 */
public interface ScrollOrientation {
}
