package app;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/** A card shown by its front or its back: flip() shows the side that was hidden. */
public class FlipView extends FrameLayout {

    public FlipView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The first child is the front, the second the back; the back starts hidden. */
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        if (getChildCount() > 1) {
            getChildAt(1).setVisibility(View.GONE);
        }
    }

    public void flip() {
        for (int i = 0; i < getChildCount(); i++) {
            View side = getChildAt(i);
            side.setVisibility(side.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
        }
    }
}
