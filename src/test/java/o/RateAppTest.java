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

@RunWith(RobolectricTestRunner.class)
public class RateAppTest {

    static SurveyDetailsActivity details(boolean showRateDialog) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SurveyDetailsActivity.class)
                .putExtra("fromAccount", true).putExtra("showRateDialog", showRateDialog)
                .putExtra("surveyDetails", SurveyTest.survey()).putExtra("surveyMessage", new SurveyMessage());
        return Robolectric.buildActivity(SurveyDetailsActivity.class, intent).setup().get();
    }

    @Test
    public void aGoodRatingOpensTheAppsStorePage() throws Exception {
        SurveyDetailsActivity screen = details(true);
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        ((RatingBar) dialog.findViewById(R.id.rating_bar)).setRating(5f);
        Intent store = shadowOf(screen).getNextStartedActivity();
        assertEquals("market://details?id=" + screen.getPackageName(), store.getDataString());
        assertFalse(dialog.isShowing());
    }
}
