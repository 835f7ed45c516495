package o;

/**
 * {@link LruCache} under the names its memory cache subclass uses: getSize weighs an item and
 * onItemEvicted hears of each one dropped.
 */
public class BoundedCache extends LruCache<Object, Object> {
    public BoundedCache(long maxSize) {
        super(maxSize);
    }

    public int getSize(Object item) {
        return 1;
    }

    public void onItemEvicted(Object key, Object item) {
    }

    public void clearAll() {
        evictAll();
    }

    @Override
    public final int sizeOf(Object item) {
        return getSize(item);
    }

    @Override
    protected final void entryRemoved(Object key, Object item) {
        onItemEvicted(key, item);
    }
}
