/*
 * Checks pieces of the check-in path: ScanIntegrator launching a capture screen for a result and
 * parsing its reply, VisitCodeViewModel sending a code to a LocalServer and publishing loading and
 * the reply, CheckInCountdown's finish on CheckInScreen, and RewardItemAdapter's single selection.
 * The network tests poll the model's LiveData, idling the main looper between sleeps, because the
 * reply arrives after submit returns.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.Button;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Scanning a visit code hands it back, the code is submitted, and the check-in screen's rules. */
@RunWith(RobolectricTestRunner.class)
public class CheckInTest {

    @Test
    public void scannedVisitCodeIsHandedBackAndSubmitted() throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // With the capture screen set to TestActivity the launched intent names a known class that
        // can be checked.
        new ScanIntegrator(host).setLocked(false).setCaptureActivity(TestActivity.class).initiateScan();
        // The scan is started for a result; its request code is what parseResult checks.
        ShadowActivity.IntentForResult scan = shadowOf(host).getNextStartedActivityForResult();
        assertEquals(TestActivity.class.getName(), scan.intent.getComponent().getClassName());

        Intent reply = new Intent().putExtra(CaptureManager.SCAN_RESULT, "VISIT-42");
        // The scanner's request code and RESULT_OK give a result whose contents are the scanned
        // text.
        String code = ScanIntegrator.parseResult(scan.requestCode, Activity.RESULT_OK, reply).getContents();
        assertEquals("VISIT-42", code);

        try (LocalServer server = new LocalServer().answer("/visit", 200, "{\"result\":\"success\"}")) {
            VisitCodeViewModel model = new VisitCodeViewModel();
            model.initialize();
            model.submit(server.url("/visit"), code);
            // loading is already true when submit returns, before any reply.
            assertTrue(model.loading.getValue());
            String answer = awaitAnswer(model);
            assertEquals("success", new JSONObject(answer).getString("result"));
            // The code travels as a code field of a JSON request body, which the server keeps in
            // lastRequest[3].
            assertEquals("VISIT-42", new JSONObject(server.lastRequest[3]).getString("code"));
            assertFalse(model.loading.getValue());
        }
    }

    @Test
    public void scanAnswersOtherThanTheScannersCarryNoCode() {
        Intent reply = new Intent().putExtra(CaptureManager.SCAN_RESULT, "VISIT-42");
        // A request code other than the scanner's gives null, not an empty result.
        assertNull(ScanIntegrator.parseResult(1, Activity.RESULT_OK, reply));
        // A cancelled scan still gives a result object, but its contents are null.
        assertNull(ScanIntegrator.parseResult(ScanIntegrator.REQUEST_CODE, Activity.RESULT_CANCELED, reply).getContents());
    }

    @Test
    public void unreachableServiceAnswersWithAFailure() throws Exception {
        VisitCodeViewModel model = new VisitCodeViewModel();
        model.initialize();
        // Nothing listens on port 1 here, so the connection fails and the model publishes a
        // failure reply instead of throwing.
        model.submit("http://127.0.0.1:1/visit", "ABC");
        // The failure comes back as JSON with result "failure", the same shape as a success.
        assertEquals("failure", new JSONObject(awaitAnswer(model)).getString("result"));
    }

    @Test
    public void finishedCountdownNamesTheNearestStoreOnlyWhenCheckInIsAvailable() {
        Context context = RuntimeEnvironment.getApplication();
        CheckInScreen screen = new CheckInScreen();
        screen.contentView = new View(context);
        screen.checkInButton = new Button(context);
        CheckInLocation store = new CheckInLocation();
        store.setName("Main Street");
        screen.locations = Collections.singletonList(store);
        // The screen starts as if a countdown were running with the button disabled, so onFinish's
        // changes show.
        screen.countdownRunning = true;
        screen.checkInButton.setEnabled(false);

        // onFinish is called directly, so the 1000 ms arguments never tick.
        new CheckInCountdown(screen, 1000, 1000).onFinish();
        // Without checkInAvailable the button gets the generic ready text.
        assertEquals(context.getString(R.string.check_in_ready), screen.checkInButton.getText().toString());
        assertTrue(screen.checkInButton.isEnabled());
        assertFalse(screen.countdownRunning);

        screen.checkInAvailable = true;
        new CheckInCountdown(screen, 1000, 1000).onFinish();
        // With it, the text names the single location in the list.
        assertEquals("Tap to check in to Main Street!", screen.checkInButton.getText().toString());
    }

    @Test
    public void oneRewardIsChosenAtATime() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        List<RewardItem> rewards = new ArrayList<>();
        for (int id = 0; id < 3; id++) {
            RewardItem reward = new RewardItem();
            reward.setId(id);
            // Reward 0 starts selected, so selecting 2 must clear it.
            reward.setSelected(id == 0);
            rewards.add(reward);
        }
        RewardItemAdapter adapter = new RewardItemAdapter(host, rewards, null, null, 1080, 1920);
        // Selecting one item clears the others; passing false clears just that item.
        adapter.selectItem(2, true);
        assertFalse(rewards.get(0).isSelected());
        assertTrue(rewards.get(2).isSelected());
        adapter.selectItem(2, false);
        assertFalse(rewards.get(2).isSelected());
    }

    private static String awaitAnswer(VisitCodeViewModel model) throws InterruptedException {
        // Up to 200 rounds of 25 ms, about five seconds, until a reply exists and loading is
        // false; it returns whatever is there, null on timeout.
        for (int i = 0; i < 200 && (model.getResponse().getValue() == null || model.loading.getValue()); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return model.getResponse().getValue();
    }
}
