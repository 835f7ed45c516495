/*
 * Throttles calls to several loaders by caching each result in a fixed slot of static arrays
 * indexed by slot number. Each getter checks its slot with isExpired, then either calls its
 * loader, records the time and stores the result, or returns the stored value cast back to its
 * type. All of this state is static and shared by every caller.
 */
package sdk;

import android.content.Context;

public class ThrottledCache
{
    static long cacheDurationMillis = 2000L;
    /**
     * A value of -1 marks a slot that has never been loaded, which forces the first call for that
     * slot to reach the loader.
     */
    private static final long[] lastUpdateTimes = { -1L, -1L, -1L, -1L, -1L, -1L, -1L, -1L, -1L, -1L, -1L };
    private static final CacheEntry[] cachedEntries = new CacheEntry[11];
    private static final boolean[] entryFlags = { false, false, false, false, false, false, false, false, false, false, false };
    
    public static ChildrenData getChildren(final Context context, final int n) {
        if (isExpired(1)) {
            final ChildrenData children = ChildrenLoader.loadForContext(context, n);
            // The timestamp is taken after the load, so the freshness window starts when the data
            // arrived rather than when the call began.
            ThrottledCache.lastUpdateTimes[1] = java.lang.System.currentTimeMillis();
            storeCache(1, children);
            return children;
        }
        return (ChildrenData)loadCache(1);
    }
    
    public static ChildrenData getChildrenById(final int n) {
        if (isExpired(2)) {
            final ChildrenData children = ChildrenLoader.load(n);
            ThrottledCache.lastUpdateTimes[2] = java.lang.System.currentTimeMillis();
            storeCache(2, children);
            return children;
        }
        return (ChildrenData)loadCache(2);
    }
    
    public static ChildrenData getSecondaryChildren(final Context context, final int n) {
        if (isExpired(3)) {
            final ChildrenData children = ChildrenLoader.loadSecondary(context, n);
            ThrottledCache.lastUpdateTimes[3] = java.lang.System.currentTimeMillis();
            storeCache(3, children);
            return children;
        }
        return (ChildrenData)loadCache(3);
    }
    
    public static GroupData getGroup(final Context context, final int n) {
        if (isExpired(4)) {
            final GroupData group = GroupLoader.load(context, n, 0);
            ThrottledCache.lastUpdateTimes[4] = java.lang.System.currentTimeMillis();
            storeCache(4, group);
            return group;
        }
        return (GroupData)loadCache(4);
    }
    
    public static EnabledState getEnabled(final Context context, final int n, final int n2) {
        if (isExpired(7)) {
            final EnabledState enabled = EnabledStateLoader.load(context, n, n2);
            ThrottledCache.lastUpdateTimes[7] = java.lang.System.currentTimeMillis();
            storeCache(7, enabled);
            return enabled;
        }
        return (EnabledState)loadCache(7);
    }
    
    private static void storeCache(final int n, final CacheEntry cacheEntry) {
        ThrottledCache.cachedEntries[n] = cacheEntry;
    }
    
    private static CacheEntry loadCache(final int n) {
        return ThrottledCache.cachedEntries[n];
    }
    
    // An entry is reloaded when it was never loaded, or when it is older than the cache duration and not excluded
    private static boolean isExpired(final int n) {
        // Example for slot 2 loaded at 1000 ms with the default 2000 ms: a call at 3000 ms returns
        // the cache because 3000 is not below 3000, while a call at 3001 ms reloads.
        return ThrottledCache.lastUpdateTimes[n] == -1L || (ThrottledCache.lastUpdateTimes[n] + ThrottledCache.cacheDurationMillis < java.lang.System.currentTimeMillis() && !isExcluded(n));
    }
    
    private static boolean isExcluded(final int n) {
        // For slots 1, 3, 4 and 7 this makes isExpired false after the first load, so those
        // getters call their loaders once and then always return the stored value.
        return n == 1 || n == 3 || n == 4 || n == 7 || n == 10;
    }
}
