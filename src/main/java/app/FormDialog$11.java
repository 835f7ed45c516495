/*
 * Click listener for the birth date field. When the dialog is editable, it binds that field under
 * the key isBirthMonth with the shared item list. Otherwise it opens the dialog's date picker.
 */
package app;

import android.view.View;

import java.util.List;

class FormDialog$11 implements View.OnClickListener {
    final FormDialog dialog;
    final List items;
    
    FormDialog$11(final FormDialog dialog, final List items) {
        this.dialog = dialog;
        this.items = items;
    }
    
    @Override
    public void onClick(final View view) {
        if (dialog.isEditable) {
            final FormDialog dialog = this.dialog;
            FormDialog.bindField(dialog, dialog.birthDateField, this.dialog.birthDateField, "isBirthMonth", this.items);
        }
        else {
            this.dialog.showDatePicker();
        }
    }
}
