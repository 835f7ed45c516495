/*
 * Draws the top edge of a material shape with a circular cradle cut into it, centred at the middle
 * of the edge plus horizontalOffset. On each getEdgePath call, the interpolation value scales both
 * the corner rounding and how deep the cradle sinks. The setters change the geometry that the next
 * path build reads.
 */
package o;

import com.google.android.material.shape.EdgeTreatment;
import com.google.android.material.shape.ShapePath;

public class CradleEdgeTreatment extends EdgeTreatment {
    private float cradleVerticalOffset;
    private float cutoutWidth;
    private float fabCradleMargin;
    private float fabDiameter;
    private float horizontalOffset;

    public CradleEdgeTreatment(float fabDiameter, float fabCradleMargin, float cradleVerticalOffset) {
        this.fabDiameter = fabDiameter;
        this.fabCradleMargin = fabCradleMargin;
        this.cradleVerticalOffset = cradleVerticalOffset;
        // Negative offsets are rejected, while zero is accepted.
        if (cradleVerticalOffset < 0.0f) {
            throw new IllegalArgumentException("cradleVerticalOffset must be positive.");
        }
        this.horizontalOffset = 0.0f;
    }

    // Straight line up to the cutout, a rounded corner, the cradle arc, another rounded corner, then on to the end.
    @Override
    public void getEdgePath(float length, float interpolation, ShapePath path) {
        float width = this.cutoutWidth;
        // With no cutout width, the edge is a single straight line.
        if (width == 0.0f) {
            path.lineTo(length, 0.0f);
            return;
        }
        // This works out to fabDiameter + width / 2. For example, a diameter of 56 and a width of
        // 8 give a radius of 60.
        float cradleRadius = ((this.fabDiameter * 2.0f) + width) / 2.0f;
        float cornerOffset = interpolation * this.fabCradleMargin;
        float middle = (length / 2.0f) + this.horizontalOffset;
        // This blends between two depths. At interpolation 1 it equals cradleVerticalOffset; at 0
        // it equals cradleRadius, which then triggers the straight-line case below.
        float verticalOffset = (this.cradleVerticalOffset * interpolation) + ((1.0f - interpolation) * cradleRadius);
        // Once the circle's centre sits a full radius above the edge, the circle no longer dips
        // below it, so no cutout is drawn.
        if (verticalOffset / cradleRadius >= 1.0f) {
            path.lineTo(length, 0.0f);
            return;
        }
        float outerRadius = cradleRadius + cornerOffset;
        float adjacent = verticalOffset + cornerOffset;
        // The half chord comes from Pythagoras. With a radius of 60, a corner offset of 10 and a
        // vertical offset of 20, the outer radius is 70 and the adjacent side is 30, so the half
        // chord is sqrt(4900 - 900), about 63.2.
        float halfChord = (float) java.lang.Math.sqrt((outerRadius * outerRadius) - (adjacent * adjacent));
        float cutoutStart = middle - halfChord;
        float cutoutEnd = middle + halfChord;
        // Continuing the example, atan(63.2 / 30) is about 64.6 degrees, so cutoutArcOffset is
        // about 25.4.
        float cornerAngle = (float) java.lang.Math.toDegrees(java.lang.Math.atan(halfChord / adjacent));
        float cutoutArcOffset = 90.0f - cornerAngle;
        float lineEnd = cutoutStart - cornerOffset;
        path.lineTo(lineEnd, 0.0f);
        float cornerDiameter = cornerOffset * 2.0f;
        // The small corner circle's bounding box starts on the edge line. Its arc begins at 270
        // degrees, the top of that circle, and turns by cornerAngle to meet the cradle.
        path.addArc(lineEnd, 0.0f, cutoutStart + cornerOffset, cornerDiameter, 270.0f, cornerAngle);
        // The cradle circle is centred verticalOffset above the edge. In the example, the arc
        // starts at about 154.6 degrees and sweeps about -129.2 degrees back through 90, the
        // circle's lowest point.
        path.addArc(middle - cradleRadius, -cradleRadius - verticalOffset, middle + cradleRadius, cradleRadius - verticalOffset, 180.0f - cutoutArcOffset, (cutoutArcOffset * 2.0f) - 180.0f);
        path.addArc(cutoutEnd - cornerOffset, 0.0f, cutoutEnd + cornerOffset, cornerDiameter, 270.0f - cornerAngle, cornerAngle);
        path.lineTo(length, 0.0f);
    }

    public void setHorizontalOffset(float horizontalOffset) {
        this.horizontalOffset = horizontalOffset;
    }

    public float getHorizontalOffset() {
        return this.horizontalOffset;
    }

    public float getCradleVerticalOffset() {
        return this.cradleVerticalOffset;
    }

    public void setCradleVerticalOffset(float cradleVerticalOffset) {
        this.cradleVerticalOffset = cradleVerticalOffset;
    }

    public float getCutoutWidth() {
        return this.cutoutWidth;
    }

    public void setCutoutWidth(float cutoutWidth) {
        this.cutoutWidth = cutoutWidth;
    }

    public float getFabDiameter() {
        return this.fabDiameter;
    }

    public void setFabDiameter(float fabDiameter) {
        this.fabDiameter = fabDiameter;
    }

    public float getFabCradleMargin() {
        return this.fabCradleMargin;
    }

    public void setFabCradleMargin(float fabCradleMargin) {
        this.fabCradleMargin = fabCradleMargin;
    }
}
