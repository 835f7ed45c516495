package o;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.content.res.Resources;
import android.preference.PreferenceManager;
import android.util.Base64;
import android.util.Log;

import com.evreren.msdk.ManagerReadyCallback;
import com.evreren.msdk.NewHeadersCallback;
import com.evreren.msdk.PXManager;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;

public class MainApplication extends BaseApplication {
    private static int counterState = 1;
    private static int counterBase = 0;
    // Set when a signing certificate hash matches the expected value.
    public static boolean tampered = false;
    /**
     * The single-byte mask that decode applies to every byte; changing it breaks every prefixed
     * resource string.
     */
    private static byte xorKey = -126;
    private static Context instance;
    /**
     * Per-type cache filled by getTracker and guarded by that method's lock.
     */
    HashMap<TrackerType, Tracker> trackers = new HashMap<>();

    @Override
    public void onCreate() {
        char marker;
        super.onCreate();
        instance = this;
        String str = getResources().getString(R.string.sdk_key);
        // Values starting with the three-character prefix are masked; the prefix is stripped
        // before decode and the result is interned.
        if (str.startsWith("&*/")) {
            marker = '*';
        } else {
            marker = '&';
        }
        if (marker == '*') {
            str = decode(str.substring(3)).intern();
        }
        if (getResources().getBoolean(R.bool.sdk_enabled)) {
            // The curbside service's address: the "curbside_api_base_url" preference, else the string.
            ApiFacade.INSTANCE.setBaseUrl(PreferenceManager.getDefaultSharedPreferences(this)
                    .getString("curbside_api_base_url", getString(R.string.curbside_api_base_url)));
            // Opaque counter updates; the first branch is never taken.
            int next = counterBase + 79;
            counterState = next % 128;
            if (next % 2 == 0) {
                SdkCore.initialize(this, str);
                ((MainApplication) null).superHashCode();
            } else {
                SdkCore.initialize(this, str);
            }
        }
        // Shared services start whatever the SDK flag says, using the application context.
        AppServices.initialize(getApplicationContext());
        Context applicationContext = instance;
        Context applicationContext2 = getApplicationContext();
        com.google.firebase.FirebaseOptions.Builder builder = new com.google.firebase.FirebaseOptions.Builder().setApplicationId(applicationContext2.getString(R.string.firebase_application_id));
        String apiKey = applicationContext2.getString(R.string.firebase_api_key);
        // The API key gets the same prefix check as the SDK key before the Firebase options are
        // built.
        com.google.firebase.FirebaseApp.initializeApp(applicationContext, builder.setApiKey(apiKey.startsWith("&*/") ? decode(apiKey.substring(3)).intern() : apiKey).build());
        // Reporting is opt-in through a boolean resource, and the Bluetooth helper is enabled only
        // on that path.
        if (getResources().getBoolean(R.bool.reporting_enabled)) {
            BluetoothHelper.setEnabled(true);
            ServiceRegistry.register(this, new ServiceModule(getString(R.string.reporting_key)));
        }
        try {
            // Flag 64 is PackageManager.GET_SIGNATURES. Each certificate's hash is logged and
            // compared, and a match on any one sets tampered without ending the loop.
            Signature[] signatures = getPackageManager().getPackageInfo(getPackageName(), 64).signatures;
            for (int i = 0; i < signatures.length; i++) {
                Log.d("AppSigHash", "" + signatures[i].hashCode());
                if (signatures[i].hashCode() == 16176627) {
                    int next = counterBase + 77;
                    counterState = next % 128;
                    tampered = true;
                }
                int next = counterBase + 29;
                counterState = next % 128;
            }
        } catch (PackageManager.NameNotFoundException e) {
            Log.e("BaseAndroidApp", e.toString());
        }
        // Both callbacks only print to standard output, and the manager starts last, after the
        // other services.
        PXManager.getInstance().setNewHeadersCallback(new NewHeadersCallback() {
            @Override
            public void onNewHeaders(HashMap<String, String> hashMap) {
                System.out.println("New headers called back");
            }
        }).setManagerReadyCallback(new ManagerReadyCallback() {
            @Override
            public void onManagerReady(HashMap<String, String> hashMap) {
                System.out.println("Manager ready called back");
            }
        }).start(this, "PX_APP_ID");
    }

    @Override
    public void onTerminate() {
        Log.i("BaseAndroidApp", "Terminating");
        super.onTerminate();
    }

    @Override
    public void attachBaseContext(Context context) {
        super.attachBaseContext(context);
        // MultiDex is installed here, before onCreate, so classes in secondary dex files can load
        // on older platforms.
        androidx.multidex.MultiDex.install(this);
    }

    public static Context getContext() {
        return instance;
    }

    /**
     * Synchronized so two threads asking for the same type cannot both create and store a tracker.
     * The first call per type builds the tracker, and later calls return the cached one. Only
     * APP_TRACKER uses a configured id, unmasked like the other resources when it is prefixed.
     */
    public synchronized Tracker getTracker(TrackerType trackerType) {
        Tracker tracker;
        if (!this.trackers.containsKey(trackerType)) {
            GoogleAnalytics provider = GoogleAnalytics.getInstance(this);
            if (trackerType == TrackerType.APP_TRACKER) {
                String str = getResources().getString(R.string.app_tracker_id);
                if (str.startsWith("&*/")) {
                    tracker = provider.newTracker(decode(str.substring(3)).intern());
                } else {
                    tracker = provider.newTracker(str);
                }
            } else {
                tracker = provider.newTracker("");
            }
            this.trackers.put(trackerType, tracker);
        }
        return this.trackers.get(trackerType);
    }

    // Strings prefixed with "&*/" are stored Base64-encoded, reversed and XOR-masked.
    private String decode(String str) {
        // Output byte i comes from input position length-1-i, XORed with xorKey. For three decoded
        // bytes b0 b1 b2, the result is b2, b1, b0, each masked, and it is then read as UTF-8.
        byte[] decode = Base64.decode(str, 0);
        byte[] bArr = new byte[decode.length];
        for (int i = 0; i < decode.length; i++) {
            bArr[i] = (byte) (xorKey ^ decode[(decode.length - i) - 1]);
        }
        return new String(bArr, StandardCharsets.UTF_8);
    }

    /**
     * Keys for the tracker cache; any value other than APP_TRACKER gets a tracker without a
     * configured id.
     */
    public enum TrackerType {
        APP_TRACKER,
        GLOBAL_TRACKER,
        ECOMMERCE_TRACKER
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

    private int superHashCode() {
        return super.hashCode();
    }
}
