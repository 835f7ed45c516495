package o;

/** The session of the account in use (SessionController's), under the name the account list reads it by. */
public final class SessionHolder {
    private SessionHolder() {
    }

    public static LoginSession getCurrent() {
        return SessionController.getInstance().getCurrent();
    }
}
