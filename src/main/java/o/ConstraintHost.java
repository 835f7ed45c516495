/*
 * Provides a ViewGroup that never positions children and hides itself when constructed, so it
 * mainly carries layout parameters. ConstraintParams holds float constraint values parsed from the
 * ConstraintParams styleable, and any attribute left out keeps its field default. getConstraintSet
 * creates a LayoutConstraints once and refills it from this view on every call.
 */
package o;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.Log;
import android.view.ViewGroup;

public class ConstraintHost extends ViewGroup {
    /**
     * Null until the first getConstraintSet call, then reused for the life of the view.
     */
    LayoutConstraints constraintSet;

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return newParams();
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet paramAttributeSet) {
        return newParams(paramAttributeSet);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams paramLayoutParams) {
        // Converting other params gives the base ConstraintContainer.LayoutParams, so the
        // ConstraintParams fields are not present on the result.
        return new ConstraintContainer.LayoutParams(paramLayoutParams);
    }



    /**
     * Left empty: this view never places its children.
     */
    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
    }

    public ConstraintHost(Context paramContext) {
        super(paramContext);
        // Each of the three constructors ends by hiding the view.
        super.setVisibility(GONE);
    }

    public ConstraintHost(Context paramContext, AttributeSet paramAttributeSet) {
        super(paramContext, paramAttributeSet);
        // init only writes a log line and does not read any attribute.
        init(paramAttributeSet);
        super.setVisibility(GONE);
    }

    public ConstraintHost(Context paramContext, AttributeSet paramAttributeSet, int paramInt) {
        super(paramContext, paramAttributeSet, paramInt);
        init(paramAttributeSet);
        super.setVisibility(GONE);
    }

    public ConstraintParams newParams(AttributeSet paramAttributeSet) {
        return new ConstraintParams(getContext(), paramAttributeSet);
    }

    protected ConstraintParams newParams() {
        // -2 is WRAP_CONTENT, so default params wrap both width and height.
        return new ConstraintParams(-2, -2);
    }

    private void init(AttributeSet paramAttributeSet) {
        Log.v("Constraints", " ################# init");
    }

    public static class ConstraintParams extends ConstraintContainer.LayoutParams {


        /**
         * Set only when percentValue is present in the XML, which tells an explicit 0 apart from
         * no value.
         */
        public boolean hasPercent = false;
        public float percentValue = 0.0f;

        public float topMargin=0.0f;
        public float startMargin=0.0f;
        public float endMargin=0.0f;
        /**
         * Both biases default to 1, as does widthPercent, while the min and max sizes and weight
         * default to 0.
         */
        public float horizontalBias=1f;
        public float verticalBias=1f;

        public float widthPercent = 1.f;

        public float minWidth = 0.0f;
        public float minHeight = 0.0f;
        public float maxWidth = 0.0f;
        public float maxHeight = 0.0f;

        public float weight = 0.0f;


        public ConstraintParams(int paramInt1, int paramInt2) {
            super(paramInt1, paramInt2);
        }

        public ConstraintParams(Context paramContext, AttributeSet paramAttributeSet) {
            super(paramContext, paramAttributeSet);
            TypedArray a = paramContext.obtainStyledAttributes(paramAttributeSet, R.styleable.ConstraintParams);

            // Only attributes present in the XML are visited; the rest keep their defaults.
            int count = a.getIndexCount();
            for (int i = 0; i < count; i++) {
                int attr = a.getIndex(i);
                if (attr == R.styleable.ConstraintParams_widthPercent) {
                    // The current field value is passed as the fallback, so an unreadable value
                    // keeps the default.
                    this.widthPercent = a.getFloat(attr, this.widthPercent);
                } else if (attr == R.styleable.ConstraintParams_percentValue) {
                    this.percentValue = a.getFloat(attr, this.percentValue);
                    this.hasPercent = true;
                } else if (attr == R.styleable.ConstraintParams_startMargin) {
                    this.startMargin = a.getFloat(attr, this.startMargin);
                } else if (attr == R.styleable.ConstraintParams_endMargin) {
                    this.endMargin = a.getFloat(attr, this.endMargin);
                } else if (attr == R.styleable.ConstraintParams_topMargin) {
                    this.topMargin = a.getFloat(attr, this.topMargin);
                } else if (attr == R.styleable.ConstraintParams_horizontalBias) {
                    this.horizontalBias = a.getFloat(attr, this.horizontalBias);
                } else if (attr == R.styleable.ConstraintParams_verticalBias) {
                    this.verticalBias = a.getFloat(attr, this.verticalBias);
                } else if (attr == R.styleable.ConstraintParams_minWidth) {
                    this.minWidth = a.getFloat(attr, this.minWidth);
                } else if (attr == R.styleable.ConstraintParams_minHeight) {
                    this.minHeight = a.getFloat(attr, this.minHeight);
                } else if (attr == R.styleable.ConstraintParams_maxWidth) {
                    this.maxWidth = a.getFloat(attr, this.maxWidth);
                } else if (attr == R.styleable.ConstraintParams_maxHeight) {
                    this.maxHeight = a.getFloat(attr, this.maxHeight);
                } else if (attr == R.styleable.ConstraintParams_weight) {
                    this.weight = a.getFloat(attr, this.weight);
                }
            }
            // Returns the TypedArray to the framework, so it must come after the last read.
            a.recycle();
        }
    }

    public LayoutConstraints getConstraintSet() {
        if (this.constraintSet == null) {
            this.constraintSet = new LayoutConstraints();
        }
        // readFrom runs on every call, and the same object is returned each time, so a caller
        // holding an earlier result sees it overwritten.
        this.constraintSet.readFrom(this);
        return this.constraintSet;
    }

}
