/*
 * Base for API calls whose failed result is the failing Status itself, which is possible because
 * Status implements Result.
 */
package o;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Result;

import com.google.android.gms.common.api.Status;

abstract class StatusHandler extends ApiCalls.ApiMethod {
    public StatusHandler(GoogleApiClient client) {
        super(client);
    }

    @Override
    public Result createFailedResult(Status status) {
        return status;
    }
}
