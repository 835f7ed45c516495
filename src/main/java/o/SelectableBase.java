/*
 * Gives request handlers a base whose onRequest ignores its context and request, and which always
 * reports itself enabled.
 */
package o;

import android.content.Context;

import com.android.volley.toolbox.JsonObjectRequest;

public abstract class SelectableBase extends BaseRequestHandler implements RequestHandler {
    @Override
    public void onRequest(Context context, JsonObjectRequest request) {
    }

    public boolean isEnabled() {
        return true;
    }
}
