/*
 * Shows ModelPopupFragment's two alert kinds over a bare Robolectric activity. For each, it checks
 * which containers and texts the layout shows and what DialogResultCallback receives on a tap. The
 * callback gets the clicked view id and the dialog, plus the tapped button's text for the
 * confirmation pair and null for the titled alert. The static showing flag is expected to be true
 * while an alert is up and false once its dialog is dismissed.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class ModelPopupFragmentTest {

    /**
     * Each callback call is stored as {which, dialog, content} so a test can inspect the arguments
     * after the tap.
     */
    private final List<Object[]> clicks = new ArrayList<>();
    /**
     * The callback only records its arguments. It never dismisses anything, so the test closes the
     * dialog itself.
     */
    private final DialogResultCallback callback = (which, dialog, content) -> clicks.add(new Object[]{which, dialog, content});

    /**
     * The fragment is shown through work queued on the main looper. Idling the looper runs that
     * work, so getView returns the inflated layout.
     */
    private static View shown(ModelPopupFragment popup) {
        ShadowLooper.idleMainLooper();
        return popup.getView();
    }

    @Test
    public void titledAlertShowsItsTextsAndReportsTheConfirmTap() {
        Activity activity = Robolectric.setupActivity(Activity.class);
        ModelPopupFragment popup = ModelPopupFragment.showTitledAlert(activity, "Store closed", "Try again later", "OK",
                ModelPopupFragment.ModelType.ALERTTITLE, callback);
        View root = shown(popup);
        assertTrue(ModelPopupFragment.showing);
        assertEquals("Store closed", ((TextView) root.findViewById(R.id.titleView)).getText().toString());
        assertEquals("Try again later", ((TextView) root.findViewById(R.id.messageView)).getText().toString());
        // The titled alert shows the item container and hides the header container. The
        // confirmation expects the reverse.
        assertEquals(View.VISIBLE, root.findViewById(R.id.itemContainer).getVisibility());
        assertEquals(View.GONE, root.findViewById(R.id.headerContainer).getVisibility());

        TextView confirm = root.findViewById(R.id.confirmButton);
        assertEquals("OK", confirm.getText().toString());
        confirm.performClick();
        assertEquals(1, clicks.size());
        assertEquals(R.id.confirmButton, clicks.get(0)[0]);
        // The callback receives the fragment's own dialog instance, so a caller can dismiss it
        // directly.
        assertSame(popup.getDialog(), clicks.get(0)[1]);
        assertNull(clicks.get(0)[2]);

        ((Dialog) clicks.get(0)[1]).dismiss();
        // The dismissal is handled on the looper, so the showing flag is only reset after idling.
        ShadowLooper.idleMainLooper();
        assertFalse(ModelPopupFragment.showing);
    }

    @Test
    public void confirmationShowsTheButtonPairAndReportsWhichTextWasTapped() {
        Activity activity = Robolectric.setupActivity(Activity.class);
        ModelPopupFragment popup = ModelPopupFragment.showConfirmation(activity, "Remove item", "Remove it from the basket?",
                "YES", "NO", ModelPopupFragment.ModelType.ALERTCONFIRMATION, callback);
        View root = shown(popup);
        assertEquals(View.GONE, root.findViewById(R.id.itemContainer).getVisibility());
        assertEquals(View.VISIBLE, root.findViewById(R.id.headerContainer).getVisibility());
        assertEquals("YES", ((TextView) root.findViewById(R.id.leftButton)).getText().toString());

        // The right button carries the second text, "NO", and that text is passed to the callback
        // as its content.
        root.findViewById(R.id.rightButton).performClick();
        assertEquals(R.id.rightButton, clicks.get(0)[0]);
        assertEquals("NO", clicks.get(0)[2]);
    }
}
