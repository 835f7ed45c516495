/*
 * Renders each string of a list as a single TextView row for SelectionScreen. For a column named
 * State it reads the screen's selectedPosition and selectionCleared to color the rows, and it
 * applies a font from assets to every row. It shares the owner's fontStream field, closing the
 * previous stream and opening a new one on each getView call.
 */
package o;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.List;

class StateColorAdapter extends ArrayAdapter<String> {

    final String columnName;
    final SelectionScreen owner;

    /**
     * The owner supplies the selection state, the color resources and the shared font stream, and
     * columnName decides whether row highlighting applies at all.
     */
    StateColorAdapter(SelectionScreen owner, Context context, int textViewResourceId, List<String> objects, String columnName) {

        super(context, textViewResourceId, objects);
        this.owner = owner;
        this.columnName = columnName;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // Passing null rather than convertView makes the base adapter build a fresh row on every
        // call, so no colors or typeface carry over from a recycled view.
        View itemview = super.getView(position, null, parent);
        TextView columnValue = (TextView) itemview;

        // Columns other than State, compared ignoring case, keep the colors of the base row.
        if (columnName.equalsIgnoreCase("State")) {

            if (position == owner.selectedPosition) {
                itemview.setBackgroundColor(owner.getResources().getColor(R.color.highlight));
                columnValue.setTextColor(owner.getResources().getColor(R.color.item_background));
            } else {
                itemview.setBackgroundColor(owner.getResources().getColor(R.color.item_background));
                columnValue.setTextColor(owner.getResources().getColor(R.color.item_text));
            }

            // a cleared selection shows every row unhighlighted
            if (owner.selectionCleared) {
                itemview.setBackgroundColor(owner.getResources().getColor(R.color.item_background));
                columnValue.setTextColor(owner.getResources().getColor(R.color.item_text));
            }
        }


        // apply the custom font from assets when one is configured
        AssetManager assetManager = getContext().getResources().getAssets();
        String fontname = getContext().getResources().getString(R.string.font_path);
        if (!TextUtils.isEmpty(fontname)) {
            try {
                // The owner keeps only the latest stream open. The typeface is built from the
                // asset path, so the opened stream only confirms that the asset can be read, and
                // any failure is printed and the row returned without the font.
                if (null != owner.fontStream) {
                    owner.fontStream.close();
                }
                owner.fontStream = assetManager.open(fontname);
                if (null != owner.fontStream) {
                    Typeface typeface = Typeface.createFromAsset(getContext().getAssets(), fontname);
                    columnValue.setTypeface(typeface);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return itemview;
    }
}
