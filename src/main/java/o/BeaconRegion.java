/*
 * Value object that pairs a beacon region (a UUID with optional major and minor numbers) with the
 * order id it belongs to. It is built either from raw values or from a BeaconRegionResponse,
 * copying that response's uuid, major and minor. Equality, hashing and toString use only uuid,
 * major, minor and orderId. The mutable sequence is left out, so two regions that differ only in
 * sequence count as equal.
 */
package o;

import kotlin.jvm.internal.Intrinsics;
import java.util.UUID;

public final class BeaconRegion {
    private final UUID uuid;
    private final Integer major;
    private final Integer minor;
    private final int orderId;
    /**
     * Starts at 0 and can change after construction; because equals and hashCode ignore it,
     * changing it doesn't move a region within a hash set.
     */
    private int sequence;

    public BeaconRegion(UUID uuid, Integer major, Integer minor, int orderId) {
        Intrinsics.checkNotNullParameter(uuid, "uuid");
        this.uuid = uuid;
        this.major = major;
        this.minor = minor;
        this.orderId = orderId;
    }


    public BeaconRegion(BeaconRegionResponse beaconRegion, int orderId) {
        // requireThis runs inside the this(...) argument list because the delegating call must
        // come first; it throws on a null response before getUuid would dereference it.
        this(requireThis(beaconRegion).getUuid(), beaconRegion.getMajor(), beaconRegion.getMinor(), orderId);
    }

    private static BeaconRegionResponse requireThis(BeaconRegionResponse beaconRegion) {
        Intrinsics.checkNotNullParameter(beaconRegion, "beaconRegion");
        return beaconRegion;
    }

    public final UUID getUuid() {
        return this.uuid;
    }

    public final Integer getMajor() {
        return this.major;
    }

    public final Integer getMinor() {
        return this.minor;
    }

    public final int getOrderId() {
        return this.orderId;
    }

    public final void setSequence(int i) {
        this.sequence = i;
    }

    public final int getSequence() {
        return this.sequence;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof BeaconRegion) {
                BeaconRegion beaconRegion = (BeaconRegion) obj;
                if (Intrinsics.areEqual(this.uuid, beaconRegion.uuid) && Intrinsics.areEqual(this.major, beaconRegion.major) && Intrinsics.areEqual(this.minor, beaconRegion.minor) && this.orderId == beaconRegion.orderId) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        UUID uuid = this.uuid;
        int i = 0;
        int hashCode = (uuid != null ? uuid.hashCode() : 0) * 31;
        Integer num = this.major;
        int hashCode2 = (hashCode + (num != null ? num.hashCode() : 0)) * 31;
        Integer num2 = this.minor;
        if (num2 != null) {
            i = num2.hashCode();
        }
        // With major and minor null, the running value is u*31, then u*961, so the result is
        // u*29791 + orderId, where u is uuid.hashCode().
        return ((hashCode2 + i) * 31) + Integer.hashCode(this.orderId);
    }

    @Override
    public String toString() {
        return "BeaconRegion(uuid=" + this.uuid + ", major=" + this.major + ", minor=" + this.minor + ", orderId=" + this.orderId + ")";
    }
}
