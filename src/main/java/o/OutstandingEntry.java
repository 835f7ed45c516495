package o;

import lombok.Getter;
import lombok.Setter;

/** An outstanding amount (a numeric string) of a statement line, with its label. */
@Getter
@Setter
public class OutstandingEntry {
    private String label;
    private String amount;
}
