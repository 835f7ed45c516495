/*
 * Lets the user type a delivery address or confirm a stored one, sending it through a request
 * object that onCreate builds reflectively with this activity as its reply callback. onCreate
 * binds and sizes the views, then checkBasket may start a load; clicks on save and on the summary
 * row validate or gather the address and start further requests. Replies return through onResult
 * and onError, routed by tag to handlers that hide progress, fill the summary row, toast the
 * server message or close the screen. The four value fields carry the chosen address from the
 * click handlers to saveAddressesLocally, which writes it to preferences.
 */
package app;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.Build;
import android.os.Bundle;
import android.telephony.cdma.CdmaCellLocation;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

import o.AppConstants;
import o.CustomerParser;
import o.DeliveryAddress;
import o.AppPreferences;
import o.ResultCallback;
import o.SavedState;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Screen for entering a new delivery address or confirming a stored one. Server replies come back
 * through onResult and onError and are routed by their tag string.
 */
public class AddDeliveryAddressActivity extends BaseActivity implements View.OnClickListener, ResultCallback
{
    LinearLayout layoutA;
    LinearLayout layoutB;

    LinearLayout layoutC;
    ImageView backButton, iconOne, iconTwo, hiddenIcon;
    RelativeLayout headerLayout;
    LinearLayout containerA, selectRow;
    TextView saveButton, labelOne, addressSummary, cityZipSummary, instructionsSummary, titleView, zipLabel;
    TextView streetLabel, buildingLabel, cityLabel, instructionsLabel, menuLabel;
    EditText streetEdit, buildingEdit, cityEdit, zipEdit, instructionsEdit;
    View viewB, viewC;
    View divider1, divider2, divider3;
    View summaryContainer;
    /**
     * Created in onCreate before anything else reads it. It supplies the screen size, the e-mail
     * address and access token, the stored basket id and the locally saved delivery address list.
     */
    AppPreferences preferences;
    /**
     * Pixel sizes read from preferences in onCreate. applyLayoutParams derives every margin, size
     * and padding on the screen as a fraction of these two values, so zero values shrink all of
     * them to zero.
     */
    int screenWidth, screenHeight;
    /**
     * Rebuilt from scratch on each saveAddressesLocally call. There it holds exactly one address
     * before being written to preferences.
     */
    List<DeliveryAddress> addressList;
    /**
     * Replaced wholesale by the list parsed in handleAddressesResponse; only its last element is
     * shown on screen.
     */
    List<DeliveryAddress> savedAddresses;

    /**
     * Built reflectively in onCreate with this activity as both Context and ResultCallback, so
     * replies to requests made on it come back through onResult and onError. If construction
     * throws, onCreate fails before this field is assigned.
     */
    java.lang.Object apiService;
    /**
     * Hold the address that saveAddressesLocally persists. submitNewAddress fills them from the
     * edit fields, and the select-row click fills them from the summary texts. They stay null
     * until one of those runs.
     */
    String streetValue, cityValue, zipValue, instructionsValue;
    /**
     * Filled from the address-list reply and sorted by id, highest first. The select-row click in
     * non-edit mode sends element 0, so that path needs at least one item.
     */
    ArrayList<AddressItem> addressItems;
    /**
     * Both are set once, in bindViews. showProgress and hideProgress use the prebuilt dialog only
     * when both are true; otherwise they create and dismiss progressDialog. The two methods must
     * apply the same test to dismiss what was shown.
     */
    boolean useDialog, dialogReady;
    Dialog dialog;
    /**
     * Starts empty, but checkBasket overwrites it with the intent extra, which is null when the
     * extra is absent. submitAddressToServer and submitAddressItem send it with each basket
     * update.
     */
    String basketId = "";
    /**
     * Decided in onCreate from a runtime-resolved static field. When it is false, checkBasket
     * makes no request and shows no message.
     */
    private boolean basketMode = false;
    /**
     * Read from resources. It picks submitNewAddress or submitAddressToServer on save, initSession
     * or the list request in checkBasket, and how the select-row click behaves.
     */
    private boolean editMode;
    /**
     * Created on demand by showProgress when the prebuilt dialog is not used. hideProgress sets it
     * back to null after dismissal, so the next call builds a fresh one.
     */
    private ProgressDialog progressDialog;
    /**
     * One watcher instance is attached to all five edit fields; only afterTextChanged does any
     * work.
     */
    private TextWatcher textWatcher = new TextWatcher()
    {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after)
        {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count)
        {

        }

        @Override
        public void afterTextChanged(Editable s)
        {
            // Rechecks all five fields, not only the one that changed, so label visibility
            // reflects the current contents of every field after each edit.
            updateFieldVisibility();
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        // The whole body is wrapped so that any Throwable, including checked ones from the
        // reflective calls, leaves through rethrow unchanged.
        try
        {
            // runtime integrity checks; a mismatch is reported
            Context baseContext = getBaseContext();
            // getBaseContext can return null before a context is attached. In that case the check
            // is skipped rather than failing.
            Context applicationContext = baseContext != null ? baseContext.getApplicationContext() : null;
            if (applicationContext != null)
            {
                // The checker returns an expected and an actual value, and only a mismatch
                // produces a report. The report is recorded and then reported under the same id
                // passed to the check, and onCreate continues either way.
                CheckResult result = IntegrityChecker.checkApplication(applicationContext, -2131581032);
                int expected = result.getExpected();
                int actual = result.getActual();
                if (actual != expected)
                {
                    CheckReport report = new CheckReport(actual, expected, 512);
                    CheckReporter.record(-2131581032, report);
                    CheckReporter.report(-2131581032, report);
                }
            }
            // The application context is looked up a second time for the file check, with the same
            // null guard as above.
            Context filesBaseContext = getBaseContext();
            Context filesContext = filesBaseContext != null ? filesBaseContext.getApplicationContext() : null;
            if (filesContext != null)
            {
                // The file check is given the number of entries in the app's private files
                // directory, as returned by Context.fileList.
                FileCheckResult fileResult = IntegrityChecker.checkFiles(filesContext, filesContext.fileList().length);
                int expected = fileResult.getExpected();
                int actual = fileResult.getActual();
                if (actual != expected)
                {
                    // On a mismatch the detail list gets exactly two strings, each a
                    // parenthesised, comma-separated join. For primary entries "a" and "b" the
                    // first is "(a, b)", and a null collection gives "()".
                    List details = new ArrayList<>();
                    String primary = "";
                    if (fileResult.getPrimaryEntries() != null)
                    {
                        Iterator iterator = fileResult.getPrimaryEntries().iterator();
                        while (iterator.hasNext())
                        {
                            primary = primary + (String) iterator.next();
                            if (iterator.hasNext())
                            {
                                primary = primary + ", ";
                            }
                        }
                    }
                    details.add("(" + primary + ")");
                    String secondary = "";
                    if (fileResult.getSecondaryEntries() != null)
                    {
                        Iterator iterator = fileResult.getSecondaryEntries().iterator();
                        while (iterator.hasNext())
                        {
                            secondary = secondary + (String) iterator.next();
                            if (iterator.hasNext())
                            {
                                secondary = secondary + ", ";
                            }
                        }
                    }
                    details.add("(" + secondary + ")");
                    CheckReport report = new CheckReport(actual, expected, 8, details);
                    CheckReporter.record(-2131581032, report);
                    CheckReporter.report(-2131581032, report);
                }
            }
            // The checks run before super.onCreate. setContentView must come before bindViews,
            // because findViewById returns null without the inflated layout.
            super.onCreate(savedInstanceState);
            setContentView(R.layout.activity_add_delivery_address);
            // The assignment inside the expression creates preferences and reads the width in one
            // step. The height read on the next line depends on that instance already existing.
            screenWidth = (preferences = new AppPreferences(this)).getInt("ScreenWidth");
            screenHeight = preferences.getInt("ScreenHeight");
            addressList = new ArrayList<DeliveryAddress>();
            savedAddresses = new ArrayList<DeliveryAddress>();

            // helper classes are resolved at runtime
            String simpleName = getClass().getSimpleName();
            java.lang.Object service;
            try
            {
                // The constructor is looked up by its parameter types Context, ResultCallback and
                // String. Passing this twice makes this activity both the context and the receiver
                // of replies.
                service = ((java.lang.Class) HiddenClasses.get(42 - TextUtils.getOffsetBefore("", 0),
                        (ViewConfiguration.getFadingEdgeLength() >> 16) + 4,
                        (char) (TextUtils.lastIndexOf("", '0', 0, 0) + 1)))
                        .getDeclaredConstructor(Context.class, ResultCallback.class, String.class)
                        .newInstance(new java.lang.Object[] {this, this, simpleName});
            }
            catch (Throwable e)
            {
                // A reflective call wraps an exception thrown inside its target in an
                // InvocationTargetException. Rethrowing the cause surfaces the original error,
                // while a lookup failure with no cause is rethrown as is. Each reflective call in
                // this class repeats this pattern.
                Throwable cause = e.getCause();
                if (cause != null)
                {
                    throw cause;
                }
                throw e;
            }
            apiService = service;
            // True only when the static field is non-null and the SavedState it holds reports
            // isSet. The && short-circuits on null, so the cast and the isSet call are never
            // reached for a missing value.
            basketMode = ((java.lang.Class) HiddenClasses.get(61 - (byte) KeyEvent.getModifierMetaStateMask(),
                    (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 4,
                    (char) (View.MeasureSpec.makeMeasureSpec(0, 0) + 44058)))
                    .getField("setHideOnContentScrollEnabled").get(null) != null
                    && ((SavedState) ((java.lang.Class) HiddenClasses.get(Gravity.getAbsoluteGravity(0, 0) + 62,
                    3 - TextUtils.lastIndexOf("", '0', 0, 0),
                    (char) (44058 - (ViewConfiguration.getEdgeSlop() >> 16))))
                    .getField("setHideOnContentScrollEnabled").get(null)).isSet();
            editMode = getResources().getBoolean(R.bool.edit_mode);
            addressItems = new ArrayList<AddressItem>();
            // These calls must stay in this order. The next three dereference view fields set by
            // bindViews. checkBasket comes last because it may call showProgress, which reads
            // useDialog, dialogReady and dialog, all set near the end of bindViews.
            bindViews();
            applyLayoutParams();
            setListeners();
            setupFonts();
            checkBasket();
        }
        catch (Throwable thrown)
        {
            // rethrow never returns. Writing throw here tells the compiler the method ends, and
            // checked exceptions leave without a throws clause.
            throw rethrow(thrown);
        }
    }

    private void bindViews()
    {
        try
        {
            // Every view field of the class is bound here. An id missing from the layout leaves
            // its field null, and the first later dereference throws NullPointerException.
            headerLayout = findViewById(R.id.header_layout);
            hiddenIcon = findViewById(R.id.hidden_icon);
            titleView = findViewById(R.id.title_view);
            iconOne = findViewById(R.id.icon_one);
            labelOne = findViewById(R.id.label_one);
            iconTwo = findViewById(R.id.icon_two);
            backButton = findViewById(R.id.back_button);
            containerA = findViewById(R.id.container);
            selectRow = findViewById(R.id.select_row);
            addressSummary = findViewById(R.id.address_summary);
            cityZipSummary = findViewById(R.id.city_zip_summary);
            instructionsSummary = findViewById(R.id.instructions_summary);
            summaryContainer = findViewById(R.id.summary_container);
            menuLabel = findViewById(R.id.menu_label);
            streetEdit = findViewById(R.id.street_edit);
            divider3 = findViewById(R.id.divider_three);
            buildingEdit = findViewById(R.id.building_edit);
            divider1 = findViewById(R.id.divider_one);
            layoutC = findViewById(R.id.layout_c);
            layoutA = findViewById(R.id.layout_a);
            cityEdit = findViewById(R.id.city_edit);
            divider2 = findViewById(R.id.divider_two);
            layoutB = findViewById(R.id.layout_b);
            zipEdit = findViewById(R.id.zip_edit);
            viewB = findViewById(R.id.view_b);
            instructionsEdit = findViewById(R.id.instructions_edit);
            viewC = findViewById(R.id.view_c);
            saveButton = findViewById(R.id.save_button);
            streetLabel = findViewById(R.id.street_label);
            buildingLabel = findViewById(R.id.building_label);
            cityLabel = findViewById(R.id.city_label);
            zipLabel = findViewById(R.id.zip_label);
            instructionsLabel = findViewById(R.id.instructions_label);
            // The save button's text is read from the inflated layout and handed to a static
            // helper along with the view, the string "button" and false. The back button below
            // goes through the same helper with the same kind of arguments.
            String saveText = saveButton.getText().toString();
            try
            {
                ((java.lang.Class) HiddenClasses.get(62 - (ViewConfiguration.getPressedStateDuration() >> 16),
                        4 - Color.blue(0), (char) (44057 - ImageFormat.getBitsPerPixel(0))))
                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class, String.class,
                                String.class, boolean.class)
                        .invoke(null, new java.lang.Object[] {saveButton, saveText, "button", false});
            }
            catch (Throwable e)
            {
                Throwable cause = e.getCause();
                if (cause != null)
                {
                    throw cause;
                }
                throw e;
            }
            // updateFieldVisibility reads all five fields and their labels, and every one of them
            // is bound above by this point.
            streetEdit.addTextChangedListener(textWatcher);
            buildingEdit.addTextChangedListener(textWatcher);
            cityEdit.addTextChangedListener(textWatcher);
            zipEdit.addTextChangedListener(textWatcher);
            instructionsEdit.addTextChangedListener(textWatcher);
            titleView.setText(getString(R.string.delivery_address_title));
            // The header shows the back button instead of the hidden icon and moves focus there
            // first. titleView requests focus again further down, after the dialog is prepared.
            hiddenIcon.setVisibility(View.GONE);
            backButton.setVisibility(View.VISIBLE);
            backButton.requestFocus();
            String backText = getResources().getString(R.string.back_button_label);
            try
            {
                int first = View.combineMeasuredStates(0, 0) + 62;
                long currentThreadTimeMillis = android.os.SystemClock.currentThreadTimeMillis();
                float scrollFriction = ViewConfiguration.getScrollFriction();
                ((java.lang.Class) HiddenClasses.get(first,
                        (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 3,
                        (char) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 44057)))
                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class, String.class,
                                String.class, boolean.class)
                        .invoke(null, new java.lang.Object[] {backButton, backText, "button", false});
            }
            catch (Throwable e)
            {
                Throwable cause = e.getCause();
                if (cause != null)
                {
                    throw cause;
                }
                throw e;
            }
            // The helper receives this activity and returns a Boolean that is stored as
            // dialogReady. A null return would fail on unboxing and leave through the outer catch.
            boolean ready;
            try
            {
                double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                ready = (Boolean) ((java.lang.Class) HiddenClasses.get((convertQuartSecToDecDegrees > 0.0 ? 1
                        : convertQuartSecToDecDegrees == 0.0 ? 0 : -1) + 62,
                        52 - android.text.AndroidCharacter.getMirror('0'),
                        (char) (TextUtils.lastIndexOf("", '0', 0, 0) + 44059)))
                        .getMethod("write", Activity.class).invoke(null, new java.lang.Object[] {this});
            }
            catch (Throwable e)
            {
                Throwable cause = e.getCause();
                if (cause != null)
                {
                    throw cause;
                }
                throw e;
            }
            dialogReady = ready;
            // useDialog comes from resources, while dialogReady comes from the helper above.
            // showProgress needs both to be true before it uses dialog.
            useDialog = getResources().getBoolean(R.bool.use_loading_dialog);
            Dialog loadingDialog;
            try
            {
                // The helper builds a Dialog from this context. The result may be null, which
                // showProgress and hideProgress test before use.
                loadingDialog = (Dialog) ((java.lang.Class) HiddenClasses.get(62
                        - (android.os.Process.getThreadPriority(0) + 20 >> 6), Color.alpha(0) + 4,
                        (char) (KeyEvent.keyCodeFromString("") + 44058)))
                        .getMethod("MediaSessionCompat$Token", Context.class).invoke(null, new java.lang.Object[] {this});
            }
            catch (Throwable e)
            {
                Throwable cause = e.getCause();
                if (cause != null)
                {
                    throw cause;
                }
                throw e;
            }
            dialog = loadingDialog;
            titleView.requestFocus();
            // The title and the menu label go through the same helper as the buttons, but with an
            // empty type string and true as the last argument.
            String titleText = getString(R.string.delivery_address_title);
            try
            {
                ((java.lang.Class) HiddenClasses.get(62 - TextUtils.indexOf("", "", 0, 0),
                        (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 4,
                        (char) (android.text.AndroidCharacter.getMirror('0') + 44010)))
                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class, String.class,
                                String.class, boolean.class)
                        .invoke(null, new java.lang.Object[] {titleView, titleText, "", true});
            }
            catch (Throwable e)
            {
                Throwable cause = e.getCause();
                if (cause != null)
                {
                    throw cause;
                }
                throw e;
            }
            String menuText = getString(R.string.menu_label_text);
            try
            {
                ((java.lang.Class) HiddenClasses.get(62 - (ViewConfiguration.getKeyRepeatDelay() >> 16),
                        4 - (ViewConfiguration.getEdgeSlop() >> 16),
                        (char) (KeyEvent.keyCodeFromString("") + 44058)))
                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class, String.class,
                                String.class, boolean.class)
                        .invoke(null, new java.lang.Object[] {menuLabel, menuText, "", true});
            }
            catch (Throwable e)
            {
                Throwable cause = e.getCause();
                if (cause != null)
                {
                    throw cause;
                }
                throw e;
            }
        }
        catch (Throwable thrown)
        {
            throw rethrow(thrown);
        }
    }

    private void applyLayoutParams()
    {
        // Every size is a fraction of the stored screen size, truncated to int. For 1080 by 1920
        // pixels: margin 39, back button 93, pad 57, smallPad 14, button width 159, gap 28 and
        // header height 172. The container's side margins are twice margin, 78.
        double screenH = screenHeight;
        double screenD = screenWidth; // screen width
        // define screen sizes values
        int margin = (int) (screenD * 0.037);
        int backBtnSize = (int) (screenD * 0.0864);
        int pad = (int) (screenH * 0.0298);
        int smallPad = (int) (screenH * 0.0075);
        int btnWidth = (int) (screenD * 0.1481);
        int gap = (int) (screenH * 0.0149);
        // screen appearance modification
        LinearLayout.LayoutParams headerParams = (LinearLayout.LayoutParams) headerLayout.getLayoutParams();
        headerParams.height = (int) (screenH * 0.0899);
        headerLayout.setLayoutParams(headerParams);
        LinearLayout.LayoutParams containerParams = (LinearLayout.LayoutParams) containerA.getLayoutParams();
        // The container is inset by twice the base margin on both sides, while the back button
        // gets one margin on each side.
        containerParams.setMargins(2 * margin, 0, 2 * margin, 0);
        containerA.setLayoutParams(containerParams);
        LinearLayout.LayoutParams backParams = (LinearLayout.LayoutParams) backButton.getLayoutParams();
        backParams.setMargins(margin, 0, margin, 0);
        backParams.width = backBtnSize;
        backParams.height = backBtnSize;
        backButton.setLayoutParams(backParams);
        LinearLayout.LayoutParams saveBtnParams = (LinearLayout.LayoutParams) selectRow.getLayoutParams();
        // The select row gets the large pad above it and the small pad below it.
        saveBtnParams.setMargins(0, pad, 0, smallPad);
        selectRow.setLayoutParams(saveBtnParams);
        LinearLayout.LayoutParams menuLabelParams = (LinearLayout.LayoutParams) menuLabel.getLayoutParams();
        menuLabelParams.setMargins(0, pad, 0, pad);
        menuLabel.setLayoutParams(menuLabelParams);
        LinearLayout.LayoutParams streetParams = (LinearLayout.LayoutParams) streetEdit.getLayoutParams();
        // The street field is the only input given gap rather than pad above it, so it sits closer
        // to what precedes it than the later fields do.
        streetParams.setMargins(0, gap, 0, smallPad);
        streetEdit.setLayoutParams(streetParams);
        LinearLayout.LayoutParams buildingParams = (LinearLayout.LayoutParams) buildingEdit.getLayoutParams();
        buildingParams.setMargins(0, pad, 0, smallPad);
        buildingEdit.setLayoutParams(buildingParams);
        LinearLayout.LayoutParams cityParams = (LinearLayout.LayoutParams) cityEdit.getLayoutParams();
        // cityEdit takes a right margin and zipEdit a left margin of the same size. divider2 and
        // viewB copy those insets so that each underline matches its field horizontally.
        cityParams.setMargins(0, pad, margin, 0);
        cityEdit.setLayoutParams(cityParams);
        LinearLayout.LayoutParams divider2Params = (LinearLayout.LayoutParams) divider2.getLayoutParams();
        divider2Params.setMargins(0, smallPad, margin, 0);
        divider2.setLayoutParams(divider2Params);
        LinearLayout.LayoutParams zipParams = (LinearLayout.LayoutParams) zipEdit.getLayoutParams();
        zipParams.setMargins(margin, pad, 0, 0);
        zipEdit.setLayoutParams(zipParams);
        LinearLayout.LayoutParams divider3Params = (LinearLayout.LayoutParams) viewB.getLayoutParams();
        divider3Params.setMargins(margin, smallPad, 0, 0);
        viewB.setLayoutParams(divider3Params);
        LinearLayout.LayoutParams instructionsParams = (LinearLayout.LayoutParams) instructionsEdit.getLayoutParams();
        instructionsParams.setMargins(0, pad, 0, smallPad);
        instructionsEdit.setLayoutParams(instructionsParams);
        LinearLayout.LayoutParams saveButtonParams = (LinearLayout.LayoutParams) saveButton.getLayoutParams();
        saveButtonParams.setMargins(0, pad, 0, 0);
        // Only the save button's width is fixed here. Its height comes from the layout plus the
        // vertical padding set below.
        saveButtonParams.width = btnWidth;
        saveButton.setLayoutParams(saveButtonParams);
        // gap / 2 is integer division, so with gap 28 each vertical padding is 14 pixels, and an
        // odd gap loses the half pixel.
        saveButton.setPadding(0, gap / 2, 0, gap / 2);
    }

    private void setListeners()
    {
        // All three views share this activity as their listener, and onClick tells them apart by
        // view id.
        backButton.setOnClickListener(this);
        saveButton.setOnClickListener(this);
        selectRow.setOnClickListener(this);
    }

    private void setupFonts()
    {
        try
        {
            // runtime integrity check; a mismatch is reported
            CheckResult result = IntegrityChecker.checkDevice(0);
            int expected = result.getExpected();
            int actual = result.getActual();
            if (actual != expected)
            {
                List<String> details = new ArrayList<>();
                details.add(result.getDetail());
                CheckReport report = new CheckReport(actual, expected, 16, details);
                CheckReporter.record(346765746, report);
                CheckReporter.report(346765746, report);
            }

            // When the resource flag is set, the title is stretched horizontally by 20 percent.
            if (getResources().getBoolean(R.bool.scale_title))
            {
                titleView.setTextScaleX(1.2f);
            }

            // Each of the four groups below reads a static String field from a runtime-resolved
            // class. It then passes that value, this activity and an array of views to the same
            // helper method. The title and the save button read fields of the same name.
            java.lang.Object titleFont = ((java.lang.Class) HiddenClasses.get((ViewConfiguration.getMaximumDrawingCacheSize()
                    >> 24) + 58, (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 4,
                    (char) (4049 - TextUtils.getOffsetAfter("", 0)))).getField("IconCompatParcelizer").get(null);
            View[] titleViews = {titleView};
            try
            {
                int first = Color.blue(0) + 58;
                float scrollFriction = ViewConfiguration.getScrollFriction();
                ((java.lang.Class) HiddenClasses.get(first,
                        (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 3,
                        (char) (4049 - (ViewConfiguration.getWindowTouchSlop() >> 8))))
                        .getMethod("RemoteActionCompatParcelizer", Context.class, String.class, View[].class)
                        .invoke(null, new java.lang.Object[] {this, titleFont, titleViews});
            }
            catch (Throwable e)
            {
                Throwable cause = e.getCause();
                if (cause != null)
                {
                    throw cause;
                }
                throw e;
            }
            float length = PointF.length(0.0F, 0.0F);
            java.lang.Object fieldFont = ((java.lang.Class) HiddenClasses.get((length > 0.0F ? 1
                    : length == 0.0F ? 0 : -1) + 58, TextUtils.indexOf("", '0', 0) + 5,
                    (char) (4049 - TextUtils.getCapsMode("", 0, 0))))
                    .getField("MediaBrowserCompat$CustomActionResultReceiver").get(null);
            // This group covers eight views, the three summary texts and all five edit fields, so
            // they all receive the same value.
            View[] fieldViews = {addressSummary, cityZipSummary, streetEdit, instructionsSummary, buildingEdit,
                    cityEdit, zipEdit, instructionsEdit};
            try
            {
                ((java.lang.Class) HiddenClasses.get(58 - (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                        TextUtils.getCapsMode("", 0, 0) + 4,
                        (char) (4049 - (ViewConfiguration.getDoubleTapTimeout() >> 16))))
                        .getMethod("RemoteActionCompatParcelizer", Context.class, String.class, View[].class)
                        .invoke(null, new java.lang.Object[] {this, fieldFont, fieldViews});
            }
            catch (Throwable e)
            {
                Throwable cause = e.getCause();
                if (cause != null)
                {
                    throw cause;
                }
                throw e;
            }
            // The menu label gets its own value, from a field named read, separate from the one
            // used for the edit fields.
            java.lang.Object menuFont = ((java.lang.Class) HiddenClasses.get(58 - KeyEvent.keyCodeFromString(""),
                    (ViewConfiguration.getJumpTapTimeout() >> 16) + 4,
                    (char) ((ViewConfiguration.getWindowTouchSlop() >> 8) + 4049))).getField("read").get(null);
            View[] menuViews = {menuLabel};
            try
            {
                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                int first = 59 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1);
                int second = (ViewConfiguration.getTapTimeout() >> 16) + 4;
                long currentThreadTimeMillis = android.os.SystemClock.currentThreadTimeMillis();
                ((java.lang.Class) HiddenClasses.get(first, second,
                        (char) ((currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 4048)))
                        .getMethod("RemoteActionCompatParcelizer", Context.class, String.class, View[].class)
                        .invoke(null, new java.lang.Object[] {this, menuFont, menuViews});
            }
            catch (Throwable e)
            {
                Throwable cause = e.getCause();
                if (cause != null)
                {
                    throw cause;
                }
                throw e;
            }
            java.lang.Object buttonFont = ((java.lang.Class) HiddenClasses.get(106
                    - android.text.AndroidCharacter.getMirror('0'), 4 - (android.os.Process.myPid() >> 22),
                    (char) (4049 - (ViewConfiguration.getJumpTapTimeout() >> 16)))).getField("IconCompatParcelizer")
                    .get(null);
            View[] buttonViews = {saveButton};
            try
            {
                ((java.lang.Class) HiddenClasses.get(TextUtils.indexOf("", '0') + 59,
                        (ViewConfiguration.getEdgeSlop() >> 16) + 4,
                        (char) ((ViewConfiguration.getFadingEdgeLength() >> 16) + 4049)))
                        .getMethod("RemoteActionCompatParcelizer", Context.class, String.class, View[].class)
                        .invoke(null, new java.lang.Object[] {this, buttonFont, buttonViews});
            }
            catch (Throwable e)
            {
                Throwable cause = e.getCause();
                if (cause != null)
                {
                    throw cause;
                }
                throw e;
            }
        }
        catch (Throwable thrown)
        {
            throw rethrow(thrown);
        }
    }

    /**
     * Public and called from checkBasket in edit mode. After a context check it makes a
     * parameterless static call and sets the platform to OPENDINING through another static helper.
     * It then sends the stored e-mail address and access token through apiService.
     */
    public void initSession()
    {
        try
        {
            // runtime integrity check; a mismatch is reported
            Context baseContext = getBaseContext();
            Context applicationContext = baseContext != null ? baseContext.getApplicationContext() : null;
            if (applicationContext != null)
            {
                CheckResult result = IntegrityChecker.checkContext(applicationContext, 0);
                int expected = result.getExpected();
                int actual = result.getActual();
                if (actual != expected)
                {
                    CheckReport report = new CheckReport(actual, expected, 4);
                    CheckReporter.record(-170226419, report);
                    CheckReporter.report(-170226419, report);
                }
            }
            try
            {
                float maxVolume = AudioTrack.getMaxVolume();
                ((java.lang.Class) HiddenClasses.get(39 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1),
                        android.os.Process.getGidForName("") + 5,
                        (char) ((ViewConfiguration.getKeyRepeatTimeout() >> 16) + 26676)))
                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", null).invoke(null, null);
            }
            catch (Throwable e)
            {
                Throwable cause = e.getCause();
                if (cause != null)
                {
                    throw cause;
                }
                throw e;
            }
            // The platform value is fixed here. submitNewAddress sets the same value before its
            // own request.
            AppConstants.OrderingPlatform mode = AppConstants.OrderingPlatform.OPENDINING;
            try
            {
                int first = (ViewConfiguration.getPressedStateDuration() >> 16) + 38;
                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                ((java.lang.Class) HiddenClasses.get(first,
                        4 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1),
                        (char) (26675 - TextUtils.indexOf("", '0', 0, 0))))
                        .getMethod("IconCompatParcelizer", AppConstants.OrderingPlatform.class)
                        .invoke(null, new java.lang.Object[] {mode});
            }
            catch (Throwable e)
            {
                Throwable cause = e.getCause();
                if (cause != null)
                {
                    throw cause;
                }
                throw e;
            }
            // Both values are taken from preferences without any check, so whatever getString
            // returns for a missing key is sent as is.
            String email = preferences.getString("emailaddress");
            String accessToken = preferences.getString("saveODAccessToken");
            try
            {
                ((java.lang.Class) HiddenClasses.get(TextUtils.indexOf("", '0') + 43, KeyEvent.getDeadChar(0, 0) + 4,
                        (char) ((byte) KeyEvent.getModifierMetaStateMask() + 1)))
                        .getMethod("PlaybackStateCompat$CustomAction", String.class, String.class)
                        .invoke(apiService, new java.lang.Object[] {email, accessToken});
            }
            catch (Throwable e)
            {
                Throwable cause = e.getCause();
                if (cause != null)
                {
                    throw cause;
                }
                throw e;
            }
        }
        catch (Throwable thrown)
        {
            throw rethrow(thrown);
        }
    }

    private void checkBasket()
    {
        try
        {
            // basketId is overwritten even with null when the intent lacks the extra; the length
            // check below treats null like an empty id.
            Intent intent = getIntent();

            if (getIntent() != null)
            {
                basketId = intent.getStringExtra("basketId");
            }
            // With basketMode false the method does nothing at all.
            if (basketMode)
            {
                // A null or empty id shows the generic error toast and makes no request.
                if (basketId != null && basketId.length() > 0)
                {
                    boolean connected;
                    try
                    {
                        int first = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 58;
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        // In every request path, the same static helper is given this context and
                        // answers whether to proceed. A false answer shows the no_connection toast
                        // instead of sending anything.
                        connected = (Boolean) ((java.lang.Class) HiddenClasses.get(first,
                                (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 3,
                                (char) ((ViewConfiguration.getMinimumFlingVelocity() >> 16) + 4049)))
                                .getMethod("MediaBrowserCompat$SearchResultReceiver", Context.class)
                                .invoke(null, new java.lang.Object[] {this});
                    }
                    catch (Throwable e)
                    {
                        Throwable cause = e.getCause();
                        if (cause != null)
                        {
                            throw cause;
                        }
                        throw e;
                    }
                    if (connected)
                    {
                        // The progress dialog is shown before the request so that it covers the
                        // wait. Reply handlers such as handleAddressListResponse hide it.
                        showProgress();

                        if (!editMode)
                        {
                            java.lang.Object requestArgument;
                            try
                            {
                                // In non-edit mode a helper derives the request argument from this
                                // context. It must be a String or null, because the apiService
                                // method is looked up with a String parameter.
                                requestArgument = ((java.lang.Class) HiddenClasses.get(58
                                        - (android.os.Process.getThreadPriority(0) + 20 >> 6),
                                        TextUtils.lastIndexOf("", '0', 0) + 5,
                                        (char) (4049 - Gravity.getAbsoluteGravity(0, 0))))
                                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class)
                                        .invoke(null, new java.lang.Object[] {this});
                            }
                            catch (Throwable e)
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
                                float length = PointF.length(0.0F, 0.0F);
                                int first = 42 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1);
                                int second = 4 - TextUtils.getCapsMode("", 0, 0);
                                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                ((Boolean) ((java.lang.Class) HiddenClasses.get(first, second,
                                        (char) (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1)))
                                        .getMethod("MediaSessionCompat$QueueItem", String.class)
                                        .invoke(apiService, new java.lang.Object[] {requestArgument})).booleanValue();
                            }
                            catch (Throwable e)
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
                            // Edit mode loads the account session through initSession instead of
                            // the address list.
                            initSession();
                        }
                    }
                    else
                    {
                        Toast.makeText(getApplicationContext(), getString(R.string.no_connection), Toast.LENGTH_SHORT).show();
                    }
                }
                else
                {
                    Toast.makeText(getApplicationContext(), getString(R.string.error_message), Toast.LENGTH_SHORT).show();
                }
            }
        }
        catch (Throwable thrown)
        {
            throw rethrow(thrown);
        }
    }

    private void submitNewAddress()
    {
        try
        {
            // runtime integrity check; a mismatch is reported
            Context baseContext = getBaseContext();
            Context applicationContext = baseContext != null ? baseContext.getApplicationContext() : null;
            if (applicationContext != null)
            {
                CheckResult result = IntegrityChecker.checkContext(applicationContext, 0);
                int expected = result.getExpected();
                int actual = result.getActual();
                if (actual != expected)
                {
                    CheckReport report = new CheckReport(actual, expected, 4);
                    CheckReporter.record(-1538333018, report);
                    CheckReporter.report(-1538333018, report);
                }
            }
            String street, building, city, zipCode, specialInstructions;
            // Fields are trimmed before they are checked, so input of only whitespace counts as
            // empty. Street, city and zip are required and checked in that order. Only the first
            // missing one gets focus and a toast; building and instructions may be empty.
            street = streetEdit.getText().toString().trim();
            building = buildingEdit.getText().toString().trim();
            city = cityEdit.getText().toString().trim();
            zipCode = zipEdit.getText().toString().trim();
            specialInstructions = instructionsEdit.getText().toString().trim();

            if (street.length() == 0)
            {
                streetEdit.requestFocus();
                // The validation messages are literal strings, while the connection and generic
                // errors use string resources.
                Toast.makeText(getApplicationContext(), "Please enter your street address", Toast.LENGTH_SHORT).show();
            }
            else if (city.length() == 0)
            {
                cityEdit.requestFocus();
                Toast.makeText(getApplicationContext(), "Please enter your city address", Toast.LENGTH_SHORT).show();
            }
            else if (zipCode.length() == 0)
            {
                zipEdit.requestFocus();
                Toast.makeText(getApplicationContext(), "Please enter your zip code", Toast.LENGTH_SHORT).show();
            }
            else
            {
                boolean connected;
                try
                {
                    connected = (Boolean) ((java.lang.Class) HiddenClasses.get(58 - View.getDefaultSize(0, 0),
                            ExpandableListView.getPackedPositionChild(0L) + 5,
                            (char) (TextUtils.indexOf("", "", 0, 0) + 4049)))
                            .getMethod("MediaBrowserCompat$SearchResultReceiver", Context.class)
                            .invoke(null, new java.lang.Object[] {this});
                }
                catch (Throwable e)
                {
                    Throwable cause = e.getCause();
                    if (cause != null)
                    {
                        throw cause;
                    }
                    throw e;
                }
                if (connected)
                {
                    showProgress();

                    // saveAddressesLocally later persists these fields. The stored city joins
                    // building and city with a space: building "Apt 4" and city "Springfield" give
                    // "Apt 4 Springfield", and an empty building gives "Springfield" after trim.
                    streetValue = streetEdit.getText().toString().trim();
                    cityValue = (building + " " + city).trim();
                    zipValue = zipEdit.getText().toString().trim();
                    instructionsValue = instructionsEdit.getText().toString().trim();

                    // A parameterless static call made before the platform is set, in the same
                    // order as in initSession.
                    try
                    {
                        ((java.lang.Class) HiddenClasses.get(38 - View.resolveSize(0, 0), Color.alpha(0) + 4,
                                (char) ((ViewConfiguration.getKeyRepeatDelay() >> 16) + 26676)))
                                .getMethod("MediaBrowserCompat$CustomActionResultReceiver", null).invoke(null, null);
                    }
                    catch (Throwable e)
                    {
                        Throwable cause = e.getCause();
                        if (cause != null)
                        {
                            throw cause;
                        }
                        throw e;
                    }
                    AppConstants.OrderingPlatform mode = AppConstants.OrderingPlatform.OPENDINING;
                    try
                    {
                        float length = PointF.length(0.0F, 0.0F);
                        float length1 = PointF.length(0.0F, 0.0F);
                        ((java.lang.Class) HiddenClasses.get((length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 38,
                                4 - (length1 > 0.0F ? 1 : length1 == 0.0F ? 0 : -1),
                                (char) (26676 - View.MeasureSpec.makeMeasureSpec(0, 0))))
                                .getMethod("IconCompatParcelizer", AppConstants.OrderingPlatform.class)
                                .invoke(null, new java.lang.Object[] {mode});
                    }
                    catch (Throwable e)
                    {
                        Throwable cause = e.getCause();
                        if (cause != null)
                        {
                            throw cause;
                        }
                        throw e;
                    }
                    // The request object is built from the same trimmed text and the same
                    // building-plus-city join as the value fields. The address sent and the one
                    // later saved locally therefore agree.
                    DeliveryAddress myAddress = new DeliveryAddress();
                    myAddress.setStreet(streetEdit.getText().toString().trim());
                    myAddress.setCity((building + " " + city).trim());
                    myAddress.setZipCode(zipEdit.getText().toString().trim());
                    myAddress.setSpecialInstructions(instructionsEdit.getText().toString().trim());

                    // The address is sent with the stored access token. The reply arrives in
                    // onResult under a tag handled there.
                    String accessToken = preferences.getString("saveODAccessToken");
                    try
                    {
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        ((java.lang.Class) HiddenClasses.get(43 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1),
                                4 - (ViewConfiguration.getFadingEdgeLength() >> 16),
                                (char) (ViewConfiguration.getTouchSlop() >> 8)))
                                .getMethod("MediaBrowserCompat$CustomActionResultReceiver", DeliveryAddress.class, String.class)
                                .invoke(apiService, new java.lang.Object[] {myAddress, accessToken});
                    }
                    catch (Throwable e)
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
                    // Without a connection nothing is sent and the progress dialog is not shown.
                    Toast.makeText(getApplicationContext(), getString(R.string.no_connection), Toast.LENGTH_SHORT).show();
                }
            }
        }
        catch (Throwable thrown)
        {
            throw rethrow(thrown);
        }
    }

    private void submitAddressToServer()
    {
        try
        {
            String street, building, city, zipCode, specialInstructions;
            street = streetEdit.getText().toString().trim();
            building = buildingEdit.getText().toString().trim();
            city = cityEdit.getText().toString().trim();
            zipCode = zipEdit.getText().toString().trim();
            specialInstructions = instructionsEdit.getText().toString().trim();

            // The required-field order matches submitNewAddress: street, then city, then zip. The
            // first missing field stops the method.
            if (street.length() == 0)
            {
                streetEdit.requestFocus();
                Toast.makeText(getApplicationContext(), "Please enter your street address", Toast.LENGTH_SHORT).show();
            }
            else if (city.length() == 0)
            {
                cityEdit.requestFocus();
                Toast.makeText(getApplicationContext(), "Please enter your city address", Toast.LENGTH_SHORT).show();
            }
            else if (zipCode.length() == 0)
            {
                zipEdit.requestFocus();
                Toast.makeText(getApplicationContext(), "Please enter your zip code", Toast.LENGTH_SHORT).show();
            }
            else
            {
                boolean connected;
                try
                {
                    connected = (Boolean) ((java.lang.Class) HiddenClasses.get(View.resolveSize(0, 0) + 58,
                            (ViewConfiguration.getWindowTouchSlop() >> 8) + 4, (char) (Color.red(0) + 4049)))
                            .getMethod("MediaBrowserCompat$SearchResultReceiver", Context.class)
                            .invoke(null, new java.lang.Object[] {this});
                }
                catch (Throwable e)
                {
                    Throwable cause = e.getCause();
                    if (cause != null)
                    {
                        throw cause;
                    }
                    throw e;
                }
                if (connected)
                {
                    showProgress();
                    // Here building and city go out as separate keys, unlike submitNewAddress,
                    // which merges them. phonenumber is always sent empty from this form, which
                    // has no phone field.
                    JSONObject payload = new JSONObject();
                    try
                    {
                        payload.put("streetaddress", street);
                        payload.put("building", building);
                        payload.put("city", city);
                        payload.put("zipcode", zipCode);
                        payload.put("phonenumber", "");
                        payload.put("specialinstructions", specialInstructions);
                    }
                    catch (Exception e)
                    {
                        e.printStackTrace();
                    }
                    // The result from getApiResult decides the request. Success sends through one
                    // apiService method and failure through another, both with basketId and the
                    // payload. When it is null or neither flag is set, no request is made.
                    ApiResult result = getApiResult();
                    if (result != null)
                    {
                        if (result.isSuccess())
                        {
                            try
                            {
                                ((Boolean) ((java.lang.Class) HiddenClasses.get(android.text.AndroidCharacter.getMirror('0') - 6,
                                        4 - TextUtils.getOffsetBefore("", 0), (char) Color.alpha(0)))
                                        .getMethod("RemoteActionCompatParcelizer", String.class, JSONObject.class)
                                        .invoke(apiService, new java.lang.Object[] {basketId, payload})).booleanValue();
                            }
                            catch (Throwable e)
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
                            if (result.isFailure())
                            {
                                try
                                {
                                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                    ((Boolean) ((java.lang.Class) HiddenClasses.get((globalActionKeyTimeout < 0L ? -1
                                            : globalActionKeyTimeout == 0L ? 0 : 1) + 41,
                                            TextUtils.getCapsMode("", 0, 0) + 4, (char) View.resolveSizeAndState(0, 0, 0)))
                                            .getMethod("read", String.class, JSONObject.class)
                                            .invoke(apiService, new java.lang.Object[] {basketId, payload})).booleanValue();
                                }
                                catch (Throwable e)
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
                }
                else
                {
                    // The same no-connection toast as the other submit paths, with no request and
                    // no progress dialog.
                    Toast.makeText(getApplicationContext(), getString(R.string.no_connection), Toast.LENGTH_SHORT).show();
                }
            }
        }
        catch (Throwable thrown)
        {
            throw rethrow(thrown);
        }
    }

    private void submitAddressItem(AddressItem addressItem)
    {
        try
        {
            // runtime integrity check; a mismatch is reported
            CheckResult check = IntegrityChecker.checkDevice(0);
            int expected = check.getExpected();
            int actual = check.getActual();
            if (actual != expected)
            {
                List<String> details = new ArrayList<>();
                details.add(check.getDetail());
                CheckReport report = new CheckReport(actual, expected, 16, details);
                CheckReporter.record(-1174152986, report);
                CheckReporter.report(-1174152986, report);
            }
            boolean connected;
            try
            {
                int first = TextUtils.lastIndexOf("", '0', 0, 0) + 59;
                int second = Gravity.getAbsoluteGravity(0, 0) + 4;
                double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                connected = (Boolean) ((java.lang.Class) HiddenClasses.get(first, second,
                        (char) ((convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1)
                        + 4049))).getMethod("MediaBrowserCompat$SearchResultReceiver", Context.class)
                        .invoke(null, new java.lang.Object[] {this});
            }
            catch (Throwable e)
            {
                Throwable cause = e.getCause();
                if (cause != null)
                {
                    throw cause;
                }
                throw e;
            }
            if (connected)
            {
                showProgress();

                JSONObject payload = new JSONObject();
                try
                {
                    // Values come straight from the item. Android's JSONObject removes a key whose
                    // value is null, so a null field is left out of the payload rather than sent
                    // as null.
                    payload.put("specialinstructions", addressItem.getSpecialInstructions());
                    payload.put("id", addressItem.getId());
                    payload.put("streetaddress", addressItem.getStreet());
                    payload.put("building", addressItem.getBuilding());
                    payload.put("city", addressItem.getCity());
                    payload.put("zipcode", addressItem.getZipCode());
                    payload.put("phonenumber", addressItem.getPhone());
                }
                catch (JSONException e)
                {
                    e.printStackTrace();
                }

                // The same request choice as in submitAddressToServer, but with this item's
                // payload instead of the form contents.
                ApiResult result = getApiResult();
                if (result != null)
                {
                    if (result.isSuccess())
                    {
                        try
                        {
                            int first = 42 - (ViewConfiguration.getJumpTapTimeout() >> 16);
                            float complexToFloat = TypedValue.complexToFloat(0);
                            float length = PointF.length(0.0F, 0.0F);
                            ((Boolean) ((java.lang.Class) HiddenClasses.get(first,
                                    4 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                                    (char) (length > 0.0F ? 1 : length == 0.0F ? 0 : -1)))
                                    .getMethod("RemoteActionCompatParcelizer", String.class, JSONObject.class)
                                    .invoke(apiService, new java.lang.Object[] {basketId, payload})).booleanValue();
                        }
                        catch (Throwable e)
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
                        if (result.isFailure())
                        {
                            try
                            {
                                int first = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 42;
                                int second = 4 - (ViewConfiguration.getLongPressTimeout() >> 16);
                                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                ((Boolean) ((java.lang.Class) HiddenClasses.get(first, second,
                                        (char) ((globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)
                                        - 1))).getMethod("read", String.class, JSONObject.class)
                                        .invoke(apiService, new java.lang.Object[] {basketId, payload})).booleanValue();
                            }
                            catch (Throwable e)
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
            }
            else
            {
                // Without a connection the item is not sent and no progress dialog appears.
                Toast.makeText(getApplicationContext(), getString(R.string.no_connection), Toast.LENGTH_SHORT).show();
            }
        }
        catch (Throwable thrown)
        {
            throw rethrow(thrown);
        }
    }

    /**
     * Track Event
     *
     * @param category The category of the event
     * @param action   The action of the event
     */
    public void trackEvent(String category, String action)
    {
        try
        {
            // Null arguments fall back to "clicked" and "label", so the helper never receives null
            // for either.
            if (category == null)
            {
                category = "clicked";
            }
            if (action == null)
            {
                action = "label";
            }

            // The helper receives this activity, the constant 3 and the two strings.
            try
            {
                ((java.lang.Class) HiddenClasses.get((ViewConfiguration.getKeyRepeatDelay() >> 16) + 62,
                        View.resolveSize(0, 0) + 4,
                        (char) (44058 - (ViewConfiguration.getDoubleTapTimeout() >> 16))))
                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Activity.class, int.class,
                                String.class, String.class)
                        .invoke(null, new java.lang.Object[] {this, 3, category, action});
            }
            catch (Throwable e)
            {
                Throwable cause = e.getCause();
                if (cause != null)
                {
                    throw cause;
                }
                throw e;
            }
        }
        catch (Throwable thrown)
        {
            throw rethrow(thrown);
        }
    }

    @Override
    public void onClick(View v)
    {
        try
        {
            // Dispatches on the view id. Clicks on any other view fall through every branch and do
            // nothing.
            int id = v.getId();
            if (id == R.id.back_button)
            {
                // The back button hands this activity to a static helper rather than closing the
                // screen here.
                try
                {
                    ((java.lang.Class) HiddenClasses.get(57 - ImageFormat.getBitsPerPixel(0),
                            Color.rgb(0, 0, 0) + 16777220, (char) (4049 - Color.green(0))))
                            .getMethod("IconCompatParcelizer", Activity.class).invoke(null, new java.lang.Object[] {this});
                }
                catch (Throwable e)
                {
                    Throwable cause = e.getCause();
                    if (cause != null)
                    {
                        throw cause;
                    }
                    throw e;
                }
            }
            else if (id == R.id.save_button)
            {
                // The save click is tracked first, with the button's current text as the action,
                // and editMode then picks the submit path.
                trackEvent(getResources().getString(CommonR.string.event_save_address), saveButton.getText().toString());
                if (editMode)
                {
                    submitNewAddress();
                }
                else
                {
                    submitAddressToServer();
                }
            }
            else if (id == R.id.select_row)
            {
                if (editMode)
                {
                    // The select click is tracked with fixed resource strings rather than any
                    // screen text.
                    trackEvent(getResources().getString(CommonR.string.event_select_address), getResources().getString(CommonR.string.event_select_address_label));
                    // This relies on the "street, city" text that bindDeliveryAddress writes. The
                    // text is cut at its last comma, so for "12 Main St, Springfield" the street is
                    // "12 Main St" and the city is " Springfield". The leading space is kept
                    // because nothing is trimmed.
                    String summary = addressSummary.getText().toString();
                    int split = summary.lastIndexOf(",");
                    streetValue = split >= 0 ? summary.substring(0, split) : summary;
                    cityValue = split >= 0 ? summary.substring(split + 1) : "";
                    // Here the zip is the whole cityZipSummary text, which bindDeliveryAddress
                    // fills with the zip alone. Text written by bindAddressItem would give "city,
                    // zip" here instead.
                    zipValue = cityZipSummary.getText().toString();
                    instructionsValue = instructionsSummary.getText().toString();

                    if (editMode)
                    {
                        // This basket id comes from preferences under BasketID, not from the
                        // intent extra held in basketId. The request passes "delivery" and three
                        // empty strings.
                        String storedBasketId = getBasketId();
                        try
                        {
                            int first = TextUtils.lastIndexOf("", '0', 0, 0) + 43;
                            float maxVolume = AudioTrack.getMaxVolume();
                            ((java.lang.Class) HiddenClasses.get(first,
                                    (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 3,
                                    (char) View.MeasureSpec.getSize(0)))
                                    .getMethod("read", String.class, String.class, String.class, String.class,
                                            String.class)
                                    .invoke(apiService, new java.lang.Object[] {storedBasketId, "delivery", "", "", ""});
                        }
                        catch (Throwable e)
                        {
                            Throwable cause = e.getCause();
                            if (cause != null)
                            {
                                throw cause;
                            }
                            throw e;
                        }
                    }

                    // Runs as soon as the reflective call returns, without waiting for a reply, so
                    // the address is stored locally whatever the server answers.
                    saveAddressesLocally();
                }
                else
                {
                    // Sends the first item, which after sorting has the highest id; addressItems
                    // must not be empty.
                    submitAddressItem(addressItems.get(0));
                }
            }
        }
        catch (Throwable thrown)
        {
            throw rethrow(thrown);
        }
    }

    public String getBasketId()
    {
        // Reads the BasketID key from preferences, independent of the basketId field filled from
        // the intent.
        return preferences.getString("BasketID");
    }

    @Override
    public <T> void onResult(T response, String tag)
    {
        try
        {
            // response.toString() runs before any check, and a switch on a null String throws
            // NullPointerException. Tags not listed below are logged and otherwise ignored.
            Log.e("success response for" + tag, response.toString());
            switch (tag)
            {
                case "get_user_delivery_addresses_tag":
                    // The three shared tags pass false here and true from onError, so each handler
                    // serves both outcomes.
                    handleAddressListResponse(response.toString(), false);
                    break;

                case "put_add_delivery_address_tag":
                    handleResponseMessage(response.toString(), false);
                    break;

                case "put_add_dispatch_address_tag":
                    handleSaveResponse(response.toString(), false);
                    break;

                case "get_od_account_info_tag":
                    // hideProgress comes before parsing, so the dialog closes even when the reply
                    // cannot be parsed.
                    hideProgress();
                    Log.e("GET_ACCOUNT_INFO_TAG", response.toString());
                    handleAddressesResponse(response.toString());
                    break;

                case "add_od_address_tag":
                    Log.e("ADD_OD_ADDRESS", response.toString());
                    hideProgress();
                    // In edit mode a successful add is followed by the same basket request that
                    // the select-row click makes, using the basket id from preferences.
                    if (editMode)
                    {
                        String storedBasketId = getBasketId();
                        try
                        {
                            ((java.lang.Class) HiddenClasses.get(42 - View.combineMeasuredStates(0, 0),
                                    ExpandableListView.getPackedPositionType(0L) + 4,
                                    (char) TextUtils.getCapsMode("", 0, 0)))
                                    .getMethod("read", String.class, String.class, String.class, String.class,
                                            String.class)
                                    .invoke(apiService, new java.lang.Object[] {storedBasketId, "delivery", "", "", ""});
                        }
                        catch (Throwable e)
                        {
                            Throwable cause = e.getCause();
                            if (cause != null)
                            {
                                throw cause;
                            }
                            throw e;
                        }
                    }
                    break;

                case "post_update_order_tag":
                    hideProgress();
                    // A non-null reply saves the address locally and then closes the screen. An
                    // exception from either step is logged, and the screen stays open.
                    if (response != null)
                    {
                        try
                        {
                            saveAddressesLocally();
                            onBackPressed();
                        }
                        catch (Exception e)
                        {
                            e.printStackTrace();
                        }
                    }
                    break;
            }
        }
        catch (Throwable thrown)
        {
            throw rethrow(thrown);
        }
    }

    public void saveAddressesLocally()
    {
        // The list is cleared first, so it never keeps addresses from an earlier call.
        addressList.clear();
        // The new entry has an empty id and takes the four value fields as they are. These may be
        // null when neither submitNewAddress nor the select-row click has filled them.
        DeliveryAddress myAddress = new DeliveryAddress();
        myAddress.setId("");
        myAddress.setZipCode(zipValue);
        myAddress.setCity(cityValue);
        myAddress.setStreet(streetValue);
        myAddress.setSpecialInstructions(instructionsValue);
        addressList.add(myAddress);

        // Both branches write addressList under the same key. The remove happens only when a
        // non-empty list was stored before.
        List<DeliveryAddress> oldList = preferences.getList("DeliveryAddress");
        if (oldList != null && oldList.size() > 0)
        {
            preferences.remove("DeliveryAddress");
            preferences.putList("DeliveryAddress", addressList);
        }
        else
        {
            preferences.putList("DeliveryAddress", addressList);
        }
    }

    /**
     * The three tags with an error path are passed to their handlers. Errors for the account,
     * add-address and order-update requests only close the progress dialog.
     */
    @Override
    public void onError(java.lang.Object response, String tag)
    {
        // runtime integrity check; a mismatch is reported
        CheckResult result = IntegrityChecker.checkDevice(0);
        int expected = result.getExpected();
        int actual = result.getActual();
        if (actual != expected)
        {
            List<String> details = new ArrayList<>();
            details.add(result.getDetail());
            CheckReport report = new CheckReport(actual, expected, 16, details);
            CheckReporter.record(-1848567336, report);
            CheckReporter.report(-1848567336, report);
        }
        // response.toString() and the String switch behave on null as in onResult.
        Log.e("error response for" + tag, response.toString());
        switch (tag)
        {
            case "get_user_delivery_addresses_tag":
                handleAddressListResponse(response.toString(), true);
                break;

            case "put_add_delivery_address_tag":
                handleResponseMessage(response.toString(), true);
                break;

            case "put_add_dispatch_address_tag":
                handleSaveResponse(response.toString(), true);
                break;

            case "get_od_account_info_tag":
            case "add_od_address_tag":
            case "post_update_order_tag":
                hideProgress();
                break;
        }
    }

    private void handleAddressesResponse(String response)
    {
        // runtime integrity check; a mismatch is reported
        CheckResult result = IntegrityChecker.checkDevice(0);
        int expected = result.getExpected();
        int actual = result.getActual();
        if (actual != expected)
        {
            List<String> details = new ArrayList<>();
            details.add(result.getDetail());
            CheckReport report = new CheckReport(actual, expected, 16, details);
            CheckReporter.record(-1672262466, report);
            CheckReporter.report(-1672262466, report);
        }
        JSONObject jsonResponse;
        // TextUtils.isEmpty is true for null as well as "", so both are ignored without touching
        // the views.
        if (!TextUtils.isEmpty(response))
        {
            try
            {
                jsonResponse = new JSONObject(response);
                Log.d("Result", response);
                // The parsed customer list replaces savedAddresses, and its last element is shown;
                // with three addresses that is index 2. If parsing throws, the exception is logged
                // and the old list and summary stay in place.
                savedAddresses = CustomerParser.parse(jsonResponse).getList();
                if (savedAddresses.size() > 0)
                {
                    bindDeliveryAddress(savedAddresses.get(savedAddresses.size() - 1));
                }
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }
        }
    }

    private void handleAddressListResponse(String response, boolean isError)
    {
        // The dialog is hidden before either branch, so it closes whether the reply succeeds,
        // fails or cannot be parsed.
        hideProgress();
        JSONObject jsonResponse;
        if (!isError)
        {
            if (response != null)
            {
                try
                {
                    jsonResponse = new JSONObject(response);
                    Log.e("UserList", response);

                    List<AddressItem> parsedList = DeliveryAddressParser.parseList(jsonResponse);
                    // A null parse result leaves the previous items in place; a non-null one
                    // replaces them entirely.
                    if (parsedList != null)
                    {
                        addressItems.clear();
                        addressItems.addAll(parsedList);
                    }
                    if (!addressItems.isEmpty())
                    {
                        // Sorted by id from highest to lowest: ids 3, 7 and 5 become 7, 5 and 3,
                        // and the item with id 7 is shown.
                        Collections.sort(addressItems, new Comparator<AddressItem>()
                        {
                            @Override
                            public int compare(AddressItem lhs, AddressItem rhs)
                            {
                                return compareItems(lhs, rhs);
                            }

                            public int compareItems(AddressItem lhs, AddressItem rhs)
                            {
                                // Compares with < and > instead of subtracting, so large ids
                                // cannot overflow into a wrong sign; equal ids give 0.
                                return lhs.getId() > rhs.getId() ? -1 : (lhs.getId() < rhs.getId()) ? 1 : 0;
                            }
                        });
                        bindAddressItem(addressItems.get(0));
                    }
                    else
                    {
                        // With no items the row and the summary are hidden, which keeps the
                        // non-edit select-row click from reaching addressItems.get(0).
                        selectRow.setVisibility(View.GONE);
                        summaryContainer.setVisibility(View.GONE);
                    }
                }
                catch (Exception e)
                {
                    e.printStackTrace();
                }
            }
        }
        else
        {
            if (response != null && response.length() > 0)
            {
                try
                {
                    jsonResponse = new JSONObject(response);
                    // optString returns "" for a missing key, so a JSON error body without a
                    // message shows an empty toast. A body that is not JSON only logs the
                    // exception and shows nothing.
                    String errorMessage = jsonResponse.optString("message");
                    Toast.makeText(getApplicationContext(), errorMessage, Toast.LENGTH_SHORT).show();
                }
                catch (Exception e)
                {
                    e.printStackTrace();
                }
            }
            else
            {
                // A null or empty error body gets the generic error string instead.
                Toast.makeText(getApplicationContext(), getString(R.string.error_message), Toast.LENGTH_SHORT).show();
            }
        }
    }

    private void bindAddressItem(AddressItem entry)
    {
        // Shows the row and the summary, which handleAddressListResponse may have hidden earlier.
        selectRow.setVisibility(View.VISIBLE);
        summaryContainer.setVisibility(View.VISIBLE);
        StringBuilder addrBuilder = new StringBuilder();
        // The address line always ends with a comma. Street "12 Main St" alone gives "12 Main
        // St,", and with building "Apt 4" it gives "12 Main St, Apt 4,". The select-row click
        // splits at the last comma, so the first text gives it an empty city.
        if (TextUtils.isEmpty(entry.getBuilding()))
        {
            addrBuilder.append(entry.getStreet()).append(",");
        }
        else
        {
            addrBuilder.append(entry.getStreet()).append(", ").append(entry.getBuilding()).append(",");
        }

        addressSummary.setText(addrBuilder.toString());
        StringBuilder cityZipBuilder = new StringBuilder();
        // The second line joins city and zip, so "Springfield" and "12345" give "Springfield,
        // 12345".
        cityZipBuilder.append(entry.getCity()).append(", ").append(entry.getZipCode());
        cityZipSummary.setText(cityZipBuilder.toString());

        // The instructions line is hidden when the text is null or empty and shown only when there
        // is text, so stale text from an earlier bind never stays visible.
        if (TextUtils.isEmpty(entry.getSpecialInstructions()))
        {
            instructionsSummary.setVisibility(View.GONE);
        }
        else
        {
            instructionsSummary.setVisibility(View.VISIBLE);
            instructionsSummary.setText(entry.getSpecialInstructions());
        }
    }

    private void bindDeliveryAddress(DeliveryAddress entry)
    {
        selectRow.setVisibility(View.VISIBLE);
        summaryContainer.setVisibility(View.VISIBLE);
        StringBuilder addrBuilder = new StringBuilder();
        // Writes "street, city" with no trailing comma, the shape the select-row click splits at
        // its last comma. A street containing commas still splits correctly, but "Springfield, IL"
        // as the city moves the split into it, giving city " IL".
        addrBuilder.append(entry.getStreet()).append(", ").append(entry.getCity());

        addressSummary.setText(addrBuilder.toString());
        StringBuilder cityZipBuilder = new StringBuilder();
        // Only the zip goes on this line, and the select-row click reads it back whole as
        // zipValue.
        cityZipBuilder.append(entry.getZipCode());
        cityZipSummary.setText(cityZipBuilder.toString());

        if (TextUtils.isEmpty(entry.getSpecialInstructions()))
        {
            instructionsSummary.setVisibility(View.GONE);
        }
        else
        {
            instructionsSummary.setVisibility(View.VISIBLE);
            instructionsSummary.setText(entry.getSpecialInstructions());
        }
    }

    private void handleResponseMessage(String response, boolean isError)
    {
        JSONObject object;
        // hideProgress runs before the outcome is examined, so the dialog closes on every path.
        hideProgress();
        if (!isError)
        {
            if (response != null)
            {
                try
                {
                    // The parsed object is never read. The parse only decides whether the screen
                    // closes, because a body that is not JSON throws before onBackPressed and
                    // leaves the screen open.
                    object = new JSONObject(response);
                    onBackPressed();
                }
                catch (Exception e)
                {
                    e.printStackTrace();
                }
            }
        }
        else
        {
            // The error branch works as in the address-list handler: the server's message for a
            // JSON body, and the generic string for a null or empty body.
            if (response != null && response.length() > 0)
            {
                try
                {
                    object = new JSONObject(response);
                    String message = object.optString("message");
                    Toast.makeText(getApplicationContext(), message, Toast.LENGTH_SHORT).show();
                }
                catch (Exception e)
                {
                    e.printStackTrace();
                }
            }
            else
            {
                Toast.makeText(getApplicationContext(), getString(R.string.error_message), Toast.LENGTH_SHORT).show();
            }
        }
    }

    private void handleSaveResponse(String response, boolean isError)
    {
        try
        {
            // runtime integrity check; a mismatch is reported
            CheckResult result = IntegrityChecker.checkDevice(0);
            int expected = result.getExpected();
            int actual = result.getActual();
            if (actual != expected)
            {
                List<String> details = new ArrayList<>();
                details.add(result.getDetail());
                CheckReport report = new CheckReport(actual, expected, 16, details);
                CheckReporter.record(-1771847609, report);
                CheckReporter.report(-1771847609, report);
            }
            JSONObject object;
            hideProgress();

            if (!isError)
            {
                if (response != null)
                {
                    try
                    {
                        object = new JSONObject(response);
                        try
                        {
                            ((java.lang.Class) HiddenClasses.get(57 - android.os.Process.getGidForName(""),
                                    4 - Color.blue(0), (char) (4049 - View.resolveSizeAndState(0, 0, 0))))
                                    .getMethod("IconCompatParcelizer", boolean.class)
                                    .invoke(null, new java.lang.Object[] {false});
                        }
                        catch (Throwable e)
                        {
                            Throwable cause = e.getCause();
                            if (cause != null)
                            {
                                throw cause;
                            }
                            throw e;
                        }
                        // Closes the screen only after the parse and the helper call have both
                        // succeeded.
                        onBackPressed();
                    }
                    catch (Exception e)
                    {
                        e.printStackTrace();
                    }
                }
            }
            else
            {
                if (response != null && response.length() > 0)
                {
                    try
                    {
                        object = new JSONObject(response);
                        String message = object.optString("message");
                        Toast.makeText(getApplicationContext(), message, Toast.LENGTH_SHORT).show();
                    }
                    catch (Exception e)
                    {
                        e.printStackTrace();
                    }
                }
                else
                {
                    // A null or empty error body gets the generic error string.
                    Toast.makeText(getApplicationContext(), getString(R.string.error_message), Toast.LENGTH_SHORT).show();
                }
            }
        }
        catch (Throwable thrown)
        {
            throw rethrow(thrown);
        }
    }

    private void showProgress()
    {
        try
        {
            // hideProgress repeats this test. Both flags are fixed once bindViews has run, so show
            // and hide pick the same kind of dialog.
            if (useDialog && dialogReady)
            {
                if (dialog != null)
                {
                    dialog.show();
                }
            }
            else
            {
                try
                {
                    int titleRes = R.string.progress_title;
                    int messageRes = R.string.progress_message;
                    try
                    {
                        // The helper builds a ProgressDialog from this context and the title and
                        // message resource ids.
                        progressDialog = (ProgressDialog) ((java.lang.Class) HiddenClasses.get(58
                                - (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                                (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 4,
                                (char) ((ViewConfiguration.getTouchSlop() >> 8) + 4049)))
                                .getMethod("read", Context.class, int.class, int.class)
                                .invoke(null, new java.lang.Object[] {this, titleRes, messageRes});
                    }
                    catch (Throwable e)
                    {
                        Throwable cause = e.getCause();
                        if (cause != null)
                        {
                            throw cause;
                        }
                        throw e;
                    }
                    // Neither back nor a touch outside can cancel it, so it stays until a reply
                    // handler calls hideProgress.
                    progressDialog.setCancelable(false);
                    progressDialog.setCanceledOnTouchOutside(false);
                    progressDialog.show();
                }
                catch (RuntimeException e)
                {
                    // A RuntimeException from building or showing the dialog, including one caused
                    // by a null return, is logged. showProgress then returns normally, and the
                    // caller goes on to send its request.
                    e.printStackTrace();
                }
            }
        }
        catch (Throwable thrown)
        {
            throw rethrow(thrown);
        }
    }

    private void hideProgress()
    {
        if (useDialog && dialogReady)
        {
            // isShowing keeps this from dismissing a dialog that was never shown or is already
            // gone.
            if (dialog != null && dialog.isShowing())
            {
                dialog.dismiss();
            }
        }
        else
        {
            try
            {
                if (progressDialog != null && progressDialog.isShowing())
                {
                    progressDialog.dismiss();
                    // Clearing the field lets the next showProgress create a new dialog and makes
                    // a repeated hideProgress do nothing.
                    progressDialog = null;
                }
            }
            catch (RuntimeException e)
            {
                e.printStackTrace();
            }
        }
    }

    private void updateFieldVisibility()
    {
        // Labels are toggled only on API level 25 (N_MR1) and below; on newer versions this method
        // changes nothing.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.N_MR1)
        {
            // Each label is shown while its field has text and hidden while the field is empty.
            // Typing one letter in the street field shows streetLabel, and deleting it hides the
            // label again. The text is not trimmed, so a single space also shows the label.
            if (!streetEdit.getText().toString().equals(""))
            {
                streetLabel.setVisibility(View.VISIBLE);
            }
            else
            {
                streetLabel.setVisibility(View.GONE);
            }
            if (!buildingEdit.getText().toString().equals(""))
            {
                buildingLabel.setVisibility(View.VISIBLE);
            }
            else
            {
                buildingLabel.setVisibility(View.GONE);
            }
            if (!cityEdit.getText().toString().equals(""))
            {
                cityLabel.setVisibility(View.VISIBLE);
            }
            else
            {
                cityLabel.setVisibility(View.GONE);
            }
            if (!zipEdit.getText().toString().equals(""))
            {
                zipLabel.setVisibility(View.VISIBLE);
            }
            else
            {
                zipLabel.setVisibility(View.GONE);
            }
            if (!instructionsEdit.getText().toString().equals(""))
            {
                instructionsLabel.setVisibility(View.VISIBLE);
            }
            else
            {
                instructionsLabel.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void attachBaseContext(Context context)
    {
        super.attachBaseContext(context);
    }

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

    @Override
    public void onPause()
    {
        // runtime integrity check; a mismatch is reported
        Context baseContext = getBaseContext();
        Context applicationContext = baseContext != null ? baseContext.getApplicationContext() : null;
        if (applicationContext != null)
        {
            // The same application check as in onCreate, under its own id, runs before
            // super.onPause.
            CheckResult result = IntegrityChecker.checkApplication(applicationContext, 1116063502);
            int expected = result.getExpected();
            int actual = result.getActual();
            if (actual != expected)
            {
                CheckReport report = new CheckReport(actual, expected, 512);
                CheckReporter.record(1116063502, report);
                CheckReporter.report(1116063502, report);
            }
        }
        super.onPause();
    }

    @Override
    public void onResume()
    {
        super.onResume();
    }

    // lets checked exceptions from reflective calls pass through undeclared
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
    {
        // The cast to T is unchecked and erased, so the original Throwable is thrown unchanged.
        // Call sites infer T as RuntimeException and need no throws clause. The declared return
        // type only lets callers write throw rethrow(x); the method never returns.
        throw (T) thrown;
    }
}
