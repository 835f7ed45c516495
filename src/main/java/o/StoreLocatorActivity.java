/*
 * Runs a screen that locates the user, sends the stored email and an entered PIN, keeps the
 * returned token and session id, searches nearby stores, shows the first store on a map, then
 * activates an entered pump and follows the transaction until a receipt amount can be shown.
 * Requests go out through apiHandler, an object built reflectively in onCreate with this activity
 * as its ResultCallback, and replies come back through onResult or onError, where a tag string
 * picks the handler. The sign-in handler starts the store search, the payment handler starts
 * transaction polling, and the status handler keeps polling according to the returned state.
 * Location runs beside this: GoogleApiClient connects, a settings check may ask the user to turn
 * location on, missing permissions are requested, and one-shot LocationManager listeners pass a
 * fix to a static helper. Several lifecycle and request methods first run a SecurityChecks probe
 * and hand any mismatch to CheckReporter.
 */
package o;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.media.AudioTrack;
import android.os.Bundle;
import android.provider.Settings;
import android.telephony.cdma.CdmaCellLocation;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResult;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.maps.model.LatLng;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Activity that also acts as the request callback, a LocationListener and the GoogleApiClient
 * callback and click target. Most UI state lives in view visibility, so a flow step shows one
 * panel and hides another rather than keeping a separate mode field.
 */
public class StoreLocatorActivity extends BaseActivity implements ResultCallback,
        LocationListener, GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener, View.OnClickListener {

    /**
     * Tag for the log lines in onResult and onConnected.
     */
    private static final String TAG = StoreLocatorActivity.class.getSimpleName();
    /**
     * The order matters: onRequestPermissionsResult reads grantResults[0], which maps to coarse
     * location when both entries are requested and to fine location when only fine is missing.
     */
    private static final String[] LOCATION_PERMISSIONS = {
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION
    };
    MapContainerView mapContainer;
    /**
     * Request object created in onCreate through reflection and typed as Object. Each request
     * method calls a method on it by name, so it must be set before any click can send a request.
     */
    java.lang.Object apiHandler;
    ImageView locationIcon;
    ImageView refreshButton;
    /**
     * Sign-in result from handleLoginResponse. Its token and session id fill the pump, result and
     * status requests; while it is null those requests are sent as empty JSON objects.
     */
    AuthResponse loyaltyResult;
    ErrorDetails errorDetails;
    AuthResponse authResult;
    RelativeLayout headerLayout;
    /**
     * Screen size read from preferences in onCreate; applyLayoutSizes scales every margin and size
     * from this value and screenWidth, so a zero here makes those sizes zero.
     */
    int screenHeight;
    /**
     * Set only inside an OnMapReadyCallback, right before moveMapTo uses it, so moveMapTo must not
     * run before a map callback has arrived.
     */
    GoogleMap googleMap;
    AppPreferences preferences;
    /**
     * Most recent progress dialog from showDialog; dismissDialog only reaches the dialog held
     * here.
     */
    Dialog progressDialog;
    /**
     * GPS and network listeners are one-shot: each removes both registrations on its first fix,
     * and removeLocationListeners nulls these fields afterwards.
     */
    private LocationListener gpsListener;
    /**
     * Latest known fix, written by the permission result handler, onResume, the listeners and
     * onLocationChanged.
     */
    private Location currentLocation;
    private FrameLayout resultLayout;
    private TextView storeLabel4;
    private TextView subtitleLabel;
    private TextView storeLabel6;
    private TextView pumpLabel;
    private TextView searchButtonText;
    private TextView payButtonText;
    TextView titleView;
    TextView subtitleView;
    private TextView addressText;
    ImageView menuIcon;
    private ImageView storeMark;
    private EditText pumpInput;
    private RelativeLayout storeSpacer;
    private RelativeLayout storeLayout;
    private ImageView storeIcon;
    private TextView storeLabel17;
    private ImageView storeLogo;
    /**
     * Store list from the last successful search. It starts as an empty list, may be replaced by
     * null from a response, and the search tap, the map callback and the store list intent all
     * read it.
     */
    List<StoreItem> stores;
    private RelativeLayout storeBadge;
    private String emailAddress;
    ImageView backIcon;
    private LocationManager locationManager;
    private LocationRequest locationRequest;
    TransactionStatus transactionStatus;
    private RelativeLayout storeBottom;
    private GoogleApiClient apiClient;
    private TextView tankLabel;
    private LocationSettingsRequest.Builder requestBuilder;
    private ImageView addressIcon;
    private RelativeLayout storeTop;
    private TextView storeLink;
    private FrameLayout footerFrameLayout;
    private RelativeLayout pumpLayout;
    int screenWidth;
    Receipt receipt;
    private TextView storeTag;
    private TextView storeLabel30;
    private String pin;
    private TextView storeLabel16;
    private LocationListener networkListener;
    private LinearLayout storeLayout5;
    private LinearLayout storeLayout3;
    private String pumpId;
    private TextView storeLabel5;
    private TextView storeTitle;
    private FrameLayout storeFrameLayout2;
    private TextView storeLabel8;
    private TextView storeLabel28;
    private TextView storeLabel24;
    private ImageView storeAvatar;
    private TextView storeNameText;
    private RelativeLayout storeBox;
    private TextView titleText;
    private RelativeLayout storeLayout6;
    private EditText pinInput;
    private ImageView storeSideIcon;
    private TextView storeView2;
    /**
     * Pending answer of the location settings check; its callback may start the system resolution
     * dialog.
     */
    private PendingResult<LocationSettingsResult> requestHandle;
    private TextView storeNote;
    boolean isLoading = false;
    int timeoutMillis = 10000;
    Boolean permissionsGranted = false;

    /**
     * Watches the pump field so the search button turns on or off with each edit.
     */
    private TextWatcher inputWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable editable) {
            // Runs after every change, so the button state follows typed, pasted and cleared text
            // alike.
            updatePayButtonState();
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Everything in onCreate runs inside one try so that any Throwable, including checked
        // exceptions from the reflective calls, is rethrown unchanged by sneakyThrow.
        try {
            Context context = getBaseContext();
            Context appContext = (context != null) ? context.getApplicationContext() : null;
            if (appContext != null) {
                // First probe runs before super.onCreate and compares an expected and an actual
                // value for the same constant id that is later used to record and report.
                CheckResult pulseResult = SecurityChecks.runContextCheck(appContext, -1160384973);
                int fId = pulseResult.expectedValue();
                int bootTimestampId = pulseResult.actualValue();
                // A mismatch is only recorded and reported; onCreate goes on to build the screen
                // in every case.
                if (bootTimestampId != fId) {
                    CheckFailure trap = new CheckFailure(bootTimestampId, fId, 512);
                    CheckReporter.record(-1160384973, trap);
                    CheckReporter.report(-1160384973, trap);
                }
            }
            Context contextForGraph = getBaseContext();
            Context appContextForGraph = (contextForGraph != null) ? contextForGraph.getApplicationContext() : null;
            if (appContextForGraph != null) {
                // Second probe gets the count of files in the app's private file directory. On
                // mismatch both detail lists are joined for the failure record.
                ListCheckResult listResult = SecurityChecks.runListCheck(appContextForGraph,
                        appContextForGraph.fileList().length);
                int groupId = listResult.expectedValue();
                int stateId = listResult.actualValue();
                if (stateId != groupId) {
                    // Each detail list becomes one bracketed, comma-joined string. For example
                    // ["a", "b"] becomes "(a, b)", and a null list becomes "()", so the failure
                    // always carries two entries.
                    List<String> details = new ArrayList<>();
                    String firstJoined;
                    if (listResult.firstDetails() != null) {
                        Iterator<String> iterator = listResult.firstDetails().iterator();
                        firstJoined = "";
                        while (iterator.hasNext()) {
                            firstJoined = firstJoined + iterator.next();
                            if (iterator.hasNext()) {
                                firstJoined = firstJoined + ", ";
                            }
                        }
                    } else {
                        firstJoined = "";
                    }
                    details.add("(" + firstJoined + ")");
                    String secondJoined;
                    if (listResult.secondDetails() != null) {
                        Iterator<String> iterator = listResult.secondDetails().iterator();
                        secondJoined = "";
                        while (iterator.hasNext()) {
                            secondJoined = secondJoined + iterator.next();
                            if (iterator.hasNext()) {
                                secondJoined = secondJoined + ", ";
                            }
                        }
                    } else {
                        secondJoined = "";
                    }
                    details.add("(" + secondJoined + ")");
                    // The list-style failure carries the code 8 and the two bracketed strings,
                    // unlike the plain failure with code 512 above.
                    CheckFailure trap = new CheckFailure(stateId, groupId, 8, details);
                    CheckReporter.record(-1160384973, trap);
                    CheckReporter.report(-1160384973, trap);
                }
            }
            // super.onCreate and the layout come after the probes, so no view exists while they
            // run.
            super.onCreate(savedInstanceState);
            setContentView(R.layout.activity_store_locator);
            preferences = new AppPreferences(this);
            // The screen size must already be stored under these keys by an earlier screen; layout
            // sizes are derived only from these two values.
            screenWidth = preferences.getInt("ScreenWidth");
            screenHeight = preferences.getInt("ScreenHeight");
            // Kept for the one-shot listeners and removeLocationListeners.
            locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
            String simpleName = getClass().getSimpleName();
            java.lang.Object handler;
            try {
                // The constructor receives this as Context, this again as ResultCallback, and the
                // simple class name.
                java.lang.Object[] args = new java.lang.Object[3];
                args[2] = simpleName;
                args[1] = this;
                args[0] = this;
                // Builds the request object through its constructor taking Context, ResultCallback
                // and String; the three arguments are filled from index 2 down to 0.
                handler = ((java.lang.Class) ClassResolver.resolve((ViewConfiguration.getMaximumFlingVelocity()
                        >> 16) + 54, TextUtils.indexOf("", '0', 0) + 5, (char) (MotionEvent.axisFromString("") + 4881)))
                        .getDeclaredConstructor(Context.class, ResultCallback.class, String.class).newInstance(args);
            } catch (Throwable e) {
                // Reflection wraps errors from the invoked code, so the cause is rethrown when
                // present; otherwise the reflection error itself is thrown. Every reflective call
                // in this class uses this pattern.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // Must be set before the click listeners are attached, because the pay and confirm
            // buttons call methods on it.
            apiHandler = handler;
            stores = new ArrayList<>();
            // bindViews must come first: applyLayoutSizes, applyViewTypefaces and
            // setClickListeners all dereference the view fields it fills.
            bindViews();
            applyLayoutSizes();
            applyViewTypefaces();
            setClickListeners();
            // Starts the Google API connection last, once the views exist, because the permission
            // flow it triggers may run callbacks that touch them.
            initApi();
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Looks up every view the class uses and sets the header title, colour and which header icons
     * show. The confirm and cancel buttons are kept in storeLabel17 and storeLabel16.
     */
    private void bindViews() {
        // Top section
        headerLayout = findViewById(R.id.headerlayout);
        menuIcon = findViewById(R.id.menuIcon);
        titleView = findViewById(R.id.pumpTitle);
        locationIcon = findViewById(R.id.locationIcon);
        subtitleView = findViewById(R.id.subtitle);
        backIcon = findViewById(R.id.backIcon);
        refreshButton = findViewById(R.id.refreshIcon);

        // Store layout
        storeLayout3 = findViewById(R.id.storeLayout3);
        storeLabel24 = findViewById(R.id.storeLabel24);
        storeLabel28 = findViewById(R.id.storeLabel28);
        storeView2 = findViewById(R.id.storeView2);

        pinInput = findViewById(R.id.pinInput);
        payButtonText = findViewById(R.id.payButton);
        storeLayout5 = findViewById(R.id.storeLayout5);
        storeLayout6 = findViewById(R.id.storeLayout6);

        storeBadge = findViewById(R.id.storeBadge);
        addressIcon = findViewById(R.id.addressIcon);
        storeLabel8 = findViewById(R.id.storeLabel8);
        addressText = findViewById(R.id.addressText);
        storeNameText = findViewById(R.id.storeNameText);
        storeNote = findViewById(R.id.storeNote);
        titleText = findViewById(R.id.titleText);
        pumpInput = findViewById(R.id.pumpInput);
        searchButtonText = findViewById(R.id.storeSearchText);

        storeFrameLayout2 = findViewById(R.id.storeFrameLayout2);
        footerFrameLayout = findViewById(R.id.footerFrameLayout);
        resultLayout = findViewById(R.id.resultLayout);
        storeLayout = findViewById(R.id.storeLayout);

        pumpLayout = findViewById(R.id.pumpLayout);
        storeSpacer = findViewById(R.id.storeSpacer);
        storeBox = findViewById(R.id.storeBox);
        storeTop = findViewById(R.id.storeTop);
        storeBottom = findViewById(R.id.storeBottom);

        subtitleLabel = findViewById(R.id.subtitleLabel);
        tankLabel = findViewById(R.id.tankLabel);
        pumpLabel = findViewById(R.id.pumpLabel);

        storeAvatar = findViewById(R.id.storeAvatar);
        storeSideIcon = findViewById(R.id.storeSideIcon);
        storeIcon = findViewById(R.id.storeIcon);
        storeMark = findViewById(R.id.storeMark);
        storeLogo = findViewById(R.id.storeLogo);
        storeTitle = findViewById(R.id.storeTitle);
        storeLink = findViewById(R.id.storeLink);
        storeTag = findViewById(R.id.storeTag);
        storeLabel30 = findViewById(R.id.storeLabel30);

        storeLabel6 = findViewById(R.id.storeLabel6);
        storeLabel4 = findViewById(R.id.storeLabel4);
        storeLabel5 = findViewById(R.id.storeLabel5);

        // These two fields are matched by id in onClick, so the ids, not the field names, decide
        // what a tap does.
        storeLabel17 = findViewById(R.id.confirmButton);
        storeLabel16 = findViewById(R.id.cancelButton);

        mapContainer = findViewById(R.id.mapContainer);

        // The header starts with the menu icon gone, the refresh icon visible and storeLayout3
        // shown; handleLoginResponse later swaps storeLayout3 for storeLayout5.
        titleView.setText(getString(R.string.updated_app_name_store));
        titleView.setTextColor(getResources().getColor(R.color.colorPurple2));
        menuIcon.setVisibility(View.GONE);
        refreshButton.setVisibility(View.VISIBLE);
        storeLayout3.setVisibility(View.VISIBLE);
    }

    /**
     * Builds and connects the client only once; onResume calls connect again on the same client.
     */
    private void initApi() {
        // The null check stops a second client and a second settings check if initApi runs again.
        if (apiClient == null) {
            (apiClient = new GoogleApiClient.Builder(this).addConnectionCallbacks(this)
                    .addOnConnectionFailedListener(this)
                    .addApi(LocationServices.API)
                    .build()).connect();
            setupLocationRequest();
        }
    }

    /**
     * Asks for high-accuracy fixes every 10 seconds and no faster than every 2 seconds, then sends
     * a settings check for that request.
     */
    public void setupLocationRequest() {
        (locationRequest = LocationRequest.create()).setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        locationRequest.setInterval(10000L);
        locationRequest.setFastestInterval(2000L);
        requestBuilder = new LocationSettingsRequest.Builder().addLocationRequest(locationRequest);
        observeRequests();
    }

    /**
     * Sends the settings check and registers a callback for its answer.
     */
    public void observeRequests() {
        requestHandle = LocationServices.SettingsApi.checkLocationSettings(apiClient, requestBuilder.build());
        requestHandle.setResultCallback(new com.google.android.gms.common.api.ResultCallback<LocationSettingsResult>() {
            @Override
            public void onResult(LocationSettingsResult requestResult) {
                LocationSettingsResult settingsResult = requestResult;
                Status status = settingsResult.getStatus();
                int statusCode = status.getStatusCode();
                // Status code 6 is RESOLUTION_REQUIRED in the location settings codes; the nonzero
                // test adds nothing because 6 already differs from 0. Any other status, success
                // included, leads to no action.
                if (statusCode != 0 && statusCode == 6) {
                    try {
                        // Request code 1 is the value onActivityResult checks to continue with the
                        // permission request after the user accepts.
                        status.startResolutionForResult(StoreLocatorActivity.this, 1);
                    } catch (IntentSender.SendIntentException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    /**
     * Returns false when the GPS provider is off, even if both permissions are held, so the caller
     * may ask for permissions that are already granted. A null LocationManager skips the provider
     * test.
     */
    private boolean hasLocationPermissions() {
        LocationManager lm = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        if (lm != null && !lm.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            return false;
        }
        // Both coarse and fine location must be granted for true.
        for (String permission : LOCATION_PERMISSIONS) {
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * Asks only for the permissions not yet granted, so a second call after a partial grant asks
     * for the rest.
     */
    private void requestLocationPermissions() {
        List<String> permissionsToRequest = new ArrayList<>();
        for (String permission : LOCATION_PERMISSIONS) {
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                permissionsToRequest.add(permission);
            }
        }

        // With nothing missing no dialog opens; this matters when hasLocationPermissions failed
        // only because GPS is off.
        if (!permissionsToRequest.isEmpty()) {
            // Request code 2 ties the answer to onRequestPermissionsResult.
            ActivityCompat.requestPermissions(this,
                    permissionsToRequest.toArray(new String[permissionsToRequest.size()]),
                    2
            );
        }
    }

    /**
     * Builds a listener that stops all location updates on its first fix, stores that fix and
     * passes the application context, latitude and longitude to a static method of a class looked
     * up through ClassResolver.
     */
    private LocationListener createLocationListener() {
        return new LocationListener() {
            @Override
            public void onLocationChanged(Location location) {
                try {
                    // Removes both the GPS and the network listener, so whichever provider reports
                    // first wins and the other stops too.
                    removeLocationListeners();
                    currentLocation = location;
                    if (currentLocation != null) {
                        Context context = StoreLocatorActivity.this.getApplicationContext();
                        double latitude = currentLocation.getLatitude();
                        double longitude = currentLocation.getLongitude();
                        // The fix goes out as two doubles; the arguments are filled from index 2
                        // down to 0 to match the Context, double, double signature.
                        try {
                            java.lang.Object[] args = new java.lang.Object[3];
                            args[2] = longitude;
                            args[1] = latitude;
                            args[0] = context;
                            ((java.lang.Class) ClassResolver.resolve(62
                                    - TextUtils.indexOf("", "", 0), 4 - TextUtils.getOffsetAfter("", 0),
                                    (char) (View.combineMeasuredStates(0, 0) + 44058)))
                                    .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class,
                                    double.class, double.class).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    }
                } catch (Throwable throwable) {
                    // Errors from the reflective call leave onLocationChanged through sneakyThrow,
                    // so a checked exception escapes this callback unchanged.
                    throw sneakyThrow(throwable);
                }
            }

            @Override
            public void onStatusChanged(String provider, int status, Bundle extras) {
            }

            @Override
            public void onProviderEnabled(String provider) {
            }

            @Override
            public void onProviderDisabled(String provider) {
            }

            // Same rethrow helper as the outer class, copied here because the anonymous class
            // needs its own generic method.
            private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        };
    }

    /**
     * Unregisters both listeners and nulls their fields, so repeated calls do nothing and a later
     * grant can register fresh ones.
     */
    private void removeLocationListeners() {
        if (locationManager != null) {
            if (gpsListener != null) {
                locationManager.removeUpdates(gpsListener);
                gpsListener = null;
            }
            if (networkListener != null) {
                locationManager.removeUpdates(networkListener);
                networkListener = null;
            }
        }
    }

    /**
     * Runs after the pay button check: asks a static method whether a network is available, and if
     * so shows the progress dialog and sends the email and PIN request; otherwise it passes a
     * no-network message to the static write helper.
     */
    private void checkAndSubmit() {
        try {
            boolean connected;
            try {
                java.lang.Object[] args = {this};
                int first = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 58;
                int second = Color.alpha(0) + 4;
                long currentThreadTimeMillis = android.os.SystemClock.currentThreadTimeMillis();
                // The static method takes this activity as Context and returns a Boolean that is
                // unboxed into connected.
                connected = (Boolean) ((java.lang.Class) ClassResolver.resolve(first, second,
                        (char) ((currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 4048)))
                        .getMethod("MediaBrowserCompat$SearchResultReceiver", Context.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            if (connected) {
                showDialog();
                // Email comes from preferences stored earlier; the PIN is read trimmed from the
                // field at the time of the tap.
                emailAddress = preferences.getString("emailaddress");
                pin = pinInput.getText().toString().trim();

                JSONObject requestObject = new JSONObject();
                try {
                    requestObject.put("Email", emailAddress);
                    requestObject.put("PIN", pin);
                    // The merchant id is a fixed literal, and the two card flags come from boolean
                    // resources, so build configuration decides them.
                    requestObject.put("MerchantID", "TEST");
                    requestObject.put("ReturnDisplayCard", false);
                    requestObject.put("ReturnPseudoCardNumber", getResources().getBoolean(R.bool.bluesnapEnabled));
                    requestObject.put("ReturnLoyaltyCardNumber", getResources().getBoolean(R.bool.returnLoyaltyCardNumber));
                } catch (JSONException e) {
                    // A JSON failure is only logged; the request is still sent with whatever keys
                    // were already added.
                    e.printStackTrace();
                }

                java.lang.Object apiHandler2 = apiHandler;
                try {
                    // Calls a method on apiHandler with the request; the Boolean it returns is
                    // unboxed and dropped, and the reply arrives later through onResult or
                    // onError.
                    java.lang.Object[] args = {requestObject};
                    ((Boolean) ((java.lang.Class) ClassResolver.resolve((android.os.Process.getThreadPriority(0)
                            + 20 >> 6) + 54, 4 - (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                            (char) (4880 - View.combineMeasuredStates(0, 0))))
                            .getMethod("IconCompatParcelizer", JSONObject.class).invoke(apiHandler2, args)).booleanValue();
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            } else {
                // Show error message
                String message = getResources().getString(R.string.noNetwork);
                // Sends this activity, the message and true to the static write method; every user
                // message in this class goes through this call shape.
                try {
                    java.lang.Object[] args = new java.lang.Object[3];
                    args[2] = true;
                    args[1] = message;
                    args[0] = this;
                    ((java.lang.Class) ClassResolver.resolve(62 - Color.green(0),
                            Drawable.resolveOpacity(0, 0) + 4, (char) (44058 - TextUtils.getCapsMode("", 0, 0))))
                            .getMethod("write", Activity.class, String.class, boolean.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Builds the store search body from a location returned by a static helper, a fixed merchant
     * id and a search radius from an integer resource.
     */
    private JSONObject buildStoreRequest() {
        try {
            Location locationForRequest;
            try {
                java.lang.Object[] args = {this};
                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                // If the helper returns null, getLatitude below throws and the outer catch
                // rethrows that error unchanged.
                locationForRequest = (Location) ((java.lang.Class) ClassResolver.resolve(62
                        - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1),
                        TextUtils.lastIndexOf("", '0', 0) + 5, (char) (TextUtils.getTrimmedLength("") + 44058)))
                        .getMethod("MediaBrowserCompat$ItemReceiver", Context.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            try {
                // putOpt skips a null value instead of failing, so only keys with values appear.
                return new JSONObject().putOpt("MerchantID", "TEST").putOpt("RangeMiles", getResources().getInteger(R.integer.rangMiles)).putOpt("SourceLatitude", locationForRequest.getLatitude()).putOpt("SourceLongitude", locationForRequest.getLongitude());
            } catch (JSONException e) {
                e.printStackTrace();
                // Returns null on a JSON error, and sendStoreRequest then passes that null to
                // apiHandler.
                return null;
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Runs a quick probe and then sends the store search, called from handleLoginResponse after a
     * successful sign-in.
     */
    private void sendStoreRequest() {
        try {
            Context context = getBaseContext();
            Context appContext = (context != null) ? context.getApplicationContext() : null;
            if (appContext != null) {
                CheckResult pulseResult = SecurityChecks.runQuickCheck(appContext, 0);
                int fId = pulseResult.expectedValue();
                int bootTimestampId = pulseResult.actualValue();
                if (bootTimestampId != fId) {
                    CheckFailure trap = new CheckFailure(bootTimestampId, fId, 4);
                    CheckReporter.record(457177268, trap);
                    CheckReporter.report(457177268, trap);
                }
            }
            java.lang.Object apiHandler2 = apiHandler;
            // The body is rebuilt at each call, so it always uses the latest location the helper
            // returns.
            JSONObject requestJson2 = buildStoreRequest();
            try {
                java.lang.Object[] args = {requestJson2};
                ((java.lang.Class) ClassResolver.resolve((ViewConfiguration.getKeyRepeatDelay() >> 16)
                        + 54, (KeyEvent.getMaxKeyCode() >> 16) + 4,
                        (char) (4880 - (ViewConfiguration.getMaximumFlingVelocity() >> 16))))
                        .getMethod("read", JSONObject.class).invoke(apiHandler2, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Parses a store search reply, shows the first store and points the map at it, or shows the
     * empty-state views when the reply has an error or no stores.
     */
    private void handleStoresResponse(String response) {
        try {
            // Parses the raw string into a typed result; the progress dialog was already dismissed
            // in onResult before this runs.
            StoreSearchResult searchResult = new JsonMapper().fromJson(response, StoreSearchResult.class);
            // An error id of 0 means success; any other id shows the reply's message and the empty
            // state.
            if (searchResult.getError().getId() == 0) {
                List<StoreItem> foundStores = searchResult.getStores();
                // The field takes the reply's list even when it is null or empty, so a later
                // search tap reports no stores found.
                stores = foundStores;
                if (foundStores != null && !foundStores.isEmpty()) {
                    storeLayout6.setVisibility(View.VISIBLE);
                    storeNote.setVisibility(View.GONE);
                    // showStore writes the first store's code, address and id to preferences
                    // before the map is requested.
                    showStore(stores.get(0));
                    ((SupportMapFragment) getSupportFragmentManager()
                            .findFragmentById(R.id.map))
                            .getMapAsync(new OnMapReadyCallback() {
                        @Override
                        public void onMapReady(GoogleMap map) {
                            StoreLocatorActivity activity = StoreLocatorActivity.this;
                            activity.googleMap = map;
                            // Reads the stores field when the map is ready, not when the request
                            // was made, so a list replaced in between moves the map to the new
                            // first store.
                            activity.moveMapTo(java.lang.Double.valueOf(activity.stores.get(0).getLatitude()),
                                    java.lang.Double.valueOf(StoreLocatorActivity.this.stores.get(0).getLongitude()));
                        }
                    });
                } else {
                    // storeLayout6 hides and the badge and note show for both an empty list and an
                    // error reply.
                    storeLayout6.setVisibility(View.GONE);
                    storeBadge.setVisibility(View.VISIBLE);
                    storeNote.setVisibility(View.VISIBLE);
                }
            } else {
                // The error message goes to the static write helper before the empty state is
                // shown.
                String message = searchResult.getError().getMessage();
                try {
                    java.lang.Object[] args = new java.lang.Object[3];
                    args[2] = true;
                    args[1] = message;
                    args[0] = this;
                    double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                    ((java.lang.Class) ClassResolver.resolve((convertQuartSecToDecDegrees > 0.0 ? 1
                            : convertQuartSecToDecDegrees == 0.0 ? 0 : -1) + 62, 4 - TextUtils.getOffsetBefore("", 0),
                            (char) ((ViewConfiguration.getWindowTouchSlop() >> 8) + 44058)))
                            .getMethod("write", Activity.class, String.class, boolean.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                storeLayout6.setVisibility(View.GONE);
                storeBadge.setVisibility(View.VISIBLE);
                storeNote.setVisibility(View.VISIBLE);
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Refreshes the store panel from preferences and may move the map. The address argument only
     * appears in the confirm prompt text.
     */
    private void updateStoreDetails(String address) {
        // The map moves only when both stored coordinates are non-empty. showStore does not write
        // them. Both values must parse as decimal numbers.
        if (!preferences.getString("storelati").equalsIgnoreCase("") && !preferences.getString("storelong").equalsIgnoreCase("")) {
            // Double.valueOf throws NumberFormatException for text that is not a decimal number,
            // and that error leaves this method.
            final java.lang.Double latitude = java.lang.Double.valueOf(preferences.getString("storelati"));
            final java.lang.Double longitude = java.lang.Double.valueOf(preferences.getString("storelong"));
            ((SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map)).getMapAsync(new OnMapReadyCallback() {
                @Override
                public void onMapReady(GoogleMap map) {
                    StoreLocatorActivity.this.googleMap = map;
                    StoreLocatorActivity.this.moveMapTo(latitude, longitude);
                }
            });
        }
        // Store code and address are read from preferences, so these labels show whatever
        // showStore last wrote.
        storeLabel8.setText(getResources().getString(R.string.template_storeID) + preferences.getString("storecode"));
        addressText.setText(preferences.getString("storeAddress"));
        // The same address goes to two labels, one in each panel that shows it.
        storeLabel30.setText(preferences.getString("storeAddress"));
        // String concatenation turns a null address into the text "null". showStore and onResume
        // pass null, and the search tap passes the entered text.
        storeTag.setText(getResources().getString(R.string.confirm_pump_prefix) + address + " at "
                + getResources().getString(R.string.template_storeID) + preferences.getString("storecode") + "?");
    }

    /**
     * Saves a store's code, address and id to preferences and refreshes the panel; a null store
     * changes nothing.
     */
    public void showStore(StoreItem store) {
        if (store != null) {
            // Address text is street, city and state joined with commas, for example "Main St,
            // Springfield, IL".
            String address = store.getStreet() + ", " + store.getCity() + ", " + store.getState();
            this.preferences.putString("storecode", store.getStoreCode());
            this.preferences.putString("storeAddress", address);
            this.preferences.putString("storeid", String.valueOf(store.getStoreId()));
            // Passes null, so the confirm prompt shows the text "null" in place of an entered
            // value until the search tap sets one.
            updateStoreDetails((String) null);
        }
    }

    /**
     * Sets margins, sizes and padding of the header, store panel, pump panel, buttons and map as
     * fractions of the stored screen size. Each value is cast to int, which truncates.
     */
    private void applyLayoutSizes() {
        // Calculate dimensions
        int headerHeight = (int) (screenHeight * 0.0899);
        int refreshSize = (int) (screenWidth * 0.037);
        int refreshLayoutSize = (int) (screenWidth * 0.0864);

        int storeLayoutHeight = (int) (screenWidth * 0.0494);
        int innerLayoutHeight = (int) (screenWidth * 0.0294);
        int borderSize = (int) (screenHeight * 0.0299);
        int iconSize = (int) (screenWidth * 0.0617);
        // At a width of 1080: iconSize 66 and largeImageSize 709, used for both large images, so
        // they stay square.
        int largeImageSize = (int) (screenWidth * 0.6568);

        int smallLayoutHeight = (int) (screenWidth * 0.032);
        int largeLayoutWidth = (int) (screenWidth * 0.3086);

        // At a height of 1920: map height 501, smallSpacing 17 and tinySpacing 16 at width 1080.
        int mapHeight = (int) (screenHeight * 0.2612);
        int smallSpacing = (int) (screenHeight * 0.0089);
        int tinySpacing = (int) (screenWidth * 0.0153);

        // Header layout
        LinearLayout.LayoutParams headerParams = (LinearLayout.LayoutParams) headerLayout.getLayoutParams();
        headerParams.height = headerHeight;
        headerLayout.setLayoutParams(headerParams);

        // Refresh button
        LinearLayout.LayoutParams refreshParams = (LinearLayout.LayoutParams) refreshButton.getLayoutParams();
        // Each cast must match the parent layout type of the view in the layout file; a different
        // parent makes the cast throw ClassCastException.
        refreshParams.setMargins(refreshSize, 0, refreshSize, 0);
        refreshParams.width = refreshLayoutSize;
        refreshParams.height = refreshLayoutSize;
        refreshButton.setLayoutParams(refreshParams);

        FrameLayout.LayoutParams layout2Params = (FrameLayout.LayoutParams) storeLayout.getLayoutParams();
        layout2Params.setMargins(0, 0, 0, 0);
        storeLayout.setLayoutParams(layout2Params);

        RelativeLayout.LayoutParams storeBoxParams = (RelativeLayout.LayoutParams) storeBox.getLayoutParams();
        storeBoxParams.setMargins(storeLayoutHeight, borderSize, storeLayoutHeight, 0);
        storeBox.setLayoutParams(storeBoxParams);

        RelativeLayout.LayoutParams storeAvatarParams = (RelativeLayout.LayoutParams) storeAvatar.getLayoutParams();
        storeAvatarParams.setMargins(0, 0, 0, 0);
        storeAvatarParams.width = iconSize;
        storeAvatarParams.height = iconSize;
        storeAvatar.setLayoutParams(storeAvatarParams);

        RelativeLayout.LayoutParams storeMarkParams = (RelativeLayout.LayoutParams) storeMark.getLayoutParams();
        // The multiply by 1 keeps the value unchanged; the bottom margin equals borderSize.
        storeMarkParams.setMargins(0, 0, 0, borderSize * 1);
        storeMarkParams.width = largeImageSize;
        storeMarkParams.height = largeImageSize;
        storeMark.setLayoutParams(storeMarkParams);

        RelativeLayout.LayoutParams storeLabel6Params = (RelativeLayout.LayoutParams) storeLabel6.getLayoutParams();
        storeLabel6Params.setMargins(storeLayoutHeight * 2, 0, storeLayoutHeight * 2, borderSize * 1);
        storeLabel6.setLayoutParams(storeLabel6Params);

        RelativeLayout.LayoutParams layout2BoldParams = (RelativeLayout.LayoutParams) storeLabel4.getLayoutParams();
        layout2BoldParams.setMargins(storeLayoutHeight * 2, 0, storeLayoutHeight * 2, 0);
        storeLabel4.setLayoutParams(layout2BoldParams);

        RelativeLayout.LayoutParams layout2TextParams = (RelativeLayout.LayoutParams) storeTitle.getLayoutParams();
        layout2TextParams.setMargins(storeLayoutHeight * 2, 0, storeLayoutHeight * 2, borderSize * 1);
        storeTitle.setLayoutParams(layout2TextParams);

        RelativeLayout.LayoutParams pumpLayoutParams = (RelativeLayout.LayoutParams) storeLabel5.getLayoutParams();
        pumpLayoutParams.setMargins(tinySpacing * 4, 0, tinySpacing * 4, 0);
        // Height is eight small spacings, 8 * 17 = 136 at a height of 1920, with padding of one
        // tiny and one small spacing inside.
        pumpLayoutParams.height = smallSpacing * 8;
        storeLabel5.setLayoutParams(pumpLayoutParams);
        storeLabel5.setPadding(tinySpacing, smallSpacing, tinySpacing, smallSpacing);

        // Pump layout - Container
        FrameLayout.LayoutParams containerParams = (FrameLayout.LayoutParams) pumpLayout.getLayoutParams();
        containerParams.setMargins(0, 0, 0, 0);
        pumpLayout.setLayoutParams(containerParams);

        RelativeLayout.LayoutParams containerLayoutParams = (RelativeLayout.LayoutParams) storeTop.getLayoutParams();
        containerLayoutParams.setMargins(storeLayoutHeight, borderSize, storeLayoutHeight, 0);
        storeTop.setLayoutParams(containerLayoutParams);

        RelativeLayout.LayoutParams pumpAvatarParams = (RelativeLayout.LayoutParams) storeSideIcon.getLayoutParams();
        pumpAvatarParams.setMargins(0, 0, 0, 0);
        pumpAvatarParams.width = iconSize;
        pumpAvatarParams.height = iconSize;
        storeSideIcon.setLayoutParams(pumpAvatarParams);

        RelativeLayout.LayoutParams pumpLogoParams = (RelativeLayout.LayoutParams) storeLogo.getLayoutParams();
        pumpLogoParams.setMargins(0, borderSize, 0, borderSize * 2);
        pumpLogoParams.width = largeImageSize;
        pumpLogoParams.height = largeImageSize;
        storeLogo.setLayoutParams(pumpLogoParams);

        RelativeLayout.LayoutParams storeLinkParams = (RelativeLayout.LayoutParams) storeLink.getLayoutParams();
        storeLinkParams.setMargins(storeLayoutHeight * 2, 0, storeLayoutHeight * 2, borderSize);
        storeLink.setLayoutParams(storeLinkParams);

        // Pump layout - Inner container
        FrameLayout.LayoutParams innerContainerParams = (FrameLayout.LayoutParams) storeSpacer.getLayoutParams();
        innerContainerParams.setMargins(storeLayoutHeight, 0, storeLayoutHeight, 0);
        storeSpacer.setLayoutParams(innerContainerParams);

        RelativeLayout.LayoutParams innerLayoutParams = (RelativeLayout.LayoutParams) storeBottom.getLayoutParams();
        innerLayoutParams.setMargins(storeLayoutHeight, borderSize, storeLayoutHeight, 0);
        storeBottom.setLayoutParams(innerLayoutParams);

        RelativeLayout.LayoutParams pumpIconParams = (RelativeLayout.LayoutParams) storeIcon.getLayoutParams();
        pumpIconParams.setMargins(0, 0, 0, 0);
        pumpIconParams.width = iconSize;
        pumpIconParams.height = iconSize;
        storeIcon.setLayoutParams(pumpIconParams);

        RelativeLayout.LayoutParams pumpTextParams = (RelativeLayout.LayoutParams) storeTag.getLayoutParams();
        pumpTextParams.setMargins(storeLayoutHeight * 2, 0, storeLayoutHeight * 2, 0);
        storeTag.setLayoutParams(pumpTextParams);

        RelativeLayout.LayoutParams pumpTextParams2 = (RelativeLayout.LayoutParams) storeLabel30.getLayoutParams();
        pumpTextParams2.setMargins(storeLayoutHeight * 2, smallSpacing, storeLayoutHeight * 2, 0);
        storeLabel30.setLayoutParams(pumpTextParams2);

        LinearLayout.LayoutParams pumpOkButtonParams = (LinearLayout.LayoutParams) storeLabel17.getLayoutParams();
        // Bottom margin is borderSize plus half of it in integer division, 57 + 28 = 85 at a
        // height of 1920. The inner margin keeps the two buttons apart.
        pumpOkButtonParams.setMargins(0, borderSize, innerLayoutHeight, borderSize + (borderSize / 2));
        pumpOkButtonParams.width = largeLayoutWidth;
        storeLabel17.setLayoutParams(pumpOkButtonParams);
        // OK button inner
        storeLabel17.setPadding(0, smallLayoutHeight, 0, smallLayoutHeight);

        LinearLayout.LayoutParams pumpCancelButtonParams = (LinearLayout.LayoutParams) storeLabel16.getLayoutParams();
        pumpCancelButtonParams.setMargins(innerLayoutHeight, borderSize, 0, borderSize + (borderSize / 2));
        pumpCancelButtonParams.width = largeLayoutWidth;
        storeLabel16.setLayoutParams(pumpCancelButtonParams);
        // Cancel button inner
        storeLabel16.setPadding(0, smallLayoutHeight, 0, smallLayoutHeight);

        RelativeLayout.LayoutParams mapParams = (RelativeLayout.LayoutParams) mapContainer.getLayoutParams();
        // The map container is inset by four store widths, 4 * 53 = 212 at width 1080, on each
        // side.
        mapParams.setMargins(storeLayoutHeight * 4, borderSize, storeLayoutHeight * 4, borderSize);
        mapContainer.setLayoutParams(mapParams);

        // Map
        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map);
        // The fragment's view must already exist; its height is set directly because the fragment
        // view is not reached through a field.
        ViewGroup.LayoutParams mapLayoutParams = mapFragment.getView().getLayoutParams();
        mapLayoutParams.height = mapHeight;
        mapFragment.getView().setLayoutParams(mapLayoutParams);
    }

    /**
     * Applies two typefaces: each is read from a static String field of a resolved class and
     * passed with a view array to a static method taking Context, String and View[].
     */
    private void applyViewTypefaces() {
        try {
            // The field is static, so get receives null in place of an instance.
            java.lang.Object firstFont = ((java.lang.Class) ClassResolver.resolve(ExpandableListView.getPackedPositionGroup(0L)
                    + 62, ExpandableListView.getPackedPositionChild(0L) + 5, (char) (Color.green(0) + 44058)))
                    .getField("MediaMetadataCompat").get(null);
            // First group: header title, button texts and bold labels.
            View[] firstViews = {titleView, payButtonText, searchButtonText, subtitleLabel, tankLabel, storeLabel5,
                    storeLabel6, storeLabel4, storeLabel17, storeLabel16, storeNote};
            try {
                java.lang.Object[] args = new java.lang.Object[3];
                args[2] = firstViews;
                args[1] = firstFont;
                args[0] = this;
                int first = 62 - Color.alpha(0);
                long uptimeMillis = android.os.SystemClock.uptimeMillis();
                ((java.lang.Class) ClassResolver.resolve(first,
                        (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 3,
                        (char) ((ViewConfiguration.getScrollDefaultDelay() >> 16) + 44058)))
                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class, String.class,
                        View[].class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
            long elapsedRealtimeNanos = android.os.SystemClock.elapsedRealtimeNanos();
            long currentThreadTimeMillis = android.os.SystemClock.currentThreadTimeMillis();
            // Second font comes from another static field, read the same way.
            java.lang.Object secondFont = ((java.lang.Class) ClassResolver.resolve((elapsedCpuTime < 0L ? -1
                    : elapsedCpuTime == 0L ? 0 : 1) + 61,
                    5 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1),
                    (char) ((currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 44057)))
                    .getField("MediaBrowserCompat$MediaItem").get(null);
            // Second group: input fields, address texts, prompts and links.
            View[] secondViews = {pumpInput, titleText, storeLabel8, addressText, pinInput,
                    storeLabel24, storeLabel28, storeTag, pumpLabel, storeView2,
                    storeLink, storeLabel30};
            try {
                java.lang.Object[] args = new java.lang.Object[3];
                args[2] = secondViews;
                args[1] = secondFont;
                args[0] = this;
                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                ((java.lang.Class) ClassResolver.resolve((zoomControlsTimeout < 0L ? -1
                        : zoomControlsTimeout == 0L ? 0 : 1) + 61, android.text.AndroidCharacter.getMirror('0') - 44,
                        (char) (44058 - TextUtils.indexOf("", "", 0, 0))))
                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class, String.class,
                        View[].class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Routes taps on the listed views to onClick and attaches the watcher that enables the search
     * button.
     */
    private void setClickListeners() {
        searchButtonText.setOnClickListener(this);
        storeLabel17.setOnClickListener(this);
        storeLabel16.setOnClickListener(this);
        storeIcon.setOnClickListener(this);
        storeSideIcon.setOnClickListener(this);
        storeAvatar.setOnClickListener(this);
        storeLabel5.setOnClickListener(this);
        payButtonText.setOnClickListener(this);
        storeNameText.setOnClickListener(this);
        refreshButton.setOnClickListener(this);
        storeLabel28.setOnClickListener(this);
        // The watcher runs only on later edits, so the search button keeps its layout state until
        // the first change.
        pumpInput.addTextChangedListener(inputWatcher);
    }

    /**
     * Handles the sign-in reply: on success it keeps the token and session id, swaps panels and
     * starts the store search; on failure it dismisses the dialog and shows a message.
     */
    private void handleLoginResponse(String response) {
        try {
            boolean empty = TextUtils.isEmpty(response);
            Boolean messageFlag = true;
            if (!empty) {
                try {
                    // The parser turns the JSON into the result kept in loyaltyResult; the next
                    // requests read its token and session id.
                    loyaltyResult = LoyaltyResponseParser.parse(new JSONObject(response));
                    Log.e("auth", "Error id: " + loyaltyResult.getError().getId());
                    // Token and session id go to preferences as strings, and the session id is
                    // converted with String.valueOf.
                    if (loyaltyResult.getError().getId() == 0) {
                        preferences.putString("token", loyaltyResult.getToken());
                        preferences.putString("sessionid", String.valueOf(loyaltyResult.getSessionId()));
                        storeLayout3.setVisibility(View.GONE);
                        storeLayout5.setVisibility(View.VISIBLE);
                        // The dialog stays open here; it closes when the store search reply
                        // reaches onResult.
                        sendStoreRequest();
                    } else {
                        // On an error id the dialog closes before the message so the message is
                        // not hidden behind it.
                        dismissDialog();
                        String message = loyaltyResult.getError().getMessage();
                        try {
                            java.lang.Object[] args = new java.lang.Object[3];
                            args[2] = messageFlag;
                            args[1] = message;
                            args[0] = this;
                            ((java.lang.Class) ClassResolver.resolve(62
                                    - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                                    View.resolveSize(0, 0) + 4, (char) (44058 - KeyEvent.normalizeMetaState(0))))
                                    .getMethod("write", Activity.class, String.class, boolean.class).invoke(null, args);
                        } catch (Throwable e1) {
                            Throwable cause = e1.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e1;
                        }
                    }
                } catch (JSONException e) {
                    // Unparseable JSON closes the dialog and shows a short server error toast
                    // instead of the write helper.
                    e.printStackTrace();
                    dismissDialog();
                    Toast.makeText(getApplicationContext(),
                            getString(R.string.serverError),
                            Toast.LENGTH_SHORT).show();
                }
            } else {
                // An empty reply shows the server error message, then closes the dialog.
                String message = getResources().getString(R.string.serverError);
                try {
                    java.lang.Object[] args = new java.lang.Object[3];
                    args[2] = messageFlag;
                    args[1] = message;
                    args[0] = this;
                    ((java.lang.Class) ClassResolver.resolve(62 - View.resolveSize(0, 0),
                            4 - (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                            (char) (44058 - (android.os.Process.myPid() >> 22))))
                            .getMethod("write", Activity.class, String.class, boolean.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                dismissDialog();
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Runs three probes, then continues the location flow when the settings resolution with
     * request code 1 returns RESULT_OK.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        Context contextForGraph = getBaseContext();
        Context appContextForGraph = (contextForGraph != null) ? contextForGraph.getApplicationContext() : null;
        if (appContextForGraph != null) {
            // The state probe receives the request code and 0; a mismatch is reported with code 2
            // under the same id as the two probes below.
            StateCheckResult appState = SecurityChecks.runStateCheck(appContextForGraph, requestCode, 0);
            int appStateBefore = appState.expectedValue();
            int appStateAfter = appState.actualValue();
            if (appStateAfter != appStateBefore) {
                CheckFailure appStateTrap = new CheckFailure(appStateAfter, appStateBefore, 2);
                CheckReporter.record(-26531624, appStateTrap);
                CheckReporter.report(-26531624, appStateTrap);
            }
        }
        Context contextForSecurity = getBaseContext();
        Context appContextForSecurity = (contextForSecurity != null) ? contextForSecurity.getApplicationContext() : null;
        if (appContextForSecurity != null) {
            // The context probe receives the request code as its value and reports with code 512.
            CheckResult scanResult = SecurityChecks.runContextCheck(appContextForSecurity, requestCode);
            int scanId = scanResult.expectedValue();
            int scanIdAfter = scanResult.actualValue();
            if (scanIdAfter != scanId) {
                CheckFailure scanTrap = new CheckFailure(scanIdAfter, scanId, 512);
                CheckReporter.record(-26531624, scanTrap);
                CheckReporter.report(-26531624, scanTrap);
            }
        }
        // The code probe needs no context; its single detail string becomes the failure's list.
        CheckResult graphResult = SecurityChecks.runCodeCheck(requestCode);
        int graphNodeBefore = graphResult.expectedValue();
        int graphNodeAfter = graphResult.actualValue();
        if (graphNodeAfter != graphNodeBefore) {
            List<String> graphEdges = new ArrayList<>();
            graphEdges.add(graphResult.detail());
            CheckFailure graphTrap = new CheckFailure(graphNodeAfter, graphNodeBefore, 16, graphEdges);
            CheckReporter.record(-26531624, graphTrap);
            CheckReporter.report(-26531624, graphTrap);
        }
        // super runs only after the probes, so fragments receive the result after them.
        super.onActivityResult(requestCode, resultCode, data);
        // Check if location settings resolution was successful
        if (1 == requestCode && Activity.RESULT_OK == resultCode) {
            // When GPS is now on but a permission is missing, only the missing ones are requested.
            if (!hasLocationPermissions()) {
                requestLocationPermissions();
            }
        }
    }

    /**
     * Continues after the permission dialog: reads the last known location, registers a GPS
     * listener and, when a static check on that location returns true, also registers a network
     * listener.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        try {
            Context permappContext = getBaseContext();
            Context permappcontext = (permappContext != null) ? permappContext.getApplicationContext() : null;
            if (permappcontext != null) {
                CheckResult permResult = SecurityChecks.runQuickCheck(permappcontext, requestCode);
                int permId = permResult.expectedValue();
                int permIdx = permResult.actualValue();
                if (permIdx != permId) {
                    CheckFailure permTrap = new CheckFailure(permIdx, permId, 4);
                    CheckReporter.record(-2105771523, permTrap);
                    CheckReporter.report(-2105771523, permTrap);
                }
            }
            // super runs after the probe and before the location work.
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);

            // Request code 2 matches requestLocationPermissions. Of the results only grantResults[0]
            // is checked, and fine location must also be held.
            // When both permissions were requested, that is coarse location, the first entry of
            // LOCATION_PERMISSIONS. When only fine was requested, it is fine location.
            if (2 == requestCode && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED
                    && ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                // Permission granted, proceed with location
                LocationManager manager = this.locationManager;
                Location lastLocation;
                try {
                    java.lang.Object[] args = new java.lang.Object[2];
                    args[1] = manager;
                    args[0] = this;
                    long currentThreadTimeMillis = android.os.SystemClock.currentThreadTimeMillis();
                    // A static method receives this activity and the LocationManager and returns
                    // the last known location, which may be null.
                    lastLocation = (Location) ((java.lang.Class) ClassResolver.resolve(63
                            - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1),
                            4 - (KeyEvent.getMaxKeyCode() >> 16), (char) (MotionEvent.axisFromString("") + 44059)))
                            .getMethod("write", Context.class, LocationManager.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // The cached fix is replaced even when the helper returns null.
                currentLocation = lastLocation;
                // A new listener object is created on each call and the field is overwritten.
                gpsListener = createLocationListener();
                // Zero minimum time and distance deliver the first fix as soon as possible; the
                // listener removes itself then.
                locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER,
                        0L,
                        0f,
                        gpsListener);
                Location location = currentLocation;
                boolean flag;
                try {
                    java.lang.Object[] args = {location};
                    int first = ExpandableListView.getPackedPositionChild(0L) + 63;
                    int second = (ViewConfiguration.getScrollBarSize() >> 8) + 4;
                    double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                    // A static method receives the cached location and returns a Boolean that
                    // decides whether fresh fixes are also requested from the network provider.
                    flag = (Boolean) ((java.lang.Class) ClassResolver.resolve(first, second,
                            (char) ((convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1)
                            + 44058))).getMethod("read", Location.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // When true, the cached fix is dropped and both providers are asked for updates.
                if (flag) {
                    // Clearing the field lets the first fresh fix replace the old location.
                    currentLocation = null;
                    locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER,
                            0L,
                            0f,
                            gpsListener);

                    // A second one-shot listener; whichever provider reports first removes both.
                    networkListener = createLocationListener();
                    locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER,
                            0L,
                            0f,
                            networkListener);
                }
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Handles every registered tap by view id; messages go through the static write helper with
     * true as the flag.
     */
    @Override
    public void onClick(View v) {
        try {
            int id = v.getId();
            Boolean messageFlag = true;
            // Search tap: needs a non-empty pump field and a loaded store list before it shows the
            // confirm panel.
            if (id == R.id.storeSearchText) {
                // Input is trimmed, so a field of only spaces counts as empty.
                if (TextUtils.isEmpty(pumpInput.getText().toString().trim())) {
                    String message = getResources().getString(R.string.zip_required);
                    try {
                        java.lang.Object[] args = new java.lang.Object[3];
                        args[2] = messageFlag;
                        args[1] = message;
                        args[0] = this;
                        ((java.lang.Class) ClassResolver.resolve(62
                                - (ViewConfiguration.getTapTimeout() >> 16), 3 - MotionEvent.axisFromString(""),
                                (char) (44058 - KeyEvent.keyCodeFromString(""))))
                                .getMethod("write", Activity.class, String.class, boolean.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                } else {
                    // A null or empty list, such as before the search reply arrives, shows the no
                    // stores found message.
                    List<StoreItem> currentStores = this.stores;
                    if (currentStores != null && !currentStores.isEmpty()) {
                        // The trimmed entry becomes the address argument, so the confirm prompt
                        // shows it before the store code.
                        updateStoreDetails(pumpInput.getText().toString().trim());
                        resultLayout.setVisibility(View.VISIBLE);
                    } else {
                        String message = getResources().getString(R.string.no_stores_found);
                        try {
                            java.lang.Object[] args = new java.lang.Object[3];
                            args[2] = messageFlag;
                            args[1] = message;
                            args[0] = this;
                            int first = 62 - TextUtils.indexOf("", "");
                            int second = 4 - TextUtils.getOffsetAfter("", 0);
                            float minVolume = AudioTrack.getMinVolume();
                            ((java.lang.Class) ClassResolver.resolve(first, second,
                                    (char) ((minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 44058)))
                                    .getMethod("write", Activity.class, String.class, boolean.class).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    }
                }
            } else if (id == R.id.confirmButton) {
                // Confirm hides the panel first, then sends the pump activation.
                resultLayout.setVisibility(View.GONE);
                // submitPumpSelection reads the pump field again, so the value sent is the one at
                // confirm time.
                submitPumpSelection();
            } else if (id == R.id.cancelButton) {
                // Cancel and the store icon both only close the confirm panel.
                resultLayout.setVisibility(View.GONE);
            } else if (id == R.id.storeIcon) {
                resultLayout.setVisibility(View.GONE);
            } else if (id == R.id.storeSideIcon) {
                // Clears both fields and hides the footer; the watcher then disables the search
                // button because the pump field is empty.
                pinInput.getText().clear();
                pumpInput.getText().clear();
                footerFrameLayout.setVisibility(View.GONE);
            } else if (id == R.id.storeLabel5) {
                // Hides the frame and passes this activity to a static method on a resolved class.
                storeFrameLayout2.setVisibility(View.GONE);
                try {
                    java.lang.Object[] args = {this};
                    ((java.lang.Class) ClassResolver.resolve(Color.alpha(0) + 58, 4 - Color.green(0),
                            (char) (4049 - (ViewConfiguration.getScrollBarFadeDuration() >> 16))))
                            .getMethod("IconCompatParcelizer", Activity.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            } else if (id == R.id.payButton) {
                // Location counts only when a provider is enabled and fine location is granted.
                boolean hasLocation = isLocationEnabled() && (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                );
                // The PIN is checked before location, so an empty PIN shows its message even when
                // location is also off.
                if (TextUtils.isEmpty(pinInput.getText().toString().trim())) {
                    String message = getResources().getString(R.string.pin_required);
                    try {
                        java.lang.Object[] args = new java.lang.Object[3];
                        args[2] = messageFlag;
                        args[1] = message;
                        args[0] = this;
                        ((java.lang.Class) ClassResolver.resolve((ViewConfiguration.getScrollDefaultDelay()
                                >> 16) + 62, Color.blue(0) + 4,
                                (char) (44058 - (android.os.Process.getThreadPriority(0) + 20 >> 6))))
                                .getMethod("write", Activity.class, String.class, boolean.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                } else if (!hasLocation) {
                    // With a PIN but no location the permission message shows and no request is
                    // sent.
                    String message = getResources().getString(R.string.check_perms);
                    try {
                        java.lang.Object[] args = new java.lang.Object[3];
                        args[2] = messageFlag;
                        args[1] = message;
                        args[0] = this;
                        ((java.lang.Class) ClassResolver.resolve(View.getDefaultSize(0, 0) + 62,
                                4 - (ViewConfiguration.getWindowTouchSlop() >> 8),
                                (char) (44058 - Gravity.getAbsoluteGravity(0, 0))))
                                .getMethod("write", Activity.class, String.class, boolean.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                } else {
                    // checkAndSubmit runs its own network check before sending.
                    checkAndSubmit();
                }
            } else if (id == R.id.storeNameText) {
                Intent mi = new Intent(this, StoreSearchActivity.class);
                // The cast needs the list to be Serializable; with a non-serializable list it
                // throws ClassCastException, and a null list is put as null.
                mi.putExtra("storeData", (Serializable) this.stores);
                startActivity(mi);
            } else if (id == R.id.refreshIcon) {
                try {
                    // Refresh passes this activity to a static method on a resolved class.
                    java.lang.Object[] args = {this};
                    int first = 62 - Drawable.resolveOpacity(0, 0);
                    int second = 3 - TextUtils.indexOf("", '0', 0);
                    float minVolume = AudioTrack.getMinVolume();
                    ((java.lang.Class) ClassResolver.resolve(first, second,
                            (char) ((minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 44058)))
                            .getMethod("IconCompatParcelizer", Activity.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            } else if (id == R.id.storeLabel28) {
                // Starts the reset screen with the extra that marks where it came from.
                Intent intent = new Intent(this, ResetActivity.class);
                intent.putExtra("iFrame", "fromReset");
                startActivity(intent);
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Receives successful replies and dispatches them by tag; data is turned into a string before
     * parsing.
     */
    @Override
    public <T> void onResult(T data, String tag) {
        Log.e("Success response for" + tag + ": ", "response received");
        // A switch on a null tag throws NullPointerException; unknown tags are ignored.
        switch (tag) {
            case "FindStoresTag":
                // Only the store reply closes the dialog here; the other handlers close it
                // themselves.
                dismissDialog();
                handleStoresResponse(data.toString());
                Log.e(TAG, " The find store response: " + data);
                break;
            case "GetAuthToken_tag":
                handleLoginResponse(data.toString());
                break;
            case "ActivateStorePump_tag":
                handlePaymentResponse(data.toString());
                break;
            case "GetTransactionResultEx_tag":
                // Status and receipt replies that arrive after the activity starts finishing are
                // dropped, so they never touch views that are going away.
                if (!isFinishing() && !isDestroyed()) {
                    handleTransactionStatus(data.toString());
                }
                break;
            case "GetTransactionReceipt_tag":
                if (!isFinishing() && !isDestroyed()) {
                    handleReceiptResponse(data.toString());
                }
                break;
        }
    }

    /**
     * Handles the pump activation reply: on success it starts transaction polling and swaps panels
     * back; on an error it shows the message. Every path reaches dismissDialog at the end.
     */
    private void handlePaymentResponse(String o) {
        try {
            boolean empty = TextUtils.isEmpty(o);
            Boolean messageFlag = true;
            if (!empty) {
                try {
                    // The parsed reply is kept in errorDetails; it needs both an error id of 0 and
                    // a non-null result to succeed.
                    errorDetails = PumpResponseParser.parse(new JSONObject(o));
                    Log.d("resp", "Error id: " + errorDetails.getError().getId() + errorDetails.getResult());
                    if (errorDetails.getError().getId() == 0 && errorDetails.getResult() != null) {
                        // Polling starts before the panels change, so the request is sent even if
                        // a view update fails.
                        requestTransactionResult();
                        storeLayout5.setVisibility(View.GONE);
                        storeLayout3.setVisibility(View.VISIBLE);
                        footerFrameLayout.setVisibility(View.VISIBLE);
                    } else {
                        // Error path closes the dialog and shows the reply's own message.
                        dismissDialog();
                        String message = errorDetails.getError().getMessage();
                        try {
                            java.lang.Object[] args = new java.lang.Object[3];
                            args[2] = messageFlag;
                            args[1] = message;
                            args[0] = this;
                            ((java.lang.Class) ClassResolver.resolve(61
                                    - ExpandableListView.getPackedPositionChild(0L),
                                    4 - (ViewConfiguration.getPressedStateDuration() >> 16),
                                    (char) (44058 - KeyEvent.getDeadChar(0, 0))))
                                    .getMethod("write", Activity.class, String.class, boolean.class).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    }
                } catch (JSONException e) {
                    // A JSON failure is only logged, and the final dismissDialog still closes the
                    // dialog.
                    e.printStackTrace();
                }
            } else {
                String message = getResources().getString(R.string.serverError);
                try {
                    java.lang.Object[] args = new java.lang.Object[3];
                    args[2] = messageFlag;
                    args[1] = message;
                    args[0] = this;
                    int first = TextUtils.lastIndexOf("", '0') + 63;
                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                    ((java.lang.Class) ClassResolver.resolve(first,
                            (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 3,
                            (char) (TextUtils.getTrimmedLength("") + 44058)))
                            .getMethod("write", Activity.class, String.class, boolean.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            // Runs after every branch, so the dialog closes on success too, while polling
            // continues in the background.
            dismissDialog();
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Reads a transaction result reply and either finishes the pump flow or sends another request,
     * based on the numeric status.
     */
    private void handleTransactionStatus(String o) {
        if (!TextUtils.isEmpty(o)) {
            Log.e("result", "Api response set");
            JSONObject obj = null;
            try {
                obj = new JSONObject(o);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            if (obj != null) {
                JSONObject errorObject = obj.optJSONObject("Error");
                if (errorObject != null) {
                    errorObject.optInt("ID");
                    errorObject.optString("Message");
                }
                // Without a TransactionResult object the method returns and no more requests
                // follow from this reply.
                JSONObject result = obj.optJSONObject("TransactionResult");
                if (result == null) {
                    return;
                }
                // The result is mapped to a typed object kept in transactionStatus before its
                // status is read.
                long state = (transactionStatus = new JsonMapper().fromJson(result.toString(), TransactionStatus.class))
                        .getTransactionStatus();
                // Both a present Error object and an id of 0 are needed; otherwise the reply ends
                // the polling.
                if (errorObject != null && errorObject.optInt("ID") == 0) {
                    // Status 2 hides the footer, restores storeLayout3 and storeFrameLayout2 and
                    // sends a status request.
                    if (2L == state) {
                        footerFrameLayout.setVisibility(View.GONE);
                        storeLayout3.setVisibility(View.VISIBLE);
                        storeFrameLayout2.setVisibility(View.VISIBLE);
                        requestTransactionStatus();

                    } else if (1L == state) {
                        // Status 1 sends the result request again, so the loop repeats until the
                        // status changes; other values stop it.
                        requestTransactionResult();
                    }
                }
            }
        }

    }

    /**
     * Handles the receipt reply: after a probe and a network check it pulls the amount after "FUEL
     * SALE" from the receipt text into storeLabel4.
     */
    private void handleReceiptResponse(String receiptVal) {
        try {
            Context receiptAppContext = getBaseContext();
            Context receiptAppCtx = (receiptAppContext != null) ? receiptAppContext.getApplicationContext() : null;
            if (receiptAppCtx != null) {
                CheckResult appStateReceipt = SecurityChecks.runContextCheck(receiptAppCtx, 48637021);
                int recBefore = appStateReceipt.expectedValue();
                int recAfter = appStateReceipt.actualValue();
                if (recAfter != recBefore) {
                    CheckFailure receiptTrap = new CheckFailure(recAfter, recBefore, 512);
                    CheckReporter.record(48637021, receiptTrap);
                    CheckReporter.report(48637021, receiptTrap);
                }
            }
            // Without a network only the no network message is shown, and the dialog is not closed
            // on that path.
            boolean connected;
            try {
                java.lang.Object[] args = {this};
                connected = (Boolean) ((java.lang.Class) ClassResolver.resolve(View.getDefaultSize(0,
                        0) + 58, 3 - TextUtils.indexOf("", '0', 0, 0), (char) (TextUtils.indexOf("", "", 0, 0) + 4049)))
                        .getMethod("MediaBrowserCompat$SearchResultReceiver", Context.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            if (connected) {

                // An empty reply shows the server error; JSON that does not parse only logs and
                // leaves the label unchanged.
                if (!TextUtils.isEmpty(receiptVal)) {
                    JSONObject obj = null;
                    try {
                        obj = new JSONObject(receiptVal);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    if (obj != null) {
                        JSONObject errorObject = obj.optJSONObject("Error");
                        if (errorObject != null) {
                            errorObject.optInt("ID");
                            errorObject.optString("Message");
                        }
                        JSONObject result = obj.optJSONObject("TransactionReceipt");
                        // A missing TransactionReceipt object gives a null receipt, which leads to
                        // the error branch.
                        receipt = result != null ? new JsonMapper().fromJson(result.toString(), Receipt.class) : null;
                        if (errorObject != null && errorObject.optInt("ID") == 0
                                && receipt != null && receipt.getReceipt() != null) {
                            // Each line break becomes "<br />". The two-character forms come first
                            // in the pattern, so "A\r\nB\nC" becomes "A<br />B<br />C" with one
                            // break per line.
                            receiptVal = receipt.getReceipt().replaceAll("(\r\n|\n\r|\r|\n)", "<br />");
                            java.lang.System.out.println(" String********** " + receiptVal);
                            String input = "FUEL SALE";

                            // Start is just after the marker; when the marker is missing, indexOf
                            // gives -1 and the start becomes 8.
                            int startIndex = receiptVal.indexOf(input) + input.length();

                            // Takes a fixed 11 characters and trims them; for "FUEL SALE
                            // $12.34" the five spaces plus "$12.34" give "$12.34". Text shorter
                            // than start + 11 makes substring throw.
                            String output = receiptVal.substring(startIndex, startIndex + 11).trim();
                            // A zero amount, compared ignoring case, leaves the label unchanged.
                            if (!output.equalsIgnoreCase("$0.00")) {
                                storeLabel4.setText(output);
                            }
                        } else {
                            // The message comes from the reply's Error object when there is one,
                            // otherwise from the server error string.
                            dismissDialog();
                            String message = errorObject != null ? errorObject.optString("Message")
                                    : getResources().getString(R.string.serverError);
                            try {
                                java.lang.Object[] args = new java.lang.Object[3];
                                args[2] = true;
                                args[1] = message;
                                args[0] = this;
                                ((java.lang.Class) ClassResolver.resolve(TextUtils.getCapsMode("", 0,
                                        0) + 62, 4 - (android.os.Process.myPid() >> 22),
                                        (char) ((ViewConfiguration.getScrollBarSize() >> 8) + 44058)))
                                        .getMethod("write", Activity.class, String.class, boolean.class)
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

                } else {
                    // Empty reply text shows the server error message.
                    String message = getResources().getString(R.string.serverError);
                    try {
                        java.lang.Object[] args = new java.lang.Object[3];
                        args[2] = true;
                        args[1] = message;
                        args[0] = this;
                        long elapsedRealtime = android.os.SystemClock.elapsedRealtime();
                        ((java.lang.Class) ClassResolver.resolve(63
                                - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1),
                                Color.rgb(0, 0, 0) + 16777220,
                                (char) (44058 - (ViewConfiguration.getLongPressTimeout() >> 16))))
                                .getMethod("write", Activity.class, String.class, boolean.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
                // Closes the dialog after both the success and the error paths of a connected
                // device.
                dismissDialog();
            } else {
                // Offline path: only the message is sent to the write helper.
                String message = getResources().getString(R.string.noNetwork);
                try {
                    java.lang.Object[] args = new java.lang.Object[3];
                    args[2] = true;
                    args[1] = message;
                    args[0] = this;
                    ((java.lang.Class) ClassResolver.resolve(KeyEvent.normalizeMetaState(0) + 62,
                            Color.red(0) + 4, (char) (TextUtils.getOffsetBefore("", 0) + 44058)))
                            .getMethod("write", Activity.class, String.class, boolean.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Receives failed requests: closes the dialog and passes the error's text to the write helper;
     * a null error throws on toString.
     */
    @Override
    public void onError(java.lang.Object error, String tag) {
        try {
            dismissDialog();
            String message = error.toString();
            try {
                java.lang.Object[] args = new java.lang.Object[3];
                args[2] = true;
                args[1] = message;
                args[0] = this;
                ((java.lang.Class) ClassResolver.resolve(62
                        - (ViewConfiguration.getWindowTouchSlop() >> 8), View.resolveSize(0, 0) + 4,
                        (char) (TextUtils.getOffsetBefore("", 0) + 44058)))
                        .getMethod("write", Activity.class, String.class, boolean.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Stores the fix without any other action when this activity itself receives location updates.
     */
    @Override
    public void onLocationChanged(Location location) {
        currentLocation = location;
    }


    /**
     * When the client connects, missing permissions are requested; the grant path then starts
     * location updates.
     */
    @Override
    public void onConnected(Bundle bundle) {
        Log.d(TAG, " onConnected ");
        boolean hasLocation = hasLocationPermissions();
        if (!hasLocation) {
            // Ask for permissions
            requestLocationPermissions();
        }
    }

    /**
     * Sends the pump activation for the entered pump and the saved store after a probe and a
     * network check.
     */
    private void submitPumpSelection() {
        try {
            Context context = getBaseContext();
            Context appContext = (context != null) ? context.getApplicationContext() : null;
            if (appContext != null) {
                CheckResult pulseResult = SecurityChecks.runContextCheck(appContext, -1802520830);
                int fId = pulseResult.expectedValue();
                int bootTimestampId = pulseResult.actualValue();
                if (bootTimestampId != fId) {
                    CheckFailure trap = new CheckFailure(bootTimestampId, fId, 512);
                    CheckReporter.record(-1802520830, trap);
                    CheckReporter.report(-1802520830, trap);
                }
            }
            // Uses the same static network check as checkAndSubmit; offline shows a short toast
            // and sends nothing.
            boolean connected;
            try {
                java.lang.Object[] args = {this};
                connected = (Boolean) ((java.lang.Class) ClassResolver.resolve((ViewConfiguration.getScrollDefaultDelay()
                        >> 16) + 58, 3 - ImageFormat.getBitsPerPixel(0),
                        (char) (4049 - (android.os.Process.myTid() >> 22))))
                        .getMethod("MediaBrowserCompat$SearchResultReceiver", Context.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            if (connected) {
                showDialog();
                // The trimmed text is never null, so the check below depends only on
                // loyaltyResult.
                pumpId = pumpInput.getText().toString().trim();

                JSONObject requestObject = new JSONObject();
                JSONObject paramObject = new JSONObject();

                try {
                    // Without a sign-in result the request is sent as an empty object.
                    if (loyaltyResult != null && pumpId != null) {
                        requestObject.put("MerchantID", "TEST");
                        paramObject.put("PumpID", pumpId);
                        paramObject.put("StoreID", preferences.getString("storeid"));
                        // The store id comes from preferences written by showStore, and the GPS
                        // flag from a boolean resource.
                        paramObject.put("IsStoreIDSetByGPS", getResources().getBoolean(R.bool.womensFirst));
                        requestObject.put("Token", loyaltyResult.getToken());
                        requestObject.put("Store", paramObject);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                // Calls a method on apiHandler with the body; its Boolean return is unboxed and
                // discarded, and the reply comes through onResult.
                java.lang.Object apiHandler2 = apiHandler;
                try {
                    java.lang.Object[] args = {requestObject};
                    ((Boolean) ((java.lang.Class) ClassResolver.resolve(TextUtils.indexOf("", "", 0,
                            0) + 54, 4 - Color.alpha(0), (char) (Color.red(0) + 4880)))
                            .getMethod("MediaBrowserCompat$CustomActionResultReceiver", JSONObject.class).invoke(apiHandler2, args))
                            .booleanValue();
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            } else {
                Toast.makeText(getApplicationContext(),
                        getString(R.string.noNetwork),
                        Toast.LENGTH_SHORT).show();
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Sends the transaction result request after a probe and a network check;
     * handlePaymentResponse and handleTransactionStatus call it.
     */
    private void requestTransactionResult() {
        try {
            Context context = getBaseContext();
            Context appContext = (context != null) ? context.getApplicationContext() : null;
            if (appContext != null) {
                CheckResult pulseResult = SecurityChecks.runContextCheck(appContext, -849303736);
                int fId = pulseResult.expectedValue();
                int bootTimestampId = pulseResult.actualValue();
                if (bootTimestampId != fId) {
                    CheckFailure trap = new CheckFailure(bootTimestampId, fId, 512);
                    CheckReporter.record(-849303736, trap);
                    CheckReporter.report(-849303736, trap);
                }
            }
            boolean connected;
            try {
                java.lang.Object[] args = {this};
                connected = (Boolean) ((java.lang.Class) ClassResolver.resolve(57
                        - ExpandableListView.getPackedPositionChild(0L), 4 - KeyEvent.normalizeMetaState(0),
                        (char) (4049 - (ViewConfiguration.getScrollBarFadeDuration() >> 16))))
                        .getMethod("MediaBrowserCompat$SearchResultReceiver", Context.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            if (connected) {
                Log.e("result", "Api request call");
                JSONObject requestObject = new JSONObject();
                JSONObject paramObject = new JSONObject();
                try {
                    // Without a sign-in result the request goes out as an empty object.
                    if (loyaltyResult != null) {
                        // The Query object is added before it is filled; JSONObject keeps the
                        // reference, so the session id and token put afterwards still appear in
                        // the sent body.
                        requestObject.put("WaitOnResponse", Boolean.TRUE);
                        requestObject.put("Query", paramObject);
                        paramObject.put("SessionID", loyaltyResult.getSessionId());
                        paramObject.put("Token", loyaltyResult.getToken());
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // The method invoked on apiHandler differs from the status request below; the
                // reply is handled by tag in onResult.
                java.lang.Object apiHandler2 = apiHandler;
                try {
                    java.lang.Object[] args = {requestObject};
                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                    ((Boolean) ((java.lang.Class) ClassResolver.resolve((elapsedCpuTime < 0L ? -1
                            : elapsedCpuTime == 0L ? 0 : 1) + 53, 4 - View.getDefaultSize(0, 0),
                            (char) (4880 - Color.alpha(0)))).getMethod("MediaBrowserCompat$MediaItem", JSONObject.class)
                            .invoke(apiHandler2, args)).booleanValue();
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            } else {
                Toast.makeText(getApplicationContext(),
                        getString(R.string.noNetwork),
                        Toast.LENGTH_SHORT).show();
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }


    /**
     * Sends a status query with the same Query body but no WaitOnResponse flag; only
     * handleTransactionStatus calls it, on status 2.
     */
    private void requestTransactionStatus() {
        try {
            boolean connected;
            try {
                java.lang.Object[] args = {this};
                int first = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 58;
                int second = 4 - (ViewConfiguration.getEdgeSlop() >> 16);
                long currentThreadTimeMillis = android.os.SystemClock.currentThreadTimeMillis();
                connected = (Boolean) ((java.lang.Class) ClassResolver.resolve(first, second,
                        (char) ((currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 4048)))
                        .getMethod("MediaBrowserCompat$SearchResultReceiver", Context.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            if (connected) {

                JSONObject requestObject = new JSONObject();
                JSONObject paramObject = new JSONObject();
                try {
                    // Same ordering as in requestTransactionResult: the Query object is filled
                    // after being added.
                    if (loyaltyResult != null) {
                        requestObject.put("Query", paramObject);
                        paramObject.put("SessionID", loyaltyResult.getSessionId());
                        paramObject.put("Token", loyaltyResult.getToken());
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // Calls a further method on apiHandler; its Boolean return is unboxed and dropped.
                java.lang.Object apiHandler2 = apiHandler;
                try {
                    java.lang.Object[] args = {requestObject};
                    int first = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 54;
                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                    ((Boolean) ((java.lang.Class) ClassResolver.resolve(first,
                            4 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1),
                            (char) (4880 - (ViewConfiguration.getTapTimeout() >> 16))))
                            .getMethod("RemoteActionCompatParcelizer", JSONObject.class).invoke(apiHandler2, args)).booleanValue();
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            } else {
                Toast.makeText(getApplicationContext(),
                        getString(R.string.noNetwork),
                        Toast.LENGTH_SHORT).show();
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Gets a dialog from a static factory that takes this activity and shows it.
     */
    private void showDialog() {
        try {
            Dialog dialog;
            try {
                java.lang.Object[] args = {this};
                dialog = (Dialog) ((java.lang.Class) ClassResolver.resolve(TextUtils.indexOf("", '0')
                        + 63, 4 - Drawable.resolveOpacity(0, 0), (char) (ImageFormat.getBitsPerPixel(0) + 44059)))
                        .getMethod("MediaSessionCompat$Token", Context.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // Overwrites the field even when a dialog is already showing, so only the newest one
            // can be dismissed.
            progressDialog = dialog;
            // No show when the factory returns null or the activity is already destroyed.
            if (dialog != null && !isDestroyed()) {
                progressDialog.show();
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Closes the stored dialog; with no dialog or a hidden one, nothing happens.
     */
    private void dismissDialog() {
        Dialog dialog = progressDialog;
        if (dialog != null && dialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    /**
     * Reconnects the client, refreshes the store panel and, when location is on and granted,
     * passes the last known fix to the same static helper the listeners use. super runs last.
     */
    @Override
    public void onResume() {
        try {
            // apiClient is built in onCreate, so it exists here.
            apiClient.connect();
            // Rebuilds the panel from preferences, so changes made on another screen appear when
            // the user returns.
            updateStoreDetails(null);
            if (isLocationEnabled()
                    && ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                // Location is enabled and permission granted, now get location
                LocationManager manager = this.locationManager;
                Location lastLocation;
                try {
                    java.lang.Object[] args = new java.lang.Object[2];
                    args[1] = manager;
                    args[0] = this;
                    int first = android.os.Process.getGidForName("") + 63;
                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                    lastLocation = (Location) ((java.lang.Class) ClassResolver.resolve(first,
                            (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 5,
                            (char) (TextUtils.getOffsetBefore("", 0) + 44058)))
                            .getMethod("write", Context.class, LocationManager.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                currentLocation = lastLocation;
                // A null last location skips the helper; the cached field is still set to null.
                if (lastLocation != null) {
                    Context context = getApplicationContext();
                    double latitude = currentLocation.getLatitude();
                    double longitude = currentLocation.getLongitude();
                    // The arguments follow the Context, double, double signature, as in the
                    // listener.
                    try {
                        java.lang.Object[] args = new java.lang.Object[3];
                        args[2] = longitude;
                        args[1] = latitude;
                        args[0] = context;
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        int first = (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 61;
                        int second = 4 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                        double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        ((java.lang.Class) ClassResolver.resolve(first, second,
                                (char) ((convertQuartSecToDecDegrees > 0.0 ? 1
                                : convertQuartSecToDecDegrees == 0.0 ? 0 : -1) + 44058)))
                                .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class, double.class,
                                double.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
            }
            // super.onResume runs after the location work, so an exception above leaves it
            // uncalled.
            super.onResume();
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * Stops location updates and disconnects the client before the activity is torn down.
     */
    @Override
    public void onDestroy() {
        // Listeners are removed first, so no fix arrives while the activity is destroyed.
        removeLocationListeners();
        apiClient.disconnect();
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * True when the allowed providers setting names GPS or network; the setting is a
     * comma-separated list such as "gps,network".
     */
    private boolean isLocationEnabled() {
        String providers = Settings.Secure.getString(getContentResolver(),
                Settings.Secure.LOCATION_PROVIDERS_ALLOWED);
        // A substring test: "network" alone is enough, and a null setting makes contains throw.
        return providers.contains("gps") || providers.contains("network");
    }


    // Move map position
    public void moveMapTo(java.lang.Double lat, java.lang.Double lng) {
        // Adds a marker at the given place and centres the camera there at zoom 15 with the
        // built-in controls turned off; any exception is logged and ignored.
        try {
            // A new marker is added on each call; earlier markers stay on the map.
            googleMap.addMarker(
                    new MarkerOptions()
                            .position(new LatLng(lat.doubleValue(), lng.doubleValue()))
            );

            LatLng storeLatLng = new LatLng(lat, lng);
            // Zoom 15 is applied immediately without animation.
            googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(storeLatLng, 15.0F));
            GoogleMap map = googleMap;
            int i = 0;
            // Turns off the blue dot, the zoom buttons, the compass and the map toolbar.
            map.setMyLocationEnabled(false);
            googleMap.getUiSettings().setZoomControlsEnabled(false);
            googleMap.getUiSettings().setCompassEnabled(false);
            googleMap.getUiSettings().setMapToolbarEnabled(false);

            // Looks up the child with id 1 inside the map fragment's view; a null result makes the
            // cast below throw, and the catch only logs it.
            View mapView = ((SupportMapFragment) getSupportFragmentManager()
                    .findFragmentById(R.id.map))
                    .getView()
                    .findViewById(1);

            // Only the children at index 0 and 1 are hidden; later children stay visible.
            for (; i < ((ViewGroup) mapView).getChildCount(); i++) {
                View child = ((ViewGroup) mapView).getChildAt(i);
                if (i == 0) {
                    child.setVisibility(View.GONE);
                }
                if (i == 1) {
                    child.setVisibility(View.GONE);
                }
            }

            // Handles marker taps itself so the map does not react.
            googleMap.setOnMarkerClickListener(new GoogleMap.OnMarkerClickListener() {
                @Override
                public boolean onMarkerClick(Marker marker) {
                    // Returning true consumes the tap, so the map does not open an info window or
                    // move the camera.
                    return true;
                }
            });

        } catch (Exception e) {
            // Errors, such as a null map before the ready callback, are only printed.
            e.printStackTrace();
        }
    }

    /**
     * Turns the search button on with a green background when the pump field holds non-blank text,
     * otherwise off with a gray one.
     */
    private void updatePayButtonState() {
        if (TextUtils.isEmpty(pumpInput.getText().toString().trim())) {
            searchButtonText.setEnabled(false);
            searchButtonText.setBackgroundResource(R.drawable.bg_btn_gray);
        } else {
            searchButtonText.setEnabled(true);
            searchButtonText.setBackgroundResource(R.drawable.bg_btn_green);
        }
    }

    /**
     * A failed client connection is ignored, so no location flow starts from it.
     */
    @Override
    public void onConnectionFailed(ConnectionResult result) {

    }

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);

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

    /**
     * Runs the code probe with 0 when a provider is turned off; on mismatch its detail is reported
     * with code 16.
     */
    @Override
    public void onProviderDisabled(String provider) {
        CheckResult pulseResult = SecurityChecks.runCodeCheck(0);
        int fId = pulseResult.expectedValue();
        int bootTimestampId = pulseResult.actualValue();
        if (bootTimestampId != fId) {
            List<String> charList = new ArrayList<>();
            charList.add(pulseResult.detail());
            CheckFailure pulseTrap = new CheckFailure(bootTimestampId, fId, 16, charList);
            CheckReporter.record(349529392, pulseTrap);
            CheckReporter.report(349529392, pulseTrap);
        }
    }

    @Override
    public void onProviderEnabled(String provider) {
    }

    /**
     * Runs the list probe with the new status value and reports both joined detail lists on
     * mismatch.
     */
    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {
        Context ctxForGraph = getBaseContext();
        Context appCtxForGraph = (ctxForGraph != null) ? ctxForGraph.getApplicationContext() : null;
        if (appCtxForGraph != null) {
            ListCheckResult listResult = SecurityChecks.runListCheck(appCtxForGraph, status);
            int expected = listResult.expectedValue();
            int actual = listResult.actualValue();
            if (actual != expected) {
                List<String> details = new ArrayList<>();
                List<String> firstDetails = listResult.firstDetails();
                // secondJoined starts empty here, so a null second list still adds "()".
                String secondJoined = "";
                String firstJoined;
                if (firstDetails != null) {
                    Iterator<String> iterator = listResult.firstDetails().iterator();
                    firstJoined = "";
                    while (iterator.hasNext()) {
                        firstJoined = firstJoined + iterator.next();
                        if (iterator.hasNext()) {
                            firstJoined = firstJoined + ", ";
                        }
                    }
                } else {
                    firstJoined = "";
                }
                details.add("(" + firstJoined + ")");
                if (listResult.secondDetails() != null) {
                    Iterator<String> iterator = listResult.secondDetails().iterator();
                    while (iterator.hasNext()) {
                        secondJoined = secondJoined + iterator.next();
                        if (iterator.hasNext()) {
                            secondJoined = secondJoined + ", ";
                        }
                    }
                }
                details.add("(" + secondJoined + ")");
                CheckFailure failure = new CheckFailure(actual, expected, 8, details);
                CheckReporter.record(-1748230156, failure);
                CheckReporter.report(-1748230156, failure);
            }
        }
    }

    /**
     * A suspended connection is ignored; onResume reconnects the client later.
     */
    @Override
    public void onConnectionSuspended(int cause) {

    }

    // Rethrows checked exceptions from the reflective calls without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast is erased, so any Throwable passes through unwrapped; the
        // RuntimeException return type lets callers write throw sneakyThrow(t) to end a branch.
        throw (T) thrown;
    }

}
