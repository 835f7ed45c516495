/*
 * Binds each RewardItem of the list the activity passed in to an item_reward row with a name, an
 * amount and a radio button; which reward is chosen is kept on the items themselves. selectItem
 * rewrites every item's flag and redraws the whole list. A row tap goes through it with the
 * holder's current position, then asks StoreCheckinActivity to clear its amount.
 */
package o;

import android.app.Activity;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * The rewards of StoreCheckinActivity, one chosen at a time: tapping a reward chooses it and clears
 * a typed amount, and typing an amount chooses the "None" entry (selectItem).
 */
public class RewardItemAdapter extends RecyclerView.Adapter<RewardItemAdapter.RewardHolder> {
    private final Activity activity;
    private final List<RewardItem> items;
    private final Typeface regularFont;
    private final Typeface boldFont;
    private final int padding;

    public RewardItemAdapter(Activity activity, List<RewardItem> items, Typeface regularFont, Typeface boldFont,
            int screenWidth, int screenHeight) {
        this.activity = activity;
        this.items = items;
        this.regularFont = regularFont;
        this.boldFont = boldFont;
        // Padding is 0.89% of the screen height, truncated: a height of 1920 gives 17.088, so 17
        // pixels.
        this.padding = (int) (0.0089 * screenHeight);
    }

    /** Chooses the item at position, or un-chooses it, and un-chooses every other item. */
    public void selectItem(int position, boolean selected) {
        for (int i = 0; i < items.size(); i++) {
            // Passing selected false clears every item, and so does any position outside the list,
            // such as -1.
            items.get(i).setSelected(i == position && selected);
        }
        notifyDataSetChanged();
    }

    @Override
    public RewardHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RewardHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_reward, parent, false));
    }

    @Override
    public void onBindViewHolder(final RewardHolder holder, int position) {
        RewardItem item = items.get(position);
        holder.nameText.setText(item.getName());
        // An item whose id is 0 shows an empty amount.
        holder.amountText.setText(item.getId() == 0 ? "" : String.valueOf(item.getAmount()));
        holder.radio.setChecked(item.isSelected());
        // Rows are reused, so the typeface is set on each bind; a chosen item with no bold font
        // falls back to the regular one, and with both fonts null the row keeps whatever typeface
        // it had.
        if (item.isSelected() && boldFont != null) {
            holder.nameText.setTypeface(boldFont);
        } else if (regularFont != null) {
            holder.nameText.setTypeface(regularFont);
        }
        holder.itemView.setOnClickListener(view -> {
            // The position is read at tap time rather than captured at bind, so it follows rows
            // that moved since they were bound.
            selectItem(holder.getAdapterPosition(), true);
            if (activity instanceof StoreCheckinActivity) {
                ((StoreCheckinActivity) activity).clearAmount();
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    class RewardHolder extends RecyclerView.ViewHolder {
        final TextView nameText;
        final TextView amountText;
        final RadioButton radio;

        RewardHolder(View view) {
            super(view);
            // Applied once when the holder is created, to all four sides.
            view.setPadding(padding, padding, padding, padding);
            nameText = view.findViewById(R.id.reward_name);
            amountText = view.findViewById(R.id.reward_amount);
            radio = view.findViewById(R.id.reward_radio);
        }
    }
}
