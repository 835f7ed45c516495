/*
 * Adapter base that keeps registered data set observers in a list created on the first
 * registration. Unregistering before any registration does nothing, and getDropDownView always
 * returns null.
 */
package o;

import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;

import java.util.LinkedList;
import java.util.List;

public abstract class ObservableAdapter implements DataSetAdapter {
	private List<DataSetObserver> observers;
	@Override
	public void registerDataSetObserver(DataSetObserver observer) {
		if (observers == null) {
			observers = new LinkedList<DataSetObserver>();
		}
		// Duplicates are kept, and each unregister call removes only the first matching
		// occurrence.
		observers.add(observer);
	}
	
	@Override
	public void unregisterDataSetObserver(DataSetObserver observer) {
		if (observers != null) {
			observers.remove(observer);
		}
	}
	
	@Override
	public View getDropDownView(View convertView, ViewGroup parent) {
		return null;
	}
}
