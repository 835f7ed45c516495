package o;

import android.content.Context;

/**
 * Each get() builds a new ApiClient, reading both suppliers again.
 */
public final class ClientFactory implements InstanceFactory {
    private final ValueSupplier<Context> contextSupplier;
    private final ValueSupplier<RetryPolicy> retryPolicySupplier;

    @Override
    public java.lang.Object get() {
        return create();
    }

    public ClientFactory(ValueSupplier<Context> context, ValueSupplier<RetryPolicy> retryPolicySupplier) {
        this.contextSupplier = context;
        this.retryPolicySupplier = retryPolicySupplier;
    }

    public ApiClient create() {
        return new ApiClient(this.contextSupplier.get(), this.retryPolicySupplier.get());
    }

    /**
     * Static shorthand for the constructor.
     */
    public static ClientFactory create(ValueSupplier<Context> context, ValueSupplier<RetryPolicy> retryPolicySupplier) {
        return new ClientFactory(context, retryPolicySupplier);
    }
}
