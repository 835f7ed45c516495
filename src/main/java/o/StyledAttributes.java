/*
 * Pairs a TypedArray from Context.obtainStyledAttributes with its Context. Reference lookups for
 * drawables and color state lists go through ColorResources or AppCompatDrawableManager, and fonts
 * go through ResourcesCompat. The other getters pass straight to the TypedArray. Callers get an
 * instance from one of the obtain factories, read values by index into the attrs array, and call
 * recycle once done.
 */
package o;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatDrawableManager;
import androidx.core.content.res.ResourcesCompat;

public class StyledAttributes {
    private final Context context;
    private final TypedArray typedArray;
    /**
     * Created on the first getFont call that finds a font reference, then reused by later calls.
     */
    private TypedValue tempValue;

    /**
     * Each factory wraps the TypedArray produced by the matching obtainStyledAttributes overload.
     */
    public static StyledAttributes obtain(Context context, AttributeSet set, int[] attrs) {
        return new StyledAttributes(context, context.obtainStyledAttributes(set, attrs));
    }

    public static StyledAttributes obtain(Context context, AttributeSet set, int[] attrs, int defStyleAttr, int defStyleRes) {
        return new StyledAttributes(context, context.obtainStyledAttributes(set, attrs, defStyleAttr, defStyleRes));
    }

    public static StyledAttributes obtain(Context context, int resId, int[] attrs) {
        return new StyledAttributes(context, context.obtainStyledAttributes(resId, attrs));
    }

    private StyledAttributes(Context context, TypedArray typedArray) {
        this.context = context;
        this.typedArray = typedArray;
    }

    /**
     * A reference is loaded through ColorResources. An absent attribute or an inline value, such
     * as a color, falls back to the TypedArray's own getDrawable.
     */
    public Drawable getDrawable(int index) {
        if (typedArray.hasValue(index)) {
            final int resourceId = typedArray.getResourceId(index, 0);
            if (resourceId != 0) {
                return ColorResources.getDrawable(context, resourceId);
            }
        }
        return typedArray.getDrawable(index);
    }

    /**
     * Unlike getDrawable, this returns null for an absent attribute or an inline value instead of
     * falling back to the TypedArray.
     */
    public Drawable getOptionalDrawable(int index) {
        if (typedArray.hasValue(index)) {
            final int resourceId = typedArray.getResourceId(index, 0);
            if (resourceId != 0) {
                return AppCompatDrawableManager.get().getDrawable(context, resourceId);
            }
        }
        return null;
    }

    /**
     * A missing or non-reference attribute returns null before any TypedValue is allocated.
     */
    public Typeface getFont(int index, int style, ResourcesCompat.FontCallback callback) {
        final int resourceId = typedArray.getResourceId(index, 0);
        // getResourceId returns the default 0 both when the attribute is absent and when it is not
        // a reference.
        if (resourceId == 0)
            return null;
        if (tempValue == null) {
            tempValue = new TypedValue();
        }
        return ResourcesCompat.getFont(context, resourceId, tempValue, style, callback);
    }

    public CharSequence getText(int index) {
        return typedArray.getText(index);
    }

    public String getString(int index) {
        return typedArray.getString(index);
    }

    public boolean getBoolean(int index, boolean defValue) {
        return typedArray.getBoolean(index, defValue);
    }

    public int getInt(int index, int defValue) {
        return typedArray.getInt(index, defValue);
    }

    public float getFloat(int index, float defValue) {
        return typedArray.getFloat(index, defValue);
    }

    public int getColor(int index, int defValue) {
        return typedArray.getColor(index, defValue);
    }

    /**
     * Falls back to the TypedArray when the attribute is absent, is not a reference, or
     * ColorResources returns null.
     */
    public ColorStateList getColorStateList(int index) {
        if (typedArray.hasValue(index)) {
            final int resourceId = typedArray.getResourceId(index, 0);
            if (resourceId != 0) {
                final ColorStateList value = ColorResources.getColorStateList(context, resourceId);
                if (value != null) {
                    return value;
                }
            }
        }
        return typedArray.getColorStateList(index);
    }

    public int getInteger(int index, int defValue) {
        return typedArray.getInteger(index, defValue);
    }

    public float getDimension(int index, float defValue) {
        return typedArray.getDimension(index, defValue);
    }

    public int getDimensionPixelOffset(int index, int defValue) {
        return typedArray.getDimensionPixelOffset(index, defValue);
    }

    public int getDimensionPixelSize(int index, int defValue) {
        return typedArray.getDimensionPixelSize(index, defValue);
    }

    public int getLayoutDimension(int index, int defValue) {
        return typedArray.getLayoutDimension(index, defValue);
    }

    public int getResourceId(int index, int defValue) {
        return typedArray.getResourceId(index, defValue);
    }

    public CharSequence[] getTextArray(int index) {
        return typedArray.getTextArray(index);
    }

    public boolean hasValue(int index) {
        return typedArray.hasValue(index);
    }

    /**
     * The wrapped TypedArray is final, so once it is recycled this instance has no further use.
     */
    public void recycle() {
        typedArray.recycle();
    }

}
