/*
 * Volley error listener that routes a failed request to a ResultCallback along with its tag. A
 * response with a body is decoded as UTF-8 and passed to onResult. A 403 body is first checked by
 * PXManager, and only when it is not a block does it reach the callback; a block is handed to
 * PXManager.handleResponse instead. An error without a response body goes to onError, and nothing
 * is done when callback is null.
 */
package o;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.evreren.msdk.PXManager;
import com.evreren.msdk.PXResponse;

import java.io.UnsupportedEncodingException;
import java.nio.charset.StandardCharsets;

public class PxErrorListener implements Response.ErrorListener {

    private String tag;
    private ResultCallback callback;
    /**
     * Holds the last decoded body; it is overwritten on each error that has a body.
     */
    String responseBody = null;
    public PxErrorListener(ResultCallback callback, String tag) {
        this.callback = callback;
        this.tag = tag;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        if (callback != null) {
            if (error.networkResponse != null && error.networkResponse.data != null) {
                try {
                    if (error.networkResponse.statusCode == 403) {
                        PXResponse pxResponse = PXManager.checkError(new String(error.networkResponse.data, StandardCharsets.UTF_8));
                        // Only the NOT_PX_BLOCK enforcement passes the 403 body on as an ordinary
                        // result.
                        if (pxResponse.enforcement().name().equals("NOT_PX_BLOCK")) {
                            responseBody = new String(error.networkResponse.data, "UTF-8");
                            callback.onResult(responseBody, tag);
                        } else {
                            // Both outcomes of this handler do nothing, so on this path the
                            // callback receives neither a result nor an error.
                            PXManager.handleResponse(pxResponse, (result, cancelReason) -> {
                                switch (result) {
                                    case SUCCESS:
                                        break;
                                    case CANCELED:
                                        break;
                                }

                            });
                        }
                    } else {
                        responseBody = new String(error.networkResponse.data, "UTF-8");
                        callback.onResult(responseBody, tag);
                    }
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            } else {
                callback.onError(error, tag);
            }
        }
    }
}
