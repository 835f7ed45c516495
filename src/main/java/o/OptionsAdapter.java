package o;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.DataSetObserver;
import android.graphics.PointF;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.BaseExpandableListAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class OptionsAdapter extends BaseExpandableListAdapter {
    private static final String TAG = OptionsAdapter.class.getSimpleName();
    private String leftLabel;
    private String rightLabel;
    private boolean nestedSelection;
    String emptyText;
    private boolean hasSelection;
    private List<String> selectedKeys;
    Context context;
    private List<ProductOption> groups;
    private int width;
    private int height;
    private int itemPadding;
    private int rowPadding;
    private int textPadding;
    private int iconSize;
    private int checkPadding;
    private int lineHeight;
    private int rowHeight;
    private int strokeWidth;
    private int childRowHeight;
    private HashMap<Integer, boolean[]> checkStates;
    private boolean allowMulti;
    private boolean hasDecor;
    private boolean editable;
    private boolean enableHint;
    private TextView headerView;
    private Handler handler;
    private Callback callback;
    private List<ProductOption> filteredGroups;
    private List<ParcelableItem> parcelItems;
    private HashMap<String, List<String>> selectionMap;
    double scale;
    double factor;
    int groupPadding;
    int childPadding;
    private int pendingIndex;
    HashMap<String, Boolean> checkedMap;
    boolean readOnly;
    boolean writeOnly;
    List<String> removedKeys;

    public interface Callback {
        void execute();
    }

    /**
     * Sizes scale with the screen dimensions passed in. For example, width 1080 gives itemPadding
     * (int) 93.31 = 93, iconSize 54, checkPadding 39 and strokeWidth 1, and height 1920 gives
     * textPadding 23 and lineHeight 28.
     */
    public OptionsAdapter(Context context, ArrayList<ProductOption> groups, boolean allowMulti, boolean hasDecor, boolean editable, int width, int height, double scale, double factor, boolean readOnly, boolean writeOnly) {
        this.removedKeys = new ArrayList();
        this.groupPadding = (int) (((double) this.width) * 0.0864d);
        this.childPadding = this.groupPadding;
        this.selectionMap = null;
        this.leftLabel = "left";
        this.rightLabel = "right";
        this.nestedSelection = false;
        this.emptyText = "";
        this.hasSelection = false;
        this.selectedKeys = new ArrayList<>();
        this.context = context;
        this.groups = groups;
        this.width = width;
        this.height = height;
        this.itemPadding = (int) (0.0864d * ((double) width));
        this.rowPadding = this.itemPadding;
        this.textPadding = (int) (((double) height) * 0.012d);
        this.iconSize = (int) (((double) width) * 0.05d);
        this.checkPadding = (int) (((double) width) * 0.037d);
        this.lineHeight = (int) (((double) height) * 0.0149d);
        this.rowHeight = this.rowPadding;
        this.strokeWidth = (int) (((double) width) * 0.0014d);
        this.childRowHeight = this.rowHeight;
        this.checkStates = new HashMap<>();
        this.selectionMap = new HashMap<>();
        this.allowMulti = allowMulti;
        this.hasDecor = hasDecor;
        this.editable = editable;
        // Both resource flags are read once here, so a later resource change has no effect on an
        // existing adapter.
        this.enableHint = this.context.getResources().getBoolean(R.bool.enable_hint);
        this.nestedSelection = this.context.getResources().getBoolean(R.bool.nested_selection);
        this.checkedMap = new HashMap<>();
        this.filteredGroups = new ArrayList();
        this.parcelItems = new ArrayList();
        this.selectedKeys = new ArrayList();
        this.scale = scale;
        this.factor = factor;
        this.readOnly = readOnly;
        this.writeOnly = writeOnly;
    }

    // Invokes the tracking entry point on the class resolved at runtime.
    public void track(String eventName, String itemName) {
        try {
            // The context must be an Activity, or this cast throws before anything is tracked.
            Activity activity = (Activity) this.context;
            // Null names fall back to "clicked" and "label", so the invoked method never gets
            // nulls.
            String event = eventName != null ? eventName : "clicked";
            try {
                String label = itemName != null ? itemName : "label";
                // The argument order (activity, 3, event, label) must match the Activity, int,
                // String, String parameter list looked up below.
                Object[] args = new Object[4];
                args[3] = label;
                args[2] = event;
                args[1] = 3;
                args[0] = activity;
                int first = (ViewConfiguration.getJumpTapTimeout() >> 16) + 62;
                int second = 4 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                float length = PointF.length(0.0F, 0.0F);
                ((Class) ClassResolver.resolve(first, second, (char) ((length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 44058))).getMethod("MediaBrowserCompat$CustomActionResultReceiver", Activity.class, Integer.TYPE, String.class, String.class).invoke(null, args);
                return;
            } catch (Throwable th) {
                // Reflection wraps the callee's exception, so its cause is rethrown when present,
                // letting callers see the original failure.
                Throwable cause = th.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw th;
            }
        } catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }

    final void handleChildClick(View view, CheckBox checkBox, int groupPosition, int childPosition, boolean isRadioOrMulti) {
        track(this.context.getResources().getString(TrackingR.string.option_click_event), "" + checkBox.getText().toString());
        // A child with no sub-options is toggled in place. Otherwise the view's Boolean tag
        // decides between opening the sub-option screen and unchecking.
        if (getChild(groupPosition, childPosition).getSubOptions() == null || getChild(groupPosition, childPosition).getSubOptions().isEmpty()) {
            updateChild(groupPosition, childPosition, ((Boolean) view.getTag()).booleanValue(), isRadioOrMulti);
        } else if (!((Boolean) view.getTag()).booleanValue()) {
            // The current vehicle is saved as the previous one before the selection screen can
            // replace it.
            if (this.context instanceof StoreActivity) {
                StoreActivity storeActivity = (StoreActivity) this.context;
                int vehicleId = storeActivity.getVehicleId();
                String vehicleMake = storeActivity.getVehicleMake();
                String vehicleModel = storeActivity.getVehicleModel();
                storeActivity.setPreviousVehicleId(vehicleId + "");
                storeActivity.setPreviousVehicleMake(vehicleMake);
                storeActivity.setPreviousVehicleModel(vehicleModel);
            }
            // In single-selection groups the child is cleared before the new choice is made on the
            // next screen.
            if (!isRadioOrMulti) {
                clearChild(groupPosition, childPosition);
            }
            Intent showVehicleIntent = new Intent(this.context, VehicleSelectionActivity.class);
            // The lists go through ListRegistry and only what register returns is put in the
            // extra, not the lists themselves.
            showVehicleIntent.putExtra("OptionsGroup", ListRegistry.getInstance().register(getChild(groupPosition, childPosition).getSubOptions()));
            showVehicleIntent.putExtra("OptionsGroupPosition", groupPosition);
            showVehicleIntent.putExtra("OptionsGroupChildPosition", childPosition);
            showVehicleIntent.putExtra("OptionsGroupFullList", ListRegistry.getInstance().register(getChildOptions(groupPosition, childPosition)));
            showVehicleIntent.putExtra("MenuName", getChild(groupPosition, childPosition).getName());
            showVehicleIntent.putExtra("isMultiSelectionEnable", isRadioOrMulti);
            showVehicleIntent.putExtra("SelectedGroupID", getGroup(groupPosition).getId());
            showVehicleIntent.putExtra("SelectedChildID", getChild(groupPosition, childPosition).getId());
            showVehicleIntent.putExtra("is_edit_item", EditState.editingItem || EditState.editingOrder);
            showVehicleIntent.putExtra("is_buy_now_enabled", true);
            // Without a StoreActivity the intent is built but never started. The box is still
            // unchecked.
            if (!(this.context instanceof StoreActivity)) {
                checkBox.setChecked(false);
                return;
            }
            StoreActivity storeActivity2 = (StoreActivity) this.context;
            showVehicleIntent.putExtra("Store", storeActivity2.getStore());
            storeActivity2.startActivityForResult(showVehicleIntent, 1);
            // The box stays unchecked here and is set only by the outcome of request code 1.
            checkBox.setChecked(false);
        } else {
            updateChild(groupPosition, childPosition, ((Boolean) view.getTag()).booleanValue(), isRadioOrMulti);
            ((StoreActivity) this.context).onChildUnchecked(groupPosition, childPosition);
        }
    }

    public void syncSelections() {
        // Pass one expands linked groups for checked items. It iterates a copy because
        // applyOptionChange inserts into groups.
        this.checkStates.clear();
        List<ProductOption> groupCopy = new ArrayList<>(this.groups);
        for (int i = 0; i < groupCopy.size(); i++) {
            List<Product2> children = groupCopy.get(i).getItems();
            for (int j = 0; j < children.size(); j++) {
                // Keys are field name plus child name, e.g. "Size" + "Large" = "SizeLarge".
                if (this.checkedMap.containsKey(groupCopy.get(i).getFieldName() + "" + children.get(j).getName()) && this.checkedMap.get(groupCopy.get(i).getFieldName() + "" + children.get(j).getName()).booleanValue() && !findGroups(children.get(j).getName(), groupCopy.get(i).getFieldName()).isEmpty()) {
                    applyOptionChange(i, children.get(j).getName(), true, groupCopy.get(i).getFieldName());
                }
            }
        }
        // Pass two rebuilds the states by current position, after the expansions have shifted
        // positions. Groups with no items get no entry.
        for (int i2 = 0; i2 < this.groups.size(); i2++) {
            ProductOption groupCopy2 = this.groups.get(i2);
            List<Product2> children2 = groupCopy2.getItems();
            if (!(children2 == null || children2.isEmpty())) {
                boolean[] checkStates2 = new boolean[children2.size()];
                Arrays.fill(checkStates2, false);
                this.checkStates.put(Integer.valueOf(i2), checkStates2);
                List<String> selected = new ArrayList<>();
                for (int j2 = 0; j2 < children2.size(); j2++) {
                    // A stored checked state overrides the item's default. Items with no stored
                    // state use getDefaultSelected parsed as a boolean.
                    if (this.checkedMap.containsKey(groupCopy2.getFieldName() + "" + children2.get(j2).getName())) {
                        checkStates2[j2] = this.checkedMap.get(groupCopy2.getFieldName() + children2.get(j2).getName()).booleanValue();
                        if (checkStates2[j2]) {
                            selected.add(children2.get(j2).getName());
                            applyOptionChange(i2, children2.get(j2).getName(), Boolean.parseBoolean(children2.get(j2).getDefaultSelected()), groupCopy2.getFieldName());
                        }
                    } else {
                        checkStates2[j2] = Boolean.parseBoolean(children2.get(j2).getDefaultSelected());
                        if (Boolean.parseBoolean(children2.get(j2).getDefaultSelected())) {
                            applyOptionChange(i2, children2.get(j2).getName(), Boolean.parseBoolean(children2.get(j2).getDefaultSelected()), groupCopy2.getFieldName());
                        }
                    }
                }
                // Checked names only, e.g. "A,B". This is an empty string when nothing in a stored
                // state is checked.
                groupCopy2.setSelectedItems(TextUtils.join(",", selected));
            }
        }
        notifyDataSetChanged();
    }

    public void setFilteredGroups(List<ProductOption> filteredGroups2) {
        this.filteredGroups = filteredGroups2;
    }

    @Override
    public int getGroupCount() {
        return this.groups.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Assumes getItems() is non-null for every group.
        return this.groups.get(groupPosition).getItems().size();
    }

    @Override
    public ProductOption getGroup(int groupPosition) {
        return this.groups.get(groupPosition);
    }

    @Override
    public Product2 getChild(int groupPosition, int childPosition) {
        return this.groups.get(groupPosition).getItems().get(childPosition);
    }

    @Override
    public void registerDataSetObserver(DataSetObserver observer) {
        super.registerDataSetObserver(observer);
    }

    /**
     * Returns the groups in filteredGroups, not groups, that have any dependency entry with this
     * field name and value. The result is empty, never null, when none match.
     */
    private List<ProductOption> findGroups(String value, String fieldName) {
        List<ProductOption> searchedFilteredGroups = new ArrayList<>();
        for (ProductOption productOption : this.filteredGroups) {
            boolean found = false;
            Iterator<List<FieldOption2>> it = productOption.getDependencies().iterator();
            while (true) {
                if (it.hasNext()) {
                    Iterator<FieldOption2> it2 = it.next().iterator();
                    while (true) {
                        if (it2.hasNext()) {
                            FieldOption2 fieldOptions = it2.next();
                            if (fieldOptions.getFieldName().equals(fieldName) && fieldOptions.getValue().equals(value)) {
                                found = true;
                                break;
                            }
                        } else {
                            break;
                        }
                    }
                } else {
                    break;
                }
            }
            if (found) {
                searchedFilteredGroups.add(productOption);
            }
        }
        return searchedFilteredGroups;
    }

    // Moves the check states from the given entry onward one key up.
    private void shiftKeysUp(int toKey) {
        // The position counts entries in the copy's iteration order, not key values. Entries are
        // re-put, not moved, so the starting key keeps its array until the caller overwrites it.
        boolean shift = false;
        int i = 0;
        // The copy lets checkStates be written during iteration without
        // ConcurrentModificationException.
        for (Map.Entry<Integer, boolean[]> entry : new HashMap<>(this.checkStates).entrySet()) {
            if (i == toKey || shift) {
                shift = true;
                this.checkStates.put(Integer.valueOf(entry.getKey().intValue() + 1), entry.getValue());
            }
            i++;
        }
    }

    // Moves the check states from the given entry onward one key down.
    private void shiftKeysDown(int toKey) {
        // Mirror of shiftKeysUp. The caller removes the starting key first, and the last shifted
        // key keeps its old array as well.
        boolean shift = false;
        int i = 0;
        for (Map.Entry<Integer, boolean[]> entry : new HashMap<>(this.checkStates).entrySet()) {
            if (i == toKey || shift) {
                shift = true;
                this.checkStates.put(Integer.valueOf(entry.getKey().intValue() - 1), entry.getValue());
            }
            i++;
        }
    }

    private void removeLinkedProducts(int groupPosition, List<Product2> products, ProductOption mainGroup) {
        for (Product2 product : products) {
            boolean first = true;
            // Each product's linked groups are assumed to start right after the previous product's
            // position.
            groupPosition++;
            List<ProductOption> linkedGroups = findGroups(product.getName(), mainGroup.getFieldName());
            if (!linkedGroups.isEmpty()) {
                for (int i = 0; i < linkedGroups.size(); i++) {
                    int childIndex = first ? groupPosition : groupPosition + 1;
                    // Groups already removed are skipped, so a repeated call removes nothing
                    // twice. Remaining keys are not shifted.
                    if (this.groups.contains(linkedGroups.get(i))) {
                        this.checkStates.remove(Integer.valueOf(childIndex));
                        this.groups.remove(linkedGroups.get(i));
                    }
                    first = false;
                }
            }
        }
        notifyDataSetChanged();
    }

    final void applyOptionChange(int groupPosition, String value, boolean selected, String fieldName) {
        int index;
        List<ProductOption> linkGroups = findGroups(value, fieldName);
        if (!linkGroups.isEmpty()) {
            // In nested mode all groups are already in the list, so selection only toggles
            // visibility instead of inserting or removing.
            if (this.nestedSelection) {
                for (int i = 0; i < this.groups.size(); i++) {
                    for (int j = 0; j < linkGroups.size(); j++) {
                        if (this.groups.get(i).getFieldName().equals(linkGroups.get(j).getFieldName())) {
                            if (selected) {
                                this.groups.get(i).setVisible(true);
                                boolean[] checkStates2 = new boolean[linkGroups.get(j).getItems().size()];
                                for (int k = 0; k < linkGroups.get(j).getItems().size(); k++) {
                                    linkGroups.get(j).getItems().get(k).getDefaultSelected();
                                    // States come from the linked items' isChecked, so a re-shown
                                    // group restores its earlier checks.
                                    checkStates2[k] = linkGroups.get(j).getItems().get(k).isChecked();
                                }
                                this.checkStates.put(Integer.valueOf(i), checkStates2);
                            } else {
                                this.groups.get(i).setVisible(false);
                                for (int k2 = 0; k2 < linkGroups.get(j).getItems().size(); k2++) {
                                    // On hide the checks are saved into defaultSelected as
                                    // "true"/"false", which syncSelections later parses. The
                                    // "field:name" keys are dropped from selectedKeys.
                                    this.groups.get(i).getItems().get(k2).setDefaultSelected(linkGroups.get(j).getItems().get(k2).isChecked() + "");
                                    if (this.selectedKeys.contains(linkGroups.get(j).getFieldName() + ":" + linkGroups.get(j).getItems().get(k2).getName())) {
                                        this.selectedKeys.remove(linkGroups.get(j).getFieldName() + ":" + linkGroups.get(j).getItems().get(k2).getName());
                                    }
                                }
                                this.checkStates.remove(Integer.valueOf(i));
                            }
                            // Stops at the first matching linked group for this position.
                            break;
                        } else if (StoreActivity.alwaysVisibleFields == null || StoreActivity.alwaysVisibleFields.contains(this.groups.get(i).getFieldName())) {
                            continue;
                        } else {
                            boolean addKey = false;
                            Iterator<List<FieldOption2>> it = this.groups.get(i).getDependencies().iterator();
                            while (true) {
                                if (it.hasNext()) {
                                    Iterator<FieldOption2> it2 = it.next().iterator();
                                    while (true) {
                                        if (it2.hasNext()) {
                                            FieldOption2 fieldOpt = it2.next();
                                            if (this.selectedKeys.contains(fieldOpt.getFieldName() + ":" + fieldOpt.getValue())) {
                                                addKey = true;
                                                break;
                                            }
                                        } else {
                                            break;
                                        }
                                    }
                                } else {
                                    break;
                                }
                            }
                            // A group stays visible while any of its dependencies is still in
                            // selectedKeys.
                            if (!addKey) {
                                this.groups.get(i).setVisible(false);
                                this.checkStates.remove(Integer.valueOf(i));
                            }
                        }
                    }
                }
            } else {
                // Only the first linked group goes at groupPosition + 1. Every later one goes at
                // groupPosition + 2 because i2 never advances. For groupPosition 3 with three
                // groups the inserts are at 4, 5 and 5, giving order 4: first, 5: third, 6:
                // second.
                int i2 = groupPosition + 1;
                boolean isFirst = true;
                for (int j2 = 0; j2 < linkGroups.size(); j2++) {
                    if (isFirst) {
                        index = i2;
                        isFirst = false;
                    } else {
                        index = i2 + 1;
                    }
                    if (selected) {
                        // An index equal to the size appends, and larger indexes fall back to add
                        // at the end.
                        if (this.groups.size() >= index) {
                            this.groups.add(index, linkGroups.get(j2));
                        } else {
                            this.groups.add(linkGroups.get(j2));
                        }
                        boolean[] checkStates3 = new boolean[((linkGroups.get(j2).getItems() == null || linkGroups.get(j2).getItems().isEmpty()) ? 0 : linkGroups.get(j2).getItems().size())];
                        Arrays.fill(checkStates3, false);
                        // Keys must shift before the put, or the new array would be moved up along
                        // with the others.
                        shiftKeysUp(index);
                        this.checkStates.put(Integer.valueOf(index), checkStates3);
                    } else {
                        // The removal must come before the shift so the shifted neighbour takes
                        // over this key.
                        this.checkStates.remove(Integer.valueOf(index));
                        shiftKeysDown(index);
                        this.groups.remove(linkGroups.get(j2));
                    }
                }
            }
            // Observers are notified only when some linked group exists, since nothing changes
            // otherwise.
            notifyDataSetChanged();
        }
    }

}
