/*
 * Installs a RoundRectRenderer helper that draws rounded rectangles directly with
 * Canvas.drawRoundRect, using one radius for both corner axes.
 */
package o;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

class RoundRectTrack extends RoundRectSetup {
    @Override
    public void initialize() {
        RoundRectRenderer.roundRectHelper = new RoundRectRenderer.RoundRectHelper() {
            @Override
            public void drawRoundRect(Canvas canvas, RectF rectF, float cornerRadius, Paint paint) {
                canvas.drawRoundRect(rectF, cornerRadius, cornerRadius, paint);
            }
        };
    }
}
