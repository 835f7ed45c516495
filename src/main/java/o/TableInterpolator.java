/*
 * Maps animation progress to an output by linear interpolation over a table of evenly spaced
 * samples, returning exactly 0 and 1 at or beyond the ends.
 */
package o;

import android.view.animation.Interpolator;

abstract class TableInterpolator implements Interpolator {
    private final float step;
    private final float[] values;

    protected TableInterpolator(float[] values) {
        this.values = values;
        step = 1.0f / (values.length - 1);
    }

    @Override
    public float getInterpolation(float input) {
        if(input >= 1.0f) {
            return 1.0f;
        }
        if(input <= 0f) {
            return 0f;
        }
        // With five values the step is 0.25. An input of 0.6 gives position 2 and a diff of 0.1,
        // so the result is values[2] plus 0.4 of the gap to values[3].
        int position = java.lang.Math.min((int) (input * (values.length - 1)), values.length - 2);
        float quantized = position * step;
        float diff = input - quantized;
        return values[position] + (diff / step) * (values[position + 1] - values[position]);
    }
}
