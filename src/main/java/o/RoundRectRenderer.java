package o;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

/**
 * Holds the helper that rounded rectangles are drawn with.
 */
final class RoundRectRenderer {
    static RoundRectHelper roundRectHelper;

    private RoundRectRenderer() {
    }

    interface RoundRectHelper {
        void drawRoundRect(Canvas canvas, RectF rectF, float cornerRadius, Paint paint);
    }
}
