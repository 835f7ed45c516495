package o;

import static org.junit.Assert.*;

import android.content.Intent;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.List;

import app.MultiSelectPage;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class SurveyTest {

    static SurveyDetails survey() throws Exception {
        try (InputStream in = SurveyTest.class.getResourceAsStream("/survey/questionnaire.json")) {
            return QuestionnaireParser.parse(new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8)));
        }
    }

    static QuestionActivity open(SurveyDetails survey) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), QuestionActivity.class)
                .putExtra("surveyDetails", survey).putExtra("surveyMessage", new SurveyMessage());
        QuestionActivity screen = Robolectric.buildActivity(QuestionActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper();
        return screen;
    }

    static void tapRow(ListView list, int position) {
        list.getAdapter().getView(position, null, list).performClick();
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void answeringASurveyCollectsEachPagesAnswer() throws Exception {
        QuestionActivity screen = open(survey());
        Button next = screen.findViewById(R.id.survey_next_button);

        SingleSelectPage food = (SingleSelectPage) screen.getCurrentItem();
        tapRow(food.getView().findViewById(R.id.choice_list), 1);
        assertEquals("bad", food.getSelectedOption().getValue());
        next.performClick();
        ShadowLooper.idleMainLooper();

        MultiSelectPage order = (MultiSelectPage) screen.getCurrentItem();
        ListView options = order.getView().findViewById(R.id.options_list);
        tapRow(options, 0);
        tapRow(options, 2);
        List<AnswerOption> chosen = order.getSelectedOptions();
        assertEquals(2, chosen.size());
        assertEquals("burger", chosen.get(0).getValue());
        assertEquals("shake", chosen.get(1).getValue());
        next.performClick();
        ShadowLooper.idleMainLooper();

        ScalePage comeBack = (ScalePage) screen.getCurrentItem();
        System.out.println("scale enabled=" + next.isEnabled());
        ((StarRatingBar) comeBack.getView().findViewById(R.id.rating_bar)).setRating(4f);
        assertEquals(4f, comeBack.getRating(), 0f);
        System.out.println("scale enabled=" + next.isEnabled());
        next.performClick();
        ShadowLooper.idleMainLooper();

        OpenResponsePage anythingElse = (OpenResponsePage) screen.getCurrentItem();
        System.out.println("open enabled=" + next.isEnabled() + " text=" + next.getText());
        ((EditText) anythingElse.getView().findViewById(R.id.answer_input)).setText("  More fries  ");
        assertEquals("More fries", anythingElse.getResponse());
        assertTrue(next.isEnabled());
        assertEquals(screen.getString(R.string.survey_submit), next.getText().toString());
    }
}
