package o;

import com.google.android.gms.common.api.Status;

abstract class StatusAdapterBase extends ApiCalls.PendingCall {
    public StatusAdapterBase(ApiClient client) {
        super(client);
    }

    @Override // app.ApiCalls.PendingCall
    public ApiResult resultFromStatus(Status status) {
        return status;
    }
}
