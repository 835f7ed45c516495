package o;

/**
 * The client that signs the account in.
 */
public interface AccountClient extends ApiSpec.Client {
}
