/*
 * Drives surveys through QuestionActivity. QuestionnaireParser turns JSON into SurveyDetails; the
 * JSON comes from a bundled resource or is assembled by the helpers. The activity is opened with
 * the parsed survey. Each test walks the pager's pages by tapping rows, setting stars or typing
 * text, then reads back the page's answer and the state of the next button. The main looper is
 * idled after every action, so posted UI work runs before the asserts. Some paths are expected to
 * end in HiddenClassUnavailableException, and the test then checks the state left behind.
 */
package o;

import static org.junit.Assert.*;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import java.io.InputStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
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

/** A survey read from the survey service's JSON, answered page by page in the question pager. */
@RunWith(RobolectricTestRunner.class)
public class SurveyTest {

    /**
     * Reads the bundled questionnaire as UTF-8, and try-with-resources closes the stream. The
     * first test relies on its order: a required single choice, a multi-select, a required scale,
     * and a required open text.
     */
    static SurveyDetails survey() throws Exception {
        try (InputStream in = SurveyTest.class.getResourceAsStream("/survey/questionnaire.json")) {
            return QuestionnaireParser.parse(new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8)));
        }
    }

    /** A survey of the given questions, each {"code", "title", "questionType", ...}. */
    static SurveyDetails survey(String... questions) throws Exception {
        // Joins the given question objects with commas inside a questions array, under a fixed
        // survey code and title.
        return QuestionnaireParser.parse(new JSONObject("{\"code\": \"S\", \"title\": \"T\", \"questions\": ["
                + String.join(",", questions) + "]}"));
    }

    /**
     * Item codes are the question code times ten plus the index, so question 2's items get 20 and
     * 21. Values are inserted unescaped, so they must not contain quotes.
     */
    static String question(int code, String type, boolean required, boolean notApplicable, String... values) {
        StringBuilder items = new StringBuilder();
        for (int i = 0; i < values.length; i++) {
            items.append(i == 0 ? "" : ",").append("{\"code\": ").append(code * 10 + i).append(", \"value\": \"")
                    .append(values[i]).append("\"}");
        }
        // Both flags are always written, because the parser needs isRequired to be present.
        return "{\"code\": " + code + ", \"title\": \"Q" + code + "\", \"questionType\": \"" + type + "\", \"isRequired\": "
                + required + ", \"isNotApplicableAllowed\": " + notApplicable + ", \"items\": [" + items + "]}";
    }

    static QuestionActivity open(SurveyDetails survey) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), QuestionActivity.class)
                .putExtra("surveyDetails", survey).putExtra("surveyMessage", new SurveyMessage());
        // setup runs create, start, resume and visible before the looper is idled.
        QuestionActivity screen = Robolectric.buildActivity(QuestionActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper();
        return screen;
    }

    static void tapRow(ListView list, int position) {
        // Builds a fresh row view from the adapter and clicks it, which reaches the row's click
        // handling without laying out the list.
        list.getAdapter().getView(position, null, list).performClick();
        ShadowLooper.idleMainLooper();
    }

    static void next(QuestionActivity screen) {
        screen.findViewById(R.id.survey_next_button).performClick();
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void answeringASurveyCollectsEachPagesAnswer() throws Exception {
        QuestionActivity screen = open(survey());
        Button next = screen.findViewById(R.id.survey_next_button);

        SingleSelectPage food = (SingleSelectPage) screen.getCurrentItem();
        assertFalse("a required first choice needs a choice", next.isEnabled());
        // Row 1 of the bundled first question holds the value "bad".
        tapRow(food.getView().findViewById(R.id.choice_list), 1);
        assertEquals("bad", food.getSelectedOption().getValue());
        assertTrue(next.isEnabled());
        next(screen);

        MultiSelectPage order = (MultiSelectPage) screen.getCurrentItem();
        ListView options = order.getView().findViewById(R.id.options_list);
        // Tapping rows 0 and 2 selects two options, which come back as burger and then shake.
        tapRow(options, 0);
        tapRow(options, 2);
        List<AnswerOption> chosen = order.getSelectedOptions();
        assertEquals(2, chosen.size());
        assertEquals("burger", chosen.get(0).getValue());
        assertEquals("shake", chosen.get(1).getValue());
        next(screen);

        ScalePage comeBack = (ScalePage) screen.getCurrentItem();
        assertFalse("a required scale needs stars", next.isEnabled());
        ((StarRatingBar) comeBack.getView().findViewById(R.id.rating_bar)).setRating(4f);
        assertEquals(4f, comeBack.getRating(), 0f);
        assertTrue(next.isEnabled());
        next(screen);

        OpenResponsePage anythingElse = (OpenResponsePage) screen.getCurrentItem();
        // On the last page the next button shows the submit label.
        assertEquals(screen.getString(R.string.survey_submit), next.getText().toString());
        assertFalse("a required text needs an answer", next.isEnabled());
        EditText text = anythingElse.getView().findViewById(R.id.answer_input);
        // Text of only spaces is not an answer. The response is trimmed, so padded text comes back
        // without its outer spaces.
        text.setText("   ");
        assertFalse("blank text is no answer", next.isEnabled());
        text.setText("  More fries  ");
        assertEquals("More fries", anythingElse.getResponse());
        assertTrue(next.isEnabled());
    }

    @Test
    public void questionParserAddsTheNotApplicableOptionByType() throws Exception {
        // Four questions: a required scale and a required single choice, both allowing N/A; an
        // optional multi-select allowing N/A; and a single choice with no items.
        SurveyDetails details = survey(question(1, "SCALE", true, true, "1", "2"),
                question(2, "SINGLE_SELECT", true, true, "a", "b"),
                question(3, "MULTI_SELECT", false, true, "x", "y"),
                question(4, "SINGLE_SELECT", false, true));
        List<AnswerOption> scale = details.getQuestions().get(0).getOptions();
        // For SCALE the N/A option is put first with a null id, giving 3 options for 2 items. For
        // SINGLE_SELECT it goes last, after items 20 and 21. For MULTI_SELECT none is added, so
        // its 2 items stay 2.
        assertEquals("N/A", scale.get(0).getValue());
        assertNull(scale.get(0).getId());
        assertEquals(3, scale.size());
        List<AnswerOption> single = details.getQuestions().get(1).getOptions();
        assertEquals("N/A", single.get(2).getValue());
        assertEquals(Long.valueOf(21), single.get(1).getId());
        assertEquals(2, details.getQuestions().get(2).getOptions().size());
        // A question with no items keeps null options, yet keeps its not-applicable flag and its
        // type.
        assertNull("no items: no options, not even N/A", details.getQuestions().get(3).getOptions());
        assertTrue(details.getQuestions().get(3).isNotApplicable());
        assertEquals("SINGLE_SELECT", details.getQuestions().get(3).getType());
    }

    @Test
    public void parsersNeedTheQuestionFlagsAndKeepNoQuestionsForNone() throws Exception {
        try {
            // This question has neither flag, and parsing it throws NullPointerException.
            QuestionParser.parse(new JSONObject("{\"code\": 1, \"title\": \"Q\", \"questionType\": \"SCALE\"}"));
            fail("isRequired is unboxed as it is read");
        } catch (NullPointerException expected) {
        }
        // An empty questions array gives null questions, not an empty list.
        assertNull(QuestionnaireParser.parse(new JSONObject("{\"code\": \"S\", \"questions\": []}")).getQuestions());
    }

    @Test
    public void pagerBuildsOnePagePerKnownTypeAndSubmitsFromTheLast() throws Exception {
        // RANKING gets no page, so only the open-response page is built and a single tab remains.
        QuestionActivity screen = open(survey(question(1, "RANKING", false, false, "a"),
                question(2, "OPEN_RESPONSE", false, false)));
        assertTrue(screen.getCurrentItem() instanceof OpenResponsePage);
        assertEquals(1, ((SurveyTabLayout) screen.findViewById(R.id.survey_tabs)).getTabCount());

        QuestionActivity single = open(survey(question(1, "SINGLE_SELECT", false, false, "a")));
        // With one page the tabs are hidden, and the button already reads submit.
        assertEquals(View.GONE, single.findViewById(R.id.survey_tabs).getVisibility());
        assertEquals(single.getString(R.string.survey_submit),
                ((Button) single.findViewById(R.id.survey_next_button)).getText().toString());
    }

    @Test
    public void theLastPageSubmitsWhenAQuestionOfAnUnknownTypeHasNoPage() throws Exception {
        // The unknown RANKING question comes last. After one next, the open-response page shows
        // the submit label, so the last built page decides this, not the last question.
        QuestionActivity screen = open(survey(question(1, "SINGLE_SELECT", false, false, "a"),
                question(2, "OPEN_RESPONSE", false, false), question(3, "RANKING", false, false, "x")));
        next(screen);
        assertTrue(screen.getCurrentItem() instanceof OpenResponsePage);
        assertEquals(screen.getString(R.string.survey_submit),
                ((Button) screen.findViewById(R.id.survey_next_button)).getText().toString());
    }

    @Test
    public void aChoiceIsKeptWhenTheUserGoesBackToItsPage() throws Exception {
        QuestionActivity screen = open(survey(question(1, "SINGLE_SELECT", true, false, "a", "b"),
                question(2, "OPEN_RESPONSE", false, false)));
        SingleSelectPage choice = (SingleSelectPage) screen.getCurrentItem();
        tapRow(choice.getView().findViewById(R.id.choice_list), 1);
        next(screen);
        try {
            // Back from the second page changes the page and then throws
            // HiddenClassUnavailableException. The looper is idled afterwards so the page change
            // completes.
            screen.onBackPressed();
            fail("after the page change, back reports the message code through a hidden lookup");
        } catch (HiddenClassUnavailableException expected) {
        }
        ShadowLooper.idleMainLooper();
        // The same page object is shown again, still holding choice "b", and next is enabled.
        assertSame(choice, screen.getCurrentItem());
        assertNotNull("the choice is still made", choice.getSelectedOption());
        assertEquals("b", choice.getSelectedOption().getValue());
        assertTrue(((Button) screen.findViewById(R.id.survey_next_button)).isEnabled());
    }

    @Test
    public void unansweredPagesAreLeftOutAndNothingIsSentWithoutAnswers() throws Exception {
        QuestionActivity screen = open(survey(question(1, "SINGLE_SELECT", false, false, "a", "b"),
                question(2, "OPEN_RESPONSE", false, false)));
        // submitAnswers is private and is reached by reflection. With no page answered, the first
        // call returns without throwing.
        Method submitAnswers = QuestionActivity.class.getDeclaredMethod("submitAnswers");
        submitAnswers.setAccessible(true);
        submitAnswers.invoke(screen);

        tapRow(((SingleSelectPage) screen.getCurrentItem()).getView().findViewById(R.id.choice_list), 0);
        try {
            // Once a choice is made, the call starts the submit task. Reflection wraps the
            // exception it throws in InvocationTargetException.
            submitAnswers.invoke(screen);
            fail("with an answer the submit task starts, and its service check is a hidden lookup");
        } catch (InvocationTargetException sent) {
            assertTrue(sent.getCause() instanceof HiddenClassUnavailableException);
        }
    }

    @Test
    public void noStarsOnAScaleThatAllowsNotApplicableAnswersNotApplicable() throws Exception {
        // With five items and N/A allowed, the bar shows five stars because the N/A option gets no
        // star, and the selected-value label is visible.
        QuestionActivity screen = open(survey(question(1, "SCALE", true, true, "1", "2", "3", "4", "5")));
        ScalePage page = (ScalePage) screen.getCurrentItem();
        StarRatingBar stars = page.getView().findViewById(R.id.rating_bar);
        assertEquals("the N/A option is no star", 5, stars.getNumStars());
        assertEquals(View.VISIBLE, page.getView().findViewById(R.id.selected_value_label).getVisibility());

        // Three stars clear the not-applicable flag and zero stars set it. Next stays enabled, so
        // N/A counts as an answer for a required scale.
        stars.setRating(3f);
        assertFalse(page.getQuestion().isNotApplicable());
        assertEquals(3f, page.getRating(), 0f);
        stars.setRating(0f);
        assertTrue(page.getQuestion().isNotApplicable());
        assertTrue(((Button) screen.findViewById(R.id.survey_next_button)).isEnabled());
    }

    @Test
    public void aLongScaleIsAPickerThatStartsOnItsFirstValue() throws Exception {
        // Eleven values, 0 to 10, are shown as a picker. The star bar is gone, the end label reads
        // the range prefix then "0 to 10", and the rating starts at the first value, 0.
        QuestionActivity screen = open(survey(question(1, "SCALE", true, false,
                "0", "1", "2", "3", "4", "5", "6", "7", "8", "9", "10")));
        ScalePage page = (ScalePage) screen.getCurrentItem();
        assertEquals(View.GONE, page.getView().findViewById(R.id.rating_bar).getVisibility());
        assertEquals(screen.getString(R.string.survey_range_prefix) + " 0 to 10",
                ((TextView) page.getView().findViewById(R.id.end_value_label)).getText().toString());
        assertEquals(0f, page.getRating(), 0f);
    }
}
