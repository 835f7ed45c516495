package o;

import android.content.Context;

import java.io.IOException;

import org.json.JSONObject;

/**
 * The subscription web service as SubscriptionActivity calls it. The instance is handed in through
 * a static field of a class the screen looks up by the hidden class lookups (ClassResolver), which
 * these sources lack; nothing here creates one.
 */
public interface SubscriptionService {
    JSONObject fetchSubscription(Context context, SubscribeRequest request)
            throws IOException, PxException, PxInvalidTokenException;

    SubscriptionList fetchSubscriptions(Context context) throws IOException, PxException, PxInvalidTokenException;
}
