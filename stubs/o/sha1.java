// Stand-in: the social-login SDK's login result, holding the access token it issued, under the
// obfuscated name the app uses.
package o;

public final class sha1 {
    private final AccessToken token;

    public sha1(AccessToken token) {
        this.token = token;
    }

    public AccessToken read() {
        return token;
    }

    /** The access token of a social-network login: its user. */
    public static final class AccessToken {
        private final String userId;

        public AccessToken(String userId) {
            this.userId = userId;
        }

        public String MediaDescriptionCompat() {
            return userId;
        }
    }
}
