/*
 * Base screen for the store flow. onCreate runs integrity checks, hides the title, creates the
 * preference store, reads a layout flag and records the screen size. onResume attaches a listener
 * that anchors a text view beside a container. The preference store made in onCreate is shared by
 * the screen-size and selected-store helpers, so those must not run before onCreate. The selected
 * store round-trips through Java serialization and Base64 into one preference string. Store data,
 * the ordering mode and outgoing messages go through static methods of classes found by
 * ClassResolver and called by reflection, and their failures are rethrown unchecked.
 */
package o;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Point;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Base64InputStream;
import android.util.Base64OutputStream;
import android.view.Display;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class StoreActivity extends BaseActivity {

    /**
     * Assigned in onCreate after super.onCreate, so it is null before then, and any helper that
     * uses it fails if called earlier.
     */
    AppPreferences preferenceStore;
    /**
     * Both sizes are set once, by initScreenSize during onCreate, from the default Display; they
     * are zero until then.
     */
    int screenWidth;
    int screenHeight;
    /**
     * Read once in onCreate from the R.bool.layout_flag resource; it is exposed only through
     * isLayoutFlagSet.
     */
    private boolean layoutFlag;
    /**
     * The view seen on the previous resume; comparing against it ensures each view instance gets
     * one listener.
     */
    private EllipsisTextView ellipsisTextView;
    /**
     * Refreshed on each resume with the container that the text view is anchored left of.
     */
    private LinearLayout containerLayout;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Integrity checks; every mismatch is reported before the activity is set up
        Context baseContext = getBaseContext();
        Context context = null;
        Context applicationContext;
        // Each check needs an application context; when there is no base context yet, the check is
        // skipped instead of failing.
        if (baseContext != null) {
            applicationContext = baseContext.getApplicationContext();
        } else {
            applicationContext = null;
        }
        if (applicationContext != null) {
            // A check passes when the result's value equals its reference value; any difference
            // counts as a mismatch.
            CheckResult contextResult = IntegrityChecker.checkContext(applicationContext, 0, 0);
            int reference = contextResult.getReferenceValue();
            int value = contextResult.getValue();
            if (value != reference) {
                // On a mismatch the violation is recorded and then dispatched under the same id.
                // Nothing here returns or throws, so the next check still runs.
                IntegrityViolation violation = new IntegrityViolation(value, reference, 2);
                ViolationReporter.record(-1537716450, violation);
                ViolationReporter.dispatch(-1537716450, violation);
            }
        }
        Context stateBaseContext = getBaseContext();
        Context stateContext;
        if (stateBaseContext != null) {
            stateContext = stateBaseContext.getApplicationContext();
        } else {
            stateContext = null;
        }
        if (stateContext != null) {
            // The second check takes the context and a single zero, and reports with code 4 where
            // the first used 2.
            DetailedCheckResult stateResult = IntegrityChecker.checkContextState(stateContext, 0);
            int reference = stateResult.getReferenceValue();
            int value = stateResult.getValue();
            if (value != reference) {
                IntegrityViolation violation = new IntegrityViolation(value, reference, 4);
                ViolationReporter.record(-1537716450, violation);
                ViolationReporter.dispatch(-1537716450, violation);
            }
        }
        Context entriesBaseContext = getBaseContext();
        if (entriesBaseContext != null) {
            context = entriesBaseContext.getApplicationContext();
        }
        if (context != null) {
            // The third check is given the number of the app's private files from fileList(); for
            // example, three files pass 3.
            EntriesCheckResult entriesResult = IntegrityChecker.checkContextEntries(context,
                    context.fileList().length);
            int reference = entriesResult.getReferenceValue();
            int value = entriesResult.getValue();
            if (value != reference) {
                // On a mismatch each entry list becomes one detail string, joined with commas
                // inside parentheses. For example, primary entries [a, b] give "(a, b)", and a
                // null list gives "()".
                List<String> details = new ArrayList<>();
                List<String> primaryEntries = entriesResult.getPrimaryEntries();
                String secondaryText = "";
                String primaryText;
                if (primaryEntries != null) {
                    Iterator iterator = entriesResult.getPrimaryEntries().iterator();
                    primaryText = "";
                    while (iterator.hasNext()) {
                        primaryText = primaryText + (String) iterator.next();
                        if (iterator.hasNext()) {
                            primaryText = primaryText + ", ";
                        }
                    }
                } else {
                    primaryText = "";
                }
                details.add("(" + primaryText + ")");
                // The secondary join builds on the text declared above, so a null secondary list
                // leaves nothing between its parentheses.
                if (entriesResult.getSecondaryEntries() != null) {
                    Iterator iterator = entriesResult.getSecondaryEntries().iterator();
                    while (iterator.hasNext()) {
                        secondaryText = secondaryText + (String) iterator.next();
                        if (iterator.hasNext()) {
                            secondaryText = secondaryText + ", ";
                        }
                    }
                }
                details.add("(" + secondaryText + ")");
                IntegrityViolation violation = new IntegrityViolation(value, reference, 8, details);
                ViolationReporter.record(-1537716450, violation);
                ViolationReporter.dispatch(-1537716450, violation);
            }
        }
        // requestWindowFeature must run before any content view is set, otherwise the platform
        // throws; BaseActivity sets its frame in onCreate, so this comes first.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        // Must come before initScreenSize, which writes the measured size into this store.
        preferenceStore = new AppPreferences(this);
        layoutFlag = getResources().getBoolean(R.bool.layout_flag);
        initScreenSize();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Looked up on every resume, so the subclass must already have set a layout containing
        // both ids. A missing ellipsis_text makes addEllipsisListener throw, and its parent must be a
        // RelativeLayout for the cast below.
        EllipsisTextView foundView = findViewById(R.id.ellipsis_text);
        // True on the first resume, when the field is still null, or when the layout now holds a
        // different view instance. An unchanged view keeps its listener, so listeners do not pile
        // up across resumes.
        boolean needsListener = foundView == null || foundView != ellipsisTextView;
        ellipsisTextView = foundView;
        containerLayout = findViewById(R.id.container_layout);
        if (needsListener) ellipsisTextView.addEllipsisListener(new EllipsisTextView.EllipsisListener() {
            @Override
            public void onEllipsisChanged(boolean shown) {
                // Hidden text of at most 20 characters gets anchor 0, which clears LEFT_OF so the
                // view may span the row. Otherwise it stays left of the container. The params are set
                // only when the rule changes, since setting them lays the view out and calls here again.
                if (!shown && ellipsisTextView.getText().length() <= 20) {
                    RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) ellipsisTextView.getLayoutParams();
                    // Example: 15 characters that are not ellipsized while LEFT_OF points at the
                    // container get the rule cleared here. The callback that follows finds 0 and
                    // changes nothing.
                    if (params.getRule(RelativeLayout.LEFT_OF) != 0) {
                        params.addRule(RelativeLayout.LEFT_OF, 0);
                        ellipsisTextView.setLayoutParams(params);
                    }
                } else {
                    RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) ellipsisTextView.getLayoutParams();
                    // Covers ellipsized text and any text over 20 characters, for example 25
                    // characters that still fit, which stay left of the container.
                    if (params.getRule(RelativeLayout.LEFT_OF) != R.id.container_layout) {
                        params.addRule(RelativeLayout.LEFT_OF, R.id.container_layout);
                        ellipsisTextView.setLayoutParams(params);
                    }
                }
            }
        });
    }

    private void initScreenSize() {
        final Display display = getWindowManager().getDefaultDisplay();
        final Point size = getDisplaySize(display);
        screenWidth = size.x;
        screenHeight = size.y;
        // The values are persisted under ScreenWidth and ScreenHeight, so they are also available
        // from preferences and not just from the fields.
        preferenceStore.putInt("ScreenWidth", screenWidth);
        preferenceStore.putInt("ScreenHeight", screenHeight);
    }

    private Point getDisplaySize(final Display display) {
        final Point point = new Point();
        // Display.getSize is tried first; on a platform that lacks it, the NoSuchMethodError falls
        // back to the older width and height getters.
        try {
            display.getSize(point);
        } catch (NoSuchMethodError ignore) { // Older device
            point.x = display.getWidth();
            point.y = display.getHeight();
        }
        return point;
    }


    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Focus is captured before dispatch, so the check uses the field that was focused when the
        // touch arrived, even if dispatch moves focus.
        View v = getCurrentFocus();
        boolean ret = super.dispatchTouchEvent(event);
        if (v instanceof EditText) {
            int[] location = new int[2];
            v.getLocationOnScreen(location);
            // Converts the raw screen point into the field's parent coordinates by subtracting the
            // view's screen origin and adding its left or top. For example, raw x 500 on a view at
            // screen x 60 with left 40 gives 480.
            float x = event.getRawX() + v.getLeft() - location[0];
            float y = event.getRawY() + v.getTop() - location[1];
            // The keyboard is hidden only on finger-up outside the field. An x equal to the right
            // edge counts as outside, while a y equal to the bottom counts as inside.
            if (event.getAction() == MotionEvent.ACTION_UP && (x < v.getLeft() || x >= v.getRight() || y < v.getTop() || y > v.getBottom())) {
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                Window w = getWindow();
                // Hides only while the window still has a focused view, using the token of the
                // field that was focused before dispatch.
                if (w != null)
                    if (w.getCurrentFocus() != null)
                        imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
            }
        }
        // The normal dispatch result is returned unchanged, so hiding the keyboard never consumes
        // the event.
        return ret;
    }


    public int getScreenWidth() {
        return screenWidth;
    }

    public int getScreenHeight() {
        return screenHeight;
    }


    public void saveSelectedStore(Store selectedStore) {
        // A state check runs first. Its single detail string becomes the violation's only
        // parameter, reported with code 16 under an id different from onCreate's.
        final DetailedCheckResult stateResult = IntegrityChecker.checkState(0);
        int reference = stateResult.getReferenceValue();
        int value = stateResult.getValue();
        if (value != reference) {
            final List<String> parameters = new ArrayList<>();
            parameters.add(stateResult.getDetail());
            IntegrityViolation violation = new IntegrityViolation(value, reference, 16, parameters);
            ViolationReporter.record(1601056354, violation);
            ViolationReporter.dispatch(1601056354, violation);
        }
        try {
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            ObjectOutputStream objectOutputStream = new ObjectOutputStream(byteArrayOutputStream);
            // Java serialization requires Store and everything it references to be Serializable;
            // otherwise writeObject throws an IOException that is only printed.
            objectOutputStream.writeObject(selectedStore);
            byte[] bytes = byteArrayOutputStream.toByteArray();
            objectOutputStream.close();
            byteArrayOutputStream.close();


            byteArrayOutputStream = new ByteArrayOutputStream();

            // Encodes with Base64.DEFAULT, which wraps lines; getSelectedStore decodes with the
            // same flag, so the two must change together.
            Base64OutputStream b64 = new Base64OutputStream(byteArrayOutputStream, Base64.DEFAULT);
            b64.write(bytes);
            // Closing the Base64 stream writes the final padded block, so the buffer is read only
            // after this.
            b64.close();
            byteArrayOutputStream.close();

            // Base64 output is ASCII, so this text turns back into the same bytes through getBytes
            // in getSelectedStore.
            preferenceStore.putString("SelectedStoreObject", new String(byteArrayOutputStream.toByteArray()));


        } catch (final IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * The gift-card balance record kept for the checkout (VehicleSelectionActivity routes on it);
     * null while the checkout has none.
     */
    protected StoreDetails giftBalance;

    public StoreDetails getGiftBalance() {
        return giftBalance;
    }

    public Store getSelectedStore() {
        Store selectedStore = null;
        // Returns null when nothing has been saved. The preference string is read again below
        // rather than reused.
        if (TextUtils.isEmpty(preferenceStore.getString("SelectedStoreObject"))) {
            return null;
        }
        byte[] data = preferenceStore.getString("SelectedStoreObject").getBytes();
        if (data.length == 0) {
            return null;
        }
        ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(data);
        Base64InputStream b64 = new Base64InputStream(byteArrayInputStream, Base64.DEFAULT);
        try {
            ObjectInputStream objectInputStream = new ObjectInputStream(b64);
            // Corrupt data or a class mismatch raises an exception that is printed, and the method
            // returns null. Only IOException and ClassNotFoundException are caught here.
            selectedStore = (Store) objectInputStream.readObject();

        } catch (final IOException e) {
            e.printStackTrace();
        } catch (final ClassNotFoundException e) {
            e.printStackTrace();
        }
        return selectedStore;
    }

    // The store data comes from reflectively resolved classes
    public StoreDetails fetchStores() {
        try {
            boolean storeLoaded;
            try {
                // The class comes from ClassResolver.resolve with three computed arguments, and
                // its named static no-argument method is invoked with a null receiver. The Boolean
                // result is unboxed, so a null reply would throw here.
                storeLoaded = (Boolean) ((java.lang.Class) ClassResolver.resolve(TextUtils.getOffsetAfter("",
                        0) + 58, 52 - android.text.AndroidCharacter.getMirror('0'),
                        (char) (Color.argb(0, 0, 0, 0) + 4049))).getMethod("AppCompatViewInflater", null)
                        .invoke(null, null);
            } catch (Throwable e) {
                // Reflection wraps the target's own exception in InvocationTargetException, so
                // rethrowing the cause surfaces the original error. A throwable with no cause,
                // such as a missing method, is rethrown as it is.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // A false reply returns null before any store JSON is requested.
            if (!storeLoaded) {
                return null;
            }
            String storeJSON;
            try {
                storeJSON = (String) ((java.lang.Class) ClassResolver.resolve(106
                        - android.text.AndroidCharacter.getMirror('0'), 4 - TextUtils.getOffsetBefore("", 0),
                        (char) (4049 - (ViewConfiguration.getScrollBarSize() >> 8))))
                        .getMethod("ParcelableVolumeInfo", null).invoke(null, null);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            try {
                JSONObject merchantObjectWithStores = new JSONObject(storeJSON);
                // With a non-empty restaurants array, only its first entry is parsed; otherwise
                // the whole object is treated as the store. For example, {"restaurants":[A,B]}
                // parses A alone, and {"restaurants":[]} parses the outer object.
                final JSONArray jsonArray = merchantObjectWithStores.optJSONArray("restaurants");
                AppConstants.OrderingPlatform mode;
                try {
                    // The ordering mode is fetched the same reflective way, and the parser
                    // receives its toString text, so a null mode would throw there.
                    mode = (AppConstants.OrderingPlatform) ((java.lang.Class) ClassResolver.resolve(Gravity.getAbsoluteGravity(0,
                            0) + 38, 4 - KeyEvent.keyCodeFromString(""),
                            (char) (26676 - ExpandableListView.getPackedPositionGroup(0L)))).getMethod("read", null)
                            .invoke(null, null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                return StoreJsonParser.parseStore(mode.toString(),
                        jsonArray != null && jsonArray.length() > 0 ? jsonArray.optJSONObject(0) : merchantObjectWithStores);
            } catch (JSONException e) {
                e.printStackTrace();
                return null;
            }
        } catch (Throwable thrown) {
            // Rethrown unchanged and unchecked, so callers see the original exception type without
            // a throws clause.
            throw sneakyThrow(thrown);
        }
    }

    public void sendStoreData(JSONObject jsonObject) {
        try {
            // A null object is still forwarded, as a null string, rather than skipped.
            final String str = jsonObject != null ? jsonObject.toString() : null;
            try {
                // The single String argument matches the looked-up signature; the invoked method's
                // return value is discarded.
                java.lang.Object[] arguments = {str};
                ((java.lang.Class) ClassResolver.resolve(58
                        - (ViewConfiguration.getJumpTapTimeout() >> 16), (KeyEvent.getMaxKeyCode() >> 16) + 4,
                        (char) (4048 - android.os.Process.getGidForName(""))))
                        .getMethod("MediaSessionCompat$Token", String.class).invoke(null, arguments);
                return;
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


    public void forwardToHost(String message) {
        try {
            try {
                // Slots must match the (Context, String) signature: the activity goes first and
                // the message second.
                java.lang.Object[] arguments = new java.lang.Object[2];
                arguments[1] = message;
                arguments[0] = this;
                ((java.lang.Class) ClassResolver.resolve(58
                        - ExpandableListView.getPackedPositionGroup(0L), Color.green(0) + 4,
                        (char) (4049 - View.resolveSize(0, 0))))
                        .getMethod("MediaMetadataCompat", Context.class, String.class).invoke(null, arguments);
                return;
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

    public boolean isLayoutFlagSet() {
        return layoutFlag;
    }

    public void callPhone(final Context context, String phoneNumber) {
        // Runs the same two context checks as onCreate, but on the passed context and under its
        // own id.
        Context entriesContext = null;
        Context applicationContext;
        if (context != null) {
            applicationContext = context.getApplicationContext();
        } else {
            applicationContext = null;
        }
        if (applicationContext != null) {
            CheckResult contextResult = IntegrityChecker.checkContext(applicationContext, 0, 0);
            int reference = contextResult.getReferenceValue();
            int value = contextResult.getValue();
            if (value != reference) {
                IntegrityViolation violation = new IntegrityViolation(value, reference, 2);
                ViolationReporter.record(-628019819, violation);
                ViolationReporter.dispatch(-628019819, violation);
            }
        }
        if (context != null) {
            entriesContext = context.getApplicationContext();
        }
        if (entriesContext != null) {
            EntriesCheckResult entriesResult = IntegrityChecker.checkContextEntries(entriesContext,
                    phoneNumber != null ? phoneNumber.length() : 0);
            int reference = entriesResult.getReferenceValue();
            int value = entriesResult.getValue();
            if (value != reference) {
                List<String> details = new ArrayList<>();
                List<String> primaryEntries = entriesResult.getPrimaryEntries();
                String secondaryText = "";
                String primaryText;
                if (primaryEntries != null) {
                    Iterator iterator = entriesResult.getPrimaryEntries().iterator();
                    primaryText = "";
                    while (iterator.hasNext()) {
                        primaryText = primaryText + (String) iterator.next();
                        if (iterator.hasNext()) {
                            primaryText = primaryText + ", ";
                        }
                    }
                } else {
                    primaryText = "";
                }
                details.add("(" + primaryText + ")");
                if (entriesResult.getSecondaryEntries() != null) {
                    Iterator iterator = entriesResult.getSecondaryEntries().iterator();
                    while (iterator.hasNext()) {
                        secondaryText = secondaryText + (String) iterator.next();
                        if (iterator.hasNext()) {
                            secondaryText = secondaryText + ", ";
                        }
                    }
                }
                details.add("(" + secondaryText + ")");
                IntegrityViolation violation = new IntegrityViolation(value, reference, 8, details);
                ViolationReporter.record(-628019819, violation);
                ViolationReporter.dispatch(-628019819, violation);
            }
        }
        // The URI is built even for a null or empty number, but it is used only when the check
        // below passes.
        String telUrl = "tel:" + phoneNumber;
        if (!TextUtils.isEmpty(phoneNumber) && phoneNumber.length() > 0) {
            // ACTION_VIEW with a tel: URI opens a dialer with the number filled in instead of
            // placing the call. startActivity throws ActivityNotFoundException if no app handles
            // it.
            final Intent call = new Intent(Intent.ACTION_VIEW);
            call.setData(Uri.parse(telUrl));
            startActivity(call);
        }
    }

    /**
     * This override and the four after it only delegate to the superclass and add no behaviour.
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

    @Override
    public void onPause() {
        super.onPause();
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Erasure makes this cast unchecked, so the original throwable propagates as it is. The
        // RuntimeException return type lets callers write throw sneakyThrow(...) so the compiler
        // treats the branch as ending.
        throw (T) thrown;
    }

    // ---- what the menu and option screens and their adapters read from their host ----

    /** Option group names that stay visible whatever is picked in other groups. */
    public static List<String> alwaysVisibleFields;
    /** The menu trees of the store's categories, by category position. */
    public static List<TreeNode> hierarchies;
    /**
     * Created once per activity, and each getter returns the same instance, so changes made
     * through them last for the activity's lifetime.
     */
    private final AppConfig appConfig = new AppConfig();
    private final RegistryRequest registryRequest = new RegistryRequest();
    private int vehicleId;
    private String vehicleMake;
    private String vehicleModel;
    private String previousVehicleId;
    private String previousVehicleMake;
    private String previousVehicleModel;

    public AppConfig getAppConfig() {
        return appConfig;
    }

    /**
     * Not cached: each call repeats the whole reflective fetch and parse in fetchStores.
     */
    public StoreDetails getResponse() {
        return fetchStores();
    }

    public RegistryRequest getRegistryRequest() {
        return registryRequest;
    }

    public int getVehicleId() {
        return vehicleId;
    }

    public String getVehicleMake() {
        return vehicleMake;
    }

    public String getVehicleModel() {
        return vehicleModel;
    }

    public void setPreviousVehicleId(String previousVehicleId) {
        this.previousVehicleId = previousVehicleId;
    }

    public void setPreviousVehicleMake(String previousVehicleMake) {
        this.previousVehicleMake = previousVehicleMake;
    }

    public void setPreviousVehicleModel(String previousVehicleModel) {
        this.previousVehicleModel = previousVehicleModel;
    }
}
