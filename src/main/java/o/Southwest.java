package o;

/**
 * The south-west corner of a Viewport2.
 */
public class Southwest {
}
