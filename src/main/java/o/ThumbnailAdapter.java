/*
 * Adapter that shows a row of thumbnails. The one at the selected position gets the selected tab
 * background, and all others get the unselected one. setData replaces both the count and the
 * selection, then asks for a full rebind.
 */
package o;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

public class ThumbnailAdapter extends ItemSelector.Base<ThumbnailAdapter.ThumbnailHolder> {

    Activity activity;
    /**
     * itemCount starts at 0, so nothing is shown until setData is called. selectedPosition starts
     * at 0.
     */
    int selectedPosition, itemCount = 0;
    ItemSelector selector;

    public ThumbnailAdapter(Activity activity, ItemSelector selector) {
        this.activity = activity;
        this.selector = selector;
    }

    public void setData(int selectedPosition, int itemCount) {
        this.selectedPosition = selectedPosition;
        this.itemCount = itemCount;
        // A full refresh rebinds every item, so the previously selected thumbnail switches back to
        // the unselected background.
        notifyDataSetChanged();

    }

    @Override
    public ThumbnailHolder createHolder(ViewGroup viewGroup, int i) {
        View viewItem = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_thumbnail, viewGroup, false);
        return new ThumbnailHolder(viewItem);
    }

    @Override
    public void bindHolder(ThumbnailHolder holder, final int position) {
        Drawable selected;
        // For example, after setData(2, 5), positions 0 to 4 are bound and only position 2 gets
        // ic_tab_selected.
        if (position == selectedPosition) {
            selected = ContextCompat.getDrawable(activity, R.drawable.ic_tab_selected);
            holder.imageView.setBackground(selected);
        } else {
            selected = ContextCompat.getDrawable(activity, R.drawable.ic_tab_unselected);
            holder.imageView.setBackground(selected);
        }
        // The selector hears about every position as it is bound, whichever background that
        // position received.
        selector.onItemSelected(position);
    }

    @Override
    public int getItemCount() {
        return itemCount;
    }

    public class ThumbnailHolder extends ItemSelector.ViewHolder {

        ImageView imageView;

        public ThumbnailHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.image);
        }
    }
}
