/*
 * Takes payment for a basket with a gift card: either a saved card, shown as one pager page per
 * account, or a number (and a pin when one is asked for) typed into the form. On creation it runs
 * and reports integrity checks, builds a request helper whose replies come back to this activity,
 * binds, sizes and styles the views, and fetches the billing schemes; onResponse and onError route
 * each reply by its tag. Submitting uses the saved card on the current page, or validates the
 * typed fields and sends the number, then the number and pin once a pin is required. submitPayment
 * compares the balance with the basket total and opens GiftCardCheckout when the card covers the
 * basket, otherwise a phone, split payment or summary screen. Many steps call static methods and
 * fields of classes reached through ClassResolver and reflection, and rethrow lets their checked
 * exceptions pass on unchanged.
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
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import o.BillingAccount;
import o.BaseFragment;
import o.BillingScheme;
import o.BillingSchemeListParser;
import o.DataBundle;
import o.FormField;
import o.PaymentPhoneActivity;
import o.PaymentSummaryActivity;
import o.AppPreferences;
import o.ResponseHandler;
import o.Store;

/**
 * ResponseHandler makes this activity the target of its helper's replies in onResponse and
 * onError; OnClickListener serves the submit, back and close buttons, which onClick tells apart by
 * view id.
 */
public class GiftCardPaymentActivity extends BaseActivity implements ResponseHandler, View.OnClickListener {

    /**
     * Replaced with a new adapter by each billing scheme parse that finds accounts; it reads the
     * accounts list live rather than a copy.
     */
    private CardPagerAdapter cardPagerAdapter;
    private final int layoutId = 5;
    /**
     * Static so that AccountFragment pages, a static nested class with no reference to this
     * activity, size their cards from the same values that onCreate stores here.
     */
    public static int screenWidth, screenHeight;

    /**
     * fields holds the gift card scheme's input rules and accounts its saved cards;
     * parseBillingSchemes clears and refills both in place, and the pager adapter,
     * buildGiftCardInfo and the submit path index accounts by the pager's current page.
     */
    private List<FormField> fields;
    private List<BillingAccount> accounts;
    /**
     * Length limits copied from the scheme's "number" and "password" fields; 0 means the server
     * sent none, and validateInputLengths then writes its defaults into these same fields.
     */
    private long cardMinLength, cardMaxLength, pinMinLength, pinMaxLength;
    private double payableTotal;
    /**
     * Set from the pin validation reply and reset by any edit of the card number; it picks which
     * fields onClick validates and whether proceedToPayment sends the number alone or calls
     * requestBalance.
     */
    private boolean isPinRequired = false;
    private boolean iconEnabled = false;

    private Button submitButton;
    private EditText cardNumberEditText, pinEditText;
    private RelativeLayout headerLayout;
    private LinearLayout footerLayout;
    private ImageView closeButton, backButton, logoImage;
    private TextView titleText, footerText;
    /**
     * billingSchemeId is read from the launching intent in setupListeners; cardId is what
     * saveCardId writes under "CardId" on each submit.
     */
    private String billingSchemeId, cardId;
    /**
     * The request helper created by reflection in onCreate; every server call here is a method
     * invoked on it by name, and its replies arrive in onResponse and onError under a tag.
     */
    private java.lang.Object helper;
    private TabLayout tabLayout;
    private ViewPager viewPager;
    private LinearLayout viewPagerContainer;
    private LinearLayout cardInputLayout, pinInputLayout, tabContainer;
    private TextView pinErrorText;
    private TextView cardNumberLabel, pinLabel;

    private AppPreferences prefs;
    private Store store;
    /**
     * The basket from the "basket" extra; submitPayment reads its total and hands it on to the
     * next screen.
     */
    private DataBundle receiver;
    private ApiResult apiResult;
    private FormField currentField;
    /**
     * Read once in bindViews from the ApiResult; with card payment on, a partly covered basket
     * then goes to the phone screen unless the flow came from a place order screen.
     */
    private boolean isRestaurantRequiredPhoneNumber;

    private TextView messageTextView;
    /**
     * The card suffix carried to the next screen: the saved account's suffix, or the one derived
     * from the typed number in submitPayment.
     */
    String billingAccountId = "";
    private String selectedValue = "";
    /**
     * On tablets with useDialog set, this prebuilt dialog is shown and dismissed in place of a
     * ProgressDialog.
     */
    Dialog dialog;
    boolean isTablet;
    boolean useDialog;

    /**
     * A null receiverId is stored as the string "null" because of String.valueOf.
     */
    public static void start(Context context, String receiverId, Store storeInfo, DataBundle receiver) {
        // The receiver id travels as "billingSchemeId" and becomes this screen's billingSchemeId
        // field, which is separate from the BasketID preference that fetchBillingAccounts sends.
        Intent intent = new Intent(context, GiftCardPaymentActivity.class);
        intent.putExtra("basket", receiver);
        intent.putExtra("billingSchemeId", String.valueOf(receiverId));
        intent.putExtra("Store", storeInfo);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle instance) {
        // The outer try lets any Throwable from the reflective calls, checked ones included, leave
        // onCreate, which declares none; rethrow passes them on unchanged, so a failure here ends
        // creation with the original exception.
        try {
            Context nullableContext;
            Context nullableContext1 = null;
            Context context = getBaseContext();
            if (context != null) {
                nullableContext = context.getApplicationContext();
            } else {
                nullableContext = null;
            }
            // Integrity checks report when the actual value differs from the expected one.
            if (nullableContext != null) {
                // Each check returns an expected and an actual value; only their inequality
                // matters here, and the report carries both values with a constant that differs
                // for each kind of check in this class.
                CheckResult packageCheck = IntegrityChecks.checkPackage(nullableContext, 0);
                int expected = packageCheck.getExpected();
                int actual = packageCheck.getActual();
                // Mismatches are recorded and dispatched only. onCreate continues either way.
                if (actual != expected) {
                    IntegrityReport value = new IntegrityReport(actual, expected, 4);
                    // At every report site the same code goes to record and dispatch; onCreate
                    // uses one code for all three of its checks, while each other reporting method
                    // in this class has its own.
                    IntegrityReporter.record(-1327453029, value);
                    IntegrityReporter.dispatch(-1327453029, value);
                }
            }

            Context context1 = getBaseContext();
            if (context1 != null) {
                nullableContext1 = context1.getApplicationContext();
            }
            if (nullableContext1 != null) {
                // The file check receives the number of names in the app's private files
                // directory, as listed by Context.fileList().
                FileCheckResult fileCheck = IntegrityChecks.checkFiles(nullableContext1,
                        nullableContext1.fileList().length);
                int expected = fileCheck.getExpected();
                int actual = fileCheck.getActual();
                if (actual != expected) {
                    // Two entries are built, each a comma-joined list in parentheses. Details [a,
                    // b] give "(a, b)". A null list gives "()".
                    List data = new ArrayList<>();
                    List<String> details = fileCheck.getDetails();
                    String extraDetails = "";
                    String joinedDetails;
                    if (details != null) {
                        Iterator iterator = fileCheck.getDetails().iterator();
                        joinedDetails = "";
                        while (iterator.hasNext()) {
                            joinedDetails = joinedDetails + (String) iterator.next();
                            if (iterator.hasNext()) {
                                joinedDetails = joinedDetails + ", ";
                            }
                        }
                    } else {
                        joinedDetails = "";
                    }
                    data.add("(" + joinedDetails + ")");
                    if (fileCheck.getExtraDetails() != null) {
                        Iterator iterator = fileCheck.getExtraDetails().iterator();
                        while (iterator.hasNext()) {
                            extraDetails = extraDetails + (String) iterator.next();
                            if (iterator.hasNext()) {
                                extraDetails = extraDetails + ", ";
                            }
                        }
                    }
                    data.add("(" + extraDetails + ")");
                    // The files report carries the two joined lists as its data, details first and
                    // extra details second, after the actual and expected values.
                    IntegrityReport value = new IntegrityReport(actual, expected, 8, data);
                    IntegrityReporter.record(-1327453029, value);
                    IntegrityReporter.dispatch(-1327453029, value);
                }
            }

            // The device check needs no context, so unlike the first two it runs even when no
            // application context is available.
            CheckResult deviceCheck = IntegrityChecks.checkDevice(0);
            int expected = deviceCheck.getExpected();
            int actual = deviceCheck.getActual();
            if (actual != expected) {
                List<String> packageName = new ArrayList<>();
                packageName.add(deviceCheck.getDetail());
                IntegrityReport value = new IntegrityReport(actual, expected, 16, packageName);
                IntegrityReporter.record(-1327453029, value);
                IntegrityReporter.dispatch(-1327453029, value);
            }

            // setTheme comes before setContentView so the layout is inflated with this theme.
            super.onCreate(instance);
            setTheme(R.style.app_theme);
            setContentView(R.layout.activity_gift_card_payment);
            String simpleName = getClass().getSimpleName();
            java.lang.Object createdHelper;
            // Classes used through reflection are resolved at runtime from numeric ids.
            try {
                // The argument order matches the constructor (Context, ResponseHandler, String). This
                // activity is both the context and the callback, so replies arrive in onResponse
                // and onError. The simple class name is the String argument.
                java.lang.Object[] args = new java.lang.Object[3];
                args[2] = simpleName;
                args[1] = this;
                args[0] = this;
                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                float scrollFriction = ViewConfiguration.getScrollFriction();
                // The instance is made through the (Context, ResponseHandler, String) constructor;
                // if that fails, the catch below rethrows and onCreate stops before any view is
                // bound.
                createdHelper = ((java.lang.Class) ClassResolver.resolve(42
                        - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1),
                        (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 3,
                        (char) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) - 1)))
                        .getDeclaredConstructor(Context.class, ResponseHandler.class, String.class).newInstance(args);
            } catch (Throwable e) {
                // Reflection wraps an exception thrown inside the called method in
                // InvocationTargetException. Rethrowing the cause surfaces the original exception.
                // A failure with no cause, such as a missing class or method, is rethrown as it
                // is.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // helper and prefs must be set before setupListeners, whose fetchBillingAccounts uses
            // both. Screen size must be set before applyLayoutSizes.
            this.helper = createdHelper;
            // The preferences wrapper that later supplies BasketID and stores CardId.
            this.prefs = new AppPreferences(this);
            // Besides applyLayoutSizes, each AccountFragment page reads these static values when
            // its card is sized, so they must be stored before the pager creates pages.
            screenWidth = getScreenWidth();
            screenHeight = getScreenHeight();
            // bindViews sets isCardPaymentEnabled, which applyLayoutSizes reads. It also assigns
            // every view the later steps dereference.
            bindViews();
            applyLayoutSizes();
            // Once added, cardNumberWatcher also fires on any programmatic setText of the card
            // field, and each time it hides and clears the pin and resets isPinRequired.
            setClickListeners();
            applyStyles();
            setupListeners();
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Looks up the views this activity uses, sets the starting visibility of header and inputs,
     * reads the phone requirement, obtains the progress mode, the prebuilt dialog and the card
     * payment flag through reflective calls, and passes the title, pin label and card label to a
     * static label method.
     */
    private void bindViews() {
        try {
            // Fresh lists; parseBillingSchemes later clears and refills these same instances, and
            // the pager adapter reads them directly.
            accounts = new ArrayList<>();
            fields = new ArrayList<>();

            headerLayout = findViewById(R.id.header_layout);
            closeButton = findViewById(R.id.close_button);
            titleText = findViewById(R.id.title_text);
            backButton = findViewById(R.id.back_button);
            viewPager = findViewById(R.id.view_pager);
            tabLayout = findViewById(R.id.tab_layout);
            cardNumberEditText = findViewById(R.id.card_number_edit_text);
            cardInputLayout = findViewById(R.id.card_input_layout);
            pinLabel = findViewById(R.id.pin_label);
            cardNumberLabel = findViewById(R.id.card_number_label);
            pinInputLayout = findViewById(R.id.pin_input_layout);
            tabContainer = findViewById(R.id.tab_container);
            viewPagerContainer = findViewById(R.id.view_pager_container);
            submitButton = findViewById(R.id.submit_button);
            footerLayout = findViewById(R.id.footer_layout);
            footerText = findViewById(R.id.footer_text);
            pinEditText = findViewById(R.id.pin_edit_text);
            logoImage = findViewById(R.id.logo_image);
            messageTextView = findViewById(R.id.message_text);
            pinErrorText = findViewById(R.id.pin_error_text);

            titleText.setText(getString(R.string.gift_card_title));
            // Only the back button shows; the close button stays hidden, yet setClickListeners and
            // applyLayoutSizes still give it a listener and a size.
            closeButton.setVisibility(View.GONE);
            backButton.setVisibility(View.VISIBLE);
            pinLabel.setVisibility(View.VISIBLE);
            viewPager.setVisibility(View.VISIBLE);
            tabLayout.setVisibility(View.VISIBLE);

            // getApiResult may give null, which leaves isRestaurantRequiredPhoneNumber at its
            // default false.
            ApiResult response = getApiResult();
            apiResult = response;
            // flag is passed as the boolean argument of each of the three label calls below.
            Boolean flag = true;
            if (response != null) {
                // A null Boolean counts as false, which avoids an unboxing NullPointerException.
                isRestaurantRequiredPhoneNumber = response.isPhoneNumberRequired() != null
                        && apiResult.isPhoneNumberRequired();
            }

            boolean dialogEnabled;
            try {
                java.lang.Object[] args = {this};
                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                // A static method named write, given the Activity and returning a Boolean, decides
                // useDialog; a null result fails the unboxing inside the try and is rethrown like
                // any other failure.
                dialogEnabled = (Boolean) ((java.lang.Class) ClassResolver.resolve(63
                        - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1),
                        (ViewConfiguration.getTouchSlop() >> 8) + 4, (char) (44058 - View.combineMeasuredStates(0, 0))))
                        .getMethod("write", Activity.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            this.useDialog = dialogEnabled;
            // isTablet and useDialog together choose between the prebuilt dialog and a
            // ProgressDialog in showProgress and hideProgress.
            this.isTablet = getResources().getBoolean(R.bool.is_tablet);

            Dialog createdDialog;
            try {
                java.lang.Object[] args = {this};
                // A static factory given the Context builds the dialog that the tablet progress
                // path reuses.
                createdDialog = (Dialog) ((java.lang.Class) ClassResolver.resolve((ViewConfiguration.getTapTimeout()
                        >> 16) + 62, 4 - (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                        (char) (44058 - TextUtils.getCapsMode("", 0, 0))))
                        .getMethod("MediaSessionCompat$Token", Context.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            this.dialog = createdDialog;

            int classId = 62 - View.MeasureSpec.getSize(0);
            float length = PointF.length(0.0F, 0.0F);
            boolean storedValueEnabled;
            // The static field is null-checked before isEnabled is called on it. Both lookups read
            // the same field name.
            if (((java.lang.Class) ClassResolver.resolve(classId,
                    4 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1), (char) (44058 - TextUtils.indexOf("", ""))))
                    .getField("setHideOnContentScrollEnabled").get(null) != null
                    && ((StoredValueSettings) ((java.lang.Class) ClassResolver.resolve(61
                    - MotionEvent.axisFromString(""), 4 - View.MeasureSpec.makeMeasureSpec(0, 0),
                    (char) ((ViewConfiguration.getDoubleTapTimeout() >> 16) + 44058)))
                    .getField("setHideOnContentScrollEnabled").get(null)).isEnabled()) {
                storedValueEnabled = true;
            } else {
                storedValueEnabled = false;
            }
            // This flag controls the logo, the card label, the pager adapter, the input margins
            // and the submit button state.
            isCardPaymentEnabled = storedValueEnabled;

            // The logo shows only while card payment is off, and the card number label only while
            // it is on.
            logoImage.setVisibility(storedValueEnabled ? View.GONE : View.VISIBLE);
            cardNumberLabel.setVisibility(isCardPaymentEnabled
                    ? View.VISIBLE
                    : View.GONE);
            // Without card payment the pager starts with no adapter; parseBillingSchemes still
            // attaches one when accounts arrive, since it does not check this flag before doing
            // so.
            if (!isCardPaymentEnabled) {
                viewPager.setAdapter(null);
            }

            // Title, pin label and card number label each go through the same static method with
            // the view, its text, an empty string and flag; the back button in applyLayoutSizes
            // goes through it with "button" and false instead.
            String titleLabel = getString(R.string.gift_card_title);
            try {
                java.lang.Object[] args = new java.lang.Object[4];
                args[3] = flag;
                args[2] = "";
                args[1] = titleLabel;
                args[0] = titleText;
                int firstId = 61 - TextUtils.indexOf("", '0');
                int secondId = TextUtils.indexOf("", '0', 0, 0) + 5;
                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                ((java.lang.Class) ClassResolver.resolve(firstId, secondId,
                        (char) (44059 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1))))
                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class, String.class,
                        String.class, boolean.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            String pinLabelText = getString(R.string.pin_label);
            try {
                java.lang.Object[] args = new java.lang.Object[4];
                args[3] = flag;
                args[2] = "";
                args[1] = pinLabelText;
                args[0] = pinLabel;
                int firstId = 62 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                int secondId = 4 - (KeyEvent.getMaxKeyCode() >> 16);
                float minVolume = AudioTrack.getMinVolume();
                ((java.lang.Class) ClassResolver.resolve(firstId, secondId,
                        (char) ((minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 44058)))
                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class, String.class,
                        String.class, boolean.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            String cardNumberLabelText = getString(R.string.card_number_label);
            try {
                java.lang.Object[] args = new java.lang.Object[4];
                args[3] = flag;
                args[2] = "";
                args[1] = cardNumberLabelText;
                args[0] = cardNumberLabel;
                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                ((java.lang.Class) ClassResolver.resolve((complexToFraction > 0.0F ? 1
                        : complexToFraction == 0.0F ? 0 : -1) + 62,
                        5 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1),
                        (char) (44058 - View.getDefaultSize(0, 0))))
                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class, String.class,
                        String.class, boolean.class).invoke(null, args);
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
     * Every size here is recomputed from screenWidth and screenHeight, so these views' sizes and
     * margins from the layout file are replaced at run time.
     */
    private void applyLayoutSizes() {
        try {
            double screenH = screenHeight;
            double screenW = screenWidth;

            // Sizes are fractions of the screen, truncated by the int cast. At 1080x1920:
            // smallMargin 39, iconSize 66, backIconSize 93, padding 14, buttonHeight 157, logo
            // 707x510, header height 172.
            int smallMargin = (int) (screenW * 0.037);
            int iconSize = (int) (screenW * 0.0617);
            int backIconSize = (int) (screenW * 0.0864);
            int padding = (int) (screenH * 0.0074);
            int buttonHeight = (int) (screenH * 0.0821);
            int logoWidth = (int) (screenW * 0.6555);
            int logoHeight = (int) (screenW * 0.4731);

            // These casts assume each view's parent type in the layout. Changing a parent throws
            // ClassCastException.
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) headerLayout.getLayoutParams();
            params.height = (int) (screenH * 0.0899);
            headerLayout.setLayoutParams(params);

            RelativeLayout.LayoutParams rParams = (RelativeLayout.LayoutParams) closeButton.getLayoutParams();
            // The close button gets smallMargin on both sides and an iconSize square, 39 and 66 px
            // on a 1080 px wide screen.
            rParams.setMargins(smallMargin, 0, smallMargin, 0);
            rParams.width = iconSize;
            rParams.height = iconSize;
            closeButton.setLayoutParams(rParams);

            params = (LinearLayout.LayoutParams) backButton.getLayoutParams();
            params.setMargins(smallMargin, 0, smallMargin, 0);
            // The back button is larger, a 93 px square at 1080 wide, with the same 39 px side
            // margins.
            params.width = backIconSize;
            params.height = backIconSize;
            backButton.setLayoutParams(params);
            // Initial focus goes to the back button rather than to the card number field.
            backButton.requestFocus();
            String backDescription = getResources().getString(R.string.back_button_description);
            try {
                java.lang.Object[] args = new java.lang.Object[4];
                args[3] = false;
                // Unlike the label calls in bindViews, the back button passes "button" and false
                // in the last two slots.
                args[2] = "button";
                args[1] = backDescription;
                args[0] = backButton;
                ((java.lang.Class) ClassResolver.resolve(62 - Color.alpha(0), 4 - Color.red(0),
                        (char) ((ViewConfiguration.getWindowTouchSlop() >> 8) + 44058)))
                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class, String.class,
                        String.class, boolean.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            params = (LinearLayout.LayoutParams) cardNumberEditText.getLayoutParams();
            // padding is 14 px at 1920 high, used here as the card field's top and bottom margin
            // and its bottom padding.
            params.setMargins(0, padding, 0, padding);
            cardNumberEditText.setLayoutParams(params);
            cardNumberEditText.setPadding(0, 0, 0, padding);

            params = (LinearLayout.LayoutParams) cardInputLayout.getLayoutParams();
            // Only the right margin of the card input block is set, 39 px at 1080 wide.
            params.setMargins(0, 0, smallMargin, 0);
            cardInputLayout.setLayoutParams(params);

            params = (LinearLayout.LayoutParams) pinInputLayout.getLayoutParams();
            // The pin block gets 39 px side margins and sits 2 × smallMargin below, 78 px at 1080
            // wide.
            params.setMargins(smallMargin, smallMargin * 2, smallMargin, 0);
            pinInputLayout.setLayoutParams(params);

            params = (LinearLayout.LayoutParams) tabContainer.getLayoutParams();
            params.setMargins(smallMargin, smallMargin, smallMargin, 0);
            tabContainer.setLayoutParams(params);

            rParams = (RelativeLayout.LayoutParams) submitButton.getLayoutParams();
            rParams.height = buttonHeight;
            submitButton.setLayoutParams(rParams);

            // When card payment is disabled the card input gets a larger top margin, padding * 7.
            // At 1920 high that is 98 px.
            if (!isCardPaymentEnabled) {
                params = (LinearLayout.LayoutParams) cardNumberEditText.getLayoutParams();
                params.setMargins(0, padding * 7, 0, padding);
                cardNumberEditText.setLayoutParams(params);
                cardNumberEditText.setPadding(0, 0, 0, padding);
            }

            params = (LinearLayout.LayoutParams) pinEditText.getLayoutParams();
            // The pin field gets 98 px above and 28 px below at 1920 high, whatever the card
            // payment flag.
            params.setMargins(0, padding * 7, 0, padding * 2);
            pinEditText.setPadding(0, 0, 0, padding);
            pinEditText.setLayoutParams(params);

            params = (LinearLayout.LayoutParams) logoImage.getLayoutParams();
            // The logo gets 195 px above and 78 px below at 1080 wide.
            params.setMargins(0, smallMargin * 5, 0, smallMargin * 2);
            params.width = logoWidth;
            params.height = logoHeight;
            logoImage.setLayoutParams(params);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Applies two styles through a static method taking (Context, String, View[]): one value, read
     * from a static field, to the title and submit button, and a second to the form's labels,
     * inputs and messages.
     */
    private void applyStyles() {
        try {
            if (getResources().getBoolean(R.bool.scale_title_text)) {
                // A resource flag widens the title's glyphs by a fifth.
                titleText.setTextScaleX(1.2f);
            }

            // This static field's value is handed on as the String parameter of the method below,
            // so it must hold a String or null, or invoke throws IllegalArgumentException.
            java.lang.Object primary = ((java.lang.Class) ClassResolver.resolve(58 - Color.green(0),
                    Color.rgb(0, 0, 0) + 16777220, (char) ((ViewConfiguration.getScrollDefaultDelay() >> 16) + 4049)))
                    .getField("IconCompatParcelizer").get(null);
            View[] primaryViews = {titleText, submitButton};
            try {
                java.lang.Object[] args = new java.lang.Object[3];
                args[2] = primaryViews;
                args[1] = primary;
                args[0] = this;
                int classId = (ViewConfiguration.getScrollBarSize() >> 8) + 58;
                float length = PointF.length(0.0F, 0.0F);
                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                ((java.lang.Class) ClassResolver.resolve(classId,
                        4 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1),
                        (char) (4049 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1))))
                        .getMethod("RemoteActionCompatParcelizer", Context.class, String.class, View[].class)
                        .invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
            float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            java.lang.Object secondary = ((java.lang.Class) ClassResolver.resolve((zoomControlsTimeout < 0L
                    ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 57,
                    4 - (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1),
                    (char) (4049 - (android.os.Process.myPid() >> 22))))
                    .getField("MediaBrowserCompat$CustomActionResultReceiver").get(null);
            // The second value goes to the six text views of the form: both labels, both inputs,
            // the message and the pin error.
            View[] secondaryViews = {pinLabel, cardNumberLabel, cardNumberEditText, pinEditText, messageTextView,
                    pinErrorText};
            try {
                java.lang.Object[] args = new java.lang.Object[3];
                args[2] = secondaryViews;
                args[1] = secondary;
                args[0] = this;
                int classId = 57 - MotionEvent.axisFromString("");
                long elapsedRealtimeNanos = android.os.SystemClock.elapsedRealtimeNanos();
                ((java.lang.Class) ClassResolver.resolve(classId,
                        (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 3,
                        (char) ((ViewConfiguration.getDoubleTapTimeout() >> 16) + 4049)))
                        .getMethod("RemoteActionCompatParcelizer", Context.class, String.class, View[].class)
                        .invoke(null, args);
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

    private void setupListeners() {
        // Returning false lets the EditText still handle the touch for cursor and keyboard.
        cardNumberEditText.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (messageTextView.getVisibility() == View.VISIBLE) {
                    messageTextView.setVisibility(View.GONE);
                }
                return false;
            }
        });

        pinEditText.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (pinErrorText.getVisibility() == View.VISIBLE) {
                    pinErrorText.setVisibility(View.GONE);
                }
                return false;
            }

        });

        // The message is hidden on both focus gain and focus loss.
        cardNumberEditText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if (messageTextView.getVisibility() == View.VISIBLE) {
                    messageTextView.setVisibility(View.GONE);
                }
            }
        });

        pinEditText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if (pinErrorText.getVisibility() == View.VISIBLE) {
                    pinErrorText.setVisibility(View.GONE);
                }
            }
        });

        Intent intent;

        // The "basket" extra is required later. submitPayment calls getTotal() on receiver without
        // a null check.
        if ((intent = getIntent()) != null) {
            // A missing extra leaves billingSchemeId null; JSONObject.put with a null value
            // removes the key, so submitPayment's basket then has no "billingschemeid".
            billingSchemeId = intent.getStringExtra("billingSchemeId");
            // getSerializableExtra gives null for a missing extra, and the cast leaves receiver
            // null.
            receiver = (DataBundle) intent.getSerializableExtra("basket");
        }

        // The fetch runs last, after the views, listeners and intent extras are in place.
        fetchBillingAccounts();
    }

    /**
     * Progress is shown here and hidden in onResponse or onError. The Boolean result of the call
     * is discarded.
     */
    public void fetchBillingAccounts() {
        try {
            // Progress is shown first so that the hideProgress at the start of onResponse or
            // onError closes it when the reply arrives.
            showProgress();
            java.lang.Object target = this.helper;
            // The BasketID preference, not the intent's billingSchemeId, is the only argument of
            // this helper call.
            String basketId = getBillingSchemeId();
            try {
                java.lang.Object[] args = {basketId};
                ((Boolean) ((java.lang.Class) ClassResolver.resolve((ViewConfiguration.getMaximumDrawingCacheSize()
                        >> 24) + 42, View.MeasureSpec.getMode(0) + 4, (char) TextUtils.indexOf("", "", 0, 0)))
                        .getMethod("MediaBrowserCompat$SearchResultReceiver", String.class).invoke(target, args))
                        .booleanValue();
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
     * Submit, back and close clicks all go to onClick; the two watchers keep the pin state and the
     * submit button in step with typing.
     */
    private void setClickListeners() {
        submitButton.setOnClickListener(this);
        cardNumberEditText.addTextChangedListener(cardNumberWatcher);
        backButton.setOnClickListener(this);
        closeButton.setOnClickListener(this);
        pinEditText.addTextChangedListener(pinWatcher);
    }

    /**
     * Returns false when the field lookup throws. The exception is logged.
     */
    private boolean validateCardNumber() {
        // The device check reports only; the result depends on validateFields alone.
        boolean isValid = false;
        CheckResult deviceCheck = IntegrityChecks.checkDevice(0);
        int expected = deviceCheck.getExpected();
        int actual = deviceCheck.getActual();
        if (actual != expected) {
            List<String> packageName = new ArrayList<>();
            packageName.add(deviceCheck.getDetail());
            IntegrityReport value = new IntegrityReport(actual, expected, 16, packageName);
            IntegrityReporter.record(-1493624365, value);
            IntegrityReporter.dispatch(-1493624365, value);
        }
        // The message is shown in message_text, which the card field's touch and focus listeners
        // hide again.
        String enterGiftCardNumberMessage = getResources().getString(R.string.enter_gift_card_number);
        try {
            // View names, not ids, are passed; validateFields resolves each through getIdentifier
            // at run time, so a renamed id makes it throw and this method return false.
            isValid = validateFields(this,
                    new String[]{"card_number_edit_text"},
                    new String[]{"message_text"},
                    new String[]{enterGiftCardNumberMessage});
        } catch (Exception e) {
            e.printStackTrace();
            Log.e("Exception", "Mis configured" + e);
        }

        return isValid;
    }

    /**
     * Unlike validateCardNumber, no device check runs here. Both fields are checked in one pass,
     * so an empty card number and an empty pin show both messages at once.
     */
    private boolean validateCardAndPin() {
        String enterGiftCardNumberMessage = getResources().getString(R.string.enter_gift_card_number);
        String enterPinMessage = getResources().getString(R.string.enter_pin_number);
        boolean isValid = false;
        try {
            isValid = validateFields(this,
                    new String[]{"card_number_edit_text", "pin_edit_text"},
                    new String[]{"message_text", "pin_error_text"},
                    new String[]{enterGiftCardNumberMessage, enterPinMessage});
        } catch (Exception e) {
            e.printStackTrace();
            Log.e("Exception", "Mis configured" + e);
        }

        return isValid;
    }

    /**
     * The ProgressDialog of the non-tablet path; showProgress replaces it on every call, and
     * hideProgress sets it to null once dismissed.
     */
    private ProgressDialog progressDialog;

    /**
     * On tablets with useDialog the prebuilt dialog is reused. Otherwise each call creates a new
     * ProgressDialog and replaces the reference. Only RuntimeException is swallowed.
     */
    private void showProgress() {
        try {
            // The tablet dialog is shown only when it exists; a null dialog means no progress
            // appears on this path.
            if (isTablet && useDialog) {
                if (dialog != null)
                    dialog.show();
            } else {
                try {
                    int titleRes = R.string.progress_title;
                    int messageRes = R.string.progress_message;
                    ProgressDialog createdDialog;
                    try {
                        // The title and message resource ids are boxed in the array; invoke
                        // unboxes them for the int parameters.
                        java.lang.Object[] args = new java.lang.Object[3];
                        args[2] = messageRes;
                        args[1] = titleRes;
                        args[0] = this;
                        createdDialog = (ProgressDialog) ((java.lang.Class) ClassResolver.resolve((ViewConfiguration.getScrollBarSize()
                                >> 8) + 58, 4 - View.MeasureSpec.getSize(0), (char) (4049 - Color.argb(0, 0, 0, 0))))
                                .getMethod("read", Context.class, int.class, int.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    progressDialog = createdDialog;
                    // The dialog is non-cancelable, so the user cannot dismiss it while a request
                    // is in flight.
                    createdDialog.setCancelable(false);
                    progressDialog.setCanceledOnTouchOutside(false);
                    progressDialog.show();
                } catch (RuntimeException e2) {
                    e2.printStackTrace();
                }
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * The three arrays are read in parallel by index, so labels and messages need at least as many
     * entries as targets. Returns false if any trimmed field is empty. The message shows only when
     * that field is visible, but a hidden empty field still fails.
     */
    public static boolean validateFields(Activity activity, String[] targetViewValue, String[] labelViewValue, String[] errorMessage) throws Exception {
        boolean isvalid = true;
        try {

            // Example: card "  " and pin "12" fail only index 0, so errorMessage[0] appears in the
            // view named labelViewValue[0]; the loop does not stop early, so every empty field
            // gets its message.
            for (int i = 0; i < targetViewValue.length; i++) {
                // Ids are looked up by name at runtime. A name missing from the resources yields a
                // null view, and the resulting exception is wrapped in Exception.
                EditText et = activity.findViewById(activity.getResources().getIdentifier(targetViewValue[i],
                        "id", activity.getPackageName()));

                if (et.getText().toString().trim().length() == 0) {
                    isvalid = false;
                    TextView tv = activity.findViewById(activity.getResources().getIdentifier(labelViewValue[i],
                            "id", activity.getPackageName()));
                    if (et.getVisibility() == View.VISIBLE) {
                        // Messages are only shown here, never hidden; filled fields keep an
                        // earlier message until the touch or focus listeners hide it.
                        tv.setVisibility(View.VISIBLE);
                        tv.setText(errorMessage[i]);
                    }

                }
            }

        } catch (Exception ex) {

            throw new Exception(ex);
        }
        return isvalid;
    }

    /**
     * The reference is cleared only when the dialog was showing.
     */
    private void hideProgress() {
        Context nullableContext;
        Context context = getBaseContext();
        if (context != null) {
            nullableContext = context.getApplicationContext();
        } else {
            nullableContext = null;
        }
        if (nullableContext != null) {
            // The context check and its report share one code.
            CheckResult contextCheck = IntegrityChecks.checkContext(nullableContext, 145386863);
            int expected = contextCheck.getExpected();
            int actual = contextCheck.getActual();
            if (actual != expected) {
                IntegrityReport value = new IntegrityReport(actual, expected, 512);
                IntegrityReporter.record(145386863, value);
                IntegrityReporter.dispatch(145386863, value);
            }
        }
        if (isTablet && useDialog) {
            // The tablet dialog is only dismissed, never cleared, so showProgress can show the
            // same instance again.
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }

        } else {
            try {
                if (progressDialog != null) {
                    if (progressDialog.isShowing()) {
                        progressDialog.dismiss();
                        progressDialog = null;
                    }

                }
            } catch (RuntimeException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Reads "BasketID" from preferences. This is separate from the billingSchemeId field taken
     * from the intent.
     */
    public String getBillingSchemeId() {
        return prefs.getString("BasketID");
    }

    @Override
    public <T> void onResponse(T data, String tag) {
        // Progress is hidden before any tag is looked at, so even an unknown tag closes it.
        hideProgress();
        // A null tag makes the String switch throw NullPointerException, and data must be non-null
        // for toString.
        switch (tag) {
            case "billings_schemes_tag":
                try {
                    // A reply that is not a JSON object is only printed, leaving the lists, pager
                    // and button as they were.
                    parseBillingSchemes(new JSONObject(data.toString()));
                } catch (JSONException jSONException) {
                    jSONException.printStackTrace();
                }
                break;
            case "post_gift_card_pin_validation_tag":
                // The pin check reply either shows an empty pin field and waits, or goes straight
                // on to requestBalance.
                this.handlePinRequired(data.toString());
                break;
            case "post_retrieve_gift_card_balance":
                // false marks a direct balance reply, the only kind whose body
                // handleBalanceResponse parses.
                handleBalanceResponse(data.toString(), false);
                break;
            default:
                break;

        }

    }

    private void handlePinRequired(String jsonString) {
        // A null reply does nothing further; progress is already hidden by onResponse.
        if (jsonString != null) {
            try {
                // optBoolean gives false when the key is missing. A parse error leaves
                // isPinRequired at its previous value.
                this.isPinRequired = new JSONObject(jsonString).optBoolean("ispinrequired");
            } catch (Exception e) {
                e.printStackTrace();
            }

            // When a pin is required, the field is shown empty and the flow waits for another
            // submit. Otherwise the balance is requested at once.
            if (this.isPinRequired) {
                pinEditText.setVisibility(View.VISIBLE);
                // setText fires pinWatcher, which does nothing for empty text.
                pinEditText.setText("");
            } else {
                pinEditText.setVisibility(View.GONE);
                pinEditText.setText("");
                pinErrorText.setVisibility(View.GONE);
                this.requestBalance();
            }
        }
    }

    /**
     * Sends the card number and pin with the BasketID preference and the intent's scheme id
     * through the helper; the reply comes back through onResponse or onError.
     */
    private void requestBalance() {
        try {
            JSONObject postParamArray = new JSONObject();

            try {
                postParamArray.put("cardnumber", getCardNumber());
                // The pin is sent even when empty, as "" from getPin.
                postParamArray.put("pin", getPin());
                java.lang.Object target = this.helper;
                String basketId = this.getBillingSchemeId();
                String schemeId = this.billingSchemeId;
                try {
                    java.lang.Object[] args = new java.lang.Object[3];
                    args[2] = postParamArray;
                    args[1] = schemeId;
                    // Argument order: BasketID preference, then the intent's scheme id, then the
                    // JSON body.
                    args[0] = basketId;
                    ((Boolean) ((java.lang.Class) ClassResolver.resolve(TextUtils.getTrimmedLength("")
                            + 42, (ViewConfiguration.getTouchSlop() >> 8) + 4,
                            (char) (ViewConfiguration.getFadingEdgeLength() >> 16)))
                            .getMethod("RemoteActionCompatParcelizer", String.class, String.class, JSONObject.class)
                            .invoke(target, args)).booleanValue();
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    @Override
    public void onError(java.lang.Object data, String tag) {
        // Each failure hides progress first, as onResponse does, then goes to the handler for its
        // tag; unknown tags do nothing more.
        hideProgress();
        switch (tag) {
            case "billings_schemes_tag":
                this.onBillingSchemesReceived(data);
                break;
            case "post_gift_card_pin_validation_tag":
                this.onPinValidationResponse(data);
                break;
            case "post_retrieve_gift_card_balance":
                this.onBalanceResponseReceived(data);
                break;
            default:
                break;
        }

    }

    /**
     * The error data and this activity go to a static handler named read taking (Context, Object).
     */
    private void onBillingSchemesReceived(java.lang.Object data) {
        try {
            try {
                java.lang.Object[] args = new java.lang.Object[2];
                args[1] = data;
                args[0] = this;
                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                ((java.lang.Class) ClassResolver.resolve(58
                        - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1),
                        MotionEvent.axisFromString("") + 5,
                        (char) (4049 - ExpandableListView.getPackedPositionGroup(0L))))
                        .getMethod("read", Context.class, java.lang.Object.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // After the error handler runs, the account pager and pin input are hidden.
            this.setGiftCardListVisibility(false);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * A pin check failure goes to a static read handler of the same signature; the pin field keeps
     * its current visibility.
     */
    private void onPinValidationResponse(java.lang.Object response) {
        try {
            try {
                java.lang.Object[] args = new java.lang.Object[2];
                args[1] = response;
                args[0] = this;
                long elapsedRealtime = android.os.SystemClock.elapsedRealtime();
                ((java.lang.Class) ClassResolver.resolve((elapsedRealtime < 0L ? -1
                        : elapsedRealtime == 0L ? 0 : 1) + 57, 4 - KeyEvent.getDeadChar(0, 0),
                        (char) (4049 - TextUtils.indexOf("", "", 0))))
                        .getMethod("read", Context.class, java.lang.Object.class).invoke(null, args);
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
     * With isFromPinValidation set to true, handleBalanceResponse only hides progress. The failure
     * goes to the same error handler as the other tags' errors, and the screen stays open.
     */
    private void onBalanceResponseReceived(java.lang.Object response) {
        this.handleBalanceResponse(response.toString(), true);
        this.onPinValidationResponse(response);
    }

    /**
     * Example: {"success":true,"balance":"12.50"} calls submitPayment("12.50");
     * {"success":false,"message":"Invalid card"} shows that message as a toast.
     */
    private void handleBalanceResponse(String response, boolean isFromPinValidation) {
        String balance, message;
        boolean success;
        hideProgress();
        // The body is parsed only for a direct balance response with non-empty text. optString
        // returns "" for a missing key, and optBoolean returns false, so a missing "success" shows
        // the message toast.
        if (!isFromPinValidation && !TextUtils.isEmpty(response)) {
            try {
                JSONObject jsonObject = new JSONObject(response);
                Log.e("jsonObject", response);
                balance = jsonObject.optString("balance");
                success = jsonObject.optBoolean("success");
                message = jsonObject.optString("message");
                Log.e("balance", balance);
                if (!success) {
                    hideProgress();
                    Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
                } else {
                    submitPayment(balance);
                }
            } catch (Exception exception) {
                // Exceptions thrown from submitPayment reach this catch too, such as
                // NumberFormatException for a non-numeric balance or a JSONException, and are only
                // printed.
                exception.printStackTrace();
            }
        }
    }

    /**
     * Set in bindViews; read by applyLayoutSizes, parseBillingSchemes, cardNumberWatcher and
     * submitPayment to choose margins, button state and the next screen.
     */
    private boolean isCardPaymentEnabled = false;

    /**
     * The first scheme whose type is "giftcard" (ignoring case) replaces accounts and fields. If
     * no scheme matches, both lists keep their previous contents. getFields() must be non-null, or
     * addAll throws.
     */
    private void parseBillingSchemes(JSONObject jsonObject) {

        // Each scheme's getType is compared until the match, so a null type before it throws
        // NullPointerException.
        for (BillingScheme model : BillingSchemeListParser.parseBillingSchemes(jsonObject)) {
            if (model.getType().equalsIgnoreCase("giftcard")) {
                accounts.clear();

                if (model.getAccounts() != null) {
                    accounts.addAll(model.getAccounts());
                }
                fields.clear();
                fields.addAll(model.getFields());
                break;
            }
        }

        // If several fields share a type, the last one wins. Lengths not sent stay 0, and
        // validateInputLengths replaces 0 with defaults.
        for (FormField field : fields) {
            // currentField is left pointing at the last field in the list.
            currentField = field;
            if (field.getType().equalsIgnoreCase("number")) {
                Log.e("Jalvivio", "Fields data max:" + currentField.getMaxLength());
                this.cardMaxLength = currentField.getMaxLength();
                this.cardMinLength = currentField.getMinLength();
            }

            if (field.getType().equalsIgnoreCase("password")) {
                Log.e("Jalvivio", "Fields data max:" + currentField.getMaxLength());
                this.pinMaxLength = currentField.getMaxLength();
                this.pinMinLength = currentField.getMinLength();
            }
        }

        // Both of the first two branches enable the button, so with card payment enabled it is
        // enabled whether or not accounts exist.
        if (!this.accounts.isEmpty() && this.isCardPaymentEnabled) {
            submitButton.setEnabled(true);
            submitButton.setBackgroundResource(R.drawable.button_enabled);
        } else if (this.accounts.isEmpty() && this.isCardPaymentEnabled) {
            submitButton.setEnabled(true);
            submitButton.setBackgroundResource(R.drawable.button_enabled);
        } else {
            submitButton.setEnabled(false);
            submitButton.setBackgroundResource(R.drawable.button_disabled);
        }

        if (!this.accounts.isEmpty()) {
            this.setGiftCardListVisibility(true);
            // Each parse builds a new adapter. The pager therefore reads the freshly filled
            // accounts list.
            this.cardPagerAdapter = new CardPagerAdapter(this.getPagerFragmentManager());
            viewPager.setAdapter(this.cardPagerAdapter);
            viewPager.setClipToPadding(false);
            // The page margin is in pixels.
            viewPager.setPageMargin(40);
            // true lets the tabs refresh when the adapter's content changes.
            this.tabLayout.setupWithViewPager(viewPager, true);
        } else {
            this.setGiftCardListVisibility(false);
        }

    }

    /**
     * The pager and the pin input layout are shown and hidden together here.
     */
    private void setGiftCardListVisibility(boolean visible) {
        if (visible) {
            this.viewPager.setVisibility(View.VISIBLE);
            this.pinInputLayout.setVisibility(View.VISIBLE);
        } else {
            this.viewPager.setVisibility(View.GONE);
            this.pinInputLayout.setVisibility(View.GONE);
        }

    }

    /**
     * A typed card number takes precedence. Otherwise the current page's account id is used, which
     * requires accounts to be non-empty.
     */
    private GiftCardInfo buildGiftCardInfo() {

        String number;

        if (!TextUtils.isEmpty(this.getCardNumber())) {
            number = this.getCardNumber();
        } else {
            // getAccountId is turned into text with String.valueOf before it becomes the card info
            // value.
            number = String.valueOf(accounts.get(viewPager.getCurrentItem()).getAccountId());

        }

        return new GiftCardInfo(number);
    }

    /**
     * Reports an analytics event through a static method given the activity, the constant 3, the
     * type and the label, after a context check that only reports.
     */
    public void trackEvent(String type, String analyticsEventValue) {
        try {
            Context nullableContext;
            Context context = getBaseContext();
            if (context != null) {
                nullableContext = context.getApplicationContext();
            } else {
                nullableContext = null;
            }
            if (nullableContext != null) {
                CheckResult contextCheck = IntegrityChecks.checkContext(nullableContext, 388441499);
                int expected = contextCheck.getExpected();
                int actual = contextCheck.getActual();
                if (actual != expected) {
                    IntegrityReport value = new IntegrityReport(actual, expected, 512);
                    IntegrityReporter.record(388441499, value);
                    IntegrityReporter.dispatch(388441499, value);
                }
            }
            try {
                // Null arguments fall back to "clicked" and "label".
                String eventType = type == null ? "clicked" : type;
                String eventLabel = analyticsEventValue == null ? "label" : analyticsEventValue;
                java.lang.Object[] args = new java.lang.Object[4];
                args[3] = eventLabel;
                args[2] = eventType;
                args[1] = 3;
                args[0] = this;
                ((java.lang.Class) ClassResolver.resolve(62 - TextUtils.getCapsMode("", 0, 0),
                        (ViewConfiguration.getEdgeSlop() >> 16) + 4,
                        (char) ((android.os.Process.myPid() >> 22) + 44058)))
                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Activity.class, int.class,
                        String.class, String.class).invoke(null, args);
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

    @Override
    public void onClick(View v) {
        try {
            int viewId = v.getId();
            if (viewId == R.id.close_button) {
                // Close runs onBackPressed, which also makes the static call there; back makes a
                // different static call, given only the Activity.
                onBackPressed();
            } else if (viewId == R.id.back_button) {
                try {
                    java.lang.Object[] args = {this};
                    long elapsedRealtimeNanos = android.os.SystemClock.elapsedRealtimeNanos();
                    ((java.lang.Class) ClassResolver.resolve((elapsedRealtimeNanos < 0L ? -1
                            : elapsedRealtimeNanos == 0L ? 0 : 1) + 57,
                            android.text.AndroidCharacter.getMirror('0') - 44,
                            (char) (4049 - TextUtils.indexOf("", ""))))
                            .getMethod("IconCompatParcelizer", Activity.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            } else if (viewId == R.id.submit_button) {

                String submitBtnLabel = getResources().getString(R.string.button_clicked);
                // The event is tracked before any validation, so every tap on submit is counted,
                // even one that fails.
                trackEvent(submitBtnLabel, submitButton.getText().toString());
                // CardId is written on each submit, whichever path follows.
                this.saveCardId(cardId);
                // A saved account is used only when accounts exist and nothing is typed. This path
                // skips field and length validation and returns without calling proceedToPayment.
                if (!this.accounts.isEmpty() && TextUtils.isEmpty(getCardNumber())) {
                    BillingAccount model = accounts.get(viewPager.getCurrentItem());
                    try {
                        // Lets the catch below receive a JSONException rethrown by submitPayment.
                        if (false) {
                            throw (JSONException) null;
                        }
                        // Passes the balance's getId() as the balance amount. This is the same
                        // value AccountFragment parses and shows as the balance.
                        submitPayment(String.valueOf(model.getBalance().getBalance()));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    return;
                }

                // With a pin required both fields must be filled. Otherwise only the card number
                // must be.
                if (this.isPinRequired) {
                    // && short-circuits: lengths are checked only once the fields are filled, so
                    // an empty field gets its message but never the length toast.
                    if (this.validateCardAndPin() && this.validateInputLengths()) {
                        proceedToPayment();
                    }
                } else if (this.validateCardNumber() && this.validateInputLengths()) {
                    proceedToPayment();
                }

            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    private void proceedToPayment() {
        try {
            boolean isNetworkAvailable;
            try {
                java.lang.Object[] args = {this};
                int classId = TextUtils.getOffsetAfter("", 0) + 58;
                float scrollFriction = ViewConfiguration.getScrollFriction();
                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                // A static method given the Context answers whether a network is available; a null
                // answer fails the unboxing and is rethrown.
                isNetworkAvailable = (Boolean) ((java.lang.Class) ClassResolver.resolve(classId,
                        (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 3,
                        (char) ((globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 4048)))
                        .getMethod("MediaBrowserCompat$SearchResultReceiver", Context.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // Without a network no request is made and no progress is shown.
            if (isNetworkAvailable) {
                try {
                    this.showProgress();
                    JSONObject postParamArray = new JSONObject();
                    postParamArray.put("cardnumber", this.getCardNumber());
                    // Without a pin only the card number is sent. With a pin required,
                    // requestBalance builds its own body with number and pin.
                    if (!this.isPinRequired) {
                        java.lang.Object target = this.helper;
                        String schemeId = this.billingSchemeId;
                        try {
                            java.lang.Object[] args = new java.lang.Object[2];
                            args[1] = postParamArray;
                            // The intent's scheme id and the body go to the helper; its Boolean
                            // result is discarded and the reply comes back by tag.
                            args[0] = schemeId;
                            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            ((Boolean) ((java.lang.Class) ClassResolver.resolve((complexToFraction
                                    > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 42,
                                    KeyEvent.getDeadChar(0, 0) + 4,
                                    (char) (ViewConfiguration.getLongPressTimeout() >> 16)))
                                    .getMethod("RatingCompat", String.class, JSONObject.class).invoke(target, args))
                                    .booleanValue();
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    } else {
                        this.requestBalance();
                    }
                } catch (Exception e) {
                    // Any Exception from building the body or from the request, an unwrapped cause
                    // included, is printed and progress hidden; an Error goes on to the outer
                    // catch.
                    e.printStackTrace();
                    this.hideProgress();
                }
            } else {
                // No network shows a toast and leaves the form as it is.
                Toast.makeText(this.getApplicationContext(), this.getString(R.string.no_network_connection), Toast.LENGTH_SHORT).show();
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    public void saveCardId(String cardId) {
        this.prefs.putString("CardId", cardId);
    }

    /**
     * Builds the payment method JSON, passes balance and basket to static calls and opens the next
     * screen; it is reached from a successful balance reply or from the saved account on the
     * current page.
     */
    public void submitPayment(String giftBalance) {
        try {
            Intent intent = getIntent();
            if (intent == null)
                return;
            String basketTotal = receiver.getTotal();

            // An empty or null total counts as 0.0. A non-numeric total throws
            // NumberFormatException, which propagates through rethrow. receiver must be non-null
            // here; it comes only from the "basket" extra.
            payableTotal = !TextUtils.isEmpty(basketTotal) ?
                    java.lang.Double.parseDouble(basketTotal) : 0.0;
            // Store is read from the intent each time; a missing extra gives null, which is handed
            // on to the next screen.
            store = (Store) intent.getSerializableExtra("Store");
            JSONObject basketObject = new JSONObject();
            JSONArray paymentMethodsArray = new JSONArray();
            JSONArray billingFieldsArray = new JSONArray();
            JSONObject numberFieldObject = new JSONObject();

            basketObject.put("billingschemeid", this.billingSchemeId);
            // With no typed number, the account on the current pager page is used. This requires
            // accounts to be non-empty, or get() throws IndexOutOfBoundsException.
            if (TextUtils.isEmpty(getCardNumber())) {
                BillingAccount accountModel = accounts.get(this.viewPager.getCurrentItem());
                // A saved card's suffix comes from the account itself.
                billingAccountId = accountModel.getCardSuffix();
                basketObject.put("billingaccountid", accountModel.getAccountId());
                basketObject.put("billingmethod", "billingaccount");
            } else {
                // A typed number makes this a "storedvalue" payment carrying named billing fields.
                basketObject.put("billingmethod", "storedvalue");
                numberFieldObject.put("name", "number");
                numberFieldObject.put("value", this.getCardNumber());
                // The array is attached before its elements are added. The JSONObject keeps a
                // reference to the array, so the number and pin entries added below still appear
                // in the serialized basket.
                basketObject.put("billingfields", billingFieldsArray);
                billingFieldsArray.put(numberFieldObject);
                JSONObject pinObject = new JSONObject();
                pinObject.put("name", "pin");
                pinObject.put("value", this.getPin());
                // The pin entry is added even when the field is hidden, with "" as its value.
                billingFieldsArray.put(pinObject);
                String cardNumber = this.getCardNumber();
                String suffix;
                try {
                    java.lang.Object[] args = {cardNumber};
                    int firstId = 58 - TextUtils.getCapsMode("", 0, 0);
                    int secondId = 4 - Color.blue(0);
                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    // The suffix for a typed number comes from a static method given the number,
                    // and becomes billingAccountId.
                    suffix = (String) ((java.lang.Class) ClassResolver.resolve(firstId, secondId,
                            (char) ((globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 4048)))
                            .getMethod("IconCompatParcelizer", String.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                billingAccountId = suffix;
            }

            try {
                // This static call receives the balance text before the comparison below.
                java.lang.Object[] args = {giftBalance};
                int classId = 58 - (ViewConfiguration.getTapTimeout() >> 16);
                float length = PointF.length(0.0F, 0.0F);
                ((java.lang.Class) ClassResolver.resolve(classId,
                        4 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1),
                        (char) (TextUtils.getOffsetAfter("", 0) + 4049)))
                        .getMethod("MediaSessionCompat$ResultReceiverWrapper", String.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // This snapshot is taken before "amount" is put, so the string passed here never
            // contains an amount.
            String basketJson = basketObject.toString();
            try {
                java.lang.Object[] args = {basketJson};
                ((java.lang.Class) ClassResolver.resolve(58 - TextUtils.indexOf("", "", 0),
                        (ViewConfiguration.getTouchSlop() >> 8) + 4,
                        (char) (4049 - (ViewConfiguration.getTapTimeout() >> 16))))
                        .getMethod("MediaMetadataCompat", String.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            Log.d("Jalvivio", " validateGiftCardValue: payableTotal " + payableTotal + " ," + "balance: " + giftBalance + " ,isRestaurantRequiredPhoneNumber: " + isRestaurantRequiredPhoneNumber);
            // If the balance does not exceed the total, the whole balance is applied. Example:
            // total 25.00 and balance 10.00 give amount "10.00". Otherwise only the total is
            // charged: total 8.50 and balance 20.00 give amount 8.5. giftBalance must parse as a
            // double, or NumberFormatException propagates.
            if (payableTotal >= java.lang.Double.parseDouble(giftBalance)) {
                java.lang.Double.parseDouble(giftBalance);
                String res = "" + giftBalance;
                try {
                    java.lang.Object[] args = {res};
                    ((java.lang.Class) ClassResolver.resolve(58
                            - (ViewConfiguration.getScrollBarFadeDuration() >> 16), Color.green(0) + 4,
                            (char) (4048 - TextUtils.indexOf("", '0'))))
                            .getMethod("MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver",
                            String.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }

                // In this branch the amount is stored as the balance string. The other branch
                // stores the double payableTotal.
                basketObject.put("amount", giftBalance);
                // The array holds one payment method: the basket object with its amount.
                paymentMethodsArray.put(basketObject);
                Log.d("Jalvivio", " DataBundle not null: " + (receiver == null ? false : true));

                // Example: a payableTotal of 25.0 goes as "25.0", which GiftCardCheckout parses
                // back into a double.
                GiftCardCheckout.open(this, giftBalance, paymentMethodsArray.toString(),
                        String.valueOf(payableTotal), store, receiver, billingAccountId);
                // Only this branch finishes the screen. The split-payment and intent paths below
                // leave it on the back stack.
                this.finish();

            } else {
                basketObject.put("amount", payableTotal);
                paymentMethodsArray.put(basketObject);
                String res = "" + payableTotal;
                try {
                    java.lang.Object[] args = {res};
                    ((java.lang.Class) ClassResolver.resolve(TextUtils.lastIndexOf("", '0') + 59,
                            4 - KeyEvent.getDeadChar(0, 0), (char) (TextUtils.lastIndexOf("", '0') + 4050)))
                            .getMethod("MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver",
                            String.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Read through a new AppPreferences, not prefs, under the key
                // "isFromPlaceOrdercreen" as written here.
                boolean isFromPlaceOrderScreens = new AppPreferences(this).getBoolean("isFromPlaceOrdercreen");

                if (isCardPaymentEnabled) {
                    // With card payment on, a partly covered basket goes to the phone screen when
                    // the restaurant needs a number and the flow did not come from a place order
                    // screen.
                    if (isRestaurantRequiredPhoneNumber && !isFromPlaceOrderScreens) {
                        Intent placeIntent = new Intent(this, PaymentPhoneActivity.class);
                        putPaymentExtras(placeIntent, paymentMethodsArray, giftBalance);
                    } else {

                        // Otherwise the split payment screen gets the card info, typed number,
                        // suffix, payment JSON, total, the balance as a double, and the pin.
                        SplitPaymentCheckout.open(
                                this,
                                store,
                                buildGiftCardInfo(),
                                this.getCardNumber(),
                                billingAccountId,
                                null,
                                paymentMethodsArray.toString(),
                                payableTotal,
                                java.lang.Double.valueOf(giftBalance).doubleValue(),
                                false,
                                getPin());

                    }
                } else {
                    // With card payment off, the summary screen gets the same extras as the phone
                    // screen.
                    Intent placeIntent = new Intent(this, PaymentSummaryActivity.class);
                    putPaymentExtras(placeIntent, paymentMethodsArray, giftBalance);
                }

            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Starts the given activity after filling it. IsNewGiftCard is true exactly when a card number
     * was typed.
     */
    private void putPaymentExtras(Intent intent, JSONArray paymentMethods, String giftBalance) {
        // payableTotal goes in as a double but giftBalance as a String, whereas
        // GiftCardCheckout.open stores both as doubles.
        intent.putExtra("payableTotal", payableTotal);
        intent.putExtra("Store", store);
        intent.putExtra("IsNewGiftCard", !TextUtils.isEmpty(this.getCardNumber()));
        // buildGiftCardInfo reads the current page when no number is typed, so accounts must not
        // be empty then.
        intent.putExtra("GiftCardInfo", this.buildGiftCardInfo());
        intent.putExtra("IsCreditCard", false);
        intent.putExtra("GiftCardNumber", this.getCardNumber());
        intent.putExtra("GiftCardPinNumber", this.getPin());
        intent.putExtra("IsOnlyGift", true);
        intent.putExtra("GiftCardDetails", paymentMethods.toString());
        intent.putExtra("giftBalance", giftBalance);
        intent.putExtra("giftCardSuffixValue", billingAccountId);
        startActivity(intent);
    }

    /**
     * Both getters trim, so whitespace-only input reads as empty.
     */
    private String getCardNumber() {
        return this.cardNumberEditText.getText().toString().trim();
    }

    private String getPin() {
        return this.pinEditText.getText().toString().trim();
    }

    private TextWatcher cardNumberWatcher = new TextWatcher() {
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Any edit to the card number hides and clears the pin and resets isPinRequired. The
            // pin requirement is then looked up again for the new number.
            pinEditText.setVisibility(View.GONE);
            pinEditText.setText("");
            pinErrorText.setVisibility(View.GONE);
            isPinRequired = false;
        }

        @Override
        public void afterTextChanged(Editable s) {
            if (s.length() > 0) {
                // setError clears the field's own error icon, which is separate from message_text.
                cardNumberEditText.setError((CharSequence) null);
            }

            // Both values are trimmed, so a space-only entry compares equal to "".
            String cardNumber = cardNumberEditText.getText().toString().trim();
            String pinNumber = pinEditText.getText().toString().trim();

            // These are raw string comparisons on trimmed text. Only the first branch disables the
            // button; every other combination enables it.
            if (!isCardPaymentEnabled && cardNumber.equals("") && pinNumber.equals("")) {
                submitButton.setEnabled(false);
                submitButton.setBackgroundResource(R.drawable.button_disabled);
            } else if (isCardPaymentEnabled && cardNumber.equals("") && pinNumber.equals(" ")) {
                submitButton.setEnabled(true);
                submitButton.setBackgroundResource(R.drawable.button_enabled);
            } else if (!isCardPaymentEnabled && !cardNumber.equals("") && !pinNumber.equals("")) {
                submitButton.setEnabled(true);
                submitButton.setBackgroundResource(R.drawable.button_enabled);
            } else {
                submitButton.setEnabled(true);
                submitButton.setBackgroundResource(R.drawable.button_enabled);
            }

        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

    };
    private TextWatcher pinWatcher = new TextWatcher() {
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            if (s.length() > 0) {
                // Clears only the EditText's own error; pinErrorText is hidden by the pin field's
                // touch and focus listeners.
                pinEditText.setError((CharSequence) null);
            }

        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

    };

    private boolean validateInputLengths() {
        CheckResult deviceCheck = IntegrityChecks.checkDevice(0);
        int expected = deviceCheck.getExpected();
        int actual = deviceCheck.getActual();
        if (actual != expected) {
            List<String> packageName = new ArrayList<>();
            packageName.add(deviceCheck.getDetail());
            IntegrityReport value = new IntegrityReport(actual, expected, 16, packageName);
            IntegrityReporter.record(1997604400, value);
            IntegrityReporter.dispatch(1997604400, value);
        }
        // The result is ignored. The call only shows empty-field messages again.
        this.validateCardNumber();
        // A length of 0 means the server sent none. The card length then defaults to 1..19 and the
        // pin to 1..6.
        if (this.cardMaxLength == 0L) {
            // The defaults are written into the fields and stay until a later parse overwrites
            // them.
            this.cardMaxLength = 19L;
        }

        if (this.cardMinLength == 0L) {
            this.cardMinLength = 1L;
        }

        // Example: with the defaults, a 20-digit number fails as 20 > 19. An empty number cannot
        // reach here, since both callers check the fields first.
        if (this.getCardNumber().length() < cardMinLength || this.getCardNumber().length() > cardMaxLength) {

            Toast.makeText(this, "Please enter valid Gift Card Number", Toast.LENGTH_SHORT).show();
            return false;
        }

        if (this.pinMaxLength == 0L) {
            this.pinMaxLength = 6L;
        }

        if (this.pinMinLength == 0L) {
            this.pinMinLength = 1L;
        }

        // The pin length is checked only while the pin field is visible. A hidden pin never fails
        // here.
        if (pinEditText.getVisibility() == View.VISIBLE && (this.getPin().length() < pinMinLength || this.getPin().length() > pinMaxLength)) {
            // Example: with the default 1..6, pin "1234567" fails while the pin field shows.
            Toast.makeText(this, "Please enter valid pin Number", Toast.LENGTH_SHORT).show();
            return false;
        } else {
            return true;
        }
    }

    @Override
    public void onBackPressed() {
        try {
            // The base back handling runs before the static call below.
            super.onBackPressed();
            try {
                ((java.lang.Class) ClassResolver.resolve((ViewConfiguration.getPressedStateDuration()
                        >> 16) + 58, 3 - ImageFormat.getBitsPerPixel(0), (char) (View.getDefaultSize(0, 0) + 4049)))
                        .getMethod("MediaBrowserCompat$MediaItem", (java.lang.Class[]) null)
                        .invoke(null, (java.lang.Object[]) null);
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
     * One page per account. The adapter reads the activity's live list, so the list must not
     * change without notifying the adapter.
     */
    class CardPagerAdapter extends FragmentStatePagerAdapter {
        int createdCount = 1;

        public CardPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            createdCount++;
            // Each page gets a new fragment for the account at its index; the state adapter can
            // destroy it and rebuild it from its arguments.
            return AccountFragment.newInstance(GiftCardPaymentActivity.this.accounts.get(position));
        }

        @Override
        public int getCount() {
            // An empty list gives no pages.
            return GiftCardPaymentActivity.this.accounts.size();
        }
    }

    /**
     * Shows one billing account as a card that flips when its front or back is tapped.
     */
    public static class AccountFragment extends BaseFragment implements ResponseHandler, View.OnClickListener {
        /**
         * Read from the arguments in onViewCreated; null leaves the balance and number texts
         * unset.
         */
        private BillingAccount account;
        private boolean isAccountReceived = false;
        private boolean isError = false;
        private LinearLayout cardRoot;
        private LinearLayout cardFrontLayout;
        private LinearLayout cardBackLayout;
        private LinearLayout cardDetailsLayout;
        /**
         * Built like the activity's helper, but with the host activity as context and this
         * fragment as handler.
         */
        private java.lang.Object helper;
        private FlipView flipView;
        private TextView balanceText;
        private TextView cardNumberText;

        public AccountFragment() {
        }

        /**
         * The account travels in the arguments Bundle so it is available again when the fragment
         * is recreated.
         */
        public static AccountFragment newInstance(BillingAccount account) {
            AccountFragment fragment = new AccountFragment();
            Bundle bundle = new Bundle();
            bundle.putSerializable("SelectedAccount", account);
            fragment.setArguments(bundle);
            return fragment;
        }

        @Override
        public void setUserVisibleHint(boolean isVisibleToUser) {
            super.setUserVisibleHint(isVisibleToUser);
            // onVisibilityChanged, from BaseFragment, runs on every change of the page's
            // visibility hint.
            this.onVisibilityChanged();
        }

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            // attachToRoot is false because the pager adds the view to its container itself.
            return inflater.inflate(R.layout.fragment_account, container, false);
        }

        @Override
        public void onViewCreated(View view, Bundle savedInstanceState) {
            try {
                super.onViewCreated(view, savedInstanceState);
                o.BaseActivity activity = this.getHostActivity();
                String simpleName = this.getClass().getSimpleName();
                java.lang.Object createdHelper;
                try {
                    java.lang.Object[] args = new java.lang.Object[3];
                    args[2] = simpleName;
                    args[1] = this;
                    // The host activity is the context and this fragment is the callback, so
                    // replies reach the empty handlers below.
                    args[0] = activity;
                    createdHelper = ((java.lang.Class) ClassResolver.resolve(KeyEvent.keyCodeFromString("") + 42,
                            3 - TextUtils.indexOf("", '0', 0), (char) ExpandableListView.getPackedPositionGroup(0L)))
                            .getDeclaredConstructor(Context.class, ResponseHandler.class, String.class).newInstance(args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                this.helper = createdHelper;
                // getArguments() is non-null only for instances made through newInstance.
                this.account = (BillingAccount) this.getArguments().getSerializable("SelectedAccount");
                this.bindViews(view);
                this.setClickListeners();
                this.applyStyles();
                // Runs after bindViews, since it casts the views' LayoutParams to their parents'
                // types.
                this.applyLayoutSizes();
                // A null account leaves the balance and number text unset.
                if (this.account != null) {
                    this.showBalance();
                    this.showCardNumber();
                }
            } catch (Throwable t) {
                throw rethrow(t);
            }
        }

        private void bindViews(View view) {
            this.cardRoot = view.findViewById(R.id.card_root);
            this.flipView = view.findViewById(R.id.flip_view);
            this.cardBackLayout = view.findViewById(R.id.card_back_layout);
            this.cardDetailsLayout = view.findViewById(R.id.card_details_layout);
            this.balanceText = view.findViewById(R.id.balance_text);
            this.cardFrontLayout = view.findViewById(R.id.card_front_layout);
            this.cardNumberText = view.findViewById(R.id.card_number_text);
        }

        private void setClickListeners() {
            this.flipView.setOnClickListener(this);
            this.cardBackLayout.setOnClickListener(this);
            this.cardFrontLayout.setOnClickListener(this);
        }

        private void applyLayoutSizes() {
            // These static sizes are set in GiftCardPaymentActivity.onCreate. If they were never set they
            // read 0 and the cards get zero size.
            int screenW = GiftCardPaymentActivity.screenWidth;
            int screenH = GiftCardPaymentActivity.screenHeight;

            int smallMargin = (int) (screenW * 0.037);

            int logoWidth = (int) (screenW * 0.6555);
            int logoHeight = (int) (screenW * 0.4731);
            // Example: a height of 1920 gives a 364 px top margin.
            int textMargin = (int) (screenH * 0.19);

            FrameLayout.LayoutParams rParams = (FrameLayout.LayoutParams) cardFrontLayout.getLayoutParams();
            // Front and back are the logo size, 707 × 510 px at 1080 wide; the back also gets a 39
            // px top margin.
            rParams.width = logoWidth;
            rParams.height = logoHeight;
            cardFrontLayout.setLayoutParams(rParams);

            rParams = (FrameLayout.LayoutParams) cardBackLayout.getLayoutParams();
            rParams.setMargins(0, smallMargin, 0, 0);
            rParams.width = logoWidth;
            rParams.height = logoHeight;
            cardBackLayout.setLayoutParams(rParams);

            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) cardNumberText.getLayoutParams();
            params.setMargins(0, textMargin, 0, 0);
            cardNumberText.setLayoutParams(params);

        }

        private void applyStyles() {
            try {
                o.BaseActivity activity = this.getHostActivity();
                int classId = TextUtils.getTrimmedLength("") + 58;
                long elapsedRealtime = android.os.SystemClock.elapsedRealtime();
                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                // The same static style value the activity applies to its form text is applied to
                // the balance.
                java.lang.Object secondary = ((java.lang.Class) ClassResolver.resolve(classId,
                        (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 3,
                        (char) ((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 4048)))
                        .getField("MediaBrowserCompat$CustomActionResultReceiver").get(null);
                View[] views = {this.balanceText};
                try {
                    java.lang.Object[] args = new java.lang.Object[3];
                    args[2] = views;
                    args[1] = secondary;
                    args[0] = activity;
                    ((java.lang.Class) ClassResolver.resolve((ViewConfiguration.getMaximumDrawingCacheSize()
                            >> 24) + 58, 3 - TextUtils.indexOf("", '0', 0), (char) (4049 - Color.blue(0))))
                            .getMethod("RemoteActionCompatParcelizer", Context.class, String.class, View[].class)
                            .invoke(null, args);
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

        private void showBalance() {
            try {
                TextView balanceView = this.balanceText;
                StringBuilder builder = new StringBuilder().append("");
                // The balance's getId() is parsed as a double. Non-numeric text throws
                // NumberFormatException.
                java.lang.Double amount = java.lang.Double.parseDouble("" + this.account.getBalance().getBalance());
                String formattedAmount;
                try {
                    java.lang.Object[] args = {amount};
                    // A static formatter turns the parsed amount into the shown text; the
                    // builder's empty prefix adds nothing.
                    formattedAmount = (String) ((java.lang.Class) ClassResolver.resolve(58
                            - KeyEvent.normalizeMetaState(0), 4 - TextUtils.getCapsMode("", 0, 0),
                            (char) (4048 - TextUtils.lastIndexOf("", '0', 0))))
                            .getMethod("RemoteActionCompatParcelizer", java.lang.Object.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                balanceView.setText(builder.append(formattedAmount).toString());
            } catch (Throwable t) {
                throw rethrow(t);
            }
        }

        private void showCardNumber() {
            // A null suffix shows as "null".
            cardNumberText.setText("" + this.account.getCardSuffix());
        }

        /**
         * Replies to this fragment's helper are ignored, as are its errors below.
         */
        @Override
        public <T> void onResponse(T response, String tag) {
        }

        @Override
        public void onError(java.lang.Object response, String tag) {
        }

        @Override
        public void onClick(View v) {
            int viewId = v.getId();

            // flipView is registered too, but only the front and back layouts trigger a flip.
            if (viewId == R.id.card_front_layout || viewId == R.id.card_back_layout)
                this.flipView.flip();
        }

        // Rethrows any throwable without declaring it.
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

    /**
     * These four overrides only call the superclass.
     */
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
    public void onResume() {
        // The check runs before super.onResume and only reports. It never blocks resuming.
        CheckResult deviceCheck = IntegrityChecks.checkDevice(0);
        int expected = deviceCheck.getExpected();
        int actual = deviceCheck.getActual();
        if (actual != expected) {
            List<String> packageName = new ArrayList<>();
            packageName.add(deviceCheck.getDetail());
            IntegrityReport value = new IntegrityReport(actual, expected, 16, packageName);
            IntegrityReporter.record(2034115238, value);
            IntegrityReporter.dispatch(2034115238, value);
        }
        super.onResume();
    }

    @Override
    public Resources getResources() {
        return super.getResources();
    }

    @Override
    public void onPause() {

        Context nullableContext;
        Context context = getBaseContext();
        if (context != null) {
            nullableContext = context.getApplicationContext();
        } else {
            nullableContext = null;
        }
        // The package check only reports before pausing.
        if (nullableContext != null) {
            CheckResult packageCheck = IntegrityChecks.checkPackage(nullableContext, 0);
            int expected = packageCheck.getExpected();
            int actual = packageCheck.getActual();
            if (actual != expected) {
                IntegrityReport value = new IntegrityReport(actual, expected, 4);
                IntegrityReporter.record(263472513, value);
                IntegrityReporter.dispatch(263472513, value);
            }
        }
        super.onPause();
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is erased at runtime, so the original throwable propagates unwrapped, checked
        // or not. The declared return type lets callers write "throw rethrow(t)", which ends the
        // method for flow analysis.
        throw (T) thrown;
    }

    /**
     * Serializable so it can be passed as an intent extra.
     */
    public static class GiftCardInfo implements Serializable {
        /**
         * The typed card number or, with none typed, the current account's id as text.
         */
        String value;

        public GiftCardInfo() {
        }

        public GiftCardInfo(String value) {
            this.value = value;
        }
    }

}
