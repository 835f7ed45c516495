package o;

/**
 * Internal resource ids: PACKAGE_ANCHOR is a resource of the app's own package, whose name tells
 * the package that ResourceStrings looks strings up in.
 */
final class Internal {
    private Internal() {
    }

    static final class ResourceIds {
        static final int PACKAGE_ANCHOR = R.string.app_name;

        private ResourceIds() {
        }
    }
}
