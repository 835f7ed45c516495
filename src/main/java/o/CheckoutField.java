package o;

import lombok.Getter;
import lombok.Setter;

/** A custom field a store asks for at checkout, with the rule its value must match. */
@Getter
@Setter
public class CheckoutField {
    private long id;
    private String label;
    private boolean required;
    private String validationRegex;
    private String qualificationCriteria;
}
