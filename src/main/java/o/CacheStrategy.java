/*
 * Defines five fixed caching policies as anonymous subclasses, each built once in the static
 * initializer. isDataCacheable and isResourceCacheable give a blanket yes or no for each policy.
 * isCacheableFrom decides by origin, and isCacheable decides by origin, encode kind and a boolean
 * flag. Callers pick one constant and query it, and nothing changes after class initialization.
 */
package o;

public abstract class CacheStrategy
{
    public static final CacheStrategy NONE;
    public static final CacheStrategy ALL;
    public static final CacheStrategy AUTOMATIC;
    public static final CacheStrategy RESOURCE;
    public static final CacheStrategy DATA;
    
    public abstract boolean isResourceCacheable();
    
    public abstract boolean isCacheableFrom(final DataOrigin p0);
    
    /**
     * Only AUTOMATIC reads the boolean and the encode kind; the other policies decide on origin
     * alone or return a constant.
     */
    public abstract boolean isCacheable(final boolean p0, final DataOrigin p1, final EncodeKind p2);
    
    public abstract boolean isDataCacheable();
    
    static {
        // Refuses everything: all four methods return false whatever the arguments.
        NONE = new CacheStrategy() {
            @Override
            public boolean isResourceCacheable() {
                return false;
            }
            
            @Override
            public boolean isCacheableFrom(final DataOrigin origin) {
                return false;
            }
            
            @Override
            public boolean isCacheable(final boolean b, final DataOrigin origin, final EncodeKind encodeKind) {
                return false;
            }
            
            @Override
            public boolean isDataCacheable() {
                return false;
            }
        };
        ALL = new CacheStrategy() {
            @Override
            public boolean isCacheableFrom(final DataOrigin origin) {
                // Only data that came from REMOTE qualifies; any other origin gives false.
                return origin == DataOrigin.REMOTE;
            }
            
            @Override
            public boolean isCacheable(final boolean b, final DataOrigin origin, final EncodeKind encodeKind) {
                // Accepts every origin except the two caches named, so LOCAL, REMOTE and
                // DATA_DISK_CACHE all give true.
                return origin != DataOrigin.RESOURCE_DISK_CACHE && origin != DataOrigin.MEMORY_CACHE;
            }
            
            @Override
            public boolean isResourceCacheable() {
                return true;
            }
            
            @Override
            public boolean isDataCacheable() {
                return true;
            }
        };
        DATA = new CacheStrategy() {
            @Override
            public boolean isCacheableFrom(final DataOrigin origin) {
                // The reverse exclusion from ALL: REMOTE and LOCAL qualify, while DATA_DISK_CACHE
                // and MEMORY_CACHE do not. Resources are never cacheable under this policy.
                return origin != DataOrigin.DATA_DISK_CACHE && origin != DataOrigin.MEMORY_CACHE;
            }
            
            @Override
            public boolean isResourceCacheable() {
                return false;
            }
            
            @Override
            public boolean isCacheable(final boolean b, final DataOrigin origin, final EncodeKind after) {
                return false;
            }
            
            @Override
            public boolean isDataCacheable() {
                return true;
            }
        };
        RESOURCE = new CacheStrategy() {
            @Override
            public boolean isCacheableFrom(final DataOrigin after) {
                return false;
            }
            
            @Override
            public boolean isCacheable(final boolean b, final DataOrigin after, final EncodeKind encodeKind) {
                // Mirrors ALL's resource rule, but isCacheableFrom rejects every origin here.
                return after != DataOrigin.RESOURCE_DISK_CACHE && after != DataOrigin.MEMORY_CACHE;
            }
            
            @Override
            public boolean isResourceCacheable() {
                return true;
            }
            
            @Override
            public boolean isDataCacheable() {
                return false;
            }
        };
        AUTOMATIC = new CacheStrategy() {
            @Override
            public boolean isCacheableFrom(final DataOrigin origin) {
                return origin == DataOrigin.REMOTE;
            }
            
            @Override
            public boolean isCacheable(final boolean b, final DataOrigin origin, final EncodeKind encodeKind) {
                // The encode kind must be TRANSFORMED in every accepted case. The origin must also
                // be LOCAL, or DATA_DISK_CACHE with the flag set. For example, DATA_DISK_CACHE
                // with TRANSFORMED gives false when b is false and true when b is true. LOCAL with
                // any other encode kind gives false.
                return ((b && origin == DataOrigin.DATA_DISK_CACHE) || origin == DataOrigin.LOCAL) && encodeKind == EncodeKind.TRANSFORMED;
            }
            
            @Override
            public boolean isResourceCacheable() {
                return true;
            }
            
            @Override
            public boolean isDataCacheable() {
                return true;
            }
        };
    }
}
