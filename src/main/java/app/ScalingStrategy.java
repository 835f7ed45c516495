package app;

import android.graphics.Rect;

import o.FrameSize;

/** Scores how well a camera preview size fits the view and where the preview is drawn in it. */
public abstract class ScalingStrategy {
    /** Higher for a better fit of source onto destination. */
    protected abstract float computeScale(FrameSize source, FrameSize destination);

    /** Where the source is drawn in the destination. */
    public abstract Rect getBounds(FrameSize source, FrameSize destination);
}
