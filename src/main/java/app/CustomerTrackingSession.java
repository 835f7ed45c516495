/*
 * Keeps tracking state in a private preferences store and handles push messages that ask for the
 * customer's location. A push with command "1" is acted on only once a tracking id and a site id
 * resolve, first from fields and then from stored preferences. When both resolve, any pending
 * location alarm is cancelled and a broadcast goes to UserLocationReceiver, which marks a fetch as
 * in progress. Constructing a session also makes it the shared instance that the static getters
 * and getContext read. Day info is built once from the app key, customer id, device id and stored
 * phone number, then reused.
 */
package app;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Log;

import com.google.firebase.messaging.RemoteMessage;

import java.util.Calendar;

import o.SessionInfo;

public class CustomerTrackingSession extends BaseTrackingSession {

    private String appKey;
    /**
     * Set true when the fetch broadcast is sent and false when the alarm is cancelled;
     * isFetchingLocation reads it.
     */
    private boolean fetchingLocation;
    private SharedPreferences prefs;
    private int state;
    private String trackingId;
    private String customerId;
    private String siteId;
    private Context context;
    private SessionInfo cachedDay;

    /**
     * Keeps the application context and the SDK's "prefs" store, and becomes the shared instance.
     */
    public CustomerTrackingSession(Context context) {
        this.context = context.getApplicationContext();
        this.prefs = this.context.getSharedPreferences("prefs", Context.MODE_PRIVATE);
        instance = this;
    }

    public static Context getContext() {
        // Stays null until a session is constructed, so the location broadcast depends on
        // construction happening first.
        if (instance == null) {
            return null;
        }
        return instance.context;
    }

    private void sendFetchLocationBroadcast() {
        this.fetchingLocation = true;
        Intent intent = new Intent(this.context, UserLocationReceiver.class);
        intent.putExtra("fetch_customer_AD", 150);
        getContext().sendBroadcast(intent);
    }

    private void cancelFetchLocationAlarm() {
        AlarmManager alarmManager = (AlarmManager) this.context.getSystemService(Context.ALARM_SERVICE);
        Calendar instance = Calendar.getInstance();
        Intent intent = new Intent(this.context, UserLocationReceiver.class);
        intent.putExtra("fetch_customer_AD", 150);
        // PendingIntent matching uses the receiver component, request code 150 and the immutable
        // flag (one of the mutability flags is required from Android 12); extras are not compared.
        alarmManager.cancel(
                PendingIntent.getBroadcast(this.context, 150, intent, PendingIntent.FLAG_IMMUTABLE)
        );
        instance.add(Calendar.SECOND, 15);
        this.fetchingLocation = false;
    }

    public boolean handlePushNotification(RemoteMessage fcm) {
        DebugLog.log(String.format("%s: handling Push Notification", "CSMonitoringSession"));
        // A missing message or data map gives false at once. Only "99" and "1" in the cscmd entry
        // are handled; anything else, including a missing cscmd, is logged as unknown and gives
        // false.
        if (fcm == null || fcm.getData() == null) {
            DebugLog.log(String.format("%s: either fcm is null or data in fcm is null", "CSMonitoringSession"));
            return false;
        }
        String str = fcm.getData().get("cscmd");
        if ("99".equals(str)) {
            Log.i("CSMonitoringSession", "FCM Test Successful");
            return true;
        } else if ("1".equals(str)) {
            Log.d("CSMonitoringSession", "Fetching User Location updates");
            if (getTrackingId() == null || getTrackingId().isEmpty()) {
                Log.i("CSMonitoringSession", "Tracking Identifier is not set..returning");
                return false;
            } else if (getSiteId() == null || getSiteId().isEmpty()) {
                Log.i("CSMonitoringSession", "Site Id is not set..returning");
                return false;
            } else {
                // The alarm is cancelled before the broadcast so that a pending alarm does not
                // also reach the same receiver.
                cancelFetchLocationAlarm();
                sendFetchLocationBroadcast();
                return true;
            }
        } else {
            DebugLog.log(String.format("%s: unknown command", "CSMonitoringSession"));
            return false;
        }
    }

    String getAppKey() {
        return this.appKey;
    }

    public String getSiteId() {
        // A non-empty field wins; otherwise a non-empty stored "site_id" is used; otherwise the
        // field is returned as it is. For example, a null field with no stored value gives null,
        // and "" with no stored value gives "".
        if (this.siteId == null || this.siteId.isEmpty()) {
            String string = prefs.getString("site_id", null);
            return (string == null || string.isEmpty()) ? this.siteId : string;
        }
        return this.siteId;
    }

    public String getTrackingId() {
        if (this.trackingId == null || this.trackingId.isEmpty()) {
            // Resolves the same way as getSiteId, but takes the preference key from a string
            // resource.
            String string = prefs.getString(context.getString(R.string.tracking_id_key), null);
            return (string == null || string.isEmpty()) ? this.trackingId : string;
        }
        return this.trackingId;
    }

    public SessionInfo getDayInfo() {
        // Only the first call builds the object, so later changes to the app key, customer id or
        // stored phone number do not show in the cached result.
        if (this.cachedDay != null) {
            return this.cachedDay;
        }
        String deviceId = DeviceIdentity.getDeviceId();
        // fall back to a fixed placeholder id when none is available
        if (TextUtils.isEmpty(deviceId)) {
            deviceId = "ffffffffffffffffffffffffffffffffffffffffffffffffffffffffffffffff";
        }
        String string = prefs.getString("sms_phone_no", null);
        this.cachedDay = new SessionInfo(this.appKey, this.customerId, deviceId, string, "true");
        return this.cachedDay;
    }

    int getState() {
        return this.state;
    }

    void setState(int state) {
        this.state = state;
    }

    boolean isFetchingLocation() {
        return this.fetchingLocation;
    }
}
