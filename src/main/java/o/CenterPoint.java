/*
 * Candidate centre point, a ZXing ResultPoint that also keeps an estimated module size and how
 * many detections have been averaged into it; matches decides whether a new detection is close
 * enough to join it, and merge returns a new averaged point instead of changing this one.
 */
package o;

import com.google.zxing.ResultPoint;

public final class CenterPoint extends ResultPoint {
    private final int count;
    private final float size;

    CenterPoint(float x, float y, float size) {
        this(x, y, size, 1);
    }

    private CenterPoint(float x, float y, float size, int count) {
        super(x, y);
        this.size = size;
        this.count = count;
    }

    public float getSize() {
        return this.size;
    }

    int getCount() {
        return this.count;
    }

    boolean matches(float moduleSize, float y, float x) {
        // Both coordinates must lie within moduleSize of this point; the size test then passes
        // when the sizes differ by at most 1 or by at most the stored size, e.g. stored 3 and
        // moduleSize 5 differ by 2, which passes.
        if (java.lang.Math.abs(y - getY()) <= moduleSize && java.lang.Math.abs(x - getX()) <= moduleSize) {
            float abs = java.lang.Math.abs(moduleSize - this.size);
            return abs <= 1.0f || abs <= this.size;
        }
        return false;
    }

    // Averages this point with a new estimate, weighted by how many estimates it already holds
    CenterPoint merge(float y, float x, float newSize) {
        int oldCount = this.count;
        int newCount = oldCount + 1;
        float oldX = getX();
        float divisor = newCount;
        float mergedY = (this.count * getY() + y) / divisor;
        float mergedSize = (this.count * this.size + newSize) / divisor;
        return new CenterPoint((oldCount * oldX + x) / divisor, mergedY, mergedSize, newCount);
    }
}
