package o;

import android.content.Context;

import java.io.IOException;
import java.io.Serializable;

import org.json.JSONObject;

/**
 * The signed-in member's loyalty web-service session, as the loyalty screens call it. Each screen
 * reads it from the same static field of the class that the hidden class lookups (ClassResolver
 * and the like) reach, which these sources lack, and keeps it across a restart as a Serializable;
 * the screens name it Provider, SubscriptionService, Request and EndpointConfig too. Nothing in
 * these sources creates one.
 */
public interface SessionClient extends Serializable {
    /** The member's card: what CardActivity shows and encodes. */
    ProviderInfo getInfo();

    /** The visit-code endpoint that VisitCodeActivity's view model posts to. */
    String getValue();

    RecordResponse fetchRecords(Context context, String startDate) throws app.ServiceException, IOException;

    JSONObject getMessages(Context context, String username) throws MessageException;

    JSONObject deleteMessage(Context context, String username, long messageId) throws MessageException;

    JSONObject submitCheckin(Context context, String storeCode, String storeName, int rewardId, double amount)
            throws IOException;

    JSONObject fetchSubscription(Context context, SubscribeRequest request)
            throws IOException, PxException, PxInvalidTokenException;

    SubscriptionList fetchSubscriptions(Context context) throws IOException, PxException, PxInvalidTokenException;
}
