package o;

/**
 * The result of a sign-in callback.
 */
public final class CallbackResult {
}
