/*
 * Shows a list of ItemEntry objects as rows inflated from item_row, filling each row with the
 * name, a "$"-prefixed price, the description and a prefixed lowercase category. Each new holder
 * finds its views, sets their margins from the adapter's margin and spacing, and passes the views
 * to static methods of a class that ClassDecoder resolves at runtime. Binding passes the price and
 * the row container to that same class. Fonts named in string resources are then loaded from
 * assets.
 */
package o;

import android.app.Activity;
import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.io.InputStream;
import java.util.List;

public class ItemEntryAdapter extends RecyclerView.Adapter<ItemEntryAdapter.ItemViewHolder> {
    private Activity activity;
    private List<ItemEntry> items;
    /**
     * Margin and spacing are in whatever units the caller passes; with margin 16 and spacing 8,
     * the name gets margins (16, 8, 64, 0) and the detail and category get a top margin of 16.
     */
    int margin;
    int spacing;

    public ItemEntryAdapter(Activity activity, List<ItemEntry> items, int margin, int spacing) {
        this.activity = activity;
        this.items = items;
        this.margin = margin;
        this.spacing = spacing;
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_row, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        try {
            // Throws if position is outside the list, because get() runs before the null check.
            ItemEntry item = items.get(position);

            if (item != null) {
                holder.nameView.setText(item.getDetails().getName());
                // Boxes the price so it can be unboxed into the double argument of the reflective
                // formatter call.
                Double price = Double.valueOf(item.getDetails().getPrice());
                String formattedPrice;
                try {
                    // The formatter class is resolved reflectively from an encoded name.
                    formattedPrice = (String) ((Class<?>) ClassDecoder.decode(62, 4, (char) 44058))
                            .getMethod("RemoteActionCompatParcelizer", double.class)
                            .invoke(null, new Object[]{price.doubleValue()});
                } catch (Throwable e) {
                    // Method.invoke wraps an exception thrown inside the called method, so
                    // rethrowing the cause surfaces the real error. Lookup failures such as a
                    // missing method usually carry no cause and are rethrown unchanged.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // If the formatter returns "4.50", the text becomes "$4.50".
                holder.priceView.setText("$" + formattedPrice);
                holder.detailView.setText(item.getDetails().getDescription());
                // Joins the prefix resource, one space and the category lowercased with the
                // default locale, so "FRUIT" shows as "<prefix> fruit".
                holder.categoryView.setText(activity.getResources().getString(R.string.category_prefix) + " " + item.getDetails().getCategory().toLowerCase());

                RelativeLayout temp = holder.itemContainer;

                // This is read after priceView is set, so it holds the name, a space and the "$"
                // price text.
                String content_dest = item.getDetails().getName() + " " + holder.priceView.getText();

                try {
                    ((Class<?>) ClassDecoder.decode(62, 4, (char) 44058))
                            .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class, String.class,
                                    String.class, boolean.class)
                            .invoke(null, new Object[]{temp, content_dest, "", false});
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }

            // Runs on every bind, including when the item is null.
            applyFonts(holder);
        } catch (Throwable thrown) {
            // Rethrows any Throwable, checked or not, without this method declaring it.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Opening each font asset first works as an existence check: a missing file throws
     * IOException, which is caught and printed, and the views keep their current typeface. The
     * title font is not checked on its own. If it cannot be created, the exception also skips all
     * three setTypeface calls.
     */
    private void applyFonts(ItemViewHolder holder) {
        String priceFont = activity.getResources().getString(R.string.price_font);
        String bodyFont = activity.getResources().getString(R.string.body_font);
        String titleFont = activity.getResources().getString(R.string.title_font);

        AssetManager am = activity.getResources().getAssets();

        if (!TextUtils.isEmpty(bodyFont)) {
            // try-with-resources closes the probe stream; only its successful opening matters.
            try (InputStream bodyProbe = am.open(bodyFont)) {
                if (bodyProbe != null) {
                    final Typeface FONT_BODY = Typeface.createFromAsset(activity.getAssets(), bodyFont);
                    final Typeface FONT_TITLE = Typeface.createFromAsset(activity.getAssets(), titleFont);
                    holder.nameView.setTypeface(FONT_TITLE);
                    holder.detailView.setTypeface(FONT_BODY);
                    holder.categoryView.setTypeface(FONT_BODY);
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
        // The price font is handled separately, so it still applies when the body font is empty or
        // missing.
        if (!TextUtils.isEmpty(priceFont)) {
            try (InputStream priceProbe = am.open(priceFont)) {
                if (priceProbe != null) {
                    final Typeface FONT_PRICE = Typeface.createFromAsset(activity.getAssets(), priceFont);
                    holder.priceView.setTypeface(FONT_PRICE);
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Because T is inferred as RuntimeException at the call site, the compiler accepts throwing a
     * checked Throwable here. The RuntimeException return type lets callers write "throw
     * sneakyThrow(...)" so the statement counts as ending the method.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * A non-static inner class, so the constructor can read the adapter's activity, margin and
     * spacing.
     */
    public class ItemViewHolder extends RecyclerView.ViewHolder {
        private TextView nameView;
        private TextView priceView;
        private TextView detailView;
        private TextView categoryView;
        private RelativeLayout itemContainer;

        public ItemViewHolder(View itemView) {
            super(itemView);
            try {
                this.nameView = itemView.findViewById(R.id.item_name);
                this.priceView = itemView.findViewById(R.id.item_price);
                this.detailView = itemView.findViewById(R.id.item_detail);
                this.categoryView = itemView.findViewById(R.id.item_category);
                this.itemContainer = itemView.findViewById(R.id.item_container);

                // The styling class is resolved reflectively from an encoded name.
                Object setting = ((Class<?>) ClassDecoder.decode(62, 4, (char) 44058))
                        .getField("MediaBrowserCompat$MediaItem").get(null);
                // Passes the activity and all four text views in one static call.
                try {
                    ((Class<?>) ClassDecoder.decode(62, 4, (char) 44058))
                            .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class, String.class,
                                    View[].class)
                            .invoke(null, new Object[]{activity, setting, new View[]{
                                    priceView,
                                    detailView,
                                    categoryView,
                                    nameView
                            }});
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }


                // Assumes each view's parent in item_row is a RelativeLayout; otherwise the cast
                // throws and the exception propagates through sneakyThrow.
                RelativeLayout.LayoutParams nameParams = (RelativeLayout.LayoutParams) nameView.getLayoutParams();
                // The name gets four times the right margin, leaving room on its right side in the
                // row.
                nameParams.setMargins(margin, spacing, margin * 4, 0);
                nameView.setLayoutParams(nameParams);

                RelativeLayout.LayoutParams priceParams = (RelativeLayout.LayoutParams) priceView.getLayoutParams();
                priceParams.setMargins(margin, spacing, margin, 0);
                priceView.setLayoutParams(priceParams);

                RelativeLayout.LayoutParams detailParams = (RelativeLayout.LayoutParams) detailView.getLayoutParams();
                detailParams.setMargins(margin, spacing * 2, margin, 0);
                detailView.setLayoutParams(detailParams);

                RelativeLayout.LayoutParams categoryParams = (RelativeLayout.LayoutParams) categoryView.getLayoutParams();
                categoryParams.setMargins(margin, spacing * 2, margin, 0);
                categoryView.setLayoutParams(categoryParams);

                // Runs after the margins are set and gets only the row container.
                try {
                    ((Class<?>) ClassDecoder.decode(62, 4, (char) 44058))
                            .getMethod("write", View[].class)
                            .invoke(null, new Object[]{new View[]{this.itemContainer}});
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }

                // Gets only the name and price views.
                try {
                    ((Class<?>) ClassDecoder.decode(62, 4, (char) 44058))
                            .getMethod("read", View[].class)
                            .invoke(null, new Object[]{new View[]{this.nameView, this.priceView}});
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            } catch (Throwable thrown) {
                throw sneakyThrow(thrown);
            }
        }

        /**
         * Uses the same inferred-type rethrow as the adapter's static helper.
         */
        private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
