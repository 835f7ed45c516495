/*
 * Declares two no-argument callbacks, a primary and a secondary action.
 */
package o;

public interface ActionCallbacks {
    void onPrimaryAction();

    void onSecondaryAction();
}
