/*
 * Encodes a held BitmapDrawable to a file. It takes out the drawable's Bitmap, wraps it with the
 * bitmap pool as a pooled resource and hands it to the wrapped Bitmap encoder, which also decides
 * the storage policy.
 */
package o;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import java.io.File;
import app.BitmapPool;

public class BitmapDrawableEncoder implements ResourceEncoder {
    private final ResourceEncoder<Bitmap> encoder;
    private final BitmapPool bitmapPool;

    @Override
    public boolean encode(java.lang.Object data, File file, LoadOptions options) {
        // Untyped entry point for the raw interface. The cast is unchecked, so a holder of
        // anything but a BitmapDrawable fails with ClassCastException only when its value is read
        // in the typed overload.
        return encode((ResourceHolder<BitmapDrawable>) (ResourceHolder) data, file, options);
    }

    public BitmapDrawableEncoder(BitmapPool bitmapPool, ResourceEncoder<Bitmap> encoder) {
        this.bitmapPool = bitmapPool;
        this.encoder = encoder;
    }

    public boolean encode(ResourceHolder<BitmapDrawable> resource, File file, LoadOptions options) {
        return this.encoder.encode(new PooledBitmapResource(resource.get().getBitmap(), this.bitmapPool), file, options);
    }

    @Override
    public EncodeKind getStoragePolicy(LoadOptions options) {
        return this.encoder.getStoragePolicy(options);
    }
}
