/*
 * Shows a payment receipt screen and lets the user ask for the receipt to be sent by email.
 * onCreate runs three integrity checks and then calls super.onCreate. It then reuses or creates a
 * ServiceApi client, held in the static field setHideOnContentScrollEnabled of a class that
 * ClassResolver resolves, and calls initViews. initViews sets dialogWidth, margin and
 * progressDialog, which showEmailDialog and SendEmailTask later read, so it must run before either
 * of them. The email button opens showEmailDialog, which checks the address and starts
 * SendEmailTask. That task sends the receipt through the stored client and reports the outcome in
 * a toast.
 */
package app;

import android.app.Activity;
import android.app.Dialog;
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
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import o.BundleKeys;
import o.EllipsisTextView;
import o.ServiceApi;

import org.json.JSONException;
import org.json.JSONObject;

public class PaymentReceiptActivity extends BaseActivity
{
    /**
     * Horizontal spacing unit in pixels, set by initViews. It sizes the email dialog and its side
     * margins, so it is 0 until initViews has run.
     */
    private int dialogWidth;
    /**
     * Vertical spacing unit in pixels, set by initViews and reused for the margins and button
     * padding in showEmailDialog.
     */
    private int margin;
    private LinearLayout container;
    private ImageView iconView;
    private TextView labelView, messageView, titleView, subtitleView;
    /**
     * Progress dialog built once in initViews. SendEmailTask shows it before sending and dismisses
     * it on completion or cancellation.
     */
    private Dialog progressDialog;
    private Button button;
    private boolean userPreferences;
    private boolean configFlag;
    /**
     * Runs the checks before super.onCreate. It then makes sure a client sits in the shared static
     * field, and builds the views last.
     */
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        // The whole body sits in one try. Any Throwable, including checked exceptions that come
        // out of the reflected calls, leaves through rethrow unchanged instead of being wrapped.
        try {
            // Integrity checks: a mismatch between expected and actual value is recorded and reported
            Context baseContext = getBaseContext();
            // getBaseContext can return null, so each check is skipped when no application context
            // is available.
            Context applicationContext = baseContext != null ? baseContext.getApplicationContext() : null;
            if (applicationContext != null) {
                // Every check compares an expected value with an actual one and only acts on a
                // mismatch. All three checks pass the same first argument to record and report,
                // but each tags its violation with a different kind value.
                CheckResult result = IntegrityChecker.checkApplication(applicationContext, 1365233389);
                int expected = result.getExpectedValue();
                int actual = result.getActualValue();
                if (actual != expected) {
                    IntegrityViolation violation = new IntegrityViolation(actual, expected, 512);
                    ViolationReporter.record(1365233389, violation);
                    ViolationReporter.report(1365233389, violation);
                }
            }
            Context baseContext1 = getBaseContext();
            Context applicationContext1 = baseContext1 != null ? baseContext1.getApplicationContext() : null;
            if (applicationContext1 != null) {
                CheckResult result = IntegrityChecker.checkEnvironment(applicationContext1, 0);
                int expected = result.getExpectedValue();
                int actual = result.getActualValue();
                if (actual != expected) {
                    IntegrityViolation violation = new IntegrityViolation(actual, expected, 4);
                    ViolationReporter.record(1365233389, violation);
                    ViolationReporter.report(1365233389, violation);
                }
            }
            Context baseContext2 = getBaseContext();
            Context applicationContext2 = baseContext2 != null ? baseContext2.getApplicationContext() : null;
            if (applicationContext2 != null) {
                // The second argument is the current number of entries in the app's private files
                // directory, as returned by Context.fileList.
                FileCheckResult fileResult = IntegrityChecker.checkFiles(applicationContext2, applicationContext2.fileList().length);
                int expected = fileResult.getExpectedValue();
                int actual = fileResult.getActualValue();
                if (actual != expected) {
                    // The details hold two entries in a fixed order, first the extra files and
                    // then the missing ones, each joined with ", " and wrapped in parentheses.
                    List<String> details = new ArrayList<>();
                    String extraFiles = "";
                    if (fileResult.getExtraFiles() != null) {
                        Iterator<?> iterator = fileResult.getExtraFiles().iterator();
                        while (iterator.hasNext()) {
                            extraFiles = extraFiles + (String) iterator.next();
                            if (iterator.hasNext()) {
                                extraFiles = extraFiles + ", ";
                            }
                        }
                    }
                    // For extra files x and y this adds "(x, y)". A null or empty set gives "()",
                    // so the list always has both entries.
                    details.add("(" + extraFiles + ")");
                    String missingFiles = "";
                    if (fileResult.getMissingFiles() != null) {
                        Iterator<?> iterator = fileResult.getMissingFiles().iterator();
                        while (iterator.hasNext()) {
                            missingFiles = missingFiles + (String) iterator.next();
                            if (iterator.hasNext()) {
                                missingFiles = missingFiles + ", ";
                            }
                        }
                    }
                    details.add("(" + missingFiles + ")");
                    IntegrityViolation violation = new IntegrityViolation(actual, expected, 8, details);
                    ViolationReporter.record(1365233389, violation);
                    ViolationReporter.report(1365233389, violation);
                }
            }
            // The inherited setup runs only after all three checks have had a chance to record a
            // violation.
            super.onCreate(savedInstanceState);
            // A client stored in the saved state under BundleKeys.API_CLIENT is written back into
            // the shared static field, so the null check below finds it and no new client is made.
            if (savedInstanceState != null && savedInstanceState.containsKey(BundleKeys.API_CLIENT)) {
                ServiceApi savedClient = (ServiceApi) savedInstanceState.getSerializable(BundleKeys.API_CLIENT);
                long threadTime = android.os.SystemClock.currentThreadTimeMillis();
                ((java.lang.Class) ClassResolver.resolve(63 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1), 4 - View.resolveSize(0, 0), (char) (44058 - (ViewConfiguration.getScrollBarSize() >> 8)))).getField("setHideOnContentScrollEnabled").set(null, savedClient);
            }
            float complexToFloat = TypedValue.complexToFloat(0);
            // A new client is created only when the static field is still null, either on a fresh
            // start or when no client was saved.
            if (((java.lang.Class) ClassResolver.resolve(62 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1), View.resolveSizeAndState(0, 0, 0) + 4, (char) (44058 - View.resolveSizeAndState(0, 0, 0)))).getField("setHideOnContentScrollEnabled").get(null) == null) {
                java.lang.Object client;
                // The client comes from the static method RatingCompat, which is called with this
                // activity as its Context.
                try {
                    java.lang.Object[] args = {this};
                    float length = PointF.length(0.0F, 0.0F);
                    client = ((java.lang.Class) ClassResolver.resolve(62 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1), 4 - TextUtils.getTrimmedLength(""), (char) ((ViewConfiguration.getKeyRepeatTimeout() >> 16) + 44058))).getMethod("RatingCompat", Context.class).invoke(null, args);
                } catch (Throwable t) {
                    // A reflected method's own exception reaches here wrapped, so its cause is
                    // thrown instead. A Throwable with no cause is thrown as it is. The same
                    // unwrapping follows every reflected call in this file.
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    } else {
                        throw t;
                    }
                }
                ((java.lang.Class) ClassResolver.resolve(62 - (ViewConfiguration.getScrollBarFadeDuration() >> 16), (KeyEvent.getMaxKeyCode() >> 16) + 4, (char) (44058 - Drawable.resolveOpacity(0, 0)))).getField("setHideOnContentScrollEnabled").set(null, client);
            }
            // initViews relies on the client setup above and on the inherited setup done by
            // super.onCreate, so it comes last.
            initViews();
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }
    /**
     * Builds the receipt screen on top of the inherited layout. It also sets the fields that the
     * email dialog and the send task depend on.
     */
    private void initViews() {
        try {
            headerView.setVisibility(View.GONE);
            // The receipt layout is inserted at index 0, so it comes before any existing children
            // of contentContainer.
            View inflate = ((LayoutInflater) getSystemService("layout_inflater")).inflate(R.layout.activity_payment_receipt, null);
            contentContainer.addView(inflate, 0);
            if (getActionBar() != null) {
                getActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.action_bar_background)));
            }
            // When extras exist, Bundle.getString yields null for a missing key, so
            // mobilePaymentCode can become null here. It keeps its initial "" only when there are
            // no extras at all.
            if (getIntent().getExtras() != null) {
                mobilePaymentCode = getIntent().getExtras().getString("mobilePaymentCode");
            }
            titleText.setText(getResources().getString(R.string.receipt_title));
            drawerLayout.setDrawerLockMode(1);
            try {
                Boolean bool;
                java.lang.Object[] args = {this};
                // The reflected static method write is given this activity, and its Boolean result
                // is unboxed into userPreferences.
                bool = (Boolean) ((java.lang.Class) ClassResolver.resolve(62 + View.MeasureSpec.getSize(0), 3 - ExpandableListView.getPackedPositionChild(0L), (char) (44058 - (ViewConfiguration.getDoubleTapTimeout() >> 16)))).getMethod("write", Activity.class).invoke(null, args);
                userPreferences = bool;
            } catch (Throwable t) {
                Throwable cause = t.getCause();
                if (cause != null) {
                    throw cause;
                } else {
                    throw t;
                }
            }
            backButton.setVisibility(View.VISIBLE);
            // configFlag comes from the bool resource config_flag, so it can differ between
            // resource configurations.
            configFlag = getResources().getBoolean(R.bool.config_flag);
            try {
                android.app.Dialog dialog;
                java.lang.Object[] args = {this};
                long elapsedRealtimeNanos = android.os.SystemClock.elapsedRealtimeNanos();
                long threadTime = android.os.SystemClock.currentThreadTimeMillis();
                // The progress dialog comes from the static method MediaSessionCompat$Token, which
                // is called with this activity as its Context, and is kept for SendEmailTask.
                dialog = (Dialog) ((java.lang.Class) ClassResolver.resolve(62 + View.resolveSize(0, 0), (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 3, (char) (44059 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1)))).getMethod("MediaSessionCompat$Token", Context.class).invoke(null, args);
                progressDialog = dialog;
            } catch (Throwable t2) {
                Throwable cause2 = t2.getCause();
                if (cause2 != null) {
                    throw cause2;
                } else {
                    throw t2;
                }
            }
            // With screenWidth 1080, 1080 × 0.0153 = 16.524, which truncates to 16 px. The cast
            // drops the fraction rather than rounding it.
            dialogWidth = (int) (((double) screenWidth) * 0.0153);
            // With screenHeight 1920, 1920 × 0.0089 = 17.088, which truncates to 17 px.
            margin = (int) (((double) screenHeight) * 0.0089);
            // The icon is square, with both sides set to this value. With screenWidth 1080 it is
            // 1080 × 0.155 = 167.4, which truncates to 167 px.
            int im_close = (int) (((double) screenWidth) * 0.155);
            container = findViewById(R.id.container);
            iconView = findViewById(R.id.icon);
            labelView = findViewById(R.id.label);
            messageView = findViewById(R.id.message);
            titleView = findViewById(R.id.title);
            subtitleView = findViewById(R.id.subtitle);
            button = findViewById(R.id.email_button);
            // These casts need each view's parent in activity_payment_receipt to be a
            // LinearLayout, otherwise a ClassCastException is thrown here.
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) iconView.getLayoutParams();
            // With margin 17 the icon gets a 51 px bottom margin. The subtitle gets the same, the
            // title 34 px, and the message a 17 px top margin.
            layoutParams.setMargins(0, 0, 0, (margin * 3));
            layoutParams.width = im_close;
            layoutParams.height = im_close;
            iconView.setLayoutParams(layoutParams);
            LinearLayout.LayoutParams messageParams = (LinearLayout.LayoutParams) messageView.getLayoutParams();
            messageParams.setMargins(0, margin, 0, 0);
            messageView.setLayoutParams(messageParams);
            LinearLayout.LayoutParams titleParams = (LinearLayout.LayoutParams) titleView.getLayoutParams();
            titleParams.setMargins(0, 0, 0, (margin * 2));
            titleView.setLayoutParams(titleParams);
            LinearLayout.LayoutParams subtitleParams = (LinearLayout.LayoutParams) subtitleView.getLayoutParams();
            subtitleParams.setMargins(0, 0, 0, (margin * 3));
            subtitleView.setLayoutParams(subtitleParams);
            // The same reflected helper is applied to the label, message and subtitle in turn.
            // Each call passes only the TextView slot and a different int (26, 34, 27) and leaves
            // the EllipsisTextView and Button slots null.
            try {
                java.lang.Object[] args2 = {this.labelView, null, null, 26};
                ((java.lang.Class) ClassResolver.resolve(61 - ExpandableListView.getPackedPositionChild(0L), TextUtils.getOffsetBefore("", 0) + 4, (char) (44058 - KeyEvent.normalizeMetaState(0)))).getMethod("MediaBrowserCompat$CustomActionResultReceiver", TextView.class, EllipsisTextView.class, Button.class, Integer.TYPE).invoke(null, args2);
            } catch (Throwable t) {
                Throwable cause3 = t.getCause();
                if (cause3 != null) {
                    throw cause3;
                } else {
                    throw t;
                }
            }
            try {
                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                ((java.lang.Class) ClassResolver.resolve(62 + TextUtils.indexOf("", "", 0, 0), Gravity.getAbsoluteGravity(0, 0) + 4, (char) (44059 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)))).getMethod("MediaBrowserCompat$CustomActionResultReceiver", TextView.class, EllipsisTextView.class, Button.class, Integer.TYPE).invoke(null, new java.lang.Object[]{messageView, null, null, 34});
            } catch (Throwable t) {
                Throwable cause4 = t.getCause();
                if (cause4 != null) {
                    throw cause4;
                } else {
                    throw t;
                }
            }
            try {
                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                ((java.lang.Class) ClassResolver.resolve(61 - ExpandableListView.getPackedPositionChild(0L), (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 3, (char) ((byte) KeyEvent.getModifierMetaStateMask() + 44059))).getMethod("MediaBrowserCompat$CustomActionResultReceiver", TextView.class, EllipsisTextView.class, Button.class, Integer.TYPE).invoke(null, new java.lang.Object[]{subtitleView, null, null, 27});
            } catch (Throwable t) {
                Throwable cause5 = t.getCause();
                if (cause5 != null) {
                    throw cause5;
                } else {
                    throw t;
                }
            }
            // Each typeface is applied only when it is non-null. Otherwise the views keep the
            // typeface from the layout: the title uses the secondary one, the other texts the
            // primary one.
            if (primaryTypeface != null) {
                labelView.setTypeface(primaryTypeface);
                messageView.setTypeface(primaryTypeface);
                subtitleView.setTypeface(primaryTypeface);
                titleText.setTypeface(primaryTypeface);
            }
            if (secondaryTypeface != null) {
                titleView.setTypeface(secondaryTypeface);
            }
            // The email button only opens the dialog, and all validation happens inside it.
            final PaymentReceiptActivity activity = this;
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    activity.showEmailDialog();
                }
            });
            backButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        // Back in the toolbar first resets the shared
                        // BaseActivity.selectedPosition to -1. It then passes this activity to the
                        // reflected static method IconCompatParcelizer.
                        BaseActivity.selectedPosition = -1;
                        PaymentReceiptActivity receiptActivity = PaymentReceiptActivity.this;
                        try {
                            java.lang.Object[] args = {receiptActivity};
                            float maxVolume = AudioTrack.getMaxVolume();
                            ((java.lang.Class) ClassResolver.resolve((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 61, (android.os.Process.myTid() >> 22) + 4, (char) ((ViewConfiguration.getJumpTapTimeout() >> 16) + 44058))).getMethod("IconCompatParcelizer", Activity.class).invoke(null, args);
                        } catch (Throwable t) {
                            Throwable cause = t.getCause();
                            if (cause != null) {
                                throw cause;
                            } else {
                                throw t;
                            }
                        }
                    } catch (Throwable t) {
                        throw rethrow(t);
                    }
                }

                // Lets checked Throwables out of onClick, which cannot declare them. The cast is
                // unchecked, so t is thrown as it is and the method never returns normally.
                private <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
                    throw (T) t;
                }
            });
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }
    /**
     * super is not called, so the default finish of this activity does not happen here. Instead an
     * intent with the action packageName + ".HomeActivity" is started, carrying
     * IsNeedToClearAdapterObject = true.
     */
    @Override
    public void onBackPressed() {
        Intent homeIntent = new Intent(getPackageName() + ".HomeActivity");
        homeIntent.putExtra("IsNeedToClearAdapterObject", true);
        startActivity(homeIntent);
    }
    @Override
    public void onPause() {
        super.onPause();
    }
    @Override
    public void onResume() {
        super.onResume();
    }
    /**
     * Payment code sent with the receipt request. It is filled from the launching intent in
     * initViews and read by SendEmailTask on its background thread.
     */
    String mobilePaymentCode = "";
    /**
     * Opens a modal dialog that asks for an email address, prefills a saved address and starts
     * SendEmailTask once the address passes the reflected check. It uses dialogWidth and margin,
     * so initViews must have run first.
     */
    public void showEmailDialog() {
        try {
            // Only the environment check runs here. A mismatch is recorded and reported under this
            // method's own first argument, different from the one used in onCreate.
            Context baseContext = getBaseContext();
            Context applicationContext = baseContext != null ? baseContext.getApplicationContext() : null;
            if (applicationContext != null) {
                CheckResult result = IntegrityChecker.checkEnvironment(applicationContext, 0);
                int expected = result.getExpectedValue();
                int actual = result.getActualValue();
                if (actual != expected) {
                    IntegrityViolation violation = new IntegrityViolation(actual, expected, 4);
                    ViolationReporter.record(-1523890627, violation);
                    ViolationReporter.report(-1523890627, violation);
                }
            }
            final Dialog dialog = new Dialog(this);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            // The dialog cannot be cancelled, so Back and outside taps leave it open. It closes
            // only through the cancel button or after a send is started.
            dialog.setCancelable(false);
            dialog.setContentView(R.layout.dialog_receipt_email);
            // The width is 56 spacing units. With dialogWidth 16 that gives 896 px, and -2 is
            // WRAP_CONTENT for the height.
            dialog.getWindow().setLayout(dialogWidth * 56, -2);

            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            final TextView textView = dialog.findViewById(R.id.dialog_title);
            final EditText editText = dialog.findViewById(R.id.email_input);
            final LinearLayout linearLayout = dialog.findViewById(R.id.button_container);
            final Button button = dialog.findViewById(R.id.dialog_send_button);
            final Button button2 = dialog.findViewById(R.id.dialog_cancel_button);
            final TextView textView2 = dialog.findViewById(R.id.email_error);
            // The title, send button and cancel button each go through the same reflected helper
            // as the receipt texts, with the title at 50 and both buttons at 11. Each call passes
            // only one view.
            try {
                java.lang.Object[] args = {textView, null, null, 50};
                ((java.lang.Class) ClassResolver.resolve(62 + Drawable.resolveOpacity(0, 0), 4 - View.MeasureSpec.getMode(0), (char) (44058 - (ViewConfiguration.getEdgeSlop() >> 16)))).getMethod("MediaBrowserCompat$CustomActionResultReceiver", TextView.class, EllipsisTextView.class, Button.class, Integer.TYPE).invoke(null, args);
            } catch (Throwable t) {
                Throwable cause = t.getCause();
                if (cause != null) {
                    throw cause;
                } else {
                    throw t;
                }
            }
            try {
                java.lang.Object[] args2 = {null, null, button, 11};
                ((java.lang.Class) ClassResolver.resolve(62 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24), (ViewConfiguration.getJumpTapTimeout() >> 16) + 4, (char) ((byte) KeyEvent.getModifierMetaStateMask() + 44059))).getMethod("MediaBrowserCompat$CustomActionResultReceiver", TextView.class, EllipsisTextView.class, Button.class, Integer.TYPE).invoke(null, args2);
            } catch (Throwable t2) {
                Throwable cause2 = t2.getCause();
                if (cause2 != null) {
                    throw cause2;
                } else {
                    throw t2;
                }
            }
            try {
                java.lang.Object[] args3 = {null, null, button2, 11};
                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                ((java.lang.Class) ClassResolver.resolve((ViewConfiguration.getFadingEdgeLength() >> 16) + 62, android.os.Process.getGidForName("") + 5, (char) ((packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 44059))).getMethod("MediaBrowserCompat$CustomActionResultReceiver", TextView.class, EllipsisTextView.class, Button.class, Integer.TYPE).invoke(null, args3);
            } catch (Throwable t3) {
                Throwable cause3 = t3.getCause();
                if (cause3 != null) {
                    throw cause3;
                } else {
                    throw t3;
                }
            }
            // Here the primary typeface goes on the title and buttons, and the secondary one on
            // the input and its error text.
            if (primaryTypeface != null) {
                textView.setTypeface(primaryTypeface);
                button.setTypeface(primaryTypeface);
                button2.setTypeface(primaryTypeface);
            }
            if (secondaryTypeface != null) {
                editText.setTypeface(secondaryTypeface);
                textView2.setTypeface(secondaryTypeface);
            }
            // With dialogWidth 16 and margin 17 the title gets 16 px sides, a 34 px top and a 17
            // px bottom.
            LinearLayout.LayoutParams titleParams = (LinearLayout.LayoutParams) textView.getLayoutParams();
            titleParams.setMargins(dialogWidth, margin * 2, dialogWidth, margin);
            textView.setLayoutParams(titleParams);
            LinearLayout.LayoutParams inputParams = (LinearLayout.LayoutParams) editText.getLayoutParams();
            inputParams.setMargins(dialogWidth, margin * 2, dialogWidth, margin * 2);
            editText.setLayoutParams(inputParams);
            LinearLayout.LayoutParams errorParams = (LinearLayout.LayoutParams) textView2.getLayoutParams();
            errorParams.setMargins(dialogWidth, 0, dialogWidth, 0);
            textView2.setLayoutParams(errorParams);
            LinearLayout.LayoutParams sendParams = (LinearLayout.LayoutParams) button.getLayoutParams();
            // The send and cancel buttons use mirrored side margins (3 and 2 units against 2 and
            // 3), so the gap between them is 4 units. With dialogWidth 16 that is 64 px.
            sendParams.setMargins(dialogWidth * 3, margin, dialogWidth * 2, margin);
            button.setLayoutParams(sendParams);
            button.setPadding(0, margin, 0, margin);
            LinearLayout.LayoutParams cancelParams = (LinearLayout.LayoutParams) button2.getLayoutParams();
            cancelParams.setMargins(dialogWidth * 2, margin, dialogWidth * 3, margin);
            button2.setLayoutParams(cancelParams);
            button2.setPadding(0, margin, 0, margin);
            String savedEmail;
            try {
                java.lang.Object[] args = {this, "EmailId"};
                // The saved address comes from the reflected static method
                // MediaBrowserCompat$SearchResultReceiver, called with this activity and the key
                // "EmailId".
                savedEmail = (String) ((java.lang.Class) ClassResolver.resolve((ViewConfiguration.getJumpTapTimeout() >> 16) + 62, 3 - ImageFormat.getBitsPerPixel(0), (char) (44058 - Gravity.getAbsoluteGravity(0, 0)))).getMethod("MediaBrowserCompat$SearchResultReceiver", Context.class, String.class).invoke(null, args);
            } catch (Throwable t) {
                Throwable cause = t.getCause();
                if (cause != null) {
                    throw cause;
                } else {
                    throw t;
                }
            }
            // A saved value is used only when it is non-empty and contains "@". Any other value
            // leaves the input empty.
            if (savedEmail != null && !TextUtils.isEmpty(savedEmail) && savedEmail.contains("@")) {
                editText.setText(savedEmail);
            }
            // This overload of the helper takes a View, two strings and a boolean. It gets the
            // dialog title, two empty strings and true.
            try {
                java.lang.Object[] args4 = {textView, "", "", true};
                float complexToFloat = TypedValue.complexToFloat(0);
                ((java.lang.Class) ClassResolver.resolve(62 + (ViewConfiguration.getPressedStateDuration() >> 16), (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 4, (char) (44058 + (android.os.Process.getThreadPriority(0) + 20 >> 6)))).getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class, String.class, String.class, Boolean.TYPE).invoke(null, args4);
            } catch (Throwable t5) {
                Throwable cause5 = t5.getCause();
                if (cause5 != null) {
                    throw cause5;
                } else {
                    throw t5;
                }
            }
            button2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
            // An empty address shows error_email_empty and stops before the reflected check. A
            // non-empty address that fails the check shows error_email_invalid.
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        String email = editText.getText().toString();
                        if (TextUtils.isEmpty(email)) {
                            textView2.setVisibility(View.VISIBLE);
                            textView2.setText(getResources().getString(R.string.error_email_empty));
                            return;
                        }
                        boolean valid;
                        try {
                            java.lang.Object[] args = {email};
                            // The reflected static method read decides whether the address is
                            // valid. Its Boolean result is unboxed, so a null return would throw
                            // here.
                            valid = (Boolean) ((java.lang.Class) ClassResolver.resolve(62 - (ViewConfiguration.getScrollBarFadeDuration() >> 16), 4 - View.resolveSize(0, 0), (char) (44059 + TextUtils.lastIndexOf("", '0', 0, 0)))).getMethod("read", String.class).invoke(null, args);
                        } catch (Throwable t) {
                            Throwable cause = t.getCause();
                            if (cause != null) {
                                throw cause;
                            } else {
                                throw t;
                            }
                        }
                        // The task is started before the dialog is dismissed. The email is passed
                        // to the task's constructor, so it is captured before the dialog goes
                        // away.
                        if (valid) {
                            new SendEmailTask(email).execute(new Void[0]);
                            dialog.dismiss();
                            return;
                        }
                        textView2.setVisibility(View.VISIBLE);
                        textView2.setText(getResources().getString(R.string.error_email_invalid));
                    } catch (Throwable t) {
                        throw rethrow(t);
                    }
                }

                private <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
                    throw (T) t;
                }
            });
            // Touching the input hides any error message. Returning false lets the EditText still
            // handle the touch, so focus and cursor work as usual.
            editText.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    textView2.setVisibility(View.GONE);
                    return false;
                }
            });
            // show is the last step, so the dialog appears only after its layout, prefill and
            // listeners are all in place.
            dialog.show();
        } catch (Throwable t) {
            throw rethrow(t);
        }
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
     * Throws any Throwable without declaring it, because the unchecked cast to T is erased. The
     * RuntimeException return type only lets callers write "throw rethrow(t)" so the compiler sees
     * the path end.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }
    /**
     * Sends one receipt email off the main thread. onPreExecute decides whether to go ahead, the
     * background step fills response, and onPostExecute turns response into a toast.
     */
    class SendEmailTask extends AsyncTask<Void, Void, java.lang.Object> {
        String email;
        /**
         * Written on the background thread and read in onPostExecute after AsyncTask hands the
         * result back. It stays null when the request fails.
         */
        JSONObject response;

        private <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
            throw (T) t;
        }

        /**
         * Delegates to sendInBackground so the send logic lives in a separately named method.
         */
        @Override
        protected java.lang.Object doInBackground(Void... input) {
            return sendInBackground(input);
        }

        SendEmailTask(String str) {
            response = null;
            email = str;
        }

        /**
         * Runs on the main thread before any background work. If the reflected
         * MediaDescriptionCompat check returns true, the progress dialog is shown and the send
         * goes ahead.
         */
        @Override
        protected void onPreExecute() {
            try {
                super.onPreExecute();
                java.lang.Object available;
                try {
                    java.lang.Object[] args = {PaymentReceiptActivity.this.getApplicationContext()};
                    float maxVolume = AudioTrack.getMaxVolume();
                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                    available = ((java.lang.Class) ClassResolver.resolve((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 61, 3 - ExpandableListView.getPackedPositionChild(0L), (char) (44059 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)))).getMethod("MediaDescriptionCompat", Context.class).invoke(null, args);
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    if (cause == null) {
                        throw t;
                    }
                    throw cause;
                }
                // The returned Object is cast to Boolean and unboxed, so a null or non-Boolean
                // result throws here.
                if (((Boolean) available).booleanValue()) {
                    progressDialog.show();
                    return;
                }
                // When the check fails, the reflected
                // MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver
                // method is given the application context and the task is cancelled.
                try {
                    java.lang.Object[] args2 = {PaymentReceiptActivity.this.getApplicationContext()};
                    ((java.lang.Class) ClassResolver.resolve(62 - TextUtils.indexOf("", "", 0, 0), TextUtils.indexOf("", '0') + 5, (char) (44058 - (ViewConfiguration.getMaximumFlingVelocity() >> 16)))).getMethod("MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver", Context.class).invoke(null, args2);
                    // Once a task is cancelled, AsyncTask calls onCancelled instead of
                    // onPostExecute, so no toast is shown for this attempt.
                    cancel(true);
                } catch (Throwable t2) {
                    Throwable cause2 = t2.getCause();
                    if (cause2 == null) {
                        throw t2;
                    }
                    throw cause2;
                }
            } catch (Throwable t) {
                throw rethrow(t);
            }
        }

        /**
         * Dismisses the progress dialog after cancellation, including the case where it was never
         * shown.
         */
        @Override
        protected void onCancelled() {
            super.onCancelled();
            progressDialog.dismiss();
        }

        /**
         * Every failure is logged and swallowed. response then stays null, and onPostExecute
         * handles it like a non-success reply.
         */
        protected java.lang.Object sendInBackground(Void... voidArray) {
            try {
                // Reads the client from the same static field that onCreate fills. It sends the
                // activity, the payment code, the address and the fixed string "EMAIL". A null
                // field would give a NullPointerException, caught by the final Exception branch.
                response = ((ServiceApi) ((java.lang.Class) ClassResolver.resolve((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 62, TextUtils.lastIndexOf("", '0', 0, 0) + 5, (char) (View.MeasureSpec.getMode(0) + 44058))).getField("setHideOnContentScrollEnabled").get(null)).sendReceipt(PaymentReceiptActivity.this, mobilePaymentCode, email, "EMAIL");
            } catch (IOException e) {
                e.printStackTrace();
            } catch (RequestException e2) {
                e2.printStackTrace();
            } catch (ResponseException e3) {
                e3.printStackTrace();
            } catch (Exception e4) {
                // Unlike the branches above, which print a stack trace, any other Exception is
                // logged only as a message.
                Log.e("Exception", "exception" + e4);
            }
            return response;
        }

        @Override
        protected void onPostExecute(java.lang.Object result) {
            try {
                super.onPostExecute(result);
                // The progress dialog is dismissed before the reply is examined, so it closes on
                // success and on failure alike.
                progressDialog.dismiss();
                // result is the same object as response, so a null result means the request failed
                // in the background. It is handled like a non-success reply below.
                try {
                    // A missing key counts as a non-success reply. The match is exact and
                    // case-sensitive, so only "success" shows the sent toast.
                    if (null != response && response.optString("result").equals("success")) {
                        Toast.makeText(PaymentReceiptActivity.this, PaymentReceiptActivity.this.getResources().getString(R.string.email_sent), Toast.LENGTH_SHORT).show();
                    } else {
                        boolean available;
                        try {
                            java.lang.Object[] args = {PaymentReceiptActivity.this.getApplicationContext()};
                            // On a non-success reply the same reflected availability check as in
                            // onPreExecute is called with the application context.
                            available = (Boolean) ((java.lang.Class) ClassResolver.resolve(61 - TextUtils.lastIndexOf("", '0', 0), (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 4, (char) (44058 + View.getDefaultSize(0, 0)))).getMethod("MediaDescriptionCompat", Context.class).invoke(null, args);
                        } catch (Throwable t) {
                            Throwable cause = t.getCause();
                            if (cause == null) {
                                throw t;
                            }
                            throw cause;
                        }
                        // When this check returns false, the reflected call replaces the
                        // failure toast.
                        if (!available) {
                            try {
                                java.lang.Object[] args2 = {PaymentReceiptActivity.this.getApplicationContext()};
                                ((java.lang.Class) ClassResolver.resolve(62 + Drawable.resolveOpacity(0, 0), 4 - (ViewConfiguration.getMaximumFlingVelocity() >> 16), (char) (44058 + View.MeasureSpec.getMode(0)))).getMethod("MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver", Context.class).invoke(null, args2);
                                return;
                            } catch (Throwable t) {
                                Throwable cause = t.getCause();
                                if (cause == null) {
                                    throw t;
                                }
                                throw cause;
                            }
                        }
                        // The failure toast appears only when the check above returned true.
                        Toast.makeText(PaymentReceiptActivity.this, PaymentReceiptActivity.this.getResources().getString(R.string.email_send_failed), Toast.LENGTH_SHORT).show();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    return;
                }
            } catch (Throwable t) {
                throw rethrow(t);
            }
        }
    }
}
