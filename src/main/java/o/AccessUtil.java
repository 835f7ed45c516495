package o;

import android.view.View;
import android.widget.Button;

import androidx.core.view.ViewCompat;

/**
 * What accessibility services announce for the views of popups and screens.
 */
public final class AccessUtil {
    private AccessUtil() {
    }

    /**
     * The view is read with the given description and hint (an empty hint leaves the view's own);
     * a heading is announced as one.
     */
    public static void setAccessibility(View view, String description, String hint, boolean heading) {
        ViewCompat.setAccessibilityDelegate(view, new LabelledAccessibilityDelegate(description, hint, heading));
    }

    /**
     * The views are read by their text alone, without their widget class.
     */
    public static void updateAccessibility(View[] views) {
        for (View view : views) {
            view.setAccessibilityDelegate(new ContentDescriptionDelegate(null));
        }
    }

    /**
     * The button is read by the given text instead of its label.
     */
    public static void setClickListeners(Button button, String text) {
        button.setAccessibilityDelegate(new ContentDescriptionDelegate(text));
    }
}
