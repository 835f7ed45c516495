package o;

import java.io.Serializable;
import java.util.List;

/**
 * One question of a survey, as QuestionParser reads it: its code (also shown as its number), text,
 * type (SINGLE_SELECT, MULTI_SELECT, OPEN_RESPONSE or SCALE), whether it must be answered, whether
 * it may be answered "N/A", and its options. A scale page switches the N/A flag as the user picks.
 */
public class SurveyQuestion implements Serializable {
    private long id;
    private String text;
    private String description;
    private boolean required;
    private String type;
    private boolean notApplicable;
    private long maxResponseLength;
    private List<AnswerOption> options;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public boolean isRequired() {
        return required;
    }

    public void setRequired(boolean required) {
        this.required = required;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public boolean isNotApplicable() {
        return notApplicable;
    }

    public void setNotApplicable(boolean notApplicable) {
        this.notApplicable = notApplicable;
    }

    public void setMaxResponseLength(long maxResponseLength) {
        this.maxResponseLength = maxResponseLength;
    }

    public List<AnswerOption> getOptions() {
        return options;
    }

    public void setOptions(List<AnswerOption> options) {
        this.options = options;
    }
}
