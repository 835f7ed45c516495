package o;

/**
 * The north-east corner of a Viewport2.
 */
public class Northeast {
}
