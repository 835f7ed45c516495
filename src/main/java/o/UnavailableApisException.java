package o;

import com.google.android.gms.common.ConnectionResult;

import java.util.Map;

/**
 * Thrown when some APIs are not available: the result found for each connection.
 */
public final class UnavailableApisException extends Exception {
    private final Map<ConnectionKey<?>, ConnectionResult> results;

    UnavailableApisException(Map<ConnectionKey<?>, ConnectionResult> results) {
        super("Some APIs are not available");
        this.results = results;
    }

    ConnectionResult getResult(ApiConnection<?> connection) {
        return results.get(connection.getKey());
    }

    Map<ConnectionKey<?>, ConnectionResult> getResults() {
        return results;
    }
}
