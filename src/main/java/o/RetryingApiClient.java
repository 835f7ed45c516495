package o;

import android.content.Context;

import com.android.volley.RetryPolicy;

/**
 * An API client with the context it runs in and the policy its requests are retried by.
 */
public final class RetryingApiClient {
    private final Context context;
    private final RetryPolicy retryPolicy;

    public RetryingApiClient(Context context, RetryPolicy retryPolicy) {
        this.context = context;
        this.retryPolicy = retryPolicy;
    }
}
