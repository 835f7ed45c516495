package o;

/**
 * Holds no fields of its own; every accessor and session call forwards to static members of
 * SessionParts.
 */
class onPrepareDialog extends onActivityReenter {
    onPrepareDialog(startActivityIfNeeded startactivityifneeded) {
        super(startactivityifneeded);
        // Java requires super(...) first, so attach only runs once the superclass part is built.
        ArgumentChecks.checkNotNull(startactivityifneeded);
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
