package o;

/** The location SDK session's state, moved on by the session's trip events. */
public enum SessionState {
    Unknown,
    Invalid,
    Valid,
    Registered,
    Tracking;

    /** The state after the event; an event without a case leaves the state as it is. */
    public SessionState transition(TripEvent event) {
        switch (TripEventSwitchMap.TRIP_EVENT_CASES[event.ordinal()]) {
            case 1:
                return Valid;
            case 2:
                return Invalid;
            case 3:
                return Registered;
            case 4:
                return Valid;
            case 5:
            case 6:
                return Tracking;
            case 7:
            case 8:
            case 9:
                return this == Tracking ? Registered : this;
            default:
                return this;
        }
    }
}
