/*
 * Opens DateBottomSheet over a BaseActivity in calendar mode and wheel mode, taps continue and
 * checks what the date listener received. Each pick is stored as day, month, year and a changed
 * flag. A reported date closes the sheet; a future date in wheel mode keeps it open and shows an
 * error dialog instead of reporting.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.widget.DatePicker;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** The catering date sheet (DateBottomSheet) as the order form opens it. */
@RunWith(RobolectricTestRunner.class)
public class DateBottomSheetTest {
    /**
     * Each entry holds day, month, year and the changed flag as 1 or 0.
     */
    private final List<int[]> picks = new ArrayList<>();
    private o.BaseActivity host;
    private DateBottomSheet sheet;

    @Before
    public void openHost() {
        host = Robolectric.setupActivity(o.BaseActivity.class);
        sheet = new DateBottomSheet();
        // The wheel and the first three ints are ignored; only the date and the flag are stored.
        sheet.setDateChangeListener((wheel, a, b, c, day, month, year, changed) ->
                picks.add(new int[]{day, month, year, changed ? 1 : 0}));
    }

    private void show() {
        sheet.showDatePicker(host);
        // Runs posted main-thread work so the dialog and its views exist before they are looked
        // up.
        ShadowLooper.idleMainLooper();
    }

    private void tapContinue() {
        sheet.getDialog().findViewById(R.id.continue_button).performClick();
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void calendarModeReportsThePickedDateAsDayMonthYear() {
        sheet.setTextMode(true);
        sheet.setHeaderText("PICK UP DATE");
        show();
        Calendar tomorrow = Calendar.getInstance();
        tomorrow.add(Calendar.DAY_OF_MONTH, 1);
        DatePicker picker = sheet.getDialog().findViewById(R.id.date_picker);
        picker.updateDate(tomorrow.get(Calendar.YEAR), tomorrow.get(Calendar.MONTH), tomorrow.get(Calendar.DAY_OF_MONTH));
        tapContinue();

        assertEquals(1, picks.size());
        assertEquals(tomorrow.get(Calendar.DAY_OF_MONTH), picks.get(0)[0]);
        // Calendar months start at 0 and the sheet reports from 1, so January is MONTH 0 but
        // expected as 1.
        assertEquals(tomorrow.get(Calendar.MONTH) + 1, picks.get(0)[1]);
        assertEquals(tomorrow.get(Calendar.YEAR), picks.get(0)[2]);
        // A null dialog shows the sheet dismissed itself after reporting.
        assertNull(sheet.getDialog());
    }

    @Test
    public void wheelModeRefusesAFutureDateAndKeepsTheSheetOpen() {
        int year = Calendar.getInstance().get(Calendar.YEAR);
        sheet.setYearRange(year - 1, year + 1);
        show();
        o.WheelDatePicker wheel = sheet.getDialog().findViewById(R.id.date_wheel);
        // the year wheel opens on the range's last year; turning it reports the date
        wheel.setYear(year);
        // Any day of next year is after today, whatever the day and month wheels hold.
        wheel.setYear(year + 1);
        tapContinue();

        // Nothing reported, the sheet stays open and the newest dialog is the error alert.
        assertTrue(picks.isEmpty());
        assertNotNull(sheet.getDialog());
        AlertDialog error = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(error.isShowing());
    }

    @Test
    public void wheelModeReportsAPastDateItWasTurnedTo() {
        int year = Calendar.getInstance().get(Calendar.YEAR);
        sheet.setYearRange(year - 2, year);
        show();
        o.WheelDatePicker wheel = sheet.getDialog().findViewById(R.id.date_wheel);
        wheel.setYear(year - 1);
        // Month 3 comes back as 3, so the wheel's months are already one-based, unlike Calendar.
        wheel.setMonth(3);
        wheel.setDay(9);
        tapContinue();

        assertEquals(1, picks.size());
        int[] pick = picks.get(0);
        assertEquals(9, pick[0]);
        assertEquals(3, pick[1]);
        assertEquals(year - 1, pick[2]);
        // The wheels were turned, so the changed flag arrives as 1.
        assertEquals(1, pick[3]);
        assertNull(sheet.getDialog());
    }
}
