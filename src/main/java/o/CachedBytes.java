/*
 * Lazily computes a subclass's bytes and caches them behind a weak reference, so they are computed
 * again once the collector clears them.
 */
package o;

import java.lang.ref.WeakReference;

abstract class CachedBytes extends ByteArrayHolder {
    private static final WeakReference<byte[]> EMPTY_REF = new WeakReference<>(null);
    private WeakReference<byte[]> cache = EMPTY_REF;

    CachedBytes(byte[] array) {
        super(array);
    }

    @Override
    final byte[] getBytes() {
        byte[] bytes;
        synchronized (this) {
            bytes = this.cache.get();
            // Null means either never computed or already collected; EMPTY_REF holds null, so the
            // first call always computes.
            if (bytes == null) {
                bytes = computeBytes();
                this.cache = new WeakReference<>(bytes);
            }
        }
        return bytes;
    }

    protected abstract byte[] computeBytes();
}
