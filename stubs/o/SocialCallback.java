// Stand-in: the social-login SDK's result callback (success, error, cancel). The SDK is a sign-in
// service and is not rebuilt.
package o;

public interface SocialCallback<T> {
    /** The user cancelled. */
    void onCancel();

    void onError(SocialSdkException error);

    void onSuccess(T result);
}
