package o;

import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

public final class TextHideOnTouchListener implements View.OnTouchListener {
    final TextView view;

    public TextHideOnTouchListener(TextView textView) {
        this.view = textView;
    }

    @Override
    public boolean onTouch(View touchedView, MotionEvent motionEvent) {
        // GONE also gives up the text's layout space; false leaves the touch unconsumed.
        this.view.setVisibility(View.GONE);
        return false;
    }
}
