/*
 * Runs a feedback screen. onCreate fills the preferences, presenter and view fields, sizes the
 * header and submit button from the screen dimensions, and then places FeedbackFragment in the
 * fragment container. submitFeedback builds a JSON request and passes it to a presenter that was
 * built reflectively with this activity as its callback. Replies come back through onResult or
 * onError, and both close the spinner that was opened before sending. Two boolean fields decide
 * whether that spinner is a Dialog obtained reflectively or a ProgressDialog. Many methods first
 * compare expected and actual values from an integrity check and, on a mismatch, record and
 * dispatch a CheckReport under a fixed identifier.
 */
package o;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.media.AudioTrack;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FeedbackActivity extends BaseActivity implements ResultCallback, View.OnClickListener {

    /**
     * Assigned by findViewById in initPreferences, and hidden by setupOrderId.
     */
    private ImageView errorIcon;
    private ImageView submitButton;
    private TextView messageText;
    /**
     * Built in initPreferences through a reflected constructor; submitFeedback calls a reflected
     * read method on it to send the request.
     */
    private java.lang.Object presenter;

    /**
     * Used only when the dialog-layout path is off. showProgress creates it and dismissProgress
     * sets it back to null after closing it, so each show gets a fresh instance.
     */
    private ProgressDialog progressDialog;
    /**
     * Created in initPreferences; the basket and store getters read it and clearSavedBasket writes
     * to it, so none of them may run before onCreate.
     */
    private AppPreferences preferences;

    /**
     * Taken from the launching intent's "orderId" extra in setupOrderId and sent as "orderid"; it
     * stays null if the extra is absent.
     */
    private String orderId;
    private RelativeLayout headerLayout;
    /**
     * Obtained from a reflected factory in initPreferences; it is shown in place of progressDialog
     * only when canShowDialog and useDialogLayout are both true.
     */
    Dialog dialog;
    /**
     * Result of a reflected method called with the activity in initPreferences; it is one of the
     * two flags showProgress and dismissProgress test together.
     */
    boolean canShowDialog;
    /**
     * Read from the use_dialog_layout resource boolean; it must be true together with
     * canShowDialog for the Dialog path to be used.
     */
    boolean useDialogLayout;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Integrity checks: a mismatch between expected and actual values is reported
        Context baseContext = getBaseContext();
        Context applicationContext = baseContext != null ? baseContext.getApplicationContext() : null;
        if (applicationContext != null) {
            // The context check is called with 0. A report with code 4 is built only when actual
            // differs from expected, and it is then both recorded and dispatched under the same
            // identifier.
            CheckResult contextCheck = IntegrityCheck.checkContext(applicationContext, 0);
            int expected = contextCheck.getExpected();
            int actual = contextCheck.getActual();
            if (actual != expected) {
                CheckReport report = new CheckReport(actual, expected, 4);
                CheckReporter.record(-848158280, report);
                CheckReporter.dispatch(-848158280, report);
            }
        }
        Context baseContext2 = getBaseContext();
        Context applicationContext2 = baseContext2 != null ? baseContext2.getApplicationContext() : null;
        if (applicationContext2 != null) {
            // This check receives the number of files in the app's private files directory. On a
            // mismatch, each item list is joined with ", " and wrapped in parentheses, so expected
            // items a and b become "(a, b)" and a null list becomes "()". Both strings are
            // attached to a report with code 8.
            ListCheckResult itemsCheck = IntegrityCheck.checkContextItems(applicationContext2, applicationContext2.fileList().length);
            int expected = itemsCheck.getExpected();
            int actual = itemsCheck.getActual();
            if (actual != expected) {
                ArrayList arrayList = new ArrayList();
                String str = "";
                if (itemsCheck.getExpectedItems() != null) {
                    Iterator<String> it = itemsCheck.getExpectedItems().iterator();
                    String str2 = str;
                    while (it.hasNext()) {
                        str2 = str2 + it.next();
                        if (it.hasNext()) {
                            str2 = str2 + ", ";
                        }
                    }
                    str = str2;
                }
                arrayList.add("(" + str + ")");
                String str3 = "";
                if (itemsCheck.getActualItems() != null) {
                    Iterator<String> it2 = itemsCheck.getActualItems().iterator();
                    String str4 = str3;
                    while (it2.hasNext()) {
                        str4 = str4 + it2.next();
                        if (it2.hasNext()) {
                            str4 = str4 + ", ";
                        }
                    }
                    str3 = str4;
                }
                arrayList.add("(" + str3 + ")");
                CheckReport report = new CheckReport(actual, expected, 8, arrayList);
                CheckReporter.record(-848158280, report);
                CheckReporter.dispatch(-848158280, report);
            }
        }
        // The checks run before super.onCreate, so they touch only the base and application
        // contexts, never the views.
        super.onCreate(savedInstanceState);
        // The layout must be set before initPreferences, because initPreferences looks up the
        // header, icon, button and text views by id.
        setContentView(R.layout.activity_feedback);

        // Must come first: it assigns the view fields that the following setup calls use, and it
        // builds the presenter. Calling any of those before it would hit null fields.
        initPreferences();
        setupSubmitButton();
        layoutViews();
        setupMessageText();
        setupOrderId();

        // The fragment is also added to the back stack under its tag, so onBackPressed finds it as
        // the current fragment and finishes the activity.
        showFragment(FeedbackFragment.newInstance(), FeedbackFragment.TAG, true);
    }

    private void setupSubmitButton() {
        // The activity itself is the listener; onClick acts only when the clicked view's id is
        // submit_button.
        submitButton.setOnClickListener(this);
    }

    private void setupMessageText() {
        // On a mismatch, the check's details string is placed in a one-item list and sent with
        // code 16.
        CheckResult stateCheck = IntegrityCheck.check(0);
        int expected = stateCheck.getExpected();
        int actual = stateCheck.getActual();
        if (actual != expected) {
            List<String> arrayList = new ArrayList<>();
            arrayList.add(stateCheck.getDetails());
            CheckReport report = new CheckReport(actual, expected, 16, arrayList);
            CheckReporter.record(-1933002206, report);
            CheckReporter.dispatch(-1933002206, report);
        }
        // When the resource flag is set, the header text is stretched horizontally by 20 percent;
        // otherwise the scale is left at its default.
        if (getResources().getBoolean(R.bool.enlarge_header_text)) {
            messageText.setTextScaleX(1.2f);
        }
    }

    private void layoutViews() {
        // Sizes are fractions of the screen size, truncated to int. On a screen 1080 pixels wide,
        // the button is (int) 93.312 = 93 pixels square with side margins of (int) 39.96 = 39. On
        // a screen 2340 pixels tall, the header is (int) 210.366 = 210 pixels.
        int buttonSize = (int) (getScreenWidth() * 0.0864d);
        int buttonMargin = (int) (getScreenWidth() * 0.037d);
        int headerHeight = (int) (getScreenHeight() * 0.0899d);

        // The casts assume both views sit inside a LinearLayout; any other parent type would throw
        // ClassCastException here.
        LinearLayout.LayoutParams headerParams = (LinearLayout.LayoutParams) headerLayout.getLayoutParams();
        headerParams.height = headerHeight;
        headerLayout.setLayoutParams(headerParams);

        LinearLayout.LayoutParams submitButtonParams = (LinearLayout.LayoutParams) submitButton.getLayoutParams();
        // Only the left and right margins are set; the top and bottom margins are forced to 0.
        submitButtonParams.setMargins(buttonMargin, 0, buttonMargin, 0);
        submitButtonParams.width = buttonSize;
        submitButtonParams.height = buttonSize;
        submitButton.setLayoutParams(submitButtonParams);
    }

    private void setupOrderId() {
        try {
            errorIcon.setVisibility(View.GONE);
            submitButton.setVisibility(View.VISIBLE);
            // The same title string is also passed to a reflected helper in initPreferences, which
            // runs earlier.
            messageText.setText(getString(R.string.feedback_header_title));
            // Classes and members below are resolved at runtime through ClassTable
            float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            // A static field is read from a class resolved through ClassTable, with lookup
            // arguments computed from platform calls at runtime. Its value goes, together with the
            // activity and a one-element view array holding messageText, to a reflected static
            // method just below.
            java.lang.Object fontType = ((java.lang.Class<?>) ClassTable.lookup(58
                    - (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1),
                    4 - (ViewConfiguration.getFadingEdgeLength() >> 16),
                    (char) (4049 - (ViewConfiguration.getMinimumFlingVelocity() >> 16))))
                    .getField("IconCompatParcelizer").get(null);
            View[] views = {messageText};
            try {
                java.lang.Object[] args = {this, fontType, views};
                float minVolume = AudioTrack.getMinVolume();
                int first = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 58;
                int second = 4 - (ViewConfiguration.getJumpTapTimeout() >> 16);
                long threadTime = android.os.SystemClock.currentThreadTimeMillis();
                ((java.lang.Class<?>) ClassTable.lookup(first, second,
                        (char) (4050 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1))))
                        .getMethod("RemoteActionCompatParcelizer", Context.class, String.class, View[].class)
                        .invoke(null, args);
            } catch (Throwable e) {
                // Method.invoke wraps a target's exception in InvocationTargetException.
                // Rethrowing the cause surfaces the target's own exception, and the outer catch
                // passes it on unchecked.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            // This runs after the reflected call, so if that call throws, orderId is never read
            // from the intent.
            Intent intent = getIntent();
            if (intent != null) {
                orderId = intent.getStringExtra("orderId");
            }
        } catch (Throwable thrown) {
            // sneakyThrow always throws, so this throw statement only exists to satisfy the
            // compiler; checked exceptions escape without a throws clause.
            throw sneakyThrow(thrown);
        }
    }

    private void initPreferences() {
        try {
            Context baseContext = getBaseContext();
            Context applicationContext = baseContext != null ? baseContext.getApplicationContext() : null;
            if (applicationContext != null) {
                // The same context check as in onCreate, with code 4, but reported under its own
                // identifier.
                CheckResult contextCheck = IntegrityCheck.checkContext(applicationContext, 0);
                int expected = contextCheck.getExpected();
                int actual = contextCheck.getActual();
                if (actual != expected) {
                    CheckReport report = new CheckReport(actual, expected, 4);
                    CheckReporter.record(-1511340699, report);
                    CheckReporter.dispatch(-1511340699, report);
                }
            }
            // The preferences are created before the presenter and before the view lookups;
            // submitFeedback and clearSavedBasket rely on this field being non-null.
            preferences = new AppPreferences(this);
            // The activity's runtime class name becomes the third constructor argument, after the
            // two references to this activity.
            String simpleName = getClass().getSimpleName();
            try {
                // The activity is passed both as the Context and as the ResultCallback.
                // Replies to the presenter's requests therefore come back to onResult and
                // onError.
                java.lang.Object[] args = {this, this, simpleName};
                int first = 15 - (ViewConfiguration.getJumpTapTimeout() >> 16);
                int second = MotionEvent.axisFromString("") + 20;
                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                // The constructor signature (Context, ResultCallback, String) must match the
                // resolved class; otherwise NoSuchMethodException leaves through the outer catch
                // and onCreate fails.
                presenter = ((java.lang.Class<?>) ClassTable.lookup(first, second,
                        (char) (92 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1))))
                        .getDeclaredConstructor(Context.class, ResultCallback.class, String.class).newInstance(args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // findViewById returns null for an id that is not in the layout, and the later setup
            // methods would then throw NullPointerException.
            headerLayout = findViewById(R.id.header_layout);
            errorIcon = findViewById(R.id.error_icon);
            submitButton = findViewById(R.id.submit_button);
            messageText = findViewById(R.id.message_text);
            try {
                java.lang.Object[] args = {this};
                // The reflected result is unboxed into a primitive boolean, so a null return would
                // throw NullPointerException here.
                canShowDialog = (Boolean) ((java.lang.Class<?>) ClassTable.lookup(62 - KeyEvent.getDeadChar(0, 0),
                        Color.argb(0, 0, 0, 0) + 4, (char) (Color.alpha(0) + 44058)))
                        .getMethod("write", Activity.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            useDialogLayout = getResources().getBoolean(R.bool.use_dialog_layout);
            try {
                java.lang.Object[] args = {this};
                // The factory receives the activity. A null result is tolerated, because
                // showProgress and dismissProgress both check dialog for null.
                dialog = (Dialog) ((java.lang.Class<?>) ClassTable.lookup(62 - TextUtils.indexOf("", "", 0, 0),
                        ExpandableListView.getPackedPositionChild(0L) + 5,
                        (char) (44058 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24))))
                        .getMethod("MediaSessionCompat$Token", Context.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // Focus goes to the submit button before the accessibility-style helper below is
            // applied to it.
            submitButton.requestFocus();
            ImageView button = submitButton;
            String buttonLabel = getResources().getString(R.string.submit_button_label);
            try {
                // The same reflected method is called twice: first with the submit button, its
                // label, the string "button" and false, then with the header text, its title, an
                // empty string and true.
                java.lang.Object[] args = {button, buttonLabel, "button", false};
                float maxVolume = AudioTrack.getMaxVolume();
                ((java.lang.Class<?>) ClassTable.lookup((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 61,
                        52 - android.text.AndroidCharacter.getMirror('0'),
                        (char) (44058 - View.combineMeasuredStates(0, 0))))
                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class, String.class,
                                String.class, boolean.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            TextView header = messageText;
            String headerTitle = getResources().getString(R.string.feedback_header_title);
            try {
                java.lang.Object[] args = {header, headerTitle, "", true};
                ((java.lang.Class<?>) ClassTable.lookup(62 - (ViewConfiguration.getJumpTapTimeout() >> 16),
                        4 - TextUtils.getTrimmedLength(""),
                        (char) (MotionEvent.axisFromString("") + 44059)))
                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class, String.class,
                                String.class, boolean.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    private void showProgress() {
        try {
            // Both flags must be true to use the prebuilt Dialog; any other combination creates a
            // ProgressDialog from the title and message resource ids.
            if (canShowDialog&&useDialogLayout) {
                if(dialog!=null) {
                    dialog.show();
                }
            } else {
                try {
                    try {
                        java.lang.Object[] args = {this, R.string.progress_title, R.string.progress_message};
                        // The inner catch rethrows the unwrapped cause. If that cause is a
                        // RuntimeException, the catch below handles it; any checked cause goes to
                        // the outermost catch.
                        progressDialog = (ProgressDialog) ((java.lang.Class<?>) ClassTable.lookup(58
                                - View.resolveSizeAndState(0, 0, 0),
                                (ViewConfiguration.getScrollDefaultDelay() >> 16) + 4,
                                (char) (MotionEvent.axisFromString("") + 4050)))
                                .getMethod("read", Context.class, int.class, int.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // Neither the back key nor a touch outside can close it, so it stays open
                    // until dismissProgress runs.
                    progressDialog.setCancelable(false);
                    progressDialog.setCanceledOnTouchOutside(false);
                    progressDialog.show();
                } catch (RuntimeException e) {
                    // A RuntimeException while creating or showing the dialog is only printed, so
                    // the request still goes ahead without a visible spinner.
                    e.printStackTrace();
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    private void dismissProgress() {
        // Uses the same flag test as showProgress, so it closes whichever kind of spinner was
        // opened.
        if (canShowDialog&&useDialogLayout) {
            if (dialog != null&&dialog.isShowing()) {
                dialog.dismiss();
            }
        } else {
            try {
                // The null and isShowing checks mean that calling this with no spinner open does
                // nothing.
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                    // Clearing the field makes the next showProgress build a new ProgressDialog
                    // instead of reusing a dismissed one.
                    progressDialog = null;
                }
            } catch (RuntimeException e) {
                e.printStackTrace();
            }
        }
    }

    public void showFragment(Fragment fragment, String tag, boolean addToBackStack) {
        // A state check with 0; a mismatch is reported with code 16 together with the check's
        // details string.
        CheckResult stateCheck = IntegrityCheck.check(0);
        int expected = stateCheck.getExpected();
        int actual = stateCheck.getActual();
        if (actual != expected) {
            List<String> arrayList = new ArrayList<>();
            arrayList.add(stateCheck.getDetails());
            CheckReport report = new CheckReport(actual, expected, 16, arrayList);
            CheckReporter.record(-929889394, report);
            CheckReporter.dispatch(-929889394, report);
        }
        FragmentTransaction beginTransaction = getSupportFragmentManager().beginTransaction();
        // replace removes every fragment currently in the container before adding the new one
        // under the tag.
        beginTransaction.replace(R.id.fragment_container, fragment, tag);
        if (addToBackStack) {
            // The back stack entry is named by the same tag, so popBackStack in onBackPressed
            // reverses this transaction.
            beginTransaction.addToBackStack(tag);
        }
        // commit is asynchronous, and calling it after the activity has saved its state throws
        // IllegalStateException.
        beginTransaction.commit();
    }

    public void addFragment(Fragment fragment, String tag) {
        FragmentTransaction beginTransaction = getSupportFragmentManager().beginTransaction();
        // add stacks the fragment on top of any existing ones in the container and adds no back
        // stack entry.
        beginTransaction.add(R.id.fragment_container, fragment, tag);
        beginTransaction.commit();
    }

    public Fragment getCurrentFragment() {
        Context baseContext = getBaseContext();
        Context applicationContext = baseContext != null ? baseContext.getApplicationContext() : null;
        if (applicationContext != null) {
            // A key check whose report identifier equals the key passed in; a mismatch is reported
            // with code 512.
            CheckResult keyCheck = IntegrityCheck.checkContextKey(applicationContext, -1179908760);
            int expected = keyCheck.getExpected();
            int actual = keyCheck.getActual();
            if (actual != expected) {
                CheckReport report = new CheckReport(actual, expected, 512);
                CheckReporter.record(-1179908760, report);
                CheckReporter.dispatch(-1179908760, report);
            }
        }
        // findFragmentById returns the fragment most recently added to the container, or null when
        // it is empty.
        return getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    public void setListViewHeightToContent(ListView listView) {
        ListAdapter adapter = listView.getAdapter();
        // Without an adapter there are no rows to measure, so the height is left unchanged.
        if (adapter == null) {
            return;
        }
        int i = 0;
        for (int i2 = 0; i2 < adapter.getCount(); i2++) {
            // Each row view is created fresh with no convertView, so every row is inflated once
            // just for measuring.
            View view = adapter.getView(i2, null, listView);
            // A measure spec of 0 is UNSPECIFIED with size 0, so each row reports its natural
            // height.
            view.measure(0, 0);
            i += view.getMeasuredHeight();
        }
        ViewGroup.LayoutParams layoutParams = listView.getLayoutParams();
        // Dividers fall only between rows. Three rows of 50 pixels with 2-pixel dividers give 150
        // + 2 × 2 = 154. An empty adapter gives max(0, -1) = 0 dividers and a height of 0.
        layoutParams.height = (listView.getDividerHeight() * Math.max(0, adapter.getCount() - 1)) + i;
        listView.setLayoutParams(layoutParams);
    }

    /**
     * Sends the score and text only when the reflected gate returns true; otherwise a different
     * reflected method is called instead. The progress dialog opens before the request and closes
     * in onResult or onError.
     */
    public void submitFeedback(int selectedScore, String target, String feedbackString) {
        try {
            Context baseContext = getBaseContext();
            Context applicationContext = baseContext != null ? baseContext.getApplicationContext() : null;
            if (applicationContext != null) {
                // Three checks run in turn: a value check on selectedScore with code 2, a context
                // check with code 4, and an item check on selectedScore with code 8. All three
                // report under one identifier.
                ValueCheckResult valueCheck = IntegrityCheck.checkContextValues(applicationContext, selectedScore, 0);
                int expected = valueCheck.getExpected();
                int actual = valueCheck.getActual();
                if (actual != expected) {
                    CheckReport report = new CheckReport(actual, expected, 2);
                    CheckReporter.record(-475405148, report);
                    CheckReporter.dispatch(-475405148, report);
                }
            }
            Context baseContext2 = getBaseContext();
            Context applicationContext2 = baseContext2 != null ? baseContext2.getApplicationContext() : null;
            if (applicationContext2 != null) {
                CheckResult contextCheck = IntegrityCheck.checkContext(applicationContext2, 0);
                int expected = contextCheck.getExpected();
                int actual = contextCheck.getActual();
                if (actual != expected) {
                    CheckReport report = new CheckReport(actual, expected, 4);
                    CheckReporter.record(-475405148, report);
                    CheckReporter.dispatch(-475405148, report);
                }
            }
            Context baseContext3 = getBaseContext();
            Context applicationContext3 = baseContext3 != null ? baseContext3.getApplicationContext() : null;
            if (applicationContext3 != null) {
                ListCheckResult itemsCheck = IntegrityCheck.checkContextItems(applicationContext3, selectedScore);
                int expected = itemsCheck.getExpected();
                int actual = itemsCheck.getActual();
                if (actual != expected) {
                    // As in onCreate, each item list is joined with ", " inside parentheses, and a
                    // null list becomes "()".
                    ArrayList arrayList = new ArrayList();
                    String str = "";
                    if (itemsCheck.getExpectedItems() != null) {
                        Iterator<String> it = itemsCheck.getExpectedItems().iterator();
                        String str2 = str;
                        while (it.hasNext()) {
                            str2 = str2 + it.next();
                            if (it.hasNext()) {
                                str2 = str2 + ", ";
                            }
                        }
                        str = str2;
                    }
                    arrayList.add("(" + str + ")");
                    String str3 = "";
                    if (itemsCheck.getActualItems() != null) {
                        Iterator<String> it2 = itemsCheck.getActualItems().iterator();
                        String str4 = str3;
                        while (it2.hasNext()) {
                            str4 = str4 + it2.next();
                            if (it2.hasNext()) {
                                str4 = str4 + ", ";
                            }
                        }
                        str3 = str4;
                    }
                    arrayList.add("(" + str3 + ")");
                    CheckReport report = new CheckReport(actual, expected, 8, arrayList);
                    CheckReporter.record(-475405148, report);
                    CheckReporter.dispatch(-475405148, report);
                }
            }
            boolean canSubmit;
            try {
                java.lang.Object[] args = {this};
                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                float maxVolume = AudioTrack.getMaxVolume();
                // A reflected method, called with the activity, returns the gate value; it is
                // unboxed, so a null result would throw NullPointerException.
                canSubmit = (Boolean) ((java.lang.Class<?>) ClassTable.lookup(59
                        - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1),
                        5 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1),
                        (char) (TextUtils.indexOf("", '0', 0) + 4050)))
                        .getMethod("MediaBrowserCompat$SearchResultReceiver", Context.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            if (canSubmit) {
                // The spinner opens before the JSON is built, so dismissProgress in the callbacks
                // always has something to close once the request is sent.
                showProgress();
                JSONObject jSONObject = new JSONObject();
                try {
                    // Android's JSONObject.put removes the key when the value is null, so a
                    // missing orderId or basket id leaves that key out of the request.
                    jSONObject.put("orderid", orderId);
                    jSONObject.put("target", target);
                    // email, fullname and category are always sent as empty strings.
                    jSONObject.put("email", "");
                    jSONObject.put("fullname", "");
                    jSONObject.put("feedback", feedbackString);
                    jSONObject.put("basketid", getBasketId());
                    jSONObject.put("category", "");
                    java.lang.Object authToken;
                    try {
                        java.lang.Object[] args = {this};
                        // The token comes from a reflected static method given the activity; it is
                        // put as an Object, so a null token also drops the "authtoken" key.
                        authToken = ((java.lang.Class<?>) ClassTable.lookup(ExpandableListView.getPackedPositionGroup(0L)
                                + 58, 3 - TextUtils.lastIndexOf("", '0'), (char) (4049 - KeyEvent.getDeadChar(0, 0))))
                                .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class)
                                .invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    jSONObject.put("authtoken", authToken);
                    jSONObject.put("vendorid", getStoreId());
                    // The score travels as a one-element array; a score of 4 produces
                    // "data":[{"key":"positive","value":4}].
                    JSONArray jSONArray = new JSONArray();
                    JSONObject jSONObject2 = new JSONObject();
                    jSONObject2.put("key", "positive");
                    jSONObject2.put("value", selectedScore);
                    jSONArray.put(jSONObject2);
                    jSONObject.put("data", jSONArray);
                } catch (JSONException e) {
                    // A JSONException is only printed. Sending still goes ahead with whatever keys
                    // were put before the failure.
                    e.printStackTrace();
                }
                java.lang.Object requestHandler = presenter;
                // The endpoint is a static field of a resolved class. It is passed where the read
                // method expects a String.
                java.lang.Object endpoint = ((java.lang.Class<?>) ClassTable.lookup(TextUtils.getTrimmedLength(""),
                        (android.os.Process.getThreadPriority(0) + 20 >> 6) + 15,
                        (char) ((ViewConfiguration.getTapTimeout() >> 16) + 35183)))
                        .getField("RemoteActionCompatParcelizer").get(null);
                try {
                    // read is invoked on the presenter instance rather than statically; its
                    // Boolean result is unboxed and then not stored.
                    java.lang.Object[] args = {endpoint, jSONObject};
                    ((Boolean) ((java.lang.Class<?>) ClassTable.lookup(15 - TextUtils.getOffsetBefore("", 0),
                            (ViewConfiguration.getWindowTouchSlop() >> 8) + 19,
                            (char) (91 - (ViewConfiguration.getTouchSlop() >> 8))))
                            .getMethod("read", String.class, JSONObject.class).invoke(requestHandler, args)).booleanValue();
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            } else {
                try {
                    // When the gate is false, no spinner is opened and no request is built; only
                    // this reflected method runs, with the activity.
                    java.lang.Object[] args = {this};
                    ((java.lang.Class<?>) ClassTable.lookup(View.MeasureSpec.getMode(0) + 58,
                            KeyEvent.normalizeMetaState(0) + 4, (char) (4049 - (KeyEvent.getMaxKeyCode() >> 16))))
                            .getMethod("MediaBrowserCompat$ItemReceiver", Context.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void onBackPressed() {
        // getCurrentFragment is called up to three times here, and each call runs its key check
        // again.
        if (getCurrentFragment() != null && !(getCurrentFragment() instanceof FeedbackFragment)) {
            // Any fragment other than FeedbackFragment is removed and the back stack popped; with
            // FeedbackFragment or an empty container, the activity finishes.
            getSupportFragmentManager().beginTransaction().remove(getCurrentFragment()).commit();
            getSupportFragmentManager().popBackStack();
        } else {
            finish();
        }
    }

    public String getBasketId() {
        // Returns whatever AppPreferences holds for the key; after clearSavedBasket, that is an
        // empty string.
        return preferences.getString("BasketID");
    }

    public String getStoreId() {
        return preferences.getString("StoreId");
    }

    @Override
    public <T> void onResult(T response, String requestTag) {
        try {
            Context baseContext = getBaseContext();
            Context applicationContext = baseContext != null ? baseContext.getApplicationContext() : null;
            if (applicationContext != null) {
                // A context check with code 4, reported under this method's own identifier before
                // the reply is handled.
                CheckResult contextCheck = IntegrityCheck.checkContext(applicationContext, 0);
                int expected = contextCheck.getExpected();
                int actual = contextCheck.getActual();
                if (actual != expected) {
                    CheckReport report = new CheckReport(actual, expected, 4);
                    CheckReporter.record(1091199873, report);
                    CheckReporter.dispatch(1091199873, report);
                }
            }
            // The spinner is closed for every tag, including tags the switch ignores.
            dismissProgress();
            // Switching on a String throws NullPointerException when requestTag is null; the outer
            // catch rethrows it.
            switch (requestTag) {
                case "post_submit_feedback_tag":
                    // Skips the confirmation dialog while the activity is finishing, so no dialog
                    // is attached to a window that is going away.
                    if (!isFinishing()) {
                        int screenHeight = getScreenHeight();
                        int screenWidth = getScreenWidth();
                        // Tapping the dialog's button finishes the activity.
                        MessageDialog.OnButtonClickListener listener = new MessageDialog.OnButtonClickListener() {
                            @Override
                            public void onButtonClick(View v) {
                                finish();
                            }
                        };
                        try {
                            // The reflected dialog helper gets the activity, a null title, the
                            // message, the screen height and width, false, and the listener.
                            java.lang.Object[] args = {this, null, "Your feedback has been submitted, \n thanks!",
                                    screenHeight, screenWidth, false, listener};
                            float minVolume = AudioTrack.getMinVolume();
                            ((java.lang.Class<?>) ClassTable.lookup(58
                                    - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1), 4 - Color.green(0),
                                    (char) (4049 - Color.argb(0, 0, 0, 0))))
                                    .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class, String.class,
                                            String.class, int.class, int.class, boolean.class,
                                            MessageDialog.OnButtonClickListener.class)
                                    .invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    }
                    break;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * As in onResult, the spinner is closed first. The error response is passed on for the
     * feedback tag only.
     */
    @Override
    public void onError(java.lang.Object response, String requestTag) {
        try {
            dismissProgress();
            switch (requestTag) {
                case "post_submit_feedback_tag":
                    try {
                        // For the feedback tag, the activity and the raw error response go to a
                        // reflected static read method; any other tag only closes the spinner.
                        java.lang.Object[] args = {this, response};
                        ((java.lang.Class<?>) ClassTable.lookup(57 - TextUtils.indexOf("", '0', 0),
                                4 - (ViewConfiguration.getPressedStateDuration() >> 16),
                                (char) (4049 - (ViewConfiguration.getJumpTapTimeout() >> 16))))
                                .getMethod("read", Context.class, java.lang.Object.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    break;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void onClick(View view) {
        try {
            // Clicks from any other view are ignored.
            if (view.getId() == R.id.submit_button) {
                // The stored basket is cleared before the reflected call, so anything that call
                // starts sees empty basket and store ids.
                clearSavedBasket();
                try {
                    java.lang.Object[] args = {this};
                    int first = 58 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                    int second = android.os.Process.getGidForName("") + 5;
                    float maxVolume = AudioTrack.getMaxVolume();
                    ((java.lang.Class<?>) ClassTable.lookup(first, second,
                            (char) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 4048)))
                            .getMethod("IconCompatParcelizer", Activity.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    private void clearSavedBasket() {
        // The keys are overwritten with empty strings rather than removed, so the getters return
        // "" instead of a missing value.
        preferences.putString("BasketID", "");
        preferences.putString("basketCost", "");
        preferences.putString("StoreId", "");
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
    public Context getBaseContext() {
        return super.getBaseContext();
    }

    @Override
    public Resources getResources() {
        // Runs the context check on every call, including each resource lookup made by this
        // activity's own methods.
        Context baseContext = getBaseContext();
        Context applicationContext = baseContext != null ? baseContext.getApplicationContext() : null;
        if (applicationContext != null) {
            CheckResult contextCheck = IntegrityCheck.checkContext(applicationContext, 0);
            int expected = contextCheck.getExpected();
            int actual = contextCheck.getActual();
            if (actual != expected) {
                CheckReport report = new CheckReport(actual, expected, 4);
                CheckReporter.record(77685803, report);
                CheckReporter.dispatch(77685803, report);
            }
        }
        return super.getResources();
    }

    @Override
    public void onPause() {
        Context baseContext = getBaseContext();
        Context applicationContext = baseContext != null ? baseContext.getApplicationContext() : null;
        if (applicationContext != null) {
            // A key check with code 512 runs before super.onPause.
            CheckResult keyCheck = IntegrityCheck.checkContextKey(applicationContext, -1122242514);
            int expected = keyCheck.getExpected();
            int actual = keyCheck.getActual();
            if (actual != expected) {
                CheckReport report = new CheckReport(actual, expected, 512);
                CheckReporter.record(-1122242514, report);
                CheckReporter.dispatch(-1122242514, report);
            }
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Erasure makes this cast unchecked, so any Throwable passes through untouched. The
        // RuntimeException return type lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
