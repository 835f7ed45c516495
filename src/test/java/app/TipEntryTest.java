/*
 * Exercises the tip logic of TipEntryActivity without a full start. onCreate is expected to throw
 * HiddenClassUnavailableException after its views are bound, and the half-built activity is then
 * used with a 40.00 subtotal. filtered feeds typed text into the screen's tipInputFilter as if it
 * were appended to the existing field text. submit sets the field and calls the private submitTip
 * by reflection, rethrowing the real exception so tests can catch it. Each outcome is read from
 * the latest dialog's message or from whether the screen is finishing.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Dialog;
import android.text.SpannableStringBuilder;
import android.widget.TextView;

import java.lang.reflect.Method;

import o.HiddenClassUnavailableException;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** The tip of a check from the phone, as a share of the check or an amount, and its limits. */
@RunWith(RobolectricTestRunner.class)
public class TipEntryTest {
    private TipEntryActivity screen;

    @Before
    public void openTipEntry() {
        ActivityController<TipEntryActivity> c = Robolectric.buildActivity(TipEntryActivity.class);
        try {
            c.create();
            fail("onCreate reaches a hidden class lookup once its views are bound");
        } catch (HiddenClassUnavailableException expected) {
            // A null cause shows the lookup threw directly rather than wrapping some other
            // failure.
            assertNull(expected.getCause());
        }
        screen = c.get();
        // as the check payment hands it on ("subTotal")
        screen.subTotal = "40.00";
    }

    @Test
    public void aTipShareOfTheCheckFillsTheTipAmount() {
        screen.onTipPercentSelected(18);
        // 18 % of 40.00 is 7.20, shown with two decimals. Picking 15 afterwards gives 6.00, not
        // 13.20, so a new pick replaces the tip instead of adding to it.
        assertEquals("7.20", screen.tipEditText.getText().toString());
        screen.onTipPercentSelected(15);
        assertEquals("6.00", screen.tipEditText.getText().toString());
    }

    @Test
    public void tipAmountsTakeUpToThreeDigitsAndTwoDecimals() {
        // Per the InputFilter contract, null keeps the typed text and an empty string drops it.
        // 999.9 plus 9 gives 999.99 and is allowed. 999 plus 9 would make four whole digits, 1.25
        // plus 5 would make three decimals, and x is not a number.
        assertEquals(null, filtered("", "12.5"));
        assertEquals(null, filtered("999.9", "9"));
        assertEquals("", filtered("999", "9"));
        assertEquals("", filtered("1.25", "5"));
        assertEquals("", filtered("", "x"));
    }

    @Test
    public void aTipAsLargeAsTheCheckIsRefused() throws Exception {
        submit("40");
        // A tip equal to the 40.00 subtotal is already refused; it does not need to exceed it.
        assertEquals(screen.getString(R.string.tip_exceeds_total), alertMessage());
    }

    @Test
    public void aTipOverTheUsualShareAsksFirst() throws Exception {
        // 30 % of 40.00
        submit("12.00");
        assertEquals(screen.getString(R.string.tip_above_limit), alertMessage());
    }

    @Test
    public void anOrdinaryTipIsHandedOnThroughTheHiddenPreferenceHelper() throws Exception {
        try {
            // 6.00 passes both checks, so no dialog is shown. The screen is already finishing when
            // the lookup throws, as the catch confirms.
            submit("6.00");
            fail("the tip is stored through a hidden class lookup");
        } catch (HiddenClassUnavailableException expected) {
            assertNull(ShadowDialog.getLatestDialog());
            assertTrue(screen.isFinishing());
        }
    }

    @Test
    public void aLonePointGoesBackWithoutATip() throws Exception {
        // the field takes a lone point, as it takes ".5"
        assertEquals(null, filtered("", "."));
        submit(".");
        assertNull(ShadowDialog.getLatestDialog());
        assertTrue(screen.isFinishing());
    }

    private CharSequence filtered(String before, String typed) {
        SpannableStringBuilder dest = new SpannableStringBuilder(before);
        // dstart and dend are both the end of the existing text, so the typed text is inserted
        // after it and nothing is replaced.
        return screen.tipInputFilter.filter(typed, 0, typed.length(), dest, before.length(), before.length());
    }

    private void submit(String tip) throws Exception {
        screen.tipEditText.setText(tip);
        Method submit = TipEntryActivity.class.getDeclaredMethod("submitTip");
        submit.setAccessible(true);
        try {
            submit.invoke(screen);
        } catch (java.lang.reflect.InvocationTargetException e) {
            // Unwraps the reflection wrapper so callers see the exception submitTip itself threw.
            throw (Exception) e.getCause();
        }
    }

    private static String alertMessage() {
        Dialog alert = ShadowDialog.getLatestDialog();
        // Reads only the newest dialog, so each test checks the single alert its own submit
        // raised.
        return ((TextView) alert.findViewById(R.id.dialog_alert_message)).getText().toString();
    }
}
