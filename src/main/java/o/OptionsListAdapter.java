/*
 * Drives an expandable list in which each group is a ProductOption and each child is one of its
 * OptionChoice entries. Checked children are tracked per group in checkStates, keyed by group
 * position. getChildView builds each row, sets the checkbox from those flags and wires click
 * listeners that route through handleChildClick into toggleOption, clearOtherSelections or a new
 * OptionsActivity for sub-options. Quantity groups also bind a SeekBar whose stop-tracking
 * listener keeps the group's total quantity in step with each option's seek progress. firstBind
 * stays true until a toggle, clear or updateSelection, and while it is true, binding may apply
 * default preselection. getUpdatedGroups, getSelectedCount, isGroupChecked and hasSelectedOption
 * read the result back, using the options' selected strings for quantity groups and the flag
 * arrays for the rest.
 */
package o;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class OptionsListAdapter extends BaseExpandableListAdapter {
    private Context context;
    private Activity activity;
    private List<ProductOption> groups;
    private List<ProductOption> emptyGroups;
    /**
     * Screen width and height from the caller; the constructor turns them into row margins and
     * checkbox size.
     */
    private int width;
    private int height;
    private int horizontalMargin;
    private int verticalMargin;
    private int checkBoxWidth;
    private int checkBoxHeight;
    /**
     * When true, every child bind sets the host's header text and hides its continue button; when
     * false, allowBuyNow alone decides the button's visibility.
     */
    boolean showHeader;
    /**
     * One array per group position, indexed by child position and sized to the group's child count
     * when first created. It is created lazily by the first bind of any child in that group, so
     * groups never drawn have no entry.
     */
    public HashMap<Integer, boolean[]> checkStates;
    public HashMap<Integer, boolean[]> tempStates;

    /**
     * Progress at the start of the last touch on any seek bar; the radio-mode stop handler
     * restores it when the group limit is exceeded. It is one field shared by all rows.
     */
    private int startProgress;
    /**
     * While true, binding a row whose group already has flags may still set a default option's
     * flag; once false, the flags alone drive the checkboxes.
     */
    private boolean firstBind = true;
    /**
     * Holds the fromUser value of the most recent progress change on any bar. The radio-mode stop
     * handler does nothing unless it is true.
     */
    private boolean seekTracking = false;
    /**
     * Adapter-wide flag from the constructor; getChildView shows the amount and calories label
     * only when it is set.
     */
    private boolean isMultiSelect;

    /**
     * Decides the continue button's visibility when showHeader is false, and feeds the buy-now
     * extra passed to handleChildClick.
     */
    boolean allowBuyNow;


    /**
     * Returns the OptionChoice at that position, so callers cast to OptionChoice.
     */
    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return getOption(groupPosition, childPosition);
    }

    @Override
    public Object getGroup(int groupPosition) {

        return getGroupItem(groupPosition);
    }

    /**
     * Derived sizes truncate toward zero. Example: width 1080 and height 1920 give
     * horizontalMargin (int) 39.96 = 39, verticalMargin (int) 28.608 = 28 and a square checkbox of
     * (int) 93.312 = 93.
     */
    public OptionsListAdapter(Context context, Activity activity, List<ProductOption> groups, boolean isMultiSelect, int width, int height, boolean allowBuyNow, boolean showHeader) {
        this.context = context;
        this.activity = activity;
        emptyGroups = new ArrayList<>();
        this.groups = groups;
        this.width = width;
        this.height = height;
        this.allowBuyNow = allowBuyNow;
        this.showHeader = showHeader;
        this.horizontalMargin = (int) (width * 0.037);
        this.verticalMargin = (int) (height * 0.0149);
        this.checkBoxHeight = this.checkBoxWidth = (int) (width * 0.0864);
        checkStates = new HashMap<Integer, boolean[]>();
        tempStates = new HashMap<>();
        firstBind = true;
        this.isMultiSelect = isMultiSelect;
        // radioMode is declared near the end of the class. It picks the seek bar's stop-tracking
        // path and decides whether toggleOption passes a displaced option's sub-options to the
        // helper.
        radioMode = context.getResources().getBoolean(R.bool.radio_mode);
    }

    /**
     * Returns -1 for any unparseable input, null included, since Integer.parseInt(null) throws
     * NumberFormatException. Callers compare the result with 1, so -1 counts as allowing more than
     * one choice.
     */
    private int parseIntOrDefault(String value) {
        try {
            return Integer.parseInt(value);
        } catch (NumberFormatException ex) {
            ex.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return -1;
    }

    /**
     * The view's tag is the checked state stored at the end of getChildView, not the live checkbox
     * state. A checkbox click has already flipped the widget, but the tag still holds the state
     * from before the click. The isGroupSelected argument is not read here.
     */
    private void handleChildClick(
            View view,
            CheckBox checkBox,
            int groupPosition,
            int childPosition,
            boolean isMultiSelect,
            boolean isGroupSelected,
            boolean isBuyNowEnabled) {
        // Options without sub-options toggle in place. An option with sub-options that was
        // unchecked at bind time opens a new OptionsActivity to pick them. One that was already
        // checked toggles off in place and notifies the activity.
        if (getOption(groupPosition, childPosition).getSubOptions() == null || getOption(groupPosition, childPosition).getSubOptions().isEmpty()) {
            // toggleOption inverts the tag, so a row drawn checked becomes unchecked and the
            // reverse.
            toggleOption(groupPosition, childPosition, (boolean) view.getTag(), isMultiSelect);
        } else if (!(boolean) view.getTag()) {
            Log.d("MenuApp", " The list size is: " + getOption(groupPosition, childPosition).getSubOptions().size());
            // In single-select mode the first checked sibling is cleared before the sub-option
            // screen opens.
            if (!isMultiSelect) {
                clearOtherSelections(groupPosition, childPosition);
            }
            Intent intent = new Intent(context, OptionsActivity.class);
            // The sub-option list and the full selection list are sent as whatever ListRegistry's
            // register returns, not as the lists themselves.
            intent.putExtra("OptionsGroup", ListRegistry.getInstance().register(getOption(groupPosition, childPosition).getSubOptions()));
            intent.putExtra("OptionsGroupPosition", groupPosition);
            intent.putExtra("OptionsGroupChildPosition", childPosition);
            // collectSelections first writes selected strings into this adapter's options, marking
            // the clicked child "true", and then returns the host activity's full list.
            intent.putExtra("OptionsGroupFullList", ListRegistry.getInstance().register(collectSelections(groupPosition, childPosition)));
            intent.putExtra("isMultiSelectionEnable", isMultiSelect);
            intent.putExtra("SelectedGroupID", getGroupItem(groupPosition).getId());
            intent.putExtra("SelectedChildID", getOption(groupPosition, childPosition).getId());
            // Passes on the static OptionsActivity.isEditItem as it stands when the click happens.
            intent.putExtra("is_edit_item", OptionsActivity.isEditItem);
            intent.putExtra("is_buy_now_enabled", isBuyNowEnabled);
            // The intent is started only when the context is a StoreActivity, with request code 1;
            // under any other host it is built and then dropped.
            if (context instanceof StoreActivity) {
                intent.putExtra("Store", ((StoreActivity) context).getSelectedStore());
                intent.putExtra("MenuName", getOption(groupPosition, childPosition).getName());
                ((StoreActivity) context).startActivityForResult(intent, 1);
            }
            // The box is unchecked again at once. This click records nothing in checkStates beyond
            // a sibling that clearOtherSelections may have cleared.
            checkBox.setChecked(false);
        } else {
            // This branch casts the context to OptionsActivity without a check, so the adapter must
            // be hosted by one here.
            toggleOption(groupPosition, childPosition, (boolean) view.getTag(), isMultiSelect);
            ((OptionsActivity) context).clearChoices(groupPosition, childPosition);
        }
    }

    /**
     * Throws IndexOutOfBoundsException for positions outside the groups or their option lists;
     * there is no null check on getOptions.
     */
    public OptionChoice getOption(int groupPosition, int childPosition) {
        return groups.get(groupPosition).getOptions().get(childPosition);
    }


    /**
     * viewEl is never reused. Every call inflates a fresh row, so the listeners and visibility set
     * below start from the layout's defaults each time.
     */
    @Override
    public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild, View viewEl, ViewGroup parent) {
        Log.d("MenuApp", " Child view position: " + childPosition);
        final OptionChoice option = getOption(groupPosition, childPosition);
        final ProductOption groupItem = getGroupItem(groupPosition);
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View itemView = inflater.inflate(R.layout.option_child_item, parent, false);

        TextView optionTitle = itemView.findViewById(R.id.option_title);
        TextView priceTextView = itemView.findViewById(R.id.option_price);
        TextView txt_price_text = itemView.findViewById(R.id.option_price_text);
        TextView multiSelectionExplanation = itemView.findViewById(R.id.multi_selection_explanation);
        CheckBox multiSelectionCheckBox = itemView.findViewById(R.id.multi_selection_checkbox);
        RelativeLayout optionItem = itemView.findViewById(R.id.option_item);
        View optionTitleWrapper = itemView.findViewById(R.id.option_title_wrapper);
        final CardView card = itemView.findViewById(R.id.quantity_card);
        // The checkbox becomes the square computed in the constructor, and the row and title
        // wrapper take the derived margins.
        RelativeLayout.LayoutParams localLayoutParams1 = (RelativeLayout.LayoutParams) multiSelectionCheckBox.getLayoutParams();
        localLayoutParams1.width = this.checkBoxWidth;
        localLayoutParams1.height = this.checkBoxHeight;
        multiSelectionCheckBox.setLayoutParams(localLayoutParams1);
        RelativeLayout.LayoutParams localLayoutParams2 = (RelativeLayout.LayoutParams) optionItem.getLayoutParams();
        localLayoutParams2.setMargins(this.horizontalMargin, this.verticalMargin, this.horizontalMargin, this.verticalMargin);
        optionItem.setLayoutParams(localLayoutParams2);
        RelativeLayout.LayoutParams localLayoutParams3 = (RelativeLayout.LayoutParams) optionTitleWrapper.getLayoutParams();
        localLayoutParams3.setMargins(this.horizontalMargin, 0, this.horizontalMargin, 0);
        optionTitleWrapper.setLayoutParams(localLayoutParams3);

        final TextView seekBarLowValue = itemView.findViewById(R.id.seek_bar_low_value);
        final TextView seekBarHighValue = itemView.findViewById(R.id.seek_bar_high_value);
        final TextView quantity = itemView.findViewById(R.id.quantity);
        final SeekBar seekOptions = itemView.findViewById(R.id.seek_options);

        // Shared view helpers are resolved at runtime and invoked reflectively.
        try {
            // Reads a static field of the resolved class and passes it, with the context and the
            // four text views, to that class's static three-argument method. Reflection wraps a
            // failure inside the target, so its cause is rethrown when present.
            Object styleName = ((Class<?>) ClassResolver.resolve(58, 4, (char) 4049))
                    .getField("MediaBrowserCompat$CustomActionResultReceiver").get(null);
            ((Class<?>) ClassResolver.resolve(58, 4, (char) 4049))
                    .getMethod("RemoteActionCompatParcelizer", Context.class, String.class, View[].class)
                    .invoke(null, context, styleName, new View[]{
                            optionTitle, multiSelectionExplanation, priceTextView, txt_price_text
                    });
        } catch (Throwable e) {
            throw sneakyThrow(e.getCause() != null ? e.getCause() : e);
        }
        try {
            // Same call with a different static field, this time for the seek bar's end labels and
            // the quantity text.
            Object styleName = ((Class<?>) ClassResolver.resolve(58, 4, (char) 4049))
                    .getField("RemoteActionCompatParcelizer").get(null);
            ((Class<?>) ClassResolver.resolve(58, 4, (char) 4049))
                    .getMethod("RemoteActionCompatParcelizer", Context.class, String.class, View[].class)
                    .invoke(null, context, styleName, new View[]{
                            seekBarLowValue, seekBarHighValue, quantity
                    });
        } catch (Throwable e) {
            throw sneakyThrow(e.getCause() != null ? e.getCause() : e);
        }
        optionTitle.setTextColor(context.getResources().getColor(R.color.option_title));
        txt_price_text.setTextColor(context.getResources().getColor(R.color.option_text));
        priceTextView.setTextColor(context.getResources().getColor(R.color.option_text));
        // Every child bind also resets the host's header text and buy-now button, so the activity
        // passed in must be an OptionsActivity.
        if (showHeader) {
            ((OptionsActivity) activity).titleText.setText(activity.getResources().getString(R.string.options_header));
            ((OptionsActivity) activity).continueButton.setVisibility(View.GONE);
        } else {
            if (allowBuyNow) ((OptionsActivity) activity).continueButton.setVisibility(View.VISIBLE);
            else ((OptionsActivity) activity).continueButton.setVisibility(View.GONE);
        }

        // The flag is the option's availability. An unavailable option gets a suffixed title and
        // no checkbox, card or quantity.
        boolean isGroupSelected = option.getAvailability().isAvailable();
        multiSelectionExplanation.setVisibility(View.GONE);
        multiSelectionCheckBox.setVisibility(isGroupSelected ? View.VISIBLE : View.GONE);
        card.setVisibility(isGroupSelected ? View.VISIBLE : View.GONE);
        quantity.setVisibility(isGroupSelected ? View.VISIBLE : View.GONE);
        // The price is shown only when above zero, formatted by the helper's write method and
        // wrapped as "(+ $", value, ")  ".
        if (option.getPrice() > 0.0) {
            priceTextView.setVisibility(View.VISIBLE);
            String formattedPrice;
            try {
                formattedPrice = (String) ((Class<?>) ClassResolver.resolve(58, 4, (char) 4049))
                        .getMethod("write", double.class).invoke(null, option.getPrice());
            } catch (Throwable e) {
                throw sneakyThrow(e.getCause() != null ? e.getCause() : e);
            }
            priceTextView.setText("(+ $" + formattedPrice + ")  ");
        } else
            priceTextView.setVisibility(View.GONE);
        // The label is considered only for a multi-select adapter where the amount or the calories
        // text is non-empty.
        if (isMultiSelect && (!TextUtils.isEmpty(option.getAddedAmount()) || !TextUtils.isEmpty(option.getCalories()))) {
            // A null value or the literal text "null" drops that part. Example: amount "2", unit
            // "oz" and calories "50" give "Adds 2 oz 50Cal". If both are "null", the label is
            // hidden.
            String multiExplanation = !(option.getAddedAmount() != null && !option.getAddedAmount().equalsIgnoreCase("null")) ? "" : option.getAddedAmount() + " " + option.getAddedUnit() + " ";
            String multiExplanation1 = !(option.getCalories() != null && !option.getCalories().equalsIgnoreCase("null")) ? "" : option.getCalories() + "Cal";

            String multiExplanation2 = "Adds " + multiExplanation + multiExplanation1;
            txt_price_text.setVisibility(multiExplanation.isEmpty() && multiExplanation1.isEmpty() ? View.GONE : View.VISIBLE);

            txt_price_text.setText(multiExplanation2);
        } else
            txt_price_text.setVisibility(View.GONE);

        // Available options split into quantity groups, which bind a seek bar, and plain groups,
        // which use the checkbox alone.
        if (isGroupSelected) {
            multiSelectionCheckBox.setVisibility(View.VISIBLE);
            optionTitle.setText(option.getName());
            if (groupItem.isQuantityGroup()) {
                multiSelectionCheckBox.setVisibility(View.VISIBLE);
                card.setVisibility(View.GONE);
                quantity.setVisibility(View.GONE);
                seekBarLowValue.setText("0");
                // Sets the seek bar's range, starting progress and quantity text, and may
                // preselect a default option before the checkbox state is decided below.
                bindSeekBar(seekOptions, groupItem, option, seekBarHighValue, quantity, childPosition);
                if (checkStates.containsKey(groupPosition)) {
                    boolean[] check = checkStates.get(groupPosition);
                    // With a default option and preselection on, its flag is set in the array.
                    // Otherwise, in this quantity-group branch, the checkbox follows the option's
                    // selected string, compared with "true" ignoring case.
                    if (firstBind) {
                        card.setVisibility(View.GONE);
                        if (context.getResources().getBoolean(R.bool.preselect_default_options)
                                && getOption(groupPosition, childPosition).isDefault()) {
                            check[childPosition] = true;
                            multiSelectionCheckBox.setChecked(true);
                        } else {
                            if (groupItem.isQuantityGroup()) {
                                if (option.getSelected().equalsIgnoreCase("true"))
                                    multiSelectionCheckBox.setChecked(true);
                                else
                                    multiSelectionCheckBox.setChecked(false);
                            } else {
                                multiSelectionCheckBox.setChecked(check[childPosition]);
                            }
                        }
                    } else {
                        // After the first bind, the flag array alone decides the checkbox.
                        multiSelectionCheckBox.setChecked(check[childPosition]);
                        if (multiSelectionCheckBox.isChecked()) {
                            card.setVisibility(View.VISIBLE);
                            quantity.setVisibility(View.VISIBLE);
                            // Seeds a checked row whose bar sits at 0 from the group's selected
                            // quantity. Example: selected "2" and total 3 give progress 2,
                            // quantity 2 and total 5.
                            if (groupItem.getSelectedQuantity() != null && seekOptions.getProgress() == 0) {
                                seekOptions.setProgress(Integer.parseInt(groupItem.getSelectedQuantity()));
                                option.setQuantity(Integer.parseInt(groupItem.getSelectedQuantity()));
                                quantity.setText(groupItem.getSelectedQuantity());
                                groupItem.setTotalQuantity(groupItem.getTotalQuantity() + Integer.parseInt(groupItem.getSelectedQuantity()));
                                option.setSeekProgress(Integer.parseInt(groupItem.getSelectedQuantity()));
                            }
                        } else {
                            // An unchecked row gives back its seek progress. Example: seekProgress
                            // 2 and total 5 leave total 3 with seekProgress 0.
                            seekOptions.setProgress(0);
                            option.setQuantity(0);
                            option.setSelected("false");
                            int previousProgress = option.getSeekProgress();
                            option.setSeekProgress(0);
                            groupItem.setTotalQuantity(groupItem.getTotalQuantity() - previousProgress);
                        }
                    }
                } else {
                    // On the group's first bind a new all-false array sized to the child count is
                    // stored, and only a default option under preselection starts checked.
                    boolean[] check = new boolean[getChildrenCount(groupPosition)];
                    checkStates.put(groupPosition, check);
                    if (context.getResources().getBoolean(R.bool.preselect_default_options)
                            && getOption(groupPosition, childPosition).isDefault()) {
                        check[childPosition] = true;
                        multiSelectionCheckBox.setChecked(true);
                    } else {
                        if (groupItem.isQuantityGroup()) {
                            if (option.getSelected().equalsIgnoreCase("true"))
                                multiSelectionCheckBox.setChecked(true);
                            else multiSelectionCheckBox.setChecked(false);
                        } else {
                            multiSelectionCheckBox.setChecked(check[childPosition]);
                        }
                    }
                }
                String maxSelection = getGroupItem(groupPosition).getMaxSelection();
                // True only when the group is not single-selection and its max selection is empty,
                // "null", unparseable or any number but 1. Examples: "3" gives true, "1" gives
                // false and "abc" parses to -1, giving true.
                boolean inAllowMultiSelect = !getGroupItem(groupPosition).isSingleSelection() && (TextUtils.isEmpty(maxSelection) || maxSelection.equalsIgnoreCase("null") || parseIntOrDefault(maxSelection) != 1);
                // Android toggles the checkbox before onClick runs, so isChecked here is the state
                // after the click.
                multiSelectionCheckBox.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        final OptionChoice option = getOption(groupPosition, childPosition);
                        if (option != null) {
                            showMessage(context.getResources().getString(CommonR.string.option_clicked),
                                    option.getName());
                        }
                        if (multiSelectionCheckBox.isChecked()) {
                            Log.e("isCheckedItem", "" + true);
                            handleChildClick(itemView, multiSelectionCheckBox, groupPosition, childPosition, inAllowMultiSelect, true,
                                    (!option.isQuantityOption() && allowBuyNow));
                        } else {
                            Log.e("isCheckedItem", "" + false);
                            // Unchecking hides the quantity card and zeroes the option's quantity
                            // before the toggle.
                            card.setVisibility(View.GONE);
                            quantity.setVisibility(View.GONE);
                            option.setQuantity(0);
                            handleChildClick(itemView, multiSelectionCheckBox, groupPosition, childPosition, inAllowMultiSelect, false,
                                    (!option.isQuantityOption() && allowBuyNow));
                        }
                    }
                });
                // Reports the option name and the checkbox state to the helper, with the last
                // argument false.
                if (multiSelectionCheckBox.isChecked()) {
                    try {
                        ((Class<?>) ClassResolver.resolve(62, 4, (char) 44058))
                                .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class, String.class, String.class, boolean.class)
                                .invoke(null, itemView, option.getName(), "checkbox selected", false);
                    } catch (Throwable e) {
                        throw sneakyThrow(e.getCause() != null ? e.getCause() : e);
                    }
                } else {
                    try {
                        ((Class<?>) ClassResolver.resolve(62, 4, (char) 44058))
                                .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class, String.class, String.class, boolean.class)
                                .invoke(null, itemView, option.getName(), "checkbox unselected", false);
                    } catch (Throwable e) {
                        throw sneakyThrow(e.getCause() != null ? e.getCause() : e);
                    }
                    // Because seekProgress is zeroed right after it is subtracted, running this on
                    // a row that the earlier branch already reset takes nothing more from the
                    // total.
                    seekOptions.setProgress(0);
                    option.setQuantity(0);
                    option.setSelected("false");
                    int previousProgress = option.getSeekProgress();
                    option.setSeekProgress(0);
                    groupItem.setTotalQuantity(groupItem.getTotalQuantity() - previousProgress);
                }

                // Reports each later change of the checkbox to the helper; it does not touch
                // checkStates.
                multiSelectionCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        if (isChecked) {
                            try {
                                ((Class<?>) ClassResolver.resolve(62, 4, (char) 44058))
                                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class, String.class, String.class, boolean.class)
                                        .invoke(null, itemView, option.getName(), "checkbox selected", false);
                            } catch (Throwable e) {
                                throw sneakyThrow(e.getCause() != null ? e.getCause() : e);
                            }
                        } else {
                            try {
                                ((Class<?>) ClassResolver.resolve(62, 4, (char) 44058))
                                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class, String.class, String.class, boolean.class)
                                        .invoke(null, itemView, option.getName(), "checkbox unselected", false);
                            } catch (Throwable e) {
                                throw sneakyThrow(e.getCause() != null ? e.getCause() : e);
                            }
                        }
                    }
                });
                // A row click does not flip the checkbox widget. handleChildClick works from the
                // tag, and the redraw from notifyDataSetChanged shows the new state.
                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View paramView) {
                        final OptionChoice option = getOption(groupPosition, childPosition);
                        if (option.isQuantityOption()) {
                            if (option != null) {
                                showMessage(context.getResources().getString(CommonR.string.option_clicked),
                                        option.getName());
                            }
                            if (multiSelectionCheckBox.isChecked()) {
                                Log.e("isCheckedItem", "" + (multiSelectionCheckBox.isChecked()));
                                handleChildClick(itemView, multiSelectionCheckBox, groupPosition, childPosition, inAllowMultiSelect, false, true);
                            } else {
                                handleChildClick(itemView, multiSelectionCheckBox, groupPosition, childPosition, inAllowMultiSelect, true,
                                        (!option.isQuantityOption() && allowBuyNow));
                                Log.e("isCheckedItem", "" + (multiSelectionCheckBox.isChecked()));
                            }
                        } else {
                            // A non-quantity option has its quantity zeroed first and always
                            // passes buy-now as enabled.
                            boolean isChecked = multiSelectionCheckBox.isChecked();
                            option.setQuantity(0);
                            handleChildClick(itemView, multiSelectionCheckBox, groupPosition, childPosition, inAllowMultiSelect, isChecked, true);

                        }
                    }
                });
            } else {
                // Plain groups show the checkbox only, with no quantity card or quantity text.
                multiSelectionCheckBox.setVisibility(View.VISIBLE);
                card.setVisibility(View.GONE);
                quantity.setVisibility(View.GONE);

                if (checkStates.containsKey(groupPosition)) {
                    boolean[] check = checkStates.get(groupPosition);
                    // On first bind a default option may be preselected into the existing array;
                    // otherwise the stored flag is used.
                    if (firstBind) {
                        if (context.getResources().getBoolean(R.bool.preselect_default_options)
                                && getOption(groupPosition, childPosition).isDefault()) {
                            check[childPosition] = true;
                            multiSelectionCheckBox.setChecked(true);
                        } else {
                            multiSelectionCheckBox.setChecked(check[childPosition]);
                        }
                    } else {
                        multiSelectionCheckBox.setChecked(check[childPosition]);
                    }
                } else {
                    // The first bind of a group creates its all-false array. Unlike quantity
                    // groups, a non-default option here is drawn unchecked, not taken from its
                    // selected string.
                    boolean[] check = new boolean[getChildrenCount(groupPosition)];
                    checkStates.put(groupPosition, check);
                    if (context.getResources().getBoolean(R.bool.preselect_default_options)
                            && getOption(groupPosition, childPosition).isDefault()) {
                        check[childPosition] = true;
                        multiSelectionCheckBox.setChecked(true);
                    } else {
                        multiSelectionCheckBox.setChecked(false);
                    }
                }

                String maxSelection = getGroupItem(groupPosition).getMaxSelection();
                boolean inAllowMultiSelect = !getGroupItem(groupPosition).isSingleSelection() && (TextUtils.isEmpty(maxSelection) || maxSelection.equalsIgnoreCase("null") || parseIntOrDefault(maxSelection) != 1);
                Log.d("MenuApp", " Max selection is: " + maxSelection);
                // In plain groups both checkbox and row clicks pass buy-now as enabled, whatever
                // allowBuyNow holds.
                multiSelectionCheckBox.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        final OptionChoice option = getOption(groupPosition, childPosition);
                        if (option != null) {
                            showMessage(context.getResources().getString(CommonR.string.option_clicked),
                                    option.getName());
                        }
                        if (multiSelectionCheckBox.isChecked()) {
                            Log.e("isCheckedItem", "" + (multiSelectionCheckBox.isChecked()));
                            handleChildClick(itemView, multiSelectionCheckBox, groupPosition, childPosition, inAllowMultiSelect, true, true);
                        } else {
                            Log.e("isCheckedItem", "" + (multiSelectionCheckBox.isChecked()));
                            handleChildClick(itemView, multiSelectionCheckBox, groupPosition, childPosition, inAllowMultiSelect, false, true);
                        }
                    }
                });
                if (multiSelectionCheckBox.isChecked()) {
                    try {
                        ((Class<?>) ClassResolver.resolve(62, 4, (char) 44058))
                                .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class, String.class, String.class, boolean.class)
                                .invoke(null, itemView, option.getName(), "checkbox selected", false);
                    } catch (Throwable e) {
                        throw sneakyThrow(e.getCause() != null ? e.getCause() : e);
                    }
                } else {
                    try {
                        ((Class<?>) ClassResolver.resolve(62, 4, (char) 44058))
                                .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class, String.class, String.class, boolean.class)
                                .invoke(null, itemView, option.getName(), "checkbox unselected", false);
                    } catch (Throwable e) {
                        throw sneakyThrow(e.getCause() != null ? e.getCause() : e);
                    }
                }
                multiSelectionCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        if (isChecked) {
                            try {
                                ((Class<?>) ClassResolver.resolve(62, 4, (char) 44058))
                                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class, String.class, String.class, boolean.class)
                                        .invoke(null, itemView, option.getName(), "checkbox selected", false);
                            } catch (Throwable e) {
                                throw sneakyThrow(e.getCause() != null ? e.getCause() : e);
                            }
                        } else {
                            try {
                                ((Class<?>) ClassResolver.resolve(62, 4, (char) 44058))
                                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class, String.class, String.class, boolean.class)
                                        .invoke(null, itemView, option.getName(), "checkbox unselected", false);
                            } catch (Throwable e) {
                                throw sneakyThrow(e.getCause() != null ? e.getCause() : e);
                            }
                        }
                    }
                });
                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View paramView) {
                        final OptionChoice option = getOption(groupPosition, childPosition);
                        if (option.isQuantityOption()) {
                            if (option != null) {
                                showMessage(context.getResources().getString(CommonR.string.option_clicked),
                                        option.getName());
                            }
                            if (multiSelectionCheckBox.isChecked()) {
                                Log.e("isCheckedItem", "" + (multiSelectionCheckBox.isChecked()));
                                handleChildClick(itemView, multiSelectionCheckBox, groupPosition, childPosition, inAllowMultiSelect, false, true);
                            } else {
                                handleChildClick(itemView, multiSelectionCheckBox, groupPosition, childPosition, inAllowMultiSelect, true, true);
                                Log.e("isCheckedItem", "" + (multiSelectionCheckBox.isChecked()));
                            }
                        } else {
                            // The box stays visible and the quantity views stay hidden; only the
                            // checkbox state is passed on.
                            multiSelectionCheckBox.setVisibility(View.VISIBLE);
                            card.setVisibility(View.GONE);
                            quantity.setVisibility(View.GONE);
                            boolean isChecked;
                            if (multiSelectionCheckBox.isChecked()) {
                                isChecked = true;
                            } else {
                                card.setVisibility(View.GONE);
                                quantity.setVisibility(View.GONE);
                                isChecked = false;
                            }
                            handleChildClick(itemView, multiSelectionCheckBox, groupPosition, childPosition, inAllowMultiSelect, isChecked, true);
                        }
                    }
                });
            }

        } else {
            // The title gets the suffix string from resources.
            optionTitle.setText(option.getName() + context.getResources().getString(R.string.option_title_suffix));
            // Binding an unavailable option creates the group's flag array only when the group
            // has none yet, so checked flags in that group are kept.
            if (!checkStates.containsKey(groupPosition)) {
                boolean[] check = new boolean[getChildrenCount(groupPosition)];
                checkStates.put(groupPosition, check);
            }
        }
        // This stored state is what handleChildClick and toggleOption treat as the state before
        // the next click.
        itemView.setTag(multiSelectionCheckBox.isChecked());
        return itemView;
    }

    /**
     * The context must be an Activity. A null title or label is replaced by "clicked" or "label"
     * before the helper is called, with the fixed int 3.
     */
    public void showMessage(String title, String priceLabel) {
        Activity hostActivity = (Activity) context;
        try {
            ((Class<?>) ClassResolver.resolve(62, 4, (char) 44058))
                    .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Activity.class, int.class, String.class, String.class)
                    .invoke(null, hostActivity, 3, title == null ? "clicked" : title, priceLabel == null ? "label" : priceLabel);
        } catch (Throwable e) {
            throw sneakyThrow(e.getCause() != null ? e.getCause() : e);
        }
    }

    /**
     * Despite the variable names, the group's quantity limit becomes the bar's maximum and its
     * high-end label, and defaults to 0 when null or unparseable. The starting amount comes from
     * the group's selected quantity and defaults to 1.
     */
    private void bindSeekBar(
            SeekBar seekOptions,
            final ProductOption groupItem,
            final OptionChoice option,
            TextView seekBarHighValue,
            TextView quantity,
            final int childPosition) {
        String groupMinimumQuantityToOrder = groupItem.getQuantityLimit();
        String groupOrderLimit = groupItem.getOrderLimit();
        String groupSelectedQuantity = groupItem.getSelectedQuantity();
        int groupMinimumQty = 0;
        int currentQty = 1;


        if (groupMinimumQuantityToOrder != null) {
            try {
                groupMinimumQty = Integer.parseInt(groupItem.getQuantityLimit());
            } catch (Exception e) {
                Log.e("MenuApp", "getChildView: ", e);
            }
        }
        if (groupOrderLimit != null) {
            try {
                // The order limit is parsed only so that a bad value gets logged; the number is
                // not kept.
                Integer.parseInt(groupItem.getOrderLimit());
            } catch (Exception e) {
                Log.e("MenuApp", "getChildView: ", e);
            }
        }
        if (groupSelectedQuantity != null) {
            try {
                currentQty = Integer.parseInt(groupItem.getSelectedQuantity());
            } catch (Exception e) {
                Log.e("MenuApp", "getChildView: ", e);
            }
        }


        String maxSelection = groupItem.getOptionMaxSelection();
        String groupMaxSelectionVal = groupItem.getMaxSelection();
        int groupMaxSelection = 0;
        int optionMaxSelection = 0;

        // Both max values stay 0 when missing or unparseable.
        if (groupMaxSelectionVal != null) {
            try {
                groupMaxSelection = Integer.parseInt(groupMaxSelectionVal);
            } catch (NumberFormatException ignored) {

            }
        }
        if (maxSelection != null) {
            try {
                optionMaxSelection = Integer.parseInt(maxSelection);
            } catch (NumberFormatException ignored) {
            }
        }

        // True for a single-selection group whose max is 0 or 1.
        boolean allowMultiSelect = groupItem.isSingleSelection() && (groupMaxSelection == 1 || groupMaxSelection == 0);
        // True when both maxes are 1, or when the previous flag holds. When true, a stop-tracking
        // that picks a nonzero amount is cancelled if any sibling already has a quantity. Example:
        // single selection, group max "1" and option max "2" give true.
        boolean inAllowMultiSelect = ((groupMaxSelection == 1) && (optionMaxSelection == 1)) || allowMultiSelect;
        seekBarHighValue.setText(String.valueOf(groupMinimumQty));
        seekOptions.setMax(groupMinimumQty);
        seekOptions.incrementProgressBy(currentQty);
        // Default preselection applies only until the group is first changed through a seek bar,
        // since every stop-tracking marks the group modified. Example: selected quantity "2" sets
        // progress and quantity to 2.
        if (!groupItem.isModified() && option.isDefault() && context.getResources().getBoolean(R.bool.preselect_default_options)) {
            seekOptions.setProgress(currentQty);
            option.setQuantity(currentQty);
            option.setSelected("true");
        } else {
            // SeekBar clamps the value to its range, so a quantity above the limit is drawn at the
            // maximum.
            seekOptions.setProgress(option.getQuantity());
        }
        quantity.setText(String.valueOf(option.getQuantity()));

        // The description sent to the helper uses the two parsed max values, so unparsed ones show
        // as 0.
        String seekBarDescription = "Seekbar " + optionMaxSelection + " of " + groupMaxSelection + " is selected";
        try {
            ((Class<?>) ClassResolver.resolve(62, 4, (char) 44058))
                    .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class, String.class, String.class, boolean.class)
                    .invoke(null, seekOptions, seekBarDescription, "seekbar", false);
        } catch (Throwable e) {
            throw sneakyThrow(e.getCause() != null ? e.getCause() : e);
        }

        final boolean allowMultiSelectCheck = inAllowMultiSelect;

        seekOptions.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                Log.d("MenuApp", "onProgressChanged: " + progress);
                // Changes made in code report fromUser false, so a programmatic setProgress on any
                // bar clears this shared flag.
                seekTracking = fromUser;

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                Log.d("MenuApp", "onStartTrackingTouch: " + seekBar.getProgress());
                // Kept so that an over-limit drag can put the bar back where the touch began.
                startProgress = seekBar.getProgress();
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                int progress = seekBar.getProgress();
                Log.d("MenuApp", "onStopTrackingTouch: " + progress);
                // The radio-mode path applies only to a visible bar whose last change came from
                // the user, and it keeps the group total in step.
                if (radioMode) {
                    if (seekBar.isShown()) {
                        if (seekTracking) {
                            boolean validation = false;
                            // Snapshots taken before any change so the over-limit path can roll
                            // back both values.
                            int seekbarCurrentProgress = option.getSeekProgress();
                            int totalQuantityUsed = groupItem.getTotalQuantity();
                            boolean parentAllowMultiSelection = inAllowMultiSelect;
                            // Replaces the option's old share of the total with the new one; both
                            // branches come to the same result. Example: total 5, old progress 2,
                            // new progress 4 gives 5 - 2 + 4 = 7.
                            if (option.getSeekProgress() > 0) {
                                if (progress > option.getSeekProgress()) {
                                    groupItem.setTotalQuantity(groupItem.getTotalQuantity() - option.getSeekProgress());
                                    option.setSeekProgress(seekBar.getProgress());
                                    groupItem.setTotalQuantity(groupItem.getTotalQuantity() + option.getSeekProgress());
                                } else {
                                    int temp = option.getSeekProgress();
                                    option.setSeekProgress(seekBar.getProgress());
                                    groupItem.setTotalQuantity(groupItem.getTotalQuantity() - temp);
                                    groupItem.setTotalQuantity(groupItem.getTotalQuantity() + option.getSeekProgress());
                                }
                            } else {
                                option.setSeekProgress(seekBar.getProgress());
                                groupItem.setTotalQuantity(groupItem.getTotalQuantity() + option.getSeekProgress());
                            }
                            Log.d("MenuApp", "onStopTrackingTouch: " + seekBar.getProgress() + "  current qty" + groupItem.getTotalQuantity());
                            // Without a quantity limit the radio path stops here, so the quantity
                            // text and the option's quantity are left unchanged.
                            if (groupItem.getQuantityLimit() != null) {
                                // Example: limit 6 and a new total of 7 restore total 5 and
                                // seekProgress 2, and move the bar and its text back to the
                                // touch's start.
                                if (groupItem.getTotalQuantity() > Integer.parseInt(groupItem.getQuantityLimit())) {
                                    groupItem.setTotalQuantity(totalQuantityUsed);
                                    option.setSeekProgress(seekbarCurrentProgress);
                                    seekBar.setProgress(startProgress);
                                    quantity.setText(String.valueOf(startProgress));
                                } else {
                                    quantity.setText(String.valueOf(progress));
                                    final List<OptionChoice> items = groupItem.getOptions();
                                    // If any sibling already holds a quantity, this option is
                                    // forced back to 0 and a message is shown after the updates
                                    // below.
                                    if (parentAllowMultiSelection && items != null) {
                                        for (OptionChoice gc : items) {
                                            if (gc != option) {
                                                if (gc.getQuantity() > 0) {
                                                    validation = true;
                                                    progress = 0;
                                                    seekBar.setProgress(0);
                                                    break;
                                                }
                                            }
                                        }
                                    }
                                    option.setQuantity(progress);
                                    if (progress > 0) {
                                        option.setSelected("true");
                                    } else {
                                        // In a quantity group a zero result also gives back
                                        // seekProgress. This covers the sibling case, where the
                                        // new progress had already been added to the total.
                                        option.setSelected("false");
                                        if(groupItem.isQuantityGroup()) {
                                            option.setQuantity(0);
                                            int qty = groupItem.getTotalQuantity();
                                            groupItem.setTotalQuantity(qty - option.getSeekProgress());
                                            option.setSeekProgress(0);
                                        }
                                    }
                                    // Marks the group changed, which stops the default
                                    // preselection in later binds of bindSeekBar.
                                    groupItem.setModified(true);
                                    if (validation) {
                                        // The bound in the message is the literal 1.
                                        String message = "Please select between 1 and " + 1 + " options for " + groupItem.getName();
                                        try {
                                            ((Class<?>) ClassResolver.resolve(58, 4, (char) 4049))
                                                    .getMethod("MediaBrowserCompat$ItemReceiver", Context.class, String.class)
                                                    .invoke(null, context, message);
                                        } catch (Throwable e) {
                                            throw sneakyThrow(e.getCause() != null ? e.getCause() : e);
                                        }
                                    }
                                }
                            }
                            // A quantity-group option left at 0 has its flag cleared, found
                            // through the group's index in groups, and the list is redrawn so its
                            // checkbox shows unchecked.
                            if(groupItem.isQuantityGroup() && progress == 0) {
                                option.setSelected("false");
                                boolean[] flags = checkStates.get(groups.indexOf(groupItem));
                                if (flags != null) flags[childPosition] = false;
                                notifyDataSetChanged();
                            }

                        }
                    }
                } else {
                    // Outside radio mode there is no limit check and no total bookkeeping; only
                    // the sibling rule applies, and its result is stored as the option's quantity
                    // and selected string.
                    boolean validation = false;
                    if (allowMultiSelectCheck) {
                        final List<OptionChoice> items = groupItem.getOptions();
                        if (items != null) {
                            for (OptionChoice gc : items) {
                                if (gc != option) {
                                    if (gc.getQuantity() > 0) {
                                        validation = true;
                                        progress = 0;
                                        seekBar.setProgress(0);
                                        break;
                                    }
                                }
                            }
                        }
                    }

                    option.setQuantity(progress);
                    if (progress > 0) {
                        option.setSelected("true");
                    } else {
                        option.setSelected("false");
                    }
                    groupItem.setModified(true);
                    quantity.setText(String.valueOf(progress));
                    if (validation) {
                        String message = "Please select between 1 and " + 1 + " options for " + groupItem.getName();

                        try {
                            ((Class<?>) ClassResolver.resolve(58, 4, (char) 4049))
                                    .getMethod("MediaBrowserCompat$ItemReceiver", Context.class, String.class)
                                    .invoke(null, context, message);
                        } catch (Throwable e) {
                            throw sneakyThrow(e.getCause() != null ? e.getCause() : e);
                        }
                    }

                }

            }

        });
    }

    /**
     * Throws if the group's option list is null.
     */
    @Override
    public int getChildrenCount(int groupPosition) {

        return groups.get(groupPosition).getOptions().size();
    }


    /**
     * The child position is the id, and hasStableIds returns true, so ids are stable only while
     * options are not reordered.
     */
    @Override
    public long getChildId(int paramInt1, int paramInt2) {
        return paramInt2;
    }


    @Override
    public boolean isChildSelectable(int paramInt1, int paramInt2) {
        return true;
    }

    public ProductOption getGroupItem(int groupPosition) {

        return groups.get(groupPosition);

    }

    @Override
    public int getGroupCount() {
        return groups.size();
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    /**
     * Unlike child rows, group rows reuse the recycled view when one is given and inflate only
     * when it is null.
     */
    @Override
    public View getGroupView(int groupPosition, boolean paramBoolean, View viewEl, ViewGroup parent) {

        ProductOption groupItem = getGroupItem(groupPosition);
        if (viewEl == null) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            View view = inflater.inflate(R.layout.option_group_item, parent, false);
            viewEl = view;
        }
        TextView groupTitle = viewEl.findViewById(R.id.option_title);
        RelativeLayout optionGroupItem = viewEl.findViewById(R.id.option_item);
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) optionGroupItem.getLayoutParams();
        params.setMargins(this.horizontalMargin, this.verticalMargin, this.horizontalMargin, this.verticalMargin);
        optionGroupItem.setLayoutParams(params);

        // Same helper method as for child rows, with a different static field and only the title
        // view.
        try {
            Object styleName = ((Class<?>) ClassResolver.resolve(58, 4, (char) 4049))
                    .getField("read").get(null);
            ((Class<?>) ClassResolver.resolve(58, 4, (char) 4049))
                    .getMethod("RemoteActionCompatParcelizer", Context.class, String.class, View[].class)
                    .invoke(null, context, styleName, new View[]{
                            groupTitle
                    });
        } catch (Throwable e) {
            throw sneakyThrow(e.getCause() != null ? e.getCause() : e);
        }
        groupTitle.setTextColor(context.getResources().getColor(R.color.option_text));
        groupTitle.setText(groupItem.getName());
        return viewEl;

    }


    /**
     * Single-select sets the clicked child to the inverse of its stored state and clears every
     * other flag. In radio mode the last previously checked sibling is remembered. Example: [true,
     * false, false] with child 2 drawn unchecked gives [false, false, true] and remembers child 0.
     * Multi-select flips the flag for plain groups. For quantity groups it allows a new selection
     * only while the group total is below the quantity limit.
     */
    private void toggleOption(int groupPosition, int childPosition, boolean isChecked, boolean inAllowMultiSelect) {
        OptionChoice removeOption = null;
        firstBind = false;
        if (!inAllowMultiSelect) {

            final boolean[] newCheck = checkStates.get(groupPosition);

            if (newCheck != null) {
                for (int i = 0; i < newCheck.length; i++) {
                    if (i == childPosition) {
                        newCheck[i] = !isChecked;
                    } else {
                        // The loop keeps overwriting removeOption, so with several checked
                        // siblings only the last one's sub-options reach the helper.
                        if (newCheck[i] && radioMode) removeOption = getOption(groupPosition, i);
                        newCheck[i] = false;
                    }
                }
                if (removeOption != null && radioMode) {
                    try {
                        ((Class<?>) ClassResolver.resolve(58, 4, (char) 4049))
                                .getMethod("RemoteActionCompatParcelizer", List.class)
                                .invoke(null, removeOption.getSubOptions());
                    } catch (Throwable e) {
                        throw sneakyThrow(e.getCause() != null ? e.getCause() : e);
                    }
                }
                checkStates.put(groupPosition, newCheck);
            }
        } else {
            final boolean[] newCheck = checkStates.get(groupPosition);
            if (newCheck != null) {
                if (!getGroupItem(groupPosition).isQuantityGroup()) {
                    // Multi-select ignores isChecked and flips the stored flag, mirroring it into
                    // the option's selected string as "true" or "false".
                    newCheck[childPosition] = !newCheck[childPosition];
                    getOption(groupPosition, childPosition).setSelected("" + newCheck[childPosition]);
                } else {
                    if (getOption(groupPosition, childPosition).getSelected().equalsIgnoreCase("false")) {
                        // Example: limit "3" and total 3 refuse the selection and show the
                        // max-quantity message; a total of 2 would allow it.
                        if (Integer.parseInt(getGroupItem(groupPosition).getQuantityLimit()) > getGroupItem(groupPosition).getTotalQuantity()) {
                            newCheck[childPosition] = true;
                            getOption(groupPosition, childPosition).setSelected("true");
                        } else {
                            String message = context.getResources().getString(R.string.max_quantity_reached) + " " + getGroupItem(groupPosition).getQuantityLimit() + " for " + getGroupItem(groupPosition).getName();
                            try {
                                ((Class<?>) ClassResolver.resolve(58, 4, (char) 4049))
                                        .getMethod("MediaBrowserCompat$MediaItem", Context.class, String.class)
                                        .invoke(null, context, message);
                            } catch (Throwable e) {
                                throw sneakyThrow(e.getCause() != null ? e.getCause() : e);
                            }
                        }

                    } else {
                        newCheck[childPosition] = false;
                        getOption(groupPosition, childPosition).setSelected("false");
                    }
                }
            }
            checkStates.put(groupPosition, newCheck);
        }
        // Redraws every row, so all checkboxes and tags are rebuilt from the new flags.
        notifyDataSetChanged();
    }

    /**
     * Clears only the first checked sibling it finds and stops. Unlike toggleOption, it passes
     * that option's sub-options to the helper whatever radioMode is.
     */
    private void clearOtherSelections(int groupPosition, int childPosition) {
        final boolean[] newCheck = checkStates.get(groupPosition);
        OptionChoice removeOption = null;
        if (newCheck != null) {
            for (int i = 0; i < newCheck.length; i++) {
                if (i == childPosition) {
                    continue;
                }
                if (newCheck[i]) {
                    removeOption = getOption(groupPosition, i);
                    newCheck[i] = false;
                    break;
                }
            }
            checkStates.put(groupPosition, newCheck);
        }
        if (removeOption != null) {
            try {
                ((Class<?>) ClassResolver.resolve(58, 4, (char) 4049))
                        .getMethod("RemoteActionCompatParcelizer", List.class)
                        .invoke(null, removeOption.getSubOptions());
            } catch (Throwable e) {
                throw sneakyThrow(e.getCause() != null ? e.getCause() : e);
            }
        }
        firstBind = false;
        notifyDataSetChanged();
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }


    /**
     * paramBoolean true clears the child's flag. False sets it, after clearing the whole group
     * when the group allows a single choice by the same rule as getChildView. Example: max
     * selection "1" with flags [true, false] and child 1 gives [false, true].
     */
    public void updateSelection(int paramInt1, int paramInt2, boolean paramBoolean) {
        firstBind = false;
        final ProductOption groupItem = getGroupItem(paramInt1);
        String maxSelection = groupItem.getMaxSelection();
        boolean allowMultiSelect = !groupItem.isSingleSelection() && (TextUtils.isEmpty(maxSelection) || maxSelection.equalsIgnoreCase("null") || parseIntOrDefault(maxSelection) != 1);
        if (paramBoolean) {
            boolean[] arrayOfBoolean = checkStates.get(paramInt1);
            if (arrayOfBoolean != null)
                arrayOfBoolean[paramInt2] = false;
            checkStates.put(paramInt1, arrayOfBoolean);
        } else {
            if (!allowMultiSelect)
                clearGroupSelection(paramInt1);
            boolean[] arrayOfBoolean = checkStates.get(paramInt1);
            if (arrayOfBoolean != null)
                arrayOfBoolean[paramInt2] = true;
            checkStates.put(paramInt1, arrayOfBoolean);
        }
        notifyDataSetChanged();

    }

    /**
     * Clears flags in place without a redraw; updateSelection redraws afterwards.
     */
    public void clearGroupSelection(int paramInt) {
        boolean[] arrayOfBoolean = checkStates.get(paramInt);
        if (arrayOfBoolean != null)
            for (int i = 0; i < arrayOfBoolean.length; i++)
                arrayOfBoolean[i] = false;
    }

    /**
     * Quantity groups count options whose selected string contains "true"; other groups count set
     * flags. A group never bound has no flags and counts 0.
     */
    public int getSelectedCount(int groupPosition) {
        int selectedCount = 0;
        ProductOption groupItem = groups.get(groupPosition);
        if (groupItem == null) {
            selectedCount = 0;
        } else {
            if (groupItem.isQuantityGroup()) {
                for (OptionChoice option : groupItem.getOptions()) {
                    if (option != null) {
                        String optionSelected = option.getSelected();
                        if (optionSelected != null && optionSelected.contains("true"))
                            selectedCount += 1;
                    }
                }
            } else {
                boolean[] flags = checkStates.get(groupPosition);
                if (flags != null) {
                    for (int i = 0; i < flags.length; i++) {
                        if (flags[i])
                            selectedCount += 1;
                    }
                }
            }
        }
        return selectedCount;
    }

    /**
     * Same sources as getSelectedCount, returning at the first selection found.
     */
    public boolean isGroupChecked(int groupPosition) {
        boolean isGroupChecked = false;

        ProductOption groupItem = groups.get(groupPosition);
        if (groupItem != null) {
            if (groupItem.isQuantityGroup()) {
                for (OptionChoice option : groupItem.getOptions()) {
                    if (option != null) {
                        String optionSelected = option.getSelected();
                        if (optionSelected != null) {
                            if (optionSelected.contains("true")) {
                                isGroupChecked = true;
                                break;
                            }
                        }
                    }
                }
            } else {
                boolean[] flags = checkStates.get(groupPosition);

                if (flags != null) {
                    for (int i = 0; i < flags.length; i++) {
                        if (flags[i]) {
                            isGroupChecked = true;
                            break;
                        }
                    }
                }
            }
        }

        return isGroupChecked;
    }

    /**
     * Rewrites the selected string of every option in each group that has flags, forcing the
     * clicked child to "true". Groups with no flag array keep their strings.
     */
    private List<ProductOption> collectSelections(int groupPosition, int childPosition) {
        for (int i = 0; i < groups.size(); i++) {

            ProductOption group = groups.get(i);
            boolean[] flags = checkStates.get(i);
            for (int j = 0; j < group.getOptions().size(); j++) {
                OptionChoice option = group.getOptions().get(j);
                if (flags != null) {
                    if (groupPosition == i && j == childPosition) {
                        Log.d("MenuApp", " Option name: " + option.getName() + " ,id: " + option.getId());
                        option.setSelected("true");
                    } else {
                        option.setSelected("" + flags[j]);
                    }
                }
            }
        }
        // The list returned is the host activity's option groups, not this adapter's list, so the
        // context must be an OptionsActivity.
        return ((OptionsActivity) context).getFullList();
    }

    /**
     * Copies flags into the selected strings of non-quantity groups. A group with no flags is
     * marked all "false" only when default preselection is off; otherwise its strings stay as they
     * are. Quantity groups are left alone, since their strings are kept by the toggle and seek
     * handlers. Returns the adapter's own list.
     */
    public List<ProductOption> getUpdatedGroups() {
        for (int i = 0; i < groups.size(); i++) {

            ProductOption group = groups.get(i);
            if (group != null) {

                if (!group.isQuantityGroup()) {
                    boolean[] flags = checkStates.get(i);
                    if (flags != null) {
                        for (int j = 0; j < group.getOptions().size(); j++) {
                            group.getOptions().get(j).setSelected("" + flags[j]);
                        }
                    } else if (!context.getResources().getBoolean(R.bool.preselect_default_options)) {
                        List<OptionChoice> cGroups = group.getOptions();
                        if (cGroups != null) {
                            for (OptionChoice option : cGroups) {
                                if (option != null) {
                                    option.setSelected("false");
                                }
                            }
                        }
                    }
                }
            }
        }

        return groups;
    }


    /**
     * True only when some quantity-group option is selected with a quantity of 0, which is a
     * checked option with no amount chosen. Every option is scanned, with no early exit.
     */
    public boolean hasSelectedOption() {
        boolean hasSelectedGroup = false;
        for (int i = 0; i < groups.size(); i++) {
            for (int j = 0; j < groups.get(i).getOptions().size(); j++) {
                if (groups.get(i).isQuantityGroup()) {
                    if (groups.get(i).getOptions().get(j).getSelected().equals("true") && groups.get(i).getOptions().get(j).getQuantity() == 0) {
                        hasSelectedGroup = true;
                    }
                }
            }
        }
        return hasSelectedGroup;
    }

    private boolean radioMode;

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so any throwable leaves unchanged with no ClassCastException.
        // The declared RuntimeException return lets callers write throw, so the compiler treats
        // the branch as ending.
        throw (T) thrown;
    }

}
