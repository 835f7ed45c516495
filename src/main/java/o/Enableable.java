/*
 * Lets a caller ask an object one yes-or-no question: whether it is enabled.
 */
package o;

public interface Enableable {
    boolean isEnabled();
}
