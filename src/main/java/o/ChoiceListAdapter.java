package o;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.DataSetObserver;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.BaseExpandableListAdapter;
import android.widget.CheckBox;
import android.widget.ExpandableListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Expandable list adapter for product option groups and their options.
 */
public class ChoiceListAdapter extends BaseExpandableListAdapter {

    private static final String TAG = ChoiceListAdapter.class.getSimpleName();

    //Adapter parameters:
    private Context context;
    SelectionHelper selectionHelper;
    private OnAdapterInteractionListener listener;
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
    private HashMap<Integer, boolean[]> checkStates;
    private HashMap<String, List<String>> relatedGroups;
    private int dividerWidth;//in pixels
    private int iconSize;//in pixels
    private int itemSize;//in pixels
    int cellWidth = (int)(dividerWidth * 0.0864); //in pixels
    int columnWidth = (int)(dividerWidth * 0.0864); //in pixels
    private boolean landscape = false;
    HashMap<String, Boolean> selectionMap = null;
    private int cursorIndex;

    //data sources:
    private List<ProductOption> groups;//setup and selection datasource.
    private List<ParcelableItem> parcelableItems;

    private boolean singleChoice;
    private boolean multiSelect = false;
    private boolean showIcons;
    private boolean showDividers;
    boolean keepChecked = false;
    private List<String> checkedKeys = new ArrayList<String>();//collects the checked items, for keep checked
    String lastSearch = "";
    private TextView titleView;
    private String leftLabel = "left", rightLabel = "right";
    private Handler handler;

    //Callback to notify pane controller:
    public interface OnAdapterInteractionListener {
        void onInteraction();
        void onSelectionDone();
    }

    @Override
    public java.lang.Object getChild(int groupPosition, int childPosition) {
        return getOption(groupPosition, childPosition);
    }

    @Override
    public java.lang.Object getGroup(int groupPosition) {
        return getGroupItem(groupPosition);
    }

    public ChoiceListAdapter(
            Context context,
            ArrayList<ProductOption> groups,
            boolean singleChoice,
            boolean showIcons,
            boolean showDividers,
            int divider,
            int screenHeight) {
        this.context = context;
        // The list is kept by reference, so refresh and applyChoice modify the caller's list.
        this.groups = groups;
        this.dividerWidth = divider;
        this.screenHeight = screenHeight;
        // Sizes are truncated, not rounded: a divider of 1080 gives padding, icon, item and row
        // size 93, medium spacing 54 and large spacing 39.
        padding = (int)(dividerWidth * 0.0864); //in pixels
        this.iconSize = padding;
        // A screen height of 1920 gives small spacing 23 and text size 28.
        spacingSmall = (int)(screenHeight * 0.012);// in pixels
        spacingMedium = (int)(dividerWidth * 0.05);// in pixels
        spacingLarge = (int)(dividerWidth * 0.037);//in pixels
        textSize = (int)(screenHeight * 0.0149); //in pixels
        itemSize = iconSize;
        rowHeight = itemSize;//in pixels
        checkStates = new HashMap<Integer, boolean[]>();
        relatedGroups = new HashMap<String, List<String>>();
        this.singleChoice = singleChoice;
        this.showIcons = showIcons;
        this.showDividers = showDividers;
        this.landscape = context.getResources().getBoolean(R.bool.landscape);
        // Selects the keep-checked branch of applyChoice for the life of the adapter.
        keepChecked = context.getResources().getBoolean(R.bool.keep_checked);
        selectionMap = new HashMap<String, Boolean>();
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
        try {
            Activity activity = (Activity) context;
            // Null category and selection are replaced by "clicked" and "label", so the reporter
            // never receives nulls.
            String eventCategory = category == null ? "clicked" : category;
            try {
                String eventLabel = selection == null ? "label" : selection;
                java.lang.Object[] args = new java.lang.Object[4];
                args[3] = eventLabel;
                args[2] = eventCategory;
                args[1] = 3;
                args[0] = activity;
                // The class and method are resolved by reflection on every call; the method is
                // static, hence the null receiver, and takes the activity, 3, the category and the
                // label in that order.
                int lookupId = 62 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                int lookupSize = 3 - ExpandableListView.getPackedPositionChild(0L);
                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                //The reporting class is resolved at runtime and its method is called by name:
                ((java.lang.Class) ClassLookup.lookup(lookupId, lookupSize,
                        (char) ((globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 44057)))
                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Activity.class, int.class,
                        String.class, String.class).invoke(null, args);
                return;
            } catch (Throwable e) {
                // A reflective call wraps the reporter's own exception in an
                // InvocationTargetException; rethrowing the cause lets callers see the original
                // one.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable undeclared) {
            // No failure is swallowed: a lookup or reporting error always leaves this method by a
            // throw.
            throw rethrow(undeclared);
        }
    }

    /**
     * Process the interaction with an item in the expandable list.
     */
    final void onItemClick(View v, CheckBox box, int groupPosition, int childPosition, boolean canReport){

        // Reporting runs before any selection change, so a reporting failure aborts the whole
        // click.
        reportEvent(context.getResources().getString(AppStrings.string.option_category), box.getText().toString());
        if (
                getOption(groupPosition, childPosition).getAction() != null &&
                !getOption(groupPosition, childPosition).getAction().isEmpty()
        ) {
            // The view tag must be a Boolean; a missing tag fails on unboxing. A false tag opens
            // the option's action screen instead of changing the selection here.
            if (!(Boolean) v.getTag()) {
                if (context instanceof VehicleSelectionActivity) {
                    //Keep the activity's current selection as its last one:
                    VehicleSelectionActivity activity = (VehicleSelectionActivity) context;
                    int selectedIndex = activity.getSelectedIndex();
                    String selectedName = activity.getSelectedName();
                    String selectedValue = activity.getSelectedValue();
                    activity.setLastSelectedIndex("" + selectedIndex);
                    activity.setLastSelectedName(selectedName);
                    activity.setLastSelectedValue(selectedValue);
                }
                // Without multi-selection, the clicked option's selection is cleared before the
                // action screen opens.
                if (!canReport){
                    clearSelection(groupPosition, childPosition);
                }
                Intent intent = new Intent(context, OptionsGroupActivity.class);
                intent.putExtra("OptionsGroup", Serializer.getInstance().serialize(getOption(groupPosition, childPosition).getAction()));
                intent.putExtra("OptionsGroupPosition", groupPosition);
                intent.putExtra("OptionsGroupChildPosition", childPosition);
                intent.putExtra("OptionsGroupFullList", Serializer.getInstance().serialize(findGroups(groupPosition, childPosition)));
                intent.putExtra("MenuName", getOption(groupPosition, childPosition).getName());
                intent.putExtra("isMultiSelectionEnable", canReport);
                intent.putExtra("SelectedGroupID", getGroupItem(groupPosition).getId());
                intent.putExtra("SelectedChildID", getOption(groupPosition, childPosition).getId());
                intent.putExtra("is_edit_item", VehicleSelectionActivity.editItem || VehicleSelectionActivity.editCartItem);
                intent.putExtra("is_buy_now_enabled", true);
                // Only a VehicleSelectionActivity starts the screen, with request code 1.
                if (context instanceof VehicleSelectionActivity) {
                    intent.putExtra("Store", ((VehicleSelectionActivity) context).getStore());
                    ((VehicleSelectionActivity) context).startActivityForResult(intent, 1);
                }
                // The box is unchecked here because the choice is made on the launched screen.
                box.setChecked(false);
            } else {
                updateSelection(groupPosition, childPosition, (Boolean)v.getTag(), canReport);
                ((VehicleSelectionActivity) context).onOptionChecked(groupPosition, childPosition);
            }
        } else {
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
        checkStates.clear();

        // Iterates a copy because applyChoice can insert into and remove from groups while this
        // loop runs.
        List<ProductOption> groupList = new ArrayList<ProductOption>(groups);
        for (int i = 0; i < groupList.size(); i ++){
            ProductOption group = groupList.get(i);
            List<Product2> childGroup = group.getOptions();
            for (int j = 0; j < childGroup.size(); j ++){
                // Selection keys are the group key directly followed by the option name, e.g.
                // "size" + "L" gives "sizeL".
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

        // The second pass reads groups itself, so it sees the groups added or removed by the first
        // pass.
        for (int i = 0; i < groups.size(); i ++){
            ProductOption group = groups.get(i);
            List<Product2>childGroup = group.getOptions();
            // Groups with null or empty options get no entry in checkStates.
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

                    for (int j = 0; j < childGroup.size(); j ++){
                        // An option stored as false in the selection map stays unchecked and its
                        // own checked value is ignored.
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

        notifyDataSetChanged();
    }

    public void setExpandedGroups(List<ProductOption> optionGroups){
        // Only this list is searched for dependent groups; until it is set it is empty and no
        // option has dependents.
        this.filteredGroups = optionGroups;
    }

    @Override
    public int getGroupCount() {
        return groups.size();
    }

    @Override
    public int getChildrenCount(int i) {
        // Assumes every group has a non-null option list.
        return groups.get(i).getOptions().size();
    }

    public ProductOption getGroupItem(int i) {
        return groups.get(i);
    }

    public Product2 getOption(int groupPosition, int childPosition) {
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
        boolean inRequired4Contains = false;
        List<ProductOption> matched = new ArrayList<ProductOption>();

        // A group matches if any of its requirements names the given group key (content) and
        // option name (key).
        for (ProductOption group : filteredGroups){
            for (List<FieldOption2> option : group.getRequirements()){
                for (FieldOption2 required4 : option){
                    if (required4.getGroupKey().equals(content)) {
                        if (required4.getOptionName().equals(key)) {
                            inRequired4Contains = true;
                            // This break leaves only the innermost loop, but the flag still
                            // records the match for this group.
                            break;
                        }
                    }
                }
            }

            if (inRequired4Contains) {
                matched.add(group);
            }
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
        boolean hit = false;

        int indexPosition = 0;
        // Reads from a copy so each value moves from its original key and the writes do not
        // disturb the iteration.
        for(Map.Entry<Integer,boolean[]> entry : new HashMap<Integer,boolean[]>(checkStates).entrySet()) {
            // targetIndex counts entries in the map's iteration order; it is not compared with a
            // key.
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
        boolean hit = false;

        int indexPosition = 0;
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
            List<Product2> options,
            ProductOption groupSelected) {

        for (Product2 option : options){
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
        // childPosition holds an option name, not an index; no dependent groups means nothing
        // changes and no notification is sent.
        List<ProductOption> childGroups = findGroupsWith(childPosition, childGroupKey);
        if (childGroups.isEmpty()) {
            return;
        }

        // With keep checked, groups stay in the list and are only activated or deactivated;
        // otherwise they are inserted or removed.
        if (keepChecked) {
            for (int i = 0; i < groups.size(); i++) {
                ProductOption group = groups.get(i);
                for (int m = 0; m < childGroups.size(); m++) {
                    ProductOption childGroup = childGroups.get(m);

                    if (!group.getKey().equals(childGroup.getKey())) {
                        // Locked groups are never deactivated by this step.
                        if (!VehicleSelectionActivity.lockedGroupKeys.contains(group.getKey())) {
                            //First check if there is a match in the parents:
                            boolean match = false;
                            for (List<FieldOption2> parent : group.getRequirements()){
                                for (FieldOption2 parentOptions : parent) {
                                    // Checked keys have the form group key, colon, option name,
                                    // e.g. "color:Red".
                                    if (checkedKeys.contains(parentOptions.getGroupKey() + ":" + parentOptions.getOptionName())){
                                        match = true;
                                        break;
                                    }
                                }
                            }

                            //If the keyvalue for this group doesn't match a previous checked value, remove it
                            if (!match) {
                                groups.get(i).setActive(false);
                                checkStates.remove(i);
                            }
                        }
                        continue;
                    }

                    // Activating copies each option's isSelected into fresh check states for this
                    // position.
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
                        groups.get(i).setActive(false);
                        for (int l = 0; l < childGroup.getOptions().size(); l++) {
                            // Deactivating writes isSelected back as the checked value string and
                            // drops those options from checkedKeys.
                            groups.get(i).getOptions().get(l).setCheckedValue("" + childGroup.getOptions().get(l).isSelected());
                            if (checkedKeys.contains(childGroup.getKey() + ":" + childGroup.getOptions().get(l).getName())) {
                                checkedKeys.remove(childGroup.getKey() + ":" + childGroup.getOptions().get(l).getName());
                            }
                        }
                        checkStates.remove(i);
                    }
                    // Only the first dependent group with the same key is applied for each list
                    // entry.
                    break;
                }
            }
        } else {
            int insertPosition = groupPosition+1;
            for (int m = 0; m < childGroups.size(); m++){
                ProductOption childGroup = childGroups.get(m);
                // Every dependent group after the first goes to the same index, so each pushes the
                // earlier ones down: for a group at 2 with dependents A, B, C the order becomes A
                // at 3, C at 4, B at 5.
                int position = m == 0 ? insertPosition : insertPosition+1;

                if (choice) {
                    // List.add at an index is valid up to size; beyond that the group is appended.
                    if (groups.size() >= position) {
                        groups.add(position, childGroup);
                    } else {
                        groups.add(childGroup);
                    }
                    boolean[] subCheckStates = new boolean[
                            childGroup.getOptions() == null ? 0 : (childGroup.getOptions().isEmpty() ? 0 : childGroup.getOptions().size())];
                    Arrays.fill(subCheckStates, false);
                    //Push the array into our existing array while shifting:
                    shiftUp(position);
                    checkStates.put(position, subCheckStates);
                } else {//Remove from arrays here for disabled item
                    // The states at the position are removed before the later ones move down into
                    // it.
                    checkStates.remove(position);
                    shiftDown(position);
                    // Removal goes by equality, not by position.
                    groups.remove(childGroup);
                }
            }
        }
        notifyDataSetChanged();
    }
}
