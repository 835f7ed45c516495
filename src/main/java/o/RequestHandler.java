package o;

import android.content.Context;

import com.android.volley.toolbox.JsonObjectRequest;

/**
 * Handles a JSON request for a context.
 */
public interface RequestHandler {
    void onRequest(Context context, JsonObjectRequest request);

    /** Fetches the store with the given external reference, with its menu items. */
    Store fetchStore(Context context, String extRef) throws Exception;
}
