/*
 * Turns a RecordResponse into one flat list of rows for a RecyclerView. refresh walks the days in
 * order and adds each day's RecordGroup followed by its RecordItems, and onBindViewHolder tells
 * the two kinds apart by their type. The rows list stays empty, so nothing shows, until refresh is
 * first called. Later changes to the response show only after another refresh.
 */
package o;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The rows of RecordListActivity: each day of the response, then its records, each with its
 * category's name (looked up by id) and amount.
 */
public class RecordGroupAdapter extends RecyclerView.Adapter<RecordGroupAdapter.RowHolder> {
    private final Context context;
    private final RecordResponse response;
    private final Map<Long, String> categoryNames;
    private final List<Object> rows = new ArrayList<>();

    public RecordGroupAdapter(Context context, RecordResponse response, Map<Long, String> categoryNames) {
        this.context = context;
        this.response = response;
        this.categoryNames = categoryNames;
    }

    /** Lays the response's days and records out as rows again and redraws the list. */
    public void refresh() {
        // Clearing first keeps a second refresh from adding the same days again.
        rows.clear();
        for (RecordGroup group : response.getRecords()) {
            rows.add(group);
            rows.addAll(group.getItems());
        }
        notifyDataSetChanged();
    }

    @Override
    public RowHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // No view type is set, so date rows and record rows share one layout and differ only in
        // their text.
        return new RowHolder(LayoutInflater.from(context).inflate(R.layout.item_record, parent, false));
    }

    @Override
    public void onBindViewHolder(RowHolder holder, int position) {
        Object row = rows.get(position);
        if (row instanceof RecordGroup) {
            holder.titleText.setText(((RecordGroup) row).getDate());
            // Holders are reused, so a date row must blank any amount a record row left there.
            holder.amountText.setText("");
        } else {
            RecordItem item = (RecordItem) row;
            Object category = ((Map<?, ?>) categoryNames).get(item.getCategoryId());
            // A found name comes before the description with one space, as "Food Lunch". With no
            // name, the description stands alone.
            holder.titleText.setText(category != null ? category + " " + item.getDescription() : item.getDescription());
            holder.amountText.setText(item.getAmount());
        }
    }

    @Override
    public int getItemCount() {
        return rows.size();
    }

    static class RowHolder extends RecyclerView.ViewHolder {
        final TextView titleText;
        final TextView amountText;

        RowHolder(View view) {
            super(view);
            titleText = view.findViewById(R.id.record_title);
            amountText = view.findViewById(R.id.record_amount);
        }
    }
}
