package app;

/** Keys of the location settings screen's saved state. */
final class StateKeys {
    static final String STATE_KEY = "geofence_repository";

    private StateKeys() {
    }
}
