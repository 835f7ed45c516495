/*
 * Click listener for the salutation field. It restores the dialog's touch listener, dismisses a
 * showing progress dialog, and binds the field under the key Salutation with the shared item list.
 */
package app;

import android.view.View;

import java.util.List;

class FormDialog$9 implements View.OnClickListener {
    final FormDialog dialog;
    final List items;
    
    FormDialog$9(final FormDialog dialog, final List items) {
        this.dialog = dialog;
        this.items = items;
    }
    
    @Override
    public void onClick(final View view) {
        dialog.salutationField.setOnTouchListener(dialog.touchListener);
        // The null check lets this run before any progress dialog has been assigned, and dismiss
        // runs only while it is showing.
        if (dialog.progressDialog != null && dialog.progressDialog.isShowing()) {
            dialog.progressDialog.dismiss();
        }
        final FormDialog dialog = this.dialog;
        FormDialog.bindField(dialog, dialog.salutationField, this.dialog.salutationField, "Salutation", this.items);
    }
}
