/*
 * Extends UiCallback and nests a listener that receives a single boolean on each toggle.
 */
package o;

public interface StateCallback extends UiCallback {

    public interface ToggleListener {
        void onToggle(boolean value);
    }
}
