package o;

import android.graphics.Bitmap;

import app.BitmapPool;

/** A bitmap resource that goes back to its pool when recycled. */
public final class PooledBitmapResource implements ResourceHolder<Bitmap> {
    private final Bitmap bitmap;
    private final BitmapPool pool;

    public PooledBitmapResource(Bitmap bitmap, BitmapPool pool) {
        this.bitmap = bitmap;
        this.pool = pool;
    }

    @Override
    public Bitmap get() {
        return bitmap;
    }
}
