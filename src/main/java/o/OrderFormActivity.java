/*
 * Shows a catering order form that switches between a pickup layout and a delivery layout, checks
 * the entered fields, and then either saves the details and moves on to NewOrderActivity or, in
 * catering mode, sends a basket request through remoteHelper. onCreate runs integrity reports and
 * builds basketItems from the matching entry of NewOrderActivity.responses. It then calls
 * initViews to bind the static view fields and shows or hides rows according to
 * selectedServiceType. The pickup and delivery buttons lead to submitForm and
 * validateDeliveryForm, which share the same date, time and guest checks and differ in the address
 * checks and the ContactInfo type they save. Many steps call static methods or read static fields
 * on classes returned by ClassResolver.resolve, and each such call unwraps the reflective wrapper
 * so that the original exception surfaces. The result of the basket request comes back through
 * onResult and onError, which dismiss the progress dialog that addBasketItem opened.
 */
package o;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.Bundle;
import android.telephony.cdma.CdmaCellLocation;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.SparseBooleanArray;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.google.gson.Gson;

import com.jalvivio.client.android.app.orderahead.activity.NewOrderActivity;

import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Form for a catering order, shown either as pickup (date, time, guests) or as delivery (date,
 * time, guests and a full address). It implements ResultCallback so that remoteHelper can report
 * back through onResult and onError.
 */
public class OrderFormActivity extends BaseActivity  implements ResultCallback {
    /**
     * Created in onCreate and used as a string key-value store. "BasketID" feeds getBasketId, and
     * "catering_item_request" holds the basket request JSON that addBasketItem parses and
     * handleOrderResponse rewrites. "order_or_store_id" is filled while basketItems is built and
     * is later sent as an extra to NewOrderActivity.
     */
    SessionStore session;
    /**
     * The views and helpers declared static are reassigned by every initViews call. They refer to
     * the most recently created instance until onDestroy of that instance clears them, and code
     * reading them from elsewhere sees only that instance.
     */
    public static WheelPickerDialog pickerHelper;
    public static TextView mainLabel;
    public static RelativeLayout deliveryTimeRow;
    public static LinearLayout addressRow;
    public static RelativeLayout cityRow;
    public static RelativeLayout stateRow;
    public static RelativeLayout zipRow;
    public static RelativeLayout guestRow;
    public static EditText deliveryTimeField;
    public static EditText dateField;
    public static EditText pickupTimeField;
    /**
     * Decides the layout in onCreate: text containing "Pick Up" selects the pickup rows, and
     * anything else, null included, selects the delivery rows. It is set from the first basket
     * item's store id in the non-catering path, or from the saved ContactInfo type in catering
     * mode.
     */
    String selectedServiceType;
    public static EditText zipField;
    public static EditText cityField;
    public static EditText stateField;
    public static EditText guestsField;
    public static EditText addressLine1Field;
    public static EditText addressLine2Field;
    /**
     * Attached to recyclerView only when there is something to show: in the non-catering path when
     * basketItems is not empty, and in fillOrderFields when a saved ContactInfo exists.
     */
    OrderTypeAdapter orderAdapter;
    /**
     * Read from the "store" intent extra. In the non-catering path its name is matched, ignoring
     * case, against the names in NewOrderActivity.responses to find this store's items.
     */
    Store storeRef;
    DataBundle optionGroup;

    public static TextView deliveryTimeError;
    public static TextView zipError;
    public static TextView cityError;
    public static TextView stateError;
    public static TextView guestsError;
    public static TextView dateError;
    public static TextView addressLine1Error;
    public static TextView pickupTimeError;
    /**
     * True only when the intent carries a "catering_item_request" extra and its
     * "IsCateringDeatilsAddressApplied" flag is set. It switches onCreate to the saved-ContactInfo
     * path and to fillOrderFields. It also makes both submit paths call addBasketItem instead of
     * navigating, and makes onBackPressed only finish.
     */
    boolean isCatering;

    /**
     * Both popups are built in initViews from the same pickerHelper and the same timeOptions list
     * and differ only in their tag string. Clicks on the delivery time field and the pickup time
     * field show them.
     */
    public PickerDialog deliveryPopup;
    public PickerDialog pickupPopup;
    /**
     * Time choices from the pickupTimeArray resource with an empty string inserted at index 0, so
     * the picker's first row is blank.
     */
    public static List<String> timeOptions;

    /**
     * Popup for choosing a state, built in initViews from the stateArray resource with a blank
     * first entry; a selection is written into stateField.
     */
    public static PickerDialog statePopup;


    /**
     * Copied from isAvailable of the response whose name matched in onCreate; it stays false when
     * no response matches.
     */
    boolean storeAvailable = false;


    /**
     * Filled in onCreate from the Boolean returned by the reflective "write" call. It is then
     * passed to setUseHighlightColor of both wheel pickers and to setTextMode of the date picker.
     */
    private boolean allowPastDates;

    /**
     * Display size in pixels, set by readScreenSize early in onCreate. Both stay 0 until then, so
     * every margin and height derived from them must be computed after that call.
     */
    int screenWidth;
    int screenHeight;

    /**
     * Assigned in the static initializer from OrderFormHelper's simple name and used as the log
     * tag for the basket request in addBasketItem.
     */
    private final static String TAG;

    // submit buttons for pickup and delivery orders
    public static Button pickupButton;
    public static Button deliveryButton;
    public static String checkedValue;

    Typeface typeface;
    /**
     * Built reflectively in onCreate with this activity as both Context and callback.
     * addBasketItem invokes the basket request method on it, and the results come back through
     * onResult and onError.
     */
    java.lang.Object remoteHelper;

    // layout margins
    int marginX;
    int marginY;

    public boolean tabSelected = false;

    String[] locationPermissions = {
            "android.permission.ACCESS_COARSE_LOCATION",
            "android.permission.ACCESS_FINE_LOCATION"
    };
    /**
     * Holds an int under "value": onCreate and fillOrderFields write 0 when the pickup form
     * applies and 1 when the delivery form applies.
     */
    AppPreferences prefs;
    String headerText;
    String subHeaderText;
    /**
     * The pickupTimeSlots string as loadTimeOptions leaves it, decoded when it carried the prefix.
     * Its comma-separated parts are what loadTimeOptions hands on.
     */
    String timeSlots;

    /**
     * Keyed by view resource entry name. onFieldFocused removes the focused field's entry when it
     * hides that field's label.
     */
    Map<String, String> viewLabels = new HashMap<>();
    /**
     * Single shared instances. The focus listener is set on the form fields in initViews, and the
     * touch listener is attached to stateField once a state is picked.
     */
    FocusListener focusListener = new FocusListener();
    TouchListener touchListener = new TouchListener();
    RecyclerView recyclerView;
    private StaggeredGridLayoutManager layoutManager;
    ArrayList<Integer> pendingIds = new ArrayList<>();
    ListView optionList;
    /**
     * Replaced on every option click by the list's own checked-position array, so it mirrors
     * optionList rather than holding a separate record.
     */
    SparseBooleanArray checkedPositions;
    NamedEntry namedEntry = new NamedEntry();
    /**
     * One Link per menu entry of the matched store, carrying id, price and name. It is rebuilt in
     * onCreate and shown through orderAdapter.
     */
    public List<Link> basketItems = new ArrayList<>();
    /**
     * Starts from the "storeId" intent extra. It is then overwritten by the store name of each
     * catering item that has menu entries, so the last such item wins. Both submit paths save it
     * into ContactInfo.
     */
    String storeId = "";
    /**
     * Holds the last parsed value across submissions. Guests text that fails to parse resets it
     * to 0.
     */
    int guestCount = 0;
    /**
     * Copied from the "catering_item_request" extra. The request JSON that addBasketItem actually
     * sends is read from session under the same key.
     */
    String cateringItemRequest = "";
    /**
     * Request body for the basket call. addBasketItem replaces it with the parsed session text and
     * adds fields to it. After a successful MM response, handleOrderResponse saves it back to
     * session and resets it to an empty object.
     */
    JSONObject basketJson = new JSONObject();
    /**
     * True between onPause and onResume. showProgress does not show its dialog while this flag is
     * set.
     */
    private boolean isPaused = false;
    /**
     * Set by showProgress and cleared by dismissProgress, but only after a showing dialog has been
     * dismissed.
     */
    private ProgressDialog progressDialog;
    /**
     * Parsed by TakeoutOrderFinder.parseItems from rawItems, the items array of the matched
     * response.
     */
    List<CateringItem> cateringItems = new ArrayList<>();
    JSONArray rawItems= new JSONArray();
    /**
     * Name of the menu of the last catering item that had entries; both submit paths save it into
     * ContactInfo.
     */
    String menuName="";

    /**
     * From the "navigate_from_menu_screen" extra. When set, a successful non-catering submit only
     * finishes this screen instead of starting NewOrderActivity.
     */
    boolean navigateFromMenu = false;

    /**
     * Key byte for decode, set once by initCipherKey from the static initializer, before any
     * instance method can run.
     */
    private static byte cipherKey;
    // state of the obfuscated control flow
    private static int flowState = 1;
    /**
     * Stepped together with flowState in loadTimeOptions. Each update takes a sum of non-negative
     * values modulo 128, so both stay within 0 to 127.
     */
    private static int flowStateMod;

    static {
        // Runs when the class is initialized, so cipherKey and TAG are ready before onCreate or
        // decode use them.
        initCipherKey();
        TAG = OrderFormHelper.class.getSimpleName();
    }
    static void initCipherKey() {
 cipherKey = -126;
    }

    /**
     * Runs in a fixed order. First the integrity reports and super.onCreate, then the screen size
     * and margins, the reflective helpers and flags, and the intent extras. Next comes
     * basketItems, built from NewOrderActivity.responses, or from a saved ContactInfo in catering
     * mode. Last come initViews, the pickup or delivery layout, and the adapter. initViews must
     * come before the layout step because it assigns the static views that step changes.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Everything runs inside one try whose catch passes any Throwable to rethrow, so checked
        // exceptions from the reflective calls escape unchanged without a throws clause.
        try {
            Context baseContext = getBaseContext();
            Context appContext;
            if (baseContext != null) {
                appContext = baseContext.getApplicationContext();
            } else {
                appContext = null;
            }
            if (appContext != null) {
                // Compares the package report's checksum with its expected count. Only a mismatch
                // builds an IntegrityMismatch, which is recorded and then flushed under the same
                // id; neither outcome stops onCreate.
                DetailedIntegrityReport packageReport = IntegrityChecker.checkPackage(appContext, 0);
                int expectedRules = packageReport.getCount();
                int actualRules = packageReport.getChecksum();
                if (actualRules != expectedRules) {
                    IntegrityMismatch mismatch = new IntegrityMismatch(actualRules, expectedRules, 4);
                    IntegrityLogger.record(-757760278, mismatch);
                    IntegrityLogger.flush(-757760278, mismatch);
                }
            }
            Context baseContext1 = getBaseContext();
            Context appContext1;
            if (baseContext1 != null) {
                appContext1 = baseContext1.getApplicationContext();
            } else {
                appContext1 = null;
            }
            if (appContext1 != null) {
                // The file report is given the number of entries in the app's files directory. A
                // mismatch carries two extra strings describing the missing names and the extra
                // names.
                FileIntegrityReport fileReport = IntegrityChecker.checkFiles(appContext1,
                        appContext1.fileList().length);
                int expectedFiles = fileReport.getCount();
                int actualFiles = fileReport.getChecksum();
                if (actualFiles != expectedFiles) {
                    // Each name list is joined with ", " and wrapped in parentheses: missing names
                    // a and b give "(a, b)", and a null list gives "()". The missing list is added
                    // first, then the extra list.
                    List list = new ArrayList<>();
                    String missing;
                    if (fileReport.getMissing() != null) {
                        Iterator iterator = fileReport.getMissing().iterator();
                        missing = "";
                        while (iterator.hasNext()) {
                            missing = missing + (String) iterator.next();
                            if (iterator.hasNext()) {
                                missing = missing + ", ";
                            }
                        }
                    } else {
                        missing = "";
                    }
                    list.add("(" + missing + ")");
                    String extra;
                    if (fileReport.getExtra() != null) {
                        Iterator iterator = fileReport.getExtra().iterator();
                        extra = "";
                        while (iterator.hasNext()) {
                            extra = extra + (String) iterator.next();
                            if (iterator.hasNext()) {
                                extra = extra + ", ";
                            }
                        }
                    } else {
                        extra = "";
                    }
                    list.add("(" + extra + ")");
                    IntegrityMismatch mismatch = new IntegrityMismatch(actualFiles, expectedFiles, 8, list);
                    IntegrityLogger.record(-757760278, mismatch);
                    IntegrityLogger.flush(-757760278, mismatch);
                }
            }
            // super.onCreate runs after the reports and before any resource or view work below.
            super.onCreate(savedInstanceState);
            isPaused = false;

            headerText = getResources().getString(R.string.headerText);
            subHeaderText = getResources().getString(R.string.subHeaderText);
            // Must run before the margins are computed below, since they are derived from
            // screenWidth and screenHeight.
            readScreenSize();
            // When the saved state holds a SavedState under StateKeys.STATE, it is written into
            // the static field "setHideOnContentScrollEnabled" of the class ClassResolver returns.
            if (savedInstanceState != null && savedInstanceState.containsKey(StateKeys.STATE)) {
                SavedState savedState = (SavedState) savedInstanceState.getSerializable(StateKeys.STATE);
                int classIndex = TextUtils.indexOf("", '0', 0) + 63;
                int classLength = Color.green(0) + 4;
                float minVolume = AudioTrack.getMinVolume();
                ((java.lang.Class) ClassResolver.resolve(classIndex, classLength,
                        (char) ((minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 44058)))
                        .getField("setHideOnContentScrollEnabled").set(null, savedState);
            }

            // If that static field is still null, a new value is made by the static "RatingCompat"
            // method with this Context and stored in the same field. From here on the field is
            // non-null unless that method returned null.
            if (((java.lang.Class) ClassResolver.resolve((ViewConfiguration.getMinimumFlingVelocity()
                    >> 16) + 62, TextUtils.getTrimmedLength("") + 4, (char) (44058 - Drawable.resolveOpacity(0, 0))))
                    .getField("setHideOnContentScrollEnabled").get(null) == null) {
                java.lang.Object createdState;
                try {
                    java.lang.Object[] args = {this};
                    createdState = ((java.lang.Class) ClassResolver.resolve(TextUtils.getTrimmedLength("") + 62,
                            Gravity.getAbsoluteGravity(0, 0) + 4, (char) (Color.red(0) + 44058)))
                            .getMethod("RatingCompat", Context.class).invoke(null, args);
                } catch (Throwable e) {
                    // Method.invoke wraps an exception thrown by the called method in
                    // InvocationTargetException, so taking the cause rethrows the original. When
                    // there is no cause, as with a missing method or field, the reflection
                    // exception itself is thrown. Every reflective call in this class follows this
                    // pattern.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                ((java.lang.Class) ClassResolver.resolve((ViewConfiguration.getPressedStateDuration()
                        >> 16) + 62, (ViewConfiguration.getDoubleTapTimeout() >> 16) + 4,
                        (char) (44058 - (ViewConfiguration.getLongPressTimeout() >> 16))))
                        .getField("setHideOnContentScrollEnabled").set(null, createdState);
            }
            // Margins scale with the screen. A 1080 x 1920 display gives marginX = (int)(1080 *
            // 0.0153) = 16 and marginY = (int)(1920 * 0.0089) = 17, the casts cutting 16.524 and
            // 17.088 down to whole pixels.
            marginX = (int)(screenWidth*0.0153);
            marginY = (int)(screenHeight*0.0089);
            session = new SessionStore(this);
            String simpleName = getClass().getSimpleName();
            java.lang.Object helper;
            try {
                java.lang.Object[] args = new java.lang.Object[3];
                args[2] = simpleName;
                args[1] = this;
                args[0] = this;
                long elapsedRealtime = android.os.SystemClock.elapsedRealtime();
                // Constructed with this activity both as the Context and as the ResultCallback, so
                // results of its calls arrive in onResult and onError. The third argument is the
                // activity's simple class name.
                helper = ((java.lang.Class) ClassResolver.resolve((elapsedRealtime < 0L ? -1
                        : elapsedRealtime == 0L ? 0 : 1) + 41, 4 - Color.red(0),
                        (char) (android.os.Process.myPid() >> 22)))
                        .getDeclaredConstructor(Context.class, ResultCallback.class, String.class).newInstance(args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // Kept for addBasketItem, which invokes its basket request method; the results arrive
            // in onResult and onError.
            remoteHelper = helper;

            prefs = new AppPreferences(getApplicationContext());

            // Static no-argument call whose return value is not used; any exception it throws ends
            // onCreate through the outer catch.
            try {
                ((java.lang.Class) ClassResolver.resolve(37 - TextUtils.indexOf("", '0'),
                        View.resolveSize(0, 0) + 4, (char) (TextUtils.indexOf("", "", 0) + 26676)))
                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", null).invoke(null, null);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            boolean allowPast;
            try {
                // The returned Boolean is unboxed here, so a null return throws
                // NullPointerException, which the outer catch passes on.
                allowPast = (Boolean) ((java.lang.Class) ClassResolver.resolve(View.combineMeasuredStates(0,
                        0) + 38, (ViewConfiguration.getDoubleTapTimeout() >> 16) + 4,
                        (char) (26676 - View.MeasureSpec.getMode(0)))).getMethod("write", null).invoke(null, null);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            allowPastDates = allowPast;

            Intent i = this.getIntent();

            // Extras are read only when there is an intent; without one, navigateFromMenu keeps
            // its false default and storeRef stays null.
            if (getIntent() != null) {
                optionGroup = new DataBundle();
                storeRef = (Store) i.getSerializableExtra("store");
                navigateFromMenu = i.getBooleanExtra("navigate_from_menu_screen",false);
                storeId = i.getStringExtra("storeId");

                // Catering mode needs the "catering_item_request" extra; without it isCatering
                // stays false even if the address flag is set.
                if(getIntent()!=null && getIntent().getStringExtra("catering_item_request")!=null){
                    cateringItemRequest = i.getStringExtra("catering_item_request");
                    isCatering = i.getBooleanExtra("IsCateringDeatilsAddressApplied", false);
                    storeId =  i.getStringExtra("storeId");

                }

            }
            // Non-catering path: the first non-null response whose name equals storeRef's name,
            // ignoring case, supplies the raw items and the availability flag, and the break stops
            // at that match. With no match, cateringItems stays an empty list and the loops below
            // do nothing.
            if(!isCatering) {
                for (int j = 0; j < NewOrderActivity.responses.size(); j++) {
                    ApiResponse response = NewOrderActivity.responses.get(j);
                    if (response != null) {
                        if (response.getName().equalsIgnoreCase(storeRef.getName())) {
                            rawItems = NewOrderActivity.responses.get(j).getItems();

                            cateringItems = TakeoutOrderFinder.parseItems(rawItems);
                            storeAvailable=NewOrderActivity.responses.get(j).isAvailable();
                            break;

                        }
                    }
                }

                // basketItems is cleared at the start of every pass, so after the loop it holds
                // only the entries of the last catering item. If that last item has no menu or no
                // entries, the list ends empty.
                for (int catJson = 0; catJson < cateringItems.size(); catJson++) {
                    basketItems.clear();
                    if (cateringItems.get(catJson).getMenu() != null && cateringItems.get(catJson).getMenu().getEntries() != null) {
                        menuName = cateringItems.get(catJson).getMenu().getName();
                        int catItems = (cateringItems.get(catJson).getMenu().getEntries().size());
                        storeId = cateringItems.get(catJson).getInfo().getStoreName();
                        for (int catItemCount = 0; catItemCount < catItems; catItemCount++) {
                            String itemName = cateringItems.get(catJson).getMenu().getEntries().get(catItemCount).getLabel();
                            String itemPrice = cateringItems.get(catJson).getMenu().getEntries().get(catItemCount).getPrice();
                            // The id comes from the entry's first option. An entry whose option
                            // list is empty makes get(0) throw, which ends onCreate through the
                            // outer catch.
                            String itemId = cateringItems.get(catJson).getMenu().getEntries().get(catItemCount).getOptions().get(0).getId();


                            Link link = new Link();
                            link.setId(itemId);
                            link.setPrice(itemPrice);
                            link.setName(itemName);
                            basketItems.add(link);
                            // Overwritten for each entry, so session keeps the id of the last
                            // entry added; the submit paths pass that value on to
                            // NewOrderActivity.
                            session.put("order_or_store_id", itemId);

                        }
                    }
                }

                // selectedServiceType takes the store id of the first basket item. With an empty
                // basket the loop does not run, selectedServiceType stays null, and the delivery
                // layout is chosen below.
                for (int a = 0; a < basketItems.size(); a++) {
                    Link itm = basketItems.get(a);
                    int quantity = Integer.parseInt(itm.getQuantity());
                    selectedServiceType = basketItems.get(0).getStoreId();
                }
            }else {
                // Catering mode: the saved ContactInfo comes from the static "setCheckable"
                // method. A null result skips this whole branch, leaving basketItems empty and
                // selectedServiceType null, which leads to the delivery layout.
                ContactInfo contactInfo;
                try {
                    float length = PointF.length(0.0F, 0.0F);
                    contactInfo = (ContactInfo) ((java.lang.Class) ClassResolver.resolve((length > 0.0F ? 1
                            : length == 0.0F ? 0 : -1) + 58, Color.blue(0) + 4,
                            (char) (4048 - ImageFormat.getBitsPerPixel(0)))).getMethod("setCheckable", null)
                            .invoke(null, null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                    if (contactInfo != null) {

                        for (int j = 0; j < NewOrderActivity.responses.size(); j++) {
                            ApiResponse response = NewOrderActivity.responses.get(j);
                            if (response != null) {
                                // Here the response name is matched against storeId, which holds
                                // the "storeId" extra, rather than against storeRef.
                                if (response.getName().equalsIgnoreCase(storeId)) {
                                    rawItems = NewOrderActivity.responses.get(j).getItems();

                                    cateringItems = TakeoutOrderFinder.parseItems(rawItems);
                                    storeAvailable=NewOrderActivity.responses.get(j).isAvailable();
                                    break;

                                }
                            }
                        }

                        for (int catJson = 0; catJson < cateringItems.size(); catJson++) {
                            basketItems.clear();
                            if (cateringItems.get(catJson).getMenu() != null && cateringItems.get(catJson).getMenu().getEntries() != null) {
                                menuName = cateringItems.get(catJson).getMenu().getName();
                                int catItems = (cateringItems.get(catJson).getMenu().getEntries().size());
                                storeId=cateringItems.get(catJson).getInfo().getStoreName();
                                for (int catItemCount = 0; catItemCount < catItems; catItemCount++) {
                                    String itemName = cateringItems.get(catJson).getMenu().getEntries().get(catItemCount).getLabel();
                                    String itemPrice = cateringItems.get(catJson).getMenu().getEntries().get(catItemCount).getPrice();
                                    String itemId = cateringItems.get(catJson).getMenu().getEntries().get(catItemCount).getOptions().get(0).getId();


                                    Link link = new Link();
                                    link.setId(itemId);
                                    link.setPrice(itemPrice);
                                    link.setName(itemName);
                                    basketItems.add(link);
                                                                session.put("order_or_store_id", itemId);

                                }
                            }
                        }
                        // A type of "PickUp", in any case, sets selectedServiceType to "Pick Up"
                        // and so selects the pickup layout. Any other type is copied as is, so
                        // "Delivery" selects the delivery layout. In each branch the reflective
                        // call gets this context and two strings, and prefs "value" becomes 0 for
                        // pickup or 1 otherwise.
                        if(contactInfo.getType().equalsIgnoreCase("PickUp")) {
                            selectedServiceType = "Pick Up";
                            try {
                                java.lang.Object[] args = new java.lang.Object[3];
                                args[2] = "Pick Up";
                                args[1] = "Pick Up";
                                args[0] = this;
                                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                ((java.lang.Class) ClassResolver.resolve(63
                                        - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1),
                                        4 - View.MeasureSpec.getSize(0),
                                        (char) (44058 - (ViewConfiguration.getMinimumFlingVelocity() >> 16))))
                                        .getMethod("RemoteActionCompatParcelizer", Context.class, String.class,
                                        String.class).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                                        prefs.putInt("value", 0);

                        }
                        else{
                            selectedServiceType = contactInfo.getType();
                            try {
                                java.lang.Object[] args = new java.lang.Object[3];
                                args[2] = "Delivery";
                                args[1] = "Pick Up";
                                args[0] = this;
                                ((java.lang.Class) ClassResolver.resolve(ExpandableListView.getPackedPositionGroup(0L)
                                        + 62, 4 - (ViewConfiguration.getDoubleTapTimeout() >> 16),
                                        (char) (ExpandableListView.getPackedPositionGroup(0L) + 44058)))
                                        .getMethod("RemoteActionCompatParcelizer", Context.class, String.class,
                                        String.class).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                                        prefs.putInt("value", 1);
                        }
                }
            }

            // Must run before the layout code below, which dereferences the static views that
            // initViews assigns.
            initViews();
            // When it is in Pick Up screen
            if (!TextUtils.isEmpty(selectedServiceType) && selectedServiceType.contains("Pick Up")) {
                // The pickup layout passes "changePickupTimeTime" twice and then stores 0 under
                // "pickuptimevalue". The delivery branch below and the delivery time click store 1
                // under that key. submitForm and validateDeliveryForm read a value for the same
                // key to pick their date message and their path.
                Context pickupContext = getApplicationContext();
                try {
                    java.lang.Object[] args = new java.lang.Object[3];
                    args[2] = "changePickupTimeTime";
                    args[1] = "changePickupTimeTime";
                    args[0] = pickupContext;
                    ((java.lang.Class) ClassResolver.resolve(62 - Color.alpha(0),
                            4 - KeyEvent.getDeadChar(0, 0),
                            (char) ((ViewConfiguration.getScrollBarFadeDuration() >> 16) + 44058)))
                            .getMethod("RemoteActionCompatParcelizer", Context.class, String.class, String.class)
                            .invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                Log.e("first Item", "showing pickup");
                Context timeValueContext = getApplicationContext();
                try {
                    java.lang.Object[] args = new java.lang.Object[3];
                    args[2] = 0;
                    args[1] = "pickuptimevalue";
                    args[0] = timeValueContext;
                    int classIndex = 62 - Color.red(0);
                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                    ((java.lang.Class) ClassResolver.resolve(classIndex,
                            (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 4,
                            (char) (44058 - View.MeasureSpec.getSize(0))))
                            .getMethod("IconCompatParcelizer", Context.class, String.class, int.class).invoke(null, args);
                } catch (Throwable e1) {
                    Throwable cause = e1.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e1;
                }
                // Then "Pick Up" is passed twice through the same static method. showDatePicker
                // later reads a value with "Pick Up" as its second argument and compares it with
                // "Pick Up" to choose its header.
                Context serviceContext = getApplicationContext();
                try {
                    java.lang.Object[] args = new java.lang.Object[3];
                    args[2] = "Pick Up";
                    args[1] = "Pick Up";
                    args[0] = serviceContext;
                    int classIndex = 62 - (android.os.Process.myTid() >> 22);
                    int classLength = 4 - View.MeasureSpec.getSize(0);
                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    ((java.lang.Class) ClassResolver.resolve(classIndex, classLength,
                            (char) (44058 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1))))
                            .getMethod("RemoteActionCompatParcelizer", Context.class, String.class, String.class)
                            .invoke(null, args);
                } catch (Throwable e1) {
                    Throwable cause = e1.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e1;
                }

                // The first item's id is passed under "OrderGuideID" only when the basket is not
                // empty; with an empty basket the step is skipped.
                if (basketItems != null && basketItems.size() > 0) {
                    Context guideContext = getApplicationContext();
                    String guideId = this.basketItems.get(0).getId();
                    try {
                        java.lang.Object[] args = new java.lang.Object[3];
                        args[2] = guideId;
                        args[1] = "OrderGuideID";
                        args[0] = guideContext;
                        int classIndex = TextUtils.indexOf("", '0', 0) + 63;
                        int classLength = 4 - (ViewConfiguration.getTouchSlop() >> 8);
                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                        ((java.lang.Class) ClassResolver.resolve(classIndex, classLength,
                                (char) (44057
                                - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1))))
                                .getMethod("RemoteActionCompatParcelizer", Context.class, String.class, String.class)
                                .invoke(null, args);
                    } catch (Throwable e1) {
                        Throwable cause = e1.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e1;
                    }
                }

                // Pickup layout: the address, city, state, zip and delivery-time rows are
                // hidden. Only the date, pickup time and guests fields, with their errors, stay
                // visible.
                dateError.setVisibility(View.GONE);
                guestsError.setVisibility(View.GONE);
                deliveryTimeError.setVisibility(View.GONE);
                pickupTimeField.setVisibility(View.VISIBLE);
                deliveryTimeField.setVisibility(View.GONE);
                dateField.setHint(getResources().getString(R.string.pickupDateHint));
                pickupTimeField.setHint(getResources().getString(R.string.pickupTimeHint));
                mainLabel.setText(getResources().getString(R.string.pickupLabel));

                addressRow.setVisibility(View.GONE);
                cityRow.setVisibility(View.GONE);
                stateRow.setVisibility(View.GONE);
                zipRow.setVisibility(View.GONE);
                guestRow.setVisibility(View.VISIBLE);
                deliveryTimeRow.setVisibility(View.GONE);

                // Pickup wording for the date error; the delivery branch uses errorSelectDateAlt.
                // submitForm and validateDeliveryForm set this text again when the date is
                // missing.
                dateError.setText(getResources().getString(R.string.errorSelectDate));

            //when in Delivery screen
            } else {
                // Delivery layout: stores 1 under "pickuptimevalue", passes
                // "changeDeliveryTimeTime" twice, then shows every row. The pickup time field is
                // hidden but keeps its hint from the layout, and that hint decides which message
                // the submit paths show when the field is empty.
                Context timeValueContext = getApplicationContext();
                try {
                    java.lang.Object[] args = new java.lang.Object[3];
                    args[2] = 1;
                    args[1] = "pickuptimevalue";
                    args[0] = timeValueContext;
                    ((java.lang.Class) ClassResolver.resolve(62 - Color.alpha(0),
                            4 - Gravity.getAbsoluteGravity(0, 0), (char) (44058 - View.combineMeasuredStates(0, 0))))
                            .getMethod("IconCompatParcelizer", Context.class, String.class, int.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                Context deliveryContext = getApplicationContext();
                try {
                    java.lang.Object[] args = new java.lang.Object[3];
                    args[2] = "changeDeliveryTimeTime";
                    args[1] = "changeDeliveryTimeTime";
                    args[0] = deliveryContext;
                    ((java.lang.Class) ClassResolver.resolve(TextUtils.lastIndexOf("", '0', 0) + 63,
                            KeyEvent.normalizeMetaState(0) + 4,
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
                dateError.setVisibility(View.GONE);
                guestsError.setVisibility(View.GONE);
                deliveryTimeError.setVisibility(View.GONE);
                pickupTimeField.setVisibility(View.GONE);
                deliveryTimeField.setVisibility(View.VISIBLE);
                dateField.setHint(getResources().getString(R.string.deliveryDateHint));
                mainLabel.setText(getResources().getString(R.string.deliveryLabel));

                addressRow.setVisibility(View.VISIBLE);
                cityRow.setVisibility(View.VISIBLE);
                stateRow.setVisibility(View.VISIBLE);
                zipRow.setVisibility(View.VISIBLE);
                guestRow.setVisibility(View.VISIBLE);
                deliveryTimeRow.setVisibility(View.VISIBLE);

                dateError.setText(getResources().getString(R.string.errorSelectDateAlt));

            }
        // In catering mode, fillOrderFields fills the fields and attaches the adapter. Otherwise
        // the adapter is attached only for a non-empty basket, and recyclerView gets no adapter
        // when the basket is empty.
        if(isCatering){
            fillOrderFields();
        } else {
            if (this.basketItems != null && !this.basketItems.isEmpty()) {
                // prefs "value" is set to 0 here whenever the non-catering basket has items, after
                // the layout has already been chosen.
                prefs.putInt("value", 0);

                orderAdapter = new OrderTypeAdapter(getApplicationContext(), basketItems, isCatering, screenWidth, screenHeight);
                recyclerView.setAdapter(orderAdapter);
            }
        }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Reads the saved ContactInfo again and, if there is one, shows the matching button and copies
     * its values into the fields. A type of "Delivery", in any case, fills the delivery date, time
     * and address; any other type is treated as pickup. In both cases the one time value goes into
     * both time fields, so the final tests of both submit paths, which need pickupTimeField
     * filled, can pass.
     */
    private void fillOrderFields() {
        try {
            ContactInfo receivedContactInfo;
            try {
                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                receivedContactInfo = (ContactInfo) ((java.lang.Class) ClassResolver.resolve((zoomControlsTimeout < 0L ? -1
                        : zoomControlsTimeout == 0L ? 0 : 1) + 57, 4 - KeyEvent.normalizeMetaState(0),
                        (char) (Color.red(0) + 4049))).getMethod("setCheckable", null).invoke(null, null);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            if (receivedContactInfo != null) {
                if(receivedContactInfo.getType().equalsIgnoreCase("Delivery")) {
                    prefs.putInt("value", 1);
                    pickupButton.setVisibility(View.GONE);
                    deliveryButton.setVisibility(View.VISIBLE);
                    pickupTimeField.setText(receivedContactInfo.getDeliveryTime());
                    dateField.setText(receivedContactInfo.getDeliveryDate());
                    deliveryTimeField.setText(receivedContactInfo.getDeliveryTime());
                    guestsField.setText(receivedContactInfo.getGuests());
                    addressLine1Field.setText(receivedContactInfo.getAddressLine1());
                    addressLine2Field.setText(receivedContactInfo.getAddressLine2());
                    cityField.setText(receivedContactInfo.getCity());
                    stateField.setText(receivedContactInfo.getState());
                    zipField.setText(receivedContactInfo.getZip());
                    // Only the state error is hidden here; the other error views keep the
                    // visibility that onCreate gave them.
                    stateError.setVisibility(View.GONE);
                } else {
                    prefs.putInt("value", 0);
                    pickupButton.setVisibility(View.VISIBLE);
                    deliveryButton.setVisibility(View.GONE);
                    deliveryTimeField.setText(receivedContactInfo.getPickupTime());
                    pickupTimeField.setText(receivedContactInfo.getPickupTime());
                    dateField.setText(receivedContactInfo.getPickupDate());
                    guestsField.setText(receivedContactInfo.getGuests());
                }
                // Reached only when a ContactInfo exists; without one the fields stay empty and
                // recyclerView gets no adapter.
                orderAdapter = new OrderTypeAdapter(getApplicationContext(), basketItems, isCatering, screenWidth, screenHeight);
                recyclerView.setAdapter(orderAdapter);
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }

    }


    /**
     * Binds every view into the static and instance fields, sizes the fields from marginX and
     * marginY, and wires the listeners, popups and date picker. It reads marginX, marginY and
     * screenHeight, so onCreate computes those first. It calls loadTimeOptions before building the
     * time popups.
     */
    protected void initViews() {
        try {
        LayoutInflater inflater=(LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // The header is inflated without a parent and inserted at index 0 of contentLayout, so it
        // sits above everything already in that layout.
        View header=inflater.inflate(R.layout.orderHeaderLayout,null,false);
        headerView.setText(getResources().getString(R.string.headerTextLine));
        headerProgress.setVisibility(View.GONE);
        headerView.setTextColor(ColorResolver.getColor(OrderFormActivity.this, R.color.headerColor));
        contentLayout.addView(header, 0);
        homeView.setVisibility(View.VISIBLE);


        recyclerView = findViewById(R.id.recyclerId);
        recyclerView.setHasFixedSize(true);

        // Items are laid out in two vertical columns.
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        layoutManager = staggeredGridLayoutManager;
        recyclerView.setLayoutManager(staggeredGridLayoutManager);

        if (getActionBar() != null) {
            getActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.primaryColor)));
        }

        deliveryTimeField = findViewById(R.id.deliveryTimeField);


        // A view holds one focus listener, so the anonymous listener set next replaces
        // focusListener on this field. Losing focus resets the background color, and gaining focus
        // does not call onFieldFocused.
        deliveryTimeField.setOnFocusChangeListener(focusListener);
        deliveryTimeField.setOnFocusChangeListener(new android.view.View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(android.view.View v, boolean hasFocus) {
                if (!hasFocus) {
                    deliveryTimeField.setBackgroundColor(getResources().getColor(R.color.inputBackground));
                }
            }
        });
        // With marginX 16 and marginY 17, this field gets 80 px side margins, no top margin, a 51
        // px bottom margin and a height of 136 px. Its padding is 32 px on the left and 34 px at
        // the top and bottom. The other fields below follow the same scheme, with small changes to
        // the top or bottom margin.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) deliveryTimeField.getLayoutParams();
        params.setMargins(marginX * 5, marginY * 0, marginX * 5, marginY * 3);
        deliveryTimeField.setPadding(marginX * 2, marginY * 2, 0, marginY * 2);
        params.height = marginY * 8;
        deliveryTimeField.setLayoutParams(params);
        //
        pickupTimeField = findViewById(R.id.pickupTimeField);
        pickupTimeError = findViewById(R.id.pickupTimeError);
        pickupTimeField.setOnFocusChangeListener(focusListener);

        RelativeLayout.LayoutParams paramsPickupTimeField = (RelativeLayout.LayoutParams) pickupTimeField.getLayoutParams();
        paramsPickupTimeField.setMargins(marginX * 5, marginY * 0, marginX * 5, marginY * 3);
        pickupTimeField.setPadding(marginX * 2, marginY * 2, 0, marginY * 2);
        paramsPickupTimeField.height = marginY * 8;
        pickupTimeField.setLayoutParams(paramsPickupTimeField);
        //
        //
        mainLabel =   findViewById(R.id.mainLabel);
        addressRow = findViewById(R.id.addressRow);
        cityRow = findViewById(R.id.cityRow);
        stateRow = findViewById(R.id.stateRow);
        zipRow = findViewById(R.id.zipRow);
        zipRow = findViewById(R.id.zipRow);
        guestRow = findViewById(R.id.guestRow);
        deliveryTimeRow = findViewById(R.id.deliveryTimeRow);
        //
        pickupButton = findViewById(R.id.pickupButton);
        deliveryButton = findViewById(R.id.deliveryButton);
        // Both buttons share one height, 8.21% of the screen height: 1920 px gives (int)157.632 =
        // 157.
        int pickupButtonHeight = (int)(screenHeight*0.0821);
        RelativeLayout.LayoutParams newParamsPick = (RelativeLayout.LayoutParams) pickupButton.getLayoutParams();
        newParamsPick.height = pickupButtonHeight;
        pickupButton.setLayoutParams(newParamsPick);

        RelativeLayout.LayoutParams newParamsDel = (RelativeLayout.LayoutParams) deliveryButton.getLayoutParams();
        newParamsDel.height = pickupButtonHeight;
        deliveryButton.setLayoutParams(newParamsDel);
        //
        // submit button for pickup orders
        pickupButton.setOnClickListener(new android.view.View.OnClickListener()
        {
            @Override
            public void onClick(android.view.View v)
            {
                submitForm();
            }
        });
        // A value read from the static field "IconCompatParcelizer" of a resolved class is passed,
        // with this activity, headerView and both buttons, to a static method.
        float complexToFloat = TypedValue.complexToFloat(0);
        int styleClassIndex = (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 58;
        int styleClassLength = 3 - TextUtils.lastIndexOf("", '0', 0, 0);
        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
        java.lang.Object fontName = ((java.lang.Class) ClassResolver.resolve(styleClassIndex, styleClassLength,
                (char) (4049 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1))))
                .getField("IconCompatParcelizer").get(null);
        View[] views = {headerView, pickupButton, deliveryButton};
        try {
            java.lang.Object[] args = new java.lang.Object[3];
            args[2] = views;
            args[1] = fontName;
            args[0] = this;
            float minVolume = AudioTrack.getMinVolume();
            int classIndex = 58 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
            int classLength = 4 - KeyEvent.getDeadChar(0, 0);
            double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
            ((java.lang.Class) ClassResolver.resolve(classIndex, classLength,
                    (char) ((convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1)
                    + 4049))).getMethod("RemoteActionCompatParcelizer", Context.class, String.class, View[].class)
                    .invoke(null, args);
        } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
                throw cause;
            }
            throw e;
        }
        //
        deliveryButton.setOnClickListener(new android.view.View.OnClickListener()
        {
            @Override
            public void onClick(android.view.View v)
            {
                // The delivery button runs the delivery checks, which add the address fields to
                // the checks of the pickup path.
                validateDeliveryForm();
            }
        });

        //
        deliveryTimeError = findViewById(R.id.deliveryTimeError);
        dateError = findViewById(R.id.dateError);
        guestsError = findViewById(R.id.guestsError);
        addressLine1Error = findViewById(R.id.addressLine1Error);
        cityError = findViewById(R.id.cityError);
        stateError = findViewById(R.id.stateError);
        zipError = findViewById(R.id.zipError);
        //
        //
        dateField = findViewById(R.id.dateField);
        dateField.setOnFocusChangeListener(focusListener);
        RelativeLayout.LayoutParams paramsDateField = (RelativeLayout.LayoutParams) dateField.getLayoutParams();
        paramsDateField.setMargins(marginX*5, marginY*2, marginX*5, marginY*3);
        dateField.setPadding(marginX*2, marginY*2, 0, marginY*2);
        paramsDateField.height = marginY*8;
        dateField.setLayoutParams(paramsDateField);
        //
        guestsField = findViewById(R.id.guestsField);
        RelativeLayout.LayoutParams paramsGuestsField = (RelativeLayout.LayoutParams) guestsField.getLayoutParams();
        paramsGuestsField.setMargins(marginX*5, marginY*0, marginX*5, marginY*3);
        guestsField.setPadding(marginX*2, marginY*2, 0, marginY*2);
        paramsGuestsField.height = marginY*8;
        guestsField.setLayoutParams(paramsGuestsField);
        //
        addressLine1Field = findViewById(R.id.addressLine1Field);
        RelativeLayout.LayoutParams paramsAddressLine1Field = (RelativeLayout.LayoutParams) addressLine1Field.getLayoutParams();
        paramsAddressLine1Field.setMargins(marginX*5, marginY*0, marginX*5, marginY*3);
        addressLine1Field.setPadding(marginX*2, marginY*2, 0, marginY*2);
        paramsAddressLine1Field.height = marginY*8;
        addressLine1Field.setLayoutParams(paramsAddressLine1Field);

        addressLine2Field = findViewById(R.id.addressLine2Field);

        // Pressing Enter in the second address line moves focus to the city field. Returning true
        // consumes that key-down; other keys and other actions fall through to the default
        // handling.
        addressLine2Field.setOnKeyListener(new android.view.View.OnKeyListener() {
            @Override
            public boolean onKey(android.view.View v, int keyCode, KeyEvent event) {
                // If the event is a key-down event on the "enter" button
                if ((event.getAction() == KeyEvent.ACTION_DOWN) &&
                        (keyCode == KeyEvent.KEYCODE_ENTER)) {
                    addressLine2Field.clearFocus();

                    cityField.requestFocus();
                    return true;
                }
                return false;
            }
        });

        // Also sets the city field as the next-focus target for downward navigation.
        addressLine2Field.setNextFocusDownId(R.id.cityField);

        RelativeLayout.LayoutParams paramsAddressLine2Field = (RelativeLayout.LayoutParams) addressLine2Field.getLayoutParams();
        paramsAddressLine2Field.setMargins(marginX*5, marginY*0, marginX*5, marginY*3);
        addressLine2Field.setPadding(marginX*2, marginY*2, 0, marginY*2);
        paramsAddressLine2Field.height = marginY*8;
        addressLine2Field.setLayoutParams(paramsAddressLine2Field);
        //
        cityField = findViewById(R.id.cityField);
        RelativeLayout.LayoutParams paramsCityField = (RelativeLayout.LayoutParams) cityField.getLayoutParams();
        paramsCityField.setMargins(marginX*5, marginY*0, marginX*5, marginY*3);
        cityField.setPadding(marginX*2, marginY*2, 0, marginY*2);
        paramsCityField.height = marginY*8;
        cityField.setLayoutParams(paramsCityField);
        //
        zipField = findViewById(R.id.zipField);
        RelativeLayout.LayoutParams paramsZipField = (RelativeLayout.LayoutParams) zipField.getLayoutParams();
        paramsZipField.setMargins(marginX*5, marginY*2, marginX*5, marginY*3);
        zipField.setPadding(marginX*2, marginY*2, 0, marginY*2);
        paramsZipField.height = marginY*8;
        zipField.setLayoutParams(paramsZipField);
        //
        stateField = findViewById(R.id.stateField);
        stateField.setOnFocusChangeListener(focusListener);
        RelativeLayout.LayoutParams paramsStateField = (RelativeLayout.LayoutParams) stateField.getLayoutParams();
        // The state field's bottom margin is one marginY, rather than the three used by the other
        // fields.
        paramsStateField.setMargins(marginX*5, marginY*0, marginX*5, marginY*1);
        paramsStateField.height = marginY*8;
        stateField.setPadding(marginX*2, marginY*2, 0, marginY*2);
        stateField.setLayoutParams(paramsStateField);
        stateField.setOnFocusChangeListener(focusListener);
        guestsField.setOnFocusChangeListener(focusListener);
        addressLine1Field.setOnFocusChangeListener(focusListener);
        addressLine2Field.setOnFocusChangeListener(focusListener);
        cityField.setOnFocusChangeListener(focusListener);
        zipField.setOnFocusChangeListener(focusListener);
        optionList = findViewById(R.id.optionList);
        // Multiple-choice mode makes the list track checked rows. On a click only the clicked
        // row's label is recolored: selectedColor if the list now reports that row checked,
        // unselectedColor otherwise.
        optionList.setChoiceMode(AbsListView.CHOICE_MODE_MULTIPLE);
        checkedPositions = new SparseBooleanArray();
        optionList.setOnItemClickListener (new android.widget.AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(android.widget.AdapterView<?> parent, android.view.View view, int position, long id) {
                TextView textView = view.findViewById(R.id.optionLabel);
                int itemCount = optionList.getCount();



                checkedPositions = optionList.getCheckedItemPositions();
                for (int key = 0; key < itemCount; key++) {
                    if (key == position) {
                        if (checkedPositions.get(key)) {
                            textView.setTextColor(getResources().getColor(R.color.selectedColor));

                        }
                        else {
                            textView.setTextColor(getResources().getColor(R.color.unselectedColor));
                        }
                    }
                }
            }

        });

        // Each change resets the background to fieldBackground, removing the error background. The
        // error is hidden only when the new text is not empty, so deleting all the text leaves the
        // error's visibility as it was.
        guestsField.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                guestsField.setBackgroundResource(R.drawable.fieldBackground);
                if (s.toString().length() > 0) {
                    guestsError.setVisibility(View.GONE);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
        });


        // Same rule as the guests watcher: the background is reset on any change, and cityError is
        // hidden only for non-empty text.
        cityField.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                cityField.setBackgroundResource(R.drawable.fieldBackground);
                if (s.toString().length() > 0) {
                    cityError.setVisibility(View.GONE);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
        });

        addressLine1Field.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                addressLine1Field.setBackgroundResource(R.drawable.fieldBackground);
                if (s.toString().length() > 0) {
                    addressLine1Error.setVisibility(View.GONE);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
        });

        // Same rule for the zip: the background is reset on every change, and zipError is hidden
        // only for non-empty text, even when that text is still shorter than zipLength.
        zipField.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                zipField.setBackgroundResource(R.drawable.fieldBackground);
                if (s.toString().length() > 0) {
                    zipError.setVisibility(View.GONE);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
        });


        // Passes this activity, a title string id, a view id and the list from defaultKeys to a
        // static method; defaultKeys runs its own report before returning.
        int dialogTitle = R.string.dialogTitle;
        int messageId = R.id.messageId;
        List<String> defKeys = defaultKeys();
        try {
            java.lang.Object[] args = new java.lang.Object[4];
            args[3] = defKeys;
            args[2] = messageId;
            args[1] = dialogTitle;
            args[0] = this;
            ((java.lang.Class) ClassResolver.resolve(62 - (android.os.Process.myTid() >> 22),
                    3 - TextUtils.lastIndexOf("", '0', 0, 0),
                    (char) ((ViewConfiguration.getFadingEdgeLength() >> 16) + 44058)))
                    .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Activity.class, int.class,
                    int.class, List.class).invoke(null, args);
        } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
                throw cause;
            }
            throw e;
        }

        // loadTimeOptions runs before the time list and popups are built below.
        loadTimeOptions();
        String[] timeDefaults = getResources().getStringArray(R.array.pickupTimeArray);
        // The resource array is copied into a growable list so that a blank can be inserted at
        // index 0: entries [a, b] become ["", a, b].
        timeOptions = new ArrayList<>(Arrays.asList(timeDefaults));
        timeOptions.add(0, "");

        pickerHelper = new WheelPickerDialog();
        StringBuilder titleBuilder = new StringBuilder().append("");
        Context timeValueContext = getApplicationContext();
        int timeValue;
        try {
            java.lang.Object[] args = new java.lang.Object[2];
            args[1] = "pickuptimevalue";
            args[0] = timeValueContext;
            int classIndex = 62 - Drawable.resolveOpacity(0, 0);
            int classLength = 4 - Drawable.resolveOpacity(0, 0);
            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            // The value read back for "pickuptimevalue" is used only in the log line below.
            timeValue = (Integer) ((java.lang.Class) ClassResolver.resolve(classIndex, classLength,
                    (char) (44059 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1))))
                    .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class, String.class)
                    .invoke(null, args);
        } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
                throw cause;
            }
            throw e;
        }
        Log.e("Pick Up Title ID", titleBuilder.append(timeValue).toString());
        pickerHelper.setUseHighlightColor(allowPastDates);
        // create popups



        pickupPopup = pickerHelper.createDialog(this,(ArrayList) timeOptions,"changePickupTimeTime");
        deliveryPopup = pickerHelper.createDialog(this,(ArrayList) timeOptions,"changeDeliveryTimeTime");
        pickerHelper.setItemListener(new WheelPickerDialog.ItemSelectedListener() {
            @Override
            public void onItemSelected(WheelView picker, int value, int choice, String selection) {

                deliveryTimeField.setText(selection);
                Toast.makeText(getApplicationContext(),""+selection,Toast.LENGTH_LONG).show();
                dateError.setVisibility(View.GONE);
                deliveryTimeError.setVisibility(View.GONE);
                deliveryTimeField.setBackgroundResource(R.drawable.fieldBackground);
            }
        });
        // This listener writes the chosen time into both time fields and hides both time errors.
        // That keeps pickupTimeField filled when a delivery time is picked, which the final tests
        // of both submit paths require.
        pickerHelper.setItemListener(new WheelPickerDialog.ItemSelectedListener() {
            @Override
            public void onItemSelected(WheelView picker, int value, int choice, String selection) {
                pickupTimeField.setText(selection);
                deliveryTimeField.setText(selection);

                pickupTimeError.setVisibility(View.GONE);
                deliveryTimeError.setVisibility(View.GONE);
                pickupTimeField.setBackgroundResource(R.drawable.fieldBackground);
            }
        });
        // State names get a blank first entry, like timeOptions, so the picker starts on an empty
        // row.
        String[] states = getResources().getStringArray(R.array.stateArray);

        // empty first state item
        List stateList = new ArrayList<>(Arrays.asList(states));
        stateList.add(0, "");

        WheelPickerDialog statePickerHelper = new WheelPickerDialog();
        statePickerHelper.setUseHighlightColor(allowPastDates);

        statePopup = statePickerHelper.createDialog(this,(ArrayList) stateList,"state");

        // After a state is picked, touchListener is attached, so a later touch on the field calls
        // onFieldFocused, which hides its label and resets its styling.
        statePickerHelper.setItemListener(new WheelPickerDialog.ItemSelectedListener() {
            @Override
            public void onItemSelected(WheelView picker, int value, int choice, String selection) {
                stateField.setBackgroundResource(R.drawable.fieldBackground);
                stateField.setOnTouchListener(touchListener);

                stateField.setText(selection);
                stateError.setVisibility(View.GONE);
            }
        });

        // display popups on click
        deliveryTimeField.setOnClickListener(new android.view.View.OnClickListener() {
                                                 @Override
                                                 public void onClick(android.view.View v) {
                                                     try {
                                                         Context appContext = getApplicationContext();
                                                         try {
                                                             java.lang.Object[] args = new java.lang.Object[3];
                                                             args[2] = 1;
                                                             args[1] = "pickuptimevalue";
                                                             args[0] = appContext;
                                                             ((java.lang.Class) ClassResolver.resolve(62
                                                                     - (android.os.Process.myPid() >> 22),
                                                                     3 - ExpandableListView.getPackedPositionChild(0L),
                                                                     (char) (View.MeasureSpec.makeMeasureSpec(0, 0) + 44058)))
                                                                     .getMethod("IconCompatParcelizer", Context.class, String.class, int.class)
                                                                     .invoke(null, args);
                                                         } catch (Throwable e) {
                                                             Throwable cause = e.getCause();
                                                             if (cause != null) {
                                                                 throw cause;
                                                             }
                                                             throw e;
                                                         }
                                                         deliveryPopup.show();
                                                     } catch (Throwable t) {
                                                         throw rethrow(t);
                                                     }
                                                 }

                                                 // Same unchecked rethrow as the class's static
                                                 // helper; it is needed here because onClick cannot
                                                 // declare Throwable.
                                                 private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                                                     throw (T) thrown;
                                                 }

                                             });

        pickupTimeField.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View v) {
                // The pickup popup is shown without changing "pickuptimevalue".
                pickupPopup.show();
            }
        });
        stateField.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View v) {
                statePopup.show();
            }
        });

        // display date picker on click
        dateField.setOnClickListener(new android.view.View.OnClickListener()
        {
            @Override
            public void onClick(android.view.View v)
            {
                showDatePicker();
            }
        });

        // Sets hasNonEmbeddedTabs to -1 and starts an implicit intent whose action is the package
        // name followed by ".HomeActivity"; this screen is not finished.
        homeView.setOnClickListener(new android.view.View.OnClickListener()
        {
            @Override
            public void onClick(android.view.View v) {
                hasNonEmbeddedTabs = -1;
                Intent mainIntent = new Intent("" + getPackageName() + ".HomeActivity");
                startActivity(mainIntent);
            }
        });
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }


    /**
     * Pickup path. Every check runs whatever the earlier ones found, so all missing fields are
     * marked at once, and only then does the combined test decide whether to save. What happens
     * after a passing test depends on the "pickuptimevalue" value read back and on isCatering and
     * navigateFromMenu.
     */
    private void submitForm()
    {
        try {
        // remove focus from fields
        guestsField.clearFocus();
        addressLine1Field.clearFocus();
        addressLine2Field.clearFocus();
        cityField.clearFocus();
        zipField.clearFocus();

        // check for empty date field
        Integer resetCount = 0;
        if (dateField.getText().toString().equals(""))
        {
            dateError.setVisibility(View.VISIBLE);
            dateField.setBackground(getResources().getDrawable(R.drawable.errorBackground));
            Context appContext = getApplicationContext();
            int timeType;
            try {
                java.lang.Object[] args = new java.lang.Object[2];
                args[1] = "pickuptimevalue";
                args[0] = appContext;
                // Reads the value stored under "pickuptimevalue": 0 gives the pickup date message,
                // and any other value gives the alternate one.
                timeType = (Integer) ((java.lang.Class) ClassResolver.resolve(View.MeasureSpec.getSize(0)
                        + 62, 4 - View.MeasureSpec.getMode(0),
                        (char) (44058 - ExpandableListView.getPackedPositionType(0L))))
                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class, String.class)
                        .invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            if (timeType == 0) {
                dateError.setText(getString(R.string.errorSelectDate));
            }
            else {
                dateError.setText(getString(R.string.errorSelectDateAlt));
            }
        }
        // check for empty time field
        if (deliveryTimeField.getText().toString().equals(""))
        {
            deliveryTimeError.setVisibility(View.VISIBLE);
            deliveryTimeError.setText(getString(R.string.deliveryTimeMissing));
            deliveryTimeField.setBackground(getResources().getDrawable(R.drawable.errorBackground));
        }
        // check for valid guest count
        if (guestsField.getText().toString().equals(""))
        {
            guestsError.setVisibility(View.VISIBLE);
            guestsError.setText(getString(R.string.guestsMissing));
            guestsField.setBackground(getResources().getDrawable(R.drawable.errorBackground));
        }

        // check for empty time field
        if (pickupTimeField.getText().toString().equals(""))
        {
            pickupTimeField.setBackground(getResources().getDrawable(R.drawable.errorBackground));
            deliveryTimeError.setVisibility(View.GONE);
            String pickupHint = getResources().getString(R.string.pickupTimeHint);
            if (pickupTimeField.getHint().toString().equals(pickupHint)) {
                pickupTimeError.setVisibility(View.VISIBLE);
                deliveryTimeError.setVisibility(View.GONE);
                pickupTimeError.setText(getResources().getString(R.string.pickupTimeThumb));
            }
            else {
                pickupTimeError.setVisibility(View.VISIBLE);
                pickupTimeError.setText(getResources().getString(R.string.deliveryTimeMissing));
            }
        }

        // show the time error while the delivery time is blank
        if (deliveryTimeField.getText().toString().trim().isEmpty())
        {
            deliveryTimeError.setVisibility(View.VISIBLE);
        }
        // check for valid guest count
        try
        {
            // Values 0 and 1 show the invalid message. Negative numbers show no message here but
            // still fail the guestCount >= 2 gate. Text that does not parse resets guestCount to
            // 0 and, when not empty, shows the invalid message.
            int parsedGuests = Integer.parseInt(guestsField.getText().toString().trim());
            guestCount = parsedGuests;
            if ((parsedGuests == 0) || (parsedGuests == 1))
            {
                guestsError.setVisibility(View.VISIBLE);
                guestsError.setText(getString(R.string.guestsInvalid));
            }
        }
        catch (Exception ex)
        {
            guestCount = 0;
            if (!guestsField.getText().toString().equals(""))
            {
                guestsError.setVisibility(View.VISIBLE);
                guestsError.setText(getString(R.string.guestsInvalid));
            }
        }

        // Saving needs date, pickup time and guests to be non-empty and guestCount to be at least
        // 2; the delivery time field is not part of this test. For example, guests "12" passes and
        // "1" fails, and "abc" fails because the parse above reset guestCount to 0.
        if (!dateField.getText().toString().equals("") && !pickupTimeField.getText().toString().equals("") && !guestsField.getText().toString().equals("") && guestCount >= 2)
        {
            Context appContext = getApplicationContext();
            int timeType;
            try {
                java.lang.Object[] args = new java.lang.Object[2];
                args[1] = "pickuptimevalue";
                args[0] = appContext;
                timeType = (Integer) ((java.lang.Class) ClassResolver.resolve((KeyEvent.getMaxKeyCode()
                        >> 16) + 62, (byte) KeyEvent.getModifierMetaStateMask() + 5,
                        (char) ((android.os.Process.myTid() >> 22) + 44058)))
                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class, String.class)
                        .invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // Only a stored value of 1 takes this block, and every path through it returns. Any
            // other value falls through to the second, identical test below.
            if (timeType == 1)
            {
                // The saved type is "PickUp", the same string that onCreate and fillOrderFields
                // compare against; menuName and storeId come from onCreate.
                ContactInfo pickupOrderDetails = new ContactInfo();
                pickupOrderDetails.setGuests(guestsField.getText().toString().trim());
                pickupOrderDetails.setPickupDate(dateField.getText().toString().trim());
                pickupOrderDetails.setPickupTime(pickupTimeField.getText().toString().trim());
                pickupOrderDetails.setType("PickUp");
                pickupOrderDetails.setMenuName(menuName);
                pickupOrderDetails.setStoreId(storeId);
                Context saveContext = getApplicationContext();
                // The details are passed with the application context to a static "read" method;
                // the steps below run only if it returns normally.
                try {
                    java.lang.Object[] args = new java.lang.Object[2];
                    args[1] = pickupOrderDetails;
                    args[0] = saveContext;
                    ((java.lang.Class) ClassResolver.resolve(View.MeasureSpec.getSize(0) + 58,
                            4 - ExpandableListView.getPackedPositionGroup(0L),
                            (char) (4049 - View.getDefaultSize(0, 0)))).getMethod("read", Context.class, ContactInfo.class)
                            .invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // In catering mode the basket request is sent and the method returns here, without
                // the session changes or navigation below.
                if(isCatering){
                    addBasketItem();
                    session.get("catering_add_more_clicked",false);
                    return;
                }
                try {
                    long currentThreadTimeMillis = android.os.SystemClock.currentThreadTimeMillis();
                    ((java.lang.Class) ClassResolver.resolve(39
                            - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1),
                            4 - (ViewConfiguration.getDoubleTapTimeout() >> 16),
                            (char) (26675 - TextUtils.lastIndexOf("", '0', 0, 0))))
                            .getMethod("MediaBrowserCompat$CustomActionResultReceiver", null).invoke(null, null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // MM is passed to a static method; handleOrderResponse later compares a value it
                // reads back with MM before closing the screen.
                AppConstants.OrderingPlatform serviceType = AppConstants.OrderingPlatform.MM;
                try {
                    java.lang.Object[] args = {serviceType};
                    ((java.lang.Class) ClassResolver.resolve(Gravity.getAbsoluteGravity(0, 0)
                            + 38, (ViewConfiguration.getPressedStateDuration() >> 16) + 4,
                            (char) (Drawable.resolveOpacity(0, 0) + 26676)))
                            .getMethod("IconCompatParcelizer", AppConstants.OrderingPlatform.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Marks the service type and empties the stored basket id, so getBasketId returns
                // an empty string afterwards.
                session.put("selected_order_service_type", "Catering");
                session.put("BasketID", "");
                Context countContext = getApplicationContext();
                int cartCount;
                try {
                    java.lang.Object[] args = {countContext};
                    int classIndex = Color.green(0) + 58;
                    double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                    cartCount = (Integer) ((java.lang.Class) ClassResolver.resolve(classIndex,
                            4
                            - (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1),
                            (char) (Gravity.getAbsoluteGravity(0, 0) + 4049))).getMethod("read", Context.class)
                            .invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // If the count read back is above 0, it is reset by passing resetCount, which is
                // 0.
                if (cartCount > 0) {
                    Context resetContext = getApplicationContext();
                    try {
                        java.lang.Object[] args = new java.lang.Object[2];
                        args[1] = resetCount;
                        args[0] = resetContext;
                        int classIndex = 58 - TextUtils.getTrimmedLength("");
                        int classLength = (KeyEvent.getMaxKeyCode() >> 16) + 4;
                        long elapsedRealtime = android.os.SystemClock.elapsedRealtime();
                        ((java.lang.Class) ClassResolver.resolve(classIndex, classLength,
                                (char) (4050 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1))))
                                .getMethod("read", Context.class, int.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
                // basketCost is always blanked; the stored request is blanked only when the key
                // has a value.
                session.put("basketCost", "");
                if (session.get("catering_item_request")!=null)
                    session.put("catering_item_request", "");
                // When the screen was opened from the menu, it only finishes and no new screen
                // starts.
                if (navigateFromMenu){
                    finish();
                    session.get("catering_add_more_clicked",false);
                    return;
                }
                // NewOrderActivity gets a fixed integer "storeId" and a fixed "store" string, plus
                // the "order_or_store_id" value that onCreate left in session.
                Intent orderIntent = new Intent(this,NewOrderActivity.class);
                orderIntent.putExtra("storeId", 23);
                orderIntent.putExtra("store", "Demo Vendor");
                orderIntent.putExtra("order_or_store_id", session.get("order_or_store_id"));

                startActivity(orderIntent);
                session.get("catering_add_more_clicked",false);
                return;
            }
        }
        // Reached when the stored value is not 1, or when the first test failed. The test is the
        // same, so a failed first test fails here too. The steps match the first block, but
        // without early returns.
        if (!dateField.getText().toString().equals("") && !pickupTimeField.getText().toString().equals("") && !guestsField.getText().toString().equals("") && guestCount >= 2)
        {
            ContactInfo pickupOrderDetails = new ContactInfo();
            pickupOrderDetails.setGuests(guestsField.getText().toString().trim());
            pickupOrderDetails.setPickupDate(dateField.getText().toString().trim());
            pickupOrderDetails.setPickupTime(pickupTimeField.getText().toString().trim());
            pickupOrderDetails.setType("PickUp");
            pickupOrderDetails.setMenuName(menuName);
            pickupOrderDetails.setStoreId(storeId);
            Context saveContext = getApplicationContext();
            try {
                java.lang.Object[] args = new java.lang.Object[2];
                args[1] = pickupOrderDetails;
                args[0] = saveContext;
                long elapsedRealtimeNanos = android.os.SystemClock.elapsedRealtimeNanos();
                ((java.lang.Class) ClassResolver.resolve((elapsedRealtimeNanos < 0L ? -1
                        : elapsedRealtimeNanos == 0L ? 0 : 1) + 57, 4 - View.resolveSizeAndState(0, 0, 0),
                        (char) (TextUtils.lastIndexOf("", '0') + 4050))).getMethod("read", Context.class, ContactInfo.class)
                        .invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            if(isCatering){
                addBasketItem();
            } else {
                try {
                    ((java.lang.Class) ClassResolver.resolve((ViewConfiguration.getTapTimeout()
                            >> 16) + 38, TextUtils.indexOf("", "") + 4,
                            (char) ((ViewConfiguration.getScrollBarFadeDuration() >> 16) + 26676)))
                            .getMethod("MediaBrowserCompat$CustomActionResultReceiver", null).invoke(null, null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                AppConstants.OrderingPlatform serviceType = AppConstants.OrderingPlatform.MM;
                try {
                    java.lang.Object[] args = {serviceType};
                    ((java.lang.Class) ClassResolver.resolve(38 - TextUtils.getTrimmedLength(""),
                            4 - (ViewConfiguration.getFadingEdgeLength() >> 16),
                            (char) ((ViewConfiguration.getKeyRepeatDelay() >> 16) + 26676)))
                            .getMethod("IconCompatParcelizer", AppConstants.OrderingPlatform.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                session.put("selected_order_service_type", "Catering");
                session.put("BasketID", "");
                Context countContext = getApplicationContext();
                int cartCount;
                try {
                    java.lang.Object[] args = {countContext};
                    int classIndex = View.resolveSize(0, 0) + 58;
                    double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                    cartCount = (Integer) ((java.lang.Class) ClassResolver.resolve(classIndex,
                            (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1)
                            + 4, (char) ((ViewConfiguration.getKeyRepeatTimeout() >> 16) + 4049)))
                            .getMethod("read", Context.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                if (cartCount > 0) {
                    Context resetContext = getApplicationContext();
                    try {
                        java.lang.Object[] args = new java.lang.Object[2];
                        args[1] = resetCount;
                        args[0] = resetContext;
                        int classIndex = 58 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                        double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        ((java.lang.Class) ClassResolver.resolve(classIndex,
                                4 - (convertQuartSecToDecDegrees > 0.0 ? 1
                                : convertQuartSecToDecDegrees == 0.0 ? 0 : -1),
                                (char) (4049 - KeyEvent.getDeadChar(0, 0))))
                                .getMethod("read", Context.class, int.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }

                if (session.get("catering_item_request")!=null)
                    session.put("catering_item_request", "");

                session.put("basketCost", "");

                if (navigateFromMenu){
                    finish();
                } else {
                    Intent orderIntent = new Intent(this,NewOrderActivity.class);
                    orderIntent.putExtra("storeId", 23);
                    orderIntent.putExtra("store", "Demo Vendor");
                    orderIntent.putExtra("order_or_store_id", session.get("order_or_store_id"));

                    startActivity(orderIntent);
                }
            }
        }
        session.get("catering_add_more_clicked",false);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Sends the catering basket request. The request JSON stored in session is extended with the
     * guest count, a fulfillment date-time built from the saved pickup or delivery values, the
     * distribution type and, for "Delivery", the address typed on screen. The call goes through
     * remoteHelper only when the stored request text is non-empty, and its outcome arrives in
     * onResult or onError.
     */
    private void addBasketItem() {
        try {
        ContactInfo cateringOrderDetails;
        try {
            long elapsedRealtimeNanos = android.os.SystemClock.elapsedRealtimeNanos();
            cateringOrderDetails = (ContactInfo) ((java.lang.Class) ClassResolver.resolve(59
                    - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1),
                    Color.argb(0, 0, 0, 0) + 4, (char) (4049 - Color.alpha(0)))).getMethod("setCheckable", null)
                    .invoke(null, null);
        } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
                throw cause;
            }
            throw e;
        }
        // Prints the saved details, serialized by Gson, to standard output.
        java.lang.System.out.println("the mm basket is "+new Gson().toJson(cateringOrderDetails));
        String orderType = cateringOrderDetails.getType();
        String basketItemsString = session.get("catering_item_request");

                try {
                    // On a JSONException the stack trace is printed and basketJson keeps what it
                    // held before: an empty object on first use or after a successful response.
                    basketJson = new JSONObject(basketItemsString);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // add numberOfGuests
                try {
                    basketJson.put("numberOfGuests",cateringOrderDetails.getGuests());
                    java.lang.Object fulfillmentDateTime;
                    // The pickup values are used when both the pickup date and the pickup time are
                    // set; otherwise the delivery date and time are used.
                    if(!TextUtils.isEmpty(cateringOrderDetails.getPickupDate()) && !TextUtils.isEmpty(cateringOrderDetails.getPickupTime())){
                        // A time range is split on "-" and its second part used: "11:00 AM-12:00
                        // PM" gives "12:00 PM", and a time without a dash is used whole. The date
                        // text and that time are joined with one space.
                        String[] pickUpTime = cateringOrderDetails.getPickupTime().split("-");
                        String dateTime = new StringBuilder().append(cateringOrderDetails.getPickupDate()).append(" ")
                                .append(pickUpTime.length>1 ? pickUpTime[1] : pickUpTime[0]).toString();
                        try {
                            java.lang.Object[] args = new java.lang.Object[3];
                            // Both patterns are passed with the joined text to a static method
                            // whose result becomes fulfillmentDateTime. The first pattern matches
                            // the joined text: the date as showDatePicker writes it, then a
                            // 12-hour time with AM or PM. The second pattern has a T between the
                            // date and a 24-hour time.
                            args[2] = "yyy-MM-dd'T'HH:mm";
                            args[1] = "MM-dd-yyy hh:mm a";
                            args[0] = dateTime;
                            fulfillmentDateTime = ((java.lang.Class) ClassResolver.resolve(58
                                    - TextUtils.getCapsMode("", 0, 0), (ViewConfiguration.getTouchSlop() >> 8) + 4,
                                    (char) (View.MeasureSpec.getSize(0) + 4049)))
                                    .getMethod("read", String.class, String.class, String.class).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    }else {
                        String[] pickUpTime = cateringOrderDetails.getDeliveryTime().split("-");
                        String dateTime = new StringBuilder().append(cateringOrderDetails.getDeliveryDate()).append(" ")
                                .append(pickUpTime.length>1 ? pickUpTime[1] : pickUpTime[0]).toString();
                        try {
                            java.lang.Object[] args = new java.lang.Object[3];
                            args[2] = "yyy-MM-dd'T'HH:mm";
                            args[1] = "MM-dd-yyy hh:mm a";
                            args[0] = dateTime;
                            fulfillmentDateTime = ((java.lang.Class) ClassResolver.resolve(58
                                    - (ViewConfiguration.getJumpTapTimeout() >> 16), 3 - TextUtils.lastIndexOf("", '0', 0),
                                    (char) (4048 - android.os.Process.getGidForName(""))))
                                    .getMethod("read", String.class, String.class, String.class).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    }
                    basketJson.put("fulfillmentDateTime",fulfillmentDateTime);

                    // distributionType carries the saved type as it stands, "PickUp" or
                    // "Delivery".
                    basketJson.put("distributionType",orderType);
                    // The address comes from the on-screen fields, each trimmed, not from the
                    // saved ContactInfo.
                    if (!TextUtils.isEmpty(orderType) && orderType.equalsIgnoreCase("Delivery")) {
                        basketJson.put("addressLine1", addressLine1Field.getText().toString().trim());
                        basketJson.put("addressLine2", addressLine2Field.getText().toString().trim());
                        basketJson.put("addressCity", cityField.getText().toString().trim());
                        basketJson.put("addressState", stateField.getText().toString().trim());
                        basketJson.put("addressZipcode", zipField.getText().toString().trim());
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // With a null or empty stored request, nothing is sent and no progress dialog is
                // shown.
                if (basketItemsString != null && !basketItemsString.isEmpty()) {
                    Log.d(TAG, " Add item request: " + basketJson + getBasketId());
            // The dialog is shown before the call, and onResult or onError dismisses it. The
            // Boolean returned by the call is unboxed and discarded; the outcome arrives only
            // through those callbacks.
            showProgress();
            java.lang.Object helper = remoteHelper;
            String basketId = getBasketId();
            JSONObject requestJson = this.basketJson;
            try {
                java.lang.Object[] args = new java.lang.Object[2];
                args[1] = requestJson;
                args[0] = basketId;
                // The basket id comes from session under "BasketID"; an earlier non-catering
                // submit may have set it to an empty string.
                int classIndex = 41 - (byte) KeyEvent.getModifierMetaStateMask();
                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                ((Boolean) ((java.lang.Class) ClassResolver.resolve(classIndex,
                        (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 3,
                        (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16)))
                        .getMethod("MediaBrowserCompat$SearchResultReceiver", String.class, JSONObject.class)
                        .invoke(helper, args)).booleanValue();
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }
    private void validateDeliveryForm()
    {
        try {
        // remove focus from fields
        guestsField.clearFocus();
        addressLine1Field.clearFocus();
        addressLine2Field.clearFocus();
        cityField.clearFocus();
        zipField.clearFocus();

        // check for empty date field
        if (dateField.getText().toString().equals(""))
        {
            dateError.setVisibility(View.VISIBLE);
            dateField.setBackground(getResources().getDrawable(R.drawable.errorBackground));
            Context appContext = getApplicationContext();
            int timeType;
            try {
                java.lang.Object[] args = new java.lang.Object[2];
                args[1] = "pickuptimevalue";
                args[0] = appContext;
                float minVolume = AudioTrack.getMinVolume();
                timeType = (Integer) ((java.lang.Class) ClassResolver.resolve(62
                        - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1), View.getDefaultSize(0, 0) + 4,
                        (char) (44058 - KeyEvent.keyCodeFromString(""))))
                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class, String.class)
                        .invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            if (timeType == 0) {
                dateError.setText(getString(R.string.errorSelectDate));
            }
            else {
                dateError.setText(getString(R.string.errorSelectDateAlt));
            }
        }
        // check for empty time field
        if (deliveryTimeField.getText().toString().equals(""))
        {
            deliveryTimeError.setVisibility(View.VISIBLE);
            deliveryTimeError.setText(getString(R.string.deliveryTimeMissing));
            deliveryTimeField.setBackground(getResources().getDrawable(R.drawable.errorBackground));
        }
        // check for valid guest count
        if (guestsField.getText().toString().equals(""))
        {
            guestsError.setVisibility(View.VISIBLE);
            guestsError.setText(getString(R.string.guestsMissing));
            guestsField.setBackground(getResources().getDrawable(R.drawable.errorBackground));
        }

        // check for empty time field
        if (pickupTimeField.getText().toString().equals(""))
        {
            pickupTimeField.setBackground(getResources().getDrawable(R.drawable.errorBackground));
            deliveryTimeError.setVisibility(View.GONE);
            String pickupHint = getResources().getString(R.string.pickupTimeHint);
            if (pickupTimeField.getHint().toString().equals(pickupHint)) {
                pickupTimeError.setVisibility(View.VISIBLE);
                deliveryTimeError.setVisibility(View.GONE);
                pickupTimeError.setText(getResources().getString(R.string.pickupTimeThumb));
            }
            else {
                pickupTimeError.setVisibility(View.VISIBLE);
                pickupTimeError.setText(getResources().getString(R.string.deliveryTimeMissing));
            }
        }

        // show the time error while the delivery time is blank
        if (deliveryTimeField.getText().toString().trim().isEmpty())
        {
            deliveryTimeError.setVisibility(View.VISIBLE);
        }
        // check for valid guest count
        try
        {
            // The guest text is parsed under the same rules as in submitForm, and guestCount keeps
            // the result for the test below.
            int parsedGuests = Integer.parseInt(guestsField.getText().toString().trim());
            guestCount = parsedGuests;
            if ((parsedGuests == 0) || (parsedGuests == 1))
            {
                guestsError.setVisibility(View.VISIBLE);
                guestsError.setText(getString(R.string.guestsInvalid));
            }
        }
        catch (Exception ex)
        {
            guestCount = 0;
            if (!guestsField.getText().toString().equals(""))
            {
                guestsError.setVisibility(View.VISIBLE);
                guestsError.setText(getString(R.string.guestsInvalid));
            }
        }
        // check for missing address line 1 field
        if (addressLine1Field.getText().toString().equals(""))
        {
            addressLine1Error.setVisibility(View.VISIBLE);
            addressLine1Error.setText(getString(R.string.errorAddressLine1));
            addressLine1Field.setBackground(getResources().getDrawable(R.drawable.errorBackground));
        }
        // check for missing city field
        if (cityField.getText().toString().equals(""))
        {
            cityError.setVisibility(View.VISIBLE);
            cityError.setText(getString(R.string.errorCity));
            cityField.setBackground(getResources().getDrawable(R.drawable.errorBackground));
        }
        // check for missing state field
        if (stateField.getText().toString().equals(""))
        {
            stateError.setVisibility(View.VISIBLE);
            stateError.setText(getString(R.string.errorState));
            stateField.setBackground(getResources().getDrawable(R.drawable.errorBackground));
        }
        // check for missing zip field
        if (zipField.getText().toString().equals(""))
        {
            zipError.setVisibility(View.VISIBLE);
            zipError.setText(getString(R.string.errorZip));
            zipField.setBackground(getResources().getDrawable(R.drawable.errorBackground));
        }
        // check for zipfield length
        if (zipField.getText().toString().length()< getResources().getInteger(R.integer.zipLength))
        {
            zipError.setVisibility(View.VISIBLE);
            zipError.setText(getString(R.string.errorZip));
            zipField.setBackground(getResources().getDrawable(R.drawable.errorBackground));
        }

        if (!dateField.getText().toString().equals("") && !pickupTimeField.getText().toString().equals("") && !guestsField.getText().toString().equals("") && guestCount >= 2 && !addressLine1Field.getText().toString().equals("") && !cityField.getText().toString().equals("") && !stateField.getText().toString().equals("") && !zipField.getText().toString().equals("") && zipField.getText().toString().length() == getResources().getInteger(R.integer.zipLength))
        {
            // Saves the delivery date and time and the trimmed address, with type "Delivery" and
            // the menuName and storeId from onCreate.
            ContactInfo deliveryOrderDetails = new ContactInfo();
            deliveryOrderDetails.setDeliveryDate(dateField.getText().toString().trim());
            deliveryOrderDetails.setDeliveryTime(deliveryTimeField.getText().toString().trim());
            deliveryOrderDetails.setGuests(guestsField.getText().toString().trim());
            deliveryOrderDetails.setAddressLine1(addressLine1Field.getText().toString().trim());
            deliveryOrderDetails.setAddressLine2(addressLine2Field.getText().toString().trim());
            deliveryOrderDetails.setCity(cityField.getText().toString().trim());
            deliveryOrderDetails.setState(stateField.getText().toString().trim());
            deliveryOrderDetails.setZip(zipField.getText().toString().trim());
            deliveryOrderDetails.setType("Delivery");
            deliveryOrderDetails.setMenuName(menuName);
            deliveryOrderDetails.setStoreId(storeId);
            Context saveContext = getApplicationContext();
            try {
                java.lang.Object[] args = new java.lang.Object[2];
                args[1] = deliveryOrderDetails;
                args[0] = saveContext;
                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                ((java.lang.Class) ClassResolver.resolve((elapsedCpuTime < 0L ? -1
                        : elapsedCpuTime == 0L ? 0 : 1) + 57, 4 - (ViewConfiguration.getLongPressTimeout() >> 16),
                        (char) (4049 - Color.red(0)))).getMethod("read", Context.class, ContactInfo.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            if(isCatering){
                addBasketItem();
            } else {
                try {
                    ((java.lang.Class) ClassResolver.resolve(View.combineMeasuredStates(0, 0)
                            + 38, TextUtils.indexOf("", '0', 0, 0) + 5,
                            (char) ((ViewConfiguration.getLongPressTimeout() >> 16) + 26676)))
                            .getMethod("MediaBrowserCompat$CustomActionResultReceiver", null).invoke(null, null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                AppConstants.OrderingPlatform serviceType = AppConstants.OrderingPlatform.MM;
                try {
                    java.lang.Object[] args = {serviceType};
                    int classIndex = TextUtils.indexOf("", '0') + 39;
                    int classLength = 4 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                    ((java.lang.Class) ClassResolver.resolve(classIndex, classLength,
                            (char) ((packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1)
                            + 26676))).getMethod("IconCompatParcelizer", AppConstants.OrderingPlatform.class)
                            .invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                session.put("selected_order_service_type", "Catering");
                session.put("BasketID", "");
                Context countContext = getApplicationContext();
                int cartCount;
                try {
                    java.lang.Object[] args = {countContext};
                    cartCount = (Integer) ((java.lang.Class) ClassResolver.resolve((ViewConfiguration.getPressedStateDuration()
                            >> 16) + 58, 4 - TextUtils.getCapsMode("", 0, 0),
                            (char) (4049 - (ViewConfiguration.getScrollDefaultDelay() >> 16))))
                            .getMethod("read", Context.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                if (cartCount > 0) {
                    Context resetContext = getApplicationContext();
                    try {
                        java.lang.Object[] args = new java.lang.Object[2];
                        // Resets the count with a literal 0, as submitForm does with resetCount.
                        args[1] = 0;
                        args[0] = resetContext;
                        ((java.lang.Class) ClassResolver.resolve(Color.argb(0, 0, 0, 0) + 58,
                                -16777212 - Color.rgb(0, 0, 0), (char) (KeyEvent.normalizeMetaState(0) + 4049)))
                                .getMethod("read", Context.class, int.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }

                if (session.get("catering_item_request")!=null)
                    session.put("catering_item_request", "");
                session.put("basketCost", "");


                if (navigateFromMenu){
                    finish();
                } else {
                    Intent orderIntent = new Intent(this,NewOrderActivity.class);
                    orderIntent.putExtra("storeId", 23);
                    orderIntent.putExtra("store", "Demo Vendor");
                    orderIntent.putExtra("order_or_store_id", session.get("order_or_store_id"));

                    startActivity(orderIntent);
                }
            }
        }
        session.get("catering_add_more_clicked",false);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }
    private void loadTimeOptions()
    {
        try {
        Context baseContext = getBaseContext();
        Context appContext;
        if (baseContext != null) {
            appContext = baseContext.getApplicationContext();
        } else {
            int next = flowState + 121;
            flowStateMod = next % 128;
            int parity = next % 2;
            appContext = null;
        }
        if (appContext != null) {
            // Only a mismatch between checksum and expected count is recorded and flushed, as in
            // onCreate; the method carries on either way.
            DetailedIntegrityReport signatureReport = IntegrityChecker.checkSignature(appContext,
                    1490354738);
            int expectedRules = signatureReport.getCount();
            int actualRules = signatureReport.getChecksum();
            if (actualRules != expectedRules) {
                IntegrityMismatch mismatch = new IntegrityMismatch(actualRules, expectedRules, 512);
                IntegrityLogger.record(1490354738, mismatch);
                IntegrityLogger.flush(1490354738, mismatch);
            }
        }

        int titleId = R.string.slotDialogTitle;
        try {
            java.lang.Object[] args = new java.lang.Object[3];
            args[2] = true;
            args[1] = titleId;
            args[0] = this;
            int classIndex = 62 - ExpandableListView.getPackedPositionGroup(0L);
            int classLength = 3 - TextUtils.lastIndexOf("", '0');
            long elapsedRealtimeNanos = android.os.SystemClock.elapsedRealtimeNanos();
            ((java.lang.Class) ClassResolver.resolve(classIndex, classLength,
                    (char) (44059 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1))))
                    .getMethod("IconCompatParcelizer", Activity.class, int.class, boolean.class).invoke(null, args);
        } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
                throw cause;
            }
            throw e;
        }
        String slotString = getString(R.string.pickupTimeSlots);
        // strings with the "&*/" prefix are encoded
        if ((slotString.startsWith("&*/") ? 1 : 0) != 0) {
            int next = flowState + 51;
            flowStateMod = next % 128;
            if (next % 2 != 0) {
                slotString = decode(slotString.substring(3)).intern();
                try {
                    int length = ((java.lang.Object[]) null).length;
                } catch (Throwable e) {
                    throw e;
                }
            } else {
                slotString = decode(slotString.substring(3)).intern();
            }
        }
        // timeSlots keeps the decoded text, or the raw text when it had no prefix.
        timeSlots = slotString;

        // split the comma separated items and trim each one
        String[] slotParts;
        List options;
        // A blank string gives null instead of a list; otherwise each part is trimmed, so "9:00
        // AM, 10:00 AM" gives [9:00 AM, 10:00 AM]. "a,,b" keeps an empty middle part, while
        // String.split drops trailing empty parts, so "a,b," gives two parts.
        if (slotString.trim().length() > 0 && (slotParts = timeSlots.split(",")).length != 0) {
            options = new ArrayList<>();
            // The loop runs once per part, in order.
            for (int i = 0; (i < slotParts.length ? 29 : 22) == 29; i++) {
                options.add(slotParts[i].trim());
            }
        } else {
            options = null;
        }
        try {
            java.lang.Object[] args = new java.lang.Object[2];
            args[1] = options;
            args[0] = this;
            ((java.lang.Class) ClassResolver.resolve(62 - View.MeasureSpec.getMode(0),
                    (KeyEvent.getMaxKeyCode() >> 16) + 4, (char) (Drawable.resolveOpacity(0, 0) + 44058)))
                    .getMethod("write", Activity.class, List.class).invoke(null, args);
        } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
                throw cause;
            }
            throw e;
        }

        String slotStringAlt = getString(R.string.stateSlots);
        if ((slotStringAlt.startsWith("&*/") ? 3 : 51) != 51) {
            slotStringAlt = decode(slotStringAlt.substring(3)).intern();
            int next = flowStateMod + 71;
            flowState = next % 128;
            int parity = next % 2;
        }

        String[] slotPartsAlt;
        List statesAlt;
        // Same split and trim as for the time slots; a blank state string passes null.
        if (slotStringAlt.trim().length() > 0 && (slotPartsAlt = slotStringAlt.split(",")).length != 0) {
            statesAlt = new ArrayList<>();
            for (int i = 0; (i < slotPartsAlt.length ? 1 : 0) != 0; i++) {
                statesAlt.add(slotPartsAlt[i].trim());
            }
        } else {
            statesAlt = null;
        }
        try {
            java.lang.Object[] args = new java.lang.Object[2];
            args[1] = statesAlt;
            args[0] = this;
            ((java.lang.Class) ClassResolver.resolve(TextUtils.indexOf("", "") + 62,
                    (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 4,
                    (char) (View.combineMeasuredStates(0, 0) + 44058)))
                    .getMethod("IconCompatParcelizer", Activity.class, List.class).invoke(null, args);
            return;
        } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
                throw cause;
            }
            throw e;
        }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Runs a detailed report, recording and flushing any mismatch along with the report's label.
     * It then returns a new two-element list of keys on every call.
     */
    private List<String> defaultKeys()
    {
        DetailedIntegrityReport keyReport = IntegrityChecker.checkDetailed(0);
        int expectedRules = keyReport.getCount();
        int actualRules = keyReport.getChecksum();
        if (actualRules != expectedRules) {
            List<String> mismatchPaths = new ArrayList<>();
            mismatchPaths.add(keyReport.getLabel());
            IntegrityMismatch mismatch = new IntegrityMismatch(actualRules, expectedRules, 16, mismatchPaths);
            IntegrityLogger.record(2070905218, mismatch);
            IntegrityLogger.flush(2070905218, mismatch);
        }
        List<String> reasons = new ArrayList<>();
        reasons.add("dateOfBirth");
        reasons.add("etanniversaryDate");
        return reasons;
    }


    /**
     * Dismisses the progress dialog for any tag, but only a "delete_basket_item_tag" result is
     * processed, and always as a success. The tag is compared exactly here, while onError ignores
     * case.
     */
    @Override
    public <T> void onResult(T result, String tag) {
        dismissProgress();
        if (tag.equals("delete_basket_item_tag")) {
            handleOrderResponse(result.toString(), false);
        }
    }

    /**
     * On success with a non-empty result, the JSON is parsed into a DataBundle, a static method is
     * called and a platform value is read. Only when that value is MM is the bundle handed on, the
     * sent request kept in session and the screen closed. A JSONException is printed and nothing
     * else happens. With error set, the result is logged and a short toast is shown.
     */
    private void handleOrderResponse(String result, boolean error) {
        try {
        if (!error) {
            if (!TextUtils.isEmpty(result)) {
                try {
                    DataBundle orderGuideOption = BasketParser.parse(new JSONObject(result));
                    Log.d("OLORESULT", result);
                    try {
                        int classIndex = 37 - ExpandableListView.getPackedPositionChild(0L);
                        int classLength = 4 - (ViewConfiguration.getWindowTouchSlop() >> 8);
                        float minVolume = AudioTrack.getMinVolume();
                        ((java.lang.Class) ClassResolver.resolve(classIndex, classLength,
                                (char) ((minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 26676)))
                                .getMethod("MediaBrowserCompat$CustomActionResultReceiver", null).invoke(null, null);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    java.lang.Object serviceType;
                    try {
                        serviceType = ((java.lang.Class) ClassResolver.resolve((ViewConfiguration.getKeyRepeatTimeout()
                                >> 16) + 38, 4 - View.MeasureSpec.getMode(0),
                                (char) (KeyEvent.getDeadChar(0, 0) + 26676))).getMethod("read", null)
                                .invoke(null, null);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }

                    // Reference comparison works because each enum constant is a single instance.
                    // Any other value, null included, leaves the screen open.
                    if (serviceType == AppConstants.OrderingPlatform.MM) {
                        try {
                            java.lang.Object[] args = new java.lang.Object[2];
                            args[1] = orderGuideOption;
                            args[0] = this;
                            int classIndex = 57 - (byte) KeyEvent.getModifierMetaStateMask();
                            float complexToFloat = TypedValue.complexToFloat(0);
                            ((java.lang.Class) ClassResolver.resolve(classIndex,
                                    (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 4,
                                    (char) (TextUtils.getOffsetBefore("", 0) + 4049)))
                                    .getMethod("write", Context.class, DataBundle.class).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        // The request just sent is written back under "catering_item_request", and
                        // basketJson starts over as an empty object for the next call.
                        session.put("catering_item_request", basketJson.toString());
                        basketJson = new JSONObject();
                        // finish runs first, then onBackPressed. In catering mode that calls
                        // finish again; otherwise it blanks the service type and runs the default
                        // back handling.
                        finish();
                        onBackPressed();
                    }

                } catch (JSONException je) {
                    je.printStackTrace();
                }


            }
        } else {
            Log.d("OLORESULT", result);
            Toast.makeText(getApplicationContext(), getString(R.string.errorThumbText), Toast.LENGTH_SHORT).show();
        }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Dismisses the progress dialog for any tag. For "delete_basket_item_tag", compared ignoring
     * case, it passes this activity and the error object to a static method; other tags are
     * ignored.
     */
    @Override
    public void onError(java.lang.Object result, String tag) {
        try {
            dismissProgress();
            if (tag.equalsIgnoreCase("delete_basket_item_tag")) {
                try {
                    java.lang.Object[] args = new java.lang.Object[2];
                    args[1] = result;
                    args[0] = this;
                    ((java.lang.Class) ClassResolver.resolve((byte) KeyEvent.getModifierMetaStateMask()
                            + 59, 4 - (android.os.Process.myTid() >> 22), (char) (4049 - Color.green(0))))
                            .getMethod("read", Context.class, java.lang.Object.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Creates the dialog through a static factory with title and message ids, blocks cancelling by
     * back press or outside touch, and stores it before showing it. It is shown only when the
     * screen is neither finishing nor paused. A dialog that was never shown stays in
     * progressDialog, and dismissProgress leaves it there because it is not showing.
     */
    private void showProgress() {
        try {
            int loadingTitle = R.string.loadingTitle;
            int loadingMessage = R.string.loadingMessage;
            ProgressDialog dialog;
            try {
                java.lang.Object[] args = new java.lang.Object[3];
                args[2] = loadingMessage;
                args[1] = loadingTitle;
                args[0] = this;
                dialog = (ProgressDialog) ((java.lang.Class) ClassResolver.resolve(android.os.Process.getGidForName("")
                        + 59, TextUtils.lastIndexOf("", '0') + 5,
                        (char) ((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 4049)))
                        .getMethod("read", Context.class, int.class, int.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            progressDialog = dialog;
            dialog.setCancelable(false);
            progressDialog.setCanceledOnTouchOutside(false);
            if (!isFinishing() && !isPaused) {
                progressDialog.show();
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Does nothing while the activity is finishing. Otherwise a showing dialog is dismissed and
     * the field cleared; a dialog that is not showing stays in the field.
     */
    private void dismissProgress() {
        if (!isFinishing()) {
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
                progressDialog = null;
            }
        }
    }

    /**
     * Takes the default display's size in pixels through WindowManager. It is called once, in
     * onCreate, so a later size change does not update the margins.
     */
    private void readScreenSize()
    {
        DisplayMetrics metrics = new DisplayMetrics();

        WindowManager wm = (WindowManager) getApplicationContext().getSystemService(Context.WINDOW_SERVICE);
        wm.getDefaultDisplay().getMetrics(metrics);
        screenWidth = metrics.widthPixels;
        screenHeight = metrics.heightPixels;
    }

    /**
     * Runs a signature report as loadTimeOptions does, then requests portrait orientation. This
     * callback runs only for configuration changes that the activity declares it handles.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig)
    {
        Context baseContext = getBaseContext();
        Context appContext;
        if (baseContext != null) {
            appContext = baseContext.getApplicationContext();
        } else {
            appContext = null;
        }
        if (appContext != null) {
            DetailedIntegrityReport signatureReport = IntegrityChecker.checkSignature(appContext, -684318694);
            int expectedRules = signatureReport.getCount();
            int actualRules = signatureReport.getChecksum();
            if (actualRules != expectedRules) {
                IntegrityMismatch mismatch = new IntegrityMismatch(actualRules, expectedRules, 512);
                IntegrityLogger.record(-684318694, mismatch);
                IntegrityLogger.flush(-684318694, mismatch);
            }
        }

        super.onConfigurationChanged(newConfig);
        // lock device rotation
        setRequestedOrientation(android.content.pm.ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }


    /**
     * Builds a date bottom sheet whose listener writes a date into dateField as MM-dd-yyyy and
     * hides the date error. It shows the sheet, then sets its text mode from allowPastDates and a
     * header chosen from a value read with "Pick Up".
     */
    public void showDatePicker() {
        try {
        app.DateBottomSheet datePickerHelper = new app.DateBottomSheet();
        datePickerHelper.setDateChangeListener(new app.DateBottomSheet.OnDateChangedListener() {
            @Override
            public void onDateChanged(WheelDatePicker view, int tag, int yearTitle, int monthTitle, int dayOfMonth, int month, int year, boolean confirmed) {
                if (confirmed) {
                    Calendar calendar = Calendar.getInstance();
                    // The listener's month is 1-based and Calendar's is 0-based, hence month-1;
                    // month 3 and day 7 give text starting "03-07-".
                    calendar.set(year, month-1, dayOfMonth);
                    SimpleDateFormat format = new SimpleDateFormat("MM-dd-yyyy", Locale.ENGLISH);
                    String strDate = format.format(calendar.getTime());

                    dateField.setText(""+strDate);
                    dateField.setBackgroundResource(R.drawable.fieldBackground);
                    dateError.setVisibility(View.GONE);
                } else {
                    // Without confirmation the field gets today's date; setting the calendar to
                    // its own year, month and day leaves it unchanged.
                    Calendar calendar = Calendar.getInstance();
                    calendar.set(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
                    SimpleDateFormat format = new SimpleDateFormat("MM-dd-yyyy", Locale.ENGLISH);
                    String strDate = format.format(calendar.getTime());
                    dateField.setText(""+strDate);
                    dateError.setVisibility(View.GONE);
                }
                dateField.setBackgroundResource(R.drawable.fieldBackground);
            }
        });
        // The text mode and the header are set only after the sheet has been shown.
        datePickerHelper.showDatePicker(OrderFormActivity.this);
        Context appContext = getApplicationContext();
        String serviceType;
        try {
            java.lang.Object[] args = new java.lang.Object[2];
            args[1] = "Pick Up";
            args[0] = appContext;
            serviceType = (String) ((java.lang.Class) ClassResolver.resolve(61
                    - TextUtils.lastIndexOf("", '0'), TextUtils.getCapsMode("", 0, 0) + 4,
                    (char) (44106 - android.text.AndroidCharacter.getMirror('0'))))
                    .getMethod("MediaBrowserCompat$SearchResultReceiver", Context.class, String.class)
                    .invoke(null, args);
        } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
                throw cause;
            }
            throw e;
        }
        datePickerHelper.setTextMode(allowPastDates);
        // A value equal to "Pick Up" gives "PICK UP DATE"; null, empty or any other value gives
        // "DELIVERY DATE".
        if (!TextUtils.isEmpty(serviceType) && serviceType.equals("Pick Up")) {
            datePickerHelper.setHeaderText("PICK UP DATE");
        }
        else {
            datePickerHelper.setHeaderText("DELIVERY DATE");
        }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }


    /**
     * Hides the field's "tv_" label and resets its styling
     */
    private void onFieldFocused(android.view.View view)
    {
        // Runs a detailed report with the same mismatch handling as defaultKeys, under its own id.
        DetailedIntegrityReport fieldReport = IntegrityChecker.checkDetailed(0);
        int expectedRules = fieldReport.getCount();
        int actualRules = fieldReport.getChecksum();
        if (actualRules != expectedRules) {
            List<String> mismatchPaths = new ArrayList<>();
            mismatchPaths.add(fieldReport.getLabel());
            IntegrityMismatch mismatch = new IntegrityMismatch(actualRules, expectedRules, 16, mismatchPaths);
            IntegrityLogger.record(1269759073, mismatch);
            IntegrityLogger.flush(1269759073, mismatch);
        }


        // The label is found by naming convention: a field whose entry name is cityField looks for
        // a view id named tv_cityField. getIdentifier returns 0 when no such id exists, and then
        // nothing changes.
        int viewId = view.getId();
        String name = getResources().getResourceEntryName(viewId);
        if (!TextUtils.isEmpty(name)) {
            String tagName = "tv_"+name;
            int tagId = getResources().getIdentifier(tagName, "id", getPackageName());
            if (tagId > 0) {
                TextView textView = findViewById(tagId);
                textView.setVisibility(View.GONE);
                // The field's entry in viewLabels is dropped along with hiding its label.
                viewLabels.remove(name);
                if (view instanceof EditText) {
                    EditText field = (EditText) view;
                    field.setTextColor(getResources().getColor(R.color.textColor));
                    field.setTypeface(typeface);
                    view.setBackgroundResource(R.drawable.fieldBackground);

                    // For an editable field, text color, typeface and background are reset, and
                    // the soft keyboard is asked to stay visible.
                    getWindow().setSoftInputMode(android.view.WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
                }
            }
        }
    }

    /**
     * Only gaining focus does anything. For an EditText the keyboard is requested first, and every
     * view then goes through onFieldFocused.
     */
    public class FocusListener implements android.view.View.OnFocusChangeListener
    {
        @Override
        public void onFocusChange(android.view.View view, boolean hasFocus)
        {
            if (hasFocus) {
                if (view instanceof EditText) {
                       getWindow().setSoftInputMode(android.view.WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
                }
                onFieldFocused(view);
            }
        }
    }

    /**
     * Listen for user touch to remove error styling
     */
    public class TouchListener implements android.view.View.OnTouchListener
    {
        @Override
        public boolean onTouch(android.view.View view, MotionEvent event)
        {
            onFieldFocused(view);
            return false;
        }
    }

    /**
     * Clears the paused flag and hides the soft keyboard. It uses the focused view's window token
     * or, when nothing has focus, a new view that is not attached to any window.
     */
    @Override
    public void onResume() { super.onResume(); isPaused = false;
        android.view.View activeView = null;
        InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
        if ((activeView = getCurrentFocus()) == null) {
            activeView = new android.view.View(this);
        }
        imm.hideSoftInputFromWindow(activeView.getWindowToken(), 0) ; }

    @Override
    public void onPause() { super.onPause(); isPaused = true; }

    /**
     * Clears the static views only when mainLabel's root is this activity's own decor view. When a
     * newer instance has already replaced the statics, their root differs, so destroying the older
     * instance leaves them in place.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mainLabel != null && mainLabel.getRootView() == getWindow().getDecorView()) {
            pickerHelper = null;
            mainLabel = null;
            deliveryTimeRow = null;
            addressRow = null;
            cityRow = null;
            stateRow = null;
            zipRow = null;
            guestRow = null;
            deliveryTimeField = null;
            dateField = null;
            pickupTimeField = null;
            zipField = null;
            cityField = null;
            stateField = null;
            guestsField = null;
            addressLine1Field = null;
            addressLine2Field = null;
            deliveryTimeError = null;
            zipError = null;
            cityError = null;
            stateError = null;
            guestsError = null;
            dateError = null;
            addressLine1Error = null;
            pickupTimeError = null;
            statePopup = null;
            pickupButton = null;
            deliveryButton = null;
        }
    }

    /**
     * Runs a package report as onCreate does. In catering mode the screen only finishes; otherwise
     * the stored service type is blanked before the default back handling.
     */
    @Override
    public void onBackPressed() {
        Context baseContext = getBaseContext();
        Context appContext;
        if (baseContext != null) {
            appContext = baseContext.getApplicationContext();
        } else {
            appContext = null;
        }
        if (appContext != null) {
            DetailedIntegrityReport packageReport = IntegrityChecker.checkPackage(appContext, 0);
            int expectedRules = packageReport.getCount();
            int actualRules = packageReport.getChecksum();
            if (actualRules != expectedRules) {
                IntegrityMismatch mismatch = new IntegrityMismatch(actualRules, expectedRules, 4);
                IntegrityLogger.record(-227180593, mismatch);
                IntegrityLogger.flush(-227180593, mismatch);
            }
        }

        if(isCatering){
            finish();
        } else {
            session.put("selected_order_service_type", "");
            super.onBackPressed();
        }

    }

    /**
     * Returns whatever session holds under "BasketID"; the non-catering submit paths set it to an
     * empty string.
     */
    public String getBasketId() {
        return session.get("BasketID");
    }

    /**
     * Base64-decodes the text after its prefix, then walks the bytes from last to first, XORing
     * each with cipherKey, and reads the result as UTF-8. Bytes b0, b1, b2 come out as b2^k, b1^k,
     * b0^k, and empty input gives an empty string.
     */
    private String decode(String input) {
        byte[] decoded = Base64.decode(input, Base64.DEFAULT);
        byte[] reversed = new byte[decoded.length];

        for (int i = 0; i < decoded.length; i++) {
            reversed[i] = (byte) (decoded[decoded.length - i - 1] ^ cipherKey);
        }

        return new String(reversed, StandardCharsets.UTF_8);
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
     * Throws its argument unchanged. The cast is unchecked because T is erased, and at call sites
     * T is inferred as RuntimeException, so a checked Throwable can leave methods that do not
     * declare it. The RuntimeException return type only lets callers write throw rethrow(t); the
     * method never returns.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
