package o;

import android.content.Context;

import com.android.volley.toolbox.JsonObjectRequest;

/**
 * Handles a JSON request for a context.
 */
public interface RequestHandler {
    void onRequest(Context context, JsonObjectRequest request);
}
