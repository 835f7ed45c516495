package o;

import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * Applies a toggle button's text appearance attribute from its layout or style.
 */
final class ToggleButtonHelper {
    private static final int[] ATTRS = {android.R.attr.textAppearance};
    private final TextView view;

    ToggleButtonHelper(TextView view) {
        this.view = view;
    }

    void loadFromAttributes(AttributeSet attrs, int defStyle) {
        TypedArray a = view.getContext().obtainStyledAttributes(attrs, ATTRS, defStyle, 0);
        int appearance = a.getResourceId(0, 0);
        a.recycle();
        if (appearance != 0) {
            view.setTextAppearance(appearance);
        }
    }
}
