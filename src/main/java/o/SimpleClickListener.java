/*
 * Simplest of the row click handlers: it marks the ProductOption checked and forwards the captured
 * view, checkbox, positions and wasChecked to adapter.onItemClick, with no "Size" special case and
 * no deferred runnable afterwards.
 */
package o;

import android.view.View;
import android.widget.CheckBox;

class SimpleClickListener implements View.OnClickListener {
	final ChoiceListAdapter adapter;
	final ProductOption item;
	final View view;
	final CheckBox checkBox;
	final int groupPosition;
	final int childPosition;
	final boolean wasChecked;

	SimpleClickListener(ChoiceListAdapter adapter,
			ProductOption item, View view,
			CheckBox checkBox, int groupPosition, int childPosition,
			boolean wasChecked) {
		this.adapter = adapter;
		this.item = item;
		this.view = view;
		this.checkBox = checkBox;
		this.groupPosition = groupPosition;
		this.childPosition = childPosition;
		this.wasChecked = wasChecked;
	}

	@Override
	public void onClick(View clickedView) {
		this.item.setChecked(true);
		this.adapter.onItemClick(this.view, this.checkBox,
				this.groupPosition, this.childPosition, this.wasChecked);
	}
}
