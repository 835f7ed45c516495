package o;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Displays the Subscription details
 */
public class SubscriptionDetailActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Key under which the SubscriptionData extra is read here and passed on again to
     * SubscriptionRegistrationActivity.
     */
    public static String EXTRA_SUBSCRIPTION_DATA = "subscription_data";
    private RelativeLayout container;
    private RecyclerView recyclerView;
    private SubscriptionAdapter adapter;
    private List<SubscriptionItem> items;
    private TextView subscribeButton;
    private SubscriptionData subscriptionData;
    String fontPath, label;


    /**
     * The integrity checks run before super.onCreate, so a mismatch is recorded and dispatched
     * before any layout or intent data is touched. After them the order matters: setupRecyclerView
     * needs items from readSubscriptionData and looks up subscribeButton, which loadFont and
     * applyTextStyles then style.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        Context context1;
        Context context2;
        Iterator<String> it;

        // With no base context the check is skipped rather than failing.
        Context context3 = getBaseContext();
        if (context3 == null) {
            context1 = null;
        } else {
            context1 = context3.getApplicationContext();
        }
        if (context1 != null) {
            CheckResult result = IntegrityChecks.checkIntegrity(context1, -809449131);
            int expected = result.getExpected();
            int actual = result.getActual();
            // Only a mismatch is reported. It is recorded and then dispatched under the same id
            // the file check below uses.
            if (actual != expected) {
                CheckReport report =
                    new CheckReport(actual, expected, 512);
                CheckReporter.record(
                    -809449131, report);
                CheckReporter.dispatch(
                    -809449131, report);
            }
        }
        String str = "";
        Context baseContext = getBaseContext();
        if (baseContext == null) {
            context2 = null;
        } else {
            context2 = baseContext.getApplicationContext();
        }
        if (context2 != null) {
            // The file check is given the current number of files in the app's private files
            // directory.
            ListCheckResult fileCheck = IntegrityChecks.checkFiles(context2, context2.fileList().length);
            int expected = fileCheck.getExpected();
            int actual = fileCheck.getActual();
            // On a mismatch the report carries two strings, expected entries first and then actual
            // ones. Each is joined with ", " inside parentheses, e.g. ["a", "b"] becomes "(a, b)".
            // A null list gives "()".
            if (actual != expected) {
                List<String> logDeque = new ArrayList<>();
                String next = "";
                if (fileCheck.getExpectedEntries() != null) {
                    it = fileCheck.getExpectedEntries().iterator();
                    while (it.hasNext()) {
                        next = next + it.next();
                        if (it.hasNext()) {
                            next = next + ", ";
                        }
                    }
                }
                StringBuilder sb = new StringBuilder();
                sb.append("(");
                sb.append(next);
                sb.append(")");
                logDeque.add(sb.toString());
                if (fileCheck.getActualEntries() != null) {
                    it = fileCheck.getActualEntries().iterator();
                    while (it.hasNext()) {
                        str = str + it.next();
                        if (it.hasNext()) {
                            str = str + ", ";
                        }
                    }
                }
                StringBuilder sb2 = new StringBuilder();
                sb2.append("(");
                sb2.append(str);
                sb2.append(")");
                logDeque.add(sb2.toString());
                CheckReport report2 =
                    new CheckReport(actual, expected, 8, logDeque);
                CheckReporter.record(
                    -809449131, report2);
                CheckReporter.dispatch(
                    -809449131, report2);
            }
        }
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_subscription_detail);
        setupViews();
        // Starts empty so the adapter still gets a list when there is no intent to read from.
        items = new ArrayList<>();
        readSubscriptionData();
        setupRecyclerView();
        loadScreenSize();
        loadFont();
        applyTextStyles();
    }

    @Override
    public void onBackPressed() {
        // Reflection throws checked exceptions; the outer catch passes them through sneakyThrow so
        // this override needs no throws clause.
        try {
            boolean isFromRegistration;
            // Helper class is resolved at runtime and its method looked up by name
            try {
                // The helper method is static (invoked with a null receiver), takes (this, key),
                // and its result is unboxed to a boolean.
                java.lang.Object[] args = new java.lang.Object[2];
                args[1] = "isFromSubscriptionRegistration";
                args[0] = this;
                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                isFromRegistration = (Boolean) ((java.lang.Class) ClassResolver.resolve((elapsedCpuTime
                        < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 61,
                        3 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1),
                        (char) (android.os.Process.getGidForName("") + 44059)))
                        .getMethod("write", Context.class, String.class).invoke(null, args);
            } catch (Throwable e) {
                // Reflection wraps what the invoked method throws. Rethrowing the cause surfaces
                // the original exception. Any throwable that has a cause is unwrapped the same
                // way.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // When arriving from registration, back opens the package's HomeActivity action, with
            // activities above it cleared, instead of just leaving this screen.
            if (isFromRegistration) {
                String label = getPackageName();
                Intent intent = new Intent(label+".HomeActivity");
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.putExtra("IsNeedToClearAdapterObject", true);
                startActivity(intent);
                // The flag is written back as false after navigating, so a later back press here
                // takes the default path.
                Boolean reset = false;
                try {
                    java.lang.Object[] args = new java.lang.Object[3];
                    args[2] = reset;
                    args[1] = "isFromSubscriptionRegistration";
                    args[0] = this;
                    ((java.lang.Class) ClassResolver.resolve(62
                            - View.MeasureSpec.makeMeasureSpec(0, 0), View.combineMeasuredStates(0, 0) + 4,
                            (char) (44057 - TextUtils.lastIndexOf("", '0'))))
                            .getMethod("IconCompatParcelizer", Context.class, String.class, Boolean.class)
                            .invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            } else
                super.onBackPressed();
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Apply Styles to all Subscription Widgets
     */
    private void applyTextStyles() {
        // Both widgets go through the same helper. The title passes an empty string and true; the
        // button passes "button" and false.
        try {
            EllipsisTextView title = this.titleView;
            String titleStyle = getResources().getString(R.string.title_style);
            try {
                java.lang.Object[] args = new java.lang.Object[4];
                args[3] = true;
                args[2] = "";
                args[1] = titleStyle;
                args[0] = title;
                ((java.lang.Class) ClassResolver.resolve(62 - View.resolveSizeAndState(0, 0, 0),
                        TextUtils.lastIndexOf("", '0', 0, 0) + 5, (char) (44058 - View.MeasureSpec.getSize(0))))
                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class, String.class,
                        String.class, boolean.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // subscribeButton is assigned in setupRecyclerView, so this method must run after it.
            TextView button = subscribeButton;
            String buttonStyle = getResources().getString(R.string.button_style);
            try {
                java.lang.Object[] args = new java.lang.Object[4];
                args[3] = false;
                args[2] = "button";
                args[1] = buttonStyle;
                args[0] = button;
                int first = 62 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                int second = (KeyEvent.getMaxKeyCode() >> 16) + 4;
                float complexToFloat = TypedValue.complexToFloat(0);
                ((java.lang.Class) ClassResolver.resolve(first, second,
                        (char) ((complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 44058)))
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
     * Used to retrieve Mobile Width and height
     */
    private void loadScreenSize() {
        // Results go into the inherited screenWidth and screenHeight fields that setupRecyclerView
        // derives its margins and button height from.
        try {
            Context applicationContext = getApplicationContext();
            int width;
            try {
                java.lang.Object[] args = new java.lang.Object[2];
                args[1] = "width";
                args[0] = applicationContext;
                // The helper's result is cast to Integer and unboxed into width.
                width = (Integer) ((java.lang.Class) ClassResolver.resolve(TextUtils.lastIndexOf("",
                        '0', 0) + 63, 4 - (KeyEvent.getMaxKeyCode() >> 16),
                        (char) (android.os.Process.getGidForName("") + 44059)))
                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class, String.class)
                        .invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            screenWidth = width;
            Context applicationContext1 = getApplicationContext();
            int height;
            try {
                java.lang.Object[] args = new java.lang.Object[2];
                args[1] = "height";
                args[0] = applicationContext1;
                height = (Integer) ((java.lang.Class) ClassResolver.resolve((ViewConfiguration.getTapTimeout()
                        >> 16) + 62, 4 - Color.alpha(0), (char) ((android.os.Process.myTid() >> 22) + 44058)))
                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class, String.class)
                        .invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            screenHeight = height;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Set up All views and its dynamic behavior
     */
    private void setupViews() {
        // Same environment check as onClick, reported under its own id.
        int i = 0;
        Context context;
        Context baseContext = getBaseContext();
        if (baseContext == null) {
            context = null;
        } else {
            context = baseContext.getApplicationContext();
        }
        if (context != null) {
            CheckResult result = IntegrityChecks.checkEnvironment(context, i);
            int expected = result.getExpected();
            int actual = result.getActual();
            if (actual != expected) {
                CheckReport report =
                    new CheckReport(
                    actual, expected, 4);
                CheckReporter.record(411517249,
                    report);
                CheckReporter.dispatch(411517249,
                    report);
            }
        }
        // With the menu hidden and the drawer locked closed, the toolbar button is the only
        // navigation control on this screen.
        titleView.setText(getResources().getString(R.string.subscription_title));
        menuView.setVisibility(View.GONE);
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        toolbarButton.setVisibility(View.VISIBLE);
        toolbarButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    // The shared selection is reset to -1 before the helper receives the activity.
                    BaseActivity.selectedIndex = -1;
                    SubscriptionDetailActivity activity = SubscriptionDetailActivity.this;
                    try {
                        java.lang.Object[] args = {activity};
                        int first = View.getDefaultSize(0, 0) + 62;
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        ((java.lang.Class) ClassResolver.resolve(first,
                                5 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1),
                                (char) (44058 - View.resolveSize(0, 0))))
                                .getMethod("IconCompatParcelizer", Activity.class).invoke(null, args);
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

            // Rethrows any throwable without declaring it
            private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        });
    }

    /**
     * Load Subscription Header text font from assets
     */
    private void loadFont() {
        // Both strings are reread into the fields on every call.
        fontPath = getResources().getString(R.string.subscription_font_path);
        label = getResources().getString(R.string.subscription_label);
        AssetManager am = getResources().getAssets();
        // An empty path keeps the default typefaces.
        if (!TextUtils.isEmpty(fontPath)) {
            try {
                // Opening the asset first means a missing font fails here. The exception is caught
                // and logged, and the default typefaces stay.
                fontStream = am.open(fontPath);
                if (fontStream != null) {
                    fontStream.close();
                    Typeface typeface = Typeface.createFromAsset(getAssets(), fontPath);
                    titleView.setTypeface(typeface);
                    subscribeButton.setTypeface(typeface);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * this method used for to read Subscription Data from the intent
     */
    private void readSubscriptionData() {
        if (getIntent() != null) {
            subscriptionData = (SubscriptionData) getIntent().getSerializableExtra(EXTRA_SUBSCRIPTION_DATA);
            items = subscriptionData.getItems();
        }
    }

    /**
     * Set up Subscription Recycler adapter and all its widget properties based on screen size
     */
    private void setupRecyclerView() {
        // Sizes scale with the screen: width 1080 gives margin (int) 37.8 = 37 and padding (int)
        // 27.0 = 27; height 1920 gives button height (int) 119.04 = 119.
        int margin = (int) (0.035 * screenWidth);
        int padding = (int) (0.025 * screenWidth);
        int btnHeight = (int) (0.062 * screenHeight);
        container = findViewById(R.id.container);
        subscribeButton = findViewById(R.id.subscribe_button);
        recyclerView = findViewById(R.id.recycler_view);
        // Items scroll horizontally, in normal (not reversed) order.
        LinearLayoutManager mLayoutManager = new
            LinearLayoutManager(SubscriptionDetailActivity.this, LinearLayoutManager.HORIZONTAL, false);
        recyclerView.setLayoutManager(mLayoutManager);
        adapter = new SubscriptionAdapter(this, items, margin, padding);
        recyclerView.setAdapter(adapter);
        subscribeButton.setOnClickListener(this);
        /**container Relative Layout Properties set up*/
        RelativeLayout.LayoutParams containerParams =
            (RelativeLayout.LayoutParams) container.getLayoutParams();
        // Both casts require these views' layout params to be RelativeLayout.LayoutParams. The
        // container gets the margin on left, top and right, with none at the bottom.
        containerParams.setMargins(margin, margin, margin, 0);
        container.setLayoutParams(containerParams);
        /**button Relative Layout Properties set up*/
        RelativeLayout.LayoutParams buttonParams =
            (RelativeLayout.LayoutParams) subscribeButton.getLayoutParams();
        // The button is inset by twice the margin at the sides and bottom, e.g. 74 px when margin
        // is 37. Its height is fixed to btnHeight.
        buttonParams.setMargins(2 * margin, 0, 2 * margin, 2 * margin);
        buttonParams.height = btnHeight;
        subscribeButton.setLayoutParams(buttonParams);
    }

    /**
     * This is common onClick method
     *
     * @param view view
     */
    @Override
    public void onClick(View view) {
        // The environment check runs on every click, before the view id is looked at.
        int i = 0;
        Context context;
        Context baseContext = getBaseContext();
        if (baseContext == null) {
            context = null;
        } else {
            context = baseContext.getApplicationContext();
        }
        if (context != null) {
            CheckResult result = IntegrityChecks.checkEnvironment(context, i);
            int expected = result.getExpected();
            int actual = result.getActual();
            if (actual != expected) {
                CheckReport report =
                    new CheckReport(
                    actual, expected, 4);
                CheckReporter.record(-486031203,
                    report);
                CheckReporter.dispatch(-486031203,
                    report);
            }
        }
        // Only the subscribe button is handled. The SubscriptionData read from the intent is
        // forwarded under the same extra key.
        if (view.getId() == R.id.subscribe_button) {//Subscribe Button click
             Intent intent = new Intent(this, SubscriptionRegistrationActivity.class);
            intent.putExtra(EXTRA_SUBSCRIPTION_DATA, subscriptionData);
            startActivity(intent);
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
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
