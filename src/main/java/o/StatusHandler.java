package o;

import com.google.android.gms.common.api.Status;

abstract class StatusHandler extends ApiCalls.ApiMethod {
    public StatusHandler(ApiClient client) {
        super(client);
    }

    @Override
    public ApiResult createFailedResult(Status status) {
        return status;
    }
}
