/*
 * Builds a BLE ScanFilter on manufacturer data for a BeaconRegion. The region's UUID, converted by
 * toByteArray, must match exactly, while major and minor are matched only when the region sets
 * them.
 */
package o;

import kotlin.jvm.internal.Intrinsics;
import android.bluetooth.le.ScanFilter;

import java.nio.ByteBuffer;
import java.util.UUID;

public final class BleScanFilters {
    public static final ScanFilter getScanFilter(BeaconRegion $this$getScanFilter) {
        Intrinsics.checkNotNullParameter($this$getScanFilter, "$this$getScanFilter");
        ScanFilter.Builder builder = new ScanFilter.Builder();
        // Payload layout: bytes 2-17 hold the UUID, 18-19 the major and 20-21 the minor, all
        // big-endian.
        byte[] data = {0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0};
        // Mask bytes of 0 are ignored, so bytes 0, 1 and 22 never count, and major and minor stay
        // wildcards unless they are set below.
        byte[] mask2 = {0, 0, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, 0, 0, 0, 0, 0};
        java.lang.System.arraycopy(toByteArray($this$getScanFilter.getUuid()), 0, data, 2, 16);
        Integer majorValue = $this$getScanFilter.getMajor();
        if (majorValue != null) {
            int major = majorValue.intValue();
            // Major 300 becomes 300/256 = 1 and 300%256 = 44, giving bytes 0x01, 0x2C.
            data[18] = (byte) (major / 256);
            data[19] = (byte) (major % 256);
            mask2[18] = -1;
            mask2[19] = -1;
        }
        Integer minor = $this$getScanFilter.getMinor();
        if (minor != null) {
            int minor2 = minor.intValue();
            data[20] = (byte) (minor2 / 256);
            data[21] = (byte) (minor2 % 256);
            mask2[20] = -1;
            mask2[21] = -1;
        }
        builder.setManufacturerData(76, data, mask2);
        ScanFilter build = builder.build();
        Intrinsics.checkNotNullExpressionValue(build, "builder.build()");
        return build;
    }

    public static final byte[] toByteArray(UUID $this$toByteArray) {
        Intrinsics.checkNotNullParameter($this$toByteArray, "$this$toByteArray");
        // ByteBuffer is big-endian by default, so the high 64 bits come first, matching the UUID's
        // textual byte order.
        ByteBuffer bb = ByteBuffer.wrap(new byte[16]);
        bb.putLong($this$toByteArray.getMostSignificantBits());
        bb.putLong($this$toByteArray.getLeastSignificantBits());
        byte[] array = bb.array();
        Intrinsics.checkNotNullExpressionValue(array, "bb.array()");
        return array;
    }
}
