/*
 * Shrinks a view's layout height toward zero frame by frame and marks it GONE on the final frame.
 * Returning true from willChangeBounds tells the animation framework that the view's bounds
 * change.
 */
package o;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Transformation;

/**
 * Animation that shrinks the view's height from the initial height and hides it at the end.
 */
public final class CollapseAnimation extends Animation {
    final View targetView;
    final int initialHeight;

    public CollapseAnimation(View targetView, int initialHeight) {
        this.targetView = targetView;
        this.initialHeight = initialHeight;
    }

    @Override
    protected void applyTransformation(float interpolatedTime, Transformation t) {
        if (interpolatedTime == 1.0F) {
            targetView.setVisibility(View.GONE);
        } else {
            ViewGroup.LayoutParams layoutParams = targetView.getLayoutParams();
            // Height falls linearly with progress: with initialHeight 200 and interpolatedTime
            // 0.25 it becomes 200 - 50 = 150.
            layoutParams.height = initialHeight - (int) (initialHeight * interpolatedTime);
            targetView.requestLayout();
        }
    }

    @Override
    public boolean willChangeBounds() {
        return true;
    }
}
