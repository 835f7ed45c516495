/*
 * Supplies an ExpandableListView with SessionRecord groups, whose getItems() lists provide the
 * MenuEntry children. The constructor computes the pixel sizes once from baseWidth and baseHeight.
 * getGroupView and getChildView then apply those sizes to recycled or newly inflated rows. Fonts,
 * price strings and images come from static members of a class looked up through ClassResolver and
 * invoked by reflection. Tapping a child's image area opens ItemActivity and passes the item's
 * fields as extras.
 */
package o;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

/**
 * Expandable list of SessionRecord groups, each holding MenuEntry child items. All pixel sizes
 * scale from the width and height given to the constructor.
 */
public class ProductEntryAdapter extends BaseExpandableListAdapter {
    private Activity activity;
    private List<SessionRecord> groups;
    String baseUrl;
    Store store;
    private AppPreferences preferenceStore;
    private boolean fromSuggest;
    int baseWidth;
    int baseHeight;

    /**
     * Pixel sizes filled by computeSizes. They stay 0 until the constructor calls it, and both
     * view methods read them on each bind.
     */
    int imageWidth = 0;
    int imageHeight = 0;
    int horizontalMargin = 0;
    int endMargin = 0;
    int verticalMargin = 0;
    int topMargin = 0;
    int iconWidth = 0;
    int iconHeight = 0;

    public ProductEntryAdapter(Activity activity, List<SessionRecord> groups, int baseWidth, int baseHeight, String imageBaseUrl, Store store, boolean fromSuggest) {
        this.activity = activity;
        this.groups = groups;
        this.baseWidth = baseWidth;
        this.baseHeight = baseHeight;
        this.baseUrl = imageBaseUrl;
        this.store = store;
        // Used only by the child click handler, which saves the Store into it.
        this.preferenceStore = new AppPreferences(activity);
        this.fromSuggest = fromSuggest;
        // Must run after baseWidth and baseHeight are assigned, because it reads them.
        computeSizes();
    }

    @Override
    public java.lang.Object getChild(int groupPosition, int childPosition) {
        return getChildItem(groupPosition, childPosition);
    }

    /**
     * No bounds check is done here, so an invalid group or child position throws from List.get.
     */
    public MenuEntry getChildItem(int groupPosition, int childPosition) {
        return groups.get(groupPosition).getItems().get(childPosition);
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Ids are plain child positions, so the same id repeats in every group. hasStableIds
        // returns false, so the list does not treat them as stable.
        return childPosition;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        final MenuEntry item = getChildItem(groupPosition, childPosition);
        // convertView is a recycled row. A new row is inflated only when none is given. The code
        // below rewrites visibility, text, image and listener, so nothing from the previous item
        // stays on screen.
        View row = convertView;
        if (row == null) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            row = inflater.inflate(R.layout.child_item, parent, false);

        }

        // Views are looked up on every bind with no cached holder.
        RelativeLayout containerLayout = row.findViewById(R.id.child_container);

        LinearLayout imageLayout = row.findViewById(R.id.row_container);

        LinearLayout infoLayout2 = row.findViewById(R.id.child_info_container);

        TextView content = row.findViewById(R.id.item_name);
        TextView additional = row.findViewById(R.id.item_additional);
        TextView itemprice = row.findViewById(R.id.item_price);
        TextView itemcal = row.findViewById(R.id.item_calories);

        ImageView image = row.findViewById(R.id.item_image);

        LinearLayout infoLayout = row.findViewById(R.id.item_info);

        ImageView addItem = row.findViewById(R.id.item_icon);
        View divider = row.findViewById(R.id.item_divider);

        // Layout params are edited in place and set back so the computed sizes take effect. With
        // verticalMargin 43 and horizontalMargin 39, the info block gets 43 px above and below,
        // and the image gets 39 px on its left.
        LinearLayout.LayoutParams infoLayoutParams = (LinearLayout.LayoutParams) infoLayout2.getLayoutParams();
        infoLayoutParams.setMargins(0, verticalMargin, 0, verticalMargin);
        infoLayout2.setLayoutParams(infoLayoutParams);

        LinearLayout.LayoutParams imageLayoutParams = (LinearLayout.LayoutParams) image.getLayoutParams();
        imageLayoutParams.setMargins(horizontalMargin, 0, 0, 0);
        imageLayoutParams.width = imageWidth;
        imageLayoutParams.height = imageHeight;
        image.setLayoutParams(imageLayoutParams);

        LinearLayout.LayoutParams infoLayoutParams2 = (LinearLayout.LayoutParams) infoLayout.getLayoutParams();
        infoLayoutParams2.setMargins(horizontalMargin, 0, horizontalMargin, 0);
        infoLayout.setLayoutParams(infoLayoutParams2);

        LinearLayout.LayoutParams itempriceParams = (LinearLayout.LayoutParams) itemprice.getLayoutParams();
        itempriceParams.setMargins(0, topMargin, endMargin, 0);
        itemprice.setLayoutParams(itempriceParams);

        LinearLayout.LayoutParams additionalParams = (LinearLayout.LayoutParams) additional.getLayoutParams();
        additionalParams.setMargins(0, topMargin, 0, 0);
        additional.setLayoutParams(additionalParams);

        LinearLayout.LayoutParams itemcalParams = (LinearLayout.LayoutParams) itemcal.getLayoutParams();
        itemcalParams.setMargins(horizontalMargin, 0, horizontalMargin, 0);
        itemcal.setLayoutParams(itemcalParams);

        // The add icon is square, because computeSizes gives iconWidth and iconHeight the same
        // value.
        RelativeLayout.LayoutParams iconLayoutParams = (RelativeLayout.LayoutParams) addItem.getLayoutParams();
        iconLayoutParams.setMargins(0, 0, horizontalMargin, 0);
        iconLayoutParams.height = iconHeight;
        iconLayoutParams.width = iconWidth;
        addItem.setLayoutParams(iconLayoutParams);

        RelativeLayout.LayoutParams dividerParams = (RelativeLayout.LayoutParams) divider.getLayoutParams();
        dividerParams.setMargins(horizontalMargin, 0, horizontalMargin, 0);
        // Reset to VISIBLE on each bind because rows are reused.
        divider.setVisibility(View.VISIBLE);
        divider.setLayoutParams(dividerParams);

        // Font styles, price formatting and image loading live on a helper class resolved at runtime
        java.lang.Object titleFont;
        try {
            // A failed field lookup is rethrown unchanged through sneakyThrow, so it escapes
            // getChildView unchecked.
            titleFont = ((java.lang.Class<?>) ClassResolver.resolve(58, 4, (char) 4049)).getField("read").get(null);
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
        try {
            ((java.lang.Class<?>) ClassResolver.resolve(58, 4, (char) 4049))
                    .getMethod("RemoteActionCompatParcelizer", Context.class, String.class, View[].class)
                    .invoke(null, activity, titleFont, new View[]{content});
        } catch (Throwable e) {
            // Method.invoke wraps an exception thrown by the called method in
            // InvocationTargetException. Rethrowing the cause surfaces the helper's own exception,
            // and the wrapper is used only when there is no cause.
            Throwable cause = e.getCause();
            throw sneakyThrow(cause != null ? cause : e);
        }

        java.lang.Object normalFont;
        try {
            // The title style goes on the name only. This second style value is applied to the
            // price and add-on views together.
            normalFont = ((java.lang.Class<?>) ClassResolver.resolve(58, 4, (char) 4049))
                    .getField("MediaBrowserCompat$CustomActionResultReceiver").get(null);
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
        try {
            ((java.lang.Class<?>) ClassResolver.resolve(58, 4, (char) 4049))
                    .getMethod("RemoteActionCompatParcelizer", Context.class, String.class, View[].class)
                    .invoke(null, activity, normalFont, new View[]{itemprice, additional});
        } catch (Throwable e) {
            Throwable cause = e.getCause();
            throw sneakyThrow(cause != null ? cause : e);
        }

        item.load();
        new ArrayList<>();
        item.refresh();
        double itempriceVal = item.getPrice();
        double itemmaxprice = item.getMaxPrice();

        // Three cases. Both values above 0 give a price range. Only a positive price gives a
        // single value. Anything else hides the price view. A positive max price with a price of 0
        // or less is also hidden, because the middle test checks only itempriceVal.
        if (itempriceVal > 0 && itemmaxprice > 0) {
            itemprice.setVisibility(View.VISIBLE);
            String minPrice;
            try {
                // Each price is read again from the item and turned into text by the helper's
                // static write(double). The dollar signs are added around its result afterwards.
                minPrice = (String) ((java.lang.Class<?>) ClassResolver.resolve(58, 4, (char) 4049))
                        .getMethod("write", double.class).invoke(null, item.getPrice());
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                throw sneakyThrow(cause != null ? cause : e);
            }
            String maxPrice;
            try {
                maxPrice = (String) ((java.lang.Class<?>) ClassResolver.resolve(58, 4, (char) 4049))
                        .getMethod("write", double.class).invoke(null, item.getMaxPrice());
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                throw sneakyThrow(cause != null ? cause : e);
            }
            itemprice.setText("$" + minPrice + " - " + "$" + maxPrice);
        } else if (itempriceVal > 0) {
            itemprice.setVisibility(View.VISIBLE);
            String minPrice;
            try {
                minPrice = (String) ((java.lang.Class<?>) ClassResolver.resolve(58, 4, (char) 4049))
                        .getMethod("write", double.class).invoke(null, item.getPrice());
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                throw sneakyThrow(cause != null ? cause : e);
            }
            // The single-price text keeps two trailing spaces after the value.
            itemprice.setText("$" + minPrice + "  ");
        } else {
            itemprice.setVisibility(View.GONE);
        }

        content.setText(item.getName());
        // The row is hidden when neither add-on gives any text. While building the text, a
        // literal "null" string counts as missing. For example, "Cheese" and "50" give "Adds
        // Cheese - 50Cal", and "null" with "50" gives "Adds 50Cal".
        if ((TextUtils.isEmpty(item.getAddOnFirst())) && (TextUtils.isEmpty(item.getAddOnSecond()))) {
            additional.setVisibility(View.GONE);
        } else {
            additional.setVisibility(View.VISIBLE);
            String addon = "";
            addon += item.getAddOnFirst() != null && !item.getAddOnFirst().equalsIgnoreCase("null") ? item.getAddOnFirst() : "";
            String addOnCal = item.getAddOnSecond() != null && !item.getAddOnSecond().equalsIgnoreCase("null") ? item.getAddOnSecond() + "Cal" : "";
            addon += !addon.isEmpty() && !addOnCal.isEmpty() ? " - " + addOnCal : addOnCal;
            additional.setText("Adds " + addon);
            // The first test only catches null or empty values. Two literal "null" strings pass it
            // and leave addon empty, and this check hides the row that would otherwise read just
            // "Adds ".
            if (addon.isEmpty()) {
                additional.setVisibility(View.GONE);
            }
        }
        String imageUrl = item.getImageUrl();
        // The placeholder is shown when either the base URL or the item path is null, empty or the
        // text "null". Otherwise the two are joined by plain concatenation, so any slash between
        // them must already be part of one of the strings.
        if (TextUtils.isEmpty(baseUrl) || TextUtils.isEmpty(imageUrl) || baseUrl.equalsIgnoreCase("null") || imageUrl.equalsIgnoreCase("null")) {
            image.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.placeholder));
        } else {
            String url = baseUrl + imageUrl;
            try {
                ((java.lang.Class<?>) ClassResolver.resolve(58, 4, (char) 4049))
                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class, String.class, ImageView.class)
                        .invoke(null, activity, url, image);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                throw sneakyThrow(cause != null ? cause : e);
            }
        }

        // A new listener is set on each bind and captures the final item. A recycled row therefore
        // opens the item it currently shows.
        imageLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String imageUrl = item.getImageUrl();
                String menuName = item.getName();
                String menuDesc = item.getDescription();
                double itemprice = item.getPrice();
                double itemmaxprice = item.getMaxPrice();
                String calories = item.getCalories();
                Intent itemDetail = new Intent(activity, ItemActivity.class);
                itemDetail.putExtra("BackgroundImageUrl", baseUrl + imageUrl);
                itemDetail.putExtra("BackgroundImageBaseUrl", baseUrl);
                itemDetail.putExtra("MenuName", menuName);
                itemDetail.putExtra("MenuDescription", menuDesc);
                itemDetail.putExtra("Store", store);
                // Prices travel as strings built by concatenation with an empty string, so 4.5
                // becomes "4.5" and 0 becomes "0.0".
                itemDetail.putExtra("itemprice", itemprice + "");
                itemDetail.putExtra("maximum_price", itemmaxprice + "");
                itemDetail.putExtra("front_end_description", item.getFrontEndDescription());
                String calstring = calories;
                itemDetail.putExtra("itemcalories", calstring);
                itemDetail.putExtra("catering_item", item);
                itemDetail.putExtra("isFromMayWesuggest", fromSuggest);
                // Besides being an extra, the Store is also saved as Gson JSON under the key
                // "Store" in AppPreferences before the activity starts.
                Gson storeEncoder = new Gson();
                String encoded = storeEncoder.toJson(store);
                preferenceStore.putString("Store", encoded);
                // Items opened from this list always start the detail screen with isEditItem
                // false.
                itemDetail.putExtra("isEditItem", false);
                activity.startActivity(itemDetail);
            }
        });


        return row;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Counts the same item list that getChildItem indexes, so the two stay consistent.
        return groups.get(groupPosition).getItems().size();
    }

    @Override
    public java.lang.Object getGroup(int groupPosition) {
        return getGroupItem(groupPosition);
    }

    public SessionRecord getGroupItem(int groupPosition) {
        return groups.get(groupPosition);
    }

    @Override
    public int getGroupCount() {
        return groups.size();
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Group ids are their positions, just as child ids are.
        return groupPosition;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        SessionRecord group = getGroupItem(groupPosition);

        View row = convertView;
        if (row == null) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            row = inflater.inflate(R.layout.group_item, parent, false);

        }

        TextView text = row.findViewById(R.id.group_title);
        RelativeLayout relativeLayout = row.findViewById(R.id.row_container);
        RelativeLayout.LayoutParams headerLayoutParams = (RelativeLayout.LayoutParams) relativeLayout.getLayoutParams();
        // The bottom margin is half the vertical margin using integer division, so verticalMargin
        // 43 gives 21.
        headerLayoutParams.setMargins(horizontalMargin, verticalMargin, horizontalMargin, verticalMargin/2);
        relativeLayout.setLayoutParams(headerLayoutParams);

        java.lang.Object titleFont;
        try {
            titleFont = ((java.lang.Class<?>) ClassResolver.resolve(58, 4, (char) 4049)).getField("read").get(null);
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
        try {
            ((java.lang.Class<?>) ClassResolver.resolve(58, 4, (char) 4049))
                    .getMethod("RemoteActionCompatParcelizer", Context.class, String.class, View[].class)
                    .invoke(null, activity, titleFont, new View[]{text});
        } catch (Throwable e) {
            Throwable cause = e.getCause();
            throw sneakyThrow(cause != null ? cause : e);
        }
        // toUpperCase() with no argument uses the default locale.
        text.setText(group.getName().toUpperCase());


        return row;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public boolean isChildSelectable(int arg0, int arg1) {
        // Every child is selectable, and both indexes are ignored.
        return true;
    }

    /**
     * Each size is a fixed fraction of the base width or height, truncated by the int cast. For
     * example, 1080 by 1920 gives an image of 320 by 263, horizontal margin 39, end margin 21,
     * vertical margin 43, top margin 14, and a 66 px square icon.
     */
    private void computeSizes() {
        imageWidth = (int) ((double) baseWidth * 0.2963);
        imageHeight = (int) ((double) baseHeight * 0.1374);
        horizontalMargin = (int) ((double) baseWidth * 0.037);
        endMargin = (int) ((double) baseWidth * 0.0200);
        verticalMargin = (int) ((double) baseHeight * 0.0224);
        topMargin = (int) ((double) baseHeight * 0.0075);
        iconWidth = iconHeight = (int) ((double) baseWidth * 0.0617);
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the throwable, checked or not, leaves
        // unchanged. The RuntimeException return type lets callers write throw sneakyThrow(e) so
        // the branch ends.
        throw (T) thrown;
    }
}
