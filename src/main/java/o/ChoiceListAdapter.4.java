package o;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.BaseExpandableListAdapter;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.List;

// Expandable list of option groups: rows move between choices, show check boxes,
// and set product quantities with seek bars.
public class ChoiceListAdapter extends BaseExpandableListAdapter {
    private static final String TAG = ChoiceListAdapter.class.getSimpleName();
    String title;
    private List<ParcelableItem> choices;
    boolean showChecks;
    private int selectedIndex;
    private List<Modifier2> items;
    int groupCount;
    private int groupPosition;
    private int childPosition;
    private boolean allowZero;
    private boolean resetOnZero;
    private boolean hasDecor;
    private int lastPosition;
    private boolean fromUser;
    private int minCount;
    private int maxCount;
    private int startProgress;
    private Context rootContext;
    CardStyle cardElevation;
    private HashMap<Integer, boolean[]> checkedMap;
    private HashMap<String, List<String>> optionMap;
    private String leftTarget;
    private String rightTarget;

    public interface Listener {
        void onChanged();
        void onReset();
    }

    /**
     * Acts only when the group has a selection group with members. The given child becomes "true"
     * and every other product becomes "false". An out-of-range child leaves all of them "false".
     * Returns the adapter's own list.
     */
    private List<Modifier2> selectOnly (int selectedGroup, int selectedChild) {
        // Marks only the given child of the group as selected
        Modifier2 item = getItem(selectedGroup);
        if (item.getSelectionGroup() != null) {
            if (item.getSelectionGroup().getMembers().size() > 0) {

                for (int i = 0; i < items.get(selectedGroup).getProducts().size(); i++) {
                    if (i == selectedChild) {
                        ((Product2) items.get(selectedGroup).getProducts().get(i)).setSelected("true");
                    } else {
                        ((Product2) items.get(selectedGroup).getProducts().get(i)).setSelected("false");
                    }
                }

            }
        }
        return items;
    }

    /**
     * Takes one step for every active product in every group, so the option's index moves by that
     * count. Each step is bounded separately at both ends.
     */
    private void moveSelection (TextView textView, String direction, Product2 option) {
        for (int i = 0; i < items.size(); i++) {
            for (int a = 0; a < items.get(i).getProducts().size(); a++) {

                if (((Product2) items.get(i).getProducts().get(a)).getActive().equals("true")) {
                    int choiceSize = -1;

                    if (direction.equals("Right")) {
                        // With no choices, the size stays -1 and a right move never happens.
                        if (choices != null) choiceSize = choices.size();
                        int newIndex = option.getChoiceIndex();
                        newIndex++;
                        if (newIndex < choiceSize) {
                            option.setChoiceIndex(newIndex);
                            textView.setText(choices.get(newIndex).getLabel());
                        }

                    } else {
                        int newIndex = option.getChoiceIndex();
                        newIndex--;
                        // Left moves stop at index 0.
                        if (newIndex > -1) {
                            option.setChoiceIndex(newIndex);
                            textView.setText(choices.get(newIndex).getLabel());
                        }
                    }

                }
            }
        }
    }

    /**
     * Changes nothing when check boxes are hidden. Otherwise the seek layout shows only for a
     * checked group that has selection-group members.
     */
    private void updateVisibility (int groupPosition, CheckBox checkAll, RelativeLayout seekLayout) {
        Modifier2 item = getItem(groupPosition);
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
     * Returns the first selected position, or -1 for an empty list or no selection. The field is
     * written only on a match.
     */
    private int findSelectedIndex(List<ParcelableItem> choices) {
        int selectedIndex = 0;
        boolean selected = false;
        for (ParcelableItem choice : choices) {
            if (choice.isSelected()) {
                selected = true;
                this.selectedIndex = selectedIndex;
                break;
            }
            selectedIndex++;
        }
        return !selected ? -1 : selectedIndex;
    }



    private void bindSeekBar(OptionSeekBar seekBar, Modifier2 item, Product2 product, OptionTextView qtyTextView, OptionTextView priceTextView) {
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
        // A missing or non-numeric value keeps the defaults: maximum 0, minimum 0, increment 1.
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
            isQty = choiceLimit != null ? Integer.parseInt(choiceLimit) : 0;
        } catch (NumberFormatException e) {
            // not a number: keep 0
        }
        try {
            isInt = choiceFlag != null ? Integer.parseInt(choiceFlag) : 0;
        } catch (NumberFormatException e) {
            // not a number: keep 0
        }
        // True for a single-select item whose choice limit is 0 or 1, or for a limit of 1 with
        // flag 1. For example, multi-select with limit "1" and flag "1" gives true, while limit
        // "2" always gives false.
        isPrice = (isSingle && (isQty == 1 || isQty == 0)) || (isQty == 1 && isInt == 1);

        qtyTextView.setText(String.valueOf(maximumQuantity));
        // The bar's range is 0 to the item's maximum. A maximum of 0 leaves a bar with no range.
        seekBar.setMax(maximumQuantity);

        if (product.getQuantity() > 0) {
            // Turns the stored quantity into a count of increments. For example, quantity 6 with
            // increment 2 gives 3. When quantity is 0 the raw increment stays as the step.
            priceQty = product.getQuantity() / priceQty;
        }
        seekBar.incrementProgressBy(priceQty);

        // Defaults are preselected only on an item the user has not edited, and only when the
        // resource flag allows it.
        if (!item.isEdited() && product.isDefault() && rootContext.getResources().getBoolean(R.bool.preselect_defaults)) {
            seekBar.setProgress(priceQty);

            product.setQuantity(priceQty);
            product.setChecked("true");

        } else {
            seekBar.setProgress(product.getQuantity());
        }
        priceTextView.setText(String.valueOf(product.getQuantity()));

        // Copied into an effectively final local so the anonymous listener can capture it.
        boolean finalIsPrice = isPrice;
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                Log.d(TAG, "onProgressChanged: " + progress);
                ChoiceListAdapter.this.fromUser = fromUser;
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                Log.d(TAG, "onStartTrackingTouch: " + seekBar.getProgress());
                // Remembered so an over-limit drag can snap back to where it started.
                startProgress = seekBar.getProgress();
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                try {
                Log.d(TAG, "onStopTrackingTouch: " + seekBar.getProgress());

                int progress = seekBar.getProgress();
                if (ChoiceListAdapter.enforcesMaximum(ChoiceListAdapter.this)) {
                    if (seekBar.isShown()) {
                        // This is the adapter field set by the last onProgressChanged, not a
                        // parameter of this callback.
                        if (fromUser) {
                            // Snapshot taken before the total is touched, restored in the
                            // over-limit branch below.
                            int previousPriceSelection = product.getSelectedAmount();
                            int previousQtyAdded = item.getTotalQuantity();
                            // Recalculate the item's total quantity
                            if (product.getSelectedAmount() > 0) {

                                // Both branches compute total - old + new. For example, total 5,
                                // old 2, new 4 gives 7.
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
                                product.setSelectedAmount(seekBar.getProgress());
                                item.setTotalQuantity(item.getTotalQuantity() + product.getSelectedAmount());

                            }

                            Log.d(TAG, "onStopTrackingTouch: " + seekBar.getProgress() + "  current qty" + item.getTotalQuantity());
                            // With no maximum set, the total is updated but nothing is checked or
                            // shown.
                            if (item.getMaxQuantity() != null) {
                                // Check if the new item's quantity is not greater than the allowed maximum
                                int allowedMaxQty = Integer.parseInt(item.getMaxQuantity());
                                // The total already includes the new amount here, so this checks
                                // the post-change value.
                                if (item.getTotalQuantity() <= allowedMaxQty) {
                                    boolean hasOtherChecked = false;
                                    priceTextView.setText(String.valueOf(progress));

                                    // Check for other checked options in the same group
                                    if (finalIsPrice) {
                                        List<Product2> products = item.getProducts();
                                        if (products != null) {
                                            for (Product2 otherProduct : products) {
                                                // Reference comparison skips the product being
                                                // dragged; any other product with quantity above 0
                                                // forces this one back to 0.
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
                                    if (progress > 0) {
                                        product.setChecked("true");
                                    } else {
                                        product.setChecked("false");
                                        if (item.isResetOnZero()) {

                                            product.setQuantity(0);
                                            // Take the product's share out of the item's total
                                            item.setTotalQuantity(item.getTotalQuantity() - Integer.parseInt(item.getIncrement()));
                                            product.setSelectedAmount(0);
                                        }

                                    }

                                    item.setModified(true);

                                    // Notify the listener about the change
                                    if (ChoiceListAdapter.getListener(ChoiceListAdapter.this) != null) ChoiceListAdapter.getListener(ChoiceListAdapter.this).onChanged();

                                    // Report the rejected choice when another option of the group is already taken
                                    if (hasOtherChecked) {
                                        // The limit in the message is fixed at 1, matching the
                                        // case where finalIsPrice allows one option.
                                        Object[] args = {ChoiceListAdapter.getContext(ChoiceListAdapter.this), "Please select between 1 and " + "1" + " options for " + item.getName()};
                                        try {
                                            // The reflective call's failure is unwrapped: a
                                            // wrapped exception's cause is rethrown, otherwise the
                                            // error itself.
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
                                    product.setSelectedAmount(previousPriceSelection);
                                    seekBar.setProgress(startProgress);
                                    priceTextView.setText(String.valueOf(startProgress));
                                }
                            }

                            // Uncheck the product and refresh when it drops to 0
                            if (item.isResetOnZero() && progress == 0) {
                                product.setChecked("false");
                                ChoiceListAdapter.this.notifyDataSetChanged();
                            }
                        }
                    }
                } else {
                    // Without maximum enforcement, the item's total and the product's selected
                    // amount are left unchanged.
                    boolean hasOtherChecked = false;

                    // Check for other checked options in the same group
                    if (finalIsPrice) {
                        List<Product2> products = item.getProducts();
                        if (products != null) {
                            for (Product2 otherProduct : products) {
                                if (otherProduct != product && otherProduct.getQuantity() > 0) {
                                    hasOtherChecked = true;
                                    seekBar.setProgress(0);
                                    progress = 0;
                                    break;
                                }
                            }
                        }
                    }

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
                    // onStopTrackingTouch cannot declare checked exceptions, so anything thrown
                    // above, including rethrown reflective causes, leaves here unchecked.
                    throw sneakyThrow(thrown);
                }
            }

            // Rethrows a checked throwable without declaring it
            private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                // The cast is erased at runtime, so nothing is converted. The declared return type
                // only lets the caller write "throw", and this method never returns normally.
                throw (T) thrown;
            }
        });

    }

    /**
     * Starts from the literal defaults, which stay in place when the name is empty or unmapped.
     * Later matching entries overwrite earlier ones, and an entry containing both words sets only
     * the left target.
     */
    private void resolveTargets(Modifier2 item) {
        leftTarget = "left";
        rightTarget = "right";
        String groupId = item.getName();
        if (TextUtils.isEmpty(groupId)) return;
        if (!optionMap.containsKey(groupId)) return;
        List<String> array = optionMap.get(item.getName());
        if (array == null) return;
        for (String a : array) {
            if (a.toLowerCase().contains(leftTarget))
                leftTarget = a;
            else if (a.toLowerCase().contains(rightTarget))
                rightTarget = a;
        }
    }

}
