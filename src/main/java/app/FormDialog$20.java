/*
 * Click listener that closes the date picker, restores accessibility on the form content, and
 * writes the picked date into the birth date field as MM-dd-yyyy.
 */
package app;

import android.view.View;

import java.text.SimpleDateFormat;
import java.util.Calendar;

class FormDialog$20 implements View.OnClickListener {
    final FormDialog dialog;
    
    FormDialog$20(final FormDialog dialog) {
        this.dialog = dialog;
    }
    
    @Override
    public void onClick(final View view) {
        FormDialog.hideCalendar(this.dialog);
        dialog.datePickerLayout.setVisibility(View.GONE);
        dialog.formContent.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
        final int dayOfMonth = dialog.datePicker.getDayOfMonth();
        final int month = dialog.datePicker.getMonth();
        final int year = dialog.datePicker.getYear();
        // The calendar starts at the current moment and only day, month and year are overwritten.
        // The month stays zero-based, so index 0 formats as 01.
        final Calendar instance = Calendar.getInstance();
        instance.set(Calendar.DAY_OF_MONTH, dayOfMonth);
        instance.set(Calendar.MONTH, month);
        instance.set(Calendar.YEAR, year);
        // Uses the default locale; for example, day 9 with month index 11 yields 12-09- followed
        // by the year.
        final SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MM-dd-yyyy");
        final String format = simpleDateFormat.format(instance.getTime());
        final StringBuilder sb = new StringBuilder();
        sb.append("");
        sb.append(format);
        dialog.birthDateField.setText((CharSequence)sb.toString());
    }
}
