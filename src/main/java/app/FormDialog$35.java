/*
 * Checked-change listener for the email opt-in control. It moves focus to the control and sets its
 * content description to selected or unselected, so screen readers announce the new state.
 */
package app;

import android.widget.CompoundButton;

class FormDialog$35 implements CompoundButton.OnCheckedChangeListener {
    final FormDialog dialog;
    
    FormDialog$35(final FormDialog dialog) {
        this.dialog = dialog;
    }
    
    @Override
    public void onCheckedChanged(final CompoundButton compoundButton, final boolean b) {
        if (!b) {
            dialog.emailOptIn.requestFocus();
            dialog.emailOptIn.setContentDescription((CharSequence)"Email Opt In unselected");
        }
        else {
            dialog.emailOptIn.requestFocus();
            dialog.emailOptIn.setContentDescription((CharSequence)"Email Opt In selected");
        }
    }
}
