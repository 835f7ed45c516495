/*
 * Hides its TextView when the view it watches is touched, and does not consume that touch.
 */
package o;

import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

public final class TextHideOnTouchListener9 implements View.OnTouchListener {
    public TextHideOnTouchListener9(TextView textView) {
        this.view = textView;
    }

    final TextView view;

    @Override
    public boolean onTouch(View touchedView, MotionEvent motionEvent) {
        // 8 is View.GONE, and no code in this class ever sets the text visible again.
        this.view.setVisibility(8);
        return false;
    }
}
