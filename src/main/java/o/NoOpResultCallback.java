/*
 * Overrides five callbacks of SignInCallbackBase with empty bodies, discarding every status,
 * result and payload it receives.
 */
package o;

public class NoOpResultCallback extends SignInCallbackBase {
    @Override
    public final void onStatusResult(com.google.android.gms.common.api.Status status) {
    }

    @Override
    public final void onPayload(CallbackPayload payload, CallbackStatus callbackStatus) {
    }

    @Override
    public final void onStatus(com.google.android.gms.common.api.Status status) {
    }

    @Override
    public final void onSignInResult(com.google.android.gms.common.api.Status status,
            com.google.android.gms.auth.api.signin.GoogleSignInAccount googleSignInAccount) {
    }

    @Override
    public void onResult(CallbackResult result) {
    }
}
