package o;

/** Keeps the session of the account in use; reset ends it when the app's data is cleared. */
public final class SessionController {
    private static final SessionController INSTANCE = new SessionController();

    private LoginSession current;

    private SessionController() {
    }

    public static SessionController getInstance() {
        return INSTANCE;
    }

    LoginSession getCurrent() {
        return current;
    }

    public void reset() {
        current = null;
    }
}
