/*
 * Shows one payment's receipt and lets the user email it. onCreate runs device checks and reports
 * any mismatch, then inflates the layout into the inherited container. It styles views through
 * reflective helper calls, reads a PaymentInfo, a date and a mobile payment code from the intent
 * extras, and fills the item list and the amount rows. The email button opens a dialog that
 * validates an address and starts SendEmailTask, which calls ServiceApi.sendReceipt off the main
 * thread and reports the outcome. The margins from setupMargins and the code from the extras are
 * shared with the dialog and the task, so onCreate's step order matters.
 */
package o;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.AsyncTask;
import android.os.Bundle;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.RequestException;
import app.ResponseException;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * This activity is used to show the payment details and the checkitems in a
 * payment
 *
 * @see BaseActivity
 */
public class PaymentDetailActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Amount and label rows found in initViews; they stay null until it runs, so every later step
     * in onCreate depends on it coming first.
     */
    private TextView headerText, dateText, footerText, totalText, taxText, referenceText;
    private TextView subtotalText, feeText, discountText, tipText, serviceText;
    /**
     * Raw date string from the "date" extra; readIntentExtras reorders its hyphen-separated parts
     * for display.
     */
    String date;
    /**
     * Pixel unit derived from the screen width in setupMargins and reused as a multiple for the
     * recycler margins and every margin and width in the email dialog.
     */
    int horizontalMargin;
    /**
     * Pixel unit derived from the screen height in setupMargins, used the same way as
     * horizontalMargin for vertical spacing.
     */
    int verticalMargin;
    /**
     * Payment read from the "check" extra; bindPayment takes its amounts, reference and items from
     * it.
     */
    PaymentInfo paymentInfo;
    /**
     * Code from the "mobilePaymentCode" extra, passed to sendReceipt by SendEmailTask; it stays
     * null when the extras are absent or lack the key.
     */
    String mobilePaymentCode = null;
    private Button emailButton;
    private RecyclerView itemsRecycler;

    /**
     * Set by bindPayment from the payment and read there for the subtotal, tax, fee and total
     * rows.
     */
    Amounts amounts;
    /**
     * Set by bindPayment; its value is appended to the reference label.
     */
    Reference reference;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        CheckResult result2;
        CheckEvent event2;
        int i;
        // Integrity checks: a mismatch between expected and actual values is reported
        Context baseContext = getBaseContext();
        Context applicationContext = null;
        if (baseContext != null) {
            applicationContext = baseContext.getApplicationContext();
        }
        if (applicationContext != null) {
            // A check with argument 0; only a differing actual value produces an event, tagged
            // with the code 4 in its third argument.
            result2 = DeviceChecks.check(applicationContext, 0);
            i = result2.getExpected();
            int i2 = result2.getActual();
            if (i2 != i) {
                event2 = new CheckEvent(i2, i, 4);
                Reporter.logEvent(-67230753, event2);
                Reporter.sendEvent(-67230753, event2);
            }
        }
        Context baseContext2 = getBaseContext();
        Context applicationContext2 = null;
        if (baseContext2 != null) {
            applicationContext2 = baseContext2.getApplicationContext();
        }
        if (applicationContext2 != null) {
            // The second check receives the number of files in the app's private files directory,
            // so that count is part of its input.
            GroupCheckResult checkResult = DeviceChecks.checkGroup(applicationContext2, applicationContext2.fileList().length);
            int exptected = checkResult.getExpected();
            int actual = checkResult.getActual();
            if (actual != exptected) {
                // Holds exactly two strings: the joined errors first, then the joined warnings,
                // each wrapped in parentheses.
                ArrayList arrayList = new ArrayList();
                String errors = "";
                if (checkResult.getErrors() != null) {
                    Iterator<String> it = checkResult.getErrors().iterator();
                    while (it.hasNext()) {
                        // Joins the entries with ", " and puts none after the last one, so errors
                        // a and b become "a, b".
                        errors = new StringBuilder().append(errors).append(it.next()).toString();
                        if (it.hasNext()) {
                            errors = new StringBuilder().append(errors).append(", ").toString();
                        }
                    }
                }
                // A null or empty error list still adds the entry "()", so the list always has the
                // same shape.
                arrayList.add(new StringBuilder().append("(").append(errors).append(")").toString());
                String warnings = "";
                if (checkResult.getWarnings() != null) {
                    Iterator<String> it2 = checkResult.getWarnings().iterator();
                    while (it2.hasNext()) {
                        warnings = new StringBuilder().append(warnings).append(it2.next()).toString();
                        if (it2.hasNext()) {
                            warnings = new StringBuilder().append(warnings).append(", ").toString();
                        }
                    }
                }
                arrayList.add(new StringBuilder().append("(").append(warnings).append(")").toString());
                // The event carries both joined strings and the code 8; it is logged and then sent
                // under the same numeric id as the first check.
                event2 = new CheckEvent(actual, exptected, 8, arrayList);
                Reporter.logEvent(-67230753, event2);
                Reporter.sendEvent(-67230753, event2);
            }
        }
        // The checks run before super.onCreate, and that works because getBaseContext is already
        // attached by then. From here the order matters: views must be found before setupMargins
        // and setClickListeners use them, and the amount rows must exist before readIntentExtras
        // fills them.
        super.onCreate(savedInstanceState);
        initViews();
        setupMargins();
        setClickListeners();
        readIntentExtras();
        applyTitleTypeface();
        setupRows();
    }
    /**
     * Inflates the receipt layout into the inherited container, sets the header and looks up every
     * view field. Through reflective helper calls, it then passes several views each with a number
     * to a static method. Any failure leaves through sneakyThrow unchanged, so onCreate stops with
     * the original exception.
     */
    private void initViews() {
        try {
            LayoutInflater inflater = (LayoutInflater) this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View contentView = inflater.inflate(R.layout.activity_payment_detail, null, false);
            // Inserting at index 0 puts the receipt view before any children the container already
            // has.
            container.addView(contentView, 0);
            progressLayout.setVisibility(View.GONE);
            // lock the drawer closed
            drawerLayout.setDrawerLockMode(1);
            // container, progressLayout, drawerLayout, backButton and titleText are not declared
            // here; they come from BaseActivity.
            backButton.setVisibility(View.VISIBLE);
            final Intent intent = getIntent();
            // A "title" extra replaces the header text; without it the default_title string is
            // shown.
            if(intent.getStringExtra("title") !=null){
                titleText.setText(intent.getStringExtra("title"));
            }else{
                titleText.setText(getResources().getString(R.string.default_title));
            }
            // getActionBar returns null when the theme has no action bar, and the check keeps the
            // colour call from throwing in that case.
            if (null != getActionBar()) {
                getActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.primary_color)));
            }
            dateText = findViewById(R.id.text_date);
            referenceText = findViewById(R.id.text_reference);
            itemsRecycler = findViewById(R.id.recycler_items);
            headerText = findViewById(R.id.text_header);
            subtotalText = findViewById(R.id.text_subtotal);
            serviceText = findViewById(R.id.text_service);
            feeText = findViewById(R.id.text_fee);
            discountText = findViewById(R.id.text_discount);
            taxText = findViewById(R.id.text_tax);
            tipText = findViewById(R.id.text_tip);
            totalText = findViewById(R.id.text_total);
            emailButton = findViewById(R.id.button_email);
            footerText = findViewById(R.id.text_footer);

            // Reflective calls rethrow the underlying cause so the original exception surfaces
            try {
                ((java.lang.Class<?>) ReflectionLoader.load(Color.rgb(0, 0, 0) + 16777278,
                        4 - TextUtils.getCapsMode("", 0, 0), (char) (TextUtils.getTrimmedLength("") + 44058)))
                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", TextView.class, EllipsisTextView.class,
                                Button.class, int.class)
                        .invoke(null, new java.lang.Object[] { footerText, null, null, 27 });
            } catch (Throwable e) {
                // getMethod failures carry no cause, so the wrapper itself is rethrown; invoke
                // failures are rethrown as the exception the target method threw.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            try {
                ((java.lang.Class<?>) ReflectionLoader.load(62 - KeyEvent.keyCodeFromString(""),
                        TextUtils.indexOf("", '0', 0, 0) + 5,
                        (char) (44058 - (ViewConfiguration.getMaximumFlingVelocity() >> 16))))
                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", TextView.class, EllipsisTextView.class,
                                Button.class, int.class)
                        .invoke(null, new java.lang.Object[] { dateText, null, null, 17 });
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            try {
                // The two sign results of the elapsed realtime feed the load arguments, so
                // changing these expressions changes what is loaded.
                long elapsedRealtime = android.os.SystemClock.elapsedRealtime();
                int first = (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 61;
                int second = TextUtils.getTrimmedLength("") + 4;
                long elapsedRealtime1 = android.os.SystemClock.elapsedRealtime();
                ((java.lang.Class<?>) ReflectionLoader.load(first, second,
                        (char) (44059 - (elapsedRealtime1 < 0L ? -1 : elapsedRealtime1 == 0L ? 0 : 1))))
                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", TextView.class, EllipsisTextView.class,
                                Button.class, int.class)
                        .invoke(null, new java.lang.Object[] { referenceText, null, null, 40 });
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            try {
                int first = Drawable.resolveOpacity(0, 0) + 62;
                int second = 4 - (ViewConfiguration.getPressedStateDuration() >> 16);
                float maxVolume = AudioTrack.getMaxVolume();
                ((java.lang.Class<?>) ReflectionLoader.load(first, second,
                        (char) (44059 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1))))
                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", TextView.class, EllipsisTextView.class,
                                Button.class, int.class)
                        .invoke(null, new java.lang.Object[] { subtotalText, null, null, 9 });
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            try {
                int first = View.combineMeasuredStates(0, 0) + 62;
                int second = TextUtils.getTrimmedLength("") + 4;
                double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                ((java.lang.Class<?>) ReflectionLoader.load(first, second,
                        (char) (44058
                                - (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1))))
                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", TextView.class, EllipsisTextView.class,
                                Button.class, int.class)
                        .invoke(null, new java.lang.Object[] { feeText, null, null, 9 });
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            try {
                ((java.lang.Class<?>) ReflectionLoader.load(ExpandableListView.getPackedPositionType(0L) + 62,
                        4 - (KeyEvent.getMaxKeyCode() >> 16),
                        (char) (44057 - (byte) KeyEvent.getModifierMetaStateMask())))
                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", TextView.class, EllipsisTextView.class,
                                Button.class, int.class)
                        .invoke(null, new java.lang.Object[] { taxText, null, null, 9 });
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            try {
                ((java.lang.Class<?>) ReflectionLoader.load(62 - (android.os.Process.myPid() >> 22),
                        4 - View.resolveSizeAndState(0, 0, 0), (char) (View.MeasureSpec.makeMeasureSpec(0, 0) + 44058)))
                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", TextView.class, EllipsisTextView.class,
                                Button.class, int.class)
                        .invoke(null, new java.lang.Object[] { totalText, null, null, 9 });
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable undeclared) {
            // Passing through sneakyThrow lets checked throwables leave initViews without a throws
            // clause.
            throw sneakyThrow(undeclared);
        }
    }
    private void setupMargins() {
        // Truncating casts, for example a 1080 by 1920 screen gives 0.0153 × 1080 = 16.52 → 16 and
        // 0.0089 × 1920 = 17.09 → 17, so the recycler gets 48 px side margins and 34 px top and
        // bottom.
        horizontalMargin = (int) (0.0153 * screenWidth);
        verticalMargin = (int) (0.0089 * screenHeight);
        // The cast requires the recycler's parent in the layout to be a RelativeLayout, otherwise
        // it throws ClassCastException.
        RelativeLayout.LayoutParams itemsRecyclerParams = (RelativeLayout.LayoutParams)itemsRecycler.getLayoutParams();
        itemsRecyclerParams.setMargins(horizontalMargin * 3, verticalMargin * 2, horizontalMargin * 3, verticalMargin * 2);
        itemsRecycler.setLayoutParams(itemsRecyclerParams);
    }
    private void applyTitleTypeface() {
        // Bold goes on the header and label rows here; setupRows later puts the regular typeface
        // on the amount rows.
        titleText.setTypeface(boldTypeface);
        dateText.setTypeface(boldTypeface);
        referenceText.setTypeface(boldTypeface);
        headerText.setTypeface(boldTypeface);
        serviceText.setTypeface(boldTypeface);
        discountText.setTypeface(boldTypeface);
        tipText.setTypeface(boldTypeface);
        footerText.setTypeface(boldTypeface);
    }
    private void setupRows() {
        // Runs a check with code 0 and reports a mismatch with the check's message and the code
        // 16, under a different id from onCreate's checks.
        CheckResult result = DeviceChecks.checkCode(0);
        int expected2 = result.getExpected();
        int actual2 = result.getActual();
        if (actual2 != expected2) {
            ArrayList arrayList = new ArrayList();
            arrayList.add(result.getMessage());
            CheckEvent event2 = new CheckEvent(actual2, expected2, 16, arrayList);
            Reporter.logEvent(919527479, event2);
            Reporter.sendEvent(919527479, event2);
        }
        // These four rows get the regular typeface, unlike the labels styled in
        // applyTitleTypeface.
        subtotalText.setTypeface(regularTypeface);
        feeText.setTypeface(regularTypeface);
        taxText.setTypeface(regularTypeface);
        totalText.setTypeface(regularTypeface);
    }
    private void setClickListeners() {
        // Both buttons share this activity as listener; onClick tells them apart by reference.
        emailButton.setOnClickListener(this);
        backButton.setOnClickListener(this);
    }
    /**
     * Does nothing when the intent has no extras, so the rows keep their layout text and
     * mobilePaymentCode stays null.
     */
    private void readIntentExtras() {
        if (getIntent().getExtras() != null) {
            // A missing "check" extra gives null here, and bindPayment then throws at
            // payment.getAmounts().
            paymentInfo = (PaymentInfo)getIntent().getExtras().get("check");
            date = getIntent().getExtras().getString("date");
            mobilePaymentCode = getIntent().getExtras().getString("mobilePaymentCode");
            bindPayment(paymentInfo);

            if(!TextUtils.isEmpty(date)) {
                // Rearranges the three hyphen-separated parts as second/third/first, so "a-b-c" is
                // shown as "b/c/a"; fewer than three parts throws ArrayIndexOutOfBoundsException.
                String[] strDate = date.split("-");
                String output = strDate[1] + "/" + strDate[2] + "/" + strDate[0];
                dateText.setText(output);
            }
        }
    }
    @SuppressLint("DefaultLocale")
    private void bindPayment(PaymentInfo payment) {
        amounts = payment.getAmounts();
        reference = payment.getReference();
        // The layout manager must be set before the adapter so the recycler can lay out the items.
        LinearLayoutManager itemsLayoutManager = new LinearLayoutManager(getApplicationContext());
        itemsRecycler.setLayoutManager(itemsLayoutManager);
        ReceiptAdapter itemsAdapter = new ReceiptAdapter(this, payment.getItems(), regularTypeface, screenWidth, screenHeight);
        itemsRecycler.setAdapter(itemsAdapter);
        // Called after setAdapter, so the adapter is already attached when it refreshes.
        itemsAdapter.refresh();

        String refText = getResources().getString(R.string.label_reference) + reference.getValue();
        referenceText.setText(refText);

        // The local name shadows the field, so the field is reached through this.subtotalText on
        // the next line.
        CharSequence subtotalText =  TextUtils.concat(getResources().getString(R.string.label_amount), amounts.getSubtotal());
        this.subtotalText.setText(subtotalText);

        // Sums subtotal, tax and the value from getTotal; for example "10.00", "0.80" and "1.50"
        // give 12.30, shown as "12.30".
        java.lang.Double totalValue = java.lang.Double.parseDouble(amounts.getSubtotal()) + java.lang.Double.parseDouble(amounts.getTax()) + java.lang.Double.parseDouble(amounts.getTotal());

        // "%.02f" rounds to two decimals in the default locale, which the SuppressLint on this
        // method allows; the decimal separator therefore follows the device setting.
        String total =String.format("%.02f", totalValue);

        CharSequence totalTxt =  TextUtils.concat(getResources().getString(R.string.label_amount), total);
        totalText.setText(totalTxt);

        // The fee row shows the getTotal string as received, without reformatting, while the tax
        // row below is formatted to two decimals.
        CharSequence feeTextValue =  TextUtils.concat(getResources().getString(R.string.label_amount), amounts.getTotal());
        feeText.setText(feeTextValue);

        String tax =String.format("%.02f", java.lang.Double.parseDouble(amounts.getTax()));

        CharSequence taxValue =  TextUtils.concat(getResources().getString(R.string.label_amount), tax);
        taxText.setText(taxValue);
    }
    @Override
    public void onClick(View v) {
        try {
            // The back button first passes the activity to a static method loaded through
            // ReflectionLoader and only then calls finish(). If that call throws, finish() is
            // skipped.
            if (v == backButton) {
                try {
                    ((java.lang.Class<?>) ReflectionLoader.load((ViewConfiguration.getScrollDefaultDelay() >> 16) + 62,
                            4 - Gravity.getAbsoluteGravity(0, 0), (char) (44057 - TextUtils.lastIndexOf("", '0'))))
                            .getMethod("IconCompatParcelizer", Activity.class)
                            .invoke(null, new java.lang.Object[] { PaymentDetailActivity.this });
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                finish();
            } else if (v == emailButton) {
                // Any other view that reaches this listener is ignored.
                showEmailDialog();
            }
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }
    /**
     * Show the email dialog on the click of email conformation button  to send the
     * email
     */
    @SuppressLint("InflateParams")
    public void showEmailDialog() {
        try {
            // Not cancelable, so back and outside taps do nothing; only the cancel button or a
            // valid send closes the dialog.
            final Dialog dialog = new Dialog(this);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setCancelable(false);
            dialog.setContentView(R.layout.dialog_email);
            // requireNonNull makes a missing window fail here. The width is 56 horizontal units,
            // for example 56 × 16 = 896 px on a 1080 px wide screen.
            Objects.requireNonNull(dialog.getWindow()).setLayout(28 * 2 * horizontalMargin, WindowManager.LayoutParams.WRAP_CONTENT);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            TextView emailLabel = dialog.findViewById(R.id.email_label);
            final EditText emailInput = dialog.findViewById(R.id.email_input);
            Button sendButton = dialog.findViewById(R.id.button_send);
            Button cancelButton = dialog.findViewById(R.id.button_cancel);
            final TextView errorText = dialog.findViewById(R.id.error_text);
            // The same reflective helper styles the label and then, with the TextView argument
            // null, the two buttons.
            try {
                int first = TextUtils.indexOf("", "", 0) + 62;
                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                ((java.lang.Class<?>) ReflectionLoader.load(first,
                        3 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1),
                        (char) ((globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 44057)))
                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", TextView.class, EllipsisTextView.class,
                                Button.class, int.class)
                        .invoke(null, new java.lang.Object[] { emailLabel, null, null, 50 });
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            try {
                long uptimeMillis = android.os.SystemClock.uptimeMillis();
                ((java.lang.Class<?>) ReflectionLoader.load(63
                        - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1), TextUtils.getCapsMode("", 0, 0) + 4,
                        (char) (android.os.Process.getGidForName("") + 44059)))
                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", TextView.class, EllipsisTextView.class,
                                Button.class, int.class)
                        .invoke(null, new java.lang.Object[] { null, null, sendButton, 11 });
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            try {
                int first = 62 - Color.argb(0, 0, 0, 0);
                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                ((java.lang.Class<?>) ReflectionLoader.load(first,
                        (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 3,
                        (char) (44058 - KeyEvent.keyCodeFromString(""))))
                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", TextView.class, EllipsisTextView.class,
                                Button.class, int.class)
                        .invoke(null, new java.lang.Object[] { null, null, cancelButton, 11 });
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // The typeface fields may be null, and each is applied only when set.
            if (null != boldTypeface) {
                emailLabel.setTypeface(boldTypeface);
                sendButton.setTypeface(boldTypeface);
                cancelButton.setTypeface(boldTypeface);
            }
            if (null != regularTypeface) {
                emailInput.setTypeface(regularTypeface);
                errorText.setTypeface(regularTypeface);
            }
            // The casts require these views to sit in a LinearLayout in dialog_email, otherwise
            // they throw ClassCastException.
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams)emailLabel.getLayoutParams();
            layoutParams.setMargins(horizontalMargin, 2 * verticalMargin, horizontalMargin, verticalMargin);
            emailLabel.setLayoutParams(layoutParams);

            LinearLayout.LayoutParams emailInputParams = (LinearLayout.LayoutParams)emailInput.getLayoutParams();
            emailInputParams.setMargins(horizontalMargin, 2 * verticalMargin, horizontalMargin, 2 * verticalMargin);
            emailInput.setLayoutParams(emailInputParams);

            LinearLayout.LayoutParams errorTextParams = (LinearLayout.LayoutParams)errorText.getLayoutParams();
            errorTextParams.setMargins(horizontalMargin, 0, horizontalMargin, 0);
            errorText.setLayoutParams(errorTextParams);

            LinearLayout.LayoutParams sendButtonParams = (LinearLayout.LayoutParams)sendButton.getLayoutParams();
            // The send and cancel margins mirror each other, 3 and 2 units against 2 and 3, so the
            // button pair sits symmetrically.
            sendButtonParams.setMargins(3 * horizontalMargin, verticalMargin, (horizontalMargin * 2), verticalMargin);
            sendButton.setLayoutParams(sendButtonParams);
            sendButton.setPadding(0, verticalMargin, 0, verticalMargin);

            LinearLayout.LayoutParams cancelButtonParams = (LinearLayout.LayoutParams)cancelButton.getLayoutParams();
            cancelButtonParams.setMargins(2 * horizontalMargin, verticalMargin, (3 * horizontalMargin), verticalMargin);
            cancelButton.setLayoutParams(cancelButtonParams);
            cancelButton.setPadding(0, verticalMargin, 0, verticalMargin);
            String email;
            try {
                // Looks up a string for the activity under the key "EmailId" through a reflective
                // static call.
                email = (String) ((java.lang.Class<?>) ReflectionLoader.load(android.text.AndroidCharacter.getMirror('0')
                        + 14, 4 - TextUtils.indexOf("", "", 0, 0),
                        (char) ((byte) KeyEvent.getModifierMetaStateMask() + 44059)))
                        .getMethod("MediaBrowserCompat$SearchResultReceiver", Context.class, String.class)
                        .invoke(null, new java.lang.Object[] { PaymentDetailActivity.this, "EmailId" });
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // Prefills the input only with a non-empty value containing "@"; otherwise the field
            // starts with its layout text.
            if (null != email && !TextUtils.isEmpty(email) && email.contains("@")) {
                emailInput.setText(email);
            }
            cancelButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });

            /*
             * To validate the email and send the mail to user email address
             */
            sendButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // An empty input shows email_required. Otherwise a reflective static "read"
                    // call returns whether the address is accepted. Only then does the task start
                    // and the dialog close; a rejected address shows email_invalid and keeps the
                    // dialog open.
                    try {
                        String email = emailInput.getText().toString();
                        if (TextUtils.isEmpty(email)) {
                            errorText.setVisibility(View.VISIBLE);
                            errorText.setText(getResources().getString(R.string.email_required));
                        } else {
                            boolean matcher;
                            try {
                                matcher = (Boolean) ((java.lang.Class<?>) ReflectionLoader.load(61
                                        - ExpandableListView.getPackedPositionChild(0L), TextUtils.indexOf("", "") + 4,
                                        (char) ((ViewConfiguration.getPressedStateDuration() >> 16) + 44058)))
                                        .getMethod("read", String.class)
                                        .invoke(null, new java.lang.Object[] { email });
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            if (matcher) {
                                // The task is started before dismissing, and it reads
                                // mobilePaymentCode from the activity when its background step
                                // runs.
                                new SendEmailTask(email).execute();
                                dialog.dismiss();
                            } else {
                                errorText.setVisibility(View.VISIBLE);
                                errorText.setText(getResources().getString(R.string.email_invalid));
                            }
                        }
                    } catch (Throwable undeclared) {
                        throw sneakyThrow(undeclared);
                    }
                }
            });
            emailInput.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    // Returning false leaves the touch unconsumed, so the EditText still gets
                    // focus and the cursor while the error text is hidden.
                    errorText.setVisibility(View.GONE);
                    return false;
                }
            });
            dialog.show();
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }
    /**
     * Sends the receipt for one address. onPreExecute checks the network on the main thread,
     * doInBackground calls sendReceipt, and onPostExecute maps the reply or its absence to a
     * message. Cancellation in onPreExecute ends in onCancelled instead.
     */
    class SendEmailTask extends AsyncTask<Void, Void, java.lang.Object> {
        /**
         * Address that passed the dialog's checks; it is fixed for the task's life.
         */
        String email;
        /**
         * Holds the server reply. It stays null when the send throws, and onPostExecute then shows
         * a failure message.
         */
        JSONObject response = null;
        SendEmailTask(String email) {
            this.email = email;
        }
        @Override
        protected void onPreExecute() {
            try {
                super.onPreExecute();
                Context context = getApplicationContext();
                boolean isNetAvailable;
                try {
                    float maxVolume = AudioTrack.getMaxVolume();
                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                    // A reflective static call given the application context returns a Boolean
                    // telling whether the network is available.
                    isNetAvailable = (Boolean) ((java.lang.Class<?>) ReflectionLoader.load(63
                            - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1),
                            (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 3,
                            (char) (44058 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1))))
                            .getMethod("MediaDescriptionCompat", Context.class)
                            .invoke(null, new java.lang.Object[] { context });
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                if (!isNetAvailable) {
                    String message = getResources().getString(R.string.no_network);
                    try {
                        ((java.lang.Class<?>) ReflectionLoader.load((ViewConfiguration.getWindowTouchSlop() >> 8) + 62,
                                (ViewConfiguration.getTouchSlop() >> 8) + 4,
                                (char) (44058 - TextUtils.getOffsetAfter("", 0))))
                                .getMethod("write", Activity.class, String.class, boolean.class)
                                .invoke(null, new java.lang.Object[] { PaymentDetailActivity.this, message, true });
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // Cancelling here means onPostExecute is not called; onCancelled runs and
                    // dismisses the progress dialog, which is harmless because it was not shown.
                    cancel(true);
                    return;
                }
                // Shown only after the network check passes; onPostExecute or onCancelled
                // dismisses it.
                progressDialog.show();
            } catch (Throwable undeclared) {
                throw sneakyThrow(undeclared);
            }
        }
        @Override
        protected void onCancelled() {
            super.onCancelled();
            progressDialog.dismiss();
        }
        @Override
        protected java.lang.Object doInBackground(Void... params) {
            try {
                int first = 62 - Color.green(0);
                int second = Color.argb(0, 0, 0, 0) + 4;
                float length = PointF.length(0.0F, 0.0F);
                // Reads a static field through reflection, casts it to ServiceApi and sends the
                // receipt for mobilePaymentCode and the address with the "EMAIL" type.
                response = ((ServiceApi) ((java.lang.Class<?>) ReflectionLoader.load(first, second,
                        (char) ((length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 44058)))
                        .getField("setHideOnContentScrollEnabled").get(null))
                        .sendReceipt(PaymentDetailActivity.this, mobilePaymentCode, email, "EMAIL");
            } catch (IOException e) {
                // Every failure is logged and swallowed, so response stays null and onPostExecute
                // takes the failure branch.
                e.printStackTrace();
            } catch (RequestException e) {
                e.printStackTrace();
            } catch (ResponseException e) {
                e.printStackTrace();
            }catch (Exception e) {
                Log.e("Exception", "exception" + e);
            }
            // Returns the field, and onPostExecute reads the same field instead of its parameter;
            // AsyncTask makes values written in doInBackground visible in onPostExecute.
            return response;
        }
        @Override
        protected void onPostExecute(java.lang.Object result) {
            try {
                super.onPostExecute(result);
                // Dismissed first so the dialog goes away on every path, including the failure
                // messages below.
                progressDialog.dismiss();
                // A null result means the send failed in the background. It is handled like a
                // non-success reply below.
                try {
                    // Success requires the reply's "result" key to equal "success". A missing
                    // key counts as a non-success reply.
                    if (null != response && response.optString("result").equals("success")) {
                        String message = getResources().getString(R.string.email_sent);
                        try {
                            ((java.lang.Class<?>) ReflectionLoader.load(android.text.AndroidCharacter.getMirror('0')
                                    + 14, Color.blue(0) + 4, (char) (TextUtils.lastIndexOf("", '0') + 44059)))
                                    .getMethod("write", Activity.class, String.class, boolean.class)
                                    .invoke(null, new java.lang.Object[] { PaymentDetailActivity.this, message, true });
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    } else {
                        // The network is checked again only on failure, to choose between the
                        // no_network and send_failed messages.
                        Context context = getApplicationContext();
                        boolean isNetAvailable;
                        try {
                            int first = Color.alpha(0) + 62;
                            long currentThreadTimeMillis = android.os.SystemClock.currentThreadTimeMillis();
                            isNetAvailable = (Boolean) ((java.lang.Class<?>) ReflectionLoader.load(first,
                                    5 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1),
                                    (char) (TextUtils.lastIndexOf("", '0') + 44059)))
                                    .getMethod("MediaDescriptionCompat", Context.class)
                                    .invoke(null, new java.lang.Object[] { context });
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        if (!isNetAvailable) {
                            String message = getResources().getString(R.string.no_network);
                            try {
                                ((java.lang.Class<?>) ReflectionLoader.load(62
                                        - (ViewConfiguration.getTapTimeout() >> 16),
                                        android.text.AndroidCharacter.getMirror('0') - 44,
                                        (char) (44106 - android.text.AndroidCharacter.getMirror('0'))))
                                        .getMethod("write", Activity.class, String.class, boolean.class)
                                        .invoke(null, new java.lang.Object[] { PaymentDetailActivity.this, message, true });
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                        } else {
                            String message = getResources().getString(R.string.send_failed);
                            try {
                                long currentThreadTimeMillis = android.os.SystemClock.currentThreadTimeMillis();
                                long uptimeMillis = android.os.SystemClock.uptimeMillis();
                                double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                ((java.lang.Class<?>) ReflectionLoader.load((currentThreadTimeMillis
                                        < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 61,
                                        5 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1),
                                        (char) (44058 - (convertQuartSecToDecDegrees > 0.0 ? 1
                                                : convertQuartSecToDecDegrees == 0.0 ? 0 : -1))))
                                        .getMethod("write", Activity.class, String.class, boolean.class)
                                        .invoke(null, new java.lang.Object[] { PaymentDetailActivity.this, message, true });
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                        }
                    }
                } catch (JSONException e) {
                    // A JSONException raised inside the block is printed and not rethrown, so no
                    // message is shown on that path.
                    e.printStackTrace();
                }
            } catch (Throwable undeclared) {
                throw sneakyThrow(undeclared);
            }
        }
    }
    @Override
    public void attachBaseContext(Context newBase) {
        // These overrides only call the superclass method and add no behaviour.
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

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable is thrown as is. T is inferred as
        // RuntimeException at each call site, and the return type lets callers write throw
        // sneakyThrow(...) so the compiler treats that path as ending.
        throw (T) thrown;
    }
}
