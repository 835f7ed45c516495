/*
 * Shows one dot per design in a RecyclerView. setSelection sets both the number of dots and the
 * marked one, then rebinds every dot. Until it is called the count is 0 and no dots appear.
 */
package o;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/** The dots under GiftCardActivity's design slider: one per design, the current one marked. */
public class PageIndicatorAdapter extends RecyclerView.Adapter<PageIndicatorAdapter.DotHolder> {
    private final Context context;
    private int current;
    private int count;

    public PageIndicatorAdapter(Context context, RecyclerView list) {
        this.context = context;
    }

    /**
     * Both values change together and notifyDataSetChanged rebinds all dots, so moving the mark
     * also redraws the dot that loses it.
     */
    public void setSelection(int current, int count) {
        this.current = current;
        this.count = count;
        notifyDataSetChanged();
    }

    @Override
    public DotHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new DotHolder(LayoutInflater.from(context).inflate(R.layout.item_page_dot, parent, false));
    }

    @Override
    public void onBindViewHolder(DotHolder holder, int position) {
        // Each bind sets the background either way, so a recycled view never keeps the marked
        // drawable from its previous position.
        holder.itemView.setBackgroundResource(position == current ? R.drawable.dot_selected : R.drawable.dot_unselected);
    }

    @Override
    public int getItemCount() {
        return count;
    }

    static class DotHolder extends RecyclerView.ViewHolder {
        DotHolder(View view) {
            super(view);
        }
    }
}
