// Stand-in for the bot-protection SDK's collector message base (not served by any registry), which
// o.AppIdleTask and o.ChallengeRequest extend (the sources name it BaseRequest, a name the app's
// own o.BaseRequest already holds): called members only. The vendor's collector is not part of
// this app, so a message is logged, not sent.
package o;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class CollectorRequest {

    public static final String DEFAULT_VALUE = "unknown";
    private static final String TAG = "PXSdk";

    protected final JSONObject payload = new JSONObject();
    protected final String requestType;
    protected final Handler handler = new Handler(Looper.getMainLooper());
    protected int attemptCount;

    protected CollectorRequest(String requestType) {
        this.requestType = requestType;
    }

    public void buildPayload() {
        try {
            payload.put("type", requestType);
        } catch (JSONException e) {
            ErrorReporter.getInstance().reportError(e);
        }
    }

    public void send() {
        Log.i(TAG, "collector message (not sent): " + payload);
    }

    public void onFailure(IOException e) {
        ErrorReporter.getInstance().reportError(e);
    }

    public void onException(IOException e) {
        onFailure(e);
    }

    public void finish() {
        Log.d(TAG, requestType + " finished after " + attemptCount + " retries");
    }

    protected void countRetry() {
        attemptCount++;
    }
}
