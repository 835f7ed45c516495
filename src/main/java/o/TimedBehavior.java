/*
 * Adapts BoundedCache into an EvictingCache of CachedResource entries keyed by CacheKey, sizing
 * each entry by its resource and reporting evictions to one optional listener.
 */
package o;

public class TimedBehavior extends BoundedCache implements EvictingCache {
    private EvictingCache.RemovalListener listener;

    @Override
    public void onItemEvicted(Object key, Object item) {
        notifyListener((CacheKey) key, (CachedResource<?>) item);
    }

    @Override
    public int getSize(Object item) {
        return sizeOf((CachedResource<?>) item);
    }

    @Override
    public CachedResource<?> remove(CacheKey key) {
        return (CachedResource) super.remove(key);
    }

    public TimedBehavior(long maxSize) {
        super(maxSize);
    }

    @Override
    public void setRemovedListener(RemovalListener listener) {
        this.listener = listener;
    }

    @Override
    public void trimMemory(int i) {
        // Levels of 40 and above clear everything; 20 to 39, and exactly 15, trim to half the max
        // size, so a max of 100 trims to 50; other levels leave the cache untouched.
        if (i >= 40) {
            clearAll();
        } else if (i >= 20 || i == 15) {
            trimToSize(getMaxSize() / 2);
        }
    }

    protected void notifyListener(CacheKey key, CachedResource<?> resource) {
        EvictingCache.RemovalListener currentListener = this.listener;
        // An unset listener or a null resource means nothing is reported.
        if (currentListener != null && resource != null) {
            currentListener.onRemoved(resource);
        }
    }

    protected int sizeOf(CachedResource<?> resource) {
        if (resource == null) {
            return super.getSize(null);
        }
        return resource.getSize();
    }
}
