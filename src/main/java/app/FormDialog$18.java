/*
 * Click listener that confirms a date from the dialog's date picker. It hides the calendar view
 * and formats the picked day, month and year as MM-dd-yyyy into the date input. It then sets an
 * accessibility description on the field layout through a helper resolved by reflection, with
 * suffix text chosen by whether the input is non-empty and enabled. The calendar is hidden again
 * after either branch, and any throwable leaves unchecked through rethrow.
 */
package app;

import android.graphics.ImageFormat;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import android.widget.RelativeLayout;

import java.text.SimpleDateFormat;
import java.util.Calendar;

class FormDialog$18 implements View.OnClickListener {
    final FormDialog dialog;
    
    FormDialog$18(final FormDialog dialog) {
        this.dialog = dialog;
    }
    
    @Override
    public void onClick(final View view) {
        try {
            FormDialog.getCalendarView(this.dialog).setVisibility(View.GONE);
            final int dayOfMonth = FormDialog.getDatePicker(this.dialog).getDayOfMonth();
            // DatePicker months and Calendar.MONTH are both zero-based, so the value passes
            // through unchanged; for example, picking March gives 2 here.
            final int month = FormDialog.getDatePicker(this.dialog).getMonth();
            final int year = FormDialog.getDatePicker(this.dialog).getYear();
            // The calendar starts from the current moment and only its date fields are replaced.
            // The time of day stays but is not part of the output pattern.
            final Calendar instance = Calendar.getInstance();
            instance.set(Calendar.DAY_OF_MONTH, dayOfMonth);
            instance.set(Calendar.MONTH, month);
            instance.set(Calendar.YEAR, year);
            // The pattern turns month index 6 and day 5 into 07-05- followed by the four-digit
            // year, using the default locale.
            final SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MM-dd-yyyy");
            final String format = simpleDateFormat.format(instance.getTime());
            final StringBuilder sb = new StringBuilder();
            sb.append("");
            sb.append(format);
            FormDialog.getDateInput(this.dialog).setText((CharSequence)sb.toString());
            // The first branch adds the double-tap hint suffix and the second adds the disabled
            // suffix. Both build the description as the hint text immediately followed by the
            // date, with no separator.
            if (!FormDialog.getDateInput(this.dialog).getText().equals("") && FormDialog.getDateInput(this.dialog).isEnabled()) {
                final RelativeLayout view2 = FormDialog.getFieldLayout(this.dialog);
                final StringBuilder sb2 = new StringBuilder();
                sb2.append(FormDialog.getDateInput(this.dialog).getHint().toString());
                sb2.append((Object)FormDialog.getDateInput(this.dialog).getText());
                final String description = sb2.toString();
                // Invoke the helper class resolved at runtime
                try {
                    // Arguments must follow the reflected (View, String, String, boolean)
                    // signature: the layout, the description, the suffix text, then false.
                    final java.lang.Object[] args = new java.lang.Object[4];
                    args[3] = false;
                    args[2] = " Editbox double tap to edittext";
                    args[1] = description;
                    args[0] = view2;
                    ((java.lang.Class) ClassResolver.resolve(62 - (android.os.Process.myTid() >> 22),
                            ExpandableListView.getPackedPositionType(0L) + 4,
                            (char) ((byte) KeyEvent.getModifierMetaStateMask() + 44059)))
                            .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class, String.class,
                            String.class, boolean.class).invoke(null, args);
                } catch (Throwable e) {
                    // Surfaces the helper's own exception rather than the reflection wrapper.
                    final Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            else {
                final RelativeLayout view3 = FormDialog.getFieldLayout(this.dialog);
                final StringBuilder sb3 = new StringBuilder();
                sb3.append(FormDialog.getDateInput(this.dialog).getHint().toString());
                sb3.append((Object)FormDialog.getDateInput(this.dialog).getText());
                final String description = sb3.toString();
                try {
                    final java.lang.Object[] args = new java.lang.Object[4];
                    args[3] = false;
                    // Uses the same helper and argument layout as the enabled branch and differs
                    // only in this suffix text.
                    args[2] = " Editbox is disabled";
                    args[1] = description;
                    args[0] = view3;
                    final long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                    ((java.lang.Class) ClassResolver.resolve(63
                            - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1),
                            ImageFormat.getBitsPerPixel(0) + 5,
                            (char) (44058 - (ViewConfiguration.getScrollDefaultDelay() >> 16))))
                            .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class, String.class,
                            String.class, boolean.class).invoke(null, args);
                } catch (Throwable e) {
                    final Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            // Skipped if either helper call throws, because the exception leaves onClick before
            // reaching this point.
            FormDialog.hideCalendar(this.dialog);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }
    
    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast lets checked throwables pass through onClick without being declared.
        throw (T) thrown;
    }
}
