package o;

/**
 * The parameters a remote session is started with.
 */
public final class SessionParams {
}
