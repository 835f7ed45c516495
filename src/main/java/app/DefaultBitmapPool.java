package app;

import android.graphics.Bitmap;

public class DefaultBitmapPool implements BitmapPool {

    @Override
    public void put(Bitmap bitmap) {
        // The bitmap is recycled rather than kept, so callers must not use it after handing it
        // over.
        bitmap.recycle();
    }

    /**
     * Nothing is retained between calls, so there is nothing to trim or clear.
     */
    @Override
    public void trimMemory(int amount) {
    }

    @Override
    public Bitmap getDirty(int width, int height, Bitmap.Config config) {
        return get(width, height, config);
    }

    @Override
    public Bitmap get(int width, int height, Bitmap.Config config) {
        // Each call allocates a new bitmap.
        return Bitmap.createBitmap(width, height, config);
    }

    @Override
    public void clearMemory() {
    }
}
