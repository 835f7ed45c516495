package o;

import android.content.res.Resources;
import android.widget.SpinnerAdapter;

/**
 * An interface which themes {@link android.widget.SpinnerAdapter} instances.
 */
public interface DropDownThemeAdapter extends SpinnerAdapter {
    /**
     * @return The current drop-down theme.
     */
    Resources.Theme getDropDownTheme();

    /**
     * Applies a theme to the drop-down views.
     *
     * @param theme the theme to apply
     */
    void setDropDownViewTheme(Resources.Theme theme);
}
