/*
 * Lists the given card endings as rows of one layout, each row's text built from the single card
 * type and that row's ending through a string resource the activity looks up.
 */
package app;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/** The card that pays the check, on TipEntryActivity: its type and last digits. */
public class SavedCardAdapter extends RecyclerView.Adapter<SavedCardAdapter.ViewHolder> {
    private final TipEntryActivity activity;
    private final List<String> cards;
    private final String cardType;
    private final int padding;

    public SavedCardAdapter(TipEntryActivity activity, List<String> cards, String cardType, int screenWidth,
                            int screenHeight) {
        this.activity = activity;
        this.cards = cards;
        this.cardType = cardType;
        // The padding is a fixed share of the screen height, rounded down by the cast: a
        // 1920-pixel screen gives 1920 × 0.0112 = 21.5, so 21 pixels.
        this.padding = (int) (screenHeight * 0.0112);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View row = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_saved_card, parent, false);
        // The same padding goes on all four sides of each new row, and recycled rows keep it.
        row.setPadding(padding, padding, padding, padding);
        return new ViewHolder(row);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Both the type and the ending fill the saved_card_row format, so every row shows the same
        // type.
        holder.cardText.setText(activity.getString(R.string.saved_card_row, cardType, cards.get(position)));
    }

    @Override
    public int getItemCount() {
        // One row per entry of the list.
        return cards.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView cardText;

        ViewHolder(View row) {
            super(row);
            cardText = row.findViewById(R.id.saved_card_text);
        }
    }
}
