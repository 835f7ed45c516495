package o;

import java.io.Serializable;
import java.util.List;

/**
 * The answer to one question that the question pager sends: the question's id and either the
 * chosen options, a free-text response, or the not-applicable mark.
 */
public class SurveyAnswer implements Serializable {
    private long questionId;
    private List<AnswerData> answers;
    private String response;
    private boolean notApplicable;

    public void setQuestionId(long questionId) {
        this.questionId = questionId;
    }

    public void setAnswers(List<AnswerData> answers) {
        this.answers = answers;
    }

    public void setResponse(String response) {
        this.response = response;
    }

    public boolean isNotApplicable() {
        return notApplicable;
    }

    public void setNotApplicable(boolean notApplicable) {
        this.notApplicable = notApplicable;
    }
}
