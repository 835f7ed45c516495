package o;

/**
 * Maps each TripEvent ordinal to a case number from 1 to 9. A constant missing at run time is
 * skipped through NoSuchFieldError and stays 0, so it matches no case and only a default branch
 * can handle it.
 */
class TripEventSwitchMap
{
    static final int[] TRIP_EVENT_CASES = new int[TripEvent.values().length];

    static {
        try {
            TRIP_EVENT_CASES[TripEvent.ValidateSuccess.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            TRIP_EVENT_CASES[TripEvent.ValidateFailure.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            TRIP_EVENT_CASES[TripEvent.RegisterSuccess.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            TRIP_EVENT_CASES[TripEvent.UnregisterSuccess.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            TRIP_EVENT_CASES[TripEvent.TripsListNotEmpty.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            TRIP_EVENT_CASES[TripEvent.StartTripSuccess.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            TRIP_EVENT_CASES[TripEvent.TripsListEmpty.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            TRIP_EVENT_CASES[TripEvent.CompleteTripSuccess.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            TRIP_EVENT_CASES[TripEvent.CancelTripSuccess.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
    }
}
