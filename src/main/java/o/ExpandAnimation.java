package o;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Transformation;

/**
 * Animation that grows the view's height up to the target height, then sets it to wrap content.
 */
public final class ExpandAnimation extends Animation {
    final View targetView;
    final int targetHeight;

    public ExpandAnimation(View targetView, int targetHeight) {
        this.targetView = targetView;
        this.targetHeight = targetHeight;
    }

    @Override
    protected void applyTransformation(float interpolatedTime, Transformation t) {
        // On the final frame the height becomes WRAP_CONTENT so the view can resize afterwards.
        // Earlier frames scale the target, e.g. 200 px at 0.5 gives 100.
        targetView.getLayoutParams().height =
                interpolatedTime == 1.0F ? ViewGroup.LayoutParams.WRAP_CONTENT : (int) (targetHeight * interpolatedTime);
        targetView.requestLayout();
    }

    /**
     * Tells the framework that the bounds change on every frame.
     */
    @Override
    public boolean willChangeBounds() {
        return true;
    }
}
