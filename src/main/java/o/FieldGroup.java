package o;

import lombok.Setter;

/** The fields of a form definition, in order (FieldGroupJson). */
@Setter
public class FieldGroup {
    private Field[] fields;
}
