package o;

/**
 * Holds no fields of its own; every accessor and session call forwards to static members of
 * ImmLeaksCleaner.
 */
class onPrepareDialog extends onActivityReenter {
    onPrepareDialog(startActivityIfNeeded startactivityifneeded) {
        super(startactivityifneeded);
        // Java requires super(...) first, so attach only runs once the superclass part is built.
        ArgumentChecks.checkNotNull(startactivityifneeded);
    }

    public SessionWindowFlags getWindowFlags() {
        return ImmLeaksCleaner.getWindowFlags();
    }

    public SessionContentView getContentView() {
        return ImmLeaksCleaner.setContentView();
    }

    public SessionInflater getInflater() {
        return ImmLeaksCleaner.getInflater();
    }

    public SessionPadding getPadding() {
        return ImmLeaksCleaner.setPadding();
    }

    public SessionItemInvoker getItemInvoker() {
        return ImmLeaksCleaner.setItemInvoker();
    }

    public SessionCleaner getCleaner() {
        return ImmLeaksCleaner.getCleaner();
    }

    public SessionShortcut getShortcut() {
        return ImmLeaksCleaner.setShortcut();
    }

    @Override
    public void startSession() {
        ImmLeaksCleaner.getDelegate().startSession();
    }

    @Override
    public void stopSession() {
        ImmLeaksCleaner.getDelegate().stopSession();
    }

    @Override
    public void releaseSession() {
        // Unlike start and stop, release calls ImmLeaksCleaner directly rather than through
        // getDelegate().
        ImmLeaksCleaner.releaseSession();
    }
}
