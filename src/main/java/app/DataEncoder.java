package app;

import java.io.File;

import o.LoadOptions;

/** Writes one piece of image data into a cache file. */
public interface DataEncoder<T> {
    boolean encode(T data, File file, LoadOptions options);
}
