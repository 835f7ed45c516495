package o;

import android.os.Looper;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

/**
 * The pending results of calls made through a GoogleApiClient.
 */
final class ApiCalls {
    private ApiCalls() {
    }

    /**
     * A pending result whose failed result is built from a Status by resultFromStatus.
     */
    abstract static class PendingCall<R extends Result> extends BasePendingResult<R> {
        PendingCall(GoogleApiClient client) {
            super(client);
        }

        public abstract R resultFromStatus(Status status);

        @Override
        protected R createFailedResult(Status status) {
            return resultFromStatus(status);
        }
    }

    /**
     * A pending result of a method of an API's client A.
     */
    abstract static class ApiMethod<R extends Result, A extends Api.AnyClient> extends BasePendingResult<R> {
        ApiMethod(GoogleApiClient client) {
            super(client);
        }
    }

    /**
     * A call on the client of an API, found by its client key; fail completes it with a failed
     * result.
     */
    abstract static class Call<R extends Result, A extends ApiSpec.BaseClient> extends BasePendingResult<R> {
        private final ApiSpec.ClientKey<A> clientKey;
        private CallTracker tracker;

        Call(ApiSpec.ClientKey<A> clientKey, Looper looper) {
            super(looper);
            this.clientKey = clientKey;
        }

        final ApiSpec.ClientKey<A> getClientKey() {
            return clientKey;
        }

        final void fail(Status status) {
            setResult(createFailedResult(status));
        }

        final void setTracker(CallTracker tracker) {
            this.tracker = tracker;
        }

        final void runOn(ApiSpec.Client client) {
            run((A) client);
        }

        abstract void run(A client);
    }
}
