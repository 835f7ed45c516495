package o;

import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;

/**
 * Statuses that pending calls are failed with.
 */
final class ResultStatuses {
    /**
     * The connection to the service was lost.
     */
    static final Status RESULT_FAILURE = new Status(CommonStatusCodes.INTERNAL_ERROR,
            "The connection to Google Play services was lost");

    private ResultStatuses() {
    }
}
