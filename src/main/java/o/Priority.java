/*
 * Three priority levels; their ordinals follow declaration order, not rank.
 */
package o;

public enum Priority {
    DEFAULT,
    VERY_LOW,
    HIGHEST
}
