package o;

/** The image loader's memory cache: resources by key, trimmed as the system asks. */
public interface EvictingCache {
    CachedResource<?> remove(CacheKey key);

    void setRemovedListener(RemovalListener listener);

    /** Frees memory for a level of ComponentCallbacks2.onTrimMemory. */
    void trimMemory(int level);

    interface RemovalListener {
        /** Told of each resource that the cache drops to make room. */
        void onRemoved(CachedResource<?> resource);
    }
}
