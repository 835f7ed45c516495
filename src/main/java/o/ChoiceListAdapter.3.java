package o;
import android.content.Context;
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
import android.widget.TextView;
import java.util.HashMap;
import java.util.IllegalFormatConversionException;
import java.util.List;

// Expandable list of product options; builds the child rows, created or reused.
public class ChoiceListAdapter extends BaseExpandableListAdapter {
    /**
     * The tag uses the adapter's simple class name and appears only in debug logs.
     */
    private static final String TAG = ChoiceListAdapter.class.getSimpleName();
    ItemRow itemRow;
    private int extraValue;
    private TextView selectionText;
    private Callback callback;
    private Handler handler;
    int selectionLimit;
    /**
     * This is compared case-insensitively with an item's portion for the left-half image.
     */
    private String firstValue;
    /**
     * This is compared case-insensitively with an item's portion for the right-half image.
     */
    private String leftValue;
    /**
     * When set, a click on an option stores the check state on the item and in the cache.
     */
    boolean keepChecked;
    /**
     * A click on an option in the group named "Size" clears this filter to the empty text.
     */
    String sizeFilter;
    private boolean singleChoice;
    /**
     * This field is never read in the code shown here.
     */
    private List<String> checkedNames;
    private Context context;
    private List<ProductOption> options;
    private int bigMargin;
    private int imageWidth;
    private int imageHeight;
    private int smallMargin;
    private int startMargin;
    private int itemWidth;
    private int rowMargin;
    private int checkBoxWidth;
    private int checkBoxHeight;
    /**
     * This maps a group position to the checked flags of its children, indexed by child position.
     * Each array is created on the first bind of a child in that group.
     */
    private HashMap<Integer, boolean[]> selectedByGroup;
    private boolean showSubtitle;
    private boolean showHint;
    private boolean multiSelect;
    private boolean showDefaults;
    /**
     * Keys are the group name directly followed by the item name, with no separator.
     */
    HashMap<String, Boolean> checkedCache;
    /**
     * This is shared scratch storage, refilled with the bound group's choice entries on every
     * bind.
     */
    private List<ParcelableItem> parcelableItems;

    public interface Callback {
        void onChanged();

        void onReset();
    }

    /**
     * This builds one option row for a child item. The group's type and the layout resources
     * choose between a portion row, a counter or arrow selector row, and a check box row with an
     * optional quantity bar. Any Throwable, checked or not, is rethrown unchanged to the caller.
     */
    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView,
            ViewGroup parent) {
        try {
            ProductOption group = getOption(groupPosition);
            Product2 item = getChildItem(groupPosition, childPosition);
            // The flag is boxed so it can sit in the Object[] argument arrays; it is false on
            // every call from this method.
            Boolean immediate = false;
            View itemView;
            // A reused view still carries the visibility, text, check state, tags and listeners of
            // the row it showed last. Each of those therefore has to be assigned again on every
            // path below, or the old row's values leak into this one.
            if (convertView == null) {
                itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.choice_child_item, parent, false);
            } else {
                itemView = convertView;
            }
            ItemRow row = (ItemRow) itemView.findViewById(R.id.item_row);
            ItemRow detailsRow = (ItemRow) itemView.findViewById(R.id.details_row);
            LinearLayout optionLayout = (LinearLayout) itemView.findViewById(R.id.option_layout);
            // Resetting the details row to visible with wrap-content height must happen on every
            // bind. The dependency check further down can hide this row and set its height to 0,
            // and a reused view would otherwise keep that collapsed row for an item with no
            // dependency at all.
            detailsRow.setVisibility(View.VISIBLE);
            ItemRow.RowParams optionParams = (ItemRow.RowParams) detailsRow.getLayoutParams();
            optionParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            detailsRow.setLayoutParams(optionParams);
            // This field is overwritten with this row's container on every bind. The spoken-state
            // calls and the accessibility row listener in this same call read it right away, so
            // they act on this row. After the call, the field keeps pointing at the most recently
            // bound row.
            this.itemRow = (ItemRow) itemView.findViewById(R.id.item_row_container);
            RelativeLayout actionRow = (RelativeLayout) itemView.findViewById(R.id.action_row);
            View radioHolder = itemView.findViewById(R.id.radio_holder);
            View optionHolder = itemView.findViewById(R.id.option_holder);
            LinearLayout counterGroup = (LinearLayout) itemView.findViewById(R.id.counter_group);
            // The pizza-layout resource chooses the family of rows. With it on, only
            // "pizzaCustomisation" groups, in any letter case, get the portion and amount
            // controls; other groups get the check box row. With it off, every group gets the
            // check box row with an optional quantity bar.
            if (context.getResources().getBoolean(R.bool.pizza_layout_enabled)) {
                // The pizza layout should be shown
                if (group.getType().equalsIgnoreCase("pizzaCustomisation")) {
                    row.setVisibility(View.GONE);
                    actionRow.setVisibility(View.VISIBLE);
                    radioHolder.setVisibility(View.GONE);
                    optionHolder.setVisibility(View.VISIBLE);
                    TextView name = (TextView) itemView.findViewById(R.id.pizza_name);
                    TextView price = (TextView) itemView.findViewById(R.id.pizza_price);
                    TextView subtitle = (TextView) itemView.findViewById(R.id.pizza_subtitle);
                    TextView required = (TextView) itemView.findViewById(R.id.pizza_required);
                    TextView loneValue = (TextView) itemView.findViewById(R.id.single_value);
                    TextView weirdValue = (TextView) itemView.findViewById(R.id.double_value);
                    ImageView leftImage = (ImageView) itemView.findViewById(R.id.left_half);
                    ImageView centerImage = (ImageView) itemView.findViewById(R.id.whole_image);
                    ImageView rightImage = (ImageView) itemView.findViewById(R.id.right_half);
                    LinearLayout statusRow = (LinearLayout) itemView.findViewById(R.id.status_row);

                    // All sizes come from pixel fields kept on the adapter and are set again on
                    // every bind. Example: item width 16 and row margin 8 give 16 at the sides and
                    // 8 above and below.
                    ItemRow.RowParams params = (ItemRow.RowParams) actionRow.getLayoutParams();
                    params.setMargins(itemWidth, rowMargin, itemWidth, rowMargin);
                    actionRow.setLayoutParams(params);

                    LinearLayout.LayoutParams valueSpecs = (LinearLayout.LayoutParams) loneValue.getLayoutParams();
                    valueSpecs.setMargins(0, 0, itemWidth, 0);
                    loneValue.setLayoutParams(valueSpecs);

                    // Padding uses twice the item width at the sides and half the row margin above
                    // and below. Integer division applies, so a row margin of 9 gives 4.
                    loneValue.setPadding(itemWidth * 2, rowMargin / 2, itemWidth * 2, rowMargin / 2);
                    weirdValue.setPadding(itemWidth * 2, rowMargin / 2, itemWidth * 2, rowMargin / 2);

                    LinearLayout.LayoutParams centerSpecs = (LinearLayout.LayoutParams) centerImage.getLayoutParams();
                    centerSpecs.setMargins(itemWidth, 0, itemWidth, 0);
                    centerImage.setLayoutParams(centerSpecs);

                    RelativeLayout.LayoutParams valuesPics = (RelativeLayout.LayoutParams) statusRow.getLayoutParams();
                    valuesPics.setMargins(0, rowMargin, 0, 0);
                    statusRow.setLayoutParams(valuesPics);

                    ItemRow.RowParams idParams = (ItemRow.RowParams) optionHolder.getLayoutParams();
                    idParams.setMargins(itemWidth, 0, itemWidth, 0);
                    optionHolder.setLayoutParams(idParams);

                    // Style the text views through a class loaded at runtime
                    Context ctx = context;
                    // The key is read from a static field, so get(null) needs no instance. It is
                    // passed as the String argument of the styling method below.
                    Object styleKey = ((Class<?>) ClassDecoder.decode(58
                            - (ViewConfiguration.getKeyRepeatDelay() >> 16), 4 - Color.red(0),
                            (char) (ExpandableListView.getPackedPositionType(0L) + 4049)))
                            .getField("MediaBrowserCompat$CustomActionResultReceiver").get(null);
                    // Styling is applied to the views in this order: name, price, required,
                    // subtitle. The non-pizza rows also append the selection text.
                    View[] views = {name, price, required, subtitle};
                    // The description starts empty. In this layout the subtitle branch always has
                    // at least one non-empty part, so one of its cases replaces the empty text.
                    String description = "";
                    try {
                        // The arguments are the context, the style key and the view array,
                        // matching the (Context, String, View[]) parameter list resolved below.
                        Object[] args = {ctx, styleKey, views};
                        ((Class<?>) ClassDecoder.decode(57 - TextUtils.indexOf("", '0'),
                                (KeyEvent.getMaxKeyCode() >> 16) + 4,
                                (char) ((ViewConfiguration.getKeyRepeatTimeout() >> 16) + 4049)))
                                .getMethod("RemoteActionCompatParcelizer", Context.class, String.class, View[].class)
                                .invoke(null, args);
                    } catch (Throwable e) {
                        // Method.invoke wraps any exception thrown by the invoked method in an
                        // InvocationTargetException, so the cause is rethrown to surface the
                        // original exception. When there is no cause, as with a missing class or
                        // method or an access failure from reflection itself, the caught Throwable
                        // is rethrown unchanged. Every reflective call below follows this same
                        // unwrap-then-rethrow rule.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    name.setText(item.getName());
                    // set the price with visibility
                    if (item.getPrice() != 0.0) {
                        price.setVisibility(View.VISIBLE);
                        String formatted;
                        try {
                            // The price is formatted by a static write(double) method resolved at
                            // runtime. The label is "+$", then the formatted value, then two
                            // spaces.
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
                        // The two trailing spaces are part of the label text.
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
                        // The combined text is used only when both parts are non-empty. Otherwise
                        // a null part would appear as "null". Example: "Large", separator " | ",
                        // "Thin" gives "Large | Thin".
                        String combined = partOne + item.getDetailSeparator() + partTwo;
                        if (partOne != null && partOne.length() > 0 && partTwo != null && partTwo.length() > 0) {
                            try {
                                // If the format string rejects a text argument with
                                // IllegalFormatConversionException, the unformatted string
                                // resource is shown instead.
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
                    // The required label shows exactly when the item's status is not enabled.
                    required.setVisibility(item.getStatus().isEnabled() ? View.GONE : View.VISIBLE);
                    updateOption(group);

                    // Images of the chosen portion: left half, whole or right half
                    if (getChildItem(groupPosition, childPosition).getPortion().equalsIgnoreCase(firstValue)) {
                        leftImage.setBackgroundResource(R.drawable.left_half_selected);
                        centerImage.setBackgroundResource(R.drawable.whole_unselected);
                        rightImage.setBackgroundResource(R.drawable.right_half_unselected);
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
                        // The left value lights the right-half image. The right-half click handler
                        // also sets and clears the left value.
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
                            if (getChildItem(groupPosition, childPosition).getPortion()
                                    .equalsIgnoreCase(getFirstValue(ChoiceListAdapter.this))) {
                                getChildItem(groupPosition, childPosition).setPortion("");
                                getChildItem(groupPosition, childPosition).setAmount("normal");
                            } else {
                                getChildItem(groupPosition, childPosition)
                                        .setPortion(getFirstValue(ChoiceListAdapter.this));
                            }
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
                    // The amount toggles change the item and restyle only this row's two toggles
                    // directly, without notifyDataSetChanged, because nothing else on the screen
                    // depends on the amount.
                    loneValue.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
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
                    // Non-pizza groups show the check box row and hide the portion controls that a
                    // reused pizza row may still have visible.
                    row.setVisibility(View.VISIBLE);
                    actionRow.setVisibility(View.GONE);
                    optionHolder.setVisibility(View.GONE);
                    radioHolder.setVisibility(View.VISIBLE);

                    TextView name = (TextView) itemView.findViewById(R.id.name);
                    TextView price = (TextView) itemView.findViewById(R.id.price);
                    TextView subtitle = (TextView) itemView.findViewById(R.id.subtitle);
                    TextView required = (TextView) itemView.findViewById(R.id.required);
                    CheckBox selection = (CheckBox) itemView.findViewById(R.id.selection);

                    // Row text passed on with the selected or unselected state
                    if (selection.isChecked()) {
                        // The spoken text has the form name, price label, price, currency suffix,
                        // then the state. Example: item "Olives" at 1.5 gives "Olives " + price
                        // label + " 1.5" + currency suffix + " " + selected text. Java
                        // concatenation prints the double, so 2 appears as "2.0".
                        String val = item.getName() + " " + context.getResources().getString(R.string.price_label) + " "
                                + item.getPrice() + context.getResources().getString(R.string.currency_suffix) + " "
                                + context.getResources().getString(R.string.state_selected);
                        try {
                            // The arguments are the row container, the text, a single-space
                            // separator and the boxed false flag. Method.invoke unboxes the flag
                            // into the boolean parameter, and the null receiver means the method
                            // is called as a static method.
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

                    RelativeLayout selectorLayout = (RelativeLayout) itemView.findViewById(R.id.selector_layout);
                    ImageView left = (ImageView) itemView.findViewById(R.id.left_arrow);
                    ImageView right = (ImageView) itemView.findViewById(R.id.right_arrow);
                    // The field is reassigned on every bind of a row of this kind. The arrow
                    // listeners read the field at click time rather than a local copy, so they
                    // receive the text view of whichever row was bound most recently.
                    selectionText = (TextView) itemView.findViewById(R.id.selection_text);

                    LinearLayout.LayoutParams checkParams = (LinearLayout.LayoutParams) selection.getLayoutParams();
                    checkParams.width = checkBoxWidth;
                    checkParams.height = this.checkBoxHeight;
                    selection.setLayoutParams(checkParams);

                    ItemRow.RowParams params = (ItemRow.RowParams) row.getLayoutParams();
                    params.setMargins(itemWidth, rowMargin, itemWidth, rowMargin);
                    row.setLayoutParams(params);

                    ItemRow.RowParams selectParams = (ItemRow.RowParams) radioHolder.getLayoutParams();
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

                    ImageView minusButton = (ImageView) itemView.findViewById(R.id.minus_button);
                    TextView quantity = (TextView) itemView.findViewById(R.id.quantity);
                    ImageView plusButton = (ImageView) itemView.findViewById(R.id.plus_button);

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

                    // The selector's height matches the counter images, so arrows and counter line
                    // up.
                    ItemRow.RowParams selectorParams = (ItemRow.RowParams) selectorLayout.getLayoutParams();
                    selectorParams.height = imageHeight;
                    selectorParams.setMargins(0, rowMargin, 0, rowMargin);
                    selectorLayout.setLayoutParams(selectorParams);

                    RelativeLayout.LayoutParams leftParams = (RelativeLayout.LayoutParams) left.getLayoutParams();
                    // The arrows are half the image size, using integer division. Example: 48 by
                    // 36 gives 24 by 18.
                    leftParams.width = imageWidth / 2;
                    leftParams.height = imageHeight / 2;
                    leftParams.setMargins(itemWidth, rowMargin, itemWidth, rowMargin);
                    left.setLayoutParams(leftParams);

                    RelativeLayout.LayoutParams rightParams = (RelativeLayout.LayoutParams) right.getLayoutParams();
                    rightParams.width = imageWidth / 2;
                    rightParams.height = imageHeight / 2;
                    rightParams.setMargins(itemWidth, rowMargin, itemWidth, rowMargin);
                    right.setLayoutParams(rightParams);

                    // parcelableItems is one list shared by all rows. It is cleared and refilled
                    // from this group's choice entries on every bind, so it holds the entries of
                    // the most recently bound row. The null check afterwards can never fail, since
                    // clear() has already been called on the list.
                    if (group.getChoices() != null && group.getChoices().getEntries() != null) {
                        parcelableItems.clear();
                        parcelableItems.addAll(group.getChoices().getEntries());
                        List<ParcelableItem> list = parcelableItems;
                        if (list != null && !list.isEmpty()) {
                            int index;
                            // A stored index above -1 wins. Otherwise the list is searched. When
                            // nothing is found, 0 is stored on the item so later binds skip the
                            // search. The label lookup also maps -1 to 0, so the first entry shows
                            // whenever there is no match.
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
                            selectionText.setText(parcelableItems.get(index <= -1 ? 0 : index).getLabel());
                        }
                    }

                    // The arrow handlers select this child first, then step the choice left or
                    // right. They end with notifyDataSetChanged so every row rebinds and shows the
                    // new label.
                    left.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            selectChild(ChoiceListAdapter.this, groupPosition, childPosition);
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
                            // This case cannot be reached under the subtitle condition, but it
                            // keeps the local variable assigned on every path, as the compiler
                            // requires.
                            description = "";
                        }
                        subtitle.setText(description);
                    } else {
                        subtitle.setVisibility(View.GONE);
                    }

                    // check for counter visibility
                    if (group.isCounter()) {
                        counterGroup.setVisibility(View.VISIBLE);
                        selectorLayout.setVisibility(View.GONE);
                        optionLayout.setClickable(false);
                        selection.setVisibility(View.GONE);
                        // A quantity of zero or less is shown as "0" here.
                        if (getChildItem(groupPosition, childPosition).getQuantity() > 0) {
                            quantity.setText(String.valueOf(getChildItem(groupPosition, childPosition).getQuantity()));
                        } else {
                            quantity.setText("0");
                        }
                        // The minus button never goes below zero. At quantity 0, the computed -1
                        // is rejected and nothing changes. The button reads the quantity from the
                        // item captured at bind time but writes it to the item fetched by position
                        // at click time.
                        minusButton.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                int value = item.getQuantity() - 1;
                                if (value >= 0) {
                                    quantity.setText(String.valueOf(value));
                                    getChildItem(groupPosition, childPosition).setQuantity(value);
                                }
                            }
                        });
                        // The plus button's limit is the group's max selection when one is set,
                        // otherwise the max_quantity integer resource. Example: with limit "3",
                        // quantity 2 becomes 3, and a click at 3 is ignored. A max selection that
                        // is not numeric, including the text "null", makes Integer.parseInt throw
                        // NumberFormatException inside the click handler.
                        plusButton.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                int value = item.getQuantity() + 1;
                                if (group.getMaxSelection() != null) {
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
                        // The quantity text is set again from the item's raw quantity after the
                        // listeners are attached.
                        quantity.setText(String.valueOf(item.getQuantity()));
                    } else {
                        counterGroup.setVisibility(View.GONE);
                        selection.setVisibility(View.VISIBLE);
                        // A disabled item hides its check box and shows the required label
                        // instead.
                        boolean enabled = item.getStatus().isEnabled();
                        required.setVisibility(enabled ? View.GONE : View.VISIBLE);
                        selection.setVisibility(enabled ? View.VISIBLE : View.GONE);
                        if (enabled) {
                            // The stored array is reused, so check states survive scrolling and
                            // view reuse. It is the only record of which children of the group are
                            // checked while the group is untouched and auto-select does not apply.
                            if (selectedByGroup.containsKey(groupPosition)) {
                                boolean[] selected = selectedByGroup.get(groupPosition);
                                Log.d(TAG, " Child default: " + getChildItem(groupPosition, childPosition).isDefault()
                                        + " tag null: " + (selection.getTag() == null) + " ,group position: "
                                        + groupPosition + " ,child position: " + childPosition);
                                if (selection.getTag() != null) {
                                    Log.d(TAG, " Tag object: " + selection.getTag());
                                }
                                // Auto-select needs all three conditions: the resource flag is on,
                                // the item is a default, and the user has not yet touched the
                                // group. The click handlers call setTouched(true), so once the
                                // user interacts with a group, defaults are no longer forced back
                                // on. From then on the stored array decides the check state.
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
                                    // The check state comes back from the per-group array, and the
                                    // item's selected flag is written as the text "true" or
                                    // "false" from that same value.
                                    selection.setChecked(selected[childPosition]);
                                    item.setSelected(String.valueOf(selected[childPosition]));
                                    // The cache key is the group name directly followed by the
                                    // item name, with no separator. Example: group "Size" and item
                                    // "Large" give "SizeLarge". The cache is only refreshed here
                                    // for keys it already holds; a new key is never added on this
                                    // path.
                                    String key = group.getName() + item.getName();
                                    if (checkedCache.containsKey(key)) {
                                        checkedCache.put(key, selected[childPosition]);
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
                                // The first bind of any child in a group creates that group's
                                // array, sized to the child count at that moment and indexed by
                                // child position. Example: a group with 4 children gets
                                // boolean[4], and a default at child 2 gives [false, false, true,
                                // false]. The array is never resized, so a child position at or
                                // beyond the original count throws ArrayIndexOutOfBoundsException.
                                boolean[] selected = new boolean[getChildrenCount(groupPosition)];
                                selectedByGroup.put(groupPosition, selected);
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
                            // The same handler runs again in the posted follow-up when keepChecked
                            // is set, so it sees the changed state.
                            optionLayoutHandler(groupPosition, selection, selectorLayout);
                            String limit = getOption(groupPosition).getMaxSelection();
                            Log.d(TAG, " Group name: " + getOption(groupPosition).getName() + " Is mandatory: "
                                    + getOption(groupPosition).isMandatory() + " The max selection is: " + limit);
                            // More than one child may be checked unless the group is mandatory or limited to one
                            boolean unlimited;
                            // A group allows several checked children only when it is not
                            // mandatory and its max selection is missing, empty, the text "null",
                            // or any number other than 1. Examples: mandatory gives false; limit
                            // "1" gives false; limit "3" or "0" gives true; empty gives true.
                            if (!getOption(groupPosition).isMandatory()) {
                                if (!TextUtils.isEmpty(limit) && !limit.equalsIgnoreCase("null")) {
                                    int maxCount;
                                    try {
                                        Object[] args = {limit};
                                        int classId = (byte) KeyEvent.getModifierMetaStateMask() + 59;
                                        int version = KeyEvent.normalizeMetaState(0) + 4;
                                        float minVolume = AudioTrack.getMinVolume();
                                        // The limit text is converted by a static write(String)
                                        // method resolved at runtime. The result is unboxed from
                                        // Integer, and only the value 1 is treated specially.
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
                            selection.setOnClickListener(new CheckBoxClickListener(this, group, itemView, selection,
                                    groupPosition, childPosition, unlimited, item, selectorLayout));
                            // A tap on the selector disables the details row.
                            selectorLayout.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    detailsRow.setEnabled(false);
                                }
                            });
                            // The flags and views are copied into final locals so the anonymous
                            // listeners can capture them.
                            final boolean finalUnlimited = unlimited;
                            final View rowView = itemView;
                            optionLayout.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Only a group named exactly "Size" clears the size filter,
                                    // because the match is case-sensitive.
                                    if (group.getName().equals("Size")) {
                                        sizeFilter = "";
                                    }
                                    // Marking the group as touched stops the default
                                    // auto-selection from being forced on again when the rows
                                    // rebind.
                                    group.setTouched(true);
                                    bindCheckBox(rowView, selection, groupPosition, childPosition, finalUnlimited);
                                    // The follow-up is posted to the check box's message queue, so
                                    // it runs after the current click has been handled and reads
                                    // the check state that bindCheckBox left behind. For
                                    // single-choice groups, enforceLimit runs before
                                    // updateSelection.
                                    selection.post(new Runnable() {
                                        @Override
                                        public void run() {
                                            if (!finalUnlimited) {
                                                enforceLimit(groupPosition, group.getItems(), group);
                                            }
                                            updateSelection(groupPosition, item.getName(), selection.isChecked(),
                                                    group.getName());
                                            // The item's selected flag and the cache entry are
                                            // persisted only when keepChecked is set. The cache is
                                            // written only for items that do not depend on another
                                            // item.
                                            if (keepChecked) {
                                                // Keep the check status
                                                item.setSelected(String.valueOf(selection.isChecked()));
                                                if (TextUtils.isEmpty(item.getDependsOn())) {
                                                    checkedCache.put(group.getName() + item.getName(),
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
                            // This applies only to items that name another item they depend on. It
                            // scans the items of group 0 that have a default state containing
                            // "true". If the dependency matches such an item's name, the details
                            // row shows; if it does not match, the row is hidden and its height
                            // collapsed to 0. The loop does not stop at the first match, so the
                            // last default item in group 0 decides the outcome. If group 0 has no
                            // default item, the row stays as it was reset at the top.
                            if (!TextUtils.isEmpty(item.getDependsOn())) {
                                ProductOption firstOption = getOption(0);
                                if (firstOption != null) {
                                    for (Product2 other : firstOption.getItems()) {
                                        if (other.getDefaultState() != null
                                                && other.getDefaultState().contains("true")) {
                                            if (other.getName().equals(item.getDependsOn())) {
                                                detailsRow.setVisibility(View.VISIBLE);
                                            } else {
                                                detailsRow.setVisibility(View.GONE);
                                                // Both GONE and a zero height are applied here. The
                                                // reset at the start of the method restores
                                                // wrap-content height, so the next bind of this view
                                                // starts from a visible row.
                                                optionParams.height = 0;
                                                detailsRow.setLayoutParams(optionParams);
                                            }
                                        }
                                    }
                                }
                            }
                        } else {
                            // A disabled item in this layout stores a new all-false array for its
                            // group each time it binds.
                            boolean[] selected = new boolean[getChildrenCount(groupPosition)];
                            selectedByGroup.put(groupPosition, selected);
                        }
                        // The row view's tag holds the check state as a Boolean after each bind.
                        itemView.setTag(Boolean.valueOf(selection.isChecked()));
                    }
                }
            } else {
                // This branch is used whenever the pizza layout is off. It never shows the portion
                // controls or the counter group.
                row.setVisibility(View.VISIBLE);
                counterGroup.setVisibility(View.GONE);
                actionRow.setVisibility(View.GONE);

                TextView name = (TextView) itemView.findViewById(R.id.name);
                TextView price = (TextView) itemView.findViewById(R.id.price);
                TextView subtitle = (TextView) itemView.findViewById(R.id.subtitle);
                TextView required = (TextView) itemView.findViewById(R.id.required);
                CheckBox selection = (CheckBox) itemView.findViewById(R.id.selection);

                LinearLayout.LayoutParams checkParams = (LinearLayout.LayoutParams) selection.getLayoutParams();
                checkParams.width = checkBoxWidth;
                checkParams.height = this.checkBoxHeight;
                selection.setLayoutParams(checkParams);

                ItemRow.RowParams params = (ItemRow.RowParams) row.getLayoutParams();
                params.setMargins(itemWidth, rowMargin, itemWidth, rowMargin);
                row.setLayoutParams(params);

                ItemRow.RowParams radioParams = (ItemRow.RowParams) radioHolder.getLayoutParams();
                radioParams.setMargins(itemWidth, 0, itemWidth, 0);
                radioHolder.setLayoutParams(radioParams);

                CounterView counterView = (CounterView) itemView.findViewById(R.id.counter_value);
                CounterView counterMinus = (CounterView) itemView.findViewById(R.id.counter_minus);
                CounterView counterPlus = (CounterView) itemView.findViewById(R.id.counter_plus);

                // Style the text views through a class loaded at runtime
                Context ctx = context;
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
                // The counter views use a second static key field from the same class, with the
                // same styling call.
                Object counterKey = ((Class<?>) ClassDecoder.decode(counterClassId, counterVersion,
                        (char) (4050 - (counterVolume > 0.0F ? 1 : counterVolume == 0.0F ? 0 : -1))))
                        .getField("RemoteActionCompatParcelizer").get(null);
                // The counter views are value, minus and plus, in that order.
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
                name.setTextColor(context.getResources().getColor(R.color.toggle_text_unselected));
                QuantityBar bar = (QuantityBar) itemView.findViewById(R.id.quantity_bar);
                subtitle.setTextColor(context.getResources().getColor(R.color.secondary_text));
                price.setTextColor(context.getResources().getColor(R.color.secondary_text));
                ItemRow quantityRow = (ItemRow) itemView.findViewById(R.id.quantity_row);
                // This layout shows the extra price, not the base price, and wraps it as "(+ $" +
                // formatted + ")  ". A price of exactly 0.0 hides the label.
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
                // In this layout the required label is always hidden. A disabled item is shown by
                // hiding its check box, quantity row and plus counter, and by the unavailable
                // suffix on its name.
                boolean enabled = item.getStatus().isEnabled();
                required.setVisibility(View.GONE);
                selection.setVisibility(enabled ? View.VISIBLE : View.GONE);
                quantityRow.setVisibility(enabled ? View.VISIBLE : View.GONE);
                counterPlus.setVisibility(enabled ? View.VISIBLE : View.GONE);
                if (enabled) {
                    name.setText(item.getName());
                    // Quantity mode starts every bind with the check box visible, the quantity row
                    // and plus counter hidden, and the counter at "0". The later state checks
                    // reveal them only for checked items.
                    if (group.isQuantityMode()) {
                        selection.setVisibility(View.VISIBLE);
                        quantityRow.setVisibility(View.GONE);
                        counterPlus.setVisibility(View.GONE);
                        counterView.setText("0");
                        changeCounterStyle(bar, group, item, counterMinus, counterPlus);
                        if (selectedByGroup.containsKey(groupPosition)) {
                            boolean[] selected = selectedByGroup.get(groupPosition);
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
                                // The check box was just checked, so this test is true at this
                                // point.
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
                                // This branch only runs in quantity mode, so the check state
                                // always follows the item's default state text. "true" in any
                                // letter case checks the box; anything else leaves it unchecked.
                                // The per-group array is not consulted here. A null default state
                                // makes equalsIgnoreCase throw NullPointerException.
                                if (group.isQuantityMode()) {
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
                                    if (group.getDefaultQuantity() != null && bar.getProgress() == 0) {
                                        bar.setProgress(Integer.parseInt(group.getDefaultQuantity()));
                                        item.setProgressValue(Integer.parseInt(group.getDefaultQuantity()));
                                        counterPlus.setText(group.getDefaultQuantity());
                                        // The group default quantity is applied only while the bar
                                        // still reads 0, so binding a checked row again does not
                                        // add it twice. Example: default "2" with a group total of
                                        // 3 makes the total 5, and the item's counted amount
                                        // becomes 2. A non-numeric default makes Integer.parseInt
                                        // throw NumberFormatException, which leaves getChildView.
                                        group.setTotalQuantity(group.getTotalQuantity()
                                                + Integer.parseInt(group.getDefaultQuantity()));
                                        item.setCountedAmount(Integer.parseInt(group.getDefaultQuantity()));
                                    }
                                } else {
                                    bar.setProgress(0);
                                    item.setProgressValue(0);
                                    item.setSelected("false");
                                    // The item's counted amount is subtracted from the group total
                                    // and then zeroed, so repeated binds of the same unchecked row
                                    // subtract nothing more. Example: total 5 with counted 2
                                    // becomes total 3 and counted 0.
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
                            boolean[] selected = new boolean[getChildrenCount(groupPosition)];
                            selectedByGroup.put(groupPosition, selected);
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
                                // The check state follows the item's default state text here as
                                // well, not the freshly created all-false array.
                                if (group.isQuantityMode()) {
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
                                    bar.setProgress(0);
                                    item.setProgressValue(0);
                                    item.setSelected("false");
                                    // This has the same bookkeeping as the unchecked quantity
                                    // case: subtract the counted amount once, then zero it, so
                                    // later binds leave the group total unchanged.
                                    int counted = item.getCountedAmount();
                                    item.setCountedAmount(0);
                                    group.setTotalQuantity(group.getTotalQuantity() - counted);
                                }
                            }
                        }
                        // This computes the same single-or-multiple rule as the other check box
                        // rows. A mandatory group, or a limit of exactly 1, gives single choice.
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
                        // Quantity rows use their own click listener for the check box, while the
                        // whole row toggles through bindCheckBox.
                        selection.setOnClickListener(new QuantityCheckClickListener(this, group, rowView, selection,
                                groupPosition, childPosition, finalUnlimited));
                        rowView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Marking the group as touched here also stops default
                                // auto-selection on later binds.
                                group.setTouched(true);
                                bindCheckBox(rowView, selection, groupPosition, childPosition, finalUnlimited);
                            }
                        });
                    } else {
                        // Plain check box mode never shows the quantity row or the plus counter.
                        selection.setVisibility(View.VISIBLE);
                        quantityRow.setVisibility(View.GONE);
                        counterPlus.setVisibility(View.GONE);
                        if (selectedByGroup.containsKey(groupPosition)) {
                            boolean[] selected = selectedByGroup.get(groupPosition);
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
                                // This restores the check state from the per-group array, indexed
                                // by child position.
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
                            boolean[] selected = new boolean[getChildrenCount(groupPosition)];
                            selectedByGroup.put(groupPosition, selected);
                            if (context.getResources().getBoolean(R.bool.auto_select_default)
                                    && getChildItem(groupPosition, childPosition).isDefault()
                                    && !group.isTouched()) {
                                // if default and can be auto select
                                selected[childPosition] = true;
                                // When a default item is auto-selected on the group's first bind,
                                // it is recorded in the new array at the same time, so later binds
                                // keep it checked.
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
                        // Tapping the check box and tapping the whole row do the same thing. Both
                        // mark the group as touched and pass the same single-or-multiple flag to
                        // bindCheckBox.
                        selection.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                group.setTouched(true);
                                bindCheckBox(rowView, selection, groupPosition, childPosition, finalUnlimited);
                            }
                        });
                        // The row's spoken description is set from the item name plus "checkbox",
                        // and then again below with the checked or unchecked wording for the
                        // current state.
                        try {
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
                        // This listener repeats the checked or unchecked wording whenever the box
                        // changes after this bind. It captures rowView and this bind's item.
                        selection.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                            @Override
                            public void onCheckedChanged(CompoundButton button, boolean isChecked) {
                                try {
                                    // A new false flag is used on each change, matching the flag
                                    // passed during the bind.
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
                                    // onCheckedChanged cannot declare checked exceptions, so
                                    // anything rethrown from the reflective calls above is passed
                                    // on through sneakyThrow instead of being wrapped.
                                    throw sneakyThrow(undeclared);
                                }
                            }

                            // The cast to the type variable T is unchecked and erased, so no
                            // ClassCastException occurs at runtime and any Throwable passes
                            // through as it is. The RuntimeException return type exists only so
                            // the caller can write "throw sneakyThrow(...)". The method never
                            // actually returns.
                            private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                                throw (T) thrown;
                            }
                        });
                    }
                } else {
                    // A disabled item still gets a group array when none exists yet, so later
                    // enabled children of the same group find one. An array that already exists is
                    // kept.
                    name.setText(item.getName() + context.getResources().getString(R.string.unavailable_suffix));
                    HashMap<Integer, boolean[]> map = selectedByGroup;
                    // The null check on the map comes before any lookup. A group that already has
                    // an array keeps the states recorded there.
                    if (map != null && !map.containsKey(groupPosition)) {
                        boolean[] selected = new boolean[getChildrenCount(groupPosition)];
                        selectedByGroup.put(groupPosition, selected);
                    }
                }
                // The tag is set from the check box only after every branch has set its state, so
                // it always reflects this bind.
                itemView.setTag(Boolean.valueOf(selection.isChecked()));
            }
            // Every path returns the same view, whether reused or newly inflated.
            return itemView;
        } catch (Throwable undeclared) {
            // Every Throwable that escapes the body leaves through sneakyThrow, including the
            // checked ones rethrown from the reflective calls. That is why getChildView needs no
            // throws clause. It also means the list view calling this adapter can receive checked
            // exceptions that the signature does not declare.
            throw sneakyThrow(undeclared);
        }
    }
}
