/*
 * Click listener that validates the form and stops when pendingVisibility is 8 and the form is
 * invalid. Otherwise it clears and hides the error view of every field row whose input is
 * non-empty, then clears the optional fields.
 */
package app;

import android.util.Log;
import android.view.View;

class FormDialog$37 implements View.OnClickListener {
    final FormDialog dialog;
    
    FormDialog$37(final FormDialog dialog) {
        this.dialog = dialog;
    }
    
    @Override
    public void onClick(final View view) {
        dialog.validateForm();
        // 8 is the value of View.GONE. A null pendingVisibility or any other value lets processing
        // continue even when the form is invalid.
        if (dialog.pendingVisibility != null && dialog.pendingVisibility == 8 && !FormDialog.isFormValid(this.dialog)) {
            return;
        }
        for (final FormField formField : dialog.fieldRows) {
            // Rows with empty input keep whatever error text validateForm left on them.
            if (!formField.input().getText().toString().isEmpty()) {
                final StringBuilder sb = new StringBuilder();
                sb.append("");
                sb.append(formField.label());
                // Logs each cleared row's label under the tag Button.
                Log.e("Button", sb.toString());
                formField.errorView().setText((CharSequence)"");
                formField.errorView().setVisibility(View.GONE);
            }
        }
        dialog.clearOptionalFields();
    }
}
