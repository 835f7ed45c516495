package o;

/**
 * Maps each TripEvent ordinal to a case number from 1 to 9. A constant missing at run time is
 * skipped through NoSuchFieldError and stays 0, so it matches no case and only a default branch
 * can handle it.
 */
class DecoderFactorySwitchMap
{
    static final int[] $SwitchMap$o$TripResult = new int[TripEvent.values().length];

    static {
        try {
            $SwitchMap$o$TripResult[TripEvent.ValidateSuccess.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$o$TripResult[TripEvent.ValidateFailure.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$o$TripResult[TripEvent.RegisterSuccess.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$o$TripResult[TripEvent.UnregisterSuccess.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$o$TripResult[TripEvent.TripsListNotEmpty.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$o$TripResult[TripEvent.StartTripSuccess.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$o$TripResult[TripEvent.TripsListEmpty.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$o$TripResult[TripEvent.CompleteTripSuccess.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$o$TripResult[TripEvent.CancelTripSuccess.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
    }
}
