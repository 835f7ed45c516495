/*
 * Nested-scrolling child logic for one view. startNestedScroll walks up the view's parents to the
 * first one that accepts, and records it per scroll type. The dispatch methods then send scroll,
 * pre-scroll and fling events to that recorded parent through ViewParentCompat. Type 0 uses
 * touchParent and type 1 nonTouchParent; other types are never stored, so dispatches for them find
 * no parent. The expected order is start, dispatch, then stop, which clears the slot. Every
 * dispatch returns false when nested scrolling is disabled or no parent is recorded for the type.
 */
package o;

import android.view.View;
import android.view.ViewParent;

import androidx.core.view.ViewCompat;
import androidx.core.view.ViewParentCompat;

public class NestedScrollHelper
{
    private final View view;
    /**
     * touchParent and nonTouchParent hold the accepted parent for types 0 and 1; null means no
     * nested scroll of that type is running.
     */
    private ViewParent touchParent;
    private ViewParent nonTouchParent;
    private boolean nestedScrollingEnabled;
    /**
     * Scratch array created on first use and shared by every call that receives no consumed array,
     * so its contents are overwritten on each such dispatch.
     */
    private int[] tempOffsets;

    public NestedScrollHelper(final View view) {
        this.view = view;
    }

    public void setNestedScrollingEnabled(final boolean b) {
        // While enabled, asks the view to stop any nested scroll before the flag changes, even
        // when b is also true.
        if (this.nestedScrollingEnabled) {
            ViewCompat.stopNestedScroll(this.view);
        }
        this.nestedScrollingEnabled = b;
    }

    public boolean isNestedScrollingEnabled() {
        return this.nestedScrollingEnabled;
    }

    public boolean hasNestedScrollingParent() {
        return this.hasNestedScrollingParent(0);
    }

    public boolean hasNestedScrollingParent(final int n) {
        return this.getNestedScrollingParent(n) != null;
    }

    public boolean startNestedScroll(final int n) {
        return this.startNestedScroll(n, 0);
    }

    public boolean startNestedScroll(final int n, final int n2) {
        // A parent is already recorded for this type, so this returns true without asking the
        // parents again.
        if (this.hasNestedScrollingParent(n2)) {
            return true;
        }
        if (this.isNestedScrollingEnabled()) {
            ViewParent viewParent = this.view.getParent();
            View view2;
            // view tracks the child of viewParent on the path from this.view, so each parent is
            // told which direct child holds the scrolling view. For view V inside A inside B, A is
            // asked with child V, then B with child A. A parent that is not a View leaves the
            // child unchanged.
            for (View view = view2 = this.view; viewParent != null; viewParent = viewParent.getParent(), view = view2) {
                if (ViewParentCompat.onStartNestedScroll(viewParent, view, this.view, n, n2)) {
                    // The first parent that accepts is stored and notified, and the walk stops
                    // there, so higher parents are never asked.
                    this.setNestedScrollingParent(n2, viewParent);
                    ViewParentCompat.onNestedScrollAccepted(viewParent, view, this.view, n, n2);
                    return true;
                }
                view2 = view;
                if (viewParent instanceof View) {
                    view2 = (View)viewParent;
                }
            }
        }
        return false;
    }

    public void stopNestedScroll() {
        this.stopNestedScroll(0);
    }

    public void stopNestedScroll(final int n) {
        final ViewParent nestedScrollingParent = this.getNestedScrollingParent(n);
        // Does nothing when no parent is recorded for the type, so repeated stop calls are
        // harmless.
        if (nestedScrollingParent != null) {
            ViewParentCompat.onStopNestedScroll(nestedScrollingParent, this.view, n);
            this.setNestedScrollingParent(n, null);
        }
    }

    public boolean dispatchNestedScroll(final int n, final int n2, final int n3, final int n4, final int[] array) {
        return this.dispatchNestedScrollInternal(n, n2, n3, n4, array, 0, null);
    }

    public boolean dispatchNestedScroll(final int n, final int n2, final int n3, final int n4, final int[] array, final int n5) {
        return this.dispatchNestedScrollInternal(n, n2, n3, n4, array, n5, null);
    }

    public void dispatchNestedScroll(final int n, final int n2, final int n3, final int n4, final int[] array, final int n5, final int[] array2) {
        this.dispatchNestedScrollInternal(n, n2, n3, n4, array, n5, array2);
    }

    /**
     * array receives the offset in the window and offsets what was consumed; n5 is the scroll type
     * that picks the parent slot.
     */
    private boolean dispatchNestedScrollInternal(final int n, final int n2, final int n3, final int n4, final int[] array, final int n5, final int[] offsets) {
        if (!this.isNestedScrollingEnabled()) {
            return false;
        }
        final ViewParent nestedScrollingParent = this.getNestedScrollingParent(n5);
        if (nestedScrollingParent != null) {
            // With all four distances zero, nothing is sent: the offset is zeroed and false is
            // returned.
            if (n == 0 && n2 == 0 && n3 == 0 && n4 == 0) {
                if (array != null) {
                    array[0] = 0;
                    array[1] = 0;
                }
                return false;
            }
            int n6 = 0;
            int n7 = 0;
            if (array != null) {
                // The view's window position is read before and after the parent scrolls, and the
                // difference is how far the parent moved the view. For example, y 100 before and
                // 80 after gives an offset of -20.
                this.view.getLocationInWindow(array);
                n6 = array[0];
                n7 = array[1];
            }
            // A caller's consumed array is passed on as is, while the shared scratch array is
            // zeroed first.
            int[] tempOffsets = offsets;
            if (offsets == null) {
                tempOffsets = this.getTempOffsets();
                tempOffsets[0] = 0;
                tempOffsets[1] = 0;
            }
            ViewParentCompat.onNestedScroll(nestedScrollingParent, this.view, n, n2, n3, n4, n5, tempOffsets);
            if (array != null) {
                this.view.getLocationInWindow(array);
                array[0] -= n6;
                array[1] -= n7;
            }
            return true;
        }
        return false;
    }

    public boolean dispatchNestedPreScroll(final int n, final int n2, final int[] array, final int[] array2) {
        return this.dispatchNestedPreScroll(n, n2, array, array2, 0);
    }

    /**
     * array receives what the parent consumed and array2 the offset in the window; n3 is the
     * scroll type.
     */
    public boolean dispatchNestedPreScroll(final int n, final int n2, final int[] array, final int[] array2, final int n3) {
        final boolean nestedScrollingEnabled = this.isNestedScrollingEnabled();
        final boolean b = false;
        if (!nestedScrollingEnabled) {
            return false;
        }
        final ViewParent nestedScrollingParent = this.getNestedScrollingParent(n3);
        if (nestedScrollingParent != null) {
            // With zero distances nothing is dispatched and false is returned; the consumed array
            // is left untouched.
            if (n == 0 && n2 == 0) {
                if (array2 != null) {
                    array2[0] = 0;
                    array2[1] = 0;
                }
                return false;
            }
            int n4 = 0;
            int n5 = 0;
            if (array2 != null) {
                this.view.getLocationInWindow(array2);
                n4 = array2[0];
                n5 = array2[1];
            }
            int[] tempOffsets = array;
            if (array == null) {
                tempOffsets = this.getTempOffsets();
            }
            boolean b2 = b;
            // Consumed is zeroed before the call, including a caller's array, so a parent that
            // consumes nothing reads as zero.
            tempOffsets[0] = 0;
            tempOffsets[1] = 0;
            ViewParentCompat.onNestedPreScroll(nestedScrollingParent, this.view, n, n2, tempOffsets, n3);
            if (array2 != null) {
                this.view.getLocationInWindow(array2);
                array2[0] -= n4;
                array2[1] -= n5;
            }
            // True only when the parent consumed some distance; for example, taking 30 of a dy of
            // 50 leaves 20 for the child.
            if (tempOffsets[0] != 0 || tempOffsets[1] != 0) {
                b2 = true;
            }
            return b2;
        }
        return false;
    }

    public boolean dispatchNestedFling(final float n, final float n2, final boolean b) {
        if (this.isNestedScrollingEnabled()) {
            // Flings go only to touchParent, so a scroll started with type 1 gets no fling
            // dispatch.
            final ViewParent nestedScrollingParent = this.getNestedScrollingParent(0);
            if (nestedScrollingParent != null) {
                return ViewParentCompat.onNestedFling(nestedScrollingParent, this.view, n, n2, b);
            }
        }
        return false;
    }

    public boolean dispatchNestedPreFling(final float n, final float n2) {
        if (this.isNestedScrollingEnabled()) {
            final ViewParent nestedScrollingParent = this.getNestedScrollingParent(0);
            if (nestedScrollingParent != null) {
                return ViewParentCompat.onNestedPreFling(nestedScrollingParent, this.view, n, n2);
            }
        }
        return false;
    }

    private ViewParent getNestedScrollingParent(final int n) {
        // Unknown types map to null, which the dispatch methods treat as having no parent.
        switch (n) {
            default: {
                return null;
            }
            case 1: {
                return this.nonTouchParent;
            }
            case 0: {
                return this.touchParent;
            }
        }
    }

    private void setNestedScrollingParent(final int n, final ViewParent viewParent) {
        // Types other than 0 and 1 are ignored, so nothing is recorded for them.
        switch (n) {
            case 1: {
                this.nonTouchParent = viewParent;
                break;
            }
            case 0: {
                this.touchParent = viewParent;
                break;
            }
        }
    }

    private int[] getTempOffsets() {
        if (this.tempOffsets == null) {
            this.tempOffsets = new int[2];
        }
        return this.tempOffsets;
    }
}
