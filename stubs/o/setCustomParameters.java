// Stand-in: the social-login SDK's error, under the obfuscated name the app uses.
package o;

public class setCustomParameters extends RuntimeException {
    public setCustomParameters(String message) {
        super(message);
    }
}
