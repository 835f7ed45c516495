/*
 * Holds one mutable boolean flag that callers can read and write directly.
 */
package o;

public final class BooleanHolder {
    public boolean enabled;
}
