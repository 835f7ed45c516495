/*
 * Click handler for one child row of a ChoiceListAdapter: it holds the row's views and positions
 * captured at creation, marks the ProductOption checked, forwards the click to
 * adapter.onItemClick, then posts a SecondCheckedUpdateRunnable that finishes the bookkeeping once
 * the current click handling is done.
 */
package o;

import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;

class ItemCheckClickListener implements View.OnClickListener {
	final ChoiceListAdapter adapter;
	final ProductOption item;
	final View view;
	final CheckBox checkBox;
	final int groupPosition;
	final int childPosition;
	/**
	 * Holds the checked state captured when the listener was built, not the live checkbox state.
	 */
	final boolean wasChecked;
	final OptionChoice product;
	final RelativeLayout layout;

	ItemCheckClickListener(ChoiceListAdapter adapter,
			ProductOption item, View view,
			CheckBox checkBox, int groupPosition, int childPosition,
			boolean wasChecked, OptionChoice product,
			RelativeLayout layout) {
		this.adapter = adapter;
		this.item = item;
		this.view = view;
		this.checkBox = checkBox;
		this.groupPosition = groupPosition;
		this.childPosition = childPosition;
		this.wasChecked = wasChecked;
		this.product = product;
		this.layout = layout;
	}

	@Override
	public void onClick(View clickedView) {
		if (this.item.getKey().equals("Size"))
			this.adapter.pendingKey = "";
		this.item.setChecked(true);
		this.adapter.onItemClick(this.view, this.checkBox,
				this.groupPosition, this.childPosition, this.wasChecked);
		// post defers the runnable until this click event has completed, so it sees the checkbox
		// state left by onItemClick.
		this.checkBox.post(new SecondCheckedUpdateRunnable(this));
	}
}
