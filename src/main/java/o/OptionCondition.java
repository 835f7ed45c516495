package o;

import java.io.Serializable;

import lombok.Getter;

/**
 * One condition of an option group (its "option_conditions"): the group shows while the option of
 * the group named fieldName with this value is picked.
 */
@Getter
public class OptionCondition implements Serializable {
    String fieldName;
    String value;

    public String getHeaderId() {
        return fieldName;
    }

    public String getFieldId() {
        return fieldName;
    }

    public String getId() {
        return value;
    }

    public String getGroupKey() {
        return fieldName;
    }

    public String getOptionName() {
        return value;
    }
}
