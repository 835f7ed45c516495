/*
 * Keeps a RecyclerView aligned to items: attaching installs this object as the view's fling
 * listener plus an internal scroll listener. A fast fling becomes a FlingScroller aimed at the
 * position findTargetPosition picks. Any other scroll that moves the view triggers snapToTarget
 * once scrolling goes idle, which smooth-scrolls the view chosen by findSnapView by the distance
 * from calculateDistanceToFinalSnap. Both paths, and FlingScroller, read the shared recyclerView
 * field, which is null while detached.
 */
package o;

import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.Scroller;

import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Snaps a RecyclerView to an item after scrolls and flings. Subclasses choose the snap view, the
 * snap distance and the fling target.
 */
public abstract class ScrollFlingListener extends RecyclerView.OnFlingListener {
    /**
     * Package-visible so FlingScroller can reach the layout manager through it.
     */
    RecyclerView recyclerView;
    /**
     * Created on each attach; calculateFinalPosition needs an attach to have happened first.
     */
    private Scroller scroller;
    private final RecyclerView.OnScrollListener scrollListener;

    public ScrollFlingListener() {
        this.scrollListener = new RecyclerView.OnScrollListener() {
            // Set only when a scroll actually moved content, so an idle state after no movement
            // does not snap.
            boolean pendingSnap = false;

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // State 0 is RecyclerView.SCROLL_STATE_IDLE. The snap's own smooth scroll sets the
                // flag again, so the next idle calls snapToTarget once more; that call finds a
                // zero distance and stops.
                if (newState == 0 && this.pendingSnap) {
                    this.pendingSnap = false;
                    snapToTarget();
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                if (dx != 0 || dy != 0) {
                    this.pendingSnap = true;
                }
            }
        };
    }

    @Override
    public boolean onFling(int velocityX, int velocityY) {
        boolean handled = false;
        // RecyclerView calls onFling only on its installed listener, and attach installs this
        // object only after setting recyclerView.
        RecyclerView.LayoutManager layoutManager = this.recyclerView.getLayoutManager();
        if (layoutManager == null) {
            return false;
        }
        if (this.recyclerView.getAdapter() == null) {
            return false;
        }
        int minVelocity = this.recyclerView.getMinFlingVelocity();
        // Either axis above the minimum qualifies; returning false leaves RecyclerView to run its
        // own default fling.
        if ((java.lang.Math.abs(velocityY) > minVelocity || java.lang.Math.abs(velocityX) > minVelocity) && dispatchFling(layoutManager, velocityX, velocityY)) {
            handled = true;
        }
        return handled;
    }

    public void attachToRecyclerView(RecyclerView recyclerView) {
        // Reattaching the same view does nothing, which also avoids the already-set exception
        // below.
        if (this.recyclerView != recyclerView) {
            if (this.recyclerView != null) {
                detachOnFlingListener();
            }
            this.recyclerView = recyclerView;
            if (recyclerView != null) {
                attachOnFlingListener();
                this.scroller = new Scroller(this.recyclerView.getContext(), new DecelerateInterpolator());
                // Aligns the content right away instead of waiting for the first scroll.
                snapToTarget();
            }
        }
    }

    private void attachOnFlingListener() {
        // Checked before the scroll listener is added, so a failed attach registers neither
        // listener; recyclerView, however, is already assigned by then.
        if (this.recyclerView.getOnFlingListener() != null) {
            throw new IllegalStateException("An instance of OnFlingListener already set.");
        }
        this.recyclerView.addOnScrollListener(this.scrollListener);
        this.recyclerView.setOnFlingListener(this);
    }

    private void detachOnFlingListener() {
        this.recyclerView.removeOnScrollListener(this.scrollListener);
        this.recyclerView.setOnFlingListener(null);
    }

    public int[] calculateFinalPosition(int velocityX, int velocityY) {
        // Simulates a fling from the origin with unbounded limits, so the final coordinates are
        // the projected travel for those velocities.
        this.scroller.fling(0, 0, velocityX, velocityY, Integer.MIN_VALUE, Integer.MAX_VALUE, Integer.MIN_VALUE, Integer.MAX_VALUE);
        return new int[]{this.scroller.getFinalX(), this.scroller.getFinalY()};
    }

    private boolean dispatchFling(RecyclerView.LayoutManager layoutManager, int velocityX, int velocityY) {
        // Target positions need the layout manager's scroll vector, so other layout managers fall
        // back to the default fling.
        if (!(layoutManager instanceof RecyclerView.SmoothScroller.ScrollVectorProvider)) {
            return false;
        }
        RecyclerView.SmoothScroller createScroller = createScroller(layoutManager);
        if (createScroller == null) {
            return false;
        }
        int findTargetPosition = findTargetPosition(layoutManager, velocityX, velocityY);
        // A result of -1 from findTargetPosition means no target, and the fling is left unhandled.
        if (findTargetPosition == -1) {
            return false;
        }
        createScroller.setTargetPosition(findTargetPosition);
        layoutManager.startSmoothScroll(createScroller);
        return true;
    }

    void snapToTarget() {
        if (this.recyclerView != null) {
            RecyclerView.LayoutManager layoutManager = this.recyclerView.getLayoutManager();
            if (layoutManager != null) {
                View findSnapView = findSnapView(layoutManager);
                if (findSnapView != null) {
                    int[] calculateDistanceToFinalSnap = calculateDistanceToFinalSnap(layoutManager, findSnapView);
                    // A view already in place yields 0, 0 and no scroll, which ends the chain of
                    // snaps started by the scroll listener.
                    if (calculateDistanceToFinalSnap[0] != 0 || calculateDistanceToFinalSnap[1] != 0) {
                        this.recyclerView.smoothScrollBy(calculateDistanceToFinalSnap[0], calculateDistanceToFinalSnap[1]);
                    }
                }
            }
        }
    }

    protected RecyclerView.SmoothScroller createScroller(RecyclerView.LayoutManager layoutManager) {
        return createLegacyScroller(layoutManager);
    }

    @Deprecated
    protected LinearSmoothScroller createLegacyScroller(RecyclerView.LayoutManager layoutManager) {
        if (!(layoutManager instanceof RecyclerView.SmoothScroller.ScrollVectorProvider)) {
            return null;
        }
        return new FlingScroller(this, this.recyclerView.getContext());
    }

    public abstract int[] calculateDistanceToFinalSnap(RecyclerView.LayoutManager layoutManager, View view);

    public abstract View findSnapView(RecyclerView.LayoutManager layoutManager);

    public abstract int findTargetPosition(RecyclerView.LayoutManager layoutManager, int velocityX, int velocityY);
}
