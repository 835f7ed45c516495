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
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityManager;
import android.widget.BaseExpandableListAdapter;
import android.widget.CheckBox;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.IllegalFormatConversionException;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class OptionsAdapter extends BaseExpandableListAdapter {
    private static final String TAG = OptionsAdapter.class.getSimpleName();
    /**
     * Placement label for the first half of a placement card. applyLabels sets it back to "left"
     * on every placement-card bind and may then replace it with a matching label taken from
     * selectionMap. Taps compare a product's placement with it case-insensitively, through
     * firstValue.
     */
    private String leftLabel;
    /**
     * Placement label for the second half, handled the same way as leftLabel. It starts as "right"
     * and may be swapped for a label from selectionMap that contains "right" in any case.
     * getChildView copies it into multiValue, and the third image reads that value on a tap.
     */
    private String rightLabel;
    /**
     * Read from R.bool.nested_selection in the constructor. In applyOptionChange it chooses
     * between two modes. When true, dependent groups that are already in groups are shown or
     * hidden in place. When false, dependent groups are inserted into or removed from groups, and
     * the later state arrays are shifted.
     */
    private boolean nestedSelection;
    String emptyText;
    private boolean hasSelection;
    /**
     * Holds strings of the form group name, ":", then choice name, for example "Size:Large".
     * updateSelection adds the key for each tapped child and, with trackSelection on, removes keys
     * for the children it clears. applyOptionChange drops the keys of a group it hides.
     * getGroupView and applyOptionChange check dependency conditions against these keys to decide
     * whether a dependent group stays visible.
     */
    private List<String> selectedKeys;
    /**
     * The constructor reads its resources. track casts it to Activity, so any other context makes
     * track throw ClassCastException. handleChildClick also checks it against StoreActivity and
     * OptionsActivity and uses their extra calls only when the context is one of them.
     */
    Context context;
    /**
     * The live list the adapter draws. Every group position used by the adapter is an index into
     * it. applyOptionChange inserts and removes entries in place, and each change shifts the
     * position of every later group. This is why checkStates keys are shifted alongside each
     * change.
     */
    private List<ProductOption> groups;
    /**
     * Screen width in pixels. The constructor scales the padding, icon, check and stroke sizes
     * from it.
     */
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
    /**
     * Maps a group index to one boolean per child, in child order. A missing key means no state
     * yet, and callers treat that case differently: getChildView creates a fresh all-false array,
     * updateSelection and uncheckOther skip the group, and countChecked returns zero.
     * getCheckedStates hands this same map out to callers.
     */
    private HashMap<Integer, boolean[]> checkStates;
    private boolean allowMulti;
    private boolean hasDecor;
    private boolean editable;
    private boolean enableHint;
    private TextView headerView;
    private Handler handler;
    private Callback callback;
    /**
     * The pool of groups that findGroups searches for dependency conditions. It starts empty, so
     * no choice has dependents until setFilteredGroups supplies the list. Groups found here are
     * the objects applyOptionChange inserts into groups in the non-nested mode.
     */
    private List<ProductOption> filteredGroups;
    /**
     * Detail scale items for the option of the row being bound. changeDetail steps a choice's
     * index through this list and reads the label at the new index. Its size is the upper bound
     * for that index.
     */
    private List<ParcelableItem> parcelItems;
    /**
     * Maps an option key to a list of placement labels. The constructor creates it empty,
     * setChildMap replaces its contents, and applyLabels reads the list for the current option's
     * key.
     */
    private HashMap<String, List<String>> selectionMap;
    double scale;
    double factor;
    int groupPadding;
    int childPadding;
    private int pendingIndex;
    /**
     * Remembers whether a choice is checked, keyed by a group string followed directly by the
     * choice name with no separator, so "Size" and "Large" give "SizeLarge". syncSelections reads
     * it to restore state. getChildView and the row tap update it.
     */
    HashMap<String, Boolean> checkedMap;
    /**
     * readOnly is always tested before writeOnly, so when both are true only the read path
     * runs. When neither is true, product state still changes on a tap, but currentValue is left
     * alone and nothing is broadcast.
     */
    boolean readOnly;
    /**
     * The second pricing mode. It is used only when readOnly is false. Its broadcasts set
     * "booleanValue" to "allCreditBoolean", while the readOnly broadcasts use
     * "allOptionCreditBoolean".
     */
    boolean writeOnly;
    List<String> removedKeys;

    public interface Callback {
        void execute();
    }

    /**
     * Sizes scale with the screen dimensions passed in. For example, width 1080 gives itemPadding
     * (int) 93.31 = 93, which is also the square check box and stepper image size, iconSize 54,
     * checkPadding 39 and strokeWidth 1, and height 1920 gives textPadding 23 and lineHeight 28.
     */
    public OptionsAdapter(Context context, ArrayList<ProductOption> groups, boolean allowMulti, boolean hasDecor, boolean editable, int width, int height, double scale, double factor, boolean readOnly, boolean writeOnly) {
        // Every list and map is created here, so none of the collection fields is null after
        // construction, apart from the values that setters later assign.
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
        // The list passed in is kept as it is, not copied. Later inserts and removals in
        // applyOptionChange change the caller's ArrayList too.
        this.groups = groups;
        this.width = width;
        this.height = height;
        this.boxHeight = this.boxWidth = this.itemPadding = (int) (0.0864d * ((double) width));
        this.imageHeight = this.imageWidth = this.rowPadding = this.itemPadding;
        // Vertical sizes scale from height, and horizontal sizes from width. The result is
        // truncated toward zero by the int cast, so a very small screen can give 0.
        this.textPadding = (int) (((double) height) * 0.012d);
        this.iconSize = (int) (((double) width) * 0.05d);
        this.checkPadding = (int) (((double) width) * 0.037d);
        this.lineHeight = (int) (((double) height) * 0.0149d);
        this.rowHeight = this.rowPadding;
        this.strokeWidth = (int) (((double) width) * 0.0014d);
        this.childRowHeight = this.rowHeight;
        this.checkStates = new HashMap<>();
        // Replaces the null assigned a few lines above, so applyLabels and setChildMap always find
        // a map.
        this.selectionMap = new HashMap<>();
        this.allowMulti = allowMulti;
        this.hasDecor = hasDecor;
        this.editable = editable;
        // Both flags come from boolean resources, so the resource set in use fixes them for every
        // adapter instance, and nothing in this class changes them later.
        this.enableHint = this.context.getResources().getBoolean(R.bool.enable_hint);
        this.nestedSelection = this.context.getResources().getBoolean(R.bool.nested_selection);
        this.checkedMap = new HashMap<>();
        // filteredGroups starts empty here, so findGroups returns an empty list, and
        // applyOptionChange does nothing, until setFilteredGroups is called.
        this.filteredGroups = new ArrayList();
        this.parcelItems = new ArrayList();
        this.selectedKeys = new ArrayList();
        this.scale = scale;
        this.factor = factor;
        // The two pricing flags are fixed for the adapter's lifetime. Every price-changing tap
        // tests readOnly first and writeOnly second.
        this.readOnly = readOnly;
        this.writeOnly = writeOnly;
    }

    // Invokes the tracking entry point on the class resolved at runtime.
    public void track(String eventName, String itemName) {
        try {
            // The cast fails for a non-Activity context. The outer catch hands that
            // ClassCastException to rethrow unchanged.
            Activity activity = (Activity) this.context;
            // A null event or item name is replaced by a fixed word, so the reflective call always
            // receives non-null strings.
            String event = eventName != null ? eventName : "clicked";
            try {
                String label = itemName != null ? itemName : "label";
                // The array is filled to match the looked-up parameter types in order: Activity,
                // int, String, String. Index 1 is always the integer 3.
                Object[] args = new Object[4];
                args[3] = label;
                args[2] = event;
                args[1] = 3;
                args[0] = activity;
                // The three values passed to ClassResolver.resolve are computed from platform
                // calls. The method is then looked up by name on the returned class and invoked
                // statically, with null as the receiver.
                int first = (ViewConfiguration.getJumpTapTimeout() >> 16) + 62;
                int second = 4 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                float length = PointF.length(0.0F, 0.0F);
                ((Class) ClassResolver.resolve(first, second, (char) ((length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 44058))).getMethod("MediaBrowserCompat$CustomActionResultReceiver", Activity.class, Integer.TYPE, String.class, String.class).invoke(null, args);
                return;
            } catch (Throwable th) {
                // Method.invoke wraps anything the target throws in InvocationTargetException.
                // Taking the cause restores the target's own exception for the caller. When there
                // is no cause, the exception came from reflection itself and is rethrown as it is.
                Throwable cause = th.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw th;
            }
        } catch (Throwable undeclared) {
            // rethrow lets any Throwable, checked ones included, leave this method even though it
            // declares no throws clause.
            throw rethrow(undeclared);
        }
    }

    /**
     * Handles a tap on a standard child row. It first reports the tap through track. A choice
     * without sub options then toggles through updateChild. An unchecked choice with sub options
     * opens OptionsActivity instead of being checked here. A checked choice with sub options is
     * unchecked, and an OptionsActivity context then clears its choices.
     */
    final void handleChildClick(View view, CheckBox checkBox, int groupPosition, int childPosition, boolean isRadioOrMulti) {
        // Tracking runs before any state change. If the tracking call throws, the exception leaves
        // this method and the selection stays as it was.
        track(this.context.getResources().getString(R.string.option_click_event), "" + checkBox.getText().toString());
        // The view tag carries the row's checked state as a Boolean, set by getChildView at the
        // end of each bind. A null tag makes the unboxing throw NullPointerException.
        // getSubOptions is read twice, so a null list and an empty list both take this branch.
        if (getChild(groupPosition, childPosition).getSubOptions() == null || getChild(groupPosition, childPosition).getSubOptions().isEmpty()) {
            updateChild(groupPosition, childPosition, ((Boolean) view.getTag()).booleanValue(), isRadioOrMulti);
        } else if (!((Boolean) view.getTag()).booleanValue()) {
            // Before moving to the sub-option screen, the store activity's current vehicle id,
            // make and model are saved as the previous ones. The id is turned into a string by
            // appending "".
            if (this.context instanceof StoreActivity) {
                StoreActivity storeActivity = (StoreActivity) this.context;
                int vehicleId = storeActivity.getVehicleId();
                String vehicleMake = storeActivity.getVehicleMake();
                String vehicleModel = storeActivity.getVehicleModel();
                storeActivity.setPreviousVehicleId(vehicleId + "");
                storeActivity.setPreviousVehicleMake(vehicleMake);
                storeActivity.setPreviousVehicleModel(vehicleModel);
            }
            // In a single-choice group, the other checked choice is cleared first through
            // uncheckOther, so at most one choice stays picked while the sub screen is open.
            if (!isRadioOrMulti) {
                clearChild(groupPosition, childPosition);
            }
            Intent showVehicleIntent = new Intent(this.context, OptionsActivity.class);
            // Each list is passed through ListRegistry.register, and the returned value goes into
            // the extra in place of the list itself.
            showVehicleIntent.putExtra("OptionsGroup", ListRegistry.getInstance().register(getChild(groupPosition, childPosition).getSubOptions()));
            showVehicleIntent.putExtra("OptionsGroupPosition", groupPosition);
            showVehicleIntent.putExtra("OptionsGroupChildPosition", childPosition);
            // getChildOptions first writes "true" or "false" into every choice's selected string
            // across all groups, with this child marked "true", then returns groups. The full list
            // therefore carries the current picks.
            showVehicleIntent.putExtra("OptionsGroupFullList", ListRegistry.getInstance().register(getChildOptions(groupPosition, childPosition)));
            showVehicleIntent.putExtra("MenuName", getChild(groupPosition, childPosition).getName());
            showVehicleIntent.putExtra("isMultiSelectionEnable", isRadioOrMulti);
            showVehicleIntent.putExtra("SelectedGroupID", getGroup(groupPosition).getId());
            showVehicleIntent.putExtra("SelectedChildID", getChild(groupPosition, childPosition).getId());
            showVehicleIntent.putExtra("is_edit_item", OptionsActivity.isEditItem);
            showVehicleIntent.putExtra("is_buy_now_enabled", true);
            // Only a StoreActivity context starts the sub screen, with request code 1 and its
            // selected store added. With any other context the intent is not used. In both cases
            // the box is unchecked, since the pick is completed on the other screen.
            if (!(this.context instanceof StoreActivity)) {
                checkBox.setChecked(false);
                return;
            }
            StoreActivity storeActivity2 = (StoreActivity) this.context;
            showVehicleIntent.putExtra("Store", storeActivity2.getSelectedStore());
            storeActivity2.startActivityForResult(showVehicleIntent, 1);
            checkBox.setChecked(false);
        } else {
            // The row was checked, so this tap unchecks it through updateChild. An OptionsActivity
            // context then clears the choices at this position as well.
            updateChild(groupPosition, childPosition, ((Boolean) view.getTag()).booleanValue(), isRadioOrMulti);
            if (this.context instanceof OptionsActivity) {
                ((OptionsActivity) this.context).clearChoices(groupPosition, childPosition);
            }
        }
    }

    /**
     * Rebuilds checkStates from checkedMap and from each choice's default, and applies dependent
     * groups for every remembered pick. Each group's selected names are stored on the group before
     * the list is redrawn.
     */
    public void syncSelections() {
        // Clearing first drops arrays left behind for groups that are no longer in the list. Every
        // group with children gets a new array in the second pass.
        this.checkStates.clear();
        // Looping over a copy keeps this pass to the groups present at the start, even though
        // applyOptionChange can add groups to the live list during the pass.
        List<ProductOption> groupCopy = new ArrayList<>(this.groups);
        for (int i = 0; i < groupCopy.size(); i++) {
            List<OptionChoice> children = groupCopy.get(i).getItems();
            for (int j = 0; j < children.size(); j++) {
                // A choice is applied in this first pass only when checkedMap holds true for it
                // and at least one filtered group depends on it. Choices without dependents have
                // nothing to insert.
                if (this.checkedMap.containsKey(groupCopy.get(i).getFieldName() + "" + children.get(j).getName()) && this.checkedMap.get(groupCopy.get(i).getFieldName() + "" + children.get(j).getName()).booleanValue() && !findGroups(children.get(j).getName(), groupCopy.get(i).getFieldName()).isEmpty()) {
                    applyOptionChange(i, children.get(j).getName(), true, groupCopy.get(i).getFieldName());
                }
            }
        }
        // The second pass walks the live list, so groups inserted by the first pass also receive
        // state arrays and can restore their own picks.
        for (int i2 = 0; i2 < this.groups.size(); i2++) {
            ProductOption groupCopy2 = this.groups.get(i2);
            List<OptionChoice> children2 = groupCopy2.getItems();
            if (!(children2 == null || children2.isEmpty())) {
                boolean[] checkStates2 = new boolean[children2.size()];
                Arrays.fill(checkStates2, false);
                this.checkStates.put(Integer.valueOf(i2), checkStates2);
                List<String> selected = new ArrayList<>();
                for (int j2 = 0; j2 < children2.size(); j2++) {
                    // A choice found in checkedMap takes its state from there. For example, a
                    // stored "SizeLarge" of true checks Large in the Size group.
                    if (this.checkedMap.containsKey(groupCopy2.getFieldName() + "" + children2.get(j2).getName())) {
                        checkStates2[j2] = this.checkedMap.get(groupCopy2.getFieldName() + children2.get(j2).getName()).booleanValue();
                        if (checkStates2[j2]) {
                            selected.add(children2.get(j2).getName());
                            // containsAll on an empty list is true, so a checked choice without
                            // dependents never reaches applyOptionChange here. A choice is applied
                            // only while some of its dependents are still missing from groups.
                            if (!this.groups.containsAll(findGroups(children2.get(j2).getName(), groupCopy2.getFieldName()))) {
                                applyOptionChange(i2, children2.get(j2).getName(), true, groupCopy2.getFieldName());
                            }
                        }
                    } else {
                        // A choice not found in checkedMap starts from its default string.
                        // Boolean.parseBoolean gives true only for "true", in any case, and gives
                        // false for null or any other text.
                        checkStates2[j2] = Boolean.parseBoolean(children2.get(j2).getDefaultSelected());
                        if (Boolean.parseBoolean(children2.get(j2).getDefaultSelected())) {
                            applyOptionChange(i2, children2.get(j2).getName(), Boolean.parseBoolean(children2.get(j2).getDefaultSelected()), groupCopy2.getFieldName());
                        }
                    }
                }
                // The picked names are stored comma-joined with no spaces, for example
                // "Ham,Olives". When nothing is picked, an empty string is stored.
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
        // A group whose item list is null throws NullPointerException here. The list views call
        // this method for every group.
        return this.groups.get(groupPosition).getItems().size();
    }

    @Override
    public ProductOption getGroup(int groupPosition) {
        return this.groups.get(groupPosition);
    }

    @Override
    public OptionChoice getChild(int groupPosition, int childPosition) {
        // The position must be inside the group's item list, or the list access throws
        // IndexOutOfBoundsException.
        return this.groups.get(groupPosition).getItems().get(childPosition);
    }

    @Override
    public void registerDataSetObserver(DataSetObserver observer) {
        super.registerDataSetObserver(observer);
    }

    /**
     * Returns, in filteredGroups order, every filtered group that has a dependency condition whose
     * field name and value both equal the arguments, compared case-sensitively. Each group's
     * dependencies are a list of condition lists, and one matching condition anywhere in them is
     * enough. For example, fieldName "Size" with value "Large" matches a group that lists the
     * condition Size=Large.
     */
    private List<ProductOption> findGroups(String value, String fieldName) {
        List<ProductOption> searchedFilteredGroups = new ArrayList<>();
        for (ProductOption productOption : this.filteredGroups) {
            boolean found = false;
            // getDependencies must return a non-null list, or the iterator call throws
            // NullPointerException.
            Iterator<List<OptionCondition>> it = productOption.getDependencies().iterator();
            while (true) {
                if (it.hasNext()) {
                    Iterator<OptionCondition> it2 = it.next().iterator();
                    while (true) {
                        if (it2.hasNext()) {
                            OptionCondition fieldOptions = it2.next();
                            if (fieldOptions.getFieldName().equals(fieldName) && fieldOptions.getValue().equals(value)) {
                                found = true;
                                // The break leaves only the inner loop. The outer loop keeps
                                // walking the remaining condition lists, but found cannot go back
                                // to false.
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
        boolean shift = false;
        int i = 0;
        // Iterates over a snapshot, so the puts below do not disturb the iteration. i counts
        // entries in the map's iteration order, and it is this count, not a key, that is compared
        // with toKey. Each moved array is copied to key + 1 and its old key is kept.
        // applyOptionChange then puts the new group's array at its index.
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
        boolean shift = false;
        int i = 0;
        // The mirror of shiftKeysUp. Entries from the toKey-th one in iteration order onward are
        // copied to key - 1, with the old keys left in place.
        for (Map.Entry<Integer, boolean[]> entry : new HashMap<>(this.checkStates).entrySet()) {
            if (i == toKey || shift) {
                shift = true;
                this.checkStates.put(Integer.valueOf(entry.getKey().intValue() - 1), entry.getValue());
            }
            i++;
        }
    }

    /**
     * Not called in the shown code. For each product it advances groupPosition by one and finds
     * the filtered groups that depend on that product's name under mainGroup's field name. Each
     * such group still in groups is removed, and the state array at groupPosition, or at
     * groupPosition + 1 after the first, is dropped.
     */
    private void removeLinkedProducts(int groupPosition, List<OptionChoice> products, ProductOption mainGroup) {
        for (OptionChoice product : products) {
            boolean first = true;
            groupPosition++;
            List<ProductOption> linkedGroups = findGroups(product.getName(), mainGroup.getFieldName());
            if (!linkedGroups.isEmpty()) {
                for (int i = 0; i < linkedGroups.size(); i++) {
                    int childIndex = first ? groupPosition : groupPosition + 1;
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

    /**
     * Applies the effect of one choice changing on the groups that depend on it. value is the
     * choice name and fieldName the owning group's field. When no filtered group depends on the
     * choice, nothing changes and the list is not redrawn.
     */
    final void applyOptionChange(int groupPosition, String value, boolean selected, String fieldName) {
        int index;
        List<ProductOption> linkGroups = findGroups(value, fieldName);
        if (!linkGroups.isEmpty()) {
            // In nested mode, dependent groups are expected to be in groups already. They are
            // matched by field name and shown or hidden, and their state arrays are rebuilt or
            // removed.
            if (this.nestedSelection) {
                for (int i = 0; i < this.groups.size(); i++) {
                    for (int j = 0; j < linkGroups.size(); j++) {
                        // Matching is by field name, not by object identity, so a group in the
                        // list counts as the dependent even when it is a different instance from
                        // the filtered one.
                        if (this.groups.get(i).getFieldName().equals(linkGroups.get(j).getFieldName())) {
                            if (selected) {
                                this.groups.get(i).setVisible(true);
                                // On selection, the group's state array is rebuilt from the
                                // filtered dependent's items, using each item's isChecked flag in
                                // order.
                                boolean[] checkStates2 = new boolean[linkGroups.get(j).getItems().size()];
                                for (int k = 0; k < linkGroups.get(j).getItems().size(); k++) {
                                    linkGroups.get(j).getItems().get(k).getDefaultSelected();
                                    checkStates2[k] = linkGroups.get(j).getItems().get(k).isChecked();
                                }
                                this.checkStates.put(Integer.valueOf(i), checkStates2);
                            } else {
                                // On deselection, the group is hidden, and each item's current
                                // checked flag is written back as its default, "true" or "false".
                                // syncSelections later starts unrestored items from that default.
                                // The keys of these items leave selectedKeys.
                                this.groups.get(i).setVisible(false);
                                for (int k2 = 0; k2 < linkGroups.get(j).getItems().size(); k2++) {
                                    // Item k2 of the visible group is paired with item k2 of the
                                    // filtered dependent, so both lists are expected to have the
                                    // same length and order.
                                    this.groups.get(i).getItems().get(k2).setDefaultSelected(linkGroups.get(j).getItems().get(k2).isChecked() + "");
                                    if (this.selectedKeys.contains(linkGroups.get(j).getFieldName() + ":" + linkGroups.get(j).getItems().get(k2).getName())) {
                                        this.selectedKeys.remove(linkGroups.get(j).getFieldName() + ":" + linkGroups.get(j).getItems().get(k2).getName());
                                    }
                                }
                                this.checkStates.remove(Integer.valueOf(i));
                            }
                            // Once a dependent matches this group, the remaining dependents are
                            // not checked for it.
                            break;
                        } else if (StoreActivity.alwaysVisibleFields == null || StoreActivity.alwaysVisibleFields.contains(this.groups.get(i).getFieldName())) {
                            continue;
                        } else {
                            // Every other group stays visible only if one of its own dependency
                            // conditions, written as field ":" value, is found in selectedKeys.
                            // Otherwise it is hidden and loses its state array. This runs once for
                            // each dependent that did not match the group.
                            boolean addKey = false;
                            Iterator<List<OptionCondition>> it = this.groups.get(i).getDependencies().iterator();
                            while (true) {
                                if (it.hasNext()) {
                                    Iterator<OptionCondition> it2 = it.next().iterator();
                                    while (true) {
                                        if (it2.hasNext()) {
                                            OptionCondition fieldOpt = it2.next();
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
                            if (!addKey) {
                                this.groups.get(i).setVisible(false);
                                this.checkStates.remove(Integer.valueOf(i));
                            }
                        }
                    }
                }
            } else {
                // Inserted linked groups follow groupPosition in order. For groupPosition 3 with
                // three groups the inserts are at 4, 5 and 6. Removals use groupPosition + 1 for
                // the first group and groupPosition + 2 for every later one.
                int i2 = groupPosition + 1;
                boolean isFirst = true;
                for (int j2 = 0; j2 < linkGroups.size(); j2++) {
                    if (isFirst) {
                        index = i2;
                        isFirst = false;
                    } else {
                        index = selected ? i2 + j2 : i2 + 1;
                    }
                    if (selected) {
                        // When index equals the list size, add(index) appends at the end. For
                        // example, with size 4 and index 4 the group goes last. A larger index
                        // would throw, so such a group is appended instead.
                        if (this.groups.size() >= index) {
                            this.groups.add(index, linkGroups.get(j2));
                        } else {
                            this.groups.add(linkGroups.get(j2));
                        }
                        // A dependent with a null or empty item list gets a zero-length array, so
                        // it still has a key in checkStates.
                        boolean[] checkStates3 = new boolean[((linkGroups.get(j2).getItems() == null || linkGroups.get(j2).getItems().isEmpty()) ? 0 : linkGroups.get(j2).getItems().size())];
                        Arrays.fill(checkStates3, false);
                        // Later arrays are shifted up by one key before the put, so the new
                        // group's all-false array lands at index and the moved entries are not
                        // overwritten.
                        shiftKeysUp(index);
                        this.checkStates.put(Integer.valueOf(index), checkStates3);
                    } else {
                        // On removal, the array at index is dropped first and later arrays move
                        // down one key. The group itself is removed by equals, not by index.
                        this.checkStates.remove(Integer.valueOf(index));
                        shiftKeysDown(index);
                        this.groups.remove(linkGroups.get(j2));
                    }
                }
            }
            // Redraws only when some group depended on the value, since an empty dependent list
            // returns without any change.
            notifyDataSetChanged();
        }
    }

    // The pieces name the group and child lookups in their own ways.
    ProductOption getHeader(int groupPosition) {
        return getGroup(groupPosition);
    }

    ProductOption getOption(int groupPosition) {
        return getGroup(groupPosition);
    }

    ProductOption getModifier(int groupPosition) {
        return getGroup(groupPosition);
    }

    ProductOption getGroupSettings(int groupPosition) {
        return getGroup(groupPosition);
    }

    OptionChoice getProduct(int groupPosition, int childPosition) {
        return getChild(groupPosition, childPosition);
    }

    OptionChoice getOption(int groupPosition, int childPosition) {
        return getChild(groupPosition, childPosition);
    }

    OptionChoice getOptionItem(int groupPosition, int childPosition) {
        return getChild(groupPosition, childPosition);
    }

    // Helpers the pieces call under their own names.
    void updateChild(int groupPosition, int childPosition, boolean isChecked, boolean toggle) {
        updateSelection(groupPosition, childPosition, isChecked, toggle);
    }

    void clearChild(int groupPosition, int childPosition) {
        uncheckOther(groupPosition, childPosition);
    }

    List<ProductOption> getChildOptions(int groupPosition, int childPosition) {
        return updateOptions(groupPosition, childPosition);
    }

    /**
     * Named alias for syncSelections. getGroupView calls it once, on the first summary bind.
     */
    void loadItems() {
        syncSelections();
    }

    void setCheckState(View view, CheckBox checkBox, int groupPosition, int childPosition, boolean isRadioOrMulti) {
        handleChildClick(view, checkBox, groupPosition, childPosition, isRadioOrMulti);
    }

    /**
     * Overload resolution picks the target. A String second argument routes here to
     * applyOptionChange, while the int, int, boolean, boolean form updates the group's check
     * states and pricing.
     */
    void updateSelection(int groupPosition, String value, boolean selected, String fieldName) {
        applyOptionChange(groupPosition, value, selected, fieldName);
    }

    // Clears the picks of an option's choices before its placements set them again.
    void resetOption(ProductOption option) {
        for (OptionChoice product : option.getProducts()) {
            product.setSelected(false);
        }
    }

    // After a pick in a single-choice group, the rows of choices no longer picked are cleared.
    static void updateOptions(OptionsAdapter adapter, int groupPosition, List<OptionChoice> products, ProductOption option) {
        // A group with no state array is left untouched. The loop stops at the shorter of the
        // product list and the array, so a length mismatch cannot throw.
        boolean[] checked = adapter.checkStates.get(groupPosition);
        if (checked == null) {
            return;
        }
        for (int i = 0; i < products.size() && i < checked.length; i++) {
            // Only entries for products that are no longer checked are cleared. Nothing is set to
            // true here.
            if (!products.get(i).isChecked()) {
                checked[i] = false;
            }
        }
    }

    static String getFirstValue(OptionsAdapter adapter) {
        // Gives the anonymous listeners the first placement label, read at the moment of the tap
        // rather than captured at bind time.
        return adapter.firstValue;
    }

    static boolean isSavingSelection(OptionsAdapter adapter) {
        // When this returns false, the row tap skips writing the checked state back to the product
        // and to checkedMap, and skips refreshing the sub-option container.
        return adapter.keepSelected;
    }

    /**
     * The unchecked cast to T lets any Throwable, checked ones included, escape without a throws
     * clause. The RuntimeException return type lets callers write "throw rethrow(x)", so the
     * compiler treats the branch as ending.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    // ---- from OptionsAdapter.2.java ----

    List<String> names = new ArrayList<>();
    private int marginHorizontal;
    private int marginVertical;
    /**
     * Set on the first summary bind so that loadItems runs once for the adapter's lifetime, not on
     * every header redraw.
     */
    private boolean loaded;
    /**
     * The summary last recorded for the header named "Size". joinNames keeps choices whose
     * parentId is empty or matches it, ignoring case. Headers with a sizes list are shown only
     * when it appears in that list.
     */
    String lastValue;


    @Override
    public View getGroupView(final int groupPosition, final boolean isExpanded, View view,
                             final ViewGroup parent) {
        // Everything thrown inside, including exceptions unwrapped from the reflective calls, is
        // passed to rethrow at the end.
        try {
            ProductOption header = getHeader(groupPosition);

            Log.d(TAG, " name: " + header.getName() + " , size: " + header.getSubOptions());
            // A recycled header view is reused as it is. Every visibility, text and icon set below
            // therefore has to be set on each bind, or values from another group would remain.
            if (view == null) {
                LayoutInflater inflater =
                        LayoutInflater.from(parent.getContext());
                view = inflater
                        .inflate(R.layout.option_group_header, parent, false);

            }
            View divider = view.findViewById(R.id.divider);
            TextView title = view.findViewById(R.id.option_summary);
            TextView moduleName = view.findViewById(R.id.option_name);
            ImageView imageView = view.findViewById(R.id.indicator);
            RelativeLayout optionContainer = view.findViewById(R.id.option_container);
            // The cast assumes option_container sits inside a RelativeLayout in
            // option_group_header. Any other parent type throws ClassCastException.
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) optionContainer.getLayoutParams();
            layoutParams.setMargins(marginHorizontal, marginVertical, marginHorizontal, marginVertical);
            optionContainer.setLayoutParams(layoutParams);

            // The styling helpers live in classes that are resolved at runtime and called reflectively
            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
            Object styleValue = ((Class) ClassResolver.resolve(View.combineMeasuredStates(0, 0) + 58,
                    3 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1),
                    (char) (4049 - TextUtils.indexOf("", "", 0, 0)))).getField("read").get(null);
            try {
                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                ((Class) ClassResolver.resolve(TextUtils.indexOf("", "", 0, 0) + 58,
                        3 - TextUtils.indexOf("", '0'),
                        (char) ((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 4048)))
                        .getMethod("RemoteActionCompatParcelizer", Context.class, String.class, View[].class)
                        .invoke(null, context, styleValue, new View[]{moduleName});
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // The name colour comes from R.color.option_name_text and is reset on every bind.
            moduleName.setTextColor(context.getResources().getColor(R.color.option_name_text));
            moduleName.setText(header.getName());
            // The header name and the R.string.header_text_style text are passed with the name
            // view to a static method looked up by name on a class resolved at run time, with true
            // as the last argument.
            String headerName = header.getName();
            String headerStyle = context.getResources().getString(R.string.header_text_style);
            try {
                float length = PointF.length(0.0F, 0.0F);
                ((Class) ClassResolver.resolve(62 - Gravity.getAbsoluteGravity(0, 0),
                        (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 4,
                        (char) (44106 - AndroidCharacter.getMirror('0'))))
                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class, String.class,
                                String.class, boolean.class)
                        .invoke(null, moduleName, headerName, headerStyle, true);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) moduleName.getLayoutParams();
            // Each side is multiplied by zero, so the name view ends up with no margins whatever
            // the margin fields hold.
            params.setMargins(marginHorizontal * 0, marginVertical * 0, marginHorizontal * 0, marginVertical * 0);
            moduleName.setLayoutParams(params);
            RelativeLayout.LayoutParams params1 = (RelativeLayout.LayoutParams) title.getLayoutParams();
            params1.setMargins(0, marginVertical / 2, 0, marginVertical / 2);
            title.setLayoutParams(params1);
            // The indicator is fixed at 60 by 60 pixels with an 8 pixel top margin, instead of
            // being scaled from the screen size like the other dimensions.
            RelativeLayout.LayoutParams params2 = (RelativeLayout.LayoutParams) imageView.getLayoutParams();
            params2.setMargins(marginHorizontal * 0, 8, marginHorizontal * 0, marginVertical * 0);
            params2.width = 60;
            params2.height = 60;
            imageView.setLayoutParams(params2);

            // The summary, the visibility rules and the first-bind load all depend on
            // R.bool.show_option_summary. With it off, the header returns after the shared
            // styling.
            if (context.getResources().getBoolean(R.bool.show_option_summary)) {
                // With no groups there is nothing to summarise, so the view returns after the
                // shared styling only.
                if (groups.isEmpty()) {
                    return view;
                }
                // Builds the comma-separated names of this group's picks into the shared names
                // buffer.
                String groupList = joinNames(groups, groupPosition);
                boolean visibilityFlag = true;

                // An empty summary hides the summary line and divider. The collapsed branch below
                // shows both again, so this hiding lasts only while the group is expanded.
                if (groupList.length() == 0) {
                    title.setVisibility(View.GONE);
                    divider.setVisibility(View.GONE);
                }

                // This runs on the first bind only.
                if (!loaded) {
                    loaded = true;
                    loadItems();
                }

                // An expanded header passes the prompt text to the resolved method with true as
                // the last argument, hides the summary, clears the header's selection and shows
                // the expanded icon.
                if (isExpanded) {
                    String text = context.getResources().getString(R.string.select_prefix) + " " + header.getName() + " " + context.getResources().getString(R.string.select_suffix_required);
                    try {
                        ((Class) ClassResolver.resolve((ViewConfiguration.getMaximumFlingVelocity() >> 16) + 62,
                                4 - (ViewConfiguration.getScrollDefaultDelay() >> 16),
                                (char) ((ViewConfiguration.getScrollDefaultDelay() >> 16) + 44058)))
                                .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class, String.class,
                                        String.class, boolean.class)
                                .invoke(null, moduleName, text, "", true);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    title.setVisibility(View.GONE);
                    divider.setVisibility(View.GONE);
                    // The header's selection is reset to null on every expanded bind, not only
                    // when the group first expands.
                    header.setSelection(null);
                    imageView.setImageResource(R.drawable.ic_expanded);

                } else {
                    title.setVisibility(View.VISIBLE);
                    divider.setVisibility(View.VISIBLE);
                    imageView.setImageResource(R.drawable.ic_collapsed);
                    // An empty summary falls back to the header's default value, so a group with a
                    // default still shows text while collapsed.
                    if (TextUtils.isEmpty(groupList)) {

                        groupList = header.getDefaultValue();
                    }
                    title.setText(groupList);
                    // When no summary and no default exist, the name view gets a prompt built from
                    // the header name, worded with the required or optional suffix according to
                    // isRequired.
                    if (TextUtils.isEmpty(title.getText().toString())) {

                        if (header.isRequired()) {

                            String text = context.getResources().getString(R.string.select_prefix) + " " + header.getName() + " " + context.getResources().getString(R.string.select_suffix_required);
                            try {
                                long uptimeMillis = SystemClock.uptimeMillis();
                                ((Class) ClassResolver.resolve(62 - Drawable.resolveOpacity(0, 0),
                                        ExpandableListView.getPackedPositionType(0L) + 4,
                                        (char) (44059 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1))))
                                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class,
                                                String.class, String.class, boolean.class)
                                        .invoke(null, moduleName, text, "", false);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }

                        } else {
                            String text = context.getResources().getString(R.string.select_prefix) + " " + header.getName() + " " + context.getResources().getString(R.string.select_suffix_optional);
                            try {
                                ((Class) ClassResolver.resolve(62 - TextUtils.getOffsetAfter("", 0),
                                        4 - View.MeasureSpec.getSize(0),
                                        (char) (Color.rgb(0, 0, 0) + 16821274)))
                                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class,
                                                String.class, String.class, boolean.class)
                                        .invoke(null, moduleName, text, "", false);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                        }
                    } else {
                        if (!(title.getText().toString() == null)) {
                            if (title.getText().toString().length() > 0) {
                                // The text joins name, " ," and the selected label, then the
                                // summary. For example, "Size" with summary "Large" gives "Size
                                // ,", the selected_label text, a space and "Large".
                                String text = header.getName() + " ," + context.getResources().getString(R.string.selected_label) + " " + groupList;
                                try {
                                    ((Class) ClassResolver.resolve(62 - View.getDefaultSize(0, 0),
                                            4 - View.combineMeasuredStates(0, 0),
                                            (char) ((ViewConfiguration.getMaximumFlingVelocity() >> 16) + 44058)))
                                            .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class,
                                                    String.class, String.class, boolean.class)
                                            .invoke(null, moduleName, text, "", false);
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
                }
                // Only a header named exactly "Size" updates lastValue. An empty lastValue takes
                // the current summary. Otherwise lastValue is reset to the default only when the
                // summary is empty, so "Small" stays "Small" when the summary later reads "Large".
                if (header.getName().equals("Size")) {
                    // If no value has been set yet
                    if (TextUtils.isEmpty(lastValue)) {
                        lastValue = groupList;
                    }

                    // If nothing is selected, fall back to the header's default
                    else if (TextUtils.isEmpty(groupList)) {
                        lastValue = header.getDefaultValue();
                    }

                }
                // A collapsed header with a known lastValue is checked against its sizes list,
                // ignoring case. For example, lastValue "large" matches "Large". A null or empty
                // sizes list counts as a match.
                if (!isExpanded && !TextUtils.isEmpty(lastValue)) {
                    boolean found = false;
                    if (header.getSizes() != null && header.getSizes().size() > 0) {
                        for (int i = 0; i < header.getSizes().size(); i++) {
                            if (lastValue.equalsIgnoreCase(header.getSizes().get(i))) {
                                found = true;
                                optionContainer.setVisibility(View.VISIBLE);
                                break;
                            } else {
                                optionContainer.setVisibility(View.GONE);
                            }
                        }
                        // Records whether lastValue matched one of the sizes. The visibility set
                        // in this block is replaced below, and only this flag carries over.
                        visibilityFlag = found;
                    } else {
                        found = true;
                        optionContainer.setVisibility(View.VISIBLE);
                    }
                }

                // Every branch above is overridden here: the container starts hidden, and only the
                // checks below can show it again. Of the size check, only
                // visibilityFlag carries over.
                optionContainer.setVisibility(View.GONE);
                /******* If header has sub-options but no options selected by user, then hide the header *****/
                if (header.hasSubOptions() && visibilityFlag) {

                    // For a header that has sub options, each condition is tested as field ":"
                    // value against selectedKeys.
                    if (header.getSubOptions() != null && !header.getSubOptions().isEmpty()) {
                        boolean found = false;
                        for (List<OptionCondition> options : header.getSubOptions()) {
                            for (OptionCondition option : options) {
                                // Selected keys have the form "field:value", for example "Size:Large".
                                // The break leaves only the inner loop, but found stays true.
                                if (selectedKeys.contains(option.getFieldName() + ":" + option.getValue())) {
                                    found = true;
                                    optionContainer.setVisibility(View.VISIBLE);
                                    break;
                                }
                            }
                        }
                        // When no condition was picked, the group is marked invisible in its model
                        // but stays in groups, so it can be shown again later.
                        if (!found) {
                            groups.get(groupPosition).setVisible(false);
                        }
                    } else {

                        // This point is reached only with visibilityFlag true, so the container is
                        // shown.
                        if (visibilityFlag) {
                            optionContainer.setVisibility(View.VISIBLE);
                        } else {
                            optionContainer.setVisibility(View.GONE);
                        }
                    }
                } else {
                    // A header without sub options is shown or hidden by the sizes check alone,
                    // and shown when lastValue was empty or the header was expanded.
                    optionContainer.setVisibility(visibilityFlag ? View.VISIBLE : View.GONE);

                }
                // Clearing the shared buffer keeps this header's names out of the next header's
                // summary.
                names.clear();
            }
            return view;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Builds the comma-separated summary for one group according to its type, compared ignoring
     * case. "pizzaCustomisation" lists choices with a non-empty selected value. "quantityEnabled"
     * lists named choices whose quantity is above zero. Any other type lists choices whose
     * selected string is "true" and whose parentId is empty or equals lastValue. For example,
     * picks "Ham" and "Olives" give "Ham, Olives".
     */
    private String joinNames(List<ProductOption> subList, int groupPosition) {
        String namesList = "";
        // An empty list gives an empty summary. Otherwise groupPosition must be a valid index into
        // it.
        if (subList.size() > 0) {
            if (subList.get(groupPosition).getType().equalsIgnoreCase("pizzaCustomisation")) {
                for (int i = 0; i < subList.get(groupPosition).getOptions().size(); i++) {
                    // getSelectedValue must not be null. An empty value means the choice has no
                    // placement.
                    if (!subList.get(groupPosition).getOptions().get(i).getSelectedValue().equalsIgnoreCase("")) {
                        names.add(subList.get(groupPosition).getOptions().get(i).getName());
                    }
                }
                // The join covers the whole shared names buffer, so names added earlier through
                // addName are included too.
                namesList = TextUtils.join(", ", names);
            } else if (subList.get(groupPosition).getType().equalsIgnoreCase("quantityEnabled")) {
                for (int i = 0; i < subList.get(groupPosition).getOptions().size(); i++) {
                    if (subList.get(groupPosition).getOptions().get(i).getName() != null
                            && !subList.get(groupPosition).getOptions().get(i).getName().equalsIgnoreCase("") &&
                            subList.get(groupPosition).getOptions().get(i).getQuantity() > 0) {
                        names.add(subList.get(groupPosition).getOptions().get(i).getName());
                    }
                }
                namesList = TextUtils.join(", ", names);

            } else {
                // This branch reads groups rather than subList. The only caller passes groups, so
                // both refer to the same list.
                for (int i = 0; i < groups.get(groupPosition).getOptions().size(); i++) {

                    if (groups.get(groupPosition).getOptions().get(i).getSelected().equalsIgnoreCase("true")) {
                        String parentId = groups.get(groupPosition).getOptions().get(i).getParentId();
                        // A choice with a parent is kept only when the parent matches the Size
                        // summary. For example, with lastValue "Large", parentId "large" is kept
                        // and "Small" is dropped.
                        if (TextUtils.isEmpty(parentId) || parentId.equalsIgnoreCase(lastValue)) {
                            names.add(groups.get(groupPosition).getOptions().get(i).getName());
                        }
                    }
                }
                namesList = TextUtils.join(", ", names);

            }

        }


        return namesList;

    }

    // ---- from OptionsAdapter.3.java ----
    /**
     * Expandable list adapter whose groups are ProductOption entries and whose children are OptionChoice
     * entries. A child row has one of three layouts: a hidden row for dependent products, a half/whole
     * placement card for "pizzaCustomisation" options, or a standard option card with either a
     * quantity stepper or a check box. Every price change goes through currentValue and is broadcast
     * as a "custom-message" intent.
     */

    private int minPadding;
    /**
     * Reassigned on every standard-row bind, so it points at the detail text of the last row
     * bound. The arrow listeners use their own row's view, captured as rowDetail.
     */
    private TextView detailView;
    List<String> groupKeys = new ArrayList<>();
    int selectedGroup;
    int selectedChild;
    /**
     * A copy of leftLabel made at each placement-card bind. The first image's tap reads it through
     * getFirstValue when the tap happens, so it holds the label from the most recent such bind.
     */
    private String firstValue;
    /**
     * A copy of rightLabel made at each placement-card bind. The third image's tap reads this
     * field when the tap happens.
     */
    private String multiValue;
    private boolean enabledFlag;
    /**
     * Child rows that have a parentValue are shown only when it equals this value, ignoring case.
     * A tap on a row in the "Size" group sets it to "".
     */
    String selectedValue;
    private boolean showDetails;
    private int extraPadding;
    /**
     * Set in the constructor to the scaled item padding. It sizes the stepper images, and the
     * detail arrows at half size.
     */
    private int imageWidth;
    private int imageHeight;
    private int marginTop;
    private int marginSide;
    private int horizontalMargin;
    private int verticalMargin;
    private int boxWidth;
    private int topMargin;
    private int boxHeight;
    /**
     * Gates the range line on both card kinds. When false, the range text is always hidden.
     */
    private boolean showRange;
    /**
     * Read through isSavingSelection. It decides whether a row tap writes the checked state back
     * to the product and to checkedMap.
     */
    private boolean keepSelected;
    /**
     * Sent as the "optionCreditValue" extra only on the writeOnly path. The readOnly path
     * never includes it.
     */
    double optionCredit;
    /**
     * The running price total. It starts at 0 and each priced tap replaces it with what a static
     * (double, double) method on a resolved class returns, called with the total and an amount.
     * Each new value is broadcast as the "value" extra.
     */
    double currentValue;
    public interface UpdateListener {
        void onUpdate();
    }

    @Override
    public View getChildView(int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        try {
            // The option and the product are looked up once for the bind. The listeners look the
            // product up again by position when a tap happens.
            final ProductOption option = getOption(groupPosition);
            final OptionChoice product = getProduct(groupPosition, childPosition);
            // Stays false for the whole bind. It is passed as the boolean argument of the row's
            // text calls.
            boolean willExpand = false;
            final View currentView;
            // A recycled row keeps the visibility, sizes and listeners of the row it showed
            // before. Each branch below therefore sets all of them again.
            if (convertView == null) {
                LayoutInflater inflater = LayoutInflater.from(parent.getContext());
                currentView = inflater.inflate(R.layout.item_option_child, parent, false);
            } else {
                currentView = convertView;
            }
            CardView optionView = currentView.findViewById(R.id.option_card);
            CardView productView = currentView.findViewById(R.id.product_card);
            CardView productContainer = currentView.findViewById(R.id.product_container);
            RelativeLayout pizzaCardView = currentView.findViewById(R.id.pizza_card);
            LinearLayout pizzaMainLayout = currentView.findViewById(R.id.pizza_main_layout);
            final View divider = currentView.findViewById(R.id.divider);
            final View divider1 = currentView.findViewById(R.id.pizza_divider);
            LinearLayout quantityLayout = currentView.findViewById(R.id.quantity_layout);

            // A product without parentValue is always shown. A product with one is shown only when
            // it matches selectedValue, ignoring case, so "Large" shows for "large" and hides for
            // null. A hidden row returns early with no listeners attached.
            if (TextUtils.isEmpty(product.getParentValue())) {
                optionView.setVisibility(View.VISIBLE);
                divider.setVisibility(View.VISIBLE);
            } else {
                if (!TextUtils.isEmpty(product.getParentValue()) && product.getParentValue().equalsIgnoreCase(selectedValue)) {
                    optionView.setVisibility(View.VISIBLE);
                    divider.setVisibility(View.VISIBLE);
                } else {
                    optionView.setVisibility(View.GONE);
                    divider.setVisibility(View.GONE);
                    pizzaCardView.setVisibility(View.GONE);
                    divider1.setVisibility(View.GONE);
                    return currentView;
                }
            }

            // A placement card replaces the standard card for options of type
            // "pizzaCustomisation", compared ignoring case.
            if (option.getType().equalsIgnoreCase("pizzaCustomisation")) {
                optionView.setVisibility(View.GONE);
                pizzaCardView.setVisibility(View.VISIBLE);
                divider.setVisibility(View.GONE);
                divider1.setVisibility(View.VISIBLE);

                TextView txtPizzaTitle = currentView.findViewById(R.id.txt_pizza_title);
                TextView txtPizzaPrice = currentView.findViewById(R.id.txt_pizza_price);
                TextView txtPizzaRange = currentView.findViewById(R.id.txt_pizza_range);
                TextView txtPizzaHeader = currentView.findViewById(R.id.txt_pizza_header);
                final TextView txtPizzaDelivery = currentView.findViewById(R.id.txt_pizza_delivery);
                final TextView txtPizzaWhole = currentView.findViewById(R.id.txt_pizza_whole);
                ImageView imgOne = currentView.findViewById(R.id.img_pizza_one);
                ImageView imgTwo = currentView.findViewById(R.id.img_pizza_two);
                ImageView imgThree = currentView.findViewById(R.id.img_pizza_three);

                LinearLayout pizzaQty = currentView.findViewById(R.id.pizza_qty);

                // These casts assume the parents defined in item_option_child: pizzaCardView
                // inside a CardView, txtPizzaWhole and imgTwo inside LinearLayouts, pizzaQty
                // inside a RelativeLayout. Changing the parent type in the layout makes these
                // lines throw ClassCastException.
                CardView.LayoutParams params = (CardView.LayoutParams) pizzaCardView.getLayoutParams();
                params.setMargins(horizontalMargin, verticalMargin, horizontalMargin, verticalMargin);
                pizzaCardView.setLayoutParams(params);

                LinearLayout.LayoutParams pizzaDeliveryLayout = (LinearLayout.LayoutParams) txtPizzaWhole.getLayoutParams();
                pizzaDeliveryLayout.setMargins(0, 0, horizontalMargin, 0);
                txtPizzaWhole.setLayoutParams(pizzaDeliveryLayout);
                txtPizzaWhole.setPadding(horizontalMargin * 2, verticalMargin / 2, horizontalMargin * 2, verticalMargin / 2);
                txtPizzaDelivery.setPadding(horizontalMargin * 2, verticalMargin / 2, horizontalMargin * 2, verticalMargin / 2);

                LinearLayout.LayoutParams midPizzaLayout = (LinearLayout.LayoutParams) imgTwo.getLayoutParams();
                midPizzaLayout.setMargins(horizontalMargin, 0, horizontalMargin, 0);
                imgTwo.setLayoutParams(midPizzaLayout);

                RelativeLayout.LayoutParams quantityLeft = (RelativeLayout.LayoutParams) pizzaQty.getLayoutParams();
                quantityLeft.setMargins(0, verticalMargin, 0, 0);
                pizzaQty.setLayoutParams(quantityLeft);

                CardView.LayoutParams quantityRight = (CardView.LayoutParams) divider1.getLayoutParams();

                quantityRight.setMargins(horizontalMargin, topMargin, horizontalMargin, 0);
                divider1.setLayoutParams(quantityRight);

                // Applies the font to the text views through a class that is resolved at runtime
                java.lang.Object fontName = ((java.lang.Class) DynamicClasses.load(View.getDefaultSize(0, 0) + 58,
                        4 - Color.red(0), (char) (4049 - (android.os.Process.getThreadPriority(0) + 20 >> 6))))
                        .getField("MediaBrowserCompat$CustomActionResultReceiver").get(null);
                View[] views = {txtPizzaTitle, txtPizzaPrice, txtPizzaHeader, txtPizzaRange};
                try {
                    java.lang.Object[] args = new java.lang.Object[3];
                    args[2] = views;
                    args[1] = fontName;
                    args[0] = context;
                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    ((java.lang.Class) DynamicClasses.load(58
                            - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1),
                            (ViewConfiguration.getLongPressTimeout() >> 16) + 4,
                            (char) (4049 - (ViewConfiguration.getPressedStateDuration() >> 16))))
                            .getMethod("RemoteActionCompatParcelizer", Context.class, String.class, View[].class)
                            .invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                txtPizzaTitle.setText(product.getName());
                // A zero price hides the price line. Any other price shows "+$ ", the text
                // returned by the resolved method "write" for that price, and two trailing spaces.
                if (product.getPrice() != 0.0) {
                    txtPizzaPrice.setVisibility(View.VISIBLE);
                    StringBuilder builder = new StringBuilder().append("+$ ");
                    double price = product.getPrice();
                    String formatted;
                    try {
                        java.lang.Object[] args = {price};
                        formatted = (String) ((java.lang.Class) DynamicClasses.load(58 - (android.os.Process.myPid() >> 22),
                                (ViewConfiguration.getScrollDefaultDelay() >> 16) + 4,
                                (char) (4049 - View.MeasureSpec.getMode(0)))).getMethod("write", double.class)
                                .invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    txtPizzaPrice.setText(builder.append(formatted).append("  ").toString());
                } else {
                    txtPizzaPrice.setVisibility(View.GONE);
                }

                // The range shows when showRange is on and at least one bound is present. With min
                // "1", symbol "-" and max "5", "1-5" is formatted into range_text. A single bound
                // is formatted alone. If the format conversion does not fit a string argument, the
                // unformatted resource text is used.
                if (showRange && (!TextUtils.isEmpty(product.getMinValue()) || !TextUtils.isEmpty(product.getMaxValue()))) {
                    txtPizzaRange.setVisibility(View.VISIBLE);
                    String minText = product.getMinValue();
                    String maxText = product.getMaxValue();
                    String symbol = product.getSymbol();
                    String value = minText + symbol + maxText;

                    if (minText != null && minText.length() > 0 && maxText != null && maxText.length() > 0) {
                        try {
                            value = context.getResources().getString(R.string.range_text, value);
                        } catch (IllegalFormatConversionException ace) {
                            value = context.getResources().getString(R.string.range_text);
                        }
                    } else if (minText != null && minText.length() > 0) {
                        try {
                            value = context.getResources().getString(R.string.range_text, minText);
                        } catch (IllegalFormatConversionException ace) {
                            value = context.getResources().getString(R.string.range_text);
                        }
                    } else if (maxText != null && maxText.length() > 0) {
                        try {
                            value = context.getResources().getString(R.string.range_text, maxText);
                        } catch (IllegalFormatConversionException ace) {
                            value = context.getResources().getString(R.string.range_text);
                        }
                    } else {
                        value = "";
                    }

                    txtPizzaRange.setText(value);
                } else {
                    txtPizzaRange.setVisibility(View.GONE);
                }

                // Non-checkable option types show the header text on the card, and checkable types
                // hide it.
                if (product.getOptionType().isCheckable()) {
                    txtPizzaHeader.setVisibility(View.GONE);
                } else {
                    txtPizzaHeader.setVisibility(View.VISIBLE);
                }
                // The selected flag is cleared and then set again from the placement below, so
                // after every bind it matches the current placement.
                getProduct(groupPosition, childPosition).setSelected(false);
                // applyLabels runs before the copies, so firstValue and multiValue carry this
                // option's own labels and not those of the previous bind.
                applyLabels(option);
                firstValue = leftLabel;
                multiValue = rightLabel;
                // Placement is compared with the labels ignoring case. With default labels,
                // placement "Left" selects the first half image. A null placement throws
                // NullPointerException here.
                if (getProduct(groupPosition, childPosition).getPlacement().equalsIgnoreCase(firstValue)) {
                    imgOne.setBackgroundResource(R.drawable.ic_half_first_selected);
                    imgTwo.setBackgroundResource(R.drawable.ic_whole);
                    imgThree.setBackgroundResource(R.drawable.ic_half_second);
                    getProduct(groupPosition, childPosition).setSelected(true);
                    if (option.isQuantityEnabled()) {
                        pizzaQty.setVisibility(View.VISIBLE);
                    }
                } else if (getProduct(groupPosition, childPosition).getPlacement().equalsIgnoreCase("whole")) {
                    imgOne.setBackgroundResource(R.drawable.ic_half_first);
                    imgTwo.setBackgroundResource(R.drawable.ic_whole_selected);
                    imgThree.setBackgroundResource(R.drawable.ic_half_second);
                    getProduct(groupPosition, childPosition).setSelected(true);
                    if (option.isQuantityEnabled()) {
                        pizzaQty.setVisibility(View.VISIBLE);
                    }
                } else if (getProduct(groupPosition, childPosition).getPlacement().equalsIgnoreCase(multiValue)) {
                    imgOne.setBackgroundResource(R.drawable.ic_half_first);
                    imgTwo.setBackgroundResource(R.drawable.ic_whole);
                    imgThree.setBackgroundResource(R.drawable.ic_half_second_selected);
                    getProduct(groupPosition, childPosition).setSelected(true);
                    if (option.isQuantityEnabled()) {
                        pizzaQty.setVisibility(View.VISIBLE);
                    }
                } else {
                    imgOne.setBackgroundResource(R.drawable.ic_half_first);
                    imgTwo.setBackgroundResource(R.drawable.ic_whole);
                    imgThree.setBackgroundResource(R.drawable.ic_half_second);
                    getProduct(groupPosition, childPosition).setSelected(false);
                    getProduct(groupPosition, childPosition).setDoubleState("doubleUnChecked");
                    pizzaQty.setVisibility(View.GONE);
                }

                // Both branches apply the same colours and backgrounds. Only which toggle is
                // enabled and the stored doubleState differ, with quantityType "double" giving
                // "doubleChecked".
                if (getProduct(groupPosition, childPosition).getQuantityType().equalsIgnoreCase("double")) {
                    txtPizzaWhole.setTextColor(context.getResources().getColor(R.color.toggle_text_start));
                    txtPizzaWhole.setBackgroundResource(R.drawable.bg_toggle_start);
                    txtPizzaDelivery.setTextColor(context.getResources().getColor(R.color.toggle_text_end));
                    txtPizzaDelivery.setBackgroundResource(R.drawable.bg_toggle_end);
                    txtPizzaWhole.setEnabled(true);
                    txtPizzaDelivery.setEnabled(false);
                    getProduct(groupPosition, childPosition).setDoubleState("doubleChecked");
                } else {
                    txtPizzaWhole.setTextColor(context.getResources().getColor(R.color.toggle_text_start));
                    txtPizzaWhole.setBackgroundResource(R.drawable.bg_toggle_start);
                    txtPizzaDelivery.setTextColor(context.getResources().getColor(R.color.toggle_text_end));
                    txtPizzaDelivery.setBackgroundResource(R.drawable.bg_toggle_end);
                    txtPizzaWhole.setEnabled(false);
                    txtPizzaDelivery.setEnabled(true);
                    getProduct(groupPosition, childPosition).setDoubleState("doubleUnChecked");
                }

                // Tapping the first half when it is already chosen clears the placement, resets
                // quantityType to "normal" and the checked value to "false", then sends the price
                // through the resolved method, twice the price when doubleState is
                // "doubleChecked". Tapping it when it is not chosen moves the placement there and
                // sends the price once, only for products that are not counted.
                imgOne.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        try {
                            if (getProduct(groupPosition, childPosition).getPlacement().equalsIgnoreCase(getFirstValue(OptionsAdapter.this))) {
                                getProduct(groupPosition, childPosition).setPlacement("");
                                getProduct(groupPosition, childPosition).setQuantityType("normal");
                                getProduct(groupPosition, childPosition).setCheckedValue("false");
                                if (readOnly) {
                                    if (getProduct(groupPosition, childPosition).getDoubleState() != null && getProduct(groupPosition, childPosition).getDoubleState().equalsIgnoreCase("doubleChecked")) {
                                        double price = getProduct(groupPosition, childPosition).getPrice();
                                        double total = currentValue;
                                        double result;
                                        try {
                                            java.lang.Object[] args = new java.lang.Object[2];
                                            // A doubled topping passes the price added to itself.
                                            // For example, a price of 1.5 passes 3.0.
                                            args[1] = price + price;
                                            args[0] = total;
                                            result = (java.lang.Double) ((java.lang.Class) DynamicClasses.load(58
                                                    - (ViewConfiguration.getEdgeSlop() >> 16),
                                                    4 - TextUtils.indexOf("", "", 0, 0),
                                                    (char) (TextUtils.indexOf("", '0', 0, 0) + 4050)))
                                                    .getMethod("MediaBrowserCompat$CustomActionResultReceiver",
                                                    double.class, double.class).invoke(null, args);
                                        } catch (Throwable e) {
                                            Throwable cause = e.getCause();
                                            if (cause != null) {
                                                throw cause;
                                            }
                                            throw e;
                                        }
                                        // The returned total replaces currentValue before the
                                        // broadcast, so the broadcast carries the new total.
                                        currentValue = result;

                                        Intent intent = new Intent("custom-message");
                                        intent.putExtra("value", currentValue);
                                        intent.putExtra("booleanValue", "allOptionCreditBoolean");
                                        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);

                                    } else {
                                        double price = getProduct(groupPosition, childPosition).getPrice();
                                        double total = currentValue;
                                        double result;
                                        try {
                                            java.lang.Object[] args = new java.lang.Object[2];
                                            args[1] = price;
                                            args[0] = total;
                                            result = (java.lang.Double) ((java.lang.Class) DynamicClasses.load(58
                                                    - (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                                                    4 - (android.os.Process.myTid() >> 22),
                                                    (char) (View.combineMeasuredStates(0, 0) + 4049)))
                                                    .getMethod("MediaBrowserCompat$CustomActionResultReceiver",
                                                    double.class, double.class).invoke(null, args);
                                        } catch (Throwable e) {
                                            Throwable cause = e.getCause();
                                            if (cause != null) {
                                                throw cause;
                                            }
                                            throw e;
                                        }
                                        currentValue = result;
                                        Intent intent = new Intent("custom-message");
                                        intent.putExtra("value", currentValue);
                                        intent.putExtra("booleanValue", "allOptionCreditBoolean");
                                        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);

                                    }
                                } else if (writeOnly) {
                                    if (getProduct(groupPosition, childPosition).getDoubleState() != null && getProduct(groupPosition, childPosition).getDoubleState().equalsIgnoreCase("doubleChecked")) {
                                        double price = getProduct(groupPosition, childPosition).getPrice();
                                        double total = currentValue;
                                        double result;
                                        try {
                                            java.lang.Object[] args = new java.lang.Object[2];
                                            args[1] = price + price;
                                            args[0] = total;
                                            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                            result = (java.lang.Double) ((java.lang.Class) DynamicClasses.load((packedPositionForChild
                                                    < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 59,
                                                    TextUtils.indexOf("", '0', 0, 0) + 5,
                                                    (char) (TextUtils.indexOf("", '0') + 4050)))
                                                    .getMethod("write", double.class, double.class).invoke(null, args);
                                        } catch (Throwable e) {
                                            Throwable cause = e.getCause();
                                            if (cause != null) {
                                                throw cause;
                                            }
                                            throw e;
                                        }
                                        currentValue = result;
                                        Intent intent = new Intent("custom-message");
                                        intent.putExtra("value", currentValue);
                                        intent.putExtra("optionCreditValue", optionCredit);
                                        intent.putExtra("booleanValue", "allCreditBoolean");
                                        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
                                    } else {
                                        double price = getProduct(groupPosition, childPosition).getPrice();
                                        double total = currentValue;
                                        double result;
                                        try {
                                            java.lang.Object[] args = new java.lang.Object[2];
                                            args[1] = price;
                                            args[0] = total;
                                            result = (java.lang.Double) ((java.lang.Class) DynamicClasses.load(Color.argb(0,
                                                    0, 0, 0) + 58, 4 - (ViewConfiguration.getJumpTapTimeout() >> 16),
                                                    (char) (View.MeasureSpec.makeMeasureSpec(0, 0) + 4049)))
                                                    .getMethod("write", double.class, double.class).invoke(null, args);
                                        } catch (Throwable e) {
                                            Throwable cause = e.getCause();
                                            if (cause != null) {
                                                throw cause;
                                            }
                                            throw e;
                                        }
                                        currentValue = result;
                                        Intent intent = new Intent("custom-message");
                                        intent.putExtra("value", currentValue);
                                        intent.putExtra("optionCreditValue", optionCredit);
                                        intent.putExtra("booleanValue", "allCreditBoolean");
                                        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);

                                    }
                                }
                            } else {
                                // The new placement replaces whichever half or whole was set
                                // before. Switching from whole to a half therefore skips the
                                // clearing branch and its price call.
                                getProduct(groupPosition, childPosition).setPlacement(getFirstValue(OptionsAdapter.this));
                                if (readOnly) {
                                    // Counted products keep their total when the placement moves,
                                    // so only products not yet counted pass their price here.
                                    if (!getProduct(groupPosition, childPosition).isCounted()) {
                                        double price = getProduct(groupPosition, childPosition).getPrice();
                                        double total = currentValue;
                                        double result;
                                        try {
                                            java.lang.Object[] args = new java.lang.Object[2];
                                            args[1] = price;
                                            args[0] = total;
                                            result = (java.lang.Double) ((java.lang.Class) DynamicClasses.load(TextUtils.indexOf("",
                                                    "", 0, 0) + 58, 4 - (ViewConfiguration.getFadingEdgeLength() >> 16),
                                                    (char) ((android.os.Process.getThreadPriority(0) + 20 >> 6) + 4049)))
                                                    .getMethod("IconCompatParcelizer", double.class, double.class)
                                                    .invoke(null, args);
                                        } catch (Throwable e) {
                                            Throwable cause = e.getCause();
                                            if (cause != null) {
                                                throw cause;
                                            }
                                            throw e;
                                        }
                                        currentValue = result;
                                        Intent intent = new Intent("custom-message");
                                        intent.putExtra("value", currentValue);
                                        intent.putExtra("booleanValue", "allOptionCreditBoolean");
                                        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
                                    }
                                } else if (writeOnly) {
                                    if (!getProduct(groupPosition, childPosition).isCounted()) {
                                        double price = getProduct(groupPosition, childPosition).getPrice();
                                        double total = currentValue;
                                        double result;
                                        try {
                                            java.lang.Object[] args = new java.lang.Object[2];
                                            args[1] = price;
                                            args[0] = total;
                                            result = (java.lang.Double) ((java.lang.Class) DynamicClasses.load(Color.green(0)
                                                    + 58, 4 - (ViewConfiguration.getDoubleTapTimeout() >> 16),
                                                    (char) (4049 - Gravity.getAbsoluteGravity(0, 0))))
                                                    .getMethod("RemoteActionCompatParcelizer", double.class, double.class)
                                                    .invoke(null, args);
                                        } catch (Throwable e) {
                                            Throwable cause = e.getCause();
                                            if (cause != null) {
                                                throw cause;
                                            }
                                            throw e;
                                        }
                                        currentValue = result;
                                        Intent intent = new Intent("custom-message");
                                        intent.putExtra("value", currentValue);
                                        intent.putExtra("optionCreditValue", optionCredit);
                                        intent.putExtra("booleanValue", "allCreditBoolean");
                                        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
                                    }
                                }

                            }
                            // The redraw re-runs the bind above, which recolours the three images
                            // from the new placement.
                            notifyDataSetChanged();
                        } catch (Throwable undeclared) {
                            throw rethrow(undeclared);
                        }
                    }

                    private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                        throw (T) thrown;
                    }
                });

                imgTwo.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        try {
                            // Same flow as the first half, keyed on the literal "whole" instead of
                            // a label.
                            if (getProduct(groupPosition, childPosition).getPlacement().equalsIgnoreCase("whole")) {
                                getProduct(groupPosition, childPosition).setPlacement("");
                                getProduct(groupPosition, childPosition).setQuantityType("normal");
                                getProduct(groupPosition, childPosition).setCheckedValue("false");
                                if (readOnly) {
                                    if (getProduct(groupPosition, childPosition).getDoubleState() != null && getProduct(groupPosition, childPosition).getDoubleState().equalsIgnoreCase("doubleChecked")) {
                                        double price = getProduct(groupPosition, childPosition).getPrice();
                                        double total = currentValue;
                                        double result;
                                        try {
                                            java.lang.Object[] args = new java.lang.Object[2];
                                            args[1] = price + price;
                                            args[0] = total;
                                            int classIndex = 57 - ExpandableListView.getPackedPositionChild(0L);
                                            int classGroup = View.MeasureSpec.getSize(0) + 4;
                                            double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                            result = (java.lang.Double) ((java.lang.Class) DynamicClasses.load(classIndex,
                                                    classGroup,
                                                    (char) ((convertQuartSecToDecDegrees > 0.0 ? 1
                                                    : convertQuartSecToDecDegrees == 0.0 ? 0 : -1) + 4049)))
                                                    .getMethod("MediaBrowserCompat$CustomActionResultReceiver",
                                                    double.class, double.class).invoke(null, args);
                                        } catch (Throwable e) {
                                            Throwable cause = e.getCause();
                                            if (cause != null) {
                                                throw cause;
                                            }
                                            throw e;
                                        }
                                        currentValue = result;

                                        Intent intent = new Intent("custom-message");
                                        intent.putExtra("value", currentValue);
                                        intent.putExtra("booleanValue", "allOptionCreditBoolean");
                                        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);

                                    } else {
                                        double price = getProduct(groupPosition, childPosition).getPrice();
                                        double total = currentValue;
                                        double result;
                                        try {
                                            java.lang.Object[] args = new java.lang.Object[2];
                                            args[1] = price;
                                            args[0] = total;
                                            int classIndex = (KeyEvent.getMaxKeyCode() >> 16) + 58;
                                            long currentThreadTimeMillis = android.os.SystemClock.currentThreadTimeMillis();
                                            result = (java.lang.Double) ((java.lang.Class) DynamicClasses.load(classIndex,
                                                    5 - (currentThreadTimeMillis < -1L ? -1
                                                    : currentThreadTimeMillis == -1L ? 0 : 1),
                                                    (char) ((ViewConfiguration.getEdgeSlop() >> 16) + 4049)))
                                                    .getMethod("MediaBrowserCompat$CustomActionResultReceiver",
                                                    double.class, double.class).invoke(null, args);
                                        } catch (Throwable e) {
                                            Throwable cause = e.getCause();
                                            if (cause != null) {
                                                throw cause;
                                            }
                                            throw e;
                                        }
                                        currentValue = result;
                                        Intent intent = new Intent("custom-message");
                                        intent.putExtra("value", currentValue);
                                        intent.putExtra("booleanValue", "allOptionCreditBoolean");
                                        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
                                    }
                                } else if (writeOnly) {
                                    if (getProduct(groupPosition, childPosition).getDoubleState() != null && getProduct(groupPosition, childPosition).getDoubleState().equalsIgnoreCase("doubleChecked")) {
                                        double price = getProduct(groupPosition, childPosition).getPrice();
                                        double total = currentValue;
                                        double result;
                                        try {
                                            java.lang.Object[] args = new java.lang.Object[2];
                                            args[1] = price + price;
                                            args[0] = total;
                                            result = (java.lang.Double) ((java.lang.Class) DynamicClasses.load(58
                                                    - Gravity.getAbsoluteGravity(0, 0),
                                                    Gravity.getAbsoluteGravity(0, 0) + 4,
                                                    (char) (4048 - android.os.Process.getGidForName(""))))
                                                    .getMethod("write", double.class, double.class).invoke(null, args);
                                        } catch (Throwable e) {
                                            Throwable cause = e.getCause();
                                            if (cause != null) {
                                                throw cause;
                                            }
                                            throw e;
                                        }
                                        currentValue = result;
                                        Intent intent = new Intent("custom-message");
                                        intent.putExtra("value", currentValue);
                                        intent.putExtra("optionCreditValue", optionCredit);
                                        intent.putExtra("booleanValue", "allCreditBoolean");
                                        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
                                    } else {
                                        double price = getProduct(groupPosition, childPosition).getPrice();
                                        double total = currentValue;
                                        double result;
                                        try {
                                            java.lang.Object[] args = new java.lang.Object[2];
                                            args[1] = price;
                                            args[0] = total;
                                            result = (java.lang.Double) ((java.lang.Class) DynamicClasses.load(58
                                                    - Drawable.resolveOpacity(0, 0),
                                                    4 - (ViewConfiguration.getWindowTouchSlop() >> 8),
                                                    (char) (Drawable.resolveOpacity(0, 0) + 4049)))
                                                    .getMethod("write", double.class, double.class).invoke(null, args);
                                        } catch (Throwable e) {
                                            Throwable cause = e.getCause();
                                            if (cause != null) {
                                                throw cause;
                                            }
                                            throw e;
                                        }
                                        currentValue = result;
                                        Intent intent = new Intent("custom-message");
                                        intent.putExtra("value", currentValue);
                                        intent.putExtra("optionCreditValue", optionCredit);
                                        intent.putExtra("booleanValue", "allCreditBoolean");
                                        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
                                    }
                                }
                            } else {
                                // Any other placement is replaced by "whole". The total changes
                                // only for products that are not counted.
                                getProduct(groupPosition, childPosition).setPlacement("whole");
                                if (readOnly) {
                                    if (!getProduct(groupPosition, childPosition).isCounted()) {
                                        double price = getProduct(groupPosition, childPosition).getPrice();
                                        double total = currentValue;
                                        double result;
                                        try {
                                            java.lang.Object[] args = new java.lang.Object[2];
                                            args[1] = price;
                                            args[0] = total;
                                            int classIndex = 58 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
                                            int classGroup = 4 - TextUtils.getOffsetAfter("", 0);
                                            float minVolume = AudioTrack.getMinVolume();
                                            result = (java.lang.Double) ((java.lang.Class) DynamicClasses.load(classIndex,
                                                    classGroup,
                                                    (char) ((minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 4049)))
                                                    .getMethod("IconCompatParcelizer", double.class, double.class)
                                                    .invoke(null, args);
                                        } catch (Throwable e) {
                                            Throwable cause = e.getCause();
                                            if (cause != null) {
                                                throw cause;
                                            }
                                            throw e;
                                        }
                                        currentValue = result;
                                        Intent intent = new Intent("custom-message");
                                        intent.putExtra("value", currentValue);
                                        intent.putExtra("booleanValue", "allOptionCreditBoolean");
                                        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
                                    }
                                } else if (writeOnly) {
                                    if (!getProduct(groupPosition, childPosition).isCounted()) {
                                        double price = getProduct(groupPosition, childPosition).getPrice();
                                        double total = currentValue;
                                        double result;
                                        try {
                                            java.lang.Object[] args = new java.lang.Object[2];
                                            args[1] = price;
                                            args[0] = total;
                                            result = (java.lang.Double) ((java.lang.Class) DynamicClasses.load((ViewConfiguration.getKeyRepeatDelay()
                                                    >> 16) + 58, Color.argb(0, 0, 0, 0) + 4,
                                                    (char) (4049 - KeyEvent.getDeadChar(0, 0))))
                                                    .getMethod("RemoteActionCompatParcelizer", double.class, double.class)
                                                    .invoke(null, args);
                                        } catch (Throwable e) {
                                            Throwable cause = e.getCause();
                                            if (cause != null) {
                                                throw cause;
                                            }
                                            throw e;
                                        }
                                        currentValue = result;
                                        Intent intent = new Intent("custom-message");
                                        intent.putExtra("value", currentValue);
                                        intent.putExtra("optionCreditValue", optionCredit);
                                        intent.putExtra("booleanValue", "allCreditBoolean");
                                        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
                                    }
                                }
                            }

                            notifyDataSetChanged();
                        } catch (Throwable undeclared) {
                            throw rethrow(undeclared);
                        }
                    }

                    private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                        throw (T) thrown;
                    }
                });

                imgThree.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        try {
                            // multiValue is read when the tap happens, so it holds the right label
                            // from the most recent placement-card bind.
                            if (getProduct(groupPosition, childPosition).getPlacement().equalsIgnoreCase(multiValue)) {
                                getProduct(groupPosition, childPosition).setPlacement("");
                                getProduct(groupPosition, childPosition).setQuantityType("normal");
                                getProduct(groupPosition, childPosition).setCheckedValue("false");
                                if (readOnly) {
                                    if (getProduct(groupPosition, childPosition).getDoubleState() != null && getProduct(groupPosition, childPosition).getDoubleState().equalsIgnoreCase("doubleChecked")) {
                                        double price = getProduct(groupPosition, childPosition).getPrice();
                                        double total = currentValue;
                                        double result;
                                        try {
                                            java.lang.Object[] args = new java.lang.Object[2];
                                            args[1] = price + price;
                                            args[0] = total;
                                            result = (java.lang.Double) ((java.lang.Class) DynamicClasses.load(57
                                                    - TextUtils.lastIndexOf("", '0'), 3 - TextUtils.indexOf("", '0', 0),
                                                    (char) (4048 - TextUtils.indexOf("", '0', 0))))
                                                    .getMethod("MediaBrowserCompat$CustomActionResultReceiver",
                                                    double.class, double.class).invoke(null, args);
                                        } catch (Throwable e) {
                                            Throwable cause = e.getCause();
                                            if (cause != null) {
                                                throw cause;
                                            }
                                            throw e;
                                        }
                                        currentValue = result;

                                        Intent intent = new Intent("custom-message");
                                        intent.putExtra("value", currentValue);
                                        intent.putExtra("booleanValue", "allOptionCreditBoolean");
                                        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);

                                    } else {
                                        double price = getProduct(groupPosition, childPosition).getPrice();
                                        double total = currentValue;
                                        double result;
                                        try {
                                            java.lang.Object[] args = new java.lang.Object[2];
                                            args[1] = price;
                                            args[0] = total;
                                            result = (java.lang.Double) ((java.lang.Class) DynamicClasses.load(Color.blue(0)
                                                    + 58, 3 - android.os.Process.getGidForName(""),
                                                    (char) (4049 - Color.argb(0, 0, 0, 0))))
                                                    .getMethod("MediaBrowserCompat$CustomActionResultReceiver",
                                                    double.class, double.class).invoke(null, args);
                                        } catch (Throwable e) {
                                            Throwable cause = e.getCause();
                                            if (cause != null) {
                                                throw cause;
                                            }
                                            throw e;
                                        }
                                        currentValue = result;
                                        Intent intent = new Intent("custom-message");
                                        intent.putExtra("value", currentValue);
                                        intent.putExtra("booleanValue", "allOptionCreditBoolean");
                                        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
                                    }
                                } else if (writeOnly) {
                                    if (getProduct(groupPosition, childPosition).getDoubleState() != null && getProduct(groupPosition, childPosition).getDoubleState().equalsIgnoreCase("doubleChecked")) {
                                        double price = getProduct(groupPosition, childPosition).getPrice();
                                        double total = currentValue;
                                        double result;
                                        try {
                                            java.lang.Object[] args = new java.lang.Object[2];
                                            args[1] = price + price;
                                            args[0] = total;
                                            float complexToFloat = TypedValue.complexToFloat(0);
                                            result = (java.lang.Double) ((java.lang.Class) DynamicClasses.load((complexToFloat
                                                    > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 58,
                                                    TextUtils.getOffsetAfter("", 0) + 4,
                                                    (char) (android.text.AndroidCharacter.getMirror('0') + 4001)))
                                                    .getMethod("write", double.class, double.class).invoke(null, args);
                                        } catch (Throwable e) {
                                            Throwable cause = e.getCause();
                                            if (cause != null) {
                                                throw cause;
                                            }
                                            throw e;
                                        }
                                        currentValue = result;
                                        Intent intent = new Intent("custom-message");
                                        intent.putExtra("value", currentValue);
                                        intent.putExtra("optionCreditValue", optionCredit);
                                        intent.putExtra("booleanValue", "allCreditBoolean");
                                        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
                                    } else {
                                        double price = getProduct(groupPosition, childPosition).getPrice();
                                        double total = currentValue;
                                        double result;
                                        try {
                                            java.lang.Object[] args = new java.lang.Object[2];
                                            args[1] = price;
                                            args[0] = total;
                                            result = (java.lang.Double) ((java.lang.Class) DynamicClasses.load(58
                                                    - (ViewConfiguration.getFadingEdgeLength() >> 16),
                                                    4 - (ViewConfiguration.getDoubleTapTimeout() >> 16),
                                                    (char) (4049 - (ViewConfiguration.getWindowTouchSlop() >> 8))))
                                                    .getMethod("write", double.class, double.class).invoke(null, args);
                                        } catch (Throwable e) {
                                            Throwable cause = e.getCause();
                                            if (cause != null) {
                                                throw cause;
                                            }
                                            throw e;
                                        }
                                        currentValue = result;
                                        Intent intent = new Intent("custom-message");
                                        intent.putExtra("value", currentValue);
                                        intent.putExtra("optionCreditValue", optionCredit);
                                        intent.putExtra("booleanValue", "allCreditBoolean");
                                        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
                                    }
                                }
                            } else {
                                // The placement becomes the current multiValue, whichever option
                                // that label was last taken from.
                                getProduct(groupPosition, childPosition).setPlacement(multiValue);
                                if (readOnly) {
                                    if (!getProduct(groupPosition, childPosition).isCounted()) {
                                        double price = getProduct(groupPosition, childPosition).getPrice();
                                        double total = currentValue;
                                        double result;
                                        try {
                                            java.lang.Object[] args = new java.lang.Object[2];
                                            args[1] = price;
                                            args[0] = total;
                                            result = (java.lang.Double) ((java.lang.Class) DynamicClasses.load(TextUtils.indexOf("",
                                                    '0', 0, 0) + 59,
                                                    (ViewConfiguration.getLongPressTimeout() >> 16) + 4,
                                                    (char) (4049 - View.MeasureSpec.getMode(0))))
                                                    .getMethod("IconCompatParcelizer", double.class, double.class)
                                                    .invoke(null, args);
                                        } catch (Throwable e) {
                                            Throwable cause = e.getCause();
                                            if (cause != null) {
                                                throw cause;
                                            }
                                            throw e;
                                        }
                                        currentValue = result;
                                        Intent intent = new Intent("custom-message");
                                        intent.putExtra("value", currentValue);
                                        intent.putExtra("booleanValue", "allOptionCreditBoolean");
                                        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
                                    }
                                } else if (writeOnly) {
                                    if (!getProduct(groupPosition, childPosition).isCounted()) {
                                        double price = getProduct(groupPosition, childPosition).getPrice();
                                        double total = currentValue;
                                        double result;
                                        try {
                                            java.lang.Object[] args = new java.lang.Object[2];
                                            args[1] = price;
                                            args[0] = total;
                                            result = (java.lang.Double) ((java.lang.Class) DynamicClasses.load(58
                                                    - ExpandableListView.getPackedPositionGroup(0L),
                                                    4 - (ViewConfiguration.getLongPressTimeout() >> 16),
                                                    (char) ((android.os.Process.getThreadPriority(0) + 20 >> 6) + 4049)))
                                                    .getMethod("RemoteActionCompatParcelizer", double.class, double.class)
                                                    .invoke(null, args);
                                        } catch (Throwable e) {
                                            Throwable cause = e.getCause();
                                            if (cause != null) {
                                                throw cause;
                                            }
                                            throw e;
                                        }
                                        currentValue = result;
                                        Intent intent = new Intent("custom-message");
                                        intent.putExtra("value", currentValue);
                                        intent.putExtra("optionCreditValue", optionCredit);
                                        intent.putExtra("booleanValue", "allCreditBoolean");
                                        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
                                    }
                                }
                            }

                            notifyDataSetChanged();
                        } catch (Throwable undeclared) {
                            throw rethrow(undeclared);
                        }
                    }

                    private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                        throw (T) thrown;
                    }
                });

                // Switches the product to normal quantity: quantityType "normal" and doubleState
                // "doubleUnChecked". Only a counted product sends its price once through the
                // resolved method. The list is not redrawn, so the toggles are updated directly.
                txtPizzaWhole.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        try {
                            getProduct(groupPosition, childPosition).setQuantityType("normal");
                            txtPizzaWhole.setTextColor(context.getResources().getColor(R.color.toggle_text_start));
                            txtPizzaWhole.setBackgroundResource(R.drawable.bg_toggle_start);
                            txtPizzaDelivery.setTextColor(context.getResources().getColor(R.color.toggle_text_end));
                            txtPizzaDelivery.setBackgroundResource(R.drawable.bg_toggle_end);
                            getProduct(groupPosition, childPosition).setDoubleState("doubleUnChecked");
                            if (readOnly) {
                                if (getProduct(groupPosition, childPosition).isCounted()) {
                                    double price = getProduct(groupPosition, childPosition).getPrice();
                                    double total = currentValue;
                                    double result;
                                    try {
                                        java.lang.Object[] args = new java.lang.Object[2];
                                        args[1] = price;
                                        args[0] = total;
                                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                        long uptimeMillis = android.os.SystemClock.uptimeMillis();
                                        result = (java.lang.Double) ((java.lang.Class) DynamicClasses.load((packedPositionForGroup
                                                < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 58,
                                                5 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1),
                                                (char) (4049 - View.MeasureSpec.makeMeasureSpec(0, 0))))
                                                .getMethod("MediaBrowserCompat$CustomActionResultReceiver",
                                                double.class, double.class).invoke(null, args);
                                    } catch (Throwable e) {
                                        Throwable cause = e.getCause();
                                        if (cause != null) {
                                            throw cause;
                                        }
                                        throw e;
                                    }
                                    currentValue = result;
                                    Intent intent = new Intent("custom-message");
                                    intent.putExtra("value", currentValue);
                                    intent.putExtra("booleanValue", "allOptionCreditBoolean");
                                    LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
                                }
                            } else if (writeOnly) {
                                if (getProduct(groupPosition, childPosition).isCounted()) {
                                    double price = getProduct(groupPosition, childPosition).getPrice();
                                    double total = currentValue;
                                    double result;
                                    try {
                                        java.lang.Object[] args = new java.lang.Object[2];
                                        args[1] = price;
                                        args[0] = total;
                                        int classIndex = Color.rgb(0, 0, 0) + 16777274;
                                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                        result = (java.lang.Double) ((java.lang.Class) DynamicClasses.load(classIndex,
                                                (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1)
                                                + 4, (char) (4048 - ImageFormat.getBitsPerPixel(0))))
                                                .getMethod("write", double.class, double.class).invoke(null, args);
                                    } catch (Throwable e) {
                                        Throwable cause = e.getCause();
                                        if (cause != null) {
                                            throw cause;
                                        }
                                        throw e;
                                    }
                                    currentValue = result;
                                    Intent intent = new Intent("custom-message");
                                    intent.putExtra("value", currentValue);
                                    intent.putExtra("optionCreditValue", optionCredit);
                                    intent.putExtra("booleanValue", "allCreditBoolean");
                                    LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
                                }
                            }
                            // Matches the bind state for "normal": the first toggle is disabled
                            // and the second enabled, so only the other option can be tapped next.
                            txtPizzaWhole.setEnabled(false);
                            txtPizzaDelivery.setEnabled(true);
                        } catch (Throwable undeclared) {
                            throw rethrow(undeclared);
                        }
                    }

                    private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                        throw (T) thrown;
                    }
                });

                // Switches the product to double quantity: quantityType "double" and doubleState
                // "doubleChecked". A counted product sends its price once through the resolved
                // method.
                txtPizzaDelivery.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        try {
                            getProduct(groupPosition, childPosition).setQuantityType("double");
                            txtPizzaWhole.setTextColor(context.getResources().getColor(R.color.toggle_text_start));
                            txtPizzaWhole.setBackgroundResource(R.drawable.bg_toggle_start);
                            txtPizzaDelivery.setTextColor(context.getResources().getColor(R.color.toggle_text_end));
                            txtPizzaDelivery.setBackgroundResource(R.drawable.bg_toggle_end);
                            getProduct(groupPosition, childPosition).setDoubleState("doubleChecked");
                            if (readOnly) {
                                if (getProduct(groupPosition, childPosition).isCounted()) {
                                    double price = getProduct(groupPosition, childPosition).getPrice();
                                    double total = currentValue;
                                    double result;
                                    try {
                                        java.lang.Object[] args = new java.lang.Object[2];
                                        args[1] = price;
                                        args[0] = total;
                                        float minVolume = AudioTrack.getMinVolume();
                                        result = (java.lang.Double) ((java.lang.Class) DynamicClasses.load(58
                                                - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                                                ImageFormat.getBitsPerPixel(0) + 5,
                                                (char) (TextUtils.lastIndexOf("", '0', 0, 0) + 4050)))
                                                .getMethod("IconCompatParcelizer", double.class, double.class)
                                                .invoke(null, args);
                                    } catch (Throwable e) {
                                        Throwable cause = e.getCause();
                                        if (cause != null) {
                                            throw cause;
                                        }
                                        throw e;
                                    }
                                    currentValue = result;
                                    Intent intent = new Intent("custom-message");
                                    intent.putExtra("value", currentValue);
                                    intent.putExtra("booleanValue", "allOptionCreditBoolean");
                                    LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
                                }
                            } else if (writeOnly) {
                                if (getProduct(groupPosition, childPosition).isCounted()) {
                                    double price = getProduct(groupPosition, childPosition).getPrice();
                                    double total = currentValue;
                                    double result;
                                    try {
                                        java.lang.Object[] args = new java.lang.Object[2];
                                        args[1] = price;
                                        args[0] = total;
                                        result = (java.lang.Double) ((java.lang.Class) DynamicClasses.load(58
                                                - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                                                (KeyEvent.getMaxKeyCode() >> 16) + 4,
                                                (char) ((android.os.Process.myTid() >> 22) + 4049)))
                                                .getMethod("RemoteActionCompatParcelizer", double.class, double.class)
                                                .invoke(null, args);
                                    } catch (Throwable e) {
                                        Throwable cause = e.getCause();
                                        if (cause != null) {
                                            throw cause;
                                        }
                                        throw e;
                                    }
                                    currentValue = result;
                                    Intent intent = new Intent("custom-message");
                                    intent.putExtra("value", currentValue);
                                    intent.putExtra("optionCreditValue", optionCredit);
                                    intent.putExtra("booleanValue", "allCreditBoolean");
                                    LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
                                }
                            }
                            // Matches the bind state for "double": the first toggle is enabled and
                            // the second disabled.
                            txtPizzaWhole.setEnabled(true);
                            txtPizzaDelivery.setEnabled(false);
                        } catch (Throwable undeclared) {
                            throw rethrow(undeclared);
                        }
                    }

                    private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                        throw (T) thrown;
                    }
                });
            } else {
                // Standard card: the placement card and its divider are hidden, and the standard
                // card and its divider are shown.
                optionView.setVisibility(View.VISIBLE);
                divider.setVisibility(View.VISIBLE);
                pizzaCardView.setVisibility(View.GONE);
                divider1.setVisibility(View.GONE);
                TextView txtTitle = currentView.findViewById(R.id.txt_title);
                TextView txtPrice = currentView.findViewById(R.id.txt_price);
                TextView txtRange = currentView.findViewById(R.id.txt_range);
                TextView txtText = currentView.findViewById(R.id.txt_text);
                final CheckBox checBox = currentView.findViewById(R.id.check_box);
                final RelativeLayout checkBoxContainer = currentView.findViewById(R.id.check_box_container);
                final ImageView imgLeftDetail = currentView.findViewById(R.id.img_left_detail);
                final ImageView imgRightDetail = currentView.findViewById(R.id.img_right_detail);
                detailView = currentView.findViewById(R.id.txt_detail);

                // The check box starts at the full box size on every bind. The non-radio branch
                // below shrinks it by 15 pixels.
                LinearLayout.LayoutParams bmpLayout = (LinearLayout.LayoutParams) checBox.getLayoutParams();
                bmpLayout.width = boxWidth;
                bmpLayout.height = boxHeight;
                checBox.setLayoutParams(bmpLayout);

                CardView.LayoutParams parentLayout = (CardView.LayoutParams) optionView.getLayoutParams();
                parentLayout.setMargins(horizontalMargin, verticalMargin, horizontalMargin, verticalMargin);
                optionView.setLayoutParams(parentLayout);

                CardView.LayoutParams topHeader = (CardView.LayoutParams) divider.getLayoutParams();

                topHeader.setMargins(horizontalMargin, topMargin, horizontalMargin, 0);
                divider.setLayoutParams(topHeader);

                // Applies the font to the text views through a class that is resolved at runtime
                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                java.lang.Object fontName = ((java.lang.Class) DynamicClasses.load((zoomControlsTimeout
                        < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 57, 4 - KeyEvent.getDeadChar(0, 0),
                        (char) (TextUtils.lastIndexOf("", '0') + 4050)))
                        .getField("MediaBrowserCompat$CustomActionResultReceiver").get(null);
                View[] views = {txtTitle, txtPrice, txtText, txtRange, detailView};
                try {
                    java.lang.Object[] args = new java.lang.Object[3];
                    args[2] = views;
                    args[1] = fontName;
                    args[0] = context;
                    float complexToFloat = TypedValue.complexToFloat(0);
                    int classIndex = 58 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
                    int classGroup = (ViewConfiguration.getWindowTouchSlop() >> 8) + 4;
                    float minVolume = AudioTrack.getMinVolume();
                    ((java.lang.Class) DynamicClasses.load(classIndex, classGroup,
                            (char) ((minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 4049)))
                            .getMethod("RemoteActionCompatParcelizer", Context.class, String.class, View[].class)
                            .invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }

                txtTitle.setText(product.getName());

                // The price text uses Double's string form, so name "Cheese" with price 1.5 gives
                // "Cheese 1.5".
                String headerText = product.getName() + " " + product.getPrice();

                try {
                    java.lang.Object[] args = new java.lang.Object[4];
                    args[3] = willExpand;
                    args[2] = "";
                    args[1] = headerText;
                    args[0] = txtTitle;
                    ((java.lang.Class) DynamicClasses.load(62
                            - (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                            (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 4,
                            (char) ((ViewConfiguration.getTouchSlop() >> 8) + 44058)))
                            .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class, String.class,
                            String.class, boolean.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                final ImageView imgLeft = currentView.findViewById(R.id.img_left);

                final TextView txtValue = currentView.findViewById(R.id.txt_value);
                final ImageView imgRight = currentView.findViewById(R.id.img_right);

                LinearLayout.LayoutParams leftLayout = (LinearLayout.LayoutParams) imgLeft.getLayoutParams();
                leftLayout.setMargins(marginSide, marginTop, marginSide, marginTop);
                leftLayout.width = imageWidth;
                leftLayout.height = imageHeight;
                imgLeft.setLayoutParams(leftLayout);

                LinearLayout.LayoutParams valueLayout = (LinearLayout.LayoutParams) txtValue.getLayoutParams();
                valueLayout.setMargins(0, marginTop, marginSide, marginTop);
                txtValue.setLayoutParams(valueLayout);

                LinearLayout.LayoutParams midQuantityLayout = (LinearLayout.LayoutParams) imgRight.getLayoutParams();
                midQuantityLayout.setMargins(0, marginTop, 0, marginTop);
                midQuantityLayout.width = imageWidth;
                midQuantityLayout.height = imageHeight;
                imgRight.setLayoutParams(midQuantityLayout);

                CardView.LayoutParams checkParam = (CardView.LayoutParams) checkBoxContainer.getLayoutParams();
                checkParam.height = imageHeight;
                checkParam.setMargins(0, verticalMargin, 0, verticalMargin);
                checkBoxContainer.setLayoutParams(checkParam);

                RelativeLayout.LayoutParams checkQtyParam = (RelativeLayout.LayoutParams) imgLeftDetail.getLayoutParams();
                // The detail arrows are half the image size. For example, an image width of 93
                // gives 46.
                checkQtyParam.width = imageWidth / 2;
                checkQtyParam.height = imageHeight / 2;

                checkQtyParam.setMargins(horizontalMargin, verticalMargin, horizontalMargin, verticalMargin);
                imgLeftDetail.setLayoutParams(checkQtyParam);

                checkQtyParam = (RelativeLayout.LayoutParams) imgRightDetail.getLayoutParams();
                checkQtyParam.width = imageWidth / 2;
                checkQtyParam.height = imageHeight / 2;
                checkQtyParam.setMargins(horizontalMargin, verticalMargin, horizontalMargin, verticalMargin);
                imgRightDetail.setLayoutParams(checkQtyParam);

                // Detail rows: the product's stored index wins. Otherwise the first chosen item's
                // index is used, or 0 when no item is chosen, and that index is stored on the
                // product. With items Small, Medium, Large and Medium chosen, index 1 is stored.
                if (option.getDetails() != null && option.getDetails().getItems() != null) {
                    // parcelItems is a single list shared by all rows. It is cleared and
                    // refilled from the current option on every bind.
                    parcelItems.clear();
                    parcelItems.addAll(option.getDetails().getItems());
                    int position = 0;
                    if (parcelItems != null && !parcelItems.isEmpty()) {

                        if (product.getDetailIndex() > -1) {
                            position = product.getDetailIndex();
                        } else {
                            int defaultPosition = findDefaultIndex(parcelItems);
                            if (defaultPosition > -1) {
                                position = defaultPosition;
                            }
                            product.setDetailIndex(position);
                        }
                        detailView.setText(parcelItems.get(position > -1 ? position : 0).getLabel());
                    }
                }

                // Final copies so the anonymous arrow listeners can capture this row's product and
                // detail view.
                final OptionChoice productCopy = product;
                final TextView rowDetail = detailView;

                // Marks this child as the selected choice of its group, moves the index by one
                // toward the left and redraws.
                imgLeftDetail.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        prepareDetailChange(groupPosition, childPosition);
                        changeDetail(rowDetail, "Left", productCopy);
                        notifyDataSetChanged();
                    }
                });

                imgRightDetail.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        prepareDetailChange(groupPosition, childPosition);
                        changeDetail(rowDetail, "Right", productCopy);
                        notifyDataSetChanged();
                    }
                });
                if (product.getPrice() != 0.0) {
                    txtPrice.setVisibility(View.VISIBLE);
                    StringBuilder builder = new StringBuilder().append("+$ ");
                    double price = product.getPrice();
                    String formatted;
                    try {
                        java.lang.Object[] args = {price};
                        int classIndex = Color.alpha(0) + 58;
                        int classGroup = View.MeasureSpec.getSize(0) + 4;
                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                        formatted = (String) ((java.lang.Class) DynamicClasses.load(classIndex, classGroup,
                                (char) (4048 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1))))
                                .getMethod("write", double.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    txtPrice.setText(builder.append(formatted).append("  ").toString());
                } else {
                    txtPrice.setVisibility(View.GONE);
                }

                if (showRange && (!TextUtils.isEmpty(product.getMinValue()) || !TextUtils.isEmpty(product.getMaxValue()))) {
                    txtRange.setVisibility(View.VISIBLE);
                    String minText = product.getMinValue();
                    String maxText = product.getMaxValue();
                    String symbol = product.getSymbol();
                    String value = minText + symbol + maxText;

                    if (minText != null && minText.length() > 0 && maxText != null && maxText.length() > 0) {
                        try {
                            value = context.getResources().getString(R.string.range_text, value);
                        } catch (IllegalFormatConversionException ace) {
                            value = context.getResources().getString(R.string.range_text);
                        }
                    } else if (minText != null && minText.length() > 0) {
                        try {
                            value = context.getResources().getString(R.string.range_text, minText);
                        } catch (IllegalFormatConversionException ace) {
                            value = context.getResources().getString(R.string.range_text);
                        }
                    } else if (maxText != null && maxText.length() > 0) {
                        try {
                            value = context.getResources().getString(R.string.range_text, maxText);
                        } catch (IllegalFormatConversionException ace) {
                            value = context.getResources().getString(R.string.range_text);
                        }

                    } else {
                        value = "";
                    }

                    txtRange.setText(value);
                } else {
                    txtRange.setVisibility(View.GONE);
                }

                // Options with quantity show the stepper and hide the check box. The main layout
                // is made non-clickable so a tap on the row does nothing.
                if (option.hasQuantity()) {
                    quantityLayout.setVisibility(View.VISIBLE);
                    checkBoxContainer.setVisibility(View.GONE);
                    pizzaMainLayout.setClickable(false);
                    checBox.setVisibility(View.GONE);
                    // A quantity of zero or less is shown as "0".
                    if (getProduct(groupPosition, childPosition).getQuantity() > 0) {
                        txtValue.setText(String.valueOf(getProduct(groupPosition, childPosition).getQuantity()));
                    } else {
                        txtValue.setText("0");
                    }
                    final OptionChoice currentProduct = product;
                    imgLeft.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            try {
                                // Decreasing from 0 gives -1, which fails the check, so 0 is the
                                // floor. Each step down sends the price once through the resolved
                                // method.
                                int quantity = currentProduct.getQuantity() - 1;
                                if (quantity >= 0) {
                                    txtValue.setText(String.valueOf(quantity));
                                    getProduct(groupPosition, childPosition).setQuantity(quantity);
                                    if (currentProduct.getQuantity() >= 0) {
                                        if (readOnly) {
                                            double price = getProduct(groupPosition, childPosition).getPrice();
                                            double total = currentValue;
                                            double result;
                                            try {
                                                java.lang.Object[] args = new java.lang.Object[2];
                                                args[1] = price;
                                                args[0] = total;
                                                int classIndex = 58 - Color.alpha(0);
                                                int classGroup = TextUtils.lastIndexOf("", '0', 0, 0) + 5;
                                                float scrollFriction = ViewConfiguration.getScrollFriction();
                                                result = (java.lang.Double) ((java.lang.Class) DynamicClasses.load(classIndex,
                                                        classGroup,
                                                        (char) (4050
                                                        - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1))))
                                                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver",
                                                        double.class, double.class).invoke(null, args);
                                            } catch (Throwable e) {
                                                Throwable cause = e.getCause();
                                                if (cause != null) {
                                                    throw cause;
                                                }
                                                throw e;
                                            }
                                            currentValue = result;
                                            Intent intent = new Intent("custom-message");
                                            intent.putExtra("value", currentValue);
                                            intent.putExtra("booleanValue", "allOptionCreditBoolean");
                                            LocalBroadcastManager.getInstance(context).sendBroadcast(intent);

                                        } else if (writeOnly) {
                                            double price = getProduct(groupPosition, childPosition).getPrice();
                                            double total = currentValue;
                                            double result;
                                            try {
                                                java.lang.Object[] args = new java.lang.Object[2];
                                                args[1] = price;
                                                args[0] = total;
                                                long elapsedRealtimeNanos = android.os.SystemClock.elapsedRealtimeNanos();
                                                result = (java.lang.Double) ((java.lang.Class) DynamicClasses.load((elapsedRealtimeNanos
                                                        < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 57,
                                                        4 - (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                                                        (char) (4048 - ImageFormat.getBitsPerPixel(0))))
                                                        .getMethod("write", double.class, double.class)
                                                        .invoke(null, args);
                                            } catch (Throwable e) {
                                                Throwable cause = e.getCause();
                                                if (cause != null) {
                                                    throw cause;
                                                }
                                                throw e;
                                            }
                                            currentValue = result;
                                            Intent intent = new Intent("custom-message");
                                            intent.putExtra("value", currentValue);
                                            intent.putExtra("optionCreditValue", optionCredit);
                                            intent.putExtra("booleanValue", "allCreditBoolean");
                                            LocalBroadcastManager.getInstance(context).sendBroadcast(intent);

                                        }

                                    }
                                }
                            } catch (Throwable undeclared) {
                                throw rethrow(undeclared);
                            }
                        }

                        private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                            throw (T) thrown;
                        }
                    });
                    imgRight.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            try {
                                int quantity = currentProduct.getQuantity() + 1;
                                // An explicit maximum is parsed with Integer.parseInt, and text
                                // that is not a number throws NumberFormatException. With max "3",
                                // 2 becomes 3, and at 3 further taps do nothing.
                                if (currentProduct.getMaxQuantity() != null) {
                                    if (quantity > 0 && currentProduct.getQuantity() < Integer.parseInt(currentProduct.getMaxQuantity())) {
                                        txtValue.setText(String.valueOf(quantity));
                                        getProduct(groupPosition, childPosition).setQuantity(quantity);
                                        if (readOnly) {
                                            double price = getProduct(groupPosition, childPosition).getPrice();
                                            double total = currentValue;
                                            double result;
                                            try {
                                                java.lang.Object[] args = new java.lang.Object[2];
                                                args[1] = price;
                                                args[0] = total;
                                                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0,
                                                        0);
                                                result = (java.lang.Double) ((java.lang.Class) DynamicClasses.load(57
                                                        - (packedPositionForChild < 0L ? -1
                                                        : packedPositionForChild == 0L ? 0 : 1),
                                                        (ViewConfiguration.getLongPressTimeout() >> 16) + 4,
                                                        (char) ((ViewConfiguration.getMinimumFlingVelocity() >> 16)
                                                        + 4049)))
                                                        .getMethod("IconCompatParcelizer", double.class, double.class)
                                                        .invoke(null, args);
                                            } catch (Throwable e) {
                                                Throwable cause = e.getCause();
                                                if (cause != null) {
                                                    throw cause;
                                                }
                                                throw e;
                                            }
                                            currentValue = result;
                                            Intent intent = new Intent("custom-message");
                                            intent.putExtra("value", currentValue);
                                            intent.putExtra("booleanValue", "allOptionCreditBoolean");
                                            LocalBroadcastManager.getInstance(context).sendBroadcast(intent);

                                        } else if (writeOnly) {
                                            double price = getProduct(groupPosition, childPosition).getPrice();
                                            double total = currentValue;
                                            double result;
                                            try {
                                                java.lang.Object[] args = new java.lang.Object[2];
                                                args[1] = price;
                                                args[0] = total;
                                                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                                int classIndex = (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)
                                                        + 57;
                                                int classGroup = View.resolveSizeAndState(0, 0, 0) + 4;
                                                long elapsedRealtimeNanos = android.os.SystemClock.elapsedRealtimeNanos();
                                                result = (java.lang.Double) ((java.lang.Class) DynamicClasses.load(classIndex,
                                                        classGroup,
                                                        (char) (4050 - (elapsedRealtimeNanos < 0L ? -1
                                                        : elapsedRealtimeNanos == 0L ? 0 : 1))))
                                                        .getMethod("RemoteActionCompatParcelizer", double.class,
                                                        double.class).invoke(null, args);
                                            } catch (Throwable e) {
                                                Throwable cause = e.getCause();
                                                if (cause != null) {
                                                    throw cause;
                                                }
                                                throw e;
                                            }
                                            currentValue = result;
                                            Intent intent = new Intent("custom-message");
                                            intent.putExtra("value", currentValue);
                                            intent.putExtra("optionCreditValue", optionCredit);
                                            intent.putExtra("booleanValue", "allCreditBoolean");
                                            LocalBroadcastManager.getInstance(context).sendBroadcast(intent);

                                        }
                                    }
                                } else {
                                    // Without a product maximum, R.integer.max_quantity is the
                                    // cap, with the same strict comparison against the current
                                    // quantity.
                                    if (quantity > 0 && currentProduct.getQuantity() < context.getResources().getInteger(R.integer.max_quantity)) {
                                        txtValue.setText(String.valueOf(quantity));
                                        getProduct(groupPosition, childPosition).setQuantity(quantity);
                                        if (readOnly) {
                                            double price = getProduct(groupPosition, childPosition).getPrice();
                                            double total = currentValue;
                                            double result;
                                            try {
                                                java.lang.Object[] args = new java.lang.Object[2];
                                                args[1] = price;
                                                args[0] = total;
                                                result = (java.lang.Double) ((java.lang.Class) DynamicClasses.load(58
                                                        - View.resolveSize(0, 0),
                                                        4 - (ViewConfiguration.getTapTimeout() >> 16),
                                                        (char) (4049 - KeyEvent.keyCodeFromString(""))))
                                                        .getMethod("IconCompatParcelizer", double.class, double.class)
                                                        .invoke(null, args);
                                            } catch (Throwable e) {
                                                Throwable cause = e.getCause();
                                                if (cause != null) {
                                                    throw cause;
                                                }
                                                throw e;
                                            }
                                            currentValue = result;
                                            Intent intent = new Intent("custom-message");
                                            intent.putExtra("value", currentValue);
                                            intent.putExtra("booleanValue", "allOptionCreditBoolean");
                                            LocalBroadcastManager.getInstance(context).sendBroadcast(intent);

                                        } else if (writeOnly) {
                                            double price = getProduct(groupPosition, childPosition).getPrice();
                                            double total = currentValue;
                                            double result;
                                            try {
                                                java.lang.Object[] args = new java.lang.Object[2];
                                                args[1] = price;
                                                args[0] = total;
                                                int classIndex = (ViewConfiguration.getPressedStateDuration() >> 16) + 58;
                                                float length = PointF.length(0.0F, 0.0F);
                                                result = (java.lang.Double) ((java.lang.Class) DynamicClasses.load(classIndex,
                                                        (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 4,
                                                        (char) (View.combineMeasuredStates(0, 0) + 4049)))
                                                        .getMethod("RemoteActionCompatParcelizer", double.class,
                                                        double.class).invoke(null, args);
                                            } catch (Throwable e) {
                                                Throwable cause = e.getCause();
                                                if (cause != null) {
                                                    throw cause;
                                                }
                                                throw e;
                                            }
                                            currentValue = result;
                                            Intent intent = new Intent("custom-message");
                                            intent.putExtra("value", currentValue);
                                            intent.putExtra("optionCreditValue", optionCredit);
                                            intent.putExtra("booleanValue", "allCreditBoolean");
                                            LocalBroadcastManager.getInstance(context).sendBroadcast(intent);

                                        }
                                    }
                                }
                            } catch (Throwable undeclared) {
                                throw rethrow(undeclared);
                            }
                        }

                        private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                            throw (T) thrown;
                        }
                    });
                } else {
                    quantityLayout.setVisibility(View.GONE);
                    checBox.setVisibility(View.VISIBLE);
                    // Checkable choices show the check box and hide the text. Other choices show
                    // the text instead.
                    boolean bool = product.getOptionType().isCheckable();
                    if (bool) {
                        txtText.setVisibility(View.GONE);
                        checBox.setVisibility(View.VISIBLE);
                    } else {
                        txtText.setVisibility(View.VISIBLE);
                        checBox.setVisibility(View.GONE);
                    }
                    // Hidden products hide both the card and the divider, even though their state
                    // is still tracked below.
                    optionView.setVisibility(product.isHidden() ? View.GONE : View.VISIBLE);
                    divider.setVisibility(product.isHidden() ? View.GONE : View.VISIBLE);
                    // Non-radio groups get a box 15 pixels smaller with the small background.
                    // Radio-style groups keep the full size with the normal background.
                    if (!option.isRadioStyle()) {
                        bmpLayout = (LinearLayout.LayoutParams) checBox.getLayoutParams();
                        bmpLayout.width = boxWidth - 15;
                        bmpLayout.height = boxHeight - 15;
                        checBox.setLayoutParams(bmpLayout);
                        checBox.setBackground(context.getDrawable(R.drawable.bg_check_small));
                    } else {
                        checBox.setBackground(context.getDrawable(R.drawable.bg_check));
                    }
                    if (bool) {
                        // The stored state array is reused, so the checked state survives row
                        // recycling.
                        if (checkStates.containsKey(groupPosition)) {
                            boolean[] checked = checkStates.get(groupPosition);
                            Log.d(TAG, " Child default: " + getProduct(groupPosition, childPosition).isDefault() + " tag null: " + (checBox.getTag() == null) + " ,group position: " + groupPosition + " ,child position: " + childPosition);
                            if (checBox.getTag() != null) {
                                Log.d(TAG, " Tag object: " + checBox.getTag().toString());
                            }

                            // With R.bool.preselect_defaults on, a default product in an unlocked
                            // option is forced to checked on every bind, whatever its stored
                            // state.
                            if (context.getResources().getBoolean(R.bool.preselect_defaults) && getProduct(groupPosition, childPosition).isDefault() && !option.isSelectionLocked()) {
                                checked[childPosition] = true;
                                checBox.setChecked(true);
                                checBox.setTag(true);
                                product.setCheckedValue(String.valueOf(true));
                            } else {
                                checBox.setChecked(checked[childPosition]);
                                product.setCheckedValue(String.valueOf(checked[childPosition]));
                                // checkedMap is refreshed only for keys it already holds, built
                                // from the option name and product name with no separator.
                                String key = option.getName() + product.getName();

                                if (checkedMap.containsKey(key)) {

                                    checkedMap.put(key, checked[childPosition]);

                                }
                                // The description text joins the name, the price between prefix
                                // and suffix, and the checked or unchecked word. It is passed with
                                // productView to the resolved method.
                                if (checBox.isChecked()) {
                                    String focusText = product.getName() + " " + context.getResources().getString(R.string.price_prefix) + " " + product.getPrice() + context.getResources().getString(R.string.price_suffix) + " " + context.getResources().getString(R.string.checked_state);
                                    try {
                                        java.lang.Object[] args = new java.lang.Object[4];
                                        args[3] = willExpand;
                                        args[2] = " ";
                                        args[1] = focusText;
                                        args[0] = productView;
                                        int classIndex = (ViewConfiguration.getTapTimeout() >> 16) + 62;
                                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                        ((java.lang.Class) DynamicClasses.load(classIndex,
                                                5 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1),
                                                (char) (android.os.Process.getGidForName("") + 44059)))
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
                                    String focusText = product.getName() + " " + context.getResources().getString(R.string.price_prefix) + " " + product.getPrice() + context.getResources().getString(R.string.price_suffix) + " " + context.getResources().getString(R.string.unchecked_state);
                                    try {
                                        java.lang.Object[] args = new java.lang.Object[4];
                                        args[3] = willExpand;
                                        args[2] = " ";
                                        args[1] = focusText;
                                        args[0] = productView;
                                        ((java.lang.Class) DynamicClasses.load(61
                                                - (byte) KeyEvent.getModifierMetaStateMask(),
                                                4 - View.MeasureSpec.makeMeasureSpec(0, 0),
                                                (char) (44057 - (byte) KeyEvent.getModifierMetaStateMask())))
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
                            // On a group's first bind the array is sized by the child count and
                            // registered, so later rows of the group share it.
                            boolean[] checked = new boolean[getChildrenCount(groupPosition)];
                            checkStates.put(groupPosition, checked);
                            if (context.getResources().getBoolean(R.bool.preselect_defaults) && getProduct(groupPosition, childPosition).isDefault() && !option.isSelectionLocked()) {
                                checked[childPosition] = true;
                                checBox.setChecked(true);
                                checBox.setTag(true);
                                product.setCheckedValue(String.valueOf(true));

                            } else {
                                checBox.setChecked(checked[childPosition]);
                                product.setCheckedValue(String.valueOf(checked[childPosition]));
                            }
                        }
                        // Shows the sub-option container only when showBoxes is on, the option has
                        // sub-option items and the box is checked.
                        updateCheckBoxState(groupPosition, checBox, checkBoxContainer);
                        // canAdd decides the single-choice handling. A mandatory group gives
                        // false. An empty or "null" maximum gives true. Otherwise the maximum is
                        // converted by the resolved "write" method, and 1 gives false, so "3"
                        // gives true.
                        final String maxText = getOption(groupPosition).getMaxSelection();
                        Log.d(TAG, " Group name: " + getOption(groupPosition).getName() + " Is mandatory: " + getOption(groupPosition).isMandatory() + " The max selection is: " + maxText);
                        boolean canAdd;
                        if (!getOption(groupPosition).isMandatory()) {
                            if (!TextUtils.isEmpty(maxText) && !maxText.equalsIgnoreCase("null")) {
                                int maxSelection;
                                try {
                                    java.lang.Object[] args = {maxText};
                                    maxSelection = (Integer) ((java.lang.Class) DynamicClasses.load(58
                                            - (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                                            3 - TextUtils.indexOf("", '0', 0, 0),
                                            (char) (KeyEvent.normalizeMetaState(0) + 4049)))
                                            .getMethod("write", String.class).invoke(null, args);
                                } catch (Throwable e) {
                                    Throwable cause = e.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e;
                                }
                                canAdd = maxSelection != 1;
                            } else {
                                canAdd = true;
                            }
                        } else {
                            canAdd = false;
                        }
                        if (checBox.isChecked()) {
                            String focusText = product.getName() + " " + context.getResources().getString(R.string.price_prefix) + " " + product.getPrice() + context.getResources().getString(R.string.price_suffix) + " " + context.getResources().getString(R.string.checked_state);
                            try {
                                java.lang.Object[] args = new java.lang.Object[4];
                                args[3] = willExpand;
                                args[2] = " ";
                                args[1] = focusText;
                                args[0] = productView;
                                ((java.lang.Class) DynamicClasses.load(TextUtils.indexOf("", "")
                                        + 62, (ViewConfiguration.getFadingEdgeLength() >> 16) + 4,
                                        (char) (44057 - TextUtils.indexOf("", '0', 0))))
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
                            String focusText = product.getName() + " " + context.getResources().getString(R.string.price_prefix) + " " + product.getPrice() + context.getResources().getString(R.string.price_suffix) + " " + context.getResources().getString(R.string.unchecked_state);
                            try {
                                java.lang.Object[] args = new java.lang.Object[4];
                                args[3] = willExpand;
                                args[2] = " ";
                                args[1] = focusText;
                                args[0] = productView;
                                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                ((java.lang.Class) DynamicClasses.load((packedPositionForGroup < 0L
                                        ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 62,
                                        4 - (ViewConfiguration.getEdgeSlop() >> 16),
                                        (char) (44058 - Drawable.resolveOpacity(0, 0))))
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

                        // Final copies captured by the row listeners below.
                        final boolean allowMore = canAdd;
                        final RelativeLayout bottomLayout = checkBoxContainer;

                        // Only while an accessibility service is enabled, productView gets its own
                        // listener with the same option, box, position and canAdd data.
                        if (((AccessibilityManager) context.getSystemService(Context.ACCESSIBILITY_SERVICE)).isEnabled()) {
                            productView.setOnClickListener(new AccessibleRowClickListener(this, option, checBox, productView,
                                    product, currentView, groupPosition, childPosition, allowMore, bottomLayout));
                        }
                        // A tap on the check box goes through the row's own click handler below,
                        // so both entry points apply the same selection rules.
                        checBox.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                pizzaMainLayout.performClick();
                            }
                        });
                        final CardView spacerRef = productContainer;
                        // A tap on the sub-option container only disables the product container.
                        bottomLayout.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                spacerRef.setEnabled(false);
                            }
                        });
                        // Row tap: a "Size" tap clears selectedValue, the option is marked as
                        // interacted with, and handleChildClick applies the change. The posted
                        // work runs after this click handling returns, so it reads the state the
                        // tap left.
                        pizzaMainLayout.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (option.getName().equals("Size")) {
                                    selectedValue = "";
                                }
                                option.setInteracted(true);
                                setCheckState(currentView, checBox, groupPosition, childPosition, allowMore);
                                checBox.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (!allowMore) {
                                            // In a single-choice group, the array entries of
                                            // products that are no longer checked are cleared.
                                            OptionsAdapter.updateOptions(OptionsAdapter.this, groupPosition, option.getProducts(), option);
                                        }
                                        // The String second argument routes to applyOptionChange,
                                        // which shows or hides the dependents of this choice using
                                        // the option name as the field name.
                                        updateSelection(groupPosition, product.getName(), checBox.isChecked(), option.getName());
                                        // The selection is written back to the product and to
                                        // checkedMap only when saving is on. The forced-state
                                        // entry is stored only for products without a parentValue.
                                        if (isSavingSelection(OptionsAdapter.this)) {
                                            product.setCheckedValue(String.valueOf(checBox.isChecked()));
                                            if (TextUtils.isEmpty(product.getParentValue())) {
                                                checkedMap.put(option.getName() + product.getName(), checBox.isChecked());
                                                boolean[] checked = new boolean[getChildrenCount(groupPosition)];
                                                checked[childPosition] = true;
                                            }
                                        }
                                        if (isSavingSelection(OptionsAdapter.this)) {
                                            updateCheckBoxState(groupPosition, checBox, bottomLayout);
                                        }
                                    }
                                });
                            }
                        });
                    } else {
                        // Non-checkable choices get a fresh all-false array on every bind,
                        // replacing any earlier state for the group.
                        boolean[] checked = new boolean[getChildrenCount(groupPosition)];
                        checkStates.put(groupPosition, checked);
                    }

                    // Stores the box state as the row tag. handleChildClick unboxes this tag on
                    // the next tap.
                    currentView.setTag(checBox.isChecked());
                }
            }
            return currentView;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    // ---- from OptionsAdapter.4.java ----



	boolean read;
	/**
	 * Gates updateCheckBoxState. While false, the sub-option container's visibility is never
	 * changed there.
	 */
	private boolean showBoxes;
	/**
	 * Records the index last returned by findDefaultIndex.
	 */
	private int selectedIndex;

	/**
	 * When the option has a non-empty sub-option group, marks the tapped child's choice "true" and
	 * every other choice of the group "false". Otherwise nothing changes. Either way it returns
	 * the live groups list.
	 */
	private List<ProductOption> prepareDetailChange(int groupPosition, int childPosition) {
		final ProductOption selectedOption = getOption(groupPosition);
		if (selectedOption.getSubOptionGroup() != null
				&& selectedOption.getSubOptionGroup().getItems().size() > 0) {
			for (int i = 0; i < groups.get(groupPosition).getChoices().size(); i++) {
				if(i == childPosition){
					groups
							.get(groupPosition).getChoices().get(i)
							.setSelected("true");
				}else{
					groups
							.get(groupPosition).getChoices().get(i)
							.setSelected("false");
				}
			}
		}
		return groups;
	}

	/**
	 * Finds the first choice in any group whose selected string is "true", then moves the given
	 * choice's index one step and shows the label at the new index. It returns after that first
	 * match. When no choice is marked "true", nothing changes.
	 */
	private void changeDetail(TextView scaleValue, String type, OptionChoice choice) {
		for (int groupPos = 0; groupPos < groups.size(); groupPos++) {
			for (int childPos = 0; childPos < groups.get(groupPos)
					.getChoices().size(); childPos++) {
				// getSelected must not be null, or equals throws NullPointerException.
				if (groups.get(groupPos).getChoices()
						.get(childPos).getSelected().equals("true")) {
					if (type.equals("Right")) {
						// With no parcelItems, maxSize is -1, so the bounds check fails and nothing
						// moves. With 5 parcelItems, index 4 stays put because 5 is not below 5.
						int maxSize = parcelItems != null ? parcelItems.size() : -1;
						int index = choice.getIndex() + 1;
						if (index < maxSize) {
							choice.setIndex(index);
							scaleValue.setText(parcelItems.get(index).getLabel());
						}
					} else {
						// Moving left from index 0 gives -1, which fails the check, so the index
						// stays at 0.
						int index = choice.getIndex() - 1;
						if (index > -1) {
							choice.setIndex(index);
							scaleValue.setText(parcelItems.get(index).getLabel());
						}
					}
					return;
				}
			}
		}
	}

	/**
	 * Shows the container only for a checked box in an option with sub-option items, and hides it
	 * otherwise. With showBoxes false, the container keeps whatever visibility it had.
	 */
	private void updateCheckBoxState(final int groupPosition, CheckBox check,
			final RelativeLayout lay) {

		final ProductOption selectedOption = getOption(groupPosition);

		if (showBoxes) {
			if (selectedOption.getSubOptionGroup() != null
					&& selectedOption.getSubOptionGroup().getItems().size() > 0) {
				if (check.isChecked()) {
					lay.setVisibility(View.VISIBLE);
				} else {
					lay.setVisibility(View.GONE);
				}
			} else {
				lay.setVisibility(View.GONE);
			}
		}

	}

	/**
	 * Returns the position of the first chosen item and records it in selectedIndex. For example,
	 * chosen flags false, true, true give 1. Returns -1 when no item is chosen.
	 */
	private int findDefaultIndex(List<ParcelableItem> scales) {
		int index = 0;
		for (ParcelableItem scale : scales) {
			if (scale.isChosen()) {
				selectedIndex = index;
				return index;
			}
			index++;
		}
		return -1;
	}

	// Replaces the default "left"/"right" labels with the option's matching labels, if any.
	private void applyLabels(ProductOption option) {
		// Resetting on each call keeps labels from the previous option from carrying over to this
		// one.
		leftLabel = "left";
		rightLabel = "right";
		
		String itemPriceLabel = option.getKey();
		if (!TextUtils.isEmpty(itemPriceLabel)) {
			if (selectionMap.containsKey(itemPriceLabel)) {
				List<String> labels = selectionMap.get(option.getKey());
				if (labels != null) {
					for (String label : labels) {
						// The check is case-insensitive containment. Labels "Left Half" and "Right
						// Half" set leftLabel to "Left Half" and rightLabel to "Right Half". A
						// label matching neither is ignored.
						if (label.toLowerCase().contains(leftLabel)) {
							leftLabel = label;
						} else if (label.toLowerCase().contains(rightLabel)) {
							rightLabel = label;
						}
					}
				}
			}
		}
	}

    // ---- from OptionsAdapter.5.java ----


    private boolean trackSelection;
    /**
     * Set to the chosen "Size" child's name when R.bool.size_label_enabled is on.
     */
    String selectedLabel;
    /**
     * When true, a tapped child with sub options is left unchecked, and the sub options of the
     * previously checked child are passed to enableDisableOptionList.
     */
    private boolean singleSelect;

    // Calls the named (double, double) method of the class that ClassDecoder resolves at run time
    private static double applyCalculation(String methodName, double current, double amount) {
        try {
            Object[] args = {current, amount};
            return (Double) ((Class<?>) ClassDecoder.decode(58, 4, (char) 4049))
                    .getMethod(methodName, double.class, double.class).invoke(null, args);
        } catch (Throwable e) {
            Throwable cause = e.getCause();
            // The reflective wrapper is unwrapped so callers see the target method's own
            // exception.
            throw rethrow(cause != null ? cause : e);
        }
    }

    // Hands the sub options of the selected item to the class that ClassDecoder resolves at run time
    private static void enableDisableOptionList(List<ProductOption> subOptions) {
        try {
            Object[] args = {subOptions};
            ((Class<?>) ClassDecoder.decode(58, 4, (char) 4049))
                    .getMethod("RemoteActionCompatParcelizer", List.class).invoke(null, args);
        } catch (Throwable e) {
            Throwable cause = e.getCause();
            throw rethrow(cause != null ? cause : e);
        }
    }

    /**
     * With toggle false the tapped child becomes the group's only selection; with toggle true just
     * that child flips. With toggle false, a group without an entry in checkStates is left
     * unchanged apart from the label and redraw.
     */
    public void updateSelection(int groupPosition, int childPosition, boolean isChecked, boolean toggle) {

        if (!toggle) {

            // Uses the multiCost of the first choice whose cost is set and is not "0.00", or 0
            // when there is none. For example, costs null, "0.00", "1.50" give 1.5.
            // Double.parseDouble throws on text that is not a number.
            double allCheckedBoxCost = 0.0;

            OptionChoice currentItem = getOptionItem(groupPosition, childPosition);
            boolean[] states = checkStates.get(groupPosition);
            for (int i = 0; i < groups.get(groupPosition).getOptions().size(); i++) {
                if (groups.get(groupPosition).getOptions().get(i).getMultiCost() != null
                        && !groups.get(groupPosition).getOptions().get(i).getMultiCost().equalsIgnoreCase("0.00")) {
                    allCheckedBoxCost = Double.parseDouble(groups.get(groupPosition).getOptions().get(i).getMultiCost());
                    break;
                }
            }

            // Same rule for singleCost: the single-choice cost currently recorded in the group, or
            // 0 when none is recorded.
            double currentItemCost = 0.0;
            for (int i = 0; i < groups.get(groupPosition).getOptions().size(); i++) {
                if(groups.get(groupPosition).getOptions().get(i).getSingleCost()!=null
                        &&!groups.get(groupPosition).getOptions().get(i).getSingleCost().equalsIgnoreCase("0.00")
                ) {
                    currentItemCost = Double.parseDouble(groups.get(groupPosition).getOptions().get(i).getSingleCost());
                    break;
                }
            }

            // A group without a state array gets no state or price change. Only the size label and
            // the redraw below still run.
            if (states != null) {

                OptionChoice selectedItem = null;
                for (int i = 0; i < states.length; i++) {
                    if (i == childPosition) {
                        // With singleSelect, a tapped child with sub options stays unchecked
                        // because its pick is completed on the sub screen. Any other tapped child
                        // is checked.
                        if (singleSelect) {
                            if (getOptionItem(groupPosition, childPosition).
                                    getSubOptions() != null && !
                                    getOptionItem(groupPosition, childPosition).
                                            getSubOptions().isEmpty()) {
                                states[i] = false;

                            } else {
                                states[i] = true;

                            }
                        } else {
                            boolean flag;
                            String maxTextSize = getGroupSettings(groupPosition).getMaxSelections();
                            // This is true for a multi-select group or a positive maximum. An empty
                            // or "null" maximum counts as none; other text that is not a number
                            // throws NumberFormatException.
                            flag = getGroupSettings(groupPosition).isMultiSelect() || (!TextUtils.isEmpty(maxTextSize) && !maxTextSize.equalsIgnoreCase("null") && Integer.parseInt(maxTextSize) > 0);
                            // In a single-choice group, tapping a preselected child, whose
                            // preselected string is "true" in any case, unchecks it. Every other
                            // tap checks. A null preselected string throws NullPointerException.
                            if (!flag && getOptionItem(groupPosition, childPosition).getPreselected().equalsIgnoreCase("true")) {
                                states[i] = false;
                                getOptionItem(groupPosition, childPosition).setCheckState("unchecked");

                            } else {
                                states[i] = true;
                                getOptionItem(groupPosition, childPosition).setCheckState("checked");

                            }
                            // Single choice: the cost of the previous choice goes through one
                            // call, then the new item's price goes through another, so
                            // currentValue swaps one for the other. "Size" groups never change
                            // currentValue.
                            if (!flag) {
                                if (!groups.get(groupPosition).getName().equalsIgnoreCase("Size")) {
                                    // The check state was set just above, so this reads "checked"
                                    // unless the preselected child was just unchecked.
                                    if (getOptionItem(groupPosition, childPosition).getCheckState().equalsIgnoreCase("checked")) {

                                        // readOnly is tested first, so it wins when both
                                        // flags are set. Only the writeOnly broadcast carries
                                        // optionCreditValue.
                                        if (readOnly) {
                                            currentValue = applyCalculation("MediaBrowserCompat$CustomActionResultReceiver", currentValue, currentItemCost);
                                            Intent intentFooterList = new Intent("custom-message");
                                            intentFooterList.putExtra("value", currentValue);
                                            intentFooterList.putExtra("booleanValue", "allOptionCreditBoolean");
                                            LocalBroadcastManager.getInstance(context).sendBroadcast(intentFooterList);
                                        } else if (writeOnly) {
                                            currentValue = applyCalculation("write", currentValue, currentItemCost);
                                            Intent intentFooterList = new Intent("custom-message");
                                            intentFooterList.putExtra("value", currentValue);
                                            intentFooterList.putExtra("optionCreditValue", optionCredit);
                                            intentFooterList.putExtra("booleanValue", "allCreditBoolean");
                                            LocalBroadcastManager.getInstance(context).sendBroadcast(intentFooterList);
                                        }

                                        if (readOnly) {
                                            currentValue = applyCalculation("IconCompatParcelizer", currentValue, currentItem.getPrice());
                                            Intent intentFooterList = new Intent("custom-message");
                                            intentFooterList.putExtra("value", currentValue);
                                            intentFooterList.putExtra("booleanValue", "allOptionCreditBoolean");
                                            LocalBroadcastManager.getInstance(context).sendBroadcast(intentFooterList);

                                        } else if (writeOnly) {
                                            currentValue = applyCalculation("RemoteActionCompatParcelizer", currentValue, currentItem.getPrice());
                                            Intent intentFooterList = new Intent("custom-message");
                                            intentFooterList.putExtra("value", currentValue);
                                            intentFooterList.putExtra("optionCreditValue", optionCredit);
                                            intentFooterList.putExtra("booleanValue", "allCreditBoolean");
                                            LocalBroadcastManager.getInstance(context).sendBroadcast(intentFooterList);
                                        }

                                        // Records the price now counted for this child as its
                                        // singleCost, so the next single-choice tap reads it as
                                        // currentItemCost.
                                        getOptionItem(groupPosition, childPosition).setSingleCost(currentItem.getPrice() + "");
                                    } else {
                                        if (readOnly) {
                                            currentValue = applyCalculation("MediaBrowserCompat$CustomActionResultReceiver", currentValue, currentItem.getPrice());
                                            Intent intentFooterList = new Intent("custom-message");
                                            intentFooterList.putExtra("value", currentValue);
                                            intentFooterList.putExtra("booleanValue", "allOptionCreditBoolean");
                                            LocalBroadcastManager.getInstance(context).sendBroadcast(intentFooterList);
                                        } else if (writeOnly) {
                                            currentValue = applyCalculation("write", currentValue, currentItem.getPrice());
                                            Intent intentFooterList = new Intent("custom-message");
                                            intentFooterList.putExtra("value", currentValue);
                                            intentFooterList.putExtra("optionCreditValue", optionCredit);
                                            intentFooterList.putExtra("booleanValue", "allCreditBoolean");
                                            LocalBroadcastManager.getInstance(context).sendBroadcast(intentFooterList);
                                        }

                                        getOptionItem(groupPosition, i).setSingleCost("0.00");
                                    }
                                }

                            } else {
                                // Multi-select group not named "Size": the recorded multiCost and
                                // then this child's price go through the two methods in turn, and
                                // the price is stored as its multiCost.
                                if (!groups.get(groupPosition).getName().equalsIgnoreCase("Size")) {
                                    if (readOnly) {
                                        currentValue = applyCalculation("MediaBrowserCompat$CustomActionResultReceiver", currentValue, allCheckedBoxCost);
                                        Intent intentFooterList = new Intent("custom-message");
                                        intentFooterList.putExtra("value", currentValue);
                                        intentFooterList.putExtra("booleanValue", "allOptionCreditBoolean");
                                        LocalBroadcastManager.getInstance(context).sendBroadcast(intentFooterList);
                                    } else if (writeOnly) {
                                        currentValue = applyCalculation("write", currentValue, allCheckedBoxCost);
                                        Intent intentFooterList = new Intent("custom-message");
                                        intentFooterList.putExtra("value", currentValue);
                                        intentFooterList.putExtra("optionCreditValue", optionCredit);
                                        intentFooterList.putExtra("booleanValue", "allCreditBoolean");
                                        LocalBroadcastManager.getInstance(context).sendBroadcast(intentFooterList);
                                    }

                                    if (readOnly) {
                                        currentValue = applyCalculation("IconCompatParcelizer", currentValue, currentItem.getPrice());
                                        Intent intentFooterList = new Intent("custom-message");
                                        intentFooterList.putExtra("value", currentValue);
                                        intentFooterList.putExtra("booleanValue", "allOptionCreditBoolean");
                                        LocalBroadcastManager.getInstance(context).sendBroadcast(intentFooterList);

                                    } else if (writeOnly) {
                                        currentValue = applyCalculation("RemoteActionCompatParcelizer", currentValue, currentItem.getPrice());
                                        Intent intentFooterList = new Intent("custom-message");
                                        intentFooterList.putExtra("value", currentValue);
                                        intentFooterList.putExtra("optionCreditValue", optionCredit);
                                        intentFooterList.putExtra("booleanValue", "allCreditBoolean");
                                        LocalBroadcastManager.getInstance(context).sendBroadcast(intentFooterList);
                                    }
                                }
                                getOptionItem(groupPosition, i).setMultiCost(currentItem.getPrice() + "");
                            }
                        }
                        // The key is added at most once, so tapping again does not duplicate it.
                        String key = groups.get(groupPosition).getName() + ":" + groups.get(groupPosition).getOptions().get(i).getName();
                        if (!selectedKeys.contains(key)) {
                            selectedKeys.add(key);
                        }
                    } else {
                        // With singleSelect, remembers the last other child that was checked
                        // before it is cleared. Its sub options are passed on after the loop.
                        selectedItem = states[i] && singleSelect ? getOptionItem(groupPosition, i) : selectedItem;

                        states[i] = false;

                        // Every other child's costs are reset to "0.00", so after the loop only
                        // the tapped child can hold a recorded cost.
                        getOptionItem(groupPosition, i).setMultiCost("0.00");

                        getOptionItem(groupPosition, i).setSingleCost("0.00");

                        String key = groups.get(groupPosition).getName() + ":" + groups.get(groupPosition).getOptions().get(i).getName();
                        // Keys of the cleared children are removed only while trackSelection is
                        // on.
                        if (trackSelection && selectedKeys.contains(key)) {
                            selectedKeys.remove(key);
                        }
                    }
                }

                if (selectedItem != null && singleSelect) {
                    enableDisableOptionList(selectedItem.getSubOptions());
                }

                // The same array, changed in place, is put back under the same key.
                checkStates.put(groupPosition, states);
            }
        } else {
            OptionChoice item = getOptionItem(groupPosition, childPosition);

            boolean[] states = checkStates.get(groupPosition);
            if (states != null) {
                // Toggle mode flips only the tapped entry. For example, false becomes true and the
                // other children keep their state.
                states[childPosition] = !states[childPosition];
            }
            checkStates.put(groupPosition, states);

            // With trackSelection on, the key follows the new state: it is added when the entry is
            // true and removed when it is false.
            if (trackSelection) {
                String key = groups.get(groupPosition).getName() + ":" + groups.get(groupPosition).getOptions().get(childPosition).getName();
                if (states[childPosition]) {
                    if (!selectedKeys.contains(key)) {
                        selectedKeys.add(key);
                    }
                } else if (trackSelection && selectedKeys.contains(key)) {
                    selectedKeys.remove(key);
                }
            }

            // Pricing in toggle mode follows the child's checkState string, not the array.
            // "checked" sends the price through the first method and becomes "unchecked", and
            // anything else, null included, sends it through the second method and becomes
            // "checked".
            if (!groups.get(groupPosition).getName().equalsIgnoreCase("Size")) {
                if (getOptionItem(groupPosition, childPosition).getCheckState() != null && getOptionItem(groupPosition, childPosition).getCheckState().equalsIgnoreCase("checked")) {

                    if (readOnly) {

                        currentValue = applyCalculation("MediaBrowserCompat$CustomActionResultReceiver", currentValue, item.getPrice());
                        Intent intentFooterList = new Intent("custom-message");
                        intentFooterList.putExtra("value", currentValue);
                        intentFooterList.putExtra("booleanValue", "allOptionCreditBoolean");
                        LocalBroadcastManager.getInstance(context).sendBroadcast(intentFooterList);
                    } else if (writeOnly) {
                        currentValue = applyCalculation("write", currentValue, item.getPrice());
                        Intent intentFooterList = new Intent("custom-message");
                        intentFooterList.putExtra("value", currentValue);
                        intentFooterList.putExtra("optionCreditValue", optionCredit);
                        intentFooterList.putExtra("booleanValue", "allCreditBoolean");
                        LocalBroadcastManager.getInstance(context).sendBroadcast(intentFooterList);
                    }

                    getOptionItem(groupPosition, childPosition).setCheckState("unchecked");
                } else {
                    if (readOnly) {
                        currentValue = applyCalculation("IconCompatParcelizer", currentValue, item.getPrice());
                        Intent intentFooterList = new Intent("custom-message");
                        intentFooterList.putExtra("value", currentValue);
                        intentFooterList.putExtra("booleanValue", "allOptionCreditBoolean");
                        LocalBroadcastManager.getInstance(context).sendBroadcast(intentFooterList);

                    } else if (writeOnly) {
                        currentValue = applyCalculation("RemoteActionCompatParcelizer", currentValue, item.getPrice());
                        Intent intentFooterList = new Intent("custom-message");
                        intentFooterList.putExtra("value", currentValue);
                        intentFooterList.putExtra("optionCreditValue", optionCredit);
                        intentFooterList.putExtra("booleanValue", "allCreditBoolean");
                        LocalBroadcastManager.getInstance(context).sendBroadcast(intentFooterList);
                    }

                    getOptionItem(groupPosition, childPosition).setCheckState("checked");
                }
            }
        }

        // The label is taken from childPosition in the "Size" group even when the group has no
        // state array.
        if (context.getResources().getBoolean(R.bool.size_label_enabled) && groups.get(groupPosition).getName().equalsIgnoreCase("Size")) {
            selectedLabel = groups.get(groupPosition).getOptions().get(childPosition).getName();
        }

        notifyDataSetChanged();
    }

    // ---- from OptionsAdapter.6.java ----
    /**
     * Expandable list adapter where each group is a ModifierGroup and its children are that modifier's
     * options. Check state lives in checkedStates, keyed by group index, with one boolean per option
     * index.
     */

    List<String> titles = new ArrayList<>();
    /**
     * When true, spinner groups keep their picks in each choice's selected string instead of
     * checkStates. countChecked and hasChecked read those strings, and getModifiers leaves such
     * groups as they are.
     */
    private boolean treatAsSpinner;
    boolean ready;


    // Unchecks the first other checked option of the group and passes its sub-groups
    // to a class that is resolved at runtime.
    private void uncheckOther(int listGroup, int position) {
        try {
            boolean[] checked = checkStates.get(listGroup);
            OptionChoice other = null;
            if (checked != null) {
                // Only the first other checked entry is cleared. In a group with at most one pick,
                // that clears the previous pick.
                for (int j = 0; j < checked.length; j++) {
                    if (j != position && checked[j]) {
                        other = getOption(listGroup, j);
                        checked[j] = false;
                        break;
                    }
                }
                checkStates.put(listGroup, checked);
            }

            // The cleared choice's sub modifiers are passed to a static method looked up by name
            // on a class resolved at run time.
            if (other != null) {
                List<ProductOption> subModifiers = other.getSubModifiers();
                try {
                    ((Class<?>) ClassResolver.resolve(58 - (ViewConfiguration.getMinimumFlingVelocity() >> 16), 4 - TextUtils.getOffsetBefore("", 0), (char) (4048 - ExpandableListView.getPackedPositionChild(0L))))
                            .getMethod("RemoteActionCompatParcelizer", List.class).invoke(null, new Object[]{subModifiers});
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
            }

            notifyDataSetChanged();
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    /**
     * isChecked is the state before the tap. True clears the entry. False checks it, after
     * clearing the whole group first when the group allows one pick. A single-select group, or a
     * maximum converted to 1, allows one pick, and "3" or an empty maximum allow more.
     */
    public void setChecked(int listGroup, int position, boolean isChecked) {
        try {
            try {
                boolean max = true;
                String minStr = getModifier(listGroup).getMaxSelect();

                if ((!getModifier(listGroup).isSingleSelect())) {
                    if (!TextUtils.isEmpty(minStr) && !minStr.equalsIgnoreCase("null")) {
                        int result;
                        try {
                            result = (Integer) ((Class<?>) ClassResolver.resolve(57 - TextUtils.indexOf("", '0', 0, 0), 4 - (ViewConfiguration.getJumpTapTimeout() >> 16), (char) (4049 - (android.os.Process.myPid() >> 22))))
                                    .getMethod("write", String.class).invoke(null, new Object[]{minStr});
                        } catch (Throwable th) {
                            Throwable cause = th.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw th;
                        }
                        // A converted maximum of 1 means one pick. Any other value allows several,
                        // so earlier picks are kept.
                        max = (result == 1 ? false : true);
                    }
                } else {
                    max = false;
                }

                if (isChecked) {
                    boolean[] checked = checkStates.get(listGroup);
                    if (checked != null) {
                        checked[position] = false;
                    }
                    checkStates.put(listGroup, checked);
                } else {
                    // Clearing before checking leaves the tapped position as the only pick of a
                    // one-pick group.
                    if (!max) {
                        clearChecked(listGroup);
                    }

                    boolean[] checked = checkStates.get(listGroup);
                    if (checked != null) {
                        checked[position] = true;
                    }
                    checkStates.put(listGroup, checked);
                }

                notifyDataSetChanged();

            } catch (Exception e) {
                Log.e(TAG, "updateChildCheckBoxView: ", e);
            }
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    /**
     * Clears the stored array in place without putting it back. A group with no array is left
     * without one.
     */
    public void clearChecked(int listGroup) {

        boolean[] checked = checkStates.get(listGroup);
        if (checked != null) {
            for (int i = 0; i < checked.length; i++) {
                checked[i] = false;
            }
        }
    }

    public int countChecked(int listGroup) {
        int count = 0;

        // Throws IndexOutOfBoundsException for a group outside the groups list.
        ProductOption modifier = groups.get(listGroup);
        if (modifier != null) {
            // Spinner groups keep their selection on the products, as a string containing "true",
            // not in checkStates.
            if (treatAsSpinner && modifier.isSpinner()) {
                List<OptionChoice> p = modifier.getOptions();
                for (OptionChoice choice : p) {
                    if (choice == null) continue;
                    String selected = choice.getSelected();
                    if (selected != null && selected.contains("true")) {
                        count++;
                    }
                }
            } else {
                // Other groups count the true entries in their array. For example, true, false,
                // true gives 2.
                boolean[] checked = checkStates.get(listGroup);
                if (checked != null) {
                    for (int i = 0; i < checked.length; i++) {
                        if (checked[i])
                            count++;
                    }
                }
            }
        }

        return count;
    }

    /**
     * Uses the same rules as countChecked but stops at the first pick found. It gives false for a
     * group with no array.
     */
    public boolean hasChecked(int listGroup) {

        ProductOption modifier = groups.get(listGroup);
        if (modifier != null) {
            if (treatAsSpinner && modifier.isSpinner()) {
                List<OptionChoice> p = modifier.getOptions();
                for (OptionChoice choice : p) {
                    if (choice == null) continue;
                    String selected = choice.getSelected();
                    if (selected != null && selected.contains("true")) {
                        return true;
                    }
                }
            } else {
                boolean[] checked = checkStates.get(listGroup);
                if (checked != null) {
                    for (int i = 0; i < checked.length; i++) {
                        if (checked[i])
                            return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * The entries are copied into the adapter's own map, so later changes to the argument do not
     * reach it. A null argument keeps the previous contents.
     */
    public void setChildMap(HashMap<String, List<String>> selectionMap) {
        if (selectionMap != null) {
            this.selectionMap.clear();
            this.selectionMap.putAll(selectionMap);
        }
    }

    /**
     * Writes "true" or "false" into the selected string of every choice of every group that has a
     * state array. The given child is always written "true". Groups without an array are left
     * unchanged.
     */
    private List<ProductOption> updateOptions(int group, int child) {
        for (int j = 0; j < groups.size(); j++) {
            ProductOption modifier2 = groups.get(j);
            boolean[] checked = checkStates.get(j);
            for (int k = 0; k < modifier2.getOptions().size(); k++) {
                OptionChoice choice = modifier2.getOptions().get(k);
                if (checked != null) {
                    Log.d(TAG, " option name: " + choice.getName() + " ,condition: " + (group == j && k == child));
                    if (group == j && k == child) {
                        choice.setSelected("true");
                    } else {
                        choice.setSelected("" + checked[k]);
                    }
                }
            }
        }
        return groups;
    }


    /**
     * Writes the state arrays back as selected strings and returns the live groups. A group
     * without an array gets "false" everywhere when preselect_defaults is off. When it is on, only
     * default choices are set to "true" and the others keep their value. Spinner groups are
     * skipped when treatAsSpinner is on.
     */
    public List<ProductOption> getModifiers() {

        for (int j = 0; j < groups.size(); j++) {
            ProductOption modifier2 = groups.get(j);
            if (modifier2 != null) {
                if (treatAsSpinner && modifier2.isSpinner()) {
                    continue;
                }
                boolean[] checked = checkStates.get(j);

                if (checked != null) {
                    for (int k = 0; k < modifier2.getOptions().size(); k++) {
                        modifier2.getOptions().get(k).setSelected("" + checked[k]);
                    }
                } else {
                    if (!context.getResources().getBoolean(R.bool.preselect_defaults)) {
                        List<OptionChoice> options = modifier2.getOptions();
                        if (options != null) {
                            for (OptionChoice value : options) {
                                if (value != null) {
                                    value.setSelected("" + false);
                                }
                            }
                        }

                    } else {
                        List<OptionChoice> options = modifier2.getOptions();

                        if (options != null) {
                            for (OptionChoice value : options) {
                                if (value != null) {
                                    if (value.isDefault()) {
                                        value.setSelected("" + true);
                                    }
                                }
                            }
                        }
                    }

                }

            }
        }

        return groups;
    }

    public void setHandler(Handler handler) {
        this.handler = handler;
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    /**
     * Returns the live map, not a copy, so changes made by the caller affect the adapter directly.
     */
    public HashMap<Integer, boolean[]> getCheckedStates() {
        return checkStates;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Ids are plain positions, which change when applyOptionChange inserts or removes groups.
        // hasStableIds returning false matches that.
        return childPosition;
    }


    /**
     * The name joins the shared summary buffer and appears in the next summary built before the
     * buffer is cleared.
     */
    public void addName(String name) {
        names.add(name);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Every child reports itself as selectable, including hidden rows.
        return true;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
