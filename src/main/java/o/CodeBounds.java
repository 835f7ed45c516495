/*
 * Holds the four corner points of a detected code and derives the code's vertical extent from
 * them.
 */
package o;

import com.google.zxing.ResultPoint;

/** The four corners of a 2D code found in an image. */
final class CodeBounds {
    private final ResultPoint topLeft;
    private final ResultPoint bottomLeft;
    private final ResultPoint topRight;
    private final ResultPoint bottomRight;

    CodeBounds(ResultPoint topLeft, ResultPoint bottomLeft, ResultPoint topRight, ResultPoint bottomRight) {
        this.topLeft = topLeft;
        this.bottomLeft = bottomLeft;
        this.topRight = topRight;
        this.bottomRight = bottomRight;
    }

    ResultPoint getTopLeft() {
        return topLeft;
    }

    ResultPoint getBottomLeft() {
        return bottomLeft;
    }

    ResultPoint getTopRight() {
        return topRight;
    }

    ResultPoint getBottomRight() {
        return bottomRight;
    }

    /**
     * The smaller y of the two top corners, truncated to an int. For example, tops at y 12.7 and
     * 15.2 give 12.
     */
    int getMinY() {
        return (int) Math.min(topLeft.getY(), topRight.getY());
    }

    /**
     * The larger y of the two bottom corners, truncated. For example, bottoms at 80.4 and 78.9
     * give 80.
     */
    int getMaxY() {
        return (int) Math.max(bottomLeft.getY(), bottomRight.getY());
    }
}
