/*
 * Deferred second half of a CheckBoxClickListener click: using that listener's captured fields, it
 * notifies the adapter of a check change only when the row was unchecked at bind time, records the
 * checkbox's current state through saveSelection, and in keepChecked mode mirrors that state into
 * the OptionChoice value and refreshes the row via updateCheckState.
 */
package o;

import android.text.TextUtils;

class CheckedUpdateRunnable implements Runnable {
	final CheckBoxClickListener listener;

	CheckedUpdateRunnable(CheckBoxClickListener listener) {
		this.listener = listener;
	}

	@Override
	public void run() {
		if (!this.listener.wasChecked)
			ChoiceListAdapter.notifyCheckChanged(this.listener.adapter,
					this.listener.groupPosition, this.listener.item.getValue(),
					this.listener.item);
		// Runs on every click and passes the live isChecked() value rather than wasChecked, so it
		// records the toggle that just happened.
		this.listener.adapter.saveSelection(this.listener.groupPosition,
				this.listener.product.getId(), this.listener.checkBox.isChecked(),
				this.listener.item.getKey());
		// With keepChecked, the product value becomes "true" or "false" from the checkbox.
		if (this.listener.adapter.keepChecked) {
			// For example, a checked box stores "true", replacing whatever value the product held
			// before.
			this.listener.product.setValue(String.valueOf(this.listener.checkBox
					.isChecked()));
			if (TextUtils.isEmpty(this.listener.product.getValue())) {
				this.listener.adapter.selectionMap.put(this.listener.item.getKey()
						+ this.listener.product.getId(),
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
