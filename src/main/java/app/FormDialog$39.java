/*
 * Item click listener for the dialog's list. It stores the list's current checked positions on the
 * dialog and recolours the tapped row's label according to its checked state.
 */
package app;

import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

class FormDialog$39 implements AdapterView.OnItemClickListener {
    final FormDialog dialog;
    
    FormDialog$39(final FormDialog dialog) {
        this.dialog = dialog;
    }
    
    @Override
    public void onItemClick(final AdapterView<?> adapterView, final View view, final int n, final long n2) {
        // The label is looked up inside the clicked row, so R.id.itemLabel must exist in the row
        // layout.
        final TextView textView = view.findViewById(R.id.itemLabel);
        final int count = this.dialog.listView.getCount();
        final FormDialog dialog = this.dialog;
        // Stored on the dialog so that other code reads the latest checked set.
        dialog.checkedItems = dialog.listView.getCheckedItemPositions();
        // Only position n matches, so the tapped row is the only one recoloured and the others
        // keep their colours.
        for (int i = 0; i < count; ++i) {
            if (i == n) {
                if (this.dialog.checkedItems.get(i)) {
                    textView.setTextColor(this.dialog.getResources().getColor(R.color.checkedItemText));
                }
                else {
                    textView.setTextColor(this.dialog.getResources().getColor(R.color.uncheckedItemText));
                }
            }
        }
    }
}
