package o;

import android.content.ContentResolver;
import android.net.Uri;

/** {@link UriFetcher} under the name that its asset file descriptor fetcher extends. */
public abstract class UriResourceFetcher<T> extends UriFetcher<T> {
    public UriResourceFetcher(ContentResolver contentResolver, Uri uri) {
        super(contentResolver, uri);
    }
}
