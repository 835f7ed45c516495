package o;

import lombok.Setter;

/** A field answered with several choices ("multi-selection"), within its selection limits. */
@Setter
public class MultiSelectionField extends SelectionField {
    private Long minSelect;
    private Long maxSelect;

    public MultiSelectionField(SelectionField field) {
        super(field);
    }
}
