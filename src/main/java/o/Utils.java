package o;

/**
 * Single-method callback that receives a getLowerBounds value.
 */
public interface Utils {
    void write(getLowerBounds value);
}
