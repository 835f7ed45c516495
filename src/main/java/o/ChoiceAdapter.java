/*
 * Adapts a list of OrderItem objects into RecyclerView rows, each showing the item name in upper
 * case and, when present, a comma-joined line of its modifier names. onCreateViewHolder inflates
 * R.layout.item_choice and builds a ViewHolder. The ViewHolder constructor finds the row views and
 * passes the title and subtitle views, with the activity, to a helper method reached by
 * reflection. onBindViewHolder then fills those views for the row's position.
 */
package o;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public class ChoiceAdapter
        extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<OrderItem> items;
    private Activity activity;
    private String label;
    /**
     * Inputs read by computeSizes; screenWidth sets columnWidth and baseSize sets the other three
     * sizes.
     */
    int baseSize = 0;
    int screenWidth = 0;
    LinearLayout container;
    int columnWidth;
    int padding;
    int labelSize;
    int iconSize;


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return newViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindItem((ViewHolder) holder, position);
    }

    /**
     * computeSizes reads screenWidth and baseSize, so it must run after both are assigned.
     */
    public ChoiceAdapter(Activity activity, List<OrderItem> items, int size, int screenWidth) {
        this.activity = activity;
        this.items = items;
        this.screenWidth = screenWidth;
        this.baseSize = size;
        this.label = label;
        computeSizes();
    }

    public ViewHolder newViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_choice, parent, false);
        return (new ViewHolder(view));
    }

    public void bindItem(ViewHolder holder, int position) {
        OrderItem item = items.get(position);
        // A null item is skipped, so the holder keeps whatever text it showed before.
        if (item != null) {
            List<Modifier> modifiers = item.getModifiers();
            StringBuilder modString = new StringBuilder();
            if (modifiers != null && modifiers.size() > 0) {
                for (int i = 0; i < modifiers.size(); i++) {
                    Modifier modifier = modifiers.get(i);
                    // The separator goes only before the second and later names, e.g. ["Cheese",
                    // "Bacon"] becomes "Cheese, Bacon".
                    if (i == 0) {
                        modString.append(modifier.getName());
                    } else {
                        modString.append(", ");
                        modString.append(modifier.getName());
                    }
                }
            }

            // item.getName() must be non-null here.
            holder.title.setText(item.getName().toUpperCase());
            boolean hasModifierInfo = modString.length() > 0;
            // A null or empty modifier list leaves modString empty, so the subtitle is GONE and
            // takes no space. VISIBLE is set again for the other case because a reused holder may
            // have been hidden.
            if (hasModifierInfo) {
                Log.d("OrderApp", " The choice value: " + modString);
                holder.subtitle.setVisibility(View.VISIBLE);
                holder.subtitle.setText(modString.toString());
            } else {
                holder.subtitle.setVisibility(View.GONE);
            }
        }
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView title;
        TextView subtitle;
        LinearLayout layout;

        public ViewHolder(View itemView) {
            super(itemView);
            try {
                // container is an adapter field, so each new holder overwrites it with its own
                // row's view.
                container = itemView.findViewById(R.id.choice_container);
                title = itemView.findViewById(R.id.choice_title);
                subtitle = itemView.findViewById(R.id.choice_subtitle);
                layout = itemView.findViewById(R.id.choice_layout);

                // Read a static value from a runtime-resolved class and pass it with the title view to its helper
                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                // get(null) reads a static field, so the named field of the resolved class must be
                // static.
                Object titleValue = ((Class) ClassResolver.resolve((ViewConfiguration.getPressedStateDuration() >> 16) + 58,
                        (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 3,
                        (char) (Color.green(0) + 4049))).getField("RemoteActionCompatParcelizer").get(null);
                try {
                    ((Class) ClassResolver.resolve(TextUtils.lastIndexOf("", '0', 0) + 59,
                            (android.os.Process.myTid() >> 22) + 4,
                            (char) (TextUtils.lastIndexOf("", '0', 0, 0) + 4050)))
                            .getMethod("RemoteActionCompatParcelizer", Context.class, String.class, View[].class)
                            .invoke(null, activity, titleValue, new View[]{title});
                } catch (Throwable t) {
                    // Method.invoke wraps an exception thrown inside the helper, so unwrapping the
                    // cause rethrows the helper's own exception. A reflection failure with no
                    // cause is rethrown as is.
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }

                // Same for the subtitle view, with the second static value
                Object subtitleValue = ((Class) ClassResolver.resolve(Color.alpha(0) + 58,
                        (ViewConfiguration.getScrollBarSize() >> 8) + 4,
                        (char) (4049 - (ViewConfiguration.getTouchSlop() >> 8))))
                        .getField("MediaBrowserCompat$CustomActionResultReceiver").get(null);
                try {
                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                    ((Class) ClassResolver.resolve(57 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1),
                            Color.red(0) + 4,
                            (char) (4049 - (ViewConfiguration.getMaximumFlingVelocity() >> 16))))
                            .getMethod("RemoteActionCompatParcelizer", Context.class, String.class, View[].class)
                            .invoke(null, activity, subtitleValue, new View[]{subtitle});
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
            } catch (Throwable thrown) {
                // Any failure, including checked reflection exceptions, leaves the constructor
                // unchanged, so creating the row fails.
                throw rethrow(thrown);
            }
        }

        // Rethrows any throwable without declaring it
        @SuppressWarnings("unchecked")
        private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            // T is inferred as RuntimeException at the call site, so the compiler accepts the
            // throw and the cast does nothing at runtime. The return type lets the caller write
            // throw rethrow(...).
            throw (T) thrown;
        }

    }


    @Override
    public int getItemCount() {
        // items must be non-null, as it is never checked.
        return items.size();
    }

    private void computeSizes() {

        final double defaultDpi = 0.0149;
        final double defaultDpiL = 0.037;


        final double defaultDpiXx2 = 0.0988;


        // The factors scale linearly and truncate: screenWidth 1080 gives columnWidth 16. baseSize
        // 1000 gives labelSize 37, iconSize 98 and padding 37.
        this.columnWidth = (int) (defaultDpi * screenWidth);
        this.labelSize = (int) (defaultDpiL * baseSize);
        this.iconSize = (int) (defaultDpiXx2 * baseSize);
        this.padding = (int) (defaultDpiL * baseSize);

    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so a holder is reused only for the same position.
        // Every new position builds a fresh holder and repeats the reflective calls.
        return position;
    }

    @Override
    public long getItemId(int position) {
        // Ids equal positions, so they follow the row index rather than the item.
        return position;
    }
}
