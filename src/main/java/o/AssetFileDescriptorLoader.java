/*
 * Opens a content URI as a read-only AssetFileDescriptor through the ContentResolver and URI that
 * the constructor hands to UriResourceFetcher. It also supplies that base class with the
 * descriptor's class and a way to close it.
 */
package o;

import android.content.ContentResolver;
import android.content.res.AssetFileDescriptor;
import android.net.Uri;

import java.io.FileNotFoundException;
import java.io.IOException;

public final class AssetFileDescriptorLoader extends UriResourceFetcher<AssetFileDescriptor> {
    @Override // o.UriResourceFetcher
    protected void close(AssetFileDescriptor assetFileDescriptor) throws IOException {
        assetFileDescriptor.close();
    }

    @Override // o.UriResourceFetcher
    public Class<AssetFileDescriptor> getDataClass() {
        return AssetFileDescriptor.class;
    }

    public AssetFileDescriptorLoader(ContentResolver contentResolver, Uri uri) {
        super(contentResolver, uri);
    }

    @Override // o.UriResourceFetcher
    protected AssetFileDescriptor loadResource(Uri uri, ContentResolver contentResolver) {
        try {
            // Mode "r" asks the provider for read-only access.
            AssetFileDescriptor openAssetFileDescriptor = contentResolver.openAssetFileDescriptor(uri, "r");
            if (openAssetFileDescriptor != null) {
                return openAssetFileDescriptor;
            }
            // A null descriptor becomes a FileNotFoundException naming the URI, so loadResource
            // never returns null.
            throw new FileNotFoundException("FileDescriptor is null for: " + uri);
        } catch (Throwable thrown) {
            // Any throwable, including that checked FileNotFoundException, is rethrown unchanged
            // even though loadResource declares no checked exceptions.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable propagates as it is. The
        // RuntimeException return type exists only so callers can write throw.
        throw (T) thrown;
    }
}
