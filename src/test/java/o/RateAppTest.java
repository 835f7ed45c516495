/*
 * Opens SurveyDetailsActivity with the extras it reads, optionally asking it to show the rate
 * dialog, then sets star ratings on that dialog's RatingBar and checks where the screen goes. A
 * rating that rounds to 4 or 5 starts the store intent and closes the dialog; a rating of 3 takes
 * another path, which throws HiddenClassUnavailableException. details and stars are
 * package-visible statics.
 */
package o;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.widget.RatingBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

/** The rate dialog of the survey details; a good rating leads to the app's store page. */
@RunWith(RobolectricTestRunner.class)
public class RateAppTest {

    static SurveyDetailsActivity details(boolean showRateDialog) throws Exception {
        // fromAccount is always true here; the survey comes from SurveyTest.survey() and the
        // message is an empty SurveyMessage.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SurveyDetailsActivity.class)
                .putExtra("fromAccount", true).putExtra("showRateDialog", showRateDialog)
                .putExtra("surveyDetails", SurveyTest.survey()).putExtra("surveyMessage", new SurveyMessage());
        return Robolectric.buildActivity(SurveyDetailsActivity.class, intent).setup().get();
    }

    static RatingBar stars() {
        // getLatestDialog returns the most recent dialog, so after a second details(true) call
        // this finds the new screen's bar.
        return ShadowAlertDialog.getLatestDialog().findViewById(R.id.rating_bar);
    }

    @Test
    public void aGoodRatingOpensTheAppsStorePage() throws Exception {
        SurveyDetailsActivity screen = details(true);
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // setRating alone triggers the judgement, as the intent read right after shows; no button
        // is pressed.
        stars().setRating(5f);
        Intent store = shadowOf(screen).getNextStartedActivity();
        assertEquals("market://details?id=" + screen.getPackageName(), store.getDataString());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void theRatingIsRoundedBeforeItIsJudged() throws Exception {
        SurveyDetailsActivity screen = details(true);
        stars().setRating(3.5f);
        assertNotNull("3.5 rounds to 4, a good rating", shadowOf(screen).getNextStartedActivity());

        // A second screen gives a fresh dialog for the low rating, since the first one has already
        // been rated.
        details(true);
        try {
            stars().setRating(3f);
            fail("a low rating goes to a hidden class lookup");
        } catch (HiddenClassUnavailableException expected) {
        }
    }

    @Test
    public void theDialogShowsOnlyWhenAsked() throws Exception {
        SurveyDetailsActivity screen = details(false);
        // With showRateDialog false no dialog is created at all, yet the screen still binds the
        // survey title.
        assertNull(ShadowAlertDialog.getLatestDialog());
        assertEquals(SurveyTest.survey().getTitle(), ((android.widget.TextView) screen.findViewById(R.id.survey_title)).getText().toString());
    }
}
