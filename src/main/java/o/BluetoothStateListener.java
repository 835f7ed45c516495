/*
 * Takes ranging results from the beacon library and stores each region's latest beacons in the
 * watcher's shared regionBeacons map.
 */
package o;

import org.altbeacon.beacon.Beacon;
import org.altbeacon.beacon.RangeNotifier;
import org.altbeacon.beacon.Region;

import java.util.Collection;
import java.util.HashSet;

/** Keeps the beacons last ranged in each region of the location watcher. */
final class BluetoothStateListener implements RangeNotifier {
    private final BackButtonPressedCallBack watcher;

    BluetoothStateListener(BackButtonPressedCallBack watcher) {
        this.watcher = watcher;
    }

    @Override
    public void didRangeBeaconsInRegion(Collection<Beacon> beacons, Region region) {
        // Only regions already in the map are updated; results for any other region are dropped,
        // not added.
        if (watcher.regionBeacons.containsKey(region)) {
            // A new set, so the stored beacons don't change with the library's collection.
            watcher.regionBeacons.put(region, new HashSet<>(beacons));
        }
    }
}
