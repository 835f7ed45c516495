/*
 * Turns a list of Metrics groups into rows for an ExpandableListView. Each group row shows a title
 * and a description, plus a subtitle naming its checked child while the group is collapsed. Each
 * CartItem child becomes either a note editor or a product row with a price toggle, an option
 * toggle and a radio button. Child rows are inflated anew on every call, while group rows reuse
 * the recycled view. Every choice is written into SelectionStore maps, then click handlers call
 * notifyDataSetChanged so getChildView, getGroupView and updateSubtitle rebuild the visible rows
 * from that stored state.
 */
package o;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Children are CartItem entries inside Metrics groups. Selection state lives in the static
 * SelectionStore maps, keyed by group position, so it outlives any single view and is shared by
 * every adapter instance.
 */
public class MenuExpandableAdapter extends BaseExpandableListAdapter {
    /**
     * Used to inflate layouts, read colors and pass to the reflective styling calls.
     */
    private Context context;
    /**
     * Held by reference, not copied, so every count and lookup reads the caller's list as it is at
     * that moment.
     */
    private ArrayList<Metrics> groups;
    private int screenWidth;
    private int screenHeight;
    /**
     * Pixel sizes derived once in the constructor; for a 1080 x 1920 screen they come to
     * horizontalMargin 27, verticalMargin 28 (1920 x 0.0149 = 28.6, truncated), and childWidth and
     * childHeight 140.
     */
    private int horizontalMargin, verticalMargin, childWidth, childHeight;
    /**
     * Square size for the toggle rows and their arrows; 1080 x 0.0864 = 93.3 gives 93.
     */
    private int smallWidth, smallHeight;

    /**
     * width and height feed every margin and size below as fractions; collViews chooses which note
     * widgets show.
     */
    public MenuExpandableAdapter(Context context, ArrayList<Metrics> groups, int width, int height, boolean collViews){

        this.context = context;
        this.groups = groups;
        this.screenWidth = width;
        this.screenHeight = height;

        // The int casts truncate toward zero, so very small dimensions yield margins of 0.
        this.horizontalMargin =(int)(screenWidth*0.025);
        this.verticalMargin =(int)(screenHeight*0.0149);
        this.childWidth = (int)(screenWidth*0.13);
        this.childHeight = childWidth;
        this.smallWidth = (int)(screenWidth*0.0864);
        this.smallHeight = smallWidth;

        this.collapsed = collViews;

    }

    // field initializers run before the constructor body, so screenWidth is still 0 here
    int spacing = (int)(screenWidth*0.0864);
    int spacingCopy = spacing;
    /**
     * Set from collViews; when true, note rows show the input layout and hide the spacer, and when
     * false the reverse.
     */
    boolean collapsed;

    @Override
    public java.lang.Object getChild(int groupPosition, int childPosition) {
        // Returns the CartItem at the two positions; an out-of-range index throws from
        // ArrayList.get.
        return groups.get(groupPosition).getItems().get(childPosition);
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // The id is the position within its group only, so children at the same index in different
        // groups share an id.
        return childPosition;
    }

    @Override
    public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild, View view, ViewGroup viewGroup) {
        // One try covers the whole body so checked exceptions rethrown from the reflective calls
        // leave through rethrow unchanged, with no throws clause.
        try {
            // The cast assumes every item of a group is a CartItem; anything else throws
            // ClassCastException.
            final CartItem childItem = (CartItem) getChild(groupPosition, childPosition);
            LayoutInflater inflater = (LayoutInflater)context.getSystemService(  Context.LAYOUT_INFLATER_SERVICE );
            if (!childItem.isNote()) {
                // The recycled view is ignored: each call inflates a new row and attaches new
                // listeners, so no choice survives in views, only in CartItem and SelectionStore.
                view = inflater.inflate(R.layout.menu_child_item ,null);

                TextView childName = view.findViewById(R.id.child_name);

                TextView desP = view.findViewById(R.id.child_price);
                ScrollView container = view.findViewById(R.id.container);

                RadioButton expander = view.findViewById(R.id.child_radio);

                RelativeLayout bigHeadLayout = view.findViewById(R.id.price_toggle_layout);

                ImageView leftArrow = view.findViewById(R.id.price_left_arrow);
                ImageView rightArrow = view.findViewById(R.id.price_right_arrow);


                TextView keyValue = view.findViewById(R.id.price_name);
                TextView valueValue = view.findViewById(R.id.price_value);

                RelativeLayout litHeadLayout = view.findViewById(R.id.option_toggle_layout);

                ImageView btnLeftArrow = view.findViewById(R.id.option_left_arrow);
                ImageView btnRightArrow = view.findViewById(R.id.option_right_arrow);


                TextView headerTV = view.findViewById(R.id.option_name);
                TextView valueTV = view.findViewById(R.id.option_value);
                TextView valueTV1 = view.findViewById(R.id.single_price);
                EditText editText = view.findViewById(R.id.child_input);
                View left = view.findViewById(R.id.line_view);

                childName.setText(childItem.getProduct().getName());
                // Only a positive extra price is shown, e.g. 1.5 gives "($ " + the formatted 1.5 +
                // ")"; zero or less hides the price label.
                if(childItem.getExtraPrice()>0.00){
                    String formattedPrice;
                    try {
                        // price formatter resolved at runtime
                        formattedPrice = (String) ((java.lang.Class) ClassResolver.resolve(58, 4, (char) 4049))
                                .getMethod("write", double.class).invoke(null, childItem.getExtraPrice());
                    } catch (Throwable e) {
                        // Method.invoke wraps an exception thrown by the target in
                        // InvocationTargetException, so its cause is rethrown to surface the real
                        // failure; reflective errors without a cause, such as a missing method,
                        // are rethrown as they are.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    desP.setText("($ "+formattedPrice+")");
                    desP.setVisibility(View.VISIBLE);
                }else{
                    desP.setVisibility(View.GONE);
                }
                // Reads the static field MediaBrowserCompat$CustomActionResultReceiver from the
                // resolved class; the value is passed where a String parameter is declared, so a
                // non-String value makes invoke throw IllegalArgumentException.
                java.lang.Object bodyStyle = ((java.lang.Class) ClassResolver.resolve(58, 4, (char) 4049))
                        .getField("MediaBrowserCompat$CustomActionResultReceiver").get(null);
                // All seven text views of the row receive the same value in one call to
                // RemoteActionCompatParcelizer(Context, String, View[]).
                View[] styledViews = {childName, desP, keyValue, valueValue, valueTV1, headerTV, valueTV};
                try {
                    ((java.lang.Class) ClassResolver.resolve(58, 4, (char) 4049))
                            .getMethod("RemoteActionCompatParcelizer", Context.class, String.class, View[].class)
                            .invoke(null, context, bodyStyle, styledViews);
                } catch (Throwable e) {
                    // Same unwrapping as above, so a failure inside the called method aborts the
                    // whole row.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }

                // Each cast requires the view's parent to hand out that LayoutParams type; a
                // mismatch throws ClassCastException out of getChildView.
                ScrollView.LayoutParams params = (ScrollView.LayoutParams) container.getLayoutParams();
                params.setMargins(horizontalMargin,verticalMargin,horizontalMargin,verticalMargin);
                container.setLayoutParams(params);

                LinearLayout.LayoutParams ll_params = (LinearLayout.LayoutParams) expander.getLayoutParams();
                // The radio button takes half the child size on both axes, e.g. 140 / 2 = 70
                // pixels on a 1080-wide screen.
                ll_params.width = childWidth / 2;
                ll_params.height = childHeight / 2;

                expander.setLayoutParams(ll_params);


                // price toggle row
                ScrollView.LayoutParams params2 = (ScrollView.LayoutParams) bigHeadLayout.getLayoutParams();
                params2.height = smallHeight;
                // The price row uses doubled vertical margins, e.g. 56 pixels top and bottom when
                // verticalMargin is 28.
                params2.setMargins(0,verticalMargin *2 ,0,verticalMargin *2 );
                bigHeadLayout.setLayoutParams(params2);


                RelativeLayout.LayoutParams params3 = (RelativeLayout.LayoutParams) leftArrow.getLayoutParams();
                // Arrows are half the row height, e.g. 93 / 2 = 46 pixels; integer division drops
                // the remainder.
                params3.height = ((smallHeight)/2);
                leftArrow.setLayoutParams(params3);

                RelativeLayout.LayoutParams params4 = (RelativeLayout.LayoutParams) rightArrow.getLayoutParams();
                params4.height = ((smallHeight)/2);
                rightArrow.setLayoutParams(params4);


                // option toggle row
                ScrollView.LayoutParams params5 = (ScrollView.LayoutParams) litHeadLayout.getLayoutParams();
                params5.height = smallHeight;
                // The option row gets a single vertical margin, half the spacing of the price row.
                params5.setMargins(0, verticalMargin, 0, verticalMargin);
                litHeadLayout.setLayoutParams(params5);


                // left and right arrows of the option toggle
                RelativeLayout.LayoutParams params6 = (RelativeLayout.LayoutParams) btnLeftArrow.getLayoutParams();
                params6.height = ((smallHeight)/2);
                btnLeftArrow.setLayoutParams(params6);

                RelativeLayout.LayoutParams params7 = (RelativeLayout.LayoutParams) btnRightArrow.getLayoutParams();
                params7.height = ((smallHeight)/2);
                btnRightArrow.setLayoutParams(params7);

                // Nothing in this method changes editText's visibility, so this branch depends
                // only on the visibility set in the inflated layout.
                if(editText.getVisibility() == View.VISIBLE){
                    ScrollView.LayoutParams params8 = (ScrollView.LayoutParams) left.getLayoutParams();
                    params8.width = ((smallWidth)/2);
                    params8.height = ((smallHeight)/2);
                    params8.setMargins(0,verticalMargin,0,0);

                    left.setLayoutParams(params8);
                }


                expander.setVisibility(View.VISIBLE);


                // The tag carries childPosition to the radio button's listener, which stores it as
                // the group's checked child.
                expander.setTag(childPosition);

                // content description helper resolved at runtime
                try {
                    ((java.lang.Class) ClassResolver.resolve(62, 4, (char) 44058))
                            .getMethod("RemoteActionCompatParcelizer", View.class, String.class)
                            .invoke(null, childName, childItem.getProduct().getName());
                } catch (Throwable e) {
                    // As elsewhere, the cause is rethrown so the real error from
                    // RemoteActionCompatParcelizer(View, String) reaches the caller.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }



                // Case-insensitive match; for Fries a second call follows with a longer label on
                // the same view. The label reads the first entry of getPrices() with no size
                // check, so an empty or null list throws.
                if(childItem.getProduct().getName().equalsIgnoreCase("Fries")){
                    // E.g. price 2.5 and a first price line Small at 1.0 give "Fries is 2.5
                    // Dollars, Small size is 1.0 dollar".
                    String friesLabel = childItem.getProduct().getName() + " is "+ childItem.getProduct().getPrice() + " Dollars, " + childItem.getProduct().getPrices().get(0).getName() +  " size is " + childItem.getProduct().getPrices().get(0).getPrice() + " dollar";

                    try {
                        ((java.lang.Class) ClassResolver.resolve(62, 4, (char) 44058))
                                .getMethod("RemoteActionCompatParcelizer", View.class, String.class)
                                .invoke(null, childName, friesLabel);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }

                }

                // Prices offered by the toggle: either the product's whole list or the subset
                // named in the item's sizes.
                ArrayList<PriceLine> prices = new ArrayList<PriceLine>();

                // With no sizes, or no product or price list, all product prices are taken when
                // both exist and prices stays empty otherwise. With sizes, e.g. prices Small,
                // Medium and Large and sizes [Small, Large], only Small and Large remain, in
                // product order.
                if(childItem.getSizes() == null || childItem.getSizes().isEmpty() || childItem.getProduct() == null || childItem.getProduct().getPrices() == null){
                    if(childItem.getProduct() != null && childItem.getProduct().getPrices() != null){
                        prices.addAll(childItem.getProduct().getPrices());
                    }
                }else{
                    // keep only the prices named among the item's sizes
                    prices.addAll(filterByNames(childItem.getProduct().getPrices(), childItem.getSizes()));
                }
                // Row layout depends on the count: one price shows a static label, two or more
                // show the toggle row, and none hides both.
                if(prices.size() == 1){

                    String priceString = prices.get(0).getName() + " ($"+prices.get(0).getPrice()+")";
                    String singleRemarkStr = prices.get(0).getName();

                    // set only remarks if a remark without price
                    if(prices.get(0).getPrice() == 0.00){
                        valueTV1.setText(singleRemarkStr);
                    }else{
                        // otherwise show the remark with its price
                        valueTV1.setText(priceString);
                    }

                    // Concatenating a NaN double yields "NaN", so such a price hides the label; a
                    // name containing NaN also hides it.
                    if(!priceString.contains("NaN")){
                        valueTV1.setVisibility(View.VISIBLE);
                    }else{
                        valueTV1.setVisibility(View.GONE);
                    }

                    bigHeadLayout.setVisibility(View.GONE);

                }else if(prices.size() > 1){
                    valueTV1.setVisibility(View.GONE);
                    bigHeadLayout.setVisibility(View.VISIBLE);

                }else{
                    valueTV1.setVisibility(View.GONE);
                    bigHeadLayout.setVisibility(View.GONE);
                }

                // Both arrows get the same label, built from the first entry of the product's full
                // price list rather than the filtered prices, e.g. "Toggle toSmall".
                if(childItem.getProduct() != null && childItem.getProduct().getPrices() != null && !childItem.getProduct().getPrices().isEmpty()) {
                    String leftArrowText = "Toggle to" + childItem.getProduct().getPrices().get(0).getName();
                    try {
                        ((java.lang.Class) ClassResolver.resolve(62, 4, (char) 44058))
                                .getMethod("RemoteActionCompatParcelizer", View.class, String.class)
                                .invoke(null, leftArrow, leftArrowText);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    String rightArrowText = "Toggle to" + childItem.getProduct().getPrices().get(0).getName();
                    try {
                        ((java.lang.Class) ClassResolver.resolve(62, 4, (char) 44058))
                                .getMethod("RemoteActionCompatParcelizer", View.class, String.class)
                                .invoke(null, rightArrow, rightArrowText);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }

                }

                // prcSize is only 0 or -1, and each lookup below maps -1 to 0, so the default
                // always comes from prices.get(0); the else branch runs only with prices
                // non-empty.
                int prcSize = -1;
                if(childItem.getProduct() == null || childItem.getProduct().getPrices() == null || prices.isEmpty()){

                }else{
                    if(!childItem.getProduct().getPrices().isEmpty()){
                        prcSize = 0;
                    }else{
                        childItem.setSelectedIndex(-1);
                    }

                    // Three cases. With no stored selections anywhere, the first price shows
                    // without being saved. With no entry for this group, the first name (not the
                    // price) is saved and the first price shows. Otherwise the group's stored name
                    // and price string show.
                    if(SelectionStore.selectedOptions == null || SelectionStore.selectedPrices == null || SelectionStore.selectedOptions.isEmpty() || SelectionStore.selectedPrices.isEmpty()){
                        keyValue.setText(prices.get(prcSize > -1 ? prcSize : 0).getName());
                        valueValue.setText(String.valueOf("($ "+prices.get(prcSize > -1 ? prcSize : 0).getPrice()+")"));
                    }else if(SelectionStore.selectedOptions.get(groupPosition) == null || SelectionStore.selectedPrices.get(groupPosition) == null){
                        // load default price
                        SelectionStore.selectedOptions.put(groupPosition, prices.get(prcSize > -1 ? prcSize : 0).getName());
                        keyValue.setText(prices.get(prcSize > -1 ? prcSize : 0).getName());

                        valueValue.setText(String.valueOf("($ "+prices.get(prcSize > -1 ? prcSize : 0).getPrice()+")"));
                    }else{
                        // selectedPrices already holds the full "($ x)" text written by the arrow
                        // handlers, so it is shown unchanged.
                        keyValue.setText(SelectionStore.selectedOptions.get(groupPosition));
                        valueValue.setText(SelectionStore.selectedPrices.get(groupPosition));
                    }

                }


                // Same list object as prices, captured by the right-arrow listener.
                ArrayList<PriceLine> finalPrc = prices;
                // Stepping back lives in PreviousItemClickListener; keyValue and valueValue are
                // the name and price views it updates.
                leftArrow.setOnClickListener(new PreviousItemClickListener(this,childItem,
                        keyValue, prices, groupPosition, valueValue));

                rightArrow.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // Steps forward through finalPrc from the item's selectedIndex, e.g. with
                        // 3 prices index 1 moves to 2, and at index 2 nothing happens.
                        // selectedIndex is the same counter that the option arrows and the radio
                        // button also set.
                        int size = finalPrc != null ? finalPrc.size() : -1;
                        int next = childItem.getSelectedIndex() + 1;
                        if (next < size) {

                            childItem.setSelectedIndex(next);
                            keyValue.setText(finalPrc.get(next).getName());

                            // Both name and formatted price are stored so a rebuild restores them
                            // through the third case above.
                            SelectionStore.selectedOptions.put(groupPosition, finalPrc.get(next).getName());
                            SelectionStore.selectedPrices.put(groupPosition, String.valueOf("($ "+finalPrc.get(next).getPrice()+")"));

                            valueValue.setText(String.valueOf("($ "+finalPrc.get(next).getPrice()+")"));
                        }

                    }
                });

                // options of the first field
                ArrayList<FieldOption> headers = new ArrayList<>();

                int lv = 0;
                // headers is filled only when the product's first field has options; the code
                // below reads headers.get(0) under the same condition.
                if(childItem.getProduct() != null && childItem.getProduct().getFields() != null && !childItem.getProduct().getFields().isEmpty() && childItem.getProduct().getFields().get(0).getOptions() != null && childItem.getProduct().getFields().get(0).getOptions().size() > 0){

                    headers.clear();

                    headers.addAll(childItem.getProduct().getFields().get(0).getOptions());

                    if(headers.isEmpty()){

                    }else{
                        // headers was just filled from this same list, so lv stays 0 here and
                        // every lv > -1 ? lv : 0 lookup uses index 0.
                        if(!childItem.getProduct().getFields().get(0).getOptions().isEmpty()){
                            lv = 0;
                        }else{
                            childItem.setSelectedIndex(-1);
                            lv = -1;
                        }


                        // load default values
                        if(SelectionStore.selectedOptions == null || SelectionStore.selectedOptions.isEmpty()){

                            SelectionStore.selectedOptions.put(groupPosition, headers.get(lv > -1 ? lv : 0).getName());


                            if(lv == -1){
                                childItem.setSelectedIndex(0);
                            }
                            String headString =  headers.get(lv > -1 ? lv : 0).getName();
                            String valueString = headers.get(lv > -1 ? lv : 0).getPrice();
                            String headTEXT = "";
                            // The price suffix is skipped when null, empty or "0", e.g. Cheese
                            // with "0.5" gives "Cheese($ 0.5)" and with "0" gives "Cheese".
                            if(valueString != null && !TextUtils.isEmpty(valueString) && !valueString.equals("0")){
                                headTEXT = headString+"($ "+valueString+")";
                            }else{
                                headTEXT = headString;
                            }

                            headerTV.setText(headTEXT);
                        }else if(SelectionStore.selectedOptions.get(groupPosition) == null){

                            SelectionStore.selectedOptions.put(groupPosition, headers.get(lv > -1 ? lv : 0).getName());


                            if(lv == -1){
                                childItem.setSelectedIndex(0);
                            }
                            String headString =  headers.get(lv > -1 ? lv : 0).getName();
                            String valueString = headers.get(lv > -1 ? lv : 0).getPrice();
                            String headTEXT = "";
                            if(valueString != null && !TextUtils.isEmpty(valueString) && !valueString.equals("0")){
                                headTEXT = headString+"($ "+valueString+")";
                            }else{
                                headTEXT = headString;
                            }

                            headerTV.setText(headTEXT);
                        }else{
                            // With a stored option the header shows the first option's name; the
                            // arrowPositions branches below may replace this text.
                            headerTV.setText(headers.get(0).getName());
                        }

                    }
                }

                // Exact negation of the condition that filled headers, so the else branch always
                // has at least one option in headers.
                if(childItem.getProduct() == null || childItem.getProduct().getFields() == null || childItem.getProduct().getFields().isEmpty() || childItem.getProduct().getFields().get(0).getOptions() == null || childItem.getProduct().getFields().get(0).getOptions().size() <= 0){
                    litHeadLayout.setVisibility(View.GONE);

                }else{

                    litHeadLayout.setVisibility(View.VISIBLE);


                    // set up values
                    if(SelectionStore.arrowPositions.get("arrowPosition") == null){
                        childItem.setSelectedIndex(0);
                        SelectionStore.clickPositions.put("clickPosition", 0);

                        // Option prices are strings parsed with Double.parseDouble; a non-numeric
                        // value throws NumberFormatException out of getChildView.
                        if(headers.get(0).getPrice() != null && !headers.get(0).getPrice().equals("0") && !headers.get(0).getPrice().equals("")){
                            java.lang.Double optionPrice = java.lang.Double.parseDouble(headers.get(0).getPrice());
                            String formattedPrice;
                            try {
                                // Formatting goes through RemoteActionCompatParcelizer(Object) on
                                // the resolved class, and the result is wrapped as Name(formatted)
                                // without the "$ " used above.
                                formattedPrice = (String) ((java.lang.Class) ClassResolver.resolve(58, 4, (char) 4049))
                                        .getMethod("RemoteActionCompatParcelizer", java.lang.Object.class)
                                        .invoke(null, optionPrice);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            headerTV.setText(headers.get(0).getName() +"("+ formattedPrice+")");
                        }else{
                            headerTV.setText(headers.get(0).getName());
                        }

                        // The first price's name wins unless there is none or it is empty; then
                        // the first option's name is stored.
                        if(!ownsOption(groupPosition, childPosition)){
                        }else if(!prices.isEmpty() && !prices.get(0).getName().equals("")){

                            // E.g. prices [Small] and options [Cheese] store "Small"; with no
                            // prices, or an empty first price name, "Cheese" is stored.
                            SelectionStore.selectedOptions.put(groupPosition, prices.get(0).getName());
                        }else{
                            SelectionStore.selectedOptions.put(groupPosition, headers.get(0).getName());
                        }

                    }else if(SelectionStore.arrowPositions.get("arrowPosition").equals("right")){
                        // Only the upper bound is checked here. A clickPosition set by another row
                        // with more options, e.g. 4 against 3 options, skips the update and keeps
                        // the header text set earlier.
                        int optionCount = childItem.getProduct().getFields().get(0).getOptions().size();

                        int   posi = SelectionStore.clickPositions.get("clickPosition");

                        // check the position is still within the options
                        if(posi < optionCount){
                            childItem.setSelectedIndex(posi);

                            if(headers.get(posi).getPrice() != null && !headers.get(posi).getPrice().equals("0") && !headers.get(posi).getPrice().equals("")){
                                java.lang.Double optionPrice = java.lang.Double.parseDouble(headers.get(posi).getPrice());
                                String formattedPrice;
                                try {
                                    formattedPrice = (String) ((java.lang.Class) ClassResolver.resolve(58, 4, (char) 4049))
                                            .getMethod("RemoteActionCompatParcelizer", java.lang.Object.class)
                                            .invoke(null, optionPrice);
                                } catch (Throwable e) {
                                    Throwable cause = e.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e;
                                }
                                headerTV.setText(headers.get(posi).getName() +"("+ formattedPrice+")");
                            }else{
                                headerTV.setText(headers.get(posi).getName());
                            }

                            // Only the child that owns the group's selection writes it, so other
                            // children of the same group leave it unchanged while rendering.
                            if(ownsOption(groupPosition, childPosition)){
                                SelectionStore.selectedOptions.put(groupPosition, headers.get(posi).getName());
                            }


                        }
                    }else if(SelectionStore.arrowPositions.get("arrowPosition").equals("left")){

                        int posi = SelectionStore.clickPositions.get("clickPosition");
                        // Both bounds are checked on this path.
                        if(posi > -1 && posi < headers.size()){
                            // The restored index also becomes the item's selectedIndex, which the
                            // price arrows then step from.
                            childItem.setSelectedIndex(posi);

                            if(headers.get(posi).getPrice() != null && !headers.get(posi).getPrice().equals("0") && !headers.get(posi).getPrice().equals("")){
                                java.lang.Double optionPrice = java.lang.Double.parseDouble(headers.get(posi).getPrice());
                                String formattedPrice;
                                try {
                                    formattedPrice = (String) ((java.lang.Class) ClassResolver.resolve(58, 4, (char) 4049))
                                            .getMethod("RemoteActionCompatParcelizer", java.lang.Object.class)
                                            .invoke(null, optionPrice);
                                } catch (Throwable e) {
                                    Throwable cause = e.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e;
                                }
                                headerTV.setText(headers.get(posi).getName() +"("+ formattedPrice+")");
                            }else{
                                headerTV.setText(headers.get(posi).getName());
                            }
                            if(ownsOption(groupPosition, childPosition)){
                                SelectionStore.selectedOptions.put(groupPosition, headers.get(posi).getName());
                            }


                        }
                    }

                }

                btnLeftArrow.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        try {

                            // Steps back from the shared clickPosition, not from this item's
                            // selectedIndex, e.g. 2 becomes 1; at 0, posi is -1 and the tap does
                            // nothing.
                            int posi = SelectionStore.clickPositions.get("clickPosition") - 1;

                            if(posi > -1){

                                childItem.setSelectedIndex(posi);

                                if(headers.get(posi).getPrice() != null && !headers.get(posi).getPrice().equals("0") && !headers.get(posi).getPrice().equals("")){
                                    java.lang.Double optionPrice = java.lang.Double.parseDouble(headers.get(posi).getPrice());
                                    String formattedPrice;
                                    try {
                                        formattedPrice = (String) ((java.lang.Class) ClassResolver.resolve(58, 4, (char) 4049))
                                                .getMethod("RemoteActionCompatParcelizer", java.lang.Object.class)
                                                .invoke(null, optionPrice);
                                    } catch (Throwable e) {
                                        Throwable cause = e.getCause();
                                        if (cause != null) {
                                            throw cause;
                                        }
                                        throw e;
                                    }
                                    headerTV.setText(headers.get(posi).getName() +"("+ formattedPrice+")");
                                }else{
                                    headerTV.setText(headers.get(posi).getName());
                                }


                                // Direction, position, option name and checked child are all saved
                                // before notifyDataSetChanged, because the rebuilt rows read them
                                // in the left branch above to redraw the same choice.
                                SelectionStore.arrowPositions.put("arrowPosition", "left");
                                SelectionStore.clickPositions.put("clickPosition",posi);

                                SelectionStore.selectedOptions.put(groupPosition, headers.get(posi).getName());
                                SelectionStore.checkedChildren.put(groupPosition, childPosition);

                                notifyDataSetChanged();

                            }

                        } catch (Throwable thrown) {
                            // Passes anything thrown, the reflective errors included, unchanged to
                            // the click dispatch.
                            throw rethrow(thrown);
                        }
                    }
                });
                btnRightArrow.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        try {
                            // headers is a local list and never null here; its size is that of the
                            // options captured when this row was bound.
                            int size = headers != null ? headers.size() : -1;
                            // E.g. with 3 options, clickPosition 1 moves to 2; at 2, posi 3 is not
                            // below 3 and nothing changes.
                            int posi = SelectionStore.clickPositions.get("clickPosition") + 1;

                            if(posi < size){
                                childItem.setSelectedIndex(posi);
                                if(headers.get(posi).getPrice() != null && !headers.get(posi).getPrice().equals("0") && !headers.get(posi).getPrice().equals("")){
                                    java.lang.Double optionPrice = java.lang.Double.parseDouble(headers.get(posi).getPrice());
                                    String formattedPrice;
                                    try {
                                        formattedPrice = (String) ((java.lang.Class) ClassResolver.resolve(58, 4, (char) 4049))
                                                .getMethod("RemoteActionCompatParcelizer", java.lang.Object.class)
                                                .invoke(null, optionPrice);
                                    } catch (Throwable e) {
                                        Throwable cause = e.getCause();
                                        if (cause != null) {
                                            throw cause;
                                        }
                                        throw e;
                                    }
                                    headerTV.setText(headers.get(posi).getName() +"("+ formattedPrice+")");
                                }else{
                                    headerTV.setText(headers.get(posi).getName());
                                }

                                SelectionStore.arrowPositions.put("arrowPosition", "right");
                                SelectionStore.clickPositions.put("clickPosition",posi);
                                SelectionStore.selectedOptions.put(groupPosition, headers.get(posi).getName());
                                // An option tap also marks this child as the group's checked
                                // child, so its radio button shows checked after the rebuild.
                                SelectionStore.checkedChildren.put(groupPosition, childPosition);
                                notifyDataSetChanged();
                            }
                        } catch (Throwable thrown) {
                            throw rethrow(thrown);
                        }
                    }
                });

                try {
                    // With an empty or null checkedChildren the radio button keeps the checked
                    // state from the layout; otherwise it is checked only for the group's stored
                    // child, compared by value after unboxing.
                    if(SelectionStore.checkedChildren != null && SelectionStore.checkedChildren.size() > 0){

                        if(SelectionStore.checkedChildren.get(groupPosition) != null){
                            expander.setChecked(childPosition == SelectionStore.checkedChildren.get(groupPosition));
                        }else{
                            expander.setChecked(false);
                        }
                    }
                } catch (Exception e) {
                    // Errors here only print a stack trace, so the row is still returned.
                    e.printStackTrace();
                }

                expander.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Marks this child checked for its group, using the tag set when the row
                        // was bound.
                        SelectionStore.checkedChildren.put(groupPosition, (Integer) view.getTag());

                        // A radio tap also advances the price index once when another price
                        // exists, e.g. index 0 of 2 prices moves to 1. Only the name is stored, so
                        // selectedPrices keeps its old text.
                        int size = prices != null ? prices.size() : -1;
                        int next = childItem.getSelectedIndex() + 1;
                        if(next < size){
                            childItem.setSelectedIndex(next);
                            SelectionStore.selectedOptions.put(groupPosition,  prices.get(next).getName());

                        }
                        // Runs even when the index did not move, so the new checked state is
                        // redrawn.
                        notifyDataSetChanged();

                    }
                });
            } else {
                // Note items use their own layout holding an input, a spacer and a wrapping
                // layout.
                view = inflater.inflate(R.layout.menu_child_note, null);
                EditText noteInput = view.findViewById(R.id.note_input);
                View noteSpacer = view.findViewById(R.id.note_spacer);
                LinearLayout noteLayout = view.findViewById(R.id.note_layout);
                // Same styling call as the product row, applied to the note input only.
                java.lang.Object bodyStyle = ((java.lang.Class) ClassResolver.resolve(58, 4, (char) 4049))
                        .getField("MediaBrowserCompat$CustomActionResultReceiver").get(null);
                View[] styledViews = {noteInput};
                try {
                    ((java.lang.Class) ClassResolver.resolve(58, 4, (char) 4049))
                            .getMethod("RemoteActionCompatParcelizer", Context.class, String.class, View[].class)
                            .invoke(null, context, bodyStyle, styledViews);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // notes are kept per item id
                final String noteKey = String.valueOf(childItem.getId());
                // The saved text is set before the watcher is attached, so restoring it does not
                // fire onTextChanged.
                if (SelectionStore.notes.containsKey(noteKey)) {
                    noteInput.setText(SelectionStore.notes.get(noteKey));
                }
                noteInput.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        // Each change stores the whole current text; items with equal ids share
                        // one note entry.
                        SelectionStore.notes.put(noteKey, s.toString());
                    }

                    @Override
                    public void afterTextChanged(Editable editable) {}

                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
                });
                if (collapsed) {
                    noteSpacer.setVisibility(View.GONE);
                    noteLayout.setVisibility(View.VISIBLE);
                } else {
                    noteLayout.setVisibility(View.GONE);
                    noteSpacer.setVisibility(View.VISIBLE);
                }
            }

            return view;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public int getChildrenCount(int i) {
        // Counts every item of the group, note items included; an out-of-range group index throws.
        return groups.get(i).getItems().size();
    }

    @Override
    public java.lang.Object getGroup(int i) {
        return groups.get(i);
    }

    @Override
    public int getGroupCount() {
        return groups.size();
    }

    @Override
    public long getGroupId(int i) {
        return i;
    }

    @Override
    public View getGroupView(int i, boolean b, View view, ViewGroup viewGroup) {
        try {
            Metrics group = (Metrics)getGroup(i);

            // A reused view keeps its earlier text and visibility, so the fields below are set
            // again on every call.
            if (view == null) {
                LayoutInflater inflater = (LayoutInflater) context
                        .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                view = inflater.inflate(R.layout.menu_group_item, null);
            }

            RelativeLayout textDesige = view.findViewById(R.id.container);


            TextView headerTV = view.findViewById(R.id.group_title);
            TextView headerValue = view.findViewById(R.id.group_subtitle);

            TextView description = view.findViewById(R.id.group_description);
            ImageView arrowExp = view.findViewById(R.id.group_arrow);
            // line
            View TvLineH = view.findViewById(R.id.line_view);
            headerTV.setText(group.getTitle());

            description.setText(group.getDescription());

            // b is the group's expanded state; passing its inverse makes the subtitle appear only
            // while the group is collapsed.
            updateSubtitle(!b, headerValue, i);
            // When collapsed, the description and divider show with the collapsed icon. When
            // expanded only the divider is hidden, so the description keeps whatever visibility
            // the view already had.
            if (!b) {
                description.setVisibility(View.VISIBLE);
                TvLineH.setVisibility(View.VISIBLE);
                arrowExp.setImageResource(R.drawable.ic_group_collapsed);
                headerTV.setText(group.getTitle());

                description.setText(group.getDescription());
            }else{
                TvLineH.setVisibility(View.GONE);
                arrowExp.setImageResource(R.drawable.ic_group_expanded);
            }

            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) textDesige.getLayoutParams();
            params.setMargins(horizontalMargin,verticalMargin,horizontalMargin,verticalMargin);
            textDesige.setLayoutParams(params);


            // Static field read from the resolved class, applied to the title, description and
            // subtitle through RemoteActionCompatParcelizer(Context, String, View[]).
            java.lang.Object titleStyle = ((java.lang.Class) ClassResolver.resolve(58, 4, (char) 4049))
                    .getField("read").get(null);
            View[] titleViews = {headerTV, description, headerValue};
            try {
                ((java.lang.Class) ClassResolver.resolve(58, 4, (char) 4049))
                        .getMethod("RemoteActionCompatParcelizer", Context.class, String.class, View[].class)
                        .invoke(null, context, titleStyle, titleViews);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // This second call, with the MediaBrowserCompat$CustomActionResultReceiver value, runs
            // after the first for the description and subtitle, so those two views receive both
            // calls in that order.
            java.lang.Object bodyStyle = ((java.lang.Class) ClassResolver.resolve(58, 4, (char) 4049))
                    .getField("MediaBrowserCompat$CustomActionResultReceiver").get(null);
            View[] bodyViews = {description, headerValue};
            try {
                ((java.lang.Class) ClassResolver.resolve(58, 4, (char) 4049))
                        .getMethod("RemoteActionCompatParcelizer", Context.class, String.class, View[].class)
                        .invoke(null, context, bodyStyle, bodyViews);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            headerTV.setTextColor(context.getResources().getColor(R.color.group_title));
            RelativeLayout.LayoutParams params2 = (RelativeLayout.LayoutParams) headerTV.getLayoutParams();
            // Multiplying by 0 gives zero margins on every side of the title.
            params2.setMargins(horizontalMargin*0,verticalMargin*0,horizontalMargin*0,verticalMargin*0);

            headerTV.setLayoutParams(params2);

            RelativeLayout.LayoutParams params3 = (RelativeLayout.LayoutParams) description.getLayoutParams();
            // E.g. a verticalMargin of 28 gives 14 pixels above and below the description.
            params3.setMargins(0,verticalMargin/2,0,verticalMargin/2);
            description.setLayoutParams(params3);

            RelativeLayout.LayoutParams params4 = (RelativeLayout.LayoutParams) headerValue.getLayoutParams();
            // With the same 28-pixel margin the subtitle gets 14 above and 56 below.
            params4.setMargins(0,verticalMargin/2,0,verticalMargin*2);
            headerValue.setLayoutParams(params4);



            RelativeLayout.LayoutParams params5 = (RelativeLayout.LayoutParams) arrowExp.getLayoutParams();
            // The arrow uses a fixed 50 x 50 pixel size and an 8-pixel top margin, not screen
            // fractions.
            params5.setMargins(horizontalMargin*0,8,horizontalMargin*0,verticalMargin*0);
            params5.width = 50;
            params5.height = 50;
            arrowExp.setLayoutParams(params5);
            // The label is the description followed directly by "item", e.g. "Burgers" gives
            // "Burgersitem".
            String groupLabel = group.getDescription() + "item";
            try {
                ((java.lang.Class) ClassResolver.resolve(62, 4, (char) 44058))
                        .getMethod("RemoteActionCompatParcelizer", View.class, String.class)
                        .invoke(null, textDesige, groupLabel);
                // The view is returned only after the label call succeeds; a failure is unwrapped
                // and rethrown instead.
                return view;
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public boolean hasStableIds() {
        // Declares the position-based ids from getGroupId and getChildId stable.
        return true;
    }

    @Override
    public boolean isChildSelectable(int i1, int i) {
        // Every child row accepts selection.
        return true;
    }
    // Update body subtext on expand collapse
    void updateSubtitle(boolean expanded, TextView subtitle, int position){
        try {
            // expanded is true when getGroupView sees a collapsed group, because the caller passes
            // !b.
            if(expanded == false){
                subtitle.setVisibility(View.GONE);
            }else{
                // With no checked children the subtitle's visibility is left as it was.
                if(SelectionStore.checkedChildren == null || SelectionStore.checkedChildren.size() <= 0){

                }else if(SelectionStore.checkedChildren.containsKey(position)){
                    // chPos must index into the group's items; a stale value throws, and the catch
                    // below hides the subtitle.
                    int chPos = SelectionStore.checkedChildren.get(position);
                    // name of the selected child
                    String optionCart = groups.get(position).getItems().get(chPos).getProduct().getName();
                    String optionValue = "";
                    // only children with prices or fields show their selected option
                    if(groups.get(position).getItems().get(chPos).getProduct().getPrices() != null && groups.get(position).getItems().get(chPos).getProduct().getPrices().size() > 0 || groups.get(position).getItems().get(chPos).getProduct().getFields() != null && groups.get(position).getItems().get(chPos).getProduct().getFields().size() > 0){
                        optionValue = SelectionStore.selectedOptions.get(position);
                    }
                    // E.g. "Burger " with option "Large" shows "Burger - Large"; without an option
                    // it shows "Burger".
                    if(optionValue == null || TextUtils.isEmpty(optionValue)){
                        subtitle.setText(optionCart.trim());
                    }else{
                        subtitle.setText(optionCart.trim() + " - "+optionValue.trim());
                    }

                    subtitle.setVisibility(View.VISIBLE);
                }else{
                    subtitle.setVisibility(View.GONE);
                }
            }
        }catch (Exception e){
            e.printStackTrace();
            // Any failure, a null product included, hides the subtitle so the group row is still
            // returned.
            subtitle.setVisibility(View.GONE);
        }

    }
    // true when no child of the group is checked, or this child is the checked one
    private boolean ownsOption(int groupPosition, int childPosition) {
        if (SelectionStore.checkedChildren == null) {
            return true;
        }
        Integer checked = SelectionStore.checkedChildren.get(groupPosition);
        // checked is unboxed for the comparison, so values are compared, not Integer identities.
        return checked == null || checked == childPosition;
    }

    /**
     * Keeps the prices whose name appears in sizes, in the order of prices; matching uses String
     * equals, so it is case-sensitive.
     */
    private ArrayList<PriceLine> filterByNames(ArrayList<PriceLine> prices, List<String> sizes) {
        ArrayList<PriceLine> keptPrices = new ArrayList<PriceLine>();
        // A null or empty list on either side returns an empty list.
        if(prices == null || prices.size() <= 0 || sizes == null || sizes.size() <= 0){
        }else{
            for (int x = 0; x < prices.size(); x++){
                if(sizes.contains(prices.get(x).getName())){
                    keptPrices.add(prices.get(x));
                }
            }
        }
        return keptPrices;
    }

    // rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable, checked or not, leaves unchanged.
        // The RuntimeException return type lets callers write throw rethrow(...) so the branch
        // visibly ends.
        throw (T) thrown;
    }

    public interface Callback {
        void onFirst();
        void onSecond();
    }
}
