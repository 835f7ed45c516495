/*
 * Runs a screen with two checkboxes and keeps them in line with string flags named
 * location_geofence, location_service, gcm_checkbox_mode and stopPopup, which it reads and writes
 * through static methods of classes resolved at runtime. The first checkbox is a geofence toggle
 * tied to whether the GPS provider is on, and the second is kept in the gcm_checkbox_mode value.
 * onCreate logs settings-version changes, restores a serializable object into a static field and
 * builds the views. onResume asks for location permissions unless stopPopup is set, then re-reads
 * the GPS state and the flags. While location_geofence holds "false", a one-second Timer polls the
 * GPS provider and can switch location_geofence to "true" once GPS returns. After permissions are
 * granted, LocationFetchTask loads region definitions in the background and shows or hides the
 * geofence and service sections depending on whether any regions came back.
 */
package app;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.location.LocationManager;
import android.media.AudioTrack;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.CheckBox;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import o.DialogResultCallback;
import o.GeoRegion;
import o.ModelPopupFragment;
import o.StoreLocation;

public class LocationSettingsActivity extends BaseActivity
{
	/**
	 * GPS provider state cached from LocationManager. It is refreshed in onCreate, in onResume and
	 * on every poll tick, and read by syncCheckBox, the checkbox handlers and the permission
	 * paths.
	 */
	private boolean gpsEnabled = false;
	private static final String TAG = LocationSettingsActivity.class
			.getSimpleName();
	/**
	 * Only initViews sets this, and it holds the gcm_checkbox_mode string read there, not a
	 * location_geofence value.
	 */
	private String lastGeofenceState;
	private CheckBox geofenceCheckBox;
	private CheckBox gcmCheckBox;
	private LinearLayout geofenceLayout;
	private LinearLayout serviceLayout;
	private LocationManager locationManager;
	/**
	 * Non-null from startPolling until stopPolling. startPolling returns early while it is set, so
	 * at most one Timer is created at a time.
	 */
	private Timer pollTimer;
	/**
	 * Requested as a whole whenever requestLocationPermissions finds location access missing, not
	 * just the entries that are still denied.
	 */
	String[] permissions = PermissionUtils.getRequiredPermissions();

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		// Every checked exception in this method, including those from the reflective calls,
		// reaches the outer catch and is rethrown unchecked through sneakyThrow.
		try
		{
			// getBaseContext can return null before a base context is attached, so the version
			// check runs only when an application context is actually available.
			Context baseContext = getBaseContext();
			Context applicationContext;
			if (baseContext != null)
			{
				applicationContext = baseContext.getApplicationContext();
			} else
			{
				applicationContext = null;
			}
			if (applicationContext != null)
			{
				SettingsSnapshot snapshot = SettingsRepo.readSnapshot(applicationContext, 0);
				int current = snapshot.getSettingsVersion();
				int old = snapshot.getMinimumVersion();
				// A differing pair of versions produces a log entry of type 4 holding both
				// versions, handed to save and saveReading under the same key.
				if (old != current)
				{
					ChangeSettingLogEntity log = new ChangeSettingLogEntity(old,
							current, 4);
					ChangeLogStore.save(-1244299730, log);
					ChangeLogStore.saveReading(-1244299730, log);
				}
			}

			Context baseContext1 = getBaseContext();
			Context applicationContext1;
			if (baseContext1 != null)
			{
				applicationContext1 = baseContext1.getApplicationContext();
			} else
			{
				applicationContext1 = null;
			}
			if (applicationContext1 != null)
			{
				// The second check compares group versions; the group is read with the number of
				// files in the app's private storage as its second argument.
				SettingsGroup geofenceSnapshot = SettingsRepo.readGroup(applicationContext1,
						applicationContext1.fileList().length);
				int current = geofenceSnapshot.getGroupVersion();
				int old = geofenceSnapshot.getMinimumGroupVersion();
				if (old != current)
				{
					List<String> lists = new ArrayList<String>();
					String oldList;
					// Joins the old entries with ", " and wraps them in parentheses, e.g. ["a",
					// "b"] gives "(a, b)". A null list gives "()".
					if (geofenceSnapshot.getOldList() != null)
					{
						Iterator<String> iterator = geofenceSnapshot.getOldList().iterator();
						oldList = "";
						while (iterator.hasNext())
						{
							oldList = oldList + iterator.next();
							if (iterator.hasNext())
							{
								oldList = oldList + ", ";
							}
						}
					} else
					{
						oldList = "";
					}
					lists.add("(" + oldList + ")");
					String currentList;
					// The current entries are joined the same way, so the type 8 entry carries the
					// old list first and the current list second.
					if (geofenceSnapshot.getCurrentList() != null)
					{
						Iterator<String> iterator = geofenceSnapshot.getCurrentList().iterator();
						currentList = "";
						while (iterator.hasNext())
						{
							currentList = currentList + iterator.next();
							if (iterator.hasNext())
							{
								currentList = currentList + ", ";
							}
						}
					} else
					{
						currentList = "";
					}
					lists.add("(" + currentList + ")");
					ChangeSettingLogEntity segmentLog = new ChangeSettingLogEntity(old,
							current, 8, lists);
					ChangeLogStore.save(-1244299730, segmentLog);
					ChangeLogStore.saveReading(-1244299730, segmentLog);
				}
			}

			super.onCreate(savedInstanceState);
			locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
			// Read before initViews, which calls syncCheckBox and therefore depends on this value
			// being current.
			gpsEnabled = locationManager
					.isProviderEnabled(LocationManager.GPS_PROVIDER);
			// the settings store is a class resolved at runtime and used by reflection
			((Class<?>) ClassResolver.resolve((ViewConfiguration.getJumpTapTimeout() >> 16)
					+ 62, 4 - (android.os.Process.myTid() >> 22), (char) (TextUtils.indexOf("", '0', 0) + 44059)))
					.getField("MediaBrowserCompat$CustomActionResultReceiver").setInt(null, 3);
			// After a static int field on a resolved class is set to 3, a static method is called
			// with this context, "location_settings" and 3, matching the (Context, String, int)
			// signature passed to getMethod.
			Context settingsContext = getApplicationContext();
			try
			{
				Object[] args = new Object[3];
				args[2] = 3;
				args[1] = "location_settings";
				args[0] = settingsContext;
				((Class<?>) ClassResolver.resolve(TextUtils.getOffsetAfter("", 0) + 62,
						4 - ExpandableListView.getPackedPositionGroup(0L),
						(char) (Gravity.getAbsoluteGravity(0, 0) + 44058)))
						.getMethod("IconCompatParcelizer", Context.class, String.class, int.class).invoke(null, args);
			} catch (Throwable e)
			{
				// Method.invoke wraps exceptions thrown by the target in
				// InvocationTargetException, so rethrowing the cause surfaces the real exception.
				// Lookup failures such as a missing method have no cause and are rethrown as they
				// are.
				Throwable cause = e.getCause();
				if (cause != null)
				{
					throw cause;
				}
				throw e;
			}
			// On recreation, the AccountService saved under STATE_KEY by onSaveInstanceState goes
			// back into the static field named setHideOnContentScrollEnabled. LocationFetchTask
			// later reads its service from that same field name.
			if (savedInstanceState != null && savedInstanceState.containsKey(StateKeys.STATE_KEY))
			{
				AccountService geofenceRepository = (AccountService) savedInstanceState
						.getSerializable(StateKeys.STATE_KEY);
				((Class<?>) ClassResolver.resolve(ImageFormat.getBitsPerPixel(0) + 63,
						4 - (android.os.Process.getThreadPriority(0) + 20 >> 6),
						(char) (View.MeasureSpec.getMode(0) + 44058))).getField("setHideOnContentScrollEnabled")
						.set(null, geofenceRepository);
			}
			// Built last so that the restored field and the GPS state are already in place when
			// the checkboxes are first synced.
			initViews();
		} catch (Throwable t)
		{
			throw sneakyThrow(t);
		}
	}

	public void initViews()
	{
		try
		{
			LayoutInflater factory = (LayoutInflater) this
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			// Inflated without a parent and then attached as the first child of contentContainer.
			// The layout's header and footer are hidden, so only its middle part is shown.
			View view = factory.inflate(R.layout.activity_location_settings, null,
					false);
			RelativeLayout headerView = view.findViewById(R.id.location_header);
			headerView.setVisibility(View.GONE);
			Intent intent = getIntent();

			// titleView and contentContainer come from the superclass. The title is the "title"
			// extra of the launching intent.
			titleView.setText(intent.getStringExtra("title"));
			LinearLayout footerView = view.findViewById(R.id.location_footer);
			footerView.setVisibility(View.GONE);
			contentContainer.addView(view, 0);
			// These lookups go through the activity rather than through view, so they find the
			// widgets only because view was already added to contentContainer.
			geofenceCheckBox = findViewById(R.id.geofence_toggle);
			geofenceLayout = findViewById(R.id.geofence_container);
			serviceLayout = findViewById(R.id.service_container);
			gcmCheckBox = findViewById(R.id.gcm_toggle);
			// gcm_checkbox_mode is read twice: first to test for null, then again to be used as a
			// string.
			Object gcmMode;
			try
			{
				Object[] args = new Object[2];
				args[1] = "gcm_checkbox_mode";
				args[0] = this;
				gcmMode = ((Class<?>) ClassResolver.resolve(Color.argb(0, 0, 0, 0) + 62,
						TextUtils.indexOf("", '0') + 5, (char) (View.MeasureSpec.getSize(0) + 44058)))
						.getMethod("MediaBrowserCompat$SearchResultReceiver", Context.class, String.class)
						.invoke(null, args);
			} catch (Throwable e)
			{
				Throwable cause = e.getCause();
				if (cause != null)
				{
					throw cause;
				}
				throw e;
			}
			if (gcmMode != null)
			{
				String gcm;
				try
				{
					Object[] args = new Object[2];
					args[1] = "gcm_checkbox_mode";
					args[0] = this;
					long elapsedRealtime = android.os.SystemClock.elapsedRealtime();
					long uptimeMillis = android.os.SystemClock.uptimeMillis();
					float length = PointF.length(0.0F, 0.0F);
					gcm = (String) ((Class<?>) ClassResolver.resolve((elapsedRealtime < 0L ? -1
							: elapsedRealtime == 0L ? 0 : 1) + 61,
							(uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 3,
							(char) (44058 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1))))
							.getMethod("MediaBrowserCompat$SearchResultReceiver", Context.class, String.class)
							.invoke(null, args);
				} catch (Throwable e)
				{
					Throwable cause = e.getCause();
					if (cause != null)
					{
						throw cause;
					}
					throw e;
				}
				lastGeofenceState = gcm;
				// Only the exact strings "true" and "false" change the box; any other value leaves
				// it as the layout set it.
				if (gcm.equals("true"))
				{
					gcmCheckBox.setChecked(true);
				}
				if (lastGeofenceState.equals("false"))
				{
					gcmCheckBox.setChecked(false);
				}
			}
			Object geofenceMode;
			try
			{
				Object[] args = new Object[2];
				args[1] = "location_geofence";
				args[0] = this;
				geofenceMode = ((Class<?>) ClassResolver.resolve((KeyEvent.getMaxKeyCode() >> 16) + 62,
						(android.os.Process.getThreadPriority(0) + 20 >> 6) + 4,
						(char) (ExpandableListView.getPackedPositionType(0L) + 44058)))
						.getMethod("MediaBrowserCompat$SearchResultReceiver", Context.class, String.class)
						.invoke(null, args);
			} catch (Throwable e)
			{
				Throwable cause = e.getCause();
				if (cause != null)
				{
					throw cause;
				}
				throw e;
			}
			// When location_geofence reads as null, nothing here changes, so the box keeps its
			// layout state and no polling starts.
			if (geofenceMode != null)
			{
				String state;
				try
				{
					Object[] args = new Object[2];
					args[1] = "location_geofence";
					args[0] = this;
					state = (String) ((Class<?>) ClassResolver.resolve(Color.alpha(0) + 62,
							4 - (android.os.Process.myTid() >> 22), (char) (44058 - TextUtils.getOffsetBefore("", 0))))
							.getMethod("MediaBrowserCompat$SearchResultReceiver", Context.class, String.class)
							.invoke(null, args);
				} catch (Throwable e)
				{
					Throwable cause = e.getCause();
					if (cause != null)
					{
						throw cause;
					}
					throw e;
				}
				// onCheckboxClicked writes "false" when the geofence box is unchecked. In that
				// state polling watches GPS and syncCheckBox decides the box, while any other
				// value stops polling and checks the box.
				if (state.equals("false"))
				{
					startPolling();
					syncCheckBox();
				}
				else
				{
					stopPolling();
					geofenceCheckBox.setChecked(true);
				}
			}
		} catch (Throwable t)
		{
			throw sneakyThrow(t);
		}
	}

	/**
	 * Click handler for the second box. It passes "true" or "false", matching the new checked
	 * state, to a static three-argument call under gcm_checkbox_mode.
	 */
	public void ongcmCheckboxClicked(View view)
	{
		try
		{
			// Replaces the stored reference with the view that sent the click.
			gcmCheckBox = (CheckBox) view;
			if (gcmCheckBox.isChecked())
			{
				try
				{
					Object[] args = new Object[3];
					args[2] = "true";
					args[1] = "gcm_checkbox_mode";
					args[0] = this;
					long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
					long elapsedRealtime = android.os.SystemClock.elapsedRealtime();
					((Class<?>) ClassResolver.resolve(
							62 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1),
							4 - View.MeasureSpec.makeMeasureSpec(0, 0),
							(char) ((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 44057)))
							.getMethod("RemoteActionCompatParcelizer", Context.class, String.class, String.class)
							.invoke(null, args);
				} catch (Throwable e)
				{
					Throwable cause = e.getCause();
					if (cause != null)
					{
						throw cause;
					}
					throw e;
				}
			}
			else
			{
				try
				{
					Object[] args = new Object[3];
					args[2] = "false";
					args[1] = "gcm_checkbox_mode";
					args[0] = this;
					int first = TextUtils.indexOf("", '0') + 63;
					long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
					((Class<?>) ClassResolver.resolve(first,
							5 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1),
							(char) (44058 - (ViewConfiguration.getKeyRepeatDelay() >> 16))))
							.getMethod("RemoteActionCompatParcelizer", Context.class, String.class, String.class)
							.invoke(null, args);
				} catch (Throwable e)
				{
					Throwable cause = e.getCause();
					if (cause != null)
					{
						throw cause;
					}
					throw e;
				}
			}
		} catch (Throwable t)
		{
			throw sneakyThrow(t);
		}
	}

	/**
	 * Has three outcomes: checked with GPS off shows a dialog and disables the geofence, checked
	 * with GPS on enables it and writes "true", and unchecked writes "false", clears
	 * location_service and starts polling.
	 */
	public void onCheckboxClicked(View view)
	{
		try
		{
			geofenceCheckBox = (CheckBox) view;
			if (geofenceCheckBox.isChecked())
			{
				// check whether gps is turned on
				if (!gpsEnabled)
				{
					// tell the user that gps is off; the checkbox is unchecked again
					if (getResources().getBoolean(R.bool.location_dialog_enabled))
					{
						// The resource flag chooses between the app's own popup and a plain
						// AlertDialog; both uncheck the box only after OK is pressed.
						ModelPopupFragment.showTitledAlert(
								this,
								getResources().getString(R.string.location_title),
								getResources().getString(R.string.location_message),
								"OK", ModelPopupFragment.ModelType.ALERTTITLE,
								new DialogResultCallback()
								{

									@Override
									public void onDialogResult(int id, Dialog dialog,
											String number)
									{
										// Only the OK button id unchecks the box and dismisses the
										// dialog; any other id leaves it open.
										if (id == R.id.dialog_ok)
										{
											geofenceCheckBox.setChecked(false);
											dialog.dismiss();
										}

									}

								});
					} else
					{
						AlertDialog.Builder builder = new AlertDialog.Builder(this);
						builder.setTitle(R.string.location_title);
						builder.setMessage(R.string.location_message);
						builder.setPositiveButton(
								"OK",
								new DialogInterface.OnClickListener()
								{

									@Override
									public void onClick(DialogInterface dialog,
											int which)
									{
										geofenceCheckBox.setChecked(false);
									}
								});
						// show() returns at once, so the updateGeofence(false) call below runs
						// before the user answers the dialog.
						builder.show();
					}
					// gps is off
					updateGeofence(false);
				}
				else
				{
					// gps is on
					updateGeofence(true);
					// isChecked is true on this branch, so the value passed under
					// location_geofence is always "true".
					String checked = String.valueOf(geofenceCheckBox.isChecked());
					try
					{
						Object[] args = new Object[3];
						args[2] = checked;
						args[1] = "location_geofence";
						args[0] = this;
						((Class<?>) ClassResolver.resolve(62
								- (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
								4 - (ViewConfiguration.getScrollBarFadeDuration() >> 16),
								(char) (44058 - Drawable.resolveOpacity(0, 0))))
								.getMethod("RemoteActionCompatParcelizer", Context.class, String.class, String.class)
								.invoke(null, args);
					} catch (Throwable e)
					{
						Throwable cause = e.getCause();
						if (cause != null)
						{
							throw cause;
						}
						throw e;
					}
				}
			} else
			{
				// On this branch the box is unchecked, so "false" goes under location_geofence and
				// then null goes under location_service.
				String checked = String.valueOf(geofenceCheckBox.isChecked());
				try
				{
					Object[] args = new Object[3];
					args[2] = checked;
					args[1] = "location_geofence";
					args[0] = this;
					long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
					int first = 63 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1);
					int second = 4 - TextUtils.getOffsetBefore("", 0);
					float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
					((Class<?>) ClassResolver.resolve(first, second,
							(char) (44058 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1))))
							.getMethod("RemoteActionCompatParcelizer", Context.class, String.class, String.class)
							.invoke(null, args);
				} catch (Throwable e)
				{
					Throwable cause = e.getCause();
					if (cause != null)
					{
						throw cause;
					}
					throw e;
				}
				try
				{
					Object[] args = new Object[3];
					args[2] = null;
					args[1] = "location_service";
					args[0] = this;
					long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
					float complexToFloat = TypedValue.complexToFloat(0);
					((Class<?>) ClassResolver.resolve((globalActionKeyTimeout < 0L ? -1
							: globalActionKeyTimeout == 0L ? 0 : 1) + 61,
							(complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 4,
							(char) (TextUtils.indexOf("", "") + 44058)))
							.getMethod("RemoteActionCompatParcelizer", Context.class, String.class, String.class)
							.invoke(null, args);
				} catch (Throwable e)
				{
					Throwable cause = e.getCause();
					if (cause != null)
					{
						throw cause;
					}
					throw e;
				}
				// startPolling also returns early when a Timer exists; this check only saves the
				// call.
				updateGeofence(false);
				if (pollTimer == null)
				{
					startPolling();
				}
			}
		} catch (Throwable t)
		{
			throw sneakyThrow(t);
		}

	}

	/**
	 * Builds a new GeofenceUpdater for each call, carrying the wanted state, and invokes its run()
	 * from the caller.
	 */
	public void updateGeofence(boolean preference)
	{
		new GeofenceUpdater(this, preference).run();
	}

	@Override
	public void onPause()
	{
		try
		{
			super.onPause();
			// onResume starts the poll again when location_geofence is "false".
			stopPolling();
			// stopPopup is written as false on every pause, so the next onResume asks for
			// permissions again unless onRequestPermissionsResult sets it to true in between.
			Context applicationContext = getApplicationContext();
			Boolean stopPopUp = false;
			try
			{
				Object[] args = new Object[3];
				args[2] = stopPopUp;
				args[1] = "stopPopup";
				args[0] = applicationContext;
				((Class<?>) ClassResolver.resolve(62 - TextUtils.indexOf("", "", 0),
						4 - View.getDefaultSize(0, 0), (char) (44058 - (ViewConfiguration.getFadingEdgeLength() >> 16))))
						.getMethod("IconCompatParcelizer", Context.class, String.class, Boolean.class).invoke(null, args);
			} catch (Throwable e)
			{
				Throwable cause = e.getCause();
				if (cause != null)
				{
					throw cause;
				}
				throw e;
			}
		} catch (Throwable t)
		{
			throw sneakyThrow(t);
		}
	}

	@Override
	public void onResume()
	{
		try
		{
			super.onResume();
			Context applicationContext = getApplicationContext();
			boolean stopPopUp;
			try
			{
				Object[] args = new Object[2];
				args[1] = "stopPopup";
				args[0] = applicationContext;
				stopPopUp = (Boolean) ((Class<?>) ClassResolver.resolve(KeyEvent.getDeadChar(0,
						0) + 62, 4 - (ViewConfiguration.getKeyRepeatTimeout() >> 16),
						(char) (View.MeasureSpec.getMode(0) + 44058))).getMethod("write", Context.class, String.class)
						.invoke(null, args);
			} catch (Throwable e)
			{
				Throwable cause = e.getCause();
				if (cause != null)
				{
					throw cause;
				}
				throw e;
			}
			// Permissions are requested only while stopPopup is false. The answer handler for
			// request code 10 sets it to true.
			if (!stopPopUp)
			{
				requestLocationPermissions(this);
			}
			// GPS state is re-read because it may have changed in system settings while the screen
			// was away. The box is set to match it before the stored flags are applied.
			locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
			gpsEnabled = locationManager
					.isProviderEnabled(LocationManager.GPS_PROVIDER);

			geofenceCheckBox.setChecked(gpsEnabled);
			Object geofenceMode;
			try
			{
				Object[] args = new Object[2];
				args[1] = "location_geofence";
				args[0] = this;
				geofenceMode = ((Class<?>) ClassResolver.resolve(62 - Gravity.getAbsoluteGravity(0, 0),
						4 - (ViewConfiguration.getFadingEdgeLength() >> 16),
						(char) (44058 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24))))
						.getMethod("MediaBrowserCompat$SearchResultReceiver", Context.class, String.class)
						.invoke(null, args);
			} catch (Throwable e)
			{
				Throwable cause = e.getCause();
				if (cause != null)
				{
					throw cause;
				}
				throw e;
			}
			if (geofenceMode != null)
			{
				String state;
				try
				{
					Object[] args = new Object[2];
					args[1] = "location_geofence";
					args[0] = this;
					int first = TextUtils.lastIndexOf("", '0', 0) + 63;
					float length = PointF.length(0.0F, 0.0F);
					state = (String) ((Class<?>) ClassResolver.resolve(first,
							4 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1),
							(char) (44058 - (ViewConfiguration.getScrollBarSize() >> 8))))
							.getMethod("MediaBrowserCompat$SearchResultReceiver", Context.class, String.class)
							.invoke(null, args);
				} catch (Throwable e)
				{
					Throwable cause = e.getCause();
					if (cause != null)
					{
						throw cause;
					}
					throw e;
				}
				// "false" keeps or starts the poll, and any other value stops it. Both branches
				// end in syncCheckBox, which may override the box state set just before.
				if (state.equals("false"))
				{
					if (pollTimer == null)
					{
						startPolling();
					}

					syncCheckBox();
				}
				else
				{
					stopPolling();
					geofenceCheckBox.setChecked(gpsEnabled);
					syncCheckBox();
				}
			}
		} catch (Throwable t)
		{
			throw sneakyThrow(t);
		}
	}

	public void startPolling()
	{
		// Returning here keeps a single Timer even if onResume and onCheckboxClicked both ask for
		// polling.
		if (pollTimer != null)
		{
			return;
		}
		pollTimer = new Timer();
		try
		{
			// A fresh wrapper is scheduled on every start because a TimerTask can be scheduled
			// only once. pollTask itself is never handed to a Timer, so each new Timer can run it.
			// The first tick runs at once, then one runs every 1000 ms at a fixed rate on the
			// Timer's own thread.
			pollTimer.scheduleAtFixedRate(new TimerTask()
			{
				@Override
				public void run()
				{
					pollTask.run();
				}
			}, 0, 1000);
		} catch (Exception e)
		{

		}

	}

	/**
	 * Runs on the Timer thread and acts only while the geofence box is unchecked. GPS off marks
	 * location_service "true"; GPS on checks that mark and, if it is "true", writes "true" under
	 * location_geofence.
	 */
	private TimerTask pollTask = new TimerTask()
	{

		@Override
		public void run()
		{
			try
			{
				locationManager = (LocationManager) getApplicationContext()
						.getSystemService(Context.LOCATION_SERVICE);
				gpsEnabled = locationManager
						.isProviderEnabled(LocationManager.GPS_PROVIDER);

				// Example: GPS is turned off while the box is unchecked, so location_service
				// becomes "true". When GPS comes back, the next tick reads that "true" and sets
				// location_geofence to "true".
				if (!gpsEnabled
						&& !geofenceCheckBox.isChecked())
				{
					try
					{
						Object[] args = new Object[3];
						args[2] = "true";
						args[1] = "location_service";
						args[0] = LocationSettingsActivity.this;
						((Class<?>) ClassResolver.resolve((ViewConfiguration.getLongPressTimeout()
								>> 16) + 62, 4 - Gravity.getAbsoluteGravity(0, 0),
								(char) (44058 - (ViewConfiguration.getPressedStateDuration() >> 16))))
								.getMethod("RemoteActionCompatParcelizer", Context.class, String.class, String.class)
								.invoke(null, args);
					} catch (Throwable e)
					{
						Throwable cause = e.getCause();
						if (cause != null)
						{
							throw cause;
						}
						throw e;
					}
				} else if (gpsEnabled && !geofenceCheckBox.isChecked())
				{
					Object serviceMode;
					try
					{
						Object[] args = new Object[2];
						args[1] = "location_service";
						args[0] = LocationSettingsActivity.this;
						serviceMode = ((Class<?>) ClassResolver.resolve((ViewConfiguration.getDoubleTapTimeout()
								>> 16) + 62, 4 - (ViewConfiguration.getEdgeSlop() >> 16),
								(char) (44058 - (ViewConfiguration.getScrollDefaultDelay() >> 16))))
								.getMethod("MediaBrowserCompat$SearchResultReceiver", Context.class, String.class)
								.invoke(null, args);
					} catch (Throwable e)
					{
						Throwable cause = e.getCause();
						if (cause != null)
						{
							throw cause;
						}
						throw e;
					}
					if (serviceMode != null)
					{
						String geofenceStopPopUp;
						try
						{
							Object[] args = new Object[2];
							args[1] = "location_service";
							args[0] = LocationSettingsActivity.this;
							int first = Color.alpha(0) + 62;
							int second = 4 - Gravity.getAbsoluteGravity(0, 0);
							float length = PointF.length(0.0F, 0.0F);
							geofenceStopPopUp = (String) ((Class<?>) ClassResolver.resolve(first, second,
									(char) ((length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 44058)))
									.getMethod("MediaBrowserCompat$SearchResultReceiver", Context.class, String.class)
									.invoke(null, args);
						} catch (Throwable e)
						{
							Throwable cause = e.getCause();
							if (cause != null)
							{
								throw cause;
							}
							throw e;
						}
						// trim() ignores surrounding whitespace, so a stored " true" also counts.
						if (geofenceStopPopUp.trim().equals("true"))
						{
							try
							{
								Object[] args = new Object[3];
								args[2] = "true";
								args[1] = "location_geofence";
								args[0] = LocationSettingsActivity.this;
								((Class<?>) ClassResolver.resolve(View.MeasureSpec.makeMeasureSpec(0,
										0) + 62, View.MeasureSpec.getMode(0) + 4,
										(char) (44058 - TextUtils.getCapsMode("", 0, 0))))
										.getMethod("RemoteActionCompatParcelizer", Context.class, String.class,
										String.class).invoke(null, args);
							} catch (Throwable e)
							{
								Throwable cause = e.getCause();
								if (cause != null)
								{
									throw cause;
								}
								throw e;
							}
						}
					}
				}
			} catch (Throwable t)
			{
				throw sneakyThrow(t);
			}

		}
	};

	/**
	 * Cancelling stops further ticks, and clearing the field lets startPolling build a new Timer,
	 * since a cancelled Timer accepts no new tasks.
	 */
	public void stopPolling()
	{
		if (pollTimer != null)
		{
			pollTimer.cancel();
			pollTimer = null;
		}
	}

	/**
	 * If location_service is "true", the geofence box follows gpsEnabled. For any other value,
	 * including null, updateGeofenceStatus sets the box from location_geofence.
	 */
	public void syncCheckBox()
	{
		try
		{
			// Looked up again by the same id used for geofenceCheckBox rather than through the
			// field.
			CheckBox checkBox = LocationSettingsActivity.this
					.findViewById(R.id.geofence_toggle);
			Object serviceMode;
			try
			{
				Object[] args = new Object[2];
				args[1] = "location_service";
				args[0] = this;
				float maxVolume = AudioTrack.getMaxVolume();
				int first = 63 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
				int second = 4 - Color.blue(0);
				float minVolume = AudioTrack.getMinVolume();
				serviceMode = ((Class<?>) ClassResolver.resolve(first, second,
						(char) (44058 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1))))
						.getMethod("MediaBrowserCompat$SearchResultReceiver", Context.class, String.class)
						.invoke(null, args);
			} catch (Throwable e)
			{
				Throwable cause = e.getCause();
				if (cause != null)
				{
					throw cause;
				}
				throw e;
			}
			if (serviceMode != null) {
				String mode;
				try
				{
					Object[] args = new Object[2];
					args[1] = "location_service";
					args[0] = this;
					mode = (String) ((Class<?>) ClassResolver.resolve(62
							- (android.os.Process.myTid() >> 22), 4 - KeyEvent.normalizeMetaState(0),
							(char) (TextUtils.lastIndexOf("", '0', 0) + 44059)))
							.getMethod("MediaBrowserCompat$SearchResultReceiver", Context.class, String.class)
							.invoke(null, args);
				} catch (Throwable e)
				{
					Throwable cause = e.getCause();
					if (cause != null)
					{
						throw cause;
					}
					throw e;
				}
				if (mode.equals("true")) {
					checkBox.setChecked(gpsEnabled);
				} else
					updateGeofenceStatus();
			}
			else
			{
				updateGeofenceStatus();
			}
		} catch (Throwable t)
		{
			throw sneakyThrow(t);
		}

	}

	/**
	 * When versions differ, logs a change of type 16 carrying the snapshot's params. It then
	 * checks the box unless location_geofence is exactly "false"; a null value also checks it.
	 */
	private void updateGeofenceStatus() {
		try
		{
			SettingsSnapshot snapshot = SettingsRepo.readDefaultSnapshot(0);
			int current = snapshot.getSettingsVersion();
			int old = snapshot.getMinimumVersion();
			if (old != current) {
				List<String> lists = new ArrayList<String>();
				lists.add(snapshot.getParams());
				ChangeSettingLogEntity log = new ChangeSettingLogEntity(old,
						current, 16, lists);
				ChangeLogStore.save(-605034246, log);
				ChangeLogStore.saveReading(-605034246, log);
			}

			Object bgMode;
			try
			{
				Object[] args = new Object[2];
				args[1] = "location_geofence";
				args[0] = this;
				float complexToFloat = TypedValue.complexToFloat(0);
				bgMode = ((Class<?>) ClassResolver.resolve(62
						- (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
						4 - (ViewConfiguration.getEdgeSlop() >> 16),
						(char) ((android.os.Process.myTid() >> 22) + 44058)))
						.getMethod("MediaBrowserCompat$SearchResultReceiver", Context.class, String.class)
						.invoke(null, args);
			} catch (Throwable e)
			{
				Throwable cause = e.getCause();
				if (cause != null)
				{
					throw cause;
				}
				throw e;
			}
			if (bgMode != null) {
				String bgPref;
				try
				{
					Object[] args = new Object[2];
					args[1] = "location_geofence";
					args[0] = this;
					bgPref = (String) ((Class<?>) ClassResolver.resolve(TextUtils.indexOf("", '0',
							0, 0) + 63, ExpandableListView.getPackedPositionGroup(0L) + 4,
							(char) (44057 - ImageFormat.getBitsPerPixel(0))))
							.getMethod("MediaBrowserCompat$SearchResultReceiver", Context.class, String.class)
							.invoke(null, args);
				} catch (Throwable e)
				{
					Throwable cause = e.getCause();
					if (cause != null)
					{
						throw cause;
					}
					throw e;
				}
				if (bgPref.equals("false")) {
					geofenceCheckBox.setChecked(false);
				} else {
					geofenceCheckBox.setChecked(true);
				}
			} else
				geofenceCheckBox.setChecked(true);
		} catch (Throwable t)
		{
			throw sneakyThrow(t);
		}
	}

	@Override
	public void onSaveInstanceState(Bundle savedInstanceState)
	{
		try
		{
			String key = StateKeys.STATE_KEY;
			int first = 62 - (ViewConfiguration.getFadingEdgeLength() >> 16);
			int second = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 4;
			float length = PointF.length(0.0F, 0.0F);
			// Saves the object held in the static field named setHideOnContentScrollEnabled under
			// STATE_KEY for onCreate to restore. The value must be Serializable, otherwise the
			// cast throws and the exception is rethrown.
			savedInstanceState.putSerializable(key,
					(Serializable) ((Class<?>) ClassResolver.resolve(first, second,
					(char) (44058 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1))))
					.getField("setHideOnContentScrollEnabled").get(null));
			super.onSaveInstanceState(savedInstanceState);
			Log.e("onSaveInstanceState", "onSaveInstanceState");
		} catch (Throwable t)
		{
			throw sneakyThrow(t);
		}
	}

	@Override
	public void onBackPressed()
	{
		// -1 is the value of Activity.RESULT_OK. resultCode is an inherited field and is set
		// before the default back handling runs.
		resultCode = -1;
		super.onBackPressed();
	}


	/**
	 * Returns false after starting a permission request and true when no request was needed;
	 * onResume ignores the result.
	 */
	private boolean requestLocationPermissions(final Activity activity)
    {
		List<String> permissionsToGrant = new ArrayList<String>();
        // request the permissions when location access is missing

        if ((ContextCompat.checkSelfPermission(
                        this, Manifest.permission.ACCESS_FINE_LOCATION)
                            != PackageManager.PERMISSION_GRANTED)
            && (ContextCompat.checkSelfPermission(
                            this, Manifest.permission.ACCESS_COARSE_LOCATION)
                            != PackageManager.PERMISSION_GRANTED)
            || needsBackgroundPermission())
        {

        	// Reached when neither fine nor coarse location is granted, or when background
        	// location is missing on API 29 and later. For example, fine granted but background
        	// denied on API 30 still requests the whole list.
        	permissionsToGrant.addAll(Arrays.asList(permissions));

        }
        else
        {
        	// With access in place, regions load in the background and both the box and the
        	// geofence follow gpsEnabled at once.
        	new LocationFetchTask().execute();
        	if(gpsEnabled)
        	{
        		geofenceCheckBox.setChecked(true);
        		updateGeofence(true);
        	}
        	else
        	{
        		geofenceCheckBox.setChecked(false);
        		updateGeofence(false);
        	}
        }
        // Make the request
        if (!permissionsToGrant.isEmpty())
        {
            // Request code 10 is the only code onRequestPermissionsResult acts on beyond logging.
            ActivityCompat.requestPermissions(
                            activity, permissionsToGrant.toArray(new String[permissionsToGrant.size()]),
                            10);
            return false;
        }
        else
        {
            return true;
        }
    }

	boolean needsBackgroundPermission()
    {
        // Below API 29 there is no separate background location permission, so this is always
        // false there.
        return ((android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) // API 29
                        && (ContextCompat.checkSelfPermission(
                                this, Manifest.permission.ACCESS_BACKGROUND_LOCATION)
                                        != PackageManager.PERMISSION_GRANTED));
    }

	@Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults)
    {
		try
		{
			Context baseContext = getBaseContext();
			Context applicationContext;
			if (baseContext != null)
			{
				applicationContext = baseContext.getApplicationContext();
			} else
			{
				applicationContext = null;
			}
			if (applicationContext != null)
			{
				// Same version-change logging as onCreate, but under a different key and with the
				// request code passed to the reads. It logs type 2 for the snapshot and type 8
				// with the joined lists for the group.
				PermissionSnapshot snapshot = SettingsRepo.readPermissionSnapshot(applicationContext,
						requestCode, 0);
				int current = snapshot.getVersion();
				int old = snapshot.getMinimumVersion();
				if (old != current)
				{
					ChangeSettingLogEntity log = new ChangeSettingLogEntity(old, current, 2);
					ChangeLogStore.save(1910604630, log);
					ChangeLogStore.saveReading(1910604630, log);
				}
			}
			Context baseContext1 = getBaseContext();
			Context applicationContext1;
			if (baseContext1 != null)
			{
				applicationContext1 = baseContext1.getApplicationContext();
			} else
			{
				applicationContext1 = null;
			}
			if (applicationContext1 != null)
			{
				SettingsGroup group = SettingsRepo.readGroup(applicationContext1, requestCode);
				int current = group.getGroupVersion();
				int old = group.getMinimumGroupVersion();
				if (old != current)
				{
					List<String> lists = new ArrayList<String>();
					List<String> oldEntries = group.getOldList();
					String currentList = "";
					String oldList;
					if (oldEntries != null)
					{
						Iterator<String> iterator = group.getOldList().iterator();
						oldList = "";
						while (iterator.hasNext())
						{
							oldList = oldList + iterator.next();
							if (iterator.hasNext())
							{
								oldList = oldList + ", ";
							}
						}
					} else
					{
						oldList = "";
					}
					lists.add("(" + oldList + ")");
					if (group.getCurrentList() != null)
					{
						Iterator<String> iterator = group.getCurrentList().iterator();
						while (iterator.hasNext())
						{
							currentList = currentList + iterator.next();
							if (iterator.hasNext())
							{
								currentList = currentList + ", ";
							}
						}
					}
					lists.add("(" + currentList + ")");
					ChangeSettingLogEntity log = new ChangeSettingLogEntity(old, current, 8, lists);
					ChangeLogStore.save(1910604630, log);
					ChangeLogStore.saveReading(1910604630, log);
				}
			}
			super.onRequestPermissionsResult(requestCode, permissions, grantResults);

			switch (requestCode)
			{
				case 10:
					// An empty results array skips the fetch. Only the first result, for the first
					// requested permission, decides whether regions load.
					if (grantResults.length > 0)
					{
					if (grantResults[0] == PackageManager.PERMISSION_GRANTED)
						{
							// Repeats the granted path of requestLocationPermissions: fetch
							// regions, then align the box and geofence with gpsEnabled.
							new LocationFetchTask().execute();
							if(gpsEnabled)
							{
								geofenceCheckBox.setChecked(true);
								updateGeofence(true);
							}
							else
							{
								geofenceCheckBox.setChecked(false);
								updateGeofence(false);
							}
						}
					}
					Context settingsContext = getApplicationContext();
					// stopPopup is set to true whether or not the permission was granted, so a
					// following onResume does not ask again.
					Boolean stopPopUp = true;
					try
					{
						Object[] args = new Object[3];
						args[2] = stopPopUp;
						args[1] = "stopPopup";
						args[0] = settingsContext;
						((Class<?>) ClassResolver.resolve(62
								- (ViewConfiguration.getJumpTapTimeout() >> 16), Color.blue(0) + 4,
								(char) (44058 - (ViewConfiguration.getScrollBarFadeDuration() >> 16))))
								.getMethod("IconCompatParcelizer", Context.class, String.class, Boolean.class)
								.invoke(null, args);
					} catch (Throwable e)
					{
						Throwable cause = e.getCause();
						if (cause != null)
						{
							throw cause;
						}
						throw e;
					}
					break;

				// Other request codes only run the logging above.
				default:
					break;

			}
		} catch (Throwable t)
		{
			throw sneakyThrow(t);
		}
    }

	@Override
	public void attachBaseContext(Context context)
	{
		super.attachBaseContext(context);
	}

	/**
	 * Pass-through overrides that return exactly what the superclass returns.
	 */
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

	// rethrows a checked exception without declaring it
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
	{
		// T is inferred as RuntimeException at each call, so the unchecked cast is erased and the
		// original throwable is rethrown unchanged. The return type lets callers write throw
		// sneakyThrow(t) so the compiler sees the method end there.
		throw (T) thrown;
	}

	/**
	 * Loads region definitions off the main thread and shows the geofence and service sections
	 * only when at least one region came back. Both call sites create a new instance, as an
	 * AsyncTask runs only once.
	 */
	public class LocationFetchTask extends AsyncTask<Void, Void, Object>
	{
		/**
		 * Holds the last loaded GeoRegion; doInBackground also returns it as the task result.
		 */
		public GeoRegion result;
		@Override
		protected void onPreExecute()
		{
			super.onPreExecute();
		}

		@Override
		protected Object doInBackground(Void... params)
		{
			try
			{
				try
				{
					int first = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 62;
					long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
					// The AccountService is taken from the static field named
					// setHideOnContentScrollEnabled, the same name that onCreate restores and
					// onSaveInstanceState saves.
					AccountService repo = (AccountService) ((Class<?>) ClassResolver.resolve(first,
							(packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 4,
							(char) (44058 - (android.os.Process.myPid() >> 22))))
							.getField("setHideOnContentScrollEnabled").get(null);
					result = repo.getRegionDefinitions(LocationSettingsActivity.this);
				}
				catch (IOException e)
				{

					// On any of these three failures the error is logged and result keeps its
					// earlier value, which is null for a new task, so onPostExecute leaves the
					// sections unchanged.
					Log.e(TAG + ".GetRegionDefinitions.doInBackground",
							e.getMessage(), e);
				}
				catch (RequestException e)
				{

					Log.e(TAG + ".GetRegionDefinitions.doInBackground",
							e.getMessage(), e);
				} catch (ResponseException e)
				{
					Log.e(TAG + ".GetRegionDefinitions.doInBackground",
							e.getMessage(), e);
				}
				return result;
			} catch (Throwable t)
			{
				throw sneakyThrow(t);
			}
		}

		@Override
		protected void onPostExecute(Object object)
		{
			super.onPostExecute(object);

			if (object instanceof RequestException || object instanceof ResponseException)
			{

			} else if (object instanceof IOException)
			{

			}
			// A null result leaves visibility as it was; a result whose list is null or empty
			// hides both sections.
			if (object != null)
			{
				GeoRegion result = ((GeoRegion) object);
				List<StoreLocation> geofences = result.getGeoRegions();
				if (geofences != null && geofences.size() > 0)
				{
					geofenceLayout.setVisibility(View.VISIBLE);
					serviceLayout.setVisibility(View.VISIBLE);
				}
				else
				{
					geofenceLayout.setVisibility(View.GONE);
					serviceLayout.setVisibility(View.GONE);
				}
			}
		}

	}

}
