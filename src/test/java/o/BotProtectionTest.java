/*
 * Sends real HTTP requests through Volley to a LocalServer and checks how CallbackResponseListener
 * and PxErrorListener pass protection answers to PXManager. A 403 whose body is a block or captcha
 * answer starts BlockActivity or CaptchaActivity and reaches neither callback method. Other 403
 * bodies and a 500 reach onResult as raw text, and a failure with no answer reaches onError. The
 * challenge tests also call PXManager.handleResponse directly and end screens by close button,
 * back press or result broadcast, recording how each ended. PXManager, the server and the queue
 * are started before each test and the queue and server are stopped after it.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.HurlStack;
import com.android.volley.toolbox.NoCache;
import com.android.volley.toolbox.StringRequest;
import com.evreren.msdk.PXManager;
import com.evreren.msdk.internal.enforcers.BlockActivity;
import com.evreren.msdk.internal.enforcers.CaptchaActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** A request the protection answers with a block or a challenge, and the app going on after it. */
@RunWith(RobolectricTestRunner.class)
public class BotProtectionTest {

    /**
     * String.replace swaps every "block" in this string, and the only one is the action value, so
     * the same body serves as a captcha or challenge answer.
     */
    private static final String BLOCK = "{\"action\":\"block\",\"appId\":\"PX_APP_ID\",\"vid\":\"v1\",\"uuid\":\"u1\","
            + "\"collectorURL\":\"https://collector.invalid\",\"page\":\"cGFnZQ==\"}";

    /**
     * Results and errors in arrival order; send watches their combined size to know when an answer
     * has come.
     */
    private final List<String> results = new ArrayList<>();
    private final List<Object> errors = new ArrayList<>();
    /**
     * onResult records tag:result so assertions can tell which request each answer belongs to.
     */
    private final ResultCallback callback = new ResultCallback() {
        @Override
        public void onError(Object error, String tag) {
            errors.add(error);
        }

        @Override
        public <T> void onResult(T result, String tag) {
            results.add(tag + ":" + result);
        }
    };

    private Application app;
    private LocalServer server;
    private RequestQueue queue;

    @Before
    public void start() throws Exception {
        // PXManager is started on the application before any request, so the listeners can hand it
        // protection answers.
        app = RuntimeEnvironment.getApplication();
        // as the app's start does
        PXManager.getInstance().start(app, "PX_APP_ID");
        server = new LocalServer();
        // With NoCache no response is served from a cache, so every send reaches the server.
        queue = new RequestQueue(new NoCache(), new BasicNetwork(new HurlStack()));
        // Volley delivers answers on the main looper, which Robolectric runs only when the test
        // idles it.
        queue.start();
    }

    @After
    public void stop() {
        queue.stop();
        server.close();
    }

    /** Sends one request through the app's listeners and waits for Volley to deliver its answer. */
    private void send(String path, String tag) throws InterruptedException {
        // Counting before adding lets the loop notice this request's answer even when earlier
        // answers are already recorded.
        int before = results.size() + errors.size();
        queue.add(new StringRequest(Request.Method.GET, server.url(path),
                new CallbackResponseListener<>(callback, tag), new PxErrorListener(callback, tag)));
        // Stops on an answer, on a started screen (a block or challenge starts one instead of
        // answering), or after 500 rounds of 10 ms, about five seconds; a timeout does not fail
        // here.
        for (int i = 0; i < 500 && results.size() + errors.size() == before
                && shadowOf(app).peekNextStartedActivity() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    /**
     * The enforcer screen's content is taken to be one layout whose last child is the close
     * control.
     */
    private static void clickClose(ActivityController<?> controller) {
        ViewGroup content = controller.get().findViewById(android.R.id.content);
        ViewGroup layout = (ViewGroup) content.getChildAt(0);
        View close = layout.getChildAt(layout.getChildCount() - 1);
        close.performClick();
    }

    @Test
    public void blockShowsTheBlockScreenAndTheAppGoesOnAfterIt() throws Exception {
        // answer returns the server, so routes chain.
        server.answer("/basket", 403, BLOCK).answer("/orders", 200, "{\"result\":\"ok\"}");

        send("/basket", "basket");
        Intent started = shadowOf(app).getNextStartedActivity();
        // getNextStartedActivity also removes the intent, so the null check below sees only
        // screens started after this point.
        assertEquals(BlockActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("block", ((ChallengeInfo) started.getParcelableExtra("blockInfo")).getAction());
        assertTrue("a block is not handed to the screen's callback", results.isEmpty() && errors.isEmpty());
        // The same block handed straight to PXManager while the first screen is still open must
        // not start a second screen.
        PXManager.handleResponse(PXManager.checkError(BLOCK), null);
        assertNull("a block while one is open shows no second screen", shadowOf(app).getNextStartedActivity());

        // Built from the captured intent, the screen reads the blockInfo extra the listener put
        // there.
        ActivityController<BlockActivity> block = Robolectric.buildActivity(BlockActivity.class, started).setup();
        clickClose(block);
        assertTrue(block.get().isFinishing());
        block.pause().stop().destroy();

        send("/orders", "orders");
        // Only the orders answer was recorded; the blocked basket request never reached the
        // callback.
        assertEquals(List.of("orders:{\"result\":\"ok\"}"), results);
    }

    @Test
    public void challengeShowsTheChallengeScreenAndItsCloseOrBackEndsItCancelled() throws Exception {
        server.answer("/menu", 403, BLOCK.replace("block", "captcha"));
        send("/menu", "menu");
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(CaptchaActivity.class.getName(), started.getComponent().getClassName());
        ActivityController<CaptchaActivity> captcha = Robolectric.buildActivity(CaptchaActivity.class, started).setup();
        clickClose(captcha);
        // Idling runs whatever the close click posted to the main looper.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(captcha.get().isFinishing());
        // Closing a challenge that the listener opened reports nothing to the request's callback.
        assertTrue(results.isEmpty() && errors.isEmpty());

        List<String> ends = new ArrayList<>();
        // A handler given to handleResponse receives how the screen ended; both challenge and
        // captcha answers open CaptchaActivity here.
        PXManager.handleResponse(PXManager.checkError(BLOCK.replace("block", "challenge")),
                (result, reason) -> ends.add(result + "/" + reason));
        Robolectric.buildActivity(CaptchaActivity.class, shadowOf(app).getNextStartedActivity()).setup().get().onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        PXManager.handleResponse(PXManager.checkError(BLOCK.replace("block", "captcha")),
                (result, reason) -> ends.add(result + "/" + reason));
        clickClose(Robolectric.buildActivity(CaptchaActivity.class, shadowOf(app).getNextStartedActivity()).setup());
        shadowOf(Looper.getMainLooper()).idle();
        // Each way out ends as CANCELED with its own reason, in the order the screens were closed.
        assertEquals(List.of("CANCELED/BACK_BUTTON", "CANCELED/CLOSE_BUTTON"), ends);
    }

    @Test
    public void aSolvedChallengeKeepsItsTokenAndAMalformedOneIsOnlyReported() throws Exception {
        List<String> ends = new ArrayList<>();
        LocalBroadcastManager broadcasts = LocalBroadcastManager.getInstance(app);
        // The fire date is in seconds, ten minutes ahead, the same unit read back from
        // token_fire_date_3.
        long fireDate = System.currentTimeMillis() / 1000 + 600;
        // The valid token has three |-separated parts, the second stored as the fire date and the
        // third as the token; "malformed" has none.
        for (String token : new String[]{"_px3|" + fireDate + "|tok", "malformed"}) {
            PXManager.handleResponse(PXManager.checkError(BLOCK.replace("block", "captcha")),
                    (result, reason) -> ends.add(result + "/" + reason));
            // This local broadcast ends the pending captcha as a success without any screen,
            // carrying the token under webViewToken.
            broadcasts.sendBroadcast(new Intent("com.evreren.msdk.internal.action.CAPTCHA_RESULT")
                    .putExtra("webViewResult", CaptchaActivity.Result.SUCCESS).putExtra("webViewToken", token));
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("a token of fewer than three parts stops before the result is told",
                List.of("SUCCESS/NONE"), ends);
        // The saved token lives in the px_sdk preferences under keys ending in 3.
        SharedPreferences prefs = app.getSharedPreferences("px_sdk", Context.MODE_PRIVATE);
        assertEquals("tok", prefs.getString("token_3", null));
        assertEquals(fireDate, prefs.getLong("token_fire_date_3", 0));
    }

    @Test
    public void a403ThatIsNoProtectionAnswerReachesTheCallbackAsABody() throws Exception {
        // "Forbidden" is not JSON and the second body is JSON without an action, so neither is a
        // protection answer; the 500 is passed on the same way.
        server.answer("/a", 403, "Forbidden").answer("/b", 403, "{\"error\":\"forbidden\"}")
                .answer("/c", 500, "{\"error\":\"down\"}");

        send("/a", "a");
        send("/b", "b");
        send("/c", "c");
        // None of the three started a screen.
        assertNull(shadowOf(app).getNextStartedActivity());
        assertEquals(List.of("a:Forbidden", "b:{\"error\":\"forbidden\"}", "c:{\"error\":\"down\"}"), results);
    }

    @Test
    public void aFailureWithoutAnAnswerReachesTheCallbackAsAnError() throws Exception {
        // The URL is taken before closing, so the request goes to a server that no longer answers.
        String url = server.url("/orders");
        server.close();
        queue.add(new StringRequest(Request.Method.GET, url,
                new CallbackResponseListener<>(callback, "x"), new PxErrorListener(callback, "x")));
        // Waits only for an error, up to about five seconds.
        for (int i = 0; i < 500 && errors.isEmpty(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // Fails when no error arrived.
        assertNotNull(errors.isEmpty() ? null : errors.get(0));
        assertTrue(results.isEmpty());
    }
}
