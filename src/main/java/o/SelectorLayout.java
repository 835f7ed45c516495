/*
 * A vertical-or-horizontal LinearLayout that passes the system-window insets to an optional
 * listener and then applies the default fitting. The listener is set through the
 * FitWindowsViewGroup interface, and it sees the insets before the superclass handles them.
 */
package o;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.appcompat.widget.FitWindowsViewGroup;

public class SelectorLayout extends LinearLayout implements FitWindowsViewGroup {
    private FitWindowsViewGroup.OnFitSystemWindowsListener listener;

    public SelectorLayout(Context context) {
        super(context);
    }

    public SelectorLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    @Override
    public void setOnFitSystemWindowsListener(FitWindowsViewGroup.OnFitSystemWindowsListener listener) {
        this.listener = listener;
    }

    @Override
    protected boolean fitSystemWindows(Rect rect) {
        // Reading the field once into a local means the null check and the call use the same
        // listener even if it is replaced in between.
        FitWindowsViewGroup.OnFitSystemWindowsListener current = this.listener;
        if (current != null) {
            current.onFitSystemWindows(rect);
        }
        // The listener only observes the insets; the superclass still decides whether they are
        // consumed and supplies the return value.
        return super.fitSystemWindows(rect);
    }
}
