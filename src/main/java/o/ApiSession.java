package o;

import android.content.Context;

/**
 * The loyalty session (SessionClient) as the image-pager home (HomeActivity) calls it: its
 * endpoint, loading it, and asking for a single sign-on token. Like SessionClient, it is kept in
 * the static field of the class the hidden class lookups reach; nothing in these sources creates
 * one.
 */
public interface ApiSession extends SessionClient {
    Object getSession();

    String getEndpoint(Context context);

    SessionResult load(Context context, String endpoint) throws Exception;

    void requestRefreshToken(Context context, String accountType, SsoAccount account, String clientId,
            String clientSecret, String scope) throws Exception;
}
