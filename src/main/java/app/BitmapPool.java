package app;

import android.graphics.Bitmap;

/** Where the image loader gets bitmaps to decode into and leaves those it no longer shows. */
public interface BitmapPool {
    void put(Bitmap bitmap);

    Bitmap get(int width, int height, Bitmap.Config config);

    /** Like get, but the pixels may hold an earlier image. */
    Bitmap getDirty(int width, int height, Bitmap.Config config);

    void trimMemory(int level);

    void clearMemory();
}
