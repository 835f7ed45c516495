package o;

import lombok.Setter;

/** A field typed in ("entry"): its pattern and length limits, and a password's rules. */
@Setter
public class EntryField extends Field {
    private String pattern;
    private Long minLength;
    private Long maxLength;
    private PasswordRule complexity;

    public EntryField(Field field) {
        super(field);
    }
}
