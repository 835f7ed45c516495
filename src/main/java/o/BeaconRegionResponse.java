package o;

import kotlin.jvm.internal.Intrinsics;
import java.util.UUID;

public final class BeaconRegionResponse
{
    private UUID uuid;
    private Integer major;
    private Integer minor;
    
    public final UUID getUuid() {
        return this.uuid;
    }
    
    public final Integer getMajor() {
        return this.major;
    }
    
    public final Integer getMinor() {
        return this.minor;
    }
    
    @Override
    public boolean equals(final Object o) {
        // The same instance returns true at once. Otherwise all three fields must match, with null
        // allowed in each.
        if (this != o) {
            if (o instanceof BeaconRegionResponse) {
                final BeaconRegionResponse beaconRegion = (BeaconRegionResponse)o;
                if (Intrinsics.areEqual(this.uuid, beaconRegion.uuid) && Intrinsics.areEqual(this.major, beaconRegion.major) && Intrinsics.areEqual(this.minor, beaconRegion.minor)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }
    
    @Override
    public int hashCode() {
        final UUID uuid = this.uuid;
        final int n = 0;
        // This is a 31-multiplier hash that counts null as 0: (h(uuid)*31 + h(major))*31 +
        // h(minor). With all fields null it gives 0. With uuid null, major 1 and minor 2 it gives
        // 1*31+2 = 33.
        final int hashCode = ((uuid != null) ? uuid.hashCode() : 0) * 31;
        final Integer major = this.major;
        final int hashCode2 = ((major != null) ? major.hashCode() : 0) + hashCode;
        final Integer minor = this.minor;
        int hashCode3 = n;
        if (minor != null) {
            hashCode3 = minor.hashCode();
        }
        return hashCode2 * 31 + hashCode3;
    }
    
    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append("BeaconRegion(uuid=");
        sb.append(this.uuid);
        sb.append(", major=");
        sb.append(this.major);
        sb.append(", minor=");
        sb.append(this.minor);
        sb.append(")");
        return sb.toString();
    }
}
