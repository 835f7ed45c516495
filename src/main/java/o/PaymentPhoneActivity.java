/*
 * Shows a checkout screen where the user enters a phone number, formats it as it is typed, checks
 * it and forwards the payment details it received to PaymentSummaryActivity. onCreate runs a fixed
 * setup order: it finds the views, sizes them from the screen dimensions, wires clicks, styles
 * text and sets up the phone field. That last step also reads the incoming Intent extras into
 * fields, and onClick later copies them onto the outgoing Intent. When no number is saved, it may
 * show a progress indicator and call a reflectively built handler; onResponse and onError pass
 * replies tagged get_contact_details_tag to handleResponse, which hides the indicator, fills the
 * field and saves the number under the MobileNumber preference key. Many steps resolve a class
 * through ClassTable.lookup and call it by reflection, and several methods first compare expected
 * and actual values from ConfigLoader and report a ConfigChange when they differ.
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
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.telephony.PhoneNumberUtils;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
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
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;

import org.json.JSONObject;

import app.GiftCardPaymentActivity;

/**
 * Acts as the click listener for its own buttons and as the ResponseHandler; onCreate passes this
 * instance in that role to the reflectively built handler.
 */
public class PaymentPhoneActivity extends StoreActivity implements View.OnClickListener, ResponseHandler {

    public static Activity sActivity = null;
    public static final Object TAG = "GiftCardDetails";
    ImageView nextButton;
    LinearLayout paymentLayout;
    TextView titleView2;
    /**
     * Set in initViews from a reflective call whose result is unboxed. Together with hasDialog it
     * decides whether showProgress and hideProgress use dialog or progressDialog.
     */
    boolean isLargeScreen;
    AppPreferences preferenceStore;
    /**
     * Built reflectively in onCreate with this activity as both Context and ResponseHandler.
     * setupPhoneField uses it as the target of the contact lookup call.
     */
    Object responseHandlerInstance;
    boolean hasDialog;
    /**
     * Created reflectively in initViews; hideProgress sets it to null after dismissing it.
     */
    Dialog dialog;
    private Store storeInfo;
    private String screenType;
    private boolean isOnlyCash;
    private boolean isOnlyGift;
    ImageView iconView;
    TextView labelView;
    TextView messageView;
    CardInfo cardInfo;
    private AuthSession accountInfo;
    private boolean isNewCard;
    private String newCreditCardDetails;
    private String multiplePaymentDetails;
    private String multiplePaymentDetails2;
    private String singlePaymentDetails;
    private String oldCreditCardDetails;
    /**
     * Filled from the Intent in one of two ways. In the sign-up module it is a String parsed to
     * double; otherwise it is a double extra that defaults to 0.0.
     */
    private double payableTotal;
    ImageView backButton;
    RelativeLayout headerLayout;
    EditText phoneInput;
    TextView submitButton;
    TextView errorView;
    private ProgressDialog progressDialog;
    /**
     * Both start as empty strings, but getStringExtra overwrites them and gives null when the
     * extra is absent. creditCardSuffixValue is only read outside the sign-up module, so there it
     * stays empty.
     */
    private String giftCardSuffixValue = "";
    private String creditCardSuffixValue = "";
    int screenHeight;
    int screenWidth;
    private boolean isCreditCard;
    private double giftBalance;
    private GiftCardPaymentActivity.GiftCardInfo giftCardInfo;
    private boolean isNewGiftCard;
    private String giftCardNumber, giftCardPinNumber;
    /**
     * Outside the sign-up module a new card's CardInfo is stored here, and onClick forwards this
     * field. In the sign-up module the same extra goes into cardInfo instead.
     */
    private CardInfo creditCardInfo;
    private String giftCardDetails;
    TextView subtitleView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Compares an expected value with the one ConfigLoader reads for the package, and reports
        // both with code 512 on a mismatch. The check is skipped when no application context is
        // available.
        Context baseContext = getBaseContext();
        Context appContext = baseContext != null ? baseContext.getApplicationContext() : null;
        if (appContext != null) {
            ConfigState state = ConfigLoader.checkPackage(appContext, 470201646);
            int expected = state.expected();
            int actual = state.read();
            if (actual != expected) {
                ConfigChange change = new ConfigChange(actual, expected, 512);
                ConfigReporter.read(470201646, change);
                ConfigReporter.report(470201646, change);
            }
        }
        // The second check covers the app's private file list and passes its count. A mismatch is
        // reported with code 8 and two detail strings under the same number as above.
        Context baseContext2 = getBaseContext();
        Context appContext2 = baseContext2 != null ? baseContext2.getApplicationContext() : null;
        if (appContext2 != null) {
            ConfigGroup group = ConfigLoader.checkFiles(appContext2, appContext2.fileList().length);
            int expected = group.expected();
            int actual = group.read();
            if (actual != expected) {
                List<String> details = new ArrayList<>();
                String actualText = "";
                String expectedText = "";
                // Each list is joined with ", " and wrapped in parentheses, so expected values x
                // and y give "(x, y)", while a null or empty list gives "()". The expected text is
                // added to details first, then the actual text.
                if (group.expectedValues() != null) {
                    for (Iterator<String> iterator = group.expectedValues().iterator(); iterator.hasNext(); ) {
                        expectedText += iterator.next();
                        if (iterator.hasNext()) {
                            expectedText += ", ";
                        }
                    }
                }
                expectedText = "(" + expectedText + ")";
                details.add(expectedText);
                if (group.actualValues() != null) {
                    for (Iterator<String> iterator = group.actualValues().iterator(); iterator.hasNext(); ) {
                        actualText += iterator.next();
                        if (iterator.hasNext()) {
                            actualText += ", ";
                        }
                    }
                }
                actualText = "(" + actualText + ")";
                details.add(actualText);
                ConfigChange change = new ConfigChange(actual, expected, 8, details);
                ConfigReporter.read(470201646, change);
                ConfigReporter.report(470201646, change);
            }
        }
        // The checks above run before super.onCreate, so they rely only on the application
        // context.
        super.onCreate(savedInstanceState);
        // The theme is set before setContentView, so the inflated layout uses it.
        this.setTheme(R.style.PaymentTheme);
        setContentView(R.layout.activity_payment_phone);
        preferenceStore = new AppPreferences(this);
        // Screen size must be known before layoutViews, which scales every margin and size from
        // these two values.
        screenWidth = getScreenWidth();
        screenHeight = getScreenHeight();
        String simpleName = getClass().getSimpleName();
        Object handler;
        try {
            // Resolves a class and builds it with a (Context, ResponseHandler, String)
            // constructor, passing this activity twice and its simple class name. Reflection wraps
            // constructor failures, so the cause is rethrown when present, and otherwise the
            // exception itself.
            handler = ((Class<?>) ClassTable.lookup(15 - (android.os.Process.myTid() >> 22),
                    KeyEvent.normalizeMetaState(0) + 19,
                    (char) ((ViewConfiguration.getJumpTapTimeout() >> 16) + 91)))
                    .getDeclaredConstructor(Context.class, ResponseHandler.class, String.class)
                    .newInstance(this, this, simpleName);
        } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
                throw PaymentPhoneActivity.<RuntimeException>sneakyThrow(cause);
            }
            throw PaymentPhoneActivity.<RuntimeException>sneakyThrow(e);
        }
        // Stored before the setup steps run, so setupPhoneField can use it as the lookup target.
        responseHandlerInstance = handler;
        // sActivity keeps a static reference to this instance. onDestroy clears it.
        sActivity = this;
        // Order matters here. initViews fills the view fields and the isLargeScreen, hasDialog and
        // dialog values that every later step uses. setupPhoneField runs last because it writes
        // into phoneInput and may call showProgress.
        initViews();
        layoutViews();
        setClickListeners();
        applyStyles();
        showPaymentLayout();
        setupPhoneField();
    }

    /**
     * Finds every view field and makes reflective calls on submitButton and messageView with their
     * text. isLargeScreen and dialog come from reflective results that are cast, so a result of
     * another type throws ClassCastException.
     */
    private void initViews() {
        headerLayout = findViewById(R.id.header);
        nextButton = findViewById(R.id.close_button);
        messageView = findViewById(R.id.message_view);
        backButton = findViewById(R.id.phn_back_button);
        titleView2 = findViewById(R.id.title_view_2);
        subtitleView = findViewById(R.id.subtitle_view);
        labelView = findViewById(R.id.label_view);
        iconView = findViewById(R.id.icon_view);
        phoneInput = findViewById(R.id.PhoneInput);

        submitButton = findViewById(R.id.Submitbutton);
        String btnText = submitButton.getText().toString();
        // Passes the button, its current label, the string "button" and false to a reflectively
        // resolved static method. The same call shape is used for backButton in layoutViews.
        invokeHidden(62 - View.resolveSize(0, 0), 4 - Color.green(0),
                (char) ((ViewConfiguration.getJumpTapTimeout() >> 16) + 44058),
                "MediaBrowserCompat$CustomActionResultReceiver",
                new Class[]{View.class, String.class, String.class, boolean.class}, null, submitButton, btnText,
                "button", false);

        messageView.setText(getString(R.string.checkout_payment_info_text));
        errorView = findViewById(R.id.inputError);
        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        // The result is cast to Boolean and unboxed, so the called method has to return a non-null
        // Boolean.
        isLargeScreen = (Boolean) invokeHidden((ViewConfiguration.getScrollBarFadeDuration() >> 16) + 62,
                5 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1),
                (char) (44058 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)),
                "write", new Class[]{Activity.class}, null, this);

        // Read from resources. showProgress uses the dialog only when both this flag and
        // isLargeScreen are true.
        hasDialog = getResources().getBoolean(R.bool.has_dialog);
        dialog = (Dialog) invokeHidden(61 - ImageFormat.getBitsPerPixel(0), Drawable.resolveOpacity(0, 0) + 4,
                (char) (44058 - (ViewConfiguration.getKeyRepeatDelay() >> 16)),
                "MediaSessionCompat$Token", new Class[]{Context.class}, null, this);
        paymentLayout = findViewById(R.id.payment_layout);
        // Passes messageView with the checkout_payment_info_text string, an empty string and true.
        // messageView already shows that text from the line above.
        invokeHidden((ViewConfiguration.getTapTimeout() >> 16) + 62, (ViewConfiguration.getWindowTouchSlop() >> 8) + 4,
                (char) (44058 - (ViewConfiguration.getWindowTouchSlop() >> 8)),
                "MediaBrowserCompat$CustomActionResultReceiver",
                new Class[]{View.class, String.class, String.class, boolean.class}, null, messageView,
                getString(R.string.checkout_payment_info_text), "", true);
    }

    /**
     * Sizes views as fractions of the screen. On a 1080 by 1920 screen: back button margins 39 and
     * size 93, icon 279 square with top margin 134, phone field 825 wide with top margin 153,
     * header height 172, subtitle top margin 28 and submit height 157. Each value is truncated by
     * the int cast.
     */
    private void layoutViews() {

        double height = (double) screenHeight;
        double width = (double) screenWidth;

        int padding_nbtn = (int) (width * .0370);
        int size_nbtn = (int) (width * .0864);

        int padding_or = (int) (height * .0150);
        int padding_gca = (int) (width * .2586);
        int padding_btn = (int) (height * .0821);
        int padding_at_fieldacc = (int) (height * .07);

        int padding_nofiddx = (int) (height * .08);
        int input_width = (int) (width * .764);

        // Each cast assumes the view's parent type in the layout: LinearLayout for these views and
        // RelativeLayout for the submit button. A different parent makes the cast throw
        // ClassCastException.
        LinearLayout.LayoutParams rp = (LinearLayout.LayoutParams) headerLayout.getLayoutParams();
        rp.height = (int) (0.0899 * height);
        headerLayout.setLayoutParams(rp);

        LinearLayout.LayoutParams layParams = (LinearLayout.LayoutParams) backButton.getLayoutParams();
        layParams.setMargins(padding_nbtn, 0, padding_nbtn, 0);
        layParams.width = size_nbtn;
        layParams.height = size_nbtn;
        backButton.setLayoutParams(layParams);
        backButton.requestFocus();
        String phnbackbtn = getResources().getString(R.string.payment_accessibility_back);
        // Passes the back button and the payment_accessibility_back string to the same reflective
        // call used for submitButton in initViews.
        invokeHidden(62 - TextUtils.indexOf("", "", 0, 0), (ViewConfiguration.getScrollBarSize() >> 8) + 4,
                (char) (TextUtils.getCapsMode("", 0, 0) + 44058),
                "MediaBrowserCompat$CustomActionResultReceiver",
                new Class[]{View.class, String.class, String.class, boolean.class}, null, backButton, phnbackbtn,
                "button", false);

        layParams = (LinearLayout.LayoutParams) subtitleView.getLayoutParams();
        layParams.setMargins(0, padding_or, 0, 0);
        subtitleView.setLayoutParams(layParams);

        layParams = (LinearLayout.LayoutParams) iconView.getLayoutParams();
        layParams.setMargins(0, padding_at_fieldacc, 0, 0);
        layParams.width = padding_gca;
        layParams.height = padding_gca;
        iconView.setLayoutParams(layParams);

        layParams = (LinearLayout.LayoutParams) phoneInput.getLayoutParams();
        layParams.setMargins(0, padding_nofiddx, 0, 0);
        layParams.width = input_width;
        phoneInput.setLayoutParams(layParams);

        RelativeLayout.LayoutParams layParam = (RelativeLayout.LayoutParams) submitButton.getLayoutParams();
        layParam.height = padding_btn;
        submitButton.setLayoutParams(layParam);
    }

    /**
     * Taps on all three buttons go to onClick, which tells them apart by view id.
     */
    private void setClickListeners() {
        nextButton.setOnClickListener(this);
        backButton.setOnClickListener(this);
        submitButton.setOnClickListener(this);

    }

    /**
     * Widens messageView horizontally when the largest_title_size flag is set. It then reads two
     * static fields from reflectively resolved classes and passes each one, with a group of views
     * and this activity, to the same reflective call.
     */
    private void applyStyles() {
        if (getResources().getBoolean(R.bool.largest_title_size)) {
            messageView.setTextScaleX(1.2f);
        }
        Object trackingId = getHiddenField(58 - (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                4 - TextUtils.getOffsetBefore("", 0), (char) (AndroidCharacter.getMirror('0') + 4001),
                "IconCompatParcelizer");
        View[] views = new View[]{messageView, submitButton};
        invokeHidden(TextUtils.lastIndexOf("", '0', 0) + 59, 4 - View.getDefaultSize(0, 0),
                (char) (TextUtils.getOffsetAfter("", 0) + 4049), "RemoteActionCompatParcelizer",
                new Class[]{Context.class, String.class, View[].class}, null, this, trackingId, views);
        double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        // The second field goes with the subtitle, label, second title and phone field, while the
        // first went with messageView and submitButton.
        Object trackingId2 = getHiddenField(TextUtils.getCapsMode("", 0, 0) + 58,
                4 - (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1),
                (char) (4049 - (ViewConfiguration.getDoubleTapTimeout() >> 16)),
                "MediaBrowserCompat$CustomActionResultReceiver");
        View[] views2 = new View[]{subtitleView, labelView, titleView2, phoneInput};
        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        invokeHidden(57 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1),
                (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 4,
                (char) (TextUtils.indexOf("", '0', 0, 0) + 4050), "RemoteActionCompatParcelizer",
                new Class[]{Context.class, String.class, View[].class}, null, this, trackingId2, views2);
    }

    private void showPaymentLayout() {
        // Same expected-versus-actual state check as in showProgress and getSavedMobileNumber. It
        // is reported with code 16 and the state's own detail string, under this method's number.
        ConfigState state = ConfigLoader.checkState(0);
        int expected = state.expected();
        int actual = state.read();
        if (actual != expected) {
            List<String> details = new ArrayList<>();
            details.add(state.write());
            ConfigChange change = new ConfigChange(actual, expected, 16, details);
            ConfigReporter.read(1190745179, change);
            ConfigReporter.report(1190745179, change);
        }
        // The close button is hidden and the back button shown, so the header offers only the back
        // button on this screen.
        nextButton.setVisibility(View.GONE);
        backButton.setVisibility(View.VISIBLE);
        String screenName = "Payment";
        long uptimeMillis = SystemClock.uptimeMillis();
        // Passes this activity, paymentLayout and the screen name "Payment" to a reflective call.
        invokeHidden((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 58,
                (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 3,
                (char) (4049 - View.MeasureSpec.getMode(0)), "read",
                new Class[]{Activity.class, LinearLayout.class, String.class}, null, this, paymentLayout, screenName);
    }

    private void setupPhoneField() {
        // The maximum length comes from the max_phone_length integer resource.
        phoneInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(getResources().getInteger(R.integer.max_phone_length))});
        phoneInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Each setText below runs this watcher again, so one typed digit can trigger
                // several passes. Typing 6666666666 one digit at a time: at length 1 "(" goes
                // before the digit, giving (6. At length 5 ")" gives (666)6, whose re-entry at
                // length 6 adds a space, giving (666) 6. At length 10 "-" gives (666) 666-6, which
                // ends as (666) 666-6666.
                String phone = phoneInput.getText().toString();
                int length = phoneInput.getText().length();
                Log.d("checkoutsdk", " afterTextChanged: " + phone);

                //Put format like (666) 666-6666
                if (phone.endsWith("-") || phone.endsWith(" ")) {
                    return;
                }
                if (length == 1) {
                    if (!phone.contains("(")) {
                        phoneInput.setText(new StringBuilder(phone).insert(phone.length() - 1, "(").toString());
                        phoneInput.setSelection(phoneInput.getText().length());
                    }
                } else if (length == 5) {
                    if (!phone.contains(")")) {
                        phoneInput.setText(new StringBuilder(phone).insert(phone.length() - 1, ")").toString());
                        phoneInput.setSelection(phoneInput.getText().length());
                    }
                } else if (length == 6) {
                    phoneInput.setText(new StringBuilder(phone).insert(phone.length() - 1, " ").toString());
                    phoneInput.setSelection(phoneInput.getText().length());
                } else if (length == 10) {
                    if (!phone.contains("-")) {
                        if (!phone.contains("(")) {
                            // This branch handles text that reaches length 10 with no "(" or "-",
                            // as happens when it is set at once. For "6666666666" the inserts give
                            // "(666) 666-6666", and the cursor is moved to the end.
                            phone = new StringBuilder(phone).insert(0, "(").insert(4, ")").insert(5, " ").insert(9, "-").toString();
                            phoneInput.setText(phone);
                            phoneInput.setSelection(phoneInput.getText().length());
                        } else {
                            phoneInput.setText(new StringBuilder(phone).insert(phone.length() - 1, "-").toString());
                            phoneInput.setSelection(phoneInput.getText().length());
                        }
                    }
                } else if (length == 15) {
                    if (phone.contains("-")) {
                        phoneInput.setText(new StringBuilder(phone).insert(phone.length() - 1, "-").toString());
                        phoneInput.setSelection(phoneInput.getText().length());
                    }
                } else if (length == 18) {
                    if (phone.contains("-")) {
                        phoneInput.setText(new StringBuilder(phone).insert(phone.length() - 1, "-").toString());
                        phoneInput.setSelection(phoneInput.getText().length());
                    }
                }

                // On API 25 and lower the error view is shown whenever the field holds any text
                // and hidden when it is empty. Newer versions leave it untouched here.
                if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.N_MR1) {
                    if (!phoneInput.getText().toString().equals("")) {
                        errorView.setVisibility(View.VISIBLE);
                    } else {
                        errorView.setVisibility(View.GONE);
                    }
                }
            }
        });

        // A reflective check on this context decides whether the saved number or the lookup is
        // used. When it returns false, only the check_permissions toast is shown. The result is
        // unboxed, so it has to be non-null.
        Boolean returnValue = (Boolean) invokeHidden(58 - ExpandableListView.getPackedPositionGroup(0L),
                Gravity.getAbsoluteGravity(0, 0) + 4, (char) (4049 - (android.os.Process.myPid() >> 22)),
                "MediaBrowserCompat$SearchResultReceiver", new Class[]{Context.class}, null, this);
        if (returnValue) {

            // getSavedMobileNumber reruns its ConfigLoader checks on every call, and this block
            // calls it up to three times.
            Log.d("getPhoneNumber()", getSavedMobileNumber());
            // With no saved number and outside the sign-up module, a progress indicator is shown
            // and a call is made on responseHandlerInstance with a string from another reflective
            // call. hideProgress is called only from handleResponse.
            if (getSavedMobileNumber().equalsIgnoreCase("")) {
                if (!(getResources().getBoolean(R.bool.is_in_sign_up_module))) {
                    showProgress();
                    Object handler = responseHandlerInstance;
                    Object appInstance = invokeHidden((ViewConfiguration.getMinimumFlingVelocity() >> 16) + 58,
                            View.MeasureSpec.getSize(0) + 4, (char) ((ViewConfiguration.getTapTimeout() >> 16) + 4049),
                            "MediaBrowserCompat$CustomActionResultReceiver", new Class[]{Context.class}, null, this);
                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                    invokeHidden(16 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1),
                            TextUtils.indexOf("", "", 0, 0) + 19, (char) (TextUtils.lastIndexOf("", '0', 0, 0) + 92),
                            "MediaBrowserCompat$CustomActionResultReceiver", new Class[]{String.class}, handler,
                            appInstance);
                }
            } else {
                // A saved number is formatted with US rules and the cursor is moved to its end.
                // The setText call also runs the watcher on the formatted text.
                String phone = PhoneNumberUtils.formatNumber(getSavedMobileNumber(), "US");
                phoneInput.setText(phone);
                if (phoneInput.getText().length() > 0) {
                    phoneInput.setSelection(phoneInput.getText().length());
                }
            }
        } else {
            Toast.makeText(getApplicationContext(), getString(R.string.check_permissions), Toast.LENGTH_SHORT).show();
        }

        // Extras are copied into fields for onClick to forward. The sign-up module stores the card
        // in cardInfo and parses payableTotal from a String extra, so a missing or non-numeric
        // value makes Double.parseDouble throw there.
        Intent intent = getIntent();
        if (intent != null) {
            if ((getResources().getBoolean(R.bool.is_in_sign_up_module))) {
                storeInfo = (Store) intent.getSerializableExtra("Store");
                isCreditCard = intent.getBooleanExtra("IsCreditCard", false);
                isOnlyCash = intent.getBooleanExtra("isOnlyCash", false);
                screenType = intent.getStringExtra("ScreenType");
                if (isOnlyCash) {
                    singlePaymentDetails = intent.getStringExtra("SinglePaymentDetails");
                }

                // Only a Cash screen type, compared ignoring case, brings the two multiple-payment
                // strings; a null screenType skips them.
                if (screenType != null && screenType.equalsIgnoreCase("Cash")) {
                    multiplePaymentDetails = intent.getStringExtra("multiplePaymentDetails");
                    multiplePaymentDetails2 = intent.getStringExtra("multiplePaymentDetails2");
                }
                if (isCreditCard) {
                    isNewCard = intent.getBooleanExtra("IsNewCard", false);
                    if (isNewCard) {
                        cardInfo = (CardInfo) intent.getSerializableExtra("CardInfo");
                        newCreditCardDetails = intent.getStringExtra("NewCreditCardDetails");
                        multiplePaymentDetails = intent.getStringExtra("multiplePaymentDetails");
                    } else {
                        cardInfo = (CardInfo) intent.getSerializableExtra("CardInfo");
                        multiplePaymentDetails = intent.getStringExtra("multiplePaymentDetails");
                    }
                    payableTotal = Double.parseDouble(intent.getStringExtra("payableTotal"));
                }
                giftCardSuffixValue = intent.getStringExtra("giftCardSuffixValue");

            } else {


                // Outside the sign-up module there are two paths. The credit-card path reads
                // either a new card's CardInfo and details, or an existing Account with its
                // old-card details. The other path reads gift-card data.
                isCreditCard = intent.getBooleanExtra("IsCreditCard", false);
                screenType = intent.getStringExtra("ScreenType");
                isOnlyCash = intent.getBooleanExtra("isOnlyCash", false);
                isOnlyGift = intent.getBooleanExtra("IsOnlyGift", false);
                if (isOnlyCash) {
                    singlePaymentDetails = intent.getStringExtra("SinglePaymentDetails");
                }
                if (screenType != null && screenType.equalsIgnoreCase("Cash")) {
                    multiplePaymentDetails = intent.getStringExtra("multiplePaymentDetails");
                    multiplePaymentDetails2 = intent.getStringExtra("multiplePaymentDetails2");
                }
                if (isOnlyGift) {
                    giftCardDetails = intent.getStringExtra("GiftCardDetails");
                }
                if (isCreditCard) {
                    storeInfo = (Store) intent.getSerializableExtra("Store");
                    isNewCard = intent.getBooleanExtra("IsNewCard", false);
                    if (isNewCard) {

                        creditCardInfo = (CardInfo) intent.getSerializableExtra("CardInfo");
                        newCreditCardDetails = intent.getStringExtra("NewCreditCardDetails");
                        multiplePaymentDetails = intent.getStringExtra("multiplePaymentDetails");
                    } else {
                        accountInfo = (AuthSession) intent.getSerializableExtra("Account");
                        oldCreditCardDetails = intent.getStringExtra("OldCreditCardDetails");
                        multiplePaymentDetails = intent.getStringExtra("multiplePaymentDetails");
                    }
                } else {
                    storeInfo = (Store) intent.getSerializableExtra("Store");
                    isNewGiftCard = intent.getBooleanExtra("IsNewGiftCard", false);
                    giftCardInfo = (GiftCardPaymentActivity.GiftCardInfo) intent.getSerializableExtra("GiftCardInfo");
                    isCreditCard = intent.getBooleanExtra("IsCreditCard", false);
                    // Missing amount extras default to 0.0.
                    payableTotal = intent.getDoubleExtra("payableTotal", 0.00);
                    giftBalance = (intent.getDoubleExtra("giftBalance", 0.00));
                    giftCardNumber = intent.getStringExtra("GiftCardNumber");
                    giftCardPinNumber = intent.getStringExtra("GiftCardPinNumber");
                }

                giftCardSuffixValue = intent.getStringExtra("giftCardSuffixValue");
                creditCardSuffixValue = intent.getStringExtra("creditCardSuffixValue");

            }
        }

    }

    /**
     * Replaces a null action with "clicked" and a null label with "label". It then passes them,
     * this activity and the fixed number 3 to a reflective call. onClick calls it for the submit
     * tap with the phone_submit_event string and the button text.
     */
    public void trackEvent(String action, String label) {
        if (action == null) {
            action = "clicked";
        }
        if (label == null) {
            label = "label";
        }
        invokeHidden(61 - TextUtils.lastIndexOf("", '0', 0), 3 - MotionEvent.axisFromString(""),
                (char) (44058 - (ViewConfiguration.getTouchSlop() >> 8)),
                "MediaBrowserCompat$CustomActionResultReceiver",
                new Class[]{Activity.class, int.class, String.class, String.class}, null, this, 3, action, label);
    }

    /**
     * Dispatches by view id: close goes back, the phone back button hands this activity to a
     * reflective call, and submit validates the number and forwards it.
     */
    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.close_button) {
            onBackPressed();
        } else if (id == R.id.header_close_button) {
            // This view has no click action here.
        } else if (id == R.id.phn_back_button) {
            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            float scrollFriction = ViewConfiguration.getScrollFriction();
            invokeHidden(58 - (ViewConfiguration.getWindowTouchSlop() >> 8),
                    5 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1),
                    (char) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 4048),
                    "IconCompatParcelizer", new Class[]{Activity.class}, null, this);
        } else if (id == R.id.Submitbutton) {
            trackEvent(getResources().getString(R.string.phone_submit_event), submitButton.getText().toString());
            // Separators are removed before checking, so "(666) 666-6666" becomes "6666666666",
            // which is ten characters.
            String mobileNumber = PhoneNumberUtils.stripSeparators(String.valueOf(phoneInput.getText()));
            // isValidPhoneNumber accepts 6 to 13 characters, but only exactly 10 moves on. Lengths
            // from 6 to 13 other than 10 reach the reflective "Invalid phone number" call, and
            // anything that fails validation shows the phone_number_error toast.
            if (isValidPhoneNumber(mobileNumber)) {
                    if (mobileNumber.length() == 10) {

                        // The number is saved under MobileNumber before navigation.
                        // getSavedMobileNumber reads the same key, so the next visit starts with
                        // this number.
                        preferenceStore.save("MobileNumber", mobileNumber);
                        if(!(getResources().getBoolean(R.bool.is_in_sign_up_module))){
                            // Outside the sign-up module every branch starts
                            // PaymentSummaryActivity. The Cash screen type is tested first, then
                            // credit card, and the remaining case is treated as gift card.
                            if (!TextUtils.isEmpty(screenType) && screenType.equalsIgnoreCase("Cash")) {
                                Intent intent = new Intent(this, PaymentSummaryActivity.class);
                                intent.putExtra("Store", storeInfo);
                                intent.putExtra("ScreenType", "Cash");
                                intent.putExtra("giftCardSuffixValue", giftCardSuffixValue);
                                intent.putExtra("creditCardSuffixValue", creditCardSuffixValue);
                                if (screenType.equalsIgnoreCase("Cash")) {
                                    intent.putExtra("multiplePaymentDetails", multiplePaymentDetails);
                                    intent.putExtra("multiplePaymentDetails2", multiplePaymentDetails2);
                                }
                                if (isOnlyCash) {
                                    intent.putExtra("SinglePaymentDetails", singlePaymentDetails);
                                    intent.putExtra("isOnlyCash", true);
                                }
                                startActivity(intent);

                            } else {
                                // For a new card, creditCardInfo is sent as CardInfo, matching
                                // where setupPhoneField stored it outside the sign-up module.
                                // multiplePaymentDetails is added only when it is not null.
                                if (isCreditCard) {
                                    Intent intent = new Intent(this, PaymentSummaryActivity.class);
                                    intent.putExtra("Store", storeInfo);
                                    intent.putExtra("IsNewCard", isNewCard);
                                    intent.putExtra("IsCreditCard", isCreditCard);
                                    intent.putExtra("giftCardSuffixValue", giftCardSuffixValue);
                                    intent.putExtra("creditCardSuffixValue", creditCardSuffixValue);
                                    if (isNewCard) {
                                        intent.putExtra("CardInfo", creditCardInfo);
                                        intent.putExtra("NewCreditCardDetails", newCreditCardDetails);
                                        if (multiplePaymentDetails != null) {
                                            intent.putExtra("multiplePaymentDetails", multiplePaymentDetails);
                                        }
                                    } else {
                                        intent.putExtra("Account", accountInfo);
                                        intent.putExtra("OldCreditCardDetails", oldCreditCardDetails);
                                        if (multiplePaymentDetails != null) {
                                            intent.putExtra("multiplePaymentDetails", multiplePaymentDetails);
                                        }
                                    }
                                    startActivity(intent);

                                } else {
                                    // The gift-card path always sends IsCreditCard as false. It
                                    // adds GiftCardDetails and IsOnlyGift only for a gift-only
                                    // payment.
                                    Intent intent = new Intent(this, PaymentSummaryActivity.class);
                                    intent.putExtra("payableTotal", payableTotal);
                                    intent.putExtra("Store", storeInfo);
                                    intent.putExtra("IsNewGiftCard", isNewGiftCard);
                                    intent.putExtra("GiftCardInfo", giftCardInfo);
                                    intent.putExtra("IsCreditCard", false);
                                    intent.putExtra("giftBalance", giftBalance);
                                    intent.putExtra("GiftCardNumber", giftCardNumber);
                                    intent.putExtra("GiftCardPinNumber", giftCardPinNumber);
                                    intent.putExtra("giftCardSuffixValue", giftCardSuffixValue);
                                    intent.putExtra("creditCardSuffixValue", creditCardSuffixValue);
                                    if (isOnlyGift) {
                                        intent.putExtra("GiftCardDetails", giftCardDetails);
                                        intent.putExtra("IsOnlyGift", isOnlyGift);
                                    }
                                    startActivity(intent);
                                }
                            }
                        }else{
                            // In the sign-up module the incoming Intent is read again. A non-Cash
                            // screen passes the CardInfo extra and giftCardSuffixValue straight
                            // from it to PaymentSummaryActivity.start. A Cash screen builds an
                            // Intent like the Cash one above but also adds giftBalance.
                            Intent intent = getIntent();
                            if (intent != null) {
                                if (TextUtils.isEmpty(screenType) || !screenType.equalsIgnoreCase("Cash")) {
                                    PaymentSummaryActivity.start(this, storeInfo, (CardInfo) intent.getSerializableExtra("CardInfo"), isNewCard, intent.getStringExtra("giftCardSuffixValue"), payableTotal, multiplePaymentDetails, giftBalance);

                                } else {
                                    Intent intent1 = new Intent(this, PaymentSummaryActivity.class);

                                    intent1.putExtra("Store", storeInfo);
                                    intent1.putExtra("ScreenType", "Cash");
                                    intent1.putExtra("giftCardSuffixValue", giftCardSuffixValue);
                                    intent1.putExtra("giftBalance", giftBalance);

                                    intent1.putExtra("creditCardSuffixValue", creditCardSuffixValue);
                                    if (screenType.equalsIgnoreCase("Cash")) {
                                        intent1.putExtra("multiplePaymentDetails", multiplePaymentDetails);
                                        intent1.putExtra("multiplePaymentDetails2", multiplePaymentDetails2);
                                    }
                                    if (isOnlyCash) {
                                        intent1.putExtra("SinglePaymentDetails", singlePaymentDetails);
                                        intent1.putExtra("isOnlyCash", true);
                                    }
                                    startActivity(intent1);

                                }

                            }


                        }
                    } else {
                        invokeHidden(Color.blue(0) + 58, 52 - AndroidCharacter.getMirror('0'),
                                (char) ((ViewConfiguration.getEdgeSlop() >> 16) + 4049),
                                "MediaBrowserCompat$MediaItem", new Class[]{Context.class, String.class}, null, this,
                                "Invalid phone number");
                    }

                }else {
                Toast.makeText(this, getString(R.string.phone_number_error), Toast.LENGTH_SHORT).show();
            }


        }

    }

    /**
     * Only delegates to the superclass; the close button reaches it through onClick.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Only the get_contact_details_tag tag is handled, and other tags are ignored. The reply's
     * string form goes to handleResponse as a success.
     */
    @Override
    public <T> void onResponse(T t, String tag) {
        switch (tag) {
            case "get_contact_details_tag":
                handleResponse(t.toString(), false);
                break;
        }
    }

    /**
     * Error replies with the same tag go to handleResponse with the error flag set, using the
     * object's string form.
     */
    @Override
    public void onError(Object o, String tag) {
        switch (tag) {
            case "get_contact_details_tag":
                handleResponse(o.toString(), true);
                break;
        }
    }

    /**
     * Hides the progress indicator first, so it closes on every outcome. On success the
     * contactdetails value is saved raw, then formatted for the default locale's country and
     * shown. A parse failure or a missing key is caught and printed, leaving both the field and
     * the saved number unchanged.
     */
    private void handleResponse(String response, boolean error) {
        hideProgress();
        if (!error) {
            if (!TextUtils.isEmpty(response)) {
                JSONObject jsonRootObject = null;
                try {
                    jsonRootObject = new JSONObject(response);
                    Log.d("Result", response);
                    String number = jsonRootObject.getString("contactdetails");
                    saveMobileNumber(number);
                    number = PhoneNumberUtils.formatNumber(number, Locale.getDefault().getCountry());
                    phoneInput.setText(number);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else if (response != null && response.length() > 0) {
            try {
                JSONObject jsonObject = new JSONObject(response);
                String msg = jsonObject.optString("message");
                Toast.makeText(getApplicationContext(), msg, Toast.LENGTH_SHORT).show();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            Toast.makeText(getApplicationContext(), getString(R.string.request_failed_message), Toast.LENGTH_SHORT).show();

        }

    }

    /**
     * Runs the same code-16 state check first. On large screens with has_dialog set it shows the
     * single dialog; otherwise it shows a ProgressDialog built once by reflection from the
     * progress_title and progress_message strings.
     */
    private void showProgress() {
        ConfigState state = ConfigLoader.checkState(0);
        int expected = state.expected();
        int actual = state.read();
        if (actual != expected) {
            List<String> details = new ArrayList<>();
            details.add(state.write());
            ConfigChange change = new ConfigChange(actual, expected, 16, details);
            ConfigReporter.read(308097111, change);
            ConfigReporter.report(308097111, change);
        }
        if (isLargeScreen && hasDialog) {
            if (dialog != null) {
                dialog.show();
            }
        } else {
            try {
                if (progressDialog == null) {
                    int return_createyes_id = R.string.progress_title;
                    int pro_store_return_create_return_mine = R.string.progress_message;
                    // The reflective result is cast to ProgressDialog and made non-cancelable, so
                    // only hideProgress removes it. A RuntimeException while building or showing
                    // it is printed, not thrown.
                    progressDialog = (ProgressDialog) invokeHidden(58 - TextUtils.indexOf("", "", 0),
                            KeyEvent.normalizeMetaState(0) + 4,
                            (char) ((ViewConfiguration.getPressedStateDuration() >> 16) + 4049), "read",
                            new Class[]{Context.class, int.class, int.class}, null, this, return_createyes_id,
                            pro_store_return_create_return_mine);
                    progressDialog.setCancelable(false);
                    progressDialog.setCanceledOnTouchOutside(false);
                    progressDialog.show();
                } else {
                    progressDialog.show();
                }
            } catch (RuntimeException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Mirrors the choice made in showProgress. Each indicator is dismissed only when it is
     * showing, and its field is then set to null; the next showProgress builds a new
     * ProgressDialog.
     */
    private void hideProgress() {
        if (isLargeScreen && hasDialog) {
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
                dialog = null;
            }
        } else {
            try {
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                    progressDialog = null;

                }
            } catch (RuntimeException e) {
                e.printStackTrace();
            }
        }

    }


    /**
     * Writes under MobileNumber, the key that getSavedMobileNumber reads and that onClick also
     * writes.
     */
    public void saveMobileNumber(String num) {

        preferenceStore.save("MobileNumber", num);
    }

    /**
     * Before reading the MobileNumber preference, it runs a context check reported with code 4 and
     * the code-16 state check, both under this method's number.
     */
    public String getSavedMobileNumber() {
        Context baseContext = getBaseContext();
        Context appContext = baseContext != null ? baseContext.getApplicationContext() : null;
        if (appContext != null) {
            ConfigState contextState = ConfigLoader.checkContext(appContext, 0);
            int expected = contextState.expected();
            int actual = contextState.read();
            if (actual != expected) {
                ConfigChange change = new ConfigChange(actual, expected, 4);
                ConfigReporter.read(-729253126, change);
                ConfigReporter.report(-729253126, change);
            }
        }
        ConfigState state = ConfigLoader.checkState(0);
        int expected = state.expected();
        int actual = state.read();
        if (actual != expected) {
            List<String> details = new ArrayList<>();
            details.add(state.write());
            ConfigChange change = new ConfigChange(actual, expected, 16, details);
            ConfigReporter.read(-729253126, change);
            ConfigReporter.report(-729253126, change);
        }
        return preferenceStore.getString("MobileNumber");
    }

    /**
     * Rejects a string made only of letters and any length outside 6 to 13. The letter test
     * matches the whole string, so "abcdef" fails while "1234ab" passes, and "6666666666" passes
     * at length 10. An empty string fails on length. The same code-4 context check as in
     * getSavedMobileNumber runs first.
     */
    private boolean isValidPhoneNumber(String mobileNo) {
        Context baseContext = getBaseContext();
        Context appContext = baseContext != null ? baseContext.getApplicationContext() : null;
        if (appContext != null) {
            ConfigState contextState = ConfigLoader.checkContext(appContext, 0);
            int expected = contextState.expected();
            int actual = contextState.read();
            if (actual != expected) {
                ConfigChange change = new ConfigChange(actual, expected, 4);
                ConfigReporter.read(575202043, change);
                ConfigReporter.report(575202043, change);
            }
        }
        boolean checkNumericOnly = !Pattern.matches("[a-zA-Z]+", mobileNo);
        boolean checkMinlength = mobileNo.length() >= 6 && mobileNo.length() <= 13;
        return checkNumericOnly && checkMinlength;
    }

    // Resolves a class at run time, calls one of its methods and rethrows the underlying cause of a failure.
    private static Object invokeHidden(int offset, int count, char key, String methodName,
            Class<?>[] parameterTypes, Object target, Object... args) {
        // getMethod finds only public methods, and a null target works only for a static method.
        // Every call in this class passes null as the target except the contact lookup in
        // setupPhoneField, which targets responseHandlerInstance.
        try {
            return ((Class<?>) ClassTable.lookup(offset, count, key)).getMethod(methodName, parameterTypes)
                    .invoke(target, args);
        } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
                throw PaymentPhoneActivity.<RuntimeException>sneakyThrow(cause);
            }
            throw PaymentPhoneActivity.<RuntimeException>sneakyThrow(e);
        }
    }

    // Reads a static field of a class resolved at run time.
    private static Object getHiddenField(int offset, int count, char key, String fieldName) {
        try {
            // get(null) reads only a static public field. Unlike invokeHidden, the exception is
            // rethrown as it is, without unwrapping its cause.
            return ((Class<?>) ClassTable.lookup(offset, count, key)).getField(fieldName).get(null);
        } catch (Throwable e) {
            throw PaymentPhoneActivity.<RuntimeException>sneakyThrow(e);
        }
    }

    // Rethrows any throwable without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at each call, so checked exceptions pass without a
        // throws clause. The declared return type lets callers write throw, so the compiler sees
        // that the path ends.
        throw (T) thrown;
    }


    /**
     * This override and the ones that follow only delegate to the superclass.
     */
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
        return super.getResources();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        // Cleared only when it still points at this instance, so a newer instance that has already
        // set it keeps its reference.
        if (sActivity == this) {
            sActivity = null;
        }
        super.onDestroy();
    }
}
