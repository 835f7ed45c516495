package o;

import android.content.Context;
import android.os.RemoteException;

import org.altbeacon.beacon.BeaconManager;
import org.altbeacon.beacon.BeaconParser;
import org.altbeacon.beacon.RangeNotifier;
import org.altbeacon.beacon.Region;

import java.util.List;

/**
 * The BLE beacon manager under the name its callers use: each member hands on to the beacon
 * library's BeaconManager of the application.
 */
public final class BluetoothHelper {
    private static BluetoothHelper instance;
    private final BeaconManager manager;

    private BluetoothHelper(BeaconManager manager) {
        this.manager = manager;
    }

    public static synchronized BluetoothHelper getInstance(Context context) {
        if (instance == null) {
            instance = new BluetoothHelper(BeaconManager.getInstanceForApplication(context));
        }
        return instance;
    }

    /** Turns the library's own logging on or off for the whole process. */
    public static void setEnabled(boolean enabled) {
        BeaconManager.setDebug(enabled);
    }

    public List<BeaconParser> getBeaconLayouts() {
        return manager.getBeaconParsers();
    }

    /** Throws when the device has no Bluetooth LE. */
    public boolean isAvailable() {
        return manager.checkAvailability();
    }

    public void addListener(RangeNotifier listener) {
        manager.addRangeNotifier(listener);
    }

    public void notifyEnter(Region region) throws RemoteException {
        manager.startRangingBeaconsInRegion(region);
    }

    public void notifyExit(Region region) throws RemoteException {
        manager.stopRangingBeaconsInRegion(region);
    }
}
