/*
 * A full-size overlay view that draws a list of items and routes touches to them. It listens to
 * its parent's layout changes. Once requestLayoutOnce has set the pending flag, the next parent
 * layout removes the overlay, and drawing is skipped while the flag is set. Each touch sequence
 * goes to the first item that accepts the down event, and that item then receives the moves and
 * the final up or cancel.
 */
package o;

import android.content.Context;
import android.graphics.Canvas;
import android.os.Build;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import java.util.Iterator;
import java.util.List;

public class TouchOverlayView extends View implements View.OnLayoutChangeListener {
    private OverlayItem activeItem;
    private boolean layoutRequested;
    private List<OverlayItem> items;
    private boolean touchEnabled;

    public static TouchOverlayView create(Context context) {
        TouchOverlayView pulseLayout = new TouchOverlayView(context, null);
        // The overlay covers the whole parent.
        pulseLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Elevation exists only from API 21, so on older releases the overlay gets no
            // elevation.
            pulseLayout.setElevation(context.getResources().getDimensionPixelOffset(OverlayRes.dimen.overlay_elevation));
        }
        return pulseLayout;
    }

    public TouchOverlayView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setItems(List<OverlayItem> list) {
        this.items = list;
    }

    public void setTouchEnabled(boolean touchEnabled) {
        this.touchEnabled = touchEnabled;
    }

    public void requestLayoutOnce() {
        // The flag makes repeated calls ask the parent for layout only once, until
        // clearPendingLayout resets it. This requires a non-null parent.
        if (!this.layoutRequested) {
            this.layoutRequested = true;
            getParent().requestLayout();
        }
    }

    public void clearPendingLayout() {
        this.layoutRequested = false;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Removing before adding keeps the overlay registered only once if it is attached again to
        // the same parent. The cast assumes the parent is a ViewGroup.
        ViewParent parent = getParent();
        ((ViewGroup) parent).removeOnLayoutChangeListener(this);
        ((ViewGroup) parent).addOnLayoutChangeListener(this);
        // With no items set, the overlay requests layout right away, so the next parent layout
        // removes it again.
        if (this.items == null) {
            requestLayoutOnce();
        }
    }

    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // Only a pending request removes the overlay. removeViewInLayout is used because this
        // callback runs inside the parent's layout pass, and the flag stays set after removal.
        if (this.layoutRequested) {
            ViewParent parent = getParent();
            if (parent != null && (parent instanceof ViewGroup)) {
                ViewGroup parentView = (ViewGroup) parent;
                parentView.removeViewInLayout(this);
                parentView.removeOnLayoutChangeListener(this);
                parentView.invalidate();
            }
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Items are drawn only while no removal is pending. A list that was null at attach has
        // already set the flag, so the loop does not touch it.
        if (!this.layoutRequested) {
            canvas.save();
            for (OverlayItem drawItem : this.items) {
                drawItem.draw(canvas);
            }
            canvas.restore();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean bResult = false;
        if (this.touchEnabled) {
            bResult = true;
            // The action codes are MotionEvent's: 0 is down, 1 up, 2 move and 3 cancel. Actions
            // for extra pointers carry index bits and fall to the default case as unhandled.
            switch (event.getAction()) {
                case 0:
                    // The first item whose onDown returns true owns the gesture. If no item
                    // accepts it, the down is reported as unhandled.
                    Iterator<OverlayItem> it = this.items.iterator();
                    while (true) {
                        if (!it.hasNext()) {
                            bResult = false;
                            break;
                        } else {
                            OverlayItem item = it.next();
                            if (item.onDown(event)) {
                                this.activeItem = item;
                                break;
                            }
                        }
                    }
                    break;
                case 1:
                case 3:
                    // Up and cancel both end the gesture: the owning item gets onUp and is
                    // cleared, so later moves go unhandled until the next accepted down.
                    if (this.activeItem != null) {
                        this.activeItem.onUp(event);
                        this.activeItem = null;
                        break;
                    }
                    bResult = false;
                    break;
                case 2:
                    if (this.activeItem != null) {
                        this.activeItem.onMove(event);
                        break;
                    }
                    bResult = false;
                    break;
                default:
                    bResult = false;
                    break;
            }
        }
        // When the overlay handled the event, true is returned without calling the base View.
        // Otherwise the base View's result decides the return value.
        return (bResult || super.onTouchEvent(event)) ? true : bResult;
    }
}
