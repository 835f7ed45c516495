package o;

import java.io.File;

/** The image loader's disk cache: a file per key. */
public interface FileCache {
    /** The cached file of the key, or null. */
    File get(CacheKey key);

    /** Lets the writer fill the key's file. */
    void put(CacheKey key, Writer writer);

    interface Writer {
        /** Writes into the file; false when nothing was written. */
        boolean accept(File file);
    }
}
