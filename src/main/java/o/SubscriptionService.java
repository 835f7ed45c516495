package o;

/** The loyalty service session (SessionClient) under the name its callers use. */
public interface SubscriptionService extends SessionClient {
    /** Makes a saved card the subscription's card (PaymentCardAdapter). */
    org.json.JSONObject send(android.content.Context context, SubscriptionRequest request)
            throws java.io.IOException, ApiException, ConnectionException;
}
