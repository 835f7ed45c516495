package o;

/** An SsoProvider as MessagesActivity reads it: id and secret as identifier and token, its page as display name. */
public class AccessRecord extends SsoProvider {
    public AccessRecord(String clientId, String clientSecret, String url) {
        super(clientId, clientSecret, url);
    }

    public String getIdentifier() {
        return getClientId();
    }

    public String getToken() {
        return getClientSecret();
    }

    public String getDisplayName() {
        return getUrl();
    }
}
