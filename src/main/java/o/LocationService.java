/*
 * IntentService that handles location, geofence, activity-recognition and command intents one at a
 * time and decides what to send through RequestDispatcher. Incoming fixes are recorded through
 * BackButtonPressedCallBack, and its current report is what sendLocation sends. A send goes ahead
 * only when the report has locations and either the send-latest command asked for it, or the
 * report differs from the static previousReport and passes the time or distance threshold.
 * Detected activities are kept as JSON in the default shared preferences, so later reports can
 * carry the last known activity and a repeated activity is not sent again. onCreate must run
 * before any intent is handled, because the preference reads and writes use the prefs field it
 * sets.
 */
package o;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.location.Location;
import android.os.Build;
import android.os.IBinder;
import android.preference.PreferenceManager;

import com.google.android.gms.location.ActivityRecognitionResult;
import com.google.android.gms.location.DetectedActivity;
import com.google.android.gms.location.Geofence;
import com.google.android.gms.location.GeofencingEvent;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class LocationService extends IntentService {

    /**
     * Reduced copy of the last report handed to the dispatcher. It is static, so it outlives this
     * service object and is shared by every instance, and it is written before the send is
     * attempted.
     */
    static LocationReport previousReport;
    private SharedPreferences prefs;

    /**
     * Reset to false for every intent and set only by the beacon branch.
     */
    private boolean beaconDetected;
    /**
     * Set only by the send-latest command, it makes sendLocation skip the duplicate, time and
     * distance checks. It is reset at the start of every intent so it never carries over to the
     * next one.
     */
    private boolean sendLatestRequested = false;

    public LocationService() {
        super("LocationService");
        AppLog.log(String.format("%s:     Created new Location Service object","LocationService"));
    }

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
    }

    /**
     * Maps the current tracking strategy onto the location watcher: OFF stops watching, CONTINUOUS
     * asks for high accuracy and any other mode for balanced power. The strategy's interval is
     * passed as both interval arguments and its distance filter as the geofence radius. Nothing
     * changes when there is no tracking info or no strategy.
     */
    final void adjustPowerLevel() {
        AppLog.log(String.format("%s:         Adjusting power level","LocationService"));
        TrackingInfo settings = UserSession.getInstance().getTrackingInfo();
        if(settings != null && settings.strategy != null) {
            TrackingMode powerLevel = settings.strategy.getActivityType();
            if (powerLevel == TrackingMode.OFF) {
                BackButtonPressedCallBack.getInstance().stopWatching();
            } else {
                int priority = (powerLevel == TrackingMode.CONTINUOUS) ? LocationRequest.PRIORITY_HIGH_ACCURACY : LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY;
                int delay = settings.strategy.getIntervalMillis();
                BackButtonPressedCallBack.getInstance().updatePriority(priority, delay, delay);
                float updateDistance = settings.strategy.getDistanceFilter();
                BackButtonPressedCallBack.getInstance().setGeofenceRadius(updateDistance);
            }
        }
    }

    @Override
    public Resources getResources() {
        return super.getResources();
    }

    @Override
    public Context getApplicationContext(){
        return super.getApplicationContext();
    }

    @Override
    public Context getBaseContext(){
        return super.getBaseContext();
    }

    @Override
    public IBinder onBind(Intent intent) {
        //Don't provide bind service.
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        this.prefs = PreferenceManager.getDefaultSharedPreferences(this);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        // Handles one intent by taking the first branch that matches, in a fixed order: a location
        // result, the geofence extra, an activity recognition result, then the beacon, store-fetch
        // and send-latest extras. An intent that matches none does nothing. The lock keeps another
        // call from changing the two flags in the middle of a run.
        synchronized (this) {
            AppLog.log(String.format("%s: onHandleIntent", "LocationService"));
            try {
                beaconDetected = false;
                sendLatestRequested = false;
                if(LocationResult.hasResult(intent)) {

                    LocationResult result = LocationResult.extractResult(intent);
                    Location location = result.getLastLocation();
                    BackButtonPressedCallBack.getInstance().recordLocation(location);
                    // The KML fragment lists longitude before latitude, as KML coordinates
                    // require, and rounds both to two decimals, while the first pair keeps eight.
                    AppLog.log(String.format(Locale.getDefault(), "%s:    Key location changed to: %.8f, %.8f \n__KML__ <Placemark><Point><coordinates>%.2f, %.2f</coordinates></Point></Placemark> ",
                            "LocationService",
                            location.getLatitude(),
                            location.getLongitude(),
                            location.getLongitude(),
                            location.getLatitude()));
                    sendLocation();
                } else if (intent.hasExtra("com.elvetro.EXTRA_GEO_FENCE")) {
                    GeofencingEvent geofenceEvent = GeofencingEvent.fromIntent(intent);
                    if (!geofenceEvent.hasError()) {
                        Location location = geofenceEvent.getTriggeringLocation();
                        BackButtonPressedCallBack.getInstance().recordLocation(location);

                        int transitionType = geofenceEvent.getGeofenceTransition();
                        List<String> geofenceId = new ArrayList<>();
                        List<Geofence> fences = geofenceEvent.getTriggeringGeofences();

                        String visualTag = null;
                        String state;
                        boolean sendLocation = false;
                        // Only enter, dwell and exit transitions collect fence ids and write the
                        // visual log; any other value is logged as Unknown and never sends.
                        if (transitionType == Geofence.GEOFENCE_TRANSITION_ENTER
                                || transitionType == Geofence.GEOFENCE_TRANSITION_DWELL
                                || transitionType == Geofence.GEOFENCE_TRANSITION_EXIT) {
                            for (Geofence builder : fences) {
                                geofenceId.add(builder.getRequestId());
                            }

                            if (transitionType == Geofence.GEOFENCE_TRANSITION_ENTER) {
                                state = "Entered";
                                visualTag = VLType.VLTypeGeoFenceEnter.value;

                                // if the geofence that was enter was the user, don't
                                // send a location otherwise, do send a location
                                if (geofenceId.size() != 1 ||
                                        !geofenceId.contains(UserSession.getInstance().getTrackingId())) {
                                    // For example, ids [user] alone send nothing, while [user,
                                    // storeA] or [storeA] send.
                                    sendLocation = true;
                                }
                            } else if (transitionType == Geofence.GEOFENCE_TRANSITION_DWELL) {
                                // Dwell only changes the logged state and never sends.
                                state = "Dwell";
                            } else {
                                state = "Exited";
                                // if the geofence that was exited was the user then we want to
                                // send a location.
                                if (geofenceId.contains(UserSession.getInstance().getTrackingId())) {
                                    sendLocation = true;
                                    AppLog.log("User fence exited..sending location.");
                                }
                            }
                            AppLog.log("\n__VISUAL:" + LocationEncoder.encode(location, visualTag, 0, null));
                        } else {
                            state = "Unknown";
                            sendLocation = false;
                        }

                        AppLog.log(String.format(Locale.getDefault(),
                                "%s:    Geofence tripped and the new location is: %.2f,%.2f. Fences %s went to state %s",
                                "LocationService", location.getLatitude(), location.getLongitude(), geofenceId.toString(), state)
                        );

                        if( sendLocation == true) {
                            AppLog.log(String.format("%s: Sending locations after tripping geofence", "LocationService"));
                            sendLocation();
                        }
                    } else {
                        String errorCode = (geofenceEvent == null) ? "unknown" : String.format("%d", geofenceEvent.getErrorCode());
                        AppLog.log(String.format("%s: Error occurred during Geofencing event. Error code is: %s", "LocationService", errorCode));
                    }
                } else if (com.google.android.gms.location.ActivityRecognitionResult.hasResult(intent)) {

                    ActivityRecognitionResult result = ActivityRecognitionResult.extractResult(intent);
                    DetectedActivity report = result.getMostProbableActivity();

                    sendDetectedActivity(report);
                    AppLog.log(String.format("%s: ActivityRecognitionResult. Activity %d", "LocationService", result.getMostProbableActivity().getType()));
                } else if (intent.hasExtra("com.elvetro.EXTRA_BLE")) {
                    // The beacon case goes through sendLocation, so it faces the same duplicate
                    // and threshold checks as any other location.
                    beaconDetected = true;
                    AppLog.log(String.format("%s:     Beacon detected!!!", "LocationService"));
                    sendLocation();
                } else if (intent.hasExtra("com.elvetro.EXTRA_TRACKING_LOCS")) {
                    AppLog.log(String.format("%s:     Extra Fetch Tracking Locs...fetching pickup stores now", "LocationService"));
                    fetchPickupStores();
                } else if (intent.hasExtra("com.elvetro.SEND_LATEST_LOCATION_REPORT")) {
                    AppLog.log(String.format("%s:   Sending latest location report", "LocationService"));
                    sendLatestRequested = true;
                    sendLocation();
                }
            } catch (Exception e) {
                AppLog.log(String.format("%s:     Error in updating location due to: %s",
                        "LocationService",
                        e.toString()
                ));
            } finally {
                // Runs after every branch and after any logged exception, so each non-null intent
                // is handed back to WakefulIntents.completeWakefulIntent.
                if(intent != null) {
                    WakefulIntents.completeWakefulIntent(intent);
                } else {
                    AppLog.log(String.format("%s:     Intent is null...",
                            "LocationService"));
                }
            }
        }
    }

    /**
     * Sends a detected activity at low priority, skipping it when it is null or has the same name
     * as the stored last activity. The activity rides on the current location report when that
     * report exists and differs from previousReport. Otherwise a new report holding only the
     * package name, tracking id and session info is built. previousReport is not updated here, and
     * the activity is stored in preferences, before dispatch, only from API level O on.
     */
    private void sendDetectedActivity(final DetectedActivity report) {

        if (report == null) {
            AppLog.log(String.format("%s: detected activity is null..returning", "LocationService"));
            return;
        }

        final String activity = ActivityTypes.toName(report.getType());
        // Each loadLastActivity call reads prefs and may post an ActivityChange to Cache, so it is
        // called once here.
        DetectedActivity lastActivity = loadLastActivity();
        String previousRecognition =
                (lastActivity == null) ? null : ActivityTypes.toName(lastActivity.getType());

        // The comparison uses the mapped name rather than the raw type, so two types that map to
        // the same name count as a repeat.
        if( previousRecognition != null && activity.equals(previousRecognition)) {
            AppLog.log(String.format("%s: detected activity %s similar to the previous activity %s..returning", "LocationService", activity, previousRecognition));
            return;
        }

        AppLog.log(String.format("%s: Sending transport mode %s", "LocationService", activity));
        List<ActivityEntry> activities = new ArrayList<>();
        activities.add(0, new ActivityEntry(ActivityTypes.toName(report.getType()), report.getConfidence()));
        LocationReport lastLocation = BackButtonPressedCallBack.getInstance().getLocationReport();
        if (lastLocation != null && !lastLocation.isSameAs(previousReport)) {
            AppLog.log(String.format("%s: Sending transport mode %s with location: %s",
                    "LocationService",
                    activity,
                    (lastLocation.locations == null || lastLocation.locations.size() == 0) ? null : new Gson().toJson(lastLocation.locations.get(0))));
            // The activity list is set on the very object that getLocationReport returned.
            lastLocation.activities = activities;
        } else {
            AppLog.log(String.format("%s: Sending transport mode %s without location", "LocationService", activity));
            lastLocation = new LocationReport(UserSession.getInstance().getPackageName(), UserSession.getInstance().getTrackingId(),
                    null, UserSession.getInstance().getSessionInfo(), null, null, null, null, null, null, null, null, null, null);
            lastLocation.activities = activities;
        }
        if( Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            saveActivity(report);
        }

        RequestDispatcher.getInstance().notify(RequestPriority.LOW.value, lastLocation, new TransportModeCallback(this, report));

    }

    /**
     * Before reading the stored activity, it compares the current and previous types from
     * ActivityHistoryManager. When they differ, it caches an ActivityChange and passes it to
     * Cache.notifyChanged under the same key. It returns the DetectedActivity parsed from the
     * MOTION_ACTIVITY preference, or null when nothing has been saved.
     */
    private DetectedActivity loadLastActivity() {
        ActivityHistory history = ActivityHistoryManager.get(0);
        int lastType = history.currentType();
        int prevType = history.previousType();
        if (prevType != lastType) {
            List<String> associated = new ArrayList<String>();
            associated.add(history.getName());
            ActivityChange change = new ActivityChange(prevType, lastType, 16, associated);
            Cache.put((int) 1929649058, (Object) change);
            Cache.notifyChanged(1929649058, change);
        }

        DetectedActivity lastReport = null;

        String json = this.prefs.getString("MOTION_ACTIVITY", null);
        if (json != null) {
            lastReport = new Gson().fromJson(json, DetectedActivity.class);
        }

        return lastReport;
    }

    /**
     * Sends the current location report at high priority after filtering. A missing report, or one
     * with no locations, is dropped. Otherwise the send-latest command forces the send, an
     * unchanged report is dropped, and a changed one must meet either the strategy's interval or
     * its distance filter. The last detected activity, if there is one, is attached before
     * sending.
     */
    private void sendLocation() {
        AppLog.log(String.format("%s: sendLocation()", "LocationService"));

        // make sure the last report is not null and has locations
        LocationReport report = BackButtonPressedCallBack.getInstance().getLocationReport();
        if (report != null && report.locations != null && report.locations.size() != 0) {
            // if the report is same as previous report then we dont send it.
            if(sendLatestRequested) {
                AppLog.log(String.format("%s: Send location as fcm is asking for it.", "LocationService"));
            } else if(report.isSameAs(LocationService.previousReport)) {
                AppLog.log(String.format("%s: location report is equal to previous location report..returning", "LocationService"));
                return;
            } else {
                AppLog.log(String.format("%s: location report is not equal to previous location report","LocationService"));
                int timeDifference = report.timeDifferenceTo(LocationService.previousReport);
                int updateStrategyDelay = UserSession.getInstance().getTrackingInfo().strategy.getIntervalMillis();
                AppLog.log(String.format("%s: TimeDifference is: %d  and updateStrategyDelay is : %d.",
                        "LocationService",
                        timeDifference,
                        updateStrategyDelay));
                boolean timeStrategyRespected = (timeDifference >= updateStrategyDelay) ? true : false;

                float distance = report.distanceTo(LocationService.previousReport);
                float updateStrategyDistance = UserSession.getInstance().getTrackingInfo().strategy.getDistanceFilter();
                AppLog.log(String.format(  "%s: Distance between two locations is: %.2f m  and updateStrategyDistance is : %.2f m.",
                        "LocationService",
                        distance,
                        updateStrategyDistance));
                // Either threshold alone is enough: with an interval of 60000 and a filter of 100,
                // a report 30000 and 120 away from the previous one is sent, while 30000 and 80 is
                // dropped.
                boolean distanceStrategyRespected = (distance >= updateStrategyDistance) ? true : false ;
                // Only send the location if either of the strategies is respected.
                if( !distanceStrategyRespected && !timeStrategyRespected ) {
                    AppLog.log(String.format("%s: Neither time or distance strategy is respected..hence not sending location","LocationService"));
                    return;
                }
            }
            AppLog.log(String.format("%s: Preparing to send location to the server", "LocationService"));
            // loadLastActivity runs here only after the report has passed the filters, so its
            // history check happens once for each report that is sent.
            DetectedActivity lastReport = loadLastActivity();
            if (lastReport != null) {
                List<ActivityEntry> activities = new ArrayList<ActivityEntry>();
                activities.add(0, new ActivityEntry(ActivityTypes.toName(lastReport.getType()), lastReport.getConfidence()));
                report.activities = activities;
            }

            // The copy keeps only the user, session, date, fences, locations and extra items, and
            // these are what the later isSameAs, timeDifferenceTo and distanceTo calls compare
            // against. It is stored before dispatch, so a failed dispatch still counts as sent for
            // the next comparison.
            LocationReport previousReport = new LocationReport(report.userId, report.sessionId, null, report.date,
                    report.fences, null, null, null, null, null, report.locations, null,
                    report.extras == null ? null : report.extras.items, null);

            LocationService.previousReport = previousReport;

            try {
                // A dispatch exception is caught and logged here instead of reaching the handler
                // in onHandleIntent.
                RequestDispatcher.getInstance().notify(RequestPriority.HIGH.value, report, new LocationSendCallback(this));
            } catch (Exception e) {
                AppLog.log(String.format("%s: Exception occurred due to %s", "LocationService", e.toString()));
            }

        } else {
            AppLog.log(String.format("%s: Null or empty LocationReport..returning", "LocationService"));
        }
    }

    /**
     * Stores the activity as JSON under the key that loadLastActivity reads. apply writes
     * asynchronously, so the call returns before the value reaches disk.
     */
    final void saveActivity(DetectedActivity report) {

        String json = new Gson().toJson(report);
        this.prefs.edit().putString("MOTION_ACTIVITY", json).apply();
    }

    /**
     * Sends the recent location samples under the tracking id with FetchTrackedStoresCallback, at
     * high priority while the session has open trips and at low priority otherwise. Nothing is
     * sent without a tracking id, and any exception is logged rather than thrown.
     */
    public void fetchPickupStores() {
        try {
            String trackingId = UserSession.getInstance().getTrackingId();
            if(trackingId == null || trackingId.isEmpty()) {
                AppLog.log(String.format("%s: Cannot fetch stores as tracking is null..returning", "LocationService"));
                return;
            }

            AppLog.log(String.format("%s: Fetching pickup stores as lastDelta > MIN_TIME_INTERVAL_FOR_STORE_FETCH","LocationService"));
            List<LocationSample> locationPoints = BackButtonPressedCallBack.getInstance().getRecentSamples();
            // The tracking id fills the slot that sendDetectedActivity fills with the session id. An
            // empty point list is sent as null, and the fence list is empty rather than null.
            LocationReport locationReport = new LocationReport(UserSession.getInstance().getPackageName(), trackingId, null,
                    UserSession.getInstance().getSessionInfo(), new ArrayList<LocationRecord>(), null, null,
                    null, null, null, locationPoints == null || locationPoints.size() == 0 ? null : locationPoints,
                            null, null, null);

            RequestPriority priority = UserSession.getInstance().hasOpenTrips() ? RequestPriority.HIGH : RequestPriority.LOW;
            RequestDispatcher.getInstance().notify(priority.value, locationReport, new FetchTrackedStoresCallback(this));

        } catch (Exception e){
            AppLog.log(String.format("%s: StringError occurred during fetching of stores due to %s", "LocationService", e.toString()));
        }

    }

}
