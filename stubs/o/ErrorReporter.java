// Stand-in for the bot-protection SDK's internal core (not served by any registry), under the name
// the SDK pieces in this tree call it by: called members only. It holds the context the manager
// was started with and the challenge callback, logs errors, and keeps tokens in SharedPrefs.
package o;

import android.content.Context;
import android.util.Log;

import com.evreren.msdk.CaptchaResultCallback;

public class ErrorReporter {

    private static final String TAG = "PXSdk";
    private static ErrorReporter instance;

    private Context context;
    private CaptchaResultCallback captchaResultCallback;

    public static synchronized ErrorReporter getInstance() {
        if (instance == null) {
            instance = new ErrorReporter();
        }
        return instance;
    }

    public Context getContext() {
        return context;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public void setCaptchaResultCallback(CaptchaResultCallback callback) {
        captchaResultCallback = callback;
    }

    /** Enforcement broadcasts go through the app's LocalBroadcastManager, not the system. */
    public boolean useGlobalBroadcasts() {
        return false;
    }

    public void reportError(Exception e) {
        Log.w(TAG, "error", e);
    }

    public void report(Exception e) {
        reportError(e);
    }

    public void reportException(Exception e) {
        reportError(e);
    }

    public void notifyCaptchaResult(CaptchaResultCallback.Result result, CaptchaResultCallback.CancelReason reason) {
        if (captchaResultCallback != null) {
            captchaResultCallback.onResult(result, reason);
        }
    }

    public static void onChallengeSolved() {
        Log.i(TAG, "challenge solved");
    }

    /** Retries are the vendor's policy: this stand-in schedules none (-1). */
    public int getRetryDelay(String requestType, int attemptCount) {
        return -1;
    }

    public int retryDelay(int attemptCount, String requestType) {
        return getRetryDelay(requestType, attemptCount);
    }

    public SharedPrefs tokenStore() {
        return SharedPrefs.getInstance(context);
    }

    public void onTokenUpdated() {
        Log.i(TAG, "token updated");
    }
}
