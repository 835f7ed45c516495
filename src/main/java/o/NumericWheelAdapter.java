package o;

import android.content.Context;
import android.graphics.Typeface;

/**
 * The items of a wheel: the numbers minValue..maxValue, one per position. Subclasses give other
 * texts for the same positions (month names, list entries).
 */
public class NumericWheelAdapter {
    protected final Context context;
    private final int minValue;
    private final int maxValue;
    private int textStyle = Typeface.NORMAL;

    public NumericWheelAdapter(Context context, int minValue, int maxValue) {
        this.context = context;
        this.minValue = minValue;
        this.maxValue = maxValue;
    }

    public int getItemsCount() {
        return java.lang.Math.max(0, maxValue - minValue + 1);
    }

    /** The text at a position, or null outside 0..count-1. */
    public CharSequence getItemText(int index) {
        if (index >= 0 && index < getItemsCount()) {
            return Integer.toString(minValue + index);
        }
        return null;
    }

    /** A Typeface style (Typeface.NORMAL, BOLD, ITALIC) the wheel draws the texts in. */
    public void setTextStyle(int textStyle) {
        this.textStyle = textStyle;
    }

    public int getTextStyle() {
        return textStyle;
    }
}
