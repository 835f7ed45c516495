package o;

import lombok.Getter;
import lombok.Setter;

/** An account's auto-reload enrolment (AutoReloadMapper): amount and threshold, and the saved card it charges. */
@Getter
@Setter
public class AutoReload {
    private Boolean enrolled;
    private String amount;
    private String threshold;
    private Card savedCard;
}
