package o;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

/**
 * A pending result that a tracker can fail from outside.
 */
abstract class TrackedResult<R extends Result> extends BasePendingResult<R> {
    protected TrackedResult(GoogleApiClient client) {
        super(client);
    }

    /**
     * Completes this result as failed with the status, unless it already has a result.
     */
    final void failWith(Status status) {
        if (!isReady()) {
            setResult(createFailedResult(status));
        }
    }
}
