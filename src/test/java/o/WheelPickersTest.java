/*
 * Robolectric tests for the wheel picker dialog and the wheel date picker, run against a bare
 * Activity. The helper builds a dialog from a list of strings and a controller name, records each
 * reported pick as "index:text" into the shared picked list, and shows the dialog. Tests then turn
 * the wheel or press select or cancel, and check the recorded picks and whether the dialog is
 * still showing. The date tests call setYear, setMonth, setDay and setMinMaxYears in fixed orders,
 * then check how the day is clamped and restored and how the year is kept inside a range.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The wheel pickers the catering form takes its times, states and dates from. */
@RunWith(RobolectricTestRunner.class)
public class WheelPickersTest {
    /**
     * setupActivity takes the Activity through its lifecycle to visible, so dialogs have a window
     * to attach to. JUnit makes a new test instance for each method, so every test starts with its
     * own activity and an empty picked list.
     */
    private final Activity activity = Robolectric.setupActivity(Activity.class);
    /**
     * Picks in the order they were reported, each as the new index, a colon and the item text,
     * e.g. "5:1:00 PM"; both picker dialogs in a test write here.
     */
    private final List<String> picked = new ArrayList<>();

    /**
     * Used for any string list despite its name: the tests also pass yes/no answers under the
     * controllers "state" and "odCustomQuestions".
     */
    private PickerDialog timePicker(WheelPickerDialog builder, List<String> times, String controller) {
        builder.setItemListener((wheel, oldValue, newValue, text) -> picked.add(newValue + ":" + text));
        // Hands the dialog a fresh ArrayList copy rather than the fixed-size Arrays.asList view.
        PickerDialog dialog = builder.createDialog(activity, new ArrayList<>(times), controller);
        dialog.show();
        return dialog;
    }

    @Test
    public void pickupTimeWheelReportsTheItemItWasTurnedTo() {
        WheelPickerDialog builder = new WheelPickerDialog();
        builder.setUseHighlightColor(true);
        // Seven entries with an empty first one; the wheel is expected to open on index 3 ("12:00
        // PM") and to show all seven rows.
        List<String> times = Arrays.asList("", "11:00 AM", "11:30 AM", "12:00 PM", "12:30 PM", "1:00 PM", "1:30 PM");
        PickerDialog dialog = timePicker(builder, times, "changePickupTimeTime");
        // The "changePickupTimeTime" controller gives the dialog the pickup-time title.
        assertEquals(activity.getString(R.string.title_pickup_time),
                ((TextView) dialog.findViewById(R.id.title)).getText().toString());
        WheelView wheel = dialog.findViewById(R.id.wheel_view);
        assertEquals(3, wheel.getCurrentItem());
        assertEquals(7, wheel.getVisibleItems());

        // Index 5 is "1:00 PM", so the expected record is "5:" followed by that text.
        wheel.setCurrentItem(5);
        dialog.findViewById(R.id.select_button).performClick();
        // Exactly one entry means neither showing the dialog nor setCurrentItem reported anything;
        // only the select click did.
        assertEquals(Arrays.asList("5:1:00 PM"), picked);
        // Select also dismisses the dialog.
        assertFalse(dialog.isShowing());
    }

    @Test
    public void shortListsOpenOnTheThirdItemExceptCustomQuestionsAndCancelReportsNothing() {
        List<String> answers = Arrays.asList("", "Yes", "No");
        PickerDialog states = timePicker(new WheelPickerDialog(), answers, "state");
        WheelView stateWheel = states.findViewById(R.id.wheel_view);
        // Under "state" the three-item list opens on index 2, "No", and shows three rows.
        assertEquals(2, stateWheel.getCurrentItem());
        assertEquals(3, stateWheel.getVisibleItems());
        // Select with no turn reports the item the wheel opened on.
        states.findViewById(R.id.select_button).performClick();
        assertEquals(Arrays.asList("2:No"), picked);

        // Under "odCustomQuestions" the same list opens on index 0, the empty entry.
        PickerDialog questions = timePicker(new WheelPickerDialog(), answers, "odCustomQuestions");
        assertEquals(0, ((WheelView) questions.findViewById(R.id.wheel_view)).getCurrentItem());
        questions.findViewById(R.id.cancel_button).performClick();
        assertFalse(questions.isShowing());
        // Still only the "2:No" entry from the first dialog, so cancel reported no pick.
        assertEquals(1, picked.size());
    }

    @Test
    public void dayWheelFollowsTheMonthAndTheLeapYear() {
        WheelDatePicker picker = new WheelDatePicker(activity);
        List<int[]> changes = new ArrayList<>();
        // Records the new day, month and year on every change the picker reports.
        picker.addOnDateChangedListener((p, oldDay, oldMonth, oldYear, day, month, year) ->
                changes.add(new int[]{day, month, year}));
        picker.setYear(2024);
        // Months are 1-based here: 1 allows day 31, 2 is February, 4 gives 30 days.
        picker.setMonth(1);
        picker.setDay(31);
        // February 2024 is a leap month, so day 31 is clamped to 29.
        picker.setMonth(2);
        assertEquals(29, picker.getDay());
        // In 2023 February has 28 days, so the shown day drops again.
        picker.setYear(2023);
        assertEquals(28, picker.getDay());
        picker.setMonth(3);
        // the day the user picked comes back when the month is long enough again
        assertEquals(31, picker.getDay());
        int[] last = changes.get(changes.size() - 1);
        assertEquals(31, last[0]);
        assertEquals(3, last[1]);
        assertEquals(2023, last[2]);

        picker.setDay(31);
        picker.setMonth(4);
        assertEquals(30, picker.getDay());
    }

    @Test
    public void aLeapDayGoesBackToTheTwentyEighthWhenANewRangeMovesTheYear() {
        // One range lies wholly above 2024 and one wholly below it; in both the year is expected
        // to move to the range's minimum, 2025 or 2022, neither a leap year, so 29 February
        // becomes the 28th.
        for (int[] range : new int[][]{{2025, 2100}, {2022, 2023}}) {
            WheelDatePicker picker = new WheelDatePicker(activity);
            picker.setYear(2024);
            picker.setMonth(2);
            picker.setDay(29);
            picker.setMinMaxYears(range[0], range[1]);
            assertEquals(range[0], picker.getYear());
            assertEquals(28, picker.getDay());
        }
    }

    @Test
    public void yearRangeKeepsTheYearInsideItAndRefusesABadRange() {
        WheelDatePicker picker = new WheelDatePicker(activity);
        picker.setMinMaxYears(1990, 2010);
        assertEquals(2000, picker.getYear());
        // The year 2000 from the previous range lies below the new minimum and is moved up to
        // 2020.
        picker.setMinMaxYears(2020, 2030);
        assertEquals(2020, picker.getYear());
        try {
            picker.setMinMaxYears(2030, 2020);
            // An AssertionError is not an IllegalArgumentException, so it escapes the catch and
            // fails the test.
            throw new AssertionError("a range with min above max was taken");
        } catch (IllegalArgumentException expected) {
            assertTrue(expected.getMessage().contains("minYear"));
        }
        try {
            picker.setYear(2019);
            throw new AssertionError("a year outside the range was taken");
        } catch (IllegalArgumentException expected) {
            // The refused year leaves the picker on 2020.
            assertEquals(2020, picker.getYear());
        }
    }
}
