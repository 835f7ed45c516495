/*
 * Drives the home screen. It builds a header and feature buttons whose visibility and targets come
 * from boolean and string resources, and fills a ViewPager with one page per entry of the
 * home_images array, keeping its position in step with a stored dash_index value. A session object
 * lives in a static field of a class resolved through CustomThreadFactory.loadClass. onCreate and
 * onResume start a NavigationTask whenever that field or the session inside it is null; that task
 * loads the session, may chain an SsoTokenTask, then rebuilds or repositions the pager. Lifecycle
 * callbacks also run IntegrityChecks and pass mismatches to CheckReporter.
 */
package o;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.telephony.cdma.CdmaCellLocation;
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
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ToggleButton;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import app.OrderActivity;

import java.io.Serializable;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class HomeActivity extends BaseActivity
{
    /**
     * Set to this activity in onCreate and read by the nested tasks, the pager adapter and the
     * click listeners, so it always refers to the most recently created HomeActivity. Being
     * static, it keeps that reference until the next onCreate replaces it.
     */
    public static Context appContext;
    /**
     * Assigned in setupButtons. onResume and the resume path of NavigationTask press it again, so
     * both assume setupButtons has already run in some instance; before that, the field is null.
     */
    private static ToggleButton homeTab;
    /**
     * Written only by DrawableProvider.getItem when a page drawable cannot be loaded.
     * setStatusActive does nothing while it is null, so screens without a missing drawable never
     * have a status page to toggle.
     */
    private static StatusFragment statusFragment;
    /**
     * Becomes true on the first drawable that cannot be found and is never set back to false in
     * this class. Once it is true, each resume with a valid session applies the stored dash_index
     * to the pager again.
     */
    private static Boolean drawableMissing = false;
    private static int pageCount = 0;
    private static final String TAG = HomeActivity.class.getSimpleName();
    public static boolean isActive = false;
    /**
     * Set to the SsoTokenTask that NavigationTask starts; the finish and cancel callbacks of both
     * task classes set it back to null.
     */
    private AsyncTask<?, ?, ?> currentTask;
    private HomeActivity.DrawableProvider pagerAdapter;
    /**
     * hasDialog comes from a resolved method given this activity, and hasProgress from the
     * account_enabled flag. NavigationTask uses the shared dialog field only when both are true;
     * otherwise it builds a ProgressDialog of its own.
     */
    boolean hasDialog;
    boolean hasProgress;
    /**
     * Built once in setupButtons, which onCreate calls before it can start a NavigationTask, so
     * the field is already set whenever the shared-dialog path shows or dismisses it.
     */
    Dialog dialog;
    private PageIndicator pageIndicator;
    private ViewPager viewPager;
    /**
     * True for the three seconds after a first back press; onBackPressed exits only while it is
     * set.
     */
    boolean backPressedOnce = false;
    /**
     * Checked in this order by checkPermissions. Any that are not yet granted are requested
     * together under request code 10.
     */
    String[] LOCATION_PERMISSIONS = { "android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION" };

    static ToggleButton getHomeTab() {
        return homeTab;
    }

    static StatusFragment getStatusFragment() {
        return statusFragment;
    }

    static Boolean isDrawableMissing() {
        return drawableMissing;
    }

    /**
     * Static, so it takes the activity as an argument. From here on, the TypedArray passed in
     * belongs to the new adapter and is recycled by the next setupViewPager call that replaces
     * that adapter.
     */
    public static final void initPagerAdapter(final HomeActivity homeActivity, final TypedArray typedArray) {
        homeActivity.pagerAdapter = new HomeActivity.DrawableProvider(homeActivity.getPagerFragmentManager(), typedArray);
    }

    @Override
    public void onCreate(final Bundle bundle) {
        // All steps run inside one try, so any Throwable, including the checked ones from
        // reflective calls, leaves onCreate unchanged through rethrow, even though onCreate
        // declares no throws clause.
        try {
            // The application context is reached through getBaseContext. If no base context is
            // attached yet, the value is null and the context check is skipped rather than
            // failing.
            final Context baseContext = this.getBaseContext();
            Context applicationContext;
            if (baseContext != null) {
                applicationContext = baseContext.getApplicationContext();
            }
            else {
                applicationContext = null;
            }
            if (applicationContext != null) {
                // A check result carries an expected value and an actual value. On any difference,
                // a CheckFailure of kind 4 is recorded and reported under this method's id, and
                // onCreate then continues as normal.
                final CheckResult contextCheck = IntegrityChecks.checkContext(applicationContext, 0);
                final int expected = contextCheck.expected();
                final int actual = contextCheck.actual();
                if (actual != expected) {
                    final CheckFailure failure = new CheckFailure(actual, expected, 4);
                    CheckReporter.record(-1253968213, failure);
                    CheckReporter.report(-1253968213, failure);
                }
            }
            final Context baseContext1 = this.getBaseContext();
            Context applicationContext1;
            if (baseContext1 != null) {
                applicationContext1 = baseContext1.getApplicationContext();
            }
            else {
                applicationContext1 = null;
            }
            if (applicationContext1 != null) {
                // The file check receives the number of entries in the app's private files
                // directory. A mismatch produces a CheckFailure of kind 8 whose detail list holds
                // the missing names first and the unexpected names second.
                final FileCheckResult fileCheck = IntegrityChecks.checkFiles(applicationContext1, applicationContext1.fileList().length);
                final int expected = fileCheck.expected();
                final int actual = fileCheck.actual();
                if (actual != expected) {
                    final List<String> list = new ArrayList<>();
                    String missing;
                    if (fileCheck.missing() != null) {
                        final Iterator iterator = fileCheck.missing().iterator();
                        // Names are joined with ", " and each set is wrapped in parentheses, with
                        // a null set giving an empty pair. For example, missing {a, b} and
                        // unexpected null produce the details "(a, b)" and "()".
                        missing = "";
                        while (iterator.hasNext()) {
                            missing = missing + (String) iterator.next();
                            if (iterator.hasNext()) {
                                missing = missing + ", ";
                            }
                        }
                    }
                    else {
                        missing = "";
                    }
                    list.add("(" + missing + ")");
                    String unexpected;
                    if (fileCheck.unexpected() != null) {
                        final Iterator iterator = fileCheck.unexpected().iterator();
                        unexpected = "";
                        while (iterator.hasNext()) {
                            unexpected = unexpected + (String) iterator.next();
                            if (iterator.hasNext()) {
                                unexpected = unexpected + ", ";
                            }
                        }
                    }
                    else {
                        unexpected = "";
                    }
                    list.add("(" + unexpected + ")");
                    final CheckFailure failure = new CheckFailure(actual, expected, 8, list);
                    CheckReporter.record(-1253968213, failure);
                    CheckReporter.report(-1253968213, failure);
                }
            }
            // homeStarted is not declared in this class, so it comes from BaseActivity. It is set
            // before super.onCreate, so it already holds true during that call.
            homeStarted = true;
            super.onCreate(bundle);
            // The layout must be in place before setupButtons and setupViewPager run, because both
            // look up views by id and setupButtons adds the header into headerContainer.
            this.setContentView(R.layout.activity_home);
            // The static field is empty after the process is recreated, but the saved bundle
            // survives. Putting the saved session back first means the session test below sees the
            // restored object rather than null.
            if (bundle != null && bundle.containsKey(BundleKeys.SESSION)) {
                final ApiSession session = (ApiSession) bundle.getSerializable(BundleKeys.SESSION);
                // The session is kept in a static field of a class resolved at runtime
                ((java.lang.Class) CustomThreadFactory.loadClass(62 - KeyEvent.normalizeMetaState(0), 4 - (ViewConfiguration.getEdgeSlop() >> 16), (char) (TextUtils.lastIndexOf("", '0', 0) + 44059))).getField("setHideOnContentScrollEnabled").set(null, session);
            }
            // Assigned after the session is restored but before setupButtons, whose listeners and
            // the pager adapter read appContext.
            HomeActivity.appContext = this;
            this.setupButtons();
            this.setupViewPager();
            // Either of two empty states triggers a load: the static field is null, or the
            // ApiSession in it returns null from getSession. In both cases NavigationTask with
            // action "create" loads the session and then rebuilds and repositions the pager;
            // otherwise that work happens here directly.
            if (((java.lang.Class) CustomThreadFactory.loadClass(TextUtils.indexOf("", "", 0, 0) + 62, TextUtils.lastIndexOf("", '0', 0, 0) + 5, (char) (44058 - (ViewConfiguration.getLongPressTimeout() >> 16)))).getField("setHideOnContentScrollEnabled").get(null) == null) {
                new HomeActivity.NavigationTask("create").execute(new String[0]);
            }
            else {
                final int i = (KeyEvent.getMaxKeyCode() >> 16) + 62;
                final long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                if (((ApiSession) ((java.lang.Class) CustomThreadFactory.loadClass(i, (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 3, (char) (Gravity.getAbsoluteGravity(0, 0) + 44058))).getField("setHideOnContentScrollEnabled").get(null)).getSession() == null) {
                    new HomeActivity.NavigationTask("create").execute(new String[0]);
                }
                else {
                    // Location permissions are checked only on this path. When some are missing,
                    // the answer arrives later in onRequestPermissionsResult.
                    this.checkPermissions((Activity) this);
                    final Context context = HomeActivity.appContext;
                    java.lang.Object dashIndex;
                    // The same "dash_index" lookup is made three times: once to test for null,
                    // once for the pager and once for the indicator. If the lookup returns null,
                    // the pager keeps its default first page.
                    try {
                        final java.lang.Object[] args = new java.lang.Object[2];
                        args[1] = "dash_index";
                        args[0] = context;
                        dashIndex = ((java.lang.Class) CustomThreadFactory.loadClass(View.MeasureSpec.getSize(0) + 62, TextUtils.indexOf("", "", 0) + 4, (char) (44058 - Color.green(0)))).getMethod("MediaBrowserCompat$SearchResultReceiver", Context.class, String.class).invoke(null, args);
                    } catch (Throwable e) {
                        // Method.invoke wraps exceptions from the target in
                        // InvocationTargetException. Throwing the cause passes on the lookup's own
                        // exception, and a Throwable without a cause is rethrown as it is.
                        final Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    if (dashIndex != null) {
                        final ViewPager viewPager = this.viewPager;
                        final Context context1 = HomeActivity.appContext;
                        String index;
                        try {
                            final java.lang.Object[] args = new java.lang.Object[2];
                            args[1] = "dash_index";
                            args[0] = context1;
                            index = (String) ((java.lang.Class) CustomThreadFactory.loadClass(61 - ExpandableListView.getPackedPositionChild(0L), 4 - (ViewConfiguration.getDoubleTapTimeout() >> 16), (char) (44057 - TextUtils.lastIndexOf("", '0', 0, 0)))).getMethod("MediaBrowserCompat$SearchResultReceiver", Context.class, String.class).invoke(null, args);
                        } catch (Throwable e) {
                            final Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        // The stored value must parse as a decimal int. A stored "2" moves both
                        // the pager and the indicator to the third page, index 2. A non-numeric
                        // value throws NumberFormatException, which leaves onCreate through
                        // rethrow.
                        viewPager.setCurrentItem(Integer.parseInt(index));
                        final PageIndicator pageIndicator = this.pageIndicator;
                        final Context context2 = HomeActivity.appContext;
                        String indicatorIndex;
                        try {
                            final java.lang.Object[] args = new java.lang.Object[2];
                            args[1] = "dash_index";
                            args[0] = context2;
                            final int first = TextUtils.indexOf("", '0', 0) + 63;
                            final long currentThreadTimeMillis = android.os.SystemClock.currentThreadTimeMillis();
                            indicatorIndex = (String) ((java.lang.Class) CustomThreadFactory.loadClass(first, (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 3, (char) (44058 - View.MeasureSpec.makeMeasureSpec(0, 0)))).getMethod("MediaBrowserCompat$SearchResultReceiver", Context.class, String.class).invoke(null, args);
                        } catch (Throwable e) {
                            final Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        pageIndicator.setCurrentItem(Integer.parseInt(indicatorIndex));
                    }
                }
            }
        } catch (Throwable throwable) {
            // rethrow never returns. The throw keyword here only tells the compiler that this path
            // ends.
            throw rethrow(throwable);
        }
    }

    /**
     * Forwards to the StatusFragment created for a missing drawable and does nothing when there is
     * none. onResume switches it off while a customer lookup runs and back on in the lookup
     * callback.
     */
    private void setStatusActive(final boolean active) {
        final StatusFragment fragment = HomeActivity.statusFragment;
        if (fragment != null) {
            fragment.setActive(active);
        }
    }

    private void setupViewPager() {
        // With show_link_buttons true, setupButtons wires link buttons instead, and this method
        // returns without touching the pager, adapter or indicator.
        if (!this.getResources().getBoolean(R.bool.show_link_buttons)) {
            // The old adapter's TypedArray is recycled last, after setAdapter has swapped in the
            // new adapter. Until that swap the pager may still call the old adapter's getCount and
            // getItem, and both read that array. On the first call there is no old adapter, so
            // nothing is recycled.
            final HomeActivity.DrawableProvider oldAdapter = this.pagerAdapter;
            initPagerAdapter(this, this.getResources().obtainTypedArray(R.array.home_images));
            this.viewPager = this.findViewById(R.id.view_pager);
            this.viewPager.setAdapter(this.pagerAdapter);
            (this.pageIndicator = this.findViewById(R.id.page_indicator)).setViewPager(this.viewPager);
            this.pageIndicator.setFillColor(ContextCompat.getColor(this, R.color.indicator_fill));
            this.pageIndicator.setStrokeColor(ContextCompat.getColor(this, R.color.indicator_stroke));
            // pageCount is written only by DrawableProvider.getCount, so this reads the count from
            // the most recent such call. Before any call it is 0 and the indicator stays visible.
            // With exactly one image the indicator is hidden.
            if (HomeActivity.pageCount == 1) {
                this.pageIndicator.setVisibility(View.GONE);
            }
            if (oldAdapter != null) {
                oldAdapter.typedArray.recycle();
            }
        }
    }

    /**
     * Decides which action button appears, in this order: show_extra_button, sso_button_enabled,
     * show_create_button, show_order_button. Only the first true flag gets a visible button, and
     * with all four false none is made visible here. Link buttons and the profile fetch are
     * handled afterwards, independently.
     */
    public void setupButtons() {
        try {
            // The header is inflated without a parent and inserted at index 0 of headerContainer,
            // so it sits before the views already there. Its header_extra part is hidden, and the
            // title text is copied from headerTitle into headerTitleView.
            final View inflate = ((LayoutInflater)this.getSystemService("layout_inflater")).inflate(R.layout.home_header, null, false);
            ((RelativeLayout)inflate.findViewById(R.id.header_extra)).setVisibility(View.GONE);
            headerTitleView.setText(headerTitle.getText());
            headerContainer.addView(inflate, 0);
            if (this.getResources().getBoolean(R.bool.show_info_bar)) {
                ((LinearLayout)this.findViewById(R.id.info_bar)).setVisibility(View.VISIBLE);
            }
            boolean dialogEnabled;
            try {
                final java.lang.Object[] args = { this };
                final int first = (ViewConfiguration.getScrollBarSize() >> 8) + 62;
                final int second = KeyEvent.keyCodeFromString("") + 4;
                final long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                dialogEnabled = (Boolean) ((java.lang.Class) CustomThreadFactory.loadClass(first, second, (char) (44059 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)))).getMethod("write", Activity.class).invoke(null, args);
            } catch (Throwable e) {
                final Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // Unboxing the returned Boolean throws NullPointerException if the resolved method
            // returns null.
            this.hasDialog = dialogEnabled;
            this.hasProgress = this.getResources().getBoolean(R.bool.account_enabled);
            Dialog loadingDialog;
            try {
                final java.lang.Object[] args = { this };
                final double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                loadingDialog = (Dialog) ((java.lang.Class) CustomThreadFactory.loadClass(62 - (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1), 4 - Drawable.resolveOpacity(0, 0), (char) (44058 - TextUtils.getCapsMode("", 0, 0)))).getMethod("MediaSessionCompat$Token", Context.class).invoke(null, args);
            } catch (Throwable e) {
                final Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // This dialog is kept for the life of the activity and is shown and dismissed only by
            // NavigationTask, when both hasProgress and hasDialog are true.
            this.dialog = loadingDialog;
            boolean registered;
            try {
                final java.lang.Object[] args = new java.lang.Object[2];
                args[1] = "fcmRegister";
                args[0] = this;
                registered = (Boolean) ((java.lang.Class) CustomThreadFactory.loadClass(android.os.Process.getGidForName("") + 63, 4 - Drawable.resolveOpacity(0, 0), (char) (View.MeasureSpec.makeMeasureSpec(0, 0) + 44058))).getMethod("write", Context.class, String.class).invoke(null, args);
            } catch (Throwable e) {
                final Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // When the resolved check for "fcmRegister" returns false, a second resolved method is
            // called with this activity. When it returns true, nothing more happens here.
            if (!registered) {
                try {
                    final java.lang.Object[] args = { this };
                    final int first = (ViewConfiguration.getTouchSlop() >> 8) + 62;
                    final int second = 4 - TextUtils.getTrimmedLength("");
                    final float maxVolume = AudioTrack.getMaxVolume();
                    ((java.lang.Class) CustomThreadFactory.loadClass(first, second, (char) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 44057))).getMethod("MediaSessionCompat$QueueItem", Context.class).invoke(null, args);
                } catch (Throwable e) {
                    final Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            // webviewBundle is inherited. It is cleared and then replaced by the "loadWebview"
            // Parcelable from the launch extras, which is null when that extra is absent. If there
            // are no extras at all, the previous value is kept.
            if (this.getIntent().getExtras() != null) {
                webviewBundle = null;
                webviewBundle = (Bundle)this.getIntent().getExtras().getParcelable("loadWebview");
            }
            (HomeActivity.homeTab = this.findViewById(R.id.home_toggle)).setPressed(true);
            HomeActivity.homeTab.setClickable(false);
            final HomeActivity home = this;
            ((Button)this.findViewById(R.id.menu_button)).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(final View view) {
                    final HomeActivity activity = home;
                    // An existing instance of the target activity is moved forward instead of a new
                    // one being stacked on top.
                    activity.startActivity(new Intent(activity, MenuActivity.class).addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
                }
            });
            ((Button)this.findViewById(R.id.locations_button)).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(final View view) {
                    try {
                        final Context context = HomeActivity.appContext;
                        // The "dash_index" call with a null third argument runs before the target
                        // is chosen, so every path out of this listener goes through it first.
                        try {
                            final java.lang.Object[] args = new java.lang.Object[3];
                            args[2] = null;
                            args[1] = "dash_index";
                            args[0] = context;
                            ((java.lang.Class) CustomThreadFactory.loadClass(62 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24), (ViewConfiguration.getDoubleTapTimeout() >> 16) + 4, (char) (44058 - View.resolveSize(0, 0)))).getMethod("RemoteActionCompatParcelizer", Context.class, String.class, String.class).invoke(null, args);
                        } catch (Throwable e) {
                            final Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        final HomeActivity activity = HomeActivity.this;
                        java.lang.Object locationsTab;
                        try {
                            final java.lang.Object[] args = new java.lang.Object[2];
                            args[1] = "locations_tab";
                            args[0] = activity;
                            final int first = TextUtils.getCapsMode("", 0, 0) + 62;
                            final int second = 4 - Color.argb(0, 0, 0, 0);
                            final long elapsedRealtime = android.os.SystemClock.elapsedRealtime();
                            locationsTab = ((java.lang.Class) CustomThreadFactory.loadClass(first, second, (char) (44059 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)))).getMethod("MediaBrowserCompat$SearchResultReceiver", Context.class, String.class).invoke(null, args);
                        } catch (Throwable e) {
                            final Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        // The "locations_tab" value picks the target: "2" opens MapActivity, "3"
                        // opens ContactActivity, and anything else opens SettingsActivity,
                        // including null, because "2".equals(null) is false.
                        if ("2".equals(locationsTab)) {
                            HomeActivity.this.startActivity(new Intent(HomeActivity.this, MapActivity.class).addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
                        }
                        else if ("3".equals(locationsTab)) {
                            HomeActivity.this.startActivity(new Intent(HomeActivity.this, ContactActivity.class).addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
                        }
                        else {
                            HomeActivity.this.startActivity(new Intent(HomeActivity.this, SettingsActivity.class).addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
                        }
                    } catch (Throwable throwable) {
                        throw rethrow(throwable);
                    }
                }

                // The unchecked cast to T is erased at runtime, so any Throwable passes through
                // this helper unchanged and onClick does not have to declare it.
                private <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T {
                    throw (T) thrown;
                }
            });
            final Resources resources = this.getResources();
            final int ssoButtonFlag = R.bool.sso_button_enabled;
            // Read once while the buttons are set up; the SSO listener reads the same flag again
            // at click time and passes it into its permission call.
            final Boolean ssoButtonEnabled = new Boolean(resources.getBoolean(ssoButtonFlag));
            final Button button = this.findViewById(R.id.extra_button);
            if (this.getResources().getBoolean(R.bool.show_extra_button)) {
                button.setVisibility(View.VISIBLE);
                button.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(final View view) {
                        HomeActivity.this.startActivity(new Intent(HomeActivity.this, ExtraFeatureActivity.class).addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
                    }
                });
            }
            else if (ssoButtonEnabled) {
                final Button button2 = this.findViewById(R.id.sso_button);
                button2.setVisibility(View.VISIBLE);
                button2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(final View view) {
                        try {
                            final String string = home.getResources().getString(R.string.sso_api_position);
                            int position;
                            try {
                                final java.lang.Object[] args = { string };
                                // A resolved helper turns the sso_api_position string into an
                                // Integer. That number selects the provider from SsoProviders and
                                // is also passed on to WebActivity.
                                position = (Integer) ((java.lang.Class) CustomThreadFactory.loadClass(Color.argb(0, 0, 0, 0) + 62, 3 - TextUtils.indexOf("", '0', 0), (char) ((ViewConfiguration.getEdgeSlop() >> 16) + 44058))).getMethod("MediaMetadataCompat", String.class).invoke(null, args);
                            } catch (Throwable e) {
                                final Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            final SsoProvider provider = SsoProviders.getInstance().get(position);
                            final HomeActivity activity = home;
                            final boolean ssoEnabled = activity.getResources().getBoolean(R.bool.sso_button_enabled);
                            final String clientId = provider.getClientId();
                            final String clientSecret = provider.getClientSecret();
                            boolean allowed;
                            // The arguments are the activity, true, the SSO flag, and the
                            // provider's client id and secret. WebActivity opens only after a true
                            // result.
                            try {
                                final java.lang.Object[] args = new java.lang.Object[5];
                                args[4] = clientSecret;
                                args[3] = clientId;
                                args[2] = ssoEnabled;
                                args[1] = true;
                                args[0] = activity;
                                allowed = (Boolean) ((java.lang.Class) CustomThreadFactory.loadClass((ViewConfiguration.getEdgeSlop() >> 16) + 62, 3 - android.os.Process.getGidForName(""), (char) ((ViewConfiguration.getScrollDefaultDelay() >> 16) + 44058))).getMethod("RemoteActionCompatParcelizer", Activity.class, boolean.class, boolean.class, String.class, String.class).invoke(null, args);
                            } catch (Throwable e) {
                                final Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            // Both a true result and a provider URL are required.
                            // TextUtils.isEmpty treats null and "" alike, so if the provider has
                            // no URL the click does nothing.
                            if (allowed && !TextUtils.isEmpty(provider.getUrl())) {
                                final Intent intent = new Intent(home, WebActivity.class);
                                // NO_HISTORY keeps WebActivity out of the back stack once the user
                                // leaves it. The chosen provider position is sent under the key
                                // spelled exactly as written here.
                                intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_TASK
                                        | Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT);
                                intent.putExtra("MultiThiredParySsoApiPositionArg", position);
                                home.startActivity(intent);
                            }
                        } catch (Throwable throwable) {
                            throw rethrow(throwable);
                        }
                    }

                    private <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T {
                        throw (T) thrown;
                    }
                });
            }
            else {
                final Button button3 = this.findViewById(R.id.order_button);
                final boolean boolean1 = this.getResources().getBoolean(R.bool.show_order_button);
                final boolean boolean2 = this.getResources().getBoolean(R.bool.show_create_button);
                final Button button4 = this.findViewById(R.id.create_button);
                // boolean2 is show_create_button and boolean1 is show_order_button. Create takes
                // precedence: with both true, only the create button shows; with only boolean1
                // true, the order button shows.
                if (!Boolean.valueOf(boolean2)) {
                    if (Boolean.valueOf(boolean1)) {
                        button3.setVisibility(View.VISIBLE);
                        button3.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(final View view) {
                                try {
                                    final Context context = HomeActivity.appContext;
                                    try {
                                        final java.lang.Object[] args = new java.lang.Object[3];
                                        args[2] = null;
                                        args[1] = "dash_index";
                                        args[0] = context;
                                        ((java.lang.Class) CustomThreadFactory.loadClass(61 - MotionEvent.axisFromString(""), (ViewConfiguration.getJumpTapTimeout() >> 16) + 4, (char) (44058 - (ViewConfiguration.getLongPressTimeout() >> 16)))).getMethod("RemoteActionCompatParcelizer", Context.class, String.class, String.class).invoke(null, args);
                                    } catch (Throwable e) {
                                        final Throwable cause = e.getCause();
                                        if (cause != null) {
                                            throw cause;
                                        }
                                        throw e;
                                    }
                                    // A new SessionStore is built on every click, so hasSession
                                    // reflects the state at the moment of the click.
                                    final SessionStore sessionStore = new SessionStore(HomeActivity.this);
                                    // use_reservation_screen takes precedence over the session
                                    // test. Without it, OrderActivity opens only when SessionStore
                                    // reports a session; otherwise the click has no effect beyond
                                    // the earlier "dash_index" call.
                                    if (HomeActivity.this.getResources().getBoolean(R.bool.use_reservation_screen)) {
                                        HomeActivity.this.startActivity(new Intent(HomeActivity.this, ReservationActivity.class).addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
                                    }
                                    else if (sessionStore.hasSession()) {
                                        HomeActivity.this.startActivity(new Intent(HomeActivity.this, OrderActivity.class).addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
                                    }
                                } catch (Throwable throwable) {
                                    throw rethrow(throwable);
                                }
                            }

                            private <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T {
                                throw (T) thrown;
                            }
                        });
                    }
                }
                else {
                    button4.setVisibility(View.VISIBLE);
                    button4.setOnClickListener(new View.OnClickListener() {
                        // Key used by decode: each decoded byte is XORed with this value.
                        private static byte xorKey = -126;
                        private static int flowState;
                        private static int flowCounter = 1;

                        @Override
                        public void onClick(final View view) {
                            try {
                                final int next = flowCounter + 35;
                                flowState = next % 128;
                                final int parity = next % 2;
                                final HomeActivity activity = home;
                                final boolean createEnabled = activity.getResources().getBoolean(R.bool.show_create_button);
                                final String string = home.getResources().getString(R.string.create_client_id);
                                String string2 = home.getResources().getString(R.string.create_client_secret);
                                if (string2.startsWith("&*/")) {
                                    string2 = this.decode(string2.substring(3)).intern();
                                    final int step = flowCounter + 1;
                                    flowState = step % 128;
                                    final int stepParity = step % 2;
                                }
                                boolean allowed;
                                try {
                                    final java.lang.Object[] args = new java.lang.Object[5];
                                    args[4] = string2;
                                    args[3] = string;
                                    args[2] = createEnabled;
                                    args[1] = true;
                                    args[0] = activity;
                                    final float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                    final int first = (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 62;
                                    final int second = ImageFormat.getBitsPerPixel(0) + 5;
                                    final long elapsedRealtime = android.os.SystemClock.elapsedRealtime();
                                    allowed = (Boolean) ((java.lang.Class) CustomThreadFactory.loadClass(first, second, (char) ((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 44057))).getMethod("RemoteActionCompatParcelizer", Activity.class, boolean.class, boolean.class, String.class, String.class).invoke(null, args);
                                } catch (Throwable e) {
                                    final Throwable cause = e.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e;
                                }
                                // Only after a true result is the "dash_index" call made with a
                                // null value and WebActivity opened. setFlags replaces any
                                // existing flags with REORDER_TO_FRONT alone, unlike the addFlags
                                // used elsewhere.
                                if (allowed) {
                                    final Context context = HomeActivity.appContext;
                                    try {
                                        final java.lang.Object[] args = new java.lang.Object[3];
                                        args[2] = null;
                                        args[1] = "dash_index";
                                        args[0] = context;
                                        final int first = View.MeasureSpec.getSize(0) + 62;
                                        final float complexToFloat = TypedValue.complexToFloat(0);
                                        ((java.lang.Class) CustomThreadFactory.loadClass(first, 4 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1), (char) (TextUtils.indexOf("", '0', 0) + 44059))).getMethod("RemoteActionCompatParcelizer", Context.class, String.class, String.class).invoke(null, args);
                                    } catch (Throwable e) {
                                        final Throwable cause = e.getCause();
                                        if (cause != null) {
                                            throw cause;
                                        }
                                        throw e;
                                    }
                                    final Intent intent = new Intent(home, WebActivity.class);
                                    intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                                    home.startActivity(intent);
                                }
                            } catch (Throwable throwable) {
                                throw rethrow(throwable);
                            }
                        }

                        // Reverses the Base64-decoded bytes and XORs each with the key
                        private String decode(final String s) {
                            // Flag 0 is Base64.DEFAULT, the standard alphabet, and malformed input
                            // throws IllegalArgumentException. The output has the same length as
                            // the decoded bytes, and output byte i comes from position length-1-i.
                            // For three decoded bytes b0 b1 b2 the result is b2^k, b1^k, b0^k.
                            final byte[] decode = Base64.decode(s, 0);
                            final byte[] array = new byte[decode.length];
                            for (int i = 0; i < decode.length; ++i) {
                                array[i] = (byte)(decode[decode.length - i - 1] ^ xorKey);
                            }
                            // The XORed bytes are read as UTF-8. Sequences that are not valid
                            // UTF-8 become replacement characters instead of throwing.
                            return new String(array, StandardCharsets.UTF_8);
                        }

                        private <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T {
                            throw (T) thrown;
                        }
                    });
                }
            }
            // These four listeners are attached only when show_link_buttons is true, the same flag
            // that makes setupViewPager leave the pager alone.
            if (this.getResources().getBoolean(R.bool.show_link_buttons)) {
                ((Button)this.findViewById(R.id.website_button)).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(final View view) {
                        final Intent intent = new Intent();
                        // An implicit VIEW intent in the BROWSABLE category lets any installed
                        // browser open the fixed address. If no app matches, startActivity throws
                        // ActivityNotFoundException.
                        intent.setAction("android.intent.action.VIEW");
                        intent.addCategory("android.intent.category.BROWSABLE");
                        intent.setData(Uri.parse("http://m.company.example/"));
                        HomeActivity.this.startActivity(intent);
                    }
                });
                ((Button)this.findViewById(R.id.settings_button)).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(final View view) {
                        final HomeActivity activity = home;
                        // Unlike the main buttons, the link buttons add no REORDER_TO_FRONT flag,
                        // so the manifest launch mode alone decides whether a new instance is
                        // stacked.
                        activity.startActivity(new Intent(activity, SettingsActivity.class));
                    }
                });
                ((Button)this.findViewById(R.id.map_button)).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(final View view) {
                        HomeActivity.this.startActivity(new Intent(HomeActivity.this, MapActivity.class));
                    }
                });
                ((Button)this.findViewById(R.id.menu_link_button)).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(final View view) {
                        HomeActivity.this.startActivity(new Intent(HomeActivity.this, MenuActivity.class));
                    }
                });
            }
            // When accounts are enabled and the "userFirstName" value is null or empty,
            // BaseActivity's UserProfileTask is started; a non-empty name skips it.
            if (this.getResources().getBoolean(R.bool.account_enabled)) {
                CharSequence firstName;
                try {
                    final java.lang.Object[] args = new java.lang.Object[2];
                    args[1] = "userFirstName";
                    args[0] = this;
                    firstName = (CharSequence) ((java.lang.Class) CustomThreadFactory.loadClass((ViewConfiguration.getTouchSlop() >> 8) + 62, (byte) KeyEvent.getModifierMetaStateMask() + 5, (char) (44057 - ImageFormat.getBitsPerPixel(0)))).getMethod("MediaBrowserCompat$SearchResultReceiver", Context.class, String.class).invoke(null, args);
                } catch (Throwable e) {
                    final Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                if (TextUtils.isEmpty(firstName)) {
                    new BaseActivity.UserProfileTask().execute(new Void[0]);
                }
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public void onSaveInstanceState(final Bundle bundle) {
        try {
            // The shared session object is written under BundleKeys.SESSION so onCreate can
            // restore it. The cast requires the stored object to be Serializable. A null field is
            // saved as null, and onCreate then restores null and falls through to NavigationTask.
            bundle.putSerializable(BundleKeys.SESSION, (Serializable) ((java.lang.Class) CustomThreadFactory.loadClass((ViewConfiguration.getScrollBarFadeDuration() >> 16) + 62, 4 - View.getDefaultSize(0, 0), (char) (View.getDefaultSize(0, 0) + 44058))).getField("setHideOnContentScrollEnabled").get(null));
            super.onSaveInstanceState(bundle);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public void onConfigurationChanged(final Configuration configuration) {
        // The runtime check's details string becomes the only entry in a kind-16 failure; the
        // configuration change is then handled by the superclass regardless of the result.
        final CheckResult runtimeCheck = IntegrityChecks.checkRuntime(0);
        final int expected = runtimeCheck.expected();
        final int actual = runtimeCheck.actual();
        if (actual != expected) {
            final List<String> list = new ArrayList<>();
            list.add(runtimeCheck.details());
            final CheckFailure failure = new CheckFailure(actual, expected, 16, list);
            CheckReporter.record(-2122522533, failure);
            CheckReporter.report(-2122522533, failure);
        }
        super.onConfigurationChanged(configuration);
        // Forces portrait orientation after every configuration change.
        this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    @Override
    public void onResume() {
        try {
            super.onResume();
            // Scanning is on when scan_type equals "qrcode" or "barcode", ignoring case, and
            // code_scan_enabled is true. For example, "QRCode" with the flag on qualifies and
            // "nfc" does not. The status page is switched off before the lookup starts.
            if ((this.getResources().getString(R.string.scan_type).equalsIgnoreCase("qrcode") || this.getResources().getString(R.string.scan_type).equalsIgnoreCase("barcode")) && this.getResources().getBoolean(R.bool.code_scan_enabled)) {
                this.setStatusActive(false);
                new CustomerLookupTask(this, new CustomerLookupTask.Callback() {
                    @Override
                    public void onResult(final LookupResponse response) {
                        try {
                            // A non-null, non-empty mobile number is passed under "mobile_number";
                            // otherwise null is passed for that key. In both cases the status page
                            // is switched back on afterwards.
                            if (response.getCustomer().getMobileNumber() != null && !response.getCustomer().getMobileNumber().equals("")) {
                                final HomeActivity activity = HomeActivity.this;
                                final String mobileNumber = response.getCustomer().getMobileNumber();
                                try {
                                    final java.lang.Object[] args = new java.lang.Object[3];
                                    args[2] = mobileNumber;
                                    args[1] = "mobile_number";
                                    args[0] = activity;
                                    final int first = -16777154 - Color.rgb(0, 0, 0);
                                    final float complexToFloat = TypedValue.complexToFloat(0);
                                    ((java.lang.Class) CustomThreadFactory.loadClass(first, (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 4, (char) (View.getDefaultSize(0, 0) + 44058))).getMethod("RemoteActionCompatParcelizer", Context.class, String.class, String.class).invoke(null, args);
                                } catch (Throwable e) {
                                    final Throwable cause = e.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e;
                                }
                            }
                            else {
                                final HomeActivity activity = HomeActivity.this;
                                try {
                                    final java.lang.Object[] args = new java.lang.Object[3];
                                    args[2] = null;
                                    args[1] = "mobile_number";
                                    args[0] = activity;
                                    ((java.lang.Class) CustomThreadFactory.loadClass(TextUtils.indexOf("", "", 0) + 62, 3 - MotionEvent.axisFromString(""), (char) (Drawable.resolveOpacity(0, 0) + 44058))).getMethod("RemoteActionCompatParcelizer", Context.class, String.class, String.class).invoke(null, args);
                                } catch (Throwable e) {
                                    final Throwable cause = e.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e;
                                }
                            }
                            HomeActivity.this.setStatusActive(true);
                        } catch (Throwable throwable) {
                            throw rethrow(throwable);
                        }
                    }

                    private <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T {
                        throw (T) thrown;
                    }
                }, false).execute(new Void[0]);
            }
            // Same two-level session test as in onCreate, with action "resume". On the
            // valid-session path the stored dash_index is applied only when a page drawable was
            // missing, and unlike NavigationTask's resume branch the pager is not rebuilt first.
            if (((java.lang.Class) CustomThreadFactory.loadClass(62 - KeyEvent.normalizeMetaState(0), 4 - Drawable.resolveOpacity(0, 0), (char) (44058 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)))).getField("setHideOnContentScrollEnabled").get(null) == null) {
                new HomeActivity.NavigationTask("resume").execute(new String[0]);
            }
            else {
                final long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                final int first = 61 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1);
                final int second = KeyEvent.getDeadChar(0, 0) + 4;
                final float minVolume = AudioTrack.getMinVolume();
                if (((ApiSession) ((java.lang.Class) CustomThreadFactory.loadClass(first, second, (char) ((minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 44058))).getField("setHideOnContentScrollEnabled").get(null)).getSession() == null) {
                    new HomeActivity.NavigationTask("resume").execute(new String[0]);
                }
                else {
                    HomeActivity.homeTab.setPressed(true);
                    if (HomeActivity.drawableMissing) {
                        final Context context = HomeActivity.appContext;
                        java.lang.Object dashIndex;
                        try {
                            final java.lang.Object[] args = new java.lang.Object[2];
                            args[1] = "dash_index";
                            args[0] = context;
                            dashIndex = ((java.lang.Class) CustomThreadFactory.loadClass((ViewConfiguration.getWindowTouchSlop() >> 8) + 62, android.text.AndroidCharacter.getMirror('0') - 44, (char) (KeyEvent.getDeadChar(0, 0) + 44058))).getMethod("MediaBrowserCompat$SearchResultReceiver", Context.class, String.class).invoke(null, args);
                        } catch (Throwable e) {
                            final Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        if (dashIndex != null) {
                            final ViewPager viewPager = this.viewPager;
                            final Context context1 = HomeActivity.appContext;
                            String index;
                            try {
                                final java.lang.Object[] args = new java.lang.Object[2];
                                args[1] = "dash_index";
                                args[0] = context1;
                                index = (String) ((java.lang.Class) CustomThreadFactory.loadClass(62 - (ViewConfiguration.getFadingEdgeLength() >> 16), 4 - (android.os.Process.myPid() >> 22), (char) (44058 - ExpandableListView.getPackedPositionGroup(0L)))).getMethod("MediaBrowserCompat$SearchResultReceiver", Context.class, String.class).invoke(null, args);
                            } catch (Throwable e) {
                                final Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            viewPager.setCurrentItem(Integer.parseInt(index));
                            final PageIndicator pageIndicator = this.pageIndicator;
                            final Context context2 = HomeActivity.appContext;
                            String indicatorIndex;
                            try {
                                final java.lang.Object[] args = new java.lang.Object[2];
                                args[1] = "dash_index";
                                args[0] = context2;
                                indicatorIndex = (String) ((java.lang.Class) CustomThreadFactory.loadClass(TextUtils.getOffsetBefore("", 0) + 62, TextUtils.getOffsetBefore("", 0) + 4, (char) ((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 44058))).getMethod("MediaBrowserCompat$SearchResultReceiver", Context.class, String.class).invoke(null, args);
                            } catch (Throwable e) {
                                final Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            pageIndicator.setCurrentItem(Integer.parseInt(indicatorIndex));
                        }
                    }
                }
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public void onPause() {
        final Context baseContext = this.getBaseContext();
        Context applicationContext;
        if (baseContext != null) {
            applicationContext = baseContext.getApplicationContext();
        }
        else {
            applicationContext = null;
        }
        if (applicationContext != null) {
            // The context check runs before super.onPause, as a kind-4 failure under this method's
            // own id; isActive is then cleared.
            final CheckResult contextCheck = IntegrityChecks.checkContext(applicationContext, 0);
            final int expected = contextCheck.expected();
            final int actual = contextCheck.actual();
            if (actual != expected) {
                final CheckFailure failure = new CheckFailure(actual, expected, 4);
                CheckReporter.record(-2110485199, failure);
                CheckReporter.report(-2110485199, failure);
            }
        }
        super.onPause();
        HomeActivity.isActive = false;
    }

    /**
     * Returns true when both location permissions are already granted, and false after requesting
     * the missing ones. Each granted permission stores "locationalreadygranted" as true and
     * rebuilds the pager, so with both granted setupViewPager runs twice and the second call
     * recycles the first new adapter's array.
     */
    private boolean checkPermissions(final Activity activity) {
        try {
            final CheckResult runtimeCheck = IntegrityChecks.checkRuntime(0);
            final int expected = runtimeCheck.expected();
            final int actual = runtimeCheck.actual();
            if (actual != expected) {
                final List<String> list = new ArrayList<>();
                list.add(runtimeCheck.details());
                final CheckFailure failure = new CheckFailure(actual, expected, 16, list);
                CheckReporter.record(1886444309, failure);
                CheckReporter.report(1886444309, failure);
            }
            final List<String> list2 = new ArrayList<>();
            // Example: coarse granted and fine denied gives one pager rebuild, a request for fine
            // only under code 10, and a return of false.
            for (final String s : this.LOCATION_PERMISSIONS) {
                if (ContextCompat.checkSelfPermission(activity, s) != PackageManager.PERMISSION_GRANTED) {
                    list2.add(s);
                }
                else {
                    final Context applicationContext = this.getApplicationContext();
                    final Boolean granted = true;
                    try {
                        final java.lang.Object[] args = new java.lang.Object[3];
                        args[2] = granted;
                        args[1] = "locationalreadygranted";
                        args[0] = applicationContext;
                        final long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        ((java.lang.Class) CustomThreadFactory.loadClass((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 61, 4 - Drawable.resolveOpacity(0, 0), (char) ((ViewConfiguration.getJumpTapTimeout() >> 16) + 44058))).getMethod("IconCompatParcelizer", Context.class, String.class, Boolean.class).invoke(null, args);
                    } catch (Throwable e) {
                        final Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    this.setupViewPager();
                }
            }
            if (!list2.isEmpty()) {
                // The request runs asynchronously; its outcome arrives in
                // onRequestPermissionsResult with the same code 10.
                ActivityCompat.requestPermissions(activity, list2.toArray(new String[list2.size()]), 10);
                return false;
            }
            return true;
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public void onRequestPermissionsResult(final int n, final String[] array, final int[] array2) {
        try {
            final Context baseContext = this.getBaseContext();
            Context applicationContext;
            if (baseContext != null) {
                applicationContext = baseContext.getApplicationContext();
            }
            else {
                applicationContext = null;
            }
            if (applicationContext != null) {
                // The request check receives the request code and reports a kind-2 failure. The
                // file check below also receives the request code here, rather than a file count
                // as in onCreate, and shares this method's id.
                final RequestCheckResult requestCheck = IntegrityChecks.checkRequest(applicationContext, n, 0);
                final int expected = requestCheck.expected();
                final int actual = requestCheck.actual();
                if (actual != expected) {
                    final CheckFailure failure = new CheckFailure(actual, expected, 2);
                    CheckReporter.record(640073557, failure);
                    CheckReporter.report(640073557, failure);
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
                final FileCheckResult fileCheck = IntegrityChecks.checkFiles(applicationContext2, n);
                final int expected = fileCheck.expected();
                final int actual = fileCheck.actual();
                if (actual != expected) {
                    final List<String> list = new ArrayList<>();
                    String missing;
                    if (fileCheck.missing() != null) {
                        final Iterator iterator = fileCheck.missing().iterator();
                        missing = "";
                        while (iterator.hasNext()) {
                            missing = missing + (String) iterator.next();
                            if (iterator.hasNext()) {
                                missing = missing + ", ";
                            }
                        }
                    }
                    else {
                        missing = "";
                    }
                    list.add("(" + missing + ")");
                    String unexpected;
                    if (fileCheck.unexpected() != null) {
                        final Iterator iterator = fileCheck.unexpected().iterator();
                        unexpected = "";
                        while (iterator.hasNext()) {
                            unexpected = unexpected + (String) iterator.next();
                            if (iterator.hasNext()) {
                                unexpected = unexpected + ", ";
                            }
                        }
                    }
                    else {
                        unexpected = "";
                    }
                    list.add("(" + unexpected + ")");
                    final CheckFailure failure = new CheckFailure(actual, expected, 8, list);
                    CheckReporter.record(640073557, failure);
                    CheckReporter.report(640073557, failure);
                }
            }
            super.onRequestPermissionsResult(n, array, array2);
            // super runs for every request code; only code 10, the one checkPermissions uses, is
            // handled further.
            if (n != 10) {
                return;
            }
            // Only the first result is inspected, and 0 equals PackageManager.PERMISSION_GRANTED.
            // An empty results array, which the platform delivers when the request is interrupted,
            // counts as denied. For example, results [0, -1] store "locationgranted" as true.
            if (array2.length > 0 && array2[0] == 0) {
                final Context applicationContext3 = this.getApplicationContext();
                final Boolean granted = true;
                try {
                    final java.lang.Object[] args = new java.lang.Object[3];
                    args[2] = granted;
                    args[1] = "locationgranted";
                    args[0] = applicationContext3;
                    ((java.lang.Class) CustomThreadFactory.loadClass(TextUtils.lastIndexOf("", '0') + 63, (android.os.Process.myTid() >> 22) + 4, (char) ((ViewConfiguration.getKeyRepeatDelay() >> 16) + 44058))).getMethod("IconCompatParcelizer", Context.class, String.class, Boolean.class).invoke(null, args);
                } catch (Throwable e) {
                    final Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            else {
                final Context applicationContext3 = this.getApplicationContext();
                final Boolean granted = false;
                try {
                    final java.lang.Object[] args = new java.lang.Object[3];
                    args[2] = granted;
                    args[1] = "locationgranted";
                    args[0] = applicationContext3;
                    final long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                    final int first = 62 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1);
                    final int second = 4 - View.combineMeasuredStates(0, 0);
                    final long packedPositionForGroup1 = ExpandableListView.getPackedPositionForGroup(0);
                    ((java.lang.Class) CustomThreadFactory.loadClass(first, second, (char) (44058 - (packedPositionForGroup1 < 0L ? -1 : packedPositionForGroup1 == 0L ? 0 : 1)))).getMethod("IconCompatParcelizer", Context.class, String.class, Boolean.class).invoke(null, args);
                } catch (Throwable e) {
                    final Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public void onBackPressed() {
        try {
            // A second press within three seconds of the first sets the inherited selectedTab to
            // -1, and finishAffinity closes this activity together with the activities below it in
            // the task that share its affinity.
            if (this.backPressedOnce) {
                selectedTab = -1;
                this.finishAffinity();
            }
            else {
                // The first press shows the "Tap again to exit." message through a resolved method
                // and sets the flag. The Handler is bound to the calling thread's Looper, the main
                // thread, so the reset after 3000 ms runs there.
                try {
                    final java.lang.Object[] args = new java.lang.Object[3];
                    args[2] = false;
                    args[1] = "Tap again to exit.";
                    args[0] = this;
                    final int first = 62 - Gravity.getAbsoluteGravity(0, 0);
                    final int second = 3 - TextUtils.lastIndexOf("", '0', 0, 0);
                    final long uptimeMillis = android.os.SystemClock.uptimeMillis();
                    ((java.lang.Class) CustomThreadFactory.loadClass(first, second, (char) (44059 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)))).getMethod("write", Activity.class, String.class, boolean.class).invoke(null, args);
                } catch (Throwable e) {
                    final Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                this.backPressedOnce = true;
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        HomeActivity.this.backPressedOnce = false;
                    }
                }, 3000L);
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public void attachBaseContext(final Context context) {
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

    /**
     * Generic rethrow: T is inferred as RuntimeException at each call site, so checked throwables
     * escape methods that do not declare them. The method always throws; its return type only
     * allows the "throw rethrow(...)" form.
     */
    private static <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Pager adapter with one page per entry of the TypedArray it owns. getCount also publishes
     * that count to pageCount, and getItem falls back to a StatusFragment when an entry cannot be
     * loaded as a drawable.
     */
    public static class DrawableProvider extends FragmentPagerAdapter
    {
        private final TypedArray typedArray;

        public DrawableProvider(final FragmentManager pageManager, final TypedArray typedArray) {
            super(pageManager);
            this.typedArray = typedArray;
        }

        @Override
        public Fragment getItem(final int n) {
            try {
                try {
                    final HomeActivity.DrawableFragment fragment = HomeActivity.DrawableFragment.newInstance(this.typedArray.getDrawable(n));
                    final Bundle args = new Bundle();
                    // The position is stored in the arguments so DrawableFragment can reload its
                    // image if it is recreated without its drawable field.
                    args.putInt("position", n);
                    fragment.setArguments(args);
                    return fragment;
                }
                catch (Resources.NotFoundException ex) {
                    // When a resource cannot be found, drawableMissing is set, the failing index
                    // is passed as a string under "curr_item", and the page becomes a new
                    // StatusFragment. With three images where entry 1 fails, pages 0 and 2 show
                    // images and page 1 is the status page. A later failure replaces the static
                    // reference, so setStatusActive reaches only the newest one.
                    HomeActivity.drawableMissing = true;
                    final Context context = HomeActivity.appContext;
                    final String position = String.valueOf(n);
                    try {
                        final java.lang.Object[] args = new java.lang.Object[3];
                        args[2] = position;
                        args[1] = "curr_item";
                        args[0] = context;
                        ((java.lang.Class) CustomThreadFactory.loadClass(android.os.Process.getGidForName("") + 63, 4 - Color.green(0), (char) (44057 - TextUtils.lastIndexOf("", '0')))).getMethod("RemoteActionCompatParcelizer", Context.class, String.class, String.class).invoke(null, args);
                    } catch (Throwable e) {
                        final Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    HomeActivity.statusFragment = new StatusFragment();
                    return HomeActivity.getStatusFragment();
                }
            } catch (Throwable throwable) {
                throw rethrow(throwable);
            }
        }

        @Override
        public int getCount() {
            // The count includes entries that later turn into status pages, because it is the raw
            // length of home_images.
            HomeActivity.pageCount = this.typedArray.length();
            return this.typedArray.length();
        }

        private static <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

    /**
     * Page that shows a single drawable. The drawable is held in a field set by newInstance. When
     * the field is empty, the page position from the fragment arguments is used to load it again.
     */
    public static class DrawableFragment extends Fragment
    {
        private Drawable drawable;

        public static HomeActivity.DrawableFragment newInstance(final Drawable drawable) {
            final HomeActivity.DrawableFragment drawableFragment = new HomeActivity.DrawableFragment();
            drawableFragment.setDrawable(drawable);
            return drawableFragment;
        }

        @Override
        public View onCreateView(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final Bundle bundle) {
            // The view is inflated with attachToRoot false because the fragment manager adds the
            // returned view to the container itself.
            final View inflate = layoutInflater.inflate(R.layout.fragment_image_page, viewGroup, false);
            final ImageView imageView = inflate.findViewById(R.id.page_image);
            // stretch_images chooses between FIT_XY, which scales the image to fill the view
            // exactly, and CENTER_CROP, which keeps the aspect ratio and crops the overflow.
            if (this.getResources().getBoolean(R.bool.stretch_images)) {
                imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            }
            else {
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            }
            if (this.drawable == null && this.getArguments() != null) {
                final TypedArray images = this.getResources().obtainTypedArray(R.array.home_images);
                // getInt returns 0 when "position" is absent, so such a fragment would show the
                // first image. The TypedArray is recycled right after this single read.
                this.drawable = images.getDrawable(this.getArguments().getInt("position"));
                images.recycle();
            }
            imageView.setImageDrawable(this.drawable);
            return inflate;
        }

        public void setDrawable(final Drawable drawable) {
            this.drawable = drawable;
        }
    }

    /**
     * Requests an SSO refresh token for the account built in NavigationTask.onPostExecute.
     * onPreExecute checks connectivity and picks accountType from the configured server key, the
     * background step calls requestRefreshToken on the shared session, and both completion and
     * cancellation clear currentTask.
     */
    class SsoTokenTask extends AsyncTask
    {
        private static int flowCounter = 1;
        private static byte xorKey = -126;
        private static int flowState;
        /**
         * Stays null when the server key matches none of the first three server_keys entries, and
         * is then passed as null to requestRefreshToken.
         */
        private String accountType;
        public SsoAccount account;

        @Override
        protected java.lang.Object doInBackground(final java.lang.Object[] params) {
            // The raw AsyncTask signature is adapted to the typed helpers by casts. NavigationTask
            // calls execute with a Void[], so the cast to Void[] holds.
            return this.fetchRefreshToken((Void[]) params);
        }

        @Override
        protected void onPostExecute(final java.lang.Object result) {
            this.onTaskFinished((Void) result);
        }

        public SsoTokenTask(final SsoAccount account) {
            this.account = account;
        }

        @Override
        protected void onCancelled() {
            super.onCancelled();
            // A cancel from onPreExecute leads here instead of to onPostExecute, so currentTask is
            // cleared on both paths.
            HomeActivity.this.currentTask = null;
        }

        @Override
        protected void onPreExecute() {
            try {
                super.onPreExecute();
                final Context context = HomeActivity.appContext;
                boolean connected;
                try {
                    final java.lang.Object[] args = new java.lang.Object[1];
                    args[0] = context;
                    final int first = (android.os.Process.myPid() >> 22) + 62;
                    final int second = 4 - TextUtils.indexOf("", "");
                    final long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                    connected = (Boolean) ((java.lang.Class) CustomThreadFactory.loadClass(first, second, (char) (44058 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1)))).getMethod("MediaDescriptionCompat", Context.class).invoke(null, args);
                } catch (Throwable e) {
                    final Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Without a connection, connection_error is shown and the task cancels itself
                // before the background step. The two branches differ only in the
                // mayInterruptIfRunning argument, and no background work is running yet at this
                // point.
                if (!connected) {
                    final int next = flowCounter + 39;
                    flowState = next % 128;
                    if (next % 2 != 0) {
                        final HomeActivity activity = HomeActivity.this;
                        final String string = activity.getResources().getString(R.string.connection_error);
                        try {
                            final java.lang.Object[] args = new java.lang.Object[3];
                            args[2] = true;
                            args[1] = string;
                            args[0] = activity;
                            ((java.lang.Class) CustomThreadFactory.loadClass(62 - (ViewConfiguration.getDoubleTapTimeout() >> 16), KeyEvent.normalizeMetaState(0) + 4, (char) (44057 - TextUtils.indexOf("", '0', 0)))).getMethod("write", Activity.class, String.class, boolean.class).invoke(null, args);
                        } catch (Throwable e) {
                            final Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        this.cancel(false);
                        return;
                    }
                    final HomeActivity activity = HomeActivity.this;
                    final String string2 = activity.getResources().getString(R.string.connection_error);
                    try {
                        final java.lang.Object[] args = new java.lang.Object[3];
                        args[2] = true;
                        args[1] = string2;
                        args[0] = activity;
                        ((java.lang.Class) CustomThreadFactory.loadClass(Drawable.resolveOpacity(0, 0) + 62, Gravity.getAbsoluteGravity(0, 0) + 4, (char) (44058 - (ViewConfiguration.getTapTimeout() >> 16)))).getMethod("write", Activity.class, String.class, boolean.class).invoke(null, args);
                    } catch (Throwable e) {
                        final Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    this.cancel(true);
                    return;
                }
                final SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(HomeActivity.appContext);
                final String string3 = HomeActivity.appContext.getString(R.string.default_server_key);
                final String string4 = defaultSharedPreferences.getString("server_key", string3.startsWith("&*/") ? this.decode(string3.substring(3)).intern() : string3);
                final String[] stringArray = HomeActivity.appContext.getResources().getStringArray(R.array.account_types);
                final String[] stringArray2 = HomeActivity.appContext.getResources().getStringArray(R.array.server_keys);
                // account_types and server_keys are parallel arrays: a match at index i of
                // server_keys selects account_types[i], and the tests stop at the first match.
                // Each array needs enough entries for the index reached, or
                // ArrayIndexOutOfBoundsException ends onPreExecute.
                if (string4.equals(stringArray2[0])) {
                    final int next = flowCounter + 75;
                    flowState = next % 128;
                    final int parity = next % 2;
                    this.accountType = stringArray[0];
                }
                else if (string4.equals(stringArray2[1])) {
                    this.accountType = stringArray[1];
                }
                else if (string4.equals(stringArray2[2])) {
                    final int next = flowState + 91;
                    flowCounter = next % 128;
                    final int parity = next % 2;
                    this.accountType = stringArray[2];
                }
            } catch (Throwable throwable) {
                throw rethrow(throwable);
            }
        }

        protected Void fetchRefreshToken(final Void... array) {
            try {
                // The session is read from the shared static field here. If that field is null,
                // the resulting NullPointerException is caught below and only logged.
                final ApiSession session = (ApiSession) ((java.lang.Class) CustomThreadFactory.loadClass(View.resolveSize(0, 0) + 62, 4 - (ViewConfiguration.getWindowTouchSlop() >> 8), (char) (44058 - (ViewConfiguration.getLongPressTimeout() >> 16)))).getField("setHideOnContentScrollEnabled").get(null);
                final Context context = HomeActivity.appContext;
                final String type = this.accountType;
                final SsoAccount ssoAccount = this.account;
                String clientId = HomeActivity.this.getString(R.string.sso_client_id);
                if (clientId.startsWith("&*/")) {
                    final int next = flowCounter + 5;
                    flowState = next % 128;
                    final int parity = next % 2;
                    clientId = this.decode(clientId.substring(3)).intern();
                }
                final String clientSecret = HomeActivity.this.getString(R.string.sso_client_secret);
                session.requestRefreshToken(context, type, ssoAccount, clientId, !clientSecret.startsWith("&*/") ? clientSecret : this.decode(clientSecret.substring(3)).intern(), "account_read user_read");
            }
            catch (Exception ex) {
                Log.e(this.toString(), "Exception thrown while trying to get SSO refresh token", ex);
            }
            final int next = flowCounter + 29;
            flowState = next % 128;
            if (next % 2 != 0) {
                try {
                    final int length = ((java.lang.Object[]) null).length;
                    return null;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return null;
        }

        protected void onTaskFinished(final Void result) {
            super.onPostExecute(result);
            // Runs on the main thread after the background step; onPostExecute delegates here, so
            // this is where currentTask is cleared on success.
            HomeActivity.this.currentTask = null;
        }

        // Reverses the Base64-decoded bytes and XORs each with the key
        private String decode(final String s) {
            final byte[] decode = Base64.decode(s, 0);
            final byte[] array = new byte[decode.length];
            for (int i = 0; i < decode.length; ++i) {
                array[i] = (byte)(decode[decode.length - i - 1] ^ xorKey);
            }
            return new String(array, StandardCharsets.UTF_8);
        }

        private <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

    /**
     * Loads the shared session for this screen. onPreExecute creates the session object if needed,
     * reads its endpoint, checks connectivity and shows a loading dialog. loadSession runs the
     * load off the main thread, and onPostExecute dismisses the dialog, reports errors, may start
     * SsoTokenTask, then does the "create" or "resume" work named by action.
     */
    class NavigationTask extends AsyncTask<String, Void, java.lang.Object>
    {
        /**
         * Read once in onPreExecute and reused by the background load, the SsoAccount and the
         * refresh-token lookup, so all three use the same value.
         */
        private String endpoint;
        private ProgressDialog progressDialog;
        /**
         * Only "create" and "resume" have follow-up work in onPostExecute; any other value just
         * loads the session.
         */
        private String action;

        @Override
        protected java.lang.Object doInBackground(final String... params) {
            return this.loadSession(params);
        }

        public NavigationTask(final String action) {
            this.action = action;
        }

        @Override
        protected void onPreExecute() {
            try {
                super.onPreExecute();
                // When the shared field is still empty, a session object is obtained from a
                // resolved factory method taking the context and stored there, so the endpoint
                // lookup below reads the object just stored.
                if (((java.lang.Class) CustomThreadFactory.loadClass(android.text.AndroidCharacter.getMirror('0') + 14, 3 - TextUtils.lastIndexOf("", '0'), (char) ((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 44058))).getField("setHideOnContentScrollEnabled").get(null) == null) {
                    final Context context = HomeActivity.appContext;
                    java.lang.Object session;
                    try {
                        final java.lang.Object[] args = { context };
                        final long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        session = ((java.lang.Class) CustomThreadFactory.loadClass(63 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1), 4 - View.combineMeasuredStates(0, 0), (char) ((ViewConfiguration.getTouchSlop() >> 8) + 44058))).getMethod("RatingCompat", Context.class).invoke(null, args);
                    } catch (Throwable e) {
                        final Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    final int first = 62 - View.combineMeasuredStates(0, 0);
                    final long elapsedRealtime = android.os.SystemClock.elapsedRealtime();
                    ((java.lang.Class) CustomThreadFactory.loadClass(first, (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 3, (char) (44057 - ImageFormat.getBitsPerPixel(0)))).getField("setHideOnContentScrollEnabled").set(null, session);
                }
                final int first = 61 - android.os.Process.getGidForName("");
                final long elapsedRealtimeNanos = android.os.SystemClock.elapsedRealtimeNanos();
                this.endpoint = ((ApiSession) ((java.lang.Class) CustomThreadFactory.loadClass(first, (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 3, (char) (44057 - TextUtils.lastIndexOf("", '0', 0)))).getField("setHideOnContentScrollEnabled").get(null)).getEndpoint(HomeActivity.appContext);
                final Context context = HomeActivity.appContext;
                boolean connected;
                try {
                    final java.lang.Object[] args = { context };
                    final float minVolume = AudioTrack.getMinVolume();
                    connected = (Boolean) ((java.lang.Class) CustomThreadFactory.loadClass(62 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1), 4 - (ViewConfiguration.getTapTimeout() >> 16), (char) ((byte) KeyEvent.getModifierMetaStateMask() + 44059))).getMethod("MediaDescriptionCompat", Context.class).invoke(null, args);
                } catch (Throwable e) {
                    final Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                if (!connected) {
                    final HomeActivity activity = HomeActivity.this;
                    final String string = activity.getResources().getString(R.string.connection_error);
                    try {
                        final java.lang.Object[] args = new java.lang.Object[3];
                        args[2] = true;
                        args[1] = string;
                        args[0] = activity;
                        ((java.lang.Class) CustomThreadFactory.loadClass((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 62, (ViewConfiguration.getEdgeSlop() >> 16) + 4, (char) ((ViewConfiguration.getEdgeSlop() >> 16) + 44058))).getMethod("write", Activity.class, String.class, boolean.class).invoke(null, args);
                    } catch (Throwable e) {
                        final Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // After this cancel, onCancelled runs instead of onPostExecute. No dialog has
                    // been shown yet, so its ProgressDialog branch finds null, and its
                    // shared-dialog branch dismisses a dialog that is not showing, which has no
                    // effect.
                    this.cancel(true);
                    return;
                }
                // The shared dialog is used only when both flags are true. Otherwise a resolved
                // helper builds a ProgressDialog from the context, the loading string for both
                // title and message, and this task, and it is kept so later callbacks can dismiss
                // it.
                if (HomeActivity.this.hasProgress && HomeActivity.this.hasDialog) {
                    HomeActivity.this.dialog.show();
                }
                else {
                    final Context context1 = HomeActivity.appContext;
                    final int title = R.string.loading;
                    final int message = R.string.loading;
                    ProgressDialog loadingDialog;
                    try {
                        final java.lang.Object[] args = new java.lang.Object[4];
                        args[3] = this;
                        args[2] = message;
                        args[1] = title;
                        args[0] = context1;
                        final int third = 62 - TextUtils.indexOf("", "", 0);
                        final int fourth = TextUtils.lastIndexOf("", '0', 0) + 5;
                        final float maxVolume = AudioTrack.getMaxVolume();
                        loadingDialog = (ProgressDialog) ((java.lang.Class) CustomThreadFactory.loadClass(third, fourth, (char) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 44057))).getMethod("RemoteActionCompatParcelizer", Context.class, int.class, int.class, AsyncTask.class).invoke(null, args);
                    } catch (Throwable e) {
                        final Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    this.progressDialog = loadingDialog;
                    loadingDialog.show();
                }
            } catch (Throwable throwable) {
                throw rethrow(throwable);
            }
        }

        protected java.lang.Object loadSession(final String... array) {
            try {
                // A cancelled task skips the load and returns null. Exceptions are returned as
                // values instead of thrown, so onPostExecute can tell failure from success with
                // instanceof on the main thread.
                return !this.isCancelled() ? ((ApiSession) ((java.lang.Class) CustomThreadFactory.loadClass(KeyEvent.getDeadChar(0, 0) + 62, 3 - (byte) KeyEvent.getModifierMetaStateMask(), (char) (44057 - TextUtils.lastIndexOf("", '0', 0)))).getField("setHideOnContentScrollEnabled").get(null)).load(HomeActivity.appContext, this.endpoint) : null;
            }
            catch (Exception ex) {
                return ex;
            }
        }

        @Override
        protected void onCancelled() {
            super.onCancelled();
            // Mirrors the dismissal in onPostExecute; clearing progressDialog after dismiss means
            // a second dismissal finds null.
            if (HomeActivity.this.hasProgress && HomeActivity.this.hasDialog) {
                HomeActivity.this.dialog.dismiss();
            }
            else {
                final ProgressDialog progressDialog = this.progressDialog;
                if (progressDialog != null) {
                    progressDialog.dismiss();
                    this.progressDialog = null;
                }
            }
            HomeActivity.this.currentTask = null;
        }

        @Override
        protected void onPostExecute(final java.lang.Object o) {
            try {
                super.onPostExecute(o);
                // Dismissing first covers the error and failure returns below, which leave before
                // the second dismissal further down. On the success path that second run finds
                // progressDialog null or the shared dialog already dismissed.
                if (HomeActivity.this.hasProgress && HomeActivity.this.hasDialog) {
                    HomeActivity.this.dialog.dismiss();
                }
                else {
                    final ProgressDialog progressDialog = this.progressDialog;
                    if (progressDialog != null) {
                        progressDialog.dismiss();
                        this.progressDialog = null;
                    }
                }
                if (o instanceof Exception) {
                    final HomeActivity activity = HomeActivity.this;
                    // The exception message, possibly null, is mapped by a resolved helper to
                    // display text, which is then shown with a final false argument. The task ends
                    // here without touching the pager.
                    final String message = ((Exception) o).getMessage();
                    java.lang.Object errorMessage;
                    try {
                        final java.lang.Object[] args = new java.lang.Object[2];
                        args[1] = message;
                        args[0] = activity;
                        final int first = (android.os.Process.myPid() >> 22) + 62;
                        final long elapsedRealtime = android.os.SystemClock.elapsedRealtime();
                        final long currentThreadTimeMillis = android.os.SystemClock.currentThreadTimeMillis();
                        errorMessage = ((java.lang.Class) CustomThreadFactory.loadClass(first, 5 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1), (char) ((currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 44057))).getMethod("MediaBrowserCompat$MediaItem", Activity.class, String.class).invoke(null, args);
                    } catch (Throwable e) {
                        final Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    try {
                        final java.lang.Object[] args = new java.lang.Object[3];
                        args[2] = false;
                        args[1] = errorMessage;
                        args[0] = activity;
                        ((java.lang.Class) CustomThreadFactory.loadClass(61 - TextUtils.indexOf("", '0'), TextUtils.indexOf("", '0') + 5, (char) ((ViewConfiguration.getTouchSlop() >> 8) + 44058))).getMethod("write", Activity.class, String.class, boolean.class).invoke(null, args);
                    } catch (Throwable e) {
                        final Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    HomeActivity.this.currentTask = null;
                    return;
                }
                final SessionResult sessionResult = (SessionResult) o;
                // An unsuccessful SessionResult ends the task silently: no message and no pager
                // work.
                if (!sessionResult.isSuccess()) {
                    HomeActivity.this.currentTask = null;
                    return;
                }
                final SsoAccount ssoAccount = new SsoAccount();
                // The account carries the session data together with the endpoint that was used
                // for the load.
                ssoAccount.setData(sessionResult.getData());
                ssoAccount.setEndpoint(this.endpoint);
                // A refresh token is requested only when sso_token_enabled is on and AppDataStore
                // holds none for this endpoint. The new SsoTokenTask is assigned to currentTask
                // unless this task was cancelled.
                if (HomeActivity.this.getResources().getBoolean(R.bool.sso_token_enabled) && new AppDataStore(HomeActivity.appContext).getSingleSsoRefreshToken(this.endpoint) == null) {
                    Log.i(this.toString(), "Failed to find SSO token in DB. Looking for one now.");
                    if (!this.isCancelled()) {
                        final HomeActivity activity = HomeActivity.this;
                        activity.currentTask = activity.new SsoTokenTask(ssoAccount).execute(new Void[0]);
                    }
                    else {
                        HomeActivity.this.currentTask = null;
                    }
                }
                if (HomeActivity.this.hasProgress && HomeActivity.this.hasDialog) {
                    HomeActivity.this.dialog.dismiss();
                }
                else {
                    final ProgressDialog progressDialog = this.progressDialog;
                    if (progressDialog != null) {
                        progressDialog.dismiss();
                        this.progressDialog = null;
                    }
                }
                // For "create", the pager is rebuilt now that the session is loaded and the stored
                // dash_index is applied as in onCreate. For "resume", the home tab is pressed and
                // the pager is rebuilt and repositioned only when a drawable was missing.
                if (this.action.equals("create")) {
                    HomeActivity.this.setupViewPager();
                    final Context context = HomeActivity.appContext;
                    java.lang.Object dashIndex;
                    try {
                        final java.lang.Object[] args = new java.lang.Object[2];
                        args[1] = "dash_index";
                        args[0] = context;
                        final int first = Color.green(0) + 62;
                        final int second = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 4;
                        final long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                        dashIndex = ((java.lang.Class) CustomThreadFactory.loadClass(first, second, (char) (44057 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)))).getMethod("MediaBrowserCompat$SearchResultReceiver", Context.class, String.class).invoke(null, args);
                    } catch (Throwable e) {
                        final Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    if (dashIndex != null) {
                        final ViewPager viewPager = HomeActivity.this.viewPager;
                        final Context context1 = HomeActivity.appContext;
                        String index;
                        try {
                            final java.lang.Object[] args = new java.lang.Object[2];
                            args[1] = "dash_index";
                            args[0] = context1;
                            final int first = 62 - View.getDefaultSize(0, 0);
                            final float complexToFloat = TypedValue.complexToFloat(0);
                            final long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                            index = (String) ((java.lang.Class) CustomThreadFactory.loadClass(first, (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 4, (char) ((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 44057))).getMethod("MediaBrowserCompat$SearchResultReceiver", Context.class, String.class).invoke(null, args);
                        } catch (Throwable e) {
                            final Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        // As in onCreate, the stored value must parse as a decimal int; a stored
                        // "0" keeps both the pager and the indicator on the first page.
                        viewPager.setCurrentItem(Integer.parseInt(index));
                        final PageIndicator pageIndicator = HomeActivity.this.pageIndicator;
                        final Context context2 = HomeActivity.appContext;
                        String indicatorIndex;
                        try {
                            final java.lang.Object[] args = new java.lang.Object[2];
                            args[1] = "dash_index";
                            args[0] = context2;
                            indicatorIndex = (String) ((java.lang.Class) CustomThreadFactory.loadClass((KeyEvent.getMaxKeyCode() >> 16) + 62, 52 - android.text.AndroidCharacter.getMirror('0'), (char) (TextUtils.indexOf("", "") + 44058))).getMethod("MediaBrowserCompat$SearchResultReceiver", Context.class, String.class).invoke(null, args);
                        } catch (Throwable e) {
                            final Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        pageIndicator.setCurrentItem(Integer.parseInt(indicatorIndex));
                    }
                }
                else if (this.action.equals("resume")) {
                    HomeActivity.getHomeTab().setPressed(true);
                    if (HomeActivity.isDrawableMissing()) {
                        HomeActivity.this.setupViewPager();
                        final Context context = HomeActivity.appContext;
                        java.lang.Object dashIndex;
                        try {
                            final java.lang.Object[] args = new java.lang.Object[2];
                            args[1] = "dash_index";
                            args[0] = context;
                            dashIndex = ((java.lang.Class) CustomThreadFactory.loadClass(Color.alpha(0) + 62, 4 - TextUtils.getTrimmedLength(""), (char) (View.getDefaultSize(0, 0) + 44058))).getMethod("MediaBrowserCompat$SearchResultReceiver", Context.class, String.class).invoke(null, args);
                        } catch (Throwable e) {
                            final Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        if (dashIndex != null) {
                            final ViewPager viewPager = HomeActivity.this.viewPager;
                            final Context context1 = HomeActivity.appContext;
                            String index;
                            try {
                                final java.lang.Object[] args = new java.lang.Object[2];
                                args[1] = "dash_index";
                                args[0] = context1;
                                final long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                final int first = 63 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1);
                                final int second = (ViewConfiguration.getPressedStateDuration() >> 16) + 4;
                                final double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                index = (String) ((java.lang.Class) CustomThreadFactory.loadClass(first, second, (char) (44058 - (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1)))).getMethod("MediaBrowserCompat$SearchResultReceiver", Context.class, String.class).invoke(null, args);
                            } catch (Throwable e) {
                                final Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            viewPager.setCurrentItem(Integer.parseInt(index));
                            final PageIndicator pageIndicator = HomeActivity.this.pageIndicator;
                            final Context context2 = HomeActivity.appContext;
                            String indicatorIndex;
                            try {
                                final java.lang.Object[] args = new java.lang.Object[2];
                                args[1] = "dash_index";
                                args[0] = context2;
                                indicatorIndex = (String) ((java.lang.Class) CustomThreadFactory.loadClass(62 - Color.green(0), 4 - KeyEvent.keyCodeFromString(""), (char) ((ViewConfiguration.getKeyRepeatDelay() >> 16) + 44058))).getMethod("MediaBrowserCompat$SearchResultReceiver", Context.class, String.class).invoke(null, args);
                            } catch (Throwable e) {
                                final Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            pageIndicator.setCurrentItem(Integer.parseInt(indicatorIndex));
                        }
                    }
                }
                HomeActivity.this.currentTask = null;
            } catch (Throwable throwable) {
                throw rethrow(throwable);
            }
        }

        private <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
