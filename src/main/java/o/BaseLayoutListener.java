package o;

/**
 * The listener that LayoutListener refines.
 */
public interface BaseLayoutListener {
}
