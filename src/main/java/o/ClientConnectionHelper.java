package o;

import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Api;

/**
 * Passes the connection callbacks of one API's client on to the client that owns it.
 */
interface ClientConnectionHelper {
    void dispatchConnected(Bundle connectionHint);

    void dispatchSuspended(int cause);

    void dispatchFailed(ConnectionResult result, Api<?> api, boolean optional);
}
