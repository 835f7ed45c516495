/*
 * Click listener that resets the owning FormDialog's form through resetForm each time it is
 * tapped.
 */
package app;

import android.view.View;

class FormDialog$45 implements View.OnClickListener {
    final FormDialog dialog;
    
    FormDialog$45(final FormDialog dialog) {
        this.dialog = dialog;
    }
    
    @Override
    public void onClick(final View view) {
        this.dialog.resetForm();
    }
}
