/*
 * Click listener that resets the owning FormDialog's form by invoking resetForm on each tap.
 */
package app;

import android.view.View;

class FormDialog$6 implements View.OnClickListener {
    final FormDialog dialog;
    
    FormDialog$6(final FormDialog dialog) {
        this.dialog = dialog;
    }
    
    @Override
    public void onClick(final View view) {
        dialog.resetForm();
    }
}
