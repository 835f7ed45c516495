package o;

/**
 * The target a ScrollContainer names.
 */
public class FocusTarget {
}
