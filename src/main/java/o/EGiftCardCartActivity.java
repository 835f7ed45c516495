/*
 * Runs a checkout in stages, driven by LiveData replies from one CardViewModel. Each resume reads
 * the stored selections and, when online, calls submitGiftCards; the items observer pairs the
 * reply with those selections by index and builds the card list. A picked card is kept in
 * selectedCard and passed to loadCards; the details observer saves that reply under
 * "EGiftCardPaymentDetails" and shows it, which enables continue. Continue calls submitCardOrder,
 * and on success the order observer clears both stored keys and opens OrderSummaryActivity.
 * Observers are tied to this activity's lifecycle, so replies are handled only while it is
 * started.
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
import android.graphics.PointF;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.AsyncTask;
import android.os.Bundle;
import android.telephony.PhoneNumberUtils;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

/**
 * Payment screen for the selected e-gift cards. It reads the list stored under
 * "EGiftCardSelectedItems", asks the view model for priced payment items, takes card selection
 * from the adapter, and places the order once billing info is shown. Most helper calls go through
 * ClassResolver.resolve, then look up a method or field by name and parameter types. Renaming a
 * target or changing its parameter list is therefore only caught at run time, as
 * NoSuchMethodException or NoSuchFieldException.
 */
public class EGiftCardCartActivity extends BaseActivity implements View.OnClickListener , CardAdapter.OnCardActionListener, CardAdapter.CardSelectionListener
{
    /**
     * Used only as the log tag for the single debug line written when a scan result arrives in
     * onActivityResult. getSimpleName gives the bare class name, and the value is computed once
     * when the class is initialized, so every instance logs under the same tag.
     */
    private static final String TAG = EGiftCardCartActivity.class.getSimpleName();

    // Counters driving the opaque branches in confirmItemAction
    private static int lastSequence = 1;
    /**
     * Read only in confirmItemAction, where sequence + 115 becomes the next lastSequence once the
     * message text is fetched. Because every write stores a value modulo 128, that sum stays
     * within 115..242 before its own modulo, so it cannot overflow. Both counters are static, so
     * they are shared by every instance of this activity and carry over from one dialog to the
     * next.
     */
    private static int sequence;

    /**
     * Single key byte XORed into every byte that decodeString produces. Being static, one value is
     * shared by all instances of the activity.
     */
    private static byte xorKey;

    static {
        // A static initializer runs exactly once, when the class is first initialized, before any
        // instance exists and before any static method of this class can run, so the key
        // assignment inside initXorKey is never skipped.
        initXorKey();
    }
    
    /**
     * Prompt shown while no card is chosen. Clicking it runs the same view call and card entry
     * launch as continue without billing info. showBillingInfo hides it and the removal branch of
     * showCancelDialog shows it again, so it and billingInfoLayout are visible one at a time.
     */
    LinearLayout cardInfoLayout;
    LinearLayout cardLayout;
    private TextView backTextView;
    private TextView subTotalLabelView;
    private TextView totalLabelView;
    /**
     * Block holding the billing and card fields. initViews starts it GONE, showBillingInfo makes
     * it visible, and the removal branch of showCancelDialog hides it again along with the
     * individual billing fields it contains.
     */
    LinearLayout billingInfoLayout;
    /**
     * showBillingInfo makes this visible on every pass of its loop; no other method in this class
     * changes its visibility, so it keeps whatever state the layout or that call left it in.
     */
    LinearLayout cardFooterLayout;
    private Button continueButton;
    /**
     * Most recent billing entry put on screen, replaced by handlePaymentDetails and
     * loadSavedPaymentDetails at the same moment they refill billingInfoList. The constructor
     * gives it an empty object, so it is never null; the order request and the summary screen read
     * billingInfoList rather than this field.
     */
    BillingInfo billingInfo;
    /**
     * Consumers of this list: submitCardOrder when continue is tapped, the "billingInfo" extra of
     * the summary screen as JSON, and card entry when the card is edited. The removal branch of
     * showCancelDialog empties it, and both filling paths clear it before adding their entry.
     */
    List<BillingInfo> billingInfoList;
    /**
     * The gift cards read from "EGiftCardSelectedItems", in stored order. onCreate appends to the
     * constructor's list, refreshSelectedItems swaps in a new list each time, the items observer
     * reads it by index against paymentItems, and confirmItemAction searches it by id to find the
     * card to edit.
     */
    List<EGiftCard> selectedItems;
    private TextView totalPriceView;
    /**
     * Boxed flag that onClick unboxes, so it must never be assigned null. Only showBillingInfo
     * sets it, always to true; removing the card disables continue but leaves this flag as it was.
     */
    public Boolean hasBillingInfo;
    private ImageView backButton;
    ImageView editCardButton;
    ImageView deleteCardButton;
    TextView billingCountryView;
    TextView billingNameView;
    TextView billingPhoneView;
    /**
     * Latest parsed details reply, coming either from the card list observer or from the stored
     * JSON in loadSavedPaymentDetails. In both cases its data's billing info is what ends up in
     * billingInfoList and on screen.
     */
    PaymentDetailsResponse paymentDetails;
    TextView cardNumberView;
    Dialog loadingDialog;
    TextView billingHeaderView;
    TextView billingCityView;
    TextView billingSubHeaderView;
    private TextView subTotalView;
    List<PaymentItem> paymentItems;
    TextView billingEmailView;
    TextView billingAddressView;
    /**
     * Grows by one for every details reply the observer handles, in arrival order, starting from
     * the empty list the constructor creates.
     */
    List<PaymentDetailsResponse> paymentDetailsList;
    /**
     * Created only by the items observer when the number of selections equals the number of
     * payment items; a later matching reply builds a new one. The activity registers itself as its
     * listener for card selection and for item edit or remove actions.
     */
    public CardAdapter adapter;
    /**
     * Set from the items reply next to promotions. The continue path and the order observer read
     * the count straight from response instead, so this field and those reads agree only while
     * response still holds the reply that set it.
     */
    Integer promotionCount;
    private RecyclerView recyclerView;
    /**
     * Fallback loader used when the custom dialog path is off. A new one is built only while this
     * is null, and it is set back to null when hideProgressDialog finds it showing and dismisses
     * it.
     */
    private ProgressDialog progressDialog;
    /**
     * The custom loading dialog is used only when both flags are true and loadingDialog exists.
     * isDialogReady comes from R.bool.custom_loader_enabled, isDialogEnabled from a call made in
     * onCreate.
     */
    boolean isDialogReady;
    boolean isDialogEnabled;
    /**
     * Obtained from a ViewModelProvider scoped to this activity, so it outlives configuration
     * changes. Its LiveData hands the latest value to each newly registered observer once the
     * screen is started, so a recreated screen can see the last items, details or order reply
     * again shortly after onCreate.
     */
    private CardViewModel viewModel;
    /**
     * Promotions from the latest items reply whose list lengths matched, sent to the summary
     * screen as JSON under "paymentpromationdata"; it stays null until such a reply arrives.
     */
    List<ExtraCard> promotions;
    /**
     * Set on every onCardSelected call before the connectivity test, even when the device is
     * offline and no details are requested, so the next details reply always stamps the most
     * recently picked card.
     */
    SavedPaymentCard selectedCard;
    /**
     * Latest parsed items reply, assigned before its status is checked, so a failed reply also
     * replaces it. Continue and the order observer read its promotion count, subtotal and total,
     * so they depend on an items reply having been received first.
     */
    PaymentItemsResponse response;
    /**
     * Shows the card type icon from getCardTypeIcon as its background. initViews gives it no click
     * listener, so it only displays.
     */
    ImageView cardBackButton;
    /**
     * Receives only the body font in applyFonts; no text is set on it anywhere in this class, so
     * its content comes from the layout.
     */
    TextView cardNameView;
    
    /**
     * The collections start empty rather than null, so observers can clear and add without null
     * checks. hasBillingInfo starts false so that unboxing it in onClick works and continue opens
     * card entry.
     */
    public EGiftCardCartActivity() {
        super();
        this.selectedItems = new ArrayList<>();
        this.hasBillingInfo = false;
        // billingInfo also starts as an empty object rather than null, so it holds a value before
        // any reply or stored details replace it.
        this.billingInfo = new BillingInfo();
        this.billingInfoList = new ArrayList<>();
        this.paymentDetailsList = new ArrayList<>();
    }

    /**
     * Forwards to showProgressDialogIfNeeded. The loading observer calls it when the view model
     * reports true.
     */
    static void showPaymentDetails(EGiftCardCartActivity activity) {
        activity.showProgressDialogIfNeeded();
    }
    
    /**
     * Order matters here. The integrity checks run before super.onCreate. The layout is set before
     * initViews looks views up. initViews runs before applyFonts reads those fields. All observers
     * are registered before loadSavedPaymentDetails can show stored billing info.
     */
    @Override
    public void onCreate(final Bundle bundle) {
        try {
            // Each of the three context-based checks repeats this two-step guard and reads
            // getBaseContext afresh; a null at either step skips only that one check, and the
            // remaining checks still run.
            final Context baseContext = this.getBaseContext();
            Context applicationContext;
            // getBaseContext is null until attachBaseContext has run. In that case this check is
            // skipped rather than failing.
            if (baseContext != null) {
                applicationContext = baseContext.getApplicationContext();
            }
            else {
                applicationContext = null;
            }
            if (applicationContext != null) {
                // A mismatch between expected and actual builds a report carrying this check's own
                // kind code. record is called before handle, both with the id shared by every
                // check in onCreate.
                final CheckResult packageCheck = IntegrityChecker.checkPackage(applicationContext, 0);
                final int expected = packageCheck.getExpected();
                final int actual = packageCheck.getActual();
                if (actual != expected) {
                    final IntegrityReport report = new IntegrityReport(actual, expected, 4);
                    IntegrityReporter.record(676859026, report);
                    IntegrityReporter.handle(676859026, report);
                }
            }
            final Context baseContext2 = this.getBaseContext();
            Context applicationContext2;
            if (baseContext2 != null) {
                applicationContext2 = baseContext2.getApplicationContext();
            }
            else {
                applicationContext2 = null;
            }
            if (applicationContext2 != null) {
                // The installer check receives the shared report id as its second argument,
                // whereas the package check above receives 0. Its mismatch report uses code 512
                // and carries no detail list.
                final CheckResult installerCheck = IntegrityChecker.checkInstaller(applicationContext2, 676859026);
                final int expected2 = installerCheck.getExpected();
                final int actual2 = installerCheck.getActual();
                if (actual2 != expected2) {
                    final IntegrityReport report2 = new IntegrityReport(actual2, expected2, 512);
                    IntegrityReporter.record(676859026, report2);
                    IntegrityReporter.handle(676859026, report2);
                }
            }
            final Context baseContext3 = this.getBaseContext();
            Context applicationContext3;
            if (baseContext3 != null) {
                applicationContext3 = baseContext3.getApplicationContext();
            }
            else {
                applicationContext3 = null;
            }
            if (applicationContext3 != null) {
                // The file check receives the number of entries in the app's private files
                // directory as its input.
                final FileCheckResult fileCheck = IntegrityChecker.checkFiles(applicationContext3, applicationContext3.fileList().length);
                final int expected3 = fileCheck.getExpected();
                final int actual3 = fileCheck.getActual();
                if (actual3 != expected3) {
                    // The report detail list holds two entries in a fixed order: missing file
                    // names first, then unexpected ones. Each is joined with ", " and wrapped in
                    // parentheses. Example: missing [a.txt, b.txt] and no unexpected files give
                    // "(a.txt, b.txt)" and "()".
                    final List list = new ArrayList<>();
                    String string;
                    // A null name list still yields "()", so the unexpected-files entry always
                    // stays second.
                    if (fileCheck.getMissingFiles() != null) {
                        // getMissingFiles is called twice, once for the null test and once to
                        // iterate, so it has to return the same list both times. A separator is
                        // appended only when another name follows, so a single name x gives "x"
                        // with no trailing comma, and an empty list gives "".
                        final Iterator iterator = fileCheck.getMissingFiles().iterator();
                        string = "";
                        while (iterator.hasNext()) {
                            // The raw iterator's element is cast to String; a list holding any
                            // other type throws ClassCastException here, which leaves onCreate
                            // through the outer sneakyThrow before super.onCreate has run.
                            string = string + (String) iterator.next();
                            if (iterator.hasNext()) {
                                string += ", ";
                            }
                        }
                    }
                    else {
                        string = "";
                    }
                    list.add("(" + string + ")");
                    String string2;
                    // The unexpected-files list follows the same rule as the missing one: read
                    // twice, treated as empty when null, and joined with ", ".
                    if (fileCheck.getUnexpectedFiles() != null) {
                        final Iterator iterator2 = fileCheck.getUnexpectedFiles().iterator();
                        string2 = "";
                        while (iterator2.hasNext()) {
                            string2 = string2 + (String) iterator2.next();
                            if (iterator2.hasNext()) {
                                string2 += ", ";
                            }
                        }
                    }
                    else {
                        string2 = "";
                    }
                    list.add("(" + string2 + ")");
                    // Unlike the package and installer reports, this one passes the two joined
                    // strings as a fourth argument, under kind code 8.
                    final IntegrityReport report3 = new IntegrityReport(actual3, expected3, 8, list);
                    IntegrityReporter.record(676859026, report3);
                    IntegrityReporter.handle(676859026, report3);
                }
            }
            // The environment check takes no context, so unlike the three checks above it runs
            // even when no application context is available.
            final CheckResult environmentCheck = IntegrityChecker.checkEnvironment(0);
            final int expected4 = environmentCheck.getExpected();
            final int actual4 = environmentCheck.getActual();
            if (actual4 != expected4) {
                final List<String> list2 = new ArrayList<String>();
                // The report carries a one-element list holding getDetails exactly as returned,
                // null included. Code 16 is used here and by every other environment check in this
                // class.
                list2.add(environmentCheck.getDetails());
                final IntegrityReport report4 = new IntegrityReport(actual4, expected4, 16, list2);
                IntegrityReporter.record(676859026, report4);
                IntegrityReporter.handle(676859026, report4);
            }
            // super.onCreate runs only after all four checks have reported. The inherited
            // menuIcon, drawerLayout, toolbarBackButton and toolbarTitle are touched only after
            // both it and setContentView.
            super.onCreate(bundle);
            // Every id that initViews looks up must exist in this layout: findViewById returns
            // null for a missing id, and the first method call on that view then throws
            // NullPointerException.
            this.setContentView(R.layout.activity_egift_card_payment);
            this.menuIcon.setVisibility(View.GONE);
            // The drawer is locked closed and the menu icon hidden, so the toolbar back
            // button is the way out.
            this.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
            this.toolbarBackButton.setVisibility(View.VISIBLE);
            this.toolbarBackButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(final View view) {
                    try {
                        // Set before the reflected call, so it holds even if that call throws.
                        BaseActivity.selectedDrawerPosition = -1;
                        final EGiftCardCartActivity activity = EGiftCardCartActivity.this;
                        try {
                            // The activity is the only argument, matching the single Activity
                            // parameter given to getMethod; the static method's result is
                            // discarded and the click handler returns right after it.
                            final java.lang.Object[] args = {activity};
                            ((java.lang.Class) ClassResolver.resolve((ViewConfiguration.getTouchSlop() >> 8) + 62,
                                    (android.os.Process.myTid() >> 22) + 4,
                                    (char) (Drawable.resolveOpacity(0, 0) + 44058)))
                                    .getMethod("IconCompatParcelizer", Activity.class).invoke(null, args);
                            return;
                        } catch (Throwable e) {
                            // Method.invoke wraps anything the target throws in
                            // InvocationTargetException. Rethrowing its cause lets the target's
                            // own exception reach the caller. Failures in the lookup itself
                            // usually have no cause and are rethrown unchanged. Every reflective
                            // call in this class uses this same unwrap.
                            final Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    } catch (Throwable throwable) {
                        // onClick declares no exceptions, so a checked Throwable can only leave it
                        // through sneakyThrow. The throw keyword is there only to satisfy the
                        // compiler.
                        throw sneakyThrow(throwable);
                    }
                }

                // At the call site T is inferred as RuntimeException, and the cast is unchecked.
                // The original Throwable object is thrown with its own type and stack trace, and
                // the method never returns.
                private <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
                    throw (T) thrown;
                }
            });
            // An action bar exists only with some themes, so its background is set only when one
            // is present.
            if (this.getActionBar() != null) {
                this.getActionBar().setBackgroundDrawable(new ColorDrawable(this.getResources().getColor(R.color.action_bar_background)));
            }
            // The title comes from string resources, so it follows the device locale like the
            // other resource texts on this screen.
            this.toolbarTitle.setText(this.getResources().getString(R.string.egift_card_payment_title));
            boolean customLoaderEnabled;
            try {
                final java.lang.Object[] args = {this};
                // The lookup returns a boxed Boolean that is unboxed into customLoaderEnabled; a
                // null result would throw NullPointerException here and abort onCreate before any
                // view is set up.
                customLoaderEnabled = (Boolean) ((java.lang.Class) ClassResolver.resolve(62
                        - (ViewConfiguration.getPressedStateDuration() >> 16), KeyEvent.getDeadChar(0, 0) + 4,
                        (char) (44058 - TextUtils.indexOf("", "")))).getMethod("write", Activity.class).invoke(null, args);
            } catch (Throwable e) {
                final Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            this.isDialogEnabled = customLoaderEnabled;
            this.isDialogReady = this.getResources().getBoolean(R.bool.custom_loader_enabled);
            Dialog dialog;
            try {
                final java.lang.Object[] args = {this};
                // These locals feed only the resolve arguments of the dialog lookup; the dialog
                // itself comes from the static method, which receives this activity as its
                // Context.
                final int first = -16777154 - Color.rgb(0, 0, 0);
                final int second = Color.argb(0, 0, 0, 0) + 4;
                final long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                // The returned object is cast to Dialog, so a result of another type throws
                // ClassCastException; a null result passes the cast and simply leaves
                // loadingDialog null.
                dialog = (Dialog) ((java.lang.Class) ClassResolver.resolve(first, second,
                        (char) (44058 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1))))
                        .getMethod("MediaSessionCompat$Token", Context.class).invoke(null, args);
            } catch (Throwable e) {
                final Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // loadingDialog may be null, in which case showProgressDialogIfNeeded falls back to a
            // ProgressDialog.
            this.loadingDialog = dialog;
            // The observers added further down write into the views found here, so initViews has
            // to finish before the first observer is registered.
            this.initViews();
            this.applyFonts();
            java.lang.Object storedItems;
            try {
                final java.lang.Object[] args = new java.lang.Object[2];
                // Arguments are filled from the last index down, but only their positions count:
                // index 0 is the Context and index 1 the key, matching the parameter order given
                // to getMethod.
                args[1] = "EGiftCardSelectedItems";
                args[0] = this;
                // The value under "EGiftCardSelectedItems" is fetched twice. This first result is
                // only tested for null; the second, below, is parsed as JSON.
                storedItems = ((java.lang.Class) ClassResolver.resolve(62 - KeyEvent.keyCodeFromString(""),
                        TextUtils.getOffsetAfter("", 0) + 4,
                        (char) (44058 - (ViewConfiguration.getMinimumFlingVelocity() >> 16))))
                        .getMethod("MediaBrowserCompat$SearchResultReceiver", Context.class, String.class)
                        .invoke(null, args);
            } catch (Throwable e) {
                final Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            if (storedItems != null) {
                final JsonConverter converter = new JsonConverter();
                String json;
                try {
                    final java.lang.Object[] args = new java.lang.Object[2];
                    args[1] = "EGiftCardSelectedItems";
                    args[0] = this;
                    final long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    json = (String) ((java.lang.Class) ClassResolver.resolve((globalActionKeyTimeout
                            < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 61, KeyEvent.keyCodeFromString("") + 4,
                            (char) ((ViewConfiguration.getWindowTouchSlop() >> 8) + 44058)))
                            .getMethod("MediaBrowserCompat$SearchResultReceiver", Context.class, String.class)
                            .invoke(null, args);
                } catch (Throwable e) {
                    final Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // The stored JSON must be an array of EGiftCard. Its order is the order
                // later matched by index against the payment items.
                final EGiftCard[] array = converter.fromJson(json, EGiftCard[].class);
                // addAll appends to the list made by the constructor. If fromJson returned null,
                // Arrays.asList would throw NullPointerException, which leaves onCreate through
                // sneakyThrow.
                this.selectedItems.addAll(Arrays.asList(array));
            }
            else {
                // With nothing stored, the screen is left, but onCreate still goes on to set up
                // the view model and observers.
                this.returnToCaller();
            }
            (this.viewModel = new ViewModelProvider(this).get(CardViewModel.class)).refreshRepository();
            if (this.selectedItems != null) {
                this.viewModel.getGiftCardResult().observe(this, new Observer() {
                    @Override
                    public void onChanged(final java.lang.Object value) {
                        // The raw Observer delivers an Object that is cast to String, so
                        // getGiftCardResult must carry strings or the cast throws
                        // ClassCastException.
                        handlePaymentItems((String) value);
                    }

                    // Handles the payment items response; a null value is ignored. On status
                    // "success" it copies each selection into its item, builds the adapter and
                    // shows the totals. Any other status shows an error and then leaves the
                    // screen.
                    public void handlePaymentItems(final String s) {
                        try {
                            if (s != null) {
                                final JsonConverter converter = new JsonConverter();
                                // response is replaced before its status is read, so even a failed
                                // reply becomes the one that continue and the order observer use
                                // for totals and the promotion count.
                                EGiftCardCartActivity.this.response = converter.fromJson(s, PaymentItemsResponse.class);
                                // equals is called on the result of getStatus, so a reply whose
                                // status is null throws NullPointerException here, which leaves
                                // the observer through sneakyThrow instead of reaching the error
                                // branch.
                                if (EGiftCardCartActivity.this.response != null && EGiftCardCartActivity.this.response.getStatus().equals("success")) {
                                    if (EGiftCardCartActivity.this.response.getData() != null) {
                                        if (EGiftCardCartActivity.this.response.getData().getPaymentItems() != null) {
                                            // paymentItems keeps the server's list object, and the
                                            // loop below edits the first detail of each item in
                                            // place, so the summary screen, which receives this
                                            // list as JSON, sees the merged recipient, amount and
                                            // image.
                                            EGiftCardCartActivity.this.paymentItems = EGiftCardCartActivity.this.response.getData().getPaymentItems();
                                            // Selections are paired with payment items by index,
                                            // so this only runs when both lists have the same
                                            // length. If the lengths differ, no adapter is built,
                                            // but the subtotal and total below are still shown.
                                            if (EGiftCardCartActivity.this.selectedItems.size() == EGiftCardCartActivity.this.paymentItems.size()) {
                                                for (int i = 0; i < EGiftCardCartActivity.this.paymentItems.size(); ++i) {
                                                    final List<PaymentItem> paymentItems = EGiftCardCartActivity.this.paymentItems;
                                                    final List<EGiftCard> selectedItems = EGiftCardCartActivity.this.selectedItems;
                                                    // A pair is updated only when the ids at the same
                                                    // index agree. A mismatched pair keeps the server's
                                                    // detail values, and only the first detail of each
                                                    // item is written.
                                                    if (paymentItems.get(i).getItemId().equals(selectedItems.get(i).getId())) {
                                                        // Each matched item needs at least one detail or
                                                        // get(0) throws IndexOutOfBoundsException. Recipient
                                                        // name and email are copied as stored, null
                                                        // included.
                                                        paymentItems.get(i).getDetails().get(0).setRecipientName(selectedItems.get(i).getRecipientName());
                                                        paymentItems.get(i).getDetails().get(0).setRecipientEmail(selectedItems.get(i).getRecipientEmail());
                                                        // Amount precedence is: the chosen amount text, then
                                                        // a custom amount, then the preset at
                                                        // selectedAmountIndex. Example: with amounts [25,
                                                        // 50, 100], index 1 and neither text nor custom
                                                        // amount set, the detail gets
                                                        // String.valueOf(amounts.get(1)).
                                                        if (selectedItems.get(i).getAmountText() != null) {
                                                            // Only null is tested, so an empty amount text still
                                                            // wins over a custom or preset amount and is sent as
                                                            // "".
                                                            paymentItems.get(i).getDetails().get(0).setAmount(selectedItems.get(i).getAmountText());
                                                        }
                                                        else if (selectedItems.get(i).getCustomAmount() != null) {
                                                            // String.valueOf of a Double gives Java's decimal
                                                            // text, so a custom amount of 25.0 is sent as
                                                            // "25.0", not "25".
                                                            paymentItems.get(i).getDetails().get(0).setAmount(String.valueOf(selectedItems.get(i).getCustomAmount()));
                                                        }
                                                        else {
                                                            // The index is unboxed before get: a null index
                                                            // throws NullPointerException, and -1 or an index
                                                            // past the end throws IndexOutOfBoundsException, so
                                                            // this branch needs a valid preset choice.
                                                            paymentItems.get(i).getDetails().get(0).setAmount(String.valueOf(selectedItems.get(i).getAmounts().get(selectedItems.get(i).getSelectedAmountIndex().intValue())));
                                                        }
                                                        // Only the first design's image URL is sent, so an
                                                        // item with an empty design list throws
                                                        // IndexOutOfBoundsException at get(0).
                                                        paymentItems.get(i).getDetails().get(0).setDesignImage(selectedItems.get(i).getDesigns().get(0).getImageUrl());
                                                    }
                                                }
                                                // The layout manager is attached before the adapter,
                                                // because a RecyclerView lays out nothing without
                                                // one.
                                                final androidx.recyclerview.widget.LinearLayoutManager manager = new androidx.recyclerview.widget.LinearLayoutManager(EGiftCardCartActivity.this);
                                                EGiftCardCartActivity.this.recyclerView.setLayoutManager(manager);
                                                // Promotions and their count are also kept on the
                                                // activity, because observePlaceOrder forwards them
                                                // to the confirmation screen.
                                                EGiftCardCartActivity.this.promotions = EGiftCardCartActivity.this.response.getData().getPromotions();
                                                EGiftCardCartActivity.this.promotionCount = EGiftCardCartActivity.this.response.getData().getPromotionCount();
                                                // Built after the merge loop, so each row shows the
                                                // merged recipient and amount. The promotions and
                                                // count passed here are read again from response,
                                                // the same values just stored on the activity,
                                                // together with the theme colors and a final false.
                                                EGiftCardCartActivity.this.adapter = new CardAdapter(EGiftCardCartActivity.this, EGiftCardCartActivity.this.secondaryColor, EGiftCardCartActivity.this.accentColor, EGiftCardCartActivity.this.paymentItems, EGiftCardCartActivity.this.response.getData().getPromotions(), EGiftCardCartActivity.this.response.getData().getPromotionCount(), EGiftCardCartActivity.this.buttonColor, EGiftCardCartActivity.this.buttonTextColor, false);
                                                // The activity receives the adapter's onCardSelected
                                                // and onAction callbacks.
                                                EGiftCardCartActivity.this.adapter.setListener(EGiftCardCartActivity.this);
                                                // Setting a new adapter replaces the old one, so
                                                // each matching reply rebuilds the whole list rather
                                                // than updating individual rows.
                                                EGiftCardCartActivity.this.recyclerView.setAdapter(EGiftCardCartActivity.this.adapter);
                                            }
                                        }
                                        // Amounts are shown as the server string with a leading
                                        // "$". Example: a subtotal of "45.00" displays as
                                        // "$45.00".
                                        if (EGiftCardCartActivity.this.response.getData().getSubTotal() != null) {
                                            EGiftCardCartActivity.this.subTotalView.setText("$" + EGiftCardCartActivity.this.response.getData().getSubTotal());
                                        }
                                        if (EGiftCardCartActivity.this.response.getData().getTotalPrice() != null) {
                                            EGiftCardCartActivity.this.totalPriceView.setText("$" + EGiftCardCartActivity.this.response.getData().getTotalPrice());
                                        }
                                    }
                                }
                                else {
                                    // The server message takes priority. Otherwise a fixed
                                    // fallback text is passed with false as the third argument.
                                    if (EGiftCardCartActivity.this.response != null && EGiftCardCartActivity.this.response.getMessage() != null) {
                                        EGiftCardCartActivity.this.showErrorDialog(EGiftCardCartActivity.this.response.getMessage());
                                    }
                                    else {
                                        final EGiftCardCartActivity activity = EGiftCardCartActivity.this;
                                        try {
                                            final java.lang.Object[] args = new java.lang.Object[3];
                                            args[2] = false;
                                            args[1] = "Something went wrong, please try after sometime";
                                            args[0] = activity;
                                            ((java.lang.Class) ClassResolver.resolve(62
                                                    - View.getDefaultSize(0, 0), (android.os.Process.myPid() >> 22) + 4,
                                                    (char) (44058 - (ViewConfiguration.getScrollBarSize() >> 8))))
                                                    .getMethod("write", Activity.class, String.class, boolean.class)
                                                    .invoke(null, args);
                                        } catch (Throwable e) {
                                            final Throwable cause = e.getCause();
                                            if (cause != null) {
                                                throw cause;
                                            }
                                            throw e;
                                        }
                                    }
                                    // Reached for every non-success response, whether or not a
                                    // message was shown.
                                    EGiftCardCartActivity.this.returnToCaller();
                                }
                            }
                        } catch (Throwable throwable) {
                            throw sneakyThrow(throwable);
                        }
                    }

                    private <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
                        throw (T) thrown;
                    }
                });
            }
            final EGiftCardCartActivity activity = this;
            this.viewModel.getCardListResult().observe(this, new Observer() {
                @Override
                public void onChanged(final java.lang.Object value) {
                    handlePaymentDetails((String) value);
                }

                // Handles the payment details for the card picked in onCardSelected; a null value
                // is ignored. With billing info, it stamps the card fields, persists the response
                // under "EGiftCardPaymentDetails" and shows it. With errors, it toasts each
                // message.
                public void handlePaymentDetails(final String s) {
                    try {
                        if (s != null) {
                            final JsonConverter converter = new JsonConverter();
                            // Replaced by every reply before any check, so a reply without billing
                            // info still overwrites the details that loadSavedPaymentDetails
                            // restored.
                            activity.paymentDetails = converter.fromJson(s, PaymentDetailsResponse.class);
                            // Appended before the null test below, so a reply that parses to null
                            // still adds an entry.
                            activity.paymentDetailsList.add(activity.paymentDetails);
                            if (activity.paymentDetails != null) {
                                if (activity.paymentDetails.getData() != null) {
                                    if (activity.paymentDetails.getData().getBillingInfo() != null) {
                                        try {
                                            final int first = Gravity.getAbsoluteGravity(0, 0) + 62;
                                            final double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                            ((java.lang.Class) ClassResolver.resolve(first,
                                                    4 - (convertQuartSecToDecDegrees > 0.0 ? 1
                                                    : convertQuartSecToDecDegrees == 0.0 ? 0 : -1),
                                                    (char) (44058 - View.MeasureSpec.getMode(0))))
                                                    .getMethod("MediaBrowserCompat$CustomActionResultReceiver", null)
                                                    .invoke(null, null);
                                        } catch (Throwable e) {
                                            final Throwable cause = e.getCause();
                                            if (cause != null) {
                                                throw cause;
                                            }
                                            throw e;
                                        }
                                        // data is taken from the same parsed reply after the
                                        // reflective call, so the stamping and saving below all
                                        // work on one object.
                                        final PaymentDetailsData data = activity.paymentDetails.getData();
                                        // Relies on selectedCard, which onCardSelected sets before
                                        // it requests these details. The card type and last four
                                        // digits copied here end up in the JSON saved below.
                                        data.getBillingInfo().setCardType(activity.selectedCard.getDetails().getCard().getCardType());
                                        data.getBillingInfo().setLastFourDigits(activity.selectedCard.getDetails().getCard().getLastFourDigits());
                                        // billingInfoList is kept at one entry: any earlier
                                        // billing info is dropped before the new one is added.
                                        if (activity.billingInfoList != null && activity.billingInfoList.size() > 0) {
                                            activity.billingInfoList.clear();
                                        }
                                        // Serialized after the card fields are set, so
                                        // loadSavedPaymentDetails later restores them along with
                                        // the billing info.
                                        final String json = new JsonConverter().toJson(activity.paymentDetails);
                                        try {
                                            final java.lang.Object[] args = new java.lang.Object[3];
                                            args[2] = json;
                                            // This key is read back by loadSavedPaymentDetails and
                                            // set to null by the removal branch of
                                            // showCancelDialog and by the order observer after a
                                            // successful order.
                                            args[1] = "EGiftCardPaymentDetails";
                                            args[0] = activity;
                                            ((java.lang.Class) ClassResolver.resolve(62
                                                    - ExpandableListView.getPackedPositionGroup(0L),
                                                    TextUtils.indexOf("", "") + 4,
                                                    (char) (44058 - (ViewConfiguration.getMinimumFlingVelocity() >> 16))))
                                                    .getMethod("RemoteActionCompatParcelizer", Context.class,
                                                    String.class, String.class).invoke(null, args);
                                        } catch (Throwable e) {
                                            final Throwable cause = e.getCause();
                                            if (cause != null) {
                                                throw cause;
                                            }
                                            throw e;
                                        }
                                        // Added only after the stored copy is written, so the
                                        // screen never shows billing info that was not saved
                                        // first.
                                        activity.billingInfoList.add(data.getBillingInfo());
                                        activity.billingInfo = data.getBillingInfo();
                                        // Shows the one-entry list, which also sets
                                        // hasBillingInfo, enables continue and hides the card
                                        // prompt.
                                        activity.showBillingInfo(activity.billingInfoList);
                                    }
                                }
                                else if (activity.paymentDetails.getErrors() != null) {
                                    for (int i = 0; i < activity.paymentDetails.getErrors().size(); ++i) {
                                        // One toast is shown per error, in list order.
                                        Toast.makeText(activity, activity.paymentDetails.getErrors().get(i).getMessage(), Toast.LENGTH_SHORT).show();
                                    }
                                    try {
                                        ((java.lang.Class) ClassResolver.resolve(Color.green(0) + 62,
                                                3 - android.os.Process.getGidForName(""),
                                                (char) (View.MeasureSpec.getSize(0) + 44058)))
                                                .getMethod("MediaBrowserCompat$MediaItem", null).invoke(null, null);
                                    } catch (Throwable e) {
                                        final Throwable cause = e.getCause();
                                        if (cause != null) {
                                            throw cause;
                                        }
                                        throw e;
                                    }
                                }
                            }
                        }
                    } catch (Throwable throwable) {
                        throw sneakyThrow(throwable);
                    }
                }

                private <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
                    throw (T) thrown;
                }
            });
            this.viewModel.getLoading().observe(this, new Observer() {
                @Override
                public void onChanged(final java.lang.Object value) {
                    handleLoading((Boolean) value);
                }

                // true shows the loading dialog and false hides it. The value must not be null,
                // because it is unboxed.
                public void handleLoading(final Boolean loading) {
                    if (loading) {
                        EGiftCardCartActivity.showPaymentDetails(EGiftCardCartActivity.this);
                    }
                    else {
                        // false routes to hideProgressDialog, which first runs its own environment
                        // check and then dismisses whichever loader path is active.
                        EGiftCardCartActivity.this.hideProgressDialog();
                    }
                }
            });
            // Stored billing info is restored last, once views, dialog flags and the place-order
            // observer exist.
            this.observePlaceOrder();
            // Restores what an earlier details reply saved, so a recreated screen shows the chosen
            // card without asking the server for details again.
            this.loadSavedPaymentDetails();
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }
    
    @Override
    public void onResume() {
        // Runs after onCreate on first start and again whenever the screen comes back, for example
        // from the edit screen. Selected items and prices are re-read each time.
        super.onResume();
        this.refreshSelectedItems();
    }
    
    /**
     * Rebuilds selectedItems from storage and, when online, asks the view model for payment items.
     * The items observer in onCreate handles the result. With nothing stored it leaves the screen;
     * when offline it shows the no-connection message and stops.
     */
    void refreshSelectedItems() {
        try {
            // The same environment check as onCreate, reported under this method's own id; it runs
            // on every resume and on every reload after an item is removed.
            final CheckResult environmentCheck = IntegrityChecker.checkEnvironment(0);
            final int expected = environmentCheck.getExpected();
            final int actual = environmentCheck.getActual();
            if (actual != expected) {
                final List<String> list = new ArrayList<String>();
                list.add(environmentCheck.getDetails());
                final IntegrityReport report = new IntegrityReport(actual, expected, 16, list);
                IntegrityReporter.record(879204370, report);
                IntegrityReporter.handle(879204370, report);
            }
            // A fresh list replaces the old one, so items loaded by onCreate or an earlier resume
            // are not doubled.
            this.selectedItems = new ArrayList<EGiftCard>();
            java.lang.Object storedItems;
            try {
                final java.lang.Object[] args = new java.lang.Object[2];
                args[1] = "EGiftCardSelectedItems";
                args[0] = this;
                final int first = ExpandableListView.getPackedPositionType(0L) + 62;
                final int second = (byte) KeyEvent.getModifierMetaStateMask() + 5;
                final float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                storedItems = ((java.lang.Class) ClassResolver.resolve(first, second,
                        (char) (44058 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1))))
                        .getMethod("MediaBrowserCompat$SearchResultReceiver", Context.class, String.class)
                        .invoke(null, args);
            } catch (Throwable e) {
                final Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            if (storedItems != null) {
                final JsonConverter converter = new JsonConverter();
                String json;
                try {
                    final java.lang.Object[] args = new java.lang.Object[2];
                    args[1] = "EGiftCardSelectedItems";
                    args[0] = this;
                    final int first = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 62;
                    final float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    json = (String) ((java.lang.Class) ClassResolver.resolve(first,
                            (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 4,
                            (char) (44058 - (android.os.Process.myTid() >> 22))))
                            .getMethod("MediaBrowserCompat$SearchResultReceiver", Context.class, String.class)
                            .invoke(null, args);
                } catch (Throwable e) {
                    final Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Parsed into the new list, so any change written to the stored array since the
                // last read, such as a removal in confirmItemAction, is reflected here.
                final EGiftCard[] array = converter.fromJson(json, EGiftCard[].class);
                this.selectedItems.addAll(Arrays.asList(array));
            }
            else {
                // returnToCaller does not end this method: the list stays empty, and the
                // connectivity check and submitGiftCards below still run with it.
                this.returnToCaller();
            }
            if (this.selectedItems != null) {
                // The application context, not the activity, is what the connectivity lookup
                // receives.
                final Context applicationContext = this.getApplicationContext();
                boolean connected;
                try {
                    final java.lang.Object[] args = {applicationContext};
                    connected = (Boolean) ((java.lang.Class) ClassResolver.resolve(61
                            - TextUtils.lastIndexOf("", '0'), (ViewConfiguration.getPressedStateDuration() >> 16) + 4,
                            (char) (-16733158 - Color.rgb(0, 0, 0)))).getMethod("MediaDescriptionCompat", Context.class)
                            .invoke(null, args);
                } catch (Throwable e) {
                    final Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // When offline, the message is passed with true as the third argument and no
                // payment items are requested.
                if (!connected) {
                    final String message = this.getResources().getString(R.string.no_internet_connection);
                    try {
                        final java.lang.Object[] args = new java.lang.Object[3];
                        args[2] = true;
                        args[1] = message;
                        args[0] = this;
                        final double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        final float length = PointF.length(0.0F, 0.0F);
                        ((java.lang.Class) ClassResolver.resolve((convertQuartSecToDecDegrees > 0.0
                                ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1) + 62,
                                4 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1), (char) (Color.blue(0) + 44058)))
                                .getMethod("write", Activity.class, String.class, boolean.class).invoke(null, args);
                        // Returning skips submitGiftCards, so the screen keeps the previous items
                        // reply until a later resume finds a connection.
                        return;
                    } catch (Throwable e) {
                        final Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
                // The reply comes back on getGiftCardResult and is handled by the items observer
                // registered in onCreate.
                this.viewModel.submitGiftCards(this.selectedItems);
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }
    
    /**
     * Routes clicks from the views registered in initViews. Continue places the order once billing
     * info is shown and opens card entry otherwise. The back button, its text and cardLayout leave
     * the screen. Edit and delete ask for confirmation first. cardInfoLayout opens card entry. Any
     * other view is ignored.
     */
    @Override
    public void onClick(final View view) {
        try {
            // Every card entry opened from onClick passes false for both edit flags; only the edit
            // branch of showCancelDialog passes true.
            final Boolean isEditMode = false;
            if (view == this.continueButton) {
                try {
                    // The clicked view is passed to a static method taking a View on the continue,
                    // card prompt and back branches; the edit and delete branches skip this call.
                    final java.lang.Object[] args = {view};
                    final int first = 62 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
                    final long elapsedRealtimeNanos = android.os.SystemClock.elapsedRealtimeNanos();
                    ((java.lang.Class) ClassResolver.resolve(first,
                            (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 3,
                            (char) (44058 - (ViewConfiguration.getMaximumFlingVelocity() >> 16))))
                            .getMethod("IconCompatParcelizer", View.class).invoke(null, args);
                } catch (Throwable e) {
                    final Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // If hasBillingInfo is set but there are no payment items, the tap does nothing.
                if (this.hasBillingInfo) {
                    final List<PaymentItem> paymentItems = this.paymentItems;
                    if (paymentItems != null && paymentItems.size() > 0) {
                        // The count becomes text here and goes back to an Integer for
                        // submitCardOrder. Example: a count of 2 gives "2" and then 2; a missing
                        // count gives "0" and then 0.
                        final String count = this.response.getData().getPromotionCount() != null ? String.valueOf(this.response.getData().getPromotionCount()) : "0";
                        final Context applicationContext = this.getApplicationContext();
                        boolean connected;
                        try {
                            final java.lang.Object[] args = {applicationContext};
                            final double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                            final long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                            final long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                            connected = (Boolean) ((java.lang.Class) ClassResolver.resolve((convertQuartSecToDecDegrees
                                    > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1) + 62,
                                    (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 3,
                                    (char) (44059 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1))))
                                    .getMethod("MediaDescriptionCompat", Context.class).invoke(null, args);
                        } catch (Throwable e) {
                            final Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        if (!connected) {
                            final String message = this.getResources().getString(R.string.no_internet_connection);
                            try {
                                final java.lang.Object[] args = new java.lang.Object[3];
                                args[2] = true;
                                args[1] = message;
                                args[0] = this;
                                ((java.lang.Class) ClassResolver.resolve(Gravity.getAbsoluteGravity(0,
                                        0) + 62, Color.argb(0, 0, 0, 0) + 4,
                                        (char) ((android.os.Process.myPid() >> 22) + 44058)))
                                        .getMethod("write", Activity.class, String.class, boolean.class)
                                        .invoke(null, args);
                                return;
                            } catch (Throwable e) {
                                final Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                        }
                        // placeOrder receives the single billing entry and the server's own
                        // subtotal and total, not values computed here.
                        this.viewModel.submitCardOrder(this.billingInfoList, this.response.getData().getSubTotal(), this.response.getData().getTotalPrice(), Integer.valueOf(count));
                    }
                }
                else {
                    // Without billing info, a no-argument static call runs first and card entry
                    // opens afterwards, the same pair of calls as the card prompt branch.
                    try {
                        final long elapsedRealtime = android.os.SystemClock.elapsedRealtime();
                        ((java.lang.Class) ClassResolver.resolve(63
                                - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1),
                                View.MeasureSpec.getSize(0) + 4, (char) (44058 - View.getDefaultSize(0, 0))))
                                .getMethod("MediaBrowserCompat$CustomActionResultReceiver", null).invoke(null, null);
                    } catch (Throwable e) {
                        final Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // The theme colors are BaseActivity fields read at click time, so card entry
                    // gets whatever values they hold now.
                    final int primaryColor = this.primaryColor;
                    final int secondaryColor = this.secondaryColor;
                    final int accentColor = this.accentColor;
                    try {
                        // The ten arguments are positional and must line up with the parameter
                        // types given to getMethod. Here the String argument is empty and no
                        // scanned card or billing list is passed.
                        final java.lang.Object[] args = new java.lang.Object[10];
                        args[9] = isEditMode;
                        args[8] = null;
                        args[7] = null;
                        args[6] = "";
                        args[5] = null;
                        args[4] = isEditMode;
                        args[3] = accentColor;
                        args[2] = secondaryColor;
                        args[1] = primaryColor;
                        args[0] = this;
                        ((java.lang.Class) ClassResolver.resolve(61 - TextUtils.indexOf("", '0'),
                                4 - TextUtils.getOffsetBefore("", 0), (char) (ImageFormat.getBitsPerPixel(0) + 44059)))
                                .getMethod("IconCompatParcelizer", Activity.class, int.class, int.class, int.class,
                                boolean.class, CardEntryOptions.class, String.class,
                                CardEntry.ScannedCard.class, List.class, Boolean.class)
                                .invoke(null, args);
                    } catch (Throwable e) {
                        final Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
            }
            else if (view != this.backButton && view != this.backTextView && view != this.cardLayout) {
                if (view == this.editCardButton) {
                    // false shows the edit question, and true on the next branch shows the remove
                    // question.
                    this.showCancelDialog(false);
                }
                else if (view == this.deleteCardButton) {
                    this.showCancelDialog(true);
                }
                else if (view == this.cardInfoLayout) {
                    // Same sequence as continue without billing info: the view call, then card
                    // entry with no scanned card.
                    try {
                        final java.lang.Object[] args = {view};
                        ((java.lang.Class) ClassResolver.resolve(61 - MotionEvent.axisFromString(""),
                                Color.argb(0, 0, 0, 0) + 4,
                                (char) (44058 - (ViewConfiguration.getFadingEdgeLength() >> 16))))
                                .getMethod("IconCompatParcelizer", View.class).invoke(null, args);
                    } catch (Throwable e) {
                        final Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    try {
                        final int first = 62 - TextUtils.getOffsetAfter("", 0);
                        final float length = PointF.length(0.0F, 0.0F);
                        ((java.lang.Class) ClassResolver.resolve(first,
                                (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 4,
                                (char) ((ViewConfiguration.getTapTimeout() >> 16) + 44058)))
                                .getMethod("MediaBrowserCompat$CustomActionResultReceiver", null).invoke(null, null);
                    } catch (Throwable e) {
                        final Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    final int primaryColor2 = this.primaryColor;
                    final int secondaryColor2 = this.secondaryColor;
                    final int accentColor2 = this.accentColor;
                    try {
                        final java.lang.Object[] args = new java.lang.Object[10];
                        args[9] = isEditMode;
                        args[8] = null;
                        args[7] = null;
                        args[6] = "";
                        args[5] = null;
                        args[4] = isEditMode;
                        args[3] = accentColor2;
                        args[2] = secondaryColor2;
                        args[1] = primaryColor2;
                        args[0] = this;
                        ((java.lang.Class) ClassResolver.resolve(TextUtils.getOffsetAfter("", 0) + 62,
                                (ViewConfiguration.getKeyRepeatDelay() >> 16) + 4,
                                (char) (44057 - TextUtils.indexOf("", '0'))))
                                .getMethod("IconCompatParcelizer", Activity.class, int.class, int.class, int.class,
                                boolean.class, CardEntryOptions.class, String.class,
                                CardEntry.ScannedCard.class, List.class, Boolean.class)
                                .invoke(null, args);
                    } catch (Throwable e) {
                        final Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
            }
            else {
                try {
                    final java.lang.Object[] args = {view};
                    final int first = ExpandableListView.getPackedPositionChild(0L) + 63;
                    final float complexToFloat = TypedValue.complexToFloat(0);
                    final long elapsedRealtime = android.os.SystemClock.elapsedRealtime();
                    ((java.lang.Class) ClassResolver.resolve(first,
                            4 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                            (char) ((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 44057)))
                            .getMethod("IconCompatParcelizer", View.class).invoke(null, args);
                } catch (Throwable e) {
                    final Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // The view call above runs first; leaving then follows the same route as an empty
                // store in onCreate.
                this.returnToCaller();
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }
    
    /**
     * Looks up every view, then wires the click handlers. Continue starts disabled with the
     * disabled color, and the billing block starts hidden; showBillingInfo turns both on.
     */
    private void initViews() {
        try {
            // Each lookup is typed by the field it fills, so a layout view of another class throws
            // ClassCastException at the assignment.
            this.cardInfoLayout = this.findViewById(R.id.card_info_layout);
            this.backTextView = this.findViewById(R.id.back_text);
            this.cardLayout = this.findViewById(R.id.card_layout);
            this.backButton = this.findViewById(R.id.back_button);
            this.recyclerView = this.findViewById(R.id.payment_items_list);
            this.subTotalLabelView = this.findViewById(R.id.sub_total_label);
            this.subTotalView = this.findViewById(R.id.sub_total_value);
            this.totalLabelView = this.findViewById(R.id.total_label);
            this.totalPriceView = this.findViewById(R.id.total_value);
            this.continueButton = this.findViewById(R.id.continue_button);
            this.billingNameView = this.findViewById(R.id.billing_name);
            this.billingAddressView = this.findViewById(R.id.billing_address);
            this.billingCityView = this.findViewById(R.id.billing_city);
            this.billingCountryView = this.findViewById(R.id.billing_country);
            this.billingPhoneView = this.findViewById(R.id.billing_phone);
            this.billingEmailView = this.findViewById(R.id.billing_email);
            this.cardNumberView = this.findViewById(R.id.card_number);
            this.cardBackButton = this.findViewById(R.id.card_type_icon);
            this.editCardButton = this.findViewById(R.id.edit_card_button);
            this.deleteCardButton = this.findViewById(R.id.delete_card_button);
            this.billingInfoLayout = this.findViewById(R.id.billing_info_layout);
            this.cardFooterLayout = this.findViewById(R.id.card_footer_layout);
            this.cardNameView = this.findViewById(R.id.card_name);
            this.billingHeaderView = this.findViewById(R.id.billing_header);
            this.billingSubHeaderView = this.findViewById(R.id.billing_sub_header);
            // Stays disabled until showBillingInfo enables it. Removing the card in
            // showCancelDialog disables it again.
            this.continueButton.setEnabled(false);
            // One listener, this activity, serves all six views; onClick tells them apart by
            // comparing references.
            this.continueButton.setOnClickListener(this);
            this.backButton.setOnClickListener(this);
            this.backTextView.setOnClickListener(this);
            this.cardLayout.setOnClickListener(this);
            this.editCardButton.setOnClickListener(this);
            this.deleteCardButton.setOnClickListener(this);
            this.cardInfoLayout.setOnClickListener(this);
            // The disabled color goes with setEnabled(false), and showBillingInfo swaps both at
            // once, so the button's look and its state stay in step.
            this.continueButton.setBackgroundResource(R.color.button_disabled);
            this.billingInfoLayout.setVisibility(View.GONE);
            // Both back controls go to a static method as one View array, back button first, then
            // its text.
            final View[] views = {this.backButton, this.backTextView};
            try {
                final java.lang.Object[] args = {views};
                final float maxVolume = AudioTrack.getMaxVolume();
                ((java.lang.Class) ClassResolver.resolve((maxVolume > 0.0F ? 1
                        : maxVolume == 0.0F ? 0 : -1) + 61, (ViewConfiguration.getDoubleTapTimeout() >> 16) + 4,
                        (char) (44058 - TextUtils.indexOf("", "", 0, 0)))).getMethod("read", View[].class)
                        .invoke(null, args);
            } catch (Throwable e) {
                final Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            final LinearLayout layout = this.cardLayout;
            // cardLayout gets the back description, since a click on it leaves the screen like the
            // back button.
            final String description = this.getResources().getString(R.string.back_description);
            try {
                final java.lang.Object[] args = new java.lang.Object[2];
                args[1] = description;
                args[0] = layout;
                ((java.lang.Class) ClassResolver.resolve(61 - TextUtils.lastIndexOf("", '0', 0),
                        4 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                        (char) (44058 - (ViewConfiguration.getEdgeSlop() >> 16))))
                        .getMethod("RemoteActionCompatParcelizer", View.class, String.class).invoke(null, args);
                return;
            } catch (Throwable e) {
                final Throwable cause = e.getCause();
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
     * Two fonts are read from static fields by name. The first goes to headings, totals and the
     * continue button, the second to card and billing text. Renaming a field shows up at run time
     * as NoSuchFieldException.
     */
    private void applyFonts() {
        try {
            // getField(...).get(null) reads a public static field. Its value becomes the String
            // argument of the call below, so the field must hold a String or invoke throws
            // IllegalArgumentException, which the unwrap rethrows unchanged.
            final java.lang.Object headerFont = ((java.lang.Class) ClassResolver.resolve(Gravity.getAbsoluteGravity(0,
                    0) + 62, TextUtils.indexOf("", "", 0, 0) + 4, (char) (44058 - Gravity.getAbsoluteGravity(0, 0))))
                    .getField("MediaMetadataCompat").get(null);
            // Mixes the inherited toolbarTitle with views from initViews; all nine receive the
            // first font in a single call.
            final View[] headerViews = {this.toolbarTitle, this.backTextView, this.subTotalLabelView, this.totalLabelView,
                    this.subTotalView, this.totalPriceView, this.continueButton, this.billingSubHeaderView, this.billingHeaderView};
            try {
                final java.lang.Object[] args = new java.lang.Object[3];
                args[2] = headerViews;
                args[1] = headerFont;
                args[0] = this;
                final long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                ((java.lang.Class) ClassResolver.resolve(61
                        - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1),
                        View.getDefaultSize(0, 0) + 4, (char) (KeyEvent.normalizeMetaState(0) + 44058)))
                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class, String.class,
                        View[].class).invoke(null, args);
            } catch (Throwable e) {
                final Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            final int first = 62 - (ViewConfiguration.getTouchSlop() >> 8);
            final long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
            // The second font is read the same way and must also hold a String for the call that
            // follows.
            final java.lang.Object bodyFont = ((java.lang.Class) ClassResolver.resolve(first,
                    5 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1),
                    (char) (View.resolveSize(0, 0) + 44058))).getField("MediaBrowserCompat$MediaItem").get(null);
            final View[] bodyViews = {this.cardNameView, this.billingNameView, this.billingAddressView, this.billingCityView,
                    this.billingCountryView, this.billingPhoneView, this.billingEmailView};
            try {
                final java.lang.Object[] args = new java.lang.Object[3];
                args[2] = bodyViews;
                args[1] = bodyFont;
                args[0] = this;
                ((java.lang.Class) ClassResolver.resolve(Color.green(0) + 62,
                        4 - View.MeasureSpec.getSize(0), (char) (Color.rgb(0, 0, 0) + 16821274)))
                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class, String.class,
                        View[].class).invoke(null, args);
                return;
            } catch (Throwable e) {
                final Throwable cause = e.getCause();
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
     * The card is kept before the connectivity check, so handlePaymentDetails can use it whenever
     * details arrive. When offline, no details are requested.
     */
    @Override
    public void onCardSelected(final SavedPaymentCard selectedCard, final int position) {
        try {
            this.selectedCard = selectedCard;
            final Context applicationContext = this.getApplicationContext();
            boolean connected;
            try {
                final java.lang.Object[] args = {applicationContext};
                connected = (Boolean) ((java.lang.Class) ClassResolver.resolve(View.getDefaultSize(0,
                        0) + 62, 4 - TextUtils.indexOf("", "", 0),
                        (char) (44058 - (ViewConfiguration.getJumpTapTimeout() >> 16))))
                        .getMethod("MediaDescriptionCompat", Context.class).invoke(null, args);
            } catch (Throwable e) {
                final Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            if (!connected) {
                final String message = this.getResources().getString(R.string.no_internet_connection);
                try {
                    final java.lang.Object[] args = new java.lang.Object[3];
                    args[2] = true;
                    args[1] = message;
                    args[0] = this;
                    ((java.lang.Class) ClassResolver.resolve(TextUtils.indexOf("", '0', 0) + 63,
                            4 - Color.alpha(0), (char) (44058 - View.MeasureSpec.getSize(0))))
                            .getMethod("write", Activity.class, String.class, boolean.class).invoke(null, args);
                    return;
                } catch (Throwable e) {
                    final Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            // The reply comes back on getCardListResult and is handled by the details observer
            // registered in onCreate.
            this.viewModel.loadCards(selectedCard);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }
    
    @Override
    public void onAction(final boolean b, final Integer n) {
        // b is the remove flag (false means edit) and n the selected item's id.
        this.confirmItemAction(b, n);
    }
    
    /**
     * Asks for confirmation before editing or removing one selected gift card. Edit opens
     * EGiftCardActivity for the first item with that id. Remove rewrites the stored list
     * without that item and reloads.
     */
    private void confirmItemAction(final boolean remove, final Integer itemId) {
        final int counter = lastSequence + 71;
        // Both counters are only ever assigned values modulo 128, so they stay within 0..127. With
        // the starting lastSequence of 1, sequence becomes 72.
        sequence = counter % 128;
        Context context;
        contextLookup: {
            Context baseContext;
            if (counter % 2 != 0) {
                baseContext = this.getBaseContext();
                try {
                    int unused = 34 / 0;
                } catch (Throwable e) {
                    throw e;
                }
                if (baseContext == null) {
                    context = null;
                    break contextLookup;
                }
            }
            else {
                baseContext = this.getBaseContext();
                // On this branch a null base context leaves context null and skips the application
                // context lookup; a non-null one falls through to it.
                if ((baseContext != null ? 4 : 7) != 4) {
                    context = null;
                    break contextLookup;
                }
            }
            // Reached only with a non-null base context, so this call never runs on null.
            context = baseContext.getApplicationContext();
            final int next = lastSequence + 23;
            sequence = next % 128;
            final int parity = next % 2;
        }
        // The installer check runs only when an application context was found above.
        if (context != null) {
            // The same installer check as onCreate, but with this method's id as both the check
            // argument and the report id.
            final CheckResult installerCheck = IntegrityChecker.checkInstaller(context, 99681827);
            final int expected = installerCheck.getExpected();
            final int actual = installerCheck.getActual();
            if (actual != expected) {
                final IntegrityReport report = new IntegrityReport(actual, expected, 512);
                IntegrityReporter.record(99681827, report);
                IntegrityReporter.handle(99681827, report);
            }
            final int next = lastSequence + 65;
            sequence = next % 128;
            final int parity = next % 2;
        }
        int messageId;
        if (remove) {
            final int next = lastSequence + 35;
            sequence = next % 128;
            if (next % 2 != 0) {
                messageId = R.string.remove_gift_card_message;
                try {
                    int length = ((java.lang.Object[]) null).length;
                } catch (Throwable e) {
                    throw e;
                }
            }
            else {
                messageId = R.string.remove_gift_card_message;
            }
        }
        else {
            messageId = R.string.edit_gift_card_message;
        }
        String message = this.getString(messageId);
        // Only strings starting with the three-character prefix go through decodeString, with the
        // prefix cut off first. Any other resource text is shown as it is.
        if (message.startsWith("&*/")) {
            final int next = sequence + 115;
            lastSequence = next % 128;
            if ((next % 2 == 0 ? 26 : 75) != 75) {
                message = this.decodeString(message.substring(3)).intern();
                try {
                    int unused = 35 / 0;
                } catch (Throwable e) {
                    throw e;
                }
            }
            else {
                message = this.decodeString(message.substring(3)).intern();
            }
        }
        // Only the positive and negative button ids are handled, and both dismiss the dialog.
        ModelPopupFragment.showConfirmation(this, "", message, "YES", "NO", ModelPopupFragment.ModelType.ALERTDELETE, new DialogResultCallback() {
            @Override
            public void onDialogResult(final int buttonId, final Dialog dialog, final String input) {
                try {
                    // Only the left button performs the edit or the removal; the right button just
                    // closes the dialog.
                    if (buttonId == R.id.leftButton) {
                        if (!remove) {
                            for (int i = 0; i < EGiftCardCartActivity.this.selectedItems.size(); ++i) {
                                // Only the first item with a matching id is opened; the loop stops
                                // there.
                                if (itemId.equals(EGiftCardCartActivity.this.selectedItems.get(i).getId())) {
                                    final Intent intent = new Intent(EGiftCardCartActivity.this, EGiftCardActivity.class);
                                    // The card travels as a Parcelable extra, which EGiftCard
                                    // writes as its Gson JSON text and rebuilds from that text.
                                    intent.putExtra("EGiftCard", EGiftCardCartActivity.this.selectedItems.get(i));
                                    // This screen stays open underneath; when it returns, onResume
                                    // reloads the stored list and asks for prices again.
                                    EGiftCardCartActivity.this.startActivity(intent);
                                    break;
                                }
                            }
                        }
                        else {
                            // Remove works on the stored list rather than selectedItems, then
                            // writes the result back and reloads.
                            final List list = new ArrayList<>();
                            final EGiftCardCartActivity activity = EGiftCardCartActivity.this;
                            java.lang.Object storedItems;
                            try {
                                final java.lang.Object[] args = new java.lang.Object[2];
                                args[1] = "EGiftCardSelectedItems";
                                args[0] = activity;
                                final int first = 62 - Color.green(0);
                                final float complexToFloat = TypedValue.complexToFloat(0);
                                storedItems = ((java.lang.Class) ClassResolver.resolve(first,
                                        (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 4,
                                        (char) (TextUtils.getCapsMode("", 0, 0) + 44058)))
                                        .getMethod("MediaBrowserCompat$SearchResultReceiver", Context.class,
                                        String.class).invoke(null, args);
                            } catch (Throwable e) {
                                final Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            if (storedItems != null) {
                                final JsonConverter converter = new JsonConverter();
                                String json;
                                try {
                                    final java.lang.Object[] args = new java.lang.Object[2];
                                    args[1] = "EGiftCardSelectedItems";
                                    args[0] = activity;
                                    final int first = View.MeasureSpec.getSize(0) + 62;
                                    final long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                    final float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                    json = (String) ((java.lang.Class) ClassResolver.resolve(first,
                                            (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)
                                            + 5,
                                            (char) ((complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1)
                                            + 44058)))
                                            .getMethod("MediaBrowserCompat$SearchResultReceiver", Context.class,
                                            String.class).invoke(null, args);
                                } catch (Throwable e) {
                                    final Throwable cause = e.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e;
                                }
                                list.addAll(Arrays.asList(converter.fromJson(json, EGiftCard[].class)));
                                for (int j = 0; j < list.size(); ++j) {
                                    // Compares the id as an int, and only the first match is
                                    // removed. If no id matches, the list is written back
                                    // unchanged apart from renumbering.
                                    if (((EGiftCard) list.get(j)).getId() == itemId.intValue()) {
                                        // Removing at j and then breaking stops the loop before it
                                        // could skip the element that shifts into j or remove a
                                        // second match.
                                        list.remove(j);
                                        break;
                                    }
                                }
                                // Positions are renumbered from 1 in list order after the removal.
                                // Example: items at positions 1, 2 and 3 with the second removed
                                // become 1 and 2.
                                int position = 0;
                                while (position < list.size()) {
                                    final EGiftCard item = (EGiftCard) list.get(position);
                                    // Incremented before setPosition, so the first item gets 1,
                                    // not 0.
                                    ++position;
                                    item.setPosition(position);
                                }
                                // An empty list is never written as an empty JSON array; null is
                                // passed for the key instead.
                                if (list.size() > 0) {
                                    // The renumbered list is written back as a JSON array under
                                    // the same key it was read from.
                                    final String updated = converter.toJson(list);
                                    try {
                                        final java.lang.Object[] args = new java.lang.Object[3];
                                        args[2] = updated;
                                        args[1] = "EGiftCardSelectedItems";
                                        args[0] = activity;
                                        final int first = TextUtils.lastIndexOf("", '0') + 63;
                                        final int second = 4 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
                                        final long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                        ((java.lang.Class) ClassResolver.resolve(first, second,
                                                (char) (44058 - (packedPositionForGroup < 0L ? -1
                                                : packedPositionForGroup == 0L ? 0 : 1))))
                                                .getMethod("RemoteActionCompatParcelizer", Context.class,
                                                String.class, String.class).invoke(null, args);
                                    } catch (Throwable e) {
                                        final Throwable cause = e.getCause();
                                        if (cause != null) {
                                            throw cause;
                                        }
                                        throw e;
                                    }
                                }
                                else {
                                    try {
                                        final java.lang.Object[] args = new java.lang.Object[3];
                                        args[2] = null;
                                        args[1] = "EGiftCardSelectedItems";
                                        args[0] = activity;
                                        final int first = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 62;
                                        final long currentThreadTimeMillis = android.os.SystemClock.currentThreadTimeMillis();
                                        ((java.lang.Class) ClassResolver.resolve(first,
                                                5 - (currentThreadTimeMillis < -1L ? -1
                                                : currentThreadTimeMillis == -1L ? 0 : 1),
                                                (char) ((ViewConfiguration.getPressedStateDuration() >> 16) + 44058)))
                                                .getMethod("RemoteActionCompatParcelizer", Context.class,
                                                String.class, String.class).invoke(null, args);
                                    } catch (Throwable e) {
                                        final Throwable cause = e.getCause();
                                        if (cause != null) {
                                            throw cause;
                                        }
                                        throw e;
                                    }
                                }
                                // refreshSelectedItems reads the key again and requests prices for
                                // what remains.
                                EGiftCardCartActivity.this.refreshSelectedItems();
                            }
                        }
                        // The dialog is dismissed after the action has run, so it stays up while
                        // the storage calls and the reload happen.
                        dialog.dismiss();
                    }
                    else if (buttonId == R.id.rightButton) {
                        dialog.dismiss();
                    }
                } catch (Throwable throwable) {
                    throw sneakyThrow(throwable);
                }
            }

            private <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
                throw (T) thrown;
            }
        });
    }
    
    @Override
    public void onBackPressed() {
        // returnToCaller calls onBackPressed, so anything added here also runs whenever the screen
        // leaves without the dashboard flag.
        super.onBackPressed();
    }
    
    /**
     * Screens opened from the drawer or dashboard go to DashboardActivity and finish this one. Any
     * other caller, including one with no extras, gets a normal back press.
     */
    void returnToCaller() {
        if (this.getIntent().getExtras() != null && this.getIntent().getExtras().getBoolean("IsFromDrawerOrDashBoard", false)) {
            this.startActivity(new Intent(this, DashboardActivity.class));
            // finish follows startActivity, so the dashboard is launched before this screen is
            // removed.
            this.finish();
        }
        else {
            this.onBackPressed();
        }
    }
    
    /**
     * On the custom dialog path, a dialog that is already showing is dismissed and shown again
     * rather than stacked. On the ProgressDialog path, a new dialog is built only when none
     * exists, so repeated true values still show a single dialog.
     */
    private void showProgressDialogIfNeeded() {
        try {
            if (this.isDialogReady && this.isDialogEnabled && this.loadingDialog != null) {
                if (this.loadingDialog.isShowing()) {
                    this.loadingDialog.dismiss();
                }
                this.loadingDialog.show();
            }
            else if (this.progressDialog == null) {
                final int progressMessage = R.string.loading_message;
                ProgressDialog dialog;
                try {
                    final java.lang.Object[] args = new java.lang.Object[4];
                    args[3] = null;
                    // The same loading_message id fills both int parameters, and the AsyncTask
                    // argument is null.
                    args[2] = progressMessage;
                    args[1] = progressMessage;
                    args[0] = this;
                    dialog = (ProgressDialog) ((java.lang.Class) ClassResolver.resolve(62
                            - KeyEvent.keyCodeFromString(""), TextUtils.indexOf("", "", 0, 0) + 4,
                            (char) (44058 - (ViewConfiguration.getScrollBarSize() >> 8))))
                            .getMethod("RemoteActionCompatParcelizer", Context.class, int.class, int.class,
                            AsyncTask.class).invoke(null, args);
                } catch (Throwable e) {
                    final Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                this.progressDialog = dialog;
                // Not cancellable by touch or back, so it stays until hideProgressDialog dismisses
                // it.
                this.progressDialog.setCanceledOnTouchOutside(false);
                this.progressDialog.setCancelable(false);
                // show runs only right after a dialog is built; while an earlier one still exists,
                // this branch does nothing.
                this.progressDialog.show();
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }
    
    /**
     * Mirrors the show path: with both flags true and loadingDialog present it only dismisses loadingDialog. The
     * ProgressDialog reference is dropped after dismissal, so the next show builds a fresh one.
     */
    private void hideProgressDialog() {
        // The environment check runs on every hide, under this method's own id.
        final CheckResult environmentCheck = IntegrityChecker.checkEnvironment(0);
        final int expected = environmentCheck.getExpected();
        final int actual = environmentCheck.getActual();
        if (actual != expected) {
            final List<String> list = new ArrayList<String>();
            list.add(environmentCheck.getDetails());
            final IntegrityReport report = new IntegrityReport(actual, expected, 16, list);
            IntegrityReporter.record(1353304635, report);
            IntegrityReporter.handle(1353304635, report);
        }
        // With isDialogReady false the ProgressDialog path runs, whatever isDialogEnabled holds.
        if (this.isDialogReady) {
            if (this.isDialogEnabled && this.loadingDialog != null) {
                this.loadingDialog.dismiss();
                // Returning here skips the ProgressDialog branch; show uses the same three
                // conditions, so on this path no ProgressDialog is ever built.
                return;
            }
        }
        // A ProgressDialog that exists but is not showing is kept, and the show path then leaves
        // it as it is without showing it.
        if (this.progressDialog != null && this.progressDialog.isShowing()) {
            this.progressDialog.dismiss();
            this.progressDialog = null;
        }
    }
    
    /**
     * Shows the billing and card fields, enables continue and sets accessibility descriptions.
     * Callers keep the list at one entry; with more, the last entry's values stay on screen. An
     * empty list changes only the header descriptions and those of fields that still hold text.
     */
    private void showBillingInfo(final List<BillingInfo> list) {
        try {
            if (list.size() > 0) {
                // Set before the views are filled, so the continue path counts as ready as soon as
                // any entry exists.
                this.hasBillingInfo = true;
                for (final BillingInfo info : list) {
                    // Each field is made visible on every pass, which undoes the one-by-one hiding
                    // done by the removal branch of showCancelDialog.
                    this.cardFooterLayout.setVisibility(View.VISIBLE);
                    this.billingHeaderView.setVisibility(View.VISIBLE);
                    this.billingNameView.setVisibility(View.VISIBLE);
                    this.billingEmailView.setVisibility(View.VISIBLE);
                    this.billingAddressView.setVisibility(View.VISIBLE);
                    this.billingCityView.setVisibility(View.VISIBLE);
                    this.billingCountryView.setVisibility(View.VISIBLE);
                    this.billingPhoneView.setVisibility(View.VISIBLE);
                    this.billingSubHeaderView.setVisibility(View.VISIBLE);
                    this.billingInfoLayout.setVisibility(View.VISIBLE);
                    // The prompt and the billing block swap here, so only one of them is shown at
                    // a time.
                    this.cardInfoLayout.setVisibility(View.GONE);
                    this.continueButton.setEnabled(true);
                    this.continueButton.setBackgroundResource(R.color.button_enabled);
                    // String.valueOf turns a null name into the text "null"; the other fields are
                    // passed to setText as they are.
                    this.billingNameView.setText(String.valueOf(info.getName()));
                    this.billingAddressView.setText(info.getAddress());
                    // The line is "city, state zip". Example: "City", "ST" and "12345" give "City,
                    // ST 12345".
                    this.billingCityView.setText(info.getCity() + ", " + info.getState() + " " + info.getZipCode());
                    this.billingCountryView.setText(info.getCountry());
                    // The number is formatted for the given country ISO code.
                    this.billingPhoneView.setText(PhoneNumberUtils.formatNumber(info.getPhoneNumber(), info.getCountryCode()));
                    this.billingEmailView.setText(info.getEmail());
                    // Twelve asterisks followed by the last four digits. Example: "1234" shows as
                    // "************1234".
                    final String maskedNumber = "************" + info.getLastFourDigits();
                    // The icon is set as the background of cardBackButton. A type that matches
                    // nothing yields resource 0, which leaves no background.
                    this.cardBackButton.setBackgroundResource(this.getCardTypeIcon(info.getCardType()));
                    this.cardNumberView.setText(maskedNumber);
                    final ImageView editButton = this.editCardButton;
                    // The edit and remove descriptions are the resource text followed by "<type>
                    // ending with <last four>".
                    final String editDescription = this.getResources().getString(R.string.edit_card_description)
                            + info.getCardType() + " ending with " + info.getLastFourDigits();
                    try {
                        final java.lang.Object[] args = new java.lang.Object[2];
                        args[1] = editDescription;
                        args[0] = editButton;
                        final int first = 62 - Color.green(0);
                        final int second = 4 - (ViewConfiguration.getLongPressTimeout() >> 16);
                        final float length = PointF.length(0.0F, 0.0F);
                        ((java.lang.Class) ClassResolver.resolve(first, second,
                                (char) (44058 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1))))
                                .getMethod("RemoteActionCompatParcelizer", View.class, String.class).invoke(null, args);
                    } catch (Throwable e) {
                        final Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    final ImageView deleteButton = this.deleteCardButton;
                    final String removeDescription = this.getResources().getString(R.string.remove_card_description)
                            + info.getCardType() + " ending with " + info.getLastFourDigits();
                    try {
                        final java.lang.Object[] args = new java.lang.Object[2];
                        args[1] = removeDescription;
                        args[0] = deleteButton;
                        ((java.lang.Class) ClassResolver.resolve(62 - TextUtils.getOffsetAfter("", 0),
                                (ViewConfiguration.getLongPressTimeout() >> 16) + 4,
                                (char) (44058 - (ViewConfiguration.getJumpTapTimeout() >> 16))))
                                .getMethod("RemoteActionCompatParcelizer", View.class, String.class).invoke(null, args);
                    } catch (Throwable e) {
                        final Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    final TextView numberView = this.cardNumberView;
                    // Unlike the two button descriptions, this one has no resource prefix, only
                    // the card type and the last four digits.
                    final String numberDescription = info.getCardType() + " ending with " + info.getLastFourDigits();
                    try {
                        final java.lang.Object[] args = new java.lang.Object[2];
                        args[1] = numberDescription;
                        args[0] = numberView;
                        final float length = PointF.length(0.0F, 0.0F);
                        ((java.lang.Class) ClassResolver.resolve(62
                                - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1),
                                android.text.AndroidCharacter.getMirror('0') - 44,
                                (char) (44058 - (ViewConfiguration.getTouchSlop() >> 8))))
                                .getMethod("RemoteActionCompatParcelizer", View.class, String.class).invoke(null, args);
                    } catch (Throwable e) {
                        final Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
            }
            final TextView headerView = this.billingHeaderView;
            // The header descriptions are set on every call, outside the loop, so they are applied
            // once even when the list holds several entries.
            final String headerDescription = this.getResources().getString(R.string.billing_header_description);
            try {
                final java.lang.Object[] args = new java.lang.Object[2];
                args[1] = headerDescription;
                args[0] = headerView;
                ((java.lang.Class) ClassResolver.resolve((ViewConfiguration.getFadingEdgeLength()
                        >> 16) + 62, 4 - (ViewConfiguration.getJumpTapTimeout() >> 16),
                        (char) (KeyEvent.normalizeMetaState(0) + 44058)))
                        .getMethod("RemoteActionCompatParcelizer", View.class, String.class).invoke(null, args);
            } catch (Throwable e) {
                final Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            final TextView subHeaderView = this.billingSubHeaderView;
            final String subHeaderDescription = this.getResources().getString(R.string.billing_sub_header_description);
            try {
                final java.lang.Object[] args = new java.lang.Object[2];
                args[1] = subHeaderDescription;
                args[0] = subHeaderView;
                final int first = 61 - MotionEvent.axisFromString("");
                final long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                ((java.lang.Class) ClassResolver.resolve(first,
                        3 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1),
                        (char) (44058 - TextUtils.getOffsetBefore("", 0))))
                        .getMethod("RemoteActionCompatParcelizer", View.class, String.class).invoke(null, args);
            } catch (Throwable e) {
                final Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // Descriptions are set only for fields that have text. An empty field keeps whatever
            // description it had before.
            if (!this.billingNameView.getText().toString().equals("")) {
                final TextView nameView = this.billingNameView;
                // The label and the name are joined with no space: a name shown as X gives
                // "Sender's nameX".
                final String description = "Sender's name" + this.billingNameView.getText().toString();
                try {
                    final java.lang.Object[] args = new java.lang.Object[2];
                    args[1] = description;
                    args[0] = nameView;
                    final double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                    final int first = 62 - (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1);
                    final int second = TextUtils.getOffsetAfter("", 0) + 4;
                    final float scrollFriction = ViewConfiguration.getScrollFriction();
                    ((java.lang.Class) ClassResolver.resolve(first, second,
                            (char) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 44057)))
                            .getMethod("RemoteActionCompatParcelizer", View.class, String.class).invoke(null, args);
                } catch (Throwable e) {
                    final Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            if (!this.billingAddressView.getText().toString().equals("")) {
                final TextView addressView = this.billingAddressView;
                // The remaining fields use their own displayed text as the description, so what is
                // read out matches what is shown.
                final String description = addressView.getText().toString();
                try {
                    final java.lang.Object[] args = new java.lang.Object[2];
                    args[1] = description;
                    args[0] = addressView;
                    final int first = TextUtils.getCapsMode("", 0, 0) + 62;
                    final long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                    final float length = PointF.length(0.0F, 0.0F);
                    ((java.lang.Class) ClassResolver.resolve(first,
                            3 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1),
                            (char) ((length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 44058)))
                            .getMethod("RemoteActionCompatParcelizer", View.class, String.class).invoke(null, args);
                } catch (Throwable e) {
                    final Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            if (!this.billingCityView.getText().toString().equals("")) {
                final TextView cityView = this.billingCityView;
                final String description = cityView.getText().toString();
                try {
                    final java.lang.Object[] args = new java.lang.Object[2];
                    args[1] = description;
                    args[0] = cityView;
                    ((java.lang.Class) ClassResolver.resolve(KeyEvent.keyCodeFromString("") + 62,
                            4 - ExpandableListView.getPackedPositionType(0L),
                            (char) (44057 - MotionEvent.axisFromString(""))))
                            .getMethod("RemoteActionCompatParcelizer", View.class, String.class).invoke(null, args);
                } catch (Throwable e) {
                    final Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            if (!this.billingCountryView.getText().toString().equals("")) {
                final TextView countryView = this.billingCountryView;
                final String description = countryView.getText().toString();
                try {
                    final java.lang.Object[] args = new java.lang.Object[2];
                    args[1] = description;
                    args[0] = countryView;
                    final int first = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 62;
                    final long currentThreadTimeMillis = android.os.SystemClock.currentThreadTimeMillis();
                    ((java.lang.Class) ClassResolver.resolve(first,
                            5 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1),
                            (char) ((ViewConfiguration.getFadingEdgeLength() >> 16) + 44058)))
                            .getMethod("RemoteActionCompatParcelizer", View.class, String.class).invoke(null, args);
                } catch (Throwable e) {
                    final Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            if (!this.billingPhoneView.getText().toString().equals("")) {
                final TextView phoneView = this.billingPhoneView;
                final String description = phoneView.getText().toString();
                try {
                    final java.lang.Object[] args = new java.lang.Object[2];
                    args[1] = description;
                    args[0] = phoneView;
                    final int first = 62 - Color.blue(0);
                    final int second = 4 - KeyEvent.normalizeMetaState(0);
                    final long elapsedRealtime = android.os.SystemClock.elapsedRealtime();
                    ((java.lang.Class) ClassResolver.resolve(first, second,
                            (char) (44059 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1))))
                            .getMethod("RemoteActionCompatParcelizer", View.class, String.class).invoke(null, args);
                } catch (Throwable e) {
                    final Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            if (!this.billingEmailView.getText().toString().equals("")) {
                final TextView emailView = this.billingEmailView;
                final String description = emailView.getText().toString();
                try {
                    final java.lang.Object[] args = new java.lang.Object[2];
                    args[1] = description;
                    args[0] = emailView;
                    final long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                    ((java.lang.Class) ClassResolver.resolve(63
                            - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1),
                            4 - (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                            (char) (Color.argb(0, 0, 0, 0) + 44058)))
                            .getMethod("RemoteActionCompatParcelizer", View.class, String.class).invoke(null, args);
                } catch (Throwable e) {
                    final Throwable cause = e.getCause();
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
     * On success with an order number, it clears both stored keys, finishes this screen and opens
     * OrderSummaryActivity with the items, promotions, billing and totals. Success without an
     * order number does nothing. Other statuses show the server message, or a fixed fallback with
     * false as the third argument.
     */
    private void observePlaceOrder() {
        final EGiftCardCartActivity activity = this;
        // Typed Observer<String>, unlike the raw observers in onCreate, so the reply needs no
        // cast.
        this.viewModel.getOrderResult().observe(this, new Observer<String>() {
            @Override
            public void onChanged(final String s) {
                try {
                    if (s != null) {
                        // Parsed into a local for each reply; unlike the items and details
                        // replies, the order reply is not kept on the activity.
                        final PlaceOrderResponse orderResponse = new JsonConverter().fromJson(s, PlaceOrderResponse.class);
                        if (orderResponse != null && orderResponse.getStatus().equals("success")) {
                            if (orderResponse.getData() != null && orderResponse.getData().getOrderNumber() != null) {
                                try {
                                    final java.lang.Object[] args = new java.lang.Object[3];
                                    // Both stored keys are cleared with null before leaving.
                                    args[2] = null;
                                    args[1] = "EGiftCardSelectedItems";
                                    args[0] = activity;
                                    ((java.lang.Class) ClassResolver.resolve(62
                                            - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                                            4 - KeyEvent.normalizeMetaState(0),
                                            (char) (KeyEvent.getDeadChar(0, 0) + 44058)))
                                            .getMethod("RemoteActionCompatParcelizer", Context.class, String.class,
                                            String.class).invoke(null, args);
                                } catch (Throwable e) {
                                    final Throwable cause = e.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e;
                                }
                                try {
                                    final java.lang.Object[] args = new java.lang.Object[3];
                                    args[2] = null;
                                    args[1] = "EGiftCardPaymentDetails";
                                    args[0] = activity;
                                    ((java.lang.Class) ClassResolver.resolve((ViewConfiguration.getJumpTapTimeout()
                                            >> 16) + 62, 3 - TextUtils.indexOf("", '0'),
                                            (char) ((ViewConfiguration.getScrollDefaultDelay() >> 16) + 44058)))
                                            .getMethod("RemoteActionCompatParcelizer", Context.class, String.class,
                                            String.class).invoke(null, args);
                                } catch (Throwable e) {
                                    final Throwable cause = e.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e;
                                }
                                // finish only schedules the close, so the fields read below are
                                // still available.
                                activity.finish();
                                final Intent intent = new Intent(activity, OrderSummaryActivity.class);
                                // paymentItems carries the recipient, amount and design image
                                // merged in by the items observer.
                                intent.putExtra("paymentData", new JsonConverter().toJson(activity.paymentItems));
                                intent.putExtra("paymentpromationdata", new JsonConverter().toJson(activity.promotions));
                                // The drawer/dashboard flag is passed on with the same false
                                // default that returnToCaller uses.
                                intent.putExtra("IsFromDrawerOrDashBoard", activity.getIntent().getExtras() != null && activity.getIntent().getExtras().getBoolean("IsFromDrawerOrDashBoard", false));
                                // A missing promotion count is sent as "0", as the order itself counts it.
                                intent.putExtra("paymentpromationCount", activity.response.getData().getPromotionCount() != null ? String.valueOf(activity.response.getData().getPromotionCount()) : "0");
                                // billingInfoList holds the single entry shown on screen; the
                                // summary screen receives it as a JSON array.
                                intent.putExtra("billingInfo", new JsonConverter().toJson(activity.billingInfoList));
                                // Totals are passed as the items reply returned them, without the
                                // "$" this screen adds when showing them.
                                intent.putExtra("subTotal", activity.response.getData().getSubTotal());
                                intent.putExtra("totalprice", activity.response.getData().getTotalPrice());
                                // The order number comes from this order reply, while the totals
                                // and promotions above come from the earlier items reply.
                                intent.putExtra("ordernumber", orderResponse.getData().getOrderNumber());
                                activity.startActivity(intent);
                            }
                        }
                        else if (orderResponse != null && orderResponse.getMessage() != null) {
                            // A failed order stays on this screen, unlike a failed items reply,
                            // which leaves through returnToCaller.
                            activity.showErrorDialog(orderResponse.getMessage());
                        }
                        else {
                            try {
                                final java.lang.Object[] args = new java.lang.Object[3];
                                args[2] = false;
                                args[1] = "Something went wrong, please try after sometime";
                                args[0] = activity;
                                final long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                final long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                ((java.lang.Class) ClassResolver.resolve((globalActionKeyTimeout < 0L
                                        ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 61,
                                        5 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1),
                                        (char) (44058 - TextUtils.indexOf("", ""))))
                                        .getMethod("write", Activity.class, String.class, boolean.class)
                                        .invoke(null, args);
                            } catch (Throwable e) {
                                final Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                        }
                    }
                } catch (Throwable throwable) {
                    throw sneakyThrow(throwable);
                }
            }

            private <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
                throw (T) thrown;
            }
        });
    }
    
    /**
     * Only request code 200 is handled beyond super. If the result carries
     * io.card.payment.scanResult, card entry reopens with the scanned card; otherwise it opens
     * empty. Both calls pass "EgiftReviewOrderActivity" as the String argument.
     */
    @Override
    public void onActivityResult(final int n, final int n2, final Intent intent) {
        try {
            final Boolean isEditMode = false;
            final CheckResult environmentCheck = IntegrityChecker.checkEnvironment(0);
            final int expected = environmentCheck.getExpected();
            final int actual = environmentCheck.getActual();
            if (actual != expected) {
                final List<String> list = new ArrayList<String>();
                list.add(environmentCheck.getDetails());
                final IntegrityReport report = new IntegrityReport(actual, expected, 16, list);
                IntegrityReporter.record(176174151, report);
                IntegrityReporter.handle(176174151, report);
            }
            // super receives every result before the request code test, so codes other than 200
            // are left to BaseActivity alone.
            super.onActivityResult(n, n2, intent);
            if (n == 200) {
                // A null intent, or one without the scan extra, takes the empty card entry path
                // below.
                if (intent != null && intent.hasExtra("io.card.payment.scanResult")) {
                    // The extra is cast to card.io's CreditCard; copyString below throws
                    // NullPointerException if its formatted card number is null.
                    final io.card.payment.CreditCard creditCard = (io.card.payment.CreditCard) intent.getParcelableExtra("io.card.payment.scanResult");
                    // Only a fixed text is logged; no card data goes to the log.
                    Log.d(EGiftCardCartActivity.TAG, "Card scanned");
                    // Number, expiry, CVV and postal code are taken from the scan; the last
                    // argument is false.
                    final CardEntry.ScannedCard scannedCard = new CardEntry.ScannedCard(this.copyString(creditCard.getFormattedCardNumber()), creditCard.expiryYear, creditCard.expiryMonth, creditCard.cvv, creditCard.postalCode, false);
                    try {
                        ((java.lang.Class) ClassResolver.resolve(61
                                - TextUtils.lastIndexOf("", '0', 0, 0),
                                4 - (ViewConfiguration.getPressedStateDuration() >> 16),
                                (char) (44057 - TextUtils.indexOf("", '0', 0, 0))))
                                .getMethod("MediaBrowserCompat$CustomActionResultReceiver", null).invoke(null, null);
                    } catch (Throwable e) {
                        final Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    final int primaryColor = this.primaryColor;
                    final int secondaryColor = this.secondaryColor;
                    final int accentColor = this.accentColor;
                    try {
                        // The scanned card is the eighth argument and "EgiftReviewOrderActivity"
                        // the seventh; both edit flags stay false.
                        final java.lang.Object[] args = new java.lang.Object[10];
                        args[9] = isEditMode;
                        args[8] = null;
                        args[7] = scannedCard;
                        args[6] = "EgiftReviewOrderActivity";
                        args[5] = null;
                        args[4] = isEditMode;
                        args[3] = accentColor;
                        args[2] = secondaryColor;
                        args[1] = primaryColor;
                        args[0] = this;
                        final long currentThreadTimeMillis = android.os.SystemClock.currentThreadTimeMillis();
                        ((java.lang.Class) ClassResolver.resolve((currentThreadTimeMillis < -1L ? -1
                                : currentThreadTimeMillis == -1L ? 0 : 1) + 61,
                                4 - ExpandableListView.getPackedPositionGroup(0L), (char) (Color.red(0) + 44058)))
                                .getMethod("IconCompatParcelizer", Activity.class, int.class, int.class, int.class,
                                boolean.class, CardEntryOptions.class, String.class,
                                CardEntry.ScannedCard.class, List.class, Boolean.class)
                                .invoke(null, args);
                    } catch (Throwable e) {
                        final Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
                else {
                    try {
                        ((java.lang.Class) ClassResolver.resolve(Drawable.resolveOpacity(0, 0) + 62,
                                Color.rgb(0, 0, 0) + 16777220, (char) (MotionEvent.axisFromString("") + 44059)))
                                .getMethod("MediaBrowserCompat$CustomActionResultReceiver", null).invoke(null, null);
                    } catch (Throwable e) {
                        final Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    final int primaryColor2 = this.primaryColor;
                    final int secondaryColor2 = this.secondaryColor;
                    final int accentColor2 = this.accentColor;
                    try {
                        final java.lang.Object[] args = new java.lang.Object[10];
                        args[9] = isEditMode;
                        args[8] = null;
                        args[7] = null;
                        // Same source name as the scan path, but with no scanned card.
                        args[6] = "EgiftReviewOrderActivity";
                        args[5] = null;
                        args[4] = isEditMode;
                        args[3] = accentColor2;
                        args[2] = secondaryColor2;
                        args[1] = primaryColor2;
                        args[0] = this;
                        ((java.lang.Class) ClassResolver.resolve(62
                                - (ViewConfiguration.getFadingEdgeLength() >> 16), TextUtils.lastIndexOf("", '0') + 5,
                                (char) (Color.blue(0) + 44058)))
                                .getMethod("IconCompatParcelizer", Activity.class, int.class, int.class, int.class,
                                boolean.class, CardEntryOptions.class, String.class,
                                CardEntry.ScannedCard.class, List.class, Boolean.class)
                                .invoke(null, args);
                    } catch (Throwable e) {
                        final Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }
    
    /**
     * Returns a new String with the same characters in the same order. A null input throws
     * NullPointerException.
     */
    private String copyString(final String s) {
        final StringBuilder sb = new StringBuilder();
        for (int i = 0; i < s.length(); ++i) {
            sb.append(s.charAt(i));
        }
        return sb.toString();
    }
    
    /**
     * Confirms removal or edit of the chosen payment card. Remove hides billing, shows the card
     * prompt, disables continue, empties billingInfoList and clears "EGiftCardPaymentDetails".
     * Edit reopens card entry with the current billing list.
     */
    private void showCancelDialog(final boolean removeCard) {
        final CheckResult environmentCheck = IntegrityChecker.checkEnvironment(0);
        final int expected = environmentCheck.getExpected();
        final int actual = environmentCheck.getActual();
        if (actual != expected) {
            final List<String> list = new ArrayList<String>();
            list.add(environmentCheck.getDetails());
            final IntegrityReport report = new IntegrityReport(actual, expected, 16, list);
            IntegrityReporter.record(1601340755, report);
            IntegrityReporter.handle(1601340755, report);
        }
        // Both questions come from string resources, while the empty title and the "YES" and "NO"
        // labels are fixed text.
        ModelPopupFragment.showConfirmation(this, "", removeCard ? this.getString(R.string.remove_card_message) : this.getResources().getString(R.string.edit_card_message), "YES", "NO", ModelPopupFragment.ModelType.ALERTDELETE, new DialogResultCallback() {
            @Override
            public void onDialogResult(final int buttonId, final Dialog dialog, final String input) {
                try {
                    if (buttonId == R.id.leftButton) {
                        if (removeCard) {
                            EGiftCardCartActivity.this.billingInfoLayout.setVisibility(View.GONE);
                            EGiftCardCartActivity.this.cardInfoLayout.setVisibility(View.VISIBLE);
                            EGiftCardCartActivity.this.continueButton.setEnabled(false);
                            EGiftCardCartActivity.this.continueButton.setBackgroundResource(R.color.button_disabled);
                            // Emptied together with the stored details cleared below, so memory
                            // and storage agree.
                            EGiftCardCartActivity.this.billingInfoList.clear();
                            // Only these fields and the block are hidden; billingSubHeaderView,
                            // cardFooterLayout and the card views keep their own visibility.
                            EGiftCardCartActivity.this.billingHeaderView.setVisibility(View.GONE);
                            EGiftCardCartActivity.this.billingNameView.setVisibility(View.GONE);
                            EGiftCardCartActivity.this.billingEmailView.setVisibility(View.GONE);
                            EGiftCardCartActivity.this.billingAddressView.setVisibility(View.GONE);
                            EGiftCardCartActivity.this.billingCityView.setVisibility(View.GONE);
                            EGiftCardCartActivity.this.billingCountryView.setVisibility(View.GONE);
                            EGiftCardCartActivity.this.billingPhoneView.setVisibility(View.GONE);
                            final EGiftCardCartActivity activity = EGiftCardCartActivity.this;
                            try {
                                final java.lang.Object[] args = new java.lang.Object[3];
                                // null clears the stored details, so loadSavedPaymentDetails finds
                                // nothing the next time the screen is created.
                                args[2] = null;
                                args[1] = "EGiftCardPaymentDetails";
                                args[0] = activity;
                                final int first = 62 - (ViewConfiguration.getTouchSlop() >> 8);
                                final long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                ((java.lang.Class) ClassResolver.resolve(first,
                                        (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 5,
                                        (char) ((ViewConfiguration.getPressedStateDuration() >> 16) + 44058)))
                                        .getMethod("RemoteActionCompatParcelizer", Context.class, String.class,
                                        String.class).invoke(null, args);
                            } catch (Throwable e) {
                                final Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                        }
                        else {
                            try {
                                final int first = 62 - ExpandableListView.getPackedPositionType(0L);
                                final int second = 4 - Color.blue(0);
                                final long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                ((java.lang.Class) ClassResolver.resolve(first, second,
                                        (char) (44059
                                        - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1))))
                                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", null)
                                        .invoke(null, null);
                            } catch (Throwable e) {
                                final Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            final EGiftCardCartActivity activity = EGiftCardCartActivity.this;
                            final int primaryColor = activity.primaryColor;
                            final int secondaryColor = EGiftCardCartActivity.this.secondaryColor;
                            final int accentColor = EGiftCardCartActivity.this.accentColor;
                            // The activity's own list object is handed to card entry, holding the
                            // one billing entry currently shown.
                            final List<BillingInfo> billingInfoList = EGiftCardCartActivity.this.billingInfoList;
                            // Edit mode is the only path that passes true for both boolean
                            // arguments and hands over the current billing list.
                            final Boolean isEditMode = true;
                            try {
                                final java.lang.Object[] args = new java.lang.Object[10];
                                args[9] = isEditMode;
                                args[8] = billingInfoList;
                                args[7] = null;
                                // Source name for the edit case; the other card entry calls pass
                                // "" or "EgiftReviewOrderActivity".
                                args[6] = "EgiftPaymentActivityEditCard";
                                args[5] = null;
                                // A primitive true fills the boolean parameter, while index 9
                                // holds the boxed Boolean.
                                args[4] = true;
                                args[3] = accentColor;
                                args[2] = secondaryColor;
                                args[1] = primaryColor;
                                args[0] = activity;
                                ((java.lang.Class) ClassResolver.resolve((android.os.Process.myPid()
                                        >> 22) + 62, android.os.Process.getGidForName("") + 5,
                                        (char) ((ViewConfiguration.getScrollBarFadeDuration() >> 16) + 44058)))
                                        .getMethod("IconCompatParcelizer", Activity.class, int.class, int.class,
                                        int.class, boolean.class, CardEntryOptions.class, String.class,
                                        CardEntry.ScannedCard.class, List.class, Boolean.class)
                                        .invoke(null, args);
                            } catch (Throwable e) {
                                final Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                        }
                        dialog.dismiss();
                    }
                    else if (buttonId == R.id.rightButton) {
                        dialog.dismiss();
                    }
                } catch (Throwable throwable) {
                    throw sneakyThrow(throwable);
                }
            }

            private <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
                throw (T) thrown;
            }
        });
    }
    
    /**
     * Shows the title "OOPS" with a single OK button; only that button's id dismisses the dialog.
     */
    private void showErrorDialog(final String s) {
        final CheckResult environmentCheck = IntegrityChecker.checkEnvironment(0);
        final int expected = environmentCheck.getExpected();
        final int actual = environmentCheck.getActual();
        if (actual != expected) {
            final List<String> list = new ArrayList<String>();
            list.add(environmentCheck.getDetails());
            final IntegrityReport report = new IntegrityReport(actual, expected, 16, list);
            IntegrityReporter.record(-200815798, report);
            IntegrityReporter.handle(-200815798, report);
        }
        // The message is shown as given; both callers pass it only after checking it is non-null.
        ModelPopupFragment.showTitledAlert(this, "OOPS", s, "OK", ModelPopupFragment.ModelType.ALERTTITLE, new DialogResultCallback() {
            @Override
            public void onDialogResult(final int buttonId, final Dialog dialog, final String input) {
                if (buttonId == R.id.confirmButton) {
                    dialog.dismiss();
                }
            }
        });
    }
    
    /**
     * Restores the billing info that handlePaymentDetails saved, including the card type and last
     * four digits copied in before saving. The list is reset to that single entry before it is
     * shown.
     */
    private void loadSavedPaymentDetails() {
        try {
            final CheckResult environmentCheck = IntegrityChecker.checkEnvironment(0);
            final int expected = environmentCheck.getExpected();
            final int actual = environmentCheck.getActual();
            if (actual != expected) {
                final List<String> list = new ArrayList<String>();
                list.add(environmentCheck.getDetails());
                final IntegrityReport report = new IntegrityReport(actual, expected, 16, list);
                IntegrityReporter.record(827267573, report);
                IntegrityReporter.handle(827267573, report);
            }
            java.lang.Object storedDetails;
            try {
                final java.lang.Object[] args = new java.lang.Object[2];
                args[1] = "EGiftCardPaymentDetails";
                args[0] = this;
                final long currentThreadTimeMillis = android.os.SystemClock.currentThreadTimeMillis();
                storedDetails = ((java.lang.Class) ClassResolver.resolve(63
                        - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1),
                        4 - TextUtils.indexOf("", "", 0, 0), (char) (ImageFormat.getBitsPerPixel(0) + 44059)))
                        .getMethod("MediaBrowserCompat$SearchResultReceiver", Context.class, String.class)
                        .invoke(null, args);
            } catch (Throwable e) {
                final Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            if (storedDetails != null) {
                // JSON that parses to null throws NullPointerException at getData below, which
                // leaves through sneakyThrow.
                final JsonConverter converter = new JsonConverter();
                String json;
                try {
                    final java.lang.Object[] args = new java.lang.Object[2];
                    args[1] = "EGiftCardPaymentDetails";
                    args[0] = this;
                    json = (String) ((java.lang.Class) ClassResolver.resolve(62
                            - (KeyEvent.getMaxKeyCode() >> 16), 4 - (ViewConfiguration.getKeyRepeatDelay() >> 16),
                            (char) ((KeyEvent.getMaxKeyCode() >> 16) + 44058)))
                            .getMethod("MediaBrowserCompat$SearchResultReceiver", Context.class, String.class)
                            .invoke(null, args);
                } catch (Throwable e) {
                    final Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Billing info is shown only when the parsed response has data that holds billing
                // info.
                if ((this.paymentDetails = converter.fromJson(json, PaymentDetailsResponse.class)).getData() != null
                        && this.paymentDetails.getData().getBillingInfo() != null) {
                    final PaymentDetailsData data = this.paymentDetails.getData();
                    if (this.billingInfoList != null && this.billingInfoList.size() > 0) {
                        this.billingInfoList.clear();
                    }
                    this.billingInfoList.add(data.getBillingInfo());
                    this.billingInfo = data.getBillingInfo();
                    // Uses the same display path as a live reply, so hasBillingInfo is set and
                    // continue is enabled as well.
                    this.showBillingInfo(this.billingInfoList);
                }
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }
    
    /**
     * Maps a card type name to its icon by matching card.io's CardType names, ignoring case.
     */
    private int getCardTypeIcon(final String s) {
        // The package check runs on every icon lookup, under this method's own id.
        final Context baseContext = this.getBaseContext();
        Context applicationContext;
        if (baseContext != null) {
            applicationContext = baseContext.getApplicationContext();
        }
        else {
            applicationContext = null;
        }
        if (applicationContext != null) {
            final CheckResult packageCheck = IntegrityChecker.checkPackage(applicationContext, 0);
            final int expected = packageCheck.getExpected();
            final int actual = packageCheck.getActual();
            if (actual != expected) {
                final IntegrityReport report = new IntegrityReport(actual, expected, 4);
                IntegrityReporter.record(-1080915190, report);
                IntegrityReporter.handle(-1080915190, report);
            }
        }
        // s must not be null; calling equalsIgnoreCase on null throws NullPointerException.
        if (s.equalsIgnoreCase(io.card.payment.CardType.VISA.name)) {
            return R.drawable.ic_card_visa;
        }
        if (s.equalsIgnoreCase(io.card.payment.CardType.AMEX.name)) {
            return R.drawable.ic_card_amex;
        }
        if (s.equalsIgnoreCase(io.card.payment.CardType.MASTERCARD.name)) {
            return R.drawable.ic_card_mastercard;
        }
        if (s.equalsIgnoreCase(io.card.payment.CardType.DISCOVER.name)) {
            return R.drawable.ic_card_discover;
        }
        if (s.equalsIgnoreCase(io.card.payment.CardType.DINERSCLUB.name)) {
            return R.drawable.ic_card_diners_club;
        }
        if (s.equalsIgnoreCase(io.card.payment.CardType.JCB.name)) {
            return R.drawable.ic_card_jcb;
        }
        // Names are tested in a fixed order and the first match wins; a name matching none of the
        // seven falls through to 0.
        if (s.equalsIgnoreCase(io.card.payment.CardType.UNKNOWN.name)) {
            return R.drawable.ic_card_unknown;
        }
        // 0 is not a drawable id; setBackgroundResource(0) removes the background instead.
        return 0;
    }

    // Base64-decodes, reverses and XORs the bytes with xorKey
    private String decodeString(String s) {
        // Flag 0 is Base64.DEFAULT. Input with bad padding throws IllegalArgumentException.
        byte[] decoded = Base64.decode(s, 0);
        byte[] parsed = new byte[decoded.length];
        // Both bytes widen to int with sign extension before the XOR, and the cast back to byte
        // keeps only the low eight bits, so the result equals a plain byte XOR.
        for (int i = 0; i < decoded.length; i++) {
            // Output index i takes input byte length-1-i. Example: decoded bytes b0 b1 b2 become
            // b2^k b1^k b0^k.
            parsed[i] = (byte) (decoded[decoded.length - i - 1] ^ xorKey);
        }
        // Malformed UTF-8 sequences become replacement characters rather than throwing.
        return new String(parsed, StandardCharsets.UTF_8);
    }

    /**
     * Called once from the static initializer, so the key is set before any instance can call
     * decodeString.
     */
    static void initXorKey() {
       xorKey = -126;
    }

    @Override
    public void attachBaseContext(Context context) {
        // Stores the context that getBaseContext and getApplicationContext later return.
        super.attachBaseContext(context);
    }

    @Override
    public Context getApplicationContext() {
        return super.getApplicationContext();
    }

    /**
     * Plain forward to super; the context guards in onCreate, confirmItemAction and
     * getCardTypeIcon call it.
     */
    @Override
    public Context getBaseContext() {
        return super.getBaseContext();
    }

    @Override
    public Resources getResources() {
        // Plain forward to super; titles, colors, the loader flag and every message string on this
        // screen are read through it.
        return super.getResources();
    }

    @Override
    public void onPause() {
        // Observers stay registered; LiveData stops delivering to them once the activity is
        // stopped and resumes when it starts again.
        super.onPause();
    }

    /**
     * Used by the activity's own methods in the same way as the copies in the anonymous listeners.
     * Callers write "throw sneakyThrow(t)" so the compiler sees the statement end.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
