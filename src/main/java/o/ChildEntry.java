package o;

import java.util.Date;

import lombok.Getter;
import lombok.Setter;

/** A dated value under a GroupEntry. */
@Getter
@Setter
public class ChildEntry {
    private java.math.BigDecimal value;
    private Date date;
}
