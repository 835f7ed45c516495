/*
 * Loads one resource of type T for a Uri through the subclass's loadResource and keeps it in data
 * until cleanup closes it. cleanup does nothing until loadData has stored a value.
 */
package o;

import android.content.ContentResolver;
import android.net.Uri;

import java.io.IOException;

/** Fetches a local Uri (file, content, android.resource) through the content resolver. */
public abstract class UriFetcher<T> implements DataFetcher<T> {
    private final ContentResolver contentResolver;
    private final Uri uri;
    private T data;

    public UriFetcher(ContentResolver contentResolver, Uri uri) {
        this.contentResolver = contentResolver;
        this.uri = uri;
    }

    @Override
    public void loadData(DataCallback<? super T> callback) {
        try {
            data = loadResource(uri, contentResolver);
        } catch (Exception e) {
            // loadResource rethrows the resolver's checked exceptions undeclared
            callback.onLoadFailed(e);
            return;
        }
        // Called outside the try, so an exception thrown by the callback itself is not reported
        // back to it as a load failure.
        callback.onDataReady(data);
    }

    @Override
    public void cleanup() {
        if (data != null) {
            try {
                close(data);
            } catch (IOException ignored) {
                // nothing more to release
            }
            // Cleared even when close threw, so a later cleanup does not close the same data a
            // second time.
            data = null;
        }
    }

    protected abstract T loadResource(Uri uri, ContentResolver contentResolver);

    protected abstract void close(T data) throws IOException;
}
