/*
 * Deferred second half of an ItemCheckClickListener click: using that listener's captured fields,
 * it notifies the adapter of a check change only when the row was unchecked at bind time and then
 * records the checkbox's current state through saveSelection.
 */
package o;

import android.text.TextUtils;

class SecondCheckedUpdateRunnable implements Runnable {
	final ItemCheckClickListener listener;

	SecondCheckedUpdateRunnable(ItemCheckClickListener listener) {
		this.listener = listener;
	}

	@Override
	public void run() {
		// wasChecked is the state captured when the listener was built, so a row that started
		// checked skips this notification even when it is clicked.
		if (!this.listener.wasChecked)
			ChoiceListAdapter.notifyCheckChanged(this.listener.adapter,
					this.listener.groupPosition, this.listener.item.getValue(),
					this.listener.item);
		// Runs on every click with the live isChecked() value, after onItemClick has had its
		// chance to toggle the box.
		this.listener.adapter.saveSelection(this.listener.groupPosition,
				this.listener.product.getId(),
				this.listener.checkBox.isChecked(), this.listener.item.getKey());
		// With keepChecked, the product value is written as "true" or "false", and the check
		// state is refreshed afterwards.
		if (this.listener.adapter.keepChecked) {
			// For example, an unchecked box stores "false", replacing whatever value the product
			// held before.
			this.listener.product.setValue(String
					.valueOf(this.listener.checkBox.isChecked()));
			if (TextUtils.isEmpty(this.listener.product.getValue())) {
				this.listener.adapter.selectionMap.put(this.listener.item
						.getKey() + this.listener.product.getId(),
						this.listener.checkBox.isChecked());
				boolean[] checkedChildren = new boolean[this.listener.adapter
						.getChildrenCount(this.listener.groupPosition)];
				checkedChildren[this.listener.childPosition] = true;
			}
		}
		if (this.listener.adapter.keepChecked)
			ChoiceListAdapter.updateCheckState(this.listener.adapter,
					this.listener.groupPosition, this.listener.checkBox,
					this.listener.layout);
	}
}
