package o;

import android.content.Context;

/**
 * The single sign-on session as the in-app browser (NavigationBrowserActivity) calls it: whether
 * it is active, its member, and an OAuth token for that member. Like SessionClient, it is kept in
 * the static field of the class the hidden class lookups reach; nothing in these sources creates
 * one.
 */
public interface SsoSession extends SessionClient {
    boolean isActive();

    Member getSubscriber();

    String fetchOAuthToken(Context context, String subscriberId, String clientId, String clientSecret)
            throws Exception;

    /** The signed-in member, whose id stands for $PCN in a page's address. */
    interface Member {
        Object getId();
    }
}
