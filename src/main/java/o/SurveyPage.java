package o;

/**
 * A page of the question pager (QuestionActivity): one fragment per question. The pager tells
 * the page types apart to read each one's answer.
 */
public interface SurveyPage {
    SurveyQuestion getQuestion();
}
