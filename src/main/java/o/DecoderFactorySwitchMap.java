package o;

/**
 * Maps each TripResult ordinal to a case number from 1 to 9. A constant missing at run time is
 * skipped through NoSuchFieldError and stays 0, so it matches no case and only a default branch
 * can handle it.
 */
class DecoderFactorySwitchMap
{
    static final int[] $SwitchMap$o$TripResult = new int[TripResult.values().length];

    static {
        try {
            $SwitchMap$o$TripResult[TripResult.ValidateSuccess.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$o$TripResult[TripResult.ValidateFailure.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$o$TripResult[TripResult.RegisterSuccess.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$o$TripResult[TripResult.UnregisterSuccess.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$o$TripResult[TripResult.TripsListNotEmpty.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$o$TripResult[TripResult.StartTripSuccess.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$o$TripResult[TripResult.TripsListEmpty.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$o$TripResult[TripResult.CompleteTripSuccess.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$o$TripResult[TripResult.CancelTripSuccess.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
    }
}
