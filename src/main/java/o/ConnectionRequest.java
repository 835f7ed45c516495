/*
 * Holds a connection of any type and a TaskCompletionSource of Boolean, each read through its own
 * getter.
 */
package o;

import com.google.android.gms.tasks.TaskCompletionSource;

final class ConnectionRequest {
    private TaskCompletionSource<Boolean> enabled;
    private Connection<?> connection;

    public final Connection<?> getConnection() {
        return this.connection;
    }

    public final TaskCompletionSource<Boolean> getEnabled() {
        return this.enabled;
    }
}
