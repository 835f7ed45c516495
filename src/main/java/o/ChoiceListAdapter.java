/*
 * Drives an ExpandableListView of product option groups and their choices: getGroupView builds
 * each header with a summary of the chosen names, and getChildView builds each choice row in one
 * of three layouts (half-and-whole portion toggles, check box with counter or choice arrows, or
 * check box with a quantity seek bar). The groups list is both the display source and a working
 * list. Checking an option that other groups require inserts those groups after its own, found in
 * filteredGroups, and unchecking removes them, with checkStates (group position to one boolean per
 * child) shifted to stay aligned. Clicks flow through onItemClick into updateChecked and
 * applyChoice, while selectionMap and checkedKeys carry selections across refresh, which rebuilds
 * checkStates. Styling, price formatting and row state calls go through static methods of classes
 * resolved at runtime, and their failures are unwrapped and rethrown unchecked.
 */
package o;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.DataSetObserver;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.Handler;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityManager;
import android.widget.BaseExpandableListAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.IllegalFormatConversionException;
import java.util.List;
import java.util.Map;

/**
 * Expandable list adapter for product option groups and their options.
 */
public class ChoiceListAdapter extends BaseExpandableListAdapter {

    /**
     * Log tag for the Log.d and Log.e calls in the view builders, the seek bar listener and the
     * check helpers.
     */
    private static final String TAG = ChoiceListAdapter.class.getSimpleName();

    //Adapter parameters:
    private Context context;
    SelectionHelper selectionHelper;
    /**
     * Notified through onInteraction by onItemClick, only when not null, after a click on an
     * option that has no action has updated its check state.
     */
    private OnAdapterInteractionListener listener;
    /**
     * Candidate pool that findGroupsWith searches for groups whose requirements name a checked
     * option. The constructor sets it to an empty list, so until setExpandedGroups supplies the
     * pool, applyChoice and refresh find no dependent groups and change nothing.
     */
    private List<ProductOption> filteredGroups;
    List<String> pendingNames = new ArrayList<String>();
    private int screenHeight;//in pixels
    private int padding;//in pixels
    private int groupPadding;//in pixels
    private int spacingSmall;// in pixels
    private int spacingMedium;// in pixels
    private int spacingLarge;//in pixels
    private int textSize;//in pixels
    private int rowHeight;//in pixels
    /**
     * Check state per group, keyed by the group's current index in groups, with one boolean per
     * child option. Indexes move when dependent groups are inserted or removed, so applyChoice
     * shifts the entries with shiftUp and shiftDown. getChildView creates a missing array the
     * first time a row of that group binds.
     */
    private HashMap<Integer, boolean[]> checkStates;
    /**
     * Maps a group name to the labels that resolveTargets scans for the text "left" and "right" to
     * name the two half portions of a pizza-style group. Filled only through setSavedChoices.
     */
    private HashMap<String, List<String>> relatedGroups;
    /**
     * Base width from the constructor; padding, icon, item, row and check box sizes and the medium
     * and large spacings are all derived from it by truncating multiplication.
     */
    private int dividerWidth;//in pixels
    private int iconSize;//in pixels
    private int itemSize;//in pixels
    int cellWidth = (int)(dividerWidth * 0.0864); //in pixels
    int columnWidth = (int)(dividerWidth * 0.0864); //in pixels
    /**
     * Read from the R.bool.landscape resource in the constructor, so it follows the resource
     * qualifiers of the current configuration.
     */
    private boolean landscape = false;
    /**
     * Remembered check states keyed by a group identifier and the option name joined with no
     * separator, so "Crust" and "Thin" give "CrustThin". refresh prefers an entry here over the
     * option's own checked value; an entry holding false leaves the option unchecked.
     */
    HashMap<String, Boolean> selectionMap = null;
    private int cursorIndex;

    //data sources:
    private List<ProductOption> groups;//setup and selection datasource.
    /**
     * Scratch list that getChildView refills from the bound group's detail items; moveSelection
     * reads its size and labels when an arrow is clicked.
     */
    private List<ParcelableItem> parcelableItems;

    private boolean singleChoice;
    /**
     * updateChecked keeps checkedKeys in step with the toggle path only when this is true; it
     * starts false.
     */
    private boolean multiSelect = false;
    private boolean showIcons;
    private boolean showDividers;
    /**
     * From R.bool.keep_checked. When true, applyChoice activates or deactivates dependent groups
     * already in the list instead of inserting or removing them, and the option layout click also
     * stores the check state in the item and in selectionMap.
     */
    boolean keepChecked = false;
    /**
     * Entries take the form "groupKey:optionName" or "title:optionName"; applyChoice and
     * getGroupView match group requirements against them with the same colon format, so both sides
     * must build keys the same way.
     */
    private List<String> checkedKeys = new ArrayList<String>();//collects the checked items, for keep checked
    String lastSearch = "";
    private TextView titleView;
    /**
     * Portion names for the left and right halves; resolveTargets resets them to these defaults
     * before each lookup and getChildView copies them into firstValue and leftValue.
     */
    private String leftLabel = "left", rightLabel = "right";
    private Handler handler;

    //Callback to notify pane controller:
    public interface OnAdapterInteractionListener {
        /**
         * Called by onItemClick after a click on an option without an action, once the click has
         * gone through updateSelection.
         */
        void onInteraction();
        void onSelectionDone();
    }

    /**
     * Hands the list the OptionChoice at the positions; positions outside the group or option list
     * make List.get throw IndexOutOfBoundsException.
     */
    @Override
    public java.lang.Object getChild(int groupPosition, int childPosition) {
        return getOption(groupPosition, childPosition);
    }

    /**
     * Hands the list the ProductOption at this position in the live groups list, which includes
     * any inserted dependent groups.
     */
    @Override
    public java.lang.Object getGroup(int groupPosition) {
        return getGroupItem(groupPosition);
    }

    /**
     * The context must be able to resolve the landscape and keep_checked booleans, because
     * Resources.getBoolean throws Resources.NotFoundException for an id without a value;
     * getChildView and reportEvent additionally cast or query it, and reportEvent needs an
     * Activity.
     */
    public ChoiceListAdapter(
            Context context,
            ArrayList<ProductOption> groups,
            boolean singleChoice,
            boolean showIcons,
            boolean showDividers,
            int divider,
            int screenHeight) {
        this.context = context;
        // Stored by reference: later edits by applyChoice and refresh change this same list
        // object.
        this.groups = groups;
        this.dividerWidth = divider;
        this.screenHeight = screenHeight;
        // Sizes are truncated, not rounded: a divider of 1080 gives padding, icon, item and row
        // size 93, medium spacing 54 and large spacing 39. The check box and the counter images
        // are squares of the same 93.
        checkBoxHeight = checkBoxWidth = padding = (int)(dividerWidth * 0.0864); //in pixels
        this.imageHeight = this.imageWidth = this.iconSize = padding;
        // Small spacing and text size scale with the screen height instead of the divider: a
        // height of 1920 gives spacingSmall 23 (23.04 truncated) and textSize 28 (28.608
        // truncated).
        spacingSmall = (int)(screenHeight * 0.012);// in pixels
        spacingMedium = (int)(dividerWidth * 0.05);// in pixels
        spacingLarge = (int)(dividerWidth * 0.037);//in pixels
        textSize = (int)(screenHeight * 0.0149); //in pixels
        // Item size and row height both copy the icon size, so a divider of 1080 makes every row
        // 93 pixels high.
        itemSize = iconSize;
        rowHeight = itemSize;//in pixels
        // Every adapter starts with no check arrays and no related groups; arrays appear either in
        // refresh or lazily in getChildView when a group's first row binds.
        checkStates = new HashMap<Integer, boolean[]>();
        relatedGroups = new HashMap<String, List<String>>();
        this.singleChoice = singleChoice;
        this.showIcons = showIcons;
        this.showDividers = showDividers;
        this.landscape = context.getResources().getBoolean(R.bool.landscape);
        keepChecked = context.getResources().getBoolean(R.bool.keep_checked);
        selectionMap = new HashMap<String, Boolean>();
        // Empty until setExpandedGroups, which is why findGroupsWith returns nothing for a freshly
        // built adapter.
        filteredGroups = new ArrayList<ProductOption>();
        parcelableItems = new ArrayList<ParcelableItem>();
        checkedKeys = new ArrayList<String>();
    }

    /**
     * Reports the selection of a product option.
     *
     * @param category The parent group name
     * @param selection Name of the option selected.
     */
    public void reportEvent(String category, String selection){
        // Forwards each click as an event to a static method of a class looked up at runtime, with
        // the activity, the number 3, a category and a label. The context must be an Activity,
        // otherwise the cast throws ClassCastException, which the outer catch passes on unchanged.
        try {
            Activity activity = (Activity) context;
            // A null category is reported as "clicked" and a null selection as "label", so the
            // reflective call never receives null strings.
            String eventCategory = category == null ? "clicked" : category;
            try {
                String eventLabel = selection == null ? "label" : selection;
                // The array slots follow the parameter order given to getMethod (Activity, int,
                // String, String); they are filled back to front, but each value lands at its own
                // index.
                java.lang.Object[] args = new java.lang.Object[4];
                args[3] = eventLabel;
                args[2] = eventCategory;
                args[1] = 3;
                args[0] = activity;
                // These three values only feed the class lookup and are passed to
                // ClassLookup.lookup as computed.
                int lookupId = 62 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                int lookupSize = 3 - ExpandableListView.getPackedPositionChild(0L);
                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                //The reporting class is resolved at runtime and its method is called by name:
                ((java.lang.Class) ClassLookup.lookup(lookupId, lookupSize,
                        (char) ((globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 44057)))
                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Activity.class, int.class,
                        String.class, String.class).invoke(null, args);
                // Returns directly after a successful call, so the catch below only sees failures
                // of the lookup or the call.
                return;
            } catch (Throwable e) {
                // Method.invoke wraps anything the target throws in an InvocationTargetException;
                // rethrowing its cause lets callers see the target's own exception, while a
                // failure without a cause, such as NoSuchMethodException from getMethod, is thrown
                // as is.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable undeclared) {
            // rethrow never returns; the throw keyword only satisfies the compiler that the method
            // ends here.
            throw rethrow(undeclared);
        }
    }

    /**
     * Process the interaction with an item in the expandable list.
     */
    final void onItemClick(View v, CheckBox box, int groupPosition, int childPosition, boolean canReport){

        // Every click is reported first, under the option category string and the check box text,
        // before any selection logic runs.
        reportEvent(context.getResources().getString(R.string.option_category), box.getText().toString());
        // Options carrying a non-empty action open a sub-screen instead of toggling while their
        // row is unchecked. The row's tag, set to the check box state at the end of getChildView,
        // tells which case applies; a row whose tag is not a Boolean makes the cast or unboxing
        // fail.
        if (
                getOption(groupPosition, childPosition).getAction() != null &&
                !getOption(groupPosition, childPosition).getAction().isEmpty()
        ) {
            // A false tag means the row was unchecked when bound, so this click chooses it and
            // goes to the sub-screen.
            if (!(Boolean) v.getTag()) {
                if (context instanceof StoreActivity) {
                    //Keep the activity's current selection as its last one:
                    StoreActivity activity = (StoreActivity) context;
                    int selectedIndex = activity.getVehicleId();
                    String selectedName = activity.getVehicleMake();
                    String selectedValue = activity.getVehicleModel();
                    // The id is stored as text by concatenating it with an empty string, for
                    // example 42 becomes "42".
                    activity.setPreviousVehicleId("" + selectedIndex);
                    activity.setPreviousVehicleMake(selectedName);
                    activity.setPreviousVehicleModel(selectedValue);
                }
                // canReport false means a group limited to one choice, so the first other checked
                // child of the group is cleared before leaving; clearOthers stops after that first
                // one.
                if (!canReport){
                    clearSelection(groupPosition, childPosition);
                }
                // Lists go through ListRegistry.register rather than into the intent directly; the
                // positions, ids and names let the sub-screen know which option of which group
                // opened it.
                Intent intent = new Intent(context, OptionsActivity.class);
                intent.putExtra("OptionsGroup", ListRegistry.getInstance().register(getOption(groupPosition, childPosition).getAction()));
                intent.putExtra("OptionsGroupPosition", groupPosition);
                intent.putExtra("OptionsGroupChildPosition", childPosition);
                // findGroups writes every group's check array into its options' values first, with
                // the clicked option forced to "true", and returns the live list that is
                // registered.
                intent.putExtra("OptionsGroupFullList", ListRegistry.getInstance().register(findGroups(groupPosition, childPosition)));
                intent.putExtra("MenuName", getOption(groupPosition, childPosition).getName());
                intent.putExtra("isMultiSelectionEnable", canReport);
                intent.putExtra("SelectedGroupID", getGroupItem(groupPosition).getId());
                intent.putExtra("SelectedChildID", getOption(groupPosition, childPosition).getId());
                intent.putExtra("is_edit_item", OptionsActivity.isEditItem);
                intent.putExtra("is_buy_now_enabled", true);
                // Only a StoreActivity starts the screen, with request code 1.
                if (context instanceof StoreActivity) {
                    intent.putExtra("Store", ((StoreActivity) context).getSelectedStore());
                    ((StoreActivity) context).startActivityForResult(intent, 1);
                }
                // Runs whatever the context is, so the row is not left showing a check from this
                // click.
                box.setChecked(false);
            } else {
                // A row that was already checked toggles like a plain option, and an
                // OptionsActivity context also clears its own choices for these positions.
                updateSelection(groupPosition, childPosition, (Boolean)v.getTag(), canReport);
                if (context instanceof OptionsActivity) {
                    ((OptionsActivity) context).clearChoices(groupPosition, childPosition);
                }
            }
        } else {
            // canReport is passed as storeData: true flips only this child, false makes the group
            // behave like radio buttons, clearing every other child.
            updateSelection(groupPosition, childPosition, (Boolean)v.getTag(), canReport);
            if (listener != null){
                listener.onInteraction();
            }
        }
    }

    /**
     * Rebuilds the check states from the selection map and the options' own states, and adds or
     * removes the dependent groups of checked options.
     */
    public void refresh(){
        // Starts from an empty map so that arrays of groups removed since the last refresh do not
        // linger under stale indexes.
        checkStates.clear();

        // The first pass walks a snapshot: applyChoice may insert into or remove from groups, and
        // iterating the copy keeps this pass's indexes from shifting under it.
        List<ProductOption> groupList = new ArrayList<ProductOption>(groups);
        for (int i = 0; i < groupList.size(); i ++){
            ProductOption group = groupList.get(i);
            List<OptionChoice> childGroup = group.getOptions();
            for (int j = 0; j < childGroup.size(); j ++){
                // Only options recorded as true in selectionMap that have dependent groups are
                // applied here, so those groups are in place before the second pass sizes the
                // arrays.
                if (selectionMap.containsKey(group.getKey()
                        + childGroup.get(j).getName())) {
                    if (selectionMap.get(group.getKey()
                            + childGroup.get(j).getName())) {
                        if (!findGroupsWith(childGroup.get(j).getName(), group.getKey()).isEmpty()){
                            applyChoice(i, childGroup.get(j).getName(), true, group.getKey());
                        }
                    }
                }
            }
        }

        // The second pass walks the live list, which now includes the inserted dependent groups,
        // and gives each group with options a fresh array.
        for (int i = 0; i < groups.size(); i ++){
            ProductOption group = groups.get(i);
            List<OptionChoice>childGroup = group.getOptions();
            // Groups with a null or empty option list get no array, so checkStates.get returns
            // null for them and later callers must handle that.
            if (childGroup != null){
                if (!childGroup.isEmpty()){
                    //count the number of children in group, and build matching array:
                    boolean[]checkStateArray = new boolean[childGroup.size()];

                    //Initialize the array to a false state:
                    Arrays.fill(checkStateArray, false);
                    //save this array to our map:
                    checkStates.put(i, checkStateArray);
                    //create temporary list to build the CSV string for each product group:
                    List<String> optionsCSVValues = new ArrayList<String>();

                    // For each child a selectionMap entry wins over the option's own state;
                    // checked names are collected and joined with commas, so "Small" and "Large"
                    // checked give "Small,Large" and none give "".
                    for (int j = 0; j < childGroup.size(); j ++){
                        // A key found in the map with false leaves the child unchecked and out of
                        // the joined list, even if the option itself arrived checked.
                        if (selectionMap.containsKey(group.getKey() + childGroup.get(j).getName())) {
                            if (selectionMap.get(group.getKey() + childGroup.get(j).getName())){
                                checkStateArray[j] = selectionMap.get(group.getKey() + childGroup.get(j).getName());
                                //Update the CSV list:
                                optionsCSVValues.add(childGroup.get(j).getName());

                                applyChoice(i, childGroup.get(j).getName(), Boolean.parseBoolean(childGroup.get(j).getCheckedValue()), group.getKey());
                            }
                        } else {
                            //If no item exists in selectionMap, then set the state to arrived state:
                            checkStateArray[j] = Boolean.parseBoolean(childGroup.get(j).getCheckedValue());

                            if (Boolean.parseBoolean(childGroup.get(j).getCheckedValue())){
                                applyChoice(i, childGroup.get(j).getName(), Boolean.parseBoolean(childGroup.get(j).getCheckedValue()), group.getKey());
                            }

                        }
                    }

                    //Update the product group CSV list:
                    group.setSelectedOptions(TextUtils.join(",", optionsCSVValues));
                }
            }
        }

        // One notification after both passes makes the list rebind every header and row against
        // the rebuilt arrays.
        notifyDataSetChanged();
    }

    /**
     * Stores the list itself as findGroupsWith's candidate pool; calling this before refresh or
     * any click is what lets dependent groups be found.
     */
    public void setExpandedGroups(List<ProductOption> optionGroups){
        this.filteredGroups = optionGroups;
    }

    @Override
    public int getGroupCount() {
        // Counts the live list, so the header count rises and falls as applyChoice inserts and
        // removes dependent groups.
        return groups.size();
    }

    @Override
    public int getChildrenCount(int i) {
        // The group's option list must not be null here, or this throws NullPointerException while
        // the list measures the group.
        return groups.get(i).getOptions().size();
    }

    public ProductOption getGroupItem(int i) {
        return groups.get(i);
    }

    public OptionChoice getOption(int groupPosition, int childPosition) {
        // Both lookups are plain List.get calls on the live lists and throw
        // IndexOutOfBoundsException for a stale position.
        return groups.get(groupPosition).getOptions().get(childPosition);
    }

    @Override
    public void registerDataSetObserver(DataSetObserver observer) {
        super.registerDataSetObserver(observer);
    }

    /**
     * Convenience method for locating groups with the same mapped key
     *
     * @param key
     * @param content
     * @return a List of ProductOptions, with same content mapping key
     */
    private List<ProductOption> findGroupsWith(String key, String content){
        // A candidate group matches when any condition in any of its requirement lists has content
        // as its group key and key as its option name. Example: condition ("crust", "Thin")
        // matches findGroupsWith("Thin", "crust"). Results keep filteredGroups' order, and an
        // empty pool or no match gives an empty list.
        boolean inRequired4Contains = false;
        List<ProductOption> matched = new ArrayList<ProductOption>();

        for (ProductOption group : filteredGroups){
            for (List<OptionCondition> option : group.getRequirements()){
                for (OptionCondition required4 : option){
                    // Both keys are compared with equals, so a null group key or option name in a
                    // requirement throws NullPointerException.
                    if (required4.getGroupKey().equals(content)) {
                        if (required4.getOptionName().equals(key)) {
                            inRequired4Contains = true;
                            // This break leaves only the innermost loop; the flag carries the
                            // match out of the remaining requirement lists.
                            break;
                        }
                    }
                }
            }

            if (inRequired4Contains) {
                matched.add(group);
            }
            // Reset before the next candidate so one match does not carry over to the following
            // group.
            inRequired4Contains = false;
        }

        return matched;
    }

    /**
     * Convenience operation for shifting the check states up by one,
     * starting at the entry with the target index
     *
     * @param targetIndex
     */
    private void shiftUp(int targetIndex){
        // Moves each array from the targetIndex-th entry of the iteration onward up one key,
        // counting entries rather than comparing key values. Old keys keep their arrays until the
        // caller overwrites the insert position. Example with keys 0, 1, 2 and target 1: 2 gets
        // the old 1 array and 3 gets the old 2 array, then applyChoice puts the new array at 1.
        boolean hit = false;

        int indexPosition = 0;
        // Iterates a copy because put adds keys to checkStates during the loop, which would
        // otherwise make the iterator fail with ConcurrentModificationException.
        for(Map.Entry<Integer,boolean[]> entry : new HashMap<Integer,boolean[]>(checkStates).entrySet()) {
            if (indexPosition == targetIndex) { hit = true;}
            if (hit){
                //Move up
                checkStates.put(entry.getKey() + 1, entry.getValue());
            }
            indexPosition ++;
        }
    }

    /**
     * Convenience operation for shifting the check states down by one,
     * starting at the entry with the target index
     *
     * @param targetIndex
     */
    private void shiftDown(int targetIndex){
        // Mirror of shiftUp used after applyChoice removes the array at a position. Example: keys
        // 0, 2, 3 after removing 1, target 1: the array under 2 is stored at 1 and the array under
        // 3 at 2, so the arrays above the removed position move down one key.
        boolean hit = false;

        int indexPosition = 0;
        // Copied for the same reason as in shiftUp: the loop writes into checkStates while walking
        // it.
        for(Map.Entry<Integer,boolean[]> entry : new HashMap<Integer,boolean[]>(checkStates).entrySet()) {
            if (indexPosition == targetIndex) { hit = true;}
            if (hit){
                //Move down
                checkStates.put(entry.getKey() - 1, entry.getValue());
            }
            indexPosition ++;
        }
    }

    private void updateGroups(
            int groupPosition,
            List<OptionChoice> options,
            ProductOption groupSelected) {

        for (OptionChoice option : options){
            groupPosition++;
            List<ProductOption> childGroups = findGroupsWith(option.getName(), groupSelected.getKey());

            int insertAdjusterPosition = 0;
            if (!childGroups.isEmpty()){
                for (int m = 0; m < childGroups.size(); m++) {
                    ProductOption childGroup = childGroups.get(m);
                    insertAdjusterPosition = m == 0 ? groupPosition : groupPosition+1;

                    if (groups.contains(childGroup)) {
                        checkStates.remove(insertAdjusterPosition);
                        groups.remove(childGroup);
                    }
                }
            }
        }

        notifyDataSetChanged();
    }

    /**
     * Adds or removes the groups that depend on the given option of the given group. With keep checked,
     * the groups already in the list are activated or deactivated instead.
     *
     * @param groupPosition position of the group holding the option
     * @param childPosition name of the option
     * @param choice whether the option was checked
     * @param childGroupKey key of the group holding the option
     */
    final void applyChoice(final int groupPosition, String childPosition, boolean choice, String childGroupKey) {
        // The dependents come from filteredGroups whatever position the group now has; with none,
        // the method returns before touching groups and without notifying the list.
        List<ProductOption> childGroups = findGroupsWith(childPosition, childGroupKey);
        if (childGroups.isEmpty()) {
            return;
        }

        // In keep checked mode every group in the list is compared with every dependent, and
        // groups are switched on or off in place instead of being inserted or removed.
        if (keepChecked) {
            for (int i = 0; i < groups.size(); i++) {
                ProductOption group = groups.get(i);
                for (int m = 0; m < childGroups.size(); m++) {
                    ProductOption childGroup = childGroups.get(m);

                    // A group that is not this dependent and not listed in
                    // StoreActivity.alwaysVisibleFields survives only if one of its requirements
                    // names a key in checkedKeys; otherwise it is deactivated and its array
                    // dropped.
                    if (!group.getKey().equals(childGroup.getKey())) {
                        if (!StoreActivity.alwaysVisibleFields.contains(group.getKey())) {
                            //First check if there is a match in the parents:
                            boolean match = false;
                            for (List<OptionCondition> parent : group.getRequirements()){
                                for (OptionCondition parentOptions : parent) {
                                    // Keys are built as group key, colon, option name, matching
                                    // the format used when entries are added to checkedKeys.
                                    if (checkedKeys.contains(parentOptions.getGroupKey() + ":" + parentOptions.getOptionName())){
                                        match = true;
                                        break;
                                    }
                                }
                            }

                            //If the keyvalue for this group doesn't match a previous checked value, remove it
                            if (!match) {
                                // Deactivated groups stay in the list; only their active flag
                                // changes and their check array is removed.
                                groups.get(i).setActive(false);
                                checkStates.remove(i);
                            }
                        }
                        continue;
                    }

                    // Checking the dependent activates its group and copies each option's
                    // isSelected state into a new array under the group's index.
                    if (choice) {
                        groups.get(i).setActive(true);
                        boolean[] subCheckStates = new boolean[childGroup.getOptions().size()];
                        for (int l = 0; l < childGroup.getOptions().size(); l++) {
                            childGroup.getOptions().get(l).getCheckedValue();
                            boolean selected = childGroup.getOptions().get(l).isSelected();
                            subCheckStates[l] = selected;
                        }
                        checkStates.put(i, subCheckStates);
                    }
                    else {
                        // Unchecking deactivates the group, saves each option's isSelected as its
                        // checked value text and removes the matching colon keys, so its
                        // requirements no longer count as met.
                        groups.get(i).setActive(false);
                        for (int l = 0; l < childGroup.getOptions().size(); l++) {
                            groups.get(i).getOptions().get(l).setCheckedValue("" + childGroup.getOptions().get(l).isSelected());
                            if (checkedKeys.contains(childGroup.getKey() + ":" + childGroup.getOptions().get(l).getName())) {
                                checkedKeys.remove(childGroup.getKey() + ":" + childGroup.getOptions().get(l).getName());
                            }
                        }
                        checkStates.remove(i);
                    }
                    // Once a group has matched a dependent it is not compared with the remaining
                    // dependents.
                    break;
                }
            }
        } else {
            // Without keep checked, dependents are inserted after the chosen group when checked
            // and removed when unchecked; on removal the first dependent's array is removed at
            // groupPosition+1 and each later one at groupPosition+2, so for a group at 2 that is
            // 3, then 4, 4.
            int insertPosition = groupPosition+1;
            for (int m = 0; m < childGroups.size(); m++){
                ProductOption childGroup = childGroups.get(m);
                // Each inserted dependent group goes to the index after the previous one, so they
                // keep their order: for a group at 2 with dependents A, B, C the order becomes A
                // at 3, B at 4, C at 5.
                int position = choice ? insertPosition + m : (m == 0 ? insertPosition : insertPosition+1);

                if (choice) {
                    // List.add(index) accepts an index equal to the size and appends, so only a
                    // larger position falls back to adding at the end. Example: size 4, position 4
                    // appends through add(4, g); position 5 goes to add(g).
                    if (groups.size() >= position) {
                        groups.add(position, childGroup);
                    } else {
                        groups.add(childGroup);
                    }
                    // The new array has one slot per option of the dependent; a null or empty
                    // option list gives a zero-length array.
                    boolean[] subCheckStates = new boolean[
                            childGroup.getOptions() == null ? 0 : (childGroup.getOptions().isEmpty() ? 0 : childGroup.getOptions().size())];
                    Arrays.fill(subCheckStates, false);
                    //Push the array into our existing array while shifting:
                    shiftUp(position);
                    // shiftUp runs first so the arrays at and above the position move up a key
                    // before the new array takes the freed key; putting first would overwrite an
                    // existing group's states.
                    checkStates.put(position, subCheckStates);
                } else {//Remove from arrays here for disabled item
                    // Removes the array first and then closes the gap, so the shifted arrays land
                    // on the keys the remaining groups will have once the group leaves the list.
                    checkStates.remove(position);
                    shiftDown(position);
                    // List.remove(Object) takes out the first element equal to the dependent,
                    // wherever it now sits.
                    groups.remove(childGroup);
                }
            }
        }
        notifyDataSetChanged();
    }

    // The pieces name the group and child lookups in their own ways.
    ProductOption getModifier(int groupPosition) {
        return getGroupItem(groupPosition);
    }

    ProductOption getItem(int groupPosition) {
        return getGroupItem(groupPosition);
    }

    ProductOption getOption(int groupPosition) {
        return getGroupItem(groupPosition);
    }

    OptionChoice getChildItem(int groupPosition, int childPosition) {
        return getOption(groupPosition, childPosition);
    }

    // Helpers the pieces call under their own names.
    void clearSelection(int groupPosition, int childPosition) {
        // Clears only the first other checked child of the group and passes that option's
        // sub-groups on.
        clearOthers(groupPosition, childPosition);
    }

    /**
     * Returns the live groups list after writing the check arrays into the option values, with the
     * given child forced to "true".
     */
    List<ProductOption> findGroups(int groupPosition, int childPosition) {
        return syncOptions(groupPosition, childPosition);
    }

    /**
     * The Boolean and boolean parameters pick this overload; it toggles or radio-selects through
     * updateChecked.
     */
    void updateSelection(int groupPosition, int childPosition, Boolean checked, boolean toggle) {
        updateChecked(groupPosition, childPosition, checked, toggle);
    }

    /**
     * The String parameters pick this overload, which adds or removes the option's dependent
     * groups through applyChoice.
     */
    void updateSelection(int groupPosition, String name, boolean checked, String groupKey) {
        applyChoice(groupPosition, name, checked, groupKey);
    }

    /**
     * Full rebuild: check arrays, dependent groups and the comma-joined selections, followed by a
     * list refresh.
     */
    void resetState() {
        refresh();
    }

    ProductOption getOptionGroup(int groupPosition) {
        return getGroupItem(groupPosition);
    }

    /**
     * Called by the row click listeners; the view's tag and canReport decide the path taken in
     * onItemClick.
     */
    void bindCheckBox(View view, CheckBox box, int groupPosition, int childPosition, boolean canReport) {
        onItemClick(view, box, groupPosition, childPosition, canReport);
    }

    /**
     * Shows or hides the selector layout from the check box state, only when showChecks is set.
     */
    void optionLayoutHandler(int groupPosition, CheckBox check, RelativeLayout layout) {
        updateVisibility(groupPosition, check, layout);
    }

    /**
     * The two text views receive the maximum quantity and the current quantity in that order,
     * whatever their names at the call site.
     */
    void changeCounterStyle(SeekBar seekBar, ProductOption item, OptionChoice product, TextView qtyTextView, TextView priceTextView) {
        bindSeekBar(seekBar, item, product, qtyTextView, priceTextView);
    }

    /**
     * direction must be exactly "Left" or "Right"; any text other than "Right" steps to the left.
     */
    void cycleSelection(TextView textView, String direction, OptionChoice option) {
        moveSelection(textView, direction, option);
    }

    // Clears the picks of a group's choices before their portions set them again.
    void updateOption(ProductOption group) {
        // Every product of the group is marked unselected; getChildView calls this on each bind of
        // a pizza row before the images are chosen from the portion text.
        for (OptionChoice product : group.getProducts()) {
            product.setSelected(false);
        }
    }

    // After a pick in a single-choice group, the rows of choices no longer picked are cleared.
    void enforceLimit(int groupPosition, List<OptionChoice> items, ProductOption group) {
        // A group without an array is left alone; only entries whose item is no longer checked are
        // cleared, and none is ever set true.
        boolean[] checked = checkStates.get(groupPosition);
        if (checked == null) {
            return;
        }
        // Stops at the shorter of the item list and the array. Example: five items and a
        // three-slot array check only the first three.
        for (int i = 0; i < items.size() && i < checked.length; i++) {
            if (!items.get(i).isChecked()) {
                checked[i] = false;
            }
        }
    }

    // The follow-ups that the row listeners post after a click.
    void saveSelection(int groupPosition, long productId, boolean checked, String groupKey) {
        // Applies the first product of the group whose id matches; with no match nothing changes
        // and the list is not notified.
        for (OptionChoice product : getGroupItem(groupPosition).getProducts()) {
            if (product.getId() == productId) {
                applyChoice(groupPosition, product.getName(), checked, groupKey);
                return;
            }
        }
    }

    static void notifyCheckChanged(ChoiceListAdapter adapter, int groupPosition, List<OptionChoice> items, ProductOption group) {
        // Static forwarders let listener objects call private adapter members through the adapter
        // passed in.
        adapter.enforceLimit(groupPosition, items, group);
    }

    static void updateCheckState(ChoiceListAdapter adapter, int groupPosition, CheckBox check, RelativeLayout layout) {
        adapter.updateVisibility(groupPosition, check, layout);
    }

    static void selectChild(ChoiceListAdapter adapter, int groupPosition, int childPosition) {
        adapter.selectOnly(groupPosition, childPosition);
    }

    static String getFirstValue(ChoiceListAdapter adapter) {
        // firstValue is set from leftLabel while a pizza row binds, so it is null before any such
        // row has been built.
        return adapter.firstValue;
    }

    static Context getContext(ChoiceListAdapter adapter) {
        // Gives listener objects the adapter's context for resources and messages.
        return adapter.context;
    }

    static ChangeListener getListener(ChoiceListAdapter adapter) {
        // The listener registered through setListener, or null; callers check for null before
        // calling onChanged.
        return adapter.changeListener;
    }

    // Quantity bars enforce the group's maximum under the same setting as OptionsListAdapter's.
    static boolean enforcesMaximum(ChoiceListAdapter adapter) {
        // Read from R.bool.radio_mode on each call, so the seek bar takes the path with totals and
        // a maximum only when the resource is true.
        return adapter.context.getResources().getBoolean(R.bool.radio_mode);
    }

    /**
     * The cast to T is erased at runtime, so the throwable is thrown unchanged, even a checked
     * one, without a throws clause at the caller.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    // ---- from ChoiceListAdapter.2.java ----


    @Override
    public View getGroupView(final int groupPosition, final boolean isExpanded,
                             View convertView, final ViewGroup parent) {
        // Any failure in building the header, including causes unwrapped from reflective calls,
        // leaves through sneakyThrow at the end.
        try {
            final ProductOption modifier = getModifier(groupPosition);

            Log.d(TAG, " name: " + modifier.getName() + " , size: " + modifier.getOptionGroups());


            // Reused headers keep their old state, so each branch below sets the visibility and
            // text it relies on; inflating with attachToRoot false leaves attaching to the list.
            if (convertView == null) {
                final LayoutInflater mInflater = LayoutInflater.from(parent.getContext());
                convertView = mInflater.inflate(R.layout.item_group_header, parent, false);
            }

            final View line = convertView.findViewById(R.id.line);
            final TextView tvSelected = convertView.findViewById(R.id.tv_selected);
            final TextView tvCritName = convertView.findViewById(R.id.tv_crit_name);
            final ImageView ivGroupIndicator = convertView.findViewById(R.id.iv_group_indicator);
            final RelativeLayout headerMainContainer = convertView.findViewById(R.id.header_main_container);

            RelativeLayout.LayoutParams mainContainerLayoutParam = (RelativeLayout.LayoutParams) headerMainContainer.getLayoutParams();
            // The same margins go on all four sides of the header container.
            mainContainerLayoutParam.setMargins(horizontalMargin, verticalMargin, horizontalMargin, verticalMargin);
            headerMainContainer.setLayoutParams(mainContainerLayoutParam);

            // The helper class is looked up at runtime; its static field "read" is passed on to its styling method
            Object titleStyle = ((Class<?>) ClassResolver.resolve(58, 4, (char) 4049)).getField("read").get(null);
            // The styling method takes the context, the value read from the helper's static field
            // and the views to style; a target exception is unwrapped to its cause and rethrown.
            try {
                ((Class<?>) ClassResolver.resolve(58, 4, (char) 4049))
                        .getMethod("RemoteActionCompatParcelizer", Context.class, String.class, View[].class)
                        .invoke(null, context, titleStyle, new View[]{tvCritName});
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            // The title color is set after the styling call, so this resource color takes effect
            // over any color the styling set.
            tvCritName.setTextColor(context.getResources().getColor(R.color.group_title_text));

            tvCritName.setText(modifier.getName());

            // Passes the title view with the group name, the text "heading" and true to a static
            // method resolved at runtime; the same method is called below with a hint sentence and
            // false.
            try {
                ((Class<?>) ClassResolver.resolve(62, 4, (char) 44058))
                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class, String.class, String.class, boolean.class)
                        .invoke(null, tvCritName, modifier.getName(), "heading", true);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            RelativeLayout.LayoutParams criteriaLayoutParam = (RelativeLayout.LayoutParams) tvCritName.getLayoutParams();
            // Each margin is multiplied by zero, so the title always gets zero margins.
            criteriaLayoutParam.setMargins(horizontalMargin * 0, verticalMargin * 0, horizontalMargin * 0, verticalMargin * 0);
            tvCritName.setLayoutParams(criteriaLayoutParam);

            final RelativeLayout.LayoutParams tvSelectedLayoutParam = (RelativeLayout.LayoutParams) tvSelected.getLayoutParams();
            tvSelectedLayoutParam.setMargins(0, verticalMargin / 2, 0, verticalMargin / 2);
            tvSelected.setLayoutParams(tvSelectedLayoutParam);

            final RelativeLayout.LayoutParams ImageViewLayoutParam = (RelativeLayout.LayoutParams) ivGroupIndicator.getLayoutParams();
            // Fixed 60 by 60 pixels with an 8 pixel top margin, unlike the other sizes, which
            // scale with the divider or screen.
            ImageViewLayoutParam.setMargins(horizontalMargin * 0, 8, horizontalMargin * 0, verticalMargin * 0);
            ImageViewLayoutParam.width = 60;
            ImageViewLayoutParam.height = 60;
            ivGroupIndicator.setLayoutParams(ImageViewLayoutParam);


            // Without enable_group_header the header keeps only its title and styling; summary,
            // hints, indicator and filtering are all skipped.
            if (context.getResources().getBoolean(R.bool.enable_group_header)) {

                if (groups.isEmpty()) {
                    return convertView;
                }

                // buildSelectedText also appends the names to selectedItems, which is cleared at
                // the end of this block, so each header's text holds only its own group's names.
                String text = buildSelectedText(groups, groupPosition);

                // An empty summary hides the summary line and divider; the collapsed branch below
                // shows them again, so a collapsed header still falls back to its default value.
                if (text.length() == 0) {
                    tvSelected.setVisibility(View.GONE);
                    line.setVisibility(View.GONE);

                }

                // Runs on the first header bind unless keepOpen is set.
                if (!keepOpen) {
                    keepOpen = true;
                    // refresh ends by notifying the list, which rebinds the headers; keepOpen is
                    // set before the call so that rebind does not refresh again.
                    resetState();
                }

                // Collapsed headers show the comma-joined choices, or the group's default value
                // when nothing is chosen, with the collapsed indicator.
                if (!isExpanded) {
                    tvSelected.setVisibility(View.VISIBLE);
                    line.setVisibility(View.VISIBLE);

                    ivGroupIndicator.setImageResource(R.drawable.ic_group_collapsed);

                    if (TextUtils.isEmpty(text))
                        text = modifier.getDefaultValue();

                    tvSelected.setText(text);

                    // The sentence passed on depends on the summary: a required hint, an optional
                    // hint, or the chosen names. Example: group "Crust" with summary "Thin" gives
                    // "Crust ," then the group_hint_selected string, a space and "Thin".
                    if (TextUtils.isEmpty(tvSelected.getText().toString())) {
                        if (modifier.isRequired()) {
                            String str = context.getResources().getString(R.string.group_hint_prefix) + " " + modifier.getName() + " " + context.getResources().getString(R.string.group_hint_required);

                            try {
                                ((Class<?>) ClassResolver.resolve(62, 4, (char) 44058))
                                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class, String.class, String.class, boolean.class)
                                        .invoke(null, tvCritName, str, "", false);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }

                        } else {
                            String str = context.getResources().getString(R.string.group_hint_prefix) + " " + modifier.getName() + " " + context.getResources().getString(R.string.group_hint_optional);

                            try {
                                ((Class<?>) ClassResolver.resolve(62, 4, (char) 44058))
                                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class, String.class, String.class, boolean.class)
                                        .invoke(null, tvCritName, str, "", false);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                        }
                    } else if (tvSelected.getText().toString() != null && tvSelected.getText().toString().length() > 0) {
                        String str = modifier.getName() + " ," + context.getResources().getString(R.string.group_hint_selected) + " " + text;
                        try {
                            ((Class<?>) ClassResolver.resolve(62, 4, (char) 44058))
                                    .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class, String.class, String.class, boolean.class)
                                    .invoke(null, tvCritName, str, "", false);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    }
                }

                // Expanded headers hide the summary, clear the group's selection value and show
                // the expanded indicator; exactly one of the two isExpanded blocks runs.
                if (isExpanded) {
                    String str = context.getResources().getString(R.string.group_hint_prefix) + " " + modifier.getName() + " " + context.getResources().getString(R.string.group_hint_required);
                    try {
                        ((Class<?>) ClassResolver.resolve(62, 4, (char) 44058))
                                .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class, String.class, String.class, boolean.class)
                                .invoke(null, tvCritName, str, "", true);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }

                    tvSelected.setVisibility(View.GONE);
                    line.setVisibility(View.GONE);
                    // The group's selection is set to null each time its expanded header binds.
                    modifier.setSelection(null);
                    ivGroupIndicator.setImageResource(R.drawable.ic_group_expanded);
                }

                // A group named exactly "Size" sets the filter that other headers and summaries
                // use. Only the first non-empty summary is taken: "Medium" sets filterValue, a
                // later "Large" leaves it, and an empty summary while a filter exists resets it to
                // the group's default value.
                if (modifier.getName().equals("Size")) {

                    if (TextUtils.isEmpty(filterValue)) {
                        filterValue = text;
                    } else if (TextUtils.isEmpty(text)) {
                        filterValue = modifier.getDefaultValue();
                    }
                }

                // Stays true unless a collapsed header with a filter value checks the group's
                // filter values and finds no match.
                Boolean showSelectedFranchiseID = true;

                // Matching ignores case: filterValue "medium" against ["Small", "Medium"] matches
                // at the second entry and keeps the flag true; no match leaves it false. Only the
                // flag outlives this block.
                if (!isExpanded && !TextUtils.isEmpty(filterValue)) {
                    if (modifier.getFilterValues() != null && modifier.getFilterValues().size() > 0) {
                        showSelectedFranchiseID = false;
                        for (int i = 0; i < modifier.getFilterValues().size(); i++) {
                            if (filterValue.equalsIgnoreCase(modifier.getFilterValues().get(i))) {
                                headerMainContainer.setVisibility(View.VISIBLE);
                                showSelectedFranchiseID = true;
                                break;
                            } else {
                                headerMainContainer.setVisibility(View.GONE);
                            }
                        }
                    } else {
                        headerMainContainer.setVisibility(View.VISIBLE);
                    }
                }

                // From here the container starts hidden and is shown only by a modifier that
                // passes the filter; a conditional one with option groups also needs a checked option.
                headerMainContainer.setVisibility(View.GONE);

                // A conditional group with option groups is shown only when one of its conditions,
                // as "fieldId:id", is in checkedKeys; without a match the group is marked as
                // having no selection. A conditional group without option groups and any other
                // group follow the filter flag.
                if (modifier.isConditional() && showSelectedFranchiseID) {
                    if (modifier.getOptionGroups() != null && !modifier.getOptionGroups().isEmpty()) {
                        Boolean isSelected = false;
                        for (List<OptionCondition> options : modifier.getOptionGroups()) {
                            for (OptionCondition option : options) {
                                // This break leaves only the inner loop; the container is already
                                // visible once any condition matches.
                                if (checkedKeys.contains(option.getFieldId() + ":" + option.getId())) {
                                    isSelected = true;
                                    headerMainContainer.setVisibility(View.VISIBLE);
                                    break;
                                }
                            }
                        }
                        if (!isSelected) {
                            groups.get(groupPosition).setHasSelection(false);
                        }
                    } else if (showSelectedFranchiseID) {
                        headerMainContainer.setVisibility(View.VISIBLE);
                    } else {
                        headerMainContainer.setVisibility(View.GONE);
                    }
                } else {
                    headerMainContainer.setVisibility(showSelectedFranchiseID ? View.VISIBLE : View.GONE);
                }

                // Cleared so the next header's buildSelectedText starts from an empty list.
                selectedItems.clear();
            }
            return convertView;
        } catch (Throwable undeclared) {
            // Rethrows unchanged, so a reflective call's own exception reaches the list's caller
            // instead of being wrapped.
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Starts false, so the first header bound with enable_group_header triggers one refresh of the
     * check states.
     */
    boolean keepOpen;
    /**
     * Size chosen in the "Size" group's header; buildSelectedText keeps only choices whose filter
     * id is empty or equal to it, and other headers hide when their filter values do not contain
     * it.
     */
    String filterValue;
    /**
     * Shared scratch list for the summary text; it is filled by buildSelectedText and cleared
     * after each header.
     */
    List<String> selectedItems = new ArrayList<>();

    /**
     * Joins the names of a group's chosen options with ", " and also adds each name to
     * selectedItems. With no groups it returns "" without reading position.
     */
    private String buildSelectedText(List<ProductOption> groups, int position) {

        // With a non-empty list, position must be in range for both the passed list and the
        // adapter's own list.
        if (groups.size() > 0) {
            StringBuilder commaSeperatedString = new StringBuilder();

            // Pizza groups list every choice whose selected option text is not empty, whatever
            // that text is; a null selected option throws NullPointerException.
            if (groups.get(position).getType().equalsIgnoreCase("pizzaCustomisation")) {
                for (int i = 0; i < groups.get(position).getChoices().size(); i++) {
                    if (!groups.get(position).getChoices().get(i).getSelectedOption().equalsIgnoreCase("")) {
                        selectedItems.add(groups.get(position).getChoices().get(i).getName());
                    }

                }

                // TextUtils.join puts ", " between names, so ["Ham", "Olives"] gives "Ham, Olives"
                // and an empty list gives "".
                String text = TextUtils.join(", ", selectedItems);
                commaSeperatedString.append(text);
            } else {
                // This branch reads the adapter's own list, not the one passed in
                for (int i = 0; i < this.groups.get(position).getChoices().size(); i++) {

                    // A choice counts when its selected text is "true" in any letter case and its
                    // filter id is empty or equal to filterValue ignoring case. Example with
                    // filterValue "Large": A (true, "Large") and C (true, "") count, B (true,
                    // "Small") does not, giving "A, C".
                    if (this.groups.get(position).getChoices().get(i).getSelected().equalsIgnoreCase("true")) {

                        String idValue = this.groups.get(position).getChoices().get(i).getFilterId();

                        if (TextUtils.isEmpty(idValue) || idValue.equalsIgnoreCase(filterValue)) {
                            selectedItems.add(this.groups.get(position).getChoices().get(i).getName());
                        }
                    }
                }

                String text = TextUtils.join(", ", selectedItems);
                commaSeperatedString.append(text);
            }

            return commaSeperatedString.toString();
        } else {
            return "";
        }
    }

    private int verticalMargin;
    private int horizontalMargin;

    // ---- from ChoiceListAdapter.3.java ----
    // Expandable list of product options; builds the child rows, created or reused.

    CardView itemRow;
    private int extraValue;
    /**
     * Holds the selection text view of the row bound most recently; getChildView reassigns it on
     * each bind of a check box row.
     */
    private TextView selectionText;
    private Callback callback;
    int selectionLimit;
    /**
     * Set to leftLabel while a pizza row binds; the left half image compares and stores the
     * portion against it.
     */
    private String firstValue;
    /**
     * Set to rightLabel while a pizza row binds; the right half image compares and stores the
     * portion against it.
     */
    private String leftValue;
    /**
     * Set to an empty string when an option of the "Size" group is clicked in the pizza-enabled
     * check box layout.
     */
    String pendingKey;
    private List<String> checkedNames;
    private int bigMargin;
    /**
     * The constructor sets width and height to the same truncated size as padding; they size the
     * counter buttons and, halved, the choice arrows.
     */
    private int imageWidth;
    private int imageHeight;
    private int smallMargin;
    private int startMargin;
    private int itemWidth;
    private int rowMargin;
    /**
     * Check box width and height come from the constructor, equal to padding, so the box is
     * square.
     */
    private int checkBoxWidth;
    private int checkBoxHeight;
    /**
     * Boolean fields default to false, so subtitles stay hidden unless this is set.
     */
    private boolean showSubtitle;
    private boolean showHint;
    private boolean showDefaults;

    public interface Callback {
        void onChanged();

        void onReset();
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView,
            ViewGroup parent) {
        // Everything, including reflective calls and their unwrapped causes, leaves through
        // sneakyThrow at the end, so the list sees the original exception.
        try {
            ProductOption group = getOption(groupPosition);
            OptionChoice item = getChildItem(groupPosition, childPosition);
            // Passed as the last argument of every row state call in this method, and always
            // false.
            Boolean immediate = false;
            View itemView;
            // Row views are reused, so every branch below sets the visibility of each region it
            // relies on instead of trusting the recycled state.
            if (convertView == null) {
                itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.choice_child_item, parent, false);
            } else {
                itemView = convertView;
            }
            CardView row = itemView.findViewById(R.id.item_row);
            CardView detailsRow = itemView.findViewById(R.id.details_row);
            LinearLayout optionLayout = itemView.findViewById(R.id.option_layout);
            // The details row is reset to visible and wrap content on every bind because a reused
            // view may have been collapsed to height 0 by the depends-on check below.
            detailsRow.setVisibility(View.VISIBLE);
            CardView.LayoutParams optionParams = (CardView.LayoutParams) detailsRow.getLayoutParams();
            optionParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            detailsRow.setLayoutParams(optionParams);
            // The row container is kept in a field; the row state calls and the accessibility
            // click listener use whichever row was bound last.
            this.itemRow = itemView.findViewById(R.id.item_row_container);
            RelativeLayout actionRow = itemView.findViewById(R.id.action_row);
            View radioHolder = itemView.findViewById(R.id.radio_holder);
            View optionHolder = itemView.findViewById(R.id.option_holder);
            LinearLayout counterGroup = itemView.findViewById(R.id.counter_group);
            // R.bool.pizza_layout_enabled chooses between the two layouts with check boxes,
            // counters and portions, and the seek bar layout in the outer else.
            if (context.getResources().getBoolean(R.bool.pizza_layout_enabled)) {
                // The pizza layout should be shown
                if (group.getType().equalsIgnoreCase("pizzaCustomisation")) {
                    // Pizza rows hide the check box row and show the portion and amount toggles.
                    row.setVisibility(View.GONE);
                    actionRow.setVisibility(View.VISIBLE);
                    radioHolder.setVisibility(View.GONE);
                    optionHolder.setVisibility(View.VISIBLE);
                    TextView name = itemView.findViewById(R.id.pizza_name);
                    TextView price = itemView.findViewById(R.id.pizza_price);
                    TextView subtitle = itemView.findViewById(R.id.pizza_subtitle);
                    TextView required = itemView.findViewById(R.id.pizza_required);
                    TextView loneValue = itemView.findViewById(R.id.single_value);
                    TextView weirdValue = itemView.findViewById(R.id.double_value);
                    ImageView leftImage = itemView.findViewById(R.id.left_half);
                    ImageView centerImage = itemView.findViewById(R.id.whole_image);
                    ImageView rightImage = itemView.findViewById(R.id.right_half);
                    LinearLayout statusRow = itemView.findViewById(R.id.status_row);

                    CardView.LayoutParams params = (CardView.LayoutParams) actionRow.getLayoutParams();
                    // itemWidth is the side margin and rowMargin the vertical one for every card
                    // in this row.
                    params.setMargins(itemWidth, rowMargin, itemWidth, rowMargin);
                    actionRow.setLayoutParams(params);

                    LinearLayout.LayoutParams valueSpecs = (LinearLayout.LayoutParams) loneValue.getLayoutParams();
                    valueSpecs.setMargins(0, 0, itemWidth, 0);
                    loneValue.setLayoutParams(valueSpecs);

                    // The toggles get twice the side margin as horizontal padding and half the row
                    // margin vertically.
                    loneValue.setPadding(itemWidth * 2, rowMargin / 2, itemWidth * 2, rowMargin / 2);
                    weirdValue.setPadding(itemWidth * 2, rowMargin / 2, itemWidth * 2, rowMargin / 2);

                    LinearLayout.LayoutParams centerSpecs = (LinearLayout.LayoutParams) centerImage.getLayoutParams();
                    centerSpecs.setMargins(itemWidth, 0, itemWidth, 0);
                    centerImage.setLayoutParams(centerSpecs);

                    RelativeLayout.LayoutParams valuesPics = (RelativeLayout.LayoutParams) statusRow.getLayoutParams();
                    valuesPics.setMargins(0, rowMargin, 0, 0);
                    statusRow.setLayoutParams(valuesPics);

                    CardView.LayoutParams idParams = (CardView.LayoutParams) optionHolder.getLayoutParams();
                    idParams.setMargins(itemWidth, 0, itemWidth, 0);
                    optionHolder.setLayoutParams(idParams);

                    // Style the text views through a class loaded at runtime
                    Context ctx = context;
                    // The styling key is read from a static field and passed as the method's
                    // String argument, so it must be a String at runtime or invoke throws
                    // IllegalArgumentException.
                    Object styleKey = ((Class<?>) ClassDecoder.decode(58
                            - (ViewConfiguration.getKeyRepeatDelay() >> 16), 4 - Color.red(0),
                            (char) (ExpandableListView.getPackedPositionType(0L) + 4049)))
                            .getField("MediaBrowserCompat$CustomActionResultReceiver").get(null);
                    View[] views = {name, price, required, subtitle};
                    // Stays empty when the subtitle branch does not set it.
                    String description = "";
                    try {
                        Object[] args = {ctx, styleKey, views};
                        ((Class<?>) ClassDecoder.decode(57 - TextUtils.indexOf("", '0'),
                                (KeyEvent.getMaxKeyCode() >> 16) + 4,
                                (char) ((ViewConfiguration.getKeyRepeatTimeout() >> 16) + 4049)))
                                .getMethod("RemoteActionCompatParcelizer", Context.class, String.class, View[].class)
                                .invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    name.setText(item.getName());
                    // set the price with visibility
                    if (item.getPrice() != 0.0) {
                        // A price of exactly 0.0 hides the view; any other value, negative ones
                        // included, is formatted by the runtime-resolved write(double) method and
                        // shown as "+$" plus the text and two spaces.
                        price.setVisibility(View.VISIBLE);
                        String formatted;
                        try {
                            Object[] args = {item.getPrice()};
                            long threadTime = android.os.SystemClock.currentThreadTimeMillis();
                            formatted = (String) ((Class<?>) ClassDecoder.decode(59
                                    - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1),
                                    View.combineMeasuredStates(0, 0) + 4, (char) (TextUtils.indexOf("", "") + 4049)))
                                    .getMethod("write", double.class).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        price.setText("+$" + formatted + "  ");
                    } else {
                        price.setVisibility(View.GONE);
                    }
                    // set the components with visibility
                    if (showSubtitle && (!TextUtils.isEmpty(item.getDetailStart())
                            || !TextUtils.isEmpty(item.getDetailEnd()))) {
                        // Shown when showSubtitle is set and either detail part has text;
                        // TextUtils.isEmpty treats null as empty.
                        subtitle.setVisibility(View.VISIBLE);
                        String partOne = item.getDetailStart();
                        String partTwo = item.getDetailEnd();
                        // String concatenation turns a null separator or part into the text
                        // "null". Example: "Extra", " / ", "Spicy" gives "Extra / Spicy".
                        String combined = partOne + item.getDetailSeparator() + partTwo;
                        // The item_details string is formatted with one argument; if the argument
                        // does not fit its format, IllegalFormatConversionException is caught and
                        // the string is used without arguments.
                        if (partOne != null && partOne.length() > 0 && partTwo != null && partTwo.length() > 0) {
                            try {
                                description = context.getResources().getString(R.string.item_details, combined);
                            } catch (IllegalFormatConversionException e) {
                                description = context.getResources().getString(R.string.item_details);
                            }
                        } else if (partOne != null && partOne.length() > 0) {
                            try {
                                description = context.getResources().getString(R.string.item_details, partOne);
                            } catch (IllegalFormatConversionException e) {
                                description = context.getResources().getString(R.string.item_details);
                            }
                        } else if (partTwo != null && partTwo.length() > 0) {
                            try {
                                description = context.getResources().getString(R.string.item_details, partTwo);
                            } catch (IllegalFormatConversionException e) {
                                description = context.getResources().getString(R.string.item_details);
                            }
                        }
                        subtitle.setText(description);
                    } else {
                        subtitle.setVisibility(View.GONE);
                    }
                    // The required label appears only for items whose status is disabled.
                    required.setVisibility(item.getStatus().isEnabled() ? View.GONE : View.VISIBLE);
                    // Clears the selected flag of every product in the group on each bind.
                    updateOption(group);
                    // resolveTargets runs before the labels are copied, so firstValue and
                    // leftValue hold this group's half names. Example: relatedGroups maps the
                    // group to ["Left Half", "Right Half"], giving firstValue "Left Half" and
                    // leftValue "Right Half".
                    resolveTargets(group);
                    firstValue = leftLabel;
                    leftValue = rightLabel;

                    // Images of the chosen portion: left half, whole or right half
                    if (getChildItem(groupPosition, childPosition).getPortion().equalsIgnoreCase(firstValue)) {
                        // Portion comparisons ignore case; any other portion, including "", shows
                        // all three images unselected and hides the status row, and a null portion
                        // throws NullPointerException.
                        leftImage.setBackgroundResource(R.drawable.left_half_selected);
                        centerImage.setBackgroundResource(R.drawable.whole_unselected);
                        rightImage.setBackgroundResource(R.drawable.right_half_unselected);
                        // The status row is only made visible for groups that have halves.
                        if (group.hasHalves()) {
                            statusRow.setVisibility(View.VISIBLE);
                        }
                    } else if (getChildItem(groupPosition, childPosition).getPortion().equalsIgnoreCase("whole")) {
                        leftImage.setBackgroundResource(R.drawable.left_half_unselected);
                        centerImage.setBackgroundResource(R.drawable.whole_selected);
                        rightImage.setBackgroundResource(R.drawable.right_half_unselected);
                        if (group.hasHalves()) {
                            statusRow.setVisibility(View.VISIBLE);
                        }
                    } else if (getChildItem(groupPosition, childPosition).getPortion().equalsIgnoreCase(leftValue)) {
                        leftImage.setBackgroundResource(R.drawable.left_half_unselected);
                        centerImage.setBackgroundResource(R.drawable.whole_unselected);
                        rightImage.setBackgroundResource(R.drawable.right_half_selected);
                        if (group.hasHalves()) {
                            statusRow.setVisibility(View.VISIBLE);
                        }
                    } else {
                        leftImage.setBackgroundResource(R.drawable.left_half_unselected);
                        centerImage.setBackgroundResource(R.drawable.whole_unselected);
                        rightImage.setBackgroundResource(R.drawable.right_half_unselected);
                        statusRow.setVisibility(View.GONE);
                    }
                    // Single or double amount
                    if (getChildItem(groupPosition, childPosition).getAmount().equalsIgnoreCase("double")) {
                        // An amount of "double" in any letter case highlights the double toggle;
                        // any other amount highlights the single one.
                        weirdValue.setTextColor(context.getResources().getColor(R.color.toggle_text_selected));
                        weirdValue.setBackgroundResource(R.drawable.toggle_selected);
                        loneValue.setTextColor(context.getResources().getColor(R.color.toggle_text_unselected));
                        loneValue.setBackgroundResource(R.drawable.toggle_unselected);
                    } else {
                        loneValue.setTextColor(context.getResources().getColor(R.color.toggle_text_selected));
                        loneValue.setBackgroundResource(R.drawable.toggle_selected);
                        weirdValue.setTextColor(context.getResources().getColor(R.color.toggle_text_unselected));
                        weirdValue.setBackgroundResource(R.drawable.toggle_unselected);
                    }

                    // on clicking each of the layouts
                    leftImage.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Clicking the chosen half again clears the portion and resets the
                            // amount to "normal"; otherwise the portion switches to this half.
                            // notifyDataSetChanged rebinds the row so the images follow.
                            if (getChildItem(groupPosition, childPosition).getPortion()
                                    .equalsIgnoreCase(getFirstValue(ChoiceListAdapter.this))) {
                                getChildItem(groupPosition, childPosition).setPortion("");
                                getChildItem(groupPosition, childPosition).setAmount("normal");
                            } else {
                                getChildItem(groupPosition, childPosition)
                                        .setPortion(getFirstValue(ChoiceListAdapter.this));
                            }
                            // The rebind redraws the images from the new portion instead of
                            // changing backgrounds here.
                            notifyDataSetChanged();
                        }
                    });
                    centerImage.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (getChildItem(groupPosition, childPosition).getPortion().equalsIgnoreCase("whole")) {
                                getChildItem(groupPosition, childPosition).setPortion("");
                                getChildItem(groupPosition, childPosition).setAmount("normal");
                            } else {
                                getChildItem(groupPosition, childPosition).setPortion("whole");
                            }
                            notifyDataSetChanged();
                        }
                    });
                    rightImage.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (getChildItem(groupPosition, childPosition).getPortion().equalsIgnoreCase(leftValue)) {
                                getChildItem(groupPosition, childPosition).setPortion("");
                                getChildItem(groupPosition, childPosition).setAmount("normal");
                            } else {
                                getChildItem(groupPosition, childPosition).setPortion(leftValue);
                            }
                            notifyDataSetChanged();
                        }
                    });
                    loneValue.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The amount toggles restyle the two views directly and do not notify
                            // the list, so nothing else in the row rebinds.
                            getChildItem(groupPosition, childPosition).setAmount("normal");
                            loneValue.setTextColor(getContext(ChoiceListAdapter.this).getResources()
                                    .getColor(R.color.toggle_text_selected));
                            loneValue.setBackgroundResource(R.drawable.toggle_selected);
                            weirdValue.setTextColor(getContext(ChoiceListAdapter.this).getResources()
                                    .getColor(R.color.toggle_text_unselected));
                            weirdValue.setBackgroundResource(R.drawable.toggle_unselected);
                        }
                    });
                    weirdValue.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            getChildItem(groupPosition, childPosition).setAmount("double");
                            weirdValue.setTextColor(getContext(ChoiceListAdapter.this).getResources()
                                    .getColor(R.color.toggle_text_selected));
                            weirdValue.setBackgroundResource(R.drawable.toggle_selected);
                            loneValue.setTextColor(getContext(ChoiceListAdapter.this).getResources()
                                    .getColor(R.color.toggle_text_unselected));
                            loneValue.setBackgroundResource(R.drawable.toggle_unselected);
                        }
                    });
                } else {
                    // Non-pizza groups in the pizza layout use the check box row with either a
                    // counter or the choice arrows.
                    row.setVisibility(View.VISIBLE);
                    actionRow.setVisibility(View.GONE);
                    optionHolder.setVisibility(View.GONE);
                    radioHolder.setVisibility(View.VISIBLE);

                    TextView name = itemView.findViewById(R.id.name);
                    TextView price = itemView.findViewById(R.id.price);
                    TextView subtitle = itemView.findViewById(R.id.subtitle);
                    TextView required = itemView.findViewById(R.id.required);
                    CheckBox selection = itemView.findViewById(R.id.selection);

                    // Row text passed on with the selected or unselected state
                    if (selection.isChecked()) {
                        // The row text is name, price label, price, currency suffix and a selected
                        // or unselected state string, built from the box's state as the reused
                        // view holds it at this point, before this bind sets it.
                        String val = item.getName() + " " + context.getResources().getString(R.string.price_label) + " "
                                + item.getPrice() + context.getResources().getString(R.string.currency_suffix) + " "
                                + context.getResources().getString(R.string.state_selected);
                        try {
                            // The row container, the text, a single space and the false flag go to
                            // the runtime-resolved method.
                            Object[] args = {itemRow, val, " ", immediate};
                            ((Class<?>) ClassDecoder.decode(62 - View.MeasureSpec.getMode(0),
                                    4 - View.MeasureSpec.getMode(0), (char) (TextUtils.getTrimmedLength("") + 44058)))
                                    .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class,
                                            String.class, String.class, boolean.class).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    } else {
                        String val = item.getName() + " " + context.getResources().getString(R.string.price_label) + " "
                                + item.getPrice() + context.getResources().getString(R.string.currency_suffix) + " "
                                + context.getResources().getString(R.string.state_unselected);
                        try {
                            Object[] args = {itemRow, val, " ", immediate};
                            int classId = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 62;
                            float minVolume = AudioTrack.getMinVolume();
                            long actionTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            ((Class<?>) ClassDecoder.decode(classId,
                                    4 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                                    (char) ((actionTimeout < 0L ? -1 : actionTimeout == 0L ? 0 : 1) + 44057)))
                                    .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class,
                                            String.class, String.class, boolean.class).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    }

                    RelativeLayout selectorLayout = itemView.findViewById(R.id.selector_layout);
                    ImageView left = itemView.findViewById(R.id.left_arrow);
                    ImageView right = itemView.findViewById(R.id.right_arrow);
                    // Reassigned on every bind of this layout, so the field follows the latest
                    // row.
                    selectionText = itemView.findViewById(R.id.selection_text);

                    LinearLayout.LayoutParams checkParams = (LinearLayout.LayoutParams) selection.getLayoutParams();
                    // Width and height come from the constructor's truncated size, so a divider of
                    // 1080 gives a 93 by 93 box.
                    checkParams.width = checkBoxWidth;
                    checkParams.height = this.checkBoxHeight;
                    selection.setLayoutParams(checkParams);

                    CardView.LayoutParams params = (CardView.LayoutParams) row.getLayoutParams();
                    params.setMargins(itemWidth, rowMargin, itemWidth, rowMargin);
                    row.setLayoutParams(params);

                    CardView.LayoutParams selectParams = (CardView.LayoutParams) radioHolder.getLayoutParams();
                    selectParams.setMargins(itemWidth, 0, itemWidth, 0);
                    radioHolder.setLayoutParams(selectParams);

                    // Style the text views through a class loaded at runtime
                    Context ctx = context;
                    long keyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    int styleClassId = 59 - (keyTimeout < 0L ? -1 : keyTimeout == 0L ? 0 : 1);
                    int styleVersion = 4 - (android.os.Process.myPid() >> 22);
                    double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                    Object styleKey = ((Class<?>) ClassDecoder.decode(styleClassId, styleVersion,
                            (char) (4049 - (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1))))
                            .getField("MediaBrowserCompat$CustomActionResultReceiver").get(null);
                    View[] views = {name, price, required, subtitle, selectionText};
                    try {
                        Object[] args = {ctx, styleKey, views};
                        ((Class<?>) ClassDecoder.decode(View.resolveSize(0, 0) + 58,
                                Gravity.getAbsoluteGravity(0, 0) + 4, (char) (4049 - View.combineMeasuredStates(0, 0))))
                                .getMethod("RemoteActionCompatParcelizer", Context.class, String.class, View[].class)
                                .invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    name.setText(item.getName());

                    ImageView minusButton = itemView.findViewById(R.id.minus_button);
                    TextView quantity = itemView.findViewById(R.id.quantity);
                    ImageView plusButton = itemView.findViewById(R.id.plus_button);

                    LinearLayout.LayoutParams minusParams = (LinearLayout.LayoutParams) minusButton.getLayoutParams();
                    minusParams.setMargins(startMargin, smallMargin, startMargin, smallMargin);
                    minusParams.width = imageWidth;
                    minusParams.height = imageHeight;
                    minusButton.setLayoutParams(minusParams);

                    LinearLayout.LayoutParams quantityParams = (LinearLayout.LayoutParams) quantity.getLayoutParams();
                    quantityParams.setMargins(0, smallMargin, startMargin, smallMargin);
                    quantity.setLayoutParams(quantityParams);

                    LinearLayout.LayoutParams plusParams = (LinearLayout.LayoutParams) plusButton.getLayoutParams();
                    plusParams.setMargins(0, smallMargin, 0, smallMargin);
                    plusParams.width = imageWidth;
                    plusParams.height = imageHeight;
                    plusButton.setLayoutParams(plusParams);

                    CardView.LayoutParams selectorParams = (CardView.LayoutParams) selectorLayout.getLayoutParams();
                    selectorParams.height = imageHeight;
                    selectorParams.setMargins(0, rowMargin, 0, rowMargin);
                    selectorLayout.setLayoutParams(selectorParams);

                    RelativeLayout.LayoutParams leftParams = (RelativeLayout.LayoutParams) left.getLayoutParams();
                    // The arrows are half the image size with integer division: 93 gives 46.
                    leftParams.width = imageWidth / 2;
                    leftParams.height = imageHeight / 2;
                    leftParams.setMargins(itemWidth, rowMargin, itemWidth, rowMargin);
                    left.setLayoutParams(leftParams);

                    RelativeLayout.LayoutParams rightParams = (RelativeLayout.LayoutParams) right.getLayoutParams();
                    rightParams.width = imageWidth / 2;
                    rightParams.height = imageHeight / 2;
                    rightParams.setMargins(itemWidth, rowMargin, itemWidth, rowMargin);
                    right.setLayoutParams(rightParams);

                    // Builds the choice list from the group's detail items. The index is the
                    // item's own selected index when it is above -1, else the first selected
                    // detail item, else 0, which is stored back. Example: items S, M (selected), L
                    // with index -1 store 1 and show "M".
                    if (group.getChoices() != null && group.getDetails().getItems() != null) {
                        parcelableItems.clear();
                        parcelableItems.addAll(group.getDetails().getItems());
                        List<ParcelableItem> list = parcelableItems;
                        if (list != null && !list.isEmpty()) {
                            int index;
                            if (item.getSelectedIndex() > -1) {
                                index = item.getSelectedIndex();
                            } else {
                                index = findSelectedIndex(parcelableItems);
                                int stored;
                                if (index > -1) {
                                    stored = index;
                                } else {
                                    stored = 0;
                                }
                                item.setSelectedIndex(stored);
                            }
                            // A negative local index is clamped to 0 only for display, so with no
                            // selected detail item the first label shows.
                            selectionText.setText(parcelableItems.get(index <= -1 ? 0 : index).getLabel());
                        }
                    }

                    left.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Marks only this child selected, when the group has selection-group
                            // members, before stepping the choice.
                            selectChild(ChoiceListAdapter.this, groupPosition, childPosition);
                            // The step uses parcelableItems, which holds the detail items of the
                            // row bound most recently.
                            cycleSelection(selectionText, "Left", item);
                            notifyDataSetChanged();
                        }
                    });
                    right.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            selectChild(ChoiceListAdapter.this, groupPosition, childPosition);
                            cycleSelection(selectionText, "Right", item);
                            notifyDataSetChanged();
                        }
                    });

                    // set the price with visibility
                    if (item.getPrice() != 0.0) {
                        // Same price rule as the pizza rows: 0.0 hides the price, anything else
                        // shows "+$" with the formatted text.
                        price.setVisibility(View.VISIBLE);
                        String formatted;
                        try {
                            Object[] args = {item.getPrice()};
                            int classId = 58 - View.resolveSize(0, 0);
                            int version = android.text.AndroidCharacter.getMirror('0') - 44;
                            long threadTime = android.os.SystemClock.currentThreadTimeMillis();
                            formatted = (String) ((Class<?>) ClassDecoder.decode(classId, version,
                                    (char) ((threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) + 4048)))
                                    .getMethod("write", double.class).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        price.setText("+$" + formatted + "  ");
                    } else {
                        price.setVisibility(View.GONE);
                    }
                    // set the components with visibility
                    if (showSubtitle && (!TextUtils.isEmpty(item.getDetailStart())
                            || !TextUtils.isEmpty(item.getDetailEnd()))) {
                        subtitle.setVisibility(View.VISIBLE);
                        String partOne = item.getDetailStart();
                        String partTwo = item.getDetailEnd();
                        String combined = partOne + item.getDetailSeparator() + partTwo;
                        String description;
                        if (partOne != null && partOne.length() > 0 && partTwo != null && partTwo.length() > 0) {
                            try {
                                description = context.getResources().getString(R.string.item_details, combined);
                            } catch (IllegalFormatConversionException e) {
                                description = context.getResources().getString(R.string.item_details);
                            }
                        } else if (partOne != null && partOne.length() > 0) {
                            try {
                                description = context.getResources().getString(R.string.item_details, partOne);
                            } catch (IllegalFormatConversionException e) {
                                description = context.getResources().getString(R.string.item_details);
                            }
                        } else if (partTwo != null && partTwo.length() > 0) {
                            try {
                                description = context.getResources().getString(R.string.item_details, partTwo);
                            } catch (IllegalFormatConversionException e) {
                                description = context.getResources().getString(R.string.item_details);
                            }
                        } else {
                            description = "";
                        }
                        subtitle.setText(description);
                    } else {
                        subtitle.setVisibility(View.GONE);
                    }

                    // check for counter visibility
                    if (group.isCounter()) {
                        // Counter groups replace the selector and check box with minus and plus
                        // buttons, and the option layout stops taking clicks.
                        counterGroup.setVisibility(View.VISIBLE);
                        selectorLayout.setVisibility(View.GONE);
                        optionLayout.setClickable(false);
                        selection.setVisibility(View.GONE);
                        // A quantity of 0 or below is shown as "0".
                        if (getChildItem(groupPosition, childPosition).getQuantity() > 0) {
                            quantity.setText(String.valueOf(getChildItem(groupPosition, childPosition).getQuantity()));
                        } else {
                            quantity.setText("0");
                        }
                        minusButton.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The minus button never takes the quantity below 0: at 0 the
                                // click changes nothing.
                                int value = item.getQuantity() - 1;
                                if (value >= 0) {
                                    quantity.setText(String.valueOf(value));
                                    getChildItem(groupPosition, childPosition).setQuantity(value);
                                }
                            }
                        });
                        // The plus button's limit is the group's max selection when one is set,
                        // otherwise the max_quantity integer resource. Example: with limit "3",
                        // quantity 2 becomes 3, and a click at 3 is ignored. A missing, empty or
                        // "null" max selection falls back to the resource; other non-numeric text
                        // makes Integer.parseInt throw NumberFormatException inside the click handler.
                        plusButton.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                int value = item.getQuantity() + 1;
                                if (!TextUtils.isEmpty(group.getMaxSelection()) && !group.getMaxSelection().equalsIgnoreCase("null")) {
                                    if (value > 0 && item.getQuantity() < Integer.parseInt(group.getMaxSelection())) {
                                        quantity.setText(String.valueOf(value));
                                        getChildItem(groupPosition, childPosition).setQuantity(value);
                                    }
                                } else if (value > 0 && item.getQuantity()
                                        < getContext(ChoiceListAdapter.this).getResources()
                                        .getInteger(R.integer.max_quantity)) {
                                    quantity.setText(String.valueOf(value));
                                    getChildItem(groupPosition, childPosition).setQuantity(value);
                                }
                            }
                        });
                        // Shows the item's quantity again after the listeners are set, overriding
                        // the "0" shown above for a negative quantity.
                        quantity.setText(String.valueOf(item.getQuantity()));
                    } else {
                        counterGroup.setVisibility(View.GONE);
                        selection.setVisibility(View.VISIBLE);
                        // Disabled items hide the check box and show the required label.
                        boolean enabled = item.getStatus().isEnabled();
                        required.setVisibility(enabled ? View.GONE : View.VISIBLE);
                        selection.setVisibility(enabled ? View.VISIBLE : View.GONE);
                        if (enabled) {
                            // A group's array is reused when present; otherwise an all-false one
                            // sized to the group's children is created and stored before the state
                            // is read.
                            if (checkStates.containsKey(groupPosition)) {
                                boolean[] selected = checkStates.get(groupPosition);
                                Log.d(TAG, " Child default: " + getChildItem(groupPosition, childPosition).isDefault()
                                        + " tag null: " + (selection.getTag() == null) + " ,group position: "
                                        + groupPosition + " ,child position: " + childPosition);
                                if (selection.getTag() != null) {
                                    Log.d(TAG, " Tag object: " + selection.getTag());
                                }
                                // Auto-select applies while R.bool.auto_select_default is set, the
                                // child is a default and the group is untouched; every click
                                // listener here marks the group touched, after which the array
                                // alone decides.
                                if (context.getResources().getBoolean(R.bool.auto_select_default)
                                        && getChildItem(groupPosition, childPosition).isDefault()
                                        && !group.isTouched()) {
                                    // if default and can be auto select
                                    selected[childPosition] = true;
                                    // Checks the box, records it in the array and tags the box, so
                                    // the default survives rebinds even before any click.
                                    selection.setChecked(true);
                                    selection.setTag(Boolean.valueOf(true));
                                    item.setSelected(String.valueOf(true));
                                    if (selection.isChecked()) {
                                        String val = item.getName() + " "
                                                + context.getResources().getString(R.string.price_label) + " "
                                                + item.getPrice() + context.getResources().getString(R.string.currency_suffix)
                                                + " " + context.getResources().getString(R.string.state_selected);
                                        try {
                                            Object[] args = {itemRow, val, " ", immediate};
                                            int classId = 62 - TextUtils.indexOf("", "", 0);
                                            float length = PointF.length(0.0F, 0.0F);
                                            ((Class<?>) ClassDecoder.decode(classId,
                                                    4 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1),
                                                    (char) ((ViewConfiguration.getTouchSlop() >> 8) + 44058)))
                                                    .getMethod("MediaBrowserCompat$CustomActionResultReceiver",
                                                            View.class, String.class, String.class, boolean.class)
                                                    .invoke(null, args);
                                        } catch (Throwable e) {
                                            Throwable cause = e.getCause();
                                            if (cause != null) {
                                                throw cause;
                                            }
                                            throw e;
                                        }
                                    } else {
                                        String val = item.getName() + " "
                                                + context.getResources().getString(R.string.price_label) + " "
                                                + item.getPrice() + context.getResources().getString(R.string.currency_suffix)
                                                + " " + context.getResources().getString(R.string.state_unselected);
                                        try {
                                            Object[] args = {itemRow, val, " ", immediate};
                                            int classId = (ViewConfiguration.getJumpTapTimeout() >> 16) + 62;
                                            int version = 4 - Color.alpha(0);
                                            long threadTime = android.os.SystemClock.currentThreadTimeMillis();
                                            ((Class<?>) ClassDecoder.decode(classId, version,
                                                    (char) ((threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) + 44057)))
                                                    .getMethod("MediaBrowserCompat$CustomActionResultReceiver",
                                                            View.class, String.class, String.class, boolean.class)
                                                    .invoke(null, args);
                                        } catch (Throwable e) {
                                            Throwable cause = e.getCause();
                                            if (cause != null) {
                                                throw cause;
                                            }
                                            throw e;
                                        }
                                    }
                                } else {
                                    // After auto-select no longer applies, the box mirrors the
                                    // group's array and the item's selected text follows it.
                                    selection.setChecked(selected[childPosition]);
                                    item.setSelected(String.valueOf(selected[childPosition]));
                                    String key = group.getName() + item.getName();
                                    // selectionMap is only updated for keys it already has, joined
                                    // as group name plus item name.
                                    if (selectionMap.containsKey(key)) {
                                        selectionMap.put(key, selected[childPosition]);
                                    }
                                    if (selection.isChecked()) {
                                        String val = item.getName() + " "
                                                + context.getResources().getString(R.string.price_label) + " "
                                                + item.getPrice() + context.getResources().getString(R.string.currency_suffix)
                                                + " " + context.getResources().getString(R.string.state_selected);
                                        try {
                                            Object[] args = {itemRow, val, " ", immediate};
                                            int classId = 62 - KeyEvent.keyCodeFromString("");
                                            int version = TextUtils.indexOf("", '0') + 5;
                                            float complexValue = TypedValue.complexToFloat(0);
                                            ((Class<?>) ClassDecoder.decode(classId, version,
                                                    (char) ((complexValue > 0.0F ? 1 : complexValue == 0.0F ? 0 : -1)
                                                            + 44058)))
                                                    .getMethod("MediaBrowserCompat$CustomActionResultReceiver",
                                                            View.class, String.class, String.class, boolean.class)
                                                    .invoke(null, args);
                                        } catch (Throwable e) {
                                            Throwable cause = e.getCause();
                                            if (cause != null) {
                                                throw cause;
                                            }
                                            throw e;
                                        }
                                    } else {
                                        String val = item.getName() + " "
                                                + context.getResources().getString(R.string.price_label) + " "
                                                + item.getPrice() + context.getResources().getString(R.string.currency_suffix)
                                                + " " + context.getResources().getString(R.string.state_unselected);
                                        try {
                                            Object[] args = {itemRow, val, " ", immediate};
                                            ((Class<?>) ClassDecoder.decode((ViewConfiguration.getMaximumFlingVelocity()
                                                    >> 16) + 62, Color.red(0) + 4,
                                                    (char) (44058 - TextUtils.indexOf("", "", 0))))
                                                    .getMethod("MediaBrowserCompat$CustomActionResultReceiver",
                                                            View.class, String.class, String.class, boolean.class)
                                                    .invoke(null, args);
                                        } catch (Throwable e) {
                                            Throwable cause = e.getCause();
                                            if (cause != null) {
                                                throw cause;
                                            }
                                            throw e;
                                        }
                                    }
                                }
                            } else {
                                // New arrays start all false, so only auto-selected defaults are
                                // checked on the first bind of a group.
                                boolean[] selected = new boolean[getChildrenCount(groupPosition)];
                                checkStates.put(groupPosition, selected);
                                if (context.getResources().getBoolean(R.bool.auto_select_default)
                                        && getChildItem(groupPosition, childPosition).isDefault()
                                        && !group.isTouched()) {
                                    // if default and can be auto select
                                    selected[childPosition] = true;
                                    selection.setChecked(true);
                                    selection.setTag(Boolean.valueOf(true));
                                    item.setSelected(String.valueOf(true));
                                    if (selection.isChecked()) {
                                        String val = item.getName() + " "
                                                + context.getResources().getString(R.string.price_label) + " "
                                                + item.getPrice() + context.getResources().getString(R.string.currency_suffix)
                                                + " " + context.getResources().getString(R.string.state_selected);
                                        try {
                                            Object[] args = {itemRow, val, " ", immediate};
                                            ((Class<?>) ClassDecoder.decode(62
                                                    - (ViewConfiguration.getKeyRepeatDelay() >> 16),
                                                    View.resolveSizeAndState(0, 0, 0) + 4,
                                                    (char) (View.MeasureSpec.getSize(0) + 44058)))
                                                    .getMethod("MediaBrowserCompat$CustomActionResultReceiver",
                                                            View.class, String.class, String.class, boolean.class)
                                                    .invoke(null, args);
                                        } catch (Throwable e) {
                                            Throwable cause = e.getCause();
                                            if (cause != null) {
                                                throw cause;
                                            }
                                            throw e;
                                        }
                                    } else {
                                        String val = item.getName() + " "
                                                + context.getResources().getString(R.string.price_label) + " "
                                                + item.getPrice() + context.getResources().getString(R.string.currency_suffix)
                                                + " " + context.getResources().getString(R.string.state_unselected);
                                        try {
                                            Object[] args = {itemRow, val, " ", immediate};
                                            long nanos = android.os.SystemClock.elapsedRealtimeNanos();
                                            ((Class<?>) ClassDecoder.decode(63
                                                    - (nanos < 0L ? -1 : nanos == 0L ? 0 : 1),
                                                    4 - (ViewConfiguration.getDoubleTapTimeout() >> 16),
                                                    (char) ((ViewConfiguration.getTouchSlop() >> 8) + 44058)))
                                                    .getMethod("MediaBrowserCompat$CustomActionResultReceiver",
                                                            View.class, String.class, String.class, boolean.class)
                                                    .invoke(null, args);
                                        } catch (Throwable e) {
                                            Throwable cause = e.getCause();
                                            if (cause != null) {
                                                throw cause;
                                            }
                                            throw e;
                                        }
                                    }
                                } else {
                                    selection.setChecked(selected[childPosition]);
                                    item.setSelected(String.valueOf(selected[childPosition]));
                                    if (selection.isChecked()) {
                                        String val = item.getName() + " "
                                                + context.getResources().getString(R.string.price_label) + " "
                                                + item.getPrice() + context.getResources().getString(R.string.currency_suffix)
                                                + " " + context.getResources().getString(R.string.state_selected);
                                        try {
                                            Object[] args = {itemRow, val, " ", immediate};
                                            int classId = Color.alpha(0) + 62;
                                            long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
                                            ((Class<?>) ClassDecoder.decode(classId,
                                                    5 - (zoomTimeout < 0L ? -1 : zoomTimeout == 0L ? 0 : 1),
                                                    (char) (View.MeasureSpec.getMode(0) + 44058)))
                                                    .getMethod("MediaBrowserCompat$CustomActionResultReceiver",
                                                            View.class, String.class, String.class, boolean.class)
                                                    .invoke(null, args);
                                        } catch (Throwable e) {
                                            Throwable cause = e.getCause();
                                            if (cause != null) {
                                                throw cause;
                                            }
                                            throw e;
                                        }
                                    } else {
                                        String val = item.getName() + " "
                                                + context.getResources().getString(R.string.price_label) + " "
                                                + item.getPrice() + context.getResources().getString(R.string.currency_suffix)
                                                + " " + context.getResources().getString(R.string.state_unselected);
                                        try {
                                            Object[] args = {itemRow, val, " ", immediate};
                                            int classId = 62 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
                                            float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                            float maxVolume = AudioTrack.getMaxVolume();
                                            ((Class<?>) ClassDecoder.decode(classId,
                                                    4 - (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1),
                                                    (char) (44059 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1))))
                                                    .getMethod("MediaBrowserCompat$CustomActionResultReceiver",
                                                            View.class, String.class, String.class, boolean.class)
                                                    .invoke(null, args);
                                        } catch (Throwable e) {
                                            Throwable cause = e.getCause();
                                            if (cause != null) {
                                                throw cause;
                                            }
                                            throw e;
                                        }
                                    }
                                }
                            }
                            // Shows the selector only when showChecks is set, the group has
                            // selection-group members and the box is checked.
                            optionLayoutHandler(groupPosition, selection, selectorLayout);
                            String limit = getOption(groupPosition).getMaxSelection();
                            Log.d(TAG, " Group name: " + getOption(groupPosition).getName() + " Is mandatory: "
                                    + getOption(groupPosition).isMandatory() + " The max selection is: " + limit);
                            // More than one child may be checked unless the group is mandatory or limited to one
                            boolean unlimited;
                            // Mandatory groups allow one choice. Otherwise an empty or "null"
                            // limit allows several, and a limit parsed by the runtime-resolved
                            // write(String) method allows several unless it is exactly 1. Example:
                            // "3" allows several, "1" allows one.
                            if (!getOption(groupPosition).isMandatory()) {
                                if (!TextUtils.isEmpty(limit) && !limit.equalsIgnoreCase("null")) {
                                    int maxCount;
                                    try {
                                        Object[] args = {limit};
                                        int classId = (byte) KeyEvent.getModifierMetaStateMask() + 59;
                                        int version = KeyEvent.normalizeMetaState(0) + 4;
                                        float minVolume = AudioTrack.getMinVolume();
                                        // The resolved method's result is cast to Integer and
                                        // unboxed, so it must return an Integer.
                                        maxCount = (Integer) ((Class<?>) ClassDecoder.decode(classId, version,
                                                (char) ((minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 4049)))
                                                .getMethod("write", String.class).invoke(null, args);
                                    } catch (Throwable e) {
                                        Throwable cause = e.getCause();
                                        if (cause != null) {
                                            throw cause;
                                        }
                                        throw e;
                                    }
                                    if (maxCount == 1) {
                                        unlimited = false;
                                    } else {
                                        unlimited = true;
                                    }
                                } else {
                                    unlimited = true;
                                }
                            } else {
                                unlimited = false;
                            }
                            // check if Accessibility is turned on, click the row instead of the checkbox.
                            if (((AccessibilityManager) context.getSystemService("accessibility")).isEnabled()) {
                                this.itemRow.setOnClickListener(new ItemCheckClickListener(this, group, itemView,
                                        selection, groupPosition, childPosition, unlimited, item, selectorLayout));
                            }
                            // The check box listener receives the same group, views, positions,
                            // limit and item as the row listener.
                            selection.setOnClickListener(new CheckBoxClickListener(this, group, itemView, selection,
                                    groupPosition, childPosition, unlimited, item, selectorLayout));
                            selectorLayout.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Clicking the selector area disables the details row.
                                    detailsRow.setEnabled(false);
                                }
                            });
                            final boolean finalUnlimited = unlimited;
                            final View rowView = itemView;
                            optionLayout.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Options of the group named exactly "Size" clear pendingKey
                                    // before the click is handled.
                                    if (group.getName().equals("Size")) {
                                        pendingKey = "";
                                    }
                                    // Marking the group touched stops auto-select of defaults from
                                    // overriding the user's choice on later binds.
                                    group.setTouched(true);
                                    bindCheckBox(rowView, selection, groupPosition, childPosition, finalUnlimited);
                                    // The follow-up is posted to the box's message queue, so it
                                    // runs after this click handler returns and reads the box
                                    // state that onItemClick left.
                                    selection.post(new Runnable() {
                                        @Override
                                        public void run() {
                                            // Groups limited to one choice clear the array entries
                                            // of items that are no longer checked.
                                            if (!finalUnlimited) {
                                                enforceLimit(groupPosition, group.getItems(), group);
                                            }
                                            // The group name is passed where applyChoice expects a
                                            // group key, so dependents are looked up by name here.
                                            updateSelection(groupPosition, item.getName(), selection.isChecked(),
                                                    group.getName());
                                            if (keepChecked) {
                                                // Keep the check status
                                                item.setSelected(String.valueOf(selection.isChecked()));
                                                if (TextUtils.isEmpty(item.getDependsOn())) {
                                                    // Only items that depend on nothing are remembered
                                                    // in selectionMap, under group name plus item name.
                                                    selectionMap.put(group.getName() + item.getName(),
                                                            selection.isChecked());
                                                    boolean[] selected = new boolean[getChildrenCount(groupPosition)];
                                                    selected[childPosition] = true;
                                                }
                                            }
                                            if (keepChecked) {
                                                optionLayoutHandler(groupPosition, selection, selectorLayout);
                                            }
                                        }
                                    });
                                }
                            });
                            // Items that depend on another item show their details only when that
                            // item is a default of the first group. Each default item of the first
                            // group is checked in turn, so the last default decides: a
                            // non-matching one collapses the details row to height 0.
                            if (!TextUtils.isEmpty(item.getDependsOn())) {
                                ProductOption firstOption = getOption(0);
                                if (firstOption != null) {
                                    for (OptionChoice other : firstOption.getItems()) {
                                        if (other.getDefaultState() != null
                                                && other.getDefaultState().contains("true")) {
                                            if (other.getName().equals(item.getDependsOn())) {
                                                detailsRow.setVisibility(View.VISIBLE);
                                            } else {
                                                detailsRow.setVisibility(View.GONE);
                                                optionParams.height = 0;
                                                detailsRow.setLayoutParams(optionParams);
                                            }
                                        }
                                    }
                                }
                            }
                        } else {
                            boolean[] selected = new boolean[getChildrenCount(groupPosition)];
                            checkStates.put(groupPosition, selected);
                        }
                        // The tag holds the final check state; onItemClick reads it to choose
                        // between opening the sub-screen and toggling.
                        itemView.setTag(Boolean.valueOf(selection.isChecked()));
                    }
                }
            } else {
                // The layout used when pizza layout is off: a check box, a quantity seek bar and
                // counter texts.
                row.setVisibility(View.VISIBLE);
                counterGroup.setVisibility(View.GONE);
                actionRow.setVisibility(View.GONE);

                TextView name = itemView.findViewById(R.id.name);
                TextView price = itemView.findViewById(R.id.price);
                TextView subtitle = itemView.findViewById(R.id.subtitle);
                TextView required = itemView.findViewById(R.id.required);
                CheckBox selection = itemView.findViewById(R.id.selection);

                // Same square check box size as in the other layouts.
                LinearLayout.LayoutParams checkParams = (LinearLayout.LayoutParams) selection.getLayoutParams();
                checkParams.width = checkBoxWidth;
                checkParams.height = this.checkBoxHeight;
                selection.setLayoutParams(checkParams);

                CardView.LayoutParams params = (CardView.LayoutParams) row.getLayoutParams();
                params.setMargins(itemWidth, rowMargin, itemWidth, rowMargin);
                row.setLayoutParams(params);

                CardView.LayoutParams radioParams = (CardView.LayoutParams) radioHolder.getLayoutParams();
                radioParams.setMargins(itemWidth, 0, itemWidth, 0);
                radioHolder.setLayoutParams(radioParams);

                // Counter texts: counterMinus and counterPlus later receive the maximum and the
                // current quantity from bindSeekBar.
                TextView counterView = itemView.findViewById(R.id.counter_value);
                TextView counterMinus = itemView.findViewById(R.id.counter_minus);
                TextView counterPlus = itemView.findViewById(R.id.counter_plus);

                // Style the text views through a class loaded at runtime
                Context ctx = context;
                // Main texts and counter texts are styled by two calls with different keys read
                // from the helper's static fields.
                Object styleKey = ((Class<?>) ClassDecoder.decode(57 - TextUtils.indexOf("", '0'), Color.red(0) + 4,
                        (char) (4049 - (ViewConfiguration.getDoubleTapTimeout() >> 16))))
                        .getField("MediaBrowserCompat$CustomActionResultReceiver").get(null);
                View[] views = {name, price, required, subtitle};
                try {
                    Object[] args = {ctx, styleKey, views};
                    int classId = 58 - TextUtils.getOffsetAfter("", 0);
                    int version = TextUtils.lastIndexOf("", '0') + 5;
                    long cpuTime = android.os.Process.getElapsedCpuTime();
                    ((Class<?>) ClassDecoder.decode(classId, version,
                            (char) (4050 - (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1))))
                            .getMethod("RemoteActionCompatParcelizer", Context.class, String.class, View[].class)
                            .invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // counter
                Context counterCtx = context;
                int counterClassId = 58 - TextUtils.getCapsMode("", 0, 0);
                int counterVersion = (android.os.Process.myTid() >> 22) + 4;
                float counterVolume = AudioTrack.getMaxVolume();
                // The counter key is read from another static field and passed as the String
                // argument of the same styling method.
                Object counterKey = ((Class<?>) ClassDecoder.decode(counterClassId, counterVersion,
                        (char) (4050 - (counterVolume > 0.0F ? 1 : counterVolume == 0.0F ? 0 : -1))))
                        .getField("RemoteActionCompatParcelizer").get(null);
                View[] counterViews = {counterView, counterMinus, counterPlus};
                try {
                    Object[] args = {counterCtx, counterKey, counterViews};
                    ((Class<?>) ClassDecoder.decode(57 - TextUtils.lastIndexOf("", '0'),
                            KeyEvent.normalizeMetaState(0) + 4,
                            (char) ((ViewConfiguration.getFadingEdgeLength() >> 16) + 4049)))
                            .getMethod("RemoteActionCompatParcelizer", Context.class, String.class, View[].class)
                            .invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Fixed colors for name, subtitle and price are set after styling, so they win
                // over it.
                name.setTextColor(context.getResources().getColor(R.color.toggle_text_unselected));
                SeekBar bar = itemView.findViewById(R.id.quantity_bar);
                subtitle.setTextColor(context.getResources().getColor(R.color.secondary_text));
                price.setTextColor(context.getResources().getColor(R.color.secondary_text));
                CardView quantityRow = itemView.findViewById(R.id.quantity_row);
                // This layout shows the extra price, not the price, as "(+ $" plus the formatted
                // text and ")" followed by two spaces; 0.0 hides it.
                if (item.getExtraPrice() != 0.0) {
                    price.setVisibility(View.VISIBLE);
                    String formatted;
                    try {
                        Object[] args = {item.getExtraPrice()};
                        float length = PointF.length(0.0F, 0.0F);
                        formatted = (String) ((Class<?>) ClassDecoder.decode((length > 0.0F ? 1
                                : length == 0.0F ? 0 : -1) + 58, TextUtils.indexOf("", "") + 4,
                                (char) (TextUtils.getTrimmedLength("") + 4049))).getMethod("write", double.class)
                                .invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    price.setText("(+ $" + formatted + ")  ");
                } else {
                    price.setVisibility(View.GONE);
                }
                // set the components with visibility
                if (showSubtitle && (!TextUtils.isEmpty(item.getDetailStart())
                        || !TextUtils.isEmpty(item.getDetailEnd()))) {
                    subtitle.setVisibility(View.VISIBLE);
                    String partOne = item.getDetailStart();
                    String partTwo = item.getDetailEnd();
                    String combined = partOne + item.getDetailSeparator() + partTwo;
                    String description;
                    if (partOne != null && partOne.length() > 0 && partTwo != null && partTwo.length() > 0) {
                        try {
                            description = context.getResources().getString(R.string.item_details, combined);
                        } catch (IllegalFormatConversionException e) {
                            description = context.getResources().getString(R.string.item_details);
                        }
                    } else if (partOne != null && partOne.length() > 0) {
                        try {
                            description = context.getResources().getString(R.string.item_details, partOne);
                        } catch (IllegalFormatConversionException e) {
                            description = context.getResources().getString(R.string.item_details);
                        }
                    } else if (partTwo != null && partTwo.length() > 0) {
                        try {
                            description = context.getResources().getString(R.string.item_details, partTwo);
                        } catch (IllegalFormatConversionException e) {
                            description = context.getResources().getString(R.string.item_details);
                        }
                    } else {
                        description = "";
                    }
                    subtitle.setText(description);
                } else {
                    subtitle.setVisibility(View.GONE);
                }
                boolean enabled = item.getStatus().isEnabled();
                // The required label is always hidden in this layout, and disabled items hide the
                // box, quantity row and current count instead.
                required.setVisibility(View.GONE);
                selection.setVisibility(enabled ? View.VISIBLE : View.GONE);
                quantityRow.setVisibility(enabled ? View.VISIBLE : View.GONE);
                counterPlus.setVisibility(enabled ? View.VISIBLE : View.GONE);
                if (enabled) {
                    name.setText(item.getName());
                    // Quantity mode starts each bind with the quantity row and current count
                    // hidden; they reappear below only when the box ends up checked.
                    if (group.isQuantityMode()) {
                        selection.setVisibility(View.VISIBLE);
                        quantityRow.setVisibility(View.GONE);
                        counterPlus.setVisibility(View.GONE);
                        counterView.setText("0");
                        // bindSeekBar sets counterMinus to the maximum quantity and counterPlus to
                        // the current quantity, and attaches the bar's listener.
                        changeCounterStyle(bar, group, item, counterMinus, counterPlus);
                        if (checkStates.containsKey(groupPosition)) {
                            boolean[] selected = checkStates.get(groupPosition);
                            Log.d(TAG, " Child default: " + getChildItem(groupPosition, childPosition).isDefault()
                                    + " tag null: " + (selection.getTag() == null) + " ,group position: "
                                    + groupPosition + " ,child position: " + childPosition);
                            if (selection.getTag() != null) {
                                Log.d(TAG, " Tag object: " + selection.getTag());
                            }
                            // Auto-select of defaults works as in the other layout: enabled
                            // resource, default child, untouched group.
                            if (context.getResources().getBoolean(R.bool.auto_select_default)
                                    && getChildItem(groupPosition, childPosition).isDefault()
                                    && !group.isTouched()) {
                                // if default and can be auto select
                                selected[childPosition] = true;
                                selection.setChecked(true);
                                selection.setTag(Boolean.valueOf(true));
                                if (selection.isChecked()) {
                                    String val = item.getName() + " " + context.getResources().getString(R.string.price_label)
                                            + " " + item.getPrice() + context.getResources().getString(R.string.currency_suffix)
                                            + " " + context.getResources().getString(R.string.state_selected);
                                    try {
                                        Object[] args = {itemRow, val, " ", immediate};
                                        long nanos = android.os.SystemClock.elapsedRealtimeNanos();
                                        long actionTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                        ((Class<?>) ClassDecoder.decode((nanos < 0L ? -1 : nanos == 0L ? 0 : 1) + 61,
                                                (actionTimeout < 0L ? -1 : actionTimeout == 0L ? 0 : 1) + 3,
                                                (char) (44058 - (ViewConfiguration.getPressedStateDuration() >> 16))))
                                                .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class,
                                                        String.class, String.class, boolean.class).invoke(null, args);
                                    } catch (Throwable e) {
                                        Throwable cause = e.getCause();
                                        if (cause != null) {
                                            throw cause;
                                        }
                                        throw e;
                                    }
                                } else {
                                    String val = item.getName() + " " + context.getResources().getString(R.string.price_label)
                                            + " " + item.getPrice() + context.getResources().getString(R.string.currency_suffix)
                                            + " " + context.getResources().getString(R.string.state_unselected);
                                    try {
                                        Object[] args = {itemRow, val, " ", immediate};
                                        float complexValue = TypedValue.complexToFloat(0);
                                        ((Class<?>) ClassDecoder.decode((complexValue > 0.0F ? 1
                                                : complexValue == 0.0F ? 0 : -1) + 62,
                                                4 - TextUtils.getOffsetAfter("", 0),
                                                (char) (View.MeasureSpec.makeMeasureSpec(0, 0) + 44058)))
                                                .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class,
                                                        String.class, String.class, boolean.class).invoke(null, args);
                                    } catch (Throwable e) {
                                        Throwable cause = e.getCause();
                                        if (cause != null) {
                                            throw cause;
                                        }
                                        throw e;
                                    }
                                }
                            } else {
                                // This branch only runs in quantity mode. Until the group is
                                // touched, the check state follows the item's default state text.
                                // "true" in any letter case checks the box; anything else leaves it
                                // unchecked. After that the per-group array decides. A null default
                                // state makes equalsIgnoreCase throw NullPointerException.
                                if (group.isQuantityMode() && !group.isTouched()) {
                                    if (item.getDefaultState().equalsIgnoreCase("true")) {
                                        selection.setChecked(true);
                                    } else {
                                        selection.setChecked(false);
                                    }
                                } else {
                                    selection.setChecked(selected[childPosition]);
                                }
                                if (selection.isChecked()) {
                                    quantityRow.setVisibility(View.VISIBLE);
                                    counterPlus.setVisibility(View.VISIBLE);
                                    // The group's default quantity is applied only while the bar
                                    // is at 0, so repeated binds do not add it twice. Example:
                                    // default "2" and total 3 give progress 2 and total 5; a
                                    // non-numeric default throws NumberFormatException.
                                    if (group.getDefaultQuantity() != null && bar.getProgress() == 0) {
                                        bar.setProgress(Integer.parseInt(group.getDefaultQuantity()));
                                        item.setProgressValue(Integer.parseInt(group.getDefaultQuantity()));
                                        counterPlus.setText(group.getDefaultQuantity());
                                        // The group total tracks the sum of counted amounts, which
                                        // the unchecked branch subtracts again.
                                        group.setTotalQuantity(group.getTotalQuantity()
                                                + Integer.parseInt(group.getDefaultQuantity()));
                                        item.setCountedAmount(Integer.parseInt(group.getDefaultQuantity()));
                                    }
                                } else {
                                    // Unchecking subtracts this item's counted amount and zeroes
                                    // it. Example: counted 2 and total 5 give total 3, and a
                                    // second unchecked bind subtracts 0.
                                    bar.setProgress(0);
                                    item.setProgressValue(0);
                                    item.setSelected("false");
                                    int counted = item.getCountedAmount();
                                    item.setCountedAmount(0);
                                    group.setTotalQuantity(group.getTotalQuantity() - counted);
                                }
                                if (selection.isChecked()) {
                                    String val = item.getName() + " " + context.getResources().getString(R.string.price_label)
                                            + " " + item.getPrice() + context.getResources().getString(R.string.currency_suffix)
                                            + " " + context.getResources().getString(R.string.state_selected);
                                    try {
                                        Object[] args = {itemRow, val, " ", immediate};
                                        ((Class<?>) ClassDecoder.decode(android.text.AndroidCharacter.getMirror('0')
                                                + 14, MotionEvent.axisFromString("") + 5,
                                                (char) (44058 - (ViewConfiguration.getKeyRepeatDelay() >> 16))))
                                                .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class,
                                                        String.class, String.class, boolean.class).invoke(null, args);
                                    } catch (Throwable e) {
                                        Throwable cause = e.getCause();
                                        if (cause != null) {
                                            throw cause;
                                        }
                                        throw e;
                                    }
                                } else {
                                    String val = item.getName() + " " + context.getResources().getString(R.string.price_label)
                                            + " " + item.getPrice() + context.getResources().getString(R.string.currency_suffix)
                                            + " " + context.getResources().getString(R.string.state_unselected);
                                    try {
                                        Object[] args = {itemRow, val, " ", immediate};
                                        ((Class<?>) ClassDecoder.decode(61 - MotionEvent.axisFromString(""),
                                                View.MeasureSpec.makeMeasureSpec(0, 0) + 4,
                                                (char) (44058 - (ViewConfiguration.getMinimumFlingVelocity() >> 16))))
                                                .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class,
                                                        String.class, String.class, boolean.class).invoke(null, args);
                                    } catch (Throwable e) {
                                        Throwable cause = e.getCause();
                                        if (cause != null) {
                                            throw cause;
                                        }
                                        throw e;
                                    }
                                }
                            }
                        } else {
                            // First bind of a group in quantity mode: an all-false array is stored
                            // before defaults are applied.
                            boolean[] selected = new boolean[getChildrenCount(groupPosition)];
                            checkStates.put(groupPosition, selected);
                            if (context.getResources().getBoolean(R.bool.auto_select_default)
                                    && getChildItem(groupPosition, childPosition).isDefault()
                                    && !group.isTouched()) {
                                // if default and can be auto select
                                selected[childPosition] = true;
                                selection.setChecked(true);
                                selection.setTag(Boolean.valueOf(true));
                                if (selection.isChecked()) {
                                    String val = item.getName() + " " + context.getResources().getString(R.string.price_label)
                                            + " " + item.getPrice() + context.getResources().getString(R.string.currency_suffix)
                                            + " " + context.getResources().getString(R.string.state_selected);
                                    try {
                                        Object[] args = {itemRow, val, " ", immediate};
                                        ((Class<?>) ClassDecoder.decode(62 - TextUtils.indexOf("", ""),
                                                Color.argb(0, 0, 0, 0) + 4,
                                                (char) (ExpandableListView.getPackedPositionChild(0L) + 44059)))
                                                .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class,
                                                        String.class, String.class, boolean.class).invoke(null, args);
                                    } catch (Throwable e) {
                                        Throwable cause = e.getCause();
                                        if (cause != null) {
                                            throw cause;
                                        }
                                        throw e;
                                    }
                                } else {
                                    String val = item.getName() + " " + context.getResources().getString(R.string.price_label)
                                            + " " + item.getPrice() + context.getResources().getString(R.string.currency_suffix)
                                            + " " + context.getResources().getString(R.string.state_unselected);
                                    try {
                                        Object[] args = {itemRow, val, " ", immediate};
                                        ((Class<?>) ClassDecoder.decode((ViewConfiguration.getWindowTouchSlop() >> 8) + 62,
                                                3 - TextUtils.lastIndexOf("", '0', 0, 0),
                                                (char) (TextUtils.getOffsetAfter("", 0) + 44058)))
                                                .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class,
                                                        String.class, String.class, boolean.class).invoke(null, args);
                                    } catch (Throwable e) {
                                        Throwable cause = e.getCause();
                                        if (cause != null) {
                                            throw cause;
                                        }
                                        throw e;
                                    }
                                }
                            } else {
                                if (group.isQuantityMode()) {
                                    // Untouched defaults come from the item's default state text:
                                    // "true" in any letter case checks the box.
                                    if (item.getDefaultState().equalsIgnoreCase("true")) {
                                        selection.setChecked(true);
                                    } else {
                                        selection.setChecked(false);
                                    }
                                } else {
                                    selection.setChecked(selected[childPosition]);
                                }
                                if (selection.isChecked()) {
                                    String val = item.getName() + " " + context.getResources().getString(R.string.price_label)
                                            + " " + item.getPrice() + context.getResources().getString(R.string.currency_suffix)
                                            + " " + context.getResources().getString(R.string.state_selected);
                                    try {
                                        Object[] args = {itemRow, val, " ", immediate};
                                        ((Class<?>) ClassDecoder.decode(TextUtils.lastIndexOf("", '0', 0) + 63,
                                                View.resolveSize(0, 0) + 4,
                                                (char) (ImageFormat.getBitsPerPixel(0) + 44059)))
                                                .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class,
                                                        String.class, String.class, boolean.class).invoke(null, args);
                                    } catch (Throwable e) {
                                        Throwable cause = e.getCause();
                                        if (cause != null) {
                                            throw cause;
                                        }
                                        throw e;
                                    }
                                } else {
                                    String val = item.getName() + " " + context.getResources().getString(R.string.price_label)
                                            + " " + item.getPrice() + context.getResources().getString(R.string.currency_suffix)
                                            + " " + context.getResources().getString(R.string.state_unselected);
                                    try {
                                        Object[] args = {itemRow, val, " ", immediate};
                                        float minVolume = AudioTrack.getMinVolume();
                                        ((Class<?>) ClassDecoder.decode(62
                                                - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                                                (ViewConfiguration.getDoubleTapTimeout() >> 16) + 4,
                                                (char) (44058 - TextUtils.indexOf("", "", 0))))
                                                .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class,
                                                        String.class, String.class, boolean.class).invoke(null, args);
                                    } catch (Throwable e) {
                                        Throwable cause = e.getCause();
                                        if (cause != null) {
                                            throw cause;
                                        }
                                        throw e;
                                    }
                                    // An unchecked box resets the bar and takes this item's
                                    // counted amount out of the group total.
                                    bar.setProgress(0);
                                    item.setProgressValue(0);
                                    item.setSelected("false");
                                    int counted = item.getCountedAmount();
                                    item.setCountedAmount(0);
                                    group.setTotalQuantity(group.getTotalQuantity() - counted);
                                }
                            }
                        }
                        // Same choice limit rule as in the other layout: mandatory means one, an
                        // empty or "null" limit means several, a parsed limit of 1 means one.
                        String limit = getOption(groupPosition).getMaxSelection();
                        boolean unlimited;
                        if (!getOption(groupPosition).isMandatory()) {
                            if (!TextUtils.isEmpty(limit) && !limit.equalsIgnoreCase("null")) {
                                int maxCount;
                                try {
                                    Object[] args = {limit};
                                    maxCount = (Integer) ((Class<?>) ClassDecoder.decode((ViewConfiguration.getMaximumFlingVelocity()
                                            >> 16) + 58, 4 - Drawable.resolveOpacity(0, 0),
                                            (char) (View.resolveSizeAndState(0, 0, 0) + 4049)))
                                            .getMethod("write", String.class).invoke(null, args);
                                } catch (Throwable e) {
                                    Throwable cause = e.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e;
                                }
                                if (maxCount == 1) {
                                    unlimited = false;
                                } else {
                                    unlimited = true;
                                }
                            } else {
                                unlimited = true;
                            }
                        } else {
                            unlimited = false;
                        }
                        final boolean finalUnlimited = unlimited;
                        final View rowView = itemView;
                        // The box click goes through SimpleClickListener, and the row click marks
                        // the group touched before onItemClick.
                        selection.setOnClickListener(new SimpleClickListener(this, group, rowView, selection,
                                groupPosition, childPosition, finalUnlimited));
                        rowView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                group.setTouched(true);
                                bindCheckBox(rowView, selection, groupPosition, childPosition, finalUnlimited);
                            }
                        });
                    } else {
                        // Plain check box groups show the box and keep the quantity row and
                        // current count hidden.
                        selection.setVisibility(View.VISIBLE);
                        quantityRow.setVisibility(View.GONE);
                        counterPlus.setVisibility(View.GONE);
                        if (checkStates.containsKey(groupPosition)) {
                            boolean[] selected = checkStates.get(groupPosition);
                            Log.d(TAG, " Child default: " + getChildItem(groupPosition, childPosition).isDefault()
                                    + " tag null: " + (selection.getTag() == null) + " ,group position: "
                                    + groupPosition + " ,child position: " + childPosition);
                            if (selection.getTag() != null) {
                                Log.d(TAG, " Tag object: " + selection.getTag());
                            }
                            if (context.getResources().getBoolean(R.bool.auto_select_default)
                                    && getChildItem(groupPosition, childPosition).isDefault()
                                    && !group.isTouched()) {
                                // if default and can be auto select
                                selected[childPosition] = true;
                                selection.setChecked(true);
                                selection.setTag(Boolean.valueOf(true));
                                if (selection.isChecked()) {
                                    String val = item.getName() + " " + context.getResources().getString(R.string.price_label)
                                            + " " + item.getPrice() + context.getResources().getString(R.string.currency_suffix)
                                            + " " + context.getResources().getString(R.string.state_selected);
                                    try {
                                        Object[] args = {itemRow, val, " ", immediate};
                                        int classId = TextUtils.getOffsetBefore("", 0) + 62;
                                        long nanos = android.os.SystemClock.elapsedRealtimeNanos();
                                        ((Class<?>) ClassDecoder.decode(classId,
                                                5 - (nanos < 0L ? -1 : nanos == 0L ? 0 : 1),
                                                (char) (44058 - (ViewConfiguration.getScrollBarSize() >> 8))))
                                                .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class,
                                                        String.class, String.class, boolean.class).invoke(null, args);
                                    } catch (Throwable e) {
                                        Throwable cause = e.getCause();
                                        if (cause != null) {
                                            throw cause;
                                        }
                                        throw e;
                                    }
                                } else {
                                    String val = item.getName() + " " + context.getResources().getString(R.string.price_label)
                                            + " " + item.getPrice() + context.getResources().getString(R.string.currency_suffix)
                                            + " " + context.getResources().getString(R.string.state_unselected);
                                    try {
                                        Object[] args = {itemRow, val, " ", immediate};
                                        long uptime = android.os.SystemClock.uptimeMillis();
                                        ((Class<?>) ClassDecoder.decode((uptime < 0L ? -1 : uptime == 0L ? 0 : 1) + 61,
                                                4 - (android.os.Process.myTid() >> 22),
                                                (char) (44058 - (ViewConfiguration.getEdgeSlop() >> 16))))
                                                .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class,
                                                        String.class, String.class, boolean.class).invoke(null, args);
                                    } catch (Throwable e) {
                                        Throwable cause = e.getCause();
                                        if (cause != null) {
                                            throw cause;
                                        }
                                        throw e;
                                    }
                                }
                            } else {
                                // Without auto-select the box mirrors the group's array.
                                selection.setChecked(selected[childPosition]);
                                if (selection.isChecked()) {
                                    String val = item.getName() + " " + context.getResources().getString(R.string.price_label)
                                            + " " + item.getPrice() + context.getResources().getString(R.string.currency_suffix)
                                            + " " + context.getResources().getString(R.string.state_selected);
                                    try {
                                        Object[] args = {itemRow, val, " ", immediate};
                                        int classId = 62 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
                                        float friction = ViewConfiguration.getScrollFriction();
                                        ((Class<?>) ClassDecoder.decode(classId,
                                                5 - (friction > 0.0F ? 1 : friction == 0.0F ? 0 : -1),
                                                (char) (Color.argb(0, 0, 0, 0) + 44058)))
                                                .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class,
                                                        String.class, String.class, boolean.class).invoke(null, args);
                                    } catch (Throwable e) {
                                        Throwable cause = e.getCause();
                                        if (cause != null) {
                                            throw cause;
                                        }
                                        throw e;
                                    }
                                } else {
                                    String val = item.getName() + " " + context.getResources().getString(R.string.price_label)
                                            + " " + item.getPrice() + context.getResources().getString(R.string.currency_suffix)
                                            + " " + context.getResources().getString(R.string.state_unselected);
                                    try {
                                        Object[] args = {itemRow, val, " ", immediate};
                                        ((Class<?>) ClassDecoder.decode((ViewConfiguration.getTouchSlop() >> 8) + 62,
                                                (ViewConfiguration.getKeyRepeatDelay() >> 16) + 4,
                                                (char) (44058 - (ViewConfiguration.getMinimumFlingVelocity() >> 16))))
                                                .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class,
                                                        String.class, String.class, boolean.class).invoke(null, args);
                                    } catch (Throwable e) {
                                        Throwable cause = e.getCause();
                                        if (cause != null) {
                                            throw cause;
                                        }
                                        throw e;
                                    }
                                }
                            }
                        } else {
                            // First bind of a plain group: an all-false array is stored, so later
                            // rows of the group share it.
                            boolean[] selected = new boolean[getChildrenCount(groupPosition)];
                            checkStates.put(groupPosition, selected);
                            if (context.getResources().getBoolean(R.bool.auto_select_default)
                                    && getChildItem(groupPosition, childPosition).isDefault()
                                    && !group.isTouched()) {
                                // if default and can be auto select
                                selected[childPosition] = true;
                                selection.setChecked(true);
                                selection.setTag(Boolean.valueOf(true));
                                if (selection.isChecked()) {
                                    String val = item.getName() + " " + context.getResources().getString(R.string.price_label)
                                            + " " + item.getPrice() + context.getResources().getString(R.string.currency_suffix)
                                            + " " + context.getResources().getString(R.string.state_selected);
                                    try {
                                        Object[] args = {itemRow, val, " ", immediate};
                                        long cpuTime = android.os.Process.getElapsedCpuTime();
                                        ((Class<?>) ClassDecoder.decode(63
                                                - (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1),
                                                (ViewConfiguration.getTapTimeout() >> 16) + 4,
                                                (char) (44057 - ExpandableListView.getPackedPositionChild(0L))))
                                                .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class,
                                                        String.class, String.class, boolean.class).invoke(null, args);
                                    } catch (Throwable e) {
                                        Throwable cause = e.getCause();
                                        if (cause != null) {
                                            throw cause;
                                        }
                                        throw e;
                                    }
                                } else {
                                    String val = item.getName() + " " + context.getResources().getString(R.string.price_label)
                                            + " " + item.getPrice() + context.getResources().getString(R.string.currency_suffix)
                                            + " " + context.getResources().getString(R.string.state_unselected);
                                    try {
                                        Object[] args = {itemRow, val, " ", immediate};
                                        int classId = 62 - (ViewConfiguration.getFadingEdgeLength() >> 16);
                                        int version = (ViewConfiguration.getTapTimeout() >> 16) + 4;
                                        long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
                                        ((Class<?>) ClassDecoder.decode(classId, version,
                                                (char) ((zoomTimeout < 0L ? -1 : zoomTimeout == 0L ? 0 : 1) + 44057)))
                                                .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class,
                                                        String.class, String.class, boolean.class).invoke(null, args);
                                    } catch (Throwable e) {
                                        Throwable cause = e.getCause();
                                        if (cause != null) {
                                            throw cause;
                                        }
                                        throw e;
                                    }
                                }
                            } else {
                                selection.setChecked(selected[childPosition]);
                                if (selection.isChecked()) {
                                    String val = item.getName() + " " + context.getResources().getString(R.string.price_label)
                                            + " " + item.getPrice() + context.getResources().getString(R.string.currency_suffix)
                                            + " " + context.getResources().getString(R.string.state_selected);
                                    try {
                                        Object[] args = {itemRow, val, " ", immediate};
                                        ((Class<?>) ClassDecoder.decode((ViewConfiguration.getJumpTapTimeout() >> 16) + 62,
                                                4 - TextUtils.getOffsetAfter("", 0),
                                                (char) (TextUtils.getCapsMode("", 0, 0) + 44058)))
                                                .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class,
                                                        String.class, String.class, boolean.class).invoke(null, args);
                                    } catch (Throwable e) {
                                        Throwable cause = e.getCause();
                                        if (cause != null) {
                                            throw cause;
                                        }
                                        throw e;
                                    }
                                } else {
                                    String val = item.getName() + " " + context.getResources().getString(R.string.price_label)
                                            + " " + item.getPrice() + context.getResources().getString(R.string.currency_suffix)
                                            + " " + context.getResources().getString(R.string.state_unselected);
                                    try {
                                        Object[] args = {itemRow, val, " ", immediate};
                                        int classId = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 62;
                                        long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
                                        float friction = ViewConfiguration.getScrollFriction();
                                        ((Class<?>) ClassDecoder.decode(classId,
                                                (zoomTimeout < 0L ? -1 : zoomTimeout == 0L ? 0 : 1) + 3,
                                                (char) ((friction > 0.0F ? 1 : friction == 0.0F ? 0 : -1) + 44057)))
                                                .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class,
                                                        String.class, String.class, boolean.class).invoke(null, args);
                                    } catch (Throwable e) {
                                        Throwable cause = e.getCause();
                                        if (cause != null) {
                                            throw cause;
                                        }
                                        throw e;
                                    }
                                }
                            }
                        }
                        // Same choice limit rule again, logged with the group name and mandatory
                        // flag.
                        String limit = getOption(groupPosition).getMaxSelection();
                        Log.d(TAG, " Group name: " + getOption(groupPosition).getName() + " Is mandatory: "
                                + getOption(groupPosition).isMandatory() + " The max selection is: " + limit);
                        boolean unlimited;
                        if (!getOption(groupPosition).isMandatory()) {
                            if (!TextUtils.isEmpty(limit) && !limit.equalsIgnoreCase("null")) {
                                int maxCount;
                                try {
                                    Object[] args = {limit};
                                    maxCount = (Integer) ((Class<?>) ClassDecoder.decode(58
                                            - Drawable.resolveOpacity(0, 0), 4 - View.resolveSize(0, 0),
                                            (char) (TextUtils.lastIndexOf("", '0', 0, 0) + 4050)))
                                            .getMethod("write", String.class).invoke(null, args);
                                } catch (Throwable e) {
                                    Throwable cause = e.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e;
                                }
                                if (maxCount == 1) {
                                    unlimited = false;
                                } else {
                                    unlimited = true;
                                }
                            } else {
                                unlimited = true;
                            }
                        } else {
                            unlimited = false;
                        }
                        final boolean finalUnlimited = unlimited;
                        final View rowView = itemView;
                        // Box and row clicks both mark the group touched and go through
                        // onItemClick; this layout posts no follow-up.
                        selection.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                group.setTouched(true);
                                bindCheckBox(rowView, selection, groupPosition, childPosition, finalUnlimited);
                            }
                        });
                        try {
                            // The row view, item name, the text "checkbox" and false go to the
                            // runtime-resolved method before the state is known.
                            Object[] args = {rowView, item.getName(), "checkbox", immediate};
                            int classId = 61 - (byte) KeyEvent.getModifierMetaStateMask();
                            long uptime = android.os.SystemClock.uptimeMillis();
                            ((Class<?>) ClassDecoder.decode(classId, (uptime < 0L ? -1 : uptime == 0L ? 0 : 1) + 3,
                                    (char) (44058 - (ViewConfiguration.getScrollBarFadeDuration() >> 16))))
                                    .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class,
                                            String.class, String.class, boolean.class).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        rowView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                group.setTouched(true);
                                bindCheckBox(rowView, selection, groupPosition, childPosition, finalUnlimited);
                            }
                        });
                        // The state text is sent once for the bound state and again by the
                        // listener below on each later change.
                        if (selection.isChecked()) {
                            try {
                                Object[] args = {rowView, item.getName(), "checkbox selected", immediate};
                                int classId = 62 - KeyEvent.keyCodeFromString("");
                                int version = 4 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                                long threadTime = android.os.SystemClock.currentThreadTimeMillis();
                                ((Class<?>) ClassDecoder.decode(classId, version,
                                        (char) (44059 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1))))
                                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class,
                                                String.class, String.class, boolean.class).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                        } else {
                            try {
                                Object[] args = {rowView, item.getName(), "checkbox unselected", immediate};
                                int classId = TextUtils.indexOf("", "", 0) + 62;
                                int version = 4 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                                long threadTime = android.os.SystemClock.currentThreadTimeMillis();
                                ((Class<?>) ClassDecoder.decode(classId, version,
                                        (char) (44059 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1))))
                                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class,
                                                String.class, String.class, boolean.class).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                        }
                        // The listener is set after this bind's setChecked calls, so the states
                        // set above do not reach it.
                        selection.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                            @Override
                            public void onCheckedChanged(CompoundButton button, boolean isChecked) {
                                try {
                                    Boolean immediateFlag = false;
                                    if (isChecked) {
                                        try {
                                            Object[] args = {rowView, item.getName(), "checkbox selected",
                                                    immediateFlag};
                                            ((Class<?>) ClassDecoder.decode(62 - KeyEvent.normalizeMetaState(0),
                                                    KeyEvent.keyCodeFromString("") + 4,
                                                    (char) (View.combineMeasuredStates(0, 0) + 44058)))
                                                    .getMethod("MediaBrowserCompat$CustomActionResultReceiver",
                                                            View.class, String.class, String.class, boolean.class)
                                                    .invoke(null, args);
                                        } catch (Throwable e) {
                                            Throwable cause = e.getCause();
                                            if (cause != null) {
                                                throw cause;
                                            }
                                            throw e;
                                        }
                                    } else {
                                        try {
                                            Object[] args = {rowView, item.getName(), "checkbox unselected",
                                                    immediateFlag};
                                            long cpuTime = android.os.Process.getElapsedCpuTime();
                                            ((Class<?>) ClassDecoder.decode(63
                                                    - (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1),
                                                    -16777212 - Color.rgb(0, 0, 0),
                                                    (char) (View.MeasureSpec.getSize(0) + 44058)))
                                                    .getMethod("MediaBrowserCompat$CustomActionResultReceiver",
                                                            View.class, String.class, String.class, boolean.class)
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

                            // Same unchecked rethrow as the adapter's own sneakyThrow, kept inside
                            // the listener.
                            private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                                throw (T) thrown;
                            }
                        });
                    }
                } else {
                    // Disabled items show their name with the unavailable suffix and keep any
                    // existing array; one is created only when missing.
                    name.setText(item.getName() + context.getResources().getString(R.string.unavailable_suffix));
                    HashMap<Integer, boolean[]> map = checkStates;
                    if (map != null && !map.containsKey(groupPosition)) {
                        boolean[] selected = new boolean[getChildrenCount(groupPosition)];
                        checkStates.put(groupPosition, selected);
                    }
                }
                // The tag carries the final check state for onItemClick, as in the other layout.
                itemView.setTag(Boolean.valueOf(selection.isChecked()));
            }
            return itemView;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    // ---- from ChoiceListAdapter.4.java ----
    // Expandable list of option groups: rows move between choices, show check boxes,
    // and set product quantities with seek bars.

    String title;
    /**
     * updateVisibility changes nothing while this is false, which is its default.
     */
    boolean showChecks;
    /**
     * The position of the first selected detail item found by findSelectedIndex.
     */
    private int selectedIndex;
    int groupCount;
    private int groupPosition;
    private int childPosition;
    private boolean allowZero;
    private boolean resetOnZero;
    private boolean hasDecor;
    private int lastPosition;
    /**
     * Written by onProgressChanged and read by onStopTrackingTouch; it is one adapter field,
     * shared by every seek bar.
     */
    private boolean fromUser;
    private int minCount;
    private int maxCount;
    /**
     * Progress when the user started dragging, restored if the move would pass the group's
     * maximum.
     */
    private int startProgress;

    public interface Listener {
        void onChanged();
        void onReset();
    }

    /**
     * Acts only when the group has a selection group with members: the product at selectedChild
     * becomes "true" and all others "false". Example: three products and child 1 give false, true,
     * false. The live list is returned.
     */
    private List<ProductOption> selectOnly (int selectedGroup, int selectedChild) {
        // Marks only the given child of the group as selected
        ProductOption item = getItem(selectedGroup);
        if (item.getSelectionGroup() != null) {
            if (item.getSelectionGroup().getMembers().size() > 0) {

                for (int i = 0; i < groups.get(selectedGroup).getProducts().size(); i++) {
                    if (i == selectedChild) {
                        groups.get(selectedGroup).getProducts().get(i).setSelected("true");
                    } else {
                        groups.get(selectedGroup).getProducts().get(i).setSelected("false");
                    }
                }

            }
        }
        return groups;
    }

    /**
     * Takes one step for the first active product found, so the option's index moves by at most
     * one. The step is bounded at both ends.
     */
    private void moveSelection (TextView textView, String direction, OptionChoice option) {
        // Finds the first product with active text "true" in any group; that product only decides
        // whether a step happens, while the index changed is the passed option's. No active
        // product means no change.
        for (int i = 0; i < groups.size(); i++) {
            for (int a = 0; a < groups.get(i).getProducts().size(); a++) {

                // A null active text throws NullPointerException from equals.
                if (groups.get(i).getProducts().get(a).getActive().equals("true")) {
                    int choiceSize = -1;

                    if (direction.equals("Right")) {
                        // With no parcelableItems, the size stays -1 and a right move never happens.
                        if (parcelableItems != null) choiceSize = parcelableItems.size();
                        // Right steps up while the new index stays below the list size. Example: 3
                        // items at index 1 step to 2; at 2 the next index 3 is not below 3, so
                        // nothing changes.
                        int newIndex = option.getChoiceIndex();
                        newIndex++;
                        if (newIndex < choiceSize) {
                            option.setChoiceIndex(newIndex);
                            textView.setText(parcelableItems.get(newIndex).getLabel());
                        }

                    } else {
                        // Left steps down while the new index stays at 0 or above, so at index 0
                        // the click changes nothing.
                        int newIndex = option.getChoiceIndex();
                        newIndex--;
                        if (newIndex > -1) {
                            option.setChoiceIndex(newIndex);
                            textView.setText(parcelableItems.get(newIndex).getLabel());
                        }
                    }
                    return;
                }
            }
        }
    }

    /**
     * With showChecks set, the selector shows only for a checked box in a group that has
     * selection-group members; every other case hides it. Without showChecks visibility is left as
     * it is.
     */
    private void updateVisibility (int groupPosition, CheckBox checkAll, RelativeLayout seekLayout) {
        ProductOption item = getItem(groupPosition);
        if (showChecks) {
            if (item.getSelectionGroup() != null) {
                if (item.getSelectionGroup().getMembers().size() > 0) {
                    boolean isChecked = checkAll.isChecked();
                    if (isChecked) {
                        seekLayout.setVisibility(View.VISIBLE);
                    } else {
                        seekLayout.setVisibility(View.GONE);
                    }
                } else {
                    seekLayout.setVisibility(View.GONE);
                }
            } else {
                seekLayout.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Returns the position of the first selected item, or -1 when none is, and also stores the
     * found position in the selectedIndex field. Example: false, true, true gives 1; an empty list
     * gives -1.
     */
    private int findSelectedIndex(List<ParcelableItem> parcelableItems) {
        int selectedIndex = 0;
        boolean selected = false;
        for (ParcelableItem choice : parcelableItems) {
            if (choice.isSelected()) {
                selected = true;
                this.selectedIndex = selectedIndex;
                break;
            }
            selectedIndex++;
        }
        return !selected ? -1 : selectedIndex;
    }



    /**
     * Despite their names, itemPrice holds the maximum quantity text, qty the minimum and
     * priceAmount the increment. Each is parsed separately; a missing or non-numeric value is
     * logged and the default stays: maximum 0, minimum 0, increment 1.
     */
    private void bindSeekBar(SeekBar seekBar, ProductOption item, OptionChoice product, TextView qtyTextView, TextView priceTextView) {
        String itemPrice = item.getMaxQuantity();
        String qty = item.getMinQuantity();
        String priceAmount = item.getIncrement();
        int maximumQuantity = 0;
        int minQty = 0;
        int priceQty = 1;
        boolean isPrice = false;
        boolean isSingle = false;
        int isQty = 0;
        int isInt = 0;
        if (itemPrice != null) {
            try {
                maximumQuantity = Integer.parseInt(item.getMaxQuantity());
            } catch (Exception e) {
                Log.e(TAG, "getChildView: ", e);
            }
        }
        if (qty != null) {
            try {
                minQty = Integer.parseInt(item.getMinQuantity());
            } catch (Exception e) {
                Log.e(TAG, "getChildView: ", e);
            }
        }
        if (priceAmount != null) {
            try {
                priceQty = Integer.parseInt(item.getIncrement());
            } catch (Exception e) {
                Log.e(TAG, "getChildView: ", e);
            }
        }
        isSingle = item.isSingleSelect();

        String choiceLimit = item.getChoiceLimit();
        String choiceFlag = item.getChoiceFlag();
        try {
            // Unparsable choice limit or flag text counts as 0.
            isQty = choiceLimit != null ? Integer.parseInt(choiceLimit) : 0;
        } catch (NumberFormatException e) {
            // not a number: keep 0
        }
        try {
            isInt = choiceFlag != null ? Integer.parseInt(choiceFlag) : 0;
        } catch (NumberFormatException e) {
            // not a number: keep 0
        }
        // One-of-group mode applies to single-select groups with limit 0 or 1, and to any group
        // with limit 1 and flag 1. Example: single select with limit "2" is off; not single with
        // limit "1" and flag "1" is on.
        isPrice = (isSingle && (isQty == 1 || isQty == 0)) || (isQty == 1 && isInt == 1);

        // The first text view shows the maximum, which also becomes the bar's maximum; a maximum
        // of 0 leaves the bar no range.
        qtyTextView.setText(String.valueOf(maximumQuantity));
        seekBar.setMax(maximumQuantity);

        // A positive quantity is turned into steps by integer division: quantity 6 with increment
        // 2 gives 3, quantity 5 gives 2. An increment of "0" makes this throw ArithmeticException.
        if (product.getQuantity() > 0) {
            priceQty = product.getQuantity() / priceQty;
        }
        seekBar.incrementProgressBy(priceQty);

        // An unedited default product with R.bool.preselect_defaults set starts at the computed
        // step count and is marked checked; otherwise the bar shows the stored quantity.
        if (!item.isEdited() && product.isDefault() && context.getResources().getBoolean(R.bool.preselect_defaults)) {
            seekBar.setProgress(priceQty);

            product.setQuantity(priceQty);
            product.setChecked("true");

        } else {
            seekBar.setProgress(product.getQuantity());
        }
        // The second text view shows the product's quantity after any preselection.
        priceTextView.setText(String.valueOf(product.getQuantity()));

        boolean finalIsPrice = isPrice;
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                Log.d(TAG, "onProgressChanged: " + progress);
                // Stored on the adapter because onStopTrackingTouch receives no fromUser flag of
                // its own.
                ChoiceListAdapter.this.fromUser = fromUser;
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                Log.d(TAG, "onStartTrackingTouch: " + seekBar.getProgress());
                // Captured when the drag starts, so an over-limit move can return to it.
                startProgress = seekBar.getProgress();
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                try {
                Log.d(TAG, "onStopTrackingTouch: " + seekBar.getProgress());

                int progress = seekBar.getProgress();
                // In radio mode the full path runs only when the bar is shown and the last
                // progress change came from the user; other changes do nothing.
                if (ChoiceListAdapter.enforcesMaximum(ChoiceListAdapter.this)) {
                    if (seekBar.isShown()) {
                        if (fromUser) {
                            // Saved before any change so an over-limit move can restore both
                            // values.
                            int previousPriceSelection = product.getSelectedAmount();
                            int previousQtyAdded = item.getTotalQuantity();
                            // Recalculate the item's total quantity
                            if (product.getSelectedAmount() > 0) {

                                // Both branches remove the product's old share from the group
                                // total and add the new progress. Example: total 5 with share 2
                                // moved to 4 gives total 7 and share 4.
                                if (progress > product.getSelectedAmount()) {
                                    item.setTotalQuantity(item.getTotalQuantity() - product.getSelectedAmount());
                                    product.setSelectedAmount(seekBar.getProgress());
                                    item.setTotalQuantity(item.getTotalQuantity() + product.getSelectedAmount());


                                } else {
                                    int currentPriceSelectionDiff = product.getSelectedAmount();
                                    product.setSelectedAmount(seekBar.getProgress());
                                    item.setTotalQuantity(item.getTotalQuantity() - currentPriceSelectionDiff);
                                    item.setTotalQuantity(item.getTotalQuantity() + product.getSelectedAmount());


                                }

                            } else {
                                // A product with no share yet simply adds its progress: total 5
                                // plus 3 gives 8.
                                product.setSelectedAmount(seekBar.getProgress());
                                item.setTotalQuantity(item.getTotalQuantity() + product.getSelectedAmount());

                            }

                            Log.d(TAG, "onStopTrackingTouch: " + seekBar.getProgress() + "  current qty" + item.getTotalQuantity());
                            // A non-numeric maximum makes Integer.parseInt throw
                            // NumberFormatException, which leaves through sneakyThrow.
                            if (item.getMaxQuantity() != null) {
                                // Check if the new item's quantity is not greater than the allowed maximum
                                int allowedMaxQty = Integer.parseInt(item.getMaxQuantity());
                                // A total equal to the maximum is allowed; only a larger one is
                                // rolled back.
                                if (item.getTotalQuantity() <= allowedMaxQty) {
                                    boolean hasOtherChecked = false;
                                    priceTextView.setText(String.valueOf(progress));

                                    // Check for other checked options in the same group
                                    if (finalIsPrice) {
                                        // In one-of-group mode another product with a positive
                                        // quantity forces this bar back to 0 and triggers the
                                        // message below.
                                        List<OptionChoice> products = item.getProducts();
                                        if (products != null) {
                                            for (OptionChoice otherProduct : products) {
                                                if (otherProduct != product && otherProduct.getQuantity() > 0) {
                                                    hasOtherChecked = true;
                                                    seekBar.setProgress(0);
                                                    progress = 0;
                                                    break;
                                                }
                                            }
                                        }
                                    }

                                    // Update the current product's quantity and checked state
                                    product.setQuantity(progress);
                                    // A positive quantity checks the product; 0 unchecks it, and
                                    // reset-on-zero groups also take its share out of the total.
                                    // Example: total 7 with share 4 forced to 0 gives total 3 and
                                    // share 0.
                                    if (progress > 0) {
                                        product.setChecked("true");
                                    } else {
                                        product.setChecked("false");
                                        if (item.isResetOnZero()) {

                                            product.setQuantity(0);
                                            // Take the product's share out of the item's total
                                            item.setTotalQuantity(item.getTotalQuantity() - product.getSelectedAmount());
                                            product.setSelectedAmount(0);
                                        }

                                    }

                                    // The group is marked modified and the change listener
                                    // notified whether or not the move was forced to 0.
                                    item.setModified(true);

                                    // Notify the listener about the change
                                    if (ChoiceListAdapter.getListener(ChoiceListAdapter.this) != null) ChoiceListAdapter.getListener(ChoiceListAdapter.this).onChanged();

                                    // Report the rejected choice when another option of the group is already taken
                                    if (hasOtherChecked) {
                                        // The message text is fixed at one option: "Please select
                                        // between 1 and 1 options for " plus the group name, shown
                                        // through a runtime-resolved method taking the context and
                                        // the text.
                                        Object[] args = {ChoiceListAdapter.getContext(ChoiceListAdapter.this), "Please select between 1 and " + "1" + " options for " + item.getName()};
                                        try {
                                            Object resolved = ClassResolver.resolve(58 - (TypedValue.complexToFraction(0, 0.0f, 0.0f) > 0.0f ? 1 : (TypedValue.complexToFraction(0, 0.0f, 0.0f) == 0.0f ? 0 : -1)), (ViewConfiguration.getPressedStateDuration() >> 16) + 4, (char) (4049 - (ViewConfiguration.getMaximumFlingVelocity() >> 16)));
                                            Method method = ((Class) resolved).getMethod("MediaBrowserCompat$ItemReceiver", Context.class, String.class);
                                            method.invoke((Object) null, args);
                                        } catch (Throwable error) {
                                            Throwable cause = error.getCause();
                                            if (cause == null) {
                                                throw error;
                                            }
                                            throw cause;
                                        }
                                    }
                                } else {
                                    // Over the limit: restore the previous values
                                    item.setTotalQuantity(previousQtyAdded);
                                    // Over the maximum the total, the share, the bar and the count
                                    // text all return to their values from before the drag.
                                    // Example: maximum 6, total 5 with share 2 moved to 4 would
                                    // give 7, so total 5, share 2 and the start progress come
                                    // back.
                                    product.setSelectedAmount(previousPriceSelection);
                                    seekBar.setProgress(startProgress);
                                    priceTextView.setText(String.valueOf(startProgress));
                                }
                            }

                            // Uncheck the product and refresh when it drops to 0
                            if (item.isResetOnZero() && progress == 0) {
                                // Reset-on-zero groups uncheck a product dragged to 0 and rebind
                                // the list so its row updates.
                                product.setChecked("false");
                                ChoiceListAdapter.this.notifyDataSetChanged();
                            }
                        }
                    }
                } else {
                    // Outside radio mode there is no total or maximum check; only the one-of-group
                    // rule, the quantity, the checked text and the listener are updated.
                    boolean hasOtherChecked = false;

                    // Check for other checked options in the same group
                    if (finalIsPrice) {
                        List<OptionChoice> products = item.getProducts();
                        if (products != null) {
                            for (OptionChoice otherProduct : products) {
                                if (otherProduct != product && otherProduct.getQuantity() > 0) {
                                    hasOtherChecked = true;
                                    seekBar.setProgress(0);
                                    progress = 0;
                                    break;
                                }
                            }
                        }
                    }

                    // The quantity is the raw progress, or 0 when another product of a
                    // one-of-group group already has a quantity.
                    product.setQuantity(progress);
                    if (progress > 0) {
                        product.setChecked("true");
                    } else {
                        product.setChecked("false");
                    }
                    item.setModified(true);
                    if (ChoiceListAdapter.getListener(ChoiceListAdapter.this) != null) ChoiceListAdapter.getListener(ChoiceListAdapter.this).onChanged();

                    if (hasOtherChecked) {
                        Object[] args = {ChoiceListAdapter.getContext(ChoiceListAdapter.this), "Please select between 1 and " + "1" + " options for " + item.getName()};
                        try {
                            Object resolved = ClassResolver.resolve(58 - (ViewConfiguration.getJumpTapTimeout() >> 16), (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 4, (char) (4049 - Color.blue(0)));
                            Method method = ((Class) resolved).getMethod("MediaBrowserCompat$ItemReceiver", Context.class, String.class);
                            method.invoke((Object) null, args);
                        } catch (Throwable error) {
                            Throwable cause = error.getCause();
                            if (cause == null) {
                                throw error;
                            }
                            throw cause;
                        }
                    }
                }
                } catch (Throwable thrown) {
                    // Unwrapped causes from the message call leave the touch handler unchanged
                    // through sneakyThrow.
                    throw sneakyThrow(thrown);
                }
            }

            // Rethrows a checked throwable without declaring it
            private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        });

    }

    /**
     * Resets both labels first, so a group without saved labels uses "left" and "right". An entry
     * whose lower-case text contains "left" becomes the left label, otherwise one containing
     * "right" becomes the right label.
     */
    private void resolveTargets(ProductOption item) {
        leftLabel = "left";
        rightLabel = "right";
        String groupId = item.getName();
        // An empty name or a name with no saved labels keeps the defaults.
        if (TextUtils.isEmpty(groupId)) return;
        if (!relatedGroups.containsKey(groupId)) return;
        List<String> array = relatedGroups.get(item.getName());
        if (array == null) return;
        // Example: ["Left Half", "Right Half"] gives leftLabel "Left Half" and rightLabel "Right
        // Half".
        for (String a : array) {
            if (a.toLowerCase().contains(leftLabel))
                leftLabel = a;
            else if (a.toLowerCase().contains(rightLabel))
                rightLabel = a;
        }
    }

    // ---- from ChoiceListAdapter.5.java ----



    AdapterConfig config;
    /**
     * Set through setListener; the seek bar listener calls its onChanged after each handled drag.
     */
    private ChangeListener changeListener;
    /**
     * Defaults to false. When true, groups with sub-options keep their state in each option's
     * value text instead of the check array, in updateChecked, getCheckedCount, hasChecked and
     * syncAll.
     */
    private boolean dependent;


    // check status of each child view, per group
    String selectedSize;

    /**
     * Returns the adapter's own map, not a copy, so changes made by the caller show in the next
     * bind.
     */
    public HashMap<Integer, boolean[]> getCheckStates() {
        return checkStates;
    }

    /**
     * storeData true toggles one child, as for groups that allow several choices; false sets the
     * child and clears every other, as for radio groups. Ends with the tracked size update and a
     * list refresh.
     */
    public void updateChecked(int group, int position, boolean checked, boolean storeData) {
        try {
            boolean[] states = checkStates.get(group);
            if (storeData) {
                if (states != null) {

                    // In dependent mode, groups with sub-options check an unchecked option only
                    // while the parsed limit exceeds the group's max selectable count, otherwise a
                    // message is shown. Example: limit "3" with count 2 checks; with count 3 the
                    // message shows.
                    if (dependent) {
                        if (getOptionGroup(group).hasSubOptions()) {
                            if (getOption(group, position).getValue().equalsIgnoreCase("false")) {
                                // A non-numeric limit throws NumberFormatException, which leaves
                                // through sneakyThrow.
                                int maxSelectable = Integer.parseInt(getOptionGroup(group).getLimit());
                                if (maxSelectable > getOptionGroup(group).getMaxSelectable()) {
                                    states[position] = true;
                                    getOption(group, position).setValue("true");
                                } else {
                                    Context target = context;
                                    // The message is the selection_limit_prefix string, a space,
                                    // the limit, " for " and the group title.
                                    String message = context.getResources().getString(R.string.selection_limit_prefix) + " " + getOptionGroup(group).getLimit()
                                            + " for " + getOptionGroup(group).getTitle();
                                    try {
                                        Object[] args = new Object[2];
                                        args[1] = message;
                                        args[0] = target;
                                        ((Class<?>) ClassResolver.resolve(TextUtils.indexOf("", '0') + 59,
                                                4 - TextUtils.indexOf("", ""),
                                                (char) (4049 - (KeyEvent.getMaxKeyCode() >> 16))))
                                                .getMethod("MediaBrowserCompat$MediaItem", Context.class, String.class)
                                                .invoke(null, args);
                                    } catch (Throwable e) {
                                        Throwable cause = e.getCause();
                                        if (cause != null) {
                                            throw cause;
                                        }
                                        throw e;
                                    }
                                }
                            } else {
                                // An already checked option is unchecked in both the array and its
                                // value text.
                                states[position] = false;
                                getOption(group, position).setValue("false");
                            }
                        } else {
                            // Other groups flip the child and copy the result into the option's
                            // value as "true" or "false".
                            states[position] = !states[position];
                            getOption(group, position).setValue(states[position] + "");
                        }

                    } else {
                        states[position] = !states[position];
                    }
                }
                // Stores the array under the same key, which leaves the map unchanged when the
                // array was already there.
                checkStates.put(group, states);
                // Keys are built from the group title, a colon and the option name.
                if (multiSelect) {
                    if (states[position]) {
                        if (!checkedKeys.contains(groups.get(group).getTitle() + ":" + groups.get(group).getOptions().get(position).getName())) {
                            checkedKeys.add(groups.get(group).getTitle() + ":" + groups.get(group).getOptions().get(position).getName());
                        }
                    } else {
                        if (multiSelect) {
                            if (checkedKeys.contains(groups.get(group).getTitle() + ":" + groups.get(group).getOptions().get(position).getName())) {
                                checkedKeys.remove(groups.get(group).getTitle() + ":" + groups.get(group).getOptions().get(position).getName());
                            }
                        }
                    }
                }
            } else {
                // Radio path: the chosen child is set and every other child cleared. Example: [T,
                // F, F] with position 2 in a group that is neither fixed nor defaulted gives [F,
                // F, T].
                OptionChoice previousOption = null;
                if (states != null) {
                    for (int i = 0; i < states.length; i++) {
                        if (i == position) {
                            // In dependent mode an option that has sub-groups is always left
                            // unchecked here.
                            if (dependent) {
                                if (getOption(group, position).getSubGroups() != null && !getOption(group, position).getSubGroups().isEmpty())
                                    states[i] = false;
                                else {
                                    // A fixed group, or one whose default value is set and is
                                    // neither "null" nor "0", always checks the chosen child;
                                    // other groups flip it, so clicking a checked child there
                                    // unchecks it.
                                    if (getOptionGroup(group).isFixed() || (getOptionGroup(group).getDefaultValue() != null && !getOptionGroup(group).getDefaultValue().equalsIgnoreCase("null") && !getOptionGroup(group).getDefaultValue().equals("0"))) {
                                        states[i] = true;
                                    } else
                                        states[i] = !states[i];
                                }
                            } else {
                                if (getOptionGroup(group).isFixed() || (getOptionGroup(group).getDefaultValue() != null && !getOptionGroup(group).getDefaultValue().equalsIgnoreCase("null") && !getOptionGroup(group).getDefaultValue().equals("0"))) {
                                    states[i] = true;
                                } else
                                    states[i] = !states[i];
                                // The title key is added whether the child ended checked or
                                // unchecked.
                                if (!checkedKeys.contains(groups.get(group).getTitle() + ":" + groups.get(group).getOptions().get(position).getName())) {
                                    checkedKeys.add(groups.get(group).getTitle() + ":" + groups.get(group).getOptions().get(position).getName());
                                }
                            }
                        } else {
                            // In dependent mode the previously checked other child is remembered
                            // so its sub-groups can be passed on after the loop.
                            if (states[i] && dependent)
                                previousOption = getOption(group, i);
                            states[i] = false;
                            if (multiSelect) {
                                if (checkedKeys.contains(groups.get(group).getTitle() + ":" + groups.get(group).getOptions().get(i).getName())) {
                                    checkedKeys.remove(groups.get(group).getTitle() + ":" + groups.get(group).getOptions().get(i).getName());
                                }
                            }
                        }
                    }
                    // The remembered option's sub-groups go to a runtime-resolved method; a null
                    // list is passed as it is.
                    if (previousOption != null && dependent) {
                        List<ProductOption> subGroups = previousOption.getSubGroups();
                        try {
                            Object[] args = {subGroups};
                            int base = 58 - TextUtils.getOffsetAfter("", 0);
                            float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            ((Class<?>) ClassResolver.resolve(base,
                                    4 - (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1),
                                    (char) ((ViewConfiguration.getKeyRepeatTimeout() >> 16) + 4049)))
                                    .getMethod("RemoteActionCompatParcelizer", List.class).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    }
                    checkStates.put(group, states);
                }
            }
            // With R.bool.track_selected_size set, a change in the group titled "Size" in any
            // letter case records the name of the child at this position, checked or not.
            if (context.getResources().getBoolean(R.bool.track_selected_size) && groups.get(group).getTitle().equalsIgnoreCase("Size"))
                selectedSize = groups.get(group).getOptions().get(position).getName();

            notifyDataSetChanged();
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Appends without checking for duplicates, so a key added twice needs two removals.
     */
    public void addChecked(String key) {
        checkedKeys.add(key);
    }

    /**
     * Clears only the first other checked child found. Example: [F, T, T] with position 0 gives
     * [F, F, T]. That option's sub-groups are then passed to the runtime-resolved method.
     */
    private void clearOthers(int group, int position) {
        try {
            OptionChoice previousOption = null;
            boolean[] states = checkStates.get(group);
            if (states != null) {
                for (int i = 0; i < states.length; i++) {
                    if (i != position && states[i]) {
                        previousOption = getOption(group, i);
                        states[i] = false;
                        break;
                    }
                }
                checkStates.put(group, states);
            }
            // Nothing is passed on when no other child was checked.
            if (previousOption != null) {
                List<ProductOption> subGroups = previousOption.getSubGroups();
                try {
                    Object[] args = {subGroups};
                    int base = View.resolveSizeAndState(0, 0, 0) + 58;
                    float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    ((Class<?>) ClassResolver.resolve(base,
                            4 - (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1),
                            (char) (ExpandableListView.getPackedPositionGroup(0L) + 4049)))
                            .getMethod("RemoteActionCompatParcelizer", List.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            notifyDataSetChanged();
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * oldStatus true unchecks the child; false checks it, first clearing the whole group unless
     * isMandatory stays true. isMandatory turns false for fixed groups or a parsed selection type
     * of 1. Example: fixed group [T, F] checking position 1 gives [F, T].
     */
    public void setChildChecked(int group, int position, boolean oldStatus) {
        try {
            try {
                // The selection type text is parsed by a runtime-resolved write(String) method; an
                // empty or "null" type keeps isMandatory true.
                String quantifier = getOptionGroup(group).getSelectionType();
                boolean isMandatory = true;
                if (!getOptionGroup(group).isFixed()) {
                    if (!TextUtils.isEmpty(quantifier) && !quantifier.equalsIgnoreCase("null")) {
                        int val;
                        try {
                            Object[] args = {quantifier};
                            int base = 57 - TextUtils.indexOf("", '0', 0, 0);
                            long keyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            val = (Integer) ((Class<?>) ClassResolver.resolve(base,
                                    (keyTimeout < 0L ? -1 : keyTimeout == 0L ? 0 : 1) + 3,
                                    (char) (Color.red(0) + 4049))).getMethod("write", String.class).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        if (val == 1)
                            isMandatory = false;
                    }
                } else {
                    isMandatory = false;
                }
                if (oldStatus) {
                    boolean[] states = checkStates.get(group);
                    if (states != null) {
                        states[position] = false;
                    }
                    checkStates.put(group, states);
                } else {
                    if (!isMandatory)
                        clearGroup(group);
                    boolean[] states = checkStates.get(group);
                    if (states != null) {
                        states[position] = true;
                    }
                    checkStates.put(group, states);
                }
                notifyDataSetChanged();
            } catch (Exception ignored) {
                // Exceptions are logged and the change skipped; Errors and other throwables still
                // leave through sneakyThrow.
                Log.e(TAG, "updateChildCheckBoxView: ", ignored);
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Clears the group's array in place without notifying the list; a group without an array is
     * ignored.
     */
    public void clearGroup(int group) {
        boolean[] states = checkStates.get(group);
        if (states != null) {
            for (int i = 0; i < states.length; i++)
                states[i] = false;
        }
    }

    /**
     * Dependent groups with sub-options count options whose value text contains "true"; other
     * groups count true slots in their array. A group without an array counts 0.
     */
    public int getCheckedCount(int group) {
        int sum = 0;
        ProductOption optionGroup = groups.get(group);
        if (optionGroup != null) {
            if (dependent && optionGroup.hasSubOptions()) {
                List<OptionChoice> options = optionGroup.getOptions();
                for (OptionChoice option : options) {
                    if (option != null && option.getValue() != null && option.getValue().contains("true"))
                        sum++;
                }
            } else {
                boolean[] states = checkStates.get(group);
                if (states != null) {
                    for (boolean state : states) {
                        if (state) {
                            sum++;
                        }
                    }
                }
            }
        }

        return sum;
    }

    /**
     * Same sources as getCheckedCount, but returns on the first checked entry instead of counting.
     */
    public boolean hasChecked(int group) {
        ProductOption optionGroup = groups.get(group);
        if (optionGroup != null) {
            if (dependent && optionGroup.hasSubOptions()) {
                List<OptionChoice> options = optionGroup.getOptions();
                for (OptionChoice option : options) {
                    if (option != null && option.getValue() != null && option.getValue().contains("true"))
                        return true;
                }
            } else {
                boolean[] states = checkStates.get(group);
                if (states != null) {
                    for (int i = 0; i < states.length; i++) {
                        if (states[i])
                            return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * Replaces the saved labels with the given entries; the lists themselves are shared with the
     * caller, not copied. null leaves the current entries in place.
     */
    public void setSavedChoices(HashMap<String, List<String>> relatedGroups) {
        if (relatedGroups != null) {
            this.relatedGroups.clear();
            this.relatedGroups.putAll(relatedGroups);
        }
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Ids are raw positions, so they change when dependent groups are inserted or removed.
        return childPosition;
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    /**
     * Ids are the raw positions, which shift when dependent groups are inserted or removed, so
     * they are not stable.
     */
    @Override
    public boolean hasStableIds() {
        return false;
    }

    /**
     * Every row reports itself selectable, so the list delivers clicks for all children.
     */
    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }



    /**
     * Writes each group's array into its option values as "true" or "false", with the one child at
     * (pos, childPos) forced to "true"; groups without an array are untouched. Example: arrays [T,
     * F] and [F, F] with pos 1, childPos 0 give "true", "false" and "true", "false".
     */
    private List<ProductOption> syncOptions(int pos, int childPos) {
        for (int i = 0; i < groups.size(); i++) {
            ProductOption optionGroup = groups.get(i);
            boolean[] stateArr = checkStates.get(i);
            for (int j = 0; j < optionGroup.getOptions().size(); j++) {
                OptionChoice option = optionGroup.getOptions().get(j);
                // An array shorter than the option list makes stateArr[j] throw
                // ArrayIndexOutOfBoundsException.
                if (stateArr != null) {
                    Log.d(TAG, " option name: " + option.getName() + " ,condition: " + (pos == i && childPos == j));
                    if (pos == i && childPos == j)
                        option.setValue("true");
                    else
                        option.setValue(stateArr[j] + "");
                }
            }
        }
        return groups;
    }

    /**
     * Copies check states into option values for every non-null group except dependent groups with
     * sub-options, which already keep their values.
     */
    public List<ProductOption> syncAll() {

        for (int i = 0; i < groups.size(); i++) {
            ProductOption optionGroup = groups.get(i);
            if (optionGroup == null)
                continue;
            if (optionGroup.hasSubOptions() && dependent)
                continue;
            boolean[] stateArr = checkStates.get(i);
            // Groups with an array copy it slot by slot, so the array must be at least as long as
            // the option list.
            if (stateArr != null) {
                for (int j = 0; j < optionGroup.getOptions().size(); j++)
                    optionGroup.getOptions().get(j).setValue(stateArr[j] + "");
            } else {
                // Groups with no array take their values from the defaults setting: with
                // R.bool.preselect_defaults off every option becomes "false", with it on only
                // default options are set to "true" and the rest keep their values.
                if (!context.getResources().getBoolean(R.bool.preselect_defaults)) {
                    List<OptionChoice> options = optionGroup.getOptions();
                    if (options != null) {
                        for (OptionChoice option : options) {
                            if (option != null) {
                                option.setValue("false");
                            }
                        }
                    }
                } else {
                    List<OptionChoice> options = optionGroup.getOptions();
                    if (options != null) {
                        for (OptionChoice option : options) {
                            if (option != null) {
                                if (option.isDefault())
                                    option.setValue("true");
                            }
                        }
                    }
                }
            }
        }
        return groups;
    }

    /**
     * Stores the handler for later use; nothing here posts to it.
     */
    public void setHandler(Handler handler) {
        this.handler = handler;
    }

    /**
     * Replaces any earlier listener; null stops the seek bar notifications.
     */
    public void setListener(ChangeListener changeListener) {
        this.changeListener = changeListener;
    }

    // Rethrows any throwable without having to declare it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Same erased cast as rethrow: the throwable is thrown unchanged without a throws clause,
        // and callers write throw before the call only to end the statement for the compiler.
        throw (T) thrown;
    }


    public interface ChangeListener {
        /**
         * Called by the seek bar listener after each handled drag, only when a listener is set.
         */
        void onChanged();
        void onRefresh();
    }
}
