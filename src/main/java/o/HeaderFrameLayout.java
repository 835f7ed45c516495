/*
 * FrameLayout that can force its measured width: setHeaderWidth stores a pixel width that
 * onMeasure puts in place of the parent's width size, keeping the parent's measure mode.
 */
package o;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public class HeaderFrameLayout extends FrameLayout {
    private int headerWidth = 1;

    public HeaderFrameLayout(Context context) {
        super(context);
    }

    public HeaderFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HeaderFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setHeaderWidth(int headerWidth) {
        this.headerWidth = headerWidth;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int newWidthSpec = widthMeasureSpec;
        // The value 1 means unset and leaves the spec alone; with headerWidth 300 and an AT_MOST
        // parent spec, the new spec is AT_MOST 300.
        if (headerWidth != 1) {
            newWidthSpec = View.MeasureSpec.makeMeasureSpec(headerWidth, View.MeasureSpec.getMode(newWidthSpec));
        }
        super.onMeasure(newWidthSpec, heightMeasureSpec);
    }
}
