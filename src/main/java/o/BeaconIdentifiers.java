/*
 * Holds one beacon's UUID, major, minor and transmit power as a value whose equality and hash use
 * all four fields.
 */
package o;

import kotlin.jvm.internal.Intrinsics;
import java.util.UUID;

public final class BeaconIdentifiers {
    private final UUID uuid;
    private final int major;
    private final int minor;
    private final int txPower;

    public BeaconIdentifiers(UUID uuid, int major, int minor, int txPower) {
        // uuid must be non-null; a null argument throws before any field is set.
        Intrinsics.checkNotNullParameter(uuid, "uuid");
        this.uuid = uuid;
        this.major = major;
        this.minor = minor;
        this.txPower = txPower;
    }

    public final int getMajor() {
        return this.major;
    }

    public final int getMinor() {
        return this.minor;
    }

    public final UUID getUuid() {
        return this.uuid;
    }

    public final int getTxPower() {
        return this.txPower;
    }

    @Override
    public boolean equals(java.lang.Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BeaconIdentifiers)) {
            return false;
        }
        BeaconIdentifiers beaconIdentifiers = (BeaconIdentifiers) obj;
        // The double negation reduces to plain UUID equality, so two instances are equal only when
        // the UUID and all three numbers match.
        return !(Intrinsics.areEqual(this.uuid, beaconIdentifiers.uuid) ^ true) && this.major == beaconIdentifiers.major && this.minor == beaconIdentifiers.minor && this.txPower == beaconIdentifiers.txPower;
    }

    @Override
    public int hashCode() {
        UUID uuid2 = this.uuid;
        // Combines the four fields with the usual multiplier 31, so equal instances hash alike.
        // For example, a UUID hash h with major 1, minor 2 and txPower 3 gives
        // ((h*31+1)*31+2)*31+3.
        return ((((((uuid2 != null ? uuid2.hashCode() : 0) * 31) + Integer.hashCode(this.major)) * 31) + Integer.hashCode(this.minor)) * 31) + Integer.hashCode(this.txPower);
    }

    @Override
    public String toString() {
        return "BeaconIdentifiers(uuid=" + this.uuid + ", major=" + this.major + ", minor=" + this.minor + ", txPower=" + this.txPower + ")";
    }
}
