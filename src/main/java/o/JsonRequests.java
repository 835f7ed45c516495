/*
 * Runs an OkHttp call asynchronously and reports its outcome through at most one of four callback
 * methods: transport failure, non-successful status, an unreadable body or a body that is not
 * JSON, or a parsed JSON object. The body is read once and then used both for error messages and
 * for parsing.
 */
package o;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

public class JsonRequests {
    public interface Callback {
        void onFailure(IOException error);

        void onHttpError(IOException error);

        void onParseError(IOException error);

        void onSuccess(JSONObject result);
    }

    private static final TaggedLogger LOG;

    static {
        LOG = TaggedLogger.create(JsonRequests.class.getSimpleName());
    }

    public JsonRequests() {
        super();
    }

    public static void enqueue(okhttp3.Call call, final Callback callback) {
        JsonRequests.LOG.log(4, "OKHTTP call is starting...");
        call.enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(okhttp3.Call call, IOException e) {
                // A call that was cancelled reports nothing, so its callback gets no notification.
                if(call.isCanceled()) {
                    return;
                }

                callback.onFailure(e);
            }

            @Override
            public void onResponse(okhttp3.Call call, okhttp3.Response response) {
                String body;
                IOException e;
                response.isSuccessful();
                int statusCode = response.code();
                try {
                    // The body is read before the status check so that the HTTP error message can
                    // include it.
                    body = response.body().string();
                }
                catch(IOException readError) {
                    // Processing stops after a read failure, so only onParseError is called.
                    callback.onParseError(readError);
                    return;
                }

                if(!response.isSuccessful()) {
                    // For example, a 404 response with the body "missing" gives the message
                    // "Request error: statusCode: 404, body: missing".
                    e = new IOException("Request error: statusCode: " + statusCode + ", body: " + body);
                    callback.onHttpError(e);
                    return;
                }

                JSONObject result;
                try {
                    result = new JSONObject(body);
                }
                catch(JSONException jsonError) {
                    StringBuilder message = new StringBuilder("Invalid response: ");
                    message.append(body);
                    // The JSONException is kept as the cause, so the parse error stays available
                    // to the callback.
                    e = new IOException(message.toString(), jsonError);
                    callback.onParseError(e);
                    return;
                }

                callback.onSuccess(result);
            }
        });
    }
}
