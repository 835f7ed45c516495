package o;

import java.io.Serializable;

/** One option of a survey question (OptionMapper reads it): its code, label and value. */
public class AnswerOption implements Serializable {
    private Long id;
    private String label;
    private String value;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
