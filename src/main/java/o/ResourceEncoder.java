package o;

import java.io.File;

/** Writes a loaded resource into a cache file, and says whether it is stored as fetched or transformed. */
public interface ResourceEncoder<T> {
    boolean encode(Object resource, File file, LoadOptions options);

    EncodeKind getStoragePolicy(LoadOptions options);
}
