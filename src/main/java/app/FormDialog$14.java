/*
 * Click listener that asks the owning FormDialog to show its options through showOptions on every
 * tap.
 */
package app;

import android.view.View;

class FormDialog$14 implements View.OnClickListener {
    final FormDialog dialog;
    
    FormDialog$14(final FormDialog dialog) {
        this.dialog = dialog;
    }
    
    @Override
    public void onClick(final View view) {
        dialog.showOptions();
    }
}
