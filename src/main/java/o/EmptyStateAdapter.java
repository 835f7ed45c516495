/*
 * Backs an Android list with plain text rows. setItems swaps in a whole list, and each row shows
 * one string in the platform's one-line item layout.
 */
package o;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/** A list of plain text rows, such as the single "no messages" row of an empty inbox. */
public class EmptyStateAdapter extends BaseAdapter {
    private final Context context;
    /**
     * Starts empty, so getCount returns 0 until setItems is called.
     */
    private List<String> items = new ArrayList<>();

    public EmptyStateAdapter(Context context) {
        this.context = context;
    }

    public void setItems(List<String> items) {
        // Keeps the caller's list itself rather than a copy. Callers must pass a non-null list,
        // because getCount calls size on it.
        this.items = items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row position doubles as its id.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Reuses a recycled row when the list offers one. Otherwise it inflates a new row without
        // attaching it to the parent.
        View row = convertView != null ? convertView
                : LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_1, parent, false);
        ((TextView) row.findViewById(android.R.id.text1)).setText(items.get(position));
        return row;
    }
}
