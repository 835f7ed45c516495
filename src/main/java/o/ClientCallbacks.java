/*
 * Forwards connected, suspended and failed events from a Google API client to an attached
 * ClientConnectionHelper. attachHelper must run before the client connects. Each callback first
 * checks that the helper is set and throws NullPointerException with a message if it is not. Only
 * the failure path also passes the Api and enabled flag given at construction.
 */
package o;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;

import com.google.android.gms.common.internal.Preconditions;

import android.os.Bundle;

public final class ClientCallbacks implements GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener {
    public final Api<?> method;
    private final boolean enabled;
    /**
     * Null until attachHelper sets it. A second attachHelper call replaces it.
     */
    private ClientConnectionHelper helper;

    public ClientCallbacks(Api<?> method, boolean enabled) {
        this.method = method;
        this.enabled = enabled;
    }

    @Override
    public final void onConnected(Bundle bundle) {
        checkHelper();
        helper.dispatchConnected(bundle);
    }

    @Override
    public final void onConnectionSuspended(int reason) {
        checkHelper();
        helper.dispatchSuspended(reason);
    }

    @Override
    public final void onConnectionFailed(ConnectionResult connectionResult) {
        checkHelper();
        // Unlike the other two callbacks, this one also passes method and enabled, so the helper
        // receives the constructor's arguments along with the result.
        helper.dispatchFailed(connectionResult, method, enabled);
    }

    public final void attachHelper(ClientConnectionHelper helper) {
        this.helper = helper;
    }

    private final void checkHelper() {
        Preconditions.checkNotNull(helper, "Callbacks must be attached to a ClientConnectionHelper instance before connecting the client.");
    }
}
