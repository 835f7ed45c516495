package o;

import android.graphics.Canvas;
import android.view.MotionEvent;

/**
 * An item that a TouchOverlayView draws and routes touches to; onDown tells whether the item takes
 * the gesture.
 */
public interface OverlayItem {
    void draw(Canvas canvas);

    boolean onDown(MotionEvent event);

    void onMove(MotionEvent event);

    void onUp(MotionEvent event);
}
