package o;

import java.io.Serializable;
import java.util.List;

/**
 * A survey (questionnaire) as the survey web service sends it and QuestionnaireParser reads it:
 * its code, texts, the period it is open and its questions. The screens pass it on as an extra.
 */
public class SurveyDetails implements Serializable {
    private String surveyId;
    private String title;
    private String description;
    private String startDate;
    private String endDate;
    private List<SurveyQuestion> questions;

    public String getSurveyId() {
        return surveyId;
    }

    public void setSurveyId(String surveyId) {
        this.surveyId = surveyId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public List<SurveyQuestion> getQuestions() {
        return questions;
    }

    public void setQuestions(List<SurveyQuestion> questions) {
        this.questions = questions;
    }
}
