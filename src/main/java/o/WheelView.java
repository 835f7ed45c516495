/*
 * Draws adapter texts as a vertical wheel with currentItem in the middle row and turns it by touch
 * drags. setViewAdapter and setCurrentItem keep currentItem inside the adapter's range, and
 * setCurrentItem alone notifies the listeners, only when the index really changes. onTouchEvent
 * adds finger movement to dragOffset and turns each half row crossed into one setCurrentItem step,
 * so listeners hear every item passed. onDraw shifts all rows by dragOffset and covers the top and
 * bottom thirds with gradients into shadowColor. Row height is twice the text size, and onMeasure
 * sizes the view from it.
 */
package o;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * A vertical wheel of texts: it shows visibleItems rows with the current item in the middle, and
 * dragging it up or down turns it one item per row height. Written from its callers
 * (WheelPickerDialog, WheelDatePicker, DateBottomSheet).
 */
public class WheelView extends View {
    /**
     * While null, onDraw draws no rows and onTouchEvent refuses every event.
     */
    private NumericWheelAdapter viewAdapter;
    /**
     * Starts at 0 even with no adapter or an empty one, since only a non-empty adapter lets it
     * move.
     */
    private int currentItem;
    private int visibleItems = 5;
    private int shadowColor = Color.LTGRAY;
    /**
     * setCurrentItem iterates over a copy, so a listener may add listeners from inside onChanged
     * without breaking the loop.
     */
    private final List<OnWheelChangedListener> changingListeners = new ArrayList<>();
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint shadowPaint = new Paint();
    private float lastTouchY;
    /**
     * Pixels the wheel sits away from rest; it is reset to 0 when the finger lifts or the gesture
     * is cancelled.
     */
    private float dragOffset;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        textPaint.setTextAlign(Paint.Align.CENTER);
        // 18sp becomes pixels for this screen; at density 2 the text is 36px and each row 72px.
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 18,
                getResources().getDisplayMetrics()));
        textPaint.setColor(Color.BLACK);
    }

    public void setViewAdapter(NumericWheelAdapter viewAdapter) {
        this.viewAdapter = viewAdapter;
        // Only lowers currentItem when the new adapter is too short, without telling listeners;
        // for an empty adapter max(0, -1) gives 0.
        if (viewAdapter != null && currentItem >= viewAdapter.getItemsCount()) {
            currentItem = java.lang.Math.max(0, viewAdapter.getItemsCount() - 1);
        }
        requestLayout();
        invalidate();
    }

    public NumericWheelAdapter getViewAdapter() {
        return viewAdapter;
    }

    public int getCurrentItem() {
        return currentItem;
    }

    /** Moves to an item (clamped to the adapter's range) and tells the listeners when it changed. */
    public void setCurrentItem(int index) {
        if (viewAdapter == null || viewAdapter.getItemsCount() == 0) {
            return;
        }
        // With 12 items, 15 becomes 11 and -3 becomes 0.
        index = java.lang.Math.max(0, java.lang.Math.min(index, viewAdapter.getItemsCount() - 1));
        if (index != currentItem) {
            int old = currentItem;
            currentItem = index;
            for (OnWheelChangedListener listener : new ArrayList<>(changingListeners)) {
                listener.onChanged(this, old, index);
            }
            invalidate();
        }
    }

    public void setVisibleItems(int count) {
        visibleItems = count;
        requestLayout();
    }

    public int getVisibleItems() {
        return visibleItems;
    }

    /** The colour the rows fade into at the top and bottom edges. */
    public void setShadowsColors(int color) {
        shadowColor = color;
        invalidate();
    }

    public void addChangingListener(OnWheelChangedListener listener) {
        changingListeners.add(listener);
    }

    private int itemHeight() {
        // The cast truncates, so a text size of 36.5px gives rows of 73px.
        return (int) (textPaint.getTextSize() * 2);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Asks for 5 rows of 72px, 360px, unless the parent's spec limits it.
        int height = resolveSize(itemHeight() * visibleItems, heightMeasureSpec);
        int width = resolveSize((int) (textPaint.getTextSize() * 6), widthMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (viewAdapter == null) {
            return;
        }
        int rowHeight = itemHeight();
        float centerY = getHeight() / 2f + dragOffset;
        // For 5 visible items this runs from -3 to 3 (Java's -5/2 is -2), one extra row at each
        // end so rows sliding in during a drag are already drawn.
        for (int row = -visibleItems / 2 - 1; row <= visibleItems / 2 + 1; row++) {
            // currentItem + row can fall outside the adapter's range; a null text leaves that row
            // empty.
            CharSequence text = viewAdapter.getItemText(currentItem + row);
            if (text != null) {
                // The middle row is bold and the rest use the adapter's style, so the typeface is
                // reset for every row.
                textPaint.setTypeface(Typeface.defaultFromStyle(row == 0 ? Typeface.BOLD : viewAdapter.getTextStyle()));
                // ascent is negative, so with ascent -30 and descent 8 the baseline sits 11px
                // below the row centre, centring the glyphs vertically.
                float baseline = centerY + row * rowHeight - (textPaint.descent() + textPaint.ascent()) / 2;
                canvas.drawText(text.toString(), getWidth() / 2f, baseline, textPaint);
            }
        }
        int shadowHeight = getHeight() / 3;
        // Same colour with alpha zero, so each gradient fades from solid at the edge to
        // transparent toward the middle.
        int clear = shadowColor & 0x00FFFFFF;
        shadowPaint.setShader(new LinearGradient(0, 0, 0, shadowHeight, shadowColor, clear, Shader.TileMode.CLAMP));
        canvas.drawRect(0, 0, getWidth(), shadowHeight, shadowPaint);
        shadowPaint.setShader(new LinearGradient(0, getHeight() - shadowHeight, 0, getHeight(), clear, shadowColor,
                Shader.TileMode.CLAMP));
        canvas.drawRect(0, getHeight() - shadowHeight, getWidth(), getHeight(), shadowPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false lets the event go to other views.
        if (!isEnabled() || viewAdapter == null) {
            return false;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastTouchY = event.getY();
                // Keeps a scrolling parent from taking over the vertical drag.
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                dragOffset += event.getY() - lastTouchY;
                lastTouchY = event.getY();
                int rowHeight = itemHeight();
                // Dragging down by a row shows the previous item, dragging up the next.
                while (dragOffset > rowHeight / 2f && currentItem > 0) {
                    // Taking off a whole row keeps the text where it was drawn: an offset of 40
                    // with 72px rows steps back one item and leaves -32. At the first item the
                    // loop stops, so the offset keeps growing until release.
                    dragOffset -= rowHeight;
                    setCurrentItem(currentItem - 1);
                }
                // Mirror of the loop above, bounded by the adapter's last index.
                while (dragOffset < -rowHeight / 2f && currentItem < viewAdapter.getItemsCount() - 1) {
                    dragOffset += rowHeight;
                    setCurrentItem(currentItem + 1);
                }
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // The wheel jumps back onto the current item without animation.
                dragOffset = 0;
                invalidate();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
