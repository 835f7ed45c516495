/*
 * Drives fingerprint sign-in under Robolectric with a shadowed FingerprintManager that reports
 * hardware and one enrolled finger by default. Dialog tests show a FingerprintDialog in a chosen
 * state and record its Listener calls as strings in events. Helper tests build a FingerprintHelper
 * around an icon and a status text placed in the activity's content view, and record its Callback
 * calls in the same list. Sensor outcomes are fed through the shadow or straight into the helper's
 * error callback. The main looper is then idled, so assertions before an idle check the immediate
 * state and those after it check the delayed one.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.TextView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowFingerprintManager;

/** Fingerprint sign-in: the dialog, and the helper's success, failure and error rules. */
@RunWith(RobolectricTestRunner.class)
public class FingerprintSignInTest {

    private Activity activity;
    private ShadowFingerprintManager sensor;
    /**
     * Log of listener and callback calls; JUnit builds a new test object for each test, so every
     * test starts with an empty list.
     */
    private final List<String> events = new ArrayList<>();

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The shadow is taken from the activity's own FingerprintManager service, the same object
        // the dialog and helper obtain, so settings and simulated touches reach them.
        sensor = org.robolectric.shadow.api.Shadow.extract(activity.getSystemService(FingerprintManager.class));
        sensor.setIsHardwareDetected(true);
        // One enrolled fingerprint by default; the last test turns enrolment off to reach the
        // unavailable path.
        sensor.setDefaultFingerprints(1);
    }

    @Test
    public void aRecognisedFingerSignsInThroughTheDialog() {
        FingerprintDialog dialog = showDialog(FingerprintDialog.State.FINGERPRINT);
        // Runs the queued main-looper work so the shown dialog is listening before the simulated
        // touch.
        shadowOf(Looper.getMainLooper()).idle();

        // Success changes the status text at once, but the listener has not been called yet, as
        // the empty log shows.
        sensor.authenticationSucceeds();
        TextView status = dialog.getView().findViewById(R.id.fingerprint_status);
        assertEquals(activity.getString(R.string.fingerprint_success), status.getText().toString());
        assertTrue(events.isEmpty());

        // Idling 1.3 seconds lets the delayed step run: onVerified reports the key name and the
        // dialog is no longer added.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1300));
        assertEquals(List.of("verified account-key"), events);
        assertFalse(dialog.isAdded());
    }

    @Test
    public void afterANewEnrolmentThePasswordIsSubmittedWithTheBoxLeftUnchecked() {
        FingerprintDialog dialog = showDialog(FingerprintDialog.State.NEW_FINGERPRINT_ENROLLED);

        // In NEW_FINGERPRINT_ENROLLED state the GO editor action submits the password even with a
        // null view and event; it returns true and reports through onVerified, not
        // onButtonVerified.
        assertTrue(dialog.onEditorAction(null, android.view.inputmethod.EditorInfo.IME_ACTION_GO, null));
        assertEquals(List.of("verified account-key"), events);
        // The preference is read with a default of true, so false here shows the dialog wrote
        // false from its unchecked box.
        assertFalse(android.preference.PreferenceManager.getDefaultSharedPreferences(activity)
                .getBoolean(activity.getString(R.string.use_fingerprint_pref_key), true));
    }

    @Test
    public void anUnrecognisedFingerWarnsThenShowsTheHintAgain() {
        TextView status = new TextView(activity);
        FingerprintHelper helper = helper(status);
        helper.startListening(null);
        // A read that does not match shows the not-recognised text in the warning colour.
        sensor.authenticationFails();
        assertEquals(activity.getString(R.string.fingerprint_not_recognized), status.getText().toString());
        assertEquals(activity.getColor(R.color.fingerprint_warning), status.getCurrentTextColor());

        // After 1.6 seconds the hint text is back and no callback fired: an unrecognised finger is
        // not a fallback.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1600));
        assertEquals(activity.getString(R.string.fingerprint_hint), status.getText().toString());
        assertTrue(events.isEmpty());
    }

    @Test
    public void anErrorFallsBackUnlessTheAppCancelledListening() {
        TextView status = new TextView(activity);
        FingerprintHelper helper = helper(status);
        helper.startListening(null);
        // An error arriving after stopListening counts as the app's own cancel, so even 2 seconds
        // later nothing is reported.
        helper.stopListening();
        helper.onAuthenticationError(5, "Cancelled");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        assertTrue(events.isEmpty());

        // Listening again, a later error shows its message at once and, 1.6 seconds on, calls
        // onFallback.
        helper.startListening(null);
        helper.onAuthenticationError(7, "Too many attempts");
        assertEquals("Too many attempts", status.getText().toString());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1600));
        assertEquals(List.of("fallback"), events);
    }

    @Test
    public void withoutAnEnrolledFingerTheDialogIsNotOfferedTheSensor() {
        sensor.setHasEnrolledFingerprints(false);
        ImageView icon = new ImageView(activity);
        // With no enrolled finger isAvailable is false, and startListening leaves the icon without
        // a drawable.
        FingerprintHelper helper = helper(icon, new TextView(activity));
        assertFalse(helper.isAvailable());
        helper.startListening(null);
        assertNull(icon.getDrawable());
    }

    /** Shows the dialog in the given state for "account-key", recording what it reports. */
    private FingerprintDialog showDialog(FingerprintDialog.State state) {
        FingerprintDialog dialog = new FingerprintDialog();
        dialog.setup(state, "account-key", new FingerprintDialog.Listener() {
            @Override
            public void onVerified(FingerprintManager.CryptoObject cryptoObject, String keyName) {
                events.add("verified " + keyName);
            }

            @Override
            public void onButtonVerified(FingerprintManager.CryptoObject cryptoObject, String keyName) {
                events.add("button " + keyName);
            }
        });
        dialog.show(activity.getFragmentManager(), "fingerprint");
        // Runs the show transaction now, so getView and isAdded work straight after this returns.
        activity.getFragmentManager().executePendingTransactions();
        return dialog;
    }

    private FingerprintHelper helper(TextView status) {
        return helper(new ImageView(activity), status);
    }

    /** The helper's views are on screen, as in the dialog: their delayed updates run only there. */
    private FingerprintHelper helper(ImageView icon, TextView status) {
        // Placing both views in the activity's content view attaches them, which the helper's
        // delayed updates need.
        android.widget.LinearLayout screen = new android.widget.LinearLayout(activity);
        screen.addView(icon);
        screen.addView(status);
        activity.setContentView(screen);
        return new FingerprintHelper(activity.getSystemService(FingerprintManager.class), icon, status,
                new FingerprintHelper.Callback() {
                    @Override
                    public void onSuccess() {
                        events.add("success");
                    }

                    @Override
                    public void onFallback() {
                        events.add("fallback");
                    }
                });
    }
}
