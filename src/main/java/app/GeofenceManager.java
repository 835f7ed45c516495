/*
 * Sets up store geofences in a fixed order. startGeofencing checks location permission, reads the
 * printed card number from an account service, builds a high-accuracy location request and runs
 * RegionFetchTask in the background. When the fetch returns regions and shouldStartClient is set,
 * stores with a nonzero radius and a store code become circular geofences and a GoogleApiClient is
 * connected. Its connection callback reads a location and registers the geofences with a broadcast
 * PendingIntent carrying the access token and card number. The fields regions, accessToken,
 * printedCardNumber and geofenceBuilders are shared state filled in that order, so building and
 * registering depend on the fetch having finished.
 */
package app;

import android.Manifest;
import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.media.AudioTrack;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

import androidx.core.content.ContextCompat;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.Geofence;
import com.google.android.gms.location.GeofencingClient;
import com.google.android.gms.location.GeofencingRequest;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import o.Coordinates;
import o.GeoRegion;
import o.StoreLocation;

public class GeofenceManager implements LocationUpdateListener {

    private static final String TAG = GeofenceManager.class.getSimpleName();
    /**
     * Created empty in initGeoFencing and filled by createGeofences; onConnected registers nothing
     * while it is null or empty.
     */
    ArrayList<Geofence> geofenceBuilders;
    /**
     * Returned as is by getGeofencePendingIntent when set.
     */
    PendingIntent pendingIntent;
    FusedLocationProviderClient apiClient;
    com.google.android.gms.location.LocationRequest locationRequest;
    double latitude;
    double longitude;
    Location lastLocation = null;
    private String printedCardNumber;
    private List<StoreLocation> regions;
    private Context context;
    private String accessToken;
    /**
     * Chooses what onPostExecute does with fetched regions: build geofences and connect, or
     * disconnect an existing client instead.
     */
    private boolean shouldStartClient = false;
    private GoogleApiClient.ConnectionCallbacks connectionCallbacks = new GoogleApiClient.ConnectionCallbacks() {

        @Override
        public void onConnected(Bundle bundle) {
            Log.i(TAG, "onConnected");
            // Both coarse and fine permission must be granted before any location is read;
            // otherwise the code goes straight to the registration check below.
            if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED &&
                    ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION)
                            == PackageManager.PERMISSION_GRANTED) {
                // The listener stores the result in lastLocation when the task completes, and it
                // is bound to an activity, so context must be an Activity here.
                apiClient.getLastLocation().addOnSuccessListener((Activity) context, new OnSuccessListener<Location>() {
                    @Override
                    public void onSuccess(Location location) {
                        lastLocation = location;
                    }
                });
                // With no stored location a location update is requested; otherwise the stored
                // coordinates are copied and geofences are built from regions.
                if (lastLocation == null) {
                    apiClient.requestLocationUpdates(locationRequest, new LocationCallback() {
                        @Override
                        public void onLocationResult(com.google.android.gms.location.LocationResult locationResult) {
                            // The callback removes itself at its first result, so only one update
                            // is taken from the 1000 ms request.
                            apiClient.removeLocationUpdates(this);
                            GeofenceManager.this.onLocationUpdate(locationResult.getLastLocation());
                            lastLocation = locationResult.getLastLocation();
                            getGeofencePendingIntent();
                        }
                    }, Looper.myLooper());
                } else {
                    latitude = lastLocation.getLatitude();
                    longitude = lastLocation.getLongitude();
                    Log.i(TAG, latitude + " WORKS " + longitude);
                    createGeofences();
                }
            }
            // Runs whichever permission branch was taken; without location permission addGeofences
            // throws SecurityException, which is caught and logged below.
            if (geofenceBuilders != null && geofenceBuilders.size() > 0) {
                try {
                    // Transitions are delivered to GeofenceBroadcastReceiver through the pending
                    // intent; both listeners are tied to the activity's lifecycle.
                    restMethodInfo.addGeofences(buildGeofencingRequest(), getGeofencePendingIntent())
                                    .addOnSuccessListener((Activity) context, new OnSuccessListener<Void>() {
                                        @Override
                                        public void onSuccess(Void unused) {
                                        }
                                    }).addOnFailureListener((Activity) context, new OnFailureListener() {
                        @Override
                        public void onFailure(Exception e) {
                            Log.e(TAG, "addGeofences failed", e);
                        }
                    });
                } catch (SecurityException e) {
                    Log.e(TAG, "Error");
                } catch (IllegalArgumentException ex) {
                    ex.printStackTrace();
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        }

        @Override
        public void onConnectionSuspended(int i) {
            Log.e(TAG, "onConnectionSuspended");
        }
    };
    private GoogleApiClient.OnConnectionFailedListener connectionFailedListener = new GoogleApiClient.OnConnectionFailedListener() {
        @Override
        public void onConnectionFailed(ConnectionResult connectionResult) {
            Log.e(TAG, "onConnectionFailed");
        }
    };
    private GeofencingClient restMethodInfo;
    private GoogleApiClient socket;

    /**
     * Only creates the fused location and geofencing clients; nothing runs until startGeofencing,
     * and context must be an Activity because the callbacks cast it.
     */
    public GeofenceManager(Context context, boolean shouldStartClient) {
        this.context = context;
        this.shouldStartClient = shouldStartClient;
        apiClient = LocationServices.getFusedLocationProviderClient(context);
        restMethodInfo = LocationServices.getGeofencingClient(context);
    }

    /**
     * On Android Q (API 29) and later geofencing starts only with background location permission
     * granted; older versions start unconditionally, and a missing permission ends the call
     * silently.
     */
    public void startGeofencing() {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_BACKGROUND_LOCATION)
                        == PackageManager.PERMISSION_GRANTED) {
                    initGeoFencing();
                }
            } else {
                initGeoFencing();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * A failure reading the card number is only logged, leaving printedCardNumber as it was, and
     * the region fetch still starts.
     */
    private void initGeoFencing() {
        Log.e("initGeoFencing","GeoFencing_Started");
        try {
            // The service instance is read from a static field of a class resolved at runtime
            printedCardNumber = ((AccountService) ((java.lang.Class<?>) ClassResolver.resolve(62 + KeyEvent.normalizeMetaState(0), 4 + (ViewConfiguration.getKeyRepeatDelay() >> 16),
                    (char) (44058 - (ViewConfiguration.getScrollBarFadeDuration() >> 16))))
                    .getField("setHideOnContentScrollEnabled").get(null)).getCard().getPrintedCardNumber();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        // A second start discards geofences built in an earlier run.
        geofenceBuilders = new ArrayList<>();
        locationRequest = com.google.android.gms.location.LocationRequest.create()
                .setPriority(com.google.android.gms.location.LocationRequest.PRIORITY_HIGH_ACCURACY)
                .setInterval(1000L)
                .setFastestInterval(1000L);
        // The fetch runs off the main thread and its result is handled in onPostExecute on the
        // main thread.
        new RegionFetchTask().execute();
    }

    /**
     * Disconnects the previous client first, so this manager holds at most one connected
     * GoogleApiClient; onConnected runs once the new connection completes.
     */
    public void connect() {
        if (socket != null) {
            socket.disconnect();
        }
        socket = new GoogleApiClient.Builder(context)
                .addApi(LocationServices.API)
                .addConnectionCallbacks(connectionCallbacks)
                .addOnConnectionFailedListener(connectionFailedListener)
                .build();
        socket.connect();
    }

    @Override
    public void onLocationUpdate(Location location) {

    }

    /**
     * Builds a broadcast intent when none is cached. With request code 0 and FLAG_UPDATE_CURRENT,
     * an existing matching PendingIntent keeps its identity but gets the current accessToken and
     * printedCardNumber extras.
     */
    private PendingIntent getGeofencePendingIntent() {
        if (pendingIntent != null) {
            return pendingIntent;
        }
        Intent intent = new Intent(context, GeofenceBroadcastReceiver.class);
        intent.putExtra("accessToken", accessToken);
        intent.putExtra("printedCardNumber", printedCardNumber);
        return PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
    }

    private GeofencingRequest buildGeofencingRequest() {
        GeofencingRequest.Builder builder = new GeofencingRequest.Builder();
        // 1 is INITIAL_TRIGGER_ENTER: a device already inside a fence gets an enter event as soon
        // as the fences are registered.
        builder.setInitialTrigger(1);
        builder.addGeofences(geofenceBuilders);
        return builder.build();
    }

    /**
     * Stores with a zero radius or an empty store code are skipped. A null regions list, or a null
     * field in any store, throws; the catch stops the loop and keeps the fences added so far.
     */
    public void createGeofences() {
        try {
            for (StoreLocation region : regions) {
                Coordinates coordinates = region.getCoordinates();
                // longValue drops the fraction: a radius of 150.7 becomes a 150 metre fence, and
                // 0.4 becomes 0 and is skipped.
                float radius = region.getRadius().longValue();
                if (radius != 0 && !TextUtils.isEmpty(region.getStoreCode())) {
                    // The store code becomes the request id that identifies the store in
                    // transition events; transition type 3 is enter plus exit, and -1 means the
                    // fence never expires.
                    Geofence geofenceBuilder = new Geofence.Builder()
                            .setRequestId(region.getStoreCode())
                            .setTransitionTypes(3)
                            .setCircularRegion(coordinates.getLatitude().doubleValue(),
                                    coordinates.getLongitude().doubleValue(),
                                    radius)
                            .setExpirationDuration(-1L)
                            .build();
                    geofenceBuilders.add(geofenceBuilder);
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Fetches region definitions off the main thread and writes regions and accessToken into the
     * outer manager in onPostExecute.
     */
    public class RegionFetchTask extends AsyncTask<Void, Void, java.lang.Object> {

        /**
         * Stays null, or keeps an earlier value, when the fetch throws one of the three caught
         * exception types.
         */
        public GeoRegion result;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected java.lang.Object doInBackground(Void... params) {
            try {
                // IOException, RequestException and ResponseException are logged and result is
                // returned as is; any other throwable is rethrown unchanged by sneakyThrow.
                try {
                    float minVolume = AudioTrack.getMinVolume();
                    // The service instance is read from a static field of a class resolved at runtime
                    result = (((AccountService) ((java.lang.Class<?>) ClassResolver
                            .resolve(62 - (ViewConfiguration.getWindowTouchSlop() >> 8),
                                    4 - TextUtils.indexOf("", ""),
                                    (char) (44058 - (minVolume > 0 ? 1 : (minVolume == 0 ? 0 : -1)))))
                            .getField("setHideOnContentScrollEnabled").get(null))).getRegionDefinitions(context);
                } catch (IOException e) {
                    Log.e(TAG + ".GetRegionDefinitions.doInBackground", e.getMessage(), e);
                } catch (RequestException e) {
                    Log.e(TAG + ".GetRegionDefinitions.doInBackground", e.getMessage(), e);
                } catch (ResponseException e) {
                    Log.e(TAG + ".GetRegionDefinitions.doInBackground", e.getMessage(), e);
                }
                return result;
            } catch (Throwable thrown) {
                throw sneakyThrow(thrown);
            }
        }

        @Override
        protected void onPostExecute(java.lang.Object o) {
            super.onPostExecute(o);
            boolean connProblem = (o instanceof RequestException ||
                    o instanceof ResponseException ||
                    o instanceof IOException);

            // A failed fetch leaves regions and the token untouched and starts nothing.
            if (o != null) {
                try {
                    GeoRegion regionsResponse = (GeoRegion) o;

                    regions = regionsResponse.getGeoRegions();
                    // A response without a region list leaves accessToken unchanged and neither
                    // connects nor disconnects.
                    if (regions != null) {
                        accessToken = regionsResponse.getRegionEventAccessToken();
                        // Geofences are built before connect so onConnected finds a nonempty list
                        // to register.
                        if (shouldStartClient) {
                            createGeofences();
                            connect();
                        } else {
                            if (socket != null) {
                                socket.disconnect();
                            }
                        }
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        }

        // Rethrows any throwable unchanged, including checked ones
        @SuppressWarnings("unchecked")
        private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
