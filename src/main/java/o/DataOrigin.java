package o;

/** Where an image's data came from, for the {@link CacheStrategy} decisions. */
public enum DataOrigin {
    LOCAL,
    REMOTE,
    DATA_DISK_CACHE,
    RESOURCE_DISK_CACHE,
    MEMORY_CACHE
}
