/*
 * Keeps one user's tracking session on the device. The tracking id, phone number, app version and
 * open-trip flag are loaded from and saved to a private SharedPreferences store. Start, complete,
 * cancel, unregister, device-config and failure reports are each built as a LocationReport and
 * handed to RequestDispatcher with a callback object. Server data enters through
 * updateTrackingInfo, which decides whether trips are open, starts or stops the foreground
 * location service, and then has updateLocations rebuild the site sets and post SessionEvents.
 * dispatchEvent sends TripEvents to listeners and drives the SessionState transitions, and
 * startTracking only proceeds after registerTrackingId has set the registering flag.
 */
package o;

import android.app.Notification;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.location.Location;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.TrackingCommand;

import com.google.firebase.messaging.RemoteMessage;

import retrofit.RetrofitError;

public class UserSession extends SessionBase {

    /**
     * Private "prefs" store holding registration_id, app_version, has_open_trips, sms_phone_no and
     * the tracking id under a key read from string resources.
     */
    private final SharedPreferences prefs;
    private final String cookieName = "elvetro-cookies";
    /**
     * Holds the application context rather than the one passed to the constructor, so the session
     * keeps no reference to a shorter-lived component.
     */
    private Context context;
    private String trackingId;
    private String androidId;
    private String packageName;
    private int appVersion;
    private int sessionVersion = 1;
    private String smsNumber;
    private Location lastLocation;
    private List<StateListener> stateListeners;
    private List<EventListener> eventListeners;
    private Notification notification;
    /**
     * Starts at Unknown and changes only through dispatchEvent, which applies the state's
     * transition and calls notifyStateChange.
     */
    private SessionState state = SessionState.Unknown;
    /**
     * Filled on the first getSessionInfo call and reused after that; setUserInfo clears it when
     * the phone number changes so the next call rebuilds it.
     */
    private SessionInfo cachedInfo = null;
    private TrackingInfo trackingInfo = null;
    private UserInfo userInfo = null;
    /**
     * These four sets are replaced as a whole by updateLocations. allLocations stays null when the
     * tracking info has no active locations, while the other three become empty sets.
     */
    private Set<TrackedLocation> allLocations = null;
    private Set<TrackedLocation> approachingLocations = null;
    private Set<TrackedLocation> arrivedLocations = null;
    private Set<TrackedLocation> monitoringLocations =  null;
    /**
     * approachingKey and arrivedKey hold the site id of the last posted approaching or arrived
     * event, which stops repeat events for the same site. Each is reset to null when no site has
     * that status.
     */
    private String approachingKey = null;
    private String arrivedKey = null;
    private boolean hasOpenTrips =  false;
    /**
     * Set true at the start of registerTrackingId and false in onSessionError; startTracking
     * refuses to run while it is false.
     */
    private boolean registering;

    /**
     * The stored tracking id is not read here; getTrackingId falls back to prefs on each call
     * instead.
     */
    UserSession(Context context, SessionListener listener) {
        super(context, listener);

        this.context = context.getApplicationContext();
        this.androidId = Settings.Secure.getString(context.getContentResolver(),
                Settings.Secure.ANDROID_ID);
        this.prefs = this.context.getSharedPreferences(
                "prefs", Context.MODE_PRIVATE);

        // The preferences and the stored registration id are handed to SessionUtils before
        // SessionUtils.initialize runs.
        SessionUtils.setPreferences(prefs);
        SessionUtils.setRegistrationId(prefs.getString("registration_id", null));

        this.appVersion = prefs.getInt("app_version", 0);
        this.stateListeners = new ArrayList<>();
        this.eventListeners = new ArrayList<>();

        hasOpenTrips = prefs.getBoolean("has_open_trips", false);

        Log.i("CSUserSession", String.format("Android Pickup SDK %s", getSdkVersion()));

        this.packageName = this.context.getPackageName();

        SessionUtils.initialize(this.context);
    }

    private void startForegroundService() {
        // On Android O and later, sends LocationService an action intent through startService
        // asking it to enter the foreground. On older versions the method does nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            Intent serviceIntent = new Intent(this.context, LocationService.class);
            serviceIntent.setAction("com.elvetro.ForegroundService.action.startForeground");
            context.startService(serviceIntent);
        }
    }


    private void saveOpenTrips() {
        prefs.edit()
                .putBoolean("has_open_trips", hasOpenTrips)
                .apply();
    }


    /**
     * From KitKat on, reads LOCATION_MODE and treats a missing setting as disabled. Older versions
     * read the allowed-providers string, and any non-empty value counts as enabled.
     */
    boolean isLocationEnabled() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            try {
                int locationMode = Settings.Secure.getInt(currentContext().getContentResolver(), Settings.Secure.LOCATION_MODE);
                return locationMode != Settings.Secure.LOCATION_MODE_OFF;
            } catch (Settings.SettingNotFoundException e) {
                return false;
            }
        }
        else {
            String locationProviders = Settings.Secure.getString(currentContext().getContentResolver(), Settings.Secure.LOCATION_PROVIDERS_ALLOWED);
            return !TextUtils.isEmpty(locationProviders);
        }
    }

    /**
     * Returns the application context held by the shared instance field, or null when no instance
     * has been set.
     */
    public static Context currentContext() {
        if (instance == null)
        {
            return null;
        }
        else
        {
            return instance.context;
        }
    }

    /**
     * Builds the same fields as getSessionInfo but without caching, and with "false" in place of
     * "true" as the last argument. unregisterTrackingId uses it.
     */
    private SessionInfo buildUntrackedInfo() {
        String token = SessionUtils.getRegistrationId();
        final String nullToken = "ffffffffffffffffffffffffffffffffffffffffffffffffffffffffffffffff";

        // An empty or null registration id is replaced with the fixed nullToken constant, so the
        // SessionInfo never carries an empty token.
        if (TextUtils.isEmpty(token)) {
            token = nullToken;
        }
        String phoneNo = this.smsNumber;

        // The in-memory phone number wins, and the stored sms_phone_no is read only when it is
        // empty.
        if (TextUtils.isEmpty(phoneNo)) {
            phoneNo = prefs.getString("sms_phone_no", null);
        }

        return new SessionInfo(this.packageName, getAndroidId(), token, phoneNo, "false");
    }

    private void updateLocations(TrackingInfo info) {
        Set<TrackedLocation> newLocations = null;
        Set<TrackedLocation> approaching = new HashSet<>();
        Set<TrackedLocation> arrived = new HashSet<>();
        Set<TrackedLocation> monitoring = new HashSet<>();
        // Indexes sites by id so name and address can be attached to each location; a later site
        // with the same id overwrites an earlier one.
        Map<String, SiteInfo> siteMap = new HashMap<>();

        if (info != null && info.sites != null) {
            for (SiteInfo tracked : info.sites) {
                siteMap.put(tracked.getSiteId(), tracked);
            }
        }

        // When activeLocations is null, newLocations stays null and the final
        // UPDATED_TRACKED_SITES event carries null rather than an empty set. For example, active
        // entries A (trackable, APPROACHING, monitoring) and B (not trackable) give allLocations
        // {A}, approaching {A} and monitoring {A}, and B is skipped.
        if (info != null && info.activeLocations != null) {
            newLocations = new HashSet<>();

            for (LocationEntry entry : info.activeLocations) {
                if (!entry.trackable) {
                    continue;
                }

                TrackedLocation location = new TrackedLocation(entry.siteId, entry.status);
                // A null site id skips the lookup, so that location keeps no name or address.
                SiteInfo site = location.getSiteId() == null ?
                        null : siteMap.get(location.getSiteId());

                if (site != null) {
                    location.name = site.getName();
                    location.address = site.getAddress();
                }

                newLocations.add(location);

                // One location can sit in the monitoring set and in the approaching or arrived set
                // at the same time.
                if (entry.monitoring) {
                    monitoring.add(location);
                }

                if (location.getStatus() == ArrivalStatus.APPROACHING) {
                    approaching.add(location);
                }

                if (location.getStatus() == ArrivalStatus.ARRIVED) {
                    arrived.add(location);
                }
            }
        }

        // These entries only feed the monitoring and arrived sets
        if (info != null && info.otherLocations != null) {
            for (LocationEntry entry : info.otherLocations) {
                TrackedLocation location = new TrackedLocation(entry.siteId);
                SiteInfo site = location.getSiteId() == null ?
                        null : siteMap.get(location.getSiteId());

                if (site != null) {
                    location.name = site.getName();
                    location.address = site.getAddress();
                }

                if (entry.monitoring) {
                    monitoring.add(location);
                }

                if (location.getStatus() == ArrivalStatus.ARRIVED) {
                    arrived.add(location);
                }
            }
        }

        // The fields are assigned before any event is posted, so listeners reading them see the
        // new sets.
        this.allLocations = newLocations;
        this.monitoringLocations = monitoring;
        this.approachingLocations = approaching;
        this.arrivedLocations = arrived;

        // Handle newly approached sites
        boolean hasApproaching = false;
        if (approaching.size() > 0) {
            hasApproaching = true;
            // With a single approaching site X, the first update posts one event and sets the key
            // to X, and later updates with X still approaching post nothing. With several sites
            // the key ends on the last one visited, so the others compare unequal again on the
            // next update.
            for (TrackedLocation l : approaching) {
                if (!TextUtils.equals(this.approachingKey, l.getSiteId())) {
                    this.approachingKey = l.getSiteId();
                    SessionEvents.post(new ResultEvent<>(Source.USER, EventType.APPROACHING_SITE, ResultStatus.TRUE, l));
                }
            }
        }

        // Handle newly arrived sites
        boolean hasArrived = false;
        if (arrived.size() > 0) {
            hasArrived = true;
            for (TrackedLocation l : arrived) {
                if (!TextUtils.equals(arrivedKey, l.getSiteId())) {
                    arrivedKey = l.getSiteId();
                    SessionEvents.post(new ResultEvent<>(Source.USER, EventType.ARRIVED_AT_SITE, ResultStatus.TRUE, l));
                }
            }
        }

        if (monitoring.size() > 0) {
            // Nothing is recorded for monitoring events, so one is posted on every update for each
            // monitoring site whose id differs from arrivedKey, which by now holds the last
            // arrived site.
            for (TrackedLocation l : monitoring) {
                if (!TextUtils.equals(arrivedKey, l.getSiteId())) {
                    SessionEvents.post(new ResultEvent<>(Source.USER, EventType.CAN_NOTIFY_MONITORING_USER_AT_SITE, ResultStatus.TRUE, l));
                }
            }
        }

        // Clear recently approached location
        if (!hasApproaching) {
            this.approachingKey = null;
        }

        // Clear recently arrived location
        if (!hasArrived) {
            this.arrivedKey = null;
        }

        // Posted on every call, even when the sets have not changed.
        SessionEvents.post(new ResultEvent<>(Source.USER, EventType.UPDATED_TRACKED_SITES, ResultStatus.SUCCESS, newLocations));
    }

    private void stopForegroundService() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            Intent serviceIntent = new Intent(this.context, LocationService.class);
            serviceIntent.setAction("com.elvetro.ForegroundService.action.stopForeground");
            context.startService(serviceIntent);
        }
    }

    private void savePhoneNumber() {
        // With apply the write is asynchronous; a null number removes the key, so the next read
        // falls back to null.
        prefs.edit().putString("sms_phone_no", this.smsNumber).apply();
    }

    /**
     * Writing a null trackingId removes the stored key, which is how resetSession makes
     * getTrackingId return null afterwards.
     */
    private void saveSession() {
        prefs.edit()
                .putInt("app_version", this.appVersion)
                .putString(this.context.getString(R.string.tracking_id_key), this.trackingId)
                .putBoolean("has_open_trips", hasOpenTrips)
                .apply();
    }

    /**
     * Clears the tracking id, user info and phone number both in memory and in prefs. It stops
     * watching only when ErrorUtils reports an active state.
     */
    final void resetSession() {
        this.trackingId = null;
        this.userInfo = null;
        saveSession();

        this.smsNumber = null;
        savePhoneNumber();

        if (ErrorUtils.isActive()) {
            BackButtonPressedCallBack.getInstance().stopWatching();
        }
    }

    /**
     * The new state is stored before listeners run. A listener that throws is logged, and the
     * remaining listeners are still called.
     */
    private void notifyStateChange(SessionState newState) {
        Log.d("CSUserSession", "stateChange from: " + this.state + " to: " + newState);
        this.state = newState;

        for (StateListener l : this.stateListeners) {
            try {
                l.onStateChanged(this.state);
            } catch (Exception e) {
                Log.e("CSUserSession", "StateChangeListener", e);
            }
        }
    }

    /**
     * Reads the stored flag rather than the field; saveOpenTrips keeps both in step, but the write
     * is applied asynchronously.
     */
    public boolean hasOpenTrips () {
        return prefs.getBoolean("has_open_trips", false);
    }

    /**
     * Sends a report carrying only the tracking id, the cached session info and recent location
     * samples. It returns without sending when no tracking id exists in memory or in prefs.
     */
    void sendDeviceConfig() {
        final String trackingIdentifier = getTrackingId();
        if (trackingIdentifier == null) {
            Logger.log(String.format("%s: Tracking Id is null..returning", "CSUserSession"));
            return;
        }
        List<LocationSample> trackings = BackButtonPressedCallBack.getInstance().getRecentSamples();
        String endpaths = packageName;
        SessionInfo session = getSessionInfo();
        // An empty sample list is sent as null; every request builder below does the same.
        List<LocationSample> active = (trackings == null || trackings.size() == 0) ? null : trackings;

        LocationReport request = new LocationReport(endpaths, trackingIdentifier, null, session, null,
                null, null, null, null, null,
                active, null, null, null);

        RequestDispatcher.getInstance().notify(RequestPriority.HIGH.value, request, new DeviceConfigCallback(this));

    }

    /**
     * A null or empty orderIds posts a COMPLETE_TRIP failure with INVALID_SITE_INSTANCE and sends
     * nothing. Otherwise orderIds and status go into one LocationRecord, placed in the seventh
     * LocationReport argument.
     */
    @Override
    public void completeTrip(String orderIds, String status) {
        if (orderIds == null || orderIds.isEmpty()) {
            SessionEvents.post(new ResultEvent<>(Source.USER, EventType.COMPLETE_TRIP,
                    ResultStatus.FAILURE, SdkErrorCode.INVALID_SITE_INSTANCE));
            return;
        }

        List<LocationRecord> recordList = new ArrayList<>();
        recordList.add(new LocationRecord(orderIds, status));

        List<LocationSample> trackings = BackButtonPressedCallBack.getInstance().getRecentSamples();
        String endpaths = packageName;
        String token = getTrackingId();
        SessionInfo session = getSessionInfo();
        List<LocationRecord> recordList1 = new ArrayList<>();
        LocationPayload payload = new LocationPayload(recordList);
        List<LocationSample> active = (trackings == null || trackings.size() == 0) ? null : trackings;

        LocationReport request = new LocationReport(endpaths, token, null, session, recordList1,
                null, payload, null, null,
                null, active, null, null,
                null);

        RequestDispatcher.getInstance().notify(RequestPriority.HIGH.value, request, new StopTripCallback(this, orderIds));

    }

    /**
     * Trips count as open only when at least one active entry is trackable. With three active
     * entries of which one is not trackable, size ends at 1, which differs from 3, so trips are
     * open. If all three are not trackable, size equals 3 and no trips are open.
     */
    public void updateTrackingInfo(TrackingInfo trackingInfo) {
        Logger.log(String.format("%s: Copying new trackingInfo in the previous trackingInfo", "CSUserSession"));

        String logMessage;
        // This local shadows the field until it is copied over below.
        boolean hasOpenTrips = false;

        if (trackingInfo == null) {
            logMessage = String.format("%s: Tracking info is null.", "CSUserSession");
            Logger.log(logMessage);
        } else if (trackingInfo.activeLocations == null || trackingInfo.activeLocations.size() == 0) {
            logMessage = String.format("%s: Tracking Locations is empty or null.", "CSUserSession");
            Logger.log(logMessage);
        } else {
            int size = 0;
            for (LocationEntry entry : trackingInfo.activeLocations) {
                if (!entry.trackable) {
                    size++;
                }
            }
            if (size != trackingInfo.activeLocations.size()) {
                hasOpenTrips = true;
            } else {
                logMessage = String.format("%s:There are no valid locations to track.", "CSUserSession");
                Logger.log(logMessage);
            }

        }

        // With no open trips, location watching stops and TripsListEmpty goes through
        // dispatchEvent, which may change the state. The foreground service is stopped and both
        // keys are cleared, so a later approach or arrival posts again.
        if (!hasOpenTrips) {
            Logger.log(String.format("%s:Calling stopWatching()", "CSUserSession"));
            BackButtonPressedCallBack.getInstance().stopWatching();
            dispatchEvent(TripEvent.TripsListEmpty);
            stopForegroundService();
            approachingKey = null;
            arrivedKey = null;
        } else {
            startForegroundService();
        }

        this.hasOpenTrips = hasOpenTrips;
        saveOpenTrips();
        // The tracking info is stored even when it is null, and updateLocations then empties the
        // sets.
        this.trackingInfo =  trackingInfo;

        updateLocations(trackingInfo);
    }

    /**
     * Returns the in-memory id, or the stored one when the field is null or empty, without caching
     * what it reads. If both are empty, the field value (null or "") is returned.
     */
    @Override
    public String getTrackingId() {
        if (this.trackingId == null || this.trackingId.isEmpty()) {
            String id = prefs.getString(this.context.getString(R.string.tracking_id_key), null);

            if (id != null && !id.isEmpty()) {
                return id;
            }
        }

        return this.trackingId;
    }

    /**
     * A null or empty site id posts a CANCEL_TRIP failure and sends nothing. Otherwise the site id
     * goes into a record with a null status, placed in the ninth LocationReport argument.
     */
    @Override
    public void cancelTrip(String siteId, String status) {
        if (siteId == null || siteId.isEmpty()) {
            SessionEvents.post(new ResultEvent<>(Source.USER, EventType.CANCEL_TRIP,
                    ResultStatus.FAILURE, SdkErrorCode.INVALID_SITE_INSTANCE));
            return;
        }

        List<LocationRecord> recordList = new ArrayList<>();
        recordList.add(new LocationRecord(siteId, null));

        List<LocationSample> trackings = BackButtonPressedCallBack.getInstance().getRecentSamples();
        String endpaths = packageName;
        String token = getTrackingId();
        SessionInfo session = getSessionInfo();
        List<LocationRecord> recordList1 = new ArrayList<>();
        LocationPayload payload = new LocationPayload(recordList);
        List<LocationSample> active = (trackings == null || trackings.size() == 0) ? null : trackings;

        LocationReport request = new LocationReport(endpaths, token, null, session, recordList1,
                null, null, null, payload,
                null, active, null, null,
                null);

        RequestDispatcher.getInstance().notify(RequestPriority.HIGH.value, request, new CancelTripCallback(this));

    }

    public void startTracking(String orderId, String status, Location from, Location to) {
        // Checks run in order: order id, status, registering flag, tracking id, location setting.
        // The first one that fails sends a low-priority failure report, posts a START_TRIP failure
        // with its own error code, and stops. The last argument of reportFailure receives the
        // status here.
        if (orderId == null || orderId.isEmpty()) {
            this.reportFailure("track_failure", "SiteId is either null or empty", null, null);
            SessionEvents.post(new ResultEvent<>(Source.USER, EventType.START_TRIP,
                    ResultStatus.FAILURE, SdkErrorCode.INVALID_SITE_INSTANCE));
            return;
        }
        else if (status == null || status.isEmpty()) {
            this.reportFailure("track_failure", "No trackingTokens present in site region", orderId, null);
            SessionEvents.post(new ResultEvent<>(Source.USER, EventType.START_TRIP,
                    ResultStatus.FAILURE, SdkErrorCode.NO_TRACK_TOKENS_FOR_SITE));
            return;
        }
        else if (!registering) {
            this.reportFailure("track_failure",  String.format("Session Error. State %s", getState()), orderId, status);
            SessionEvents.post(new ResultEvent<>(Source.USER, EventType.START_TRIP,
                    ResultStatus.FAILURE, SdkErrorCode.NOT_AUTHENTICATED));
            return;
        }
        else if (getTrackingId() == null || getTrackingId().isEmpty()) {
            this.reportFailure("track_failure",  String.format("No tracking identifier set"), orderId, status);
            SessionEvents.post(new ResultEvent<>(Source.USER, EventType.START_TRIP,
                    ResultStatus.FAILURE, SdkErrorCode.TRACKING_IDENTIFIER_INVALID));
            return;
        }
        else if (!isLocationEnabled()) {
            this.reportFailure("track_failure",  "Location not authorized", orderId, status);
            SessionEvents.post(new ResultEvent<>(Source.USER, EventType.START_TRIP,
                    ResultStatus.FAILURE, SdkErrorCode.LOCATION_NOT_AUTHORIZED));
            return;
        }

        // The headers object is built only when at least one of the from or to coordinates formats
        // to a non-null value; otherwise the record carries null.
        String geo1 = CoordinateUtils.format(from);
        String geo2 = CoordinateUtils.format(to);
        NewHeadersCallback geoRequest = (geo1 == null && geo2 == null) ? null : new NewHeadersCallback(geo1, geo2);

        List<LocationRecord> recordList = new ArrayList<>();
        recordList.add(new LocationRecord(orderId, status, geoRequest));

        SessionInfo session = getSessionInfo();
        List<LocationSample> trackings = BackButtonPressedCallBack.getInstance().getRecentSamples();
        String endpaths = packageName;
        String token = getTrackingId();
        UserInfo user = this.userInfo;
        List<LocationRecord> recordList1 = new ArrayList<>();
        LocationPayload payload = new LocationPayload(recordList);
        List<LocationSample> active = (trackings == null || trackings.size() == 0) ? null : trackings;

        // This is the only request that includes the user info, and its payload goes in the sixth
        // argument.
        LocationReport request = new LocationReport(endpaths, token, user, session, recordList1,
                payload, null, null, null,
                null, active, null, null,
                null);

        RequestDispatcher.getInstance().notify(RequestPriority.HIGH.value, request, new StartTripCallback(this, orderId, status));
    }

    /**
     * A null value is only logged. A changed phone number, compared null-safely with
     * TextUtils.equals, is saved and drops the cached session info so the next request uses it.
     */
    @Override
    public void setUserInfo(UserInfo value) {
        if (value == null) {
            Log.i("CSUserSession", "User information is null");
            return;
        }

        Log.i("CSUserSession", String.format("Setting User Information. Name: %s, Email: %s, SmsNumber: %s",
                value.getName(), value.getEmail(), value.getSmsNumber()));
        this.userInfo = value;

        if (!TextUtils.equals(this.smsNumber, value.getSmsNumber())) {
            this.smsNumber = value.getSmsNumber();
            savePhoneNumber();

            this.cachedInfo = null;
        }
    }

    public String getPackageName () {
        return this.packageName;
    }

    /**
     * Built once and then returned unchanged until setUserInfo clears it. The token and phone
     * fallbacks match buildUntrackedInfo, but the last argument is "true".
     */
    public SessionInfo getSessionInfo() {
        if (this.cachedInfo != null) {
            return this.cachedInfo;
        }

        String token = SessionUtils.getRegistrationId();
        final String nullToken = "ffffffffffffffffffffffffffffffffffffffffffffffffffffffffffffffff";

        if (TextUtils.isEmpty(token)) {
            token = nullToken;
        }
        String phoneNo =  this.smsNumber;

        if (TextUtils.isEmpty(phoneNo)) {
            phoneNo = prefs.getString("sms_phone_no", null);
        }

        this.cachedInfo = new SessionInfo(this.packageName, getAndroidId(), token, phoneNo, "true");

        return this.cachedInfo;
    }

    public TrackingInfo getTrackingInfo() {
        return trackingInfo;
    }

    public String getAndroidId() {
        return androidId;
    }

    public Location getLastLocation() {
        return lastLocation;
    }

    Notification getNotification() {
        return this.notification;
    }

    /**
     * stopLocationReports, sendLatestLocationReport and resumeLocationReports delegate to the
     * BackButtonPressedCallBack singleton, and are also reached from push commands.
     */
    public void stopLocationReports() {
        Logger.log(String.format("%s, stopLocationReports", "CSUserSession"));

        BackButtonPressedCallBack.getInstance().stopWatching();
    }

    public void sendLatestLocationReport() {
        Logger.log(String.format("%s: sendLatestLocationReport", "CSUserSession"));

        BackButtonPressedCallBack.getInstance().sendLatestLocationReport();
    }

    public void resumeLocationReports() {
        Logger.log(String.format("%s, resumeLocationReports", "CSUserSession"));

        BackButtonPressedCallBack.getInstance().fetchTrackingInfo();
    }

    public SessionState getState() {
        return this.state;
    }

    @Override
    public void registerTrackingId(String tracking) {
        // The registering flag and ValidateSuccess are set before the id is checked, so a rejected
        // id still leaves registering true.
        this.registering = true;
        this.dispatchEvent(TripEvent.ValidateSuccess);

        Log.i("CSUserSession", String.format("Registering TrackingIdentifier: %s", tracking));
        Logger.log(String.format("%s: Registering Tracking Id: %s", "CSUserSession", tracking));
        if (tracking == null || tracking.isEmpty()) {
            Logger.log("Cannot Register Tracking Id as tracking id is either null or empty");
            SessionEvents.post(new ResultEvent<>(Source.USER, EventType.REGISTER_TRACKING_ID,
                    ResultStatus.FAILURE, SdkErrorCode.TRACKING_IDENTIFIER_INVALID));
        } else if (tracking.length() > 36) {
            Logger.log(String.format("%s: %s", "CSUserSession",
                    String.format("Cannot Register Tracking Id as length of tracking id: %d which is greater than allowed max length: %d", tracking.length(), 36)));
            SessionEvents.post(new ResultEvent<>(Source.USER, EventType.REGISTER_TRACKING_ID,
                    ResultStatus.FAILURE, SdkErrorCode.TRACKING_IDENTIFIER_INVALID));
        } else {
            // On success the id is saved and RegisterSuccess is dispatched. A success event is
            // posted, SET_TID is reported, and tracking info is fetched.
            this.trackingId = tracking;
            saveSession();

            Logger.log(String.format("%s: Successfully registered Tracking Id: %s", "CSUserSession", tracking));

            dispatchEvent(TripEvent.RegisterSuccess);
            SessionEvents.post(new ResultEvent<>(Source.USER, EventType.REGISTER_TRACKING_ID,
                    ResultStatus.SUCCESS));

            reportAction(TrackingCommand.SET_TID, tracking, null, null, null);
            BackButtonPressedCallBack.getInstance().fetchTrackingInfo();
        }
    }

    @Override
    public void startTracking(String action, String value) {
        // Delegates with null from and to locations, so no coordinate headers are attached.
        this.startTracking(action, value, null, null);
    }

    /**
     * Listeners see the event before the state changes. notifyStateChange runs only when the
     * transition returns a different state.
     */
    void dispatchEvent(TripEvent event) {
        for(EventListener l : this.eventListeners) {
            try {
                l.onEvent(event);
            } catch (Exception e) {
                Log.e("CSUserSession", "EventListener", e);
            }
        }

        SessionState newState = this.state.transition(event);
        if (newState != this.state) {
            notifyStateChange(newState);
        }
    }

    /**
     * Returns the monitoring site ids only when the arrived set is non-empty, and an empty set
     * otherwise, never null. Both sets are assigned together in updateLocations, so a non-empty
     * arrived set means the monitoring set is not null.
     */
    @Override
    public Set<String> getMonitoringSiteIds() {
        Set<String> monitoringIds =  new HashSet<>();

        if (this.arrivedLocations != null && this.arrivedLocations.size() > 0) {
            for (TrackedLocation location : this.monitoringLocations) {
                monitoringIds.add(location.getSiteId());
            }
        }
        return monitoringIds;
    }

    /**
     * The error is reported with the current tracking id before resetSession clears it, so this
     * order must stay.
     */
    public void onSessionError(TrackingCommand errorCode) {
        reportAction(errorCode, getTrackingId(), null,null, null);
        this.dispatchEvent(TripEvent.ValidateFailure);
        this.registering = false;
        resetSession();
    }

    // region FCM Push Listener
    public boolean handlePushMessage(RemoteMessage message) {
        // Maps the cscmd data value: "100" sends device config, "2" resumes reports, "3" stops
        // them, "5" sends the latest location, and "99" only logs. The method returns true for
        // these five values and false for a null message or data, a missing command, or an unknown
        // one.
        String log = String.format("%s: handling Push Notification", "CSUserSession");
        Logger.log(log);
        if (message != null && message.getData() != null) {
            String cscmd = message.getData().get("cscmd");

            if (cscmd == null) {
                log = String.format("%s: cscmd is null in fcm", "CSUserSession");
                Logger.log(log);
            } else {
                if (cscmd.equals("100")) {
                    log = String.format("%s: fcm received to sendDeviceConfig", "CSUserSession");
                    Logger.log(log);
                    sendDeviceConfig();
                    return true;
                } else if (cscmd.equals("2")) {
                    log = String.format("%s: fcm received to resumeLocationReports", "CSUserSession");
                    Logger.log(log);
                    resumeLocationReports();
                    return true;
                } else if (cscmd.equals("3")) {
                    log = String.format("%s: fcm received to stopLocationReports", "CSUserSession");
                    Logger.log(log);
                    stopLocationReports();
                    return true;
                } else if (cscmd.equals("5")) {
                    log = String.format("%s: High priority FCM Received to send latest location to server on sdk", "CSUserSession");
                    Logger.log(log);
                    sendLatestLocationReport();
                    return true;
                } else if (cscmd.equals("99")) {
                    Log.d("CSUserSession", "FCM Test Successful");
                    return true;
                } else {
                    log = String.format("%s: unknown command", "CSUserSession");
                    Logger.log(log);
                }
            }
        } else {
            log = String.format("%s: either fcm is null or data in fcm is null", "CSUserSession");
            Logger.log(log);
        }
        return false;
    }
    // endregion

    @Override
    public void unregisterTrackingId() {
        // A missing id posts an UNREGISTER_TRACKING_ID failure and sends nothing. Otherwise the
        // report uses uncached session info, and the callback receives the id being removed.
        String tid = getTrackingId();
        Logger.log(String.format("%s: Unregistering Tracking Id: %s", "CSUserSession", tid));
        if (tid == null || tid.isEmpty()) {
            SessionEvents.post(new ResultEvent<>(Source.USER, EventType.UNREGISTER_TRACKING_ID,
                    ResultStatus.FAILURE, SdkErrorCode.TRACKING_IDENTIFIER_INVALID));
            Logger.log(String.format("%s: Cannot unregister as tracking Id is null..returning", "CSUserSession"));
            return;
        }

        List<LocationSample> trackings = BackButtonPressedCallBack.getInstance().getRecentSamples();
        String endpaths = packageName;
        SessionInfo session = buildUntrackedInfo();
        List<LocationSample> active = (trackings == null || trackings.size() == 0) ? null : trackings;

        LocationReport request = new LocationReport(endpaths, tid, null, session, null,
                null, null, null, null,
                null, active, null, null,
                null);

        RequestDispatcher.getInstance().notify(RequestPriority.HIGH.value, request, new UnregisterCallback(this, tid));
    }

    public void updateLocation(Location loc) {
        // GotFirstLocationLock fires only when moving from no location to a non-null one. Passing
        // null resets this, so the next non-null location fires it again.
        boolean isFirst = this.lastLocation == null && loc != null;
        this.lastLocation = loc;

        if (isFirst) {
            this.dispatchEvent(TripEvent.GotFirstLocationLock);
        }
    }

    /**
     * A missing tracking id becomes "_no_tid" and a missing order id becomes "_no_orderIDS". The
     * report carries only the error record and is queued at low priority.
     */
    public void reportFailure(String failureCode, String message, String site, String orderIds) {
        String token = getTrackingId();
        if (token == null || token.isEmpty())
            token = "_no_tid";

        if (orderIds == null || orderIds.isEmpty())
            orderIds = "_no_orderIDS";

        List<ErrorRecord> errorRecordList = new ArrayList<>();
        errorRecordList.add(new ErrorRecord(failureCode, message, site, orderIds, this.androidId));

        LocationReport failureReport = new LocationReport(this.packageName, token, null, null, null,
                null, null, null, null,
                null, null, null, null,
                errorRecordList);

        RequestDispatcher.getInstance().notify(RequestPriority.LOW.value, failureReport, new LogUploadCallback(this));
    }

    public void reportError(RetrofitError error, Source callback, EventType registerTrackingId, ResultStatus status) {
        // Converts the Retrofit error into an SdkErrorCode for the event. If the conversion
        // throws, the event is posted without a code, so exactly one event is posted either way.
        ResultEvent event = new ResultEvent(callback, registerTrackingId, status);
        try {
            SdkErrorCode errorCode = ErrorUtils.toErrorCode(error);
            event = new ResultEvent(callback, registerTrackingId, status, errorCode);
        } catch (Exception e) {
            SessionEvents.post(new ResultEvent<>(callback, registerTrackingId, status));
            return;
        }
        SessionEvents.post(event);
    }
}
