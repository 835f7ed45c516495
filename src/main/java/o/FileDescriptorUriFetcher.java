/*
 * Opens a content URI as a read-only ParcelFileDescriptor on top of UriFetcher, which gets the
 * resolver and URI at construction. loadResource opens the descriptor through openFile, close
 * releases it through closeFile, and getDataClass names the type produced, so subclasses can
 * change opening or closing by overriding just those two helpers.
 */
package o;

import android.content.ContentResolver;
import android.content.res.AssetFileDescriptor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import java.io.FileNotFoundException;
import java.io.IOException;

/**
 * FileDescriptor fetcher for local resources.
 *
 * @see UriFetcher
 */
public class FileDescriptorUriFetcher extends UriFetcher<ParcelFileDescriptor> {

    public FileDescriptorUriFetcher(ContentResolver contentResolver, Uri uri) {
        super(contentResolver, uri);
    }

    @Override
    protected ParcelFileDescriptor loadResource(Uri uri, ContentResolver contentResolver) {
        return openFile(uri, contentResolver);
    }

    @Override
    protected void close(ParcelFileDescriptor fileDescriptor) throws IOException {
        closeFile(fileDescriptor);
    }

    @Override
    public java.lang.Class<ParcelFileDescriptor> getDataClass() {
        return ParcelFileDescriptor.class;
    }

    /**
     * Asks the resolver for an AssetFileDescriptor in mode "r" and returns the
     * ParcelFileDescriptor inside it. A null result becomes a FileNotFoundException naming the
     * URI, and that or any other throwable leaves through sneakyThrow, so callers get the original
     * exception even though the method declares none.
     */
    protected ParcelFileDescriptor openFile(Uri uri, ContentResolver contentResolver) {
        try {
            final AssetFileDescriptor parcelFileDescriptor =
                    contentResolver.openAssetFileDescriptor(uri, "r");
            if (parcelFileDescriptor == null) {
                throw new FileNotFoundException("FileDescriptor is null for: " + uri);
            }
            return parcelFileDescriptor.getParcelFileDescriptor();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    protected void closeFile(ParcelFileDescriptor file) throws IOException {
        file.close();
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
