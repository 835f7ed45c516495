package o;

import android.content.Context;
import android.graphics.Typeface;

import java.util.List;

/** The rows of a paid check (PaymentDetailActivity): InfoListAdapter with one typeface. */
public class ReceiptAdapter extends InfoListAdapter {
    public ReceiptAdapter(Context context, List<Entry> entries, Typeface typeface, int horizontalUnit, int verticalUnit) {
        super(context, entries, typeface, typeface, horizontalUnit, verticalUnit);
    }

    public void refresh() {
        notifyDataSetChanged();
    }
}
