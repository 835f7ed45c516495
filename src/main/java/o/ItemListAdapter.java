/*
 * Shows a list of Reward titles in a RecyclerView, one text row each. The constructor works out
 * margin sizes from the given height before any row exists. Each new row's holder applies those
 * margins to its title view and then makes a reflective static call with the activity and that
 * view. Binding puts the reward's title, prefixed by a space, into the row.
 */
package o;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * Adapter that shows the title of each Reward item in a row; margins scale with the height
 * given to the constructor.
 */
public class ItemListAdapter extends RecyclerView.Adapter {
    private Activity activity;
    private List<Reward> items;
    /**
     * These are pixel sizes passed in by the caller; only the height feeds the margins.
     */
    int widthPx = 0, heightPx = 0;
    /**
     * Holds the title view of the most recently created holder, since each holder constructor
     * overwrites it.
     */
    TextView titleView;
    int leftMarginPx;
    int topMarginPx;

    public class ItemViewHolder extends RecyclerView.ViewHolder {
        public ItemViewHolder(View itemView) {
            super(itemView);
            try {
                ItemListAdapter.this.titleView = itemView.findViewById(R.id.item_text);
                // The cast requires the title's parent in item_list_row to be a LinearLayout;
                // otherwise a ClassCastException reaches the outer catch.
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) ItemListAdapter.this.titleView.getLayoutParams();
                // The left margin is three times leftMarginPx and the bottom margin is
                // topMarginPx; with a height of 1000 that is 90 and 14 pixels.
                params.setMargins(leftMarginPx*3, 0, 0, topMarginPx);
                ItemListAdapter.this.titleView.setLayoutParams(params);

                // The helper class and its static field are resolved at run time and called through reflection.
                int classIndex = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 58;
                int classLength = Color.argb(0, 0, 0, 0) + 4;
                long groupPosition = ExpandableListView.getPackedPositionForGroup(0);
                java.lang.Object fieldValue = ((java.lang.Class) ClassResolver.resolve(classIndex, classLength,
                        (char) (4049 - (groupPosition < 0L ? -1 : groupPosition == 0L ? 0 : 1))))
                        .getField("MediaBrowserCompat$CustomActionResultReceiver").get(null);
                // The view is wrapped in an array to match the View[] parameter of the invoked
                // method.
                View[] views = {ItemListAdapter.this.titleView};
                try {
                    // Arguments are filled to match the parameter order Context, String, View[],
                    // with fieldValue in the String slot.
                    java.lang.Object[] args = new java.lang.Object[3];
                    args[2] = views;
                    args[1] = fieldValue;
                    args[0] = activity;
                    ((java.lang.Class) ClassResolver.resolve(58 - (ViewConfiguration.getLongPressTimeout() >> 16),
                            4 - View.MeasureSpec.makeMeasureSpec(0, 0), (char) (Color.red(0) + 4049)))
                            .getMethod("RemoteActionCompatParcelizer", Context.class, String.class, View[].class)
                            .invoke(null, args);
                    return;
                } catch (Throwable e) {
                    // Method.invoke wraps errors from the called method in
                    // InvocationTargetException, so the cause is rethrown when present to surface
                    // the real error.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            } catch (Throwable t) {
                // sneakyThrow lets checked throwables leave a constructor that declares none.
                throw sneakyThrow(t);
            }
        }


        /**
         * The cast to T is erased at run time, so the throwable is thrown unchanged; the
         * RuntimeException return type only lets callers write throw.
         */
        private final <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
            throw (T)t;
        }


    }

    public ItemListAdapter(Activity activity, List<Reward> items,
                           int width, int height) {
        this.activity = activity;
        this.widthPx = width;
        this.heightPx = height;
        this.items = items;
        // This must run before any holder is created, because the holder constructors read the
        // margins.
        this.computeSizes();
    }

    private void computeSizes() {
        // Example: a height of 1000 gives topMarginPx 14 and leftMarginPx 30; the casts drop any
        // fraction.
        this.topMarginPx = (int) ((double) this.heightPx * 0.014);
        this.leftMarginPx = (int) ((double) this.heightPx * 0.03);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only creates ItemViewHolder instances.
        onBindViewHolder((ItemViewHolder) holder, position);
    }

    /**
     * viewHolder with layOut.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return inflateViewHolder(parent, viewType);
    }

    public ItemViewHolder inflateViewHolder(ViewGroup parent, int viewType) {
        View mainGroup = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_list_row, parent, false);
        return new ItemViewHolder(mainGroup);
    }

    public void onBindViewHolder(ItemViewHolder holder, int position) {
        Reward name = items.get(position);
        String Url = "";
        // A null Reward leaves the row's text unchanged.
        if (name != null) {
            Url = name.getTitle();
           ((TextView) holder.itemView.findViewById(R.id.item_text)).setText(" "+Url);
        }
    }

    @Override
    public int getItemCount() {
        // items must be non-null; its size is read on each call.
        return items.size();
    }
}
