package o;

/**
 * The extensions known when a message is read.
 */
final class ExtensionLookup {
    private static final ExtensionLookup EMPTY = new ExtensionLookup();

    /** The lookup that knows no extensions. */
    static ExtensionLookup getDefault() {
        return EMPTY;
    }
}
