package o;

import kotlin.jvm.internal.Intrinsics;

/**
 * A beacon heard by the device: its identifiers, the running average of the signal strengths
 * recorded for it and when it was last heard. It expires ten seconds after that.
 */
public final class HeardBeacon {
    static final long EXPIRY_MILLIS = 10000L;
    private final BeaconIdentifiers identifiers;
    private final RunningAverage rssi = new RunningAverage(5);
    private long lastSeen;

    public HeardBeacon(BeaconIdentifiers identifiers) {
        Intrinsics.checkNotNullParameter(identifiers, "identifiers");
        this.identifiers = identifiers;
    }

    public BeaconIdentifiers getIdentifiers() {
        return identifiers;
    }

    public float getRssi() {
        return rssi.getAverage();
    }

    public void addCount(int rssi) {
        this.rssi.add(rssi);
        this.lastSeen = System.currentTimeMillis();
    }

    public boolean isExpired() {
        return System.currentTimeMillis() - lastSeen > EXPIRY_MILLIS;
    }

    @Override
    public String toString() {
        return "Beacon(" + identifiers + ", rssi=" + rssi.getAverage() + ")";
    }
}
