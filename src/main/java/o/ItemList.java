/*
 * Routes RecyclerView's two row callbacks straight to abstract hooks, so a subclass writes only
 * createHolder, bindHolder and getItemCount; its row holders must extend Holder.
 */
package o;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/** A RecyclerView adapter whose subclasses create and bind their rows as createHolder and bindHolder. */
public class ItemList {

    public abstract static class Adapter<VH extends Holder> extends RecyclerView.Adapter<VH> {

        public abstract VH createHolder(ViewGroup parent, int viewType);

        public abstract void bindHolder(VH holder, int position);

        @Override
        public VH onCreateViewHolder(ViewGroup parent, int viewType) {
            return createHolder(parent, viewType);
        }

        /**
         * Nothing runs around the hook, so anything bindHolder leaves unset keeps a recycled row's
         * earlier content.
         */
        @Override
        public void onBindViewHolder(VH holder, int position) {
            bindHolder(holder, position);
        }
    }

    public static class Holder extends RecyclerView.ViewHolder {
        public Holder(View itemView) {
            super(itemView);
        }
    }
}
