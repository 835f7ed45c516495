package o;

public abstract class ResultTransformer<R extends ApiResult, S extends ApiResult> {
    public abstract PendingApiResult<S> transform(R r);

    /**
     * By default the status passes through unchanged.
     */
    public com.google.android.gms.common.api.Status transformStatus(com.google.android.gms.common.api.Status status) {
        return status;
    }
}
