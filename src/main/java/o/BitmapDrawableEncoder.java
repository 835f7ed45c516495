package o;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import java.io.File;

public class BitmapDrawableEncoder implements DataEncoder {
    private final DataEncoder<Bitmap> encoder;
    private final BitmapStore bitmapPool;

    @Override
    public boolean write(java.lang.Object data, File file, ResourceOptions options) {
        // This untyped bridge casts without checking, so other resource types fail with a
        // ClassCastException.
        return write((ResourceHolder<BitmapDrawable>) (ResourceHolder) data, file, options);
    }

    public BitmapDrawableEncoder(BitmapStore bitmapPool, DataEncoder<Bitmap> encoder) {
        this.bitmapPool = bitmapPool;
        this.encoder = encoder;
    }

    public boolean write(ResourceHolder<BitmapDrawable> resource, File file, ResourceOptions options) {
        // The drawable's bitmap is rewrapped so the bitmap encoder can write it. Storage policy is
        // delegated the same way.
        return this.encoder.write(new PooledBitmapResource(resource.get().getBitmap(), this.bitmapPool), file, options);
    }

    @Override
    public StoragePolicy getStoragePolicy(ResourceOptions options) {
        return this.encoder.getStoragePolicy(options);
    }
}
