/*
 * Feeds a RecyclerView with one summary row followed by item rows. The constructor inserts an
 * ItemSlot at index 0 of the given list, so position 0 maps to view type 0 (SummaryHolder) and
 * every other position to type 1 (ItemHolder). getItemCount counts that row too. Binding the
 * summary reads the OrderSummary directly, while item rows read items by position. Formatting the
 * amount, setting item text and styling the views in both holders call static members of classes
 * from ClassResolver.resolve by reflection. Failures are rethrown unchecked through sneakyThrow.
 */
package o;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

class RowAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    Activity activity;
    /**
     * Source of every summary value; the summary row is bound from it, not from the head ItemSlot.
     */
    OrderSummary session;
    /**
     * The same list object the caller passed, so the head row inserted by the constructor also
     * appears in the caller's list; building two adapters on one list inserts two head rows.
     */
    private List<ItemSlot> items;
    /**
     * Scales holder margins. For example, 1000 gives a summary label margin of 27, item text
     * margins of 25 and a divider margin of 17.
     */
    int baseSize = 0;
    int type = 0;

    public RowAdapter(List<ItemSlot> items, Activity activity, int type, int base, OrderSummary session){
        this.items = items;
        this.activity = activity;
        this.session = session ;
        this.type = type;
        this.baseSize = base;

        // The first row shows the session summary
        ItemSlot head = new ItemSlot();
        head.setName(session.getTitle());
        head.setPrice(session.getLabel());
        head.setQuantity(session.getAmount());
        // Inserting at 0 shifts every original item up by one, which matches getItemViewType
        // treating only position 0 as the summary. The head's fields are not read when binding,
        // but the row keeps the indices aligned.
        items.add(0, head);

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // 1 is an item row and 0 the summary row; any other type returns null, though
        // getItemViewType yields only 0 or 1.
        if (viewType == 1) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_item, parent, false);
            return new ItemHolder(view);


        } else if (viewType == 0) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_summary, parent, false);
            return new SummaryHolder(view);
        }

        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        try {
            if(holder instanceof SummaryHolder){
                SummaryHolder gHolder = ((SummaryHolder)holder);

                // The label is shown trimmed only when it is non-null and non-empty; otherwise it
                // is GONE, so it takes no space.
                if(session.getLabel() != null && !session.getLabel().isEmpty()){
                    gHolder.labelView.setVisibility(View.VISIBLE);
                    gHolder.labelView.setText(session.getLabel().toString().trim());
                }
                else {
                    gHolder.labelView.setVisibility(View.GONE);
                }

                if(session.getAmount() != null && !session.getAmount().isEmpty()){
                    SummaryHolder.getValueView(gHolder).setVisibility(View.VISIBLE);
                    // Example: "$12.50" loses every "$" and parses to 12.5. A value such as
                    // "1,200" makes parseDouble throw NumberFormatException, which leaves
                    // onBindViewHolder through the outer catch.
                    double amount = Double.parseDouble(session.getAmount().replace("$",""));
                    TextView valueView = SummaryHolder.getValueView(gHolder);
                    String formatted;
                    // Formats the amount with a static method of a class resolved at runtime
                    try {
                        Object[] args = {amount};
                        float length = PointF.length(0.0F, 0.0F);
                        formatted = (String) ((Class<?>) ClassResolver.resolve((ViewConfiguration.getScrollBarSize() >> 8) + 58,
                                (ViewConfiguration.getTapTimeout() >> 16) + 4,
                                (char) (4049 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1))))
                                .getMethod("write", double.class).invoke(null, args);
                    } catch (Throwable e) {
                        // Reflection wraps an exception thrown by the invoked method in
                        // InvocationTargetException. Unwrapping the cause rethrows the original
                        // failure, while a failure with no cause, such as a missing method, is
                        // rethrown as it is.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // The formatted text is prefixed with "$ ", including the space.
                    valueView.setText("$ " + formatted);
                }
                else {
                    SummaryHolder.getValueView(gHolder).setVisibility(View.GONE);
                }
            }

            else if(holder instanceof ItemHolder){
                // position indexes the shifted list directly, because the head row occupies index
                // 0.
                ItemSlot item = items.get(position);
                // The name is dereferenced without a null check, so item names must be non-null;
                // the price may be null.
                String name = item.getName().toString().trim();
                String price = item.getPrice() != null ? item.getPrice().toString().trim() : null;
                String total = String.valueOf(item.getTotal()).toString().trim();

                ItemHolder iHolder = ((ItemHolder)holder);
                iHolder.totalView.setText(total);
                // Example: quantity 2 and name "Tea" show "2 x Tea". finalString is "2 " + the
                // quantity_label text + "Tea", with no space added between the label and the name.
                iHolder.quantityView.setText(item.getQuantity() + " x " + name.toString().trim());
                String finalString = item.getQuantity() + " " + activity.getResources().getString(R.string.quantity_label) + name;
                // Passes the view and the text to a static method of a class resolved at runtime
                try {
                    Object[] args = {iHolder.quantityView, finalString};
                    ((Class<?>) ClassResolver.resolve(View.getDefaultSize(0, 0) + 62,
                            4 - View.MeasureSpec.getSize(0), (char) (TextUtils.lastIndexOf("", '0') + 44059)))
                            .getMethod("RemoteActionCompatParcelizer", View.class, String.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }


                // The visibility check uses the untrimmed price, so a price of only spaces stays
                // visible but shows blank text after trimming.
                if(items.get(position).getPrice() != null && !items.get(position).getPrice().isEmpty()){

                    iHolder.priceView.setVisibility(View.VISIBLE);
                    iHolder.priceView.setText(price);
                }
                else {
                    iHolder.priceView.setVisibility(View.GONE);
                }

            }
        } catch (Throwable thrown) {
            // Lets checked throwables from the reflective calls, including unwrapped causes, leave
            // a method that cannot declare them.
            throw sneakyThrow(thrown);
        }

    }


    @Override
    public int getItemCount() {
        // Counts the head row as well, so n original items give n + 1 rows.
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return 0;
        } else {
            return 1;
        }
    }

    /**
     * Rethrows a checked throwable without declaring it.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable leaves with its own
        // type. The RuntimeException return type lets callers write throw sneakyThrow(...) so the
        // compiler sees the branch end.
        throw (T) thrown;
    }

    /**
     * Inner class, so it reads the adapter's baseSize when sizing its margin.
     */
    class SummaryHolder extends RecyclerView.ViewHolder {
        private TextView valueView;
        private TextView labelView;

        private SummaryHolder(View itemView) {
            super(itemView);
            try {
                int paddingBottom = (int) (baseSize * 0.027);

                valueView = itemView.findViewById(R.id.value_text);
                labelView = itemView.findViewById(R.id.label_text);

                Context context = itemView.getContext();
                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                // Reads a static field from a class resolved at runtime. It then passes that
                // value, the context and both text views to a static method of another resolved
                // class.
                Object staticString = ((Class<?>) ClassResolver.resolve(58 - (ViewConfiguration.getScrollDefaultDelay() >> 16),
                        5 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1),
                        (char) (4049 - (ViewConfiguration.getPressedStateDuration() >> 16))))
                        .getField("MediaBrowserCompat$CustomActionResultReceiver").get(null);
                View[] views = {labelView, valueView};
                try {
                    Object[] args = {context, staticString, views};
                    float minVolume = AudioTrack.getMinVolume();
                    ((Class<?>) ClassResolver.resolve((ViewConfiguration.getJumpTapTimeout() >> 16) + 58,
                            3 - TextUtils.indexOf("", '0'),
                            (char) (4049 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1))))
                            .getMethod("RemoteActionCompatParcelizer", Context.class, String.class, View[].class)
                            .invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }

                // The top margin comes from baseSize * 0.027; the cast requires the label to sit
                // in a LinearLayout.
                LinearLayout.LayoutParams leftLp = (LinearLayout.LayoutParams) labelView.getLayoutParams();
                leftLp.setMargins(0, paddingBottom, 0, 0);
                labelView.setLayoutParams(leftLp);
            } catch (Throwable thrown) {
                throw sneakyThrow(thrown);
            }

        }

        /**
         * Static accessor that onBindViewHolder uses for valueView, while labelView is read
         * directly.
         */
        static TextView getValueView(SummaryHolder holder){
            return holder.valueView;
        }

        @SuppressWarnings("unchecked")
        private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }

    }

    public class ItemHolder extends RecyclerView.ViewHolder {
        private TextView quantityView;
        private TextView priceView;
        private TextView totalView;
        private View divider;


        ItemHolder(View itemView) {
            super(itemView);
            try {
                int paddingBottom = (int) (baseSize * 0.025);

                int dividerbottom = (int) (baseSize * 0.017);


                quantityView = itemView.findViewById(R.id.quantity_text);
                priceView = itemView.findViewById(R.id.price_text);
                totalView = itemView.findViewById(R.id.total_text);
                divider = itemView.findViewById(R.id.divider);

                Context context = itemView.getContext();
                // The same pattern runs twice: first for the total and price views with one static
                // field, then for the quantity view alone with the static field named read.
                Object staticString = ((Class<?>) ClassResolver.resolve(57 - ImageFormat.getBitsPerPixel(0),
                        (ViewConfiguration.getScrollBarSize() >> 8) + 4,
                        (char) ((ViewConfiguration.getKeyRepeatTimeout() >> 16) + 4049)))
                        .getField("MediaBrowserCompat$CustomActionResultReceiver").get(null);
                View[] views = {totalView, priceView};
                try {
                    Object[] args = {context, staticString, views};
                    ((Class<?>) ClassResolver.resolve(57 - ExpandableListView.getPackedPositionChild(0L),
                            4 - (ViewConfiguration.getFadingEdgeLength() >> 16),
                            (char) (4049 - Gravity.getAbsoluteGravity(0, 0))))
                            .getMethod("RemoteActionCompatParcelizer", Context.class, String.class, View[].class)
                            .invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }

                Context quantityContext = itemView.getContext();
                long uptimeMillis = SystemClock.uptimeMillis();
                Object quantityString = ((Class<?>) ClassResolver.resolve(58 - View.resolveSize(0, 0),
                        5 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1), (char) (4049 - Color.alpha(0))))
                        .getField("read").get(null);
                View[] quantityViews = {quantityView};
                try {
                    Object[] args = {quantityContext, quantityString, quantityViews};
                    double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                    ((Class<?>) ClassResolver.resolve(58 - (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1),
                            5 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1),
                            (char) (4049 - Color.argb(0, 0, 0, 0))))
                            .getMethod("RemoteActionCompatParcelizer", Context.class, String.class, View[].class)
                            .invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }

                // The quantity, price and total views all get the same top margin of baseSize *
                // 0.025, and the divider gets its own margin of baseSize * 0.017.
                LinearLayout.LayoutParams leftLp = (LinearLayout.LayoutParams) quantityView.getLayoutParams();
                leftLp.setMargins(0, paddingBottom, 0, 0);
                quantityView.setLayoutParams(leftLp);

                LinearLayout.LayoutParams centerLp = (LinearLayout.LayoutParams) priceView.getLayoutParams();
                centerLp.setMargins(0, paddingBottom, 0,0);
                priceView.setLayoutParams(centerLp);

                LinearLayout.LayoutParams rightLp = (LinearLayout.LayoutParams) totalView.getLayoutParams();
                rightLp.setMargins(0, paddingBottom, 0, 0);

                totalView.setLayoutParams(rightLp);

                LinearLayout.LayoutParams divLp = (LinearLayout.LayoutParams) divider.getLayoutParams();
                divLp.setMargins(0, dividerbottom, 0, 0);

                divider.setLayoutParams(divLp);
            } catch (Throwable thrown) {
                throw sneakyThrow(thrown);
            }

        }

        @SuppressWarnings("unchecked")
        private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }

    }

}
