package o;

import java.util.List;

import lombok.Getter;
import lombok.Setter;

/**
 * One custom question of an order form (FormFieldAdapter): its kind ("text", "textarea" or
 * "select", in the field its callers read as readabilityAnalysis), texts, limits, options and the
 * answer given.
 */
@Getter
@Setter
public class SessionSettings {
    public String readabilityAnalysis;
    private boolean required;
    private String label;
    private String title;
    private String hint;
    private int maxLength;
    private String defaultAnswer;
    private List<String> options;
    private String answer;
    private boolean answered;
}
