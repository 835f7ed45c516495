/*
 * Shows the rewards that can be applied to the current basket and sends the user's choice back
 * through a helper object that is built by reflection in onCreate. onCreate binds, sizes and
 * styles the views, and then setupAdapter sends the first request for the list. onResult and
 * onError switch on a tag to do one of three things: parse the list into rewards, chain a
 * follow-up request, or open the basket screen. Shared fields connect these steps. pendingAction
 * picks the request that follows an authorization grant, totalCount and completedCount hold back
 * submission until every delete answer is in, and rewards backs the list adapter. Progress appears
 * either through rewardsDialog or through a ProgressDialog built on demand, chosen by useDialog
 * and canShowDialog.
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
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.Bundle;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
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
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Lists the rewards that can be applied to the current basket. The activity also serves as the
 * ResultCallback for the web helper. Every request answers through onResult or onError, keyed
 * by a tag string.
 */
public class RewardsActivity extends StoreActivity implements View.OnClickListener, ResultCallback, RewardsHost {
    /**
     * Created in onCreate before any request is sent, because getBasketId and every email lookup
     * read from it. The get_auth_grant_tag result also writes the grant into it under
     * "saveODAccessToken".
     */
    AppPreferences preferences;
    /**
     * Holds 0 until parseSchemes assigns it. There it takes the membership id of the last reward
     * with a positive value, and submitRewards sends it as "membershipid".
     */
    long membershipId;
    RewardsListAdapter adapter;
    RelativeLayout topBar;
    ImageView logoView;
    TextView titleView;
    ImageView emblem;
    TextView subtitleView;
    ExpandableListView rewardsList;
    ImageView bannerView;
    ImageView closeButton;
    LinearLayout footerLayout;
    private LinearLayout listContainer;
    Button applyButton;
    TextView emptyView;
    /**
     * Both parse methods clear this list first, and only parseSchemes adds to it, one entry per
     * scheme object in the response.
     */
    ArrayList<RouteStep> routeSteps;
    /**
     * The same list object is handed to the adapter in setupAdapter, so both parse methods fill it
     * in place and then call notifyDataSetChanged. Whenever entries are added, a "None" entry with
     * id -1 comes first.
     */
    ArrayList<Reward> rewards;
    int screenWidth;
    int screenHeight;
    ArrayList<String> rewardIds = new ArrayList<>();
    /**
     * Sent as the second argument of the loyalty request in setupAdapter's non-on-demand branch.
     * No code in this class changes it after initialisation.
     */
    Boolean offlineCall = false;
    /**
     * Sent as the third argument of that same request. Like offlineCall, it keeps its initial
     * value here.
     */
    Boolean silentCall = true;
    /**
     * Built once in onCreate with this activity as both context and callback. Every web request in
     * this class is invoked on it, and its answers arrive in onResult or onError.
     */
    java.lang.Object helper;
    private ProgressDialog progressDialog;
    private DataBundle basket;
    private List<ActivityRecord> activityRecords = new ArrayList<>();
    /**
     * Starts empty. setupAdapter's on-demand branch or redeemOnDemand sets it before sending. The
     * get_auth_grant_tag result compares it case-insensitively to choose between fetching the list
     * and redeeming. Any other value sends no follow-up.
     */
    private String pendingAction = "";
    /**
     * Counts delete answers, successes and errors alike, against totalCount. An apply tap resets
     * both to zero before any delete goes out.
     */
    private int completedCount;
    private int totalCount;
    Dialog rewardsDialog;
    private RelativeLayout bottomBar;
    /**
     * Set once in bindViews from a reflected Boolean. Only when both this flag and useDialog are
     * true do showProgress and hideProgress use rewardsDialog instead of progressDialog.
     */
    boolean canShowDialog;
    boolean useDialog;
    /**
     * Static, so each onCreate overwrites it from R.bool.use_on_demand and every instance sees the
     * last value read. onClick reads it through the class name.
     */
    public static boolean useOnDemand;

    /**
     * bindViews reads the Basket extra back with getSerializableExtra and casts it to DataBundle,
     * so the value stored here has to survive that round trip.
     */
    public static void start(final Context packageContext, final String basketId, final DataBundle basket) {
        final Intent intent = new Intent(packageContext, RewardsActivity.class);
        intent.putExtra("basketId", basketId);
        intent.putExtra("Basket", basket);
        packageContext.startActivity(intent);
    }

    /**
     * The order is required. The probes run first, then super.onCreate and setContentView come
     * before bindViews. preferences and the screen size are set before layoutViews and
     * setupAdapter use them. helper is assigned before setupAdapter sends the first request. Any
     * throwable from these steps leaves through sneakyThrow unchanged.
     */
    @Override
    public void onCreate(final Bundle bundle) {
        try {
            Context applicationContext = null;

            if (getBaseContext() != null)
                applicationContext = getBaseContext().getApplicationContext();
            if (applicationContext != null) {
                // The probe reports an earlier and a current state. Only when they differ is a
                // StateChange built, which goes to StateLog.read and then StateLog.report under
                // the same key passed to the probe.
                ProbeResult probe = StateProbe.probeContext(applicationContext, 686686034);
                int oldState = probe.previousState();
                int newState = probe.read();
                if (newState != oldState) {
                    StateChange stateChange = new StateChange(newState, oldState, 512);
                    StateLog.read(686686034, stateChange);
                    StateLog.report(686686034, stateChange);
                }
            }

            // The lookup repeats with the same outcome as above. A null base context skips this
            // second probe as well.
            if (getBaseContext() != null)
                applicationContext = getBaseContext().getApplicationContext();
            if (applicationContext != null) {
                // The file probe gets the current number of entries returned by fileList for the
                // app's private files directory.
                FileProbeResult fileProbe = StateProbe.probeFiles(applicationContext, applicationContext.fileList().length);
                int oldState = fileProbe.previousState();
                int newState = fileProbe.read();
                if (newState != oldState) {
                    List payloadList = new ArrayList();
                    String requestedPages = "";
                    if (fileProbe.requestedPages() != null) {
                        // Joins the collection with ", " between items. For example, items "a" and
                        // "b" give "a, b", stored below as "(a, b)". A null or empty collection
                        // gives "()".
                        Iterator iterator = fileProbe.requestedPages().iterator();
                        while (iterator.hasNext()) {
                            requestedPages = requestedPages + (String) iterator.next();
                            if (iterator.hasNext())
                                requestedPages += ", ";
                        }
                    }
                    payloadList.add("(" + requestedPages + ")");
                    String cachedPages = "";
                    if (fileProbe.cachedPages() != null) {
                        Iterator iterator = fileProbe.cachedPages().iterator();
                        while (iterator.hasNext()) {
                            cachedPages = cachedPages + (String) iterator.next();
                            if (iterator.hasNext())
                                cachedPages += ", ";
                        }
                    }
                    payloadList.add("(" + cachedPages + ")");
                    // The two parenthesised strings become the payload of the change, in the order
                    // requested pages, then cached pages.
                    StateChange stateChange = new StateChange(newState, oldState, 8, payloadList);
                    StateLog.read(686686034, stateChange);
                    StateLog.report(686686034, stateChange);
                }
            }

            // Runs only after both probes. The probes reach the context through getBaseContext,
            // which is already attached before onCreate.
            super.onCreate(bundle);
            setContentView(R.layout.activity_rewards);
            preferences = new AppPreferences(this);
            screenWidth = getScreenWidth();
            screenHeight = getScreenHeight();

            routeSteps = new ArrayList<>();
            rewards = new ArrayList<>();
            // Read before any request is sent, because setupAdapter uses it to choose which list
            // request goes out.
            useOnDemand = getResources().getBoolean(R.bool.use_on_demand);
            String simpleName = getClass().getSimpleName();
            // The web service helper class is resolved at runtime and built with (context, callback, tag).
            java.lang.Object webHelper;
            try {
                java.lang.Object[] args = new java.lang.Object[3];
                // The arguments match the constructor looked up below: the activity as Context,
                // the activity again as ResultCallback, and the simple class name as the tag
                // string.
                args[2] = simpleName;
                args[1] = this;
                args[0] = this;
                webHelper = ((java.lang.Class) ClassLookup.find(ImageFormat.getBitsPerPixel(0) + 43,
                        4 - (ViewConfiguration.getDoubleTapTimeout() >> 16),
                        (char) (ViewConfiguration.getTouchSlop() >> 8)))
                        .getDeclaredConstructor(Context.class, ResultCallback.class, String.class).newInstance(args);
            } catch (Throwable e) {
                // A reflective call wraps anything thrown by the target in
                // InvocationTargetException. Rethrowing getCause passes the original exception on.
                // A throwable with no cause, such as NoSuchMethodException from the lookup itself,
                // is rethrown as it is. The same unwrap follows every reflective call in this
                // class.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // Assigned before setupAdapter runs, because that method invokes its first request on
            // helper.
            helper = webHelper;
            // bindViews must come first, because layoutViews, setListeners, applyFonts and
            // setupAdapter all use the view fields it fills.
            bindViews();
            layoutViews();
            setListeners();
            applyFonts();
            setupAdapter();
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Besides finding the views, sets the title text, hides the logo and shows the close button.
     * It also reads the basket extra, decides the dialog mode, builds rewardsDialog and attaches
     * the accessibility descriptions. A failure in any step is rethrown through sneakyThrow.
     */
    private void bindViews() {
        try {
            this.topBar = findViewById(R.id.top_bar);
            this.logoView = findViewById(R.id.logo_view);
            this.titleView = findViewById(R.id.title_view);
            this.emblem = findViewById(R.id.emblem);
            this.subtitleView = findViewById(R.id.subtitle_view);
            this.rewardsList = findViewById(R.id.rewards_list);
            this.bannerView = findViewById(R.id.banner_view);
            this.closeButton = findViewById(R.id.close_button);
            this.footerLayout = findViewById(R.id.footer_layout);
            this.listContainer = findViewById(R.id.list_container);
            this.applyButton = findViewById(R.id.apply_button);
            this.emptyView = findViewById(R.id.empty_view);
            this.bottomBar = findViewById(R.id.bottom_bar);
            this.titleView.setText((CharSequence) getString(R.string.rewards_title));
            this.logoView.setVisibility(View.GONE);
            this.closeButton.setVisibility(View.VISIBLE);
            // Null when the activity was started without a Basket extra. parseRewards checks for
            // null before reading its preferences.
            basket = (DataBundle) getIntent().getSerializableExtra("Basket");
            boolean dialogAvailable;
            try {
                java.lang.Object[] args = {this};
                long currentThreadTimeMillis = android.os.SystemClock.currentThreadTimeMillis();
                // The reflected call receives this activity. Its Boolean result is unboxed into
                // dialogAvailable, so a null return would throw NullPointerException here.
                dialogAvailable = (Boolean) ((java.lang.Class) ClassLookup.find((currentThreadTimeMillis
                        < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 61, (KeyEvent.getMaxKeyCode() >> 16) + 4,
                        (char) (44058 - Color.alpha(0)))).getMethod("write", Activity.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            canShowDialog = dialogAvailable;
            // Read from resources. This flag and canShowDialog must both be true for the custom
            // dialog path.
            useDialog = getResources().getBoolean(R.bool.use_custom_dialog);
            Dialog dialog;
            try {
                java.lang.Object[] args = {this};
                float complexToFloat = TypedValue.complexToFloat(0);
                float scrollFriction = ViewConfiguration.getScrollFriction();
                // rewardsDialog is built here whatever the flags say. showProgress shows it only
                // on the custom dialog path, and hideProgress also checks for null before
                // dismissing.
                dialog = (Dialog) ((java.lang.Class) ClassLookup.find(62
                        - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                        (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 3,
                        (char) (44058 - (android.os.Process.myTid() >> 22))))
                        .getMethod("MediaSessionCompat$Token", Context.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            rewardsDialog = dialog;
            // Gives the close button initial focus once all the views are bound.
            closeButton.requestFocus();
            // Accessibility descriptions for the close button, title and subtitle.
            String closeDescription = getResources().getString(R.string.close_description);
            try {
                // The reflected helper takes a view, its description text, a role string and a
                // flag. Here the close button gets "button" and false, while the title and
                // subtitle below get an empty string and true.
                java.lang.Object[] args = new java.lang.Object[4];
                args[3] = false;
                args[2] = "button";
                args[1] = closeDescription;
                args[0] = closeButton;
                int first = (KeyEvent.getMaxKeyCode() >> 16) + 62;
                int second = Color.rgb(0, 0, 0) + 16777220;
                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                ((java.lang.Class) ClassLookup.find(first, second,
                        (char) (44059 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1))))
                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class, String.class,
                        String.class, boolean.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            String titleDescription = getResources().getString(R.string.rewards_title);
            try {
                java.lang.Object[] args = new java.lang.Object[4];
                args[3] = true;
                args[2] = "";
                args[1] = titleDescription;
                args[0] = titleView;
                ((java.lang.Class) ClassLookup.find((ViewConfiguration.getMaximumFlingVelocity()
                        >> 16) + 62, 4 - TextUtils.getOffsetAfter("", 0), (char) (Color.blue(0) + 44058)))
                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class, String.class,
                        String.class, boolean.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            String subtitleDescription = getResources().getString(R.string.rewards_subtitle);
            try {
                java.lang.Object[] args = new java.lang.Object[4];
                args[3] = true;
                args[2] = "";
                args[1] = subtitleDescription;
                args[0] = subtitleView;
                ((java.lang.Class) ClassLookup.find(62
                        - (ViewConfiguration.getJumpTapTimeout() >> 16), (byte) KeyEvent.getModifierMetaStateMask() + 5,
                        (char) ((ViewConfiguration.getFadingEdgeLength() >> 16) + 44058)))
                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class, String.class,
                        String.class, boolean.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Sizes the views from the screen dimensions measured in onCreate, so the proportions stay the
     * same across devices. The probe at the top follows the same compare-and-report pattern as the
     * ones in onCreate.
     */
    private void layoutViews() {
        ProbeResult probe = StateProbe.probeStack(0);
        int oldState = probe.previousState();
        int newState = probe.read();
        if (newState != oldState) {
            List<String> payloadList = new ArrayList<>();
            payloadList.add(probe.write());
            StateChange stateChange = new StateChange(newState, oldState, 16, payloadList);
            StateLog.read(622565818, stateChange);
            StateLog.report(622565818, stateChange);
        }

        double height = screenHeight;
        double width = screenWidth;
        // On a 1080 by 1920 screen, marginLarge is (int) 39.96 = 39 and logoSize is (int) 80.03 =
        // 80. The casts truncate rather than round.
        int marginLarge = (int) (0.037 * width);
        int logoSize = (int) (width * 0.0741);
        // With a height of 1920, marginSmall is (int) 43.01 = 43 and buttonHeight is (int) 163.2 =
        // 163.
        int marginSmall = (int) (0.0224 * height);
        int buttonHeight = (int) (height * 0.085);
        // Each cast assumes the view's parent in activity_rewards: a LinearLayout for topBar,
        // closeButton, applyButton, emblem and subtitleView, and a RelativeLayout for rewardsList.
        // A different parent would throw ClassCastException.
        LinearLayout.LayoutParams relativeLayoutParams = (LinearLayout.LayoutParams) topBar.getLayoutParams();
        // On a height of 1920 the top bar becomes (int) 172.6 = 172 pixels tall.
        relativeLayoutParams.height = (int) (0.0899 * height);
        topBar.setLayoutParams(relativeLayoutParams);
        RelativeLayout.LayoutParams rlParams = (RelativeLayout.LayoutParams) rewardsList.getLayoutParams();
        // The list gets the same margin, marginSmall, on all four sides.
        rlParams.setMargins(marginSmall, marginSmall, marginSmall, marginSmall);
        rewardsList.setLayoutParams(rlParams);
        LinearLayout.LayoutParams buttonParams = (LinearLayout.LayoutParams) closeButton.getLayoutParams();
        buttonParams.setMargins(marginLarge, 0, marginLarge, 0);
        // The close button is square, logoSize on each side, with marginLarge on its left and
        // right.
        buttonParams.width = logoSize;
        buttonParams.height = logoSize;
        closeButton.setLayoutParams(buttonParams);
        LinearLayout.LayoutParams bManageParams = (LinearLayout.LayoutParams) applyButton.getLayoutParams();
        bManageParams.height = buttonHeight;
        applyButton.setLayoutParams(bManageParams);
        LinearLayout.LayoutParams emblemParams = (LinearLayout.LayoutParams) emblem.getLayoutParams();
        // The emblem is a square one sixth of the screen height, found by integer division. For
        // example, 1920 / 6 = 320.
        emblemParams.height = screenHeight / 6;
        emblemParams.width = emblemParams.height;
        emblemParams.setMargins(0, marginSmall * 2, 0, 0);
        emblem.setLayoutParams(emblemParams);
        LinearLayout.LayoutParams subNumberParams = (LinearLayout.LayoutParams) subtitleView.getLayoutParams();
        // The subtitle gets half of marginSmall above it and double below. With marginSmall 43
        // that is 21 above and 86 below.
        subNumberParams.setMargins(marginSmall, marginSmall / 2, marginSmall, marginSmall * 2);
        subtitleView.setLayoutParams(subNumberParams);
        subtitleView.setGravity(Gravity.CENTER);
    }

    /**
     * Both buttons share this activity as listener. onClick tells them apart by view id.
     */
    private void setListeners() {
        this.closeButton.setOnClickListener(this);
        this.applyButton.setOnClickListener(this);
    }

    /**
     * Creates the adapter over the shared rewards list, then checks connectivity and sends either
     * the on-demand request or the loyalty request. No request goes out when offline.
     */
    private void setupAdapter() {
        try {
            adapter = new RewardsListAdapter(this, rewards, screenWidth, screenHeight);
            rewardsList.setAdapter(adapter);
            // setEmptyView lets the list show or hide emptyView on later data changes. Hiding it
            // right after keeps it out of sight until an answer arrives.
            rewardsList.setEmptyView(emptyView);
            emptyView.setVisibility(View.GONE);
            // The adapter is still empty at this point, so this first call hides listContainer.
            updateEmptyState();
            boolean connected;
            try {
                java.lang.Object[] args = {this};
                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                long uptimeMillis = android.os.SystemClock.uptimeMillis();
                double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                // The reflected method receives this activity and returns a Boolean, which the
                // code treats as the connectivity result.
                connected = (Boolean) ((java.lang.Class) ClassLookup.find(59
                        - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1),
                        5 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1),
                        (char) ((convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1)
                        + 4049))).getMethod("MediaBrowserCompat$SearchResultReceiver", Context.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            if (connected) {

                if (useOnDemand) {
                    // Set before sending, so a later get_auth_grant_tag result knows to fetch the
                    // applicable rewards for the basket.
                    pendingAction = "get_applicable_rewards_od";
                    showProgress();
                    java.lang.Object getApplicableRewardsWS = helper;
                    // The access token comes from a TokenManager stored in a static field of a
                    // class resolved at runtime, through its current() value.
                    String accessToken = ((TokenManager) ((java.lang.Class) ClassLookup.find((byte) KeyEvent.getModifierMetaStateMask()
                            + 63, TextUtils.lastIndexOf("", '0') + 5,
                            (char) ((ViewConfiguration.getTapTimeout() >> 16) + 44058)))
                            .getField("setHideOnContentScrollEnabled").get(null)).current().getAccessToken();
                    String emailID = preferences.getString("emailaddress");
                    try {
                        java.lang.Object[] args = new java.lang.Object[2];
                        args[1] = emailID;
                        args[0] = accessToken;
                        ((java.lang.Class) ClassLookup.find(Color.alpha(0) + 42,
                                4 - (ViewConfiguration.getKeyRepeatDelay() >> 16), (char) View.MeasureSpec.getSize(0)))
                                .getMethod("PlaybackStateCompat", String.class, String.class).invoke(getApplicableRewardsWS, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                } else {
                    // This branch leaves pendingAction unchanged, so it stays empty unless an
                    // earlier on-demand step set it.
                    showProgress();
                    String tokenId;
                    try {
                        java.lang.Object[] args = {this};
                        tokenId = (String) ((java.lang.Class) ClassLookup.find(Color.alpha(0) + 58,
                                3 - MotionEvent.axisFromString(""), (char) (View.combineMeasuredStates(0, 0) + 4049)))
                                .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class)
                                .invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // Logs only whether the token is empty, never the token itself.
                    Log.e("authToken", TextUtils.isEmpty(tokenId) ? "missing" : "received");
                    java.lang.Object loyaltyWS = helper;
                    java.lang.Object requestToken;
                    try {
                        java.lang.Object[] args = {this};
                        requestToken = ((java.lang.Class) ClassLookup.find(58
                                - TextUtils.indexOf("", "", 0), Drawable.resolveOpacity(0, 0) + 4,
                                (char) (TextUtils.lastIndexOf("", '0', 0, 0) + 4050)))
                                .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class)
                                .invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    Boolean offline = offlineCall;
                    Boolean isSilent = silentCall;
                    // The basket id comes from preferences, not from the intent. Every request in
                    // this class reads it the same way.
                    String basketID = getBasketId();
                    try {
                        java.lang.Object[] args = new java.lang.Object[4];
                        args[3] = basketID;
                        args[2] = isSilent;
                        args[1] = offline;
                        args[0] = requestToken;
                        int first = TextUtils.lastIndexOf("", '0', 0) + 43;
                        double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        ((Boolean) ((java.lang.Class) ClassLookup.find(first,
                                (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1)
                                + 4, (char) ((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) - 1)))
                                .getMethod("IconCompatParcelizer", String.class, Boolean.class, Boolean.class,
                                String.class).invoke(loyaltyWS, args)).booleanValue();
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
            } else {
                // When offline, only a short toast appears. No progress is shown and the list
                // stays empty.
                Toast.makeText(getApplicationContext(), getString(R.string.network_unavailable), Toast.LENGTH_SHORT).show();
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Shows whichever progress indicator the two flags select. On the standard path the
     * ProgressDialog is built on the first call and shown again on later calls.
     */
    private void showProgress() {
        try {
            // The custom path only shows rewardsDialog. Because it is built in bindViews, the null
            // check matters only if that reflected call returned null.
            if (useDialog && canShowDialog) {
                if (rewardsDialog != null)
                    rewardsDialog.show();
            } else {
                try {
                    // A non-null progressDialog is reused. hideProgress and dismissProgress set it
                    // back to null, so the next call builds a fresh one.
                    if (progressDialog == null) {
                        int titleRes = R.string.progress_title;
                        int messageRes = R.string.progress_message;
                        ProgressDialog dialog;
                        try {
                            // The reflected factory receives this activity and the title and
                            // message string resource ids, and returns the ProgressDialog.
                            java.lang.Object[] args = new java.lang.Object[3];
                            args[2] = messageRes;
                            args[1] = titleRes;
                            args[0] = this;
                            int first = TextUtils.getOffsetAfter("", 0) + 58;
                            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            dialog = (ProgressDialog) ((java.lang.Class) ClassLookup.find(first,
                                    4 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1),
                                    (char) ((ViewConfiguration.getMaximumFlingVelocity() >> 16) + 4049)))
                                    .getMethod("read", Context.class, int.class, int.class).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        progressDialog = dialog;
                        // Neither back nor an outside touch can cancel the dialog. It stays until
                        // hideProgress, dismissProgress or the end of onResult removes it.
                        dialog.setCancelable(false);
                        progressDialog.setCanceledOnTouchOutside(false);
                        progressDialog.show();
                    } else {
                        progressDialog.show();
                    }
                } catch (RuntimeException e) {
                    e.printStackTrace();
                }
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Hides whichever indicator the flags select. The probe at the top follows the same pattern as
     * in layoutViews.
     */
    private void hideProgress() {
        ProbeResult probe = StateProbe.probeStack(0);
        int oldState = probe.previousState();
        int newState = probe.read();
        if (newState != oldState) {
            List<String> payloadList = new ArrayList<>();
            payloadList.add(probe.write());
            StateChange stateChange = new StateChange(newState, oldState, 16, payloadList);
            StateLog.read(-319066757, stateChange);
            StateLog.report(-319066757, stateChange);
        }

        if (useDialog && canShowDialog) {
            // isShowing guards against dismissing a dialog that is not on screen.
            if (rewardsDialog != null && rewardsDialog.isShowing())
                rewardsDialog.dismiss();
        } else {
            try {
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                    // Clearing the field forces showProgress to build a new dialog next time,
                    // instead of reusing a dismissed one.
                    progressDialog = null;
                }
            } catch (RuntimeException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Applies three typeface values, each read from a static field of a class resolved at runtime,
     * to three groups of views through one reflected setter that takes a Context, a String and a
     * View array.
     */
    private void applyFonts() {
        try {
            // When the resource flag is set, the title glyphs are stretched horizontally to 1.2
            // times their width.
            if (getResources().getBoolean(R.bool.scale_title_text))
                titleView.setTextScaleX(1.2f);

            // Read as an Object and passed where the setter expects a String. Reflection checks
            // the type when invoke runs and throws IllegalArgumentException on a mismatch.
            java.lang.Object typefaceSemiBold = ((java.lang.Class) ClassLookup.find((ViewConfiguration.getTouchSlop()
                    >> 8) + 58, (ViewConfiguration.getPressedStateDuration() >> 16) + 4,
                    (char) ((KeyEvent.getMaxKeyCode() >> 16) + 4049))).getField("IconCompatParcelizer").get(null);
            // The title and the apply button share the first value.
            View[] textViews = {titleView, applyButton};
            try {
                java.lang.Object[] args = new java.lang.Object[3];
                args[2] = textViews;
                args[1] = typefaceSemiBold;
                args[0] = this;
                ((java.lang.Class) ClassLookup.find(58 - TextUtils.getTrimmedLength(""),
                        4 - (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                        (char) ((ViewConfiguration.getPressedStateDuration() >> 16) + 4049)))
                        .getMethod("RemoteActionCompatParcelizer", Context.class, String.class, View[].class)
                        .invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            int first = View.MeasureSpec.getSize(0) + 58;
            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
            java.lang.Object typefaceMedium = ((java.lang.Class) ClassLookup.find(first,
                    (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 3,
                    (char) (TextUtils.getCapsMode("", 0, 0) + 4049))).getField("read").get(null);
            // Only the empty view gets the second value.
            View[] mediumViews = {emptyView};
            try {
                java.lang.Object[] args = new java.lang.Object[3];
                args[2] = mediumViews;
                args[1] = typefaceMedium;
                args[0] = this;
                float scrollFriction = ViewConfiguration.getScrollFriction();
                ((java.lang.Class) ClassLookup.find(59
                        - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1),
                        (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 4, (char) (Color.alpha(0) + 4049)))
                        .getMethod("RemoteActionCompatParcelizer", Context.class, String.class, View[].class)
                        .invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            java.lang.Object typefaceRegular = ((java.lang.Class) ClassLookup.find(58
                    - (ViewConfiguration.getTapTimeout() >> 16), (ViewConfiguration.getDoubleTapTimeout() >> 16) + 4,
                    (char) (4049 - Color.alpha(0)))).getField("MediaBrowserCompat$CustomActionResultReceiver").get(null);
            // Only the subtitle gets the third value.
            View[] regularViews = {subtitleView};
            try {
                java.lang.Object[] args = new java.lang.Object[3];
                args[2] = regularViews;
                args[1] = typefaceRegular;
                args[0] = this;
                int classFirst = 58 - Gravity.getAbsoluteGravity(0, 0);
                int classSecond = 4 - (ViewConfiguration.getScrollBarSize() >> 8);
                float length = PointF.length(0.0F, 0.0F);
                ((java.lang.Class) ClassLookup.find(classFirst, classSecond,
                        (char) ((length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 4049)))
                        .getMethod("RemoteActionCompatParcelizer", Context.class, String.class, View[].class)
                        .invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Builds the apply body and sends it with the basket id. For example, membershipId 7 with
     * checked ids "A1" and "B2" gives {"membershipid":7,"references":["A1","B2"]}.
     */
    private void submitRewards() {
        try {
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("membershipid", membershipId);
                JSONArray applyArray = new JSONArray();
                // If getCheckedIds returns null, the loop throws NullPointerException. It is
                // caught below and the request still goes out with only membershipid in the body.
                for (String str : adapter.getCheckedIds())
                    applyArray.put(str);
                jsonObject.put("references", applyArray);
            } catch (Exception e) {
                e.printStackTrace();
            }

            Log.e("jsonObj", jsonObject + "");
            java.lang.Object helper = this.helper;
            int first = Color.argb(0, 0, 0, 0) + 34;
            float scrollFriction = ViewConfiguration.getScrollFriction();
            // The first argument of the request is the value of a static field, read by
            // reflection, rather than a literal.
            java.lang.Object putApplyRewardsWS = ((java.lang.Class) ClassLookup.find(first,
                    (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 3,
                    (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16)))
                    .getField("MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver")
                    .get(null);
            String basketID = getBasketId();
            try {
                java.lang.Object[] args = new java.lang.Object[3];
                args[2] = jsonObject;
                args[1] = basketID;
                // The arguments are the static field value, then the basket id, then the JSON
                // body. The returned Boolean is unboxed and dropped, and the answer arrives later
                // in onResult or onError.
                args[0] = putApplyRewardsWS;
                ((Boolean) ((java.lang.Class) ClassLookup.find((byte) KeyEvent.getModifierMetaStateMask()
                        + 43, 3 - TextUtils.lastIndexOf("", '0', 0, 0), (char) KeyEvent.getDeadChar(0, 0)))
                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", String.class, String.class,
                        JSONObject.class).invoke(helper, args)).booleanValue();
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Starts the on-demand redeem flow. The selected reward is not sent here; the
     * get_auth_grant_tag result reads it from the adapter once pendingAction shows a redeem is
     * pending.
     */
    private void redeemOnDemand() {
        try {
            // Set before showProgress and the request, so the follow-up in onResult sees the
            // redeem value even if the answer comes back quickly.
            pendingAction = "redeem_rewards_od";
            showProgress();
            java.lang.Object helper = this.helper;
            String accessToken = ((TokenManager) ((java.lang.Class) ClassLookup.find(View.MeasureSpec.getMode(0)
                    + 62, 4 - (android.os.Process.getThreadPriority(0) + 20 >> 6),
                    (char) (44057 - ExpandableListView.getPackedPositionChild(0L))))
                    .getField("setHideOnContentScrollEnabled").get(null)).current().getAccessToken();
            // The email address comes from the same preferences key that setupAdapter and the
            // token refresh use.
            String emailID = preferences.getString("emailaddress");
            try {
                java.lang.Object[] args = new java.lang.Object[2];
                args[1] = emailID;
                args[0] = accessToken;
                int first = 42 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                ((java.lang.Class) ClassLookup.find(first,
                        (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 5,
                        (char) TextUtils.getCapsMode("", 0, 0)))
                        .getMethod("PlaybackStateCompat", String.class, String.class).invoke(helper, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Submits the selection only after every delete answer has arrived and at least one id is
     * checked. For example, with three checked rewards totalCount is 3, and only the third answer
     * makes completedCount equal it and triggers submitRewards.
     */
    private void applyRewardsIfReady() {
        if (completedCount == totalCount && adapter.getCheckedIds() != null && !adapter.getCheckedIds().isEmpty()) {
            Log.d("Jalvivio", " Apply reward ");
            // No showProgress here, because the indicator shown in onClick is still up while the
            // deletes run.
            submitRewards();
        }
    }


    /**
     * Hides listContainer when the adapter reports no entries and shows it otherwise. The probe at
     * the top uses the same compare-and-report pattern as onCreate.
     */
    private void updateEmptyState() {
        boolean empty = false;

        Context applicationContext = null;
        if (getBaseContext() != null)
            applicationContext = getBaseContext().getApplicationContext();
        if (applicationContext != null) {
            ProbeResult probe = StateProbe.probeContext(applicationContext, 148014990);
            int oldState = probe.previousState();
            int newState = probe.read();
            if (newState != oldState) {
                StateChange stateChange = new StateChange(newState, oldState, 512);
                StateLog.read(148014990, stateChange);
                StateLog.report(148014990, stateChange);
            }
        }

        // Depends on the adapter's own count, so it must run after notifyDataSetChanged when the
        // rewards list changes.
        if (adapter.isEmpty()) {
            empty = true;
        }

        listContainer.setVisibility(empty ? View.GONE : View.VISIBLE);
    }

    /**
     * The close button hands this activity to a reflected method. The apply button checks
     * connectivity first and then follows one of several paths, depending on the checked rewards
     * and useOnDemand.
     */
    @Override
    public void onClick(final View view) {
        try {
            final int id = view.getId();
            if (id == R.id.close_button) {
                try {
                    java.lang.Object[] args = {this};
                    ((java.lang.Class) ClassLookup.find(58 - Color.blue(0),
                            4 - (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                            (char) ((ViewConfiguration.getFadingEdgeLength() >> 16) + 4049)))
                            .getMethod("IconCompatParcelizer", Activity.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            } else if (id == R.id.apply_button) {
                boolean connected;
                try {
                    java.lang.Object[] args = {this};
                    connected = (Boolean) ((java.lang.Class) ClassLookup.find(58
                            - (KeyEvent.getMaxKeyCode() >> 16), TextUtils.indexOf("", "", 0, 0) + 4,
                            (char) (Drawable.resolveOpacity(0, 0) + 4049)))
                            .getMethod("MediaBrowserCompat$SearchResultReceiver", Context.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                if (connected) {
                    // Both counters are reset on each tap, so answers from an earlier tap cannot
                    // count toward this one.
                    totalCount = 0;
                    completedCount = 0;
                    // When adapter.getCheckedRewards() has entries, one delete request goes out per
                    // entry. Submitting the selection then waits in applyRewardsIfReady until all of
                    // them have answered.
                    if (adapter.getCheckedRewards() != null && !adapter.getCheckedRewards().isEmpty()) {
                        showProgress();
                        // Set before the first delete is sent, so every answer is compared against
                        // the full count.
                        totalCount = adapter.getCheckedRewards().size();
                        for (final Reward reward : adapter.getCheckedRewards()) {
                            final java.lang.Object helper = this.helper;
                            final java.lang.Object deleteSelectedRewardsWS = ((java.lang.Class) ClassLookup.find((android.os.Process.myPid()
                                    >> 22) + 34, 4 - View.resolveSizeAndState(0, 0, 0),
                                    (char) (android.os.Process.myTid() >> 22)))
                                    .getField("MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver")
                                    .get(null);
                            final String basketID = this.getBasketId();
                            // Concatenating with "" turns the reference into a String whatever its
                            // type, and a null becomes "null".
                            final String reference = "" + reward.getReference();
                            try {
                                java.lang.Object[] args = new java.lang.Object[3];
                                args[2] = reference;
                                args[1] = basketID;
                                args[0] = deleteSelectedRewardsWS;
                                ((Boolean) ((java.lang.Class) ClassLookup.find((ViewConfiguration.getMaximumDrawingCacheSize()
                                        >> 24) + 42, 4 - View.MeasureSpec.makeMeasureSpec(0, 0),
                                        (char) Gravity.getAbsoluteGravity(0, 0)))
                                        .getMethod("IconCompatParcelizer", String.class, String.class, String.class)
                                        .invoke(helper, args)).booleanValue();
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                        }
                    }
                    else {
                        // With no checked rewards, the first of three paths that applies is taken:
                        // submit checked ids when not on demand, redeem when on demand, or
                        // otherwise open the basket screen.
                        if (!RewardsActivity.useOnDemand && adapter.getCheckedIds() != null && !adapter.getCheckedIds().isEmpty()) {
                            // completedCount is already zero from above. Together with totalCount
                            // 0, applyRewardsIfReady would see equal counters on this path.
                            completedCount = 0;
                            showProgress();
                            submitRewards();
                        } else if (RewardsActivity.useOnDemand)
                            redeemOnDemand();
                        else
                            BasketScreen.open(this, "");
                    }
                } else {
                    // When offline, a toast appears and neither counter changes after the reset
                    // above.
                    Toast.makeText(getApplicationContext(), (CharSequence) getString(R.string.network_unavailable), Toast.LENGTH_SHORT).show();
                }
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Dispatches on the tag string. Unknown tags fall through to default. After any case,
     * progressDialog is dismissed and cleared, but rewardsDialog is not touched by that final
     * step.
     */
    @Override
    public <T> void onResult(T response, String discription) {// implements ResultCallback
        try {
            Context applicationContext = null;
            if (getBaseContext() != null)
                applicationContext = getBaseContext().getApplicationContext();
            if (applicationContext != null) {
                // This probe checks the application state rather than a context key. A change is
                // reported with category 4.
                ProbeResult probe = StateProbe.probeApplication(applicationContext, 0);
                int oldState = probe.previousState();
                int newState = probe.read();
                if (newState != oldState) {
                    StateChange stateChange = new StateChange(newState, oldState, 4);
                    StateLog.read(1064614731, stateChange);
                    StateLog.report(1064614731, stateChange);
                }
            }

            // Every response is noted here by its tag. The body is not logged on this line.
            Log.e("Success responsee for" + discription, "received");
            switch (discription) {
                case "get_loyalty_schemes_tag":
                    // response.toString() is called without a null check, so a null response
                    // throws here and the exception leaves through sneakyThrow.
                    Log.d("Jalvivio", " get rewards: " + response.toString());
                    hideProgress();
                    // parseSchemes refills rewards from the schemes array and refreshes the list.
                    parseSchemes(response, false);
                    break;

                case "put_apply_rewards_tag":
                    Log.d("Jalvivio", " Posting apply rewards: " + response.toString());
                    hideProgress();
                    // handleSimpleResponse only logs the response and then runs checkUpsell.
                    handleSimpleResponse(response, false);
                    break;

                case "delete_selected_rewards_tag":
                    Log.d("Jalvivio", " Delete apply rewards: " + response.toString());
                    // Each answer counts, so the last one releases the submit in
                    // applyRewardsIfReady.
                    completedCount++;
                    // With no checked ids left, the delete answer itself ends the flow. The
                    // progress is hidden and handleTrackedResponse runs checkUpsell, once per
                    // delete answer received. With checked ids, the progress stays up until the
                    // submit answers.
                    if (adapter.getCheckedIds() == null || adapter.getCheckedIds().isEmpty()) {
                        hideProgress();
                        handleTrackedResponse(response, false);
                    }
                    applyRewardsIfReady();
                    break;

                case "basket_validate_tag":
                    hideProgress();
                    // Opens the basket with an empty message and then finishes this activity, so
                    // back does not return here.
                    BasketScreen.open(this, "");
                    this.finish();
                    break;

                case "post_suggest_list_tag":
                    // dismissProgress only closes progressDialog. The custom dialog is not touched
                    // on this path.
                    dismissProgress();
                    Log.d("Jalvivio", " Posting success rsponse: " + response.toString());
                    break;

                case "get_refresh_token_tag": {
                    try {
                        ((TokenManager) ((java.lang.Class) ClassLookup.find(View.MeasureSpec.getMode(0)
                                + 62, 4 - TextUtils.getTrimmedLength(""),
                                (char) (44057 - TextUtils.indexOf("", '0', 0))))
                                .getField("setHideOnContentScrollEnabled").get(null))
                                .load(new JSONObject(response.toString()));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    java.lang.Object getApplicableRewardsWS = helper;
                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                    // Repeats the same on-demand list request that setupAdapter sends, now with
                    // the access token read after the load.
                    String accessToken = ((TokenManager) ((java.lang.Class) ClassLookup.find(62
                            - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1),
                            TextUtils.lastIndexOf("", '0', 0, 0) + 5,
                            (char) (44058 - (ViewConfiguration.getScrollBarFadeDuration() >> 16))))
                            .getField("setHideOnContentScrollEnabled").get(null)).current().getAccessToken();
                    String emailID = preferences.getString("emailaddress");
                    try {
                        java.lang.Object[] args = new java.lang.Object[2];
                        args[1] = emailID;
                        args[0] = accessToken;
                        ((java.lang.Class) ClassLookup.find((ViewConfiguration.getLongPressTimeout()
                                >> 16) + 42, 4 - View.resolveSize(0, 0),
                                (char) (MotionEvent.axisFromString("") + 1)))
                                .getMethod("PlaybackStateCompat", String.class, String.class).invoke(getApplicableRewardsWS, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    break;
                }

                case "get_applicable_rewards_od":
                    hideProgress();
                    Log.d("Jalvivio", "  apply rewards: list for OD " + response.toString());
                    // parseRewards expects a top-level JSON array and appends the parsed rewards
                    // to the shared list.
                    parseRewards(response, false);
                    break;

                case "get_auth_grant_tag":
                    try {
                        // Stores the authorizationGrant value under "saveODAccessToken". A missing
                        // key throws JSONException, which is printed, and the follow-up below
                        // still runs.
                        JSONObject jsonobject = new JSONObject(response.toString());
                        String authorizationGrant = jsonobject.getString("authorizationGrant");
                        preferences.saveString("saveODAccessToken", authorizationGrant);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    // Matches the value set in setupAdapter. It fetches the rewards list for the
                    // basket id only.
                    if (pendingAction.equalsIgnoreCase("get_applicable_rewards_od")) {
                        java.lang.Object getApplicableRewardsODWS = helper;
                        String basketID = getBasketId();
                        try {
                            java.lang.Object[] args = {basketID};
                            int first = TextUtils.indexOf("", "", 0) + 42;
                            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                            ((java.lang.Class) ClassLookup.find(first,
                                    4 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1),
                                    (char) TextUtils.indexOf("", ""))).getMethod("IconCompatParcelizer", String.class)
                                    .invoke(getApplicableRewardsODWS, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    } else if (pendingAction.equalsIgnoreCase("redeem_rewards_od")) {
                        // The adapter's selected name decides what is redeemed. The "None" entry
                        // is sent as an empty reference. getSelectedName must not return null, or
                        // equalsIgnoreCase throws.
                        String rewardReference = adapter.getSelectedName();
                        if (rewardReference.equalsIgnoreCase("None")) {
                            rewardReference = "";
                        }
                        java.lang.Object redeemRewardsODWS = helper;
                        String basketID = getBasketId();
                        try {
                            java.lang.Object[] args = new java.lang.Object[2];
                            args[1] = rewardReference;
                            args[0] = basketID;
                            ((java.lang.Class) ClassLookup.find(TextUtils.getOffsetAfter("", 0)
                                    + 42, 3 - (byte) KeyEvent.getModifierMetaStateMask(),
                                    (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)))
                                    .getMethod("setExpandedFormat", String.class, String.class).invoke(redeemRewardsODWS, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    }
                    break;

                case "redeem_rewards_od":
                    hideProgress();
                    Log.d("Jalvivio", "  redeeem rewards: list for OD " + response.toString());
                    // Opens the basket with an empty message. Unlike basket_validate_tag, this
                    // activity is not finished.
                    BasketScreen.open(this, "");
                    break;

                default:
                    break;
            }
            // Runs after every case, including default. A ProgressDialog that a case showed again,
            // for instance through checkUpsell, is closed here too.
            if (progressDialog != null) {
                progressDialog.dismiss();
                progressDialog = null;
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Dispatches on the same tags as onResult. Most failures hide the progress and pass the error
     * with this activity to a reflected handler. get_auth_grant_tag instead sends a token request.
     */
    @Override
    public void onError(java.lang.Object error, String discription) {// implements ResultCallback
        try {
            Context applicationContext = null;
            if (getBaseContext() != null)
                applicationContext = getBaseContext().getApplicationContext();
            if (applicationContext != null) {
                ProbeResult probe = StateProbe.probeContext(applicationContext, 814830402);
                int oldState = probe.previousState();
                int newState = probe.read();
                if (newState != oldState) {
                    StateChange stateChange = new StateChange(newState, oldState, 512);
                    StateLog.read(814830402, stateChange);
                    StateLog.report(814830402, stateChange);
                }
            }

            switch (discription) {
                // The progress is hidden, and the list and empty state are refreshed.
                case "get_loyalty_schemes_tag":
                    hideProgress();
                    // The list and empty state are redrawn from whatever rewards already holds,
                    // which is unchanged by the failure.
                    adapter.notifyDataSetChanged();
                    updateEmptyState();
                    break;

                case "put_apply_rewards_tag":
                    // Only progressDialog is closed here, so on the custom dialog path
                    // rewardsDialog stays visible.
                    dismissProgress();
                    try {
                        java.lang.Object[] args = new java.lang.Object[2];
                        args[1] = error;
                        args[0] = this;
                        ((java.lang.Class) ClassLookup.find((ViewConfiguration.getFadingEdgeLength()
                                >> 16) + 58, TextUtils.getOffsetAfter("", 0) + 4,
                                (char) (TextUtils.getCapsMode("", 0, 0) + 4049)))
                                .getMethod("read", Context.class, java.lang.Object.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    break;

                case "delete_selected_rewards_tag":
                    Log.d("Jalvivio", " Delete apply rewards: failed " + error.toString());
                    // A failed delete still counts as answered, so a single failure cannot keep
                    // applyRewardsIfReady waiting forever.
                    completedCount++;
                    if (adapter.getCheckedIds() == null || adapter.getCheckedIds().isEmpty()) {
                        hideProgress();
                    }
                    // Runs before the error handler below, so the submit can go out in the same
                    // call that reports this delete's failure.
                    applyRewardsIfReady();
                    try {
                        java.lang.Object[] args = new java.lang.Object[2];
                        args[1] = error;
                        args[0] = this;
                        ((java.lang.Class) ClassLookup.find(View.resolveSizeAndState(0, 0,
                                0) + 58, 4 - View.MeasureSpec.getSize(0),
                                (char) (TextUtils.indexOf("", "", 0) + 4049)))
                                .getMethod("read", Context.class, java.lang.Object.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    break;

                case "get_suggest_list_tag":
                    // Only the ProgressDialog is closed. No message follows.
                    dismissProgress();
                    break;

                case "post_suggest_list_tag":
                    dismissProgress();
                    try {
                        java.lang.Object[] args = new java.lang.Object[2];
                        args[1] = error;
                        args[0] = this;
                        int first = 58 - KeyEvent.getDeadChar(0, 0);
                        int second = View.resolveSize(0, 0) + 4;
                        float length = PointF.length(0.0F, 0.0F);
                        ((java.lang.Class) ClassLookup.find(first, second,
                                (char) (4049 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1))))
                                .getMethod("read", Context.class, java.lang.Object.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    break;

                case "basket_validate_tag": {
                    String message;
                    try {
                        java.lang.Object[] args = new java.lang.Object[2];
                        args[1] = error;
                        args[0] = this;
                        // The reflected method turns the error into a message string, which the
                        // basket screen receives. This activity is not finished on this path.
                        message = (String) ((java.lang.Class) ClassLookup.find(TextUtils.lastIndexOf("",
                                '0') + 59, (ViewConfiguration.getScrollBarSize() >> 8) + 4,
                                (char) (TextUtils.indexOf("", "", 0, 0) + 4049)))
                                .getMethod("IconCompatParcelizer", Context.class, java.lang.Object.class)
                                .invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    BasketScreen.open(this, message);
                    break;
                }

                // A failed token refresh only hides the progress. No retry and no message follows.
                case "get_refresh_token_tag":
                    hideProgress();
                    break;

                case "get_applicable_rewards_od":
                    // Hides whichever indicator is active and then passes the error to the
                    // reflected handler.
                    hideProgress();
                    try {
                        java.lang.Object[] args = new java.lang.Object[2];
                        args[1] = error;
                        args[0] = this;
                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                        ((java.lang.Class) ClassLookup.find(57
                                - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1),
                                (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 4,
                                (char) (4049 - View.MeasureSpec.getMode(0))))
                                .getMethod("read", Context.class, java.lang.Object.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    break;

                case "get_auth_grant_tag": {
                    java.lang.Object helper = this.helper;
                    String username = preferences.getString("emailaddress");
                    int first = (ViewConfiguration.getEdgeSlop() >> 16) + 62;
                    int second = TextUtils.getCapsMode("", 0, 0) + 4;
                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                    // The access token is read from the TokenManager field itself, while the
                    // refresh token below comes from its current() value.
                    String accessToken = ((TokenManager) ((java.lang.Class) ClassLookup.find(first, second,
                            (char) (44057
                            - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1))))
                            .getField("setHideOnContentScrollEnabled").get(null)).getAccessToken();
                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                    float length = PointF.length(0.0F, 0.0F);
                    String refreshToken = ((TokenManager) ((java.lang.Class) ClassLookup.find(63
                            - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1),
                            4 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1), (char) (44058 - Color.alpha(0))))
                            .getField("setHideOnContentScrollEnabled").get(null)).current().getRefreshToken();
                    try {
                        java.lang.Object[] args = new java.lang.Object[3];
                        args[2] = refreshToken;
                        args[1] = accessToken;
                        args[0] = username;
                        ((java.lang.Class) ClassLookup.find((ViewConfiguration.getDoubleTapTimeout()
                                >> 16) + 42, TextUtils.lastIndexOf("", '0') + 5,
                                (char) (ViewConfiguration.getScrollBarSize() >> 8)))
                                .getMethod("MediaBrowserCompat$CustomActionResultReceiver", String.class,
                                String.class, String.class).invoke(helper, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    break;
                }

                case "redeem_rewards_od":
                    // Hides the progress and passes the error to the reflected handler. The basket
                    // screen is not opened.
                    hideProgress();
                    try {
                        java.lang.Object[] args = new java.lang.Object[2];
                        args[1] = error;
                        args[0] = this;
                        ((java.lang.Class) ClassLookup.find(Color.green(0) + 58,
                                4 - (ViewConfiguration.getEdgeSlop() >> 16),
                                (char) (android.os.Process.getGidForName("") + 4050)))
                                .getMethod("read", Context.class, java.lang.Object.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    break;

                default:
                    // Unknown tags are ignored. Unlike onResult, no final progressDialog cleanup
                    // runs here.
                    break;
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Runs only when friend is false and the response text is non-empty. For each scheme it adds a
     * parsed RouteStep, and it rebuilds rewards from that scheme's membership rewards with a
     * leading "None" entry. Any parse exception is printed, and the list is refreshed either way.
     */
    private void parseSchemes(final java.lang.Object response, boolean friend) {
        if (!friend && !TextUtils.isEmpty((CharSequence) response.toString())) {
            routeSteps.clear();

            try {
                final JSONObject jsonObject = new JSONObject(response.toString());
                Log.e("reward jsonObject", response.toString());
                final JSONArray optJSONArray = jsonObject.optJSONArray("schemes");
                // optJSONArray returns null when "schemes" is missing. The NullPointerException
                // that follows is caught below and the adapter is still refreshed.
                if (optJSONArray.length() > 0) {
                    for (int i = 0; i < optJSONArray.length(); ++i) {
                        final JSONObject optJSONObject = optJSONArray.optJSONObject(i);
                        final RouteStep routeStep = LoyaltySchemeParser.parse(optJSONObject);
                        routeSteps.add(routeStep);
                        // A scheme without a membership object or rewards array throws
                        // NullPointerException here, which ends the whole loop through the catch
                        // below.
                        final JSONArray optJSONArray2 = optJSONObject.optJSONObject("membership").optJSONArray("rewards");
                        final List<Reward> list = new ArrayList<>();
                        if (optJSONArray2.length() > 0) {
                            // rewards is cleared for each scheme that has rewards, so after
                            // several such schemes the list holds only the last one's entries.
                            rewards.clear();
                            for (int j = 0; j < optJSONArray2.length(); ++j) {
                                final Reward reward = RewardParser.parse(optJSONArray2.optJSONObject(j));
                                // Rewards with a value of zero or less are skipped. They set no
                                // membershipId, add no id and do not appear in the list.
                                if (reward.getValue() > 0.0) {
                                    list.add(reward);
                                    membershipId = reward.getMembershipId();
                                    rewardIds.add(String.valueOf(reward.getRewardId()));
                                    Log.d("rewardItems", reward.getTitle());
                                }
                            }
                            if (!list.isEmpty()) {
                                Reward none = new Reward();
                                none.setName("None");
                                none.setId(-1L);
                                // "None" starts checked only when none of the kept rewards is
                                // checked. For example, two kept rewards both unchecked give a
                                // checked "None".
                                none.setChecked(!anyChecked(list));
                                rewards.add(none);
                                rewards.addAll(list);
                            }
                        }
                        Log.d("rewardItem", routeStep.getLabel());
                    }
                }
            } catch (final Exception ex) {
                ex.printStackTrace();
            }
            adapter.notifyDataSetChanged();
            updateEmptyState();
        }
    }

    /**
     * Expects the response to be a JSON array of rewards. It marks the ones whose reference
     * matches a basket preference and appends them behind a "None" entry. rewards is not cleared
     * here, so entries are added after any that are already present.
     */
    private void parseRewards(final java.lang.Object response, boolean friend) {
        if (!friend && !TextUtils.isEmpty(response.toString())) {
            routeSteps.clear();
            try {
                // A response that is not an array throws JSONException, which is caught below.
                // Nothing is added and the list is still refreshed.
                final JSONArray optJSONArray = new JSONArray(response.toString());
                Log.e("reward jsonObject", optJSONArray.toString());
                if (optJSONArray.length() > 0) {
                    final List<Reward> list = new ArrayList<>();
                    for (int i = 0; i < optJSONArray.length(); ++i)
                            list.add(RewardParser.parse(optJSONArray.optJSONObject(i)));

                    // Pre-select rewards that are already applied to the basket.
                    if(basket != null && basket.getPreferences() != null && basket.getPreferences().size() > 0) {
                        for (int k = 0; k < basket.getPreferences().size(); k++) {
                            for (Reward reward : list) {
                                // For each basket preference, only the first reward with a
                                // case-insensitively equal reference is checked and marked
                                // applied, and then break moves to the next preference. A null
                                // reward reference throws and is caught below.
                                if (reward.getReference().equalsIgnoreCase(basket.getPreferences().get(k).getReference())) {
                                    reward.setChecked(true);
                                    reward.setApplied(true);
                                    break;
                                }
                            }
                        }
                    }
                    if (!list.isEmpty()) {
                        Reward none = new Reward();
                        none.setName("None");
                        none.setId(-1L);
                        // Runs after the pre-selection, so "None" is checked only when no basket
                        // preference matched.
                        none.setChecked(!anyChecked(list));
                        none.setLabel("None");
                        rewards.add(none);
                        rewards.addAll(list);
                    }
                }
            } catch (final Exception ex) {
                ex.printStackTrace();
            }
            adapter.notifyDataSetChanged();
            updateEmptyState();
        }
    }

    /**
     * Returns true at the first checked reward. An empty list gives false.
     */
    private boolean anyChecked(List<Reward> list) {
        for (Reward rewardItem: list) {
            if(rewardItem.isChecked())
                return true;
        }
        return false;
    }

    /**
     * When friend is false and the response has text, logs it and runs checkUpsell. An exception
     * from checkUpsell is printed instead of thrown.
     */
    private void handleSimpleResponse(java.lang.Object response, boolean friend) {
        if (!friend && !TextUtils.isEmpty(response.toString())) {
            try {
                Log.d("respons", response.toString());
                checkUpsell();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * A Boolean from a reflected call with this activity decides the path. When true, it shows
     * progress and sends the basket id with {"checkupsell":true}. Otherwise it passes this
     * activity to another reflected method.
     */
    public void checkUpsell() {
        try {
            boolean canShow;
            try {
                java.lang.Object[] args = {this};
                float complexToFloat = TypedValue.complexToFloat(0);
                canShow = (Boolean) ((java.lang.Class) ClassLookup.find(58
                        - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                        TextUtils.getOffsetBefore("", 0) + 4, (char) (TextUtils.lastIndexOf("", '0') + 4050)))
                        .getMethod("MediaBrowserCompat$SearchResultReceiver", Context.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            if (canShow) {
                showProgress();
                JSONObject jsonObject = new JSONObject();
                try {
                    // put only throws JSONException for a null key or a non-finite number, so this
                    // body is always built.
                    jsonObject.put("checkupsell", true);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                java.lang.Object trackBasketWS = helper;
                String basketID = getBasketId();
                try {
                    java.lang.Object[] args = new java.lang.Object[2];
                    args[1] = jsonObject;
                    args[0] = basketID;
                    float minVolume = AudioTrack.getMinVolume();
                    ((Boolean) ((java.lang.Class) ClassLookup.find(42
                            - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1), 4 - TextUtils.indexOf("", "", 0),
                            (char) KeyEvent.getDeadChar(0, 0)))
                            .getMethod("MediaBrowserCompat$MediaItem", String.class, JSONObject.class).invoke(trackBasketWS, args))
                            .booleanValue();
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            } else {
                try {
                    java.lang.Object[] args = {this};
                    ((java.lang.Class) ClassLookup.find(58
                            - (ViewConfiguration.getEdgeSlop() >> 16), 3 - TextUtils.lastIndexOf("", '0'),
                            (char) (4049 - View.MeasureSpec.getSize(0))))
                            .getMethod("MediaBrowserCompat$ItemReceiver", Context.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Does the same work as handleSimpleResponse after a context probe. The delete flow calls it
     * once the checked ids are empty.
     */
    private void handleTrackedResponse(final java.lang.Object itemRewardResponse, final boolean b) {

        Context applicationContext = null;
        if (getBaseContext() != null)
            applicationContext = getBaseContext().getApplicationContext();
        if (applicationContext != null) {
            ProbeResult probe = StateProbe.probeContext(applicationContext, 1519283172);
            int oldState = probe.previousState();
            int newState = probe.read();
            if (newState != oldState) {
                StateChange stateChange = new StateChange(newState, oldState, 512);
                StateLog.read(1519283172, stateChange);
                StateLog.report(1519283172, stateChange);
            }
        }


        if (!b && !TextUtils.isEmpty(itemRewardResponse.toString())) {
            try {
                Log.d("respons", itemRewardResponse.toString());
                checkUpsell();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Closes only progressDialog, never rewardsDialog, and skips the probe that hideProgress runs.
     */
    private void dismissProgress() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }

    /**
     * A null rewards list counts as empty here, just like a list with no entries.
     */
    public void updateVisibility() {
        // visible is true when there are no rewards, and then the bottom bar and footer are
        // hidden and the empty view is shown.
        boolean visible = rewards == null || rewards.isEmpty();
        bottomBar.setVisibility(visible ? View.GONE : View.VISIBLE);
        footerLayout.setVisibility(visible ? View.GONE : View.VISIBLE);
        emptyView.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * Runs two probes, then returns the rewards field itself rather than a copy, so a caller
     * shares the list the adapter displays.
     */
    public List<Reward> getRewards() {

        Context applicationContext = null;
        if (getBaseContext() != null)
            applicationContext = getBaseContext().getApplicationContext();
        if (applicationContext != null) {
            ProbeResult probe = StateProbe.probeApplication(applicationContext, 0);
            int oldState = probe.previousState();
            int newState = probe.read();
            if (newState != oldState) {
                StateChange stateChange = new StateChange(newState, oldState, 4);
                StateLog.read(195203909, stateChange);
                StateLog.report(195203909, stateChange);
            }
        }

        ProbeResult stackProbe = StateProbe.probeStack(0);
        int oldState1 = stackProbe.previousState();
        int newState1 = stackProbe.read();
        if (newState1 != oldState1) {
            List<String> payloadList = new ArrayList<>();
            payloadList.add(stackProbe.write());
            StateChange stateChange = new StateChange(newState1, oldState1, 16, payloadList);
            StateLog.read(195203909, stateChange);
            StateLog.report(195203909, stateChange);
        }

        return rewards;
    }

    /**
     * Every request in this class reads the basket id from the "BasketID" preference at send time.
     */
    public String getBasketId() {
        return preferences.getString("BasketID");
    }

    /**
     * These overrides only call the superclass, and each keeps its inherited behaviour.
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

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased and never checked, so the original throwable, checked or not,
        // propagates unchanged. Callers write throw sneakyThrow(t) so the compiler sees the path
        // end, although this line never returns normally.
        throw (T) thrown;
    }
}
