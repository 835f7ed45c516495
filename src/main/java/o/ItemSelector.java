package o;

import android.view.View;

/** Told which row a ThumbnailAdapter has bound; its Base and ViewHolder are ItemList's. */
public interface ItemSelector {

    void onItemSelected(int position);

    abstract class Base<VH extends ViewHolder> extends ItemList.Adapter<VH> {
    }

    class ViewHolder extends ItemList.Holder {
        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
