package o;

import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

public final class TextHideTouchListenerE implements View.OnTouchListener {
    final TextView textView;

    public TextHideTouchListenerE(TextView textView) {
        this.textView = textView;
    }

    /**
     * Hides the text view on any touch. Returning false leaves the event to the
     * view's other handlers.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        this.textView.setVisibility(View.GONE);
        return false;
    }
}
