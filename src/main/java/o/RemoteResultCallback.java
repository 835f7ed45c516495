package o;

import com.google.android.gms.maps.GoogleMap;

/**
 * Result callback; Holder queues these until the delegate exists.
 */
public interface RemoteResultCallback {
    void onResult(GoogleMap result);
}
