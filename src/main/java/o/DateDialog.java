/*
 * Date picker dialog that keeps a reference to its DatePickerHelper host and otherwise behaves
 * like the platform dialog, since onCreate only delegates.
 */
package o;

import android.app.DatePickerDialog;
import android.content.Context;
import android.os.Bundle;

class DateDialog extends DatePickerDialog {
    final DatePickerHelper host;

    DateDialog(DatePickerHelper host, Context context, int themeResId, OnDateSetListener listener, int year, int monthOfYear, int dayOfMonth) {
        super(context, themeResId, listener, year, monthOfYear, dayOfMonth);
        this.host = host;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
