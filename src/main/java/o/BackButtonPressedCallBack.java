package o;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.location.Location;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.ActivityRecognition;
import com.google.android.gms.location.Geofence;
import com.google.android.gms.location.LocationServices;

import org.altbeacon.beacon.Beacon;
import org.altbeacon.beacon.BeaconParser;
import org.altbeacon.beacon.Identifier;
import org.altbeacon.beacon.Region;
import org.altbeacon.beacon.startup.RegionBootstrap;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * Tracks location (geofences, location updates, activities) and bluetooth
 * beacons through an asynchronous API client connection.
 */
class BackButtonPressedCallBack implements GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener {

    private final static String TAG = "LocationWatcher";
    /**
     * RADII and LOITERING_DELAYS are parallel arrays indexed by ring number, so they must stay the
     * same length. Each enabled region gets one geofence per ring: 200, 400, 800, 1600 and 3200
     * metres.
     */
    public static final float[] RADII = {200f, 400f, 800f, 1600f, 3200f};
    public static final int[] LOITERING_DELAYS = {2000, 2000, 2000, 2000, 2000};
    public static final String[] IDENTIFIERS = {"CAC1B6D1-1C34-4C93-BD2D-60F977648E0A",
            "B921D9C5-1768-4124-9541-D116081198F2",
            "552EE7B1-537D-4BF4-9AF5-1D59D1B75E29",
            "ADB309EE-9139-46E2-BA8F-79B7F464D0D9"};

    private static BackButtonPressedCallBack instance;
    private final PendingIntent locationPendingIntent;
    private final PendingIntent geofencePendingIntent;
    private final PendingIntent activityPendingIntent;
    private final Intent bleIntent;
    /**
     * This initializer also sets the context field as a side effect. Field initializers run before
     * the constructor body, and context has no initializer of its own, so the value stays.
     */
    private final SharedPreferences prefs = (context = UserSession.currentContext()).getSharedPreferences("prefs", Context.MODE_PRIVATE);
    private GoogleApiClient apiClient;
    private boolean locationConnected;
    private int priority = 102;
    private long updateInterval = 600000L;
    private long fastestInterval = 5000L;
    private float geofenceRadius = 200;
    private List<Location> locationHistory = new ArrayList<Location>();
    private List<LocationSample> recentSamples = new LinkedList<>();
    private TrackingInfo trackingInfo;

    Map<Region, Set<Beacon>> regionBeacons = new HashMap<Region, Set<Beacon>>();
    private RegionBootstrap bleBootstrap;
    int counter = 0;
    Context context;


    /**
     * Configure the location manager.
     */
    private BackButtonPressedCallBack() {
        // The three PendingIntents target the same receiver, and Android ignores extras when
        // matching PendingIntents, so the distinct request codes 111, 113 and 115 keep them from
        // replacing one another. FLAG_UPDATE_CURRENT refreshes the extras of an existing match.
        Intent locationIntent = new Intent(UserSession.currentContext(), LocationReceiver.class);
        locationPendingIntent = PendingIntent.getBroadcast(UserSession.currentContext(), 111, locationIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        Intent geofenceIntent = new Intent(UserSession.currentContext(), LocationReceiver.class);
        geofenceIntent.putExtra("com.elvetro.EXTRA_GEO_FENCE", true);
        geofencePendingIntent = PendingIntent.getBroadcast(UserSession.currentContext(), 113, geofenceIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        Intent activityIntent = new Intent(UserSession.currentContext(), LocationReceiver.class);
        activityPendingIntent = PendingIntent.getBroadcast(UserSession.currentContext(), 115, activityIntent, PendingIntent.FLAG_UPDATE_CURRENT);

        bleIntent = new Intent(UserSession.currentContext(), LocationReceiver.class);
        bleIntent.putExtra("com.elvetro.EXTRA_BLE", true);

        // Beacon parsing is registered only on API 18 and later, matching the guard in
        // updateBeacons.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
            BeaconParser iBeaconParser = new BeaconParser()
                    .setBeaconLayout("m:2-3=0215,i:4-19,i:20-21,i:22-23,p:24-24,d:25-25");
            BluetoothHelper bluetoothHelper = BluetoothHelper.getInstance(UserSession.currentContext());
            bluetoothHelper.getBeaconLayouts().add(iBeaconParser);
        }
    }

    /**
     * Accessor for the BLE broadcast intent.
     */
    static Intent getBleIntent(BackButtonPressedCallBack watcher) {
        return watcher.bleIntent;
    }

    /**
     * Registrations are removed while the client is still connected, and the client is
     * disconnected last. Nothing is removed when there is no client or it is not connected.
     */
    private void removeAllMonitors() {
        o.DebugLog.log(String.format("%s: Disconnect Location Services", TAG));
        if (apiClient == null || !locationConnected) {
            return;
        }
        LocationServices.GeofencingApi.removeGeofences(apiClient, geofencePendingIntent);
        o.DebugLog.log(String.format("%s: Geofences removed", TAG));
        LocationServices.FusedLocationApi.removeLocationUpdates(apiClient, locationPendingIntent);
        o.DebugLog.log(String.format("%s: Location updates removed", TAG));
        ActivityRecognition.ActivityRecognitionApi.removeActivityUpdates(apiClient, activityPendingIntent);
        o.DebugLog.log(String.format("%s: Activity updates removed", TAG));
        if (bleBootstrap != null) {
            bleBootstrap.disable();
            o.DebugLog.log(String.format("%s: BleRegionBootstrap disabled", TAG));
        }
        locationConnected = false;
        apiClient.disconnect();
        o.DebugLog.log(String.format("%s: ApiClient Disconnected", TAG));
    }

    private boolean isPlayServicesAvailable() {
        // A result of 0 from the checker is treated as available, and anything else as
        // unavailable.
        boolean connected = com.google.android.gms.common.GoogleApiAvailability.getInstance().
                isGooglePlayServicesAvailable(UserSession.currentContext()) ==
                0;
        if (connected) {
            o.DebugLog.log(String.format("%s: Services Connected", TAG));
            return true;
        }
        o.DebugLog.log(String.format("%s: Services not Connected", TAG));
        return false;
    }

    /**
     * Each detected beacon becomes one "enter" snapshot. Returns null when no region has beacons,
     * but an empty list when regions exist with empty sets.
     */
    private List<RotationState> getBeaconSnapshots() {
        if (regionBeacons.size() > 0) {
            List<RotationState> deviceBeaconSnapshots = new ArrayList<RotationState>();
            for (Set<Beacon> beacons : regionBeacons.values()) {
                for (Beacon beacon : beacons) {
                    RotationState snapshot = new RotationState("enter");
                    snapshot.values[0] = beacon.getId1().toString();
                    snapshot.values[1] = beacon.getId2().toInt();
                    snapshot.values[2] = beacon.getId3().toInt();
                    deviceBeaconSnapshots.add(snapshot);
                }
            }
            return deviceBeaconSnapshots;
        }
        return null;
    }

    private List<LocationRecord> getRegionSummaries() {
        List<LocationRecord> regionSummaries = new ArrayList<LocationRecord>();
        // Returns an empty list rather than null when there is no tracking info.
        if (trackingInfo == null) {
            o.DebugLog.log(String.format("%s: mTrackingInfo is null", TAG));
            return regionSummaries;
        }
        for (TrackedRegion region : trackingInfo.regions) {
            regionSummaries.add(new LocationRecord(region.id, null));
        }
        return regionSummaries;
    }


    /**
     * @return the singleton instance of this class.
     */
    public static BackButtonPressedCallBack getInstance() {
        if (instance == null) {
            synchronized (BackButtonPressedCallBack.class) {
                if (instance == null) {
                    instance = new BackButtonPressedCallBack();
                }
            }
        }
        return instance;
    }

    /**
     * Call this method to shut down all geo-location monitoring.
     */
    public void stopWatching() {
        o.DebugLog.log(String.format("%s: Stop Watching", TAG));
        // Clearing trackingInfo first means a later updateGeofences only removes fences and adds
        // none.
        trackingInfo = null;
        UserSession.getInstance().dispatchEvent(TripEvent.TripsListEmpty);
        removeAllMonitors();
        if (bleBootstrap != null) {
            bleBootstrap.disable();
            o.DebugLog.log(String.format("%s: BleRegionBootstrap disabled", TAG));
        }
    }

    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {
        o.DebugLog.log(String.format("%s: onConnectionFailed", TAG));
        locationConnected = false;
    }

    /**
     * Requests that the latest location report be sent by broadcasting
     * to the location receiver.
     */
    public void sendLatestLocationReport() {
        o.DebugLog.log(String.format("%s: Sending Latest Location Report", TAG));
        Intent intent = new Intent(UserSession.currentContext(), LocationReceiver.class);
        intent.putExtra("com.elvetro.SEND_LATEST_LOCATION_REPORT", true);
        UserSession.currentContext().sendBroadcast(intent);
    }

    /**
     * Save the location for record.
     *
     * @param location the location to record.
     */
    public void recordLocation(Location location) {
        LocationSample locationSample = new LocationSample(location);
        recentSamples.add(locationSample);
        // At most one sample is kept: adding a second one drops the older, so the list always
        // holds only the latest location.
        if (recentSamples.size() > 1) recentSamples.remove(0);
        UserSession.getInstance().updateLocation(location);
    }

    /**
     * Update all of the currently registered geofences with new locations
     * and radius.
     */
    public void updateGeofences() {
        o.DebugLog.log(String.format("%s: updateGeofences()", TAG));
        if (!locationConnected) {
            o.DebugLog.log(String.format("%s: ** Location not connected...returning", TAG));
            return;
        }
        // All geofences on this PendingIntent are removed before the tracking info is checked, so
        // a cleared or null tracking list also clears stale fences.
        LocationServices.GeofencingApi.removeGeofences(apiClient, geofencePendingIntent);

        if (trackingInfo == null || trackingInfo.regions == null) {
            o.DebugLog.log(String.format("%s:     mTrackingInfo == null or mTrackingInfo.trackingLocs == null...returning", TAG));
            return;
        }

        List<Geofence> geofences = new ArrayList<>();
        for (TrackedRegion region : trackingInfo.regions) {
            // A radius of 0 turns a region off. Any other value only enables it, because the fence
            // sizes come from RADII.
            if (region.radius == 0) {
                continue;
            }
            for (int i = 0; i < RADII.length; i++) {
                float radiusMeters = RADII[i];
                int loiteringDelayMs = LOITERING_DELAYS[i];
                geofences.add(new Geofence.Builder().setTransitionTypes(7)
                        .setCircularRegion(region.center().getLatitude(), region.center().getLongitude(), radiusMeters)
                        .setExpirationDuration(-1L)
                        .setRequestId(String.format(Locale.getDefault(), "%s:%d", region.id, i))
                        .setLoiteringDelay(loiteringDelayMs)
                        .setNotificationResponsiveness(loiteringDelayMs)
                        .build());
                o.DebugLog.log(String.format(Locale.getDefault(),
                        "%s: Adding GeoFence %s:%d for %.2f, %.2f at %f",
                        TAG,
                        region.id, i, region.center().getLatitude(),
                        region.center().getLongitude(), RADII[i]));
                o.DebugLog.log(String.format("\n__VISUAL:%s",
                        LocationEncoder.encode(region.center(),
                                VLType.VLTypeAddTrackingForStore.value,
                                radiusMeters,
                                region.id)));
            }
        }

        if (trackingInfo.extraRegions != null) {
            for (TrackedRegion region : trackingInfo.extraRegions) {
                if (region.radius == 0) {
                    continue;
                }
                for (int i = 0; i < RADII.length; i++) {
                    float radiusMeters = RADII[i];
                    int loiteringDelayMs = LOITERING_DELAYS[i];
                    geofences.add(new Geofence.Builder().setTransitionTypes(7)
                            .setCircularRegion(region.center().getLatitude(), region.center().getLongitude(), radiusMeters)
                            .setExpirationDuration(-1L)
                            .setRequestId(String.format(Locale.getDefault(), "%s:%d", region.id, i))
                            .setLoiteringDelay(loiteringDelayMs)
                            .setNotificationResponsiveness(loiteringDelayMs)
                            .build());
                    o.DebugLog.log(String.format(Locale.getDefault(),
                            "%s: Adding GeoFence %s:%d for %.2f, %.2f at %f",
                            TAG,
                            region.id, i, region.center().getLatitude(),
                            region.center().getLongitude(), RADII[i]));
                    o.DebugLog.log(String.format("\n__VISUAL:%s",
                            LocationEncoder.encode(region.center(),
                                    VLType.VLTypeAddTrackingForStore.value,
                                    radiusMeters,
                                    region.id)));
                }
            }
        }

        if (geofences.size() > 0) {
            LocationServices.GeofencingApi.addGeofences(apiClient, geofences, geofencePendingIntent);
        }
    }

    /**
     * Update the location request with the latest priority, update, and fastest
     * values.
     */
    public void updateLocationRequest() {
        o.DebugLog.log(String.format("%s: updateLocationRequest()", TAG));
        // When disconnected, the request is deferred: connect() leads to onConnected, which calls
        // this method again with the stored priority and intervals.
        if (!locationConnected) {
            o.DebugLog.log(String.format("%s: ** Location not connected...connecting location", TAG));
            connect();
            return;
        }
        com.google.android.gms.location.LocationRequest locationRequest = new com.google.android.gms.location.LocationRequest();
        locationRequest.setPriority(priority);
        locationRequest.setInterval(updateInterval);
        locationRequest.setFastestInterval(fastestInterval);
        LocationServices.FusedLocationApi.requestLocationUpdates(apiClient,
                locationRequest,
                locationPendingIntent);
        // Activity updates are requested every 60000 ms, or once a minute.
        ActivityRecognition.ActivityRecognitionApi.requestActivityUpdates(apiClient,
                60000L,
                activityPendingIntent);
    }


    /**
     * Update the geofence surrounding the user.
     */
    public void updateUserGeofence() {
        o.DebugLog.log(String.format("%s: updateUserGeofence()", TAG));
        if (!locationConnected) {
            o.DebugLog.log(String.format("%s: ** Location not connected...returning", TAG));
            return;
        }

        String status = UserSession.getInstance().getTrackingId();
        List<String> list = new ArrayList<>();
        if (status == null) {
            o.DebugLog.log(String.format("%s: ** No tracking id...returning", TAG));
            return;
        }
        list.add(status);
        // Removal is by request id, and the new fence below reuses the same status string as its
        // id. Each call therefore replaces the previous user fence instead of adding another.
        LocationServices.GeofencingApi.removeGeofences(apiClient, list);

        List<Geofence> geofences = new ArrayList<>();
        Location lastLocation = UserSession.getInstance().getLastLocation();
        if (lastLocation != null) {
            // The user fence uses geofenceRadius, which is 200 metres unless setGeofenceRadius
            // changes it.
            int loiteringDelayMs = 2000;
            geofences.add(new Geofence.Builder().setTransitionTypes(2)
                    .setCircularRegion(lastLocation.getLatitude(), lastLocation.getLongitude(), geofenceRadius)
                    .setExpirationDuration(-1L)
                    .setRequestId(status)
                    .setLoiteringDelay(loiteringDelayMs)
                    .setNotificationResponsiveness(loiteringDelayMs)
                    .build());
        }

        if (geofences.size() > 0) {
            LocationServices.GeofencingApi.addGeofences(apiClient, geofences, geofencePendingIntent);
        }
    }

    /**
     * @return true if bluetooth is available and false otherwise.
     */
    public boolean isBluetoothAvailable() {
        o.DebugLog.log(String.format("%s: isBluetoothAvailable", TAG));
        BluetoothHelper bluetoothHelper = BluetoothHelper.getInstance(UserSession.currentContext());
        boolean available;
        // Any exception from the availability check counts as unavailable.
        try {
            available = bluetoothHelper.isAvailable();
        } catch (Exception ex) {
            o.DebugLog.log(String.format("%s: Error occurred while checking bluetooth availability due to %s",
                    TAG, ex.toString()));
            available = false;
        }
        return available;
    }

    /**
     * Update the beacon tracking by stopping all current monitoring
     * and starting up a new one.
     */
    public void updateBeacons() {
        o.DebugLog.log(String.format("%s: Update beacons", TAG));
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR2) {
            o.DebugLog.log(String.format("%s: Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR2...returning", TAG));
            return;
        }
        // The old bootstrap is stopped before bluetooth is checked, so when bluetooth is
        // unavailable no beacon monitoring remains.
        if (bleBootstrap != null) {
            o.DebugLog.log(String.format("%s: BleRegionBootstrap disabled", TAG));
            bleBootstrap.disable();
        }
        if (!isBluetoothAvailable()) {
            o.DebugLog.log(String.format("%s: Bluetooth not available...returning", TAG));
            return;
        }
        /**
         * mregions are a list of areas that you want to monitor.
         */
        List<Region> mregions = new ArrayList<>();
        /**
         * Add in the regions that we're monitoring from the mTrackingInfo.
         */
        if (trackingInfo != null && trackingInfo.regions.size() > 0) {
            for (TrackedRegion region : trackingInfo.regions) {
                if (region.radius == 0) {
                    continue;
                }
                if (region.beaconIds == null) {
                    continue;
                }
                List<Identifier> identifiers = new ArrayList<>();
                // Ids that fail to parse are logged and skipped. The region is still added, with
                // an empty identifier list if every id fails.
                for (Object beaconId : region.beaconIds) {
                    try {
                        identifiers.add(Identifier.parse(String.valueOf(beaconId)));
                    } catch (Exception ex) {
                        android.util.Log.e(TAG, "bad identifier", ex);
                        o.DebugLog.log(String.format("%s: Bad identifier", TAG));
                    }
                }

                mregions.add(new Region("com.elvetro:" + region.id, identifiers));
            }
        }
        /**
         * Add in the console beacons.
         */
        for (String id : IDENTIFIERS) {
            mregions.add(new Region("com.elvetro.console:" + id,
                    Identifier.parse(id), null, null));
        }
        BluetoothHelper bt = BluetoothHelper.getInstance(UserSession.currentContext());
        bt.addListener(new BluetoothStateListener(this));
        bleBootstrap = new RegionBootstrap(new CaptchaResultCallback(this, bt), mregions);
    }

    /**
     * @return the latest known location report.
     */
    public LocationReport getLocationReport() {
        // Returns null only when there are neither recent samples nor detected beacons. Either one
        // alone is enough to build a report.
        if (recentSamples == null || (recentSamples.size() == 0 && regionBeacons.size() == 0)) {
            o.DebugLog.log(String.format("%s: mLocationHistory=null or (mLocationHistory.size() == 0 and mDetectedBeacons.size() == 0)...returning null", TAG));
            return null;
        }
        return new LocationReport(
                UserSession.getInstance().getPackageName(),
                UserSession.getInstance().getTrackingId(),
                null,
                UserSession.getInstance().getSessionInfo(),
                getRegionSummaries(),
                null,
                null,
                null,
                null,
                null,
                getRecentSamples(),
                null,
                getBeaconSnapshots(), null);
    }


    public List<LocationSample> getRecentSamples() {
        // A copy is returned so that callers cannot change the internal sample list.
        List<LocationSample> samples = new ArrayList<LocationSample>();
        if (recentSamples != null) {
            for (LocationSample sample : recentSamples) {
                samples.add(sample);
            }
        }
        return samples;
    }

    /**
     * Fetch out the tracking information.
     */
    public void fetchTrackingInfo() {
        o.DebugLog.log(String.format("%s: Fetching Tracking Info", TAG));
        Intent intent = new Intent(UserSession.currentContext(), LocationReceiver.class);
        intent.putExtra("com.elvetro.EXTRA_TRACKING_LOCS", true);
        UserSession.currentContext().sendBroadcast(intent);
    }

    @Override
    public void onConnected(Bundle connectionHint) {
        o.DebugLog.log(String.format("%s: onConnected", TAG));
        locationConnected = true;
        Location location = LocationServices.FusedLocationApi.getLastLocation(apiClient);
        if (location != null) {
            recordLocation(location);
        }
        updateLocationRequest();
        updateGeofences();
        updateUserGeofence();
        updateBeacons();
    }

    public void setGeofenceRadius(float geofenceRadius) {
        // The new radius applies immediately when connected. Otherwise it is stored for the next
        // updateUserGeofence.
        this.geofenceRadius = geofenceRadius;
        updateUserGeofence();
    }

    @Override
    public void onConnectionSuspended(int i) {
        o.DebugLog.log(String.format("%s: onConnectionSuspended", TAG));
        locationConnected = false;
    }


    public void onTrackingInfoFetched(TrackingInfo info) {
        o.DebugLog.log(String.format("%s: OnTrackingInfoFetched", TAG));
        if (info == null) {
            return;
        }

        trackingInfo = info;
        List<TrackedRegion> regions = info.regions;

        // A non-empty list connects, and connecting applies the new regions through onConnected.
        // An empty list tears down all monitoring and disconnects. A null info is ignored and
        // keeps the previous tracking info.
        if (regions.size() > 0) {
            connect();
        } else {
            removeAllMonitors();
        }

        // TrackingRunnable runs on the main thread, after the connect or teardown above has been
        // started.
        Handler handler = new Handler(UserSession.currentContext().getMainLooper());
        handler.post(new TrackingRunnable(this, regions));
    }

    /**
     * Connects to location services, building the API client when needed.
     */
    public void connect() {
        if (!UserSession.getInstance().isLocationEnabled()) {
            Log.e(TAG, "Location services is disabled. Cannot connect to location services.");
            o.DebugLog.log(String.format("%s: Location services is disabled. Cannot connect to location services...returning", TAG));
            return;
        }

        if (isPlayServicesAvailable()) {
            if (apiClient == null) {
                o.DebugLog.log(String.format("%s: GooglePlayService is connected and ApiClient is null..building it.", TAG));
                apiClient = new GoogleApiClient.Builder(UserSession.currentContext())
                        .addApi(LocationServices.API)
                        .addApi(ActivityRecognition.API)
                        .addConnectionCallbacks(this)
                        .addOnConnectionFailedListener(this)
                        .build();
            }
        }

        // A client built earlier is reused even if the services check fails now. A failure is
        // reported only when no client could ever be built. The disabled-location return above
        // reports nothing.
        if (apiClient != null) {
            if (!apiClient.isConnected() && !apiClient.isConnecting()) {
                o.DebugLog.log(String.format("%s ApiClient is not connected and not connecting also..connect it", TAG));
                apiClient.connect();
            } else if (apiClient.isConnected()) {
                o.DebugLog.log(String.format("%s: ApiClient is connected", TAG));
                onConnected(null);
            }
        } else {
            UserSession.getInstance().reportFailure("location_connection_failure", null, null, null);
        }
    }


    /**
     * Updates all of the priorities in one swoop.
     *
     * @param priority       location request priority
     * @param updateInterval in milliseconds
     * @param fastestUpdate  in milliseconds
     */
    public void updatePriority(int priority, long updateInterval, long fastestUpdate) {
        o.DebugLog.log(String.format("%s: Updating priority: %d, interval: %d, fastestInterval: %d",
                TAG, priority, updateInterval, fastestUpdate));
        // Values are stored before they are applied, so they survive a disconnected call and are
        // used once the connection completes.
        this.priority = priority;
        this.updateInterval = updateInterval;
        this.fastestInterval = fastestUpdate;
        updateLocationRequest();
    }

}
