/*
 * Stands in for a GoogleApiClient where no real client is available. Every overridden method
 * throws UnsupportedOperationException carrying the message given at construction, so any use of
 * the stub fails at the call site instead of silently doing nothing or returning a default.
 */
package o;

import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Status;

import java.io.FileDescriptor;
import java.io.PrintWriter;
import java.util.concurrent.TimeUnit;

public class UnsupportedStub extends GoogleApiClient {
    /**
     * Shared by every exception thrown, so one message explains all failures from this instance.
     */
    private final String message;

    /**
     * The string is stored as given, and the same text is reused for each thrown exception.
     */
    public UnsupportedStub(String str) {
        this.message = str;
    }

    /**
     * Throws rather than returning false, so even a state check made before connecting fails on
     * this stub.
     */
    @Override // GoogleApiClient
    public boolean isConnected() {
        throw new UnsupportedOperationException(this.message);
    }

    @Override // GoogleApiClient
    public boolean isConnecting() {
        throw new UnsupportedOperationException(this.message);
    }

    @Override // GoogleApiClient
    public void unregisterConnectionFailedListener(GoogleApiClient.OnConnectionFailedListener listener) {
        throw new UnsupportedOperationException(this.message);
    }

    @Override // GoogleApiClient
    public void dump(String str, FileDescriptor fileDescriptor, PrintWriter printWriter, String[] strArr) {
        throw new UnsupportedOperationException(this.message);
    }

    /**
     * Connecting is refused outright, so no connection callbacks registered elsewhere are ever
     * invoked by this object.
     */
    @Override // GoogleApiClient
    public void connect() {
        throw new UnsupportedOperationException(this.message);
    }

    @Override // GoogleApiClient
    public void disconnect() {
        throw new UnsupportedOperationException(this.message);
    }

    @Override // GoogleApiClient
    public void registerConnectionCallbacks(GoogleApiClient.ConnectionCallbacks connectionCallbacks) {
        throw new UnsupportedOperationException(this.message);
    }

    @Override // GoogleApiClient
    public void registerConnectionFailedListener(GoogleApiClient.OnConnectionFailedListener listener) {
        throw new UnsupportedOperationException(this.message);
    }

    @Override // GoogleApiClient
    public boolean hasConnectedApi(Api<?> api) {
        throw new UnsupportedOperationException(this.message);
    }

    @Override // GoogleApiClient
    public ConnectionResult getConnectionResult(Api<?> api) {
        throw new UnsupportedOperationException(this.message);
    }

    /**
     * Throws at once instead of blocking, so a caller that waits for a connection does not hang.
     */
    @Override // GoogleApiClient
    public ConnectionResult blockingConnect() {
        throw new UnsupportedOperationException(this.message);
    }

    /**
     * The timed variant behaves the same whatever timeout and unit are passed, including zero.
     */
    @Override // GoogleApiClient
    public ConnectionResult blockingConnect(long timeout, TimeUnit unit) {
        throw new UnsupportedOperationException(this.message);
    }

    @Override // GoogleApiClient
    public void reconnect() {
        throw new UnsupportedOperationException(this.message);
    }

    /**
     * No PendingResult is produced, so callers cannot attach result callbacks here.
     */
    @Override // GoogleApiClient
    public PendingResult<Status> clearDefaultAccountAndReconnect() {
        throw new UnsupportedOperationException(this.message);
    }

    /**
     * Throws even for an activity the stub never managed.
     */
    @Override // GoogleApiClient
    public void stopAutoManage(FragmentActivity activity) {
        throw new UnsupportedOperationException(this.message);
    }

    @Override // GoogleApiClient
    public boolean isConnectionCallbacksRegistered(GoogleApiClient.ConnectionCallbacks connectionCallbacks) {
        throw new UnsupportedOperationException(this.message);
    }

    @Override // GoogleApiClient
    public void unregisterConnectionCallbacks(GoogleApiClient.ConnectionCallbacks connectionCallbacks) {
        throw new UnsupportedOperationException(this.message);
    }

    /**
     * Listener queries throw instead of answering, matching the other registration methods above.
     */
    @Override // GoogleApiClient
    public boolean isConnectionFailedListenerRegistered(GoogleApiClient.OnConnectionFailedListener listener) {
        throw new UnsupportedOperationException(this.message);
    }
}
