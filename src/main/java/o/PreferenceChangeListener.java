/*
 * Callback interface with one method, onAction, that takes no arguments and returns nothing.
 */
package o;

public interface PreferenceChangeListener {
    void onAction();
}
