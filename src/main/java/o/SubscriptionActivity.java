/*
 * Shows one subscription's plan, status, expiry and masked card, lets the user open
 * PaymentCardActivity, and can post a subscribe request followed by a fresh fetch whose result
 * picks the next screen. onCreate runs integrity checks, restores a saved service into a
 * reflectively resolved static field, then calls setContentView, loadScreenSize, bindViews,
 * loadSubscriptions, setupHeader, loadFonts and setupTexts in that order, since each step reads
 * views or values set by earlier ones. Data comes from a single SubscriptionHolder or a
 * SubscriptionList, chosen by the from_enroll extra and kept in fromEnroll. SubscribeTask, when
 * run, posts the request and on a non-null response starts UnsubscribeTask.
 */
package o;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import org.json.JSONObject;

public class SubscriptionActivity extends BaseActivity {

    /**
     * Key under which UnsubscribeTask's navigation intents carry a boolean: true with
     * ManageSubscriptionActivity, false with SubscriptionListActivity.
     */
    public static String EXTRA_IS_UNSUBSCRIBE = "is_unsubscribe";
    /*---------- Views Start ----------*/
    AppTextView firstNameView;
    /**
     * Text views looked up in bindViews; loadSubscriptions fills last name, status, expiry and
     * masked card, and setupTexts reads their text back to build combined row labels.
     */
    AppTextView lastNameView;
    AppTextView expiryView;
    AppTextView maskedCardView;
    AppTextView statusView;
    AppTextView cityView;
    AppTextView phoneView;
    AppTextView emailView;

    /**
     * Image views bound in bindViews; brandIcon shows the card brand picked in loadSubscriptions,
     * and a touch on actionIcon opens PaymentCardActivity.
     */
    ImageView headerIconTwo;
    ImageView headerIconThree;
    ImageView brandIcon;
    ImageView actionIcon;
    ImageView cardIcon;

    Button actionButton;

    /**
     * Rows sized in bindViews (header row and card container) or labelled in setupTexts (name,
     * phone/status, email, city rows).
     */
    LinearLayout rowHeader;
    LinearLayout cardContainer;
    LinearLayout rowName;
    LinearLayout rowPhoneStatus;
    LinearLayout rowEmail;
    LinearLayout rowCity;

    /*---------- Views End ----------*/
    List<Subscription> subscriptionItems;
    AsyncTask<?, ?, ?> pendingTask;

    /**
     * Set in list mode from the intent and replaced by UnsubscribeTask with the fetched list; in
     * enroll mode it stays null until then, and onBackPressed checks it to choose a destination.
     */
    private SubscriptionList subscriptions;
    /**
     * Status and expiry of the last item in the fetched list, written by
     * UnsubscribeTask.onPostExecute just before they are compared with today.
     */
    private String expiryDate, status;
    /**
     * Single subscription used when fromEnroll is true; read by loadSubscriptions, the action icon
     * touch handler and buildRequest.
     */
    SubscriptionHolder subscriptionHolder;

    /**
     * Selects between subscriptionHolder and subscriptions wherever this class reads subscription
     * data; false when the intent lacks the from_enroll extra.
     */
    boolean fromEnroll;
    private String primaryFontName;
    private String secondaryFontName;

    /**
     * Number and brand of the shown card, copied in loadSubscriptions and joined into the city row
     * text by setupTexts; both stay null if no subscription was loaded.
     */
    String cardNumber;
    String cardBrand;

    /**
     * Typefaces built from asset names in loadFonts; each stays null when its asset name is empty
     * or the asset cannot be opened.
     */
    private Typeface primaryTypeface;
    private Typeface secondaryTypeface;

    /**
     * Result of the latest fetch in UnsubscribeTask; it is also copied into subscriptions so later
     * navigation passes the fresh list.
     */
    private SubscriptionList fetchedSubscriptions;

    /**
     * The whole body sits in one try so checked exceptions from the reflective calls leave through
     * rethrow unchanged; the integrity checks run before super.onCreate.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        try {
            Context baseContext = getBaseContext();
            Context appContext = baseContext != null ? baseContext.getApplicationContext() : null;
            if (appContext != null) {
                // The checker compares an expected and an actual value for the app context; on
                // mismatch a kind 4 report is both recorded and dispatched under the same id, and
                // startup continues.
                IntegrityResult result = IntegrityChecker.check(appContext, 0);
                int expected = result.getExpected();
                int actual = result.getActual();
                if (actual != expected) {
                    IntegrityReport report = new IntegrityReport(actual, expected, 4);
                    Reporter.record(578851611, report);
                    Reporter.dispatch(578851611, report);
                }
            }

            Context fileBaseContext = getBaseContext();
            Context fileAppContext = fileBaseContext != null ? fileBaseContext.getApplicationContext() : null;
            if (fileAppContext != null) {
                // The file check receives the count of files in the app's private files directory.
                // On mismatch each of the two name lists is joined with commas and wrapped in
                // parentheses, so names a and b give (a, b) and a null list gives ().
                FileIntegrityResult fileResult = IntegrityChecker.checkFiles(fileAppContext,
                        fileAppContext.fileList().length);
                int expected = fileResult.getExpected();
                int actual = fileResult.getActual();
                if (actual != expected) {
                    List<String> fl = new ArrayList<>();
                    String plnme = "";
                    if (fileResult.getPlanNames() != null) {
                        for (Iterator<String> iterator = fileResult.getPlanNames().iterator(); iterator.hasNext();) {
                            plnme = plnme + iterator.next();
                            if (iterator.hasNext()) {
                                plnme = plnme + ", ";
                            }
                        }
                    }
                    fl.add("(" + plnme + ")");

                    String otnme = "";
                    if (fileResult.getOtherNames() != null) {
                        for (Iterator<String> iterator = fileResult.getOtherNames().iterator(); iterator.hasNext();) {
                            otnme = otnme + iterator.next();
                            if (iterator.hasNext()) {
                                otnme = otnme + ", ";
                            }
                        }
                    }
                    fl.add("(" + otnme + ")");

                    // Kind 8 reports carry both bracketed name strings, plan names first.
                    IntegrityReport report = new IntegrityReport(actual, expected, 8, fl);
                    Reporter.record(578851611, report);
                    Reporter.dispatch(578851611, report);
                }
            }

            super.onCreate(savedInstanceState);

            // On re-creation a saved SubscriptionService is put into a static field named
            // setHideOnContentScrollEnabled on a class returned by ClassResolver; subscribe and
            // unsubscribe read a field of that name to reach the service.
            if (savedInstanceState != null && savedInstanceState.containsKey(StateKeys.STATE_DATA)) {
                SubscriptionService service = (SubscriptionService) savedInstanceState.getSerializable(StateKeys.STATE_DATA);
                int classId = View.combineMeasuredStates(0, 0) + 62;
                float minVolume = AudioTrack.getMinVolume();
                ((java.lang.Class<?>) ClassResolver.resolve(classId,
                        4 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                        (char) (44058 - (ViewConfiguration.getTouchSlop() >> 8))))
                        .getField("setHideOnContentScrollEnabled").set(null, service);
            }

            // The layout must exist before bindViews, and screen sizes must be loaded before
            // bindViews derives margins from them; setupTexts goes last because it reads the texts
            // and card fields loadSubscriptions sets.
            setContentView(R.layout.activity_subscription);
            loadScreenSize();
            bindViews();
            loadSubscriptions();
            setupHeader();

            loadFonts();
            setupTexts();
        } catch (Throwable t) {
            // rethrow lets any Throwable, checked or not, leave onCreate exactly as it was thrown.
            throw rethrow(t);
        }
    }

    /**
     * Makes the action bar background transparent, hides the loading view, locks the drawer, shows
     * the retry view and sets the heading; a retry click resets pendingResult before calling a
     * resolved static method with this activity.
     */
    private void setupHeader() {
        // getActionBar returns null when the window has no action bar, so the background is
        // changed only when one exists.
        if (null != getActionBar()) {

            getActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(android.R.color.transparent)));
        }

        loadingView.setVisibility(View.GONE);
        drawerLayout.setDrawerLockMode(1);
        retryView.setVisibility(View.VISIBLE);
        headingView.setText(getResources().getString(R.string.subscription_heading));
        final SubscriptionActivity activity = this;
        retryView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // pendingResult is set before the reflective call, so it is already -1
                    // whatever that call does.
                    BaseActivity.pendingResult = -1;
                    try {
                        java.lang.Object[] args = {activity};
                        ((java.lang.Class<?>) ClassResolver.resolve(62 - (ViewConfiguration.getWindowTouchSlop() >> 8),
                                4 - ExpandableListView.getPackedPositionGroup(0L),
                                (char) (44057 - (byte) KeyEvent.getModifierMetaStateMask())))
                                .getMethod("IconCompatParcelizer", Activity.class).invoke(null, args);
                    } catch (Throwable e) {
                        // Method.invoke wraps an exception thrown by the target in
                        // InvocationTargetException; throwing its cause passes the original
                        // exception on, and anything without a cause is rethrown as caught.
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
        });
        // The card background is set here, after bindViews has looked up cardContainer.
        cardContainer.setBackgroundResource(R.drawable.background_card);
    }


    /**
     * Both dimensions come from a static method of the same name on resolved classes, called with
     * the application context and the key width or height; the Integer results are unboxed into
     * screenWidth and screenHeight, which bindViews then scales.
     */
    private void loadScreenSize() {
        try {
            Context widthContext = getApplicationContext();
            int width;
            try {
                java.lang.Object[] args = {widthContext, "width"};
                width = (Integer) ((java.lang.Class<?>) ClassResolver.resolve(TextUtils.getOffsetAfter("", 0) + 62,
                        (ViewConfiguration.getTapTimeout() >> 16) + 4,
                        (char) (44058 - (ViewConfiguration.getScrollDefaultDelay() >> 16))))
                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class, String.class)
                        .invoke(null, args);
            } catch (Throwable e) {
                // Same unwrapping as in the retry handler: the target's own exception propagates
                // rather than the reflective wrapper.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            screenWidth = width;

            Context heightContext = getApplicationContext();
            int height;
            try {
                java.lang.Object[] args = {heightContext, "height"};
                int classId = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 62;
                int classGroup = TextUtils.getOffsetAfter("", 0) + 4;
                long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                height = (Integer) ((java.lang.Class<?>) ClassResolver.resolve(classId, classGroup,
                        (char) (44057 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1))))
                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class, String.class)
                        .invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            screenHeight = height;
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Reads the data source from the intent and fills the card views, then installs the button and
     * icon handlers; the handlers are installed even when no data was found.
     */
    private void loadSubscriptions() {


        if (getIntent() != null) {
            // Only the extra matching fromEnroll is read, so the other source stays null.
            fromEnroll = getIntent().getBooleanExtra("from_enroll", false);

            if (fromEnroll) {
                subscriptionHolder =
                        (SubscriptionHolder) getIntent().getSerializableExtra(
                                SubscriptionDetailActivity.EXTRA_SUBSCRIPTION_DATA);
            } else {
                subscriptions =
                        (SubscriptionList) getIntent().getSerializableExtra(
                                SubscriptionListActivity.EXTRA_SUBSCRIPTIONS);
            }
        }

        // Because only the selected source was assigned, this check passes only when that one is
        // non-null; a missing intent or extra skips the view setup.
        if (subscriptions != null || subscriptionHolder != null) {
            if (fromEnroll) {

                lastNameView.setText(subscriptionHolder.getSubscription().getPlan().getName());
                // The status compare ignores case, so SUBSCRIBED or Subscribed also show Active;
                // any other value shows Inactive.
                if (subscriptionHolder.getSubscription().getStatus().equalsIgnoreCase("subscribed"))
                    statusView.setText("Active");
                else
                    statusView.setText("Inactive");
                // The expiry is expected as year-month-day with dashes and is reordered to
                // month/day/year, so YYYY-MM-DD becomes MM/DD/YYYY; fewer than three parts throw
                // ArrayIndexOutOfBoundsException.
                String[] edate = (subscriptionHolder.getSubscription().getExpiryDate().split("-"));
                String year = edate[0];
                String month = edate[1];
                String day = edate[2];
                expiryView.setText(month + "/" + day + "/" + year);
                // Twelve asterisks are prepended to whatever getNumber returns, and the same value
                // is kept in cardNumber for setupTexts.
                maskedCardView.setText("************" + subscriptionHolder.getSubscription().getCard().getNumber());
                cardNumber = subscriptionHolder.getSubscription().getCard().getNumber();
                cardBrand = subscriptionHolder.getSubscription().getCard().getBrand();
                String brand = subscriptionHolder.getSubscription().getCard().getBrand();
                // Any non-empty brand makes the icon visible; the brand is matched ignoring case
                // against five names, and an unmatched brand leaves the icon visible with the
                // image it already had.
                if (!TextUtils.isEmpty(brand)) {
                    brandIcon.setVisibility(View.VISIBLE);
                    if (brand.equalsIgnoreCase("Visa")) {
                        brandIcon.setImageResource(io.card.payment.R.drawable.cio_ic_visa);
                    } else if (brand.equalsIgnoreCase("AMEX")) {
                        brandIcon.setImageResource(io.card.payment.R.drawable.cio_ic_amex);
                    } else if (brand.equalsIgnoreCase("MASTERCARD")) {
                        brandIcon.setImageResource(io.card.payment.R.drawable.cio_ic_mastercard);
                    } else if (brand.equalsIgnoreCase("DISCOVER")) {
                        brandIcon.setImageResource(io.card.payment.R.drawable.cio_ic_discover);
                    } else if (brand.equalsIgnoreCase("JCB")) {
                        brandIcon.setImageResource(io.card.payment.R.drawable.cio_ic_jcb);
                    }
                }

            } else {

                // Every item rewrites the same views and fields, so the last item's data stays
                // visible; an empty list leaves the views untouched and cardNumber and cardBrand
                // null.
                subscriptionItems =
                        subscriptions.getSubscriptions();
                for (int a = 0; a < subscriptionItems.size(); a++) {
                    lastNameView.setText(subscriptionItems.get(a).getPlan().getName());
                    if (subscriptionItems.get(a).getStatus().equalsIgnoreCase("subscribed"))
                        statusView.setText("Active");
                    else
                        statusView.setText("Inactive");
                    String[] edate = (subscriptionItems.get(a).getExpiryDate().split("-"));
                    String year = edate[0];
                    String month = edate[1];
                    String day = edate[2];
                    expiryView.setText(month + "/" + day + "/" + year);
                    maskedCardView.setText("************" + subscriptionItems.get(a).getCard().getNumber());
                    String brand = subscriptionItems.get(a).getCard().getBrand();
                    cardNumber = subscriptionItems.get(a).getCard().getNumber();
                    cardBrand = subscriptionItems.get(a).getCard().getBrand();
                    if (!TextUtils.isEmpty(brand)) {
                        brandIcon.setVisibility(View.VISIBLE);
                        if (brand.equalsIgnoreCase("Visa")) {
                            brandIcon.setImageResource(io.card.payment.R.drawable.cio_ic_visa);
                        } else if (brand.equalsIgnoreCase("AMEX")) {
                            brandIcon.setImageResource(io.card.payment.R.drawable.cio_ic_amex);
                        } else if (brand.equalsIgnoreCase("MASTERCARD")) {
                            brandIcon.setImageResource(io.card.payment.R.drawable.cio_ic_mastercard);
                        } else if (brand.equalsIgnoreCase("DISCOVER")) {
                            brandIcon.setImageResource(io.card.payment.R.drawable.cio_ic_discover);
                        } else if (brand.equalsIgnoreCase("JCB")) {
                            brandIcon.setImageResource(io.card.payment.R.drawable.cio_ic_jcb);
                        }
                    }
                }

            }

        }

        // The static getSubscriptionList and buildRequest below let other classes in the package
        // reach this activity's private state.
        actionButton.setOnClickListener(new ContinueClickListener(this));
        // The handler acts on the touch event it receives rather than a completed click, and
        // returns false so the event is not consumed; it starts PaymentCardActivity and finishes
        // this activity.
        actionIcon.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                String cardNo = "";
                // cardNo carries a plan id sent under strcode: the holder's in enroll mode,
                // otherwise the last item's from the current list, or empty when that list is null
                // or empty.
                if (fromEnroll) {
                    cardNo = subscriptionHolder.getSubscription().getPlan().getId();
                } else {
                    for (int a = 0; getSubscriptionList(SubscriptionActivity.this) != null && a < getSubscriptionList(SubscriptionActivity.this).getSubscriptions().size(); a++) {
                        if (getSubscriptionList(SubscriptionActivity.this).getSubscriptions() != null) {
                            cardNo = getSubscriptionList(SubscriptionActivity.this).getSubscriptions().get(a).getPlan().getId();
                        }
                    }
                }
                Intent payPlanIntent = new Intent(getApplicationContext(), PaymentCardActivity.class);
                // In enroll mode subscriptions is null unless UnsubscribeTask has replaced it, so
                // the payment screen can receive a null list extra.
                payPlanIntent.putExtra(SubscriptionListActivity.EXTRA_SUBSCRIPTIONS, getSubscriptionList(SubscriptionActivity.this));
                payPlanIntent.putExtra("strcode", cardNo);
                startActivity(payPlanIntent);
                finish();
                return false;
            }
        });


    }

    /**
     * Static accessors for other classes in the package: one returns the private list, the other
     * runs the private request builder with the given activity's state.
     */
    static SubscriptionList getSubscriptionList(SubscriptionActivity activity) {
        return activity.subscriptions;
    }

    static SubscribeRequest buildRequest(SubscriptionActivity activity, SubscriptionHolder holder,
            List<Subscription> subscriptionItems) {
        return activity.buildRequest(holder, subscriptionItems);
    }

    /**
     * Each font asset is opened only to confirm it exists, then closed, and the typeface is built
     * from the same name; a failure for one font is printed and leaves its views unchanged without
     * stopping the other.
     */
    private void loadFonts() {
        primaryFontName = getResources().getString(R.string.font_primary);
        secondaryFontName = getResources().getString(R.string.font_secondary);

        AssetManager am = getResources().getAssets();

        if (!TextUtils.isEmpty(primaryFontName)) {
            try {
                primaryFontStream = am.open(primaryFontName);
                if (null != primaryFontStream) {
                    primaryFontStream.close();
                    primaryTypeface = Typeface.createFromAsset(getAssets(),
                            primaryFontName);
                    applyPrimaryFont();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        if (!TextUtils.isEmpty(secondaryFontName)) {
            try {
                secondaryFontStream = am.open(secondaryFontName);
                if (null != secondaryFontStream) {
                    secondaryFontStream.close();

                    secondaryTypeface = Typeface.createFromAsset(getAssets(),
                            secondaryFontName);
                    applyTypeface();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Before the secondary typeface goes to the eight data text views, verify(0) is checked; a
     * mismatch produces a kind 16 report with the checker's detail string, recorded and dispatched
     * under its own id, and the fonts are still applied.
     */
    private void applyTypeface() {
        IntegrityResult result = IntegrityChecker.verify(0);
        int expected = result.getExpected();
        int actual = result.getActual();
        if (actual != expected) {

            List<String> fl = new ArrayList<>();
            fl.add(result.getDetail());

            IntegrityReport report = new IntegrityReport(actual, expected, 16, fl);
            Reporter.record(1764526129, report);
            Reporter.dispatch(1764526129, report);
        }


        lastNameView.setTypeface(secondaryTypeface);

        statusView.setTypeface(secondaryTypeface);

        expiryView.setTypeface(secondaryTypeface);

        cityView.setTypeface(secondaryTypeface);

        maskedCardView.setTypeface(secondaryTypeface);

        firstNameView.setTypeface(secondaryTypeface);

        phoneView.setTypeface(secondaryTypeface);

        emailView.setTypeface(secondaryTypeface);

    }

    /**
     * The primary typeface goes only to the heading and the action button.
     */
    private void applyPrimaryFont() {
        headingView.setTypeface(primaryTypeface);

        actionButton.setTypeface(primaryTypeface);
    }


    /**
     * Runs the same context integrity check as onCreate under its own report id, then looks up
     * every view and sizes margins and icons as fractions of the screen; it must follow
     * setContentView and loadScreenSize.
     */
    private void bindViews() {

        Context baseContext = getBaseContext();
        Context appContext = baseContext != null ? baseContext.getApplicationContext() : null;
        if (appContext != null) {
            IntegrityResult result = IntegrityChecker.check(appContext, 0);
            int expected = result.getExpected();
            int actual = result.getActual();
            if (actual != expected) {
                IntegrityReport report = new IntegrityReport(actual, expected, 4);
                Reporter.record(421653708, report);
                Reporter.dispatch(421653708, report);
            }
        }

        // Casting to int truncates: for a 1080 x 1920 screen the brand icon becomes 54 x 96,
        // imagePadingon and imagecrdheight are 27, and imageDphheight is 48.
        int imageHeight = (int) (screenWidth * 0.050);

        int imageHeightface = (int) (screenHeight * 0.050);

        int imagePading = (int) (screenWidth * 0.035);

        int imagePadingon = (int) (screenWidth * 0.025);

        int imagecrdheight = (int) (screenWidth * 0.025);

        int imageDphheight = (int) (screenHeight * 0.025);

        firstNameView = findViewById(R.id.first_name);
        lastNameView = findViewById(R.id.last_name);
        phoneView = findViewById(R.id.phone);
        statusView = findViewById(R.id.status);
        emailView = findViewById(R.id.email);
        expiryView = findViewById(R.id.expiry);
        cityView = findViewById(R.id.city);
        maskedCardView = findViewById(R.id.masked_card);

        actionButton = findViewById(R.id.button_action);
        brandIcon = findViewById(R.id.image_brand);
        actionIcon = findViewById(R.id.image_action);
        cardIcon = findViewById(R.id.image_card);
        headerIconTwo = findViewById(R.id.image_2);
        headerIconThree = findViewById(R.id.image_3);
        rowHeader = findViewById(R.id.row_1);
        cardContainer = findViewById(R.id.card_container);
        rowName = findViewById(R.id.row_3);
        rowPhoneStatus = findViewById(R.id.row_4);
        rowEmail = findViewById(R.id.row_5);
        rowCity = findViewById(R.id.row_6);

        // With imagePading at 37, the card gets 74 px side margins and a 185 px top margin. The
        // cast requires the card's parent to be a RelativeLayout.
        RelativeLayout.LayoutParams cardParams = (RelativeLayout.LayoutParams) cardContainer.getLayoutParams();
        cardParams.setMargins(2 * imagePading, 5 * imagePading, 2 * imagePading, 0);
        cardContainer.setLayoutParams(cardParams);

        // Each of these casts assumes the view's parent is a LinearLayout; another parent type in
        // the layout would throw ClassCastException here.
        LinearLayout.LayoutParams headerParams = (LinearLayout.LayoutParams) rowHeader.getLayoutParams();
        headerParams.setMargins(0, imagePadingon, 0, 0);
        rowHeader.setLayoutParams(headerParams);

        LinearLayout.LayoutParams labelParams_last = (LinearLayout.LayoutParams) lastNameView.getLayoutParams();
        labelParams_last.setMargins(0, imagePadingon, 0, 0);
        lastNameView.setLayoutParams(labelParams_last);

        LinearLayout.LayoutParams labelParams_status = (LinearLayout.LayoutParams) statusView.getLayoutParams();
        labelParams_status.setMargins(0, imagePadingon, 0, 0);
        statusView.setLayoutParams(labelParams_status);

        LinearLayout.LayoutParams labelParams_expiry = (LinearLayout.LayoutParams) expiryView.getLayoutParams();
        labelParams_expiry.setMargins(0, imagePadingon, 0, 0);
        expiryView.setLayoutParams(labelParams_expiry);

        // These params belong to maskedCardView, which gets a left margin rather than a top one.
        LinearLayout.LayoutParams labelParams_city = (LinearLayout.LayoutParams) maskedCardView.getLayoutParams();
        labelParams_city.setMargins(imagePadingon, 0, 0, 0);
        maskedCardView.setLayoutParams(labelParams_city);

        LinearLayout.LayoutParams labelcard_image = (LinearLayout.LayoutParams) cardIcon.getLayoutParams();
        labelcard_image.setMargins(0, imagePading, 0, 0);
        cardIcon.setLayoutParams(labelcard_image);

        LinearLayout.LayoutParams labelTwo_image = (LinearLayout.LayoutParams) headerIconTwo.getLayoutParams();
        labelTwo_image.setMargins(0, imagePading, 0, 0);
        headerIconTwo.setLayoutParams(labelTwo_image);

        LinearLayout.LayoutParams labelThree_image = (LinearLayout.LayoutParams) headerIconThree.getLayoutParams();
        labelThree_image.setMargins(0, imagePading, 0, 0);
        headerIconThree.setLayoutParams(labelThree_image);

        // The action button gets the card's side margins plus a bottom margin of the same size,
        // with no top margin.
        RelativeLayout.LayoutParams buttonParams = (RelativeLayout.LayoutParams) actionButton.getLayoutParams();
        buttonParams.setMargins(2 * imagePading, 0, 2 * imagePading, 2 * imagePading);
        actionButton.setLayoutParams(buttonParams);
        // The brand icon is 5% of the width wide and 5% of the height tall, while the action icon
        // uses 2.5% of each.
        LinearLayout.LayoutParams image_params = (LinearLayout.LayoutParams) brandIcon.getLayoutParams();
        image_params.width = imageHeight;
        image_params.height = imageHeightface;
        brandIcon.setLayoutParams(image_params);

        LinearLayout.LayoutParams edit_image = (LinearLayout.LayoutParams) actionIcon.getLayoutParams();
        edit_image.width = imagecrdheight;
        edit_image.height = imageDphheight;
        actionIcon.setLayoutParams(edit_image);

    }

    /**
     * In enroll mode all four fields come from the holder's card and plan and the list is ignored.
     * In list mode the holder is ignored and each loop overwrites the previous value, so the last
     * item wins; an empty list returns a request on which none of the four setters was called.
     */
    private SubscribeRequest buildRequest(
            SubscriptionHolder holder, List<Subscription> subscriptionItems) {

        SubscribeRequest subscribeRequest = new SubscribeRequest();
        if (fromEnroll) {
            subscribeRequest.setCardId(holder.getSubscription().
                    getCard().getId());
            subscribeRequest.setPlanId(holder.getSubscription().
                    getPlan().getId());
            subscribeRequest.setExpiry(holder.getSubscription().getCard().getExpiry());
            subscribeRequest.setCvv(holder.getSubscription().getCard().getCvv());
        } else {
            for (int a = 0; a < subscriptionItems.size(); a++) {
                subscribeRequest.setCardId(subscriptionItems.get(a).getCard().getId());
            }

            for (int a = 0; a < subscriptionItems.size(); a++) {
                subscribeRequest.setPlanId(subscriptionItems.get(a).getPlan().getId());
                subscribeRequest.setExpiry(subscriptionItems.get(a).getCard().getExpiry());
                subscribeRequest.setCvv(subscriptionItems.get(a).getCard().getCvv());
            }
        }

        return subscribeRequest;
    }


    /**
     * Builds texts from resources and from views filled by loadSubscriptions, and passes each with
     * a view, a second string and a flag to a same-named static method on resolved classes; only
     * the button call passes the string button and only the heading call passes true.
     */
    private void setupTexts() {
        try {
            String heading = getResources().getString(R.string.label_subscription);
            try {
                java.lang.Object[] args = {headingView, heading, "", true};
                int classId = 62 - ExpandableListView.getPackedPositionGroup(0L);
                int classGroup = TextUtils.lastIndexOf("", '0') + 5;
                long uptimeMillis = android.os.SystemClock.uptimeMillis();
                ((java.lang.Class<?>) ClassResolver.resolve(classId, classGroup,
                        (char) ((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 44057)))
                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class, String.class,
                                String.class, boolean.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            String buttonLabel = getResources().getString(R.string.label_button);
            try {
                java.lang.Object[] args = {actionButton, buttonLabel, "button", false};
                int classId = 62 - (ViewConfiguration.getTouchSlop() >> 8);
                int classGroup = 4 - ExpandableListView.getPackedPositionGroup(0L);
                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                ((java.lang.Class<?>) ClassResolver.resolve(classId, classGroup,
                        (char) ((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 44057)))
                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class, String.class,
                                String.class, boolean.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            // The name row joins the first and last name texts with one space; lastNameView holds
            // the plan name set in loadSubscriptions.
            String redeemedMsg = firstNameView.getText().toString() + " " + lastNameView.getText().toString();
            try {
                java.lang.Object[] args = {rowName, redeemedMsg, "", false};
                int classId = 62 - Color.alpha(0);
                int classGroup = KeyEvent.getDeadChar(0, 0) + 4;
                long uptimeMillis = android.os.SystemClock.uptimeMillis();
                ((java.lang.Class<?>) ClassResolver.resolve(classId, classGroup,
                        (char) ((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 44057)))
                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class, String.class,
                                String.class, boolean.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            // Row labels are joined as view text, a space, a separator resource and the second
            // value with no space after the separator, so phone text p, separator s and status
            // Active give p sActive.
            String detailsMsg = phoneView.getText().toString() + " " + getResources().getString(R.string.label_separator) + statusView.getText().toString();
            try {
                java.lang.Object[] args = {rowPhoneStatus, detailsMsg, "", false};
                ((java.lang.Class<?>) ClassResolver.resolve(61 - (byte) KeyEvent.getModifierMetaStateMask(),
                        (ViewConfiguration.getLongPressTimeout() >> 16) + 4,
                        (char) (44058 - View.resolveSizeAndState(0, 0, 0))))
                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class, String.class,
                                String.class, boolean.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            String detailsMsg_sec = emailView.getText().toString() + " " + getResources().getString(R.string.label_separator_2) + expiryView.getText().toString();
            try {
                java.lang.Object[] args = {rowEmail, detailsMsg_sec, "", false};
                ((java.lang.Class<?>) ClassResolver.resolve(62 - TextUtils.getTrimmedLength(""),
                        4 - TextUtils.indexOf("", ""), (char) (44058 - Drawable.resolveOpacity(0, 0))))
                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class, String.class,
                                String.class, boolean.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            // The city row also embeds cardBrand and cardNumber, and Java string concatenation
            // writes the word null for either one when no subscription was loaded.
            String city_brand = cityView.getText().toString() + " " + getResources().getString(R.string.label_separator_3) + cardBrand + getResources().getString(R.string.label_separator_4) + cardNumber;
            try {
                java.lang.Object[] args = {rowCity, city_brand, "", false};
                ((java.lang.Class<?>) ClassResolver.resolve(TextUtils.indexOf("", '0', 0, 0) + 63,
                        4 - Drawable.resolveOpacity(0, 0),
                        (char) (ExpandableListView.getPackedPositionGroup(0L) + 44058)))
                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class, String.class,
                                String.class, boolean.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            if (subscriptions != null) {
                if (subscriptions.getSubscriptions().size() > 0) {
                    for (int a = 0; a < subscriptions.getSubscriptions().size(); a++) {
                    }
                }
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    // Rethrows any throwable without wrapping it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }


    /**
     * Posts a SubscribeRequest: onPreExecute checks connectivity and shows a dialog, subscribe
     * calls the service in the background, and onResult closes the dialog and on a non-null
     * response starts an UnsubscribeTask that fetches the list again.
     */
    public class SubscribeTask extends AsyncTask<Void, Void, JSONObject> {

        /**
         * Created only when the activity lacks a session or token; otherwise the shared
         * loadingDialog is used, and onResult repeats the same check to pick which dialog to
         * dismiss.
         */
        ProgressDialog progressDialog;
        SubscribeRequest request;

        public SubscribeTask(SubscribeRequest request) {
            this.request = request;
        }

        @Override
        protected JSONObject doInBackground(Void... params) {
            return subscribe(params);
        }

        @Override
        protected void onPreExecute() {
            try {
                SubscriptionActivity activity = SubscriptionActivity.this;
                boolean connected;
                try {
                    java.lang.Object[] args = {activity};
                    // The resolved method receives the activity and returns a Boolean that gates
                    // the request; it is unboxed directly.
                    connected = (Boolean) ((java.lang.Class<?>) ClassResolver.resolve(62 - KeyEvent.normalizeMetaState(0),
                            (android.os.Process.myPid() >> 22) + 4,
                            (char) (ImageFormat.getBitsPerPixel(0) + 44059)))
                            .getMethod("MediaDescriptionCompat", Context.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // With no connection, a message is shown, the task is cancelled and onPreExecute
                // returns early. This skips the loading dialog, super.onPreExecute and the send.
                if (!connected) {
                    String no_network = activity.getResources().getString(R.string.error_no_network);
                    try {
                        java.lang.Object[] args = {activity, no_network, true};
                        ((java.lang.Class<?>) ClassResolver.resolve(62 - (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                                (ViewConfiguration.getFadingEdgeLength() >> 16) + 4,
                                (char) (44058 - TextUtils.getOffsetAfter("", 0))))
                                .getMethod("write", Activity.class, String.class, boolean.class).invoke(null, args);
                        cancel(true);
                        return;
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
                // With both hasSession and hasToken true on the enclosing activity, the shared
                // loadingDialog is shown instead of a new ProgressDialog.
                if (hasSession && hasToken) {
                    loadingDialog.show();
                } else {
                    int title = R.string.progress_title;
                    int message = R.string.progress_title;
                    ProgressDialog dialog;
                    try {
                        java.lang.Object[] args = {activity, title, message, this};
                        // The reflective factory receives the activity, the progress_title
                        // resource for both title and message, and this task, and returns the
                        // ProgressDialog, which is then made non-cancelable so neither outside
                        // taps nor back close it.
                        dialog = (ProgressDialog) ((java.lang.Class<?>) ClassResolver.resolve(62 - TextUtils.getCapsMode("", 0, 0),
                                View.resolveSizeAndState(0, 0, 0) + 4,
                                (char) ((ViewConfiguration.getKeyRepeatTimeout() >> 16) + 44058)))
                                .getMethod("RemoteActionCompatParcelizer", Context.class, int.class, int.class,
                                        AsyncTask.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    progressDialog = dialog;
                    dialog.setCanceledOnTouchOutside(false);
                    progressDialog.setCancelable(false);
                    progressDialog.show();
                }
                super.onPreExecute();
            } catch (Throwable t) {
                throw rethrow(t);
            }
        }

        /**
         * Reads the service from a static field with the same name as the one onCreate restores
         * and calls fetchSubscription with the activity and request. IOException, PxException and
         * PxInvalidTokenException are logged and give a null response; any other Throwable
         * propagates.
         */
        protected JSONObject subscribe(Void... params) {
            try {
                JSONObject response = null;
                try {
                    int classId = 62 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                    long elapsedNanos = android.os.SystemClock.elapsedRealtimeNanos();
                    response = ((SubscriptionService) ((java.lang.Class<?>) ClassResolver.resolve(classId,
                            5 - (elapsedNanos < 0L ? -1 : elapsedNanos == 0L ? 0 : 1),
                            (char) (44058 - ExpandableListView.getPackedPositionType(0L))))
                            .getField("setHideOnContentScrollEnabled").get(null))
                            .fetchSubscription(SubscriptionActivity.this, request);
                } catch (IOException e) {
                    Log.e("IO Exception", "" + e);
                } catch (PxException e) {
                    Log.e("PxException", "" + e);
                } catch (PxInvalidTokenException e) {
                    Log.e("PxInvalidTokenException", "" + e);
                }
                return response;
            } catch (Throwable t) {
                throw rethrow(t);
            }
        }

        @Override
        protected void onPostExecute(JSONObject response) {
            onResult(response);
        }

        protected void onResult(JSONObject result) {
            super.onPostExecute(result);

            // The same session and token check as in onPreExecute picks the dialog to close;
            // progressDialog is cleared after dismiss so it is not dismissed twice.
            if (hasSession && hasToken) {
                loadingDialog.dismiss();
            } else {
                if (progressDialog != null) {
                    progressDialog.dismiss();
                    progressDialog = null;
                }
            }

            // A null response, including one left by the caught exceptions, ends the flow here
            // without any message.
            if (result != null) {
                UnsubscribeTask unsubscribeTask = new UnsubscribeTask();
                unsubscribeTask.execute();
            }
        }
    }

    /**
     * Fetches the current subscription list and routes by its status and expiry: onPreExecute
     * checks connectivity and shows a dialog, unsubscribe fetches in the background, and
     * onPostExecute dismisses the dialog, stores the list on the activity and may start another
     * activity.
     */
    public class UnsubscribeTask extends AsyncTask<Void, Void, java.lang.Object> {

        /**
         * Holds the enclosing activity so the task reads and writes its fields and dialogs through
         * one reference.
         */
        final SubscriptionActivity activity = SubscriptionActivity.this;
        private ProgressDialog progressDialog;

        @Override
        protected java.lang.Object doInBackground(Void... params) {
            return unsubscribe(params);
        }

        @Override
        protected void onPreExecute() {
            try {
                super.onPreExecute();

                boolean connected;
                try {
                    java.lang.Object[] args = {activity};
                    float minVolume = AudioTrack.getMinVolume();
                    long threadTimeMillis = android.os.SystemClock.currentThreadTimeMillis();
                    // Same connectivity method name as in SubscribeTask, called with the activity;
                    // a false result shows the no-network text through the resolved write method.
                    connected = (Boolean) ((java.lang.Class<?>) ClassResolver.resolve(62
                                    - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                            5 - (threadTimeMillis < -1L ? -1 : threadTimeMillis == -1L ? 0 : 1),
                            (char) ((ViewConfiguration.getEdgeSlop() >> 16) + 44058)))
                            .getMethod("MediaDescriptionCompat", Context.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }

                // As in SubscribeTask, a missing connection cancels this task. unsubscribe then
                // skips the fetch.
                if (!connected) {
                    String no_network = activity.getResources()
                            .getString(R.string.error_no_network);
                    try {
                        java.lang.Object[] args = {activity, no_network, true};
                        long elapsedNanos = android.os.SystemClock.elapsedRealtimeNanos();
                        float maxVolume = AudioTrack.getMaxVolume();
                        ((java.lang.Class<?>) ClassResolver.resolve((elapsedNanos < 0L ? -1
                                        : elapsedNanos == 0L ? 0 : 1) + 61,
                                (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 3,
                                (char) (44058 - Color.green(0))))
                                .getMethod("write", Activity.class, String.class, boolean.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    cancel(true);
                    return;
                }

                // Chooses between the shared loading dialog and a new non-cancelable
                // ProgressDialog, as SubscribeTask does.
                if (activity.hasSession && activity.hasToken) {
                    activity.loadingDialog.show();
                } else {
                    int title = R.string.progress_title;
                    int message = R.string.progress_title;
                    ProgressDialog dialog;
                    try {
                        java.lang.Object[] args = {activity, title, message, this};
                        dialog = (ProgressDialog) ((java.lang.Class<?>) ClassResolver.resolve(TextUtils.indexOf("", '0', 0) + 63,
                                4 - ExpandableListView.getPackedPositionType(0L),
                                (char) (View.MeasureSpec.getSize(0) + 44058)))
                                .getMethod("RemoteActionCompatParcelizer", Context.class, int.class, int.class,
                                        AsyncTask.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    progressDialog = dialog;
                    dialog.setCanceledOnTouchOutside(false);
                    progressDialog.setCancelable(false);
                    progressDialog.show();
                }
            } catch (Throwable t) {
                throw rethrow(t);
            }
        }

        /**
         * NumberFormatException and PxException are returned as the task result instead of being
         * thrown, while PxInvalidTokenException and IOException are printed and leave the result
         * null, so onPostExecute skips all routing.
         */
        protected java.lang.Object unsubscribe(Void... params) {
            try {
                SubscriptionList subscriptions = null;
                try {
                    if (!isCancelled()) {
                        // The service comes from the same-named static field as in subscribe, and
                        // fetchSubscriptions receives only the activity.
                        subscriptions = ((SubscriptionService) ((java.lang.Class<?>) ClassResolver.resolve((ViewConfiguration.getMaximumFlingVelocity() >> 16) + 62,
                                4 - ExpandableListView.getPackedPositionGroup(0L),
                                (char) (44058 - View.resolveSize(0, 0)))).getField("setHideOnContentScrollEnabled").
                                get(null)).fetchSubscriptions(activity);
                    }
                } catch (NumberFormatException nfe) {
                    return nfe;
                } catch (PxException pe) {
                    return pe;
                } catch (PxInvalidTokenException ite) {
                    ite.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                return subscriptions;
            } catch (Throwable t) {
                throw rethrow(t);
            }
        }

        @Override
        protected void onPostExecute(java.lang.Object result) {
            super.onPostExecute(result);
            // Dialog dismissal mirrors SubscribeTask.onResult, clearing progressDialog after it is
            // dismissed.
            if (activity.hasSession && activity.hasToken) {
                activity.loadingDialog.dismiss();
            } else {
                if (progressDialog != null) {
                    progressDialog.dismiss();
                    progressDialog = null;
                }
            }
            // A non-null result is stored as the activity's fetched list.
            if (result != null) {
                activity.fetchedSubscriptions = (SubscriptionList) result;
                if (activity.fetchedSubscriptions != null) {
                    // An empty list skips all routing. The outer loop runs once per item and the
                    // inner loop walks the whole list each time, so status and expiryDate end as
                    // the last item's values, e.g. statuses A then B leave B.
                    if (activity.fetchedSubscriptions.getSubscriptions().size() > 0) {
                        for (int a = 0; a < activity.fetchedSubscriptions.getSubscriptions().size(); a++) {
                            List<Subscription> subscriptionItems =
                                    activity.fetchedSubscriptions.getSubscriptions();

                            for (int b = 0; b < subscriptionItems.size(); b++) {
                                activity.status = subscriptionItems.get(b).getStatus();
                                activity.expiryDate = subscriptionItems.get(b).getExpiryDate();
                                activity.subscriptions = activity.fetchedSubscriptions;
                            }
                        }

                        // Today is formatted as yyyy-MM-dd so it parses with the same pattern as
                        // the expiry in compareDates.
                        Date currentTime = Calendar.getInstance().getTime();
                        java.lang.System.out.println("Current time => " + currentTime);

                        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
                        String formattedDate = df.format(currentTime);

                        // compareDates(today, expiry) gives 1 when today is before the expiry, 3
                        // on the same day and 2 after it. Only an UNSUBSCRIBED status in any case
                        // with a non-empty expiry navigates: 1 and 3 open
                        // ManageSubscriptionActivity with flag true and getSubscriptionList, which
                        // by now is the fetched list; 2 opens SubscriptionListActivity with flag
                        // false; anything else stays here.
                        int value = compareDates(formattedDate, activity.expiryDate);
                        if (activity.status.equalsIgnoreCase("UNSUBSCRIBED") && !activity.expiryDate.equalsIgnoreCase("") && value == 1) {
                            activity.nextIntent = new Intent(activity, ManageSubscriptionActivity.class);
                            activity.nextIntent.putExtra(EXTRA_IS_UNSUBSCRIBE, true);
                            activity.nextIntent.putExtra(SubscriptionListActivity.EXTRA_SUBSCRIPTIONS, getSubscriptionList(activity));

                            // pendingResult is set to -1 before each navigation, as the retry
                            // handler does.
                            BaseActivity.pendingResult = -1;
                            activity.startActivity(activity.nextIntent);
                            activity.finish();
                        } else if (activity.status.equalsIgnoreCase("UNSUBSCRIBED") && !activity.expiryDate.equalsIgnoreCase("") && value == 2) {
                            activity.nextIntent = new Intent(activity, SubscriptionListActivity.class);
                            activity.nextIntent.putExtra(EXTRA_IS_UNSUBSCRIBE, false);
                            activity.nextIntent.putExtra(SubscriptionListActivity.EXTRA_SUBSCRIPTIONS, activity.fetchedSubscriptions);
                            BaseActivity.pendingResult = -1;
                            activity.startActivity(activity.nextIntent);
                            activity.finish();
                        } else if (activity.status.equalsIgnoreCase("UNSUBSCRIBED") && !activity.expiryDate.equalsIgnoreCase("") && value == 3) {
                            activity.nextIntent = new Intent(activity, ManageSubscriptionActivity.class);
                            activity.nextIntent.putExtra(SubscriptionListActivity.EXTRA_SUBSCRIPTIONS, getSubscriptionList(activity));
                            activity.nextIntent.putExtra(EXTRA_IS_UNSUBSCRIBE, true);
                            BaseActivity.pendingResult = -1;
                            activity.startActivity(activity.nextIntent);
                            activity.finish();
                        }
                    }
                }
            }
        }

        /**
         * Both strings are parsed with yyyy-MM-dd to midnight in the default time zone, so only
         * the day counts and two strings naming the same day give 3.
         */
        public int compareDates(String date1, String date2) {
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
            int result = 0;

            try {

                Date d1 = dateFormat.parse(date1);
                Date d2 = dateFormat.parse(date2);

                result = d1.compareTo(d2);

                if (result == 0) {// Both dates are equal
                    result = 3;
                } else if (result < 0) {// First date precedes date2
                    result = 1;
                } else {// Second date date2 precedes first date
                    result = 2;
                }

            } catch (ParseException pe) {
                // unparsable dates are reported as 0
            }

            return result;
        }
    }

    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(newBase);
    }

    @Override
    public Context getApplicationContext() {
        return super.getApplicationContext();
    }

    @Override
    public void onPause() {
        super.onPause();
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
     * After super.onBackPressed, a non-null subscriptions list, from the intent or from
     * UnsubscribeTask, opens ManageSubscriptionActivity with that list; otherwise the activity
     * just finishes.
     */
    @Override
    public void onBackPressed() {

        super.onBackPressed();
        if (subscriptions != null) {
            nextIntent = new Intent(this, ManageSubscriptionActivity.class);
            nextIntent.putExtra(SubscriptionListActivity.EXTRA_SUBSCRIPTIONS, subscriptions);
            startActivity(nextIntent);
            finish();
        } else {
            finish();
        }

    }

    @Override
    public void onResume() {
        super.onResume();
    }

}
