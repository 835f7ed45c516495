package o;

/**
 * The account found by a sign-in.
 */
public final class AccountResult {
}
