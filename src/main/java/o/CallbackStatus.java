package o;

/**
 * The status of a sign-in callback.
 */
public final class CallbackStatus {
}
