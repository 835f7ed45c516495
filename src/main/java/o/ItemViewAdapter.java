/*
 * Adapter contract for list-like views: observers hear of data changes, views are built per
 * position, plus one drop-down view.
 */
package o;

import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;

public interface ItemViewAdapter {
    void registerDataSetObserver(DataSetObserver observer);

    void unregisterDataSetObserver(DataSetObserver observer);

    int getCount();

    View getDropDownView(View convertView, ViewGroup parent);

    View getView(int position, View convertView, ViewGroup parent);
}
