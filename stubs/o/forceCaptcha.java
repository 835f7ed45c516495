// Stand-in: the social-login SDK's "operation cancelled" error, under the obfuscated name the app uses.
package o;

public class forceCaptcha extends SocialSdkException {
    public forceCaptcha(String message) {
        super(message);
    }
}
