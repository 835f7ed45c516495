/*
 * A tip-entry screen that takes a tip as a typed amount or as a preset percentage of the subtotal,
 * and submits it by one of three routes. onCreate runs integrity checks, builds the helper object
 * that sends requests, then calls bindViews, applyLayoutSizes, attachClickListeners,
 * initPresetViews and initTipUi in that order. onClick sends taps to selectPreset or submitTip.
 * submitTip shows a progress dialog and then adds a catering gratuity, returns the value to the
 * caller, or sends an add-tip request. The request answers come back through onResult or onError,
 * which dismiss the dialog with hideDialog before handling the result.
 */
package o;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.os.Bundle;
import android.telephony.cdma.CdmaCellLocation;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import lombok.SneakyThrows;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as the click listener for its own buttons and as the ResultCallback for the helper it
 * creates, so request answers come back to onResult and onError on this instance.
 */
public class TipActivity extends BaseActivity implements ResultCallback,View.OnClickListener{
    /**
     * Created in onCreate before any other method reads it; supplies screen sizes, the basket id
     * and the stored catering request, and records the flags set after a tip is applied.
     */
    AppPreferences preferences;
    /**
     * Read from preferences in onCreate; applyLayoutSizes sizes views as fractions of these
     * values, and CardListAdapter also receives them.
     */
    int screenWidth,screenHeight;
    TextView paymentTypeView,subtotalView,subtotalLabel,tipLabel,tipHeader,labelView;
    RelativeLayout headerLayout,subtotalRow,paymentRow;
    ImageView backButton,iconView,checkIcon,arrowIcon,statusIcon;
    View bottomSpacer;
    EditText tipInput;
    TextView presetOneView,presetTwoView,presetThreeView,submitButton;
    RecyclerView cardList;
    ArrayList<String> cardItems = new ArrayList<String>();
    /**
     * Whole-number percentages read from integer resources in initTipUi; selectPreset applies the
     * tapped one to the subtotal.
     */
    int presetTip1 = 0;int presetTip2 = 0;int presetTip3 = 0;
    /**
     * Both come from the launching intent's extras in initTipUi; subTotal is parsed as a float by
     * selectPreset.
     */
    String subTotal = "";String paymentType = "";
    ArrayList<String> savedCards = new ArrayList<String>();
    /**
     * Set from a reflected call in onCreate; when true, initTipUi hides the card list and
     * submitTip takes the catering path first, before isOdFlow is checked.
     */
    boolean isCatering = false;
    private boolean isOdFlow = false;
    /**
     * Read together by showDialog and hideDialog: unless both are true, the ProgressDialog is
     * used, otherwise popupDialog.
     */
    boolean progressEnabled,dialogEnabled;
    Dialog popupDialog;
    /**
     * Non-null only while a progress dialog made by showDialog has not yet been dismissed by
     * hideDialog.
     */
    private ProgressDialog loadingDialog;
    CardListAdapter cardAdapter;
    /**
     * Built reflectively in onCreate with this activity as both context and callback; submitTip
     * calls request methods on it.
     */
    java.lang.Object helper;
    private boolean isGiftCard;



    @Override
    @SneakyThrows
    public void onCreate(Bundle savedInstanceState) {
        // integrity checks, reported when the measured value differs from the expected one
        Context baseContext = getBaseContext();
        // The null checks on both contexts skip the check rather than fail when no base context is
        // attached.
        Context appContext = baseContext != null ? baseContext.getApplicationContext() : null;
        if (appContext != null) {
            // The check yields an expected and an actual value; only a mismatch is recorded and
            // reported, under this method's id with code 4.
            CheckResult result = Telemetry.checkIntegrity(appContext, 0);
            int expected = result.getExpected();
            int actual = result.getActual();
            if (actual != expected) {
                CheckReport report = new CheckReport(actual, expected, 4);
                Reporter.record(1748339835, report);
                Reporter.report(1748339835, report);
            }
        }
        Context filesBaseContext = getBaseContext();
        Context filesAppContext = filesBaseContext != null ? filesBaseContext.getApplicationContext() : null;
        if (filesAppContext != null) {
            // This variant takes the count of the app's private files and also returns expected
            // and actual entry lists, which are joined into the report below.
            DetailedCheckResult result = Telemetry.checkWithDetails(filesAppContext, filesAppContext.fileList().length);
            int expected = result.getExpected();
            int actual = result.getActual();
            if (actual != expected) {
                // Each entry list is joined with ", " and wrapped in parentheses, so entries a and
                // b give "(a, b)" and a null or empty list gives "()".
                List<String> list = new ArrayList<>();
                String expectedEntries = "";
                if (result.getExpectedEntries() != null) {
                    Iterator iterator = result.getExpectedEntries().iterator();
                    while (iterator.hasNext()) {
                        expectedEntries = expectedEntries + (String) iterator.next();
                        if (iterator.hasNext()) {
                            expectedEntries = expectedEntries + ", ";
                        }
                    }
                }
                list.add("(" + expectedEntries + ")");
                String actualEntries = "";
                if (result.getActualEntries() != null) {
                    Iterator iterator = result.getActualEntries().iterator();
                    while (iterator.hasNext()) {
                        actualEntries = actualEntries + (String) iterator.next();
                        if (iterator.hasNext()) {
                            actualEntries = actualEntries + ", ";
                        }
                    }
                }
                list.add("(" + actualEntries + ")");
                CheckReport report = new CheckReport(actual, expected, 8, list);
                Reporter.record(1748339835, report);
                Reporter.report(1748339835, report);
            }
        }
        // The checks above run before the superclass setup, so they happen even if a later step
        // throws.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tip);
        preferences = new AppPreferences(this);
        // Stored as whole numbers and used only by applyLayoutSizes and the card adapter.
        screenWidth = preferences.getInt("ScreenWidth");
        screenHeight = preferences.getInt("ScreenHeight");
        String simpleName = getClass().getSimpleName();
        try {
            float zero = TypedValue.complexToFloat(0);
            // This activity is passed as both the Context and the ResultCallback, together with the
            // class's simple name.
            helper = ((java.lang.Class) Dispatch.loadClass((zero > 0.0F ? 1 : zero == 0.0F ? 0 : -1) + 42, KeyEvent.keyCodeFromString("") + 4, (char) (ViewConfiguration.getWindowTouchSlop() >> 8))).getDeclaredConstructor(Context.class, ResultCallback.class, String.class).newInstance(this, this, simpleName);
        } catch (Throwable error) {
            // With Method.invoke or newInstance, an exception thrown by the called code arrives
            // wrapped, so the cause is rethrown to surface the original exception; @SneakyThrows
            // allows rethrowing a checked Throwable without declaring it.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        }
        try {
            ((java.lang.Class) Dispatch.loadClass(TextUtils.indexOf("", '0', 0, 0) + 39, 4 - View.MeasureSpec.makeMeasureSpec(0, 0), (char) (Color.green(0) + 26676))).getMethod("MediaBrowserCompat$CustomActionResultReceiver", (java.lang.Class[]) null).invoke(null, (java.lang.Object[]) null);
        } catch (Throwable error) {
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        }
        boolean catering;
        try {
            // The reflected no-argument method returns a Boolean that becomes isCatering; unboxing
            // throws if it returns null.
            catering = (Boolean) ((java.lang.Class) Dispatch.loadClass(38 - (ViewConfiguration.getMinimumFlingVelocity() >> 16), 4 - (ViewConfiguration.getEdgeSlop() >> 16), (char) (26676 - Color.argb(0, 0, 0, 0)))).getMethod("write", (java.lang.Class[]) null).invoke(null, (java.lang.Object[]) null);
        } catch (Throwable error) {
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        }
        isCatering = catering;
        // Resource flag choosing the path in submitTip that hands the tip back to the caller
        // instead of sending it.
        isOdFlow = getResources().getBoolean(R.bool.od_flow);
        // The order matters: every later step dereferences view fields that bindViews assigns, so
        // moving one before it gives a NullPointerException.
        bindViews();
        applyLayoutSizes();
        attachClickListeners();
        initPresetViews();
        initTipUi();
    }

    @SneakyThrows
    private void bindViews() {
        // Same integrity check as in onCreate, reported under this method's own id.
        Context baseContext = getBaseContext();
        Context appContext = baseContext != null ? baseContext.getApplicationContext() : null;
        if (appContext != null) {
            CheckResult result = Telemetry.checkIntegrity(appContext, 0);
            int expected = result.getExpected();
            int actual = result.getActual();
            if (actual != expected) {
                CheckReport report = new CheckReport(actual, expected, 4);
                Reporter.record(2057132908, report);
                Reporter.report(2057132908, report);
            }
        }
        headerLayout = findViewById(R.id.header_layout);
        checkIcon = findViewById(R.id.check_icon);
        subtotalView = findViewById(R.id.subtotal_view);
        arrowIcon = findViewById(R.id.arrow_icon);
        labelView = findViewById(R.id.label_view);
        iconView = findViewById(R.id.icon_view);
        backButton = findViewById(R.id.back_button);
        subtotalLabel = findViewById(R.id.subtotal_label);
        subtotalRow = findViewById(R.id.subtotal_row);
        tipHeader = findViewById(R.id.tip_header);
        tipInput = findViewById(R.id.tip_input);
        presetOneView = findViewById(R.id.preset_one);
        presetTwoView = findViewById(R.id.preset_two);
        presetThreeView = findViewById(R.id.preset_three);
        tipLabel = findViewById(R.id.tip_label);
        cardList = findViewById(R.id.card_list);
        submitButton = findViewById(R.id.submit_button);
        // The button's label is read from the layout and passed, with the view, the string
        // "button" and false, to a static helper method.
        String submitText = submitButton.getText().toString();
        try {
            ((java.lang.Class) Dispatch.loadClass((ViewConfiguration.getPressedStateDuration() >> 16) + 62, 4 - (ViewConfiguration.getKeyRepeatDelay() >> 16), (char) (44058 - (ViewConfiguration.getPressedStateDuration() >> 16)))).getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class, String.class, String.class, boolean.class).invoke(null, submitButton, submitText, "button", false);
        } catch (Throwable error) {
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        }
        paymentRow = findViewById(R.id.payment_row);
        statusIcon = findViewById(R.id.status_icon);
        paymentTypeView = findViewById(R.id.payment_type);
        bottomSpacer = findViewById(R.id.bottom_spacer);
        // The title text is set here and then passed again, with an empty string and true, to the
        // same static helper as the submit button.
        subtotalView.setText(getString(R.string.tip_title));
        checkIcon.setVisibility(View.GONE);
        backButton.setVisibility(View.VISIBLE);
        try {
            // The reflected method receives this activity and returns a Boolean; together with the
            // resource flag below it decides which dialog showDialog uses.
            progressEnabled = (Boolean) ((java.lang.Class) Dispatch.loadClass((ViewConfiguration.getScrollDefaultDelay() >> 16) + 62, (ViewConfiguration.getFadingEdgeLength() >> 16) + 4, (char) (KeyEvent.getDeadChar(0, 0) + 44058))).getMethod("write", Activity.class).invoke(null, this);
        } catch (Throwable error) {
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        }
        dialogEnabled = getResources().getBoolean(R.bool.custom_dialog_enabled);
        try {
            // A Dialog built from this context; showDialog uses it only when both flags are true,
            // and skips it when it is null.
            popupDialog = (Dialog) ((java.lang.Class) Dispatch.loadClass(View.MeasureSpec.getMode(0) + 62, 4 - View.resolveSizeAndState(0, 0, 0), (char) (44058 - View.resolveSize(0, 0)))).getMethod("MediaSessionCompat$Token", Context.class).invoke(null, this);
        } catch (Throwable error) {
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        }
        String title = getString(R.string.tip_title);
        try {
            ((java.lang.Class) Dispatch.loadClass(62 - (ViewConfiguration.getTouchSlop() >> 8), TextUtils.lastIndexOf("", '0', 0) + 5, (char) (44058 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)))).getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class, String.class, String.class, boolean.class).invoke(null, subtotalView, title, "", true);
        } catch (Throwable error) {
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        }
    }

    @SneakyThrows
    private void applyLayoutSizes() {
        // Each size is a fraction of the stored screen size truncated toward zero; for a 1080 by
        // 1920 screen, headerHeight is (int)172.6 = 172, leftMargin 39, backWidth 93, gap 25 and
        // topMargin 21.
        int headerHeight = (int)(screenHeight * 0.0899);
        int leftMargin = (int)(screenWidth * 0.037);
        int backWidth = (int)(screenWidth * 0.0864);
        int gap = (int)(screenWidth * 0.024);
        int topMargin = (int)(screenHeight * 0.0112);
        int sideMargin = (int)(screenWidth * 0.049);
        int inputWidth = (int)(screenWidth * 0.2716);
        int submitBtn = (int)(screenHeight * 0.0821);
        int paymentRowMargin = (int)(screenHeight * 0.007);
        int paymentIcon = (int)(screenWidth * 0.0617);
        // Each cast fixes the parent type: header and back button must sit in a LinearLayout and
        // the other views in a RelativeLayout, or the cast throws ClassCastException.
        LinearLayout.LayoutParams headerParams = (LinearLayout.LayoutParams) headerLayout.getLayoutParams();
        headerParams.height = headerHeight;
        headerLayout.setLayoutParams(headerParams);

        LinearLayout.LayoutParams backParams = (LinearLayout.LayoutParams) backButton.getLayoutParams();
        backParams.setMargins(leftMargin, 0, leftMargin, 0);
        // Width and height are both backWidth, so the back button is square.
        backParams.width = backWidth;
        backParams.height = backWidth;
        backButton.setLayoutParams(backParams);
        // The back button takes focus when the screen opens.
        backButton.requestFocus();
        String name = getResources().getString(R.string.back_button_description);
        // The back button, its content description string and "button" go to the same static
        // helper used for the submit button.
        try {
            ((java.lang.Class) Dispatch.loadClass((ViewConfiguration.getScrollBarFadeDuration() >> 16) + 62, (ViewConfiguration.getDoubleTapTimeout() >> 16) + 4, (char) (TextUtils.lastIndexOf("", '0', 0, 0) + 44059))).getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class, String.class, String.class, boolean.class).invoke(null, backButton, name, "button", false);
        } catch (Throwable error) {
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        }

        RelativeLayout.LayoutParams labelParams = (RelativeLayout.LayoutParams)subtotalLabel.getLayoutParams();
        labelParams.setMargins(sideMargin, topMargin, sideMargin, 0);
        subtotalLabel.setLayoutParams(labelParams);

        RelativeLayout.LayoutParams subtotalParams = (RelativeLayout.LayoutParams)subtotalRow.getLayoutParams();
        subtotalParams.setMargins(sideMargin, topMargin, sideMargin, 0);
        subtotalRow.setLayoutParams(subtotalParams);

        RelativeLayout.LayoutParams inputParams = (RelativeLayout.LayoutParams)tipInput.getLayoutParams();
        inputParams.setMargins(leftMargin, 0, leftMargin, 0);
        inputParams.width = inputWidth;
        tipInput.setLayoutParams(inputParams);
        // Vertical padding uses integer division, so topMargin 21 gives 10 pixels above and below
        // the text.
        tipInput.setPadding(gap, topMargin/2, gap, topMargin/2);

        // Only the middle preset gets side margins, which spaces the three presets apart.
        RelativeLayout.LayoutParams presetParams = (RelativeLayout.LayoutParams)presetTwoView.getLayoutParams();
        presetParams.setMargins(gap, 0, gap, 0);
        presetTwoView.setLayoutParams(presetParams);

        presetOneView.setPadding(gap, topMargin, gap, topMargin);
        presetTwoView.setPadding(gap, topMargin, gap, topMargin);
        presetThreeView.setPadding(gap, topMargin, gap, topMargin);

        RelativeLayout.LayoutParams labelTipParams = (RelativeLayout.LayoutParams)tipLabel.getLayoutParams();
        // Half the header height sets this label's top margin, 86 pixels in the 1920-pixel
        // example.
        labelTipParams.setMargins(sideMargin, headerHeight/2, sideMargin, 0);
        tipLabel.setLayoutParams(labelTipParams);

        RelativeLayout.LayoutParams cardListparams = (RelativeLayout.LayoutParams)cardList.getLayoutParams();
        cardListparams.setMargins(sideMargin, 0, sideMargin, 0);
        cardList.setLayoutParams(cardListparams);
        // Adds a divider decoration; this method runs only once from onCreate, so one decoration
        // is added.
        cardList.addItemDecoration(new DividerDecoration(this, R.drawable.card_list_divider));

        RelativeLayout.LayoutParams submitParams = (RelativeLayout.LayoutParams)submitButton.getLayoutParams();
        submitParams.height = submitBtn;
        submitButton.setLayoutParams(submitParams);

        RelativeLayout.LayoutParams paymentRowParams = (RelativeLayout.LayoutParams)paymentRow.getLayoutParams();
        paymentRowParams.setMargins(sideMargin, paymentRowMargin, sideMargin, paymentRowMargin);
        paymentRow.setLayoutParams(paymentRowParams);

        RelativeLayout.LayoutParams iconParams = (RelativeLayout.LayoutParams)statusIcon.getLayoutParams();
        iconParams.width = paymentIcon;
        iconParams.height = paymentIcon;
        statusIcon.setLayoutParams(iconParams);

        RelativeLayout.LayoutParams spacerParams = (RelativeLayout.LayoutParams)bottomSpacer.getLayoutParams();
        spacerParams.setMargins(0, topMargin, 0, 0);
        bottomSpacer.setLayoutParams(spacerParams);
    }

    private void attachClickListeners() {
        Context baseContext = getBaseContext();
        Context appContext = baseContext != null ? baseContext.getApplicationContext() : null;
        if (appContext != null) {
            // This check is keyed with the same number that is used as the report id.
            CheckResult result = Telemetry.checkEnvironment(appContext, 1262252922);
            int expected = result.getExpected();
            int actual = result.getActual();
            if (actual != expected) {
                CheckReport report = new CheckReport(actual, expected, 512);
                Reporter.record(1262252922, report);
                Reporter.report(1262252922, report);
            }
        }
        // The activity itself handles all five clicks; onClick tells them apart by comparing view
        // identity.
        backButton.setOnClickListener(this);
        presetOneView.setOnClickListener(this);
        presetTwoView.setOnClickListener(this);
        presetThreeView.setOnClickListener(this);
        submitButton.setOnClickListener(this);
    }

    @SneakyThrows
    private void initPresetViews() {
        // Optional horizontal stretch of the title text, controlled by a resource flag.
        boolean scaleText = getResources().getBoolean(R.bool.scale_title_text);
        if(scaleText) {
            subtotalView.setTextScaleX(1.2f);
        }
        float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        // A static field value is read from a reflected class and handed, with this context, to a
        // static method that receives the subtotal title view as a View array.
        java.lang.Object textWatcher = ((java.lang.Class) Dispatch.loadClass((fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1) + 58, (ViewConfiguration.getTouchSlop() >> 8) + 4, (char) (KeyEvent.keyCodeFromString("") + 4049))).getField("IconCompatParcelizer").get(null);
        try {
            int classIndex = View.MeasureSpec.getMode(0) + 58;
            long nanos = android.os.SystemClock.elapsedRealtimeNanos();
            ((java.lang.Class) Dispatch.loadClass(classIndex, 5 - (nanos < 0L ? -1 : nanos == 0L ? 0 : 1), (char) (ExpandableListView.getPackedPositionChild(0L) + 4050))).getMethod("RemoteActionCompatParcelizer", Context.class, String.class, View[].class).invoke(null, this, textWatcher, new View[]{subtotalView});
        } catch (Throwable error) {
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        }
        long uptime = android.os.SystemClock.uptimeMillis();
        // Same pattern for a different field, applied to the tip header, the input, the three
        // presets and the payment type text in one call.
        java.lang.Object textWatch = ((java.lang.Class) Dispatch.loadClass(59 - (uptime < 0L ? -1 : uptime == 0L ? 0 : 1), TextUtils.lastIndexOf("", '0', 0) + 5, (char) (4049 - KeyEvent.getDeadChar(0, 0)))).getField("MediaBrowserCompat$CustomActionResultReceiver").get(null);
        try {
            int classIndex = ExpandableListView.getPackedPositionGroup(0L) + 58;
            int group = 52 - android.text.AndroidCharacter.getMirror('0');
            float zero = TypedValue.complexToFloat(0);
            ((java.lang.Class) Dispatch.loadClass(classIndex, group, (char) (4049 - (zero > 0.0F ? 1 : zero == 0.0F ? 0 : -1)))).getMethod("RemoteActionCompatParcelizer", Context.class, String.class, View[].class).invoke(null, this, textWatch, new View[]{tipHeader, tipInput, presetOneView, presetTwoView, presetThreeView, paymentTypeView});
        } catch (Throwable error) {
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        }
        // Same pattern with another field, applied to the two section labels.
        java.lang.Object textWatc = ((java.lang.Class) Dispatch.loadClass(58 - (ViewConfiguration.getJumpTapTimeout() >> 16), 4 - KeyEvent.keyCodeFromString(""), (char) (4049 - (ViewConfiguration.getMaximumFlingVelocity() >> 16)))).getField("read").get(null);
        try {
            ((java.lang.Class) Dispatch.loadClass(58 - View.resolveSizeAndState(0, 0, 0), (ViewConfiguration.getTapTimeout() >> 16) + 4, (char) (4049 - (ViewConfiguration.getPressedStateDuration() >> 16)))).getMethod("RemoteActionCompatParcelizer", Context.class, String.class, View[].class).invoke(null, this, textWatc, new View[]{subtotalLabel, tipLabel});
        } catch (Throwable error) {
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        }
        // Same pattern, applied to the submit button alone.
        java.lang.Object textWatcho = ((java.lang.Class) Dispatch.loadClass(TextUtils.indexOf("", "", 0) + 58, ImageFormat.getBitsPerPixel(0) + 5, (char) (4049 - (ViewConfiguration.getPressedStateDuration() >> 16)))).getField("IconCompatParcelizer").get(null);
        try {
            ((java.lang.Class) Dispatch.loadClass(58 - Color.red(0), 4 - (ViewConfiguration.getMaximumFlingVelocity() >> 16), (char) (4048 - TextUtils.lastIndexOf("", '0')))).getMethod("RemoteActionCompatParcelizer", Context.class, String.class, View[].class).invoke(null, this, textWatcho, new View[]{submitButton});
        } catch (Throwable error) {
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        }
    }

    private void initTipUi() {
        Intent intent = this.getIntent();
        // Extras are read only when an intent exists; without them subTotal, savedCards and
        // paymentType keep their field values.
        if(getIntent() != null){
            subTotal = intent.getStringExtra("subTotal");
            savedCards = intent.getStringArrayListExtra("savedCardList");
            paymentType = intent.getStringExtra("paymentType");
        }
        // Catering hides the card section; otherwise a non-empty saved card list with payment type
        // "creditCard" (any case) shows the card list, and anything else shows the single payment
        // row.
        if(isCatering){
            tipLabel.setVisibility(View.GONE);
            cardList.setVisibility(View.GONE);
        }else {
            if (savedCards != null && savedCards.size() > 0 && paymentType.equalsIgnoreCase("creditCard")) {
                tipLabel.setVisibility(View.VISIBLE);
                paymentRow.setVisibility(View.GONE);
                cardAdapter = new CardListAdapter(this, savedCards, screenWidth, screenHeight);
                LinearLayoutManager layoutManager = new LinearLayoutManager(this);
                cardList.setLayoutManager(layoutManager);
                cardList.setAdapter(cardAdapter);
            } else {
                // Matches case-sensitively anywhere in the payment type text.
                isGiftCard = paymentType.contains("Gift Card");
                // "cash" in any case is replaced by the localized cash label; every other type is
                // shown as received.
                paymentTypeView.setText(!paymentType.equalsIgnoreCase("cash") ? paymentType : getString(R.string.payment_cash));
                paymentRow.setVisibility(View.VISIBLE);
                // Clearing the adapter leaves the card list empty when the payment row is shown.
                cardList.setAdapter(null);
            }
        }
        presetTip1 = getResources().getInteger(R.integer.preset_tip_one);
        presetTip2 = getResources().getInteger(R.integer.preset_tip_two);
        presetTip3 = getResources().getInteger(R.integer.preset_tip_three);
        // A positive preset shows as its percentage, e.g. 18 becomes "18%"; in either branch the
        // view is made visible, and a value of zero or less keeps the text from the layout.
        if(presetTip1 > 0 ){
            presetOneView.setText(""+presetTip1+"%");
            presetOneView.setVisibility(View.VISIBLE);
        }else{
            presetOneView.setVisibility(View.VISIBLE);
        }
        if(presetTip2 > 0 ){
            presetTwoView.setText(""+presetTip2+"%");
            presetTwoView.setVisibility(View.VISIBLE);
        }else{
            presetTwoView.setVisibility(View.VISIBLE);
        }
        if(presetTip3 > 0 ){
            presetThreeView.setText(""+presetTip3+"%");
            presetThreeView.setVisibility(View.VISIBLE);
        }else{
            presetThreeView.setVisibility(View.VISIBLE);
        }
        tipInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            @SneakyThrows
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the Done action reformats the input; other actions and keys fall through
                // untouched.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    String textString = tipInput.getText().toString().trim();
                    // Empty text and a lone "." are skipped because parseDouble would throw
                    // NumberFormatException on them; the input filter admits nothing else that
                    // cannot parse.
                    if (!textString.equals("") && !textString.equals(".")) {
                        double amount = java.lang.Double.parseDouble(textString);
                        CharSequence formatted;
                        try {
                            // A static method takes the parsed double and returns the text to
                            // show; it replaces the input, and the cursor is moved to the end of
                            // the new text.
                            formatted = (CharSequence) ((java.lang.Class) Dispatch.loadClass((ViewConfiguration.getJumpTapTimeout() >> 16) + 58, 4 - (ViewConfiguration.getScrollBarFadeDuration() >> 16), (char) (Color.alpha(0) + 4049))).getMethod("write", double.class).invoke(null, amount);
                        } catch (Throwable error) {
                            Throwable cause = error.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw error;
                        }
                        tipInput.setText(formatted);
                        textString = tipInput.getText().toString().trim();
                        tipInput.setSelection(textString.length());
                    }
                }
                // Returning false lets the default handling of the editor action run as well.
                return false;
            }
        });
        // setFilters replaces any filters the input already had; tipFilter is a field initialized
        // when the instance is constructed, so it is set by the time onCreate calls this.
        tipInput.setFilters(new InputFilter[] {tipFilter});
    }

    @Override
    @SneakyThrows
    public void onClick(View view) {
        // View identity picks the action: back goes to a static method with this activity, each
        // preset passes its percentage, and submit sends the tip.
        if(view == backButton){
            try {
                long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                ((java.lang.Class) Dispatch.loadClass(58 - (KeyEvent.getMaxKeyCode() >> 16), 3 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1), (char) (4049 - (ViewConfiguration.getLongPressTimeout() >> 16)))).getMethod("IconCompatParcelizer", Activity.class).invoke(null, this);
            } catch (Throwable error) {
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            }
        }else if(view == presetOneView){
            selectPreset(presetTip1);
        }else if(view == presetTwoView){
            selectPreset(presetTip2);
        }else if(view == presetThreeView){
            selectPreset(presetTip3);
        }else if(view == submitButton){
            submitTip();
        }
    }

    private void selectPreset(int presetAmount){
        Context baseContext = getBaseContext();
        Context appContext = baseContext != null ? baseContext.getApplicationContext() : null;
        if (appContext != null) {
            // The tapped percentage is passed to the detailed check, and a mismatch is reported
            // with both joined entry lists as in onCreate.
            DetailedCheckResult result = Telemetry.checkWithDetails(appContext, presetAmount);
            int expected = result.getExpected();
            int actual = result.getActual();
            if (actual != expected) {
                List<String> list = new ArrayList<>();
                String expectedEntries = "";
                if (result.getExpectedEntries() != null) {
                    Iterator iterator = result.getExpectedEntries().iterator();
                    while (iterator.hasNext()) {
                        expectedEntries = expectedEntries + (String) iterator.next();
                        if (iterator.hasNext()) {
                            expectedEntries = expectedEntries + ", ";
                        }
                    }
                }
                list.add("(" + expectedEntries + ")");
                String actualEntries = "";
                if (result.getActualEntries() != null) {
                    Iterator iterator = result.getActualEntries().iterator();
                    while (iterator.hasNext()) {
                        actualEntries = actualEntries + (String) iterator.next();
                        if (iterator.hasNext()) {
                            actualEntries = actualEntries + ", ";
                        }
                    }
                }
                list.add("(" + actualEntries + ")");
                CheckReport report = new CheckReport(actual, expected, 8, list);
                Reporter.record(1328398972, report);
                Reporter.report(1328398972, report);
            }
        }
        // A runtime check independent of any context; a mismatch is reported with its detail text
        // and code 16.
        CheckResult runtimeResult = Telemetry.checkRuntime(0);
        int expected = runtimeResult.getExpected();
        int actual = runtimeResult.getActual();
        if (actual != expected) {
            List<String> list = new ArrayList<>();
            list.add(runtimeResult.getDetail());
            CheckReport report = new CheckReport(actual, expected, 16, list);
            Reporter.record(1328398972, report);
            Reporter.report(1328398972, report);
        }
        // The subtotal is divided by 100 so multiplying by the whole-number percentage gives the
        // tip; subTotal "42.50" with an 18 percent preset gives 0.425 × 18 ≈ 7.65, shown as
        // "7.65".
        float amount = (java.lang.Float.valueOf(subTotal))/100;
        float presetValue = amount*presetAmount;
        // A result of zero or less, such as a zero subtotal, leaves the input unchanged.
        if(presetValue > 0){
            // the input filter only accepts '.' as decimal separator
            tipInput.setText("" + String.format(Locale.US, "%.2f", presetValue));
            // setText passes through tipFilter, so a value of 1000.00 or more fails its
            // three-digit pattern and is not shown.
            tipInput.setSelection(tipInput.getText().length());
        }
    }

    @SneakyThrows
    private void submitTip() {
        // The checks run in order: empty text, then "." or a value that parses to zero, such as
        // "0.00"; the "." test runs first so parseDouble never sees it.
        String tipAmount =  tipInput.getText().toString().trim();
        if (tipAmount.length() == 0) {
            Toast.makeText(getApplicationContext(),
                    getString(R.string.invalid_tip_amount), Toast.LENGTH_SHORT).show();
            tipInput.requestFocus();
        } else if (tipAmount.equals(".")
                || java.lang.Double.parseDouble(tipAmount) == 0.0) {
            Toast.makeText(getApplicationContext(),
                    getString(R.string.invalid_tip_amount), Toast.LENGTH_SHORT).show();
            tipInput.requestFocus();
        } else {
            boolean canSubmit;
            try {
                // A static method receives this context and returns whether a tip can be submitted
                // now; when false only a toast is shown and no dialog appears.
                canSubmit = (Boolean) ((java.lang.Class) Dispatch.loadClass(TextUtils.getCapsMode("", 0, 0) + 58, 3 - ImageFormat.getBitsPerPixel(0), (char) (4048 - TextUtils.lastIndexOf("", '0')))).getMethod("MediaBrowserCompat$SearchResultReceiver", Context.class).invoke(null, this);
            } catch (Throwable error) {
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            }
            if(canSubmit){
                // The dialog appears before the branch is chosen. hideDialog takes it down when a
                // branch sends nothing, or from the response handlers.
                showDialog();
                JSONObject jsonRequest = null;
                // Catering takes priority over isOdFlow; both flags come from onCreate.
                if(isCatering){
                    String orderStr = preferences.getString("catering_item_request");
                    if (orderStr != null && !orderStr.isEmpty()) {
                        try {
                            // The stored catering request is copied into a new JSONObject with the
                            // tip added under "gratuity" as the trimmed input string.
                            jsonRequest = new JSONObject(orderStr.toString());
                            jsonRequest.put("gratuity", tipAmount);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        java.lang.Object caterTip = helper;
                        final String basketId = getBasketId();
                        try {
                            float maxVolume = AudioTrack.getMaxVolume();
                            long uptime = android.os.SystemClock.uptimeMillis();
                            // The helper's method is called with the basket id and the request;
                            // its Boolean result is not used, and the reply comes back through
                            // onResult or onError.
                            Method method = ((java.lang.Class) Dispatch.loadClass(43 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1), 5 - (uptime < 0L ? -1 : uptime == 0L ? 0 : 1), (char) (TextUtils.lastIndexOf("", '0') + 1))).getMethod("MediaBrowserCompat$SearchResultReceiver", String.class, JSONObject.class);
                            ((Boolean) method.invoke(caterTip, basketId, jsonRequest)).booleanValue();
                        } catch (Throwable error) {
                            Throwable cause = error.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw error;
                        }

                    } else {
                        // With no stored catering request nothing is sent, so the dialog shown
                        // above is dismissed here.
                        hideDialog();
                    }
                }else if(isOdFlow){
                    // This path sends no request: it marks the tip applied in preferences, hands
                    // the raw input text back under "OdTipValue" with RESULT_OK, and closes the
                    // screen.
                    preferences.putBoolean("tip_applied", true);
                    Intent refTipData = new Intent();
                    refTipData.putExtra("OdTipValue", tipInput.getText().toString());
                    setResult(RESULT_OK, refTipData);
                    hideDialog();
                    finish();
                }
                else{
                    String BasketID = preferences.getString("BasketID");
                    // The default request body holds the tip as a string, e.g. {"amount":"7.65"},
                    // and goes to the helper with the stored basket id.
                    JSONObject tipObject = new JSONObject();
                    try {
                        tipObject.put("amount", tipAmount);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    java.lang.Object tipHelper = helper;
                    try {
                        float zero = TypedValue.complexToFloat(0);
                        ((Boolean) ((java.lang.Class) Dispatch.loadClass(42 - Color.blue(0), (ViewConfiguration.getEdgeSlop() >> 16) + 4, (char) (zero > 0.0F ? 1 : zero == 0.0F ? 0 : -1))).getMethod("MediaDescriptionCompat", String.class, JSONObject.class).invoke(tipHelper, BasketID, tipObject)).booleanValue();
                    } catch (Throwable error) {
                        Throwable cause = error.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw error;
                    }
                }
            }else{
                Toast.makeText(getApplicationContext(),getString(R.string.tip_unavailable),Toast.LENGTH_SHORT).show();
            }
        }
    }

    public String getBasketId(){
        // Reads the same "BasketID" preference that submitTip's default path reads directly.
        return preferences.getString("BasketID");
    }

    @Override
    public <T> void onResult(T resultObject, String tag) {
        // Every success is logged at error level with the tag in the log tag.
        Log.e("Success response for" + tag,resultObject.toString());
        // Only these two tags are handled, each with error set to false; results with any other
        // tag are logged and ignored.
        switch (tag) {
            case "add_tip_tag":
                handleTipAdded(resultObject.toString(), false);
                break;
            case "delete_basket_item_tag":
                handleBasketItemDeleted(resultObject.toString(), false);
                break;

        }
    }

    @SneakyThrows
    private void handleBasketItemDeleted(String resultObject, boolean error) {
        // The dialog is dismissed first so that it is gone on every return path, including a JSON
        // failure.
        hideDialog();
        if (!error) {
            if (!TextUtils.isEmpty(resultObject)) {
                try {
                    JSONObject jsonObject = new JSONObject(resultObject);
                    // The reply is parsed into a DataBundle before the static calls below, since
                    // only the matching branch uses it.
                    DataBundle obj = BasketParser.parse(jsonObject);
                    try {
                        ((java.lang.Class) Dispatch.loadClass((ViewConfiguration.getTapTimeout() >> 16) + 38, (ViewConfiguration.getScrollBarSize() >> 8) + 4, (char) (26675 - TextUtils.lastIndexOf("", '0', 0, 0)))).getMethod("MediaBrowserCompat$CustomActionResultReceiver", (java.lang.Class[]) null).invoke(null, (java.lang.Object[]) null);
                    } catch (Throwable failure) {
                        Throwable cause = failure.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw failure;
                    }
                    java.lang.Object flavor;
                    try {
                        flavor = ((java.lang.Class) Dispatch.loadClass(37 - android.os.Process.getGidForName(""), 4 - (android.os.Process.myTid() >> 22), (char) (TextUtils.indexOf("", '0', 0, 0) + 26677))).getMethod("read", (java.lang.Class[]) null).invoke(null, (java.lang.Object[]) null);
                    } catch (Throwable failure) {
                        Throwable cause = failure.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw failure;
                    }
                    // The returned object is compared by reference with
                    // AppConstants.OrderingPlatform.MM; only on a match is the bundle passed on
                    // and the screen closed with RESULT_OK, otherwise the screen stays open.
                    if(flavor == AppConstants.OrderingPlatform.MM) {
                        try {
                            double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                            ((java.lang.Class) Dispatch.loadClass(58 - (KeyEvent.getMaxKeyCode() >> 16), (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 4, (char) ((degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1) + 4049))).getMethod("write", Context.class, DataBundle.class).invoke(null, this, obj);
                        } catch (Throwable failure) {
                            Throwable cause = failure.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw failure;
                        }
                        setResult(RESULT_OK, new Intent());
                        finish();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        } else {
            Toast.makeText(getApplicationContext(),
                    getString(R.string.tip_error), Toast.LENGTH_SHORT)
                    .show();
        }

    }

    @Override
    @SneakyThrows
    public void onError(java.lang.Object resultObject, String tag) {
        // Any request failure dismisses the dialog and then passes this context and the raw error
        // object to a static handler.
        hideDialog();
        try {
            long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
            float minVolume = AudioTrack.getMinVolume();
            ((java.lang.Class) Dispatch.loadClass(ExpandableListView.getPackedPositionGroup(0L) + 58, 3 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1), (char) ((minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 4049))).getMethod("read", Context.class, java.lang.Object.class).invoke(null, this, resultObject);
        } catch (Throwable error) {
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        }

    }

    private void handleTipAdded(String resultObject, boolean error) {
        // As with the basket handler, the dialog is dismissed before anything else.
        hideDialog();
        if (!error) {
            if (!TextUtils.isEmpty(resultObject)) {
                try {
                    // The parse works as a check: a reply that is not valid JSON throws, so the
                    // preference is not set and the screen stays open.
                    JSONObject jsonObject = new JSONObject(resultObject);
                    Log.d("Result",resultObject);
                    preferences.putBoolean("payment_type_selected", true);
                    // Leaving through onBackPressed closes the screen like the back key, without
                    // setting a result.
                    onBackPressed();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    @SneakyThrows
    private void showDialog() {
        // The ProgressDialog is used unless both flags are true; hideDialog tests the same
        // condition, so it dismisses the same dialog that was shown.
        if(!dialogEnabled || !progressEnabled) {
            try {
                int title = R.string.loading_title;
                int message = R.string.loading_message;
                try {
                    // A static factory builds the ProgressDialog from this context and the title
                    // and message resource ids.
                    loadingDialog = (ProgressDialog) ((java.lang.Class) Dispatch.loadClass(Gravity.getAbsoluteGravity(0, 0) + 58, (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 4, (char) (KeyEvent.normalizeMetaState(0) + 4049))).getMethod("read", Context.class, int.class, int.class).invoke(null, this, title, message);
                } catch (Throwable error) {
                    Throwable cause = error.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw error;
                }
                // The dialog cannot be dismissed by the back key or by touching outside, so it
                // stays until hideDialog.
                loadingDialog.setCancelable(false);
                loadingDialog.setCanceledOnTouchOutside(false);
                loadingDialog.show();
            } catch (RuntimeException e) {
                e.printStackTrace();
            }

        } else if(popupDialog != null) {
            // With both flags on, the popupDialog from bindViews is shown; a null one is skipped.
            popupDialog.show();
        }

    }

    private void hideDialog() {
        if(!dialogEnabled || !progressEnabled) {
            try {
                if(loadingDialog != null && loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                    // Clearing the reference lets the next showDialog build a new ProgressDialog.
                    loadingDialog = null;
                }
            } catch (RuntimeException e) {
                e.printStackTrace();
            }

        } else if(popupDialog != null && popupDialog.isShowing()) {
            popupDialog.dismiss();
        }

    }

    InputFilter tipFilter = new InputFilter() {
        // At most three digits before the point and two after, so 999.99 is the largest accepted
        // value.
        final int integerDigits = 3;
        final int decimalDigits = 2;

        @Override
        public CharSequence filter(CharSequence source, int start, int end,
                                   Spanned dest, int dstart, int dend) {
            // The filter tests the text the edit would produce: dest with the dstart..dend range
            // replaced by the new characters.
            StringBuilder builder = new StringBuilder(dest);
            builder.replace(dstart, dend, source
                    .subSequence(start, end).toString());
            // The pattern is matched against the whole string; "123.45", ".5", "12." and the empty
            // string pass, while "1234" and "1.234" fail.
            if (!builder.toString().matches(
                    "(([0-9]{1})([0-9]{0,"
                            + (integerDigits - 1)
                            + "})?)?(\\.[0-9]{0,"
                            + (decimalDigits)
                            + "})?"
            )
                    ) {
                // A rejected deletion (empty source) returns the removed characters, which cancels
                // it; deleting the point from "99.99" would leave "9999", so the point stays.
                if (source.length() == 0) {
                    return dest.subSequence(dstart, dend);
                }
                // A rejected insertion or replacement returns an empty string, so nothing is
                // inserted.
                return "";
            }
            // Returning null accepts the edit exactly as typed.
            return null;

        }
    };

    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(newBase);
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
        // Every resource lookup runs this integrity check first, which includes each getResources
        // call made by the methods above.
        Context baseContext = getBaseContext();
        Context appContext = baseContext != null ? baseContext.getApplicationContext() : null;
        if (appContext != null) {
            CheckResult result = Telemetry.checkIntegrity(appContext, 0);
            int expected = result.getExpected();
            int actual = result.getActual();
            if (actual != expected) {
                CheckReport report = new CheckReport(actual, expected, 4);
                Reporter.record(-1738452010, report);
                Reporter.report(-1738452010, report);
            }
        }
        return super.getResources();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        // The runtime check runs before the superclass resume, with a mismatch reported under this
        // method's own id.
        CheckResult result = Telemetry.checkRuntime(0);
        int expected = result.getExpected();
        int actual = result.getActual();
        if (actual != expected) {
            List<String> list = new ArrayList<>();
            list.add(result.getDetail());
            CheckReport report = new CheckReport(actual, expected, 16, list);
            Reporter.record(1977582982, report);
            Reporter.report(1977582982, report);
        }
        super.onResume();
    }

}
