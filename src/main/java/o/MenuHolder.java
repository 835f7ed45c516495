package o;

import android.view.Menu;

/**
 * Adds no members to Menu.
 */
public interface MenuHolder extends Menu {
}
