// Stand-in: the social-login SDK's result callback (success, error, cancel), kept under the
// obfuscated name the app uses. The SDK is a sign-in service and is not rebuilt.
package o;

public interface setChallengeLocale<T> {
    /** The user cancelled. */
    void MediaBrowserCompat$CustomActionResultReceiver();

    void write(setCustomParameters error);

    void write(T result);
}
