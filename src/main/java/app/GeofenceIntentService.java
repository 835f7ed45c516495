/*
 * Runs geofence transitions as queued background work. onHandleWork parses the GeofencingEvent
 * into a field, and handleEvent reads that field, so handleEvent must run only after onHandleWork
 * has set it. For enter and exit it builds coordinates and a tenant record from the first
 * triggering geofence. It then posts them, with the token and card number from the intent extras,
 * through a GeofenceApi held in a reflectively reached static field. When the post returns text,
 * that text is shown as a high-priority notification; other transitions are only logged.
 */
package app;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.location.Location;
import android.os.Build;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.core.app.JobIntentService;
import androidx.core.app.NotificationCompat;

import com.google.android.gms.location.Geofence;
import com.google.android.gms.location.GeofencingEvent;

import java.io.IOException;
import java.util.List;

import o.AppContextHolder;
import o.Coordinates;

public class GeofenceIntentService
  extends JobIntentService
{
  private static final String TAG = GeofenceIntentService.class.getSimpleName();
  /**
   * Replaced for every work item in onHandleWork and read by handleEvent on the same instance.
   */
  GeofencingEvent geofencingEvent;
  /**
   * Cleared at the start of each post, so a call that fails in a caught exception returns null and
   * no notification is shown.
   */
  private String lastResult;
  /**
   * Set together with contentFlag from boolean resources in showNotification; if either is true, a
   * tap opens the package's HomeActivity action instead of StartupActivity.
   */
  boolean overlayFlag;
  boolean contentFlag;
  
  public static void enqueueWork(Context context, Intent intent)
  {
    // 579 is the JobIntentService job ID; every enqueue for this service class must use the same
    // ID.
    enqueueWork(context, GeofenceIntentService.class, 579, intent);
  }
  
  /**
   * Returns the service's reply text or null. IOException, RequestException, ResponseException and
   * ServiceException are printed and swallowed, which leaves null. Any other Throwable is rethrown
   * unchecked through sneakyThrow.
   */
  private String postGeofenceEvent(String accessToken, String eventType, TenantInfo tenantInfo, Coordinates location, String cardNumber)
  {
    try
    {
      lastResult = null;
      try
      {
        // the web service instance is created through reflection and cached in a static field
        int offset = 62 - KeyEvent.getDeadChar(0, 0);
        double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        // This null check runs before every send, so the factory call below happens only while the
        // static field is empty, and later events reuse the stored instance.
        if (((java.lang.Class) ClassLookup.resolve(offset,
            (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1) + 4,
            (char) (44058 - View.resolveSizeAndState(0, 0, 0)))).getField("setHideOnContentScrollEnabled")
            .get(null) == null)
        {
          Context context = AppContextHolder.getContext();
          java.lang.Object instance;
          try
          {
            java.lang.Object[] args = {context};
            long elapsedRealtimeNanos = android.os.SystemClock.elapsedRealtimeNanos();
            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            instance = ((java.lang.Class) ClassLookup.resolve(63
                - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1),
                (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 3,
                (char) (44058 - (ViewConfiguration.getLongPressTimeout() >> 16))))
                .getMethod("RatingCompat", Context.class).invoke(null, args);
          }
          catch (Throwable e)
          {
            // Method.invoke wraps the factory's own failure in InvocationTargetException;
            // rethrowing the cause lets the typed catches below match it.
            Throwable cause = e.getCause();
            if (cause != null) {
              throw cause;
            }
            throw e;
          }
          int setOffset = 61 - TextUtils.lastIndexOf("", '0');
          int setCount = Color.argb(0, 0, 0, 0) + 4;
          float complexToFloat = TypedValue.complexToFloat(0);
          ((java.lang.Class) ClassLookup.resolve(setOffset, setCount,
              (char) (44058 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1))))
              .getField("setHideOnContentScrollEnabled").set(null, instance);
        }
        Log.e("region_eventtype ", eventType);
        // Reads the field again after the possible assignment and casts it to GeofenceApi;
        // sendEvent receives the application context from AppContextHolder rather than this
        // service.
        lastResult = ((GeofenceApi) ((java.lang.Class) ClassLookup.resolve(62
            - (ViewConfiguration.getPressedStateDuration() >> 16),
            (android.os.Process.getThreadPriority(0) + 20 >> 6) + 4,
            (char) (View.MeasureSpec.getMode(0) + 44058))).getField("setHideOnContentScrollEnabled")
            .get(null))
            .sendEvent(AppContextHolder.getContext(), accessToken, location, eventType, tenantInfo, cardNumber);
      }
      catch (IOException exception)
      {
        exception.printStackTrace();
      }
      catch (RequestException e)
      {
        e.printStackTrace();
      }
      catch (ResponseException e)
      {
        e.printStackTrace();
      }
      catch (ServiceException e)
      {
        e.printStackTrace();
      }
      return lastResult;
    }
    catch (Throwable thrown)
    {
      throw sneakyThrow(thrown);
    }
  }
  
  private void showNotification(String eventType, String msg_date)
  {
    overlayFlag = getResources().getBoolean(R.bool.overlay_flag);
    contentFlag = getResources().getBoolean(R.bool.content_flag);
    long when = java.lang.System.currentTimeMillis();
    Intent notificationIntent;
    if ((overlayFlag) || (contentFlag))
    {
      String pck_name = getPackageName();
      // Implicit intent whose action is the package name plus ".HomeActivity", carrying
      // IsNeedToClearAdapterObject set to true.
      notificationIntent = new Intent(pck_name + ".HomeActivity");
      notificationIntent.putExtra("IsNeedToClearAdapterObject", true);
    }
    else
    {
      notificationIntent = new Intent(this, o.StartupActivity.class);
    }
    // Starting an activity from a service needs NEW_TASK; CLEAR_TASK removes any existing task for
    // that activity before it starts.
    notificationIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
    
    // Request code 0 with FLAG_UPDATE_CURRENT makes repeated notifications reuse one PendingIntent
    // and update its extras.
    PendingIntent contentIntent = PendingIntent.getActivity(this, 0, notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT);
    
    String CHANNEL_ID = "my_channel_01";
    NotificationCompat.Builder builder = new NotificationCompat.Builder(this, CHANNEL_ID);
    
    builder.setLargeIcon(BitmapFactory.decodeResource(getResources(), R.drawable.notification_large_icon));
    builder.setSmallIcon(R.drawable.notification_small_icon);
    builder.setColor(getResources().getColor(R.color.notification_color));
    builder.setContentText(msg_date)
      .setContentTitle((CharSequence) getResources().getString(R.string.notification_title)).setPriority(NotificationCompat.PRIORITY_HIGH).setWhen(when).setAutoCancel(true).setContentIntent(contentIntent).setStyle(new NotificationCompat.BigTextStyle().bigText(msg_date));
    
    CharSequence name = getResources().getString(R.string.notification_title);
    
    NotificationManager mNotificationManager = (NotificationManager)getSystemService("notification");
    // Channels exist only from Android O; creating a channel that already exists does not reset
    // its importance, so calling this for every notification is allowed.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
    {
      int importance = NotificationManager.IMPORTANCE_HIGH;
      NotificationChannel mChannel = new NotificationChannel(CHANNEL_ID, name, importance);
      mChannel.enableLights(true);
      mChannel.setLightColor(Color.RED);
      mNotificationManager.createNotificationChannel(mChannel);
    }
    if (mNotificationManager != null) {
      // The fixed notification ID 0 makes each new notification replace the previous one instead
      // of stacking.
      mNotificationManager.notify(0, builder.build());
    }
  }
  
  public void handleEvent(Intent intent)
  {
    // Transition codes follow the Geofence constants: 1 is enter and 2 is exit. Anything else,
    // such as dwell, is only logged.
    int transition = geofencingEvent.getGeofenceTransition();
    String cardNumber;
    String accessToken;
    // With no extras bundle both values become empty strings; a bundle lacking either key yields
    // null for it.
    if (intent.getExtras() != null)
    {
      accessToken = intent.getExtras().getString("accessToken");
      cardNumber = intent.getExtras().getString("printedCardNumber");
    }
    else
    {
      accessToken = "";
      cardNumber = "";
    }
    Coordinates location = new Coordinates();
    TenantInfo tenantInfo = new TenantInfo();
    // The tenant type is fixed, and its value is the request ID of only the first triggering
    // geofence, even when several fire together.
    tenantInfo.setType("storeCode");
    if (transition == 1)
    {
      List<Geofence> fences = geofencingEvent.getTriggeringGeofences();
      Location currentLocation = geofencingEvent.getTriggeringLocation();
      location.setLatitude(java.lang.Double.valueOf(currentLocation.getLatitude()));
      location.setLongitude(currentLocation.getLongitude());
      tenantInfo.setValue(fences.get(0).getRequestId());
      String result = postGeofenceEvent(accessToken, "ENTER", tenantInfo, location, cardNumber);
      if (result != null) {
        showNotification(fences.get(0).getRequestId(), result);
      }
    }
    else if (transition == 2)
    {
      List<Geofence> fences = geofencingEvent.getTriggeringGeofences();
      Location currentLocation = geofencingEvent.getTriggeringLocation();
      location.setLatitude(java.lang.Double.valueOf(currentLocation.getLatitude()));
      location.setLongitude(currentLocation.getLongitude());
      tenantInfo.setValue(fences.get(0).getRequestId());
      String result = postGeofenceEvent(accessToken, "EXIT", tenantInfo, location, cardNumber);
      if (result != null) {
        showNotification(fences.get(0).getRequestId(), result);
      }
    }
    else
    {
      Log.e("dwelling", "");
    }
  }
  
  @Override
  public void onHandleWork(Intent intent)
  {
    Log.i(TAG, "onHandleIntent");
    geofencingEvent = GeofencingEvent.fromIntent(intent);
    // An errored event is logged with its code and dropped, and handleEvent is not called.
    if (geofencingEvent.hasError())
    {
      Log.e(TAG, "Goefencing Error " + geofencingEvent.getErrorCode());
      return;
    }
    handleEvent(intent);
  }
  
  @Override
  public void attachBaseContext(Context paramContext)
  {
    super.attachBaseContext(paramContext);
  }
  
  @Override
  public Context getApplicationContext()
  {
    return super.getApplicationContext();
  }
  
  @Override
  public Context getBaseContext()
  {
    return super.getBaseContext();
  }
  
  @Override
  public Resources getResources()
  {
    return super.getResources();
  }
  
  // rethrows checked exceptions without declaring them
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
  {
    throw (T) thrown;
  }
}
