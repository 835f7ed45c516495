/*
 * Adapts a GoogleApiClient to the event-state interface that GmsClientEventManager queries:
 * isConnected asks the wrapped client each time it is called, and getConnectionHint always returns
 * null.
 */
package o;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.internal.GmsClientEventManager;

import android.os.Bundle;

final class ConnectionStateCallbacks implements GmsClientEventManager.GmsClientEventState {

    private final GoogleApiClient state;

    ConnectionStateCallbacks(GoogleApiClient state) {
        super();
        this.state = state;
    }

    @Override
    public final boolean isConnected() {
        return this.state.isConnected();
    }

    @Override
    public final Bundle getConnectionHint() {
        return null;
    }
}
