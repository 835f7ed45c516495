/*
 * Builds SocialActivity fully, then calls its login and share callbacks directly with LoginResult,
 * ShareApi.Result and exception objects, as the SDK would. The fields pendingAction, loggedIn,
 * loginId, statusText, loginButton and profileTask show what each answer changed, and alerts are
 * read from ShadowDialog. A successful login also starts a profile request; when its answer runs
 * on the main looper, it throws HiddenClassUnavailableException.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Social-network sign-in and sharing: the SDK's answers as SocialActivity's callbacks take them. */
@RunWith(RobolectricTestRunner.class)
public class SocialSignInTest {

    private SocialActivity screen;

    @Before
    public void setUp() {
        screen = Robolectric.buildActivity(SocialActivity.class).setup().get();
        // Disabled first, so re-enabling by a callback is visible.
        screen.loginButton.setEnabled(false);
    }

    @Test
    public void aLoginSignsTheUserInAndAsksForTheProfile() {
        // SHARE is set before the login so the test can see the success reset it to NONE.
        screen.pendingAction = SocialActivity.PendingAction.SHARE;
        screen.loginCallback.onSuccess(new LoginResult(new LoginResult.AccessToken("u-1")));

        assertTrue(screen.loggedIn);
        assertEquals("u-1", screen.loginId);
        assertEquals("u-1", screen.statusText.getText().toString());
        assertEquals(SocialActivity.PendingAction.NONE, screen.pendingAction);
        assertTrue(screen.loginButton.isEnabled());
        // the profile answer is stored through a hidden class lookup, which throws by the owner's rule
        assertThrows(HiddenClassUnavailableException.class, () -> shadowOf(Looper.getMainLooper()).idle());
        assertNull(screen.profileTask);
    }

    @Test
    public void aCancelledOrRefusedLoginTellsTheUserOnlyWhenSomethingWasPending() {
        // With nothing pending, a cancel shows no dialog but still re-enables the button.
        screen.loginCallback.onCancel();
        assertNull(ShadowDialog.getLatestDialog());
        assertTrue(screen.loginButton.isEnabled());

        screen.pendingAction = SocialActivity.PendingAction.SHARE;
        // A plain SDK error keeps SHARE pending and shows nothing; only the cancellation exception
        // below shows the cancelled alert and clears the action.
        screen.loginCallback.onError(new SocialSdkException("network down"));
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals(SocialActivity.PendingAction.SHARE, screen.pendingAction);

        screen.loginCallback.onError(new SocialOperationCanceledException("cancelled"));
        Dialog alert = ShadowDialog.getLatestDialog();
        assertEquals(screen.getString(R.string.action_canceled_title), text(alert, R.id.dialog_title));
        assertEquals(SocialActivity.PendingAction.NONE, screen.pendingAction);
        alert.findViewById(R.id.dialog_ok).performClick();
        assertFalse(alert.isShowing());
    }

    @Test
    public void aShareReportsItsPostOrItsError() {
        // With a null post id no dialog appears; with "p-9" the message is post_success_message
        // formatted with that id.
        screen.shareCallback.onSuccess(new ShareApi.Result(null));
        assertNull(ShadowDialog.getLatestDialog());

        screen.shareCallback.onSuccess(new ShareApi.Result("p-9"));
        assertEquals(screen.getString(R.string.post_success_message, "p-9"), text(ShadowDialog.getLatestDialog(), R.id.dialog_message));

        // The error's own message becomes the dialog text under the post_error_title heading.
        screen.shareCallback.onError(new SocialSdkException("quota reached"));
        Dialog alert = ShadowDialog.getLatestDialog();
        assertEquals(screen.getString(R.string.post_error_title), text(alert, R.id.dialog_title));
        assertEquals("quota reached", text(alert, R.id.dialog_message));
    }

    /**
     * Assumes the id names a TextView in the dialog's layout.
     */
    private static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }
}
