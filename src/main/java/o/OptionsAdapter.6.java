package o;
import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.ViewConfiguration;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Expandable list adapter where each group is a Modifier2 and its children are that modifier's
 * options. Check state lives in checkedStates, keyed by group index, with one boolean per option
 * index.
 */
public class OptionsAdapter extends BaseExpandableListAdapter {
    private static final String TAG = OptionsAdapter.class.getSimpleName();
    List<String> titles = new ArrayList<>();
    private List<Modifier2> modifiers;
    private HashMap<String, List<String>> childMap;
    private List<String> names;
    private Handler handler;
    double scale;
    Context context;
    private HashMap<Integer, boolean[]> checkedStates;
    private boolean treatAsSpinner;
    private Callback callback;
    boolean ready;

    public interface Callback {
        void onAction();
    }

    // Unchecks the first other checked option of the group and passes its sub-modifiers
    // to a class that is resolved at runtime.
    private void uncheckOther(int listGroup, int position) {
        try {
            boolean[] checked = checkedStates.get(listGroup);
            Product2 other = null;
            if (checked != null) {
                for (int j = 0; j < checked.length; j++) {
                    // Stops at the first match, so if several others are checked, only one is
                    // cleared per call.
                    if (j != position && checked[j]) {
                        other = getOption(listGroup, j);
                        checked[j] = false;
                        break;
                    }
                }
                checkedStates.put(listGroup, checked);
            }

            if (other != null) {
                List<Modifier2> subModifiers = other.getSubModifiers();
                try {
                    ((Class<?>) ClassResolver.resolve(58 - (ViewConfiguration.getMinimumFlingVelocity() >> 16), 4 - TextUtils.getOffsetBefore("", 0), (char) (4048 - ExpandableListView.getPackedPositionChild(0L))))
                            .getMethod("RemoteActionCompatParcelizer", List.class).invoke(null, new Object[]{subModifiers});
                } catch (Throwable th) {
                    // Reflective invocation wraps the callee's exception, so the cause is rethrown
                    // to surface the real failure.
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

    public void setChecked(int listGroup, int position, boolean isChecked) {
        try {
            try {
                // False means at most one option may stay checked. That holds for single-select
                // groups, or when the reflective call on the max-select string yields 1.
                boolean max = true;
                String minStr = getModifier(listGroup).getMaxSelect();

                if ((!getModifier(listGroup).isSingleSelect())) {
                    // An empty max-select, or the literal text "null", leaves the group
                    // multi-select.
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
                        max = (result == 1 ? false : true);
                    }
                } else {
                    max = false;
                }

                // The flag is inverted here: true clears the position and false sets it, so
                // callers pass the option's state before the tap.
                if (isChecked) {
                    boolean[] checked = checkedStates.get(listGroup);
                    if (checked != null) {
                        checked[position] = false;
                    }
                    checkedStates.put(listGroup, checked);
                } else {
                    // A one-choice group is emptied first, so the new option ends up the only one
                    // checked.
                    if (!max) {
                        clearChecked(listGroup);
                    }

                    boolean[] checked = checkedStates.get(listGroup);
                    if (checked != null) {
                        checked[position] = true;
                    }
                    checkedStates.put(listGroup, checked);
                }

                notifyDataSetChanged();

            } catch (Exception e) {
                Log.e(TAG, "updateChildCheckBoxView: ", e);
            }
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    public void clearChecked(int listGroup) {

        boolean[] checked = checkedStates.get(listGroup);
        if (checked != null) {
            for (int i = 0; i < checked.length; i++) {
                checked[i] = false;
            }
        }
    }

    public int countChecked(int listGroup) {
        int count = 0;

        // Throws IndexOutOfBoundsException for a group outside the modifiers list.
        Modifier2 modifier = modifiers.get(listGroup);
        if (modifier != null) {
            // Spinner groups keep their selection on the products, as a string containing "true",
            // not in checkedStates.
            if (treatAsSpinner && modifier.isSpinner()) {
                List<Product2> p = modifier.getOptions();
                for (Product2 product2 : p) {
                    if (product2 == null) continue;
                    String selected = product2.getSelected();
                    if (selected != null && selected.contains("true")) {
                        count++;
                    }
                }
            } else {
                boolean[] checked = checkedStates.get(listGroup);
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

    public boolean hasChecked(int listGroup) {

        Modifier2 modifier = modifiers.get(listGroup);
        if (modifier != null) {
            if (treatAsSpinner && modifier.isSpinner()) {
                List<Product2> p = modifier.getOptions();
                for (Product2 product2 : p) {
                    if (product2 == null) continue;
                    String selected = product2.getSelected();
                    if (selected != null && selected.contains("true")) {
                        return true;
                    }
                }
            } else {
                boolean[] checked = checkedStates.get(listGroup);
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

    public void setChildMap(HashMap<String, List<String>> childMap) {
        // A null map is ignored. Otherwise the contents are copied into the existing map, and the
        // caller's map is not kept.
        if (childMap != null) {
            this.childMap.clear();
            this.childMap.putAll(childMap);
        }
    }

    private List<Modifier2> updateOptions(int group, int child) {
        for (int j = 0; j < modifiers.size(); j++) {
            Modifier2 modifier2 = modifiers.get(j);
            boolean[] checked = checkedStates.get(j);
            // Each checked array must be at least as long as the option list, or indexing by k
            // fails.
            for (int k = 0; k < modifier2.getOptions().size(); k++) {
                Product2 product2 = modifier2.getOptions().get(k);
                if (checked != null) {
                    Log.d(TAG, " option name: " + product2.getName() + " ,condition: " + (group == j && k == child));
                    // The given group/child pair is forced to "true" whatever its stored state.
                    // Groups without a checked array keep their current selection.
                    if (group == j && k == child) {
                        product2.setSelected("true");
                    } else {
                        product2.setSelected("" + checked[k]);
                    }
                }
            }
        }
        return modifiers;
    }


    public List<Modifier2> getModifiers() {

        for (int j = 0; j < modifiers.size(); j++) {
            Modifier2 modifier2 = modifiers.get(j);
            if (modifier2 != null) {
                // Skipped because a spinner group's selection is already held on its products.
                if (treatAsSpinner && modifier2.isSpinner()) {
                    continue;
                }
                boolean[] checked = checkedStates.get(j);

                if (checked != null) {
                    for (int k = 0; k < modifier2.getOptions().size(); k++) {
                        modifier2.getOptions().get(k).setSelected("" + checked[k]);
                    }
                } else {
                    // With no stored state, the resource flag decides: off clears every option; on
                    // marks defaults selected and leaves the other options as they were.
                    if (!context.getResources().getBoolean(R.bool.preselect_defaults)) {
                        List<Product2> options = modifier2.getOptions();
                        if (options != null) {
                            for (Product2 value : options) {
                                if (value != null) {
                                    value.setSelected("" + false);
                                }
                            }
                        }

                    } else {
                        List<Product2> options = modifier2.getOptions();

                        if (options != null) {
                            for (Product2 value : options) {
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

        // Returns the adapter's own list, so changes by the caller show up here.
        return modifiers;
    }

    public void setHandler(Handler handler) {
        this.handler = handler;
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    public HashMap<Integer, boolean[]> getCheckedStates() {
        // Live map; changes made through it alter the adapter's state without a refresh.
        return checkedStates;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }


    public void addName(String name) {
        names.add(name);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as an unchecked type at the call site, so checked exceptions pass
        // undeclared. The method never returns; the return type only lets callers write "throw
        // sneakyThrow(th)".
        throw (T) thrown;
    }
}
