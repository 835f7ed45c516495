package o;

import java.io.Serializable;

/** A chosen option inside a SurveyAnswer: the option's id, value and label. */
public class AnswerData implements Serializable {
    private Long id;
    private String value;
    private String label;

    public void setId(Long id) {
        this.id = id;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public void setLabel(String label) {
        this.label = label;
    }
}
