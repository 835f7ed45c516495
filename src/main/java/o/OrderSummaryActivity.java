/*
 * Shows an order summary screen built from JSON lists and strings passed in the launching Intent.
 * Payment items and promotions feed a RecyclerView adapter, billing details fill a set of
 * TextViews, and subtotal and total are shown with a dollar prefix. onCreate runs integrity
 * checks, sets the layout and toolbar, then calls initViews, applyTypefaces, setContainerMargins
 * and loadIntentData in that order, because each later step uses views or lists that an earlier
 * one set. Many steps call static methods on classes looked up at runtime through
 * ClassResolver.resolve and reflection, passing the activity or views along with strings.
 * Integrity checks run in onCreate, in initViews and on every getResources call, and they record
 * and report a violation whenever expected and actual values differ.
 */
package o;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.Bundle;
import android.telephony.PhoneNumberUtils;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class OrderSummaryActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Created in setupPromotionList and bound to promotionList; it stays null unless
     * loadIntentData ran with Intent extras present.
     */
    public CardAdapter promotionAdapter;
    LinearLayout promotionContainer;
    TextView essentialTitleText;
    /**
     * Raw Intent strings; showBillingInfo prefixes each with "$" before display, so they are
     * expected without a currency sign.
     */
    String subTotal;
    String totalPrice;
    TextView subTotalText;
    TextView phoneLabel;
    TextView totalPriceText;
    TextView accountNumberText;
    TextView senderPhoneText;
    TextView senderMobileText;
    TextView transactionIdText;
    TextView senderNameText;
    RecyclerView promotionList;
    /**
     * These three lists are set to empty lists in initViews, replaced by parsed JSON in
     * loadIntentData, and cleared in onClick before the activity finishes.
     */
    List<ExtraCard> paymentPromotions;
    List<PaymentItem> paymentDataList;
    List<BillingInfo> billingInfoList;
    /**
     * Kept as the raw extra string; it is parsed with Integer.valueOf only when it is handed to
     * the adapter.
     */
    String promotionCount;
    /**
     * Read with a default of -1, so a missing "ordernumber" extra shows as -1 in the title.
     */
    Integer orderNumber;
    TextView orderNumberText;
    TextView orderTitleText;
    ImageView transactionModeImage;
    TextView backText;
    TextView orderNumberLabel;
    /**
     * Holds the Boolean returned by the reflective "write" call in onCreate.
     */
    boolean featureEnabled;
    TextView userNameLabel;
    TextView sendNameText;


    /**
     * Runs the integrity checks before super.onCreate, then builds the screen. Any Throwable from
     * the reflective calls, including checked ones, leaves through rethrow unchanged.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        try {
            // Integrity check: a mismatch between the two values is reported
            Context baseContext = getBaseContext();
            // Before a base context is attached, getBaseContext can be null; the check is then
            // skipped rather than failing.
            Context applicationContext;
            if (baseContext != null) {
                applicationContext = baseContext.getApplicationContext();
            } else {
                applicationContext = null;
            }
            if (applicationContext != null) {
                // A context check with the argument 0; a mismatch is reported with violation code
                // 4 under this method's own id.
                CheckResult checkResult = IntegrityChecks.checkContext(applicationContext, 0);
                int expected = checkResult.getExpected();
                int actual = checkResult.getActual();
                if (actual != expected) {
                    IntegrityViolation violation = new IntegrityViolation(actual, expected, 4);
                    ViolationReporter.record(1002393342, violation);
                    ViolationReporter.report(1002393342, violation);
                }
            }
            Context baseContext1 = getBaseContext();
            Context applicationContext1;
            if (baseContext1 != null) {
                applicationContext1 = baseContext1.getApplicationContext();
            } else {
                applicationContext1 = null;
            }
            if (applicationContext1 != null) {
                // Passes the number of files in the app's private files directory, so the check
                // compares against the current file count.
                FileCheckResult fileCheckResult = IntegrityChecks.checkFiles(applicationContext1,
                        applicationContext1.fileList().length);
                int expected = fileCheckResult.getExpected();
                int actual = fileCheckResult.getActual();
                if (actual != expected) {
                    // details ends up with exactly two entries: the expected names, then the
                    // actual names, each joined with ", " and wrapped in parentheses. For example,
                    // expected names a and b give "(a, b)", and a null name list gives "()".
                    List<String> details = new ArrayList<>();
                    String expectedNames;
                    if (fileCheckResult.getExpectedNames() != null) {
                        Iterator iterator = fileCheckResult.getExpectedNames().iterator();
                        expectedNames = "";
                        while (iterator.hasNext()) {
                            expectedNames = expectedNames + (String) iterator.next();
                            if (iterator.hasNext()) {
                                expectedNames = expectedNames + ", ";
                            }
                        }
                    } else {
                        expectedNames = "";
                    }
                    details.add("(" + expectedNames + ")");
                    String actualNames;
                    if (fileCheckResult.getActualNames() != null) {
                        Iterator iterator = fileCheckResult.getActualNames().iterator();
                        actualNames = "";
                        while (iterator.hasNext()) {
                            actualNames = actualNames + (String) iterator.next();
                            if (iterator.hasNext()) {
                                actualNames = actualNames + ", ";
                            }
                        }
                    } else {
                        actualNames = "";
                    }
                    details.add("(" + actualNames + ")");
                    // Code 8 marks a file-check mismatch; the same id is used for both record and
                    // report as in the context check above.
                    IntegrityViolation violation = new IntegrityViolation(actual, expected, 8, details);
                    ViolationReporter.record(1002393342, violation);
                    ViolationReporter.report(1002393342, violation);
                }
            }
            // setContentView must come before initViews, since findViewById there needs the
            // order_summary layout inflated.
            super.onCreate(savedInstanceState);
            setContentView(R.layout.order_summary);
            // menuButton, drawerLayout, backButton and toolbarTitle are inherited from
            // BaseActivity. Locking the drawer closed stops it from being swiped open on this
            // screen.
            menuButton.setVisibility(View.GONE);
            drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);

            backButton.setVisibility(View.VISIBLE);
            backButton.setOnClickListener(new View.OnClickListener() {
                @Override

                public void onClick(View view) {
                    try {
                        // Clears the drawer selection to -1 before handing the activity to the
                        // resolved class, which is the same pair of steps onBackPressed performs.
                        BaseActivity.selectedDrawerItem = -1;
                        OrderSummaryActivity activity = OrderSummaryActivity.this;
                        try {
                            // ClassResolver.resolve returns a Class from three computed values,
                            // and its static IconCompatParcelizer(Activity) is invoked with a null
                            // receiver.
                            java.lang.Object[] objArr = {activity};
                            ((java.lang.Class) ClassResolver.resolve(
                                    62 - (ViewConfiguration.getScrollDefaultDelay() >> 16),
                                    4 - (ViewConfiguration.getTapTimeout() >> 16),
                                    (char) (TextUtils.getTrimmedLength("") + 44058)))
                                    .getMethod("IconCompatParcelizer", Activity.class)
                                    .invoke(null, objArr);
                            return;
                        } catch (Throwable th) {
                            // Method.invoke wraps an exception thrown by the called method in its
                            // cause; unwrapping it rethrows the original, while reflection
                            // failures with no cause are rethrown as they are.
                            Throwable cause = th.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw th;
                        }
                    } catch (Throwable th) {
                        throw rethrow(th);
                    }
                }

                // The unchecked cast to T lets a checked Throwable escape onClick, which declares
                // none; the throwable itself is thrown unchanged.
                private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                    throw (T) thrown;
                }
            });
            // getActionBar returns null when the theme has no framework action bar, so the
            // background is set only when one exists.
            if (getActionBar() != null) {
                getActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.white)));
            }
            toolbarTitle.setText(getResources().getString(R.string.order_summary));
            boolean enabled;
            try {
                java.lang.Object[] objArr = {this};
                // The static write(Activity) method of the resolved class is invoked, and its
                // result is unboxed into featureEnabled.
                enabled = (Boolean) ((java.lang.Class) ClassResolver.resolve(
                        (ViewConfiguration.getScrollBarSize() >> 8) + 62,
                        4 - (ViewConfiguration.getEdgeSlop() >> 16),
                        (char) (android.os.Process.getGidForName("") + 44059)))
                        .getMethod("write", Activity.class)
                        .invoke(null, objArr);
            } catch (Throwable th) {
                Throwable cause = th.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw th;
            }
            featureEnabled = enabled;
            // The order matters: applyTypefaces and setContainerMargins read views bound here, and
            // loadIntentData writes into those views and lists.
            initViews();
            applyTypefaces();
            setContainerMargins();
            loadIntentData();

        } catch (Throwable th) {
            throw rethrow(th);
        }
    }


    /**
     * Binds every view field, gives the three data lists empty defaults, and registers the one
     * click target. It runs the same context check as onCreate under a different violation id.
     */
    private void initViews() {
        Context baseContext = getBaseContext();
        Context applicationContext;
        if (baseContext != null) {
            applicationContext = baseContext.getApplicationContext();
        } else {
            applicationContext = null;
        }
        if (applicationContext != null) {
            CheckResult checkResult = IntegrityChecks.checkContext(applicationContext, 0);
            int expected = checkResult.getExpected();
            int actual = checkResult.getActual();
            if (actual != expected) {
                IntegrityViolation violation = new IntegrityViolation(actual, expected, 4);
                ViolationReporter.record(1755328351, violation);
                ViolationReporter.report(1755328351, violation);
            }
        }
        // Empty defaults keep the lists non-null when the Intent has no extras, because
        // loadIntentData then skips parsing and onClick still calls clear on them.
        paymentDataList = new ArrayList<>();
        paymentPromotions = new ArrayList<>();
        billingInfoList = new ArrayList<>();

        backText = findViewById(R.id.ivBack);
        orderTitleText = findViewById(R.id.tvtitle);
        orderNumberLabel = findViewById(R.id.tOrderNum);
        orderNumberText = findViewById(R.id.tvordernum);
        userNameLabel = findViewById(R.id.tUserName);
        // Field names and ids differ here: subTotalText binds tvusername and totalPriceText binds
        // tvphone, and these views receive the "$" amounts.
        subTotalText = findViewById(R.id.tvusername);
        phoneLabel = findViewById(R.id.tphone);
        totalPriceText = findViewById(R.id.tvphone);
        essentialTitleText = findViewById(R.id.tv_essentialtitle);
        promotionContainer = findViewById(R.id.payment_promotion_conatiner);
        promotionList = findViewById(R.id.rv_payment_promotion_list);
        transactionModeImage = findViewById(R.id.ivtrnsction_mode);
        sendNameText = findViewById(R.id.tSendName);
        transactionIdText =findViewById(R.id.tvtxnid);
        senderNameText = findViewById(R.id.tvsendername);
        accountNumberText =findViewById(R.id.tvaccNum);
        senderPhoneText =findViewById(R.id.tSenderMobile);
        senderMobileText = findViewById(R.id.tvSenderMobile);
        // Only essentialTitleText uses this activity as its listener, and onClick tells it apart
        // by comparing view identity.
        essentialTitleText.setOnClickListener(this);
    }

    /**
     * Gives the promotion container equal left and right margins of twice 1.53% of the screen
     * width, truncated to an int first. For example, screenWidth 1080 gives 16.524, which
     * truncates to 16, so the margin is 32 px on each side. The cast requires the container's
     * parent to supply FrameLayout.LayoutParams; anything else throws ClassCastException.
     */
    private void setContainerMargins() {
        int margin = (int) (screenWidth * 0.0153);
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) promotionContainer.getLayoutParams();
        int mrg = margin * 2;
        layoutParams.setMargins(mrg, 0, mrg, 0);
        promotionContainer.setLayoutParams(layoutParams);
    }

    // Applies the styles read from the resolved class to both groups of views
    private void applyTypefaces() {
        try {
            // The style value comes from a static field of the resolved class, read with a null
            // receiver.
            java.lang.Object style = ((java.lang.Class) ClassResolver.resolve(
                    62 - (KeyEvent.getMaxKeyCode() >> 16),
                    4 - (android.os.Process.myTid() >> 22),
                    (char) (ExpandableListView.getPackedPositionGroup(0L) + 44058)))
                    .getField("MediaMetadataCompat").get(null);
            // First group of nine views: the toolbar title plus the header, amount and label
            // texts, all styled with the first value.
            View[] views = {toolbarTitle, userNameLabel, subTotalText, phoneLabel, totalPriceText, orderTitleText, essentialTitleText, orderNumberText, backText};
            try {
                // The method takes (Context, String, View[]), so the field value must be a String
                // or null for invoke to accept it as the second argument.
                java.lang.Object[] objArr = {this, style, views};
                float minVolume = AudioTrack.getMinVolume();
                ((java.lang.Class) ClassResolver.resolve(
                        (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 62,
                        Color.red(0) + 4,
                        (char) (KeyEvent.normalizeMetaState(0) + 44058)))
                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class, String.class, View[].class)
                        .invoke(null, objArr);
            } catch (Throwable th) {
                Throwable cause = th.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw th;
            }
            // A second static field provides the style for the seven billing-detail views listed
            // next.
            java.lang.Object style2 = ((java.lang.Class) ClassResolver.resolve(
                    61 - ImageFormat.getBitsPerPixel(0),
                    View.getDefaultSize(0, 0) + 4,
                    (char) (44058 - (android.os.Process.getThreadPriority(0) + 20 >> 6))))
                    .getField("MediaBrowserCompat$MediaItem").get(null);
            View[] views2 = {orderNumberLabel, sendNameText, transactionIdText, senderNameText, accountNumberText, senderPhoneText, senderMobileText};
            try {
                java.lang.Object[] objArr = {this, style2, views2};
                float complexToFloat = TypedValue.complexToFloat(0);
                ((java.lang.Class) ClassResolver.resolve(
                        (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 62,
                        Drawable.resolveOpacity(0, 0) + 4,
                        (char) ((ViewConfiguration.getLongPressTimeout() >> 16) + 44058)))
                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class, String.class, View[].class)
                        .invoke(null, objArr);
                // The return sits inside the try block, so the outer catch sees only the
                // throwables that were rethrown.
                return;
            } catch (Throwable th) {
                Throwable cause = th.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw th;
            }

        } catch (Throwable th) {
            throw rethrow(th);
        }

    }

    /**
     * Does nothing when the Intent has no extras; the lists then stay empty and the views keep
     * their layout text.
     */
    private void loadIntentData() {
        if (getIntent().getExtras() != null) {
            JsonConverter jsonConverter = new JsonConverter();
            // Anonymous TypeToken subclasses keep the generic element type, so the JSON is parsed
            // into lists of the right item class.
            paymentDataList = (List) jsonConverter.fromJson(getIntent().getStringExtra("paymentData"), new TypeToken<List<PaymentItem>>() {
            }.getType());
            paymentPromotions = (List) jsonConverter.fromJson(getIntent().getStringExtra("paymentpromationdata"), new TypeToken<List<ExtraCard>>() {
            }.getType());
            billingInfoList = (List) jsonConverter.fromJson(getIntent().getStringExtra("billingInfo"), new TypeToken<List<BillingInfo>>() {
            }.getType());
            promotionCount = getIntent().getStringExtra("paymentpromationCount");
            // The adapter is built before the billing text is filled, using the two freshly parsed
            // lists and the parsed promotion count.
            setupPromotionList(paymentDataList, paymentPromotions, Integer.valueOf(promotionCount));

            subTotal = getIntent().getStringExtra("subTotal");
            totalPrice = getIntent().getStringExtra("totalprice");
            orderNumber = getIntent().getIntExtra("ordernumber", -1);

            // The order number is formatted into R.string._n; with no "ordernumber" extra the
            // title shows -1.
            orderTitleText.setText(getResources().getString(R.string._n, String.valueOf(orderNumber) != null ? String.valueOf(orderNumber) : ""));
            // Passes the field list along with the two raw amount strings; showBillingInfo adds
            // the "$" itself.
            showBillingInfo(billingInfoList, subTotal, totalPrice);
        }

    }

    // Fills in the billing details, then passes each non-empty view with its text to the resolved class
    private void showBillingInfo(List<BillingInfo> list, String SubTotal, String totalprice) {
        try {
            // Every entry writes into the same views, so only the last entry's values remain
            // visible. With two entries, the second one's values are shown.
            if (billingInfoList.size() > 0) {
                for (BillingInfo cdProductDataEntity : list) {
                    sendNameText.setText(String.valueOf(cdProductDataEntity.getSenderName()));
                    String senderName = cdProductDataEntity.getTransactionId();
                    transactionIdText.setText(senderName);
                    // Builds the name as "Last, First Middle"; for example, parts L, F and M give
                    // "L, F M".
                    senderName = cdProductDataEntity.getLastName() + ", " + cdProductDataEntity.getFirstName() + " " + cdProductDataEntity.getMiddleName();
                    senderNameText.setText(senderName);
                    accountNumberText.setText(cdProductDataEntity.getAccountNumber());
                    String phoneNumber = cdProductDataEntity.getPhoneNumber();
                    // formatNumber formats the number using the entry's country ISO code and
                    // returns null when it cannot format it, which leaves the view empty.
                    senderName = PhoneNumberUtils.formatNumber(phoneNumber, cdProductDataEntity.getCountryIso());
                    senderPhoneText.setText(senderName);
                    senderMobileText.setText(cdProductDataEntity.getSenderDetail());
                }
            }

            // A null amount would display as "$null", since string concatenation prints null
            // literally.
            SubTotal = "$" + SubTotal;
            subTotalText.setText(SubTotal);
            totalprice = "$" + totalprice;
            totalPriceText.setText(totalprice);
            try {
                // The image view and the transaction-mode string always go to the resolved
                // RemoteActionCompatParcelizer(View, String); backText follows, also
                // unconditionally.
                java.lang.Object[] objArr = {this.transactionModeImage, getResources().getString(R.string.transaction_mode)};
                int first = TextUtils.indexOf("", "") + 62;
                int second = TextUtils.getOffsetAfter("", 0) + 4;
                float minVolume = AudioTrack.getMinVolume();
                ((java.lang.Class) ClassResolver.resolve(first, second,
                        (char) ((minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 44058)))
                        .getMethod("RemoteActionCompatParcelizer", View.class, String.class)
                        .invoke(null, objArr);
            } catch (Throwable th) {
                Throwable cause = th.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw th;
            }

            try {
                java.lang.Object[] objArr1 = {this.backText, getResources().getString(R.string.det)};
                ((java.lang.Class) ClassResolver.resolve(
                        61 - TextUtils.indexOf("", '0', 0, 0),
                        4 - KeyEvent.getDeadChar(0, 0),
                        (char) (44058 - (KeyEvent.getMaxKeyCode() >> 16))))
                        .getMethod("RemoteActionCompatParcelizer", View.class, String.class)
                        .invoke(null, objArr1);
            } catch (Throwable th) {
                Throwable cause = th.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw th;
            }

            // From here on, each view is passed to the resolved method only when its current text
            // is non-empty, and each call uses the view's own text as the string.
            if (!this.orderTitleText.getText().toString().equals("")) {
                try {
                    java.lang.Object[] objArr2 = {this.orderTitleText, this.orderTitleText.getText().toString()};
                    ((java.lang.Class) ClassResolver.resolve(
                            ExpandableListView.getPackedPositionChild(0L) + 63,
                            View.resolveSizeAndState(0, 0, 0) + 4,
                            (char) ((ViewConfiguration.getFadingEdgeLength() >> 16) + 44058)))
                            .getMethod("RemoteActionCompatParcelizer", View.class, String.class)
                            .invoke(null, objArr2);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
            }
            if (!orderNumberLabel.getText().toString().equals("")) {
                try {
                    java.lang.Object[] objArr3 = {this.orderNumberLabel, this.orderNumberLabel.getText().toString()};
                    ((java.lang.Class) ClassResolver.resolve(
                            61 - TextUtils.indexOf("", '0', 0, 0),
                            4 - TextUtils.getOffsetAfter("", 0),
                            (char) (44058 - Gravity.getAbsoluteGravity(0, 0))))
                            .getMethod("RemoteActionCompatParcelizer", View.class, String.class)
                            .invoke(null, objArr3);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
            }
            if (!sendNameText.getText().toString().equals("")) {
                try {
                    // The prefix is joined with no separator; text X becomes "Sender's nameX".
                    java.lang.Object[] objArr4 = {this.sendNameText, "Sender's name" + sendNameText.getText().toString()};
                    int first = TextUtils.indexOf("", '0', 0) + 63;
                    int second = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 4;
                    float scrollFriction = ViewConfiguration.getScrollFriction();
                    ((java.lang.Class) ClassResolver.resolve(first, second,
                            (char) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 44057)))
                            .getMethod("RemoteActionCompatParcelizer", View.class, String.class)
                            .invoke(null, objArr4);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
            }
            if (!transactionIdText.getText().toString().equals("")) {
                try {
                    java.lang.Object[] objArr5 = {this.transactionIdText, this.transactionIdText.getText().toString()};
                    float scrollFriction = ViewConfiguration.getScrollFriction();
                    ((java.lang.Class) ClassResolver.resolve(
                            (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 61,
                            (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 4,
                            (char) (44058 - TextUtils.getOffsetBefore("", 0))))
                            .getMethod("RemoteActionCompatParcelizer", View.class, String.class)
                            .invoke(null, objArr5);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
            }
            if (!senderNameText.getText().toString().equals("")) {
                try {
                    java.lang.Object[] objArr6 = {this.senderNameText, this.senderNameText.getText().toString()};
                    ((java.lang.Class) ClassResolver.resolve(
                            62 - (ViewConfiguration.getScrollBarSize() >> 8),
                            ExpandableListView.getPackedPositionChild(0L) + 5,
                            (char) ((android.os.Process.getThreadPriority(0) + 20 >> 6) + 44058)))
                            .getMethod("RemoteActionCompatParcelizer", View.class, String.class)
                            .invoke(null, objArr6);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
            }

            if (!accountNumberText.getText().toString().equals("")) {
                try {
                    java.lang.Object[] objArr7 = {this.accountNumberText, this.accountNumberText.getText().toString()};
                    int first = Color.blue(0) + 62;
                    int second = TextUtils.indexOf("", '0', 0, 0) + 5;
                    float maxVolume = AudioTrack.getMaxVolume();
                    ((java.lang.Class) ClassResolver.resolve(first, second,
                            (char) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 44057)))
                            .getMethod("RemoteActionCompatParcelizer", View.class, String.class)
                            .invoke(null, objArr7);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
            }
            // essentialTitleText keeps the text from the layout, since nothing in this class sets
            // it.
            if (!essentialTitleText.getText().toString().equals("")) {
                try {
                    java.lang.Object[] objArr8 = {this.essentialTitleText, this.essentialTitleText.getText().toString()};
                    ((java.lang.Class) ClassResolver.resolve(
                            62 - Gravity.getAbsoluteGravity(0, 0),
                            4 - Color.green(0),
                            (char) (44058 - View.resolveSizeAndState(0, 0, 0))))
                            .getMethod("RemoteActionCompatParcelizer", View.class, String.class)
                            .invoke(null, objArr8);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
            }

            if (!senderPhoneText.getText().toString().equals("")) {
                try {
                    java.lang.Object[] objArr9 = {this.senderPhoneText, this.senderPhoneText.getText().toString()};
                    ((java.lang.Class) ClassResolver.resolve(
                            62 - TextUtils.indexOf("", "", 0, 0),
                            TextUtils.lastIndexOf("", '0', 0, 0) + 5,
                            (char) (Drawable.resolveOpacity(0, 0) + 44058)))
                            .getMethod("RemoteActionCompatParcelizer", View.class, String.class)
                            .invoke(null, objArr9);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
            }

            if (!senderMobileText.getText().toString().equals("")) {
                try {
                    java.lang.Object[] objArr10 = {this.senderMobileText, this.senderMobileText.getText().toString()};
                    ((java.lang.Class) ClassResolver.resolve(
                            62 - View.MeasureSpec.getMode(0),
                            TextUtils.lastIndexOf("", '0', 0, 0) + 5,
                            (char) (44058 - View.MeasureSpec.getMode(0))))
                            .getMethod("RemoteActionCompatParcelizer", View.class, String.class)
                            .invoke(null, objArr10);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
            }

            if (!orderNumberText.getText().toString().equals("")) {
                try {
                    // Unlike the other calls, this one passes the R.string.order_no resource
                    // rather than the view's own text.
                    java.lang.Object[] objArr11 = {this.orderNumberText, getResources().getString(R.string.order_no)};
                    int first = (ViewConfiguration.getPressedStateDuration() >> 16) + 62;
                    int second = View.resolveSizeAndState(0, 0, 0) + 4;
                    float maxVolume = AudioTrack.getMaxVolume();
                    ((java.lang.Class) ClassResolver.resolve(first, second,
                            (char) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 44057)))
                            .getMethod("RemoteActionCompatParcelizer", View.class, String.class)
                            .invoke(null, objArr11);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
            }
        } catch (Throwable th) {
            // Any rethrown cause from the blocks above leaves this method unchanged through
            // rethrow.
            throw rethrow(th);
        }
    }

    /**
     * Uses a LinearLayoutManager with its default vertical layout, and passes the screen sizes and
     * text sizes from BaseActivity to the adapter together with both lists and the count.
     */
    private void setupPromotionList(List<PaymentItem> list, List<ExtraCard> list2, Integer promCount) {
        androidx.recyclerview.widget.LinearLayoutManager linearLayoutManager = new androidx.recyclerview.widget.LinearLayoutManager(this);
        promotionList.setLayoutManager(linearLayoutManager);
        promotionAdapter = new CardAdapter(this, screenWidth, screenHeight, list, list2, promCount, primaryTextSize, secondaryTextSize, true);
        promotionList.setAdapter(promotionAdapter);
        promotionAdapter.notifyDataSetChanged();
    }

    /**
     * super.onBackPressed runs first; after it, the drawer selection is reset and the activity is
     * passed to the resolved IconCompatParcelizer method, as the back button does.
     */
    @Override
    public void onBackPressed() {
        try {
            super.onBackPressed();
            selectedDrawerItem = -1;
            try {
                java.lang.Object[] objArr = {this};
                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                ((java.lang.Class) ClassResolver.resolve(
                        63 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1),
                        5 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1),
                        (char) (44058 - Color.green(0))))
                        .getMethod("IconCompatParcelizer", Activity.class)
                        .invoke(null, objArr);
                return;
            } catch (Throwable th) {
                Throwable cause = th.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw th;
            }
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    @Override
    public void onClick(View v) {
        // Identity comparison: only the exact essentialTitleText instance reacts, and clicks on
        // other views do nothing.
        if (v == essentialTitleText) {
            // The lists are emptied before finish, so the adapter's data, if it refers to these
            // lists, is empty as well.
            paymentPromotions.clear();
            paymentDataList.clear();
            billingInfoList.clear();

            if (getIntent().getExtras() != null) {
                // DashboardActivity is started only when the extra "IsFromDrawerOrDashBoard" is
                // true; otherwise the activity just finishes and returns to whatever lies below
                // it.
                if (getIntent().getExtras().getBoolean("IsFromDrawerOrDashBoard", false)) {
                    startActivity(new Intent(this, DashboardActivity.class));
                }
            }
            finish();
        }
    }


    /**
     * These context overrides only delegate to the superclass; the integrity checks above call
     * getBaseContext through them.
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


    /**
     * Runs a resources check on every call before returning the resources. A mismatch is reported
     * with code 16 and a single detail string from the check. showBillingInfo and loadIntentData
     * call this many times, so the check repeats on each of those calls.
     */
    @Override
    public Resources getResources() {
        CheckResult checkResult = IntegrityChecks.checkResources(0);
        int expected = checkResult.getExpected();
        int actual = checkResult.getActual();
        if (actual != expected) {
            List<String> details = new ArrayList<>();
            details.add(checkResult.getDetail());
            IntegrityViolation violation = new IntegrityViolation(actual, expected, 16, details);
            ViolationReporter.record(632629049, violation);
            ViolationReporter.report(632629049, violation);
        }
        return super.getResources();
    }


    /**
     * Pause and resume only delegate to the superclass.
     */
    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Used by every catch in this class, so callers receive the original throwable type rather
        // than a wrapper.
        throw (T) thrown;
    }
}
