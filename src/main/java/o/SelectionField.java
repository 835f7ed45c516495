package o;

import lombok.Setter;

/** A field answered from choices ("selection"). */
@Setter
public class SelectionField extends Field {
    private Choice[] choices;

    public SelectionField(Field field) {
        super(field);
    }

    /** A multi-selection field keeps the choices of the selection it is made from. */
    public SelectionField(SelectionField field) {
        super(field);
        this.choices = field.choices;
    }
}
