package o;

/**
 * The payload of a sign-in callback.
 */
public final class CallbackPayload {
}
