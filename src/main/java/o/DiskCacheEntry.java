package o;

/**
 * One service of the analytics service locator: the disk cache of unsent hits.
 */
public interface DiskCacheEntry {
}
