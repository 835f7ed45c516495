/*
 * Every hook is abstract, so a subclass must implement all five even if it uses only one.
 */
package o;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;

/**
 * The callbacks of a sign-in.
 */
public abstract class SignInCallbackBase {
    public abstract void onStatusResult(Status status);

    public abstract void onPayload(CallbackPayload payload, CallbackStatus callbackStatus);

    public abstract void onStatus(Status status);

    /**
     * Pairs the outcome Status with the Google Sign-In account.
     */
    public abstract void onSignInResult(Status status, GoogleSignInAccount googleSignInAccount);

    public abstract void onResult(CallbackResult result);
}
