package o;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Result;

import com.google.android.gms.common.api.Status;

/**
 * Serves pending calls whose result is just a Status: resultFromStatus returns the given status as
 * the result.
 */
abstract class StatusAdapterBase extends ApiCalls.PendingCall {
    public StatusAdapterBase(GoogleApiClient client) {
        super(client);
    }

    @Override // o.ApiCalls.PendingCall
    public Result resultFromStatus(Status status) {
        return status;
    }
}
