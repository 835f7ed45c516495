package o;

import lombok.Getter;
import lombok.Setter;

/** A named value (a numeric string) of a statement. */
@Getter
@Setter
public class DetailEntry {
    private String name;
    private String value;
}
