/*
 * Drives FormDialog through Robolectric: submitting with missing fields, the date panel, a list
 * picker and the terms row. Each assertion reads the views the form's listeners change, such as
 * error texts, visibility and checkbox states.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.CheckBox;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The member's details form and the rules its listeners (FormDialog$N) carry. */
@RunWith(RobolectricTestRunner.class)
public class FormDialogTest {
    /**
     * JUnit makes a new instance for each test method, so every test gets a fresh activity.
     */
    private final FormDialog form = Robolectric.setupActivity(FormDialog.class);

    @Test
    public void submitShowsTheMissingFieldsAndClearsThemOnceFilled() {
        // Checked before the failed submit to show it survives that submit and is cleared by the
        // successful one.
        form.emailOptIn.setChecked(true);
        form.findViewById(R.id.submit_button).performClick();
        TextView nameError = form.findViewById(R.id.first_name_error);
        assertEquals(View.VISIBLE, nameError.getVisibility());
        // The first name is empty, so its error row becomes visible with this message.
        assertEquals("First name is required", nameError.getText().toString());
        assertTrue(form.emailOptIn.isChecked());

        ((EditText) form.findViewById(R.id.first_name_field)).setText("Ann");
        ((EditText) form.findViewById(R.id.email_field)).setText("ann@example.com");
        form.findViewById(R.id.submit_button).performClick();
        // Once the required fields are filled, submitting hides the error and empties its text.
        assertEquals(View.GONE, nameError.getVisibility());
        assertEquals("", nameError.getText().toString());
        assertFalse(form.emailOptIn.isChecked());
    }

    @Test
    public void datePanelWritesThePickedDateAsMonthDayYear() {
        form.birthDateField.setEnabled(true);
        form.showDatePicker();
        assertEquals(View.VISIBLE, form.datePickerLayout.getVisibility());
        ((DatePicker) form.findViewById(R.id.date_picker)).updateDate(1990, 0, 7);
        form.findViewById(R.id.date_done).performClick();
        assertEquals("01-07-1990", form.birthDateField.getText().toString());
        // Tapping done also hides the panel again.
        assertEquals(View.GONE, form.datePickerLayout.getVisibility());
    }

    @Test
    public void listFieldsTakeThePickedItemAndTheTermsRowTogglesItsBox() {
        form.salutationField.performClick();
        // The select button comes from o.R inside the newest dialog; tapping it without choosing
        // takes the preselected item.
        ShadowDialog.getLatestDialog().findViewById(o.R.id.select_button).performClick();
        assertEquals("Mx.", form.salutationField.getText().toString());

        CheckBox terms = form.findViewById(R.id.terms_checkbox);
        // Each click on the row flips the box, so two clicks bring it back to unchecked.
        form.findViewById(R.id.terms_row).performClick();
        assertTrue(terms.isChecked());
        form.findViewById(R.id.terms_row).performClick();
        assertFalse(terms.isChecked());
    }
}
