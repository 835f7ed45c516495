package o;

import java.util.List;

import lombok.Setter;

/** A form definition as FormMapper reads it: its type, whether it is confirmed, its fields. */
@Setter
public class Form {
    private boolean confirmationRequired;
    private String type;
    private List<String> requiredFields;
    private List<String> optionalFields;
}
