package o;

import android.content.Context;
import android.content.Intent;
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

import java.util.ArrayList;
import java.util.HashMap;
import java.util.IllegalFormatConversionException;
import java.util.List;

/**
 * Expandable list adapter whose groups are ProductOption entries and whose children are Product2
 * entries. A child row has one of three layouts: a hidden row for dependent products, a half/whole
 * placement card for "pizzaCustomisation" options, or a standard option card with either a
 * quantity stepper or a check box. Every price change goes through currentValue and is broadcast
 * as a "custom-message" intent.
 */
public class OptionsAdapter extends BaseExpandableListAdapter {
    private static final String TAG = OptionsAdapter.class.getSimpleName();
    private int minPadding;
    private TextView detailView;
    private Handler handler;
    List<String> groupKeys = new ArrayList<>();
    int selectedGroup;
    int selectedChild;
    private String firstValue;
    private String multiValue;
    private boolean enabledFlag;
    /**
     * Children with a non-empty parentValue are shown only while that value equals this field,
     * ignoring case. A null or empty selectedValue therefore hides every dependent child on the
     * next bind. Tapping a row of the option named "Size" sets it to "".
     */
    String selectedValue;
    private boolean showDetails;
    Context context;
    private int extraPadding;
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
     * Per-group check state, keyed by group position. Each array is sized to the group's child
     * count when it is first created in getChildView and is indexed by child position. The child
     * count of a group must not grow after its array exists, or indexing by childPosition throws
     * ArrayIndexOutOfBoundsException.
     */
    private HashMap<Integer, boolean[]> checkStates;
    private boolean showRange;
    private boolean hasDecor;
    private boolean keepSelected;
    /**
     * Keyed by option name concatenated directly with product name, with no separator. For
     * example, "Size" and "Large" give "SizeLarge".
     */
    HashMap<String, Boolean> forcedStates;
    private List<ProductOption> productOptions;
    private List<ParcelableItem> parcelableItems;
    /**
     * Sent as the "optionCreditValue" extra only on the writeEnabled path. The readEnabled path
     * never includes it.
     */
    double optionCredit;
    /**
     * Running total. Every placement, toggle and quantity change replaces it with the result of a
     * reflective call that takes (currentValue, price), then broadcasts the new value. It is
     * replaced only after that call returns. If the call throws, the total stays unchanged and no
     * broadcast is sent.
     */
    double currentValue;
    /**
     * readEnabled is always tested before writeEnabled, so when both are true only the read path
     * runs. When neither is true, product state still changes on a tap, but currentValue is left
     * alone and nothing is broadcast.
     */
    boolean readEnabled;
    boolean writeEnabled;

    public interface UpdateListener {
        void onUpdate();
    }

    /**
     * Binds one child row. Recycled views keep whatever state the previous row left behind, so
     * each branch sets the visibility of every part it uses instead of relying on layout defaults.
     * The whole body is wrapped so that checked Throwables from the reflective calls can escape a
     * method that declares none.
     */
    @Override
    public View getChildView(int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        try {
            final ProductOption option = getOption(groupPosition);
            final Product2 product = getProduct(groupPosition, childPosition);
            boolean willExpand = false;
            final View currentView;
            // A null convertView means no view is available for reuse, so a fresh row is inflated
            // without attaching it to the parent. ExpandableListView attaches the returned view
            // itself.
            if (convertView == null) {
                LayoutInflater inflater = LayoutInflater.from(parent.getContext());
                currentView = inflater.inflate(R.layout.item_option_child, parent, false);
            } else {
                currentView = convertView;
            }
            CardContainer optionView = currentView.findViewById(R.id.option_card);
            CardContainer productView = currentView.findViewById(R.id.product_card);
            CardContainer productContainer = currentView.findViewById(R.id.product_container);
            RelativeLayout pizzaCardView = currentView.findViewById(R.id.pizza_card);
            LinearLayout pizzaMainLayout = currentView.findViewById(R.id.pizza_main_layout);
            final View divider = currentView.findViewById(R.id.divider);
            final View divider1 = currentView.findViewById(R.id.pizza_divider);
            LinearLayout quantityLayout = currentView.findViewById(R.id.quantity_layout);

            // Products without a parentValue are always visible. Products with one are visible
            // only while it matches selectedValue, ignoring case.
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
                    // Returns before any text, size or listener is bound. A hidden dependent row
                    // therefore keeps the listeners and texts of whatever row it was recycled
                    // from.
                    return currentView;
                }
            }

            // The option type must be non-null, because equalsIgnoreCase is called on it. Only the
            // exact text "pizzaCustomisation", in any letter case, selects the placement card.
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
                // inside a CardContainer, txtPizzaWhole and imgTwo inside LinearLayouts, pizzaQty
                // inside a RelativeLayout. Changing the parent type in the layout makes these
                // lines throw ClassCastException.
                CardContainer.LayoutParams params = (CardContainer.LayoutParams) pizzaCardView.getLayoutParams();
                params.setMargins(horizontalMargin, verticalMargin, horizontalMargin, verticalMargin);
                pizzaCardView.setLayoutParams(params);

                LinearLayout.LayoutParams pizzaDeliveryLayout = (LinearLayout.LayoutParams) txtPizzaWhole.getLayoutParams();
                pizzaDeliveryLayout.setMargins(0, 0, horizontalMargin, 0);
                txtPizzaWhole.setLayoutParams(pizzaDeliveryLayout);
                // Pixel values from integer arithmetic. With horizontalMargin 8 and verticalMargin
                // 9, the toggles get 16 left and right and 4 top and bottom, because 9 / 2
                // truncates.
                txtPizzaWhole.setPadding(horizontalMargin * 2, verticalMargin / 2, horizontalMargin * 2, verticalMargin / 2);
                txtPizzaDelivery.setPadding(horizontalMargin * 2, verticalMargin / 2, horizontalMargin * 2, verticalMargin / 2);

                LinearLayout.LayoutParams midPizzaLayout = (LinearLayout.LayoutParams) imgTwo.getLayoutParams();
                midPizzaLayout.setMargins(horizontalMargin, 0, horizontalMargin, 0);
                imgTwo.setLayoutParams(midPizzaLayout);

                RelativeLayout.LayoutParams quantityLeft = (RelativeLayout.LayoutParams) pizzaQty.getLayoutParams();
                quantityLeft.setMargins(0, verticalMargin, 0, 0);
                pizzaQty.setLayoutParams(quantityLeft);

                CardContainer.LayoutParams quantityRight = (CardContainer.LayoutParams) divider1.getLayoutParams();

                quantityRight.setMargins(horizontalMargin, topMargin, horizontalMargin, 0);
                divider1.setLayoutParams(quantityRight);

                // Applies the font to the text views through a class that is resolved at runtime
                java.lang.Object fontName = ((java.lang.Class) DynamicClasses.load(View.getDefaultSize(0, 0) + 58,
                        4 - Color.red(0), (char) (4049 - (android.os.Process.getThreadPriority(0) + 20 >> 6))))
                        .getField("MediaBrowserCompat$CustomActionResultReceiver").get(null);
                // The same font value is applied to all four pizza text views in one reflective
                // call.
                View[] views = {txtPizzaTitle, txtPizzaPrice, txtPizzaHeader, txtPizzaRange};
                try {
                    // Slot order must match the parameter list passed to getMethod below: Context,
                    // String, View[].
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
                    // Method.invoke wraps anything the target throws in InvocationTargetException.
                    // Rethrowing the cause surfaces the original exception. Exceptions from class
                    // lookup or getMethod have no cause and are rethrown unchanged.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                txtPizzaTitle.setText(product.getName());
                // Exact comparison with 0.0. Only a price of exactly zero hides the label.
                // Negative prices are shown, also with the "+$ " prefix.
                if (product.getPrice() != 0.0) {
                    txtPizzaPrice.setVisibility(View.VISIBLE);
                    // The label is "+$ ", then the formatted price, then two trailing spaces.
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

                // The range line appears only when showRange is on and at least one of min or max
                // is non-empty.
                if (showRange && (!TextUtils.isEmpty(product.getMinValue()) || !TextUtils.isEmpty(product.getMaxValue()))) {
                    txtPizzaRange.setVisibility(View.VISIBLE);
                    String minText = product.getMinValue();
                    String maxText = product.getMaxValue();
                    String symbol = product.getSymbol();
                    // For example, min "1", symbol "-" and max "3" give "1-3". This is overwritten
                    // below unless it is the value passed into range_text.
                    String value = minText + symbol + maxText;

                    if (minText != null && minText.length() > 0 && maxText != null && maxText.length() > 0) {
                        // If range_text's placeholder does not accept a string argument,
                        // formatting throws IllegalFormatConversionException. The raw resource
                        // string is then shown instead.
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

                // Checkable option types hide the pizza header. All other types show it.
                if (product.getOptionType().isCheckable()) {
                    txtPizzaHeader.setVisibility(View.GONE);
                } else {
                    txtPizzaHeader.setVisibility(View.VISIBLE);
                }
                // Runs before the placement checks below. Those checks then set the selected flag
                // of this product again.
                resetOption(option);
                // The branches are tested in order: firstValue, then "whole", then multiValue, all
                // ignoring case. If firstValue happened to equal "whole", the first branch would
                // always win. The product's placement must be non-null.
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
                    // No placement matched. This includes an empty placement, which is what a
                    // second tap on the selected image leaves behind. The product becomes
                    // unselected, its double state is reset and the quantity row is hidden.
                    imgOne.setBackgroundResource(R.drawable.ic_half_first);
                    imgTwo.setBackgroundResource(R.drawable.ic_whole);
                    imgThree.setBackgroundResource(R.drawable.ic_half_second);
                    getProduct(groupPosition, childPosition).setSelected(false);
                    getProduct(groupPosition, childPosition).setDoubleState("doubleUnChecked");
                    pizzaQty.setVisibility(View.GONE);
                }

                // Runs after the placement block, so for a product whose quantity type is "double"
                // this doubleState overrides the "doubleUnChecked" set above. The enabled toggle
                // is the one that can still be tapped. The disabled one reflects the current
                // quantity type.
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

                // A tap on the first-half image toggles that placement. A second tap on the same
                // image clears the placement and resets the product. A tap while another placement
                // is active moves the product to this one.
                imgOne.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        try {
                            if (getProduct(groupPosition, childPosition).getPlacement().equalsIgnoreCase(getFirstValue(OptionsAdapter.this))) {
                                // Clearing resets placement, quantity type and checked value
                                // together, so the next bind falls through to the unselected
                                // branch.
                                getProduct(groupPosition, childPosition).setPlacement("");
                                getProduct(groupPosition, childPosition).setQuantityType("normal");
                                getProduct(groupPosition, childPosition).setCheckedValue("false");
                                if (readEnabled) {
                                    // When the product is in the double state, its price is passed
                                    // twice. Otherwise it is passed once.
                                    if (getProduct(groupPosition, childPosition).getDoubleState() != null && getProduct(groupPosition, childPosition).getDoubleState().equalsIgnoreCase("doubleChecked")) {
                                        double price = getProduct(groupPosition, childPosition).getPrice();
                                        double total = currentValue;
                                        double result;
                                        try {
                                            java.lang.Object[] args = new java.lang.Object[2];
                                            // Worked example: a price of 2.5 in the double state
                                            // passes 5.0 here, with the current total in slot 0.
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
                                        currentValue = result;

                                        // The read path sends "value" and the
                                        // "allOptionCreditBoolean" marker, without the option
                                        // credit.
                                        Intent intent = new Intent("custom-message");
                                        intent.putExtra("value", currentValue);
                                        intent.putExtra("booleanValue", "allOptionCreditBoolean");
                                        MessageBroadcaster.getInstance(context).sendBroadcast(intent);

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
                                        MessageBroadcaster.getInstance(context).sendBroadcast(intent);

                                    }
                                } else if (writeEnabled) {
                                    // Same doubled-price rule as the read path, but through the
                                    // method named "write". The broadcast also carries
                                    // optionCredit.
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
                                        MessageBroadcaster.getInstance(context).sendBroadcast(intent);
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
                                        MessageBroadcaster.getInstance(context).sendBroadcast(intent);

                                    }
                                }
                            } else {
                                // Selecting or moving to this placement uses different reflective
                                // methods from clearing it: IconCompatParcelizer on the read path
                                // and RemoteActionCompatParcelizer on the write path.
                                getProduct(groupPosition, childPosition).setPlacement(getFirstValue(OptionsAdapter.this));
                                if (readEnabled) {
                                    // The total changes only when the product is not yet counted.
                                    // Moving an already counted product between placements leaves
                                    // currentValue as it is. This path passes the single price and
                                    // never looks at the double state.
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
                                        MessageBroadcaster.getInstance(context).sendBroadcast(intent);
                                    }
                                } else if (writeEnabled) {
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
                                        MessageBroadcaster.getInstance(context).sendBroadcast(intent);
                                    }
                                }

                            }
                            // Rebinds every row. The image backgrounds and the quantity row
                            // visibility are refreshed by the next getChildView call, not in this
                            // listener.
                            notifyDataSetChanged();
                        } catch (Throwable undeclared) {
                            throw rethrow(undeclared);
                        }
                    }

                    // Generic trick: T is erased, so the cast is unchecked and any Throwable,
                    // checked or not, is rethrown from onClick even though it declares none. The
                    // RuntimeException return type only lets callers write "throw rethrow(...)".
                    private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                        throw (T) thrown;
                    }
                });

                // Same toggle rules as the first-half image, for the literal placement "whole".
                imgTwo.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        try {
                            // Compared against the literal "whole", matching the literal used in
                            // the bind-time placement checks above.
                            if (getProduct(groupPosition, childPosition).getPlacement().equalsIgnoreCase("whole")) {
                                getProduct(groupPosition, childPosition).setPlacement("");
                                getProduct(groupPosition, childPosition).setQuantityType("normal");
                                getProduct(groupPosition, childPosition).setCheckedValue("false");
                                if (readEnabled) {
                                    // Unselecting "whole" in the double state passes twice the
                                    // price, just as for the half placements.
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
                                        MessageBroadcaster.getInstance(context).sendBroadcast(intent);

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
                                        MessageBroadcaster.getInstance(context).sendBroadcast(intent);
                                    }
                                } else if (writeEnabled) {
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
                                        MessageBroadcaster.getInstance(context).sendBroadcast(intent);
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
                                        MessageBroadcaster.getInstance(context).sendBroadcast(intent);
                                    }
                                }
                            } else {
                                // Stores the literal "whole". The bind-time check compares against
                                // the same literal, ignoring case.
                                getProduct(groupPosition, childPosition).setPlacement("whole");
                                if (readEnabled) {
                                    // As with the half placements, the total changes only for a
                                    // product that is not yet counted.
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
                                        MessageBroadcaster.getInstance(context).sendBroadcast(intent);
                                    }
                                } else if (writeEnabled) {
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
                                        MessageBroadcaster.getInstance(context).sendBroadcast(intent);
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

                // Same toggle rules as the other images, for the multiValue placement.
                imgThree.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        try {
                            // Reads the multiValue field directly at tap time, so a change to the
                            // field after binding affects this comparison.
                            if (getProduct(groupPosition, childPosition).getPlacement().equalsIgnoreCase(multiValue)) {
                                getProduct(groupPosition, childPosition).setPlacement("");
                                getProduct(groupPosition, childPosition).setQuantityType("normal");
                                getProduct(groupPosition, childPosition).setCheckedValue("false");
                                if (readEnabled) {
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
                                        MessageBroadcaster.getInstance(context).sendBroadcast(intent);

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
                                        MessageBroadcaster.getInstance(context).sendBroadcast(intent);
                                    }
                                } else if (writeEnabled) {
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
                                        MessageBroadcaster.getInstance(context).sendBroadcast(intent);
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
                                        MessageBroadcaster.getInstance(context).sendBroadcast(intent);
                                    }
                                }
                            } else {
                                // Stores the current multiValue as the placement, which the next
                                // bind matches in its third branch.
                                getProduct(groupPosition, childPosition).setPlacement(multiValue);
                                if (readEnabled) {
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
                                        MessageBroadcaster.getInstance(context).sendBroadcast(intent);
                                    }
                                } else if (writeEnabled) {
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
                                        MessageBroadcaster.getInstance(context).sendBroadcast(intent);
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

                // The whole/normal toggle sets quantity type "normal" and the double state to
                // unchecked. The row is not rebound. Colours and enabled flags are updated
                // directly on the captured views instead.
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
                            // Unlike the placement images, the total changes here only when the
                            // product is already counted. An unplaced product can switch quantity
                            // type without touching currentValue.
                            if (readEnabled) {
                                if (getProduct(groupPosition, childPosition).isCounted()) {
                                    double price = getProduct(groupPosition, childPosition).getPrice();
                                    double total = currentValue;
                                    double result;
                                    try {
                                        java.lang.Object[] args = new java.lang.Object[2];
                                        // This toggle passes the single price. The doubled amount
                                        // is used only when a doubleChecked placement is cleared.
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
                                    MessageBroadcaster.getInstance(context).sendBroadcast(intent);
                                }
                            } else if (writeEnabled) {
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
                                    MessageBroadcaster.getInstance(context).sendBroadcast(intent);
                                }
                            }
                            // After switching to normal, only the other toggle stays tappable. A
                            // second tap on this toggle is therefore not possible until the other
                            // one is used.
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

                // The counterpart toggle: sets quantity type "double" and the double state to
                // checked, so a later clear of the placement passes twice the price.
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
                            if (readEnabled) {
                                // Again gated on the product already being counted, and again with
                                // a single price per tap.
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
                                    MessageBroadcaster.getInstance(context).sendBroadcast(intent);
                                }
                            } else if (writeEnabled) {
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
                                    MessageBroadcaster.getInstance(context).sendBroadcast(intent);
                                }
                            }
                            // Mirrors the bind-time state for quantity type "double": whole
                            // enabled, delivery disabled.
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
                // Standard option card. The placement card and its divider are hidden because this
                // view may have been recycled from a pizza row.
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
                // Stored in a field rather than a local, so the field always refers to the most
                // recently bound row's detail text.
                detailView = currentView.findViewById(R.id.txt_detail);

                // Sets the check box to the full size first. Options that are not radio style
                // shrink it further down.
                LinearLayout.LayoutParams bmpLayout = (LinearLayout.LayoutParams) checBox.getLayoutParams();
                bmpLayout.width = boxWidth;
                bmpLayout.height = boxHeight;
                checBox.setLayoutParams(bmpLayout);

                CardContainer.LayoutParams parentLayout = (CardContainer.LayoutParams) optionView.getLayoutParams();
                parentLayout.setMargins(horizontalMargin, verticalMargin, horizontalMargin, verticalMargin);
                optionView.setLayoutParams(parentLayout);

                CardContainer.LayoutParams topHeader = (CardContainer.LayoutParams) divider.getLayoutParams();

                topHeader.setMargins(horizontalMargin, topMargin, horizontalMargin, 0);
                divider.setLayoutParams(topHeader);

                // Applies the font to the text views through a class that is resolved at runtime
                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                java.lang.Object fontName = ((java.lang.Class) DynamicClasses.load((zoomControlsTimeout
                        < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 57, 4 - KeyEvent.getDeadChar(0, 0),
                        (char) (TextUtils.lastIndexOf("", '0') + 4050)))
                        .getField("MediaBrowserCompat$CustomActionResultReceiver").get(null);
                // Same font call as the placement card, but also covering the detail text.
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

                // Java's double-to-text conversion shows the price here, so "Cheese" at 1.5 gives
                // "Cheese 1.5", and at 2.0 gives "Cheese 2.0".
                String headerText = product.getName() + " " + product.getPrice();

                try {
                    java.lang.Object[] args = new java.lang.Object[4];
                    // Always false at this point. Nothing in this method changes it.
                    args[3] = willExpand;
                    args[2] = "";
                    args[1] = headerText;
                    // The title view is passed with the combined name and price text. The
                    // parameter order matches the getMethod list: View, String, String, boolean.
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

                // The decrement image, value text and increment image share marginTop, so the
                // stepper items stay vertically aligned.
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

                CardContainer.LayoutParams checkParam = (CardContainer.LayoutParams) checkBoxContainer.getLayoutParams();
                checkParam.height = imageHeight;
                checkParam.setMargins(0, verticalMargin, 0, verticalMargin);
                checkBoxContainer.setLayoutParams(checkParam);

                RelativeLayout.LayoutParams checkQtyParam = (RelativeLayout.LayoutParams) imgLeftDetail.getLayoutParams();
                // The detail arrows are half the stepper image size. Integer division truncates
                // odd values, so an imageWidth of 49 gives 24.
                checkQtyParam.width = imageWidth / 2;
                checkQtyParam.height = imageHeight / 2;

                checkQtyParam.setMargins(horizontalMargin, verticalMargin, horizontalMargin, verticalMargin);
                imgLeftDetail.setLayoutParams(checkQtyParam);

                checkQtyParam = (RelativeLayout.LayoutParams) imgRightDetail.getLayoutParams();
                checkQtyParam.width = imageWidth / 2;
                checkQtyParam.height = imageHeight / 2;
                checkQtyParam.setMargins(horizontalMargin, verticalMargin, horizontalMargin, verticalMargin);
                imgRightDetail.setLayoutParams(checkQtyParam);

                // The detail text is set only when the option has a details object with an item
                // list. Otherwise the row keeps whatever text the recycled view last showed.
                if (option.getDetails() != null && option.getDetails().getItems() != null) {
                    // parcelableItems is a single list shared by all rows. It is cleared and
                    // refilled from the current option on every bind.
                    parcelableItems.clear();
                    parcelableItems.addAll(option.getDetails().getItems());
                    int position = 0;
                    if (parcelableItems != null && !parcelableItems.isEmpty()) {

                        // A stored index above -1 wins. Otherwise the default index from
                        // findDefaultIndex is used when it is above -1, and 0 when it is not.
                        if (product.getDetailIndex() > -1) {
                            position = product.getDetailIndex();
                        } else {
                            int defaultPosition = findDefaultIndex(parcelableItems);
                            if (defaultPosition > -1) {
                                position = defaultPosition;
                            }
                            // Saves the chosen index on the product, so later binds take the
                            // stored-index path and keep the same item.
                            product.setDetailIndex(position);
                        }
                        // A stored index must be smaller than the item count, or get throws
                        // IndexOutOfBoundsException.
                        detailView.setText(parcelableItems.get(position > -1 ? position : 0).getLabel());
                    }
                }

                // Final copy so the anonymous listeners below can capture the product.
                final Product2 productCopy = product;

                imgLeftDetail.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Order matters: the change is prepared before the detail text is changed,
                        // and the list is rebound only after both.
                        prepareDetailChange(groupPosition, childPosition);
                        changeDetail(detailView, "Left", productCopy);
                        notifyDataSetChanged();
                    }
                });

                imgRightDetail.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        prepareDetailChange(groupPosition, childPosition);
                        changeDetail(detailView, "Right", productCopy);
                        notifyDataSetChanged();
                    }
                });
                // Same rule as the placement card: an exact 0.0 hides the label, and any other
                // value is shown with "+$ " and two trailing spaces.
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

                // Same range rules as the placement card, including the fallback to the raw
                // resource string on a format mismatch.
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

                // Options with quantities show the stepper and hide both the check box and its
                // container. The main layout is made non-clickable so that taps on the row do not
                // toggle selection.
                if (option.hasQuantity()) {
                    quantityLayout.setVisibility(View.VISIBLE);
                    checkBoxContainer.setVisibility(View.GONE);
                    pizzaMainLayout.setClickable(false);
                    checBox.setVisibility(View.GONE);
                    // Zero or negative stored quantities are both shown as "0".
                    if (getProduct(groupPosition, childPosition).getQuantity() > 0) {
                        txtValue.setText(String.valueOf(getProduct(groupPosition, childPosition).getQuantity()));
                    } else {
                        txtValue.setText("0");
                    }
                    final Product2 currentProduct = product;
                    imgLeft.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            try {
                                // Decrement. A quantity of 0 would become -1 and fail the check
                                // below, so the stepper never goes under zero and the total is
                                // left unchanged at zero.
                                int quantity = currentProduct.getQuantity() - 1;
                                if (quantity >= 0) {
                                    txtValue.setText(String.valueOf(quantity));
                                    getProduct(groupPosition, childPosition).setQuantity(quantity);
                                    if (currentProduct.getQuantity() >= 0) {
                                        if (readEnabled) {
                                            // Each step passes the price once, so going from 3 to
                                            // 2 at 1.5 each involves 1.5, not 3.0.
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
                                            MessageBroadcaster.getInstance(context).sendBroadcast(intent);

                                        } else if (writeEnabled) {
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
                                            MessageBroadcaster.getInstance(context).sendBroadcast(intent);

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
                                // Increment, capped by the product's own maximum when it has one
                                // and by the max_quantity integer resource otherwise.
                                int quantity = currentProduct.getQuantity() + 1;
                                if (currentProduct.getMaxQuantity() != null) {
                                    // The maximum must be a decimal integer string, or parseInt
                                    // throws NumberFormatException. The test uses the quantity
                                    // before the step, so with a maximum of "3" the steps go
                                    // 0→1→2→3 and stop at 3. The quantity > 0 check rejects
                                    // Integer.MAX_VALUE + 1, which wraps to a negative number.
                                    if (quantity > 0 && currentProduct.getQuantity() < Integer.parseInt(currentProduct.getMaxQuantity())) {
                                        txtValue.setText(String.valueOf(quantity));
                                        getProduct(groupPosition, childPosition).setQuantity(quantity);
                                        if (readEnabled) {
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
                                            MessageBroadcaster.getInstance(context).sendBroadcast(intent);

                                        } else if (writeEnabled) {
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
                                            MessageBroadcaster.getInstance(context).sendBroadcast(intent);

                                        }
                                    }
                                } else {
                                    // The same cap rule, with the resource value as the maximum.
                                    // Each accepted step passes the price once.
                                    if (quantity > 0 && currentProduct.getQuantity() < context.getResources().getInteger(R.integer.max_quantity)) {
                                        txtValue.setText(String.valueOf(quantity));
                                        getProduct(groupPosition, childPosition).setQuantity(quantity);
                                        if (readEnabled) {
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
                                            MessageBroadcaster.getInstance(context).sendBroadcast(intent);

                                        } else if (writeEnabled) {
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
                                            MessageBroadcaster.getInstance(context).sendBroadcast(intent);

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
                    // Checkable option types show the check box and hide the plain text. Other
                    // types do the reverse.
                    boolean bool = product.getOptionType().isCheckable();
                    if (bool) {
                        txtText.setVisibility(View.GONE);
                        checBox.setVisibility(View.VISIBLE);
                    } else {
                        txtText.setVisibility(View.VISIBLE);
                        checBox.setVisibility(View.GONE);
                    }
                    // Hidden products override the card and divider visibility set earlier in this
                    // bind.
                    optionView.setVisibility(product.isHidden() ? View.GONE : View.VISIBLE);
                    divider.setVisibility(product.isHidden() ? View.GONE : View.VISIBLE);
                    // Non-radio options get a smaller box, 15 pixels narrower and shorter. A
                    // boxWidth of 60 gives 45. They also get the small check background.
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
                        // State for this group already exists from an earlier bind of one of its
                        // children.
                        if (checkStates.containsKey(groupPosition)) {
                            boolean[] checked = checkStates.get(groupPosition);
                            Log.d(TAG, " Child default: " + getProduct(groupPosition, childPosition).isDefault() + " tag null: " + (checBox.getTag() == null) + " ,group position: " + groupPosition + " ,child position: " + childPosition);
                            if (checBox.getTag() != null) {
                                Log.d(TAG, " Tag object: " + checBox.getTag().toString());
                            }

                            // When preselect_defaults is set, a default product in an option whose
                            // selection is not locked is marked checked on every bind, whatever
                            // the stored array says. The array, the check box, its tag and the
                            // product's checked value are all updated together.
                            if (context.getResources().getBoolean(R.bool.preselect_defaults) && getProduct(groupPosition, childPosition).isDefault() && !option.isSelectionLocked()) {
                                checked[childPosition] = true;
                                checBox.setChecked(true);
                                // The check box tag records that the box was checked by
                                // preselection. The log lines above print it.
                                checBox.setTag(true);
                                product.setCheckedValue(String.valueOf(true));
                            } else {
                                // Restores the stored state into the recycled check box and
                                // mirrors it as text, "true" or "false", on the product.
                                checBox.setChecked(checked[childPosition]);
                                product.setCheckedValue(String.valueOf(checked[childPosition]));
                                // Built the same way as the keys written when a row is tapped:
                                // option name followed directly by product name.
                                String key = option.getName() + product.getName();

                                // Only keys that already exist are refreshed here, so binding
                                // alone never adds entries.
                                if (forcedStates.containsKey(key)) {

                                    forcedStates.put(key, checked[childPosition]);

                                }
                                if (checBox.isChecked()) {
                                    // The text is product name, price prefix, price, price suffix
                                    // and checked-state word, joined with single spaces except
                                    // between price and suffix. It is passed with productView so
                                    // the state can be announced.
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
                            // First bind of a checkable group. The new array is all false and
                            // sized to the current child count. It is stored before the
                            // preselection check so the check can write into it.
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
                        // Runs after the check state above is settled for this bind.
                        updateCheckBoxState(groupPosition, checBox, checkBoxContainer);
                        final String maxText = getOption(groupPosition).getMaxSelection();
                        Log.d(TAG, " Group name: " + getOption(groupPosition).getName() + " Is mandatory: " + getOption(groupPosition).isMandatory() + " The max selection is: " + maxText);
                        boolean canAdd;
                        // canAdd tells the listeners whether more than one product can be checked.
                        // Mandatory options always get false.
                        if (!getOption(groupPosition).isMandatory()) {
                            // Besides empty text, the literal text "null", in any letter case,
                            // counts as no maximum and allows more.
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
                                // Only a maximum of exactly 1 disables adding. For example, "1"
                                // gives false and "3" gives true. The reflective method named
                                // "write" must turn the text into an Integer. Unboxing a null
                                // return would throw NullPointerException.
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

                        // Final copies, because the listeners created below can only capture final
                        // locals.
                        final boolean allowMore = canAdd;
                        final RelativeLayout bottomLayout = checkBoxContainer;

                        // The row-level click listener is added only while accessibility is
                        // enabled. Otherwise taps on productView reach nothing set here.
                        if (((AccessibilityManager) context.getSystemService(Context.ACCESSIBILITY_SERVICE)).isEnabled()) {
                            productView.setOnClickListener(new AccessibleRowClickListener(this, option, checBox, productView,
                                    product, currentView, groupPosition, childPosition, allowMore, bottomLayout));
                        }
                        // The check box listener receives the same option, positions and canAdd
                        // value as the row listeners, so both entry points apply the same
                        // selection rules.
                        checBox.setOnClickListener(new CheckBoxClickListener(this, option, currentView, checBox,
                                groupPosition, childPosition, allowMore, product, bottomLayout));
                        final CardContainer spacerRef = productContainer;
                        // Tapping the container beside the check box only disables the product
                        // container. It does not change the check state.
                        bottomLayout.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                spacerRef.setEnabled(false);
                            }
                        });
                        pizzaMainLayout.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The option named exactly "Size" is case-sensitive here. Tapping
                                // it clears selectedValue, which hides every dependent child on
                                // the next bind until selectedValue is set again.
                                if (option.getName().equals("Size")) {
                                    selectedValue = "";
                                }
                                option.setInteracted(true);
                                setCheckState(currentView, checBox, groupPosition, childPosition, allowMore);
                                // Posted so the work runs after the current click handling,
                                // reading the check state that setCheckState just applied.
                                checBox.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        // Single-selection options call updateOptions so the other
                                        // products of the group can be adjusted.
                                        if (!allowMore) {
                                            OptionsAdapter.updateOptions(OptionsAdapter.this, groupPosition, option.getProducts(), option);
                                        }
                                        updateSelection(groupPosition, product.getName(), checBox.isChecked(), option.getName());
                                        // The selection is written back to the product and to
                                        // forcedStates only when saving is on. The forced-state
                                        // entry is stored only for products without a parentValue.
                                        if (isSavingSelection(OptionsAdapter.this)) {
                                            product.setCheckedValue(String.valueOf(checBox.isChecked()));
                                            if (TextUtils.isEmpty(product.getParentValue())) {
                                                forcedStates.put(option.getName() + product.getName(), checBox.isChecked());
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
                        // Non-checkable options get a fresh all-false array on every bind,
                        // replacing any stored state for the group.
                        boolean[] checked = new boolean[getChildrenCount(groupPosition)];
                        checkStates.put(groupPosition, checked);
                    }

                    // The row's tag holds the check box state at the end of the bind. For stepper
                    // rows that state is whatever the recycled check box last held.
                    currentView.setTag(checBox.isChecked());
                }
            }
            return currentView;
        } catch (Throwable undeclared) {
            // Same generic rethrow as in the listeners, so reflective failures leave getChildView
            // without being wrapped.
            throw rethrow(undeclared);
        }
    }
}
