package o;

import java.io.Serializable;

import lombok.Setter;

/** A coded choice of a form field (ChoiceJson). */
@Setter
public class Choice implements Serializable {
    String code;
    String label;
    Object details;
}
