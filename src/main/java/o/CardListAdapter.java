package o;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * The customer's saved cards on the tip screen, one row per card as the basket hands them on
 * ("savedCardList"). The screen size is taken as the other list adapters take it; rows keep the
 * layout's own size.
 */
public class CardListAdapter extends RecyclerView.Adapter<CardListAdapter.CardViewHolder> {
    private final Activity activity;
    private final List<String> cards;

    public CardListAdapter(Activity activity, List<String> cards, int screenWidth,
            int screenHeight) {
        this.activity = activity;
        this.cards = cards;
    }

    @Override
    public CardViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(activity).inflate(R.layout.card_list_item, parent, false);
        return new CardViewHolder(view);
    }

    @Override
    public void onBindViewHolder(CardViewHolder holder, int position) {
        holder.cardText.setText(cards.get(position));
    }

    @Override
    public int getItemCount() {
        return cards.size();
    }

    static class CardViewHolder extends RecyclerView.ViewHolder {
        final TextView cardText;

        CardViewHolder(View itemView) {
            super(itemView);
            cardText = itemView.findViewById(R.id.card_text);
        }
    }
}
