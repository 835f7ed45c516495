package o;

import android.os.Bundle;

final class ConnectionStateCallbacks implements ClientInterfaces.StateProvider {

    private final ConnectionState state;

    ConnectionStateCallbacks(ConnectionState state) {
        super();
        this.state = state;
    }

    @Override
    public final boolean isConnected() {
        return this.state.isConnected();
    }

    @Override
    public final Bundle getExtras() {
        // Always returns null; only connection state is delegated.
        return null;
    }
}
