/*
 * Binds a list of order items to RecyclerView rows, turning each item's name, quantity, price,
 * modifiers, combo text, description and a matched measurement discount into styled text and view
 * visibility. The constructors scale margins from the given width and height and read two boolean
 * resources that pick the text formats and the layouts. onCreateViewHolder inflates a row whose
 * ItemViewHolder sets fixed margins and hands the views to a reflectively called helper, and
 * onBindViewHolder passes each row to bindItem. The row views live in adapter fields shared by
 * holder construction and binding, so bindItem points them at its own holder before writing.
 * Exceptions, checked or not, leave through sneakyThrow unchanged.
 */
package o;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.text.Html;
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
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.List;
import java.util.Locale;

/**
 * The adapter is declared without a holder type parameter, so onBindViewHolder receives the base
 * ViewHolder type and must cast it.
 */
public class OrderRowAdapter extends RecyclerView.Adapter {

    /**
     * width and height are read only by computeSizes, which runs in the constructors, so assigning
     * them later does not change any margin.
     */
    int width = 0;
    int height = 0;

    /**
     * Each position maps to one row. A null entry is allowed, and bindItem skips it.
     */
    private List<OrderItem> items;
    /**
     * Supplies the boolean, color and string resources, and is passed as the Context argument to
     * the reflectively called helpers.
     */
    private Activity activity;

     /**
      * These view fields belong to the adapter, not to a holder. Each ItemViewHolder constructor
      * overwrites them, and bindItem sets them again from the holder it binds before reading them.
      */
     TextView titleText;
     TextView modifiersText;
     TextView discountText;
     LinearLayout detailsLayout;
     TextView priceText;

     TextView subtitleText;
     TextView descriptionText;
     View separatorView;
     /**
      * Set by computeSizes. leftMargin is the left inset of most row views, and five times it is
      * their right inset. textTopMargin is the normal top margin of the title and price views.
      */
     int leftMargin;
     int textTopMargin;
     int rowMargin;

    /**
     * Read once from resources in each constructor. showPriceDetails chooses the modifier text
     * format and whether the discount and description layouts can be used. showModifierQuantity
     * allows the quantity prefix on modifiers.
     */
    private boolean showModifierQuantity, showPriceDetails;
    /**
     * Only the second constructor assigns this. The first leaves it null, so an adapter built that
     * way never runs the measurement lookup.
     */
    List<ItemDiscount> measurements;


    /**
     * The fields must be assigned before computeSizes, which reads width and height. With both 0,
     * every margin comes out 0.
     */
    public OrderRowAdapter(Activity activity, List<OrderItem> items, int width, int height) {
        this.activity = activity;
        this.width = width;
        this.height = height;
        this.items = items;
        computeSizes();
        // Both flags come from resource booleans, so they can differ between resource
        // configurations but stay fixed for this adapter's life.
        this.showModifierQuantity = activity.getResources().getBoolean(R.bool.show_modifier_quantity);
        this.showPriceDetails = activity.getResources().getBoolean(R.bool.show_price_details);
    }
    /**
     * Same as the first constructor, and also keeps measurements for the per-item measurement
     * discount. A null or empty list turns that lookup off.
     */
    public OrderRowAdapter(Activity activity, List<OrderItem> items, int width, int height,List<ItemDiscount> measuremenst) {
        this.activity = activity;
        this.width = width;
        this.height = height;
        this.items = items;
        computeSizes();
        this.showModifierQuantity = activity.getResources().getBoolean(R.bool.show_modifier_quantity);
        this.showPriceDetails = activity.getResources().getBoolean(R.bool.show_price_details);
        // measurements is the only difference from the first constructor. The list reference is
        // stored as given, so later changes to that list show up in later binds.
        this.measurements=measuremenst;

    }

    /**
     * Derives pixel margins from the width and height given to the constructor, truncating toward
     * zero. For 1080 x 1920 this gives textTopMargin = (int) 26.88 = 26, rowMargin = (int) 28.608
     * = 28 and leftMargin = (int) 39.96 = 39. ItemViewHolder reads these values, so they must be
     * set before the first holder is created.
     */
    private void computeSizes(){

        // Truncation makes small sizes give 0. A height of 71 gives (int) 0.994 = 0, while 72
        // gives (int) 1.008 = 1.
        textTopMargin = (int)(height * 0.014);
        rowMargin = (int)(height * 0.0149);
        // A width of 27 gives (int) 0.999 = 0, so leftMargin and every right margin derived from
        // it as leftMargin * 5 become 0.
        leftMargin = (int)(width * 0.037);

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is ignored, and every row inflates item_order_row.
        return inflateViewHolder(parent,viewType);
    }
    /**
     * Inflates with attachToRoot false so RecyclerView can attach the row itself, while the parent
     * still supplies the root's layout params.
     */
    public ItemViewHolder inflateViewHolder(ViewGroup parent, int viewType){
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_order_row, parent, false);
        // Building the holder also redirects the adapter's view fields and calls the reflective
        // helper, so each call changes state shared by the whole adapter.
        return new ItemViewHolder(itemView);
    }
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holderParent, int position) {
        // The cast holds because onCreateViewHolder only returns ItemViewHolder.
        bindItem((ItemViewHolder)holderParent,position);
    }
    /**
     * Fills a row through the adapter-level view fields, first pointed at the holder's views. A
     * null item leaves the views with whatever they showed before. Any exception, including one
     * from the reflective helpers, leaves through sneakyThrow unchanged.
     */
    public void bindItem(ItemViewHolder holder, int position) {
        // One try wraps the whole body so that every Throwable, checked or not, reaches the single
        // sneakyThrow at the end.
        try {
            View rowView = holder.itemView;
            // All eight lookups are needed. Skipping one leaves that field pointing at the view of
            // whichever holder was created or bound last, and this row's data would land in
            // another row.
            this.titleText = rowView.findViewById(R.id.title_text);
            this.modifiersText = rowView.findViewById(R.id.modifiers_text);
            this.discountText = rowView.findViewById(R.id.discount_text);
            this.detailsLayout = rowView.findViewById(R.id.details_layout);
            this.priceText = rowView.findViewById(R.id.price_text);
            this.subtitleText = rowView.findViewById(R.id.subtitle_text);
            this.separatorView = rowView.findViewById(R.id.separator_view);
            this.descriptionText = rowView.findViewById(R.id.description_text);
            // RecyclerView passes only positions below getItemCount, so this index is in range as
            // long as items is not shrunk without notifying the adapter.
            OrderItem item = items.get(position);

            if(item != null) {

                String title = item.getName();
                String itemPrice = item.getPrice();
                // Quantity is a long and is concatenated as it is, so 2 prints as "2" with no
                // decimals.
                final long itemQuantity = item.getQuantity();
                String itemUnit = item.getUnit();
                item.getPrice();
                String discountToApp = item.getDiscount();
                String itemComboDescription = item.getComboDescription();
                boolean hasDiscount = item.hasDiscount();
                boolean hasDescription = item.hasDescription();
                boolean hasSeparator = item.hasSeparator();

                // getExtraPrice feeds only the combo text in the plain layouts, where it is
                // appended as a raw double.
                double itemPriceDouble = item.getExtraPrice();

                String itemDescription =  item.getDescription();

                double price = 0;
                // This local String shadows the priceText TextView field. Inside bindItem the view
                // is written only through this.priceText, and the bare name is the HTML title
                // being built.
                String priceText = "";
                // df uses the default locale, unlike the Locale.US formats. In a locale with comma
                // decimals, 0.5 prints as "0,50".
                DecimalFormat df = new DecimalFormat("0.00");
                if(itemPrice != null && itemPrice.length()>0){

                    // Rounds to two decimals by formatting and parsing again, e.g. "3.456" ->
                    // "3.46" -> 3.46. A non-numeric itemPrice throws NumberFormatException out of
                    // bindItem. A null or empty itemPrice leaves price at 0, which later selects
                    // the layouts without a price suffix.
                    price = java.lang.Double.parseDouble(new DecimalFormat("0.00", new DecimalFormatSymbols(Locale.US)).format(java.lang.Double.parseDouble(itemPrice)));

                }


                // Like priceText, this local String shadows the modifiersText TextView field.
                // this.modifiersText is the view, and the bare name collects the text.
                String modifiersText = "";

                List<Modifier> modifiers = item.getModifiers();
                // A null or empty list leaves the text empty, and that later hides the modifiers
                // view.
                if(modifiers != null && modifiers.size()>0){

                    for(int i=0;i<modifiers.size();i++){

                        // Each entry must be non-null. modifierName starts as the plain name and
                        // is replaced only when a price format applies.
                        Modifier modifier = modifiers.get(i);

                        String modifierName = modifier.getName();
                        String modifierQuantity = modifier.getQuantity();
                        String modifierPrice = modifier.getPrice();

                        // modifierPrice must be non-null here, and an empty string means no price
                        // is shown. With price details, "Cheese" at "0.5" becomes "+Cheese
                        // ($0.50)". Without them it becomes "Cheese +$0.5", using the raw string.
                        if(showPriceDetails){

                            if(modifierPrice.length()>0){
                                 modifierName = "+" + modifier.getName() + " ($" + df.format(java.lang.Double.parseDouble(modifierPrice)) + ")";
                            }else{
                                 modifierName = "+" + modifier.getName();
                            }

                        }else{
                            if(modifierPrice.length()>0){
                                // The raw string is kept, so "0.50" shows as "+$0.50" and "2"
                                // shows as "+$2".
                                modifierName = modifier.getName() + " +$" + modifierPrice;
                            }
                        }

                        if(showModifierQuantity){

                            // A quantity that does not parse is logged and treated as 0. Only
                            // values above 1 add a prefix, e.g. "3" gives "3 x +Cheese ($0.50)".
                            if(modifierQuantity != null && modifierQuantity.length()>0) {

                                int quantity = 0;
                                try {
                                    // Parsing only decides whether the prefix is added. A value
                                    // like "1.5" fails to parse, is logged and adds nothing.
                                    quantity = Integer.parseInt(modifierQuantity);
                                } catch (NumberFormatException e){
                                    Log.e("adapter", "onBindViewHolder: ", e );
                                }
                                if(quantity > 1) {
                                    // The prefix uses the original string, so "03" parses to 3 and
                                    // shows as "03 x ".
                                    modifierName = modifierQuantity + " x " + modifierName;
                                }
                            }
                        }

                        // With price details, entries are joined by the line separator alone.
                        // Otherwise they are joined by a comma, the line separator and two spaces,
                        // e.g. "A,\n  B".
                        if(showPriceDetails){

                            // Here the first entry is detected by index, and in the other branch
                            // by an empty accumulator. Both give the same join whenever every name
                            // is non-empty.
                            if(i==0){
                                modifiersText = modifiersText + modifierName;
                            }else{
                                // For "A" then "B" with no prices, this gives "+A", a new line,
                                // then "+B", with no comma.
                                modifiersText = modifiersText + java.lang.System.getProperty("line.separator") + modifierName;
                            }

                        }else{
                            if(modifiersText.length() == 0){
                                modifiersText = modifierName;
                            }else{
                                modifiersText += "," + java.lang.System.getProperty("line.separator") + "  " + modifierName ;
                            }
                        }


                    }

                }

                // There are three layouts. With price details and a discount, the details row is
                // shown. With price details and only a description, the details row is hidden and
                // the title is pulled up. The plain layout is used both when neither flag is set
                // and when price details are off.
                if(showPriceDetails){

                    // This path needs price details plus a discount or a description. hasDiscount
                    // is checked first, so an item with both gets the details row layout.
                    if(hasDiscount || hasDescription) {


                        // The same params object is edited in both branches below and applied once
                        // after them, so the margin chosen there only takes effect at
                        // setLayoutParams.
                        LinearLayout.LayoutParams lps = (LinearLayout.LayoutParams) this.titleText.getLayoutParams();

                        // the helper classes below are resolved at runtime and called by reflection
                        java.lang.Object style = ((java.lang.Class) ClassResolver.resolve(58 - (android.os.Process.myPid() >> 22),
                                4 - ExpandableListView.getPackedPositionType(0L),
                                (char) ((ViewConfiguration.getScrollBarFadeDuration() >> 16) + 4049)))
                                .getField("MediaBrowserCompat$CustomActionResultReceiver").get(null);
                        // Only the title view goes to the helper here, while the holder
                        // constructor passes five views.
                        View[] titleViews = {this.titleText};
                        try {
                            // The array order must match the getMethod parameter types Context,
                            // String, View[]. style fills the String slot, so the looked-up field
                            // must hold a String or null, or invoke throws
                            // IllegalArgumentException.
                            java.lang.Object[] args = {activity, style, titleViews};
                            // Read only to build the first argument to ClassResolver.resolve
                            // below.
                            float scrollFriction = ViewConfiguration.getScrollFriction();
                            ((java.lang.Class) ClassResolver.resolve(59 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1),
                                    (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 4,
                                    (char) (MotionEvent.axisFromString("") + 4050)))
                                    .getMethod("RemoteActionCompatParcelizer", Context.class, String.class, View[].class)
                                    .invoke(null, args);
                        } catch (Throwable e) {
                            // Unwraps the exception thrown inside the invoked method so it
                            // propagates as itself rather than wrapped. A failed lookup usually
                            // has no cause and is rethrown as it is.
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }

                        if (itemPriceDouble > 0) {
                            java.lang.Double.parseDouble(new DecimalFormat("0.00", new DecimalFormatSymbols(Locale.US)).format(itemPriceDouble));
                        }

                        // With a discount, the details row shows quantity, unit and formatted
                        // price. The helper is then called with the price and title views and the
                        // description strings built below.
                        if (hasDiscount) {

                            String formattedPrice;
                            try {
                                // price is boxed to a Double to fit the helper's single Object
                                // parameter. On this path a price of 0 is still formatted.
                                java.lang.Object[] args = {price};
                                long currentThreadTimeMillis = android.os.SystemClock.currentThreadTimeMillis();
                                formattedPrice = (String) ((java.lang.Class) ClassResolver.resolve(ImageFormat.getBitsPerPixel(0) + 59,
                                        5 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1),
                                        (char) (4048 - MotionEvent.axisFromString(""))))
                                        .getMethod("RemoteActionCompatParcelizer", java.lang.Object.class).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }

                            // Written to the price view. Quantity 2, unit "kg" and a formatted
                            // price P give "2 x kg: P".
                            this.priceText.setText(itemQuantity + " x " + itemUnit + ": " + formattedPrice);


                            // The discount suffix appears only when discountToApp parses to a
                            // value above 0. A non-numeric value throws out of bindItem.
                            if(discountToApp != null && !discountToApp.isEmpty() && java.lang.Double.parseDouble(discountToApp) > 0){
                                // The resource color goes into the font tag as a decimal int, the
                                // same way in every branch that highlights text.
                                int color = activity.getResources().getColor(R.color.highlight_color);

                                String formattedDiscount;
                                try {
                                    // discountToApp is parsed a second time here. The condition
                                    // above already showed that it is numeric and above 0.
                                    java.lang.Object[] args = {java.lang.Double.parseDouble(discountToApp)};
                                    float scrollFriction = ViewConfiguration.getScrollFriction();
                                    formattedDiscount = (String) ((java.lang.Class) ClassResolver.resolve(Gravity.getAbsoluteGravity(0, 0) + 58,
                                            4 - (KeyEvent.getMaxKeyCode() >> 16),
                                            (char) (4050 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1))))
                                            .getMethod("RemoteActionCompatParcelizer", java.lang.Object.class).invoke(null, args);
                                } catch (Throwable e) {
                                    Throwable cause = e.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e;
                                }

                                // The bold part is the same in every branch: quantity, " x " and
                                // title, e.g. "<b>2 x Burger</b> ".
                                priceText = "<b>" + itemQuantity + " x " + title + "</b> ";
                                priceText += ("<font color=" + color + "> (" + formattedDiscount + ")" + "</font>");

                            }else {

                                priceText = "<b>" + itemQuantity + " x " + title + "</b> ";
                            }


                            // Html.fromHtml turns the bold and font tags into styled spans, so
                            // titleText shows formatted text rather than the tags.
                            this.titleText.setText(Html.fromHtml(priceText));


                            // A null or empty combo description hides the subtitle, so a recycled
                            // row does not keep an earlier item's subtitle.
                            if (itemComboDescription != null && !itemComboDescription.isEmpty()) {
                                this.subtitleText.setVisibility(View.VISIBLE);
                                this.subtitleText.setText(itemComboDescription);

                            } else {
                                this.subtitleText.setVisibility(View.GONE);
                            }
                            // The details row is made visible only here. Every other path sets it
                            // GONE.
                            this.detailsLayout.setVisibility(View.VISIBLE);
                            // The top margin of 5 is in raw pixels and is not scaled like
                            // leftMargin.
                            lps.setMargins(leftMargin, 5, 0, 0);


                            // itemPrice must be a numeric string on this path, since it is parsed
                            // again here. For quantity 2, unit "kg" and price "4.5", this gives "2
                            // <times> kg is  $ 4.50".
                            String priceDescription = itemQuantity + " " + activity.getResources().getString(R.string.times) + " " + itemUnit + " is " + " $ " + df.format(java.lang.Double.parseDouble(itemPrice));
                            try {
                                // The two-argument overload takes a View and a String. Here it
                                // gets the price view and the price description.
                                java.lang.Object[] args = {this.priceText, priceDescription};
                                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                ((java.lang.Class) ClassResolver.resolve(61 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1),
                                        KeyEvent.normalizeMetaState(0) + 4,
                                        (char) (TextUtils.getTrimmedLength("") + 44058)))
                                        .getMethod("RemoteActionCompatParcelizer", View.class, String.class).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }

                            // For quantity 2 and title "Burger", this gives "2 <times> Burger",
                            // where <times> is the R.string.times text.
                            String titleDescription = itemQuantity + " " + activity.getResources().getString(R.string.times) + " " + title;
                            try {
                                java.lang.Object[] args = {this.titleText, titleDescription};
                                ((java.lang.Class) ClassResolver.resolve(61 - TextUtils.indexOf("", '0', 0),
                                        Gravity.getAbsoluteGravity(0, 0) + 4,
                                        (char) (TextUtils.getOffsetBefore("", 0) + 44058)))
                                        .getMethod("RemoteActionCompatParcelizer", View.class, String.class).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }

                        } else {


                            // On the description-only path the title markup is the same as above,
                            // but there is no price row, so quantity, unit and price appear only
                            // in the title.
                            if (discountToApp != null && !discountToApp.isEmpty() && java.lang.Double.parseDouble(discountToApp) > 0) {
                                int color = activity.getResources().getColor(R.color.highlight_color);

                                String formattedDiscount;
                                try {
                                    java.lang.Object[] args = {java.lang.Double.parseDouble(discountToApp)};
                                    long currentThreadTimeMillis = android.os.SystemClock.currentThreadTimeMillis();
                                    long elapsedRealtime;
                                    // Same helper signature as the discount formatting above. Only
                                    // the computed resolve arguments differ.
                                    formattedDiscount = (String) ((java.lang.Class) ClassResolver.resolve(
                                            (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 57,
                                            4 - TextUtils.getCapsMode("", 0, 0),
                                            (char) (((elapsedRealtime = android.os.SystemClock.elapsedRealtime()) < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 4048)))
                                            .getMethod("RemoteActionCompatParcelizer", java.lang.Object.class).invoke(null, args);
                                } catch (Throwable e) {
                                    Throwable cause = e.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e;
                                }

                                priceText = "<b>" + itemQuantity + " x " + title + "</b> ";
                                priceText += ("<font color=" + color + "> (" + formattedDiscount + ")" + "</font>");
                            } else {

                                priceText = "<b>" + itemQuantity + " x " + title + "</b> ";
                            }


                            this.titleText.setText(Html.fromHtml(priceText));

                            if (itemComboDescription != null && !itemComboDescription.isEmpty()) {
                                this.subtitleText.setVisibility(View.VISIBLE);
                                this.subtitleText.setText(itemComboDescription);
                            } else {
                                this.subtitleText.setVisibility(View.GONE);
                            }
                            this.detailsLayout.setVisibility(View.GONE);
                            // The negative top margin pulls the title up by a quarter of
                            // textTopMargin, e.g. 26 / 4 = 6 gives -6 pixels, since the details
                            // row is hidden.
                            lps.setMargins(leftMargin, -(textTopMargin / 4), 0, 0);

                            // Built from the text already set on titleText, so this must stay
                            // after the setText call. Colons become " with ", and the " x " after
                            // the quantity becomes the times word.
                            String descriptiionmodifier = this.titleText.getText().toString();
                            descriptiionmodifier = descriptiionmodifier.replaceAll(":", " with ");
                            // A title text "2 x Tea:Green" becomes "2 x Tea with Green" and then
                            // "2 <times> Tea with Green".
                            descriptiionmodifier = descriptiionmodifier.replaceFirst(" x ", " " + activity.getResources().getString(R.string.times) + " ");

                            try {
                                // Here the modifiers view, not the title, is passed together with
                                // the text built from the title.
                                java.lang.Object[] args = {this.modifiersText, descriptiionmodifier};
                                ((java.lang.Class) ClassResolver.resolve(TextUtils.indexOf("", '0', 0, 0) + 63,
                                        TextUtils.getOffsetBefore("", 0) + 4,
                                        (char) (44058 - (ViewConfiguration.getLongPressTimeout() >> 16))))
                                        .getMethod("RemoteActionCompatParcelizer", View.class, String.class).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }

                        }

                        // Applies the top margin the branch chose: 5 with the details row, or
                        // -(textTopMargin / 4) without it.
                        this.titleText.setLayoutParams(lps);
                        // Only this layout hides the separator. The plain layouts only ever show
                        // it, so there it keeps its previous visibility when there is no
                        // description.
                        if(hasSeparator) {
                            this.separatorView.setVisibility(View.VISIBLE);
                        }else{
                            this.separatorView.setVisibility(View.GONE);

                        }
                        this.modifiersText.setVisibility(View.GONE);
                        // The local text starts as an empty string and is never null, so only the
                        // length check matters.
                        if (modifiersText != null && modifiersText.length() > 0) {
                            this.modifiersText.setText(modifiersText);
                            this.modifiersText.setVisibility(View.VISIBLE);
                        } else {
                            this.modifiersText.setVisibility(View.GONE);
                        }
                        // Text and visibility are set on each bind, so a recycled row does not
                        // show another item's description.
                        if (itemDescription != null && !itemDescription.isEmpty()) {


                            this.descriptionText.setText(itemDescription);
                            this.descriptionText.setVisibility(View.VISIBLE);

                        } else {
                            this.descriptionText.setVisibility(View.GONE);
                        }

                        // When measurements is null or empty, discountText is not touched and
                        // keeps its previous visibility. Product and measurement ids are compared
                        // case-insensitively as strings, and the first match wins. For name
                        // "Large" and amount 1.5, the label ends "Large -$ 1.50".
                        if(measurements != null&& measurements.size()>0){
                            // getProductId and getMeasurementId of each ItemDiscount must be
                            // non-null, since equalsIgnoreCase is called on them. The item's ids
                            // go through String.valueOf, so a numeric id 42 matches "42".
                            boolean found=false;
                            ItemDiscount selection=null;
                            for (int i=0;i<measurements.size();i++){
                                selection=measurements.get(i);
                                if(selection.getProductId().equalsIgnoreCase(String.valueOf(item.getProductId())) && selection.getMeasurementId().equalsIgnoreCase(String.valueOf(item.getMeasurementId()))){
                                    found=true;
                                    break;
                                }
                            }
                            // When nothing matches, selection still refers to the last entry, but
                            // it is not read.
                            if(found){
                                discountText.setVisibility(View.VISIBLE);
                                // Uses the default locale like df, so the amount's decimal mark
                                // follows the device locale.
                                DecimalFormat decimalFormat=new DecimalFormat("0.00");
                                discountText.setText(activity.getResources().getString(R.string.measurement_discount)+" "+selection.getName()+" -$ "+decimalFormat.format(selection.getAmount()));


                            }else{
                                discountText.setVisibility(View.GONE);
                            }

                        }

                    }else{



                        // In the plain layout there is no details row, and the title shows the
                        // price in highlighted parentheses when price is above 0.
                        this.detailsLayout.setVisibility(View.GONE);

                        // The non-empty check also guards the substring calls below, which need at
                        // least one character.
                        if (itemComboDescription != null && !itemComboDescription.equals("")) {

                            // price is above 0 only when itemPrice was a numeric string above 0.
                            // Otherwise the combo description is dropped and only the bold title
                            // shows.
                            if(price > 0){

                                int color = activity.getResources().getColor(R.color.highlight_color);

                                String formattedPrice;
                                try {
                                    java.lang.Object[] args = {price};
                                    // Same resolve arguments and helper as the matching
                                    // single-price call in the other plain layout.
                                    formattedPrice = (String) ((java.lang.Class) ClassResolver.resolve(View.resolveSize(0, 0) + 58,
                                            KeyEvent.getDeadChar(0, 0) + 4,
                                            (char) (View.MeasureSpec.makeMeasureSpec(0, 0) + 4049)))
                                            .getMethod("RemoteActionCompatParcelizer", java.lang.Object.class).invoke(null, args);
                                } catch (Throwable e) {
                                    Throwable cause = e.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e;
                                }

                                priceText = "<b>" + itemQuantity + " x " + title + "</b> ";
                                // The combo description is shown in sentence case, e.g. "EXTRA
                                // CHEESE" -> "Extra cheese". itemPriceDouble is appended
                                // unformatted, e.g. 1.5 -> "+$1.5".
                                priceText += "<font color=" + color + "> (" + formattedPrice + ")"
                                        +java.lang.System.getProperty("line.separator")+"  "+itemComboDescription.substring(0, 1).toUpperCase()+itemComboDescription.substring(1).toLowerCase()
                                        +" +$"+itemPriceDouble+",</font>";

                                this.titleText.setText(Html.fromHtml(priceText));
                            }else{

                                priceText = "<b>" + itemQuantity + " x " + title + "</b> ";


                                this.titleText.setText(Html.fromHtml(priceText));
                            }

                        }else {

                            // Without a combo description, a positive price gives "<b>2 x Tea</b>"
                            // followed by " (P)" in the highlight color, where P is the formatted
                            // price.
                            if (price > 0) {

                                int color = activity.getResources().getColor(R.color.highlight_color);

                                String formattedPrice;
                                try {
                                    java.lang.Object[] args = {price};
                                    // Computed only to build the first resolve argument.
                                    float length = PointF.length(0.0F, 0.0F);
                                    formattedPrice = (String) ((java.lang.Class) ClassResolver.resolve((length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 58,
                                            TextUtils.indexOf("", '0') + 5,
                                            (char) (TextUtils.getOffsetBefore("", 0) + 4049)))
                                            .getMethod("RemoteActionCompatParcelizer", java.lang.Object.class).invoke(null, args);
                                } catch (Throwable e) {
                                    Throwable cause = e.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e;
                                }

                                priceText = "<b>" + itemQuantity + " x " + title + "</b> ";
                                priceText += "<font color=" + color + "> (" + formattedPrice + ")" + "</font>";
                                this.titleText.setText(Html.fromHtml(priceText));
                            } else {
                                priceText = "<b>" + itemQuantity + " x " + title + "</b> ";


                                this.titleText.setText(Html.fromHtml(priceText));
                            }
                        }

                        if (itemDescription != null && !itemDescription.isEmpty()) {

                            this.separatorView.setVisibility(View.VISIBLE);

                            this.descriptionText.setText(itemDescription);
                            this.descriptionText.setVisibility(View.VISIBLE);

                        } else {
                            this.descriptionText.setVisibility(View.GONE);
                        }
                        // Text and visibility are set together, so an empty modifier list hides a
                        // view that an earlier item left visible.
                        if (modifiersText != null && modifiersText.length() > 0) {
                            this.modifiersText.setText(modifiersText);
                            this.modifiersText.setVisibility(View.VISIBLE);
                        } else {
                            this.modifiersText.setVisibility(View.GONE);
                        }

                        // Setting the top margin back to textTopMargin undoes the 5 or negative
                        // margin that a recycled row may carry from the details layouts.
                        LinearLayout.LayoutParams lps = (LinearLayout.LayoutParams) this.titleText.getLayoutParams();
                        lps.setMargins(leftMargin, textTopMargin, 0, 0);
                        this.titleText.setLayoutParams(lps);

                        // Same measurement lookup as in the details layout, with the same non-null
                        // id requirements.
                        if(measurements != null&& measurements.size()>0){
                            boolean found=false;
                            ItemDiscount selection=null;
                            for (int i=0;i<measurements.size();i++){
                                selection=measurements.get(i);
                                if(selection.getProductId().equalsIgnoreCase(String.valueOf(item.getProductId())) && selection.getMeasurementId().equalsIgnoreCase(String.valueOf(item.getMeasurementId()))){
                                    found=true;
                                    break;
                                }
                            }
                            if(found){
                                discountText.setVisibility(View.VISIBLE);
                                DecimalFormat decimalFormat=new DecimalFormat("0.00");
                                discountText.setText(activity.getResources().getString(R.string.measurement_discount)+" "+selection.getName()+" -$ "+decimalFormat.format(selection.getAmount()));


                            }else{
                                discountText.setVisibility(View.GONE);
                            }

                        }
                    }



                }else{

                    // Same steps as the plain layout inside the price-details branch. Both copies
                    // must stay in step.
                    this.detailsLayout.setVisibility(View.GONE);

                    // The checks and markup match the plain layout inside the price-details
                    // branch, including dropping the combo text when price is 0.
                    if (itemComboDescription != null && !itemComboDescription.equals("")) {

                        if(price > 0){

                            int color = activity.getResources().getColor(R.color.highlight_color);

                            String formattedPrice;
                            try {
                                java.lang.Object[] args = {price};
                                // Uses the same resolve arguments as the matching call in the
                                // other plain layout.
                                formattedPrice = (String) ((java.lang.Class) ClassResolver.resolve(View.resolveSize(0, 0) + 58,
                                        KeyEvent.getDeadChar(0, 0) + 4,
                                        (char) (View.MeasureSpec.makeMeasureSpec(0, 0) + 4049)))
                                        .getMethod("RemoteActionCompatParcelizer", java.lang.Object.class).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }

                            priceText = "<b>" + itemQuantity + " x " + title + "</b> ";
                            // With formatted price P, combo "EXTRA CHEESE" and extra price 1.5,
                            // this gives the highlighted " (P)", a new line, then "  Extra cheese
                            // +$1.5,".
                            priceText += "<font color=" + color + "> (" + formattedPrice + ")"
                                    +java.lang.System.getProperty("line.separator")+"  "+itemComboDescription.substring(0, 1).toUpperCase()+itemComboDescription.substring(1).toLowerCase()
                                    +" +$"+itemPriceDouble+",</font>";

                            this.titleText.setText(Html.fromHtml(priceText));
                        }else{

                            priceText = "<b>" + itemQuantity + " x " + title + "</b> ";


                            this.titleText.setText(Html.fromHtml(priceText));
                        }

                    }else {

                        if (price > 0) {

                            int color = activity.getResources().getColor(R.color.highlight_color);

                            String formattedPrice;
                            try {
                                java.lang.Object[] args = {price};
                                float length = PointF.length(0.0F, 0.0F);
                                // Same helper call and resolve arguments as the no-combo case in
                                // the other plain layout.
                                formattedPrice = (String) ((java.lang.Class) ClassResolver.resolve((length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 58,
                                        TextUtils.indexOf("", '0') + 5,
                                        (char) (TextUtils.getOffsetBefore("", 0) + 4049)))
                                        .getMethod("RemoteActionCompatParcelizer", java.lang.Object.class).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }

                            priceText = "<b>" + itemQuantity + " x " + title + "</b> ";
                            priceText += "<font color=" + color + "> (" + formattedPrice + ")" + "</font>";
                            this.titleText.setText(Html.fromHtml(priceText));
                        } else {
                            priceText = "<b>" + itemQuantity + " x " + title + "</b> ";


                            this.titleText.setText(Html.fromHtml(priceText));
                        }
                    }

                    if (itemDescription != null && !itemDescription.isEmpty()) {

                        this.separatorView.setVisibility(View.VISIBLE);

                        this.descriptionText.setText(itemDescription);
                        this.descriptionText.setVisibility(View.VISIBLE);

                    } else {
                        this.descriptionText.setVisibility(View.GONE);
                    }
                    if (modifiersText != null && modifiersText.length() > 0) {
                        this.modifiersText.setText(modifiersText);
                        this.modifiersText.setVisibility(View.VISIBLE);
                    } else {
                        this.modifiersText.setVisibility(View.GONE);
                    }

                    // As in the other plain layout, the title margin is reset so that a row reused
                    // from a details layout loses its pulled-up or 5-pixel margin.
                    LinearLayout.LayoutParams lps = (LinearLayout.LayoutParams) this.titleText.getLayoutParams();
                    lps.setMargins(leftMargin, textTopMargin, 0, 0);
                    this.titleText.setLayoutParams(lps);

                    // A non-match hides discountText, so the label shows only on rows whose
                    // product and measurement ids both match an entry.
                    if(measurements != null&& measurements.size()>0){
                        boolean found=false;
                        ItemDiscount selection=null;
                        for (int i=0;i<measurements.size();i++){
                            selection=measurements.get(i);
                            if(selection.getProductId().equalsIgnoreCase(String.valueOf(item.getProductId())) && selection.getMeasurementId().equalsIgnoreCase(String.valueOf(item.getMeasurementId()))){
                                found=true;
                                break;
                            }
                        }
                        if(found){
                            discountText.setVisibility(View.VISIBLE);
                            DecimalFormat decimalFormat=new DecimalFormat("0.00");
                            discountText.setText(activity.getResources().getString(R.string.measurement_discount)+" "+selection.getName()+" -$ "+decimalFormat.format(selection.getAmount()));


                        }else{
                            discountText.setVisibility(View.GONE);
                        }

                    }

                }

            }
        } catch (Throwable thrown) {
            // Rethrows checked exceptions, such as the unwrapped causes above, without a throws
            // clause, since onBindViewHolder cannot declare them.
            throw sneakyThrow(thrown);
        }

    }

    @Override
    public int getItemCount() {
        // items must be non-null. The list is stored without a copy, so the count follows later
        // changes to it.
        return items.size();
    }

    // rethrows any throwable unchanged without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast lets the throwable leave as T, which is inferred as RuntimeException
        // at the call site, so no throws clause is needed. The RuntimeException return type lets
        // callers write throw sneakyThrow(...), so the compiler sees that path end.
        throw (T) thrown;
    }

    /**
     * Finds the row views, stores them in the adapter's fields and sets their fixed margins. It
     * then hands the activity and the views to the reflective helper.
     */
    public class ItemViewHolder extends RecyclerView.ViewHolder {

        /**
         * Runs once for each inflated row, before that holder is bound. It needs the margins from
         * computeSizes, which the constructors set before any holder exists.
         */
        public ItemViewHolder(View itemView) {
            // super must run first. It stores itemView, which bindItem later reads through
            // holder.itemView.
            super(itemView);
            try {

                // These assignments go to the enclosing adapter's fields. A holder keeps no views
                // of its own.
                titleText = itemView.findViewById(R.id.title_text);
                // bindItem repeats these lookups, because the next holder built replaces these
                // references.
                modifiersText = itemView.findViewById(R.id.modifiers_text);
                discountText = itemView.findViewById(R.id.discount_text);


                detailsLayout = itemView.findViewById(R.id.details_layout);
                priceText = itemView.findViewById(R.id.price_text);


                subtitleText = itemView.findViewById(R.id.subtitle_text);
                separatorView = itemView.findViewById(R.id.separator_view);
                descriptionText = itemView.findViewById(R.id.description_text);

                // Each cast requires the view to sit directly in a LinearLayout in item_order_row,
                // or it throws ClassCastException. Right margins are leftMargin * 5, e.g. 39 * 5 =
                // 195 pixels.
                LinearLayout.LayoutParams mediaQueuelps = (LinearLayout.LayoutParams) priceText.getLayoutParams();
                // The price view gets only a top margin and no side insets, e.g. 26 pixels at
                // height 1920.
                mediaQueuelps.setMargins(0, textTopMargin, 0, 0);
                priceText.setLayoutParams(mediaQueuelps);

                LinearLayout.LayoutParams discountlps = (LinearLayout.LayoutParams) discountText.getLayoutParams();
                // The top margin of 5 raw pixels is the same value bindItem uses for the title in
                // the details layout.
                discountlps.setMargins(leftMargin, 5, leftMargin*5, 0);
                discountText.setLayoutParams(discountlps);


                LinearLayout.LayoutParams subtitllps = (LinearLayout.LayoutParams) subtitleText.getLayoutParams();
                subtitllps.setMargins(leftMargin, 5, leftMargin*5, 0);
                subtitleText.setLayoutParams(subtitllps);

                LinearLayout.LayoutParams desscriptionlps = (LinearLayout.LayoutParams) descriptionText.getLayoutParams();
                // The description and modifier views get no top margin, only the side insets.
                desscriptionlps.setMargins(leftMargin, 0, leftMargin*5, 0);
                descriptionText.setLayoutParams(desscriptionlps);

                LinearLayout.LayoutParams modifierlps = (LinearLayout.LayoutParams) modifiersText.getLayoutParams();
                modifierlps.setMargins(leftMargin, 0, leftMargin*5, 0);
                modifiersText.setLayoutParams(modifierlps);

                // the helper class is resolved at runtime and called by reflection
                java.lang.Object style = ((java.lang.Class) ClassResolver.resolve(58 - Color.blue(0),
                        3 - android.os.Process.getGidForName(""),
                        (char) (4049 - KeyEvent.normalizeMetaState(0))))
                        .getField("MediaBrowserCompat$CustomActionResultReceiver").get(null);
                // Must come after every findViewById above, because the array captures the view
                // references at this moment.
                View[] views = {modifiersText, descriptionText, titleText, priceText, discountText};
                try {
                    // The order matches the getMethod parameter types Context, String, View[]. The
                    // activity fills the Context slot and style fills the String slot.
                    java.lang.Object[] args = {activity, style, views};
                    // Computed only to build the third resolve argument.
                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    ((java.lang.Class) ClassResolver.resolve(58 - View.resolveSize(0, 0),
                            Gravity.getAbsoluteGravity(0, 0) + 4,
                            (char) ((complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 4049)))
                            .getMethod("RemoteActionCompatParcelizer", Context.class, String.class, View[].class)
                            .invoke(null, args);
                } catch (Throwable e) {
                    // An exception thrown inside the helper reaches the outer catch as its own
                    // type, not wrapped.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            } catch (Throwable thrown) {
                // Lets exceptions from the reflective calls leave the constructor unchecked, as in
                // bindItem.
                throw sneakyThrow(thrown);
            }

        }

        /**
         * Declared here as well. Inside the holder, this method shadows the adapter's sneakyThrow
         * of the same name and behaves the same way.
         */
        private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
