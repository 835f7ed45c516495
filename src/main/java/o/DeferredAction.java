package o;

/**
 * An action kept to be performed later.
 */
abstract class DeferredAction {
    public abstract void perform();
}
