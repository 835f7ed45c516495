package o;

/**
 * The north-east corner of a Viewport.
 */
public class Northeast {
}
