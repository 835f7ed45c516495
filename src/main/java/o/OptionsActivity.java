/*
 * Shows the choices of one product as an always-expanded list, checks min and max selection rules
 * on confirm, and then either returns the updated groups to the caller or sends the product to a
 * basket. onCreate reads positions, ids, the menu name and two option lists, which are fetched
 * from ListRegistry by integer keys in the intent. It then binds and sizes views and attaches an
 * OptionsListAdapter that holds the selection state. The done button validates and returns a
 * result; the continue button validates, gathers SelectedChoice entries, builds a JSON body and
 * passes it to a helper created at runtime, whose answer comes back through onResult or onError.
 * Many methods first compare an expected and an actual value from Hooks and pass a Snapshot to
 * Tracker when they differ, and many steps call methods found by name on classes loaded through
 * Reflector, rethrowing the cause of any failure.
 */
package o;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.Bundle;
import android.os.Process;
import android.os.SystemClock;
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

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@SuppressWarnings("unused")
public class OptionsActivity extends StoreActivity implements View.OnClickListener, ResultCallback {
    /**
     * Created on the first showProgress in single-pane mode and set back to null in hideProgress,
     * so the next showProgress builds a fresh dialog.
     */
    private ProgressDialog progressDialog;
    /**
     * Read from the "MenuName" extra and shown as the list title in setupList; it is null when the
     * extra is absent.
     */
    String menuName;
    /**
     * Both positions are read from the launching intent and copied unchanged into the result
     * intent by returnResult, so the caller can tell which entry this screen edited.
     */
    int groupPosition = 0;
    int childPosition = 0;
    /**
     * Passed as the long argument to both per-option checks in checkOptions; it defaults to 0 when
     * the extra is missing.
     */
    long selectedGroupId = 0;
    long selectedChildId = 0;
    /**
     * Only carried through: read from the intent and written back into the result intent.
     */
    boolean isMultiSelectionEnabled = false;
    /**
     * The groups shown in the list. The adapter is built over this list, and findMinUnmetOption
     * and findMaxExceededOption index it by adapter group position, so index i here must be group
     * i in the adapter.
     */
    private List<ProductOption> options;
    /**
     * The full option list. It is checked in addition to options when continuing to the basket,
     * and it is the source passed along when selectedChoices is gathered.
     */
    private List<ProductOption> allOptions;
    /**
     * Created on the first continue and cleared on each later one, so choices from an earlier
     * attempt are not sent again.
     */
    private List<SelectedChoice> selectedChoices;
    private RelativeLayout container;
    private ImageView checkIcon;
    TextView titleText;
    private ImageView infoIcon;
    ExpandableListView optionsList;
    private LinearLayout footer;
    public Button doneButton;
    public Button continueButton;
    /**
     * Screen size in pixels, used for the proportional sizes in resizeViews and passed to the
     * adapter.
     */
    int screenHeight;
    int screenWidth;
    AppPreferences preferences;
    boolean hasDualPane;
    /**
     * Together with hasDualPane, this decides whether showProgress and hideProgress use
     * confirmDialog or progressDialog. Both are set once in bindViewsInternal, so the show and
     * hide calls always take the same branch.
     */
    boolean shouldShowDialog;
    /**
     * Built in onCreate with this activity as its ResultCallback; addProductToBasket calls a
     * method on it, and its answers arrive in onResult and onError.
     */
    private java.lang.Object helper;
    /**
     * Built once in bindViewsInternal and reused; hideProgress only dismisses it.
     */
    Dialog confirmDialog;
    /**
     * Read from the intent and handed to the adapter.
     */
    public boolean isBuyNowEnabled;
    private Store store;
    /**
     * Static, so it is shared by every instance and overwritten by each onCreate that has an
     * intent; with no intent it keeps whatever the last instance set.
     */
    public static boolean isEditItem;
    private OptionsListAdapter adapter;
    private List<String> names;

    /**
     * The order of steps matters: the checks run before super.onCreate, the layout must be set
     * before any findViewById, the intent must be read before bindViewsInternal builds the adapter
     * over options, and setupList needs that adapter. Any Throwable, checked or not, leaves
     * through sneakyThrow unchanged.
     */
    @Override
    public void onCreate(Bundle bundle) {
        try {
            // Tamper checks: report when the actual value differs from the expected one.
            Context baseContext = getBaseContext();
            // Before a base context is attached, getBaseContext returns null and the check is
            // skipped.
            Context appContext = baseContext != null ? baseContext.getApplicationContext() : null;
            if (appContext != null) {
                // When the value read differs from the expected one, a Snapshot of both with the
                // code 512 is given to Tracker.read and then Tracker.report under the same id.
                HookResult hookResult = Hooks.checkContext(appContext, 1243290373);
                int expected = hookResult.getExpected();
                int actual = hookResult.read();
                if (actual != expected) {
                    Snapshot snapshot = new Snapshot(actual, expected, 512);
                    Tracker.read(1243290373, snapshot);
                    Tracker.report(1243290373, snapshot);
                }
            }
            Context baseContext1 = getBaseContext();
            Context context = baseContext1 != null ? baseContext1.getApplicationContext() : null;
            if (context != null) {
                // The second argument is the count of the app's private files, from
                // Context.fileList.
                GroupCheckResult groupResult = Hooks.checkGroup(context, context.fileList().length);
                int expected = groupResult.getExpected();
                int actual = groupResult.read();
                if (actual != expected) {
                    List<String> parameters = new ArrayList<>();
                    // Joins the first values with ", " and wraps them in parentheses. For example,
                    // values a and b give "(a, b)", while a null or empty collection gives "()".
                    String first = "";
                    if (groupResult.getFirstValues() != null) {
                        Iterator<String> iterator = groupResult.getFirstValues().iterator();
                        while (iterator.hasNext()) {
                            first = first + iterator.next();
                            if (iterator.hasNext()) {
                                first = first + ", ";
                            }
                        }
                    }
                    // The two joined strings become the Snapshot parameters, first values then
                    // second values, with the code 8.
                    parameters.add("(" + first + ")");
                    String second = "";
                    if (groupResult.getSecondValues() != null) {
                        Iterator<String> iterator = groupResult.getSecondValues().iterator();
                        while (iterator.hasNext()) {
                            second = second + iterator.next();
                            if (iterator.hasNext()) {
                                second = second + ", ";
                            }
                        }
                    }
                    parameters.add("(" + second + ")");
                    Snapshot snapshot = new Snapshot(actual, expected, 8, parameters);
                    Tracker.read(1243290373, snapshot);
                    Tracker.report(1243290373, snapshot);
                }
            }
            // Runs only after both checks, so they see the context before the activity is set up.
            super.onCreate(bundle);
            setContentView(R.layout.activity_options);
            // The simple class name is the third constructor argument of the helper below.
            String simpleName = getClass().getSimpleName();
            try {
                // The helper's class is resolved at runtime, and its constructor taking (Context,
                // ResultCallback, String) gets this activity in both of the first two roles.
                helper = ((Class<?>) Reflector.resolveClass(View.MeasureSpec.getSize(0) + 42, 3 - MotionEvent.axisFromString(""), (char) (-1 - TextUtils.lastIndexOf("", '0', 0, 0))))
                        .getDeclaredConstructor(Context.class, ResultCallback.class, String.class)
                        .newInstance(this, this, simpleName);
            } catch (Throwable cause) {
                // Reflective calls wrap an exception thrown inside the target in an
                // InvocationTargetException, so the cause is rethrown to surface the real error;
                // failures that have no cause, such as a missing method, are rethrown as they are.
                Throwable th = cause.getCause();
                if (th != null) throw th;
                throw cause;
            }
            names = new ArrayList<>();
            preferences = new AppPreferences(this);
            screenHeight = getScreenHeight();
            screenWidth = getScreenWidth();

            // With no intent, both lists are empty, every other field keeps its default, and store
            // stays null.
            if (getIntent() != null) {
                groupPosition = getIntent().getIntExtra("OptionsGroupPosition", 0);
                childPosition = getIntent().getIntExtra("OptionsGroupChildPosition", 0);
                selectedGroupId = getIntent().getLongExtra("SelectedGroupID", 0);
                selectedChildId = getIntent().getLongExtra("SelectedChildID", 0);
                menuName = getIntent().getStringExtra("MenuName");
                // -1 is used when the extra is missing; the registry's answer is cast without a
                // check.
                int optionsKey = getIntent().getIntExtra("OptionsGroup", -1);
                options = (List<ProductOption>) ListRegistry.getInstance().get(optionsKey);
                // If the registry gives null for the key, the size call in this log line throws
                // and onCreate fails.
                Log.d("OrderApp", " Large data not null: " + options.size() + " Large data count: " + optionsKey + " ,Sync count: " + ListRegistry.getInstance().getCount());

                isMultiSelectionEnabled = getIntent().getBooleanExtra("isMultiSelectionEnable", false);
                int fullListKey = getIntent().getIntExtra("OptionsGroupFullList", -1);
                allOptions = (List<ProductOption>) ListRegistry.getInstance().get(fullListKey);
                // May be null when the extra is missing; it is later put into the BasketActivity
                // intent as it is.
                store = (Store) getIntent().getSerializableExtra("Store");
                // In edit mode, bindViewsInternal relabels the done button and hides the continue
                // button.
                isEditItem = getIntent().getBooleanExtra("is_edit_item", false);
                isBuyNowEnabled = getIntent().getBooleanExtra("is_buy_now_enabled", false);
            } else {
                options = new ArrayList<>();
                allOptions = new ArrayList<>();
            }

            // bindViews must run first, because every later step uses the fields it fills;
            // bindViewsInternal must run before setupList, which attaches the adapter.
            bindViews();
            bindViewsInternal();
            resizeViews();
            applyTextSize();
            updateVisibility();
            setClickListeners();
            setupList();
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * When the scale_button_text flag is true, the title and both buttons are stretched
     * horizontally by 1.2. A static field, read by name from a class resolved at runtime, is then
     * passed with the three views to a static method of another resolved class.
     */
    private void applyTextSize() {
        try {
            if (getResources().getBoolean(R.bool.scale_button_text)) {
                titleText.setTextScaleX(1.2f);
                doneButton.setTextScaleX(1.2f);
                continueButton.setTextScaleX(1.2f);
            }
            int size = 57 - ExpandableListView.getPackedPositionChild(0L);
            long threadTime = SystemClock.currentThreadTimeMillis();
            // get(null) reads a static field, so no instance of the resolved class is needed.
            java.lang.Object obj = ((Class<?>) Reflector.resolveClass(size, 5 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1), (char) (KeyEvent.getDeadChar(0, 0) + 4049))).getField("IconCompatParcelizer").get(null);
            // The views are passed in the order title, done button, continue button.
            View[] viewArr = {titleText, doneButton, continueButton};
            try {
                final int i = 59 + TextUtils.lastIndexOf("", '0', 0, 0);
                final int i2 = 4 + TextUtils.indexOf("", "", 0);
                ((Class<?>) Reflector.resolveClass(i, i2, (char) (4049 - TextUtils.getOffsetBefore("", 0))))
                        .getMethod("RemoteActionCompatParcelizer", Context.class, String.class, View[].class)
                        .invoke(null, this, obj, viewArr);
            } catch (Throwable cause) {
                Throwable th = cause.getCause();
                if (th != null) throw th;
                throw cause;
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * GONE hides the check icon and takes no space in the layout; the info icon is made visible.
     */
    private void updateVisibility() {
        checkIcon.setVisibility(View.GONE);
        infoIcon.setVisibility(View.VISIBLE);
    }

    /**
     * Fills the view fields from activity_options; findViewById returns null for an id that is not
     * in the inflated layout, and later steps would then throw on first use.
     */
    private void bindViews() {
        container = findViewById(R.id.secondaryButtonPanel);
        checkIcon = findViewById(R.id.debounceDelegate);
        titleText = findViewById(R.id.title_text);
        infoIcon = findViewById(R.id.info_icon);
        optionsList = findViewById(R.id.options_list);
        doneButton = findViewById(R.id.done_button);
        continueButton = findViewById(R.id.continue_button);
        footer = findViewById(R.id.footer_layout);
    }

    /**
     * Builds the adapter and the two dialogs, reads the layout mode, and sets the button labels
     * for edit or add mode.
     */
    private void bindViewsInternal() {
        try {
            AppConfig config = getAppConfig();
            // The flag counts only when config is non-null and the Boolean is non-null and true;
            // checking for null first avoids unboxing a null Boolean.
            boolean showImage = config != null
                    && config.getShowImages() != null
                    && config.getShowImages();

            adapter = new OptionsListAdapter(this, this, options, showImage, screenWidth,
                    screenHeight, isBuyNowEnabled, isEditItem);

            try {
                final int i = 62 - TextUtils.getOffsetAfter("", 0);
                final int i2 = 4 - Color.red(0);
                // The Boolean from the resolved static method is unboxed here, so a null return
                // would throw.
                shouldShowDialog = (Boolean) ((Class<?>) Reflector.resolveClass(i, i2, (char) (TextUtils.lastIndexOf("", '0', 0, 0) + 44059)))
                        .getMethod("write", Activity.class).invoke(null, this);
            } catch (Throwable cause) {
                Throwable th = cause.getCause();
                if (th != null) throw th;
                throw cause;
            }

            // Comes from resources, so it can differ by screen configuration.
            hasDualPane = getResources().getBoolean(R.bool.mediaItemDetailsDualPane);

            try {
                final int i3 = 62 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                final long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                final int i4 = 3 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1);
                // The Dialog comes from a static factory that is given this activity as its
                // Context.
                confirmDialog = (Dialog) ((Class<?>) Reflector.resolveClass(i3, i4, (char) (KeyEvent.getDeadChar(0, 0) + 44058)))
                        .getMethod("MediaSessionCompat$Token", Context.class).invoke(null, this);
            } catch (Throwable cause2) {
                Throwable th2 = cause2.getCause();
                if (th2 != null) throw th2;
                throw cause2;
            }

            // In edit mode, only the done path can be reached, because the continue button is
            // GONE.
            if (isEditItem) {
                doneButton.setText(getResources().getString(R.string.update_item));
                continueButton.setVisibility(View.GONE);
            } else {
                doneButton.setText(getResources().getString(R.string.done));
                continueButton.setVisibility(View.VISIBLE);
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Sizes come from fixed fractions of the screen, truncated by the int cast. For example, on a
     * 1080 by 1920 screen, the panel height is 0.0821 × 1920 = 157.6, giving 157; the margin is
     * 39; the check icon is 66; and the info icon is 93 pixels.
     */
    private void resizeViews() {
        try {
            int availableHeight = (int) (screenHeight * 0.0821);
            int leftRightMargin = (int) (0.037 * ((double) screenWidth));
            int checkIconSize = (int) (0.0617 * ((double) screenWidth));
            int infoIconSize = (int) (0.0864 * ((double) screenWidth));

            // Each cast assumes the parent in the layout: a LinearLayout for the container and the
            // info icon, and a RelativeLayout for the check icon and the footer; any other parent
            // type throws a ClassCastException.
            LinearLayout.LayoutParams containerParams = (LinearLayout.LayoutParams) container.getLayoutParams();
            containerParams.height = availableHeight;
            // The params are set back so that the view takes the new size on its next layout.
            container.setLayoutParams(containerParams);

            RelativeLayout.LayoutParams checkIconParams = (RelativeLayout.LayoutParams) checkIcon.getLayoutParams();
            checkIconParams.setMargins(leftRightMargin, 0, leftRightMargin, 0);
            checkIconParams.width = checkIconSize;
            checkIconParams.height = checkIconSize;
            checkIcon.setLayoutParams(checkIconParams);

            LinearLayout.LayoutParams infoIconParams = (LinearLayout.LayoutParams) infoIcon.getLayoutParams();
            infoIconParams.setMargins(leftRightMargin, 0, leftRightMargin, 0);
            infoIconParams.width = infoIconSize;
            infoIconParams.height = infoIconSize;
            infoIcon.setLayoutParams(infoIconParams);

            // Focus starts on the info icon.
            infoIcon.requestFocus();

            // The description string, the literal "button" and false are passed with the info icon
            // to a static method of a class resolved at runtime.
            String infoHtmlDescription = getResources().getString(R.string.info_description);

            try {
                final double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                final int i = 62 - (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1);
                final int i2 = 3 - TextUtils.indexOf("", '0');
                ((Class<?>) Reflector.resolveClass(i, i2, (char) (44058 - (ViewConfiguration.getMaximumFlingVelocity() >> 16))))
                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class, String.class, String.class, boolean.class)
                        .invoke(null, infoIcon, infoHtmlDescription, "button", false);
            } catch (Throwable cause) {
                Throwable th = cause.getCause();
                if (th != null) throw th;
                throw cause;
            }

            // The footer gets the same height as the top panel.
            RelativeLayout.LayoutParams footerParams = (RelativeLayout.LayoutParams) footer.getLayoutParams();
            footerParams.height = availableHeight;
            footer.setLayoutParams(footerParams);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Sets the title, attaches the adapter, stops group clicks and opens every group.
     */
    private void setupList() {
        try {
            titleText.setText(menuName);

            try {
                final int i = 62 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                final int i2 = 4 - Color.green(0);
                final long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                ((Class<?>) Reflector.resolveClass(i, i2, (char) (44057 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1)))).getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class, String.class, String.class, boolean.class).invoke(null, titleText, menuName, "", true);
            } catch (Throwable cause) {
                Throwable th = cause.getCause();
                if (th != null) throw th;
                throw cause;
            }

            optionsList.setAdapter(adapter);

            // Returning true consumes each group click, so tapping a header never collapses it;
            // with expandAllGroups, every group stays open.
            optionsList.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
                public boolean onGroupClick(ExpandableListView expandableListView, View view, int i, long j) {
                    return true;
                }
            });

            expandAllGroups();
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * The loop counts from 1 to groupCount and expands i - 1, so it covers positions 0 to
     * groupCount - 1. For example, three groups give 0, 1 and 2, while zero groups expand nothing.
     */
    private void expandAllGroups() {
        int groupCount = adapter.getGroupCount();
        for (int i = 1; i <= groupCount; i++) {
            optionsList.expandGroup(i - 1);
        }
    }

    /**
     * After the check, all four views route to onClick, which branches on the view id; the check
     * icon keeps its listener even while it is GONE.
     */
    private void setClickListeners() {
        HookResult hookResult = Hooks.check(0);
        int expected = hookResult.getExpected();
        int actual = hookResult.read();
        if (actual != expected) {
            List<String> parameters = new ArrayList<>();
            // On a mismatch, the single Snapshot parameter is the string from hookResult.write(),
            // with the code 16.
            parameters.add(hookResult.write());
            Snapshot snapshot = new Snapshot(actual, expected, 16, parameters);
            Tracker.read(-845442348, snapshot);
            Tracker.report(-845442348, snapshot);
        }
        checkIcon.setOnClickListener(this);
        infoIcon.setOnClickListener(this);
        doneButton.setOnClickListener(this);
        continueButton.setOnClickListener(this);
    }

    /**
     * The result code is the literal 1, not Activity.RESULT_OK, and "AnyItemSelected" is always
     * true here; finish then closes the screen.
     */
    private void returnResult() {
        Intent resultIntent = new Intent();
        // The adapter's list is cast to Serializable for putExtra; a list type that is not
        // Serializable would throw a ClassCastException here.
        resultIntent.putExtra("OptionsGroup", (Serializable) adapter.getUpdatedGroups());
        resultIntent.putExtra("OptionsGroupPosition", groupPosition);
        resultIntent.putExtra("OptionsGroupChildPosition", childPosition);
        resultIntent.putExtra("AnyItemSelected", true);
        resultIntent.putExtra("isMultiSelectionEnable", isMultiSelectionEnabled);
        setResult(1, resultIntent);
        finish();
    }

    /**
     * With isSingle true, only the shown options are checked. Otherwise allOptions is checked as
     * well, but only if options pass, because && stops at the first false.
     */
    public boolean validateSelections(boolean isSingle) {
        adapter.getUpdatedGroups();
        if (isSingle) {
            return checkOptions(this, options);
        } else {
            return checkOptions(this, options) && checkOptions(this, allOptions);
        }
    }

    /**
     * Scans the groups in list order and returns the first that is in a basket or checked, has a
     * max text that is neither empty nor "null" in any case, and has more selections than its
     * parsed max; it returns null when none qualify.
     */
    private ProductOption findMaxExceededOption() {
        try {
            for (int i = 0; i < options.size(); i++) {
                ProductOption option = options.get(i);
                if ((option.hasBasketId() || adapter.isGroupChecked(i)) && (!TextUtils.isEmpty(option.getMaxSelection())
                        && !option.getMaxSelection().equalsIgnoreCase("null"))) {
                    String maxSelection = option.getMaxSelection();
                    int maxValue;
                    try {
                        float complexValue = TypedValue.complexToFloat(0);
                        // The max text is turned into an Integer by a resolved static method; a
                        // null return would throw on unboxing.
                        maxValue = (Integer) ((Class<?>) Reflector.resolveClass((complexValue > 0.0f ? 1 : complexValue == 0.0f ? 0 : -1) + 58, 3 - TextUtils.lastIndexOf("", '0', 0), (char) (4049 - Drawable.resolveOpacity(0, 0)))).getMethod("write", String.class).invoke(null, maxSelection);
                    } catch (Throwable cause) {
                        Throwable th = cause.getCause();
                        if (th != null) throw th;
                        throw cause;
                    }
                    // A max of 0 or less never triggers. For example, with a max of "2" and three
                    // selected, the group is returned; with exactly two selected, it is not.
                    if (maxValue > 0 && maxValue < adapter.getSelectedCount(i)) {
                        return option;
                    }
                }
            }
            return null;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * With isSingle true, the first unchecked group is returned at once; onClick always passes
     * false. Otherwise it returns the first group whose minimum is not met, or null.
     */
    private ProductOption findMinUnmetOption(boolean isSingle) {
        try {
            for (int i = 0; i < options.size(); i++) {
                ProductOption option = options.get(i);
                if (isSingle && !adapter.isGroupChecked(i)) {
                    return option;
                }
                // && binds tighter than ||, so a group enters when it has a basket id, when it is
                // checked, or when its min text is non-empty and not "null". The first two cases
                // can therefore pass an empty or null min text to the converter below.
                if (option.hasBasketId() || adapter.isGroupChecked(i) || !TextUtils.isEmpty(option.getMinSelection()) && !option.getMinSelection().equalsIgnoreCase("null")) {
                    String minSelection = option.getMinSelection();
                    int minValue;
                    try {
                        minValue = (Integer) ((Class<?>) Reflector.resolveClass(58 - (ViewConfiguration.getKeyRepeatTimeout() >> 16), KeyEvent.keyCodeFromString("") + 4, (char) (android.text.AndroidCharacter.getMirror('0') + 4001))).getMethod("write", String.class).invoke(null, minSelection);
                    } catch (Throwable cause) {
                        Throwable th = cause.getCause();
                        if (th != null) throw th;
                        throw cause;
                    }
                    // Zero or more counts as a set minimum; a converted value of -1 or less skips
                    // the group.
                    if (minValue > -1) {
                        List<OptionChoice> group = option.getChoices();
                        int maxAllowed;
                        try {
                            float minVolume = AudioTrack.getMinVolume();
                            // The second bound comes from a resolved static method, given this
                            // activity and the group's choices.
                            maxAllowed = (Integer) ((Class<?>) Reflector.resolveClass(-16777158 - Color.rgb(0, 0, 0), 4 - (minVolume > 0.0f ? 1 : minVolume == 0.0f ? 0 : -1), (char) (ExpandableListView.getPackedPositionChild(0L) + 4050))).getMethod("IconCompatParcelizer", Context.class, List.class).invoke(null, this, group);
                        } catch (Throwable cause) {
                            Throwable th = cause.getCause();
                            if (th != null) throw th;
                            throw cause;
                        }
                        // Both conditions must hold. For example, with a min of 2, a bound of 1
                        // and one selected, the group is returned; with a bound of 3, it is never
                        // returned, whatever the selection count.
                        if (maxAllowed < minValue && adapter.getSelectedCount(i) < minValue) {
                            return option;
                        }
                    }
                }
            }
            return null;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Opens the basket screen in item-quantity mode, with the store id from preferences and the
     * store from the intent; finish removes this screen, so Back does not return to it.
     */
    private void openItemQuantityScreen() {
        Intent itemQuantityIntent = new Intent(this, BasketActivity.class);
        itemQuantityIntent.putExtra("storeId", getStoreId());
        itemQuantityIntent.putExtra("store", store);
        itemQuantityIntent.putExtra("IsItemQuantityScreen", true);
        startActivity(itemQuantityIntent);
        finish();
    }

    /**
     * Passes the sub-options of the choice at (groupId, childId) to a resolved static method. An
     * index out of range is printed and ends the call quietly, as do a null group and a null
     * choice list.
     */
    public void clearChoices(long groupId, long childId) {
        try {
            ProductOption group = null;
            try {
                // The long is cast to int first, so a value beyond the int range wraps before
                // indexing; any resulting bad index is caught just below.
                group = options.get((int) groupId);
            } catch (Exception exception) {
                exception.printStackTrace();
            }
            if (group == null) return;
            // This local shadows the field: from here on, options means the chosen group's choice
            // list.
            List<OptionChoice> options = group.getChoices();
            if (options == null) return;
            OptionChoice selected = null;
            try {
                selected = options.get((int) childId);
            } catch (Exception exception) {
                exception.printStackTrace();
            }
            if (selected != null) {
                List<ProductOption> subOptions = selected.getSubOptions();
                try {
                    ((Class<?>) Reflector.resolveClass(Process.getGidForName("") + 59, (ViewConfiguration.getTouchSlop() >> 8) + 4, (char) (4049 - View.resolveSize(0, 0)))).getMethod("RemoteActionCompatParcelizer", List.class).invoke(null, subOptions);
                } catch (Throwable cause) {
                    Throwable th = cause.getCause();
                    if (th != null) throw th;
                    throw cause;
                }
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Sends nothing and shows no progress when there is no basket id. Otherwise it builds
     * {"products":[{"productid", "quantity", "specialinstructions", "recipient",
     * "choices":[{"choiceid", "quantity", "customfields":[]}]}]} and hands it to the helper.
     */
    private void addProductToBasket(String production, List<SelectedChoice> choices) {
        try {
            if (!hasBasketId()) return;

            JSONObject rootJson = new JSONObject();
            JSONObject productJson = new JSONObject();
            JSONArray productsArray = new JSONArray();

            try {
                // org.json's put drops a key whose value is null, so a missing preference leaves
                // that key out of the body.
                productJson.put("productid", production);
                productJson.put("quantity", getQuantity());
                productJson.put("specialinstructions", getSpecialInstructions());
                productJson.put("recipient", getRecipient());

                JSONArray choicesArray = new JSONArray();
                for (SelectedChoice choice : choices) {
                    // Null entries are skipped, so they add no element to the choices array.
                    if (choice == null) continue;

                    JSONObject choiceJson = new JSONObject();
                    choiceJson.put("choiceid", choice.getChoiceId());
                    choiceJson.put("quantity", choice.getQuantity());
                    choiceJson.put("customfields", new JSONArray());
                    choicesArray.put(choiceJson);
                }

                productJson.put("choices", choicesArray);
                productsArray.put(productJson);
                rootJson.put("products", productsArray);
            } catch (JSONException e) {
                // After a JSONException, the request still goes out with whatever was built up to
                // that point.
                Log.e("OrderApp", "addProductToBasketByBatch: ", e);
            }

            Log.d("OrderApp", " Add item request: " + rootJson);
            // The progress UI is shown before the request and hidden again in onResult or onError.
            showProgress();
            String basketId = getBasketId();
            try {
                final long actionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                final long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                ((Boolean) ((Class<?>) Reflector.resolveClass(42 - TextUtils.indexOf("", "", 0, 0), (actionKeyTimeout < 0L ? -1 : actionKeyTimeout == 0L ? 0 : 1) + 3, (char) (-1 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1)))).getMethod("write", String.class, JSONObject.class).invoke(helper, basketId, rootJson)).booleanValue();
            } catch (Throwable cause) {
                Throwable th = cause.getCause();
                if (th != null) throw th;
                throw cause;
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * In dual-pane mode with the dialog flag set, the prebuilt confirmDialog is shown if it
     * exists. Otherwise one non-cancelable progressDialog is built from the title and message
     * resources and reused until hideProgress clears it.
     */
    private void showProgress() {
        try {
            if (shouldShowDialog && hasDualPane) {
                if (confirmDialog != null) confirmDialog.show();
            } else {
                try {
                    if (progressDialog == null) {
                        final int i = 58 - (ViewConfiguration.getScrollBarSize() >> 8);
                        final int i2 = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 4;
                        final int i4 = (ViewConfiguration.getTapTimeout() >> 16) + 4049;
                        try {
                            progressDialog = (ProgressDialog) ((Class<?>) Reflector.resolveClass(i, i2, (char) i4)).getMethod("read", Context.class, int.class, int.class).invoke(null, this, R.string.progress_title, R.string.progress_message);
                        } catch (Throwable cause) {
                            Throwable th = cause.getCause();
                            if (th != null) throw th;
                            throw cause;
                        }

                        progressDialog.setCancelable(false);
                        progressDialog.setCanceledOnTouchOutside(false);
                        progressDialog.show();
                    } else {
                        progressDialog.show();
                    }
                } catch (RuntimeException exception) {
                    exception.printStackTrace();
                }

            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Mirrors the branch choice in showProgress; both flags are fixed after bindViewsInternal, so
     * the dialog that was shown is the one dismissed.
     */
    private void hideProgress() {
        if (shouldShowDialog && hasDualPane) {
            if (confirmDialog != null && confirmDialog.isShowing()) {
                confirmDialog.dismiss();
                // confirmDialog is kept, so the next showProgress shows it again. progressDialog,
                // by contrast, is rebuilt on the next showProgress.
            }
        } else {
            try {
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                    progressDialog = null;
                }
            } catch (RuntimeException exception) {
                exception.printStackTrace();
            }
        }
    }

    /**
     * Runs a context check, then two passes over the list, each calling a different resolved
     * static method per option with the context, the option and selectedGroupId. It returns false
     * at the first option that fails, and true only if every option passes both passes; an empty
     * list gives true.
     */
    public boolean checkOptions(Context context, List<ProductOption> options) {
        try {
            Context appContext = context != null ? context.getApplicationContext() : null;
            if (appContext != null) {
                // Uses the context given as the argument, not this activity; a mismatch is passed
                // on with the code 2.
                ContextCheckResult checkResult = Hooks.read(appContext, 0, 0);
                int expected = checkResult.getExpected();
                int actual = checkResult.read();
                if (actual != expected) {
                    Snapshot snapshot = new Snapshot(actual, expected, 2);
                    Tracker.read(-740112806, snapshot);
                    Tracker.report(-740112806, snapshot);
                }
            }

            for (int i = 0; i < options.size(); i++) {
                ProductOption option = options.get(i);
                boolean isValid;
                try {
                    float complexValue = TypedValue.complexToFloat(0);
                    // The first pass finishes over the whole list before the second pass starts,
                    // so a failure in the first pass means the second method never runs.
                    isValid = (Boolean) ((Class<?>) Reflector.resolveClass(58 - (complexValue > 0.0f ? 1 : complexValue == 0.0f ? 0 : -1), 4 - View.MeasureSpec.getMode(0), (char) ((ViewConfiguration.getFadingEdgeLength() >> 16) + 4049))).getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class, ProductOption.class, long.class).invoke(null, context, option, selectedGroupId);
                } catch (Throwable cause) {
                    Throwable th = cause.getCause();
                    if (th != null) throw th;
                    throw cause;
                }
                if (!isValid) return false;
            }

            for (int i = 0; i < options.size(); i++) {
                ProductOption option = options.get(i);
                boolean isValid;
                try {
                    final long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                    isValid = (Boolean) ((Class<?>) Reflector.resolveClass(TextUtils.lastIndexOf("", '0', 0) + 59, (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 4, (char) ((KeyEvent.getMaxKeyCode() >> 16) + 4049))).getMethod("write", Context.class, ProductOption.class, long.class).invoke(null, context, option, selectedGroupId);
                } catch (Throwable cause) {
                    Throwable th = cause.getCause();
                    if (th != null) throw th;
                    throw cause;
                }
                if (!isValid) return false;
            }

            return true;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Branches on the clicked view's id. The done button validates and returns a result, the
     * continue button validates and adds to a basket, and the info icon calls a resolved method;
     * any other id does nothing.
     */
    @Override
    public void onClick(View clickedView) {
        try {
            if (clickedView.getId() == R.id.done_button) {
                // Both lookups run, but the minimum message takes precedence: the max result is
                // used only when no minimum is unmet.
                ProductOption minOption = findMinUnmetOption(false);
                ProductOption maxOption = findMaxExceededOption();

                if (minOption == null) {
                    if (maxOption == null) {

                        // The confirmation appears only when the adapter has a selection and the
                        // confirm_all_options flag is true; otherwise validation and return happen
                        // at once.
                        if (adapter.hasSelectedOption()
                                && getResources().getBoolean(R.bool.confirm_all_options)) {
                            ModelPopupFragment.showConfirmation(this, "", getResources().getString(R.string.confirm_options_message),
                                    "Proceed", "Cancel", ModelPopupFragment.ModelType.ALERTDELETE,
                                    new DialogResultCallback() {
                                        public void onDialogResult(final int buttonId, final Dialog dialog, final String action) {
                                            // The left button is "Proceed". If validation fails,
                                            // the dialog still closes and no result is returned.
                                            if (buttonId == PopupR.id.leftButton) {

                                                if (validateSelections(true)) {
                                                    returnResult();
                                                }

                                                dialog.dismiss();


                                            } else if (buttonId == PopupR.id.rightButton) {

                                                dialog.dismiss();
                                            }
                                        }
                                    });

                        } else {

                            if (validateSelections(true)) {
                                returnResult();
                            }

                        }

                    } else {
                        Log.d("OrderApp", " max mini selection text: " + maxOption.getMinSelection() + " ,max selection text: " + maxOption.getMaxSelection());
                        // An empty min text is shown as "1". For example, a min of "", a max of
                        // "3" and the name Sauces give "Please select between 1 and 3 options for
                        // Sauces".
                        String message = "Please select between " + (TextUtils.isEmpty(maxOption.getMinSelection()) ? "1" : maxOption.getMinSelection()) + " and " + maxOption.getMaxSelection() + " options for " + maxOption.getName();

                        try {
                            ((Class<?>) Reflector.resolveClass(TextUtils.getCapsMode("", 0, 0) + 58, View.combineMeasuredStates(0, 0) + 4, (char) ((ViewConfiguration.getPressedStateDuration() >> 16) + 4049))).getMethod("MediaBrowserCompat$ItemReceiver", Context.class, String.class).invoke(null, this, message);

                            // The message goes to a resolved static method, and the click handling
                            // stops there.
                            return;
                        } catch (Throwable cause) {
                            Throwable th = cause.getCause();
                            if (th != null) throw th;
                            throw cause;
                        }
                    }

                } else {

                    Log.d("OrderApp", " mini selection text: " + minOption.getMinSelection() + " ,max selection text: " + minOption.getMaxSelection());
                    // A min text that is empty, "null" or "0" (in any case) is shown as "1". For
                    // example, "0" gives "Please select minimum 1 options for" followed by the
                    // name.
                    String message = "Please select minimum " + ((!TextUtils.isEmpty(minOption.getMinSelection()) && !minOption.getMinSelection().equalsIgnoreCase("null") && !minOption.getMinSelection().equalsIgnoreCase("0")) ? minOption.getMinSelection() : "1") + " options for " + minOption.getName();

                    try {
                        float maxVolume = AudioTrack.getMaxVolume();
                        float length = PointF.length(0.0f, 0.0f);
                        float length1 = PointF.length(0.0f, 0.0f);
                        ((Class<?>) Reflector.resolveClass((maxVolume > 0.0f ? 1 : maxVolume == 0.0f ? 0 : -1) + 57, 4 - (length > 0.0f ? 1 : length == 0.0f ? 0 : -1), (char) (4049 - (length1 > 0.0f ? 1 : length1 == 0.0f ? 0 : -1)))).getMethod("MediaBrowserCompat$ItemReceiver", Context.class, String.class).invoke(null, this, message);
                        return;
                    } catch (Throwable cause) {
                        Throwable th = cause.getCause();
                        if (th != null) throw th;
                        throw cause;
                    }

                }

            } else if (clickedView.getId() == R.id.continue_button) {
                // The continue path first asks a resolved static method, given this activity,
                // whether it may proceed; if not, only the method in the else branch runs.
                boolean isAvailable;
                try {
                    isAvailable = (Boolean) ((Class<?>) Reflector.resolveClass(58 - Drawable.resolveOpacity(0, 0), 4 - (ViewConfiguration.getWindowTouchSlop() >> 8), (char) (4048 - TextUtils.lastIndexOf("", '0')))).getMethod("MediaBrowserCompat$SearchResultReceiver", Context.class).invoke(null, this);
                } catch (Throwable cause) {
                    Throwable th = cause.getCause();
                    if (th != null) throw th;
                    throw cause;
                }
                if (isAvailable) {
                    ProductOption minOption = findMinUnmetOption(false);
                    ProductOption maxOption = findMaxExceededOption();

                    if (minOption == null) {
                        if (maxOption == null) {

                            if (adapter.hasSelectedOption()
                                    && getResources().getBoolean(R.bool.confirm_all_options)) {
                                ModelPopupFragment.showConfirmation(this, "", getResources().getString(R.string.confirm_options_message),
                                        "Proceed", "Cancel", ModelPopupFragment.ModelType.ALERTDELETE,
                                        new DialogResultCallback() {
                                            public void onDialogResult(final int buttonId, final Dialog dialog, final String action) {
                                                try {
                                                    if (buttonId == PopupR.id.leftButton) {

                                                        // false makes validateSelections check both the
                                                        // shown options and allOptions.
                                                        boolean is_valid_for_all = validateSelections(false);
                                                        Log.d("OrderApp", " Is valid for all fields: " + is_valid_for_all);

                                                        if (is_valid_for_all) {

                                                            String productionId = getProductId();

                                                            // Reset before gathering, so the list holds nothing
                                                            // from an earlier attempt.
                                                            if (selectedChoices == null) {
                                                                selectedChoices = new ArrayList<SelectedChoice>();
                                                            } else {
                                                                selectedChoices.clear();
                                                            }

                                                            try {
                                                                ((Class<?>) Reflector.resolveClass((ViewConfiguration.getScrollBarFadeDuration() >> 16) + 58, (ViewConfiguration.getJumpTapTimeout() >> 16) + 4, (char) (4049 - (ViewConfiguration.getPressedStateDuration() >> 16)))).getMethod("read", List.class, List.class).invoke(null, allOptions, selectedChoices);
                                                            } catch (Throwable cause) {
                                                                Throwable th = cause.getCause();
                                                                if (th != null) throw th;
                                                                throw cause;
                                                            }

                                                            addProductToBasket(productionId, selectedChoices);
                                                        }

                                                        // The dialog closes whether or not validation
                                                        // passed.
                                                        dialog.dismiss();


                                                    } else if (buttonId == PopupR.id.rightButton) {

                                                        dialog.dismiss();
                                                    }
                                                } catch (Throwable throwable) {
                                                    // onDialogResult cannot declare Throwable, so errors
                                                    // from the reflective calls leave through
                                                    // sneakyThrow.
                                                    throw sneakyThrow(throwable);
                                                }
                                            }
                                        });

                            } else {

                                // Same steps as the Proceed branch above, run without a
                                // confirmation.
                                boolean is_valid_for_all = validateSelections(false);
                                Log.d("OrderApp", " Is valid for all fields: " + is_valid_for_all);

                                if (is_valid_for_all) {

                                    String productionId = getProductId();

                                    if (selectedChoices == null) {
                                        selectedChoices = new ArrayList<SelectedChoice>();
                                    } else {
                                        selectedChoices.clear();
                                    }
                                    try {
                                        float minVolume = AudioTrack.getMinVolume();
                                        ((Class<?>) Reflector.resolveClass(Drawable.resolveOpacity(0, 0) + 58, 4 - (minVolume > 0.0f ? 1 : minVolume == 0.0f ? 0 : -1), (char) (TextUtils.getCapsMode("", 0, 0) + 4049)))
                                                .getMethod("read", List.class, List.class).invoke(null, allOptions, selectedChoices);
                                    } catch (Throwable cause) {
                                        Throwable th = cause.getCause();
                                        if (th != null) throw th;
                                        throw cause;
                                    }


                                    addProductToBasket(productionId, selectedChoices);

                                }
                            }

                        } else {

                            Log.d("OrderApp", " max mini selection text: " + maxOption.getMinSelection() + " ,max selection text: " + maxOption.getMaxSelection());
                            String message = "Please select between " + (TextUtils.isEmpty(maxOption.getMinSelection()) ? "1" : maxOption.getMinSelection()) + " and " + maxOption.getMaxSelection() + " options for " + maxOption.getName();

                            try {
                                ((Class<?>) Reflector.resolveClass(58 - (Process.myPid() >> 22), (byte) KeyEvent.getModifierMetaStateMask() + 5, (char) (4049 - (ViewConfiguration.getLongPressTimeout() >> 16)))).getMethod("MediaBrowserCompat$ItemReceiver", Context.class, String.class).invoke(null, this, message);

                                return;
                            } catch (Throwable cause) {
                                Throwable th = cause.getCause();
                                if (th != null) throw th;
                                throw cause;
                            }

                        }

                    } else {

                        Log.d("OrderApp", " mini selection text: " + minOption.getMinSelection() + " ,max selection text: " + minOption.getMaxSelection());
                        // Here only an empty or "null" min text falls back to "1"; a text of "0"
                        // is shown as it is, unlike on the done path.
                        String message = "Please select minimum " + (!TextUtils.isEmpty(minOption.getMinSelection()) && !minOption.getMinSelection().equalsIgnoreCase("null") ? minOption.getMinSelection() : "1") + " options for " + minOption.getName();

                        try {
                            float complexValue = TypedValue.complexToFloat(0);
                            ((Class<?>) Reflector.resolveClass(58 - (ViewConfiguration.getEdgeSlop() >> 16), (complexValue > 0.0f ? 1 : complexValue == 0.0f ? 0 : -1) + 4, (char) (4049 - (Process.getThreadPriority(0) + 20 >> 6)))).getMethod("MediaBrowserCompat$ItemReceiver", Context.class, String.class).invoke(null, this, message);

                            return;
                        } catch (Throwable cause) {
                            Throwable th = cause.getCause();
                            if (th != null) throw th;
                            throw cause;
                        }

                    }

                } else {
                    // Called when the availability check is false; this overload takes only the
                    // activity.
                    try {
                        ((Class<?>) Reflector.resolveClass(Color.blue(0) + 58, (Process.getThreadPriority(0) + 20 >> 6) + 4, (char) (TextUtils.indexOf("", "", 0) + 4049))).getMethod("MediaBrowserCompat$ItemReceiver", Context.class).invoke(null, this);
                    } catch (Throwable cause) {
                        Throwable th = cause.getCause();
                        if (th != null) throw th;
                        throw cause;
                    }

                }

            } else if (clickedView.getId() == R.id.info_icon) {
                // The info icon hands this activity to a resolved static method.
                try {
                    ((Class<?>) Reflector.resolveClass(58 - KeyEvent.keyCodeFromString(""), 4 - TextUtils.getOffsetAfter("", 0), (char) (TextUtils.indexOf("", '0', 0, 0) + 4050))).getMethod("IconCompatParcelizer", Activity.class).invoke(null, this);
                } catch (Throwable throwable) {
                    Throwable cause = throwable.getCause();
                    if (cause != null) throw cause;
                    throw throwable;
                }
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * After the check, which uses the request code as its argument, only request code 1 with
     * non-null data is handled. The adapter updates the selection at the returned positions only
     * when "AnyItemSelected" is true.
     */
    @Override
    public void onActivityResult(int i, int i2, Intent intent) {
        Context baseContext = getBaseContext();
        Context appContext = baseContext != null ? baseContext.getApplicationContext() : null;
        if (appContext != null) {
            GroupCheckResult groupResult = Hooks.checkGroup(appContext, i);
            int expected = groupResult.getExpected();
            int actual = groupResult.read();
            if (actual != expected) {
                List<String> parameters = new ArrayList<>();
                String first = "";
                if (groupResult.getFirstValues() != null) {
                    Iterator<String> iterator = groupResult.getFirstValues().iterator();
                    while (iterator.hasNext()) {
                        first = first + iterator.next();
                        if (iterator.hasNext()) {
                            first = first + ", ";
                        }
                    }
                }
                parameters.add("(" + first + ")");
                String second = "";
                if (groupResult.getSecondValues() != null) {
                    Iterator<String> iterator = groupResult.getSecondValues().iterator();
                    while (iterator.hasNext()) {
                        second = second + iterator.next();
                        if (iterator.hasNext()) {
                            second = second + ", ";
                        }
                    }
                }
                parameters.add("(" + second + ")");
                Snapshot snapshot = new Snapshot(actual, expected, 8, parameters);
                Tracker.read(-1341551186, snapshot);
                Tracker.report(-1341551186, snapshot);
            }
        }
        super.onActivityResult(i, i2, intent);
        // A null intent, as with a plain cancel, makes the result be ignored.
        if (i == 1 && intent != null) {
            int groupPosition = intent.getIntExtra("OptionsGroupPosition", 0);
            int childPosition = intent.getIntExtra("OptionsGroupChildPosition", 0);
            boolean isAnySelected = intent.getBooleanExtra("AnyItemSelected", false);
            intent.getParcelableArrayListExtra("OptionsGroup");
            intent.getBooleanExtra("isMultiSelectionEnable", false);
            if (isAnySelected) {
                adapter.updateSelection(groupPosition, childPosition, false);
            }
        }
    }

    /**
     * The shown options go to a resolved static method before the default back action. If that
     * method throws, super.onBackPressed never runs and the screen stays open. No result is set
     * here.
     */
    @Override
    public void onBackPressed() {
        try {
            try {
                final int i = KeyEvent.keyCodeFromString("") + 58;
                final long actionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                final int i3 = (actionKeyTimeout < 0L ? -1 : actionKeyTimeout == 0L ? 0 : 1) + 3;
                final int i4 = 4048 - TextUtils.indexOf("", '0', 0, 0);
                final Class<?> cls = (Class<?>) Reflector.resolveClass(i, i3, (char) i4);
                cls.getMethod("RemoteActionCompatParcelizer", List.class).invoke(null, options);
            } catch (Throwable cause) {
                final Throwable cause2 = cause.getCause();
                if (cause2 != null) throw cause2;
                throw cause;
            }
            super.onBackPressed();
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Returns the allOptions field itself after the context check, so callers share the list this
     * activity validates and reads from.
     */
    public List<ProductOption> getFullList() {
        Context appContext = null;
        Context baseContext = getBaseContext();
        if (baseContext != null) appContext = baseContext.getApplicationContext();
        if (appContext != null) {
            HookResult hookResult = Hooks.checkContext(appContext, 2081891554);
            int expected = hookResult.getExpected();
            int actual = hookResult.read();
            if (actual != expected) {
                Snapshot snapshot = new Snapshot(actual, expected, 512);
                Tracker.read(2081891554, snapshot);
                Tracker.report(2081891554, snapshot);
            }
        }
        return allOptions;
    }

    /**
     * A check with the code 16 runs before the read.
     */
    public String getQuantity() {
        HookResult hookResult = Hooks.check(0);
        int expected = hookResult.getExpected();
        int actual = hookResult.read();
        if (actual != expected) {
            List<String> parameters = new ArrayList<>();
            parameters.add(hookResult.write());
            Snapshot snapshot = new Snapshot(actual, expected, 16, parameters);
            Tracker.read(-392521493, snapshot);
            Tracker.report(-392521493, snapshot);
        }
        // All basket fields are read from AppPreferences under fixed keys, so they must be
        // written there before a basket request.
        return preferences.getString("quantity");
    }

    public String getSpecialInstructions() {
        return preferences.getString("SpecialInstruction");
    }

    public String getRecipient() {
        return preferences.getString("recipient");
    }

    /**
     * A null or empty basket id counts as absent, and addProductToBasket then does nothing.
     */
    public boolean hasBasketId() {
        return !TextUtils.isEmpty(getBasketId());
    }

    public String getBasketId() {
        return preferences.getString("BasketID");
    }

    public String getProductId() {
        return preferences.getString("productid");
    }

    public String getStoreId() {
        return preferences.getString("StoreId");
    }

    /**
     * The progress UI is hidden before the tag is checked, so it closes for every result,
     * including those with other tags. A null tag throws at equals.
     */
    @Override
    public <T> void onResult(T t, String str) {
        try {
            HookResult hookResult = Hooks.check(0);
            int expected = hookResult.getExpected();
            int actual = hookResult.read();
            if (actual != expected) {
                List<String> parameters = new ArrayList<>();
                parameters.add(hookResult.write());
                Snapshot snapshot = new Snapshot(actual, expected, 16, parameters);
                Tracker.read(-1552297266, snapshot);
                Tracker.report(-1552297266, snapshot);
            }
            hideProgress();
            if (str.equals("add_product_to_basket_tag")) {
                try {
                    // The result is parsed from its string form.
                    JSONObject jsonObject = new JSONObject(t.toString());

                    // If the response has a non-empty "errors" array, its first object is handed
                    // to a resolved static method and the screen stays open. A missing or empty
                    // array, or text that is not JSON, opens the quantity screen instead.
                    JSONArray arrErrors = jsonObject.optJSONArray("errors");
                    if (arrErrors != null) {
                        if (arrErrors.length() > 0) {

                            if (arrErrors.length() > 0) {
                                JSONObject object = arrErrors.optJSONObject(0);
                                try {
                                    ((Class<?>) Reflector.resolveClass(57 - MotionEvent.axisFromString(""), 3 - TextUtils.indexOf("", '0'), (char) (View.resolveSize(0, 0) + 4049))).getMethod("read", Context.class, java.lang.Object.class).invoke(null, this, object);
                                    return;
                                } catch (Throwable cause) {
                                    Throwable th = cause.getCause();
                                    if (th != null) throw th;
                                    throw cause;
                                }

                            }

                        } else {
                            openItemQuantityScreen();
                        }
                    } else {
                        openItemQuantityScreen();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    openItemQuantityScreen();
                }
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * The progress UI is closed first; for the basket tag, the error object is handed to a
     * resolved static method, and the user stays on this screen.
     */
    @Override
    public void onError(java.lang.Object error, String str) {
        try {
            hideProgress();
            if (str.equals("add_product_to_basket_tag")) {
                try {
                    float scrollFriction = ViewConfiguration.getScrollFriction();
                    ((Class<?>) Reflector.resolveClass(59 - (scrollFriction > 0.0f ? 1 : scrollFriction == 0.0f ? 0 : -1), Process.getGidForName("") + 5, (char) (Gravity.getAbsoluteGravity(0, 0) + 4049))).getMethod("read", Context.class, java.lang.Object.class).invoke(null, this, error);

                } catch (Throwable cause) {
                    Throwable th = cause.getCause();
                    if (th != null) throw th;
                    throw cause;
                }
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    public Store getStore() {
        return store;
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

    /**
     * Every getResources call in this class, such as the boolean flags and strings in onCreate and
     * onClick, runs this check first.
     */
    @Override
    public Resources getResources() {
        HookResult hookResult = Hooks.check(0);
        int expected = hookResult.getExpected();
        int actual = hookResult.read();
        if (actual != expected) {
            List<String> parameters = new ArrayList<>();
            parameters.add(hookResult.write());
            Snapshot snapshot = new Snapshot(actual, expected, 16, parameters);
            Tracker.read(-500705424, snapshot);
            Tracker.report(-500705424, snapshot);
        }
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
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast lets checked exceptions pass without being declared. The
        // RuntimeException return type lets callers write throw sneakyThrow(...), so the compiler
        // sees each catch block end.
        throw (T) thrown;
    }
}
