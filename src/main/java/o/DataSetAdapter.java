package o;

import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;

/**
 * An adapter that data-set observers register with and that gives a drop-down view.
 */
public interface DataSetAdapter {
    void registerDataSetObserver(DataSetObserver observer);

    void unregisterDataSetObserver(DataSetObserver observer);

    View getDropDownView(View convertView, ViewGroup parent);
}
