/*
 * Creates LoginActivity until onCreate throws, then calls its onResult with a reply JSON and a
 * request tag, as the request handler would. It then checks the default shared preferences and the
 * next started activity. Together the tests show that "token", "sessionid" and "qrtoken" are
 * written only for a GetAuthToken_tag reply whose Error ID is 0.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;

/**
 * The PIN sign-in screen. Its request handler is a class the hidden lookups name, so onCreate
 * stops there once the screen is laid out; the handler's GetAuthToken reply keeps the session
 * (token, session id, the display card's token as the QR token) and opens the home screen.
 */
@RunWith(RobolectricTestRunner.class)
public class SignInTest {

    @Test
    public void authTokenReplyKeepsTheSessionAndOpensHome() throws Exception {
        ActivityController<LoginActivity> c = Robolectric.buildActivity(LoginActivity.class);
        try {
            c.create();
            fail("onCreate reaches the request handler's hidden class lookup");
        } catch (HiddenClassUnavailableException expected) {
            assertNull(expected.getCause());
        }
        LoginActivity screen = c.get();
        assertNotNull(screen.findViewById(R.id.pin_input));

        // SessionID arrives as the number 4711 but is stored as the string "4711"; qrtoken takes
        // DisplayCard.Token "qr-9", not the top-level "tok-1".
        screen.onResult("{\"Error\":{\"ID\":0},\"SessionID\":4711,\"Token\":\"tok-1\","
                + "\"DisplayCard\":{\"BarCodeFormat\":1,\"CardNumber\":\"6001\",\"Token\":\"qr-9\"}}", "GetAuthToken_tag");

        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
        assertEquals("tok-1", prefs.getString("token", null));
        assertEquals("4711", prefs.getString("sessionid", null));
        assertEquals("qr-9", prefs.getString("qrtoken", null));
        assertEquals(HomeActivity.class.getName(),
                Shadows.shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void otherRepliesAndFailedSignInsKeepNoSession() throws Exception {
        ActivityController<LoginActivity> c = Robolectric.buildActivity(LoginActivity.class);
        try {
            // This test does not require create to throw; it only needs the screen either way.
            c.create();
        } catch (HiddenClassUnavailableException expected) {
        }
        LoginActivity screen = c.get();
        // A reply under another tag is ignored, even though it carries a Token.
        screen.onResult("{\"Token\":\"other\"}", "FindStoresTag");
        try {
            // Error ID 3 marks a failed sign-in, so "tok-2" is not kept; the throw comes from
            // showing the message.
            screen.onResult("{\"Error\":{\"ID\":3,\"Message\":\"Wrong PIN\"},\"Token\":\"tok-2\"}", "GetAuthToken_tag");
            fail("the failure message is shown through a hidden class lookup");
        } catch (HiddenClassUnavailableException expected) {
        }
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
        // Robolectric resets app state between tests, so this null reflects only this test's
        // replies.
        assertNull(prefs.getString("token", null));
        assertNull(Shadows.shadowOf(screen).getNextStartedActivity());
    }
}
