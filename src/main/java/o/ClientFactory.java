/*
 * Injection provider that builds RetryingApiClient instances from a supplied Context and a Volley
 * RetryPolicy.
 */
package o;

import com.android.volley.RetryPolicy;

import android.content.Context;

/**
 * Each get() builds a new RetryingApiClient, reading both suppliers again.
 */
public final class ClientFactory implements javax.inject.Provider<RetryingApiClient> {
    /**
     * The suppliers themselves are stored, not their values, so nothing is resolved at
     * construction.
     */
    private final ValueSupplier<Context> contextSupplier;
    private final ValueSupplier<RetryPolicy> retryPolicySupplier;

    @Override
    public RetryingApiClient get() {
        return create();
    }

    public ClientFactory(ValueSupplier<Context> context, ValueSupplier<RetryPolicy> retryPolicySupplier) {
        this.contextSupplier = context;
        this.retryPolicySupplier = retryPolicySupplier;
    }

    public RetryingApiClient create() {
        return new RetryingApiClient(this.contextSupplier.get(), this.retryPolicySupplier.get());
    }

    /**
     * Static factory that only calls the constructor; neither supplier is read until create()
     * runs.
     */
    public static ClientFactory create(ValueSupplier<Context> context, ValueSupplier<RetryPolicy> retryPolicySupplier) {
        return new ClientFactory(context, retryPolicySupplier);
    }
}
