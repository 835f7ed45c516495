/*
 * Creates each location screen through Robolectric and expects HiddenClassUnavailableException
 * from onCreate. The permission screen has already bound its checkboxes when the exception comes,
 * so they can still be read.
 */
package app;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import android.widget.CheckBox;

import o.HiddenClassUnavailableException;
import o.LocationPermissionActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** Both location settings screens open and stop where their code reaches a hidden lookup. */
@RunWith(RobolectricTestRunner.class)
public class LocationScreensTest {

    @Test
    public void settingsScreenStopsAtTheSettingsStoreLookup() {
        ActivityController<LocationSettingsActivity> screen = Robolectric.buildActivity(LocationSettingsActivity.class);
        try {
            // create() runs onCreate, where the exception is thrown.
            screen.create();
            fail("onCreate reaches a hidden class lookup, which throws by the owner's rule");
        } catch (HiddenClassUnavailableException expected) {
            // A null cause means the lookup threw directly, not wrapped by another failure.
            assertNull(expected.getCause());
        }
    }

    @Test
    public void permissionScreenBindsItsRowsBeforeTheLookup() {
        ActivityController<LocationPermissionActivity> screen = Robolectric.buildActivity(LocationPermissionActivity.class);
        try {
            screen.create();
            fail("binding the views reaches a hidden class lookup, which throws by the owner's rule");
        } catch (HiddenClassUnavailableException expected) {
            assertNull(expected.getCause());
        }
        // Finding these views after the failure shows onCreate had set its layout before the
        // lookup.
        CheckBox gps = screen.get().findViewById(com.jalvivio.client.android.app.R.id.gps_checkbox);
        CheckBox push = screen.get().findViewById(com.jalvivio.client.android.app.R.id.gcm_checkbox);
        // Neither box is checked when onCreate stops.
        assertFalse(gps.isChecked());
        assertFalse(push.isChecked());
    }
}
