/*
 * Single-method contract reporting whether an implementing object is currently enabled.
 */
package o;

public interface Toggleable {
    boolean isEnabled();
}
