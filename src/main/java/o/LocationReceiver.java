package o;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Receives the location watcher's broadcasts (location results, geofence transitions, activities,
 * beacons, fetch and send requests) and hands each to LocationService under a wake lock.
 */
public class LocationReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        Intent service = new Intent(intent);
        service.setClass(context, LocationService.class);
        WakefulIntents.startWakefulService(context, service);
    }
}
