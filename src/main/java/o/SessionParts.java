/*
 * Package-wide static slots: other code in package o assigns the fields directly, and the getters
 * read back whatever was last assigned.
 */
package o;

/**
 * The parts of the current session, held statically for StaticSession; each is null until set,
 * and releaseSession drops them all.
 */
final class SessionParts {
    static SessionWindowFlags windowFlags;
    static SessionContentView contentView;
    static SessionInflater inflater;
    static SessionPadding padding;
    static SessionItemInvoker itemInvoker;
    static SessionCleaner cleaner;
    static SessionShortcut shortcut;
    static OwnedSession delegate;

    /**
     * No instances; everything here is static.
     */
    private SessionParts() {
    }

    /**
     * Each getter returns the field unchanged, so a caller must handle null before any assignment
     * or after a release.
     */
    static SessionWindowFlags getWindowFlags() {
        return windowFlags;
    }

    static SessionContentView getContentView() {
        return contentView;
    }

    static SessionInflater getInflater() {
        return inflater;
    }

    static SessionPadding getPadding() {
        return padding;
    }

    static SessionItemInvoker getItemInvoker() {
        return itemInvoker;
    }

    static SessionCleaner getCleaner() {
        return cleaner;
    }

    static SessionShortcut getShortcut() {
        return shortcut;
    }

    static OwnedSession getDelegate() {
        return delegate;
    }

    /**
     * The fields are static, so this clears them for every caller in the process; each getter
     * returns null until its field is assigned again.
     */
    static void releaseSession() {
        windowFlags = null;
        contentView = null;
        inflater = null;
        padding = null;
        itemInvoker = null;
        cleaner = null;
        shortcut = null;
        delegate = null;
    }
}
