/*
 * Binds subscription items to plan cards in a RecyclerView. Each card gets the uniform margin and
 * padding the caller chose, then its holder's three text views are filled from the item and its
 * plan. The list is used as given, so the item count follows it.
 */
package o;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/** The plans of SubscriptionDetailActivity, side by side: each plan's name, price and expiry date. */
public class SubscriptionAdapter extends RecyclerView.Adapter<SubscriptionAdapter.PlanHolder> {
    private final Context context;
    private final List<SubscriptionItem> items;
    private final int margin;
    private final int padding;

    public SubscriptionAdapter(Context context, List<SubscriptionItem> items, int margin, int padding) {
        this.context = context;
        this.items = items;
        this.margin = margin;
        this.padding = padding;
    }

    @Override
    public PlanHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_subscription, parent, false);
        // The cast needs RecyclerView.LayoutParams, which inflating with the parent and
        // attachToRoot false provides.
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) view.getLayoutParams();
        // The same margin goes on all four sides, e.g. 37 px when 3.5% of a 1080-wide screen is
        // passed.
        params.setMargins(margin, margin, margin, margin);
        view.setPadding(padding, padding, padding, padding);
        return new PlanHolder(view);
    }

    @Override
    public void onBindViewHolder(PlanHolder holder, int position) {
        SubscriptionItem item = items.get(position);
        SubscriptionDetails plan = item.getPlan();
        // A null plan shows an empty name and price, while the expiry still comes from the item
        // itself.
        holder.nameText.setText(plan != null ? plan.getName() : "");
        holder.priceText.setText(plan != null ? plan.getPrice() : "");
        holder.expiryText.setText(item.getExpiryDate());
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static class PlanHolder extends RecyclerView.ViewHolder {
        final TextView nameText;
        final TextView priceText;
        final TextView expiryText;

        PlanHolder(View view) {
            super(view);
            // The views are looked up once per holder, so binding does no lookups.
            nameText = view.findViewById(R.id.subscription_name);
            priceText = view.findViewById(R.id.subscription_price);
            expiryText = view.findViewById(R.id.subscription_expiry);
        }
    }
}
