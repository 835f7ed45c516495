package o;

import java.io.Serializable;

/**
 * A survey message as the survey list shows it: its code (reported when the user opens or
 * dismisses the survey), title, text (a link written between '<' and '>'), type ("SURVEY_CODE"
 * for an in-app survey whose code is the link) and link.
 */
public class SurveyMessage implements Serializable {
    private Long code;
    private String title;
    private String text;
    private String type;
    private String link;

    public Long getCode() {
        return code;
    }

    public void setCode(Long code) {
        this.code = code;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }
}
