/*
 * Opens a content Uri through a ContentResolver as an InputStream, supplying the load, close and
 * data-class hooks of the UriFetcher base.
 */
package o;

import android.content.ContentResolver;
import android.net.Uri;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

/** Opens a local Uri as an input stream. */
public class StreamFetcher extends UriFetcher<InputStream> {
    public StreamFetcher(ContentResolver contentResolver, Uri uri) {
        super(contentResolver, uri);
    }

    @Override
    protected InputStream loadResource(Uri uri, ContentResolver contentResolver) {
        try {
            InputStream stream = contentResolver.openInputStream(uri);
            // openInputStream can return null, and that case becomes a FileNotFoundException
            // naming the Uri.
            if (stream == null) {
                throw new FileNotFoundException("InputStream is null for: " + uri);
            }
            return stream;
        } catch (Throwable thrown) {
            // Any throwable, checked ones included, is rethrown unchanged, so this method needs no
            // throws clause.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    protected void close(InputStream data) throws IOException {
        data.close();
    }

    @Override
    public Class<InputStream> getDataClass() {
        return InputStream.class;
    }

    /**
     * The unchecked cast to T makes the compiler treat the checked throwable as unchecked; the
     * method never returns normally.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
