package o;

/**
 * Holds no fields of its own; every accessor and session call forwards to static members of
 * SessionParts.
 */
class StaticSession extends OwnedSession {
    StaticSession(SessionOwner owner) {
        super(owner);
        // Java requires super(...) first, so attach only runs once the superclass part is built.
        ArgumentChecks.checkNotNull(owner);
    }

    public SessionWindowFlags getWindowFlags() {
        return SessionParts.getWindowFlags();
    }

    public SessionContentView getContentView() {
        return SessionParts.getContentView();
    }

    public SessionInflater getInflater() {
        return SessionParts.getInflater();
    }

    public SessionPadding getPadding() {
        return SessionParts.getPadding();
    }

    public SessionItemInvoker getItemInvoker() {
        return SessionParts.getItemInvoker();
    }

    public SessionCleaner getCleaner() {
        return SessionParts.getCleaner();
    }

    public SessionShortcut getShortcut() {
        return SessionParts.getShortcut();
    }

    @Override
    public void startSession() {
        SessionParts.getDelegate().startSession();
    }

    @Override
    public void stopSession() {
        SessionParts.getDelegate().stopSession();
    }

    @Override
    public void releaseSession() {
        // Unlike start and stop, release calls SessionParts directly rather than through
        // getDelegate().
        SessionParts.releaseSession();
    }
}
