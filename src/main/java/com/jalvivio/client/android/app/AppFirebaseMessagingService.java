package com.jalvivio.client.android.app;

import android.app.ActivityManager;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.core.app.NotificationCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import o.Cancellable;
import internal.ConfigInfo;
import o.SdkError;
import internal.Event;
import internal.Loader;
import internal.R;
import internal.Reporter;
import o.SdkCore;
import o.StartupActivity;
import internal.Tracker;
import internal.VersionInfo;
import kotlin.Unit;

import org.json.JSONObject;

/**
 * Every Throwable, checked or not, leaves these callbacks through sneakyThrow. Callers therefore
 * see the original exception type.
 */
public class AppFirebaseMessagingService extends FirebaseMessagingService {
    /**
     * slot and lastSlot stay within 0..127 because every update is taken modulo 128. key is the
     * XOR byte used by decode.
     */
    private static int slot;
    private static byte key = -126;
    private static int lastSlot = 1;

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        try {
            // When gcmEnabled is set, the data map is also handed to SdkCore. Its error callback
            // ignores every error.
            if (getResources().getBoolean(R.bool.gcmEnabled)) {
                SdkCore.send(remoteMessage.getData(), new Cancellable<SdkError, Unit>() {
                    @Override
                    public Unit call(SdkError error) {
                        return null;
                    }
                });
            }
            Log.d("Jalvivio", "From: " + remoteMessage.getFrom());
            // Only messages with a non-empty data map are handled. Any others are logged and
            // dropped.
            if (remoteMessage.getData().size() > 0) {
                Log.d("Jalvivio", "Message data payload: " + remoteMessage.getData());
                // optString yields "" when "message" is absent, so the notification can show empty
                // text.
                String message = new JSONObject(remoteMessage.getData()).optString("message");
                try {
                    String checkboxMode;
                    try {
                        // The argument order must match the reflected static method's parameters
                        // (Context, String).
                        Object[] args = new Object[2];
                        args[1] = "gcm_checkbox_mode";
                        args[0] = this;
                        // Color.red(0) is 0, so classId is 62. With a positive zoom-controls
                        // timeout the second argument is 4, and getDeadChar(0, 0) gives the char
                        // 44058.
                        int classId = 62 - Color.red(0);
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        checkboxMode = (String) ((Class) Loader.loadClass(classId,
                                (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 3,
                                (char) (KeyEvent.getDeadChar(0, 0) + 44058)))
                                .getMethod("MediaBrowserCompat$SearchResultReceiver", Context.class, String.class)
                                .invoke(null, args);
                    } catch (Throwable e) {
                        // Method.invoke wraps the target's exception. The cause is rethrown so the
                        // original exception surfaces.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // Only the exact string "true" shows a notification. A null result throws here
                    // and is logged below.
                    if (checkboxMode.equals("true")) {
                        showNotification(getApplicationContext(), message);
                    }
                } catch (Exception e) {
                    // Exceptions, including those from the reflected call, are only logged. Errors
                    // pass to the outer handler.
                    e.printStackTrace();
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    private void showNotification(Context context, String message) {
        try {
            // lastSlot is always odd: it starts at 1 and is set from an even slot plus 31. So
            // counter is even and entryFlag is 0. For example, lastSlot 1 gives counter 96.
            int counter = lastSlot + 95;
            slot = counter % 128;
            int entryFlag;
            Context applicationContext;
            if (counter % 2 != 0) {
                entryFlag = 1;
                if (context != null) {
                    applicationContext = context.getApplicationContext();
                } else {
                    applicationContext = null;
                }
            } else if ((context != null ? 43 : 66) == 43) {
                entryFlag = 0;
                applicationContext = context.getApplicationContext();
            } else {
                entryFlag = 0;
                applicationContext = null;
            }
            if (applicationContext != null) {
                // Since lastSlot is odd, entryCounter is even here and length is 0. For example,
                // lastSlot 1 gives entryCounter 8.
                int entryCounter = lastSlot + 7;
                slot = entryCounter % 128;
                int length;
                if ((entryCounter % 2 != 0 ? 0 : 1) != 0) {
                    length = "".length();
                } else {
                    length = "".length();
                    try {
                        int quotient = 86 / 0;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
                VersionInfo entry = Tracker.loadEntry(applicationContext, length, entryFlag);
                int savedVersion = entry.getSavedVersion();
                int version = entry.getVersion();
                // A differing saved and current version is reported before the notification is
                // built.
                if (version != savedVersion) {
                    Event event = new Event(version, savedVersion, 2);
                    Reporter.report(11889012, event);
                    Reporter.send(11889012, event);
                }
            }
            ConfigInfo info = Tracker.loadDefaultInfo(0);
            int defaultVersion = info.getSavedVersion();
            int downloadedVersion = info.getVersion();
            if (downloadedVersion != defaultVersion) {
                List<String> details = new ArrayList<>();
                details.add(info.getName());
                Event event = new Event(downloadedVersion, defaultVersion, 16, details);
                Reporter.report(11889012, event);
                Reporter.send(11889012, event);
            }
            long now = System.currentTimeMillis();
            // This is the default tap action. It is replaced below when this app is not in front.
            PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, new Intent(),
                    PendingIntent.FLAG_IMMUTABLE);
            NotificationCompat.Builder builder = new NotificationCompat.Builder(context, "my_channel_02");
            builder.setLargeIcon(BitmapFactory.decodeResource(context.getResources(),
                    R.drawable.LauncherIcon_2048));
            builder.setSmallIcon(R.drawable.ic_notification);
            builder.setColor(context.getResources().getColor(R.color.colorAccent));
            NotificationCompat.Builder contentBuilder = builder.setContentText(message);
            String appName = context.getString(R.string.app_name);
            contentBuilder.setContentTitle(appName.startsWith("&*/")
                    ? (CharSequence) decode(appName.substring(3)).intern()
                    : (CharSequence) appName).setPriority(NotificationCompat.PRIORITY_HIGH)
                    .setWhen(now).setAutoCancel(true)
                    .setContentIntent(pendingIntent).setStyle(new NotificationCompat.BigTextStyle().bigText(message));
            // When this app is not in front, the notification opens the splash screen instead
            ActivityManager.RunningAppProcessInfo processInfo = new ActivityManager.RunningAppProcessInfo();
            ActivityManager.getMyMemoryState(processInfo);
            if (processInfo.importance != ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                // 134217728 is PendingIntent.FLAG_UPDATE_CURRENT, so the extras of an existing
                // matching intent are replaced.
                builder.setContentIntent(PendingIntent.getActivity(context, 0,
                        new Intent(context, StartupActivity.class), 134217728 | PendingIntent.FLAG_IMMUTABLE));
                Boolean fromPush = true;
                try {
                    Object[] args = new Object[3];
                    args[2] = fromPush;
                    args[1] = "from_push_notification";
                    args[0] = context;
                    // These evaluate to the same lookup values as in onMessageReceived, namely 62,
                    // 4 and 44058. The method also records from_push_notification as true.
                    int classId = Drawable.resolveOpacity(0, 0) + 62;
                    int classGroup = 3 - ExpandableListView.getPackedPositionChild(0L);
                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    ((Class) Loader.loadClass(classId, classGroup,
                            (char) ((globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 44057)))
                            .getMethod("IconCompatParcelizer", Context.class, String.class, Boolean.class)
                            .invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            String channelName = context.getResources().getString(R.string.app_name);
            NotificationManager notificationManager = (NotificationManager) context.getSystemService("notification");
            // Notification channels exist only from API 26. Importance 4 is IMPORTANCE_HIGH and
            // -65536 is opaque red.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                NotificationChannel channel = new NotificationChannel("my_channel_02", channelName, NotificationManager.IMPORTANCE_HIGH);
                channel.enableLights(true);
                channel.setLightColor(Color.RED);
                notificationManager.createNotificationChannel(channel);
            }
            if (notificationManager != null) {
                // The fixed id 0 means each push replaces the previous notification.
                notificationManager.notify(0, builder.build());
            }
            // slot is even at this point, so lastSlot stays odd for the next call.
            int exitCounter = slot + 31;
            lastSlot = exitCounter % 128;
            int parity = exitCounter % 2;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void onNewToken(String token) {
        try {
            try {
                // With positive elapsed time and a zero fraction, the lookup arguments are again
                // 62, 4 and 44058. The reflected method receives the token before SdkCore does.
                Object[] args = {token};
                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                ((Class) Loader.loadClass((elapsedRealtimeNanos < 0L ? -1
                        : elapsedRealtimeNanos == 0L ? 0 : 1) + 61,
                        4 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1),
                        (char) (TextUtils.getCapsMode("", 0, 0) + 44058)))
                        .getMethod("MediaBrowserCompat$MediaItem", String.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            if (getResources().getBoolean(R.bool.gcmEnabled)) {
                SdkCore.track(token);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Base64-decodes the text, reverses the bytes and XORs each with the key
    private String decode(String substring) {
        // Flag 0 is Base64.DEFAULT. Malformed input throws IllegalArgumentException.
        byte[] encoded = Base64.decode(substring, 0);
        byte[] decoded = new byte[encoded.length];
        // Output byte n comes from input byte length-1-n. For example, with 3 bytes, decoded[0] is
        // encoded[2] XOR key.
        for (int n = 0; n < encoded.length; n++) {
            decoded[n] = (byte) (encoded[encoded.length - n - 1] ^ key);
        }
        return new String(decoded, StandardCharsets.UTF_8);
    }

    @Override
    public void attachBaseContext(Context context) {
        super.attachBaseContext(context);
    }

    @Override
    public Context getApplicationContext() {
        return super.getApplicationContext();
    }

    @Override
    public Context getBaseContext() {
        return super.getBaseContext();
    }

    /**
     * Every call also runs the version check. Both callbacks call this, so each push and token
     * refresh may send a report.
     */
    @Override
    public Resources getResources() {

        Context ap = getBaseContext();
        ap = ap != null ?ap.getApplicationContext() : null;
        if (ap != null) {
            ConfigInfo configInfo = Tracker.loadInfo(ap, -1848986158);
            int defaultVersion = configInfo.getSavedVersion();
            int downloadedVersion = configInfo.getVersion();
            if (downloadedVersion != defaultVersion) {
                Event dataEvent = new Event(
                        downloadedVersion,
                        defaultVersion,
                        512);
                Reporter.report(-1848986158, dataEvent);
                Reporter.send(-1848986158, dataEvent);
            }
        }

        return super.getResources();
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is unchecked and erased, so the throwable is thrown unchanged. The return type
        // only lets callers write "throw sneakyThrow(...)".
        throw (T) thrown;
    }
}
