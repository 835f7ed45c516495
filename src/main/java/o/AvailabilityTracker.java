package o;

import android.app.PendingIntent;

import androidx.collection.ArrayMap;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.Map;

/**
 * Checks whether the APIs of a set of connections are available. The task fails with an
 * UnavailableApisException carrying every connection's result when one of them is not.
 */
public final class AvailabilityTracker {
    private static final AvailabilityTracker INSTANCE = new AvailabilityTracker();

    private AvailabilityTracker() {
    }

    static AvailabilityTracker getInstance() {
        return INSTANCE;
    }

    /**
     * Nothing is kept between checks.
     */
    void reset() {
    }

    Task<Map<ConnectionKey<?>, String>> checkAvailability(Iterable<ApiConnection<?>> connections) {
        ArrayMap<ConnectionKey<?>, ConnectionResult> results = new ArrayMap<>();
        ArrayMap<ConnectionKey<?>, String> messages = new ArrayMap<>();
        boolean failed = false;
        for (ApiConnection<?> connection : connections) {
            ConnectionResult result = connection.checkAvailability();
            results.put(connection.getKey(), result);
            messages.put(connection.getKey(), null);
            failed |= !result.isSuccess();
        }
        TaskCompletionSource<Map<ConnectionKey<?>, String>> source = new TaskCompletionSource<>();
        if (failed) {
            source.setException(new UnavailableApisException(results));
        } else {
            source.setResult(messages);
        }
        return source.getTask();
    }

    /**
     * No sign-in resolution is kept for a connection, so none is offered.
     */
    PendingIntent getResolutionIntent(ConnectionKey<?> key, int requestCode) {
        return null;
    }
}
