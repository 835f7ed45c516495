/*
 * Callback interface extending IInterface for sign-in outcomes; the overloads of onResult take a
 * status with an account, a SignInReply, or a status alone, while onPair pairs a ConnectionResult
 * with an AccountResult.
 */
package o;

import com.google.android.gms.common.ConnectionResult;

import android.os.IInterface;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;

public interface SignInCallbacks extends IInterface {
    public void onResult(Status status, GoogleSignInAccount googleSignInAccount);

    public void onResult(SignInReply reply);

    public void onResult(Status status);

    public void onPair(ConnectionResult connectionInfo, AccountResult accountResult);

    public void onStatus(Status status);
}
