/*
 * Scores how closely a source frame size fits a destination size, returning a value in (0, 1] that
 * reaches 1 only when both sizes match, and reports the whole destination as the drawing bounds.
 */
package app;

import android.graphics.Rect;
import o.FrameSize;

public class AspectFitScaler extends ScalingStrategy {
    private static final String TAG = AspectFitScaler.class.getSimpleName();

    // Penalizes both the size mismatch and the aspect-ratio mismatch between source and destination.
    @Override
    protected float computeScale(FrameSize sourceDimensions, FrameSize destinationDimensions) {
        // A source with a zero or negative side scores 0, which also keeps the aspect ratio in
        // computeDivisor from dividing by a zero source height.
        if (sourceDimensions.width > 0 && sourceDimensions.height > 0) {
            float denominatorScale = computeDenominator(sourceDimensions, destinationDimensions);
            float divisorScale = computeDivisor(sourceDimensions, destinationDimensions);
            // For example, 200x100 into 100x100 gives 0.5 from the sizes and 0.125 from the aspect
            // ratios, so 0.0625.
            return denominatorScale * divisorScale;
        } else {
            return 0;
        }
    }

    @Override
    public Rect getBounds(FrameSize sourceDimensions, FrameSize destinationDimensions) {
        return new Rect(0, 0, destinationDimensions.width, destinationDimensions.height);
    }

    /**
     * Folds a ratio below 1 into its reciprocal, so 0.5 and 2 both give 2 and the result is at
     * least 1.
     */
    private static float toScaleFactor(float max) {
        if (max < 1) {
            max = 1 / max;
        }
        return max;
    }

    private float computeDenominator(FrameSize sourceDimensions, FrameSize destinationDimensions) {

        float incomingFactor = toScaleFactor(sourceDimensions.width * 1f / destinationDimensions.width);
        float existingFactor = toScaleFactor(sourceDimensions.height * 1f / destinationDimensions.height);
        return 1 / incomingFactor / existingFactor;
    }

    private float computeDivisor(FrameSize sourceDimensions, FrameSize destinationDimensions) {
        float totalScale = toScaleFactor(sourceDimensions.width * 1f / sourceDimensions.height / (destinationDimensions.width * 1f / destinationDimensions.height));
        // Cubing makes an aspect-ratio mismatch cost far more than an equal size mismatch.
        return 1 / totalScale / totalScale / totalScale;
    }
}
