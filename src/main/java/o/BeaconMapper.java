package o;

import kotlin.jvm.internal.Intrinsics;

/**
 * Maps a beacon the device heard to the form an order event carries.
 */
public final class BeaconMapper {
    private BeaconMapper() {
    }

    public static Beacon toApiBeacon(HeardBeacon beacon) {
        Intrinsics.checkNotNullParameter(beacon, "$this$toApiBeacon");
        BeaconIdentifiers identifiers = beacon.getIdentifiers();
        return new Beacon(identifiers.getUuid().toString(), identifiers.getMajor(), identifiers.getMinor(), beacon.getRssi());
    }
}
