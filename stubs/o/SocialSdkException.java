// Stand-in: the social-login SDK's error.
package o;

public class SocialSdkException extends RuntimeException {
    public SocialSdkException(String message) {
        super(message);
    }
}
