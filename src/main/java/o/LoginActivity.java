/*
 * Runs the PIN login screen. onCreate runs integrity checks, builds the views and creates a
 * reflectively loaded request handler that receives this activity as both its Context and its
 * ResultCallback. A submit click trims the PIN, runs a reflective pre-check, shows a progress
 * dialog and passes a JSON request to that handler. The reply returns through onResult, which
 * keeps only the GetAuthToken_tag action, or through onError. handleAuthResponse then stores the
 * token, session id and QR token in AppPreferences and opens HomeActivity, or shows the error
 * through a static write(Activity, String, boolean) helper. Several methods first run a Checker
 * call and, when its two counts differ, record and then report a Record to Reporter.
 */
package o;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * LoginActivity presents the PIN entry screen and requests an auth token
 * for the stored e-mail address and the entered PIN.
 */
public class LoginActivity extends BaseActivity implements View.OnClickListener, ResultCallback {

    /**
     * Bound to R.id.header_layout in bindViews. setupLayout casts its params to
     * LinearLayout.LayoutParams, so its parent in activity_login must be a LinearLayout.
     */
    RelativeLayout layoutRoot;
    ImageView logoImage;
    TextView titleText;
    ImageView closeImage;
    private TextView subtitleText;
    private EditText pinInput;
    private Button submitButton;
    private TextView bodyText;
    private TextView linkText;
    /**
     * Created in onCreate. It supplies ScreenWidth, ScreenHeight and emailaddress, and it receives
     * token, sessionid and qrtoken after a successful login.
     */
    AppPreferences preferences;
    /**
     * Holds the last parsed GetAuthToken response. Only handleAuthResponse sets and reads it.
     */
    AuthResponse authResult;
    /**
     * showProgress assigns this field even when the factory returns null, and nothing clears it
     * afterwards. That is why dismissProgress checks both null and isShowing.
     */
    Dialog progressDialog;
    /**
     * The handler instance built in onCreate. submitPin uses it as the receiver of its request
     * call, so onCreate must have finished before a submit can send anything.
     */
    private java.lang.Object callbackHandler;

    /**
     * Pixel sizes read from preferences in onCreate before setupLayout runs. setupLayout scales
     * the header height and the close image from them.
     */
    int screenWidth;
    int screenHeight;

    /**
     * Each typeface is assigned by loadFonts only when its path resource is non-empty and the
     * asset loads. Otherwise it stays null and its apply method is never called.
     */
    private Typeface boldTypeface;
    private Typeface regularTypeface;

    /**
     * Runs the checks first, then inflates the layout, creates the handler and binds the views, in
     * that order.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The whole body sits in one try, so any Throwable leaves through sneakyThrow with its
        // original type. This includes checked exceptions raised by the reflective calls.
        try {
            Context context = getBaseContext();
            Context applicationContext = context != null ? context.getApplicationContext() : null;
            if (applicationContext != null) {
                // Application check made before the view exists. When the two counts in the result
                // differ, a Record carrying both values is recorded and then reported, each under
                // the same identifier.
                CheckResult checkResult = Checker.checkApplication(applicationContext, 0);
                int first = checkResult.getFirst();
                int second = checkResult.getSecond();
                if (second != first) {
                    Record record = new Record(second, first, 4);
                    Reporter.record(1794857140, record);
                    Reporter.report(1794857140, record);
                }
            }
            Context context2 = getBaseContext();
            Context applicationContext2 = context2 != null ? context2.getApplicationContext() : null;
            if (applicationContext2 != null) {
                // This check receives the number of files in the app's private file directory. On
                // a mismatch, the Record also carries the snapshot's items and tags as text.
                Snapshot recorder = Checker.checkFiles(applicationContext2, applicationContext2.fileList().length);
                int committedCount = recorder.getFirst();
                int totalCount = recorder.getSecond();
                if (totalCount != committedCount) {
                    List<String> messages = new ArrayList<>();
                    String items = "";
                    // Items are joined with ", " and no trailing separator. For items a and b this
                    // gives "a, b", which is wrapped below as "(a, b)". A null list gives "()".
                    if (recorder.getItems() != null) {
                        Iterator<String> iterator = recorder.getItems().iterator();
                        String joinedItems = "";
                        while (iterator.hasNext()) {
                            String next = iterator.next();
                            joinedItems = joinedItems + next;
                            if (iterator.hasNext()) {
                                joinedItems = joinedItems + ", ";
                            }
                        }
                        items = joinedItems;
                    }
                    String itemsText = "(" + items + ")";
                    messages.add(itemsText);
                    String tags = "";
                    // Tags are joined the same way and added second. Within this branch, messages
                    // therefore holds the items text at index 0 and the tags text at index 1.
                    if (recorder.getTags() != null) {
                        Iterator<String> iterator = recorder.getTags().iterator();
                        String joinedTags = "";
                        while (iterator.hasNext()) {
                            String next = iterator.next();
                            joinedTags = joinedTags + next;
                            if (iterator.hasNext()) {
                                joinedTags = joinedTags + ", ";
                            }
                        }
                        tags = joinedTags;
                    }
                    String tagsText = "(" + tags + ")";
                    messages.add(tagsText);
                    Record record = new Record(totalCount, committedCount, 8, messages);
                    Reporter.record(1794857140, record);
                    Reporter.report(1794857140, record);
                }
            }
            // super.onCreate and setContentView run after both checks but before any findViewById
            // call, which bindViews depends on.
            super.onCreate(savedInstanceState);
            setContentView(R.layout.activity_login);

            // AppPreferences is built on this activity. Its values are read here and again in
            // submitPin, and handleAuthResponse writes to it.
            preferences = new AppPreferences(this);
            // Screen width/height for dynamic layout scaling
            screenWidth = preferences.getInt("ScreenWidth");
            screenHeight = preferences.getInt("ScreenHeight");

            String tag = getClass().getSimpleName();
            java.lang.Object instance;
            try {
                // loadClass returns an Object that is cast to Class. The handler is then created
                // through that class's constructor taking Context, ResultCallback and String.
                java.lang.Object classObject = o.Loader.loadClass(54 - (ViewConfiguration.getTapTimeout() >> 16), TextUtils.getCapsMode("", 0, 0) + 4, (char) (4880 - (ViewConfiguration.getScrollDefaultDelay() >> 16)));
                java.lang.Class<?> loadedClass = (java.lang.Class<?>) classObject;
                java.lang.Object[] args = new java.lang.Object[3];
                args[2] = tag;
                args[1] = this;
                args[0] = this;
                // Both the Context and the ResultCallback argument are this activity, so results
                // from the handler arrive in onResult and onError below. The tag is the simple
                // class name of the runtime class.
                instance = loadedClass.getDeclaredConstructor(Context.class, ResultCallback.class, String.class).newInstance(args);
            } catch (Throwable throwable) {
                // Constructor.newInstance wraps anything the constructor throws in an
                // InvocationTargetException, so rethrowing its cause surfaces the underlying
                // error. Errors that carry no cause, such as a failed cast or a missing
                // constructor, are rethrown unchanged.
                Throwable cause = throwable.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw throwable;
            }
            // Assigned only after construction succeeds. If construction throws, onCreate fails
            // before the views are bound.
            callbackHandler = instance;
            // Order matters here: setupLayout and loadFonts both use the view fields that
            // bindViews assigns.
            bindViews();
            setupLayout();
            loadFonts();
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Initialize all view references from the layout.
     */
    private void bindViews() {
        // Each id must exist in activity_login. A missing id leaves its field null, and the
        // listener and layout calls that follow would then fail.
        layoutRoot   = findViewById(R.id.header_layout);
        logoImage    = findViewById(R.id.logo_image);
        titleText    = findViewById(R.id.title_text);
        closeImage   = findViewById(R.id.close_image);
        linkText     = findViewById(R.id.link_text);
        subtitleText = findViewById(R.id.subtitle_text);
        pinInput     = findViewById(R.id.pin_input);
        submitButton = findViewById(R.id.submit_button);
        bodyText     = findViewById(R.id.body_text);

        // Only these three views get this activity as their click listener. onClick tells them
        // apart by reference.
        submitButton.setOnClickListener(this);
        bodyText.setOnClickListener(this);
        closeImage.setOnClickListener(this);
    }

    /**
     * Dynamic layout based on the stored screen size.
     * <ul>
     *   <li>Header: 8.99% of screen height</li>
     *   <li>Close image: dynamic width/height based on screen width (8.64%)</li>
     * </ul>
     */
    private void setupLayout() {
        // Same call check as the other methods, keyed by this method's own identifier. That
        // identifier is also used when the Record is recorded and reported.
        Context context = getBaseContext();
        Context applicationContext = context != null ? context.getApplicationContext() : null;
        if (applicationContext != null) {
            CheckResult checkResult = Checker.checkCall(applicationContext, -1882066514);
            int first = checkResult.getFirst();
            int second = checkResult.getSecond();
            if (second != first) {
                Record record = new Record(second, first, 512);
                Reporter.record(-1882066514, record);
                Reporter.report(-1882066514, record);
            }
        }
        // Dynamic header height (8.99% of screen height)
        int headerHeight = (int) (screenHeight * 0.0899);

        // Dynamic close button layout — 3.7% of screen width for margins
        int margin = (int) (screenWidth * 0.037);
        // Close image size: 8.64% of screen width
        int closeImageSize = (int) (screenWidth * 0.0864);

        // Set header height programmatically
        LinearLayout.LayoutParams headerParams = (LinearLayout.LayoutParams) layoutRoot.getLayoutParams();
        // The int cast truncates. A screen 2000 px high gives 2000 * 0.0899 = 179.8, so the header
        // becomes 179 px. A stored height of 0 collapses the header to 0.
        headerParams.height = headerHeight;
        // setLayoutParams applies the changed height and requests a new layout pass.
        layoutRoot.setLayoutParams(headerParams);

        // Close image programmatically positioned
        LinearLayout.LayoutParams closeParams = (LinearLayout.LayoutParams) closeImage.getLayoutParams();
        // On a screen 1080 px wide, the margin is 39 px (39.96 truncated) on the left and right.
        // The close image is 93 px square (93.312 truncated).
        closeParams.setMargins(margin, 0, margin, 0);
        closeParams.width = closeImageSize;
        closeParams.height = closeImageSize;
        closeImage.setLayoutParams(closeParams);

        // Set title text
        titleText.setText(getString(R.string.login_title));

        // Hide logo
        logoImage.setVisibility(View.GONE);

        // Show close button
        closeImage.setVisibility(View.VISIBLE);
    }

    /**
     * Handles button click events.
     * <ul>
     *   <li>Close: passes this activity to a dynamically loaded helper</li>
     *   <li>Submit PIN: shows a message for an empty PIN, otherwise submits it</li>
     *   <li>Body text: opens the web frame screen for a reset</li>
     * </ul>
     *
     * @param v The clicked view.
     */
    @Override
    public void onClick(View v) {
        try {
            // Views are compared by identity against the fields set in bindViews. A click from any
            // other view does nothing.
            if (v == closeImage) {
                try {
                    // Close calls a static method of a loaded class with a null receiver and this
                    // activity as its only argument.
                    java.lang.Object classObject = o.Loader.loadClass(58 - View.resolveSizeAndState(0, 0, 0), Color.red(0) + 4, (char) (4048 - TextUtils.lastIndexOf("", '0', 0)));
                    java.lang.Class<?> loadedClass = (java.lang.Class<?>) classObject;
                    java.lang.Object[] args = new java.lang.Object[1];
                    args[0] = this;
                    Method method = loadedClass.getMethod("IconCompatParcelizer", Activity.class);
                    method.invoke(null, args);
                } catch (Throwable throwable) {
                    Throwable cause = throwable.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw throwable;
                }
            } else if (v == submitButton) {
                // The PIN is trimmed first, so a PIN of only spaces counts as empty and is not
                // sent.
                String enteredPin = pinInput.getText().toString().trim();
                if (TextUtils.isEmpty(enteredPin)) {
                    String message = getResources().getString(R.string.empty_pin_message);
                    try {
                        // The empty-PIN message uses the same static write helper as the other
                        // messages on this screen. It is called with this activity, the text and
                        // true.
                        java.lang.Object classObject = o.Loader.loadClass((ViewConfiguration.getFadingEdgeLength() >> 16) + 62, 4 - (ViewConfiguration.getScrollDefaultDelay() >> 16), (char) (44058 - (ViewConfiguration.getScrollBarFadeDuration() >> 16)));
                        java.lang.Class<?> loadedClass = (java.lang.Class<?>) classObject;
                        java.lang.Object[] args = new java.lang.Object[3];
                        args[2] = true;
                        args[1] = message;
                        args[0] = this;
                        Method method = loadedClass.getMethod("write", Activity.class, String.class, boolean.class);
                        method.invoke(null, args);
                    } catch (Throwable throwable) {
                        Throwable cause = throwable.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw throwable;
                    }
                } else {
                    // submitPin reads and trims the field again rather than reusing enteredPin.
                    submitPin();
                }
            } else if (v == bodyText) {
                // The "iFrame" extra set to "fromReset" is how ResetActivity receives the reset
                // case from this screen.
                Intent intent = new Intent(this, ResetActivity.class);
                intent.putExtra("iFrame", "fromReset");
                startActivity(intent);
            }
        } catch (Throwable throwable) {
            // Checked exceptions from the reflective calls reach the caller unchecked through
            // sneakyThrow.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Sends the GetAuthToken request with the stored e-mail and the entered PIN
     * if the pre-check passes, otherwise shows an error message.
     */
    private void submitPin() {
        try {
            Context context = getBaseContext();
            Context applicationContext = context != null ? context.getApplicationContext() : null;
            if (applicationContext != null) {
                // Call check keyed by this method's identifier. It runs before the pre-check and
                // before any request is built.
                CheckResult checkResult = Checker.checkCall(applicationContext, -1840736734);
                int first = checkResult.getFirst();
                int second = checkResult.getSecond();
                if (second != first) {
                    Record record = new Record(second, first, 512);
                    Reporter.record(-1840736734, record);
                    Reporter.report(-1840736734, record);
                }
            }
            boolean available;
            try {
                int classIndex = TextUtils.getTrimmedLength("") + 58;
                float complexToFloat = TypedValue.complexToFloat(0);
                // The pre-check is a static method that takes a Context. Its Object result is cast
                // to Boolean and unboxed into available.
                java.lang.Object classObject = o.Loader.loadClass(classIndex, (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 4, (char) ((ViewConfiguration.getScrollBarFadeDuration() >> 16) + 4049));
                java.lang.Class<?> loadedClass = (java.lang.Class<?>) classObject;
                java.lang.Object[] args = new java.lang.Object[1];
                args[0] = this;
                Method method = loadedClass.getMethod("MediaBrowserCompat$SearchResultReceiver", Context.class);
                java.lang.Object result = method.invoke(null, args);
                available = (Boolean) result;
            } catch (Throwable throwable) {
                Throwable cause = throwable.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw throwable;
            }
            // Only a true pre-check result opens the progress dialog and sends the request. A
            // false result shows the unavailable message, and no dialog is opened.
            if (available) {
                showProgress();

                // The e-mail is not typed on this screen; it comes from the stored emailaddress
                // preference. If that value is null, JSONObject.put removes the Email key instead
                // of storing null.
                String email = preferences.getString("emailaddress");
                String pin = pinInput.getText().toString().trim();

                JSONObject params = new JSONObject();
                try {
                    params.put("Email", email);
                    params.put("PIN", pin);
                    params.put("MerchantID", "TEST");
                    // The three Return flags come from boolean resources, so the response contents
                    // are configured per build, not per user.
                    params.put("ReturnDisplayCard", getResources().getBoolean(R.bool.return_display_card));
                    params.put("ReturnPseudoCardNumber", getResources().getBoolean(R.bool.return_pseudo_card_number));
                    params.put("ReturnLoyaltyCardNumber", getResources().getBoolean(R.bool.return_loyalty_card_number));
                } catch (JSONException exception) {
                    // A JSONException here is only logged. The request is still sent with the keys
                    // that were added before the failure.
                    exception.printStackTrace();
                }

                java.lang.Object handler = callbackHandler;
                try {
                    // Unlike the static helpers, this is an instance method invoked on
                    // callbackHandler with the params object. The answer arrives later through
                    // onResult or onError.
                    java.lang.Object classObject = o.Loader.loadClass(54 + Color.blue(0), 4 + (ViewConfiguration.getScrollBarFadeDuration() >> 16), (char) (4880 + View.getDefaultSize(0, 0)));
                    java.lang.Class<?> loadedClass = (java.lang.Class<?>) classObject;
                    java.lang.Object[] args = new java.lang.Object[1];
                    args[0] = params;
                    Method method = loadedClass.getMethod("IconCompatParcelizer", JSONObject.class);
                    java.lang.Object result = method.invoke(handler, args);
                    Boolean sent = (Boolean) result;
                    // booleanValue only unboxes the returned flag; the value itself is not used.
                    sent.booleanValue();
                } catch (Throwable throwable) {
                    Throwable cause = throwable.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw throwable;
                }
            } else {
                // Pre-check failed — show error message
                String message = getResources().getString(R.string.unavailable_message);
                try {
                    // Same write helper and arguments as the empty-PIN case, with the unavailable
                    // text.
                    java.lang.Object classObject = o.Loader.loadClass(Gravity.getAbsoluteGravity(0, 0) + 62, (ViewConfiguration.getScrollDefaultDelay() >> 16) + 4, (char) (44058 - Color.red(0)));
                    java.lang.Class<?> loadedClass = (java.lang.Class<?>) classObject;
                    java.lang.Object[] args = new java.lang.Object[3];
                    args[2] = true;
                    args[1] = message;
                    args[0] = this;
                    Method method = loadedClass.getMethod("write", Activity.class, String.class, boolean.class);
                    method.invoke(null, args);
                } catch (Throwable throwable) {
                    Throwable cause = throwable.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw throwable;
                }
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Callback from the login API; handles the GetAuthToken response.
     */
    @Override
    public <T> void onResult(T result, String action) {
        // Responses for any other action string are ignored. Only handleAuthResponse and onError
        // call dismissProgress, so in that case the dialog stays as it is.
        if ("GetAuthToken_tag".equals(action)) {
            // The result is turned into text with toString, and handleAuthResponse parses it again
            // as JSON.
            String responseString = result.toString();
            handleAuthResponse(responseString);
        }
    }

    /**
     * Callback when login API fails.
     */
    @Override
    public void onError(java.lang.Object error, String caller) {
        try {
            // The environment check takes no context. On a mismatch, its message is attached to
            // the Record as the only entry.
            CheckResult checkResult = Checker.checkEnvironment(0);
            int first = checkResult.getFirst();
            int second = checkResult.getSecond();
            if (second != first) {
                List<String> messages = new ArrayList<>();
                messages.add(checkResult.getMessage());
                Record record = new Record(second, first, 16, messages);
                Reporter.record(-1239116380, record);
                Reporter.report(-1239116380, record);
            }
            // The dialog is dismissed before the message is written, so the error does not appear
            // under an open progress dialog.
            dismissProgress();
            // The error object's toString text is shown as it is, through the same write helper.
            String errorString = error.toString();
            try {
                java.lang.Object[] args = new java.lang.Object[3];
                args[2] = true;
                args[1] = errorString;
                args[0] = this;
                float minVolume = AudioTrack.getMinVolume();
                java.lang.Object classObject = o.Loader.loadClass(62 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1), (ViewConfiguration.getKeyRepeatDelay() >> 16) + 4, (char) (44058 + (ViewConfiguration.getKeyRepeatTimeout() >> 16)));
                java.lang.Class<?> loadedClass = (java.lang.Class<?>) classObject;
                Method method = loadedClass.getMethod("write", Activity.class, String.class, boolean.class);
                method.invoke(null, args);
            } catch (Throwable throwable) {
                Throwable cause = throwable.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw throwable;
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Parses GetAuthToken API JSON response and persists auth data.
     * On success, saves token/sessionid/qrtoken to the preferences
     * and navigates to the home screen.
     *
     * @param jsonString The API response JSON string.
     */
    private void handleAuthResponse(String jsonString) {
        try {
            // Dismissing first means every branch below ends with the dialog closed: success, API
            // error, empty response or parse failure.
            dismissProgress();

            if (!TextUtils.isEmpty(jsonString)) {
                try {
                    // LoyaltyResponseParser turns the JSON into the response object. An error id
                    // of 0 marks success; any other id shows that error's message.
                    JSONObject json = new JSONObject(jsonString);
                    authResult = LoyaltyResponseParser.parse(json);

                    if (authResult.getError().getId() == 0) {
                        // Authentication successful — persist data
                        preferences.putString("token", authResult.getToken());
                        // The session id and the display card token are stored as text through
                        // String.valueOf, next to the token.
                        preferences.putString("sessionid", String.valueOf(authResult.getSessionId()));
                        preferences.putString("qrtoken", String.valueOf(authResult.getDisplayCard().getToken()));

                        // Navigate to the home screen
                        startActivity(new Intent(this, HomeActivity.class));
                    } else {
                        // Authentication failed — show error
                        String errorMessage = authResult.getError().getMessage();
                        try {
                            java.lang.Object[] args = new java.lang.Object[3];
                            args[2] = true;
                            args[1] = errorMessage;
                            args[0] = this;
                            long currentThreadTimeMillis = android.os.SystemClock.currentThreadTimeMillis();
                            // Same write helper as elsewhere, this time with the error message
                            // from the parsed response.
                            java.lang.Object classObject = o.Loader.loadClass((currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 61, (3 - TextUtils.lastIndexOf("", '0')), (char) (44058 + (ViewConfiguration.getMinimumFlingVelocity() >> 16)));
                            java.lang.Class<?> loadedClass = (java.lang.Class<?>) classObject;
                            Method method = loadedClass.getMethod("write", Activity.class, String.class, boolean.class);
                            method.invoke(null, args);
                        } catch (Throwable throwable) {
                            Throwable cause = throwable.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw throwable;
                        }
                    }
                } catch (JSONException exception) {
                    // Malformed JSON is only logged. The dialog has already been dismissed, but no
                    // message is shown.
                    exception.printStackTrace();
                }
            } else {
                // Empty response — show error message
                String message = getResources().getString(R.string.empty_response_message);
                try {
                    // Same write helper, with the empty-response text.
                    java.lang.Object classObject = o.Loader.loadClass(ExpandableListView.getPackedPositionType(0L) + 62, KeyEvent.getDeadChar(0, 0) + 4, (char) (ExpandableListView.getPackedPositionChild(0L) + 44059));
                    java.lang.Class<?> loadedClass = (java.lang.Class<?>) classObject;
                    java.lang.Object[] args = new java.lang.Object[3];
                    args[2] = true;
                    args[1] = message;
                    args[0] = this;
                    Method method = loadedClass.getMethod("write", Activity.class, String.class, boolean.class);
                    method.invoke(null, args);
                } catch (Throwable throwable) {
                    Throwable cause = throwable.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw throwable;
                }
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Shows a modal progress dialog during API requests.
     */
    private void showProgress() {
        try {
            Context context = getBaseContext();
            Context applicationContext = context != null ? context.getApplicationContext() : null;
            if (applicationContext != null) {
                // Call check keyed by this method's identifier, followed by the environment check,
                // before the dialog is created.
                CheckResult checkResult = Checker.checkCall(applicationContext, 71164112);
                int first = checkResult.getFirst();
                int second = checkResult.getSecond();
                if (second != first) {
                    Record record = new Record(second, first, 512);
                    Reporter.record(71164112, record);
                    Reporter.report(71164112, record);
                }
            }
            // The environment check uses the same identifier as the call check above, and attaches
            // its message on a mismatch.
            CheckResult environmentResult = Checker.checkEnvironment(0);
            int environmentFirst = environmentResult.getFirst();
            int environmentSecond = environmentResult.getSecond();
            if (environmentSecond != environmentFirst) {
                List<String> messages = new ArrayList<>();
                messages.add(environmentResult.getMessage());
                Record record = new Record(environmentSecond, environmentFirst, 16, messages);
                Reporter.record(71164112, record);
                Reporter.report(71164112, record);
            }
            Dialog dialog;
            try {
                // The dialog comes from a static factory method that receives this activity as its
                // Context.
                java.lang.Object classObject = o.Loader.loadClass(android.os.Process.getGidForName("") + 63, 3 - ExpandableListView.getPackedPositionChild(0L), (char) (Drawable.resolveOpacity(0, 0) + 44058));
                java.lang.Class<?> loadedClass = (java.lang.Class<?>) classObject;
                java.lang.Object[] args = new java.lang.Object[1];
                args[0] = this;
                Method method = loadedClass.getMethod("MediaSessionCompat$Token", Context.class);
                java.lang.Object result = method.invoke(null, args);
                dialog = (Dialog) result;
            } catch (Throwable throwable) {
                Throwable cause = throwable.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw throwable;
            }
            // The field is assigned even when the factory returns null. The dialog is shown only
            // when it exists and the activity is not destroyed, because Android rejects dialogs
            // attached to a destroyed activity.
            progressDialog = dialog;
            if (dialog != null && !isDestroyed()) {
                progressDialog.show();
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Dismisses the progress dialog if shown.
     */
    private void dismissProgress() {
        Context context = getBaseContext();
        Context applicationContext = context != null ? context.getApplicationContext() : null;
        if (applicationContext != null) {
            // Call check keyed by this method's own identifier, run even when there is no dialog
            // to dismiss.
            CheckResult checkResult = Checker.checkCall(applicationContext, 150482080);
            int first = checkResult.getFirst();
            int second = checkResult.getSecond();
            if (second != first) {
                Record record = new Record(second, first, 512);
                Reporter.record(150482080, record);
                Reporter.report(150482080, record);
            }
        }
        // Does nothing when no dialog was created or it is already hidden. This lets both
        // handleAuthResponse and onError call it without extra state.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    /**
     * Loads and applies custom fonts from string resources.
     */
    private void loadFonts() {
        Context context = getBaseContext();
        Context applicationContext = context != null ? context.getApplicationContext() : null;
        if (applicationContext != null) {
            // Same application check as in onCreate, but recorded and reported under this method's
            // own identifier.
            CheckResult checkResult = Checker.checkApplication(applicationContext, 0);
            int first = checkResult.getFirst();
            int second = checkResult.getSecond();
            if (second != first) {
                Record record = new Record(second, first, 4);
                Reporter.record(1959054503, record);
                Reporter.report(1959054503, record);
            }
        }
        // Font paths are asset paths taken from string resources. An empty string skips that font,
        // and the views keep their layout typeface.
        String fontBoldPath = getResources().getString(R.string.font_bold);
        String fontRegularPath = getResources().getString(R.string.font_regular);

        if (!TextUtils.isEmpty(fontBoldPath)) {
            try {
                // createFromAsset throws when the asset is missing or unreadable. The exception is
                // logged, and the related views keep their default typeface.
                boldTypeface = Typeface.createFromAsset(getAssets(), fontBoldPath);
                // Called only after the assignment succeeds, so applyTitleFont never sets a null
                // typeface.
                applyTitleFont();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (!TextUtils.isEmpty(fontRegularPath)) {
            try {
                regularTypeface = Typeface.createFromAsset(getAssets(), fontRegularPath);
                // Called only after the assignment succeeds, so applyBodyFont never sets a null
                // typeface.
                applyBodyFont();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Applies bold font to the title and the submit button.
     */
    private void applyTitleFont() {
        // A boolean resource switches the title stretch on. A scale of 1.2 widens each glyph
        // horizontally by 20%.
        if (getResources().getBoolean(R.bool.scale_title_text)) {
            titleText.setTextScaleX(1.2f);
        }
        // The title and the submit button share the bold face, so a change to one font path
        // affects both.
        titleText.setTypeface(boldTypeface);
        submitButton.setTypeface(boldTypeface);
    }

    /**
     * Applies the regular font to the link, subtitle and body text.
     */
    private void applyBodyFont() {
        // Called only when regularTypeface has loaded. These three text views share the regular
        // face.
        linkText.setTypeface(regularTypeface);
        subtitleText.setTypeface(regularTypeface);
        bodyText.setTypeface(regularTypeface);
    }

    /**
     * This override and the ones that follow only forward to the superclass. getBaseContext and
     * getResources are the methods the checks and resource lookups in this class call.
     */
    @Override
    public void attachBaseContext(Context context) {
        super.attachBaseContext(context);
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

    /**
     * Rethrows any throwable without declaring it.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the Throwable is thrown with its real type.
        // Callers infer T as RuntimeException and need no throws clause. Writing throw
        // sneakyThrow(...) tells the compiler the caller ends there; the method never returns.
        throw (T) thrown;
    }

}
