/*
 * Shows the subgroups of one selection group from the launching Intent in an always-expanded list,
 * lets the user set item quantities, and returns the edited group when Done passes validation.
 * onCreate runs state checks, builds a delegate through reflection, then binds, styles, sizes and
 * wires the views before it reads the Intent arguments, because loadArguments writes into
 * titleText, doneButton and listView. Per-item quantities are scaled by a multiplier read from
 * preferences, and the same multiplier sets the min and max bounds used at validation. The
 * selectionGroup, quantity and adapter fields are shared by loadArguments, onQuantityChanged and
 * the Done handler, which all change or read the group in place.
 */
package app;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import o.AppConfig;
import o.ItemDetails;
import o.OptionFormatter;
import o.OptionListAdapter;
import o.ResultCallback;
import o.SelectionGroup;

/**
 * Serves as its own click listener for the scan and Done buttons, and as the ResultCallback handed
 * to the delegate built in onCreate.
 */
public class GroupSelectionActivity extends BaseActivity implements View.OnClickListener, ResultCallback {
    RelativeLayout footer;
    ImageView hiddenIcon, scanButton, imageView, infoIcon;
    TextView titleText, counterText;
    ExpandableListView listView;
    OptionListAdapter adapter;
    OptionFormatter storeArg;
    Button doneButton;
    /**
     * Group passed in under "selection_group_items". applyQuantities and onQuantityChanged change
     * its subgroups and items in place, and the Done handler puts the same object into the result
     * Intent.
     */
    ItemDetails selectionGroup;
    String groupName = "";
    /**
     * Screen size from getScreenWidth and getScreenHeight. layoutViews and the adapter read it, so
     * onCreate sets it before either runs.
     */
    int height, width;
    PreferenceStore preferences;
    /**
     * Built by reflection in onCreate with this activity and the simple class name.
     */
    java.lang.Object delegate;
    /**
     * Read from the Intent (default 0) and returned unchanged in the result, so the caller can
     * tell which entry was edited.
     */
    private int childPosition;
    private boolean isEditItem;
    /**
     * Multiplier read by loadQuantity, and 0 until a non-empty stored value is found. At 0
     * applyQuantities does nothing and both validation bounds become 0.
     */
    private int quantity;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Every throwable, checked ones included, goes through rethrow, so it leaves onCreate
        // unchanged without a throws clause.
        try {
            // integrity checks
            Context baseContext = getBaseContext();
            // Before a base context is attached this is null and the check is skipped.
            Context applicationContext = baseContext != null ? baseContext.getApplicationContext() : null;
            if (applicationContext != null) {
                CheckResult result = IntegrityChecker.checkApplication(applicationContext, 0);
                int expected = result.getExpected();
                int actual = result.getActual();
                // On a mismatch the report is both recorded and reported under the same id.
                // Execution then goes on, so a mismatch never stops the screen from loading.
                if (actual != expected) {
                    IntegrityReport report = new IntegrityReport(actual, expected, 4);
                    IntegrityReporter.record(-1152284371, report);
                    IntegrityReporter.report(-1152284371, report);
                }
            }
            Context baseContext1 = getBaseContext();
            Context context = baseContext1 != null ? baseContext1.getApplicationContext() : null;
            if (context != null) {
                // The second argument is the count of private files the app context lists through
                // Context.fileList.
                DetailedCheckResult stateResult = IntegrityChecker.checkState(context, context.fileList().length);
                int expected = stateResult.getExpected();
                int actual = stateResult.getActual();
                if (actual != expected) {
                    List<String> details = new ArrayList<>();
                    // Joins the entries with ", " and wraps them in brackets: entries a and b give
                    // "(a, b)", and null or empty entries give "()".
                    String entries = "";
                    if (stateResult.getEntries() != null) {
                        Iterator<?> iterator = stateResult.getEntries().iterator();
                        while (iterator.hasNext()) {
                            entries = entries + (String) iterator.next();
                            if (iterator.hasNext()) {
                                entries = entries + ", ";
                            }
                        }
                    }
                    details.add("(" + entries + ")");
                    String extraEntries = "";
                    if (stateResult.getExtraEntries() != null) {
                        Iterator<?> iterator = stateResult.getExtraEntries().iterator();
                        while (iterator.hasNext()) {
                            extraEntries = extraEntries + (String) iterator.next();
                            if (iterator.hasNext()) {
                                extraEntries = extraEntries + ", ";
                            }
                        }
                    }
                    details.add("(" + extraEntries + ")");
                    IntegrityReport report = new IntegrityReport(actual, expected, 8, details);
                    IntegrityReporter.record(-1152284371, report);
                    IntegrityReporter.report(-1152284371, report);
                }
            }
            // The Activity lifecycle requires super.onCreate before setContentView and the
            // findViewById calls in bindViews.
            super.onCreate(savedInstanceState);
            setContentView(R.layout.group_selection_activity);
            preferences = new PreferenceStore(this);
            // The sizes must be known before layoutViews and before loadArguments builds the
            // adapter.
            width = getScreenWidth();
            height = getScreenHeight();
            String className = getClass().getSimpleName();

            try {
                // The delegate receives this activity as both Context and ResultCallback, plus
                // the simple class name. Construction must succeed, because any failure ends
                // onCreate through rethrow.
                delegate = ((java.lang.Class<?>) ReflectionLoader.loadClass(42, 4, (char) 0))
                        .getDeclaredConstructor(Context.class, ResultCallback.class, String.class)
                        .newInstance(this, this, className);
            } catch (Throwable e) {
                // Reflection wraps constructor failures in InvocationTargetException. Throwing the
                // cause brings the real exception to the outer catch.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // The order matters: each later step uses views found in bindViews, and loadArguments
            // needs the sizes and the bound views.
            bindViews();
            styleViews();
            layoutViews();
            setListeners();
            loadArguments();
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * If there is no Intent, all four fields keep their defaults. If no group was passed, the
     * title, adapter and list stay empty and adapter stays null.
     */
    private void loadArguments() {
        if (getIntent() != null) {
            selectionGroup = (ItemDetails) getIntent().getSerializableExtra("selection_group_items");
            storeArg = (OptionFormatter) getIntent().getSerializableExtra("store_arg");
            childPosition = getIntent().getIntExtra("ChildPositionArg", 0);
            isEditItem = getIntent().getBooleanExtra("isEditItem", false);
        }
        if (selectionGroup != null) {
            groupName = selectionGroup.getName();
            titleText.setText(groupName);
            // Quantities are always scaled for a new entry. When editing, they are scaled only if
            // AppConfig.applyQuantitiesOnEdit is set, because the group being edited may hold
            // values that were already scaled. In both cases quantity is loaded first, since the
            // scaling and the Done button text depend on this branch.
            if (isEditItem) {
                loadQuantity();
                if (AppConfig.applyQuantitiesOnEdit) {
                    applyQuantities();
                }
                doneButton.setText(getString(R.string.update_button));
            } else {
                loadQuantity();
                applyQuantities();
            }

            // The adapter gets the group's subgroup list and the store argument, along with the
            // screen size.
            adapter = new OptionListAdapter(this, selectionGroup.getSubgroups(), width, height, storeArg);
            listView.setAdapter(adapter);
            // Runs after setAdapter, because expandAllGroups asks the adapter for the group count.
            expandAllGroups();
            listView.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
                @Override
                public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                    return true; // This way the expander cannot be collapsed
                }
            });
        }
    }

    /**
     * Multiplies each item quantity whose rounded value is above 0 by the stored multiplier,
     * rounds the product, writes it back as a string and adds it to the subgroup's selected count.
     * Items that round to 0 stay as they are. A second call would multiply again, so loadArguments
     * calls it only once.
     */
    private void applyQuantities() {
        // integrity check
        CheckResult runtimeResult = IntegrityChecker.checkRuntime(0);
        int expected = runtimeResult.getExpected();
        int actual = runtimeResult.getActual();
        if (actual != expected) {
            List<String> details = new ArrayList<>();
            details.add(runtimeResult.getDetail());
            IntegrityReport report = new IntegrityReport(actual, expected, 16, details);
            IntegrityReporter.record(-878485254, report);
            IntegrityReporter.report(-878485254, report);
        }
        // Example: item "1.5" with quantity 2 rounds to 2, which is above 0. 1.5 times 2 is 3.0,
        // so the item becomes "3" and the subgroup's selectedCount goes up by 3. Item "0.4" rounds
        // to 0 and is skipped.
        if (quantity > 0) {
            for (int i = 0; i < selectionGroup.getSubgroups().size(); i++) {
                for (int j = 0; j < selectionGroup.getSubgroups().get(i).getItems().size(); j++) {
                    // Float.parseFloat throws NumberFormatException on text that is not a number
                    // and NullPointerException on null, so each item quantity must be a numeric
                    // string.
                    if (java.lang.Math.round(java.lang.Float.parseFloat(selectionGroup.getSubgroups().get(i).getItems().get(j).getQuantity())) > 0) {
                        int producQuantity = java.lang.Math.round(java.lang.Float.parseFloat(selectionGroup.getSubgroups().get(i).getItems().get(j).getQuantity()) * quantity);
                        selectionGroup.getSubgroups().get(i).getItems().get(j).setQuantity(String.valueOf(producQuantity));
                        selectionGroup.getSubgroups().get(i).setSelectedCount(selectionGroup.getSubgroups().get(i).getSelectedCount() + producQuantity);
                    }
                }
            }
        }
    }

    /**
     * Runs the context and runtime checks, then finds every view that the later setup steps use.
     * It must run before styleViews, layoutViews and loadArguments.
     */
    private void bindViews() {
        // integrity checks
        Context baseContext = getBaseContext();
        Context applicationContext = baseContext != null ? baseContext.getApplicationContext() : null;
        if (applicationContext != null) {
            CheckResult contextResult = IntegrityChecker.checkContext(applicationContext, -80683718);
            int expected = contextResult.getExpected();
            int actual = contextResult.getActual();
            if (actual != expected) {
                IntegrityReport report = new IntegrityReport(actual, expected, 512);
                IntegrityReporter.record(-80683718, report);
                IntegrityReporter.report(-80683718, report);
            }
        }
        // The runtime check runs even when the context is null. Its detail string is the single
        // entry in the report.
        CheckResult runtimeResult = IntegrityChecker.checkRuntime(0);
        int expected = runtimeResult.getExpected();
        int actual = runtimeResult.getActual();
        if (actual != expected) {
            List<String> details = new ArrayList<>();
            details.add(runtimeResult.getDetail());
            IntegrityReport report = new IntegrityReport(actual, expected, 16, details);
            IntegrityReporter.record(-80683718, report);
            IntegrityReporter.report(-80683718, report);
        }
        footer = findViewById(R.id.footer);
        hiddenIcon = findViewById(R.id.hidden_icon);
        titleText = findViewById(R.id.title_text);
        imageView = findViewById(R.id.image_view);
        counterText = findViewById(R.id.counter_text);
        infoIcon = findViewById(R.id.info_icon);
        scanButton = findViewById(R.id.scan_button);
        listView = findViewById(R.id.list_view);
        doneButton = findViewById(R.id.done_button);
        // Of the two header icons, only the scan button is shown.
        hiddenIcon.setVisibility(View.GONE);
        scanButton.setVisibility(View.VISIBLE);
    }

    private void styleViews() {
        try {
            // A resource flag widens the title text by 20 percent on configurations that set it.
            if (getResources().getBoolean(R.bool.scale_title_text)) {
                titleText.setTextScaleX(1.2f);
            }
            // Reads a static field of a class loaded by reflection and passes its value, this
            // activity, the title and the Done button to a static method of the same class.
            java.lang.Object styleKey = ((java.lang.Class<?>) ReflectionLoader.loadClass(58, 4, (char) 4049))
                    .getField("IconCompatParcelizer").get(null);
            View[] views = {titleText, doneButton};
            try {
                ((java.lang.Class<?>) ReflectionLoader.loadClass(58, 4, (char) 4049))
                        .getMethod("RemoteActionCompatParcelizer", Context.class, String.class, View[].class)
                        .invoke(null, this, styleKey, views);
            } catch (Throwable e) {
                // Method.invoke wraps exceptions thrown inside the target in
                // InvocationTargetException. The unwrapped cause is thrown so the real failure
                // reaches the outer rethrow.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Sizes are fractions of the screen, cast to int, which truncates them. With a 1080x1920
     * screen: Done height (int)157.632 = 157, footer (int)172.608 = 172, hidden icon 66, scan
     * button 93, side margins 39.
     */
    private void layoutViews() {
        try {
            int y = (int) (height * 0.0821);

            // Despite the px in their names, these scale with the screen width and are not fixed
            // pixel counts.
            int top15px = (int) (width * 0.0617);
            int top20px = (int) (width * 0.0864);
            int top5px = (int) (width * 0.037);

            // The cast needs the footer's parent to be a LinearLayout, and the hidden icon's
            // parent a RelativeLayout. Otherwise ClassCastException is thrown and passed on
            // through rethrow.
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) footer.getLayoutParams();
            layoutParams.height = (int) (height * 0.0899);
            footer.setLayoutParams(layoutParams);

            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) hiddenIcon.getLayoutParams();
            params.setMargins(top5px, 0, top5px, 0);
            params.width = top15px;
            params.height = top15px;
            hiddenIcon.setLayoutParams(params);

            LinearLayout.LayoutParams layoutParams02 = (LinearLayout.LayoutParams) scanButton.getLayoutParams();
            layoutParams02.setMargins(top5px, 0, top5px, 0);
            layoutParams02.width = top20px;
            layoutParams02.height = top20px;

            scanButton.setLayoutParams(layoutParams02);
            // The scan button gets the first focus on the screen.
            scanButton.requestFocus();

            String string = getResources().getString(R.string.scan_button_description);
            String str = string;
            View view = scanButton;
            // Passes the scan button, its description string, the word "button" and false to a
            // static method loaded by reflection.
            try {
                ((java.lang.Class<?>) ReflectionLoader.loadClass(62, 4, (char) 44058))
                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class, String.class, String.class, boolean.class)
                        .invoke(null, view, str, "button", false);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            LinearLayout.LayoutParams layoutParams04 = (LinearLayout.LayoutParams) doneButton.getLayoutParams();
            layoutParams04.height = y;
            doneButton.setLayoutParams(layoutParams04);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }


    /**
     * Both buttons are handled by onClick, which tells them apart by view id.
     */
    private void setListeners() {
        scanButton.setOnClickListener(this);
        doneButton.setOnClickListener(this);
    }

    /**
     * Reads the stored "quantity" string into the quantity field. If the value is missing or
     * empty, the field keeps its previous value, 0 at first. Integer.parseInt throws
     * NumberFormatException on text such as "2.0".
     */
    private void loadQuantity() {
        // integrity check
        Context baseContext = getBaseContext();
        Context applicationContext = baseContext != null ? baseContext.getApplicationContext() : null;
        if (applicationContext != null) {
            CheckResult result = IntegrityChecker.checkApplication(applicationContext, 0);
            int expected = result.getExpected();
            int actual = result.getActual();
            if (actual != expected) {
                IntegrityReport report = new IntegrityReport(actual, expected, 4);
                IntegrityReporter.record(-1876866422, report);
                IntegrityReporter.report(-1876866422, report);
            }
        }
        // Replaces the store made in onCreate with one built on the application context.
        preferences = new PreferenceStore(getApplicationContext());
        if (preferences.getString("quantity") != null && !preferences.getString("quantity").equals("")) {
            quantity = Integer.parseInt(preferences.getString("quantity"));
        }
    }

    /**
     * Returns true only when at least one item in a "group quantity" subgroup has a rounded
     * quantity above 0 and no such subgroup is out of bounds. Subgroups of any other type are
     * neither checked nor counted. When nothing is selected it returns false without showing a
     * message, so Done does nothing.
     */
    private boolean validateQuantities() {
        try {
            // Reloads the multiplier, so the bounds use the current stored value and not the one
            // read at startup.
            loadQuantity();
            boolean selection = false;
            try {
                JSONObject jsonObject = new JSONObject();
                if (selectionGroup != null && selectionGroup.getSubgroups() != null && !selectionGroup.getSubgroups().isEmpty()) {
                    JSONArray jsonArray = new JSONArray();
                    for (SelectionGroup selectionSubgroup : selectionGroup.getSubgroups()) {
                        int groupMax;
                        try {
                            // Turns the subgroup's max-quantity string into an Integer through a
                            // static method loaded by reflection. The result is unboxed, so a null
                            // return would throw.
                            groupMax = (Integer) ((java.lang.Class<?>) ReflectionLoader.loadClass(58, 4, (char) 4049))
                                    .getMethod("MediaBrowserCompat$CustomActionResultReceiver", String.class)
                                    .invoke(null, selectionSubgroup.getMaxQuantity());
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        // Despite its name, minQtyProduct holds the upper bound, max times
                        // multiplier. groupMax is reused below for the min value.
                        int minQtyProduct = groupMax * quantity;

                        try {
                            groupMax = (Integer) ((java.lang.Class<?>) ReflectionLoader.loadClass(58, 4, (char) 4049))
                                    .getMethod("MediaBrowserCompat$CustomActionResultReceiver", String.class)
                                    .invoke(null, selectionSubgroup.getMinQuantity());
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        int minRequiredQty = groupMax * quantity;
                        // Example: min "1", max "3" and quantity 2 give the bounds 2 and 6. Items
                        // of 1 and 2 add up to 3, which passes. A total of 7 fails the max check,
                        // and a total of 1 fails the min check.
                        if (selectionSubgroup.getSelectionType().equalsIgnoreCase("group quantity")) {
                            int quantityCounter = 0;
                            // Each item whose rounded quantity is above 0 adds an {itemId,
                            // quantity} entry to the array and its rounded value to the subgroup
                            // total.
                            for (ItemDetails item : selectionSubgroup.getItems()) {
                                if (java.lang.Math.round(java.lang.Float.parseFloat(item.getQuantity())) > 0) {
                                    JSONObject itemsOb = new JSONObject();
                                    itemsOb.put("itemId", item.getItemId());
                                    itemsOb.put("quantity", java.lang.Math.round(java.lang.Float.parseFloat(item.getQuantity())));
                                    jsonArray.put(itemsOb);
                                    selection = true;
                                    quantityCounter += java.lang.Math.round(java.lang.Float.parseFloat(item.getQuantity()));
                                }
                            }

                            // The first subgroup out of bounds shows its message through the
                            // reflected method and ends validation with false. Later subgroups are
                            // not checked.
                            if (quantityCounter < minRequiredQty) {
                                String message = ("Please select minimum " + minRequiredQty + "  quantity for " + selectionSubgroup.getName());
                                try {
                                    ((java.lang.Class<?>) ReflectionLoader.loadClass(58, 4, (char) 4049))
                                            .getMethod("MediaBrowserCompat$ItemReceiver", Context.class, String.class)
                                            .invoke(null, this, message);
                                } catch (Throwable e) {
                                    Throwable cause = e.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e;
                                }
                                return false;
                            } else if (minQtyProduct < quantityCounter) {
                                String message = ("Please select maximum " + minQtyProduct + "  quantity for " + selectionSubgroup.getName());
                                try {
                                    ((java.lang.Class<?>) ReflectionLoader.loadClass(58, 4, (char) 4049))
                                            .getMethod("MediaBrowserCompat$ItemReceiver", Context.class, String.class)
                                            .invoke(null, this, message);
                                } catch (Throwable e) {
                                    Throwable cause = e.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e;
                                }
                                return false;
                            }
                        }
                    }
                    // The array is added only when it is not empty. The built object is only
                    // written to the log.
                    if (jsonArray.length() > 0) {
                        jsonObject.put("items", jsonArray);
                    }
                }
                Log.d("MM", " Json object: " + jsonObject);
                return selection;
            } catch (JSONException e) {
                e.printStackTrace();
            }


            return selection;
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }


    @Override
    public void onClick(View v) {
        try {
            // Only the two ids registered in setListeners are handled. Clicks on any other view do
            // nothing.
            int id = v.getId();
            if (id == R.id.scan_button) {
                try {
                    ((java.lang.Class<?>) ReflectionLoader.loadClass(58, 4, (char) 4049))
                            .getMethod("IconCompatParcelizer", Activity.class).invoke(null, this);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            } else if (id == R.id.done_button) {
                // The extras are filled before validation but used only when it passes. On failure
                // the screen stays open with the group unchanged.
                Intent intent = new Intent();
                if (selectionGroup != null) {
                    intent.putExtra("selection_group_items", selectionGroup);
                }
                intent.putExtra("ChildPositionArg", childPosition);
                // setResult must come before finish so the caller gets RESULT_OK with the edited
                // group and the child position.
                if (validateQuantities()) {
                    setResult(Activity.RESULT_OK, intent);
                    finish();
                }
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Expands groups 0 to count minus 1; the loop runs from 1 and subtracts 1. If there is no
     * adapter, nothing is expanded.
     */
    private void expandAllGroups() {
        if (adapter != null) {
            int nGroups = adapter.getGroupCount();
            for (int i = 1; i <= nGroups; i++) {
                listView.expandGroup(i - 1);
            }
        }
    }


    /**
     * Applies one quantity change for an item in one subgroup, then refreshes the list. The
     * position argument is the item's new quantity and add is the size of the change. The
     * childPosition parameter hides the field of the same name.
     */
    public void onQuantityChanged(int groupPosition, int childPosition, int position, String operation, int producQuantity, int add) {
        // integrity check
        Context baseContext = getBaseContext();
        Context applicationContext = baseContext != null ? baseContext.getApplicationContext() : null;
        if (applicationContext != null) {
            // The state check here is passed the group position instead of a file count.
            DetailedCheckResult stateResult = IntegrityChecker.checkState(applicationContext, groupPosition);
            int expected = stateResult.getExpected();
            int actual = stateResult.getActual();
            if (actual != expected) {
                List<String> details = new ArrayList<>();
                String entries = "";
                if (stateResult.getEntries() != null) {
                    Iterator<?> iterator = stateResult.getEntries().iterator();
                    while (iterator.hasNext()) {
                        entries = entries + (String) iterator.next();
                        if (iterator.hasNext()) {
                            entries = entries + ", ";
                        }
                    }
                }
                details.add("(" + entries + ")");
                String extraEntries = "";
                if (stateResult.getExtraEntries() != null) {
                    Iterator<?> iterator = stateResult.getExtraEntries().iterator();
                    while (iterator.hasNext()) {
                        extraEntries = extraEntries + (String) iterator.next();
                        if (iterator.hasNext()) {
                            extraEntries = extraEntries + ", ";
                        }
                    }
                }
                details.add("(" + extraEntries + ")");
                IntegrityReport report = new IntegrityReport(actual, expected, 8, details);
                IntegrityReporter.record(176143368, report);
                IntegrityReporter.report(176143368, report);
            }
        }
        List<Integer> checkSelectionCount = new ArrayList<>();
        int maxQuantity;
        int newQuantity;
        int addcCount = 0;
        // For an add, addcCount is the subgroup's rounded item total plus add, which is the total
        // the subgroup would have if the change were accepted.
        if (operation.equalsIgnoreCase("add")) {
            for (int i = 0; i < selectionGroup.getSubgroups().get(groupPosition).getItems().size(); i++) {
                addcCount += java.lang.Math.round(java.lang.Float.parseFloat(selectionGroup.getSubgroups().get(groupPosition).getItems().get(i).getQuantity()));
            }
            addcCount += add;
        }
        newQuantity = position;
        maxQuantity = selectionGroup.getSubgroups().get(groupPosition).getSelectedCount();
        java.lang.System.out.println("the max qty A is " + maxQuantity + " " + position + " " + add);
        if (operation.equals("add")) {
            // The limit is the rounded max quantity times producQuantity. Example: items 1 and 2
            // with add 1 give 4. With max "3" and producQuantity 1 the limit is 3, so the count is
            // set back to 3 and the item is left as it was. With producQuantity 2 the limit is 6,
            // so the count becomes 4 and the item takes the new quantity.
            if (addcCount > (java.lang.Math.round(java.lang.Float.parseFloat(selectionGroup.getSubgroups().get(groupPosition).getMaxQuantity())) * producQuantity)) {
                selectionGroup.getSubgroups().get(groupPosition).setSelectedCount(addcCount - add);
            } else {
                selectionGroup.getSubgroups().get(groupPosition).setSelectedCount(addcCount);
                selectionGroup.getSubgroups().get(groupPosition).getItems().get(childPosition).setQuantity(String.valueOf(newQuantity));
            }
        } else {
            // Any operation other than "add" sets the item to the new quantity and lowers the
            // selected count by add, with no bounds check.
            selectionGroup.getSubgroups().get(groupPosition).getItems().get(childPosition).setQuantity(String.valueOf(newQuantity));
            selectionGroup.getSubgroups().get(groupPosition).setSelectedCount(maxQuantity - add);
        }
        java.lang.System.out.println("the max qty C is " + selectionGroup.getSubgroups().get(groupPosition).getSelectedCount());
        // Redraws the list so the changed counts and quantities show.
        adapter.notifyDataSetChanged();
    }

    /**
     * Both callbacks accept and ignore every result and error.
     */
    @Override
    public void onError(java.lang.Object result, String tag) {}

    @Override
    public <T> void onResult(T response, String tag) {}

    /**
     * The context, resource and lifecycle overrides below only call the superclass.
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
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable is thrown as it is. The
        // RuntimeException return type lets callers write throw rethrow(t), which tells the
        // compiler that the path ends there.
        throw (T) thrown;
    }

}
