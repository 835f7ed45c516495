package o;

import java.io.FileDescriptor;
import java.io.PrintWriter;

/**
 * Every operation throws UnsupportedOperationException carrying the message given at construction.
 * Any use of this client therefore fails at the call instead of silently doing nothing.
 */
public class UnsupportedStub extends ApiClient {
    private final String message;

    /**
     * The message is stored as given; a null message yields exceptions with no detail text.
     */
    public UnsupportedStub(String str) {
        this.message = str;
    }

    @Override // o.ApiClient
    public boolean isConnected() {
        throw new UnsupportedOperationException(this.message);
    }

    @Override // o.ApiClient
    public boolean isConnecting() {
        throw new UnsupportedOperationException(this.message);
    }

    @Override // o.ApiClient
    public void unregisterConnectionFailedListener(ApiClient.ConnectionFailedListener listener) {
        throw new UnsupportedOperationException(this.message);
    }

    @Override // o.ApiClient
    public void dump(String str, FileDescriptor fileDescriptor, PrintWriter printWriter, String[] strArr) {
        throw new UnsupportedOperationException(this.message);
    }

    @Override // o.ApiClient
    public void connect() {
        throw new UnsupportedOperationException(this.message);
    }

    @Override // o.ApiClient
    public void disconnect() {
        throw new UnsupportedOperationException(this.message);
    }

    @Override // o.ApiClient
    public void registerConnectionCallbacks(ApiClient.ConnectionCallbacks connectionCallbacks) {
        throw new UnsupportedOperationException(this.message);
    }

    @Override // o.ApiClient
    public void registerConnectionFailedListener(ApiClient.ConnectionFailedListener listener) {
        throw new UnsupportedOperationException(this.message);
    }
}
