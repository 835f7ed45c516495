package app;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/** Receives the store geofence transitions and hands each to GeofenceIntentService. */
public class GeofenceBroadcastReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        GeofenceIntentService.enqueueWork(context, intent);
    }
}
