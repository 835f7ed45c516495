/*
 * Handles the end of the availability check started by ConnectionCoordinator.connect. It turns the
 * outcome into per-connection results and an overall failure, then either runs the queued calls or
 * reports failure to the owner. All of this happens under the coordinator's lock, and only while
 * started is still set, so a completion that arrives after disconnect is dropped.
 */
package o;

import androidx.collection.ArrayMap;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import android.util.Log;

import java.util.Collections;
import java.util.Map;

final class ConnectionResultCallback implements OnCompleteListener<Map<ConnectionKey<?>, String>> {
    private final ConnectionCoordinator coordinator;

    ConnectionResultCallback(ConnectionCoordinator coordinator) {
        this.coordinator = coordinator;
    }

    @Override
    public final void onComplete(Task<Map<ConnectionKey<?>, String>> outcome) {
        this.coordinator.lock.lock();
        try {
            if (this.coordinator.started) {
                if (outcome.isSuccessful()) {
                    // On success every connection gets RESULT_SUCCESS, and overallResult stays
                    // null as connect left it.
                    this.coordinator.results = new ArrayMap<>(this.coordinator.connections.size());
                    for (ApiConnection connection : this.coordinator.connections.values()) {
                        this.coordinator.results.put(connection.getKey(), ConnectionResult.RESULT_SUCCESS);
                    }
                } else if (outcome.getException() instanceof UnavailableApisException) {
                    UnavailableApisException availabilityError = (UnavailableApisException) outcome.getException();
                    // With partial results, each connection's result comes from the exception,
                    // with code 16 swapped in where shouldReplaceResult holds. Otherwise the
                    // exception's own map is used.
                    if (this.coordinator.hasPartialResults) {
                        this.coordinator.results = new ArrayMap<>(this.coordinator.connections.size());
                        for (ApiConnection connection2 : this.coordinator.connections.values()) {
                            ConnectionKey key = connection2.getKey();
                            ConnectionResult result = availabilityError.getResult(connection2);
                            if (this.coordinator.shouldReplaceResult(connection2, result)) {
                                this.coordinator.results.put(key, new ConnectionResult(16));
                            } else {
                                this.coordinator.results.put(key, result);
                            }
                        }
                    } else {
                        this.coordinator.results = availabilityError.getResults();
                    }
                    this.coordinator.overallResult = this.coordinator.selectBestResult();
                } else {
                    // Any other failure leaves no per-connection results and sets overall code 8.
                    Log.e("ConnectionlessGAC", "Unexpected availability exception", outcome.getException());
                    this.coordinator.results = new ArrayMap<>();
                    this.coordinator.overallResult = new ConnectionResult(8);
                }
                // Cached results override fresh ones, so the best failure is chosen again.
                if (this.coordinator.cachedResults != null) {
                    this.coordinator.results.putAll(this.coordinator.cachedResults);
                    this.coordinator.overallResult = this.coordinator.selectBestResult();
                }
                // With no selected failure, scopes are refreshed before the queued calls run.
                // Otherwise started is cleared so a later connect can start a new check.
                if (this.coordinator.overallResult == null) {
                    ConnectionCoordinator.refreshScopes(this.coordinator);
                    this.coordinator.drainQueue();
                } else {
                    this.coordinator.started = false;
                    ConnectionCoordinator.getConnectionOwner(this.coordinator).onConnectionFailed(this.coordinator.overallResult);
                }
                // Wakes threads waiting on the coordinator's condition whether the attempt
                // succeeded or failed.
                ConnectionCoordinator.getCondition(this.coordinator).signalAll();
            }
        } finally {
            this.coordinator.lock.unlock();
        }
    }
}
