package o;

import java.util.List;

import lombok.Getter;
import lombok.Setter;

/** A field of an order form a store asks for, with its input type, limits and options. */
@Getter
@Setter
public class FormField {
    private String label;
    private String name;
    private String type;
    private boolean required;
    private int characterLimit;
    private String formName;
    private String orderType;
    private String helpText;
    private String defaultOption;
    private List<String> options;
    private String value;
    private boolean mandatory;
    private long maxLength;
    private long minLength;
}
