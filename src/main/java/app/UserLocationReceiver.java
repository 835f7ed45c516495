/*
 * Wakes on an alarm broadcast and forwards the intent's extras to LocationService as a wakeful
 * service start. When LocationSettings has alarms enabled, it schedules the next broadcast to
 * itself after the configured delay, so the receiver re-arms its own alarm. An
 * IllegalStateException from the start is only logged, and the finally block still reschedules.
 */
package app;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import androidx.legacy.content.WakefulBroadcastReceiver;

import java.util.Calendar;

public class UserLocationReceiver
  extends WakefulBroadcastReceiver
{
  private void scheduleAlarm(Context context, int delaySeconds, int requestCode)
  {
    // IntegrityCheck compares expected and actual values for the application context. A mismatch
    // is dispatched and published as a CheckEvent, and the alarm is still scheduled.
    Context applicationContext = null;
    if (context != null) {
      applicationContext = context.getApplicationContext();
    }
    if (applicationContext != null)
    {
      CheckResult result = IntegrityCheck.check(applicationContext, delaySeconds, 0);
      int expected = result.getExpected();
      int actual = result.getActual();
      if (actual != expected)
      {
        CheckEvent event = new CheckEvent(actual, expected, 2);
        CheckDispatcher.dispatch(-1145346454, event);
        CheckDispatcher.publish(-1145346454, event);
      }
    }
    // Request code plus FLAG_UPDATE_CURRENT replace any earlier pending alarm instead of adding
    // another; FLAG_IMMUTABLE, required from Android 12, matches CustomerTrackingSession's cancel.
    AlarmManager alarmMgr = (AlarmManager)context.getSystemService("alarm");
    PendingIntent alarmIntent = PendingIntent.getBroadcast(context, requestCode, new Intent(context, UserLocationReceiver.class), PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    // Trigger time is wall clock now plus delaySeconds, so a delay of 60 fires about a minute
    // later. RTC_WAKEUP wakes the device, and set() lets newer releases defer delivery.
    Calendar calendar = Calendar.getInstance();
    calendar.add(Calendar.SECOND, delaySeconds);
    alarmMgr.set(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), alarmIntent);
  }
  
  @Override
  public void onReceive(Context context, Intent intent)
  {
    Intent inLyft = new Intent(context, o.LocationService.class);
    inLyft.putExtras(intent);
    try
    {
      // startWakefulService holds a wake lock until the service calls completeWakefulIntent;
      // background-start limits can throw IllegalStateException here.
      startWakefulService(context, inLyft);
    }
    catch (IllegalStateException e)
    {
      Log.e("UserLocUpdateReceiver", "Exception occurred while starting service sue to", e);
    }
    finally
    {
      if ((LocationSettings.getInstance() != null) && (LocationSettings.getInstance().isAlarmEnabled())) {
        scheduleAlarm(context, LocationSettings.getInstance().getAlarmDelay(), 150);
      }
    }
  }
}
