/*
 * Binds each HourItem to a row showing its date and payment code, in list order, and hands a
 * tapped row's item to HourActivity.openItem. All rows share one vertical padding, worked out once
 * in the constructor from the row height.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/** HourActivity's rows: one completed payment each; a tap opens its check. */
public class HourAdapter extends RecyclerView.Adapter<HourAdapter.ViewHolder> {
    private final HourActivity activity;
    private final List<HourItem> items;
    private final int padding;

    public HourAdapter(HourActivity activity, List<HourItem> items, int itemHeight, int screenWidth) {
        this.activity = activity;
        this.items = items;
        // The padding is 1.79% of the row height, truncated by the int cast; for example, an
        // itemHeight of 1000 gives 17.9, which becomes 17 pixels.
        this.padding = (int) (itemHeight * 0.0179);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View row = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_hour, parent, false);
        // Only the top and bottom get the padding; the left and right edges are set to zero.
        row.setPadding(0, padding, 0, padding);
        return new ViewHolder(row);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The variable is final so the click listener below captures this position's item; a
        // recycled holder gets a new listener on each bind.
        final HourItem item = items.get(position);
        holder.dateText.setText(item.getDate());
        holder.codeText.setText(item.getPaymentCode());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.openItem(item);
            }
        });
    }

    @Override
    public int getItemCount() {
        // The count is read from the list passed in, so the adapter shows any later change to that
        // list only after it is told of the change.
        return items.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView dateText;
        final TextView codeText;

        ViewHolder(View row) {
            super(row);
            dateText = row.findViewById(R.id.hour_date_text);
            codeText = row.findViewById(R.id.hour_code_text);
        }
    }
}
