package o;

import lombok.Getter;
import lombok.Setter;

/** A field of a form definition as FieldJson reads it: its key, label, kind and whether it is required. */
@Getter
@Setter
public class Field {
    private String fieldName;
    private String label;
    private Boolean required;
    private String type;

    public Field() {
    }

    /** The same field, to be given the values of its kind (EntryField, SelectionField). */
    public Field(Field field) {
        this.fieldName = field.fieldName;
        this.label = field.label;
        this.required = field.required;
        this.type = field.type;
    }
}
