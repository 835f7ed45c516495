package app;

/** Keys of saved screen state: the location settings screen's, and the web view screen's session. */
final class StateKeys {
    static final String STATE_KEY = "geofence_repository";
    static final String SAVED_STATE = "sso_session";

    private StateKeys() {
    }
}
