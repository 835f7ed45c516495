package o;

/**
 * A single-sign-on partner the app can open: the client id and secret it is opened with, and its
 * page. The screens read the id and secret as key and value too.
 */
public class SsoProvider {
    private final String clientId;
    private final String clientSecret;
    private final String url;

    public SsoProvider(String clientId, String clientSecret, String url) {
        this.clientId = clientId;
        this.clientSecret = clientSecret;
        this.url = url;
    }

    public String getClientId() {
        return clientId;
    }

    public String getClientSecret() {
        return clientSecret;
    }

    public String getKey() {
        return clientId;
    }

    public String getValue() {
        return clientSecret;
    }

    public String getUrl() {
        return url;
    }
}
