// Stand-in: the social-login SDK's login result, holding the access token it issued.
package o;

public final class LoginResult {
    private final AccessToken token;

    public LoginResult(AccessToken token) {
        this.token = token;
    }

    public AccessToken getAccessToken() {
        return token;
    }

    /** The access token of a social-network login: its user. */
    public static final class AccessToken {
        private final String userId;

        public AccessToken(String userId) {
            this.userId = userId;
        }

        public String getUserId() {
            return userId;
        }
    }
}
