package o;

/**
 * The callback StateCallback refines.
 */
public interface UiCallback {
}
