package o;

import android.content.Context;
import android.graphics.ImageFormat;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * Shows one string per row, and only the last row hides its divider.
 */
public class PageListAdapter extends RecyclerView.Adapter {
    private Context context;
    private LayoutInflater inflater;
    private List<String> items;


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bind((ItemViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }


    /**
     * Besides finding its views, the constructor passes the label view to a method looked up by
     * reflection.
     */
    public class ItemViewHolder extends RecyclerView.ViewHolder {
        View divider;
        LinearLayout container;
        TextView label;

        ItemViewHolder(View itemView){
            super(itemView);
            // Any throwable from the lookups or the call is rethrown unchecked, so creating the
            // holder fails instead of returning a half-set-up one.
            try {
                divider = itemView.findViewById(R.id.divider);
                container = itemView.findViewById(R.id.container);
                label = itemView.findViewById(android.R.id.text1);

                // Resolves a helper class by reflection and passes it the label view.
                Context adapterContext = PageListAdapter.this.context;
                Object fieldValue = ((Class<?>) ClassResolver.resolve(58
                        - View.MeasureSpec.getMode(0), 4 - (android.os.Process.getThreadPriority(0) + 20 >> 6),
                        (char) (4049 - (ViewConfiguration.getTouchSlop() >> 8))))
                        .getField("MediaBrowserCompat$CustomActionResultReceiver").get(null);
                View[] views = {label};
                try {
                    // Slots follow the parameter order Context, String, View[], so fieldValue must
                    // be a String or null.
                    Object[] args = new Object[3];
                    args[2] = views;
                    args[1] = fieldValue;
                    args[0] = adapterContext;
                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    ((Class<?>) ClassResolver.resolve((globalActionKeyTimeout < 0L ? -1
                            : globalActionKeyTimeout == 0L ? 0 : 1) + 57, ImageFormat.getBitsPerPixel(0) + 5,
                            (char) (4048 - (byte) KeyEvent.getModifierMetaStateMask())))
                            .getMethod("RemoteActionCompatParcelizer", Context.class, String.class, View[].class)
                            .invoke(null, args);
                    return;
                } catch (Throwable e) {
                    // Method.invoke wraps the target's exception, and this unwraps it so callers
                    // see the original throwable.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            } catch (Throwable thrown) {
                throw sneakyThrow(thrown);
            }
        }

        @SuppressWarnings("unchecked")
        private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

    public PageListAdapter(Context context, List<String> items){
        this.context = context;
        this.inflater = LayoutInflater.from(context);

        this.items = items;
    }

    public ItemViewHolder createHolder(ViewGroup parent, int viewType) {
        View itemView = this.inflater.inflate(R.layout.page_list_item, parent, false);
        return new ItemViewHolder(itemView);
    }

    /**
     * position must be within items, or get throws.
     */
    public void bind(ItemViewHolder holder, int position) {
        
        String item = this.items.get(position);
        holder.label.setText(item);

        if(position == this.items.size()-1) {
            // INVISIBLE rather than GONE, so the last row keeps the same height as the others.
            holder.divider.setVisibility(View.INVISIBLE);
        } else {
            holder.divider.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }
}
