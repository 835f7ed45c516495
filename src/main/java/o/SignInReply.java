package o;

/**
 * The reply to a sign-in request.
 */
public final class SignInReply {
}
