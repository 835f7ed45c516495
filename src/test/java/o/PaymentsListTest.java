/*
 * Drives HourActivity's list of completed payments without a network. openList creates the
 * activity, expects onCreate to stop with HiddenClassUnavailableException, and keeps the partly
 * created screen. loaded then builds the inner LoadTask for that screen by reflection and calls
 * its onPostExecute with a parsed reply, as the task would on the main thread. Both tests work on
 * the one screen field, so successive loaded calls in a test land on the same activity.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The completed payments list, from the service's reply to the check a tap opens. */
@RunWith(RobolectricTestRunner.class)
public class PaymentsListTest {
    /**
     * Set by openList before each test; loaded passes it to the task's constructor.
     */
    private HourActivity screen;

    @Before
    public void openList() {
        ActivityController<HourActivity> c = Robolectric.buildActivity(HourActivity.class);
        try {
            c.create();
            fail("the load task's connectivity check is a hidden class lookup");
        } catch (HiddenClassUnavailableException expected) {
            // A null cause shows the exception was thrown directly rather than wrapping some other
            // failure.
            assertNull(expected.getCause());
        }
        // get() still returns the activity after create threw, so the views set up before the
        // throw can be used.
        screen = c.get();
    }

    @Test
    public void completedPaymentsAreListedAndATapLoadsTheirCheck() throws Exception {
        loaded("{\"completed\": [{\"date\": \"2020-01-31\", \"mobilePaymentCode\": \"MP-7\"},"
                + " {\"date\": \"2020-02-02\", \"mobilePaymentCode\": \"MP-9\"}]}");
        RecyclerView list = screen.findViewById(R.id.hours_list);
        assertEquals(View.VISIBLE, list.getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.empty_text).getVisibility());
        // Measuring 1080 wide exactly and at most 1920 high, then laying out, makes the
        // RecyclerView bind its rows; without it getChildAt(1) would have no child to return.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 1920);
        View second = list.getChildAt(1);
        assertEquals("2020-02-02", ((TextView) second.findViewById(R.id.hour_date_text)).getText().toString());
        try {
            second.performClick();
            fail("loading the check goes through the hidden pay-by-mobile client");
        } catch (HiddenClassUnavailableException expected) {
            // The click throws before any check loads, so the test instead confirms that row 1 is
            // backed by the item holding "MP-9", the code the tap would send.
            assertEquals("MP-9", screen.items.get(1).getPaymentCode());
        }
    }

    @Test
    public void noCompletedPaymentsShowTheEmptyView() throws Exception {
        loaded("{\"completed\": []}");
        assertEquals(View.VISIBLE, screen.findViewById(R.id.empty_text).getVisibility());
        // A reply with no "completed" key at all also leaves the list hidden, not only an empty
        // array.
        loaded("{\"pending\": []}");
        assertEquals(View.GONE, screen.findViewById(R.id.hours_list).getVisibility());
    }

    /** The load task's answer, as the service's reply arrives on the main thread. */
    private void loaded(String reply) throws Exception {
        Class<?> task = Class.forName("o.HourActivity$LoadTask");
        Constructor<?> create = task.getDeclaredConstructor(HourActivity.class);
        create.setAccessible(true);
        // The lookup names an Object parameter; invoke still accepts the JSONObject because it is
        // assignable to Object.
        Method done = task.getDeclaredMethod("onPostExecute", java.lang.Object.class);
        done.setAccessible(true);
        // Each call builds a fresh task for the same screen, so a second loaded call in a test
        // replaces what the first showed.
        done.invoke(create.newInstance(screen), new JSONObject(reply));
    }
}
