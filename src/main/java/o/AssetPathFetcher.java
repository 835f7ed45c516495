/*
 * Loads one asset when loadData runs, using the subclass's loadResource, and reports either the
 * loaded value or the IOException to the callback. The value is kept so that cleanup can release
 * it through the subclass's close and then forget it.
 */
package o;

import android.content.res.AssetManager;

import java.io.IOException;

/** Fetches an image stored in the app's assets, by its path there. */
public abstract class AssetPathFetcher<T> implements DataFetcher<T> {
    private final AssetManager assetManager;
    private final String assetPath;
    private T data;

    public AssetPathFetcher(AssetManager assetManager, String assetPath) {
        this.assetManager = assetManager;
        this.assetPath = assetPath;
    }

    @Override
    public void loadData(DataCallback<? super T> callback) {
        try {
            // The value is stored before the callback runs, so cleanup can still close it
            // afterwards.
            data = loadResource(assetManager, assetPath);
        } catch (IOException e) {
            // On failure the field keeps its old value, which is null unless an earlier load
            // succeeded.
            callback.onLoadFailed(e);
            return;
        }
        callback.onDataReady(data);
    }

    @Override
    public void cleanup() {
        // The null check makes cleanup do nothing when nothing was loaded or it was already
        // cleaned up.
        if (data != null) {
            try {
                close(data);
            } catch (IOException ignored) {
                // nothing more to release
            }
            // The field is cleared even when close throws, so a second cleanup won't close the
            // value again.
            data = null;
        }
    }

    protected abstract T loadResource(AssetManager assetManager, String path) throws IOException;

    protected abstract void close(T data) throws IOException;
}
