/*
 * Feeds a list of TextRow objects to an Android list widget, showing each row's text in the text1
 * TextView of the text_row layout. Each position doubles as its item id.
 */
package o;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;

public class TextRowAdapter extends BaseAdapter {

    private ArrayList<TextRow> items;
    private Context context;

    public TextRowAdapter(Context context, ArrayList<TextRow> items) {
        this.context = context;
        // The list is kept by reference, so changes the caller makes to it appear after the
        // adapter is notified.
        this.items = items;

    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public java.lang.Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View vi = convertView;
        // A recycled view is reused as it is. Only a null convertView is inflated, and because no
        // parent is passed, the root's layout params from the XML are not applied.
        if (convertView == null)
            vi = ((LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                    .inflate(R.layout.text_row, null);
        TextView item = vi.findViewById(android.R.id.text1);

        item.setText(items.get(position).getText());
        return vi;
    }
}
