/*
 * Keeps a view shifted by chosen offsets from its laid-out position. onViewLayout records the base
 * position after each layout and reapplies the offsets; the setters store a new offset and move
 * the view right away.
 */
package o;

import android.view.View;

import androidx.core.view.ViewCompat;

class ViewOffsetHelper {
    private int initialLeft;
    private int initialTop;
    private int leftOffset;
    private int topOffset;
    private final View view;

    public ViewOffsetHelper(View view) {
        this.view = view;
    }

    /**
     * Call this after every layout pass, because layout puts the view back at its unshifted
     * position, and the base position must be recorded before the offsets are reapplied.
     */
    public void onViewLayout() {
        this.initialTop = this.view.getTop();
        this.initialLeft = this.view.getLeft();
        applyOffsets();
    }

    private void applyOffsets() {
        View topTarget = this.view;
        // The view moves only by the gap between the wanted offset and the current one, so
        // repeated calls leave it in place. For example, with an initial top of 100, a current top
        // of 110 and an offset of 25, it moves 15 and ends at 125.
        ViewCompat.offsetTopAndBottom(topTarget, this.topOffset - (topTarget.getTop() - this.initialTop));
        View leftTarget = this.view;
        ViewCompat.offsetLeftAndRight(leftTarget, this.leftOffset - (leftTarget.getLeft() - this.initialLeft));
    }

    public boolean setTopAndBottomOffset(int offset) {
        // When the offset is unchanged, nothing moves and the method returns false; true means the
        // view was shifted.
        if (this.topOffset == offset) {
            return false;
        }
        this.topOffset = offset;
        applyOffsets();
        return true;
    }

    public boolean setLeftAndRightOffset(int offset) {
        if (this.leftOffset == offset) {
            return false;
        }
        this.leftOffset = offset;
        applyOffsets();
        return true;
    }

    public int getTopAndBottomOffset() {
        return this.topOffset;
    }
}
