// Stand-in: the social-login SDK's "operation cancelled" error.
package o;

public class SocialOperationCanceledException extends SocialSdkException {
    public SocialOperationCanceledException(String message) {
        super(message);
    }
}
