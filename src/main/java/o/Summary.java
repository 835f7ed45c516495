package o;

import java.io.Serializable;
import java.util.List;

import lombok.Getter;

/** A summary row of a check: its amount and its details (InfoListAdapter). */
@Getter
public class Summary implements Serializable {
    private Amount amount;
    private List<Detail> details;
}
