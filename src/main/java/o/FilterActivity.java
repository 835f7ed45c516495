/*
 * Builds the filter screen. onCreate runs two integrity checks, inflates the layout and reads the
 * stored screen size, then calls bindViews, applyLayoutSizes, setListeners and loadFilterState in
 * that order: sizing and listeners need the bound views, and loading needs the checkboxes. All
 * sizes set in applyLayoutSizes come from the ScreenWidth and ScreenHeight values in
 * AppPreferences. The checkboxes are the state shared between load and save: loadFilterState
 * copies three stored booleans into them, select all only ticks them, and saveFilters writes them
 * back and closes the screen. onPause repeats the environment check before the superclass pause.
 */
package o;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.PointF;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * Screen with three filter checkboxes (delivery, online order, pickup), each stored as a boolean
 * in AppPreferences. Changes are written only when save is tapped; back leaves the stored values
 * unchanged.
 */
public class FilterActivity extends BaseActivity implements View.OnClickListener {
    RelativeLayout headerLayout;
    ImageView backButton;
    TextView collapseLabel;
    ImageView infoIcon;
    TextView selectAllButton;
    ImageView hiddenIcon;
    LinearLayout filterContainer;
    RelativeLayout spacerLayout;
    TextView summaryText;
    CheckBox deliveryCheckBox;
    TextView deliveryLabel;
    RelativeLayout deliveryRow;
    TextView onlineOrderLabel;
    CheckBox onlineOrderCheckBox;
    TextView onlineOrderText;
    RelativeLayout onlineOrderRow;
    TextView pickupLabel;
    CheckBox pickupCheckBox;
    TextView pickupText;
    RelativeLayout saveButton;
    ImageView closeIcon;
    TextView titleLabel;
    /**
     * Pixel width read once in onCreate before applyLayoutSizes, which scales every horizontal
     * size from it.
     */
    int screenWidth;
    int screenHeight;
    /**
     * Created in onCreate before any read; it supplies the screen size and stores the three filter
     * flags.
     */
    AppPreferences preferences;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Runtime integrity checks; a mismatch is reported.
        Context ctx = getBaseContext();
        // A missing base context yields a null application context, and then the check is skipped
        // entirely.
        Context app = ctx != null ? ctx.getApplicationContext() : null;
        if (app != null) {
            // The result holds a current and an expected value; only a difference between them
            // leads to a report.
            CheckResult clipping = IntegrityCheck.checkEnvironment(app, 0);
            int currentPid = clipping.getCurrentValue();
            int expectedPid = clipping.getExpectedValue();
            if (expectedPid != currentPid) {
                // The report takes expected first, then current, and the constant 4, with no
                // argument list.
                CheckReport guard = new CheckReport(
                        expectedPid,
                        currentPid,
                        4
                );
                // record and then report are called with the same key and the same report object;
                // the second check in onCreate uses this key too.
                CheckReporter.record(
                        -1020853143,
                        guard
                );
                CheckReporter.report(
                        -1020853143,
                        guard
                );
            }
        }
        Context ctx2 = getBaseContext();
        Context app2 = ctx2 != null ? ctx2.getApplicationContext() : null;
        if (app2 != null) {
            // The second check is given the number of names returned by fileList() for the app's
            // private files.
            FileCheckResult callerInfo = IntegrityCheck.checkFiles(app2,
                (int) app2.fileList().length);
            int perm = callerInfo.getCurrentValue();
            int pids = callerInfo.getExpectedValue();
            if (pids != perm) {
                // args always gets exactly two entries: each list of names joined with a comma and
                // space and wrapped in parentheses, so names a and b give "(a, b)" and a null list
                // gives "()".
                java.util.List args = new java.util.ArrayList();
                java.lang.String verAppList = "";
                java.lang.String cls = "";
                if (callerInfo.getEntries() != null) {
                    java.util.Iterator entryIterator = callerInfo.getEntries().iterator();
                    while (entryIterator.hasNext()) {
                        java.lang.String obj = (java.lang.String) entryIterator.next();
                        verAppList += obj;

                        // The separator is added only when another name follows, so the joined
                        // text has no trailing comma.
                        if (entryIterator.hasNext()) {
                            verAppList += ", ";
                        }
                    }
                }
                args.add("(" + verAppList + ")");

                if (callerInfo.getExtraEntries() != null) {
                    java.util.Iterator extraIterator = callerInfo.getExtraEntries().iterator();
                    while (extraIterator.hasNext()) {
                        java.lang.String obj = (java.lang.String) extraIterator.next();
                        cls += obj;

                        if (extraIterator.hasNext()) {
                            cls += ", ";
                        }
                    }
                }
                args.add("(" + cls + ")");
                // Unlike the first check, this report uses the constant 8 and carries the two
                // joined lists.
                CheckReport transitionName = new CheckReport(
                        pids,
                        perm,
                        8,
                        args
                );
                CheckReporter.record(
                        -1020853143,
                        transitionName
                );
                CheckReporter.report(
                        -1020853143,
                        transitionName
                );
            }
        }
        // The superclass onCreate runs only after both checks, so any report happens before the
        // layout exists.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_filter);
        preferences = new AppPreferences(this);
        // The size must be read before applyLayoutSizes, which computes every dimension from these
        // two values.
        screenWidth = preferences.getInt("ScreenWidth");
        screenHeight = preferences.getInt("ScreenHeight");
        bindViews();
        applyLayoutSizes();
        setListeners();
        loadFilterState();
    }

    private void bindViews() {
        // Any throwable, checked or not, is rethrown through sneakyThrow, so a missing view or a
        // failing reflective call propagates out of onCreate.
        try {
            headerLayout = findViewById(R.id.header_layout);
            backButton = findViewById(R.id.back_button);
            collapseLabel = findViewById(R.id.collapse_label);
            infoIcon = findViewById(R.id.info_icon);
            selectAllButton = findViewById(R.id.select_all_button);
            hiddenIcon = findViewById(R.id.hidden_icon);
            filterContainer = findViewById(R.id.filter_container);
            spacerLayout = findViewById(R.id.spacer_layout);
            summaryText = findViewById(R.id.summary_text);
            deliveryCheckBox = findViewById(R.id.delivery_check_box);
            deliveryLabel = findViewById(R.id.delivery_label);
            deliveryRow = findViewById(R.id.delivery_row);
            onlineOrderLabel = findViewById(R.id.online_order_label);
            onlineOrderCheckBox = findViewById(R.id.online_order_check_box);
            onlineOrderText = findViewById(R.id.online_order_text);
            onlineOrderRow = findViewById(R.id.online_order_row);
            pickupLabel = findViewById(R.id.pickup_label);
            pickupCheckBox = findViewById(R.id.pickup_check_box);
            pickupText = findViewById(R.id.pickup_text);
            saveButton = findViewById(R.id.save_button);
            closeIcon = findViewById(R.id.close_icon);
            titleLabel = findViewById(R.id.title_label);
            // The label's current text goes into the argument array together with the label view,
            // the string "button" and false.
            java.lang.String tmpLabel = titleLabel.getText().toString();
            TextView tv0 = titleLabel;
            java.lang.String classToCall = "button";
            java.lang.String textProperty = tmpLabel;
            java.lang.Object rootView = tv0;
            boolean stackTrace = false;
            java.lang.String methodName = "MediaBrowserCompat$CustomActionResultReceiver";
            java.lang.Object[] arr = new java.lang.Object[]{rootView, textProperty, classToCall, stackTrace};
            // Resolves a helper class at runtime and calls its static method on the title label.
            try {
                // PointF.length of (0, 0) is 0, so the sign test gives 0 and the first lookup
                // argument is 62.
                float length = PointF.length(0.0F, 0.0F);
                java.lang.Class targetClass = (java.lang.Class) ClassLookup.find(62 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1),
                    4 - (ViewConfiguration.getLongPressTimeout() >> 16),
                    (char) (44058 - (KeyEvent.getMaxKeyCode() >> 16))
                );
                // The method is found by name with parameter types View, String, String and
                // boolean, matching the order of arr, and is called as a static method by passing
                // null as the receiver.
                java.lang.reflect.Method method = targetClass.getMethod(methodName, View.class, java.lang.String.class, java.lang.String.class, boolean.class);
                method.invoke(null, arr);
            } catch (Throwable e) {
                // Reflection wraps an error thrown by the called method in an
                // InvocationTargetException; rethrowing its cause surfaces that error itself, and
                // any throwable without a cause is rethrown as it is.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // These lines run only if the reflective call returns normally; they set the header
            // texts, keep the info icon and select all visible and hide the hidden icon.
            collapseLabel.setText(getString(R.string.collapse_label));
            selectAllButton.setText(getString(R.string.select_all));
            infoIcon.setVisibility(View.VISIBLE);
            selectAllButton.setVisibility(View.VISIBLE);
            hiddenIcon.setVisibility(View.GONE);
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    private void applyLayoutSizes() {
        // Each size is a fixed fraction of the screen in pixels, truncated by the int cast; on a
        // 1080 by 1920 screen, side padding is (int)(1080 × 0.0370) = 39, back icon 66, info icon
        // 93, vertical padding 28 and save row 157.
        double hFactor = screenHeight;
        double wFactor = screenWidth;
        int sidePadding = (int) (wFactor * 0.0370);
        int backIconSide = (int) (wFactor * 0.0617);
        int infoIconSide = (int) (wFactor * 0.0864);
        int filterVerticalPadding = (int) (hFactor * 0.0149);
        int saveRowHeight = (int) (hFactor * 0.0821);

        // Each cast must match the type of the view's parent in the layout or it throws
        // ClassCastException; setLayoutParams is called after editing so the new values take
        // effect.
        LinearLayout.LayoutParams headerParams = (LinearLayout.LayoutParams) headerLayout.getLayoutParams();
        // Header height is 0.0899 of screen height, for example 172 px at 1920.
        headerParams.height = (int) (hFactor * 0.0899);
        headerLayout.setLayoutParams(headerParams);

        RelativeLayout.LayoutParams backParams = (RelativeLayout.LayoutParams) backButton.getLayoutParams();
        // Equal side padding on both sides of the back button, with a square icon whose side comes
        // from screen width.
        backParams.setMargins(sidePadding, 0, sidePadding, 0);
        backParams.width = backIconSide;
        backParams.height = backIconSide;
        backButton.setLayoutParams(backParams);

        LinearLayout.LayoutParams infoParams = (LinearLayout.LayoutParams) infoIcon.getLayoutParams();
        // Only a right margin here, so the info icon sits the side padding away from the select
        // all button to its right.
        infoParams.setMargins(0, 0, sidePadding, 0);
        infoParams.width = infoIconSide;
        infoParams.height = infoIconSide;
        infoIcon.setLayoutParams(infoParams);

        LinearLayout.LayoutParams selectAllParams = (LinearLayout.LayoutParams) selectAllButton.getLayoutParams();
        selectAllParams.setMargins(0, 0, sidePadding, 0);
        selectAllButton.setLayoutParams(selectAllParams);

        RelativeLayout.LayoutParams containerParams = (RelativeLayout.LayoutParams) filterContainer.getLayoutParams();
        // The container gets the same left and right padding as the header icons, which aligns the
        // filter rows with them.
        containerParams.setMargins(sidePadding, 0, sidePadding, 0);
        filterContainer.setLayoutParams(containerParams);

        LinearLayout.LayoutParams spacerParams = (LinearLayout.LayoutParams) spacerLayout.getLayoutParams();
        spacerParams.setMargins(0, filterVerticalPadding, 0, filterVerticalPadding);
        spacerLayout.setLayoutParams(spacerParams);

        RelativeLayout.LayoutParams deliveryParams = (RelativeLayout.LayoutParams) deliveryCheckBox.getLayoutParams();
        // Each checkbox gets half the side padding on its right, for example 19 px from 39, and
        // the same square side as the info icon.
        deliveryParams.setMargins(0, 0, sidePadding / 2, 0);
        deliveryParams.width = infoIconSide;
        deliveryParams.height = infoIconSide;
        deliveryCheckBox.setLayoutParams(deliveryParams);

        LinearLayout.LayoutParams deliveryRowParams = (LinearLayout.LayoutParams) deliveryRow.getLayoutParams();
        // Rows get the vertical padding above and below, for example 28 px each at a height of
        // 1920.
        deliveryRowParams.setMargins(0, filterVerticalPadding, 0, filterVerticalPadding);
        deliveryRow.setLayoutParams(deliveryRowParams);

        RelativeLayout.LayoutParams onlineParams = (RelativeLayout.LayoutParams) onlineOrderCheckBox.getLayoutParams();
        onlineParams.setMargins(0, 0, sidePadding / 2, 0);
        onlineParams.width = infoIconSide;
        onlineParams.height = infoIconSide;
        onlineOrderCheckBox.setLayoutParams(onlineParams);

        LinearLayout.LayoutParams onlineRowParams = (LinearLayout.LayoutParams) onlineOrderRow.getLayoutParams();
        onlineRowParams.setMargins(0, filterVerticalPadding, 0, filterVerticalPadding);
        onlineOrderRow.setLayoutParams(onlineRowParams);

        RelativeLayout.LayoutParams pickupParams = (RelativeLayout.LayoutParams) pickupCheckBox.getLayoutParams();
        pickupParams.setMargins(0, 0, sidePadding / 2, 0);
        pickupParams.width = infoIconSide;
        pickupParams.height = infoIconSide;
        pickupCheckBox.setLayoutParams(pickupParams);

        RelativeLayout.LayoutParams saveParams = (RelativeLayout.LayoutParams) saveButton.getLayoutParams();
        // Only the height of the save row is set here; its width comes from the layout.
        saveParams.height = saveRowHeight;
        saveButton.setLayoutParams(saveParams);

        RelativeLayout.LayoutParams closeParams = (RelativeLayout.LayoutParams) closeIcon.getLayoutParams();
        // The close icon gets only a left margin, equal to the side padding used elsewhere.
        closeParams.setMargins(sidePadding, 0, 0, 0);
        closeParams.width = infoIconSide;
        closeParams.height = infoIconSide;
        closeIcon.setLayoutParams(closeParams);
    }

    private void setListeners() {
        // Only these four views get this listener; the checkboxes toggle themselves and are read
        // only when saving.
        backButton.setOnClickListener(this);
        infoIcon.setOnClickListener(this);
        selectAllButton.setOnClickListener(this);
        saveButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Back goes through onBackPressed, so nothing is written; the info icon is matched but
        // does nothing; select all only ticks the boxes without storing them; save writes the
        // values and closes.
        int id = v.getId();
        if (id == R.id.back_button) {
            onBackPressed();
        } else if (id != R.id.info_icon) {
            if (id == R.id.select_all_button) {
                deliveryCheckBox.setChecked(true);
                onlineOrderCheckBox.setChecked(true);
                pickupCheckBox.setChecked(true);
            } else if (id == R.id.save_button) {
                saveFilters();
            }
        }
    }

    /**
     * Each box is set explicitly to true or false, so a box left ticked is cleared when its stored
     * flag is false.
     */
    public void loadFilterState() {
        if (preferences.getBoolean("filterDeliveryEnabled")) {
            deliveryCheckBox.setChecked(true);
        } else {
            deliveryCheckBox.setChecked(false);
        }
        if (preferences.getBoolean("filterOnlineOrderEnabled")) {
            onlineOrderCheckBox.setChecked(true);
        } else {
            onlineOrderCheckBox.setChecked(false);
        }
        if (preferences.getBoolean("filterPickupEnabled")) {
            pickupCheckBox.setChecked(true);
        } else {
            pickupCheckBox.setChecked(false);
        }
    }

    private void saveFilters() {
        // A runtime check runs before the writes; a mismatch is recorded and reported with its
        // detail as the only argument, and the save still goes ahead.
        CheckResult clipping = IntegrityCheck.checkRuntime(0);
        int perm = clipping.getCurrentValue();
        int pid = clipping.getExpectedValue();
        if (pid != perm) {
            java.util.List args = new java.util.ArrayList();
            args.add(clipping.getDetail());
            CheckReport change = new CheckReport(
                    pid,
                    perm,
                    16,
                    args
            );
            CheckReporter.record(
                    -1285184089,
                    change
            );
            CheckReporter.report(
                    -1285184089,
                    change
            );
        }
        // Each flag is written from the box state in both branches, so unticking a box is stored
        // too.
        if (deliveryCheckBox.isChecked()) {
            preferences.putBoolean("filterDeliveryEnabled", true);
        } else {
            preferences.putBoolean("filterDeliveryEnabled", false);
        }
        if (onlineOrderCheckBox.isChecked()) {
            preferences.putBoolean("filterOnlineOrderEnabled", true);
        } else {
            preferences.putBoolean("filterOnlineOrderEnabled", false);
        }
        if (pickupCheckBox.isChecked()) {
            preferences.putBoolean("filterPickupEnabled", true);
        } else {
            preferences.putBoolean("filterPickupEnabled", false);
        }
        // finish is called only after all three writes, so the screen closes with the new values
        // already stored.
        finish();
    }
    /**
     * This override and the three that follow only delegate to the superclass and add no
     * behaviour.
     */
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
        return super.getResources();
    }
    
    @Override
    public void onPause() {
        // The same environment check as in onCreate runs before the superclass pause, but under
        // its own report key.
        Context ctx = getBaseContext();
        Context app = ctx != null ? ctx.getApplicationContext() : null;
        if (app != null) {
            CheckResult clipping = IntegrityCheck.checkEnvironment(app, 0);
            int currentPid = clipping.getCurrentValue();
            int expectedPid = clipping.getExpectedValue();
            if (expectedPid != currentPid) {
                CheckReport guard = new CheckReport(
                        expectedPid,
                        currentPid,
                        4
                );
                CheckReporter.record(
                        -628880813,
                        guard
                );
                CheckReporter.report(
                        -628880813,
                        guard
                );
            }
        }
        super.onPause();
    }
    
    @Override
    public void onResume() {
        super.onResume();
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to the type parameter is unchecked, so the compiler does not require a checked
        // throwable to be declared; the RuntimeException return type lets callers write throw
        // sneakyThrow(e), although the method never returns.
        throw (T) thrown;
    }
}
