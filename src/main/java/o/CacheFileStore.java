/*
 * Maps CacheKey requests to files, with a boolean-returning file callback and a provider that
 * supplies a store.
 */
package o;

import java.io.File;

public interface CacheFileStore {
  void process(CacheKey request, Callback callback);
  File getFile(CacheKey request);

  interface Callback {
    boolean accept(File e);
  }

  interface Provider {
    CacheFileStore get();
  }
}
