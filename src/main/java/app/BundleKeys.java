package app;

/** Keys of the embedded browser's saved state. */
final class BundleKeys {
    static final String SERIALIZED_KEY = "sso_session";

    private BundleKeys() {
    }
}
