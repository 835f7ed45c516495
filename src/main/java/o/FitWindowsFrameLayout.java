/*
 * FrameLayout that reports system window insets to an optional listener before applying the normal
 * handling.
 */
package o;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.appcompat.widget.FitWindowsViewGroup;

public class FitWindowsFrameLayout extends FrameLayout implements FitWindowsViewGroup {
    private FitWindowsViewGroup.OnFitSystemWindowsListener listener;

    public FitWindowsFrameLayout(Context context) {
        super(context);
    }

    public FitWindowsFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setOnFitSystemWindowsListener(FitWindowsViewGroup.OnFitSystemWindowsListener listener) {
        this.listener = listener;
    }

    @Override
    protected boolean fitSystemWindows(Rect insets) {
        // With no listener set, the insets are simply handled by the superclass; the returned
        // value is always the superclass result.
        if (this.listener != null) {
            this.listener.onFitSystemWindows(insets);
        }
        return super.fitSystemWindows(insets);
    }
}
