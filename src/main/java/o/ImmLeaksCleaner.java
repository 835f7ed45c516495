package o;

/**
 * The parts of the current session, held statically for onPrepareDialog; each is null until set,
 * and releaseSession drops them all.
 */
final class ImmLeaksCleaner {
    static setShowWhenLocked windowFlags;
    static onCreateContextMenu contentView;
    static runOnUiThread inflater;
    static setVolumeControlStream padding;
    static onOptionsMenuClosed itemInvoker;
    static isTaskRoot cleaner;
    static getWindowManager shortcut;
    static onActivityReenter delegate;

    private ImmLeaksCleaner() {
    }

    static setShowWhenLocked getWindowFlags() {
        return windowFlags;
    }

    static onCreateContextMenu setContentView() {
        return contentView;
    }

    static runOnUiThread getInflater() {
        return inflater;
    }

    static setVolumeControlStream setPadding() {
        return padding;
    }

    static onOptionsMenuClosed setItemInvoker() {
        return itemInvoker;
    }

    static isTaskRoot getCleaner() {
        return cleaner;
    }

    static getWindowManager setShortcut() {
        return shortcut;
    }

    static onActivityReenter getDelegate() {
        return delegate;
    }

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
