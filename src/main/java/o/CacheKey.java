package o;

import java.security.MessageDigest;

/** Identifies a cached image; equal keys name the same entry in memory and on disk. */
public interface CacheKey {
    /** Adds this key's identity to the digest that names its disk cache file. */
    void updateDiskCacheKey(MessageDigest digest);
}
