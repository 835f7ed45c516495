/*
 * Runs the payment step for a store check-in: it shows the order items and totals, the tip and a
 * saved card, and it submits the payment. onCreate runs context and file integrity checks,
 * inflates the layout, then calls initTitle, bindViews, setClickListeners and setupCardSection in
 * that order, because each later step reads views or intent values that an earlier one set. Every
 * onResume calls loadTipData, which may start LoadTipSummaryTask and always starts LoadCardsTask.
 * The card task's result drives populateSummary, which sets the totals, the tip display, whether
 * the pay and continue controls are enabled, and the default card. The pay button starts
 * SubmitPaymentTask, which opens PaymentReceiptActivity on success. The static loadTask,
 * paymentSucceeded and subTotal are shared across instances and with the tasks.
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
import android.telephony.cdma.CdmaCellLocation;
import android.text.SpannableString;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.PaymentReceiptActivity;
import app.ServiceException;
import app.TipEntryActivity;

import org.json.JSONException;
import org.json.JSONObject;

public class CheckInPaymentActivity extends BaseActivity implements View.OnClickListener {
  /**
   * Holds the most recently started loading task. loadTipData overwrites it, and
   * LoadTipSummaryTask's completion and cancel paths and SubmitPaymentTask's cancel path set it
   * back to null.
   */
  public static AsyncTask<?, ?, ?> loadTask;
  /**
   * Only SubmitPaymentTask writes it in this class, setting it true after a "success" result.
   * Because it is static, it carries into later instances, where showNoTipSummary uses it to show
   * a read-only 0.00 tip.
   */
  public static boolean paymentSucceeded;
  /**
   * Amount due minus discount in the form String.valueOf(Double) gives, for example "40.0" for
   * 45.50 - 5.50, not two decimals. computeTotal writes it, the pay check compares the tip against
   * it, and both TipEntryActivity launches pass it on.
   */
  public static String subTotal;
  // counters that pick one of two branches in onClick
  private static int clickCounter = 1;
  /**
   * The single key byte that decodeText XORs into every decoded byte.
   */
  private static byte xorKey = -126;
  private static int clickSeed;

  /**
   * True only after selectFirstCard has found and shown a default card. updateCardsFlag and
   * selectFirstCard reset it to false before they look at a non-null list.
   */
  boolean cardSelected;
  String cardType;
  /**
   * Starts as an empty CheckInSummary from setupCardSection and is replaced by
   * LoadTipSummaryTask's parsed result. populateSummary reads its order, and the continue tap and
   * updateContinueButton read its rewards.
   */
  CheckInSummary tipSummary;
  StoreInfo storeInfo;
  List<Reward> summaryItems;
  /**
   * The last computed pay total. showTipSummary and populateSummary include subtotal, fee, tax and
   * tip, while showNoTipSummary uses only subtotal and tip, and populateSummary briefly stores a
   * tip-free sum here. Its meaning therefore depends on which of these ran last.
   */
  java.lang.Double grandTotal;
  String storeCode;
  /**
   * The tip as a decimal string that the totals parse with Double.parseDouble. After computeTotal
   * it is either the stored non-empty tip or "0.00".
   */
  String tipValue = "0.00";
  /**
   * Two-decimal form of the tip, set by computeTotal only when a non-zero tip is stored.
   * showNoTipSummary displays this field directly, so it holds whatever the latest such
   * computeTotal call produced.
   */
  String tipValueFormatted;
  String storeName;
  String cardId;
  /**
   * Horizontal spacing unit, about 1.5% of screenWidth. bindViews multiplies it to get most side
   * margins.
   */
  private int unitSpacing;
  /**
   * Vertical spacing unit, about 0.9% of screenHeight. It is used for top and bottom margins and
   * for the square lock and continue sizes.
   */
  private int spacing;
  int mediumWidth;
  int mediumHeight;
  int wideMargin;
  int wideMarginAlt;
  int largeWidth;
  int largeHeight;
  int smallWidth;
  int smallHeight;
  SummaryAdapter tipAdapter;
  String checkInCode;
  private ImageView cardIcon;
  private ImageView backButton;
  private ImageView cardLogoView;
  String cardBrand;
  private TextView tipLabelText;
  private TextView tipAmountText;
  private TextView tipCountText;
  private TextView cardInfoText;
  private TextView cardNumberText;
  private TextView cardAddressText;
  private TextView addTipText;
  private TextView cardExpiryText;
  private TextView cardHolderText;
  private TextView subtotalText;
  private TextView totalText;
  private TextView subtotalTitle;
  private TextView cardTotalText;
  private TextView titleText;
  private TextView headerText;
  private TextView checkInText;
  private TextView noCardHint;
  private TextView tipPercentText;
  private LinearLayout continueLayout;
  private LinearLayout tipButtonsLayout;
  private LinearLayout cardInfoLayout;
  private LinearLayout tipInputLayout;
  private LinearLayout selectCardLayout;
  private LinearLayout changeCardLayout;
  private ImageView lockIcon;
  private ImageView clearTipButton;
  private ImageView cardBrandIcon;
  private Button payButton;
  private RecyclerView tipList;
  private RelativeLayout tipSummaryContainer;
  private RelativeLayout tipButtonContainer;
  private RelativeLayout cardPayLayout;
  private ProgressDialog progressDialog;
  /**
   * Null until LoadCardsTask stores the fetched list. A null list, an empty list and a list
   * without a default card take different paths in selectFirstCard.
   */
  List<SavedCard> cards = null;
  /**
   * Decides in populateSummary between the enabled and the disabled summary. updateCardsFlag sets
   * it from the list size, and selectFirstCard then overrides it with whether a default card was
   * found.
   */
  boolean hasSavedCards = false;
  OrderTotals tipTotals;
  /**
   * Built by selectFirstCard from the default card's last digits and id. It is passed to
   * TipEntryActivity and to submitPayment, and it stays null while no default card has been found.
   */
  PaymentCard selectedCard;
  /**
   * Number of rewards in the parsed summary, kept as a double and shown through intValue in
   * tipCountText. 0.0 shows as "0", which keeps the continue area locked.
   */
  java.lang.Double itemCount = 0.0;
  boolean tipSetManually = false;
  /**
   * Set true in selectFirstCard when the helper's write returns true for "isShowDeleteCard".
   * loadTipData uses it to choose between its two read(this, true) calls.
   */
  boolean hasCardOnFile = false;
  /**
   * Makes populateSummary's clear-and-recompute of the stored tip run at most once per instance.
   */
  boolean tipDialogShown = false;
  private boolean hasCards;
  String formattedTipTotal;
  String formattedTotal;

  @Override
  public void onCreate(Bundle savedInstanceState) {

    // Both integrity checks need the application context and are skipped when the base context or
    // its application context is null. A mismatch between the expected and actual values is
    // recorded and reported under the same id, and the activity still starts.
    Context baseContext = getBaseContext();
    Context applicationContext = null;

    if (baseContext != null) {
      applicationContext = baseContext.getApplicationContext();
    }

    if (applicationContext != null) {
      CheckResult check = IntegrityChecker.checkContext(applicationContext, 492807930);
      int expected = check.getExpected();
      int actual = check.getActual();
      if (actual != expected) {
        IntegrityEvent event = new IntegrityEvent(actual, expected, 512);
        IntegrityReporter.record(492807930, event);
        IntegrityReporter.report(492807930, event);
      }
    }

    Context baseContext1 = getBaseContext();
    Context applicationContext1 = null;
    if (baseContext1 != null) {
      applicationContext1 = baseContext1.getApplicationContext();
    }
    if (applicationContext1 != null) {
      // The file check receives the current count of the app's private files. On a count mismatch,
      // the payload holds two parenthesized, comma-joined lists, missing files first and extra
      // files second; for missing files a and b and no extra files, these are "(a, b)" and "()".
      FileCheckResult fileCheck = IntegrityChecker.checkFiles(applicationContext1, applicationContext1.fileList().length);
      int expected = fileCheck.getExpectedCount();
      int actual = fileCheck.getActualCount();
      if (actual != expected) {
        List payload = new ArrayList<>();
        List<String> list = fileCheck.getMissingFiles();
        String extraFiles = "";
        String missingFiles = "";
        if (list != null) {
          Iterator it = fileCheck.getMissingFiles().iterator();
          while (it.hasNext()) {
            missingFiles = missingFiles + ((String) it.next());
            if (it.hasNext()) {
              missingFiles = missingFiles + ", ";
            }
          }
        }
        payload.add("(" + missingFiles + ")");
        if (fileCheck.getExtraFiles() != null) {
          Iterator it2 = fileCheck.getExtraFiles().iterator();
          while (it2.hasNext()) {
            extraFiles = extraFiles + ((String) it2.next());
            if (it2.hasNext()) {
              extraFiles = extraFiles + ", ";
            }
          }
        }
        payload.add("(" + extraFiles + ")");
        IntegrityEvent event2 = new IntegrityEvent(actual, expected, 8, payload);
        IntegrityReporter.record(492807930, event2);
        IntegrityReporter.report(492807930, event2);
      }
    }
    // The checks run before super.onCreate. The layout is inflated without a parent and added at
    // index 0 of contentFrame, which this class does not declare and so inherits from
    // BaseActivity.
    super.onCreate(savedInstanceState);
    View inflate = ((LayoutInflater) getSystemService("layout_inflater")).inflate(R.layout.activity_check_in_payment, null, false);
    this.contentFrame.addView(inflate, 0);
    initTitle();
    bindViews();
    setClickListeners();
    // The order matters: setupCardSection reads storeName and checkInCode, which initTitle copies
    // from the intent, and it also uses the views that bindViews looks up.
    setupCardSection();
  }

  /**
   * Sets the toolbar title from the "title" extra or falls back to tip_title, swaps the menu
   * button for the close button, and copies checkInCode, storeCode and storeName from the extras.
   * Without extras these stay null, which sends several later taps to the helper's read(activity,
   * true) instead of to TipEntryActivity, RewardsActivity or a payment submit.
   */
  private void initTitle() {
    try {
      this.drawerLayout.setDrawerLockMode(1);
      Intent intent = getIntent();

      if (intent.getStringExtra("title") != null) {
        this.toolbarTitle.setText(intent.getStringExtra("title"));
      } else {
        this.toolbarTitle.setText(getResources().getString(R.string.tip_title));
      }

      EllipsisTextView titleView = this.toolbarTitle;
      // the helper classes are loaded at runtime and called by method name
      try {
        java.lang.Object[] args = {titleView, 26};
        ((java.lang.Class) HiddenClassLoader.load((ViewConfiguration.getJumpTapTimeout() >> 16) + 62,
                4 - TextUtils.indexOf("", "", 0), (char) ((android.os.Process.myPid() >> 22) + 44058)))
                .getMethod("RemoteActionCompatParcelizer", EllipsisTextView.class, int.class).invoke(null, args);
      } catch (Throwable e) {
        // Method.invoke wraps any exception the called helper throws in an
        // InvocationTargetException. Rethrowing getCause surfaces the helper's own exception, and
        // a throwable without a cause is rethrown as it is. The same unwrap follows every runtime
        // helper call in this class.
        Throwable cause = e.getCause();
        if (cause != null) {
          throw cause;
        }
        throw e;
      }

      this.menuButton.setVisibility(View.GONE);
      this.closeButton.setVisibility(View.VISIBLE);
      // The action bar is recolored only when the activity has one.
      if (getActionBar() != null) {
        getActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.action_bar_background)));
      }
      if (getIntent().getExtras() != null) {
        this.checkInCode = intent.getStringExtra("checkInCode");
        this.storeCode = intent.getStringExtra("storeCode");
        this.storeName = intent.getStringExtra("storeName");
      }
      Boolean showDeleteCard = true;
      try {
        // Passes "isShowDeleteCard" with true here; the back-button branch of onClick makes the
        // same call with false.
        java.lang.Object[] args = {this, "isShowDeleteCard", showDeleteCard};
        ((java.lang.Class) HiddenClassLoader.load(62 - KeyEvent.normalizeMetaState(0),
                View.resolveSizeAndState(0, 0, 0) + 4,
                (char) ((byte) KeyEvent.getModifierMetaStateMask() + 44059)))
                .getMethod("IconCompatParcelizer", Context.class, String.class, Boolean.class).invoke(null, args);
      } catch (Throwable e) {
        Throwable cause = e.getCause();
        if (cause != null) {
          throw cause;
        }
        throw e;
      }
    } catch (Throwable th) {
      // rethrow throws the original throwable unchanged, so a checked exception from the helpers
      // leaves this method without a throws clause.
      throw rethrow(th);
    }
  }

  /**
   * Looks up every view, sizes the views relative to the screen and assigns their typefaces. It
   * first runs an environment integrity check, which is reported under its own id.
   */
  private void bindViews() {
    try {
      Context baseContext = getBaseContext();
      Context applicationContext = null;

      if (baseContext != null) {
        applicationContext = baseContext.getApplicationContext();
      }

      if (applicationContext != null) {
        CheckResult check = IntegrityChecker.checkEnvironment(applicationContext, 0);
        int expected = check.getExpected();
        int actual = check.getActual();
        if (actual != expected) {
          IntegrityEvent event = new IntegrityEvent(actual, expected, 4);
          IntegrityReporter.record(-1400047858, event);
          IntegrityReporter.report(-1400047858, event);
        }
      }

      this.headerText = findViewById(R.id.header_text);
      this.subtotalText = findViewById(R.id.subtotal_text);
      this.checkInText = findViewById(R.id.check_in_text);
      this.cardNumberText = findViewById(R.id.card_number_text);
      this.tipSummaryContainer = findViewById(R.id.tip_summary_container);
      this.backButton = findViewById(R.id.back_button);
      this.tipList = findViewById(R.id.tip_list);
      this.cardAddressText = findViewById(R.id.card_address_text);
      this.tipLabelText = findViewById(R.id.tip_label_text);
      this.titleText = findViewById(R.id.title_text);
      this.tipButtonsLayout = findViewById(R.id.tip_buttons_layout);
      this.subtotalTitle = findViewById(R.id.subtotal_title);
      this.cardExpiryText = findViewById(R.id.card_expiry_text);
      this.cardHolderText = findViewById(R.id.card_holder_text);
      this.cardTotalText = findViewById(R.id.card_total_text);
      this.totalText = findViewById(R.id.total_text);
      this.noCardHint = findViewById(R.id.no_card_hint);
      this.addTipText = findViewById(R.id.add_tip_text);
      this.tipAmountText = findViewById(R.id.tip_amount_text);
      this.cardInfoText = findViewById(R.id.card_info_text);
      this.tipCountText = findViewById(R.id.tip_count_text);
      this.lockIcon = findViewById(R.id.lock_icon);
      this.clearTipButton = findViewById(R.id.clear_tip_button);
      this.cardBrandIcon = findViewById(R.id.card_brand_icon);
      this.payButton = findViewById(R.id.pay_button);
      this.tipInputLayout = findViewById(R.id.tip_input_layout);
      this.cardPayLayout = findViewById(R.id.card_pay_layout);
      this.continueLayout = findViewById(R.id.continue_layout);
      this.cardInfoLayout = findViewById(R.id.card_info_layout);
      this.tipButtonContainer = findViewById(R.id.tip_button_container);
      this.cardIcon = findViewById(R.id.card_icon);
      this.tipPercentText = findViewById(R.id.tip_percent_text);
      this.selectCardLayout = findViewById(R.id.select_card_layout);
      this.cardLogoView = findViewById(R.id.card_logo_view);
      this.changeCardLayout = findViewById(R.id.change_card_layout);
      // All sizes are fractions of the inherited screen and window dimensions, truncated by the
      // int cast. For a 1080 by 1920 screen with windowWidth 1080, this gives unitSpacing 16,
      // spacing 17, medium 48, both wide margins 119, large 81 and small 37 pixels.
      this.unitSpacing = (int) (screenWidth * 0.0153d);
      this.spacing = (int) (screenHeight * 0.0089d);
      this.mediumWidth = (int) (screenWidth * 0.045d);
      this.mediumHeight = (int) (screenWidth * 0.045d);
      // Both wide margins share the single value computed from windowWidth.
      int i = (int) (windowWidth * 0.1111d);
      this.wideMarginAlt = i;
      this.wideMargin = i;
      this.largeWidth = (int) (screenWidth * 0.075d);
      this.largeHeight = (int) (screenWidth * 0.075d);
      this.smallWidth = (int) (screenWidth * 0.035d);
      this.smallHeight = (int) (screenWidth * 0.035d);
      RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) this.backButton.getLayoutParams();
      // The back button gets one unit of left margin and six units of right margin, and a square
      // medium size, for example 48 pixels.
      layoutParams.setMargins(this.unitSpacing, 0, this.unitSpacing * 6, 0);
      layoutParams.height = this.mediumHeight;
      layoutParams.width = this.mediumWidth;
      this.backButton.setLayoutParams(layoutParams);
      RelativeLayout.LayoutParams layoutParams2 = (RelativeLayout.LayoutParams) this.tipInputLayout.getLayoutParams();
      layoutParams2.setMargins(0, this.spacing * 2, 0, this.spacing);
      this.tipInputLayout.setLayoutParams(layoutParams2);
      LinearLayout.LayoutParams layoutParams3 = (LinearLayout.LayoutParams) this.tipLabelText.getLayoutParams();
      layoutParams3.setMargins(this.unitSpacing * 3, 0, this.unitSpacing * 3, 0);
      this.tipLabelText.setLayoutParams(layoutParams3);
      LinearLayout.LayoutParams layoutParams4 = (LinearLayout.LayoutParams) this.tipSummaryContainer.getLayoutParams();
      layoutParams4.setMargins(this.unitSpacing * 2, this.spacing / 2, this.unitSpacing * 2, 0);
      this.tipSummaryContainer.setLayoutParams(layoutParams4);
      LinearLayout.LayoutParams layoutParams5 = (LinearLayout.LayoutParams) this.lockIcon.getLayoutParams();
      layoutParams5.setMargins(0, this.spacing * 2, 0, this.spacing);
      // The lock icon and the continue area are squares sized in vertical spacing units, 5 and 15
      // spacings, for example 85 and 255 pixels with spacing 17.
      layoutParams5.width = this.spacing * 5;
      layoutParams5.height = this.spacing * 5;
      this.lockIcon.setLayoutParams(layoutParams5);
      RelativeLayout.LayoutParams layoutParams6 = (RelativeLayout.LayoutParams) this.continueLayout.getLayoutParams();
      layoutParams6.setMargins(0, this.spacing, 0, this.spacing);
      layoutParams6.width = this.spacing * 15;
      layoutParams6.height = this.spacing * 15;
      this.continueLayout.setLayoutParams(layoutParams6);
      LinearLayout.LayoutParams layoutParams7 = (LinearLayout.LayoutParams) this.subtotalTitle.getLayoutParams();
      layoutParams7.setMargins(0, this.spacing, 0, 0);
      this.subtotalTitle.setLayoutParams(layoutParams7);
      LinearLayout.LayoutParams layoutParams8 = (LinearLayout.LayoutParams) this.cardTotalText.getLayoutParams();
      layoutParams8.setMargins(0, this.spacing, 0, 0);
      this.cardTotalText.setLayoutParams(layoutParams8);
      LinearLayout.LayoutParams layoutParams9 = (LinearLayout.LayoutParams) this.cardExpiryText.getLayoutParams();
      layoutParams9.setMargins(0, this.spacing, 0, 0);
      this.cardExpiryText.setLayoutParams(layoutParams9);
      LinearLayout.LayoutParams layoutParams10 = (LinearLayout.LayoutParams) this.totalText.getLayoutParams();
      layoutParams10.setMargins(0, this.spacing, 0, this.spacing);
      this.totalText.setLayoutParams(layoutParams10);
      LinearLayout.LayoutParams layoutParams11 = (LinearLayout.LayoutParams) this.cardHolderText.getLayoutParams();
      layoutParams11.setMargins(0, this.spacing, 0, 0);
      this.cardHolderText.setLayoutParams(layoutParams11);
      LinearLayout.LayoutParams layoutParams12 = (LinearLayout.LayoutParams) this.tipAmountText.getLayoutParams();
      layoutParams12.setMargins(0, 0, 0, this.spacing);
      this.tipAmountText.setLayoutParams(layoutParams12);
      LinearLayout.LayoutParams layoutParams13 = (LinearLayout.LayoutParams) this.clearTipButton.getLayoutParams();
      layoutParams13.setMargins(this.unitSpacing * 2, this.spacing / 2, 0, this.spacing);
      layoutParams13.height = this.smallHeight;
      layoutParams13.width = this.smallWidth;
      this.clearTipButton.setLayoutParams(layoutParams13);
      RelativeLayout.LayoutParams layoutParams14 = (RelativeLayout.LayoutParams) this.tipList.getLayoutParams();
      layoutParams14.setMargins(this.unitSpacing * 3, this.spacing * 2, this.unitSpacing * 3, 0);
      this.tipList.setLayoutParams(layoutParams14);
      RelativeLayout.LayoutParams layoutParams15 = (RelativeLayout.LayoutParams) this.cardBrandIcon.getLayoutParams();
      layoutParams15.height = this.largeHeight;
      layoutParams15.width = this.largeWidth;
      this.cardBrandIcon.setLayoutParams(layoutParams15);
      LinearLayout.LayoutParams layoutParams16 = (LinearLayout.LayoutParams) this.cardIcon.getLayoutParams();
      layoutParams16.setMargins(this.unitSpacing * 4, 0, this.unitSpacing, 0);
      // cardIcon and, further down, cardLogoView are twice the small size, for example 74 pixels
      // square with smallWidth 37.
      layoutParams16.height = this.smallHeight * 2;
      layoutParams16.width = this.smallWidth * 2;
      this.cardIcon.setLayoutParams(layoutParams16);
      LinearLayout.LayoutParams layoutParams17 = (LinearLayout.LayoutParams) this.tipPercentText.getLayoutParams();
      layoutParams17.setMargins(this.unitSpacing, 0, this.unitSpacing * 4, 0);
      this.tipPercentText.setLayoutParams(layoutParams17);
      LinearLayout.LayoutParams layoutParams18 = (LinearLayout.LayoutParams) this.cardLogoView.getLayoutParams();
      layoutParams18.setMargins(this.unitSpacing * 4, 0, this.unitSpacing * 4, 0);
      layoutParams18.height = this.smallHeight * 2;
      layoutParams18.width = this.smallWidth * 2;
      // 17 is Gravity.CENTER, the horizontal and vertical centering flags combined.
      layoutParams18.gravity = 17;
      this.cardLogoView.setLayoutParams(layoutParams18);
      LinearLayout.LayoutParams layoutParams19 = (LinearLayout.LayoutParams) this.changeCardLayout.getLayoutParams();
      layoutParams19.setMargins(0, 0, 0, 0);
      layoutParams19.height = this.mediumHeight * 2;
      // The change-card option is six medium widths wide and two medium heights tall, for example
      // 288 by 96 pixels.
      layoutParams19.width = this.mediumWidth * 6;
      this.changeCardLayout.setLayoutParams(layoutParams19);

      if (useAltTitleTypeface) {
        toolbarTitle.setTypeface(altTitleTypeface);
      } else {
        toolbarTitle.setTypeface(regularTypeface);
      }
      toolbarTitle.setTypeface(this.regularTypeface);
      // Labels, headings, the count and the pay button use regularTypeface; the amounts, address,
      // hint and tip texts below use lightTypeface.
      this.headerText.setTypeface(this.regularTypeface);
      this.checkInText.setTypeface(this.regularTypeface);
      this.cardNumberText.setTypeface(this.regularTypeface);
      this.titleText.setTypeface(this.regularTypeface);
      this.subtotalTitle.setTypeface(this.regularTypeface);
      this.cardExpiryText.setTypeface(this.regularTypeface);
      this.cardHolderText.setTypeface(this.regularTypeface);
      this.addTipText.setTypeface(this.regularTypeface);
      this.payButton.setTypeface(this.regularTypeface);
      this.tipCountText.setTypeface(this.regularTypeface);
      this.tipPercentText.setTypeface(this.regularTypeface);
      this.subtotalText.setTypeface(this.lightTypeface);
      this.cardInfoText.setTypeface(this.lightTypeface);
      this.cardAddressText.setTypeface(this.lightTypeface);
      this.tipLabelText.setTypeface(this.lightTypeface);
      this.cardTotalText.setTypeface(this.lightTypeface);
      this.totalText.setTypeface(this.lightTypeface);
      this.noCardHint.setTypeface(this.lightTypeface);
      this.tipAmountText.setTypeface(this.lightTypeface);
      TextView headerText = this.headerText;
      try {
        // Each read(TextView, int) call hands one view and one number to the runtime helper. The
        // numbers differ from view to view and are passed as they are.
        java.lang.Object[] args = {headerText, 42};
        ((java.lang.Class) HiddenClassLoader.load(MotionEvent.axisFromString("") + 63,
                4 - (android.os.Process.myTid() >> 22), (char) (Color.green(0) + 44058)))
                .getMethod("read", TextView.class, int.class).invoke(null, args);
      } catch (Throwable e) {
        Throwable cause = e.getCause();
        if (cause != null) {
          throw cause;
        }
        throw e;
      }
      TextView tipPercentText = this.tipPercentText;
      try {
        java.lang.Object[] args = {tipPercentText, 8};
        long currentThreadTimeMillis = android.os.SystemClock.currentThreadTimeMillis();
        ((java.lang.Class) HiddenClassLoader.load((currentThreadTimeMillis < -1L ? -1
                : currentThreadTimeMillis == -1L ? 0 : 1) + 61,
                4 - (ViewConfiguration.getDoubleTapTimeout() >> 16), (char) (Color.blue(0) + 44058)))
                .getMethod("read", TextView.class, int.class).invoke(null, args);
      } catch (Throwable e) {
        Throwable cause = e.getCause();
        if (cause != null) {
          throw cause;
        }
        throw e;
      }
      TextView tipLabelText = this.tipLabelText;
      try {
        java.lang.Object[] args = {tipLabelText, 13};
        ((java.lang.Class) HiddenClassLoader.load(View.getDefaultSize(0, 0) + 62,
                4 - TextUtils.indexOf("", "", 0),
                (char) ((ViewConfiguration.getScrollBarFadeDuration() >> 16) + 44058)))
                .getMethod("read", TextView.class, int.class).invoke(null, args);
      } catch (Throwable e) {
        Throwable cause = e.getCause();
        if (cause != null) {
          throw cause;
        }
        throw e;
      }
      this.continueLayout.setClickable(true);
      TextView cardNumberText = this.cardNumberText;
      try {
        // Passes the card number view together with two empty strings and true.
        java.lang.Object[] args = {cardNumberText, "", "", true};
        ((java.lang.Class) HiddenClassLoader.load(62 - (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                4 - ExpandableListView.getPackedPositionType(0L), (char) (View.MeasureSpec.getMode(0) + 44058)))
                .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class, String.class,
                String.class, boolean.class).invoke(null, args);
      } catch (Throwable e) {
        Throwable cause = e.getCause();
        if (cause != null) {
          throw cause;
        }
        throw e;
      }
    } catch (Throwable th) {
      throw rethrow(th);
    }
  }

  @Override
  public void onResume() {
    super.onResume();
    // Because this reload runs on every resume, the tip and cards are refreshed after the user
    // returns from TipEntryActivity, PaymentMethodsActivity or RewardsActivity.
    loadTipData();
  }

  /**
   * Starts the background loads. When the helper's service field is set and findCheckIn finds
   * something for storeCode, LoadTipSummaryTask starts; otherwise one of two read(this, true)
   * calls runs, chosen by hasCardOnFile. Exceptions from this part are swallowed, and
   * LoadCardsTask then starts.
   */
  private void loadTipData() {
    try {
      try {
        // When the static service field is null, neither the summary task nor either read call
        // runs, and only the card load follows.
        if (((java.lang.Class) HiddenClassLoader.load(View.combineMeasuredStates(0, 0) + 62,
                (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 4,
                (char) (44058 - (android.os.Process.myTid() >> 22))))
                .getField("setHideOnContentScrollEnabled").get(null) != null) {
          int i = TextUtils.getOffsetBefore("", 0) + 62;
          float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
          if (((ServiceApi) ((java.lang.Class) HiddenClassLoader.load(i,
                  (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 4,
                  (char) (MotionEvent.axisFromString("") + 44059)))
                  .getField("setHideOnContentScrollEnabled").get(null))
                  .findCheckIn(this, storeCode) != null) {
            loadTask = new LoadTipSummaryTask().execute(new Void[0]);
          } else if (this.hasCardOnFile) {
            try {
              java.lang.Object[] args = {this, true};
              ((java.lang.Class) HiddenClassLoader.load((byte) KeyEvent.getModifierMetaStateMask() + 63,
                      4 - View.MeasureSpec.getSize(0), (char) (View.resolveSizeAndState(0, 0, 0) + 44058)))
                      .getMethod("read", Activity.class, boolean.class).invoke(null, args);
            } catch (Throwable e) {
              Throwable cause = e.getCause();
              if (cause != null) {
                throw cause;
              }
              throw e;
            }
          } else {
            try {
              java.lang.Object[] args = {this, true};
              int i2 = ExpandableListView.getPackedPositionType(0L) + 62;
              long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
              ((java.lang.Class) HiddenClassLoader.load(i2,
                      5 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1),
                      (char) (44058 - Drawable.resolveOpacity(0, 0))))
                      .getMethod("read", Activity.class, boolean.class).invoke(null, args);
            } catch (Throwable e) {
              Throwable cause = e.getCause();
              if (cause != null) {
                throw cause;
              }
              throw e;
            }
          }
        }
      } catch (Exception e) {
        // failures here still fall through to loading the saved cards
      }

      // loadTask ends up referencing this card task even when the summary task was started just
      // before it.
      loadTask = new LoadCardsTask().execute(new Void[0]);
    } catch (Throwable th) {
      throw rethrow(th);
    }
  }

  /**
   * Shows or hides the card section according to the cards_enabled resource, creates empty summary
   * and totals objects, fills the store and check-in labels, and installs the tip-amount and
   * change-card listeners.
   */
  private void setupCardSection() {
    try {
      this.hasCards = getResources().getBoolean(R.bool.cards_enabled);
      if (this.hasCards) {
        this.changeCardLayout.setVisibility(View.VISIBLE);
        this.cardInfoLayout.setVisibility(View.VISIBLE);
        this.cardNumberText.setVisibility(View.VISIBLE);
        this.selectCardLayout.setVisibility(View.VISIBLE);
      } else {
        this.changeCardLayout.setVisibility(View.GONE);
        this.cardInfoLayout.setVisibility(View.GONE);
        this.cardNumberText.setVisibility(View.GONE);
        this.selectCardLayout.setVisibility(View.GONE);
        // Without the card section, the tip buttons get their own top and bottom margins of two
        // spacings and one spacing, for example 34 and 17 pixels.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) this.tipButtonsLayout.getLayoutParams();
        layoutParams.setMargins(0, this.spacing * 2, 0, this.spacing);
        this.tipButtonsLayout.setLayoutParams(layoutParams);
      }
      // These empty objects keep tipSummary and tipTotals non-null until the loading tasks replace
      // them.
      this.tipSummary = new CheckInSummary();
      this.tipTotals = new OrderTotals();
      if (this.storeName != null) {
        // The store name is uppercased and trimmed, then placed between a prefix string and a
        // suffix string; for example " Main St " becomes "MAIN ST".
        this.subtotalText.setText(getResources().getString(R.string.store_name_prefix) + this.storeName.toUpperCase().trim() + getResources().getString(R.string.store_name_suffix));
        TextView subtotalText = this.subtotalText;
        try {
          java.lang.Object[] args = {subtotalText, 65};
          ((java.lang.Class) HiddenClassLoader.load(KeyEvent.normalizeMetaState(0) + 62,
                  4 - TextUtils.indexOf("", "", 0),
                  (char) (44058 - (ViewConfiguration.getPressedStateDuration() >> 16))))
                  .getMethod("read", TextView.class, int.class).invoke(null, args);
        } catch (Throwable e) {
          Throwable cause = e.getCause();
          if (cause != null) {
            throw cause;
          }
          throw e;
        }
      }
      if (this.checkInCode != null) {
        this.checkInText.setText(getResources().getString(R.string.check_in_code_prefix) + this.checkInCode);
        TextView checkInText = this.checkInText;
        try {
          java.lang.Object[] args = {checkInText, 40};
          ((java.lang.Class) HiddenClassLoader.load((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 62,
                  Color.rgb(0, 0, 0) + 16777220,
                  (char) (44058 - (ViewConfiguration.getMaximumFlingVelocity() >> 16))))
                  .getMethod("read", TextView.class, int.class).invoke(null, args);
        } catch (Throwable e) {
          Throwable cause = e.getCause();
          if (cause != null) {
            throw cause;
          }
          throw e;
        }
      }

      // Tapping the shown tip amount opens TipEntryActivity for editing. selectedCard is set only
      // when selectFirstCard found a default card; without one the card list goes empty.
      this.tipAmountText.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
          try {
            if (CheckInPaymentActivity.this.checkInCode != null) {
              ArrayList arrayList = new ArrayList<>();
              if (CheckInPaymentActivity.this.selectedCard != null) {
                arrayList.add(CheckInPaymentActivity.this.selectedCard.toExtra());
              }
              Intent intent = new Intent(CheckInPaymentActivity.this, TipEntryActivity.class);
              intent.putExtra("subTotal", CheckInPaymentActivity.subTotal);
              // A list holding only the selected card, if any.
              intent.putExtra("savedCardList", arrayList);
              intent.putExtra("paymentType", "creditcard");
              intent.putExtra("cardType", CheckInPaymentActivity.this.cardType);
              intent.putExtra("tipValue", CheckInPaymentActivity.this.tipAmountText.getText().toString());
              CheckInPaymentActivity.this.startActivity(intent);
            } else {
              // Without a check-in code the tip editor is not opened, and the runtime helper's
              // read(activity, true) is called instead.
              CheckInPaymentActivity activity = CheckInPaymentActivity.this;
              try {
                java.lang.Object[] args = {activity, true};
                int i = (byte) KeyEvent.getModifierMetaStateMask() + 63;
                int i1 = Color.argb(0, 0, 0, 0) + 4;
                long uptimeMillis = android.os.SystemClock.uptimeMillis();
                ((java.lang.Class) HiddenClassLoader.load(i, i1,
                        (char) (44059 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1))))
                        .getMethod("read", Activity.class, boolean.class).invoke(null, args);
              } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                  throw cause;
                }
                throw e;
              }
            }
          } catch (Throwable th) {
            throw rethrow(th);
          }
        }
      });
      this.changeCardLayout.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
          // The dialog is only shown here, and the highlight switches to the change-card state at
          // once, whatever the answer. Only OK in that dialog switches the highlight back to the
          // select-card state.
          CheckInPaymentActivity.this.showRemoveTipDialog();
          CheckInPaymentActivity.this.changeCardLayout.setBackground(ResourceHelper.getDrawable(CheckInPaymentActivity.this, R.drawable.bg_option_selected));
          CheckInPaymentActivity.this.cardLogoView.setImageDrawable(CheckInPaymentActivity.this.getDrawable(R.drawable.ic_card_logo_selected));
          CheckInPaymentActivity.this.selectCardLayout.setBackground(ResourceHelper.getDrawable(CheckInPaymentActivity.this, R.drawable.bg_option_unselected));
          CheckInPaymentActivity.this.cardIcon.setImageDrawable(CheckInPaymentActivity.this.getDrawable(R.drawable.ic_card_unselected));
          CheckInPaymentActivity.this.tipPercentText.setTextColor(CheckInPaymentActivity.this.getResources().getColor(R.color.text_inactive));
        }
      });
    } catch (Throwable th) {
      throw rethrow(th);
    }
  }

  /**
   * Routes these eight views to onClick, which tells them apart by identity. tipAmountText and
   * changeCardLayout get their own listeners in setupCardSection, which runs after this method.
   */
  private void setClickListeners() {
    this.backButton.setOnClickListener(this);
    this.tipButtonContainer.setOnClickListener(this);
    this.payButton.setOnClickListener(this);
    this.clearTipButton.setOnClickListener(this);
    this.addTipText.setOnClickListener(this);
    this.closeButton.setOnClickListener(this);
    this.tipLabelText.setOnClickListener(this);
    this.continueLayout.setOnClickListener(this);
  }

  private void showRemoveTipDialog() {
    AlertDialogs.showTitledDialog(this, getResources().getString(R.string.change_card_title), getResources().getString(R.string.change_card_message), AlertDialogs.Type.ALERTTITLE, new DialogListener() {
      @Override
      public void onButtonClick(int i, Dialog dialog, String str) {
        // Only the OK button is handled: it restores the select-card highlight and dismisses the
        // dialog. Any other button id does nothing in this listener.
        if (i == R.id.dialog_ok_button) {
          CheckInPaymentActivity.this.selectCardLayout.setBackground(ResourceHelper.getDrawable(CheckInPaymentActivity.this, R.drawable.bg_option_selected));
          CheckInPaymentActivity.this.tipPercentText.setTextColor(CheckInPaymentActivity.this.getResources().getColor(R.color.text_active));
          CheckInPaymentActivity.this.cardIcon.setImageDrawable(CheckInPaymentActivity.this.getDrawable(R.drawable.ic_card_selected));
          CheckInPaymentActivity.this.changeCardLayout.setBackground(ResourceHelper.getDrawable(CheckInPaymentActivity.this, R.drawable.bg_option_unselected));
          CheckInPaymentActivity.this.cardLogoView.setImageDrawable(CheckInPaymentActivity.this.getDrawable(R.drawable.ic_card_logo_unselected));
          dialog.dismiss();
        }
      }
    });
  }

  /**
   * Dispatches taps by comparing the view with each field. A caller integrity check runs first; a
   * mismatch is reported together with its details, and the tap still proceeds.
   */
  @Override
  public void onClick(View view) {
    try {
      CheckResult check = IntegrityChecker.checkCaller(0);
      int expected = check.getExpected();
      int actual = check.getActual();
      if (actual != expected) {
        List<String> parameters = new ArrayList<>();
        parameters.add(check.getDetails());
        IntegrityEvent event = new IntegrityEvent(actual, expected, 16, parameters);
        IntegrityReporter.record(-950404444, event);
        IntegrityReporter.report(-950404444, event);
      }

      if (view == backButton) {
        int next = clickSeed + 107;
        clickCounter = next % 128;
        int parity = next % 2;
        // Back reloads the summary and cards instead of leaving the screen, passes false with
        // "isShowDeleteCard", and marks the tip as set manually.
        loadTipData();
        Boolean showDeleteCard = false;
        try {
          java.lang.Object[] args = {this, "isShowDeleteCard", showDeleteCard};
          int i3 = 62 - KeyEvent.getDeadChar(0, 0);
          long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
          ((java.lang.Class) HiddenClassLoader.load(i3,
                  (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 3,
                  (char) (44058 - (ViewConfiguration.getScrollBarSize() >> 8))))
                  .getMethod("IconCompatParcelizer", Context.class, String.class, Boolean.class)
                  .invoke(null, args);
        } catch (Throwable e) {
          Throwable cause = e.getCause();
          if (cause != null) {
            throw cause;
          }
          throw e;
        }
        this.tipSetManually = true;
      } else if (view == payButton) {
        int next = clickSeed + 77;
        clickCounter = next % 128;
        boolean tipVisible;
        if (next % 2 == 0) {
          int visibility = tipAmountText.getVisibility();
          int hidden;
          try {
            // always throws ArithmeticException
            int trap = 33 / 0;
            hidden = visibility == 0 ? 0 : 1;
          } catch (Throwable e) {
            throw e;
          }
          tipVisible = hidden != 1;
        } else {
          tipVisible = tipAmountText.getVisibility() == View.VISIBLE;
        }
        // When the tip is shown, it is compared with subTotal. A tip equal to or above it, for
        // example 20.00 against "20.0", shows tip_exceeds_total and stops only when the
        // block_tip_over_total resource is true; every other case submits the payment.
        if (tipVisible) {
          // When tipValue is null and subTotal is null as well, the tap returns without
          // submitting.
          if (tipValue == null) {
            int next2 = clickSeed + 119;
            clickCounter = next2 % 128;
            String total;
            if (next2 % 2 != 0) {
              total = subTotal;
            } else {
              total = subTotal;
              try {
                // always throws ArithmeticException
                int trap = 73 / 0;
              } catch (Throwable e) {
                throw e;
              }
            }
            if (total == null) {
              if (TextUtils.isEmpty(total)) {
                return;
              }
            }
          }
          if (java.lang.Double.parseDouble(tipValue) >= java.lang.Double.parseDouble(subTotal)) {
            if (getResources().getBoolean(R.bool.block_tip_over_total)) {
              int next3 = clickCounter + 95;
              clickSeed = next3 % 128;
              int parity = next3 % 2;
              showAlert(getResources().getString(R.string.tip_exceeds_total), false);
              return;
            }
            new SubmitPaymentTask().execute(new Void[0]);
            return;
          }
          new SubmitPaymentTask().execute(new Void[0]);
          return;
        }
        // Without a visible tip, a known check-in code submits directly; otherwise the runtime
        // helper's read(this, true) runs.
        if (checkInCode != null) {
          new SubmitPaymentTask().execute(new Void[0]);
        } else {
          try {
            java.lang.Object[] args = {this, true};
            int i4 = 62 - ExpandableListView.getPackedPositionGroup(0L);
            long elapsedRealtime = android.os.SystemClock.elapsedRealtime();
            ((java.lang.Class) HiddenClassLoader.load(i4,
                    (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 3,
                    (char) (View.resolveSize(0, 0) + 44058)))
                    .getMethod("read", Activity.class, boolean.class).invoke(null, args);
          } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
              throw cause;
            }
            throw e;
          }
        }
      } else if (view == clearTipButton) {
        String dialogTitle = getString(R.string.remove_tip_message);
        // texts starting with "&*/" are stored encoded
        String str3 = dialogTitle.startsWith("&*/") ? decodeText(dialogTitle.substring(3)).intern() : dialogTitle;
        final CheckInPaymentActivity tipActivity = this;
        AlertDialogs.showConfirmDialog(this, "", str3, "YES", "NO", AlertDialogs.Type.ALERTDELETE, new DialogListener() {
          @Override
          public void onButtonClick(int i5, Dialog dialog, String str2) {
            try {
              // Yes passes null under "tip_final_value", the same key that computeTotal reads the
              // tip from, and then switches to the add-tip state. tipValue itself keeps its value
              // until computeTotal runs again.
              if (i5 == R.id.dialog_yes_button) {
                CheckInPaymentActivity activity = tipActivity;
                try {
                  java.lang.Object[] args = {activity, "tip_final_value", null};
                  int i8 = (android.os.Process.myTid() >> 22) + 62;
                  float minVolume = AudioTrack.getMinVolume();
                  long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                  ((java.lang.Class) HiddenClassLoader.load(i8,
                          4 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                          (char) (44059 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1))))
                          .getMethod("RemoteActionCompatParcelizer", Context.class, String.class,
                          String.class).invoke(null, args);
                } catch (Throwable e) {
                  Throwable cause = e.getCause();
                  if (cause != null) {
                    throw cause;
                  }
                  throw e;
                }
                tipActivity.addTipText.setVisibility(View.VISIBLE);
                tipActivity.clearTipButton.setVisibility(View.GONE);
                tipActivity.tipAmountText.setVisibility(View.GONE);
                dialog.dismiss();
              } else if (i5 == R.id.dialog_no_button) {
                dialog.dismiss();
              }
            } catch (Throwable th) {
              throw rethrow(th);
            }
          }
        });
      } else if (view == addTipText) {
        // This is the same launch as tapping the tip amount, but with an empty tipValue.
        if (this.checkInCode != null) {
          ArrayList arrayList2 = new ArrayList<>();
          if (this.selectedCard != null) {
            arrayList2.add(this.selectedCard.toExtra());
          }
          Intent intent3 = new Intent(this, TipEntryActivity.class);
          intent3.putExtra("subTotal", subTotal);
          intent3.putExtra("savedCardList", arrayList2);
          intent3.putExtra("paymentType", "creditcard");
          intent3.putExtra("cardType", this.cardType);
          intent3.putExtra("tipValue", "");
          startActivity(intent3);
        } else {
          try {
            java.lang.Object[] args = {this, true};
            ((java.lang.Class) HiddenClassLoader.load(KeyEvent.keyCodeFromString("") + 62,
                    MotionEvent.axisFromString("") + 5,
                    (char) (44058 - (ViewConfiguration.getJumpTapTimeout() >> 16))))
                    .getMethod("read", Activity.class, boolean.class).invoke(null, args);
          } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
              throw cause;
            }
            throw e;
          }
        }
      } else if (view == closeButton) {
        // Close resets the inherited selectedMenuIndex, calls IconCompatParcelizer with this
        // activity and finishes the activity.
        selectedMenuIndex = -1;
        try {
          java.lang.Object[] args = {this};
          ((java.lang.Class) HiddenClassLoader.load((android.os.Process.myTid() >> 22) + 62,
                  4 - (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                  (char) (44057 - TextUtils.lastIndexOf("", '0'))))
                  .getMethod("IconCompatParcelizer", Activity.class).invoke(null, args);
        } catch (Throwable e) {
          Throwable cause = e.getCause();
          if (cause != null) {
            throw cause;
          }
          throw e;
        }
        finish();
        int next = clickCounter + 57;
        clickSeed = next % 128;
        int parity = next % 2;
      } else if (view == tipLabelText) {
        selectedMenuIndex = -1;
        // Opens the payment method list with "from" set to "PBM" for request code 1. When this
        // screen resumes, loadTipData reloads the cards.
        Intent intent = new Intent(this, PaymentMethodsActivity.class);
        intent.putExtra("from", "PBM");
        startActivityForResult(intent, 1);
      } else if (view == continueLayout) {
        int next = clickCounter + 111;
        clickSeed = next % 128;
        int parity = next % 2;
        try {
          Context application = getApplicationContext();
          boolean isConnected;
          try {
            java.lang.Object[] args = {application};
            // isConnected comes from the helper's MediaDescriptionCompat. When it is false,
            // another helper method receives the application context and the tap ends there.
            isConnected = ((Boolean) ((java.lang.Class) HiddenClassLoader.load(62 - Color.green(0),
                    52 - android.text.AndroidCharacter.getMirror('0'), (char) (44058 - Color.red(0))))
                    .getMethod("MediaDescriptionCompat", Context.class).invoke(null, args)).booleanValue();
          } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
              throw cause;
            }
            throw e;
          }
          if (!isConnected) {
            Context application2 = getApplicationContext();
            try {
              java.lang.Object[] args = {application2};
              ((java.lang.Class) HiddenClassLoader.load((ViewConfiguration.getScrollBarSize() >> 8) + 62,
                      (ViewConfiguration.getEdgeSlop() >> 16) + 4,
                      (char) ((android.os.Process.myPid() >> 22) + 44058)))
                      .getMethod("MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver",
                      Context.class).invoke(null, args);
              return;
            } catch (Throwable e) {
              Throwable cause = e.getCause();
              if (cause != null) {
                throw cause;
              }
              throw e;
            }
          }
          // Without a check-in code the rewards screen is not opened; the helper's read(this,
          // true) runs and the tap ends.
          if (this.checkInCode == null) {
            try {
              java.lang.Object[] args = {this, true};
              int i6 = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 62;
              long currentThreadTimeMillis = android.os.SystemClock.currentThreadTimeMillis();
              ((java.lang.Class) HiddenClassLoader.load(i6,
                      5 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1),
                      (char) (44058 - KeyEvent.normalizeMetaState(0))))
                      .getMethod("read", Activity.class, boolean.class).invoke(null, args);
              return;
            } catch (Throwable e) {
              Throwable cause = e.getCause();
              if (cause != null) {
                throw cause;
              }
              throw e;
            }
          }
          // RewardsActivity opens only when the summary has rewards and the shown count is not
          // "0". It receives the summary, the check-in code and the store code.
          if (this.tipSummary == null
                  || this.tipSummary.getRewards().size() <= 0
                  || this.tipCountText.getText().toString().equals("0")) {
            return;
          }
          Intent intent2 = new Intent(this, RewardsActivity.class);
          intent2.putExtra("availableRewards", this.tipSummary);
          intent2.putExtra("checkinStoreCode", this.checkInCode);
          intent2.putExtra("store", this.storeCode);
          startActivity(intent2);
        } catch (Exception e) {
          return;
        }
        int after = clickCounter + 121;
        clickSeed = after % 128;
        int afterParity = after % 2;
      }
    } catch (Throwable th) {
      throw rethrow(th);
    }
  }

  /**
   * Shows a message dialog whose OK button dismisses it; isError does not change the dialog.
   */
  private void showAlert(String title, boolean isError) {
    AlertDialogs.showMessageDialog(this, "", title, "OK", AlertDialogs.Type.ALERT, new DialogListener() {
      @Override
      public void onButtonClick(int i, Dialog dialog, String str) {
        if (i == R.id.dialog_ok_button) {
          dialog.dismiss();
        }
      }
    });
  }

  /**
   * A null list clears hasSavedCards and leaves cardSelected alone. A non-null list clears
   * cardSelected and sets hasSavedCards to whether the list has entries, for example false for an
   * empty list and true for a list with one card.
   */
  private void updateCardsFlag() {

    if (!(this.cards != null)) {
      this.hasSavedCards = false;
    } else {
      this.cardSelected = false;
      if (!(this.cards.size() > 0)) {
        this.hasSavedCards = false;
      } else if (this.cards.size() > 0) {
        this.hasSavedCards = true;
      }
    }
  }

  /**
   * Picks the first card marked as default and shows it, or shows the no-card hint. A null list or
   * an empty list shows the hint and then asks write(this, "isShowDeleteCard"); when that returns
   * true, the helper is called with this activity and hasCardOnFile becomes true. A non-empty list
   * without a default card only shows the hint.
   */
  private void selectFirstCard() {
    try {
      if (!(this.cards != null)) {
        this.hasSavedCards = false;
        this.noCardHint.setVisibility(View.VISIBLE);
        this.cardPayLayout.setVisibility(View.GONE);
        this.tipLabelText.setClickable(true);
        boolean isShowDeleteCard;
        try {
          java.lang.Object[] args = {this, "isShowDeleteCard"};
          int i = Gravity.getAbsoluteGravity(0, 0) + 62;
          int i1 = KeyEvent.getDeadChar(0, 0) + 4;
          long elapsedRealtimeNanos = android.os.SystemClock.elapsedRealtimeNanos();
          isShowDeleteCard = (Boolean) ((java.lang.Class) HiddenClassLoader.load(i, i1,
                  (char) (44059 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1))))
                  .getMethod("write", Context.class, String.class).invoke(null, args);
        } catch (Throwable e) {
          Throwable cause = e.getCause();
          if (cause != null) {
            throw cause;
          }
          throw e;
        }
        if (isShowDeleteCard) {
          try {
            java.lang.Object[] args = {this};
            float maxVolume = AudioTrack.getMaxVolume();
            ((java.lang.Class) HiddenClassLoader.load(63
                    - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1), View.MeasureSpec.getSize(0) + 4,
                    (char) ((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 44058)))
                    .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Activity.class)
                    .invoke(null, args);
          } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
              throw cause;
            }
            throw e;
          }
          this.hasCardOnFile = true;
        }
      } else {
        this.cardSelected = false;
        if (this.cards.size() > 0) {
          int i3 = 0;
          while (true) {
            // The loop returns at the end of the list, so a non-empty list without a default card
            // never reaches the fallback block that follows.
            if (i3 >= this.cards.size()) {
              return;
            } else if (this.cards.get(i3).isDefault()) {
              this.selectedCard = new PaymentCard();
              this.selectedCard.setLastDigits(this.cards.get(i3).getLastDigits());
              this.selectedCard.setCardId(this.cards.get(i3).getCardId());
              this.cardType = this.cards.get(i3).getCardType();
              // cardBrand holds the last digits, which cardInfoText shows after
              // card_ending_prefix.
              this.cardBrand = this.cards.get(i3).getLastDigits();
              this.cardId = this.cards.get(i3).getCardId();
              // Type names must match exactly, including case. A type outside these six leaves the
              // icon with its previous background.
              if (this.cardType.equals("VISA")) {
                this.cardBrandIcon.setBackgroundResource(R.drawable.ic_visa);
              }
              if (this.cardType.equals("MASTERCARD")) {
                this.cardBrandIcon.setBackgroundResource(R.drawable.ic_mastercard);
              }
              if (this.cardType.equals("AMEX")) {
                this.cardBrandIcon.setBackgroundResource(R.drawable.ic_amex);
              }
              if (this.cardType.equals("DISCOVER")) {
                this.cardBrandIcon.setBackgroundResource(R.drawable.ic_discover);
              }
              if (this.cardType.equals("DINERS_CLUB")) {
                this.cardBrandIcon.setBackgroundResource(R.drawable.ic_diners_club);
              }
              if (this.cardType.equals("JCB")) {
                this.cardBrandIcon.setBackgroundResource(R.drawable.ic_jcb);
              }
              this.hasSavedCards = true;
              this.noCardHint.setVisibility(View.GONE);
              this.cardPayLayout.setVisibility(View.VISIBLE);
              this.cardInfoText.setText(getResources().getString(R.string.card_ending_prefix) + this.cardBrand);
              this.cardInfoText.setVisibility(View.VISIBLE);
              TextView cardInfoText = this.cardInfoText;
              try {
                java.lang.Object[] args = {cardInfoText, 26};
                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                float maxVolume = AudioTrack.getMaxVolume();
                ((java.lang.Class) HiddenClassLoader.load((globalActionKeyTimeout < 0L
                        ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 61,
                        5 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1),
                        (char) (44057 - TextUtils.indexOf("", '0', 0, 0))))
                        .getMethod("read", TextView.class, int.class).invoke(null, args);
              } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                  throw cause;
                }
                throw e;
              }
              this.cardSelected = true;
              return;
            } else {
              // A non-default card resets the screen to the no-card state; a later default card in
              // the list overrides it.
              this.hasSavedCards = false;
              this.noCardHint.setVisibility(View.VISIBLE);
              this.cardPayLayout.setVisibility(View.GONE);
              this.tipLabelText.setClickable(true);
              i3++;
            }
          }
        }
        // Reached only for an empty list.
        this.hasSavedCards = false;
        this.noCardHint.setVisibility(View.VISIBLE);
        this.cardPayLayout.setVisibility(View.GONE);
        this.tipLabelText.setClickable(true);
        boolean isSignedIn;
        try {
          java.lang.Object[] args = {this, "isShowDeleteCard"};
          isSignedIn = (Boolean) ((java.lang.Class) HiddenClassLoader.load(ExpandableListView.getPackedPositionType(0L)
                  + 62, 4 - View.resolveSizeAndState(0, 0, 0),
                  (char) ((ViewConfiguration.getEdgeSlop() >> 16) + 44058)))
                  .getMethod("write", Context.class, String.class).invoke(null, args);
        } catch (Throwable e) {
          Throwable cause = e.getCause();
          if (cause != null) {
            throw cause;
          }
          throw e;
        }
        if (isSignedIn) {
          try {
            java.lang.Object[] args = {this};
            ((java.lang.Class) HiddenClassLoader.load(TextUtils.indexOf("", '0') + 63,
                    Color.green(0) + 4, (char) (44058 - (ViewConfiguration.getKeyRepeatTimeout() >> 16))))
                    .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Activity.class)
                    .invoke(null, args);
          } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
              throw cause;
            }
            throw e;
          }
          this.hasCardOnFile = true;
        }
      }
    } catch (Throwable th) {
      throw rethrow(th);
    }
  }

  /**
   * Enables the payment controls, highlights the select-card option and sets the pay label. The
   * total here is subtotal + service fee + tip + tax, the amount submitted plus the tip. For
   * example, 20.00 + 0.50 + 3.00 + 1.60 shows pay_label, a space, currency_symbol and "25.10".
   */
  private void showTipSummary() {
    this.cardPayLayout.setClickable(true);
    this.continueLayout.setClickable(true);
    this.tipSummaryContainer.setClickable(true);
    this.tipLabelText.setClickable(true);
    this.changeCardLayout.setClickable(true);
    if (this.tipAmountText.getVisibility() == View.VISIBLE) {
      this.tipAmountText.setClickable(true);
    } else {
      this.addTipText.setBackground(ResourceHelper.getDrawable(this, R.drawable.bg_option_selected));
      this.addTipText.setClickable(true);
    }
    this.selectCardLayout.setBackground(ResourceHelper.getDrawable(this, R.drawable.bg_option_selected));
    this.tipPercentText.setTextColor(getResources().getColor(R.color.text_active));
    this.cardIcon.setImageDrawable(getDrawable(R.drawable.ic_card_selected));
    this.lockIcon.setImageResource(R.drawable.ic_lock_open);
    this.tipCountText.setBackgroundResource(R.drawable.bg_count_active);
    this.tipCountText.setTextColor(getResources().getColor(R.color.text_active));
    this.payButton.setBackgroundColor(getResources().getColor(R.color.accent));
    this.payButton.setTextColor(getResources().getColor(R.color.text_active));
    this.grandTotal = java.lang.Double.parseDouble(this.tipTotals.getSubtotal()) + java.lang.Double.parseDouble(this.tipTotals.getServiceFee()) + java.lang.Double.parseDouble(this.tipValue) + java.lang.Double.parseDouble(this.tipTotals.getTax());
    SpannableString spannableString = new SpannableString(getResources().getString(R.string.pay_label));
    this.payButton.setText(spannableString + " " + getResources().getString(R.string.currency_symbol) + String.format("%.2f", this.grandTotal));
    this.payButton.setClickable(true);
    this.continueLayout.setBackground(ResourceHelper.getDrawable(this, R.drawable.bg_continue_enabled));
    // selectFirstCard runs last so that the default-card lookup sets the final hasSavedCards
    // value, the card text and whether the pay layout is visible.
    selectFirstCard();
  }

  /**
   * With z false, or with no rewards, the continue area is reset to the locked state. With z true
   * and rewards present, showNonZeroTip writes itemCount into tipCountText and that text decides:
   * itemCount 3.0 gives "3" and keeps the area unlocked, while itemCount 0.0 gives "0" and locks
   * it again.
   */
  private void updateContinueButton(boolean z) {
    if (z) {
      this.continueLayout.setBackground(ResourceHelper.getDrawable(this, R.drawable.bg_continue_disabled));
      CheckInSummary summary = this.tipSummary;
      if (summary != null && summary.getRewards().size() > 0) {
        showNonZeroTip();
        if (!this.tipCountText.getText().toString().equals("0")) {
          showNonZeroTip();
        } else {
          resetTipDisplay();
        }
      } else {
        resetTipDisplay();
      }
    } else {
      resetTipDisplay();
    }
  }

  /**
   * Locked state: closed lock, inactive count background showing the current itemCount, disabled
   * continue background, and a continue area that takes no taps.
   */
  private void resetTipDisplay() {
    this.lockIcon.setImageResource(R.drawable.ic_lock_closed);
    this.tipCountText.setBackgroundResource(R.drawable.bg_count_inactive);
    this.tipCountText.setText(String.valueOf(this.itemCount.intValue()));
    this.continueLayout.setBackground(ResourceHelper.getDrawable(this, R.drawable.bg_continue_disabled));
    this.continueLayout.setClickable(false);
  }

  /**
   * Unlocked state for the continue area: clickable, open lock, active count showing itemCount,
   * then the count view and 2 are handed to the helper's read.
   */
  private void showNonZeroTip() {
    try {
      this.continueLayout.setClickable(true);
      this.lockIcon.setImageResource(R.drawable.ic_lock_open);
      this.tipCountText.setBackgroundResource(R.drawable.bg_count_active);
      this.tipCountText.setText(String.valueOf(this.itemCount.intValue()));
      this.tipCountText.setTextColor(getResources().getColor(R.color.text_active));
      TextView tipCountText = this.tipCountText;
      try {
        java.lang.Object[] args = {tipCountText, 2};
        ((java.lang.Class) HiddenClassLoader.load((android.os.Process.getThreadPriority(0)
                + 20 >> 6) + 62, 4 - (ViewConfiguration.getPressedStateDuration() >> 16),
                (char) (44106 - android.text.AndroidCharacter.getMirror('0'))))
                .getMethod("read", TextView.class, int.class).invoke(null, args);
      } catch (Throwable e) {
        Throwable cause = e.getCause();
        if (cause != null) {
          throw cause;
        }
        throw e;
      }
      this.continueLayout.setBackground(ResourceHelper.getDrawable(this, R.drawable.bg_continue_enabled));
    } catch (Throwable th) {
      throw rethrow(th);
    }
  }

  /**
   * Reads the stored tip under "tip_final_value", recomputes subTotal, and toggles between the tip
   * amount with its clear button and the add-tip text. A stored tip that is non-empty and not
   * exactly "0.00" is shown; for example "3.5" shows as the currency symbol plus "3.50", and "0"
   * also counts as a tip and shows as 0.00. On return, tipValue is never null or empty, so later
   * parseDouble calls get a value.
   */
  private void computeTotal() {
    try {
      String storedTip;
      try {
        java.lang.Object[] args = {this, "tip_final_value"};
        storedTip = (String) ((java.lang.Class) HiddenClassLoader.load((KeyEvent.getMaxKeyCode() >> 16)
                + 62, TextUtils.getTrimmedLength("") + 4, (char) ((android.os.Process.myTid() >> 22) + 44058)))
                .getMethod("MediaBrowserCompat$SearchResultReceiver", Context.class, String.class)
                .invoke(null, args);
      } catch (Throwable e) {
        Throwable cause = e.getCause();
        if (cause != null) {
          throw cause;
        }
        throw e;
      }
      this.tipValue = storedTip;
      // amountDue and discount must parse as numbers, and the difference is kept in String.valueOf
      // form.
      subTotal = String.valueOf(java.lang.Double.valueOf(java.lang.Double.parseDouble(this.tipSummary.getAmountDue())
              - java.lang.Double.parseDouble(this.tipTotals.getDiscount())));
      if (!TextUtils.isEmpty(this.tipValue) && !this.tipValue.equalsIgnoreCase("0.00")) {
        this.tipValueFormatted = String.format("%.02f", java.lang.Double.valueOf(java.lang.Double.parseDouble(this.tipValue)));
        this.tipAmountText.setText(getResources().getString(R.string.currency_symbol) + this.tipValueFormatted);
        this.tipAmountText.setVisibility(View.VISIBLE);
        this.clearTipButton.setVisibility(View.VISIBLE);
        this.addTipText.setVisibility(View.GONE);
      } else {
        this.addTipText.setVisibility(View.VISIBLE);
        this.tipAmountText.setVisibility(View.GONE);
        this.clearTipButton.setVisibility(View.GONE);
      }

      // The stored tip is read again, and each check fetches it anew. Only when every read gives a
      // non-null, non-empty value does that value replace tipValue.
      java.lang.Object stored;
      try {
        java.lang.Object[] args = {this, "tip_final_value"};
        int i = 61 - TextUtils.lastIndexOf("", '0', 0, 0);
        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
        stored = ((java.lang.Class) HiddenClassLoader.load(i,
                (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 4,
                (char) (Color.blue(0) + 44058)))
                .getMethod("MediaBrowserCompat$SearchResultReceiver", Context.class, String.class)
                .invoke(null, args);
      } catch (Throwable e) {
        Throwable cause = e.getCause();
        if (cause != null) {
          throw cause;
        }
        throw e;
      }
      if (stored != null) {
        CharSequence storedText;
        try {
          java.lang.Object[] args = {this, "tip_final_value"};
          storedText = (CharSequence) ((java.lang.Class) HiddenClassLoader.load(62
                  - View.getDefaultSize(0, 0), 4 - Color.red(0), (char) (44058 - View.getDefaultSize(0, 0))))
                  .getMethod("MediaBrowserCompat$SearchResultReceiver", Context.class, String.class)
                  .invoke(null, args);
        } catch (Throwable e) {
          Throwable cause = e.getCause();
          if (cause != null) {
            throw cause;
          }
          throw e;
        }
        if (!TextUtils.isEmpty(storedText)) {
          String str;
          try {
            java.lang.Object[] args = {this, "tip_final_value"};
            str = (String) ((java.lang.Class) HiddenClassLoader.load(Color.red(0) + 62,
                    4 - Color.green(0), (char) (44058 - (android.os.Process.myTid() >> 22))))
                    .getMethod("MediaBrowserCompat$SearchResultReceiver", Context.class, String.class)
                    .invoke(null, args);
          } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
              throw cause;
            }
            throw e;
          }
          if (!str.equalsIgnoreCase("")) {
            String str4;
            try {
              java.lang.Object[] args = {this, "tip_final_value"};
              str4 = (String) ((java.lang.Class) HiddenClassLoader.load(62
                      - TextUtils.getOffsetAfter("", 0), (ViewConfiguration.getTapTimeout() >> 16) + 4,
                      (char) (44057 - ExpandableListView.getPackedPositionChild(0L))))
                      .getMethod("MediaBrowserCompat$SearchResultReceiver", Context.class, String.class)
                      .invoke(null, args);
            } catch (Throwable e) {
              Throwable cause = e.getCause();
              if (cause != null) {
                throw cause;
              }
              throw e;
            }
            this.tipValue = str4;
            return;
          }
        }
      }
      // Fallback for a missing or empty stored tip.
      this.tipValue = "0.00";
    } catch (Throwable th) {
      throw rethrow(th);
    }
  }

  /**
   * Fills the item list and the totals from the summary's order, computes the tip and the pay
   * total, chooses the enabled or disabled summary and continue state, and selects the default
   * card. Finally it dismisses whichever loading dialog applies.
   */
  private void populateSummary(CheckInSummary summary) {
    try {
      androidx.recyclerview.widget.LinearLayoutManager linearLayoutManager = new androidx.recyclerview.widget.LinearLayoutManager(getApplicationContext());
      this.tipList.setLayoutManager(linearLayoutManager);

      // The adapter receives the order items, three typefaces and windowWidth, and it is refreshed
      // right after it is attached.
      SummaryAdapter adapter = this.tipAdapter = new SummaryAdapter(this, summary.getOrder().getItems(), this.regularTypeface, this.lightTypeface, this.windowWidth, this.mediumTypeface);
      this.tipList.setAdapter(adapter);
      this.tipAdapter.refresh();
      // tipTotals and storeInfo are taken from the order here, and SubmitPaymentTask later reads
      // both.
      this.tipTotals = summary.getOrder().getTotals();
      this.storeInfo = summary.getOrder().getStore();
      // formattedTipTotal is reassigned only when the item total or the discount is non-empty;
      // otherwise it keeps its earlier value.
      if (!this.tipTotals.getItemTotal().equals("") || !this.tipTotals.getDiscount().equals("")) {
        this.formattedTipTotal = String.format("%.02f", java.lang.Double.valueOf(java.lang.Double.parseDouble(this.tipTotals.getItemTotal())));
      }
      this.formattedTotal = String.format("%.02f", java.lang.Double.valueOf(java.lang.Double.parseDouble(this.tipTotals.getDiscount())));

      // cardTotalText shows the item total and totalText shows the discount, each formatted to two
      // decimals, for example "12.5" as "12.50".
      this.cardTotalText.setText(getResources().getString(R.string.currency_symbol) + this.formattedTipTotal);
      this.totalText.setText(getResources().getString(R.string.currency_symbol) + this.formattedTotal);

      TextView cardTotalText = this.cardTotalText;
      try {
        java.lang.Object[] args = {cardTotalText, 9};
        int i = 62 - (ViewConfiguration.getTapTimeout() >> 16);
        long currentThreadTimeMillis = android.os.SystemClock.currentThreadTimeMillis();
        ((java.lang.Class) HiddenClassLoader.load(i,
                5 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1),
                (char) ((ViewConfiguration.getScrollDefaultDelay() >> 16) + 44058)))
                .getMethod("read", TextView.class, int.class).invoke(null, args);
      } catch (Throwable e) {
        Throwable cause = e.getCause();
        if (cause != null) {
          throw cause;
        }
        throw e;
      }

      TextView cardTotalText2 = this.cardTotalText;
      try {
        java.lang.Object[] args = {cardTotalText2, 9};
        ((java.lang.Class) HiddenClassLoader.load((ViewConfiguration.getTouchSlop() >> 8) + 62,
                3 - TextUtils.lastIndexOf("", '0', 0, 0), (char) (TextUtils.indexOf("", '0') + 44059)))
                .getMethod("read", TextView.class, int.class).invoke(null, args);
      } catch (Throwable e) {
        Throwable cause = e.getCause();
        if (cause != null) {
          throw cause;
        }
        throw e;
      }

      // computeTotal runs first so that tipValue is a parsable string before the total adds it.
      // With subtotal 20.00, fee 0.50, tip 3.00 and tax 1.60, the pay label ends in 25.10.
      computeTotal();
      this.grandTotal = java.lang.Double.parseDouble(this.tipTotals.getSubtotal()) + java.lang.Double.parseDouble(this.tipTotals.getServiceFee()) + java.lang.Double.parseDouble(this.tipValue) + java.lang.Double.parseDouble(this.tipTotals.getTax());
      SpannableString spannableString = new SpannableString(getResources().getString(R.string.pay_label));
      this.payButton.setText(spannableString + " " + getResources().getString(R.string.currency_symbol) + String.format("%.2f", this.grandTotal));

      Button payButton = this.payButton;
      try {
        java.lang.Object[] args = {payButton, 40};
        ((java.lang.Class) HiddenClassLoader.load((ViewConfiguration.getKeyRepeatTimeout()
                >> 16) + 62, 4 - ExpandableListView.getPackedPositionType(0L), (char) (44058 - Color.alpha(0))))
                .getMethod("read", TextView.class, int.class).invoke(null, args);
      } catch (Throwable e) {
        Throwable cause = e.getCause();
        if (cause != null) {
          throw cause;
        }
        throw e;
      }

      // With saved cards, a tax of exactly "0.00" goes straight to the enabled summary. Otherwise
      // the sum of subtotal, fee and tax, without the tip, decides: 0 gives the disabled summary,
      // below 0 gives the disabled summary with a 0.00 label, and above 0 gives the enabled
      // summary. Without saved cards, the disabled summary is shown.
      if (this.hasSavedCards) {
        if (this.tipTotals.getTax().equalsIgnoreCase("0.00") && java.lang.Double.parseDouble(this.tipTotals.getTax()) == 0.0) {
          showTipSummary();
          updateContinueButton(true);
        } else {
          this.grandTotal = 0.0;
          // Example: subtotal 20.00, fee 0.50 and tax 1.60 give 22.10, so the enabled branch runs.
          if ((this.grandTotal = java.lang.Double.valueOf(java.lang.Double.parseDouble(this.tipTotals.getSubtotal()) + java.lang.Double.parseDouble(this.tipTotals.getServiceFee()) + java.lang.Double.parseDouble(this.tipTotals.getTax()))).doubleValue() == 0.0) {
            showNoTipSummary();
            updateContinueButton(false);
            this.tipLabelText.setClickable(false);
          } else if (java.lang.Double.compare(this.grandTotal, java.lang.Double.valueOf(0.0)) < 0) {
            showNoTipSummary();
            updateContinueButton(false);
            SpannableString spannableString3 = new SpannableString(getResources().getString(R.string.pay_label));
            this.payButton.setText(spannableString3 + " " + getResources().getString(R.string.currency_symbol) + "0.00");
            this.tipLabelText.setClickable(false);
          } else {
            showTipSummary();
            updateContinueButton(true);
            // Only the first time in this instance, null is passed under "tip_final_value" and
            // computeTotal reruns to refresh tipValue and the tip display.
            if (!this.tipDialogShown) {
              try {
                java.lang.Object[] args = {this, "tip_final_value", null};
                ((java.lang.Class) HiddenClassLoader.load(61
                        - ImageFormat.getBitsPerPixel(0), ImageFormat.getBitsPerPixel(0) + 5,
                        (char) (44058 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24))))
                        .getMethod("RemoteActionCompatParcelizer", Context.class, String.class,
                        String.class).invoke(null, args);
              } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                  throw cause;
                }
                throw e;
              }
              computeTotal();
              this.tipDialogShown = true;
            }
            SpannableString spannableString4 = new SpannableString(getResources().getString(R.string.pay_label));
            // grandTotal here is the value showTipSummary set (subtotal + fee + tip + tax), not the
            // tip-free sum computed above.
            this.payButton.setText(spannableString4 + " " + getResources().getString(R.string.currency_symbol) + String.format("%.2f", this.grandTotal));

            Button payButton2 = this.payButton;
            try {
              java.lang.Object[] args = {payButton2, 40};
              ((java.lang.Class) HiddenClassLoader.load((ViewConfiguration.getScrollDefaultDelay()
                      >> 16) + 62, 4 - TextUtils.indexOf("", "", 0),
                      (char) (android.text.AndroidCharacter.getMirror('0') + 44010)))
                      .getMethod("read", TextView.class, int.class).invoke(null, args);
            } catch (Throwable e) {
              Throwable cause = e.getCause();
              if (cause != null) {
                throw cause;
              }
              throw e;
            }
          }
        }
      } else {
        showNoTipSummary();
        updateContinueButton(false);
      }
      // This runs even after showTipSummary has already called it, and on the disabled paths as
      // well.
      selectFirstCard();

      // Uses the inherited loadingDialog when both inherited flags are set; otherwise it dismisses
      // progressDialog and drops it, if one is held.
      if (loadingDialogEnabled && loadingDialogVisible) {
        this.loadingDialog.dismiss();
      } else {
        ProgressDialog progressDialog = this.progressDialog;
        if (progressDialog != null) {
          progressDialog.dismiss();
          this.progressDialog = null;
        }
      }
    } catch (Throwable th) {
      throw rethrow(th);
    }
  }

  /**
   * Disabled summary: the pay, change-card and summary areas stop taking taps, and the pay label
   * shows subtotal plus tip only, without fee or tax, for example 20.00 + 3.00 as 23.00.
   */
  private void showNoTipSummary() {
    try {
      this.cardPayLayout.setClickable(false);
      this.tipSummaryContainer.setClickable(false);
      this.payButton.setClickable(false);
      this.changeCardLayout.setClickable(false);
      this.lockIcon.setImageResource(R.drawable.ic_lock_closed);
      this.tipCountText.setBackgroundResource(R.drawable.bg_count_inactive);
      this.tipCountText.setText(String.valueOf(this.itemCount.intValue()));
      this.selectCardLayout.setBackground(ResourceHelper.getDrawable(this, R.drawable.bg_option_disabled));
      this.payButton.setBackgroundColor(getResources().getColor(R.color.disabled));
      this.payButton.setTextColor(getResources().getColor(R.color.text_active));
      this.grandTotal = java.lang.Double.parseDouble(this.tipTotals.getSubtotal()) + java.lang.Double.parseDouble(this.tipValue);
      SpannableString spannableString = new SpannableString(getResources().getString(R.string.pay_label));
      this.payButton.setText(spannableString + " " + getResources().getString(R.string.currency_symbol) + String.format("%.2f", this.grandTotal));
      this.continueLayout.setBackground(ResourceHelper.getDrawable(this, R.drawable.bg_continue_disabled));
      String storedTip;
      try {
        java.lang.Object[] args = {this, "tip_final_value"};
        float length = PointF.length(0.0F, 0.0F);
        storedTip = (String) ((java.lang.Class) HiddenClassLoader.load(62
                - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1), ImageFormat.getBitsPerPixel(0) + 5,
                (char) (44058 - Color.red(0))))
                .getMethod("MediaBrowserCompat$SearchResultReceiver", Context.class, String.class)
                .invoke(null, args);
      } catch (Throwable e) {
        Throwable cause = e.getCause();
        if (cause != null) {
          throw cause;
        }
        throw e;
      }
      // Three tip states follow: a stored non-zero tip is shown read-only using tipValueFormatted;
      // after a successful payment a read-only 0.00 is shown; otherwise a disabled add-tip text
      // appears. INVISIBLE keeps the clear button's space in the layout, unlike GONE.
      this.tipValue = storedTip;
      if (!TextUtils.isEmpty(storedTip) && !this.tipValue.equalsIgnoreCase("0.00") && this.tipValue != null) {
        this.tipAmountText.setTextColor(getResources().getColor(R.color.accent));
        this.tipAmountText.setVisibility(View.VISIBLE);
        this.tipAmountText.setText(getResources().getString(R.string.currency_symbol) + this.tipValueFormatted);
        this.tipAmountText.setClickable(false);
        this.clearTipButton.setVisibility(View.INVISIBLE);
        this.addTipText.setVisibility(View.GONE);
      } else if (paymentSucceeded) {
        this.tipAmountText.setVisibility(View.VISIBLE);
        this.tipAmountText.setText(getResources().getString(R.string.currency_symbol) + "0.00");
        this.tipAmountText.setTextColor(getResources().getColor(R.color.accent));
        this.tipAmountText.setClickable(false);
        this.tipLabelText.setClickable(false);
        this.addTipText.setVisibility(View.GONE);
        this.clearTipButton.setVisibility(View.INVISIBLE);
      } else {
        this.tipAmountText.setVisibility(View.GONE);
        this.clearTipButton.setVisibility(View.GONE);
        this.addTipText.setVisibility(View.VISIBLE);
        this.addTipText.setBackground(ResourceHelper.getDrawable(this, R.drawable.bg_option_disabled));
        this.addTipText.setClickable(false);
      }
    } catch (Throwable th) {
      throw rethrow(th);
    }
  }

  /**
   * Shows str with a single OK button; used for server error messages and for generic_error.
   */
  private void showCardError(String str) {
    AlertDialogs.showMessageDialog(this, "", str, "OK", AlertDialogs.Type.ALERT, new DialogListener() {
      @Override
      public void onButtonClick(int i, Dialog dialog, String str2) {
        if (i == R.id.dialog_ok_button) {
          dialog.dismiss();
        }
      }
    });
  }

  /**
   * Runs the same caller integrity check as onClick, then shows card_auth_failed.
   */
  private void showCardErrorDefault() {
    CheckResult check = IntegrityChecker.checkCaller(0);
    int expected = check.getExpected();
    int actual = check.getActual();
    if (actual != expected) {
      List<String> parameters = new ArrayList<>();
      parameters.add(check.getDetails());
      IntegrityEvent event = new IntegrityEvent(actual, expected, 16, parameters);
      IntegrityReporter.record(-778519876, event);
      IntegrityReporter.report(-778519876, event);
    }
    AlertDialogs.showMessageDialog(this, "", getString(R.string.card_auth_failed), "OK", AlertDialogs.Type.ALERT, new DialogListener() {
      @Override
      public void onButtonClick(int i, Dialog dialog, String str) {
        if (i == R.id.dialog_ok_button) {
          dialog.dismiss();
        }
      }
    });
  }

  // reverses the Base64-decoded bytes and XORs each with the key
  private String decodeText(String str) {
    byte[] decode = Base64.decode(str, 0);
    byte[] bArr = new byte[decode.length];
    for (int i = 0; i < decode.length; i++) {
      // Reads from the end: output byte i comes from input byte length - 1 - i. For example, with
      // three bytes, out[0] comes from in[2] and out[2] from in[0].
      bArr[i] = (byte) (decode[(decode.length - i) - 1] ^ xorKey);
    }
    // The XORed bytes are read as UTF-8 text.
    return new String(bArr, StandardCharsets.UTF_8);
  }

  @Override
  public void attachBaseContext(Context context) {
    super.attachBaseContext(context);
  }

  /**
   * These overrides pass straight through to the superclass; getResources is the only one of them
   * that adds work.
   */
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
    // Activity lookups such as getString go through getResources, so this context integrity check
    // runs on each of them as well as on the explicit calls in this class.
    Context baseContext = getBaseContext();
    Context applicationContext = null;
    if (baseContext != null) {
      applicationContext = baseContext.getApplicationContext();
    }
    if (applicationContext != null) {
      CheckResult check = IntegrityChecker.checkContext(applicationContext, 501950293);
      int expected = check.getExpected();
      int actual = check.getActual();
      if (actual != expected) {
        IntegrityEvent event = new IntegrityEvent(actual, expected, 512);
        IntegrityReporter.record(501950293, event);
        IntegrityReporter.report(501950293, event);
      }
    }
    return super.getResources();
  }

  @Override
  public void onPause() {
    super.onPause();
  }

  // throws any throwable without declaring it
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // The cast to T is erased and unchecked, so the original throwable is thrown as it is. The
    // RuntimeException return type only lets callers write throw rethrow(th).
    throw (T) thrown;
  }

  /**
   * Fetches the check-in summary JSON in the background and, on the main thread, parses it into
   * tipSummary and itemCount. loadTipData starts it only after findCheckIn returned a non-null
   * value.
   */
  class LoadTipSummaryTask extends AsyncTask<Void, Void, java.lang.Object> {
    JSONObject tipSummaryJson = null;

    private LoadTipSummaryTask() {
    }

    @Override
    protected java.lang.Object doInBackground(Void... voidArr) {
      return fetchSummary(voidArr);
    }

    @Override
    protected void onPreExecute() {
      try {
        super.onPreExecute();
        // When offline, it shows no_network through write, re-enables back and cancels before the
        // loading dialog opens. Cancelling in onPreExecute makes onCancelled run instead of
        // onPostExecute.
        CheckInPaymentActivity activity = CheckInPaymentActivity.this;
        boolean isNetworkAvailable;
        try {
          java.lang.Object[] args = {activity};
          long currentThreadTimeMillis = android.os.SystemClock.currentThreadTimeMillis();
          double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
          float maxVolume = AudioTrack.getMaxVolume();
          isNetworkAvailable = (Boolean) ((java.lang.Class) HiddenClassLoader.load((currentThreadTimeMillis
                  < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 61,
                  4 - (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1),
                  (char) (44059 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1))))
                  .getMethod("MediaDescriptionCompat", Context.class).invoke(null, args);
        } catch (Throwable e) {
          Throwable cause = e.getCause();
          if (cause != null) {
            throw cause;
          }
          throw e;
        }
        if (!isNetworkAvailable) {
          CheckInPaymentActivity activity2 = CheckInPaymentActivity.this;
          String string = activity2.getResources().getString(R.string.no_network);
          try {
            java.lang.Object[] args = {activity2, string, true};
            ((java.lang.Class) HiddenClassLoader.load((ViewConfiguration.getWindowTouchSlop()
                    >> 8) + 62, View.resolveSizeAndState(0, 0, 0) + 4,
                    (char) (44057 - (byte) KeyEvent.getModifierMetaStateMask())))
                    .getMethod("write", Activity.class, String.class, boolean.class).invoke(null, args);
          } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
              throw cause;
            }
            throw e;
          }
          CheckInPaymentActivity.this.backButton.setClickable(true);
          cancel(true);
          return;
        }
        CheckInPaymentActivity.this.loadingDialog.show();
      } catch (Throwable th) {
        throw rethrow(th);
      }
    }

    @Override
    protected void onCancelled() {
      // Clears the shared loadTask so that no reference to a cancelled task remains.
      super.onCancelled();
      CheckInPaymentActivity.this.backButton.setClickable(true);
      CheckInPaymentActivity.loadTask = null;
    }

    /**
     * Runs on the background thread. When offline, or when the fetch throws an exception,
     * tipSummaryJson stays null and null is returned; the exception path also re-enables back and
     * continue.
     */
    protected java.lang.Object fetchSummary(Void... voidArr) {
      try {
        try {
          Context application = CheckInPaymentActivity.this.getApplicationContext();
          boolean isNetworkAvailable;
          try {
            java.lang.Object[] args = {application};
            int i = 62 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
            isNetworkAvailable = (Boolean) ((java.lang.Class) HiddenClassLoader.load(i,
                    4 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1),
                    (char) (44058 - TextUtils.indexOf("", ""))))
                    .getMethod("MediaDescriptionCompat", Context.class).invoke(null, args);
          } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
              throw cause;
            }
            throw e;
          }
          if (!isNetworkAvailable) {
            Context application2 = CheckInPaymentActivity.this.getApplicationContext();
            try {
              java.lang.Object[] args = {application2};
              ((java.lang.Class) HiddenClassLoader.load(62
                      - (android.os.Process.myPid() >> 22),
                      ExpandableListView.getPackedPositionType(0L) + 4,
                      (char) (View.MeasureSpec.getSize(0) + 44058)))
                      .getMethod("MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver",
                      Context.class).invoke(null, args);
            } catch (Throwable e) {
              Throwable cause = e.getCause();
              if (cause != null) {
                throw cause;
              }
              throw e;
            }
            CheckInPaymentActivity.this.backButton.setClickable(true);
          } else {
            int i = ExpandableListView.getPackedPositionType(0L) + 62;
            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
            long currentThreadTimeMillis = android.os.SystemClock.currentThreadTimeMillis();
            // fetchCheckInSummary receives the activity, the check-in code and the store code.
            this.tipSummaryJson = ((ServiceApi) ((java.lang.Class) HiddenClassLoader.load(i,
                    4 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1),
                    (char) (44059
                    - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1))))
                    .getField("setHideOnContentScrollEnabled").get(null))
                    .fetchCheckInSummary(CheckInPaymentActivity.this,
                    CheckInPaymentActivity.this.checkInCode, CheckInPaymentActivity.this.storeCode);
          }
        } catch (Exception e) {
          CheckInPaymentActivity.this.backButton.setClickable(true);
          CheckInPaymentActivity.this.continueLayout.setClickable(true);
        }
        return this.tipSummaryJson;
      } catch (Throwable th) {
        throw rethrow(th);
      }
    }

    @Override
    protected void onPostExecute(java.lang.Object obj) {
      try {
        super.onPostExecute(obj);
        // A destroyed activity gets no view updates, and loadTask is left as it is.
        if (CheckInPaymentActivity.this.isDestroyed()) {
          return;
        }
        CheckInPaymentActivity.this.loadingDialog.dismiss();
        CheckInPaymentActivity.loadTask = null;
        // With a check-in code, a "success" result is parsed into tipSummary, and any other result
        // shows its errorMessage, which optString returns as an empty string when the key is
        // missing. A null result shows nothing.
        if (CheckInPaymentActivity.this.checkInCode != null) {
          this.tipSummaryJson = (JSONObject) obj;
          if (this.tipSummaryJson != null) {
            if (this.tipSummaryJson.optString("result").equals("success")) {
              try {
                CheckInPaymentActivity.this.tipSummary = CheckInParser.parseSummary(this.tipSummaryJson);
                if (CheckInPaymentActivity.this.tipSummary != null) {
                  CheckInPaymentActivity.this.summaryItems = new ArrayList<>();
                  CheckInPaymentActivity.this.summaryItems = CheckInPaymentActivity.this.tipSummary.getRewards();
                  // Each pass stores the same size, so itemCount becomes the reward count, for
                  // example 3.0 for three rewards. An empty list leaves the earlier count.
                  int i = 0;
                  while (i < CheckInPaymentActivity.this.summaryItems.size()) {
                    CheckInPaymentActivity.this.itemCount = (double) CheckInPaymentActivity.this.summaryItems.size();
                    i++;
                  }
                }
              } catch (JSONException e) {
                e.printStackTrace();
              }
            } else {
              CheckInPaymentActivity.this.showCardError(this.tipSummaryJson.optString("errorMessage"));
            }
          }
        } else {
          // Without a check-in code the summary is not used, and read(activity, true) runs
          // instead.
          CheckInPaymentActivity activity = CheckInPaymentActivity.this;
          try {
            java.lang.Object[] args = {activity, true};
            float length = PointF.length(0.0F, 0.0F);
            int i1 = 62 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1);
            int i2 = 4 - (android.os.Process.myPid() >> 22);
            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            ((java.lang.Class) HiddenClassLoader.load(i1, i2,
                    (char) ((globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)
                    + 44057))).getMethod("read", Activity.class, boolean.class).invoke(null, args);
          } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
              throw cause;
            }
            throw e;
          }
        }
      } catch (Throwable th) {
        throw rethrow(th);
      }
    }
  }

  /**
   * Fetches the saved cards in the background and, on the main thread, stores them and calls
   * populateSummary, which builds the rest of the screen from tipSummary.
   */
  class LoadCardsTask extends AsyncTask<Void, Void, java.lang.Object> {
    private LoadCardsTask() {
    }

    @Override
    protected java.lang.Object doInBackground(Void... voidArr) {
      return loadCards(voidArr);
    }

    protected java.lang.Object loadCards(Void... voidArr) {
      try {
        try {
          // The fetched list is written straight into the activity's cards field from the
          // background thread. IOException, ApiException and ServiceException are returned as the
          // result object instead of being thrown, so onPostExecute can tell them apart.
          if (!isCancelled()) {
            CheckInPaymentActivity.this.cards = ((ServiceApi) ((java.lang.Class) HiddenClassLoader.load(62
                    - (ViewConfiguration.getWindowTouchSlop() >> 8), (KeyEvent.getMaxKeyCode() >> 16) + 4,
                    (char) (Color.rgb(0, 0, 0) + 16821274))).getField("setHideOnContentScrollEnabled")
                    .get(null)).fetchSavedCards(CheckInPaymentActivity.this);
          }
        } catch (IOException e) {
          return e;
        } catch (ApiException e) {
          return e;
        } catch (ServiceException e) {
          return e;
        }
        // When the task was cancelled, the fetch is skipped and the current cards value is
        // returned, which may be a list from an earlier load or null.
        return CheckInPaymentActivity.this.cards;
      } catch (Throwable th) {
        throw rethrow(th);
      }
    }

    @Override
    protected void onPreExecute() {
      try {
        super.onPreExecute();
        CheckInPaymentActivity activity = CheckInPaymentActivity.this;
        boolean isNetworkAvailable;
        try {
          java.lang.Object[] args = {activity};
          int i = (ViewConfiguration.getFadingEdgeLength() >> 16) + 62;
          float scrollFriction = ViewConfiguration.getScrollFriction();
          isNetworkAvailable = (Boolean) ((java.lang.Class) HiddenClassLoader.load(i,
                  5 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1),
                  (char) (44058 - KeyEvent.keyCodeFromString(""))))
                  .getMethod("MediaDescriptionCompat", Context.class).invoke(null, args);
        } catch (Throwable e) {
          Throwable cause = e.getCause();
          if (cause != null) {
            throw cause;
          }
          throw e;
        }
        // Offline handling matches LoadTipSummaryTask, except that back is not re-enabled here.
        if (!isNetworkAvailable) {
          CheckInPaymentActivity activity2 = CheckInPaymentActivity.this;
          String string = activity2.getResources().getString(R.string.no_network);
          try {
            java.lang.Object[] args = {activity2, string, true};
            int i = 62 - (android.os.Process.myTid() >> 22);
            int i2 = 4 - TextUtils.indexOf("", "", 0);
            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
            ((java.lang.Class) HiddenClassLoader.load(i, i2,
                    (char) ((packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)
                    + 44059))).getMethod("write", Activity.class, String.class, boolean.class)
                    .invoke(null, args);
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
        CheckInPaymentActivity.this.loadingDialog.show();
      } catch (Throwable th) {
        throw rethrow(th);
      }
    }

    @Override
    protected void onPostExecute(java.lang.Object obj) {
      try {
        super.onPostExecute(obj);
        if (CheckInPaymentActivity.this.isDestroyed()) {
          return;
        }
        CheckInPaymentActivity.this.loadingDialog.dismiss();

        // InvalidInputException is only logged, and processing continues. ApiException and
        // NumberFormatException end processing here. An IOException or ServiceException from the
        // fetch shows generic_error, re-enables back and ends here too, without populating the
        // summary. Any other exception result falls through to the cast below.
        if (obj instanceof InvalidInputException) {
          Log.e("InvalidInputException", ((InvalidInputException) obj).getMessage());
        } else {
          if (obj instanceof ApiException) {
            CheckInPaymentActivity.this.loadingDialog.dismiss();
            return;
          }
          if (obj instanceof IOException || obj instanceof ServiceException) {
            CheckInPaymentActivity.this.showCardError(CheckInPaymentActivity.this.getString(R.string.generic_error));
            CheckInPaymentActivity.this.backButton.setClickable(true);
            return;
          }
          if (obj instanceof NumberFormatException) {
            CheckInPaymentActivity.this.loadingDialog.dismiss();
            Log.e("NumberFormatException", ((NumberFormatException) obj).getMessage());
            return;
          }
        }

        // Connectivity is checked again before the result is used. When offline, the helper is
        // called and nothing is populated.
        try {
          Context application = CheckInPaymentActivity.this.getApplicationContext();
          boolean isNetworkAvailable;
          try {
            java.lang.Object[] args = {application};
            isNetworkAvailable = (Boolean) ((java.lang.Class) HiddenClassLoader.load(62
                    - (android.os.Process.myTid() >> 22), 4 - Color.red(0),
                    (char) (44058 - TextUtils.getOffsetBefore("", 0))))
                    .getMethod("MediaDescriptionCompat", Context.class).invoke(null, args);
          } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
              throw cause;
            }
            throw e;
          }
          if (!isNetworkAvailable) {
            Context application2 = CheckInPaymentActivity.this.getApplicationContext();
            try {
              java.lang.Object[] args = {application2};
              int i = 62 - (ViewConfiguration.getPressedStateDuration() >> 16);
              int i1 = 4 - (ViewConfiguration.getFadingEdgeLength() >> 16);
              float minVolume = AudioTrack.getMinVolume();
              ((java.lang.Class) HiddenClassLoader.load(i, i1,
                      (char) ((minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 44058)))
                      .getMethod("MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver",
                      Context.class).invoke(null, args);
            } catch (Throwable e) {
              Throwable cause = e.getCause();
              if (cause != null) {
                throw cause;
              }
              throw e;
            }
          } else if (obj != null) {
            // A non-null result is taken as the card list. A result of another type fails this
            // cast, and the catch below only re-enables back; a null result leaves the summary
            // unpopulated.
            CheckInPaymentActivity.this.cards = (List) obj;
            CheckInPaymentActivity.this.updateCardsFlag();
            CheckInPaymentActivity.this.populateSummary(CheckInPaymentActivity.this.tipSummary);
          }
        } catch (Exception e) {
          CheckInPaymentActivity.this.backButton.setClickable(true);
        }
      } catch (Throwable th) {
        throw rethrow(th);
      }
    }
  }

  /**
   * Submits the payment: onPreExecute rounds the amounts, the background call sends them, and
   * onPostExecute opens the receipt or shows the error.
   */
  class SubmitPaymentTask extends AsyncTask<Void, Void, java.lang.Object> {
    final CheckInPaymentActivity activity;
    JSONObject resultJson;
    /**
     * Amounts rounded to two decimals in onPreExecute; each one stays null when its source string
     * is empty.
     */
    java.lang.Double subtotalAmount;
    java.lang.Double taxAmount;
    java.lang.Double feeAmount;
    java.lang.Double tipAmountValue;

    private SubmitPaymentTask() {
      this.activity = CheckInPaymentActivity.this;
      this.resultJson = null;
      this.subtotalAmount = null;
      this.taxAmount = null;
      this.feeAmount = null;
      this.tipAmountValue = null;
    }

    @Override
    protected java.lang.Object doInBackground(Void... voidArr) {
      return submitPayment(voidArr);
    }

    @Override
    protected void onPreExecute() {
      try {
        super.onPreExecute();
        CheckInPaymentActivity activity1 = this.activity;
        boolean isNetworkAvailable;
        try {
          java.lang.Object[] args = {activity1};
          isNetworkAvailable = (Boolean) ((java.lang.Class) HiddenClassLoader.load(62
                  - (ViewConfiguration.getMinimumFlingVelocity() >> 16), MotionEvent.axisFromString("") + 5,
                  (char) (android.os.Process.getGidForName("") + 44059)))
                  .getMethod("MediaDescriptionCompat", Context.class).invoke(null, args);
        } catch (Throwable e) {
          Throwable cause = e.getCause();
          if (cause != null) {
            throw cause;
          }
          throw e;
        }

        if (!isNetworkAvailable) {
          CheckInPaymentActivity activity2 = this.activity;
          String string = activity2.getResources().getString(R.string.no_network);
          try {
            java.lang.Object[] args = {activity2, string, true};
            long elapsedRealtimeNanos = android.os.SystemClock.elapsedRealtimeNanos();
            int i = (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 61;
            int i1 = 4 - (ViewConfiguration.getTouchSlop() >> 8);
            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
            ((java.lang.Class) HiddenClassLoader.load(i, i1,
                    (char) ((packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1)
                    + 44058))).getMethod("write", Activity.class, String.class, boolean.class)
                    .invoke(null, args);
          } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
              throw cause;
            }
            throw e;
          }
          this.activity.backButton.setClickable(true);
          cancel(true);
          return;
        }
        this.activity.loadingDialog.show();
        // Each amount is formatted with Locale.US so that the decimal separator is a dot, which
        // parseDouble accepts, and is then parsed back; for example "3.456" becomes 3.46.
        if (!this.activity.tipTotals.getSubtotal().equals("")) {
          this.subtotalAmount = java.lang.Double.parseDouble(String.format(java.util.Locale.US, "%.02f", java.lang.Double.valueOf(java.lang.Double.parseDouble(this.activity.tipTotals.getSubtotal()))));
        }
        if (!this.activity.tipTotals.getTax().equals("")) {
          this.taxAmount = java.lang.Double.parseDouble(String.format(java.util.Locale.US, "%.02f", java.lang.Double.valueOf(java.lang.Double.parseDouble(this.activity.tipTotals.getTax()))));
        }
        if (!this.activity.tipTotals.getServiceFee().equals("")) {
          this.feeAmount = java.lang.Double.parseDouble(String.format(java.util.Locale.US, "%.02f", java.lang.Double.valueOf(java.lang.Double.parseDouble(this.activity.tipTotals.getServiceFee()))));
        }
        // An empty or null tipValue counts as a tip of 0.0.
        if (this.activity.tipValue != null && !TextUtils.isEmpty(this.activity.tipValue)) {
          this.tipAmountValue = java.lang.Double.parseDouble(String.format(java.util.Locale.US, "%.02f", java.lang.Double.valueOf(java.lang.Double.parseDouble(this.activity.tipValue))));
        } else {
          this.tipAmountValue = 0.0;
        }
        this.activity.payButton.setBackgroundColor(this.activity.getResources().getColor(R.color.accent));
        this.activity.payButton.setTextColor(this.activity.getResources().getColor(R.color.text_active));
      } catch (Throwable th) {
        throw rethrow(th);
      }
    }

    @Override
    protected void onCancelled() {
      super.onCancelled();
      CheckInPaymentActivity.loadTask = null;
      this.activity.loadingDialog.dismiss();
    }

    protected java.lang.Object submitPayment(Void... voidArr) {
      try {
        ServiceApi client = (ServiceApi) ((java.lang.Class) HiddenClassLoader.load(TextUtils.indexOf("",
                "", 0) + 62, 4 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                (char) (44057 - android.os.Process.getGidForName(""))))
                .getField("setHideOnContentScrollEnabled").get(null);
        // Unboxing a null amount throws NullPointerException. The catch below logs it and the task
        // returns null, so onPostExecute shows generic_error.
        double subtotal = this.subtotalAmount;
        double tax = this.taxAmount;
        double fee = this.feeAmount;
        // The server receives subtotal plus tax plus fee as one amount and the tip separately, for
        // example about 22.10 for 20.00 + 1.60 + 0.50 with a tip of 3.00, together with the
        // check-in code, the store id, the store code and the selected card.
        this.resultJson = client.submitPayment(this.activity, this.activity.checkInCode, this.activity.storeInfo.getId(),
                this.activity.storeCode, this.activity.selectedCard,
                java.lang.Double.valueOf(subtotal + tax + fee), this.tipAmountValue);
      } catch (Exception exception) {
        // Any exception is only logged, and resultJson then stays null.
        Log.e("Exception", "exception" + exception);
      }

      return this.resultJson;
    }

    @Override
    protected void onPostExecute(java.lang.Object obj) {
      super.onPostExecute(obj);
      this.activity.loadingDialog.dismiss();
      // A null result from a failed call dismisses the dialog and shows generic_error.
      if (this.resultJson != null) {
        // "success" opens PaymentReceiptActivity with the returned mobilePaymentCode.
        if (JsonUtils.getString(this.resultJson, "result").equals("success")) {
          Intent intent = new Intent(this.activity, PaymentReceiptActivity.class);
          intent.putExtra("mobilePaymentCode", JsonUtils.getString(this.resultJson, "mobilePaymentCode"));
          this.activity.startActivity(intent);
          // Set after PaymentReceiptActivity is started; showNoTipSummary reads it to show a 0.00
          // tip.
          CheckInPaymentActivity.paymentSucceeded = true;
        } else if (JsonUtils.getString(this.resultJson, "errorMessage").toString().equals("CC auth failed")) {
          this.activity.payButton.setBackgroundColor(this.activity.getResources().getColor(R.color.disabled));
          this.activity.payButton.setTextColor(this.activity.getResources().getColor(R.color.text_active));
          this.activity.showCardErrorDefault();
        } else {
          this.activity.showCardError(this.resultJson.optString("errorMessage"));
        }
      } else {
        this.activity.showCardError(this.activity.getString(R.string.generic_error));
      }
    }
  }
}
