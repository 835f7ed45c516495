/*
 * Lets the user drag the first child downward, starting once a finger moves rightward past the
 * touch slop, then animates the child either a full height below its resting top or back to it.
 * Interception records the child's geometry and the start X on down, captures the child through a
 * ViewDragHelper on move, and returns whether a drag began. After that, onTouchEvent feeds events
 * to the helper and computeScroll runs the settle animation. While contentView can scroll up, none
 * of this happens, and a listener hears slide-out or leftward-swipe dismiss.
 */
package app;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.FrameLayout;

import androidx.core.view.MotionEventCompat;
import androidx.core.view.ViewCompat;
import androidx.customview.widget.ViewDragHelper;

public class SwipeLayout extends FrameLayout {
    /**
     * canChildScrollUp reads this view on every touch event.
     */
    View contentView;
    private ViewDragHelper dragHelper;

    /**
     * Captured on each ACTION_DOWN: with childTop 0 and childHeight 800, the child rests at 0,
     * slides out to 800 and settles out once released at 400 or lower.
     */
    private int childHeight;
    private int childTop;

    private float initialX;
    /**
     * Horizontal finger movement since down: positive means rightward, negative leftward.
     */
    private float deltaX;
    private int activePointerId;
    /**
     * Becomes true once the child is captured, and is what interception returns, so the children
     * keep receiving events until then.
     */
    private boolean hasSlid;
    private boolean dismissEnabled = false;
    boolean slideEnabled = true;
    /**
     * 400 dp per second converted to pixels; a density of 2 gives 800 px/s.
     */
    private final float flingVelocity;

    public SwipeLayout(Context context) {
        this(context, null);
    }

    public SwipeLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwipeLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        dragHelper = ViewDragHelper.create(this, 0.8f, new SlideCallback());
        float density = this.getResources().getDisplayMetrics().density;
        flingVelocity = 400 * density;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        final int action = MotionEventCompat.getActionMasked(ev);

        if (!isEnabled() || canChildScrollUp()) {
            // Invalidating the pointer makes later ACTION_MOVE events return early until a new
            // down.
            activePointerId = MotionEvent.INVALID_POINTER_ID;
            return false;
        }

        switch (action) {
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                activePointerId = MotionEvent.INVALID_POINTER_ID;
                hasSlid = false;
                // A leftward swipe longer than the touch slop reports a dismiss on release when
                // dismiss is enabled.
                if (dismissEnabled && -deltaX > dragHelper.getTouchSlop()) {
                    dispatchDismiss(dragHelper.getCapturedView(), 0.0f);
                }
                dragHelper.cancel();
                return false;
            case MotionEvent.ACTION_DOWN:
                childHeight = getChildAt(0).getHeight();
                childTop = getChildAt(0).getTop();
                activePointerId = MotionEventCompat.getPointerId(ev, 0);
                hasSlid = false;
                float initialX = getPointerX(ev, activePointerId);
                if (initialX == -1) {
                    return false;
                }
                this.initialX = initialX;
                deltaX = 0.0f;
                break;

            case MotionEvent.ACTION_MOVE:
                if (activePointerId == MotionEvent.INVALID_POINTER_ID) {
                    return false;
                }
                float x = getPointerX(ev, activePointerId);
                if (x == -1) {
                    return false;
                }

                deltaX = x - this.initialX;

                // Fires at most once per gesture, because hasSlid stays set until up or cancel.
                if (slideEnabled && deltaX > dragHelper.getTouchSlop() && !hasSlid) {
                    hasSlid = true;
                    dragHelper.captureChildView(getChildAt(0), 0);
                }
                break;

            default:
                break;
        }
        // The helper sees every event, even before capture, so its tracking state follows the
        // whole gesture.
        dragHelper.shouldInterceptTouchEvent(ev);
        return hasSlid;
    }

    private boolean canChildScrollUp() {
        if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
            if (contentView instanceof AbsListView) {
                final AbsListView absListView = (AbsListView) contentView;
                return absListView.getChildCount() > 0
                        && (absListView.getFirstVisiblePosition() > 0 || absListView.getChildAt(0)
                        .getTop() < absListView.getPaddingTop());
            } else
                return contentView.getScrollY() > 0;
        } else {
            // Direction -1 asks whether the view can still scroll toward its top.
            return ViewCompat.canScrollVertically(contentView, -1);
        }
    }

    @Override
    public void requestDisallowInterceptTouchEvent(boolean b) {
        // Ignored so that this layout keeps intercepting touch events
    }

    private float getPointerX(MotionEvent ev, int pointerId) {
        final int pointerIndex = MotionEventCompat.findPointerIndex(ev, pointerId);
        // Returns -1 when the pointer is missing from this event, which both callers treat as a
        // stop.
        if (pointerIndex < 0) {
            return -1;
        }
        return MotionEventCompat.getX(ev, pointerIndex);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled() || canChildScrollUp()) {
            return super.onTouchEvent(event);
        }
        // Errors from the helper are swallowed, and returning true keeps the rest of the gesture
        // coming here.
        try {
            if (slideEnabled) {
                dragHelper.processTouchEvent(event);
            }
        } catch (Exception ignored) {
        }

        return true;
    }

    @Override
    public void computeScroll() {
        // Runs once per frame while a settle animation is in progress, and schedules the next
        // frame until the helper reports it is done.
        if (dragHelper.continueSettling(true)) {
            ViewCompat.postInvalidateOnAnimation(this);
        }
    }

    interface SlideListener {
        void onSlideOut();

        void onDismiss();
    }

    private SlideListener listener;

    public void setSlideListener(SlideListener listener) {
        this.listener = listener;
    }

    private void dispatchDismiss(View releasedChild, float yvel) {
        if (listener != null) {
            listener.onDismiss();
        }
    }

    private void settleView(View releasedChild, float yvel) {
        // Target top is childTop + childHeight, one full child height below the resting position.
        dragHelper.smoothSlideViewTo(releasedChild, 0, childTop + childHeight);
        dragHelper.cancel();

        ViewCompat.postInvalidateOnAnimation(this);
    }

    class SlideCallback extends ViewDragHelper.Callback {
        private SlideCallback() {
        }

        @Override
        public boolean tryCaptureView(View child, int pointerId) {
            return true;
        }

        @Override
        public void onViewPositionChanged(View changedView, int left, int top, int dx, int dy) {
            if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.HONEYCOMB) {
                invalidate();
            }

            // top >= childHeight triggers onSlideOut, and it can fire on several consecutive
            // position changes.
            if (childHeight - top < 1 && listener != null) {
                listener.onSlideOut();
            }
        }

        @Override
        public void onViewReleased(View releasedChild, float xvel, float yvel) {
            // A downward fling faster than flingVelocity, or a release at least halfway down,
            // slides out; otherwise the child returns to childTop.
            if (yvel > flingVelocity) {
                settleView(releasedChild, yvel);
            } else if (releasedChild.getTop() >= childTop + childHeight / 2) {
                settleView(releasedChild, yvel);
            } else {
                dragHelper.smoothSlideViewTo(releasedChild, 0, childTop);
            }
            ViewCompat.postInvalidateOnAnimation(SwipeLayout.this);
        }

        @Override
        public int clampViewPositionVertical(View child, int top, int dy) {
            // Stops the child from moving above its resting top, so drags only go downward.
            return Math.max(top, childTop);
        }
    }
}
