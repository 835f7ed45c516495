/*
 * Captures a setEnabled request as a ServiceClient pending call. execute forwards the stored flag
 * to the client's service, and any RemoteException propagates to the caller.
 */
package o;

import android.os.RemoteException;

final class SetEnabledCall extends ServiceClient.PendingCall {
    private final boolean enabled;
    private final ServiceClient client;

    SetEnabledCall(ServiceClient client, boolean enabled) {
        client.super();
        this.client = client;
        this.enabled = enabled;
    }

    @Override
    final void execute() throws RemoteException {
        this.client.service.setEnabled(this.enabled);
    }
}
