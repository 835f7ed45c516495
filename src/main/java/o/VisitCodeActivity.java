/*
 * Runs a screen where the user types or scans a code and submits it. onCreate binds the views,
 * sizes them from the display metrics, sets fonts and accessibility texts, and then connects a
 * ViewModel: its response LiveData carries a JSON string, and its loading LiveData shows or hides
 * a progress dialog. Typed text and scan results both end up in enteredCode, which onClick passes
 * to presenter.submit. hasScanned records which path supplied the code, so a rejected code gets
 * the matching error text. Many steps call static helpers that are located at runtime with
 * ClassLocator and invoked by reflection, and several entry points first compare a check value and
 * report any mismatch.
 */
package o;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.media.AudioTrack;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.telephony.cdma.CdmaCellLocation;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import androidx.cardview.widget.CardView;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import org.json.JSONException;
import org.json.JSONObject;

public class VisitCodeActivity extends BaseActivity implements View.OnClickListener {

    Button submitButton;
    CardView cardSubmit;
    EditText codeInput;
    TextView labelOne;
    TextView hintText;
    TextView labelTwo;
    CardView cardMain;
    ImageView imageView;
    CardView cardHint;
    TextView labelThree;
    CardView cardInfo;
    /**
     * Filled by computeScreenSize from the default display and read by applyLayoutSizes, so
     * computeScreenSize must run first.
     */
    int screenWidth;
    /**
     * The code waiting to be submitted. Null or empty means there is nothing to send. The text
     * watcher or a scan result sets it, and every non-null response clears it.
     */
    String enteredCode = null;
    int screenHeight;
    /**
     * True only while enteredCode came from a scan. It picks the error text for an invalid code,
     * and the alert's confirm handler resets it.
     */
    boolean hasScanned = false;

    /**
     * Obtained through ViewModelProvider in onCreate; its response and loading LiveData drive the
     * observers registered there.
     */
    VisitCodeViewModel presenter;
    /**
     * Boolean returned by a reflective helper that is given this activity. The custom alertDialog
     * is used for loading only when both this flag and useDialog are true.
     */
    boolean dialogEnabled;
    /**
     * Read from R.bool.custom_progress_enabled; it is combined with dialogEnabled in showProgress
     * and hideProgress.
     */
    boolean useDialog;

    /**
     * Non-null only while the fallback dialog exists. showProgress creates it at most once, and
     * hideProgress clears it after dismissing it.
     */
    private ProgressDialog progressDialog;
    /**
     * Dialog built by a reflective factory in onCreate and reused as the custom loading dialog.
     */
    Dialog alertDialog;

    /**
     * Every Throwable from the reflective steps is rethrown through sneakyThrow, so checked
     * exceptions escape onCreate without a throws clause.
     */
    @Override public void onCreate(Bundle savedInstanceState) {
        try {
            Context baseContext = getBaseContext();
            Context applicationContext = null;
            if (baseContext != null) {
                applicationContext = baseContext.getApplicationContext();
            }
            // Report the check result when it differs from the expected value
            if (applicationContext != null) {
                // The same key is used for the check and for both reporting calls below. Each
                // later check site passes its own key.
                CheckResult checkResult = IntegrityChecker.checkWithKey(applicationContext, 549188733);
                int expected = checkResult.getExpected();
                int actual = checkResult.read();
                if (actual != expected) {
                    // The third argument is 512 here, 8 for the file check below, and 4 at the
                    // quick checks elsewhere in this class.
                    CheckReport report = new CheckReport(actual, expected, 512);
                    CheckReporter.read(549188733, report);
                    CheckReporter.report(549188733, report);
                }
            }
            // applicationContext is looked up again because the variable is reset to null, and the
            // second check needs its own context.
            baseContext = getBaseContext();
            applicationContext = null;
            if (baseContext != null) {
                applicationContext = baseContext.getApplicationContext();
            }
            if (applicationContext != null) {
                // The second argument is the number of names that fileList() returns for the app's
                // private files directory.
                FileCheckResult fileCheckResult = IntegrityChecker.checkFiles(applicationContext, applicationContext.fileList().length);
                int expected = fileCheckResult.getExpected();
                int actual = fileCheckResult.read();
                if (actual != expected) {
                    // The report carries two strings, each built from one entry set, joined with
                    // ", " and wrapped in parentheses. For entries a and b the string is "(a, b)";
                    // a null set gives "()".
                    List entries = new ArrayList();
                    StringBuilder primary = new StringBuilder();
                    if (fileCheckResult.getPrimaryEntries() != null) {
                        Iterator<String> it = fileCheckResult.getPrimaryEntries().iterator();
                        while (it.hasNext()) {
                            primary.append(it.next());
                            // The separator is added only when another element follows, so no
                            // trailing comma appears.
                            if (it.hasNext()) {
                                primary.append(", ");
                            }
                        }
                    }
                    entries.add("(" + primary + ")");
                    StringBuilder secondary = new StringBuilder();
                    if (fileCheckResult.getSecondaryEntries() != null) {
                        Iterator<String> it = fileCheckResult.getSecondaryEntries().iterator();
                        while (it.hasNext()) {
                            secondary.append(it.next());
                            if (it.hasNext()) {
                                secondary.append(", ");
                            }
                        }
                    }
                    entries.add("(" + secondary + ")");
                    CheckReport report = new CheckReport(actual, expected, 8, entries);
                    CheckReporter.read(549188733, report);
                    CheckReporter.report(549188733, report);
                }
            }
            // super.onCreate runs only after both checks. setContentView must come before
            // bindViews, or findViewById would return null.
            super.onCreate(savedInstanceState);
            setContentView(R.layout.activity_visit_code);

            try {
                java.lang.Object[] args = {this};
                // Resolves a class through ClassLocator and calls its static write(Activity) by
                // reflection. The Boolean result becomes dialogEnabled.
                dialogEnabled = (Boolean) ((java.lang.Class) ClassLocator.locate(62
                        - ExpandableListView.getPackedPositionType(0L), Color.green(0) + 4,
                        (char) (44058 - View.combineMeasuredStates(0, 0)))).getMethod("write", Activity.class)
                        .invoke(null, args);
            } catch (Throwable e) {
                // Method.invoke wraps an exception thrown by the target in
                // InvocationTargetException, so the cause is rethrown to surface the real failure.
                // A Throwable with no cause is rethrown unchanged. Every reflective block below
                // follows this pattern.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            useDialog = getResources().getBoolean(R.bool.custom_progress_enabled);
            try {
                java.lang.Object[] args = {this};
                double quartSeconds = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                // Calls a static factory that takes a Context. The Dialog it returns is kept for
                // showProgress and hideProgress.
                alertDialog = (Dialog) ((java.lang.Class) ClassLocator.locate(62
                        - (quartSeconds > 0.0 ? 1 : quartSeconds == 0.0 ? 0 : -1),
                        4 - TextUtils.getTrimmedLength(""),
                        (char) ((android.os.Process.getThreadPriority(0) + 20 >> 6) + 44058)))
                        .getMethod("MediaSessionCompat$Token", Context.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            // Views must be bound before any listener, font, size or accessibility text touches
            // them.
            bindViews();
            setListeners();

            // These are BaseActivity fields. The menu is hidden, the drawer is locked with mode 1,
            // and the header button is shown with its own click handler.
            menuView.setVisibility(View.GONE);
            drawerLayout.setDrawerLockMode(1);
            headerButton.setVisibility(View.VISIBLE);

            headerButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        // Resets the shared selection index in BaseActivity before passing this
                        // activity to a static helper taking an Activity.
                        BaseActivity.selectedIndex = -1;
                        try {
                            java.lang.Object[] args = {VisitCodeActivity.this};
                            ((java.lang.Class) ClassLocator.locate(62
                                    - View.combineMeasuredStates(0, 0), TextUtils.indexOf("", '0', 0) + 5,
                                    (char) (44058 - (ViewConfiguration.getTapTimeout() >> 16))))
                                    .getMethod("IconCompatParcelizer", Activity.class).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    } catch (Throwable undeclared) {
                        throw sneakyThrow(undeclared);
                    }
                }

                // The cast to T is erased at runtime, so any Throwable, checked or not, leaves
                // onClick unchanged. The RuntimeException return type only lets the caller write
                // throw.
                private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                    throw (T) thrown;
                }
            });

            if (getActionBar() != null) {
                getActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.action_bar_background)));
            }

            // An optional title extra replaces the header text; when it is absent, the layout's
            // text stays.
            String title = getIntent().getStringExtra("title");
            if (title != null) {
                titleText.setText(title);
            }

            // The same two lookups run again. These assignments overwrite the values computed
            // above, and these are the values in effect from here on.
            try {
                java.lang.Object[] args = {this};
                float length = PointF.length(0.0F, 0.0F);
                dialogEnabled = (Boolean) ((java.lang.Class) ClassLocator.locate(Color.green(0) + 62,
                        (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 4, (char) (44058 - View.resolveSize(0, 0))))
                        .getMethod("write", Activity.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            useDialog = getResources().getBoolean(R.bool.custom_progress_enabled);

            try {
                java.lang.Object[] args = {this};
                int classIndex = 62 - TextUtils.indexOf("", "");
                float complexValue = TypedValue.complexToFloat(0);
                alertDialog = (Dialog) ((java.lang.Class) ClassLocator.locate(classIndex,
                        4 - (complexValue > 0.0F ? 1 : complexValue == 0.0F ? 0 : -1),
                        (char) (TextUtils.indexOf("", "") + 44058)))
                        .getMethod("MediaSessionCompat$Token", Context.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            // loadFonts needs the bound views. computeScreenSize must precede applyLayoutSizes.
            // setAccessibility runs after the title is set because it builds the image description
            // from titleText.
            loadFonts();
            computeScreenSize();
            applyLayoutSizes();
            setAccessibility();

            // The ViewModel is scoped to this activity, so a recreated activity receives the same
            // instance, and initialize is called again on each onCreate.
            presenter = new ViewModelProvider(this).get(VisitCodeViewModel.class);
            // Captured so the anonymous observers and their nested calls can reach the activity.
            final VisitCodeActivity activity = this;
            presenter.initialize();

            presenter.getResponse().observe(this, new Observer<String>() {
                @Override
                public void onChanged(final String json) {
                    // A null response is ignored. Any other response first clears the pending code
                    // and the input field, whatever its result.
                    if (json != null) {
                        enteredCode = null;
                        codeInput.setText(null);
                        try {
                            JSONObject jsonObject = new JSONObject(json);
                            // optString returns an empty string for a missing key, so a result
                            // that is neither success nor failure changes nothing beyond the
                            // cleared field.
                            if (jsonObject.optString("result").equals("success")) {
                                if (hintText.getVisibility() == View.VISIBLE) {
                                    hintText.setVisibility(View.GONE);
                                }
                                // The spacing comes from BaseActivity's displayHeight, not
                                // screenHeight. For a height of 1920 it is (int) 17.088, which is
                                // 17.
                                int margin = (int) (displayHeight * 0.0089);
                                Intent intent = new Intent(activity, CardCodeActivity.class);
                                intent.putExtra("screenwidth", displayWidth);
                                intent.putExtra("topbottomspace", margin);
                                intent.putExtra("screen", "forgotcardcode");
                                intent.putExtra("screen", "forgotcardcode");
                                activity.startActivity(intent);
                            } else if (jsonObject.optString("result").equals("failure")) {
                                // Only the invalid-code error uses local text, chosen by
                                // hasScanned. Any other failure shows the server's errorMessage,
                                // which becomes empty when that key is absent.
                                if (jsonObject.optString("errorCode").equals("apply_visit_code.invalid_code")) {
                                    if (hasScanned) {
                                        activity.showAlert(activity.getResources().getString(R.string.error_title), activity.getResources().getString(R.string.invalid_scanned_code));
                                    } else {
                                        activity.showAlert(activity.getResources().getString(R.string.error_title), activity.getResources().getString(R.string.invalid_entered_code));
                                    }
                                } else {
                                    activity.showAlert(activity.getResources().getString(R.string.error_title), jsonObject.optString("errorMessage"));
                                }
                            }
                        } catch (JSONException e) {
                            // Malformed JSON is only logged. By this point the field and the
                            // pending code are already cleared.
                            e.printStackTrace();
                        }
                    }
                }
            });
            // isLoading is auto-unboxed, so the loading LiveData must never carry null or this
            // observer throws.
            presenter.loading.observe(this, new Observer<Boolean>() {
                @Override
                public void onChanged(Boolean isLoading) {
                    if (isLoading) {
                        showProgress();
                    } else {
                        hideProgress();
                    }
                }
            });

            codeInput.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    try {
                        // Any non-empty text becomes the pending code. It is not trimmed, so text
                        // made only of spaces still enables submission.
                        if (s.length() > 0) {
                            enteredCode = s.toString();
                            submitButton.setBackgroundColor(getResources().getColor(R.color.button_enabled));
                            CardView cardView = cardInfo;
                            // The description is the field's description string, a space, and then
                            // the current text, so it changes on every edit.
                            String description = getResources().getString(R.string.code_field_description) + " "
                                    + codeInput.getText().toString();
                            try {
                                // Passes cardInfo and the description to a static helper resolved
                                // by ClassLocator that takes a View and a String. The same helper
                                // signature sets the other view texts in this class.
                                java.lang.Object[] args = {cardView, description};
                                ((java.lang.Class) ClassLocator.locate(ExpandableListView.getPackedPositionType(0L)
                                        + 62, 3 - TextUtils.indexOf("", '0', 0, 0),
                                        (char) (44058 - (ViewConfiguration.getTouchSlop() >> 8))))
                                        .getMethod("RemoteActionCompatParcelizer", View.class, String.class)
                                        .invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            // The button's text switches to the enabled wording, matching the
                            // colour set above.
                            Button button = submitButton;
                            String buttonDescription = getResources().getString(R.string.submit_enabled_description);
                            try {
                                java.lang.Object[] args = {button, buttonDescription};
                                int classIndex = 61 - (byte) KeyEvent.getModifierMetaStateMask();
                                int group = 3 - TextUtils.lastIndexOf("", '0', 0);
                                long threadTime = android.os.SystemClock.currentThreadTimeMillis();
                                ((java.lang.Class) ClassLocator.locate(classIndex, group,
                                        (char) ((threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) + 44057)))
                                        .getMethod("RemoteActionCompatParcelizer", View.class, String.class)
                                        .invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                        } else {
                            // Emptying the field clears the pending code, so onClick submits
                            // nothing. The colour and both texts go back to their disabled,
                            // empty-field versions.
                            enteredCode = null;
                            submitButton.setBackgroundColor(getResources().getColor(R.color.button_disabled));
                            Button button = submitButton;
                            String buttonDescription = getResources().getString(R.string.submit_disabled_description);
                            try {
                                java.lang.Object[] args = {button, buttonDescription};
                                long cpuTime = android.os.Process.getElapsedCpuTime();
                                ((java.lang.Class) ClassLocator.locate(63
                                        - (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1),
                                        4 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                                        (char) (KeyEvent.normalizeMetaState(0) + 44058)))
                                        .getMethod("RemoteActionCompatParcelizer", View.class, String.class)
                                        .invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            CardView cardView = cardInfo;
                            String description = getResources().getString(R.string.code_field_empty_description);
                            try {
                                java.lang.Object[] args = {cardView, description};
                                float length = PointF.length(0.0F, 0.0F);
                                ((java.lang.Class) ClassLocator.locate(62
                                        - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1),
                                        (ViewConfiguration.getScrollDefaultDelay() >> 16) + 4,
                                        (char) (44058 - View.MeasureSpec.makeMeasureSpec(0, 0))))
                                        .getMethod("RemoteActionCompatParcelizer", View.class, String.class)
                                        .invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                        }
                    } catch (Throwable undeclared) {
                        throw sneakyThrow(undeclared);
                    }
                }

                private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                    throw (T) thrown;
                }
            });
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Gives each view its spoken text through the View-and-String helper and then moves focus to
     * the image. It must run after bindViews and after the title extra is applied.
     */
    private void setAccessibility() {
        try {
            cardInfo.setFocusable(true);
            // 8 is AccessibilityEvent.TYPE_VIEW_FOCUSED, announcing the card as focused.
            cardInfo.sendAccessibilityEvent(8);
            View[] viewArr = {cardInfo};
            try {
                // cardInfo is passed as a one-element View array to a static write(View[]) helper.
                java.lang.Object[] args = {viewArr};
                double quartSeconds = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                ((java.lang.Class) ClassLocator.locate(62 - View.MeasureSpec.getSize(0),
                        4 - (quartSeconds > 0.0 ? 1 : quartSeconds == 0.0 ? 0 : -1),
                        (char) ((ViewConfiguration.getEdgeSlop() >> 16) + 44058))).getMethod("write", View[].class)
                        .invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            Button button = headerButton;
            String buttonDescription = getResources().getString(R.string.header_button_description);
            try {
                java.lang.Object[] args = {button, buttonDescription};
                ((java.lang.Class) ClassLocator.locate(62
                        - (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                        4 - (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                        (char) ((ViewConfiguration.getTouchSlop() >> 8) + 44058)))
                        .getMethod("RemoteActionCompatParcelizer", View.class, String.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            ImageView image = imageView;
            // Built from the header's current text plus a suffix, so it reflects the title extra
            // applied earlier in onCreate.
            String imageDescription = titleText.getText().toString() + " "
                    + getResources().getString(R.string.image_description_suffix);
            try {
                java.lang.Object[] args = {image, imageDescription};
                int classIndex = ImageFormat.getBitsPerPixel(0) + 63;
                long actionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                ((java.lang.Class) ClassLocator.locate(classIndex,
                        (actionKeyTimeout < 0L ? -1 : actionKeyTimeout == 0L ? 0 : 1) + 3,
                        (char) (44058 - Color.argb(0, 0, 0, 0))))
                        .getMethod("RemoteActionCompatParcelizer", View.class, String.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            TextView label = labelThree;
            // The label's displayed text is reused unchanged as its spoken text.
            String labelText = label.getText().toString();
            try {
                java.lang.Object[] args = {label, labelText};
                ((java.lang.Class) ClassLocator.locate(62 - Color.green(0),
                        (ViewConfiguration.getScrollBarSize() >> 8) + 4,
                        (char) (TextUtils.lastIndexOf("", '0', 0) + 44059)))
                        .getMethod("RemoteActionCompatParcelizer", View.class, String.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            TextView firstLabel = labelOne;
            String firstLabelText = firstLabel.getText().toString();
            try {
                java.lang.Object[] args = {firstLabel, firstLabelText};
                int classIndex = TextUtils.lastIndexOf("", '0', 0, 0) + 63;
                long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
                ((java.lang.Class) ClassLocator.locate(classIndex,
                        5 - (zoomTimeout < 0L ? -1 : zoomTimeout == 0L ? 0 : 1),
                        (char) (44057 - TextUtils.lastIndexOf("", '0'))))
                        .getMethod("RemoteActionCompatParcelizer", View.class, String.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            TextView secondLabel = labelTwo;
            String secondLabelDescription = getResources().getString(R.string.label_two_description);
            try {
                java.lang.Object[] args = {secondLabel, secondLabelDescription};
                int classIndex = View.getDefaultSize(0, 0) + 62;
                int group = 3 - TextUtils.lastIndexOf("", '0');
                float maxVolume = AudioTrack.getMaxVolume();
                ((java.lang.Class) ClassLocator.locate(classIndex, group,
                        (char) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 44057)))
                        .getMethod("RemoteActionCompatParcelizer", View.class, String.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            CardView cardView = cardInfo;
            // The starting texts for the card and the submit button match the empty-field state,
            // which the text watcher swaps as the user types.
            String cardDescription = getResources().getString(R.string.code_field_empty_description);
            try {
                java.lang.Object[] args = {cardView, cardDescription};
                ((java.lang.Class) ClassLocator.locate(62
                        - (ViewConfiguration.getJumpTapTimeout() >> 16),
                        52 - android.text.AndroidCharacter.getMirror('0'),
                        (char) (44058 - (ViewConfiguration.getJumpTapTimeout() >> 16))))
                        .getMethod("RemoteActionCompatParcelizer", View.class, String.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            Button submit = submitButton;
            String submitDescription = getResources().getString(R.string.submit_disabled_description);
            try {
                java.lang.Object[] args = {submit, submitDescription};
                ((java.lang.Class) ClassLocator.locate(62
                        - (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                        (ViewConfiguration.getWindowTouchSlop() >> 8) + 4,
                        (char) (ExpandableListView.getPackedPositionChild(0L) + 44059)))
                        .getMethod("RemoteActionCompatParcelizer", View.class, String.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // The image takes focus last. 64 is ACTION_ACCESSIBILITY_FOCUS and 1 is
            // IMPORTANT_FOR_ACCESSIBILITY_YES, so screen readers start on the image.
            imageView.setFocusable(true);
            imageView.setFocusableInTouchMode(true);
            imageView.requestFocus();
            imageView.sendAccessibilityEvent(8);
            imageView.performAccessibilityAction(64, null);
            imageView.setImportantForAccessibility(1);
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Shows a one-button alert through ModelPopupFragment. Confirming it closes the alert and
     * returns the form to the empty, typed-entry state.
     */
    private void showAlert(String title, String message) {
        final VisitCodeActivity activity = this;
        ModelPopupFragment.showWithCustomButton(this, title, message, getResources().getString(R.string.alert_button), ModelPopupFragment.ModelType.ALERTTITLE, new AlertListener() {
            @Override
            public void onButtonClick(int buttonId, Dialog dialog, String tag) {
                try {
                    // Any other button id leaves the dialog open and the form unchanged.
                    if (buttonId == R.id.confirmButton) {
                        dialog.dismiss();
                        // The popup's showing flag is cleared together with the dismiss, since both
                        // refer to the same alert closing.
                        ModelPopupFragment.showing = false;
                        activity.submitButton.setBackgroundColor(activity.getResources().getColor(R.color.button_disabled));
                        Button button = activity.submitButton;
                        String buttonDescription = activity.getResources().getString(R.string.submit_disabled_description);
                        try {
                            java.lang.Object[] args = {button, buttonDescription};
                            ((java.lang.Class) ClassLocator.locate(62
                                    - (android.os.Process.myPid() >> 22), 4 - View.MeasureSpec.getSize(0),
                                    (char) (TextUtils.lastIndexOf("", '0', 0) + 44059)))
                                    .getMethod("RemoteActionCompatParcelizer", View.class, String.class)
                                    .invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        // Restores the views that a scan hid, which only this handler makes
                        // visible again in this class. Clearing hasScanned makes the next
                        // invalid-code message refer to typed input.
                        activity.codeInput.setVisibility(View.VISIBLE);
                        activity.cardInfo.setVisibility(View.VISIBLE);
                        activity.cardHint.setVisibility(View.VISIBLE);
                        // setText(null) triggers the text watcher with empty text, which also
                        // clears enteredCode and resets the button texts.
                        activity.codeInput.setText(null);
                        activity.hasScanned = false;
                    }
                } catch (Throwable undeclared) {
                    throw sneakyThrow(undeclared);
                }
            }

            private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        }, getResources().getString(R.string.alert_secondary_text));

    }

    /**
     * Tells the two clickable views apart by id. Submit acts only when a non-empty code is
     * pending. The scan card starts scanning only if the camera permission is already granted.
     */
    @Override
    public void onClick(final View v) {
        try {
            if (v.getId() == R.id.submit_button) {
                if (enteredCode != null && enteredCode.length() > 0) {
                    Context applicationContext = getApplicationContext();
                    boolean available;
                    try {
                        java.lang.Object[] args = {applicationContext};
                        // A static helper given the application context returns a Boolean that
                        // decides whether submission may go ahead.
                        available = (Boolean) ((java.lang.Class) ClassLocator.locate(android.text.AndroidCharacter.getMirror('0')
                                + 14, 4 - Color.green(0), (char) (android.text.AndroidCharacter.getMirror('0') + 44010)))
                                .getMethod("MediaDescriptionCompat", Context.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // When the helper returns false, a message helper receives this activity, the
                    // service-unavailable text and true, and the click ends without submitting.
                    if (!available) {
                        String message = getResources().getString(R.string.service_unavailable);
                        try {
                            java.lang.Object[] args = {this, message, true};
                            int classIndex = Color.argb(0, 0, 0, 0) + 62;
                            int group = 4 - Color.argb(0, 0, 0, 0);
                            long realtimeNanos = android.os.SystemClock.elapsedRealtimeNanos();
                            ((java.lang.Class) ClassLocator.locate(classIndex, group,
                                    (char) ((realtimeNanos < 0L ? -1 : realtimeNanos == 0L ? 0 : 1) + 44057)))
                                    .getMethod("write", Activity.class, String.class, boolean.class)
                                    .invoke(null, args);
                            // The return sits after the call, so a failed helper call is rethrown
                            // rather than quietly ending the click.
                            return;
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    }
                    // The first argument comes from a static field read by reflection, cast to
                    // EndpointConfig and unwrapped with getValue. The ViewModel's response and
                    // loading data then drive the observers set up in onCreate.
                    presenter.submit(((EndpointConfig) ((java.lang.Class) ClassLocator.locate(62
                            - (ViewConfiguration.getTapTimeout() >> 16), (byte) KeyEvent.getModifierMetaStateMask() + 5,
                            (char) (44058 - (ViewConfiguration.getScrollBarFadeDuration() >> 16))))
                            .getField("setHideOnContentScrollEnabled").get(null)).getValue(), enteredCode);
                }
            } else if (v.getId() == R.id.card_submit && checkCameraPermission()) {
                // When the permission is missing, checkCameraPermission requests it, and
                // onRequestPermissionsResult starts this same scan once it is granted.
                new ScanIntegrator(this).setLocked(false).setCaptureActivity(TestActivity.class).initiateScan();
            }
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Receives the scanner's result and switches the form to scanned mode when the result has
     * contents.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        try {
            super.onActivityResult(requestCode, resultCode, intent);
            // The field is cleared before parsing, so even a cancelled scan empties typed text
            // and, through the watcher, enteredCode.
            codeInput.setText(null);
            ScanResult scanResult = ScanIntegrator.parseResult(requestCode, resultCode, intent);
            // No result, or a result without contents, leaves the form in typed-entry mode.
            if (scanResult == null || scanResult.getContents() == null) {
                return;
            }
            // This assignment must follow the setText(null) above. The watcher has already run by
            // then, so it cannot clear the scanned code.
            enteredCode = scanResult.getContents();
            codeInput.setVisibility(View.GONE);
            cardInfo.setVisibility(View.GONE);
            cardHint.setVisibility(View.GONE);
            submitButton.setBackgroundColor(getResources().getColor(R.color.button_enabled));
            Button button = submitButton;
            String buttonDescription = getResources().getString(R.string.submit_enabled_description);
            try {
                java.lang.Object[] args = {button, buttonDescription};
                ((java.lang.Class) ClassLocator.locate(62 - View.resolveSizeAndState(0, 0, 0),
                        (ViewConfiguration.getWindowTouchSlop() >> 8) + 4,
                        (char) (TextUtils.indexOf("", "", 0) + 44058)))
                        .getMethod("RemoteActionCompatParcelizer", View.class, String.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // Marks the code as scanned, so an invalid-code response shows the scanned-code error
            // text.
            hasScanned = true;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    private void bindViews() {
        submitButton = findViewById(R.id.submit_button);
        cardSubmit = findViewById(R.id.card_submit);
        codeInput = findViewById(R.id.code_input);
        labelOne = findViewById(R.id.label_one);
        hintText = findViewById(R.id.hint_text);
        labelTwo = findViewById(R.id.label_two);
        cardMain = findViewById(R.id.card_main);
        imageView = findViewById(R.id.image_view);
        cardHint = findViewById(R.id.card_hint);
        labelThree = findViewById(R.id.label_three);
        cardInfo = findViewById(R.id.card_info);
    }

    /**
     * Both views report to this activity's onClick, which separates them by view id.
     */
    private void setListeners() {
        submitButton.setOnClickListener(this);
        cardSubmit.setOnClickListener(this);
    }

    /**
     * Reads the full display size in pixels through WindowManager's default display.
     */
    private void computeScreenSize() {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        ((WindowManager) getApplicationContext().getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getMetrics(displayMetrics);
        screenWidth = displayMetrics.widthPixels;
        screenHeight = displayMetrics.heightPixels;
    }

    /**
     * Sizes views as fractions of the screen: horizontalUnit is 1.53% of the width and
     * verticalUnit is 0.89% of the height. For 1080 by 1920 these are 16 and 17, giving cardSubmit
     * a height of 136, cardMain margins of 32, 51, 32 and 51, and a 324-pixel square image.
     */
    private void applyLayoutSizes() {
        Context baseContext = getBaseContext();
        Context applicationContext = null;
        if (baseContext != null) {
            applicationContext = baseContext.getApplicationContext();
        }
        if (applicationContext != null) {
            // Same compare-and-report step as in onCreate, with report type 4 and a key used only
            // here.
            CheckResult checkResult = IntegrityChecker.quickCheck(applicationContext, 0);
            int expected = checkResult.getExpected();
            int actual = checkResult.read();
            if (actual != expected) {
                CheckReport report = new CheckReport(actual, expected, 4);
                CheckReporter.read(1487140230, report);
                CheckReporter.report(1487140230, report);
            }
        }
        int horizontalUnit = (int) (((double) screenWidth) * 0.0153);
        int verticalUnit = (int) (((double) screenHeight) * 0.0089);

        // These casts require each view's parent to supply CardView.LayoutParams. Any other
        // parent throws ClassCastException.
        CardView.LayoutParams layoutParams = (CardView.LayoutParams) cardSubmit.getLayoutParams();
        layoutParams.height = 8 * verticalUnit;
        cardSubmit.setLayoutParams(layoutParams);

        CardView.LayoutParams layoutParams1 = (CardView.LayoutParams) cardMain.getLayoutParams();
        layoutParams1.setMargins(2 * horizontalUnit, 3 * verticalUnit, 2 * horizontalUnit, 3 * verticalUnit);
        cardMain.setLayoutParams(layoutParams1);

        CardView.LayoutParams layoutParams2 = (CardView.LayoutParams) imageView.getLayoutParams();
        // The division is done in integers first. A width of 1085 gives 108 times 3, which is 324,
        // not 325.5.
        layoutParams2.width = (screenWidth / 10) * 3;
        layoutParams2.height = (screenWidth / 10) * 3;
        imageView.setLayoutParams(layoutParams2);

    }

    /**
     * Applies up to three typefaces named in string resources as asset paths. An empty name skips
     * that font, and a failure is logged while the views keep their current typeface.
     */
    private void loadFonts() {
        Context baseContext = getBaseContext();
        Context applicationContext = null;
        if (baseContext != null) {
            applicationContext = baseContext.getApplicationContext();
        }
        if (applicationContext != null) {
            // Same quick check as in applyLayoutSizes, reported under a key used only here.
            CheckResult checkResult = IntegrityChecker.quickCheck(applicationContext, 0);
            int expected = checkResult.getExpected();
            int actual = checkResult.read();
            if (actual != expected) {
                CheckReport report = new CheckReport(actual, expected, 4);
                CheckReporter.read(189107919, report);
                CheckReporter.report(189107919, report);
            }
        }
        String primaryFont = getResources().getString(R.string.font_primary);
        String secondaryFont = getResources().getString(R.string.font_secondary);
        String tertiaryFont = getResources().getString(R.string.font_tertiary);
        AssetManager assets = getResources().getAssets();
        if (!TextUtils.isEmpty(primaryFont)) {
            try {
                // The stream fields belong to BaseActivity. The stream opened here is used only to
                // open the asset and is closed in finally, while createFromAsset reads the asset
                // on its own.
                primaryFontStream = assets.open(primaryFont);
                primaryTypeface = Typeface.createFromAsset(getAssets(), primaryFont);
                titleText.setTypeface(primaryTypeface);
                labelOne.setTypeface(primaryTypeface);
                submitButton.setTypeface(primaryTypeface);
                labelTwo.setTypeface(primaryTypeface);
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                try {
                    if (primaryFontStream != null) {
                        primaryFontStream.close();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        if (!TextUtils.isEmpty(secondaryFont)) {
            try {
                secondaryFontStream = assets.open(secondaryFont);
                secondaryTypeface = Typeface.createFromAsset(getAssets(), secondaryFont);
                codeInput.setTypeface(secondaryTypeface);
                labelThree.setTypeface(secondaryTypeface);
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                try {
                    if (secondaryFontStream != null) {
                        secondaryFontStream.close();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        if (!TextUtils.isEmpty(tertiaryFont)) {
            try {
                tertiaryFontStream = assets.open(tertiaryFont);
                tertiaryTypeface = Typeface.createFromAsset(getAssets(), tertiaryFont);
                // labelThree gets the secondary typeface first and then this one when the tertiary
                // name is set, so the tertiary font wins.
                labelThree.setTypeface(tertiaryTypeface);
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                try {
                    if (tertiaryFontStream != null) {
                        tertiaryFontStream.close();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Uses the custom dialog when both flags are true. Otherwise it builds a ProgressDialog once
     * through a reflective factory, given this activity, R.string.loading for both texts and a
     * null task.
     */
    private void showProgress() {
        try {
            if (useDialog && dialogEnabled) {
                alertDialog.show();
            } else if (progressDialog == null) {
                int titleRes = R.string.loading;
                int messageRes = R.string.loading;
                ProgressDialog dialog;
                try {
                    java.lang.Object[] args = {this, titleRes, messageRes, null};
                    int classIndex = 62 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                    long cpuTime = android.os.Process.getElapsedCpuTime();
                    dialog = (ProgressDialog) ((java.lang.Class) ClassLocator.locate(classIndex,
                            5 - (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1),
                            (char) (Color.red(0) + 44058)))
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
                // Neither a touch outside nor the back key closes the dialog; hideProgress does.
                dialog.setCanceledOnTouchOutside(false);
                progressDialog.setCancelable(false);
                progressDialog.show();
            }
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Follows the same branch as showProgress. The fallback dialog is dismissed only while it is
     * showing, and the reference is reset so the next showProgress builds a new one.
     */
    private void hideProgress() {
        if (useDialog && dialogEnabled) {
            alertDialog.dismiss();
        } else if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }

    /**
     * Returns true only on API 23 or later with the camera permission already granted. Otherwise
     * on those versions it requests the permission with code 111 and returns false. Below API 23
     * it returns false without a request.
     */
    private boolean checkCameraPermission() {
        List<String> permissionsNeeded = new ArrayList<String>();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            int camPermission = checkSelfPermission("android.permission.CAMERA");
            if (camPermission == PackageManager.PERMISSION_DENIED) {
                permissionsNeeded.add("android.permission.CAMERA");
            }

            if (permissionsNeeded.isEmpty()) {
                return true;
            }
            requestPermissions(permissionsNeeded.toArray(new String[permissionsNeeded.size()]), 111);
        }
        return false;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        // Only the first result is checked, whatever the request code. 0 is PERMISSION_GRANTED,
        // which starts the same scan as a click on the scan card.
        if (grantResults.length > 0 && grantResults[0] == 0) {
            new ScanIntegrator(this).setLocked(false).setCaptureActivity(TestActivity.class).initiateScan();
        }
    }

    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(newBase);

    }

    /**
     * Delegates to the superclass, as do the neighbouring overrides. The checks in this class
     * obtain their contexts through these methods.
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
        return super.getResources();
    }

    /**
     * Runs the quick check under its own report key before pausing. super.onPause runs whether or
     * not a mismatch was reported.
     */
    @Override
    public void onPause() {
        Context baseContext = getBaseContext();
        Context applicationContext = null;
        if (baseContext != null) {
            applicationContext = baseContext.getApplicationContext();
        }
        if (applicationContext != null) {
            CheckResult checkResult = IntegrityChecker.quickCheck(applicationContext, 0);
            int expected = checkResult.getExpected();
            int actual = checkResult.read();
            if (actual != expected) {
                CheckReport report = new CheckReport(actual, expected, 4);
                CheckReporter.read(-716459033, report);
                CheckReporter.report(-716459033, report);
            }
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    /**
     * Shared by the outer methods. The cast to T is erased, so the original Throwable is thrown
     * unchanged and the method never returns normally.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
