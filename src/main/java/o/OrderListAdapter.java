/*
 * Turns a list of Metrics items into the rows of a BaseExpandableListAdapter, one row per item,
 * where no row ever has children. getGroupView inflates order_list_item into an OrderViewHolder
 * and fills in the name and subtitle. When an entry in ItemSelectionListener.catalog has an id
 * equal to the row position, it also builds a multi-line option summary. Image size and padding
 * come from the static screenWidth, so the same width drives the adapter and every holder. Several
 * steps resolve a class through ClassResolver.resolve and invoke its static methods by reflection
 * with the row's views and strings. A click stores the row's position and descriptor in
 * ItemSelectionListener's static fields and notifies the activity when it implements
 * ItemSelectionListener.
 */
package o;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Keeps the item list by reference and reads it again on each getGroupView call and each click, so
 * changes to that list are seen there.
 */
public class OrderListAdapter extends BaseExpandableListAdapter
{
    Activity activity;
    private List<Metrics> items;
    private AppPreferences preferences;
    private boolean enableSelection;
    private boolean useDescription;

    /**
     * Every constructor writes this field, and getGroupView and the OrderViewHolder constructor
     * both read it. An adapter must exist before any holder is built; otherwise the width is 0 and
     * padding and image size both come out as 0.
     */
    static int screenWidth;

    /**
     * enableSelection switches every row into the disabled, selected-icon layout. useDesc decides
     * whether a click reports the row's subtitle or the serialized product's description, and it
     * is passed on to the three-argument listener call.
     */
    public OrderListAdapter(Activity context, List<Metrics> items, int width, AppPreferences p, boolean enableSelection, boolean useDesc)
    {
        this.items = items;
        this.activity = context;
        screenWidth = width;
        preferences = p;
        this.enableSelection = enableSelection;
        useDescription = useDesc;
    }

    @Override
    public int getGroupCount()
    {
        return this.items.size();
    }

    @Override
    public int getChildrenCount(int arg0)
    {
        // With zero children for every group, rows never expand into child rows.
        return 0;
    }

    @Override
    public java.lang.Object getGroup(int position)
    {
        // Every position maps to 0, not to its Metrics item; getGroupView and the click handler
        // read items directly.
        return 0;
    }

    @Override
    public java.lang.Object getChild(int arg0, int arg1)
    {
        return null;
    }

    @Override
    public long getGroupId(int arg0)
    {
        // All groups share id 0, and hasStableIds below returns false.
        return 0;
    }

    @Override
    public long getChildId(int arg0, int arg1)
    {
        return 0;
    }

    @Override
    public boolean hasStableIds()
    {
        return false;
    }

    @Override
    public View getGroupView(final int groupPosition, boolean isExpanded, View convertView, ViewGroup parent)
    {
        try
        {
            // Inflates a fresh row on every call and ignores convertView, so each row starts from
            // the layout defaults and no layout changes carry over from another row.
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.order_list_item,parent,false);

            // The holder constructor has already applied the width-based padding and image size;
            // the steps below adjust them for this row.
            OrderViewHolder listHolder = new OrderViewHolder(itemView);

            Metrics item = items.get(groupPosition);

            if(items != null)
            {
                // A positive quantity prefixes the name: quantity 2 and name Pizza give "2 x
                // Pizza". Zero or a negative value shows the bare name.
                if(items.get(groupPosition).getQuantity() > 0)
                    listHolder.nameText.setText(items.get(groupPosition).getQuantity() + " x " + items.get(groupPosition).getName());
                else
                    listHolder.nameText.setText(items.get(groupPosition).getName());
            }
            listHolder.subtitleText.setText(items.get(groupPosition).getSubtitle());
            // Hidden here; only the catalog-match branch or the selection branch below shows it
            // again.
            listHolder.detailText.setVisibility(View.GONE);

            boolean isHeader = false;
            String description = "";
            // Checks every catalog entry against this row's position. When several entries match,
            // description is rebuilt from the last one, because the title line below reassigns it.
            for (Catalog cat: ItemSelectionListener.catalog)
            {
                if(cat.getId() == groupPosition)
                {
                    isHeader = true;
                    List<Catalog.Option> options = cat.getOptions();

                    String title = cat.getName();

                    // Name Pizza with size Large gives "Pizza\n+ Size: Large"; an empty size adds
                    // nothing.
                    description = title + (TextUtils.isEmpty(cat.getSize()) ? "" : "\n+ Size: " + cat.getSize());

                    if(options != null && !options.isEmpty())
                    {
                        for (Catalog.Option opt: options)
                        {
                            // Only the option named Extra Toppings gets " - Whole" appended, and
                            // only type quantityEnabled prefixes the value with its count.
                            String optName = opt.getName().equalsIgnoreCase("Extra Toppings") ? opt.getName() + " - Whole" : opt.getName();
                            String value = opt.getType().equalsIgnoreCase("quantityEnabled") ? opt.getQuantity() + " x " + opt.getValue() : opt.getValue();
                            String tag = opt.getTag();
                            String price = opt.getPrice();

                            // A newline is added only when description is non-empty. Example:
                            // option Extra Toppings of type quantityEnabled, quantity 2, value
                            // Olives, price 1.50 and tag double adds "+ Extra Toppings - Whole:
                            // 1.50 2 x Olives - double".
                            description = (TextUtils.isEmpty(description) ? description : description + "\n")  + "+ " + optName + ": " + price + " " + value + (tag.equalsIgnoreCase("double") ? " - " + tag : "");
                        }
                    }
                }
            }

            // Both sizes scale with screen width and are truncated toward zero. For a width of
            // 1080, padding is 39 (from 39.96) and the image side is 53 (from 53.352).
            int viewPadding = (int) (screenWidth * 0.037);
            int imageWidth = (int) (screenWidth * 0.0494);


            // The divider is shown only for items reporting isVisible.
            if(!items.get(groupPosition).isVisible())
            {
                listHolder.divider.setVisibility(View.GONE);
            }
            else
            {
                listHolder.divider.setVisibility(View.VISIBLE);
            }

            // Header items hide the name and pin the image to the top with no margins. When
            // enableSelection is true, the selection branch below runs later on the same params
            // and replaces these margins.
            if(items.get(groupPosition).isHeader())
            {
                listHolder.nameText.setVisibility(View.GONE);

                RelativeLayout.LayoutParams iconLayoutParams = (RelativeLayout.LayoutParams) OrderViewHolder.getImage(listHolder).getLayoutParams();

                iconLayoutParams.width = imageWidth;
                iconLayoutParams.height = imageWidth;

                iconLayoutParams.setMargins(0, 0, 0, 0);
                // -1 equals RelativeLayout.TRUE, the value that switches a rule on.
                iconLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP, -1);

                OrderViewHolder.getImage(listHolder).setLayoutParams(iconLayoutParams);
            }
            else
            {
                listHolder.nameText.setVisibility(View.VISIBLE);
            }

            // This flag comes from the catalog match, not from the item's own isHeader(). A
            // matched row shows the option summary instead of the subtitle and gets the selected
            // icon.
            if(isHeader)
            {
                listHolder.detailText.setText(description);

                RelativeLayout container = OrderViewHolder.getContainer(listHolder);
                // Joins the item name, the separator resource and the option summary into one
                // string for the reflective call below.
                String contentDescription = items.get(groupPosition).getName() + activity.getResources().getString(R.string.content_description_separator) + description;

                // Invoked reflectively on a class resolved at runtime
                try
                {
                    // Argument order must match the looked-up (View, String) signature: index 0 is
                    // the container and index 1 the text.
                    java.lang.Object[] args = new java.lang.Object[2];
                    args[1] = contentDescription;
                    args[0] = container;
                    ((java.lang.Class) ClassResolver.resolve(Color.red(0) + 62, 4 - KeyEvent.keyCodeFromString(""), (char) (44058 - (ViewConfiguration.getMinimumFlingVelocity() >> 16)))).getMethod("RemoteActionCompatParcelizer", View.class, String.class).invoke(null, args);
                }
                catch (Throwable e)
                {
                    // Method.invoke wraps exceptions thrown by the target in
                    // InvocationTargetException. Rethrowing the cause brings the underlying
                    // exception out, and the outer catch rethrows it unchanged.
                    Throwable cause = e.getCause();
                    if(cause != null)
                    {
                        throw cause;
                    }
                    throw e;
                }

                // setMargins takes raw pixels, so this right margin is 20 px whatever the screen
                // density.
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) listHolder.detailText.getLayoutParams();
                params.setMargins(0, 0, 20, 0);

                listHolder.detailText.setLayoutParams(params);

                listHolder.subtitleText.setVisibility(View.GONE);
                listHolder.detailText.setVisibility(View.VISIBLE);

                OrderViewHolder.getImage(listHolder).setImageDrawable(activity.getResources().getDrawable(R.drawable.ic_item_selected));
            }
            else
            {
                // Rows without a catalog match keep their subtitle visible.
                listHolder.subtitleText.setVisibility(View.VISIBLE);

                RelativeLayout container = OrderViewHolder.getContainer(listHolder);
                // Quantity 2 and name Pizza give "2 <quantity_separator> Pizza"; the quantity is
                // included even when it is 0.
                String desc = String.valueOf(items.get(groupPosition).getQuantity()) + " " + activity.getResources().getString(R.string.quantity_separator) + " " + items.get(groupPosition).getName();
                try
                {
                    java.lang.Object[] args = new java.lang.Object[2];
                    args[1] = desc;
                    args[0] = container;
                    ((java.lang.Class) ClassResolver.resolve(KeyEvent.keyCodeFromString("") + 62, 4 - View.MeasureSpec.getMode(0), (char) (44058 - Color.blue(0)))).getMethod("RemoteActionCompatParcelizer", View.class, String.class).invoke(null, args);
                }
                catch (Throwable e)
                {
                    Throwable cause = e.getCause();
                    if(cause != null)
                    {
                        throw cause;
                    }
                    throw e;
                }
            }

            // Reads the static field "read" of a resolved class. The value goes into a String
            // parameter, so a non-String value makes invoke throw IllegalArgumentException.
            java.lang.Object nameFont = ((java.lang.Class) ClassResolver.resolve(106 - AndroidCharacter.getMirror('0'), 4 - (ViewConfiguration.getTouchSlop() >> 8), (char) ((ViewConfiguration.getKeyRepeatDelay() >> 16) + 4049))).getField("read").get(null);
            View[] nameViews = {listHolder.nameText};
            try
            {
                // Signature is (Context, String, View[]): the activity, the field value and the
                // name view, in that order.
                java.lang.Object[] args = new java.lang.Object[3];
                args[2] = nameViews;
                args[1] = nameFont;
                args[0] = activity;
                ((java.lang.Class) ClassResolver.resolve(TextUtils.indexOf("", '0', 0, 0) + 59, 4 - TextUtils.getOffsetAfter("", 0), (char) (4049 - Drawable.resolveOpacity(0, 0)))).getMethod("RemoteActionCompatParcelizer", Context.class, String.class, View[].class).invoke(null, args);
            }
            catch (Throwable e)
            {
                Throwable cause = e.getCause();
                if(cause != null)
                {
                    throw cause;
                }
                throw e;
            }

            // Same pattern for the subtitle and detail views, using the value of a different
            // static field.
            java.lang.Object detailFont = ((java.lang.Class) ClassResolver.resolve(58 - View.MeasureSpec.getMode(0), 4 - (ViewConfiguration.getFadingEdgeLength() >> 16), (char) (4049 - Color.alpha(0)))).getField("MediaBrowserCompat$CustomActionResultReceiver").get(null);
            View[] detailViews = {listHolder.subtitleText, listHolder.detailText};
            try
            {
                java.lang.Object[] args = new java.lang.Object[3];
                args[2] = detailViews;
                args[1] = detailFont;
                args[0] = activity;
                ((java.lang.Class) ClassResolver.resolve(58 - Color.alpha(0), 4 - Color.alpha(0), (char) ((ViewConfiguration.getKeyRepeatDelay() >> 16) + 4049))).getMethod("RemoteActionCompatParcelizer", Context.class, String.class, View[].class).invoke(null, args);
            }
            catch (Throwable e)
            {
                Throwable cause = e.getCause();
                if(cause != null)
                {
                    throw cause;
                }
                throw e;
            }

            // Quantity 3 and name Pizza pass "choose 3 Pizza"; otherwise only the name is passed.
            if(items.get(groupPosition).getQuantity() > 0)
            {
                TextView nameView = listHolder.nameText;
                String nameDescription = "choose " + items.get(groupPosition).getQuantity() + " " + items.get(groupPosition).getName();
                try
                {
                    java.lang.Object[] args = new java.lang.Object[2];
                    args[1] = nameDescription;
                    args[0] = nameView;
                    ((java.lang.Class) ClassResolver.resolve(View.MeasureSpec.getSize(0) + 62, 3 - TextUtils.lastIndexOf("", '0'), (char) (44057 - TextUtils.lastIndexOf("", '0', 0)))).getMethod("RemoteActionCompatParcelizer", View.class, String.class).invoke(null, args);
                }
                catch (Throwable e)
                {
                    Throwable cause = e.getCause();
                    if(cause != null)
                    {
                        throw cause;
                    }
                    throw e;
                }
            }
            else
            {
                TextView nameView = listHolder.nameText;
                String nameDescription = items.get(groupPosition).getName();
                try
                {
                    java.lang.Object[] args = new java.lang.Object[2];
                    args[1] = nameDescription;
                    args[0] = nameView;
                    ((java.lang.Class) ClassResolver.resolve(62 - View.resolveSizeAndState(0, 0, 0), 4 - (ViewConfiguration.getScrollBarFadeDuration() >> 16), (char) (KeyEvent.normalizeMetaState(0) + 44058))).getMethod("RemoteActionCompatParcelizer", View.class, String.class).invoke(null, args);
                }
                catch (Throwable e)
                {
                    Throwable cause = e.getCause();
                    if(cause != null)
                    {
                        throw cause;
                    }
                    throw e;
                }
            }

            // Runs after the catalog branch, so it overrides that branch's hidden subtitle and the
            // header image margins. It centers the image with vertical padding, shows both texts,
            // sets the selected icon and disables the container.
            if(enableSelection)
            {
                OrderViewHolder.getImage(listHolder).setVisibility(View.VISIBLE);
                RelativeLayout.LayoutParams selectionLayoutParams = (RelativeLayout.LayoutParams) OrderViewHolder.getImage(listHolder).getLayoutParams();

                selectionLayoutParams.width = imageWidth;
                selectionLayoutParams.height = imageWidth;
                selectionLayoutParams.setMargins(0, viewPadding, 0, viewPadding);
                selectionLayoutParams.addRule(RelativeLayout.CENTER_IN_PARENT, -1);

                OrderViewHolder.getImage(listHolder).setLayoutParams(selectionLayoutParams);


                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) listHolder.detailText.getLayoutParams();
                params.setMargins(0, 0, 20, 0);

                listHolder.detailText.setLayoutParams(params);

                listHolder.subtitleText.setVisibility(View.VISIBLE);
                listHolder.detailText.setVisibility(View.VISIBLE);

                // Only the first cart item's product is read, and its title replaces the subtitle
                // only when it is non-null.
                if(items.get(groupPosition).getCartItems() != null && items.get(groupPosition).getCartItems().size() > 0)
                {
                    if(items.get(groupPosition).getCartItems().get(0).getProduct().getTitle() != null)
                    {
                        listHolder.subtitleText.setText(items.get(groupPosition).getCartItems().get(0).getProduct().getTitle());
                    }

                    if(items.get(groupPosition).getCartItems().get(0).getProduct().getVariants() != null && items.get(groupPosition).getCartItems().get(0).getProduct().getVariants().size() > 0)
                    {
                        // A non-empty first variant value becomes "+ Size: value"; otherwise the
                        // detail is hidden. With no variants at all, the detail keeps its earlier
                        // text, which may be the option summary.
                        if(items.get(groupPosition).getCartItems().get(0).getProduct().getVariants().get(0).getValue() != null && !items.get(groupPosition).getCartItems().get(0).getProduct().getVariants().get(0).getValue().isEmpty())
                        {
                            listHolder.detailText.setText("+ Size: " + items.get(groupPosition).getCartItems().get(0).getProduct().getVariants().get(0).getValue());
                        }
                        else
                        {
                            listHolder.detailText.setVisibility(View.GONE);
                        }
                    }
                }

                OrderViewHolder.getImage(listHolder).setImageDrawable(activity.getResources().getDrawable(R.drawable.ic_item_selected));
                OrderViewHolder.getContainer(listHolder).setEnabled(false);
            }
            else
            {
                // Without selection mode the image stays visible and the row remains clickable.
                OrderViewHolder.getImage(listHolder).setVisibility(View.VISIBLE);
                OrderViewHolder.getContainer(listHolder).setEnabled(true);
            }

            // The listener captures groupPosition and reads items at click time, so it sees the
            // list as it is then, not as it was when the row was drawn.
            OrderViewHolder.getContainer(listHolder).setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View view)
                {
                    String name = "";
                    String desc = "";

                    // The detailed path runs only for exactly one cart item whose product has at
                    // least one option or more than one variant. One item with two variants
                    // qualifies; one item with a single variant and no options does not.
                    if(items.get(groupPosition).getCartItems().size() == 1 && ((items.get(groupPosition).getCartItems().get(0).getProduct().getOptions() != null && items.get(groupPosition).getCartItems().get(0).getProduct().getOptions().size() > 0) || (items.get(groupPosition).getCartItems().get(0).getProduct().getVariants() != null && items.get(groupPosition).getCartItems().get(0).getProduct().getVariants().size() > 1)))
                    {
                        String itemString = new ItemSerializer().serialize(items.get(groupPosition).getCartItems().get(0).getProduct());

                        // Written before the listener is called, so the serialized product is
                        // already in preferences when onItemSelected runs.
                        preferences.put("SelectedItem", itemString);

                        try
                        {
                            JSONObject itemObject = new JSONObject(itemString);

                            name = itemObject.getString("name");
                            // useDescription makes the row's subtitle win over the JSON
                            // description.
                            desc = useDescription ? items.get(groupPosition).getSubtitle() : itemObject.getString("description");

                        }
                        catch (JSONException e)
                        {
                            // On a parse failure name and desc keep whatever was set before the
                            // error, possibly empty, and the listener is still notified.
                            e.printStackTrace();
                        }

                        if(activity instanceof ItemSelectionListener)
                        {
                            ((ItemSelectionListener)activity).onItemSelected(items.get(groupPosition), groupPosition, name, desc);
                        }

                        // Selection state is static on ItemSelectionListener, so every adapter and
                        // activity sees the same last selection.
                        ItemSelectionListener.selectedPosition = groupPosition;
                        ItemSelectionListener.selectedDescriptor = items.get(groupPosition).getDescriptor();
                    }
                    else
                    {
                        // The three-argument form passes the useDescription flag instead of a
                        // resolved name and description.
                        if(activity instanceof ItemSelectionListener)
                        {
                            ((ItemSelectionListener)activity).onItemSelected(items.get(groupPosition), useDescription, groupPosition);
                        }

                        ItemSelectionListener.selectedPosition = groupPosition;
                        ItemSelectionListener.selectedDescriptor = items.get(groupPosition).getDescriptor();
                    }
                }
            });

            return listHolder.itemView;
        }
        catch (Throwable thrown)
        {
            // Lets checked exceptions from the reflective calls escape a method whose override
            // declares none.
            throw rethrow(thrown);
        }
    }


    @Override
    public View getChildView(int arg0, int arg1, boolean arg2, View arg3, ViewGroup arg4)
    {
        // Returns no view; getChildrenCount reports 0 children for every group.
        return null;
    }

    @Override
    public boolean isChildSelectable(int arg0, int arg1)
    {
        return false;
    }

    // Rethrows any throwable unchecked
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
    {
        // The cast to T is erased at runtime, so no check happens and the original throwable
        // propagates unchanged. The RuntimeException return type is never produced, but it lets
        // callers write throw rethrow(...).
        throw (T) thrown;
    }

    /**
     * Caches the row's views once per inflate and applies the default padding and image size.
     * getGroupView reads the text fields directly and the image and container through the static
     * getters.
     */
    public static class OrderViewHolder extends RecyclerView.ViewHolder
    {
        private TextView nameText;
        private TextView subtitleText;
        private TextView detailText;
        private RelativeLayout container;
        private ImageView image;
        private View divider;

        static ImageView getImage(OrderViewHolder holder)
        {
            return holder.image;
        }

        static RelativeLayout getContainer(OrderViewHolder holder)
        {
            return holder.container;
        }

        public OrderViewHolder(View view)
        {
            super(view);

            // Every id must exist in the inflated layout. A missing container, image or divider
            // leaves the field null, and the calls below throw NullPointerException.
            nameText = (TextView) view.findViewById(R.id.item_name);
            subtitleText = (TextView) view.findViewById(R.id.item_subtitle);
            detailText = (TextView) view.findViewById(R.id.item_detail);
            container = (RelativeLayout) view.findViewById(R.id.item_container);
            image = (ImageView) view.findViewById(R.id.item_image);
            divider = view.findViewById(R.id.item_divider);

            int viewPadding = (int) (screenWidth * 0.037);
            int imageWidth = (int) (screenWidth * 0.0494);


            // No top padding; left, right and bottom each get viewPadding.
            container.setPadding(viewPadding, 0, viewPadding, viewPadding);

            // The cast assumes the image's parent is a RelativeLayout; any other parent type
            // throws ClassCastException. getGroupView later modifies this same params instance.
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) image.getLayoutParams();

            layoutParams.width = imageWidth;
            layoutParams.height = imageWidth;
            layoutParams.setMargins(0, 0, 0, viewPadding);

            // Centering is the default. The header branch in getGroupView adds ALIGN_PARENT_TOP on
            // top of it without removing this rule.
            layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT, -1);

            image.setLayoutParams(layoutParams);


            // The divider needs the same RelativeLayout parent. Its top margin of viewPadding
            // separates it from the content above.
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) divider.getLayoutParams();
            params.setMargins(0, viewPadding, 0, 0);

            divider.setLayoutParams(params);
        }
    }
}
