/*
 * Click listener for the country field. It reattaches the dialog's touch listener, resets the
 * form, and then binds the country field under the key Country with the shared item list.
 */
package app;

import android.view.View;

import java.util.List;

class FormDialog$15 implements View.OnClickListener {
    final FormDialog dialog;
    final List items;
    
    FormDialog$15(final FormDialog dialog, final List items) {
        this.dialog = dialog;
        this.items = items;
    }
    
    @Override
    public void onClick(final View view) {
        dialog.countryField.setOnTouchListener(dialog.touchListener);
        dialog.resetForm();
        final FormDialog dialog = this.dialog;
        FormDialog.bindField(dialog, dialog.countryField, this.dialog.countryField, "Country", this.items);
    }
}
