/*
 * A FileCache that stores nothing: get always returns null and put ignores its writer.
 */
package o;

import java.io.File;

public class EmptyFileCache implements FileCache {
    @Override // o.FileCache
    public File get(CacheKey cacheKey) {
        return null;
    }

    @Override // o.FileCache
    public void put(CacheKey cacheKey, FileCache.Writer writer) {
    }
}
