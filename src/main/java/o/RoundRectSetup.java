package o;

/**
 * Sets up how rounded rectangles are drawn.
 */
abstract class RoundRectSetup {
    public abstract void initialize();
}
