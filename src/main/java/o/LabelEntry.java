package o;

import lombok.Getter;
import lombok.Setter;

/** A label of a store: a key and value, with the rule an entered value must match. */
@Getter
@Setter
public class LabelEntry {
    private long id;
    private String label;
    private boolean required;
    private String validationRegex;
    private String qualificationCriteria;
    private String key;
    private String value;
}
