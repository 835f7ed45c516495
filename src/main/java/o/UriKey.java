package o;

import android.net.Uri;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/** The cache key of an image loaded from a Uri: the Uri itself. */
public final class UriKey implements CacheKey {
    private final Uri uri;

    public UriKey(Uri uri) {
        this.uri = uri;
    }

    @Override
    public void updateDiskCacheKey(MessageDigest digest) {
        digest.update(uri.toString().getBytes(StandardCharsets.UTF_8));
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof UriKey && uri.equals(((UriKey) other).uri);
    }

    @Override
    public int hashCode() {
        return uri.hashCode();
    }
}
