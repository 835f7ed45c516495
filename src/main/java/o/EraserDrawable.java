/*
 * Draws a GradientDrawable with a rectangular hole: draw paints the gradient, then paints the
 * stored rectangle with a DST_OUT paint that clears those pixels. So that the clearing acts on a
 * layer of its own, draw first either switches the host View to a hardware layer or saves a canvas
 * layer, and restores that canvas layer afterwards. setRect and clearRect change the hole and
 * invalidate only when the rectangle really changes.
 */
package o;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.view.View;

class EraserDrawable extends GradientDrawable {
    private final RectF bounds;
    /**
     * Flag 1 is Paint.ANTI_ALIAS_FLAG, so the hole's edges are anti-aliased.
     */
    private final Paint paint = new Paint(1);
    /**
     * Save count from saveLayer, used by endLayer to restore; it is only set when the callback is
     * not a View.
     */
    private int savedLayerId;

    EraserDrawable() {
        initPaint();
        this.bounds = new RectF();
    }

    private void initPaint() {
        this.paint.setStyle(Paint.Style.FILL_AND_STROKE);
        this.paint.setColor(Color.WHITE);
        // DST_OUT clears the gradient wherever the rectangle is drawn
        this.paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));
    }

    boolean hasBounds() {
        return !this.bounds.isEmpty();
    }

    void setRect(float left, float top, float right, float bottom) {
        // Skips invalidation when the rectangle is unchanged, so repeated calls with the same
        // values cause no redraw.
        if (left != this.bounds.left || top != this.bounds.top || right != this.bounds.right || bottom != this.bounds.bottom) {
            this.bounds.set(left, top, right, bottom);
            invalidateSelf();
        }
    }

    void setRect(RectF rectF) {
        setRect(rectF.left, rectF.top, rectF.right, rectF.bottom);
    }

    void clearRect() {
        // An all-zero rectangle is empty, so hasBounds then returns false and the drawn rectangle
        // clears nothing.
        setRect(0.0f, 0.0f, 0.0f, 0.0f);
    }

    @Override // android.graphics.drawable.GradientDrawable, android.graphics.drawable.Drawable
    public void draw(Canvas canvas) {
        // The hole is cut after the gradient is drawn and inside the same layer, so it removes
        // gradient pixels.
        beginLayer(canvas);
        super.draw(canvas);
        canvas.drawRect(this.bounds, this.paint);
        endLayer(canvas);
    }

    private void beginLayer(Canvas canvas) {
        Drawable.Callback callback = getCallback();
        if (isHostView(callback)) {
            ((View) callback).setLayerType(View.LAYER_TYPE_HARDWARE, null);
        } else {
            saveLayer(canvas);
        }
    }

    private void saveLayer(Canvas canvas) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            this.savedLayerId = canvas.saveLayer(0.0f, 0.0f, canvas.getWidth(), canvas.getHeight(), null);
        } else {
            // This older overload needs the save flags.
            this.savedLayerId = canvas.saveLayer(0.0f, 0.0f, canvas.getWidth(), canvas.getHeight(), null, Canvas.ALL_SAVE_FLAG);
        }
    }

    private void endLayer(Canvas canvas) {
        // Restores only in the non-View case, mirroring beginLayer; a hardware layer set on a View
        // is left in place.
        if (!isHostView(getCallback())) {
            canvas.restoreToCount(this.savedLayerId);
        }
    }

    private boolean isHostView(Drawable.Callback callback) {
        return callback instanceof View;
    }
}
