package o;

import java.io.Serializable;

import lombok.Getter;

/** A detail row of a check: its amount with the items and charges under it (InfoListAdapter). */
@Getter
public class Detail implements Serializable {
    private Amount amount;
}
