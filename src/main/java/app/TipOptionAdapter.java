/*
 * Each tip option's percentage is shown in a RecyclerView cell with vertical padding scaled to the
 * screen height, and a tap on a cell passes that percentage to the activity as an integer. The
 * adapter reads the caller's list directly, so the caller must call refresh after changing it.
 */
package app;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/** TipEntryActivity's tip percentages, one per grid cell: a tap fills the tip with that share. */
public class TipOptionAdapter extends RecyclerView.Adapter<TipOptionAdapter.ViewHolder> {
    private final TipEntryActivity activity;
    private final List<TipEntryActivity.TipOption> options;
    private final int padding;

    public TipOptionAdapter(TipEntryActivity activity, int screenWidth, int screenHeight,
                            List<TipEntryActivity.TipOption> options) {
        this.activity = activity;
        this.options = options;
        // The padding is 1.12% of the screen height, so a screen 2000 px high gives (int) 22.4 =
        // 22 px above and below each cell.
        this.padding = (int) (screenHeight * 0.0112);
    }

    public void refresh() {
        // Every cell is rebound, because the adapter keeps a reference to the caller's list rather
        // than its own copy.
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View cell = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_tip_option, parent, false);
        cell.setPadding(0, padding, 0, padding);
        return new ViewHolder(cell);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final String percent = options.get(position).getValue();
        holder.percentText.setText(activity.getString(R.string.tip_option_percent, percent));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each cell's listener keeps its own captured value. The value must be a decimal
                // integer string, so "18" gives 18, while anything else makes parseInt throw when
                // the cell is tapped.
                activity.onTipPercentSelected(Integer.parseInt(percent));
            }
        });
    }

    @Override
    public int getItemCount() {
        return options.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView percentText;

        ViewHolder(View cell) {
            super(cell);
            percentText = cell.findViewById(R.id.tip_option_text);
        }
    }
}
