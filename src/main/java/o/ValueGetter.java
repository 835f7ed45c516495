/*
 * Generic supplier interface whose get method returns a value of type V.
 */
package o;

public interface ValueGetter<V> {
    V get();
}
