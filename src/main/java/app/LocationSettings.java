package app;

/** The monitoring session's alarm settings: on while it fetches the customer's location. */
final class LocationSettings {
    private final CustomerTrackingSession session;

    private LocationSettings(CustomerTrackingSession session) {
        this.session = session;
    }

    /** Null while there is no monitoring session. */
    static LocationSettings getInstance() {
        CustomerTrackingSession session = BaseTrackingSession.getTrackingSession();
        return session == null ? null : new LocationSettings(session);
    }

    boolean isAlarmEnabled() {
        return session.isFetchingLocation();
    }

    /** Seconds until the next fetch, as the session schedules it. */
    int getAlarmDelay() {
        return 15;
    }
}
