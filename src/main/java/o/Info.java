package o;

import java.io.Serializable;

import lombok.Getter;

/** A total row of a check: a label and its value (InfoListAdapter). */
@Getter
public class Info implements Serializable {
    private String label;
    private String value;
}
