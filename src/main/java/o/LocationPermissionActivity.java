/*
 * Drives a settings screen with two checkbox rows: a row named for GCM, and a GPS row tied to the
 * device's GPS provider and runtime location permissions. Their state is saved under the keys
 * gcm_checkbox_mode, location_service, location_geofence and stopPopup. onCreate binds and sizes
 * the views and restores both rows from saved values; when location_geofence reads "false" it
 * starts a one-second poll and checks permissions. onResume requests missing permissions unless
 * stopPopup is set, saves the GPS state, and resyncs the row; onPause stops the poll. Taps on the
 * GPS row go through handleGpsToggle, which warns, calls GeofenceUpdater through notifyGps and
 * saves the new state. PermissionTask loads region definitions in the background and shows or
 * hides the GPS row depending on whether any come back.
 */
package o;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.location.LocationManager;
import android.media.AudioTrack;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import app.AccountService;
import app.GeofenceUpdater;
import app.PermissionUtils;
import app.RequestException;
import app.ResponseException;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class LocationPermissionActivity extends BaseActivity implements View.OnClickListener {

   /**
    * Square icon; layoutViews sizes it from the screen width and gives it a top margin.
    */
   ImageView iconView;

   /**
    * Gets the body typeface in applyFonts; nothing else in this class touches it.
    */
   TextView mediaTypeView;


   TextView nameView;

   /**
    * GPS checkbox. Its checked state is the value that handleGpsToggle and onResume save under
    * location_geofence as "true" or "false".
    */
   CheckBox gpsCheckBox;

   /**
    * Checkbox for the GCM row. Its checked state mirrors the saved gcm_checkbox_mode value.
    */
   CheckBox gcmCheckBox;

   /**
    * Shown or hidden together with secondaryRow by PermissionTask.onPostExecute, depending on
    * whether any regions were loaded.
    */
   TextView valueView;

   /**
    * Clickable row around gcmCheckBox. Its background switches between row_selected and row_normal
    * with the box.
    */
   RelativeLayout rowLayout;

   TextView statusText;

   /**
    * Clickable row around gpsCheckBox. Its background tracks the box, and PermissionTask hides it
    * when no regions exist.
    */
   RelativeLayout secondaryRow;

   /**
    * Last seen state of the GPS provider. It is refreshed in onCreate, in onResume and on every
    * poll tick, and the tick runs on the Timer's thread.
    */
   private boolean gpsEnabled = false;


   /**
    * Reassigned on each use by onCreate, isLocationReady, onResume and pollTask. A null service
    * leaves gpsEnabled at its previous value.
    */
   private LocationManager locationManager;
   /**
    * Non-null exactly while a Timer exists. startPolling returns early when it is set, and
    * stopPolling cancels it and sets it back to null.
    */
   private Timer pollTimer;
   /**
    * Full permission list from PermissionUtils. requestLocationPermissions checks each entry when
    * it decides a request is needed.
    */
   String[] permissions = PermissionUtils.getRequiredPermissions();

   // Stored settings are read and written through classes resolved by ClassVault at runtime.
   private TimerTask pollTask = new TimerTask() {
      // Runs on the Timer's background thread while polling, first at once and then every second.
      // With GPS off and the box unchecked it saves location_service "true". With GPS on and the
      // box unchecked it saves location_geofence "true", but only if location_service is present
      // and reads "true". When the box is checked, a tick does nothing beyond refreshing
      // gpsEnabled.
      @Override
      public void run() {
         try {
            // "location" is the value of Context.LOCATION_SERVICE. It is fetched through the
            // application context because this code runs off the UI thread.
            LocationPermissionActivity.this.locationManager =
                  (LocationManager) LocationPermissionActivity.this.getApplicationContext().getSystemService("location");
            if (LocationPermissionActivity.this.locationManager != null) {
               LocationPermissionActivity.this.gpsEnabled =
                     LocationPermissionActivity.this.locationManager.isProviderEnabled("gps");
            }

            // Only reads the checkbox state from the timer thread; no view is changed inside this
            // task.
            if (!LocationPermissionActivity.this.gpsEnabled && !LocationPermissionActivity.this.gpsCheckBox.isChecked()) {
               try {
                  Object[] args = new Object[]{LocationPermissionActivity.this, "location_service", "true"};
                  ((Class<?>) ClassVault.load(61 - TextUtils.indexOf("", '0', 0, 0), TextUtils.indexOf("", '0') + 5,
                        (char) (View.resolveSize(0, 0) + 44058)))
                        .getMethod("RemoteActionCompatParcelizer", Context.class, String.class, String.class)
                        .invoke(null, args);
               } catch (Throwable e) {
                  // A method called by reflection wraps its own exceptions in
                  // InvocationTargetException. Rethrowing the cause lets the helper's real
                  // exception propagate, and the Throwable itself is rethrown when there is no
                  // cause.
                  Throwable cause = e.getCause();
                  if (cause != null) {
                     throw cause;
                  }
                  throw e;
               }
            } else if (LocationPermissionActivity.this.gpsEnabled
                  && !LocationPermissionActivity.this.gpsCheckBox.isChecked()) {
               Object stored;
               try {
                  Object[] args = new Object[]{LocationPermissionActivity.this, "location_service"};
                  // This first lookup only tests whether location_service is present; a null
                  // result skips the rest of the branch. The value is fetched again below as a
                  // String.
                  stored = ((Class<?>) ClassVault.load(62 - ExpandableListView.getPackedPositionGroup(0L),
                        4 - (ViewConfiguration.getDoubleTapTimeout() >> 16),
                        (char) (44058 - (ViewConfiguration.getScrollDefaultDelay() >> 16))))
                        .getMethod("MediaBrowserCompat$SearchResultReceiver", Context.class, String.class)
                        .invoke(null, args);
               } catch (Throwable e) {
                  Throwable cause = e.getCause();
                  if (cause != null) {
                     throw cause;
                  }
                  throw e;
               }
               if (stored != null) {
                  String value;
                  try {
                     Object[] args = new Object[]{LocationPermissionActivity.this, "location_service"};
                     value = (String) ((Class<?>) ClassVault.load(Color.green(0) + 62,
                           4 - ExpandableListView.getPackedPositionGroup(0L), (char) (Color.blue(0) + 44058)))
                           .getMethod("MediaBrowserCompat$SearchResultReceiver", Context.class, String.class)
                           .invoke(null, args);
                  } catch (Throwable e) {
                     Throwable cause = e.getCause();
                     if (cause != null) {
                        throw cause;
                     }
                     throw e;
                  }
                  // trim() lets padded values match; for example " true " counts as "true".
                  // checkPermissions compares without trimming.
                  if (value.trim().equals("true")) {
                     try {
                        Object[] args = new Object[]{LocationPermissionActivity.this, "location_geofence", "true"};
                        ((Class<?>) ClassVault.load(KeyEvent.normalizeMetaState(0) + 62,
                              3 - ImageFormat.getBitsPerPixel(0),
                              (char) (ExpandableListView.getPackedPositionType(0L) + 44058)))
                              .getMethod("RemoteActionCompatParcelizer", Context.class, String.class, String.class)
                              .invoke(null, args);
                     } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                           throw cause;
                        }
                        throw e;
                     }
                  }
               }
            }
         } catch (Throwable thrown) {
            // An exception escaping run() ends the Timer's thread. pollTimer stays non-null, so
            // startPolling keeps returning early until stopPolling clears it.
            throw sneakyThrow(thrown);
         }

      }
   };

   /**
    * Static entry point the GPS row's click listener uses to run the private handleGpsToggle.
    */
   static void callHandleGpsToggle(LocationPermissionActivity activity) {
      activity.handleGpsToggle();
   }

   /**
    * Runs two integrity checks before super.onCreate, then inflates the layout, reads the GPS
    * provider, and calls bindViews, layoutViews and applyFonts. bindViews must come first because
    * the other two use the view fields it fills.
    */
   @Override
   public void onCreate(Bundle savedInstanceState) {
      Context baseContext = this.getBaseContext();
      Context context = null;
      Context applicationContext;
      // The base context can be null before attachment. In that case the application context is
      // null and this first check is skipped.
      if (baseContext != null) {
         applicationContext = baseContext.getApplicationContext();
      } else {
         applicationContext = null;
      }

      // Integrity check: a mismatch is recorded and reported.
      if (applicationContext != null) {
         TrackerState state = TrackerUtils.contextState(applicationContext, -1381350942);
         int expected = state.expectedValue();
         int actual = state.actualValue();
         if (actual != expected) {
            TrackerEvent event = new TrackerEvent(actual, expected, 512);
            TrackerRegistry.store(-1381350942, event);
            TrackerRegistry.dispatch(-1381350942, event);
         }
      }

      // The context is looked up again for the second, file-based check, which is likewise skipped
      // when it is null.
      baseContext = this.getBaseContext();
      if (baseContext != null) {
         context = baseContext.getApplicationContext();
      }

      if (context != null) {
         // Passes the current number of entries in the app's private files directory, taken from
         // fileList().
         TrackerSnapshot snapshot = TrackerUtils.fileSnapshot(context, context.fileList().length);
         int expected = snapshot.expectedValue();
         int actual = snapshot.actualValue();
         if (actual != expected) {
            List<String> details = new ArrayList<>();
            String actualJoined = "";
            String expectedJoined = "";
            Iterator iterator;
            // Joins the expected entries with ", " and wraps them in parentheses. For example,
            // entries "a" and "b" give "(a, b)", and a null list gives "()".
            if (snapshot.expectedEntries() != null) {
               iterator = snapshot.expectedEntries().iterator();

               while (iterator.hasNext()) {
                  expectedJoined = expectedJoined + (String) iterator.next();
                  if (iterator.hasNext()) {
                     expectedJoined = expectedJoined + ", ";
                  }
               }
            }

            details.add("(" + expectedJoined + ")");
            // Builds the actual entries the same way, so details always holds two strings: the
            // expected list first, then the actual one.
            if (snapshot.actualEntries() != null) {
               iterator = snapshot.actualEntries().iterator();

               while (iterator.hasNext()) {
                  actualJoined = actualJoined + (String) iterator.next();
                  if (iterator.hasNext()) {
                     actualJoined = actualJoined + ", ";
                  }
               }
            }

            details.add("(" + actualJoined + ")");
            TrackerEvent event = new TrackerEvent(actual, expected, 8, details);
            TrackerRegistry.store(-1381350942, event);
            TrackerRegistry.dispatch(-1381350942, event);
         }
      }

      super.onCreate(savedInstanceState);
      this.setContentView(R.layout.activity_location);
      // "gps" below is the value of LocationManager.GPS_PROVIDER. If the service is null,
      // gpsEnabled keeps its default of false.
      this.locationManager = (LocationManager) this.getSystemService("location");
      LocationManager manager = this.locationManager;
      if (manager != null) {
         this.gpsEnabled = manager.isProviderEnabled("gps");
      }

      this.bindViews();
      this.layoutViews();
      this.applyFonts();
   }

   /**
    * After a code-state integrity check, sizes the views from screen metrics. The icon is a square
    * 45.5% of screenWidth on each side. margin is 0.89% of screenHeight, truncated. For example, a
    * 1080×1920 screen gives a 491 px icon and a margin of 17, so the top margins are 68 for the
    * icon, 34 for valueView, 85 for rowLayout and 68 for secondaryRow.
    */
   private void layoutViews() {
      TrackerState state = TrackerUtils.codeState(0);
      int expected = state.expectedValue();
      int actual = state.actualValue();
      if (actual != expected) {
         List<String> details = new ArrayList<>();
         details.add(state.details());
         TrackerEvent event = new TrackerEvent(actual, expected, 16, details);
         TrackerRegistry.store(-589274859, event);
         TrackerRegistry.dispatch(-589274859, event);
      }

      int iconWidth = (int)((double)this.screenWidth * 0.455D);
      int iconHeight = (int)((double)this.screenWidth * 0.455D);
      int margin = (int)((double)this.screenHeight * 0.0089D);
      // The casts require each view's parent to supply ViewGroup.MarginLayoutParams. Any other
      // parent type throws ClassCastException.
      ViewGroup.MarginLayoutParams iconParams = (ViewGroup.MarginLayoutParams)this.iconView.getLayoutParams();
      iconParams.width = iconWidth;
      iconParams.height = iconHeight;
      this.iconView.setLayoutParams(iconParams);
      // Fetches the same params object again, so the width and height set just above stay in place
      // when the margins are added.
      ViewGroup.MarginLayoutParams iconMarginParams = (ViewGroup.MarginLayoutParams)this.iconView.getLayoutParams();
      iconMarginParams.setMargins(0, margin * 4, 0, 0);
      this.iconView.setLayoutParams(iconMarginParams);
      ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams)this.valueView.getLayoutParams();
      params.setMargins(0, margin * 2, 0, 0);
      this.valueView.setLayoutParams(params);
      params = (ViewGroup.MarginLayoutParams)this.rowLayout.getLayoutParams();
      params.setMargins(0, margin * 5, 0, 0);
      this.rowLayout.setLayoutParams(params);
      // Reuses the iconParams variable, now holding secondaryRow's own layout params.
      iconParams = (ViewGroup.MarginLayoutParams)this.secondaryRow.getLayoutParams();
      iconParams.setMargins(0, margin * 4, 0, 0);
      this.secondaryRow.setLayoutParams(iconParams);
   }

   /**
    * Looks up every view, installs the click and checked-change listeners, and restores both
    * checkboxes from saved values. The whole body is wrapped so that any reflective failure is
    * rethrown unchecked. It must run before layoutViews and applyFonts, which dereference the
    * fields assigned here.
    */
   private void bindViews() {
      try {
         this.iconView = this.findViewById(R.id.icon);
         this.mediaTypeView = this.findViewById(R.id.media_type);
         this.valueView = this.findViewById(R.id.value);
         this.rowLayout = this.findViewById(R.id.row);
         this.gcmCheckBox = this.findViewById(R.id.gcm_checkbox);
         this.nameView = this.findViewById(R.id.name);
         this.secondaryRow = this.findViewById(R.id.secondary_row);
         this.gpsCheckBox = this.findViewById(R.id.gps_checkbox);
         this.statusText = this.findViewById(R.id.status);
         // getActionBar() returns null when the theme has no action bar, so the colour is applied
         // only when one exists.
         if (this.getActionBar() != null) {
            this.getActionBar().setBackgroundDrawable(
                  new ColorDrawable(this.getResources().getColor(R.color.action_bar_background)));
         }

         // Hides the loading view, locks the drawer closed so it cannot be swiped open, and shows
         // the content.
         this.loadingView.setVisibility(View.GONE);
         this.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
         this.contentView.setVisibility(View.VISIBLE);
         // Clicks on the checkboxes themselves reach onClick. Clicks elsewhere on a row go to the
         // row listeners further down.
         this.gpsCheckBox.setOnClickListener(this);
         this.gcmCheckBox.setOnClickListener(this);
         Intent intent = this.getIntent();
         this.titleView.setText(intent.getStringExtra("title"));
         // Both boxes start unchecked and are corrected from saved values below. The
         // checked-change listeners are attached later, so these calls fire none of them.
         this.gcmCheckBox.setChecked(false);
         this.gpsCheckBox.setChecked(false);
         // A tap on the content area resets BaseActivity.selectedIndex to -1 and passes this
         // activity to the resolved IconCompatParcelizer helper.
         this.contentView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
               try {
                  BaseActivity.selectedIndex = -1;
                  try {
                     Object[] args = new Object[]{LocationPermissionActivity.this};
                     ((Class<?>) ClassVault.load(62 - (ViewConfiguration.getWindowTouchSlop() >> 8),
                           TextUtils.indexOf("", "") + 4,
                           (char) (44058 - (ViewConfiguration.getLongPressTimeout() >> 16))))
                           .getMethod("IconCompatParcelizer", Activity.class).invoke(null, args);
                  } catch (Throwable e) {
                     Throwable cause = e.getCause();
                     if (cause != null) {
                        throw cause;
                     }
                     throw e;
                  }
               } catch (Throwable thrown) {
                  throw sneakyThrow(thrown);
               }
            }
         });
         ((Class<?>) ClassVault.load((ViewConfiguration.getFadingEdgeLength() >> 16) + 62,
               TextUtils.lastIndexOf("", '0', 0, 0) + 5,
               (char) (44058 - ExpandableListView.getPackedPositionGroup(0L))))
               .getField("MediaBrowserCompat$CustomActionResultReceiver").setInt(null, 3);
         // Passes the key location_settings with the int 3 to the resolved helper, using the
         // application context.
         Context applicationContext = this.getApplicationContext();
         try {
            Object[] args = new Object[]{applicationContext, "location_settings", 3};
            int first = 62 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
            int second = 4 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
            float minVolume = AudioTrack.getMinVolume();
            ((Class<?>) ClassVault.load(first, second,
                  (char) ((minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 44058)))
                  .getMethod("IconCompatParcelizer", Context.class, String.class, int.class).invoke(null, args);
         } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
               throw cause;
            }
            throw e;
         }

         // Passes the title view, two empty strings and true to the resolved helper.
         EllipsisTextView title = this.titleView;
         try {
            Object[] args = new Object[]{title, "", "", true};
            int first = android.os.Process.getGidForName("") + 63;
            float scrollFriction = ViewConfiguration.getScrollFriction();
            ((Class<?>) ClassVault.load(first,
                  (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 3,
                  (char) (44058 - (android.os.Process.myPid() >> 22))))
                  .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class, String.class,
                        String.class, boolean.class).invoke(null, args);
         } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
               throw cause;
            }
            throw e;
         }

         // Looks up gcm_checkbox_mode twice: first to test for presence, then to read it as a
         // String.
         Object storedMode;
         try {
            Object[] args = new Object[]{this, "gcm_checkbox_mode"};
            int first = 61 - ImageFormat.getBitsPerPixel(0);
            long elapsedRealtime = android.os.SystemClock.elapsedRealtime();
            storedMode = ((Class<?>) ClassVault.load(first,
                  (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 3,
                  (char) (44057 - ImageFormat.getBitsPerPixel(0))))
                  .getMethod("MediaBrowserCompat$SearchResultReceiver", Context.class, String.class)
                  .invoke(null, args);
         } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
               throw cause;
            }
            throw e;
         }
         if (storedMode != null) {
            String mode;
            try {
               Object[] args = new Object[]{this, "gcm_checkbox_mode"};
               float minVolume = AudioTrack.getMinVolume();
               long elapsedRealtime = android.os.SystemClock.elapsedRealtime();
               float maxVolume = AudioTrack.getMaxVolume();
               mode = (String) ((Class<?>) ClassVault.load(62
                     - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                     5 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1),
                     (char) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 44057)))
                     .getMethod("MediaBrowserCompat$SearchResultReceiver", Context.class, String.class)
                     .invoke(null, args);
            } catch (Throwable e) {
               Throwable cause = e.getCause();
               if (cause != null) {
                  throw cause;
               }
               throw e;
            }
            // Only the exact strings "true" and "false" change the row. Any other value leaves the
            // box unchecked from the reset above, with the background unchanged.
            if (mode.equals("true")) {
               this.gcmCheckBox.setChecked(true);
               this.rowLayout.setBackgroundResource(R.drawable.row_selected);
            }

            if (mode.equals("false")) {
               this.gcmCheckBox.setChecked(false);
               this.rowLayout.setBackgroundResource(R.drawable.row_normal);
            }
         }

         // The description sent to accessibility services combines the label with the current
         // checked state.
         this.rowLayout.requestFocus();
         this.rowLayout.setContentDescription(this.getResources().getString(R.string.gcm_checkbox)
               + (this.gcmCheckBox.isChecked() ? "  selected" : " unselected"));
         // A tap anywhere on the GCM row flips the box and saves gcm_checkbox_mode through the
         // application context. setChecked also fires the listener attached below, which updates
         // the background and accessibility focus.
         this.rowLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
               try {
                  if (LocationPermissionActivity.this.gcmCheckBox.isChecked()) {
                     LocationPermissionActivity.this.gcmCheckBox.setChecked(false);
                     LocationPermissionActivity.this.rowLayout.setContentDescription(LocationPermissionActivity.this
                           .getResources().getString(R.string.gcm_checkbox) + "  unselected");
                     Context appContext = LocationPermissionActivity.this.getApplicationContext();
                     try {
                        Object[] args = new Object[]{appContext, "gcm_checkbox_mode", "false"};
                        int first = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 62;
                        int second = TextUtils.getOffsetAfter("", 0) + 4;
                        long currentThreadTimeMillis = android.os.SystemClock.currentThreadTimeMillis();
                        ((Class<?>) ClassVault.load(first, second,
                              (char) ((currentThreadTimeMillis < -1L ? -1
                                    : currentThreadTimeMillis == -1L ? 0 : 1) + 44057)))
                              .getMethod("RemoteActionCompatParcelizer", Context.class, String.class,
                                    String.class).invoke(null, args);
                     } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                           throw cause;
                        }
                        throw e;
                     }
                  } else {
                     LocationPermissionActivity.this.gcmCheckBox.setChecked(true);
                     LocationPermissionActivity.this.rowLayout.setContentDescription(LocationPermissionActivity.this
                           .getResources().getString(R.string.gcm_checkbox) + "  selected");
                     Context appContext = LocationPermissionActivity.this.getApplicationContext();
                     try {
                        Object[] args = new Object[]{appContext, "gcm_checkbox_mode", "true"};
                        ((Class<?>) ClassVault.load(62
                              - (ViewConfiguration.getPressedStateDuration() >> 16),
                              ExpandableListView.getPackedPositionGroup(0L) + 4,
                              (char) (44058 - (ViewConfiguration.getKeyRepeatDelay() >> 16))))
                              .getMethod("RemoteActionCompatParcelizer", Context.class, String.class,
                                    String.class).invoke(null, args);
                     } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                           throw cause;
                        }
                        throw e;
                     }
                  }
               } catch (Throwable thrown) {
                  throw sneakyThrow(thrown);
               }

            }
         });
         // Keeps the GCM row's presentation in step with the box, whoever changes it. The checkbox
         // gets a non-breaking-space description so a screen reader voices the row's text instead.
         // Action 128 is AccessibilityNodeInfo.ACTION_CLEAR_ACCESSIBILITY_FOCUS and event 8 is
         // AccessibilityEvent.TYPE_VIEW_FOCUSED; focus then returns to the row before the
         // background is swapped.
         this.gcmCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton button, boolean isChecked) {
               if (!isChecked) {
                  LocationPermissionActivity.this.gcmCheckBox.setContentDescription("\u00a0");
                  LocationPermissionActivity.this.rowLayout.setContentDescription(LocationPermissionActivity.this
                        .getResources().getString(R.string.gcm_checkbox) + "  unselected");
                  LocationPermissionActivity.this.rowLayout.performAccessibilityAction(128, (Bundle)null);
                  LocationPermissionActivity.this.rowLayout.sendAccessibilityEvent(8);
                  LocationPermissionActivity.this.rowLayout.setFocusableInTouchMode(true);
                  LocationPermissionActivity.this.rowLayout.requestFocus();
                  LocationPermissionActivity.this.rowLayout.setBackgroundResource(R.drawable.row_normal);
               } else {
                  LocationPermissionActivity.this.gcmCheckBox.setContentDescription("\u00a0");
                  LocationPermissionActivity.this.rowLayout.setContentDescription(LocationPermissionActivity.this
                        .getResources().getString(R.string.gcm_checkbox) + "  selected");
                  LocationPermissionActivity.this.rowLayout.performAccessibilityAction(128, (Bundle)null);
                  LocationPermissionActivity.this.rowLayout.sendAccessibilityEvent(8);
                  LocationPermissionActivity.this.rowLayout.setFocusableInTouchMode(true);
                  LocationPermissionActivity.this.rowLayout.requestFocus();
                  LocationPermissionActivity.this.rowLayout.setBackgroundResource(R.drawable.row_selected);
               }

            }
         });
         // The GPS row's description starts as unselected whatever state the box is restored to
         // below.
         this.secondaryRow.requestFocus();
         this.secondaryRow.setContentDescription(this.getResources().getString(R.string.gps_checkbox) + "  unselected");
         // Flips the GPS box and then runs handleGpsToggle. setChecked first fires the listener
         // below, which sets the checkbox description to a non-breaking space. The description set
         // right after setChecked replaces it, so that text is what remains on the checkbox.
         this.secondaryRow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
               if (LocationPermissionActivity.this.gpsCheckBox.isChecked()) {
                  LocationPermissionActivity.this.gpsCheckBox.setChecked(false);
                  LocationPermissionActivity.this.gpsCheckBox.setContentDescription(LocationPermissionActivity.this
                        .getResources().getString(R.string.gps_checkbox) + "  unselected");
               } else {
                  LocationPermissionActivity.this.gpsCheckBox.setChecked(true);
                  LocationPermissionActivity.this.gpsCheckBox.setContentDescription(LocationPermissionActivity.this
                        .getResources().getString(R.string.gps_checkbox) + "  selected");
               }

               LocationPermissionActivity.callHandleGpsToggle(LocationPermissionActivity.this);
            }
         });
         // Unlike the GCM listener, this one never changes the background. onClick,
         // handleGpsToggle and the sync methods set secondaryRow's background themselves.
         this.gpsCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton button, boolean isChecked) {
               if (!isChecked) {
                  LocationPermissionActivity.this.gpsCheckBox.setContentDescription("\u00a0");
                  LocationPermissionActivity.this.secondaryRow.setContentDescription(LocationPermissionActivity.this
                        .getResources().getString(R.string.gps_checkbox) + " unselected");
                  LocationPermissionActivity.this.secondaryRow.performAccessibilityAction(128, (Bundle)null);
                  LocationPermissionActivity.this.secondaryRow.sendAccessibilityEvent(8);
                  LocationPermissionActivity.this.secondaryRow.setFocusableInTouchMode(true);
                  LocationPermissionActivity.this.secondaryRow.requestFocus();
               } else {
                  LocationPermissionActivity.this.gpsCheckBox.setContentDescription("\u00a0");
                  LocationPermissionActivity.this.secondaryRow.setContentDescription(LocationPermissionActivity.this
                        .getResources().getString(R.string.gps_checkbox) + " selected");
                  LocationPermissionActivity.this.secondaryRow.performAccessibilityAction(128, (Bundle)null);
                  LocationPermissionActivity.this.secondaryRow.sendAccessibilityEvent(8);
                  LocationPermissionActivity.this.secondaryRow.setFocusableInTouchMode(true);
                  LocationPermissionActivity.this.secondaryRow.requestFocus();
               }

            }
         });
         // Restores the GPS row from location_geofence. "false" starts polling and runs
         // checkPermissions. Any other stored value stops polling and sets the box from
         // isLocationReady. If the key is missing, nothing happens and the box stays unchecked.
         Object storedGeofence;
         try {
            Object[] args = new Object[]{this, "location_geofence"};
            int first = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 62;
            long elapsedRealtime = android.os.SystemClock.elapsedRealtime();
            storedGeofence = ((Class<?>) ClassVault.load(first,
                  5 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1),
                  (char) (44058 - ExpandableListView.getPackedPositionGroup(0L))))
                  .getMethod("MediaBrowserCompat$SearchResultReceiver", Context.class, String.class)
                  .invoke(null, args);
         } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
               throw cause;
            }
            throw e;
         }
         if (storedGeofence != null) {
            String geofence;
            try {
               Object[] args = new Object[]{this, "location_geofence"};
               int first = 62 - (KeyEvent.getMaxKeyCode() >> 16);
               long uptimeMillis = android.os.SystemClock.uptimeMillis();
               geofence = (String) ((Class<?>) ClassVault.load(first,
                     (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 3,
                     (char) (44058 - (KeyEvent.getMaxKeyCode() >> 16))))
                     .getMethod("MediaBrowserCompat$SearchResultReceiver", Context.class, String.class)
                     .invoke(null, args);
            } catch (Throwable e) {
               Throwable cause = e.getCause();
               if (cause != null) {
                  throw cause;
               }
               throw e;
            }
            if (geofence.equals("false")) {
               this.startPolling();
               this.checkPermissions();
            } else {
               this.stopPolling();
               if (this.isLocationReady()) {
                  this.gpsCheckBox.setChecked(true);
                  this.secondaryRow.setBackgroundResource(R.drawable.row_selected);
               } else {
                  this.gpsCheckBox.setChecked(false);
                  this.secondaryRow.setBackgroundResource(R.drawable.row_normal);
               }
            }
         }
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }

   }

   /**
    * Returns true only when the location service exists, the GPS provider is enabled, and both
    * fine and coarse location are granted; from API 29 (Q) background location must also be
    * granted. For example, an Android 10 device with GPS on and fine and coarse granted but
    * background denied returns false. It also reassigns locationManager.
    */
   boolean isLocationReady() {
      this.locationManager = (LocationManager) this.getSystemService("location");
      LocationManager manager = this.locationManager;
      boolean ready;
      if (manager != null && manager.isProviderEnabled("gps")
            && ContextCompat.checkSelfPermission(this, "android.permission.ACCESS_FINE_LOCATION") == PackageManager.PERMISSION_GRANTED
            && ContextCompat.checkSelfPermission(this, "android.permission.ACCESS_COARSE_LOCATION") == PackageManager.PERMISSION_GRANTED) {
         ready = true;
      } else {
         ready = false;
      }

      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
         return ready && ContextCompat.checkSelfPermission(this, "android.permission.ACCESS_BACKGROUND_LOCATION") == PackageManager.PERMISSION_GRANTED;
      } else {
         return ready;
      }
   }

   /**
    * Calling this while a Timer exists does nothing. A fresh wrapper task is scheduled each time
    * because a TimerTask instance can be scheduled only once, while the wrapper lets the single
    * pollTask run across start and stop cycles. The first tick runs immediately, then one every
    * 1000 ms at a fixed rate.
    */
   public void startPolling() {
      if (this.pollTimer != null) {
         return;
      }

      this.pollTimer = new Timer();

      try {
         final TimerTask task = this.pollTask;
         this.pollTimer.scheduleAtFixedRate(new TimerTask() {
            @Override
            public void run() {
               task.run();
            }
         }, 0L, 1000L);
      } catch (Exception e) {
         // If scheduling fails, the error is only printed. pollTimer stays set, so later calls
         // return early until stopPolling runs.
         e.printStackTrace();
      }

   }

   /**
    * Timer.cancel() does not interrupt a tick already running, so one last pollTask run can finish
    * after this returns. Clearing the field lets startPolling create a new Timer.
    */
   public void stopPolling() {
      Timer timer = this.pollTimer;
      if (timer != null) {
         timer.cancel();
         this.pollTimer = null;
      }

   }

   /**
    * When location_service reads exactly "true" (no trimming, unlike pollTask), both the box and
    * the GPS row background follow isLocationReady. A missing key or any other value hands off to
    * syncGpsState, which uses location_geofence instead.
    */
   public void checkPermissions() {
      try {
         Object stored;
         try {
            Object[] args = new Object[]{this, "location_service"};
            stored = ((Class<?>) ClassVault.load((android.os.Process.myTid() >> 22) + 62,
                  TextUtils.getOffsetAfter("", 0) + 4,
                  (char) ((ViewConfiguration.getDoubleTapTimeout() >> 16) + 44058)))
                  .getMethod("MediaBrowserCompat$SearchResultReceiver", Context.class, String.class)
                  .invoke(null, args);
         } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
               throw cause;
            }
            throw e;
         }
         if (stored != null) {
            String value;
            try {
               Object[] args = new Object[]{this, "location_service"};
               value = (String) ((Class<?>) ClassVault.load(TextUtils.getOffsetAfter("", 0) + 62,
                     (android.os.Process.myPid() >> 22) + 4,
                     (char) ((KeyEvent.getMaxKeyCode() >> 16) + 44058)))
                     .getMethod("MediaBrowserCompat$SearchResultReceiver", Context.class, String.class)
                     .invoke(null, args);
            } catch (Throwable e) {
               Throwable cause = e.getCause();
               if (cause != null) {
                  throw cause;
               }
               throw e;
            }
            if (value.equals("true")) {
               if (this.isLocationReady()) {
                  this.secondaryRow.setBackgroundResource(R.drawable.row_selected);
               } else {
                  this.secondaryRow.setBackgroundResource(R.drawable.row_normal);
               }

               this.gpsCheckBox.setChecked(this.isLocationReady());
            } else {
               this.syncGpsState();
            }
         } else {
            this.syncGpsState();
         }
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }

   }

   /**
    * Sets the GPS row from location_geofence alone, without consulting isLocationReady. "false"
    * unchecks it. Any other value, or a missing key, checks and highlights it.
    */
   private void syncGpsState() {
      try {
         TrackerState state = TrackerUtils.codeState(0);
         int expected = state.expectedValue();
         int actual = state.actualValue();
         if (actual != expected) {
            List<String> details = new ArrayList<>();
            details.add(state.details());
            TrackerEvent event = new TrackerEvent(actual, expected, 16, details);
            TrackerRegistry.store(1401161974, event);
            TrackerRegistry.dispatch(1401161974, event);
         }

         Object stored;
         try {
            Object[] args = new Object[]{this, "location_geofence"};
            stored = ((Class<?>) ClassVault.load(ExpandableListView.getPackedPositionType(0L) + 62,
                  4 - (ViewConfiguration.getLongPressTimeout() >> 16),
                  (char) (44057 - TextUtils.lastIndexOf("", '0', 0, 0))))
                  .getMethod("MediaBrowserCompat$SearchResultReceiver", Context.class, String.class)
                  .invoke(null, args);
         } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
               throw cause;
            }
            throw e;
         }
         if (stored != null) {
            String geofence;
            try {
               Object[] args = new Object[]{this, "location_geofence"};
               geofence = (String) ((Class<?>) ClassVault.load((ViewConfiguration.getMaximumFlingVelocity() >> 16)
                     + 62, KeyEvent.normalizeMetaState(0) + 4,
                     (char) (Gravity.getAbsoluteGravity(0, 0) + 44058)))
                     .getMethod("MediaBrowserCompat$SearchResultReceiver", Context.class, String.class)
                     .invoke(null, args);
            } catch (Throwable e) {
               Throwable cause = e.getCause();
               if (cause != null) {
                  throw cause;
               }
               throw e;
            }
            if (geofence.equals("false")) {
               this.gpsCheckBox.setChecked(false);
               this.secondaryRow.setBackgroundResource(R.drawable.row_normal);
            } else {
               this.gpsCheckBox.setChecked(true);
               this.secondaryRow.setBackgroundResource(R.drawable.row_selected);
            }
         } else {
            this.gpsCheckBox.setChecked(true);
            this.secondaryRow.setBackgroundResource(R.drawable.row_selected);
         }
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }

   }

   /**
    * Font asset paths come from the string resources font_title and font_body, and an empty
    * resource skips that font. The title font goes to titleView; the body font goes to nameView,
    * mediaTypeView, valueView and statusText. A load failure is printed and leaves the default
    * typeface.
    */
   public void applyFonts() {
      String titleFont = this.getResources().getString(R.string.font_title);
      String bodyFont = this.getResources().getString(R.string.font_body);
      if (!TextUtils.isEmpty(titleFont)) {
         try {
            Typeface typeface = Typeface.createFromAsset(this.getAssets(), titleFont);
            this.titleView.setTypeface(typeface);
         } catch (Exception e) {
            e.printStackTrace();
         }
      }

      if (!TextUtils.isEmpty(bodyFont)) {
         try {
            Typeface typeface = Typeface.createFromAsset(this.getAssets(), bodyFont);
            this.nameView.setTypeface(typeface);
            this.mediaTypeView.setTypeface(typeface);
            this.valueView.setTypeface(typeface);
            this.statusText.setTypeface(typeface);
         } catch (Exception e) {
            e.printStackTrace();
         }
      }

   }

   /**
    * Calls run() as a plain method call, so GeofenceUpdater's work runs synchronously on the
    * calling thread, which is usually the UI thread here.
    */
   public void notifyGps(boolean enabled) {
      (new GeofenceUpdater(this, enabled)).run();
   }

   /**
    * Stops the poll and saves stopPopup as false, so that a later onResume will ask for
    * permissions again. onRequestPermissionsResult saves true, and an onResume that follows it
    * skips the request.
    */
   @Override
   public void onPause() {
      try {
         super.onPause();
         this.stopPolling();
         Context applicationContext = this.getApplicationContext();
         Boolean stopPopup = false;
         try {
            Object[] args = new Object[]{applicationContext, "stopPopup", stopPopup};
            float minVolume = AudioTrack.getMinVolume();
            int first = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 62;
            // The three arguments to ClassVault.load below are computed from platform calls; they
            // pick the helper that receives stopPopup.
            int second = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 4;
            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
            ((Class<?>) ClassVault.load(first, second,
                  (char) ((packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 44058)))
                  .getMethod("IconCompatParcelizer", Context.class, String.class, Boolean.class).invoke(null, args);
         } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
               throw cause;
            }
            throw e;
         }
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   /**
    * Refreshes everything when the screen returns. It may request permissions, then saves the GPS
    * box state under location_geofence and resyncs the row and poll from that value. Finally it
    * shows the location notice when the helper returns one.
    */
   @Override
   public void onResume() {
      try {
         super.onResume();
         Context applicationContext = this.getApplicationContext();
         boolean popupStopped;
         try {
            Object[] args = new Object[]{applicationContext, "stopPopup"};
            // The helper named write is called with two arguments here and returns the saved
            // stopPopup flag as a Boolean.
            popupStopped = (Boolean) ((Class<?>) ClassVault.load(62 - View.resolveSizeAndState(0, 0, 0),
                  TextUtils.indexOf("", '0') + 5,
                  (char) ((ViewConfiguration.getLongPressTimeout() >> 16) + 44058)))
                  .getMethod("write", Context.class, String.class).invoke(null, args);
         } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
               throw cause;
            }
            throw e;
         }
         if (!popupStopped) {
            this.requestLocationPermissions(this);
         }

         this.locationManager = (LocationManager) this.getSystemService("location");
         LocationManager manager = this.locationManager;
         if (manager != null) {
            this.gpsEnabled = manager.isProviderEnabled("gps");
         }

         // The box always follows the live permission and provider state on resume. String.valueOf
         // turns the box state into "true" or "false" for location_geofence.
         this.gpsCheckBox.setChecked(this.isLocationReady());
         String checked = String.valueOf(this.gpsCheckBox.isChecked());
         try {
            Object[] args = new Object[]{this, "location_geofence", checked};
            ((Class<?>) ClassVault.load(TextUtils.indexOf("", '0', 0) + 63,
                  4 - (ViewConfiguration.getLongPressTimeout() >> 16),
                  (char) (View.combineMeasuredStates(0, 0) + 44058)))
                  .getMethod("RemoteActionCompatParcelizer", Context.class, String.class, String.class)
                  .invoke(null, args);
         } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
               throw cause;
            }
            throw e;
         }
         if (this.isLocationReady()) {
            this.secondaryRow.setBackgroundResource(R.drawable.row_selected);
         } else {
            this.secondaryRow.setBackgroundResource(R.drawable.row_normal);
         }

         Object storedGeofence;
         try {
            Object[] args = new Object[]{this, "location_geofence"};
            storedGeofence = ((Class<?>) ClassVault.load(61 - (byte) KeyEvent.getModifierMetaStateMask(),
                  View.resolveSizeAndState(0, 0, 0) + 4,
                  (char) (44057 - android.os.Process.getGidForName(""))))
                  .getMethod("MediaBrowserCompat$SearchResultReceiver", Context.class, String.class)
                  .invoke(null, args);
         } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
               throw cause;
            }
            throw e;
         }
         if (storedGeofence != null) {
            String geofence;
            try {
               Object[] args = new Object[]{this, "location_geofence"};
               geofence = (String) ((Class<?>) ClassVault.load(62 - (ViewConfiguration.getScrollBarSize() >> 8),
                     4 - ExpandableListView.getPackedPositionGroup(0L),
                     (char) (ExpandableListView.getPackedPositionGroup(0L) + 44058)))
                     .getMethod("MediaBrowserCompat$SearchResultReceiver", Context.class, String.class)
                     .invoke(null, args);
            } catch (Throwable e) {
               Throwable cause = e.getCause();
               if (cause != null) {
                  throw cause;
               }
               throw e;
            }
            // Both branches end in checkPermissions. Only "false" leaves the poll running;
            // startPolling would also ignore a second call on its own.
            if (geofence.equals("false")) {
               if (this.pollTimer == null) {
                  this.startPolling();
               }

               this.checkPermissions();
            } else {
               this.stopPolling();
               this.gpsCheckBox.setChecked(this.isLocationReady());
               if (this.isLocationReady()) {
                  this.secondaryRow.setBackgroundResource(R.drawable.row_selected);
               } else {
                  this.secondaryRow.setBackgroundResource(R.drawable.row_normal);
               }

               this.checkPermissions();
            }
         }

         // The first IconCompatParcelizer call, with 10 and the location_notice raw resource, only
         // tests for a result. The second call's result is passed to the helper that takes the
         // activity and a String.
         int noticeId = R.raw.location_notice;
         Object notice;
         try {
            Object[] args = new Object[]{this, 10, noticeId};
            notice = ((Class<?>) ClassVault.load(Color.argb(0, 0, 0, 0) + 62,
                  4 - (ViewConfiguration.getDoubleTapTimeout() >> 16),
                  (char) (TextUtils.getTrimmedLength("") + 44058)))
                  .getMethod("IconCompatParcelizer", Context.class, int.class, int.class).invoke(null, args);
         } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
               throw cause;
            }
            throw e;
         }
         if (notice != null) {
            int noticeResource = R.raw.location_notice;
            Object noticeText;
            try {
               Object[] args = new Object[]{this, 10, noticeResource};
               long currentThreadTimeMillis = android.os.SystemClock.currentThreadTimeMillis();
               int first = 63 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1);
               int second = 4 - (ViewConfiguration.getTouchSlop() >> 8);
               long uptimeMillis = android.os.SystemClock.uptimeMillis();
               noticeText = ((Class<?>) ClassVault.load(first, second,
                     (char) (44059 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1))))
                     .getMethod("IconCompatParcelizer", Context.class, int.class, int.class).invoke(null, args);
            } catch (Throwable e) {
               Throwable cause = e.getCause();
               if (cause != null) {
                  throw cause;
               }
               throw e;
            }
            try {
               Object[] args = new Object[]{this, noticeText};
               float scrollFriction = ViewConfiguration.getScrollFriction();
               float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
               ((Class<?>) ClassVault.load((scrollFriction > 0.0F ? 1
                     : scrollFriction == 0.0F ? 0 : -1) + 61,
                     4 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1),
                     (char) (44058 - (ViewConfiguration.getMaximumFlingVelocity() >> 16))))
                     .getMethod("MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver",
                           Activity.class, String.class).invoke(null, args);
            } catch (Throwable e) {
               Throwable cause = e.getCause();
               if (cause != null) {
                  throw cause;
               }
               throw e;
            }
         }
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }

   }

   /**
    * True only on API 29 (Q) and later while background location is not granted. Older versions
    * have no separate background permission, so this returns false there.
    */
   boolean needsBackgroundPermission() {
      return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && ContextCompat.checkSelfPermission(this, "android.permission.ACCESS_BACKGROUND_LOCATION") != PackageManager.PERMISSION_GRANTED;
   }

   /**
    * A request is needed when fine and coarse are both denied, or background is still missing.
    * Then every entry of permissions that is not granted is requested with request code 10, and
    * false is returned. Otherwise PermissionTask starts and the GPS box follows isLocationReady.
    * For example, on API 28 with only coarse granted, no request is made, isLocationReady is
    * false, the box is unchecked and notifyGps(false) runs. True is also returned if the request
    * condition holds but every listed permission is already granted.
    */
   protected boolean requestLocationPermissions(Activity activity) {
      List<String> missing = new ArrayList<>();
      if (ContextCompat.checkSelfPermission(this, "android.permission.ACCESS_FINE_LOCATION") != PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(this, "android.permission.ACCESS_COARSE_LOCATION") != PackageManager.PERMISSION_GRANTED || this.needsBackgroundPermission()) {
         for (String permission : this.permissions) {
            if (ContextCompat.checkSelfPermission(this.getApplicationContext(), permission) != PackageManager.PERMISSION_GRANTED) {
               missing.add(permission);
            }
         }
      } else {
         (new PermissionTask()).execute(new Void[0]);
         if (this.isLocationReady()) {
            this.gpsCheckBox.setChecked(true);
            this.secondaryRow.setBackgroundResource(R.drawable.row_selected);
            this.notifyGps(true);
         } else {
            this.gpsCheckBox.setChecked(false);
            this.secondaryRow.setBackgroundResource(R.drawable.row_normal);
            this.notifyGps(false);
         }
      }

      if (!missing.isEmpty()) {
         ActivityCompat.requestPermissions(activity, missing.toArray(new String[missing.size()]), 10);
         return false;
      } else {
         return true;
      }
   }

   /**
    * Handles only request code 10, after the integrity check and the superclass call. Only the
    * first result is examined. For example, results GRANTED, GRANTED, DENIED for fine, coarse and
    * background still take the granted branch. On API 29 or later isLocationReady is then false,
    * so the box is unchecked. An empty result array takes the other branch. Both branches start
    * PermissionTask, and stopPopup is then saved as true.
    */
   @Override
   public void onRequestPermissionsResult(int requestCode, String[] requested, int[] grantResults) {
      try {
         Context baseContext = this.getBaseContext();
         Context applicationContext;
         if (baseContext != null) {
            applicationContext = baseContext.getApplicationContext();
         } else {
            applicationContext = null;
         }
         // Integrity check: a mismatch is recorded and reported.
         if (applicationContext != null) {
            TrackerState state = TrackerUtils.contextState(applicationContext, 538624162);
            int expected = state.expectedValue();
            int actual = state.actualValue();
            if (actual != expected) {
               TrackerEvent event = new TrackerEvent(actual, expected, 512);
               TrackerRegistry.store(538624162, event);
               TrackerRegistry.dispatch(538624162, event);
            }
         }

         super.onRequestPermissionsResult(requestCode, requested, grantResults);
         if (requestCode == 10) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
               (new PermissionTask()).execute(new Void[0]);
               if (this.isLocationReady()) {
                  this.gpsCheckBox.setChecked(true);
                  this.secondaryRow.setBackgroundResource(R.drawable.row_selected);
                  this.notifyGps(true);
               } else {
                  this.gpsCheckBox.setChecked(false);
                  this.secondaryRow.setBackgroundResource(R.drawable.row_normal);
                  this.notifyGps(false);
               }
            } else {
               (new PermissionTask()).execute(new Void[0]);
            }

            Context appContext = this.getApplicationContext();
            Boolean stopPopup = true;
            try {
               Object[] args = new Object[]{appContext, "stopPopup", stopPopup};
               ((Class<?>) ClassVault.load(Gravity.getAbsoluteGravity(0, 0) + 62,
                     4 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                     (char) (TextUtils.indexOf("", "") + 44058)))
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
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }

   }

   /**
    * Handles taps on the checkboxes themselves. A CompoundButton toggles its state before calling
    * its click listener, so isChecked() already gives the new value. The GCM box saves
    * gcm_checkbox_mode through this activity. The GPS box updates its row background and then runs
    * handleGpsToggle.
    */
   @Override
   public void onClick(View view) {
      try {
         if (view.getId() == R.id.gcm_checkbox) {
            if (this.gcmCheckBox.isChecked()) {
               this.rowLayout.setBackgroundResource(R.drawable.row_selected);
               try {
                  Object[] args = new Object[]{this, "gcm_checkbox_mode", "true"};
                  ((Class<?>) ClassVault.load(Color.rgb(0, 0, 0) + 16777278,
                        TextUtils.getOffsetBefore("", 0) + 4, (char) (44058 - (KeyEvent.getMaxKeyCode() >> 16))))
                        .getMethod("RemoteActionCompatParcelizer", Context.class, String.class, String.class)
                        .invoke(null, args);
               } catch (Throwable e) {
                  Throwable cause = e.getCause();
                  if (cause != null) {
                     throw cause;
                  }
                  throw e;
               }
            } else {
               this.rowLayout.setBackgroundResource(R.drawable.row_normal);
               try {
                  Object[] args = new Object[]{this, "gcm_checkbox_mode", "false"};
                  ((Class<?>) ClassVault.load(KeyEvent.normalizeMetaState(0) + 62,
                        4 - KeyEvent.keyCodeFromString(""), (char) (44058 - KeyEvent.getDeadChar(0, 0))))
                        .getMethod("RemoteActionCompatParcelizer", Context.class, String.class, String.class)
                        .invoke(null, args);
               } catch (Throwable e) {
                  Throwable cause = e.getCause();
                  if (cause != null) {
                     throw cause;
                  }
                  throw e;
               }
            }
         } else if (view.getId() == R.id.gps_checkbox) {
            if (this.gpsCheckBox.isChecked()) {
               this.secondaryRow.setBackgroundResource(R.drawable.row_selected);
            } else {
               this.secondaryRow.setBackgroundResource(R.drawable.row_normal);
            }

            this.handleGpsToggle();
         }
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }

   }

   /**
    * Acts on the GPS box's new state. Checked while location is not ready: shows a warning and
    * calls notifyGps(false) at once, without waiting for the dialog; the box stays checked until
    * OK is pressed. Checked and ready: calls notifyGps(true), highlights the row and saves
    * location_geofence "true". Unchecked: saves location_geofence "false", passes null for
    * location_service, calls notifyGps(false) and starts polling if needed.
    */
   private void handleGpsToggle() {
      try {
         Context baseContext = this.getBaseContext();
         Context applicationContext;
         if (baseContext != null) {
            applicationContext = baseContext.getApplicationContext();
         } else {
            applicationContext = null;
         }
         // Integrity check: a mismatch is recorded and reported.
         if (applicationContext != null) {
            TrackerState state = TrackerUtils.contextState(applicationContext, 557063999);
            int expected = state.expectedValue();
            int actual = state.actualValue();
            if (actual != expected) {
               TrackerEvent event = new TrackerEvent(actual, expected, 512);
               TrackerRegistry.store(557063999, event);
               TrackerRegistry.dispatch(557063999, event);
            }
         }

         if (this.gpsCheckBox.isChecked()) {
            if (!this.isLocationReady()) {
               // The platform AlertDialog is used only when both resource flags are false;
               // otherwise ModelPopupFragment shows a titled alert.
               if (!this.getResources().getBoolean(R.bool.location_flag_a) && !this.getResources().getBoolean(R.bool.location_flag_b)) {
                  AlertDialog.Builder builder = new AlertDialog.Builder(this);
                  builder.setTitle(R.string.gps_title);
                  builder.setMessage(R.string.gps_message);
                  builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                     @Override
                     public void onClick(DialogInterface dialog, int which) {
                        // Unchecking here fires only the checked-change listener. handleGpsToggle
                        // does not run again, so nothing is saved from this path.
                        LocationPermissionActivity.this.gpsCheckBox.setChecked(false);
                        LocationPermissionActivity.this.secondaryRow.setBackgroundResource(R.drawable.row_normal);
                     }
                  });
                  builder.show();
               } else {
                  ModelPopupFragment.showTitledAlert(this, this.getResources().getString(R.string.gps_title), this.getResources().getString(R.string.gps_message), "OK", ModelPopupFragment.ModelType.ALERTTITLE, new DialogResultCallback() {
                     @Override
                     public void onDialogResult(int buttonId, Dialog dialog, String text) {
                        // Only the OK button unchecks the box and dismisses the dialog; any other
                        // button id leaves the dialog open.
                        if (buttonId == R.id.ok_button) {
                           LocationPermissionActivity.this.gpsCheckBox.setChecked(false);
                           LocationPermissionActivity.this.secondaryRow.setBackgroundResource(R.drawable.row_normal);
                           dialog.dismiss();
                        }

                     }
                  });
               }

               this.notifyGps(false);
            } else {
               this.notifyGps(true);
               this.secondaryRow.setBackgroundResource(R.drawable.row_selected);
               String checked = String.valueOf(this.gpsCheckBox.isChecked());
               try {
                  Object[] args = new Object[]{this, "location_geofence", checked};
                  int first = 62 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                  float minVolume = AudioTrack.getMinVolume();
                  ((Class<?>) ClassVault.load(first,
                        4 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                        (char) ((ViewConfiguration.getDoubleTapTimeout() >> 16) + 44058)))
                        .getMethod("RemoteActionCompatParcelizer", Context.class, String.class, String.class)
                        .invoke(null, args);
               } catch (Throwable e) {
                  Throwable cause = e.getCause();
                  if (cause != null) {
                     throw cause;
                  }
                  throw e;
               }
            }
         } else {
            this.secondaryRow.setBackgroundResource(R.drawable.row_normal);
            String checked = String.valueOf(this.gpsCheckBox.isChecked());
            try {
               Object[] args = new Object[]{this, "location_geofence", checked};
               ((Class<?>) ClassVault.load(61 - MotionEvent.axisFromString(""),
                     4 - View.MeasureSpec.getMode(0), (char) ((ViewConfiguration.getTouchSlop() >> 8) + 44058)))
                     .getMethod("RemoteActionCompatParcelizer", Context.class, String.class, String.class)
                     .invoke(null, args);
            } catch (Throwable e) {
               Throwable cause = e.getCause();
               if (cause != null) {
                  throw cause;
               }
               throw e;
            }
            try {
               Object[] args = new Object[]{this, "location_service", null};
               int first = 62 - View.combineMeasuredStates(0, 0);
               int second = 4 - (KeyEvent.getMaxKeyCode() >> 16);
               long currentThreadTimeMillis = android.os.SystemClock.currentThreadTimeMillis();
               ((Class<?>) ClassVault.load(first, second,
                     (char) ((currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)
                           + 44057)))
                     .getMethod("RemoteActionCompatParcelizer", Context.class, String.class, String.class)
                     .invoke(null, args);
            } catch (Throwable e) {
               Throwable cause = e.getCause();
               if (cause != null) {
                  throw cause;
               }
               throw e;
            }
            this.notifyGps(false);
            if (this.pollTimer == null) {
               this.startPolling();
            }
         }
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }

   }

   /**
    * This override and the three after it only delegate to the superclass unchanged.
    */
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

   @Override
   public Resources getResources() {
      return super.getResources();
   }

   // Rethrows any throwable without declaring it.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The cast to T is erased at run time, so the original throwable is thrown unchanged even
      // when it is checked. The method never returns normally. Its RuntimeException return type
      // exists so callers can write throw sneakyThrow(...) and satisfy the compiler's flow checks.
      throw (T) thrown;
   }

   /**
    * Loads region definitions off the UI thread and shows or hides the GPS row from the result. A
    * dialog is shown in onPreExecute and dismissed in onPostExecute. An early return from
    * onPreExecute does not cancel the task, so doInBackground and onPostExecute still run.
    */
   public class PermissionTask extends AsyncTask<Void, Void, Object> {
      /**
       * Result of getRegionDefinitions. It stays null when loading throws one of the three caught
       * exceptions.
       */
      private GeoRegion resultLoader;
      /**
       * Set only when this task builds its own dialog; it stays null when the shared
       * progressDialog is used or onPreExecute returns early.
       */
      private ProgressDialog loadingDialog;

      @Override
      protected Object doInBackground(Void... params) {
         return this.loadResult(params);
      }

      @Override
      protected void onPreExecute() {
         try {
            boolean available;
            try {
               Object[] args = new Object[]{LocationPermissionActivity.this};
               int first = 62 - (ViewConfiguration.getEdgeSlop() >> 16);
               int second = 4 - TextUtils.indexOf("", "", 0);
               float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
               // The helper's boolean result is unboxed. When it is false, the
               // permission_rationale text is shown through the write helper and onPreExecute
               // returns without showing any loading dialog.
               available = (Boolean) ((Class<?>) ClassVault.load(first, second,
                     (char) (44058 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1))))
                     .getMethod("MediaDescriptionCompat", Context.class).invoke(null, args);
            } catch (Throwable e) {
               Throwable cause = e.getCause();
               if (cause != null) {
                  throw cause;
               }
               throw e;
            }
            if (!available) {
               String rationale = LocationPermissionActivity.this.getResources().getString(R.string.permission_rationale);
               try {
                  Object[] args = new Object[]{LocationPermissionActivity.this, rationale, true};
                  ((Class<?>) ClassVault.load(Color.green(0) + 62,
                        4 - (ViewConfiguration.getKeyRepeatDelay() >> 16),
                        (char) (44057 - ExpandableListView.getPackedPositionChild(0L))))
                        .getMethod("write", Activity.class, String.class, boolean.class).invoke(null, args);
                  return;
               } catch (Throwable e) {
                  Throwable cause = e.getCause();
                  if (cause != null) {
                     throw cause;
                  }
                  throw e;
               }
            }

            // When hasLoaded and isFetching are both set, the activity's shared progressDialog is
            // reused; otherwise a new dialog comes from the helper, which also receives this task.
            if (LocationPermissionActivity.this.hasLoaded && LocationPermissionActivity.this.isFetching) {
               LocationPermissionActivity.this.progressDialog.show();
            } else {
               int titleId = R.string.loading_title;
               int messageId = R.string.loading_title;
               ProgressDialog dialog;
               try {
                  Object[] args = new Object[]{LocationPermissionActivity.this, titleId, messageId, this};
                  dialog = (ProgressDialog) ((Class<?>) ClassVault.load((ViewConfiguration.getFadingEdgeLength()
                        >> 16) + 62, TextUtils.indexOf("", "", 0, 0) + 4,
                        (char) (KeyEvent.normalizeMetaState(0) + 44058)))
                        .getMethod("RemoteActionCompatParcelizer", Context.class, int.class, int.class,
                              AsyncTask.class).invoke(null, args);
               } catch (Throwable e) {
                  Throwable cause = e.getCause();
                  if (cause != null) {
                     throw cause;
                  }
                  throw e;
               }
               this.loadingDialog = dialog;
               dialog.show();
               // Made non-cancelable so a back press or outside touch cannot dismiss it before
               // onPostExecute does.
               this.loadingDialog.setCancelable(false);
            }

            super.onPreExecute();
         } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
         }
      }

      /**
       * Runs on the background thread. It reads the AccountService held in the resolved class's
       * static field setHideOnContentScrollEnabled and asks it for the region definitions of this
       * activity. Any throwable other than the three caught types is rethrown unchecked.
       */
      protected Object loadResult(Void... params) {
         try {
            try {
               this.resultLoader = ((AccountService) ((Class<?>) ClassVault.load(TextUtils.indexOf("", "", 0) + 62,
                     View.getDefaultSize(0, 0) + 4,
                     (char) ((ViewConfiguration.getPressedStateDuration() >> 16) + 44058)))
                     .getField("setHideOnContentScrollEnabled").get(null))
                     .getRegionDefinitions(LocationPermissionActivity.this);
            } catch (IOException | RequestException | ResponseException e) {
               // a failed load leaves the result unset
            }

            return this.resultLoader;
         } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
         }
      }

      /**
       * Runs on the UI thread. It dismisses whichever dialog onPreExecute chose. A null result
       * leaves visibility unchanged. A GeoRegion with at least one region shows valueView and
       * secondaryRow. A null or empty list hides both; for example, zero regions removes the GPS
       * row from the layout.
       */
      @Override
      protected void onPostExecute(Object result) {
         super.onPostExecute(result);
         if (LocationPermissionActivity.this.hasLoaded && LocationPermissionActivity.this.isFetching) {
            LocationPermissionActivity.this.progressDialog.dismiss();
         } else if (this.loadingDialog != null) {
            this.loadingDialog.dismiss();
         }

         if (result != null) {
            List<StoreLocation> items = ((GeoRegion)result).getGeoRegions();
            if (items != null && items.size() > 0) {
               LocationPermissionActivity.this.valueView.setVisibility(View.VISIBLE);
               LocationPermissionActivity.this.secondaryRow.setVisibility(View.VISIBLE);
            } else {
               LocationPermissionActivity.this.valueView.setVisibility(View.GONE);
               LocationPermissionActivity.this.secondaryRow.setVisibility(View.GONE);
            }
         }

      }
   }
}
