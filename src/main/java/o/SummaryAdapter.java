/*
 * Binds each LineItem of the given list to a row inflated from item_check_in_line, showing its
 * name, its quantity and a currency-prefixed price in the three supplied typefaces, with padding
 * scaled from the given width. The activity supplies only the currency string. The list is held by
 * reference, so refresh() redraws all rows after the caller changes it in place.
 */
package o;

import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/** The sold lines of a checked-in table's bill (CheckInPaymentActivity): name, quantity and price. */
public class SummaryAdapter extends RecyclerView.Adapter<SummaryAdapter.ViewHolder> {
    private final CheckInPaymentActivity activity;
    private final List<LineItem> items;
    private final Typeface nameTypeface;
    private final Typeface detailTypeface;
    private final Typeface priceTypeface;
    private final int padding;

    public SummaryAdapter(CheckInPaymentActivity activity, List<LineItem> items, Typeface nameTypeface,
                          Typeface detailTypeface, int width, Typeface priceTypeface) {
        this.activity = activity;
        this.items = items;
        this.nameTypeface = nameTypeface;
        this.detailTypeface = detailTypeface;
        this.priceTypeface = priceTypeface;
        // This is about 1.5% of the width on each side; for example, a width of 1080 gives (int)
        // 16.524, which is 16 pixels.
        this.padding = (int) (width * 0.0153);
    }

    public void refresh() {
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View row = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_check_in_line, parent, false);
        row.setPadding(padding, padding, padding, padding);
        return new ViewHolder(row);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        LineItem item = items.get(position);
        holder.nameText.setText(item.getName());
        holder.nameText.setTypeface(nameTypeface);
        holder.quantityText.setText(item.getQuantity());
        holder.quantityText.setTypeface(detailTypeface);
        // The symbol is read from the activity's resources on every bind and is joined directly to
        // the price, with no space between them.
        holder.priceText.setText(activity.getString(R.string.currency_symbol) + item.getPrice());
        holder.priceText.setTypeface(priceTypeface);
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows instead of failing.
        return items == null ? 0 : items.size();
    }

    /**
     * Holds the three text views of a row so that binding does not search the layout again.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView quantityText;
        final TextView nameText;
        final TextView priceText;

        ViewHolder(View row) {
            super(row);
            quantityText = row.findViewById(R.id.line_quantity_text);
            nameText = row.findViewById(R.id.line_name_text);
            priceText = row.findViewById(R.id.line_price_text);
        }
    }
}
