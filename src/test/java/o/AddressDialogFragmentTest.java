/*
 * Opens AddressDialogFragment through showDialog on a bare activity, prefilled with address id 7,
 * its fields and no state. Every callback is recorded as button id, address id and address. The
 * tests then edit fields and click submit or cancel. They check what the callback received, or, on
 * invalid input, which error labels show.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** The delivery address form, as the saved-address list opens it. */
@RunWith(RobolectricTestRunner.class)
public class AddressDialogFragmentTest {
    /**
     * Holds each callback's arguments in order: button id, address id, address. The dialog
     * argument is not kept.
     */
    private final List<Object[]> results = new ArrayList<>();

    private View open() {
        Activity activity = Robolectric.setupActivity(Activity.class);
        AddressDialogFragment form = AddressDialogFragment.showDialog(activity, "7", "12 Main St", "Apt 4", null,
                "Springfield", "62704", "Ring the bell", (button, dialog, id, address) ->
                        results.add(new Object[]{button, id, address}));
        // Runs pending main-thread work so the form's view exists before getView is called.
        ShadowLooper.idleMainLooper();
        return form.getView();
    }

    @Test
    public void confirmedAddressComesBackWithWhatWasEntered() {
        View form = open();
        ((EditText) form.findViewById(R.id.address_field)).setText("40 Elm St");
        form.findViewById(R.id.submit_button).performClick();

        assertEquals(1, results.size());
        assertEquals(R.id.submit_button, results.get(0)[0]);
        assertEquals("7", results.get(0)[1]);
        DeliveryAddress address = (DeliveryAddress) results.get(0)[2];
        assertEquals("40 Elm St", address.getAddress());
        assertEquals("Apt 4", address.getAddressLine());
        assertEquals("Springfield", address.getCity());
        assertEquals("62704", address.getZipcode());
        assertEquals("Ring the bell", address.getSpecialInstructions());
        // no state was given: the placeholder shows and an empty code is sent
        assertEquals("", address.getState());
        assertEquals(form.getResources().getString(R.string.select_state),
                ((TextView) form.findViewById(R.id.state_text)).getText().toString());
    }

    @Test
    public void emptyRequiredFieldsShowTheirErrorsAndNothingIsSent() {
        View form = open();
        ((EditText) form.findViewById(R.id.address_field)).setText("   ");
        ((EditText) form.findViewById(R.id.zipcode_field)).setText("");
        form.findViewById(R.id.submit_button).performClick();

        assertTrue(results.isEmpty());
        TextView addressError = form.findViewById(R.id.address_error);
        TextView zipError = form.findViewById(R.id.zipcode_error);
        assertEquals(View.VISIBLE, addressError.getVisibility());
        assertEquals("Please enter the street address", addressError.getText().toString());
        assertEquals(View.VISIBLE, zipError.getVisibility());
        // Special instructions still hold Ring the bell, so their error stays hidden.
        assertEquals(View.GONE, form.findViewById(R.id.special_inc_error).getVisibility());

        // focusing the field again hides its error
        form.findViewById(R.id.zipcode_field).getOnFocusChangeListener().onFocusChange(form, true);
        assertEquals(View.GONE, zipError.getVisibility());
    }

    @Test
    public void cancelReportsTheCancelButtonWithAnEmptyAddress() {
        View form = open();
        form.findViewById(R.id.cancel_button).performClick();
        assertEquals(R.id.cancel_button, results.get(0)[0]);
        // Cancel sends a DeliveryAddress with no fields filled, not null.
        assertNull(((DeliveryAddress) results.get(0)[2]).getAddress());
    }
}
