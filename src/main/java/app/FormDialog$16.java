/*
 * Click listener that closes the date picker. It hides the calendar, collapses the picker layout
 * with GONE, and makes the form content reachable by accessibility services again.
 */
package app;

import android.view.View;

class FormDialog$16 implements View.OnClickListener {
    final FormDialog dialog;
    
    FormDialog$16(final FormDialog dialog) {
        this.dialog = dialog;
    }
    
    @Override
    public void onClick(final View view) {
        FormDialog.hideCalendar(this.dialog);
        dialog.datePickerLayout.setVisibility(View.GONE);
        dialog.formContent.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
    }
}
