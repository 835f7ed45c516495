package o;

/**
 * The south-west corner of a Viewport.
 */
public class Southwest {
}
