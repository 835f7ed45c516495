package o;

/**
 * What a BreakStrategy is applied to.
 */
public interface BreakTarget {
}
