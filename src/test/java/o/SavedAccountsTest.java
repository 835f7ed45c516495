/*
 * Seeds AppDataStore with two identities, ann and bob, with ann as the default, then opens
 * SwitchAccountActivity and works its account list. Tapping a row saves that identity as the
 * default away from the main thread, loads the base URL into the screen's WebView and, after the
 * page finishes and some delay, starts WebViewActivity with a "loadWebview" extra. Deleting asks
 * for confirmation first: No only closes the dialog, and Yes throws
 * HiddenClassUnavailableException with both accounts still stored.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The saved-account list: switching to an account, and deleting one. */
@RunWith(RobolectricTestRunner.class)
public class SavedAccountsTest {

    private final Context context = RuntimeEnvironment.getApplication();
    private SwitchAccountActivity screen;
    private ListView list;

    @Before
    public void setUp() {
        AppDataStore store = new AppDataStore(context);
        // The identities persist beyond this store object, so the screen and later checks see them
        // through new AppDataStore instances.
        store.insertIdentity("ann", "6001", true, "a", "r", null);
        store.insertIdentity("bob", "6002", true, "b", "s", null);
        // ann becomes row 0 and bob row 1, matched by their card numbers below.
        store.saveDefaultIdentity("ann", "6001");
        screen = Robolectric.buildActivity(SwitchAccountActivity.class).setup().get();
        list = screen.findViewById(R.id.account_list);
    }

    @Test
    public void switchingMakesTheAccountTheDefaultAndHandsItsHomePageOn() throws Exception {
        assertEquals(2, list.getAdapter().getCount());
        // A null convertView makes the adapter inflate a new row with its real click listeners,
        // without laying out the ListView.
        View bob = list.getAdapter().getView(1, null, list);
        assertEquals("6002", ((TextView) bob.findViewById(R.id.account_name)).getText().toString());

        bob.performClick();
        // Polls up to 100 times, 20 ms apart (about two seconds), until findIdentityIndex returns
        // 1, bob's index; idling the main looper each round runs anything posted back from the
        // saving thread.
        for (int i = 0; i < 100 && new AppDataStore(context).findIdentityIndex() != 1; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("bob", new AppDataStore(context).getDefaultIdentity().label);

        WebView webView = screen.findViewById(R.id.web_view);
        assertEquals(context.getString(R.string.base_url), shadowOf(webView).getLastLoadedUrl());
        // Robolectric does not finish page loads by itself, so the test calls onPageFinished on
        // the client the screen installed.
        shadowOf(webView).getWebViewClient().onPageFinished(webView, context.getString(R.string.base_url));
        // Advancing the main clock 2.5 seconds runs work posted with a delay of up to that long.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2500));
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(app.WebViewActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.hasExtra("loadWebview"));
    }

    @Test
    public void deletingAsksFirstAndAYesReachesTheSignedInSession() {
        View row = list.getAdapter().getView(0, null, list);
        row.findViewById(R.id.account_delete).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(context.getString(R.string.delete_account_confirm),
                ((TextView) dialog.findViewById(R.id.dialog_message)).getText().toString());

        // No closes the dialog, so the same button is clicked again to get a new one.
        dialog.findViewById(R.id.btn_no).performClick();
        assertFalse(dialog.isShowing());

        row.findViewById(R.id.account_delete).performClick();
        Dialog again = ShadowDialog.getLatestDialog();
        // the session comes from a hidden class lookup, which throws by the owner's rule
        assertThrows(HiddenClassUnavailableException.class, () -> again.findViewById(R.id.btn_yes).performClick());
        // After Yes throws, both the adapter and the store still hold two accounts.
        assertEquals(2, list.getAdapter().getCount());
        assertEquals(2, new AppDataStore(context).getAllCardNumbers().size());
    }
}
