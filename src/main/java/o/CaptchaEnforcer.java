/*
 * Runs a captcha challenge by registering a receiver for the captcha result broadcast and then
 * starting CaptchaActivity with the challenge info. The receiver is registered either with the app
 * context or with LocalBroadcastManager, depending on ErrorReporter's global-broadcast flag. When
 * the result arrives, the receiver unregisters itself, ends the enforcement and dispatches on the
 * result: success, cancel, back press or collector error. The callback stored by enforce(callback)
 * is shared with the receiver, so it is set before the activity starts.
 */
package o;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.text.TextUtils;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.evreren.msdk.ActionResultCallback;
import com.evreren.msdk.CaptchaResultCallback;
import com.evreren.msdk.PXResponse.EnforcementType;
import com.evreren.msdk.internal.enforcers.CaptchaActivity;

import java.io.IOException;

public class CaptchaEnforcer extends BlockEnforcer {

    private static final TaggedLogger log = TaggedLogger.create(CaptchaEnforcer.class.getSimpleName());
    /**
     * Set on each enforce(callback) call and read when the result arrives; may be null, in which
     * case only ErrorReporter notifications report the outcome.
     */
    private ActionResultCallback actionResultCallback;

    public CaptchaEnforcer(ChallengeInfo challengeInfo) {
        super(challengeInfo);
    }

    @Override
    public void enforce() {
        super.enforce();
        // Passing null means cancel and error outcomes reach no callback, only ErrorReporter.
        enforce(null);
    }

    @Override
    public void enforce(ActionResultCallback callback) {
        super.enforce();
        actionResultCallback = callback;

        Context context = ErrorReporter.getInstance().getContext();
        IntentFilter filter = new IntentFilter("com.evreren.msdk.internal.action.CAPTCHA_RESULT");

        // The same flag decides where the receiver is unregistered, both in the catch block and in
        // onReceive, so both sides must agree on which registry holds it.
        if (ErrorReporter.getInstance().useGlobalBroadcasts()) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // From API 33 a receiver for non-system broadcasts must declare its export state;
                // RECEIVER_NOT_EXPORTED limits it to broadcasts from this app.
                context.registerReceiver(captchaResultReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
            } else {
                context.registerReceiver(captchaResultReceiver, filter);
            }
        } else {
            LocalBroadcastManager.getInstance(context)
                    .registerReceiver(captchaResultReceiver, filter);
        }

        // Registration happens before the activity starts so that no result broadcast arrives with
        // no receiver in place.
        try {
            // CaptchaActivity.start does not declare the IOException it may throw
            if (false) {
                throw (IOException) null;
            }
            CaptchaActivity.start(challengeInfo);
        } catch (IOException e) {
            // No result broadcast will follow a failed start, so the receiver is removed here and
            // the enforcement is finished directly.
            log.log(5, "Failed to start captcha activity");
            if (ErrorReporter.getInstance().useGlobalBroadcasts()) {
                context.unregisterReceiver(captchaResultReceiver);
            } else {
                LocalBroadcastManager.getInstance(context).unregisterReceiver(captchaResultReceiver);
            }
            ErrorReporter.getInstance().reportError(e);
            onEnforceFinished();
        }
    }

    @Override
    public EnforcementType enforcement() {
        return EnforcementType.CAPTCHA;
    }

    BroadcastReceiver captchaResultReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Unregistering first makes the receiver one-shot, so each registration handles a
            // single result.
            if (ErrorReporter.getInstance().useGlobalBroadcasts()) {
                context.unregisterReceiver(this);
            } else {
                LocalBroadcastManager.getInstance(context).unregisterReceiver(this);
            }
            CaptchaEnforcer.this.onEnforceFinished();
            CaptchaActivity.Result captchaResult = (CaptchaActivity.Result) intent.getSerializableExtra("webViewResult");
            String webViewToken = intent.getStringExtra("webViewToken");
            switch (captchaResult) {
                case SUCCESS:
                    try {
                        SharedPrefs.getInstance(context).setChallengeSolved(true);

                        if (webViewToken != null) {
                            // The token is split on a literal pipe; for "a|b|c" the TokenTimer
                            // gets {a, b, c, "false", b}. A token with fewer than three parts
                            // throws, and the catch below reports it.
                            String[] elements = webViewToken.split("\\|");
                            TokenTimer tokenTimer = new TokenTimer(new String[]{elements[0], elements[1], elements[2], "false", elements[1]});
                            tokenTimer.execute();
                        }

                        ErrorReporter.onChallengeSolved();
                        ErrorReporter.getInstance()
                                .notifyCaptchaResult(CaptchaResultCallback.Result.SUCCESS, CaptchaResultCallback.CancelReason.NONE);

                    } catch (Exception e) {
                        // Any failure in the success path is reported rather than propagated, so
                        // the success notification is skipped when an earlier step throws.
                        ErrorReporter.getInstance().reportError(e);
                    }
                    break;
                case CANCEL:
                    if (actionResultCallback != null)
                        actionResultCallback.onBlockWindowClosed();

                    ErrorReporter.getInstance()
                            .notifyCaptchaResult(CaptchaResultCallback.Result.CANCELED, CaptchaResultCallback.CancelReason.CLOSE_BUTTON);
                    break;
                case COLLECTOR_ERROR:
                    String webViewError = intent.getStringExtra("webViewError");
                    // A missing or empty error text falls back to a generic message; this case
                    // sends no ErrorReporter captcha notification.
                    IOException exception = !TextUtils.isEmpty(webViewError)
                            ? new IOException(webViewError)
                            : new IOException("unknown error returned from webview");

                    if (actionResultCallback != null)
                        actionResultCallback.onFailure(exception);

                    break;
                case BACK_PRESSED:
                    if (actionResultCallback != null)
                        actionResultCallback.onBlockWindowClosed();

                    ErrorReporter.getInstance()
                            .notifyCaptchaResult(CaptchaResultCallback.Result.CANCELED, CaptchaResultCallback.CancelReason.BACK_BUTTON);
                    break;
            }
        }
    };
}
