/*
 * Shows a date picker and writes the chosen date as yyyy-MM-dd into an EditText of the
 * constructor's activity. createDialog builds the dialog, opening on today, and wires
 * dateSetListener to it. The listener clamps the pick against the static maximum, stores year,
 * month and day in the fields, then fills the text view. getSelectedDate later turns those fields
 * into a java.sql.Date.
 */
package o;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.widget.DatePicker;
import android.widget.EditText;

import java.sql.Date;
import java.util.Calendar;

public class DatePickerHelper {
    /**
     * These limits are computed once at class load, so they hold the date the class was loaded
     * rather than when a dialog opens; month is zero-based as Calendar.MONTH returns it.
     */
    static int maxYear = Calendar.getInstance().get(Calendar.YEAR);
    static int maxMonth = Calendar.getInstance().get(Calendar.MONTH);
    static int maxDay = Calendar.getInstance().get(Calendar.DAY_OF_MONTH);

    private final Activity activity;
    private final int textViewId;
    private int year;
    private int month;
    private int day;

    private DatePickerDialog dialog;

    public DatePickerHelper(Activity activity, int textViewId) {
        this.activity = activity;
        this.textViewId = textViewId;
    }

    private final DatePickerDialog.OnDateSetListener dateSetListener = new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
            //clamp values that lie past the maximum date
            if (year > maxYear || month > maxMonth && year == maxYear || dayOfMonth > maxDay && year == maxYear && month == maxMonth) {
                // Each field is clamped on its own: with a max of month index 4, day 10 in the max
                // year, picking month index 4, day 20 in that year gives day 10, while a year past
                // the max drops to the max year and keeps a month and day that are not above their
                // limits.
                if (year > maxYear) {
                    year = maxYear;
                }
                if (dayOfMonth > maxDay) {
                    dayOfMonth =maxDay;
                }
                if (month > maxMonth) {
                    month = maxMonth;
                }
            }

            DatePickerHelper.this.year = year;
            DatePickerHelper.this.month = month;
            day = dayOfMonth;

            // The view is looked up in the activity given to the constructor, not the one passed
            // to createDialog.
            EditText editText = activity.findViewById(textViewId);
            month = DatePickerHelper.this.month;
            day = getDay(DatePickerHelper.this);
            // Adding 1 turns the zero-based month into a calendar month, so month index 0 prints
            // as "01".
            editText.setText(String.format("%04d-%02d-%02d", year, month + 1, day));
        }
    };

    static int getDay(DatePickerHelper datePickerHelper) {
        return datePickerHelper.day;
    }

    static int setMonth(DatePickerHelper datePickerHelper, int i) {
        datePickerHelper.month = i;
        return i;
    }

    public Date getSelectedDate() {
        // Null comes back only while year is below 1900 and month and day are 0, as they are
        // before any date is set; the Date constructor takes the year as an offset from 1900 and a
        // zero-based month.
        if (year >= 1900 || month != 0 || day != 0) {
            return new Date(year - 1900, month, day);
        }
        return null;
    }

    public DatePickerDialog createDialog(Activity activity, Boolean ageRestriction) {
        final Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        dialog = new DatePickerDialog(activity, R.style.DatePickerDialogTheme, dateSetListener, year, month, day);

        final java.util.Date currentDate = new java.util.Date();
        dialog.getDatePicker().setMaxDate(currentDate.getTime());
        // When ageRestriction is false, the maximum is moved from today back to the same day 13
        // years earlier.
        if (!ageRestriction) {
            calendar.set(year - 13, month, day);
            dialog.getDatePicker().setMaxDate(calendar.getTimeInMillis());
        }

        return dialog;
    }
}
