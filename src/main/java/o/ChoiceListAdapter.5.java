package o;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;
import java.util.HashMap;
import java.util.List;

/**
 * Each group's checked children are kept in checkStates as a boolean array indexed by child
 * position. Dependent groups with sub-options keep their state in each option's "true"/"false"
 * value instead.
 */
public class ChoiceListAdapter extends BaseExpandableListAdapter {
    private static final String TAG = ChoiceListAdapter.class.getSimpleName();

    private List<ProductOption> groups;
    private HashMap<String, List<String>> savedChoices;
    private List<String> checkedKeys;
    private Context context;

    AdapterConfig config;
    boolean multiSelect;
    int maxCount;
    private ChangeListener listener;
    private boolean dependent;

    private Handler handler;

    // check status of each child view, per group
    private HashMap<Integer, boolean[]> checkStates;
    String selectedSize;

    /**
     * Returns the live map, not a copy, so changes made by the caller show up here.
     */
    public HashMap<Integer, boolean[]> getCheckStates() {
        return checkStates;
    }

    /**
     * With storeData true, a tap toggles one child and leaves the others alone. With storeData
     * false, the group acts as a single choice: the tapped child is set and every other child is
     * cleared.
     */
    public void updateChecked(int group, int position, boolean checked, boolean storeData) {
        try {
            boolean[] states = checkStates.get(group);
            if (storeData) {
                if (states != null) {

                    // In dependent groups with sub-options, the option's value string decides the
                    // outcome rather than the array.
                    if (dependent) {
                        if (getOptionGroup(group).hasSubOptions()) {
                            if (getOption(group, position).getValue().equalsIgnoreCase("false")) {
                                // getLimit() must be numeric. If it is not, parseInt throws, and
                                // the outer catch rethrows that exception.
                                int maxSelectable = Integer.parseInt(getOptionGroup(group).getLimit());
                                if (maxSelectable > getOptionGroup(group).getMaxSelectable()) {
                                    states[position] = true;
                                    getOption(group, position).setValue("true");
                                } else {
                                    // When the limit is reached, nothing is checked; the reflected
                                    // call gets the context and the message instead.
                                    Context target = context;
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
                                        // Method.invoke wraps failures of the target in
                                        // InvocationTargetException, so its cause is rethrown to
                                        // surface the original exception.
                                        Throwable cause = e.getCause();
                                        if (cause != null) {
                                            throw cause;
                                        }
                                        throw e;
                                    }
                                }
                            } else {
                                states[position] = false;
                                getOption(group, position).setValue("false");
                            }
                        } else {
                            states[position] = !states[position];
                            getOption(group, position).setValue(!states[position] + "");
                        }

                    } else {
                        states[position] = !states[position];
                    }
                }
                checkStates.put(group, states);
                // checkedKeys holds "title:name" entries in a List, so contains() is checked
                // before add to keep each key only once.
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
                // Holds the last other child that was still checked, so its sub-groups can be
                // passed on after it is cleared.
                Product2 previousOption = null;
                if (states != null) {
                    for (int i = 0; i < states.length; i++) {
                        if (i == position) {
                            if (dependent) {
                                if (getOption(group, position).getSubGroups() != null && !getOption(group, position).getSubGroups().isEmpty())
                                    states[i] = false;
                                else {
                                    // A fixed group, or one whose default value is set and is
                                    // neither "null" nor "0", keeps the tapped child checked
                                    // instead of toggling it off.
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
                                if (!checkedKeys.contains(groups.get(group).getTitle() + ":" + groups.get(group).getOptions().get(position).getName())) {
                                    checkedKeys.add(groups.get(group).getTitle() + ":" + groups.get(group).getOptions().get(position).getName());
                                }
                            }
                        } else {
                            // Only dependent groups record the child being replaced; its
                            // sub-groups are handed to the reflected call below.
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
            // The name is stored only when the resource flag is on and the group is titled "Size"
            // (any case). It is stored even if the tap unchecked the child.
            if (context.getResources().getBoolean(R.bool.track_selected_size) && groups.get(group).getTitle().equalsIgnoreCase("Size"))
                selectedSize = groups.get(group).getOptions().get(position).getName();

            // Redraws the list so the new check marks show.
            notifyDataSetChanged();
        } catch (Throwable t) {
            // Rethrows the original throwable unchanged without declaring it.
            throw sneakyThrow(t);
        }
    }

    public void addChecked(String key) {
        checkedKeys.add(key);
    }

    /**
     * Stops at the first other checked child, so it assumes a single-choice group holds at most
     * one checked child.
     */
    private void clearOthers(int group, int position) {
        try {
            Product2 previousOption = null;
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
     * oldStatus is the child's state before the tap: true unchecks the child, false checks it.
     */
    public void setChildChecked(int group, int position, boolean oldStatus) {
        try {
            try {
                String quantifier = getOptionGroup(group).getSelectionType();
                // Fixed groups, and groups whose selection type resolves to 1, have their other
                // children cleared before the new one is checked. Other groups keep their existing
                // checks.
                boolean isMandatory = true;
                if (!getOptionGroup(group).isFixed()) {
                    // An empty selection type, or the literal "null", leaves the group treated as
                    // mandatory.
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
                Log.e(TAG, "updateChildCheckBoxView: ", ignored);
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Resets the group in place without redrawing; the caller must notify.
     */
    public void clearGroup(int group) {
        boolean[] states = checkStates.get(group);
        if (states != null) {
            for (int i = 0; i < states.length; i++)
                states[i] = false;
        }
    }

    /**
     * Counting follows the same source as updateChecked: option values for dependent groups with
     * sub-options, the array otherwise. A group with no array counts 0.
     */
    public int getCheckedCount(int group) {
        int sum = 0;
        ProductOption optionGroup = groups.get(group);
        if (optionGroup != null) {
            if (dependent && optionGroup.hasSubOptions()) {
                List<Product2> options = optionGroup.getOptions();
                for (Product2 option : options) {
                    // contains("true") is a substring match on the value, not an equality test.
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
     * Applies the same source rule as getCheckedCount, but returns at the first hit.
     */
    public boolean hasChecked(int group) {
        ProductOption optionGroup = groups.get(group);
        if (optionGroup != null) {
            if (dependent && optionGroup.hasSubOptions()) {
                List<Product2> options = optionGroup.getOptions();
                for (Product2 option : options) {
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

    public void setSavedChoices(HashMap<String, List<String>> savedChoices) {
        // A null map is ignored and keeps the previous choices; otherwise the existing map is
        // emptied and refilled.
        if (savedChoices != null) {
            this.savedChoices.clear();
            this.savedChoices.putAll(savedChoices);
        }
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    /**
     * Ids are the raw positions, so they stay stable only while the groups and options are not
     * reordered.
     */
    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }



    /**
     * Writes the array state into each option's value, forcing (pos, childPos) to "true". Groups
     * without an array are left as they are. Each array must be at least as long as its group's
     * options list.
     */
    private List<ProductOption> syncOptions(int pos, int childPos) {
        for (int i = 0; i < groups.size(); i++) {
            ProductOption optionGroup = groups.get(i);
            boolean[] stateArr = checkStates.get(i);
            for (int j = 0; j < optionGroup.getOptions().size(); j++) {
                Product2 option = optionGroup.getOptions().get(j);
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

    public List<ProductOption> syncAll() {

        for (int i = 0; i < groups.size(); i++) {
            ProductOption optionGroup = groups.get(i);
            if (optionGroup == null)
                continue;
            // These groups already hold their state in option values, so overwriting them from the
            // array would lose it.
            if (optionGroup.hasSubOptions() && dependent)
                continue;
            boolean[] stateArr = checkStates.get(i);
            if (stateArr != null) {
                for (int j = 0; j < optionGroup.getOptions().size(); j++)
                    optionGroup.getOptions().get(j).setValue(stateArr[j] + "");
            } else {
                // With no array for the group, every option is reset to "false" unless
                // preselect_defaults is on. In that case only default options are set to "true",
                // and the rest keep their current value.
                if (!context.getResources().getBoolean(R.bool.preselect_defaults)) {
                    List<Product2> options = optionGroup.getOptions();
                    if (options != null) {
                        for (Product2 option : options) {
                            if (option != null) {
                                option.setValue("false");
                            }
                        }
                    }
                } else {
                    List<Product2> options = optionGroup.getOptions();
                    if (options != null) {
                        for (Product2 option : options) {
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

    public void setHandler(Handler handler) {
        this.handler = handler;
    }

    public void setListener(ChangeListener listener) {
        this.listener = listener;
    }

    // Rethrows any throwable without having to declare it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }


    public interface ChangeListener {
        void onChanged();
        void onRefresh();
    }
}
