package o;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class SelectorLayout extends LinearLayout implements FitWindowsParent {
    private FitWindowsListener listener;

    public SelectorLayout(Context context) {
        super(context);
    }

    public SelectorLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    @Override
    public void setOnFitSystemWindowsListener(FitWindowsListener listener) {
        this.listener = listener;
    }

    /**
     * The listener sees the insets before LinearLayout's own handling. The return value is still
     * the default one, so insets are handled as usual.
     */
    @Override
    protected boolean fitSystemWindows(Rect rect) {
        FitWindowsListener current = this.listener;
        if (current != null) {
            current.onFitWindows(rect);
        }
        return super.fitSystemWindows(rect);
    }
}
