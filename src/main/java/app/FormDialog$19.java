/*
 * Click listener that dismisses the calendar. It sets the calendar view to GONE and then calls the
 * dialog's hideCalendar helper.
 */
package app;

import android.view.View;

class FormDialog$19 implements View.OnClickListener {
    final FormDialog dialog;
    
    FormDialog$19(final FormDialog dialog) {
        this.dialog = dialog;
    }
    
    @Override
    public void onClick(final View view) {
        FormDialog.getCalendarView(this.dialog).setVisibility(View.GONE);
        FormDialog.hideCalendar(this.dialog);
    }
}
