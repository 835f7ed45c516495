package o;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckedTextView;

import java.util.List;

/**
 * The category list of the feedback form: a tapped category becomes the one chosen. Row padding
 * scales with the stored screen size.
 */
public class CategoryAdapter extends BaseAdapter {
    private final Context context;
    private final int width;
    private final int height;
    private final List<String> categories;
    private int selectedPosition = -1;

    public CategoryAdapter(Context context, int width, int height, List<String> categories) {
        this.context = context;
        this.width = width;
        this.height = height;
        this.categories = categories;
    }

    /** The chosen category, or null while none is chosen. */
    public String getSelectedCategory() {
        return selectedPosition < 0 ? null : categories.get(selectedPosition);
    }

    @Override
    public int getCount() {
        return categories.size();
    }

    @Override
    public String getItem(int position) {
        return categories.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        CheckedTextView row = (CheckedTextView) (convertView != null ? convertView
                : LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_single_choice, parent, false));
        // e.g. 1080 x 1920 gives 39 px at the sides and 28 px above and below
        row.setPadding((int) (width * 0.037), (int) (height * 0.0149), (int) (width * 0.037), (int) (height * 0.0149));
        row.setText(categories.get(position));
        row.setChecked(position == selectedPosition);
        row.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectedPosition = position;
                notifyDataSetChanged();
            }
        });
        return row;
    }
}
