package o;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;

import androidx.core.app.NotificationCompat;

/** Base of the service that keeps location tracking in the foreground, under its notification. */
public abstract class BaseForegroundService extends Service {
    static final String CHANNEL_ID = "location_tracking";

    /** How close the customer is to the site. */
    public enum ForegroundState {
        FAR,
        CLOSE,
        ONSITE
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /** The ongoing notification the service runs under, on its own channel from API 26. */
    protected Notification createNotification() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager manager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID,
                    getString(R.string.location_channel_name), NotificationManager.IMPORTANCE_LOW));
        }
        return new NotificationCompat.Builder(this, CHANNEL_ID)
                .setSmallIcon(R.drawable.notification_small_icon)
                .setContentTitle(getString(R.string.location_channel_name))
                .setContentText(getString(R.string.location_tracking_text))
                .setOngoing(true)
                .build();
    }
}
