package o;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.BaseExpandableListAdapter;
import java.util.HashMap;
import java.util.List;

/**
 * Expandable list adapter. checkedStates keeps one boolean[] per group position, indexed by child
 * position. selectedKeys holds "group:option" strings. runningValue is updated through reflective
 * calls and sent out as a local "custom-message" broadcast.
 */
public class OptionsAdapter extends BaseExpandableListAdapter {

    private boolean trackSelection;
    String selectedLabel;
    private List<String> selectedKeys;
    Context context;
    private List<OptionGroup> groups;
    private HashMap<Integer, boolean[]> checkedStates;
    private boolean singleSelect;
    double optionCredit;
    double runningValue;
    boolean hasOptionCredit;
    boolean hasCredit;

    // Calls the named (double, double) method of the class that ClassDecoder resolves at run time
    private static double applyCalculation(String methodName, double current, double amount) {
        try {
            Object[] args = {current, amount};
            // The class is resolved again on every call. A null receiver means the method must be
            // static, and the cast means it must return a double.
            return (Double) ((Class<?>) ClassDecoder.decode(58, 4, (char) 4049))
                    .getMethod(methodName, double.class, double.class).invoke(null, args);
        } catch (Throwable e) {
            // Exceptions thrown inside the invoked method arrive wrapped, and this unwraps them so
            // callers see the original. Failures in the lookup or the cast usually carry no cause,
            // so e itself is passed on.
            Throwable cause = e.getCause();
            throw rethrow(cause != null ? cause : e);
        }
    }

    // Hands the sub options of the selected item to the class that ClassDecoder resolves at run time
    private static void OptionListEnableDisable(List<OptionGroup> subOptions) {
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
     * that child flips. With toggle false, a group without an entry in checkedStates is left
     * unchanged apart from the label and redraw.
     */
    public void updateSelection(int groupPosition, int childPosition, boolean isChecked, boolean toggle) {

        if (!toggle) {

            // Costs are read before the loop below resets every other item's cost to "0.00", so
            // they still hold the previous selection's value. This one is the first multiCost in
            // the group that is non-null and not "0.00". For example, ["0.00", null, "1.50",
            // "2.00"] gives 1.50. The test compares text, so "0" or "0.0" counts as set and parses
            // to 0.0.
            double allCheckedBoxCost = 0.0;

            OptionItem currentItem = getOptionItem(groupPosition, childPosition);
            boolean[] states = checkedStates.get(groupPosition);
            for (int i = 0; i < groups.get(groupPosition).getOptions().size(); i++) {
                if (groups.get(groupPosition).getOptions().get(i).getMultiCost() != null
                        && !groups.get(groupPosition).getOptions().get(i).getMultiCost().equalsIgnoreCase("0.00")) {
                    allCheckedBoxCost = Double.parseDouble(groups.get(groupPosition).getOptions().get(i).getMultiCost());
                    break;
                }
            }

            // This is the same scan over singleCost, and it stops at the first match. Text that is
            // not numeric makes parseDouble throw NumberFormatException.
            double currentItemCost = 0.0;
            for (int i = 0; i < groups.get(groupPosition).getOptions().size(); i++) {
                if(groups.get(groupPosition).getOptions().get(i).getSingleCost()!=null
                        &&!groups.get(groupPosition).getOptions().get(i).getSingleCost().equalsIgnoreCase("0.00")
                ) {
                    currentItemCost = Double.parseDouble(groups.get(groupPosition).getOptions().get(i).getSingleCost());
                    break;
                }
            }

            if (states != null) {

                OptionItem selectedItem = null;
                for (int i = 0; i < states.length; i++) {
                    if (i == childPosition) {
                        if (singleSelect) {
                            if (getOptionItem(groupPosition, childPosition).
                                    getSubOptions() != null && !
                                    getOptionItem(groupPosition, childPosition).
                                            getSubOptions().isEmpty()) {
                                // In single-select mode, an item with sub options is left
                                // unchecked in states.
                                states[i] = false;

                            } else {
                                states[i] = true;

                            }
                        } else {
                            boolean flag;
                            String maxTextSize = getGroupSettings(groupPosition).getMaxSelections();
                            // This is true for a multi-select group or a positive maximum. A
                            // maximum that is not a number throws NumberFormatException.
                            flag = getGroupSettings(groupPosition).isMultiSelect() || (!TextUtils.isEmpty(maxTextSize) && Integer.parseInt(maxTextSize) > 0);
                            if (!flag && getOptionItem(groupPosition, childPosition).getPreselected().equalsIgnoreCase("true")) {
                                states[i] = false;
                                getOptionItem(groupPosition, childPosition).setCheckState("unchecked");

                            } else {
                                states[i] = true;
                                getOptionItem(groupPosition, childPosition).setCheckState("checked");

                            }
                            // Single choice: the cost of the previous choice goes through one
                            // call, then the new item's price goes through another, so
                            // runningValue swaps one for the other. "Size" groups never change
                            // runningValue.
                            if (!flag) {
                                if (!groups.get(groupPosition).getName().equalsIgnoreCase("Size")) {
                                    if (getOptionItem(groupPosition, childPosition).getCheckState().equalsIgnoreCase("checked")) {

                                        // hasOptionCredit is tested first, so it wins when both
                                        // flags are set. Only the hasCredit broadcast carries
                                        // optionCreditValue.
                                        if (hasOptionCredit) {
                                            runningValue = applyCalculation("MediaBrowserCompat$CustomActionResultReceiver", runningValue, currentItemCost);
                                            Intent intentFooterList = new Intent("custom-message");
                                            intentFooterList.putExtra("value", runningValue);
                                            intentFooterList.putExtra("booleanValue", "allOptionCreditBoolean");
                                            LocalBroadcastManager.getInstance(context).sendBroadcast(intentFooterList);
                                        } else if (hasCredit) {
                                            runningValue = applyCalculation("write", runningValue, currentItemCost);
                                            Intent intentFooterList = new Intent("custom-message");
                                            intentFooterList.putExtra("value", runningValue);
                                            intentFooterList.putExtra("optionCreditValue", optionCredit);
                                            intentFooterList.putExtra("booleanValue", "allCreditBoolean");
                                            LocalBroadcastManager.getInstance(context).sendBroadcast(intentFooterList);
                                        }

                                        if (hasOptionCredit) {
                                            runningValue = applyCalculation("IconCompatParcelizer", runningValue, currentItem.getPrice());
                                            Intent intentFooterList = new Intent("custom-message");
                                            intentFooterList.putExtra("value", runningValue);
                                            intentFooterList.putExtra("booleanValue", "allOptionCreditBoolean");
                                            LocalBroadcastManager.getInstance(context).sendBroadcast(intentFooterList);

                                        } else if (hasCredit) {
                                            runningValue = applyCalculation("RemoteActionCompatParcelizer", runningValue, currentItem.getPrice());
                                            Intent intentFooterList = new Intent("custom-message");
                                            intentFooterList.putExtra("value", runningValue);
                                            intentFooterList.putExtra("optionCreditValue", optionCredit);
                                            intentFooterList.putExtra("booleanValue", "allCreditBoolean");
                                            LocalBroadcastManager.getInstance(context).sendBroadcast(intentFooterList);
                                        }

                                        // The price is stored as plain string concatenation, so a
                                        // zero price becomes "0" or "0.0", not "0.00". The scan
                                        // above then picks it up and parses it as 0.
                                        getOptionItem(groupPosition, childPosition).setSingleCost(currentItem.getPrice() + "");
                                    } else {
                                        if (hasOptionCredit) {
                                            runningValue = applyCalculation("MediaBrowserCompat$CustomActionResultReceiver", runningValue, currentItem.getPrice());
                                            Intent intentFooterList = new Intent("custom-message");
                                            intentFooterList.putExtra("value", runningValue);
                                            intentFooterList.putExtra("booleanValue", "allOptionCreditBoolean");
                                            LocalBroadcastManager.getInstance(context).sendBroadcast(intentFooterList);
                                        } else if (hasCredit) {
                                            runningValue = applyCalculation("write", runningValue, currentItem.getPrice());
                                            Intent intentFooterList = new Intent("custom-message");
                                            intentFooterList.putExtra("value", runningValue);
                                            intentFooterList.putExtra("optionCreditValue", optionCredit);
                                            intentFooterList.putExtra("booleanValue", "allCreditBoolean");
                                            LocalBroadcastManager.getInstance(context).sendBroadcast(intentFooterList);
                                        }

                                        // When unchecking, the singleCost is cleared so the next
                                        // scan at 64 does not find this item.
                                        getOptionItem(groupPosition, i).setSingleCost("0.00");
                                    }
                                }

                            } else {
                                if (!groups.get(groupPosition).getName().equalsIgnoreCase("Size")) {
                                    if (hasOptionCredit) {
                                        runningValue = applyCalculation("MediaBrowserCompat$CustomActionResultReceiver", runningValue, allCheckedBoxCost);
                                        Intent intentFooterList = new Intent("custom-message");
                                        intentFooterList.putExtra("value", runningValue);
                                        intentFooterList.putExtra("booleanValue", "allOptionCreditBoolean");
                                        LocalBroadcastManager.getInstance(context).sendBroadcast(intentFooterList);
                                    } else if (hasCredit) {
                                        runningValue = applyCalculation("write", runningValue, allCheckedBoxCost);
                                        Intent intentFooterList = new Intent("custom-message");
                                        intentFooterList.putExtra("value", runningValue);
                                        intentFooterList.putExtra("optionCreditValue", optionCredit);
                                        intentFooterList.putExtra("booleanValue", "allCreditBoolean");
                                        LocalBroadcastManager.getInstance(context).sendBroadcast(intentFooterList);
                                    }

                                    if (hasOptionCredit) {
                                        runningValue = applyCalculation("IconCompatParcelizer", runningValue, currentItem.getPrice());
                                        Intent intentFooterList = new Intent("custom-message");
                                        intentFooterList.putExtra("value", runningValue);
                                        intentFooterList.putExtra("booleanValue", "allOptionCreditBoolean");
                                        LocalBroadcastManager.getInstance(context).sendBroadcast(intentFooterList);

                                    } else if (hasCredit) {
                                        runningValue = applyCalculation("RemoteActionCompatParcelizer", runningValue, currentItem.getPrice());
                                        Intent intentFooterList = new Intent("custom-message");
                                        intentFooterList.putExtra("value", runningValue);
                                        intentFooterList.putExtra("optionCreditValue", optionCredit);
                                        intentFooterList.putExtra("booleanValue", "allCreditBoolean");
                                        LocalBroadcastManager.getInstance(context).sendBroadcast(intentFooterList);
                                    }
                                }
                                // The multiCost keeps the item's price so that a later scan at 52
                                // finds it.
                                getOptionItem(groupPosition, i).setMultiCost(currentItem.getPrice() + "");
                            }
                        }
                        // Keys have the form "group:option" and are never added twice.
                        String key = groups.get(groupPosition).getName() + ":" + groups.get(groupPosition).getOptions().get(i).getName();
                        if (!selectedKeys.contains(key)) {
                            selectedKeys.add(key);
                        }
                    } else {
                        // In single-select mode this remembers the last other child that was
                        // checked before it is cleared. Only that one child's sub options are
                        // handed on below.
                        selectedItem = states[i] && singleSelect ? getOptionItem(groupPosition, i) : selectedItem;

                        // Every other child loses its check and both costs, so this path leaves
                        // only childPosition selected, even in multi-select groups.
                        states[i] = false;

                        getOptionItem(groupPosition, i).setMultiCost("0.00");

                        getOptionItem(groupPosition, i).setSingleCost("0.00");

                        String key = groups.get(groupPosition).getName() + ":" + groups.get(groupPosition).getOptions().get(i).getName();
                        // Keys of other children are removed only when trackSelection is set. In
                        // the other case they stay in selectedKeys.
                        if (trackSelection && selectedKeys.contains(key)) {
                            selectedKeys.remove(key);
                        }
                    }
                }

                if (selectedItem != null && singleSelect) {
                    OptionListEnableDisable(selectedItem.getSubOptions());
                }

                checkedStates.put(groupPosition, states);
            }
        } else {
            OptionItem item = getOptionItem(groupPosition, childPosition);

            boolean[] states = checkedStates.get(groupPosition);
            if (states != null) {
                // Toggling flips only the tapped child and leaves the rest of the group as it was.
                states[childPosition] = !states[childPosition];
            }
            checkedStates.put(groupPosition, states);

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

            if (!groups.get(groupPosition).getName().equalsIgnoreCase("Size")) {
                // checkState, not the states array, decides which call is made. A null checkState
                // counts as unchecked.
                if (getOptionItem(groupPosition, childPosition).getCheckState() != null && getOptionItem(groupPosition, childPosition).getCheckState().equalsIgnoreCase("checked")) {

                    if (hasOptionCredit) {

                        runningValue = applyCalculation("MediaBrowserCompat$CustomActionResultReceiver", runningValue, item.getPrice());
                        Intent intentFooterList = new Intent("custom-message");
                        intentFooterList.putExtra("value", runningValue);
                        intentFooterList.putExtra("booleanValue", "allOptionCreditBoolean");
                        LocalBroadcastManager.getInstance(context).sendBroadcast(intentFooterList);
                    } else if (hasCredit) {
                        runningValue = applyCalculation("write", runningValue, item.getPrice());
                        Intent intentFooterList = new Intent("custom-message");
                        intentFooterList.putExtra("value", runningValue);
                        intentFooterList.putExtra("optionCreditValue", optionCredit);
                        intentFooterList.putExtra("booleanValue", "allCreditBoolean");
                        LocalBroadcastManager.getInstance(context).sendBroadcast(intentFooterList);
                    }

                    getOptionItem(groupPosition, childPosition).setCheckState("unchecked");
                } else {
                    if (hasOptionCredit) {
                        runningValue = applyCalculation("IconCompatParcelizer", runningValue, item.getPrice());
                        Intent intentFooterList = new Intent("custom-message");
                        intentFooterList.putExtra("value", runningValue);
                        intentFooterList.putExtra("booleanValue", "allOptionCreditBoolean");
                        LocalBroadcastManager.getInstance(context).sendBroadcast(intentFooterList);

                    } else if (hasCredit) {
                        runningValue = applyCalculation("RemoteActionCompatParcelizer", runningValue, item.getPrice());
                        Intent intentFooterList = new Intent("custom-message");
                        intentFooterList.putExtra("value", runningValue);
                        intentFooterList.putExtra("optionCreditValue", optionCredit);
                        intentFooterList.putExtra("booleanValue", "allCreditBoolean");
                        LocalBroadcastManager.getInstance(context).sendBroadcast(intentFooterList);
                    }

                    getOptionItem(groupPosition, childPosition).setCheckState("checked");
                }
            }
        }

        // This runs after either path. The label is the tapped child's name, set only when the
        // resource flag is on.
        if (context.getResources().getBoolean(R.bool.size_label_enabled) && groups.get(groupPosition).getName().equalsIgnoreCase("Size")) {
            selectedLabel = groups.get(groupPosition).getOptions().get(childPosition).getName();
        }

        // This redraws the list so the new check marks and costs show.
        notifyDataSetChanged();
    }
}
