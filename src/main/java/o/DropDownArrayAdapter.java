/*
 * String adapter whose drop-down rows are always drawn with black text and whose entries are never
 * shown as disabled.
 */
package o;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.List;

public final class DropDownArrayAdapter extends ArrayAdapter<String> {
    public DropDownArrayAdapter(Context context, int textViewResourceId, List<String> objects) {
        super(context, textViewResourceId, objects);
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        // The inherited drop-down view is cast to TextView, so the row layout passed as
        // textViewResourceId must be a bare TextView or this cast fails.
        View v = super.getDropDownView(position, convertView, parent);
        ((TextView) v).setTextColor(Color.BLACK);
        return v;
    }

    /**
     * Returning true for every position keeps each entry selectable.
     */
    @Override
    public boolean isEnabled(int position) {
        return true;
    }
}
