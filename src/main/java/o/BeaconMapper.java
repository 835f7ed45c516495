package o;

/**
 * Maps a beacon the device heard to the form an order event carries.
 */
public final class BeaconMapper {
    private BeaconMapper() {
    }

    public static Beacon toApiBeacon(Beacon2 beacon) {
        Preconditions2.checkNotNullParameter(beacon, "$this$toApiBeacon");
        BeaconIdentifiers identifiers = beacon.getIdentifiers();
        return new Beacon(identifiers.getUuid().toString(), identifiers.getMajor(), identifiers.getMinor(), beacon.getRssi());
    }
}
