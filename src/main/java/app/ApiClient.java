package app;

import org.json.JSONObject;

/**
 * The ordering back end's client as the post-order feedback screen uses it: the signed-in
 * session's token and user id, the client token, and taking a login reply. The screen reaches the
 * instance through a hidden class lookup, so nothing in the app creates one.
 */
public interface ApiClient {
    Session getSession();

    void login(JSONObject response);

    String getClientToken();

    interface Session {
        String getToken();

        String getUserId();
    }
}
