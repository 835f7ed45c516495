/*
 * Keeps the default display's pixel size in a process-wide instance that is created on the first
 * call to get.
 */
package o;

import android.content.Context;
import android.graphics.Point;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

public class ScreenSize {

    static ScreenSize instance;

    int width;
    int height;

    public static ScreenSize get(Context context) {
        // Only the first call measures; later calls return the cached object whatever context they
        // pass, so later size or rotation changes are not seen.
        if (instance == null) {
            final DisplayMetrics displayMetrics = new DisplayMetrics();
            WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            Display display = wm.getDefaultDisplay();
            Point size = new Point();
            display.getSize(size);
            instance = new ScreenSize(size.x, size.y);
        }
        return instance;
    }

    public ScreenSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int getHeight() {
        return height;
    }
}
