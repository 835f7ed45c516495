/*
 * Click listener that toggles the dialog's checkbox: it unchecks it when checked and checks it
 * otherwise, so each tap flips the state.
 */
package app;

import android.view.View;

class FormDialog$25 implements View.OnClickListener {
    final FormDialog dialog;
    
    FormDialog$25(final FormDialog dialog) {
        this.dialog = dialog;
    }
    
    @Override
    public void onClick(final View view) {
        if (dialog.checkbox.isChecked()) {
            dialog.checkbox.setChecked(false);
        }
        else {
            dialog.checkbox.setChecked(true);
        }
    }
}
