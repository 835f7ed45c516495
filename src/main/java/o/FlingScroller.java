/*
 * A smooth scroller for snapping: once RecyclerView lays out the target item, it asks its owning
 * ScrollFlingListener how far that view sits from its snap point and decelerates across that
 * distance.
 */
package o;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;

import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

class FlingScroller extends LinearSmoothScroller {
    final ScrollFlingListener owner;

    FlingScroller(ScrollFlingListener owner, Context context) {
        super(context);
        this.owner = owner;
    }

    @Override
    protected void onTargetFound(View snapView, RecyclerView.State state, RecyclerView.SmoothScroller.Action result) {
        int dx;
        int dy;
        if (this.owner.recyclerView != null) {
            int[] snapDistances = this.owner.calculateDistanceToFinalSnap(this.owner.recyclerView.getLayoutManager(), snapView);
            dx = snapDistances[0];
            dy = snapDistances[1];
            // The duration comes from the longer axis, so a move of dx 30, dy -120 is timed for
            // 120 pixels.
            int time = calculateTimeForDeceleration(java.lang.Math.max(java.lang.Math.abs(dx), java.lang.Math.abs(dy)));
            if (time > 0) {
                result.update(dx, dy, time, mDecelerateInterpolator);
            }
        }
    }

    @Override
    protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
        // This is 100 ms per inch of travel: at 160 dpi each pixel takes 0.625 ms, and at 480 dpi
        // about 0.21 ms.
        return 100.0f / displayMetrics.densityDpi;
    }
}
