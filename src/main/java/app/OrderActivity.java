/*
 * Runs a five-row rating form for an order: each row holds five image buttons, and some rows also
 * have a reason field that appears only for low scores. onCreate builds a service object that
 * receives this activity as its callback, then looks up the views, sizes them and attaches
 * listeners, in that order. onClick fills a row's buttons up to the one tapped. The submit button
 * checks every row, confirms connectivity, shows progress, sets pendingTag and asks the service
 * for authorisation with the session token and email. Replies come back through onResult and
 * onError by tag; an auth-grant reply stores the grant and lets submitForm send the ratings map
 * with orderId. Several methods compare an expected and an actual count from TraceHelper and log
 * and report any mismatch through Tracer.
 */
package app;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import o.OrderStatus;
import o.AppPreferences;
import o.ResultCallback;
import o.StoreActivity;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as the click listener for every button and as the ResultCallback that the service object
 * reports to, because onCreate passes this activity to that object's constructor both as the
 * Context and as the callback.
 */
public class OrderActivity extends StoreActivity implements View.OnClickListener, ResultCallback {
    /**
     * Built by reflection in onCreate and null until that constructor call succeeds. It later
     * receives three instance calls: "PlaybackStateCompat" with token and email,
     * "IconCompatParcelizer" with orderId and the ratings map, and
     * "MediaBrowserCompat$CustomActionResultReceiver" with email, client token and user id.
     */
    java.lang.Object serviceObject;
    private ImageView rowOneButton5;
    private TextView labelTwo;
    private LinearLayout rowOnePanel;
    private TextView labelFive;
    private TextView amountLabel;
    private TextView labelFour;
    private LinearLayout shouldRetryPanel;
    private ImageView rowFiveButton5;
    TextView footerText;
    private TextView labelOne;
    private ImageView iconImage;
    private LinearLayout formPanel;
    private ImageView rowTwoButton4;
    private TextView labelSeven;
    private HeaderView headerView;
    private ImageView rowThreeButton4;
    private ImageView rowFourButton2;
    private LinearLayout menuPanel;
    private ImageView rowThreeButton5;
    private View spacerView;
    private ImageView rowFiveButton1;
    private LinearLayout promptPanel;
    private LinearLayout headerLayout;
    private TextView labelEight;
    private ImageView rowTwoButton5;
    private View dividerFour;
    private TextView usernameLabel;
    private LinearLayout tabPanel;
    /**
     * Created in showProgress only when the infoDialog path is not taken, and set back to null by
     * hideProgress after dismissal, so each submit builds a fresh dialog.
     */
    private ProgressDialog progressDialog;
    private LinearLayout buttonPanelOne;
    private LinearLayout textPanel;
    private TextView statusText;
    private LinearLayout panelSix;
    private EditText input2;
    private ImageView rowFourButton3;
    private LinearLayout overlayPanel;
    private ImageView rowFourButton1;
    private LinearLayout rowFourPanel;
    private LinearLayout buttonPanelFour;
    /**
     * Read from a boolean resource in initViews. showProgress and hideProgress use infoDialog only
     * when both this flag and dialogEnabled are true; otherwise they use progressDialog.
     */
    private boolean dialogRequested;
    private ImageView rowFiveButton4;
    private RelativeLayout rootLayout;
    FrameLayout resultContainer;
    private ImageView rowThreeButton3;
    private ImageView rowFourButton4;
    private ImageView rowFourButton5;
    private LinearLayout rowThreePanel;
    private ImageView rowFiveButton2;
    private ImageView rowOneButton2;
    private TextView titleLabel;
    private TextView labelThree;
    private EditText input3;
    private ImageView toggleButton;
    private ImageView rowTwoButton2;
    private ImageView rowTwoButton1;
    private TextView labelSix;
    private LinearLayout submitPanel;
    private EditText field4Input;
    private View dividerTwo;
    private ImageView rowThreeButton2;
    private ImageView rowOneButton4;
    /**
     * Returned by a reflected static method in initViews and may be null; showProgress and
     * hideProgress both test for null before touching it.
     */
    private Dialog infoDialog;
    private EditText notesInput;
    private EditText serviceWhyInput;
    private ImageView rowThreeButton1;
    private ImageView loadingIcon;
    private TextView submitButton;
    private ImageView rowTwoButton3;
    private LinearLayout rowFivePanel;
    RelativeLayout resultLayout;
    private ImageView rowFiveButton3;
    private LinearLayout passwordSection;
    private ImageView rowOneButton3;
    private EditText field1Input;
    private ImageView rowOneButton1;
    private View dividerThree;
    private View dividerDecor;
    private ContentPanel contentPanel;
    private TextView labelNine;

    /**
     * Set in initViews from the boolean result of the reflected static "write" call made with this
     * activity; it is the second condition for choosing infoDialog over progressDialog.
     */
    private boolean dialogEnabled;

    TextView resultText;

    List<java.lang.Object> items = new ArrayList<>();
    List<String> stringItems = new ArrayList<>();

    /**
     * Starts empty. setTouchListeners replaces it with the intent extra under ORDER_ID_KEY, and
     * getStringExtra returns null when that extra is absent. The resulting value goes to the
     * service as the first argument in submitForm.
     */
    String orderId = "";

    /**
     * Apart from ORDER_ID_KEY, which names the intent extra, these are the keys of the map built
     * in submitForm. VALUE_KEY and VALUE_WHY_KEY carry row three's score and reason, RECOMMEND_KEY
     * carries row four, and REPEAT_KEY and REPEAT_WHY_KEY carry row five.
     */
    public static String VALUE_KEY = "value", SERVICE_KEY = "service", FOOD_WHY_KEY = "foodwhy",
            RECOMMEND_KEY = "recommend", COMMENTS_KEY = "comments", ORDER_ID_KEY = "odOrderId",
            SERVICE_WHY_KEY = "servicewhy", REPEAT_KEY = "repeat", REPEAT_WHY_KEY = "repeatwhy",
            FOOD_KEY = "food", VALUE_WHY_KEY = "valuewhy";
    /**
     * Created in onCreate. It supplies the "emailaddress" string for every service call and stores
     * the authorisation grant under "saveODAccessToken".
     */
    AppPreferences session;

    /**
     * Holds the tag of the request waiting on authorisation. validateFields sets it to the
     * feedback tag, and the auth-grant case in onResult runs submitForm only when it matches. It
     * starts empty, so a grant that arrives before any submit sends nothing. No shown code clears
     * it, so once set, every later auth-grant result also submits.
     */
    private String pendingTag = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Every throwable from the body, checked or not, reaches rethrow and is thrown again
        // unchanged, so the lifecycle caller sees the original exception rather than a wrapper.
        try {
            Context base = getBaseContext();
            Context context = null;
            // When there is no base context, the application context stays null and the context
            // check below is skipped entirely.
            Context applicationContext = base != null ? base.getApplicationContext() : null;

            // Report when a check's actual value differs from the expected one
            if (applicationContext != null) {
                // A mismatch here is recorded with kind 4 and no details; the same trace id is
                // used for all three checks in this method.
                TraceInfo info = TraceHelper.checkContext(applicationContext, 0);
                int expectedCount = info.getExpected();
                int actualCount = info.getActual();
                if (actualCount != expectedCount) {
                    TraceRecord traceRecord = new TraceRecord(actualCount, expectedCount, 4);
                    Tracer.log(300119083, traceRecord);
                    Tracer.report(300119083, traceRecord);
                }
            }
            Context base1 = getBaseContext();
            if (base1 != null) {
                context = base1.getApplicationContext();
            }

            if (context != null) {

                // The number of files in the app's private storage is passed in as the count to
                // check. A mismatch produces a record of kind 8 with two detail strings.
                int numFiles = context.fileList().length;
                TraceGroup group = TraceHelper.checkFiles(context, numFiles);
                int expectedCount1 = group.getExpected();
                int actualCount1 = group.getActual();
                if (actualCount1 != expectedCount1) {
                    List<String> details = new ArrayList<>();

                    // Append expected names
                    StringBuilder expectedBuilder = new StringBuilder("(");

                    // Each list is rendered as its elements joined by ", " and wrapped in
                    // parentheses. For example, names a and b give "(a, b)", and a null list gives
                    // "()". The names go first and the tags second.
                    List<String> expectedNames = group.getNames();

                    if (expectedNames != null) {
                        Iterator<String> iterator = group.getNames().iterator();
                        while (iterator.hasNext()) {
                            expectedBuilder.append(iterator.next());
                            // The separator is added only when another element follows, so there
                            // is no trailing comma; a one-element list gives "(a)".
                            if (iterator.hasNext()) {
                                expectedBuilder.append(", ");
                            }
                        }
                    }
                    expectedBuilder.append(")");
                    details.add(expectedBuilder.toString());

                    // Append actual tags
                    StringBuilder actualBuilder = new StringBuilder("(");

                    if (group.getTags() != null) {
                        Iterator<String> iterator = group.getTags().iterator();
                        while (iterator.hasNext()) {
                            actualBuilder.append(iterator.next());
                            if (iterator.hasNext()) {
                                actualBuilder.append(", ");
                            }
                        }
                    }
                    actualBuilder.append(")");
                    details.add(actualBuilder.toString());

                    // Log the record
                    TraceRecord traceRecord = new TraceRecord(actualCount1, expectedCount1, 8, details);
                    Tracer.log(300119083, traceRecord);
                    Tracer.report(300119083, traceRecord);
                }
            }
            // The caller check records kind 16 with the single detail string from getDetail;
            // initViews, setActivatedAll and deactivateRowOne repeat the same check under their
            // own ids.
            TraceInfo callerInfo = TraceHelper.checkCaller(0);
            int expectedCount2 = callerInfo.getExpected();
            int actualCount2 = callerInfo.getActual();
            if (actualCount2 != expectedCount2) {
                List<String> details1 = new ArrayList<>();
                details1.add(callerInfo.getDetail());
                TraceRecord traceRecord11 = new TraceRecord(actualCount2, expectedCount2, 16, details1);
                Tracer.log(300119083, traceRecord11);
                Tracer.report(300119083, traceRecord11);
            }

            // The checks run before super.onCreate. setContentView must come before initViews,
            // because every findViewById there depends on the inflated layout.
            super.onCreate(savedInstanceState);
            setContentView(R.layout.activity_order);
            // The simple class name, such as OrderActivity, is the third constructor argument of
            // the service object.
            String screenName = getClass().getSimpleName();
            java.lang.Object object;
            try {
                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                float maxVolume = AudioTrack.getMaxVolume();
                // Reflector.findClass takes three arguments, each built from a constant and a term
                // such as the sign (-1, 0 or 1) of a runtime value or a library call on zero
                // inputs, so the class it returns depends on those runtime values. Its (Context,
                // ResultCallback, String) constructor is then called with this, this and
                // screenName.
                object = ((java.lang.Class) Reflector.findClass(43
                        - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1),
                        5 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1),
                        (char) View.MeasureSpec.makeMeasureSpec(0, 0)))
                        .getDeclaredConstructor(Context.class, ResultCallback.class, String.class)
                        .newInstance(this, this, screenName);
            } catch (Throwable e) {
                // Reflection wraps an exception thrown inside the target in an
                // InvocationTargetException, so the cause is rethrown when there is one. Otherwise
                // the lookup or access failure itself is rethrown. Every reflected call in this
                // class uses the same unwrapping.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // The field is assigned only after the constructor returns, so if construction fails,
            // onCreate stops here and none of the view setup below runs.
            serviceObject = object;
            session = new AppPreferences(this);
            // The order matters: initViews fills the view fields, applyLayoutSizes and
            // setUpReflection read them, and setClickListeners and setTouchListeners attach to
            // them, so running any of these first would hit null fields.
            initViews();
            applyLayoutSizes();
            setUpReflection();
            setClickListeners();
            setTouchListeners();
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    private void initViews() {
        try {
            // This caller check uses its own trace id and records kind 16 with one detail string
            // on a mismatch.
            TraceInfo info = TraceHelper.checkCaller(0);
            int expectedCount = info.getExpected();
            int actualCount = info.getActual();
            if (actualCount != expectedCount) {
                List<String> details = new ArrayList<>();
                details.add(info.getDetail());
                TraceRecord traceRecord = new TraceRecord(actualCount, expectedCount, 16, details);
                Tracer.log(-256434532, traceRecord);
                Tracer.report(-256434532, traceRecord);
            }

            rootLayout = findViewById(R.id.root_layout);
            loadingIcon = findViewById(R.id.loading_icon);
            toggleButton = findViewById(R.id.toggle_button);
            statusText = findViewById(R.id.status_text);

            headerView = findViewById(R.id.header_view);
            headerLayout = findViewById(R.id.header_layout);
            iconImage = findViewById(R.id.icon_image);
            titleLabel = findViewById(R.id.title_label);
            contentPanel = findViewById(R.id.content_panel);
            textPanel = findViewById(R.id.text_panel);

            overlayPanel = findViewById(R.id.overlay_panel);
            labelEight = findViewById(R.id.label_eight);
            buttonPanelOne = findViewById(R.id.button_panel_one);
            rowOneButton1 = findViewById(R.id.row_one_button_1);
            rowOneButton2 = findViewById(R.id.row_one_button_2);
            rowOneButton3 = findViewById(R.id.row_one_button_3);
            rowOneButton4 = findViewById(R.id.row_one_button_4);
            rowOneButton5 = findViewById(R.id.row_one_button_5);

            formPanel = findViewById(R.id.form_panel);
            labelNine = findViewById(R.id.label_nine);
            field1Input = findViewById(R.id.field1_input);

            spacerView = findViewById(R.id.spacer_view);

            panelSix = findViewById(R.id.panel_six);
            labelSeven = findViewById(R.id.label_seven);

            rowOnePanel = findViewById(R.id.row_one_panel);
            rowTwoButton1 = findViewById(R.id.row_two_button_1);
            rowTwoButton2 = findViewById(R.id.row_two_button_2);
            rowTwoButton3 = findViewById(R.id.row_two_button_3);
            rowTwoButton4 = findViewById(R.id.row_two_button_4);
            rowTwoButton5 = findViewById(R.id.row_two_button_5);

            submitPanel = findViewById(R.id.submit_panel);
            labelSix = findViewById(R.id.label_six);
            serviceWhyInput = findViewById(R.id.service_why_input);

            dividerFour = findViewById(R.id.divider_four);

            passwordSection = findViewById(R.id.password_section);
            usernameLabel = findViewById(R.id.username_label);

            promptPanel = findViewById(R.id.prompt_panel);
            rowThreeButton1 = findViewById(R.id.row_three_button_1);
            rowThreeButton2 = findViewById(R.id.row_three_button_2);
            rowThreeButton3 = findViewById(R.id.row_three_button_3);
            rowThreeButton4 = findViewById(R.id.row_three_button_4);
            rowThreeButton5 = findViewById(R.id.row_three_button_5);

            rowThreePanel = findViewById(R.id.row_three_panel);
            labelOne = findViewById(R.id.label_one);
            input2 = findViewById(R.id.input2);

            dividerDecor = findViewById(R.id.divider_decor);

            shouldRetryPanel = findViewById(R.id.should_retry_panel);
            amountLabel = findViewById(R.id.amount_label);

            buttonPanelFour = findViewById(R.id.button_panel_four);
            rowFourButton1 = findViewById(R.id.row_four_button_1);
            rowFourButton2 = findViewById(R.id.row_four_button_2);
            rowFourButton3 = findViewById(R.id.row_four_button_3);
            rowFourButton4 = findViewById(R.id.row_four_button_4);
            rowFourButton5 = findViewById(R.id.row_four_button_5);

            rowFourPanel = findViewById(R.id.row_four_panel);
            labelThree = findViewById(R.id.label_three);
            input3 = findViewById(R.id.input3);

            dividerThree = findViewById(R.id.divider_three);

            menuPanel = findViewById(R.id.menu_panel);
            labelFive = findViewById(R.id.label_five);
            tabPanel = findViewById(R.id.tab_panel);
            rowFiveButton1 = findViewById(R.id.row_five_button_1);
            rowFiveButton2 = findViewById(R.id.row_five_button_2);
            rowFiveButton3 = findViewById(R.id.row_five_button_3);
            rowFiveButton4 = findViewById(R.id.row_five_button_4);
            rowFiveButton5 = findViewById(R.id.row_five_button_5);

            rowFivePanel = findViewById(R.id.row_five_panel);
            labelFour = findViewById(R.id.label_four);
            field4Input = findViewById(R.id.field4_input);

            dividerTwo = findViewById(R.id.divider_two);
            labelTwo = findViewById(R.id.label_two);
            notesInput = findViewById(R.id.notes_input);
            submitButton = findViewById(R.id.submit_button);
            // The button's current label is read here and passed, together with "button" and
            // false, to a static "MediaBrowserCompat$CustomActionResultReceiver" method on a
            // reflected class that takes a View, two Strings and a boolean.
            String buttonText = submitButton.getText().toString();
            try {
                ((java.lang.Class) Reflector.findClass(62 - (ViewConfiguration.getDoubleTapTimeout() >> 16),
                        4 - Color.argb(0, 0, 0, 0), (char) (Color.rgb(0, 0, 0) + 16821274)))
                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver",
                                View.class, String.class, String.class, boolean.class)
                        .invoke(null, submitButton, buttonText, "button", false);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            resultContainer = findViewById(R.id.result_container);
            resultLayout = findViewById(R.id.result_layout);
            resultText = findViewById(R.id.result_text);
            footerText = findViewById(R.id.footer_text);
            // statusText is given the feedback title directly. Further down, the same title and
            // statusText go through the same reflected static method with an empty string and
            // true.
            statusText.setText(getResources().getString(R.string.feedback_title));
            // The loading icon starts hidden and the toggle button visible; nothing else in this
            // class changes either visibility.
            loadingIcon.setVisibility(View.GONE);
            toggleButton.setVisibility(View.VISIBLE);
            try {
                int classIndex = 62 - TextUtils.getOffsetBefore("", 0);
                float maxVolume = AudioTrack.getMaxVolume();
                // The reflected static "write" method takes this activity and returns a boxed
                // Boolean, which is unboxed into dialogEnabled; a null return would throw
                // NullPointerException and end initViews through rethrow.
                boolean runtimeChar = (boolean) ((java.lang.Class) Reflector.findClass(classIndex,
                        (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 3,
                        (char) (TextUtils.indexOf("", '0', 0) + 44059)))
                        .getMethod("write", Activity.class).invoke(null, this);
                dialogEnabled = runtimeChar;
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // Both dialogRequested and dialogEnabled are fixed once here, so showProgress and
            // hideProgress always take the same branch as each other during the life of the
            // activity.
            dialogRequested = getResources().getBoolean(R.bool.custom_dialog_enabled);

            try {
                float scrollFriction = ViewConfiguration.getScrollFriction();
                // The Dialog returned by the static "MediaSessionCompat$Token" method for this
                // context becomes infoDialog; it is used only when both dialog flags are true.
                Dialog runtimeChar = (Dialog) ((java.lang.Class) Reflector.findClass(63
                        - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1),
                        (ViewConfiguration.getFadingEdgeLength() >> 16) + 4,
                        (char) (44058 - TextUtils.getOffsetAfter("", 0))))
                        .getMethod("MediaSessionCompat$Token", Context.class).invoke(null, this);
                infoDialog = runtimeChar;
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            String title = getResources().getString(R.string.feedback_title);
            try {
                ((java.lang.Class) Reflector.findClass(Color.alpha(0) + 62,
                        TextUtils.indexOf("", '0') + 5, (char) (Color.red(0) + 44058)))
                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver",
                                View.class, String.class, String.class, boolean.class)
                        .invoke(null, statusText, title, "", true);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Sizes views as fixed fractions of the screen size returned by getScreenWidth and
     * getScreenHeight, truncated to int. On a 1080 by 1920 screen, containerMarginHorizontal is
     * 0.037 × 1080 = 39.96, which becomes 39; containerHeight is 93.312, which becomes 93; and
     * rowHeight is 0.0899 × 1920 = 172.608, which becomes 172.
     */
    private void applyLayoutSizes() {
        int containerMarginHorizontal = (int) ((0.037) * getScreenWidth());
        int containerHeight = (int) ((0.0864) * getScreenWidth());
        int rowHeight = (int) ((0.0899) * getScreenHeight());
        int bottomMarginSmall = (int) ((0.0149) * getScreenHeight());
        int imagePanelSize = (int) ((0.3086) * getScreenWidth());
        int standardPadding = (int) ((0.0246) * getScreenWidth());
        int smallTopMargin = (int) ((0.0075) * getScreenHeight());
        int leftMarginInput2 = (int) ((0.0864) * getScreenWidth());
        int buttonHeight = (int) ((0.085) * getScreenHeight());
        int titleTopMargin = (int) ((0.0149) * getScreenHeight());
        int smallVerticalMargin = (int) ((0.0149) * getScreenHeight());
        int xxsMarginSmall = (int) ((0.0247) * getScreenWidth());
        int imageSize = (int) ((0.0741) * getScreenWidth());
        int xsMarginSmall = (int) ((0.0149) * getScreenHeight());
        int resultMargin = (int) ((0.0741) * getScreenWidth());
        int smTopMarginInput4 = (int) ((0.0494) * getScreenWidth());
        int horizontalMarginSmall = (int) ((0.0149) * getScreenHeight());
        int resultHeight = (int) ((0.1642) * getScreenHeight());
        int statusMarginLeft = (int) ((0.1605) * getScreenWidth());
        int statusMarginRight = (int) ((0.1605) * getScreenWidth());
        int statusMarginTop = (int) ((0.0109) * getScreenHeight());
        int statusWidth = (int) ((0.1481) * getScreenWidth());
        // Each cast assumes the view's parent type: rootLayout must sit in a LinearLayout, or the
        // cast throws ClassCastException. The same holds for every cast in this method if the
        // layout file changes.
        LinearLayout.LayoutParams rootParams = (LinearLayout.LayoutParams) rootLayout.getLayoutParams();
        rootParams.height = rowHeight;
        rootLayout.setLayoutParams(rootParams);
        LinearLayout.LayoutParams toggleButtonParams = (LinearLayout.LayoutParams) toggleButton.getLayoutParams();
        // The toggle is a square of containerHeight per side with containerMarginHorizontal on
        // both sides, for example 93 by 93 with 39 on each side on a 1080-wide screen.
        toggleButtonParams.setMargins(containerMarginHorizontal, 0, containerMarginHorizontal, 0);
        toggleButtonParams.width = containerHeight;
        toggleButtonParams.height = containerHeight;
        toggleButton.setLayoutParams(toggleButtonParams);
        RelativeLayout.LayoutParams headerParams = (RelativeLayout.LayoutParams) headerView.getLayoutParams();
        headerParams.setMargins(containerMarginHorizontal, 0, containerMarginHorizontal, 0);
        headerView.setLayoutParams(headerParams);
        RelativeLayout.LayoutParams imageViewsParams = (RelativeLayout.LayoutParams) headerLayout.getLayoutParams();
        imageViewsParams.setMargins(0, bottomMarginSmall, 0, bottomMarginSmall);
        headerLayout.setLayoutParams(imageViewsParams);
        LinearLayout.LayoutParams headingParams = (LinearLayout.LayoutParams) iconImage.getLayoutParams();
        headingParams.width = imagePanelSize;
        headingParams.height = imagePanelSize;
        iconImage.setLayoutParams(headingParams);

        LinearLayout.LayoutParams titleTextParams = (LinearLayout.LayoutParams) titleLabel.getLayoutParams();
        // Integer division halves the margin, so 39 becomes 19.
        titleTextParams.setMargins(containerMarginHorizontal / 2, 0, 0, 0);
        titleLabel.setLayoutParams(titleTextParams);

        // One params object is handed to all five labels, so a later change to it would reach
        // every one of them, not only labelEight.
        LinearLayout.LayoutParams titleTextParams2 = (LinearLayout.LayoutParams) labelEight.getLayoutParams();
        titleTextParams2.setMargins(0, titleTopMargin, 0, 0);
        labelEight.setLayoutParams(titleTextParams2);
        labelSeven.setLayoutParams(titleTextParams2);
        usernameLabel.setLayoutParams(titleTextParams2);
        amountLabel.setLayoutParams(titleTextParams2);
        labelFive.setLayoutParams(titleTextParams2);

        // The five row containers share a single params object with equal top and bottom margins,
        // for example 0.0149 × 1920 = 28.6, which becomes 28.
        LinearLayout.LayoutParams cell01Params = (LinearLayout.LayoutParams) buttonPanelOne.getLayoutParams();
        cell01Params.setMargins(0, smallVerticalMargin, 0, smallVerticalMargin);

        buttonPanelOne.setLayoutParams(cell01Params);
        rowOnePanel.setLayoutParams(cell01Params);
        promptPanel.setLayoutParams(cell01Params);
        buttonPanelFour.setLayoutParams(cell01Params);
        tabPanel.setLayoutParams(cell01Params);
        // The first button of every row shares this params object: a square of imageSize with
        // xxsMarginSmall on the right, which on a 1080-wide screen is 80 by 80 with a 26-pixel
        // gap.
        LinearLayout.LayoutParams active01LayoutParams = (LinearLayout.LayoutParams) rowOneButton1.getLayoutParams();
        active01LayoutParams.setMargins(0, 0, xxsMarginSmall, 0);
        active01LayoutParams.width = imageSize;
        active01LayoutParams.height = imageSize;
        rowOneButton1.setLayoutParams(active01LayoutParams);

        rowTwoButton1.setLayoutParams(active01LayoutParams);
        rowThreeButton1.setLayoutParams(active01LayoutParams);
        rowFourButton1.setLayoutParams(active01LayoutParams);
        rowFiveButton1.setLayoutParams(active01LayoutParams);

        LinearLayout.LayoutParams completed01LayoutParams = (LinearLayout.LayoutParams) rowOneButton2.getLayoutParams();
        completed01LayoutParams.setMargins(0, 0, xxsMarginSmall, 0);
        completed01LayoutParams.width = imageSize;
        completed01LayoutParams.height = imageSize;
        rowOneButton2.setLayoutParams(completed01LayoutParams);

        rowTwoButton2.setLayoutParams(completed01LayoutParams);
        rowThreeButton2.setLayoutParams(completed01LayoutParams);
        rowFourButton2.setLayoutParams(completed01LayoutParams);
        rowFiveButton2.setLayoutParams(completed01LayoutParams);

        LinearLayout.LayoutParams pending01LayoutParams = (LinearLayout.LayoutParams) rowOneButton3.getLayoutParams();
        pending01LayoutParams.setMargins(0, 0, xxsMarginSmall, 0);
        pending01LayoutParams.width = imageSize;
        pending01LayoutParams.height = imageSize;
        rowOneButton3.setLayoutParams(pending01LayoutParams);

        // In rows two to five, the buttons in columns three to five reuse the column-two params
        // object. Because every column is given the same margin and size values, all 25 buttons
        // end up the same size.
        rowTwoButton3.setLayoutParams(completed01LayoutParams);
        rowThreeButton3.setLayoutParams(completed01LayoutParams);
        rowFourButton3.setLayoutParams(completed01LayoutParams);
        rowFiveButton3.setLayoutParams(completed01LayoutParams);

        LinearLayout.LayoutParams approved01LayoutParams = (LinearLayout.LayoutParams) rowOneButton4.getLayoutParams();
        approved01LayoutParams.setMargins(0, 0, xxsMarginSmall, 0);
        approved01LayoutParams.width = imageSize;
        approved01LayoutParams.height = imageSize;
        rowOneButton4.setLayoutParams(approved01LayoutParams);

        rowTwoButton4.setLayoutParams(completed01LayoutParams);
        rowThreeButton4.setLayoutParams(completed01LayoutParams);
        rowFourButton4.setLayoutParams(completed01LayoutParams);
        rowFiveButton4.setLayoutParams(completed01LayoutParams);

        LinearLayout.LayoutParams cancelled01LayoutParams = (LinearLayout.LayoutParams) rowOneButton5.getLayoutParams();
        cancelled01LayoutParams.setMargins(0, 0, xxsMarginSmall, 0);
        cancelled01LayoutParams.width = imageSize;
        cancelled01LayoutParams.height = imageSize;
        rowOneButton5.setLayoutParams(cancelled01LayoutParams);

        rowTwoButton5.setLayoutParams(completed01LayoutParams);
        rowThreeButton5.setLayoutParams(completed01LayoutParams);
        rowFourButton5.setLayoutParams(completed01LayoutParams);
        rowFiveButton5.setLayoutParams(completed01LayoutParams);
        // text views
        LinearLayout.LayoutParams text01TopParams = (LinearLayout.LayoutParams) labelNine.getLayoutParams();
        text01TopParams.setMargins(0, xsMarginSmall, 0, 0);
        labelNine.setLayoutParams(text01TopParams);
        labelSix.setLayoutParams(text01TopParams);
        labelOne.setLayoutParams(text01TopParams);
        labelThree.setLayoutParams(text01TopParams);
        labelFour.setLayoutParams(text01TopParams);
        // inputs
        LinearLayout.LayoutParams input11MarginParams = (LinearLayout.LayoutParams) field1Input.getLayoutParams();
        // All five reason inputs share these margins: a top and bottom margin of xsMarginSmall and
        // a right margin of leftMarginInput2. Their padding is standardPadding on the sides and
        // bottomMarginSmall above and below.
        input11MarginParams.setMargins(0, xsMarginSmall, leftMarginInput2, xsMarginSmall);
        field1Input.setLayoutParams(input11MarginParams);
        field1Input.setPadding(standardPadding, bottomMarginSmall, standardPadding,
                bottomMarginSmall);

        serviceWhyInput.setLayoutParams(input11MarginParams);
        serviceWhyInput.setPadding(standardPadding, bottomMarginSmall, standardPadding,
                bottomMarginSmall);

        input2.setLayoutParams(input11MarginParams);
        input2.setPadding(standardPadding, bottomMarginSmall, standardPadding,
                bottomMarginSmall);

        input3.setLayoutParams(input11MarginParams);
        input3.setPadding(standardPadding, bottomMarginSmall, standardPadding,
                bottomMarginSmall);

        field4Input.setLayoutParams(input11MarginParams);
        field4Input.setPadding(standardPadding, bottomMarginSmall, standardPadding,
                bottomMarginSmall);

        // labelTwo and notesInput sit in a RelativeLayout, so they need RelativeLayout params
        // rather than the LinearLayout params used above.
        RelativeLayout.LayoutParams cell04InputParams = (RelativeLayout.LayoutParams) labelTwo.getLayoutParams();
        cell04InputParams.setMargins(0, bottomMarginSmall, 0, 0);
        labelTwo.setLayoutParams(cell04InputParams);

        RelativeLayout.LayoutParams input5MarginParams = (RelativeLayout.LayoutParams) notesInput.getLayoutParams();
        input5MarginParams.setMargins(0, bottomMarginSmall, leftMarginInput2,
                bottomMarginSmall);
        notesInput.setLayoutParams(input5MarginParams);
        // The notes field gets about half the vertical padding of the reason inputs: 0.0075 × 1920
        // = 14 against 28.
        notesInput.setPadding(standardPadding, smallTopMargin, standardPadding,
                smallTopMargin);

        RelativeLayout.LayoutParams submitParams = (RelativeLayout.LayoutParams) submitButton.getLayoutParams();
        submitParams.height = buttonHeight;
        submitButton.setLayoutParams(submitParams);

        RelativeLayout.LayoutParams resultParams = (RelativeLayout.LayoutParams) resultContainer.getLayoutParams();
        resultParams.setMargins(resultMargin, 0, resultMargin, 0);
        resultContainer.setLayoutParams(resultParams);

        FrameLayout.LayoutParams resultLayoutParams = (FrameLayout.LayoutParams) resultLayout.getLayoutParams();
        resultLayoutParams.height = resultHeight;
        // The result box's side margins are twice smTopMarginInput4; with a width of 1080, that is
        // 53 doubled to 106 on each side. Its height is 0.1642 of the screen height, which is 315
        // on a 1920-high screen.
        resultLayoutParams.setMargins(smTopMarginInput4 * 2, 0,
                smTopMarginInput4 * 2, 0);
        resultLayout.setLayoutParams(resultLayoutParams);

        RelativeLayout.LayoutParams resultTextLayoutParams = (RelativeLayout.LayoutParams) resultText.getLayoutParams();
        resultTextLayoutParams.setMargins(0, horizontalMarginSmall, smTopMarginInput4, 0);
        resultText.setLayoutParams(resultTextLayoutParams);
        // footer
        RelativeLayout.LayoutParams footerTextLayoutParams = (RelativeLayout.LayoutParams) footerText
                .getLayoutParams();
        // With a height of 1920, statusMarginTop is 20, so the footer gets a top margin of 40, a
        // bottom margin of 10 and 10 pixels of vertical padding; its width is 0.1481 × 1080 = 159.
        footerTextLayoutParams.setMargins(statusMarginLeft, statusMarginTop * 2,
                statusMarginRight, statusMarginTop / 2);
        footerTextLayoutParams.width = statusWidth;
        footerText.setLayoutParams(footerTextLayoutParams);
        footerText.setPadding(0, statusMarginTop / 2, 0, statusMarginTop / 2);
    }

    /**
     * Reads the static field "IconCompatParcelizer" from a reflected class and passes it, with
     * three views, to the static "RemoteActionCompatParcelizer" method, whose parameters are a
     * Context, a String and a View array. That parameter type means the field value must be a
     * String, or invoke throws IllegalArgumentException.
     */
    private void setUpReflection() {
        try {
            int classIndex = ExpandableListView.getPackedPositionGroup(0L) + 58;
            float scrollFriction = ViewConfiguration.getScrollFriction();
            java.lang.Object constant = ((java.lang.Class) Reflector.findClass(classIndex,
                    (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 3,
                    (char) (TextUtils.indexOf("", '0', 0, 0) + 4050))).getField("IconCompatParcelizer").get(null);
            // The arrays capture the field values at this moment, so initViews must have run first
            // or they would hold nulls.
            View[] views = {statusText, submitButton, footerText};
            try {
                int classIndex1 = 58 - Gravity.getAbsoluteGravity(0, 0);
                int classIndex2 = 4 - (ViewConfiguration.getFadingEdgeLength() >> 16);
                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                ((java.lang.Class) Reflector.findClass(classIndex1, classIndex2,
                        (char) ((globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 4048)))
                        .getMethod("RemoteActionCompatParcelizer", Context.class,
                                String.class, View[].class)
                        .invoke(null, this, constant, views);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            int fieldIndex1 = 58 - (ViewConfiguration.getJumpTapTimeout() >> 16);
            int fieldIndex2 = 4 - (android.os.Process.myTid() >> 22);
            float minVolume = AudioTrack.getMinVolume();
            java.lang.Object field = ((java.lang.Class) Reflector.findClass(fieldIndex1, fieldIndex2,
                    (char) ((minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 4049)))
                    .getField("MediaBrowserCompat$CustomActionResultReceiver").get(null);
            // An empty array is passed on purpose here: the call receives the field value and the
            // context with no views.
            View[] noViews = new View[0];
            try {
                ((java.lang.Class) Reflector.findClass(58 - (ViewConfiguration.getWindowTouchSlop() >> 8),
                        4 - (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                        (char) (4049 - View.combineMeasuredStates(0, 0))))
                        .getMethod("RemoteActionCompatParcelizer", Context.class,
                                String.class, View[].class)
                        .invoke(null, this, field, noViews);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            // The same field name is read again, possibly from a different class, and passed with
            // the nineteen text views and inputs in the next array.
            java.lang.Object field2 = ((java.lang.Class) Reflector.findClass(58 - View.getDefaultSize(0, 0),
                    4 - TextUtils.getOffsetAfter("", 0),
                    (char) ((android.os.Process.getThreadPriority(0) + 20 >> 6) + 4049)))
                    .getField("MediaBrowserCompat$CustomActionResultReceiver").get(null);
            View[] textViews = {titleLabel, labelTwo, notesInput, labelEight,
                    labelSeven, usernameLabel, amountLabel, labelFive,
                    labelNine, labelSix, labelOne, labelThree, labelFour,
                    field1Input, serviceWhyInput,
                    input2, input3, field4Input, resultText};
            try {
                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                float complexToFloat = TypedValue.complexToFloat(0);
                ((java.lang.Class) Reflector.findClass(58
                        - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1),
                        (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 4,
                        (char) (KeyEvent.keyCodeFromString("") + 4049)))
                        .getMethod("RemoteActionCompatParcelizer", Context.class,
                                String.class, View[].class)
                        .invoke(null, this, field2, textViews);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Routes the 25 rating buttons plus the submit, footer and toggle views, 28 views in all, to
     * onClick.
     */
    private void setClickListeners() {
        rowOneButton1.setOnClickListener(this);
        rowOneButton2.setOnClickListener(this);
        rowOneButton3.setOnClickListener(this);
        rowOneButton4.setOnClickListener(this);
        rowOneButton5.setOnClickListener(this);
        rowTwoButton1.setOnClickListener(this);
        rowTwoButton2.setOnClickListener(this);
        rowTwoButton3.setOnClickListener(this);
        rowTwoButton4.setOnClickListener(this);
        rowTwoButton5.setOnClickListener(this);
        rowThreeButton1.setOnClickListener(this);
        rowThreeButton2.setOnClickListener(this);
        rowThreeButton3.setOnClickListener(this);
        rowThreeButton4.setOnClickListener(this);
        rowThreeButton5.setOnClickListener(this);
        rowFourButton1.setOnClickListener(this);
        rowFourButton2.setOnClickListener(this);
        rowFourButton3.setOnClickListener(this);
        rowFourButton4.setOnClickListener(this);
        rowFourButton5.setOnClickListener(this);
        rowFiveButton1.setOnClickListener(this);
        rowFiveButton2.setOnClickListener(this);
        rowFiveButton3.setOnClickListener(this);
        rowFiveButton4.setOnClickListener(this);
        rowFiveButton5.setOnClickListener(this);
        submitButton.setOnClickListener(this);
        footerText.setOnClickListener(this);
        toggleButton.setOnClickListener(this);
    }

    /**
     * Besides the touch listeners, this runs a context check with kind 4 under its own trace id
     * and loads orderId from the launching intent.
     */
    private void setTouchListeners() {
        Context base = getBaseContext();
        base = base != null ? base.getApplicationContext() : null;

        if (base != null) {
            TraceInfo info = TraceHelper.checkContext(base, 0);
            int expectedCount1 = info.getExpected();
            int actualCount1 = info.getActual();
            if (actualCount1 != expectedCount1) {
                TraceRecord traceRecord1 = new TraceRecord(actualCount1, expectedCount1, 4);
                Tracer.log(517257907, traceRecord1);
                Tracer.report(517257907, traceRecord1);
            }
        }
        if (getIntent() != null) {
            orderId = getIntent().getStringExtra(ORDER_ID_KEY);
        }

        // Returning false leaves the event unconsumed, so the EditText still handles it for focus,
        // cursor placement and its own scrolling; the listener only controls whether the parent
        // may take over the gesture.
        field1Input.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                // Disallow the touch request for parent scroll on touch of
                // child view
                view.getParent().requestDisallowInterceptTouchEvent(true);
                if ((event.getAction() & MotionEvent.ACTION_MASK) == MotionEvent.ACTION_UP) {
                    // Allow the parent to intercept touches again
                    view.getParent().requestDisallowInterceptTouchEvent(false);
                }
                return false;
            }
        });
        // Same handling as above, for the service reason field.
        serviceWhyInput.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                // Disallow the touch request for parent scroll on touch of
                // child view
                view.getParent().requestDisallowInterceptTouchEvent(true);
                if ((event.getAction() & MotionEvent.ACTION_MASK) == MotionEvent.ACTION_UP) {
                    // Allow the parent to intercept touches again
                    view.getParent().requestDisallowInterceptTouchEvent(false);
                }
                return false;
            }
        });
        // Same handling, for the row-three reason field.
        input2.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                // Disallow the touch request for parent scroll on touch of
                // child view
                view.getParent().requestDisallowInterceptTouchEvent(true);
                if ((event.getAction() & MotionEvent.ACTION_MASK) == MotionEvent.ACTION_UP) {
                    // Allow the parent to intercept touches again
                    view.getParent().requestDisallowInterceptTouchEvent(false);
                }
                return false;
            }
        });
        // Same handling, for the row-four field, whose panel onClick always hides.
        input3.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                // Disallow the touch request for parent scroll on touch of
                // child view
                view.getParent().requestDisallowInterceptTouchEvent(true);
                if ((event.getAction() & MotionEvent.ACTION_MASK) == MotionEvent.ACTION_UP) {
                    // Allow the parent to intercept touches again
                    view.getParent().requestDisallowInterceptTouchEvent(false);
                }
                return false;
            }
        });
        // Same handling, for the row-five reason field.
        field4Input.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                // Disallow the touch request for parent scroll on touch of
                // child view
                view.getParent().requestDisallowInterceptTouchEvent(true);
                if ((event.getAction() & MotionEvent.ACTION_MASK) == MotionEvent.ACTION_UP) {
                    // Allow the parent to intercept touches again
                    view.getParent().requestDisallowInterceptTouchEvent(false);
                }
                return false;
            }
        });
        // Same handling, for the free-text comments field.
        notesInput.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                // Disallow the touch request for parent scroll on touch of
                // child view
                view.getParent().requestDisallowInterceptTouchEvent(true);
                if ((event.getAction() & MotionEvent.ACTION_MASK) == MotionEvent.ACTION_UP) {
                    // Allow the parent to intercept touches again
                    view.getParent().requestDisallowInterceptTouchEvent(false);
                }
                return false;
            }
        });
    }

    /**
     * Tapping button N of a row clears the row, then activates buttons 1 to N, so the filled count
     * equals the score. For example, tapping row one's button 2 activates buttons 1 and 2 and
     * shows formPanel; tapping button 4 afterwards activates 1 to 4, hides formPanel and clears
     * field1Input. Rows one, two, three and five show their reason panel for scores 1 and 2 only.
     */
    @Override
    public void onClick(View v) {
        try {
            if (v.getId() == R.id.row_one_button_1) {
                // Clearing first is what lets a lower tap switch off higher buttons, because
                // setActivatedAll only ever turns views on.
                deactivateRowOne();
                setActivatedAll(rowOneButton1);
                setPanelVisible(formPanel, field1Input, true);
            } else if (v.getId() == R.id.row_one_button_2) {
                deactivateRowOne();
                setActivatedAll(rowOneButton1, rowOneButton2);
                setPanelVisible(formPanel, field1Input, true);
            } else if (v.getId() == R.id.row_one_button_3) {
                deactivateRowOne();
                setActivatedAll(rowOneButton1, rowOneButton2, rowOneButton3);
                setPanelVisible(formPanel, field1Input, false);
            } else if (v.getId() == R.id.row_one_button_4) {
                deactivateRowOne();
                setActivatedAll(rowOneButton1, rowOneButton2, rowOneButton3, rowOneButton4);
                setPanelVisible(formPanel, field1Input, false);
            } else if (v.getId() == R.id.row_one_button_5) {
                deactivateRowOne();
                setActivatedAll(rowOneButton1, rowOneButton2, rowOneButton3, rowOneButton4, rowOneButton5);
                setPanelVisible(formPanel, field1Input, false);
            } else if (v.getId() == R.id.row_two_button_1) {
                deactivateRowTwo();
                setActivatedAll(rowTwoButton1);
                setPanelVisible(submitPanel, serviceWhyInput, true);
            } else if (v.getId() == R.id.row_two_button_2) {
                deactivateRowTwo();
                setActivatedAll(rowTwoButton1, rowTwoButton2);
                setPanelVisible(submitPanel, serviceWhyInput, true);
            } else if (v.getId() == R.id.row_two_button_3) {
                deactivateRowTwo();
                setActivatedAll(rowTwoButton1, rowTwoButton2, rowTwoButton3);
                setPanelVisible(submitPanel, serviceWhyInput, false);
            } else if (v.getId() == R.id.row_two_button_4) {
                deactivateRowTwo();
                setActivatedAll(rowTwoButton1, rowTwoButton2, rowTwoButton3, rowTwoButton4);
                setPanelVisible(submitPanel, serviceWhyInput, false);
            } else if (v.getId() == R.id.row_two_button_5) {
                deactivateRowTwo();
                setActivatedAll(rowTwoButton1, rowTwoButton2, rowTwoButton3, rowTwoButton4, rowTwoButton5);
                setPanelVisible(submitPanel, serviceWhyInput, false);
            } else if (v.getId() == R.id.row_three_button_1) {
                deactivateRowThree();
                setActivatedAll(rowThreeButton1);
                setPanelVisible(rowThreePanel, input2, true);
            } else if (v.getId() == R.id.row_three_button_2) {
                deactivateRowThree();
                setActivatedAll(rowThreeButton1, rowThreeButton2);
                setPanelVisible(rowThreePanel, input2, true);
            } else if (v.getId() == R.id.row_three_button_3) {
                deactivateRowThree();
                setActivatedAll(rowThreeButton1, rowThreeButton2, rowThreeButton3);
                setPanelVisible(rowThreePanel, input2, false);
            } else if (v.getId() == R.id.row_three_button_4) {
                deactivateRowThree();
                setActivatedAll(rowThreeButton1, rowThreeButton2, rowThreeButton3, rowThreeButton4);
                setPanelVisible(rowThreePanel, input2, false);
            } else if (v.getId() == R.id.row_three_button_5) {
                deactivateRowThree();
                setActivatedAll(rowThreeButton1, rowThreeButton2, rowThreeButton3, rowThreeButton4, rowThreeButton5);
                setPanelVisible(rowThreePanel, input2, false);
            } else if (v.getId() == R.id.row_four_button_1) {
                deactivateRowFour();
                setActivatedAll(rowFourButton1);
                // Row four hides its panel and clears input3 for every score, so its field is
                // never shown by a tap.
                setPanelVisible(rowFourPanel, input3, false);
            } else if (v.getId() == R.id.row_four_button_2) {
                deactivateRowFour();
                setActivatedAll(rowFourButton1, rowFourButton2);
                setPanelVisible(rowFourPanel, input3, false);
            } else if (v.getId() == R.id.row_four_button_3) {
                deactivateRowFour();
                setActivatedAll(rowFourButton1, rowFourButton2, rowFourButton3);
                setPanelVisible(rowFourPanel, input3, false);
            } else if (v.getId() == R.id.row_four_button_4) {
                deactivateRowFour();
                setActivatedAll(rowFourButton1, rowFourButton2, rowFourButton3, rowFourButton4);
                setPanelVisible(rowFourPanel, input3, false);
            } else if (v.getId() == R.id.row_four_button_5) {
                deactivateRowFour();
                setActivatedAll(rowFourButton1, rowFourButton2, rowFourButton3, rowFourButton4, rowFourButton5);
                setPanelVisible(rowFourPanel, input3, false);
            } else if (v.getId() == R.id.row_five_button_1) {
                deactivateRowFive();
                setActivatedAll(rowFiveButton1);
                setPanelVisible(rowFivePanel, field4Input, true);
            } else if (v.getId() == R.id.row_five_button_2) {
                deactivateRowFive();
                setActivatedAll(rowFiveButton1, rowFiveButton2);
                setPanelVisible(rowFivePanel, field4Input, true);
            } else if (v.getId() == R.id.row_five_button_3) {
                deactivateRowFive();
                setActivatedAll(rowFiveButton1, rowFiveButton2, rowFiveButton3);
                setPanelVisible(rowFivePanel, field4Input, false);
            } else if (v.getId() == R.id.row_five_button_4) {
                deactivateRowFive();
                setActivatedAll(rowFiveButton1, rowFiveButton2, rowFiveButton3, rowFiveButton4);
                setPanelVisible(rowFivePanel, field4Input, false);
            } else if (v.getId() == R.id.row_five_button_5) {
                deactivateRowFive();
                setActivatedAll(rowFiveButton1, rowFiveButton2, rowFiveButton3, rowFiveButton4, rowFiveButton5);
                setPanelVisible(rowFivePanel, field4Input, false);
            } else if (v.getId() == R.id.submit_button) {
                // The submit button only starts validation; the ratings themselves are sent later
                // by submitForm.
                validateFields();
            } else if (v.getId() == R.id.footer_text) {
                // The result box is hidden before leaving, so it is not left visible if the
                // activity stays alive.
                resultContainer.setVisibility(View.GONE);
                onBackPressed();
            } else if (v.getId() == R.id.toggle_button) {
                // The toggle makes two static calls in sequence: "RemoteActionCompatParcelizer"
                // with this as a Context, then "IconCompatParcelizer" with this as an Activity. If
                // the first throws, the second is skipped.
                try {
                    int classIndex = (ViewConfiguration.getTapTimeout() >> 16) + 58;
                    long uptimeMillis = android.os.SystemClock.uptimeMillis();
                    ((java.lang.Class) Reflector.findClass(classIndex,
                            5 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1),
                            (char) (TextUtils.lastIndexOf("", '0') + 4050)))
                            .getMethod("RemoteActionCompatParcelizer", Context.class).invoke(null, this);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                try {
                    int classIndex = 58 - View.MeasureSpec.getMode(0);
                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                    long elapsedRealtimeNanos = android.os.SystemClock.elapsedRealtimeNanos();
                    ((java.lang.Class) Reflector.findClass(classIndex,
                            (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 5,
                            (char) (4050 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1))))
                            .getMethod("IconCompatParcelizer", Activity.class).invoke(null, this);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Checks the rows from one to five and stops at the first row with no activated button,
     * showing that row's message through the static "MediaBrowserCompat$MediaItem" method, which
     * takes a Context and a String. One tap therefore shows at most one message, for example the
     * service message when only row two is unrated.
     */
    private void validateFields() {
        try {
            if (!rowOneButton1.isActivated() && !rowOneButton2.isActivated() && !rowOneButton3.isActivated() && !rowOneButton4.isActivated() && !rowOneButton5.isActivated()) {
                String text = getResources().getString(R.string.select_food_rating);
                try {
                    int classIndex = android.text.AndroidCharacter.getMirror('0') + 10;
                    float length = PointF.length(0.0F, 0.0F);
                    ((java.lang.Class) Reflector.findClass(classIndex,
                            4 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1),
                            (char) (ImageFormat.getBitsPerPixel(0) + 4050)))
                            .getMethod("MediaBrowserCompat$MediaItem", Context.class, String.class).invoke(null, this, text);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            } else if (!rowTwoButton1.isActivated() && !rowTwoButton2.isActivated() && !rowTwoButton3.isActivated() && !rowTwoButton4.isActivated() && !rowTwoButton5.isActivated()) {
                String failText = getResources().getString(R.string.select_service_rating);
                try {
                    ((java.lang.Class) Reflector.findClass(TextUtils.getOffsetBefore("", 0) + 58,
                            4 - Color.blue(0), (char) (TextUtils.lastIndexOf("", '0', 0, 0) + 4050)))
                            .getMethod("MediaBrowserCompat$MediaItem", Context.class, String.class).invoke(null, this, failText);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            } else if (!rowThreeButton1.isActivated() && !rowThreeButton2.isActivated() && !rowThreeButton3.isActivated() && !rowThreeButton4.isActivated() && !rowThreeButton5.isActivated()) {
                String failText = getResources().getString(R.string.select_value_rating);
                try {
                    int classIndex = View.MeasureSpec.getSize(0) + 58;
                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                    ((java.lang.Class) Reflector.findClass(classIndex,
                            4 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1),
                            (char) (TextUtils.getTrimmedLength("") + 4049)))
                            .getMethod("MediaBrowserCompat$MediaItem", Context.class, String.class).invoke(null, this, failText);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            } else if (!rowFourButton1.isActivated() && !rowFourButton2.isActivated() && !rowFourButton3.isActivated() && !rowFourButton4.isActivated() && !rowFourButton5.isActivated()) {
                String failText = getResources().getString(R.string.select_recommend_rating);
                try {
                    ((java.lang.Class) Reflector.findClass((ViewConfiguration.getPressedStateDuration() >> 16) + 58,
                            KeyEvent.normalizeMetaState(0) + 4,
                            (char) ((ViewConfiguration.getFadingEdgeLength() >> 16) + 4049)))
                            .getMethod("MediaBrowserCompat$MediaItem", Context.class, String.class).invoke(null, this, failText);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            } else if (!rowFiveButton1.isActivated() && !rowFiveButton2.isActivated() && !rowFiveButton3.isActivated() && !rowFiveButton4.isActivated() && !rowFiveButton5.isActivated()) {
                String failText = getResources().getString(R.string.select_repeat_rating);
                try {
                    ((java.lang.Class) Reflector.findClass(TextUtils.indexOf("", "", 0, 0) + 58,
                            View.MeasureSpec.makeMeasureSpec(0, 0) + 4,
                            (char) (ExpandableListView.getPackedPositionType(0L) + 4049)))
                            .getMethod("MediaBrowserCompat$MediaItem", Context.class, String.class).invoke(null, this, failText);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            } else {
                boolean isInternetAvailable;
                try {
                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    java.lang.Object value = ((java.lang.Class) Reflector.findClass(59
                            - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1),
                            Color.blue(0) + 4, (char) (KeyEvent.getDeadChar(0, 0) + 4049)))
                            .getMethod("MediaBrowserCompat$SearchResultReceiver", Context.class).invoke(null, this);
                    // The boxed Boolean from the static "MediaBrowserCompat$SearchResultReceiver"
                    // method with this context decides between sending the request and showing the
                    // no-connection message.
                    isInternetAvailable = (boolean) value;
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }

                if (isInternetAvailable) {
                    // Progress is shown before the request; it is dismissed by hideProgress in the
                    // feedback result, the feedback error or the refresh-token error.
                    showProgress();
                    try {
                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        int classIndex = (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 38;
                        int classIndex1 = 4 - View.combineMeasuredStates(0, 0);
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        ((java.lang.Class) Reflector.findClass(classIndex, classIndex1,
                                (char) ((globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)
                                        + 26675)))
                                .getMethod("MediaBrowserCompat$CustomActionResultReceiver").invoke(null);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // The OPENDINING status is passed to a static "IconCompatParcelizer" method
                    // before the request goes out.
                    OrderStatus.Type statusValue = OrderStatus.Type.OPENDINING;
                    try {
                        ((java.lang.Class) Reflector.findClass(View.resolveSizeAndState(0, 0, 0) + 38,
                                4 - TextUtils.indexOf("", ""), (char) (26675 - TextUtils.indexOf("", '0', 0))))
                                .getMethod("IconCompatParcelizer", OrderStatus.Type.class).invoke(null, statusValue);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // Setting the tag before the call makes sure that the auth-grant reply,
                    // whenever it arrives, finds the feedback tag and runs submitForm.
                    pendingTag = "post_submit_feedback_tag";
                    int clientIndex = 62 - (ViewConfiguration.getLongPressTimeout() >> 16);
                    int clientIndex1 = TextUtils.lastIndexOf("", '0') + 5;
                    float complexToFloat = TypedValue.complexToFloat(0);
                    // The static field "setHideOnContentScrollEnabled" of a reflected class holds
                    // an ApiClient; its session supplies the token sent with the email.
                    String token = ((ApiClient) ((java.lang.Class) Reflector.findClass(clientIndex, clientIndex1,
                            (char) (44058 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1))))
                            .getField("setHideOnContentScrollEnabled").get(null)).getSession().getToken();
                    String email = session.getString("emailaddress");
                    // Responses arrive in onResult or onError under one of the three tags
                    // handled there.
                    try {
                        ((java.lang.Class) Reflector.findClass(View.MeasureSpec.getMode(0) + 42,
                                4 - View.combineMeasuredStates(0, 0), (char) View.combineMeasuredStates(0, 0)))
                                .getMethod("PlaybackStateCompat", String.class, String.class)
                                .invoke(serviceObject, token, email);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                } else {
                    // Without a connection, no progress is shown and pendingTag is left unchanged;
                    // only the message is displayed.
                    String failText = getString(R.string.no_internet_connection);
                    try {
                        long uptimeMillis = android.os.SystemClock.uptimeMillis();
                        ((java.lang.Class) Reflector.findClass(59
                                - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1),
                                4 - Drawable.resolveOpacity(0, 0), (char) (4049 - View.MeasureSpec.getSize(0))))
                                .getMethod("MediaBrowserCompat$MediaItem", Context.class, String.class).invoke(null, this, failText);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Activates each view passed in and leaves already-active ones alone; the result does not
     * depend on argument order. A caller check under its own trace id runs first.
     */
    private void setActivatedAll(View... views) {
        TraceInfo info = TraceHelper.checkCaller(0);
        int expectedCount = info.getExpected();
        int actualCount = info.getActual();
        if (actualCount != expectedCount) {
            List<String> details = new ArrayList<>();
            details.add(info.getDetail());
            TraceRecord traceRecord = new TraceRecord(actualCount, expectedCount, 16, details);
            Tracer.log(-1471917210, traceRecord);
            Tracer.report(-1471917210, traceRecord);
        }
        for (View view : views) {
            if (!view.isActivated()) {
                view.setActivated(true);
            }
        }
    }

    /**
     * Hiding a panel also empties its field, because submitForm reads every reason field
     * regardless of visibility; without the clear, a reason typed for a score of 1 would still be
     * sent after the score was raised to 4.
     */
    private void setPanelVisible(LinearLayout panel, EditText editText, boolean show) {
        if (show) {
            panel.setVisibility(View.VISIBLE);
        } else {
            panel.setVisibility(View.GONE);
            editText.setText("");
        }
    }

    /**
     * Only row one runs the caller check before clearing; rows two to five just clear their five
     * buttons.
     */
    private void deactivateRowOne() {
        TraceInfo info = TraceHelper.checkCaller(0);
        int expectedCount = info.getExpected();
        int actualCount = info.getActual();
        if (actualCount != expectedCount) {
            List<String> details = new ArrayList<>();
            details.add(info.getDetail());
            TraceRecord traceRecord = new TraceRecord(actualCount, expectedCount, 16, details);
            Tracer.log(2068587048, traceRecord);
            Tracer.report(2068587048, traceRecord);
        }
        rowOneButton1.setActivated(false);
        rowOneButton2.setActivated(false);
        rowOneButton3.setActivated(false);
        rowOneButton4.setActivated(false);
        rowOneButton5.setActivated(false);
    }

    /**
     * Clears row two's buttons so that setActivatedAll can fill them again from button 1.
     */
    private void deactivateRowTwo() {
        rowTwoButton1.setActivated(false);
        rowTwoButton2.setActivated(false);
        rowTwoButton3.setActivated(false);
        rowTwoButton4.setActivated(false);
        rowTwoButton5.setActivated(false);
    }

    private void deactivateRowThree() {
        rowThreeButton1.setActivated(false);
        rowThreeButton2.setActivated(false);
        rowThreeButton3.setActivated(false);
        rowThreeButton4.setActivated(false);
        rowThreeButton5.setActivated(false);
    }

    private void deactivateRowFour() {
        rowFourButton1.setActivated(false);
        rowFourButton2.setActivated(false);
        rowFourButton3.setActivated(false);
        rowFourButton4.setActivated(false);
        rowFourButton5.setActivated(false);
    }

    private void deactivateRowFive() {
        rowFiveButton1.setActivated(false);
        rowFiveButton2.setActivated(false);
        rowFiveButton3.setActivated(false);
        rowFiveButton4.setActivated(false);
        rowFiveButton5.setActivated(false);
    }

    /**
     * When both flags are set, this shows infoDialog if it exists. Otherwise it builds a
     * ProgressDialog through the static "read" method, which takes a Context and two resource ids,
     * and shows it as non-cancellable, so neither back nor an outside tap closes it while the
     * request runs.
     */
    private void showProgress() {
        try {
            if (dialogRequested && dialogEnabled) {
                if (infoDialog != null) {
                    infoDialog.show();
                }
            } else {
                try {
                    try {
                        int classIndex = 58 - KeyEvent.getDeadChar(0, 0);
                        int classIndex1 = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 4;
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        java.lang.Object value = ((java.lang.Class) Reflector.findClass(classIndex, classIndex1,
                                (char) ((globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 4048)))
                                .getMethod("read", Context.class, int.class, int.class).invoke(null, this,
                                        R.string.progress_title, R.string.progress_message);
                        progressDialog = (ProgressDialog) value;
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // If "read" returned null, this call throws NullPointerException, which the
                    // RuntimeException catch prints. The submit then goes ahead without a dialog.
                    progressDialog.setCancelable(false);
                    progressDialog.setCanceledOnTouchOutside(false);
                    progressDialog.show();
                } catch (RuntimeException e) {
                    // Only runtime exceptions are swallowed here. Checked exceptions from the
                    // reflected call are not RuntimeExceptions, so they reach the outer catch and
                    // are rethrown.
                    e.printStackTrace();
                }
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Uses the same flag test as showProgress, so it dismisses whichever dialog was shown. The
     * progressDialog reference is cleared only after a dismissal; if that dialog is not showing,
     * the reference is kept.
     */
    private void hideProgress() {
        if (dialogRequested && dialogEnabled) {
            if (infoDialog != null && infoDialog.isShowing()) {
                infoDialog.dismiss();
            }
        } else {
            try {
                if (null != progressDialog && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                    progressDialog = null;
                }
            } catch (RuntimeException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Dispatches on the tag; tags other than the three cases are ignored. A null tag makes the
     * string switch throw NullPointerException, which rethrow passes on.
     */
    @Override
    public <T> void onResult(T responseObject, String tag) {
        try {
            switch (tag) {
                case "post_submit_feedback_tag":
                    hideProgress();
                    // The reply's text goes to showResult, which decides whether to show the
                    // submitted message.
                    showResult(responseObject.toString());
                    break;
                // The reply is parsed as JSON and given to the ApiClient login. If parsing fails,
                // the error is printed and the code goes on anyway, reading the session token and
                // repeating the same token and email service call that validateFields makes.
                case "get_refresh_token_tag":
                    try {
                        ((ApiClient) ((java.lang.Class) Reflector.findClass(Color.red(0) + 62,
                                4 - View.resolveSize(0, 0), (char) (View.MeasureSpec.makeMeasureSpec(0, 0) + 44058)))
                                .getField("setHideOnContentScrollEnabled").get(null))
                                .login(new JSONObject(responseObject.toString()));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    String token = ((ApiClient) ((java.lang.Class) Reflector.findClass(62
                            - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                            4 - (ViewConfiguration.getTapTimeout() >> 16), (char) (KeyEvent.normalizeMetaState(0) + 44058)))
                            .getField("setHideOnContentScrollEnabled").get(null)).getSession().getToken();
                    String email = session.getString("emailaddress");
                    try {
                        int classIndex = 41 - TextUtils.lastIndexOf("", '0', 0, 0);
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        ((java.lang.Class) Reflector.findClass(classIndex,
                                5 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1),
                                (char) View.resolveSize(0, 0)))
                                .getMethod("PlaybackStateCompat", String.class, String.class)
                                .invoke(serviceObject, token, email);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    break;
                // The "authorizationGrant" value of the reply is stored under "saveODAccessToken".
                // If the JSON is malformed or that key is missing, nothing is stored, but the
                // pendingTag check below still runs.
                case "get_auth_grant_tag":
                    try {
                        session.put("saveODAccessToken",
                                new JSONObject(responseObject.toString()).getString("authorizationGrant"));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    // The comparison ignores case. A match means a submit is waiting, so the
                    // ratings are sent now.
                    if (pendingTag.equalsIgnoreCase("post_submit_feedback_tag")) {
                        submitForm();
                    }
                    break;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * For each row, the score is the highest activated button, checked from 5 down. Since onClick
     * activates 1 to N together, this equals the button tapped: row two with buttons 1 to 3 active
     * gives a service score of 3. A row with no active button would give 0, which validateFields
     * prevents.
     */
    private void submitForm() {
        try {
            long foodRatingInt = 0, serviceRatingInt = 0, recommendRatingInt = 0, spendRatingInt = 0,
                    repeatRatingInt = 0;
            if (rowOneButton5.isActivated()) {
                foodRatingInt = 5;
            } else if (rowOneButton4.isActivated()) {
                foodRatingInt = 4;
            } else if (rowOneButton3.isActivated()) {
                foodRatingInt = 3;
            } else if (rowOneButton2.isActivated()) {
                foodRatingInt = 2;
            } else if (rowOneButton1.isActivated()) {
                foodRatingInt = 1;
            }

            if (rowTwoButton5.isActivated()) {
                serviceRatingInt = 5;
            } else if (rowTwoButton4.isActivated()) {
                serviceRatingInt = 4;
            } else if (rowTwoButton3.isActivated()) {
                serviceRatingInt = 3;
            } else if (rowTwoButton2.isActivated()) {
                serviceRatingInt = 2;
            } else if (rowTwoButton1.isActivated()) {
                serviceRatingInt = 1;
            }

            if (rowThreeButton5.isActivated()) {
                spendRatingInt = 5;
            } else if (rowThreeButton4.isActivated()) {
                spendRatingInt = 4;
            } else if (rowThreeButton3.isActivated()) {
                spendRatingInt = 3;
            } else if (rowThreeButton2.isActivated()) {
                spendRatingInt = 2;
            } else if (rowThreeButton1.isActivated()) {
                spendRatingInt = 1;
            }

            if (rowFourButton5.isActivated()) {
                recommendRatingInt = 5;
            } else if (rowFourButton4.isActivated()) {
                recommendRatingInt = 4;
            } else if (rowFourButton3.isActivated()) {
                recommendRatingInt = 3;
            } else if (rowFourButton2.isActivated()) {
                recommendRatingInt = 2;
            } else if (rowFourButton1.isActivated()) {
                recommendRatingInt = 1;
            }

            if (rowFiveButton5.isActivated()) {
                repeatRatingInt = 5;
            } else if (rowFiveButton4.isActivated()) {
                repeatRatingInt = 4;
            } else if (rowFiveButton3.isActivated()) {
                repeatRatingInt = 3;
            } else if (rowFiveButton2.isActivated()) {
                repeatRatingInt = 2;
            } else if (rowFiveButton1.isActivated()) {
                repeatRatingInt = 1;
            }

            // input3, the row-four field, is not read, so the map has no reason entry for the
            // recommend score.
            String foodWhy = field1Input.getText().toString().trim();
            String serviceWhy = serviceWhyInput.getText().toString().trim();
            String spendWhy = input2.getText().toString().trim();
            String repeatWhy = field4Input.getText().toString().trim();
            String comments = notesInput.getText().toString().trim();

            // Ten entries go into the map. Each score is turned into a string, so a score of 3 is
            // stored as "3", and each reason is trimmed, so a field holding only spaces is sent as
            // an empty string.
            HashMap<String, java.lang.Object> rating = new HashMap<>();
            rating.put(COMMENTS_KEY, comments);
            rating.put(FOOD_KEY, "" + foodRatingInt);
            rating.put(FOOD_WHY_KEY, foodWhy);
            rating.put(SERVICE_KEY, "" + serviceRatingInt);
            rating.put(SERVICE_WHY_KEY, serviceWhy);
            rating.put(VALUE_KEY, "" + spendRatingInt);
            rating.put(VALUE_WHY_KEY, spendWhy);
            rating.put(RECOMMEND_KEY, "" + recommendRatingInt);
            rating.put(REPEAT_KEY, "" + repeatRatingInt);
            rating.put(REPEAT_WHY_KEY, repeatWhy);
            try {
                ((java.lang.Class) Reflector.findClass(42 - (android.os.Process.myTid() >> 22),
                        3 - (byte) KeyEvent.getModifierMetaStateMask(), (char) TextUtils.indexOf("", "", 0, 0)))
                        .getMethod("IconCompatParcelizer", String.class, HashMap.class).invoke(serviceObject, orderId, rating);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Same tag rules as onResult. A feedback error hides progress and passes the error text to
     * "read" with this context. A refresh-token error only hides progress. An auth-grant error
     * calls serviceObject with the email, the client token and the user id.
     */
    @Override
    public void onError(java.lang.Object errorJson, String tag) {
        try {
            switch (tag) {
                case "post_submit_feedback_tag":
                    hideProgress();
                    // The error object's text is shown through the static "read" method with this
                    // context, after the progress dialog is closed.
                    String errorText = errorJson.toString();
                    try {
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        ((java.lang.Class) Reflector.findClass(59
                                - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1),
                                (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 4,
                                (char) (4048 - TextUtils.indexOf("", '0', 0, 0))))
                                .getMethod("read", Context.class, java.lang.Object.class)
                                .invoke(null, this, errorText);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    break;
                case "get_refresh_token_tag":
                    hideProgress();
                    break;
                case "get_auth_grant_tag":
                    // This case does not call hideProgress, so the progress dialog stays up while
                    // the follow-up call goes out.
                    String email = session.getString("emailaddress");
                    long uptimeMillis = android.os.SystemClock.uptimeMillis();
                    int clientIndex = 63 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
                    int clientIndex1 = Color.red(0) + 4;
                    long elapsedRealtime = android.os.SystemClock.elapsedRealtime();
                    // The client token and the user id both come from the ApiClient held in the
                    // same static field that validateFields reads.
                    String clientToken = ((ApiClient) ((java.lang.Class) Reflector.findClass(clientIndex, clientIndex1,
                            (char) ((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 44057)))
                            .getField("setHideOnContentScrollEnabled").get(null)).getClientToken();
                    String userId = ((ApiClient) ((java.lang.Class) Reflector.findClass(View.combineMeasuredStates(0, 0) + 62,
                            4 - (ViewConfiguration.getDoubleTapTimeout() >> 16), (char) (44058 - Color.red(0))))
                            .getField("setHideOnContentScrollEnabled").get(null)).getSession().getUserId();
                    try {
                        ((java.lang.Class) Reflector.findClass(42 - (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                                3 - TextUtils.indexOf("", '0', 0),
                                (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)))
                                .getMethod("MediaBrowserCompat$CustomActionResultReceiver",
                                        String.class, String.class, String.class)
                                .invoke(serviceObject, email, clientToken, userId);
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
            throw rethrow(thrown);
        }
    }

    /**
     * Ignores a null or empty reply. Otherwise the reply is parsed only to check that it is a JSON
     * object. On success, both static loggedIn flags are set and the submitted message appears.
     * Text that is not an object, such as "[]", throws JSONException, which is printed, and
     * nothing is shown.
     */
    private void showResult(String response) {
        if (!TextUtils.isEmpty(response)) {
            try {
                new JSONObject(response);
                AppState.loggedIn = true;
                SessionState.loggedIn = true;
                resultContainer.setVisibility(View.VISIBLE);
                resultText.setText(getResources().getString(R.string.feedback_submitted));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void attachBaseContext(Context context) {
        super.attachBaseContext(context);
    }

    @Override
    public Context getApplicationContext() {
        return super.getApplicationContext();
    }

    /**
     * onCreate and setTouchListeners call this for their context checks; it returns the superclass
     * value unchanged.
     */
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

    // Rethrows any throwable unchanged without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so no check happens and the original throwable,
        // checked or not, is thrown without wrapping. The RuntimeException return type lets
        // callers write "throw rethrow(x)", so the compiler treats the branch as ending.
        throw (T) thrown;
    }
}
