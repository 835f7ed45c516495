/*
 * Feeds a list of strings to a drop-down and forces every drop-down row's text to black, leaving
 * the collapsed view as ArrayAdapter draws it.
 */
package o;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.List;

public final class DropDownTextAdapter extends ArrayAdapter<String> {
    public DropDownTextAdapter(Context c, int i, List<String> list) {
        super(c, i, list);
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        View result = super.getDropDownView(position, convertView, parent);
        ((TextView)result).setTextColor(Color.BLACK);
        return result;
    }
}
