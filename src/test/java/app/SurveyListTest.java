/*
 * Drives the survey link of a SurveyAdapter row against a local SurveyServer and checks which
 * screen the tap starts and what the Intent carries. The server is started once for the class with
 * two surveys published from the same questionnaire resource. Before each test, the app is pointed
 * at that server through the default shared preferences. tapLink builds a one-message adapter,
 * clicks its link and polls the main looper until an activity start shows up, so each test reads
 * the first Intent the tap produced.
 */
package app;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.preference.PreferenceManager;
import android.widget.FrameLayout;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.Collections;

import o.SurveyClosedActivity;
import o.SurveyDetails;
import o.SurveyMessage;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import survey.SurveyServer;

/** A survey in the survey list is loaded from the survey service and opened. */
@RunWith(RobolectricTestRunner.class)
public class SurveyListTest {
    /**
     * Shared by every test in the class: it is opened in startService and closed in stopService,
     * so all tests see the same two published surveys.
     */
    private static SurveyServer server;
    private Activity host;

    @BeforeClass
    public static void startService() throws Exception {
        // Port 0 is passed here, and the tests read the address back through baseUrl instead of
        // fixing a port.
        server = SurveyServer.start(0);
        try (InputStream in = SurveyListTest.class.getResourceAsStream("/survey/questionnaire.json")) {
            String json = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            server.publish("S-17", json);
            // OLD is the same questionnaire with its 2999-12-31 date moved to 2020-12-31, which
            // the closed-screen test expects to count as ended.
            server.publish("OLD", json.replace("2999-12-31", "2020-12-31"));
        }
    }

    @AfterClass
    public static void stopService() {
        server.close();
    }

    @Before
    public void openList() {
        host = Robolectric.buildActivity(Activity.class).setup().get();
        // commit, not apply, writes the base URL synchronously, so it is in place before any tap
        // reads it.
        PreferenceManager.getDefaultSharedPreferences(host).edit().putString("survey_api_base_url", server.baseUrl()).commit();
    }

    private Intent tapLink(String type, String text, String link) throws Exception {
        SurveyMessage message = new SurveyMessage();
        message.setCode(7L);
        message.setTitle("Your visit");
        message.setType(type);
        message.setText(text);
        message.setLink(link);
        SurveyAdapter adapter = new SurveyAdapter(host);
        adapter.setSurveys(Collections.singletonList(message));
        adapter.getView(0, null, new FrameLayout(host)).findViewById(R.id.link).performClick();
        // the survey loads on a background thread; a loaded machine may need a while
        Intent started = null;
        // Polls for up to 30 seconds. Each pass idles the main looper so posted work can run, then
        // checks for a started activity and sleeps 25 ms if none has appeared.
        for (long end = System.currentTimeMillis() + 30_000; started == null && System.currentTimeMillis() < end; ) {
            ShadowLooper.idleMainLooper();
            started = shadowOf(host).getNextStartedActivity();
            if (started == null) {
                Thread.sleep(25);
            }
        }
        assertNotNull("a screen opens", started);
        return started;
    }

    @Test
    public void anOpenSurveyLoadsAndOpensItsIntro() throws Exception {
        Intent intro = tapLink("SURVEY_CODE", "Take our survey <S-17>", "S-17");
        assertEquals(SurveyActivity.class.getName(), intro.getComponent().getClassName());
        SurveyDetails survey = (SurveyDetails) intro.getSerializableExtra("surveyDetails");
        assertEquals("Your visit", survey.getTitle());
        assertEquals(4, survey.getQuestions().size());
        assertEquals(Long.valueOf(7), ((SurveyMessage) intro.getSerializableExtra("surveyMessage")).getCode());
    }

    @Test
    public void anEndedOrUnknownSurveyOpensTheClosedScreen() throws Exception {
        // NONE is never published. The two cases differ only in the title they carry: the
        // message's own title for OLD, and Not Available for NONE.
        Intent ended = tapLink("SURVEY_CODE", "<OLD>", "OLD");
        assertEquals(SurveyClosedActivity.class.getName(), ended.getComponent().getClassName());
        assertEquals("Your visit", ended.getStringExtra("surveyTitle"));

        Intent unknown = tapLink("SURVEY_CODE", "<NONE>", "NONE");
        assertEquals(SurveyClosedActivity.class.getName(), unknown.getComponent().getClassName());
        assertEquals("Not Available", unknown.getStringExtra("surveyTitle"));
    }

    @Test
    public void aWebSurveyOpensItsLinkOverHttps() throws Exception {
        Intent web = tapLink(null, "Tell us at <surveys.example.com/visit>", null);
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("https://surveys.example.com/visit", web.getStringExtra("url"));
        assertEquals(host.getString(R.string.survey), web.getStringExtra("title"));
    }
}
