package o;

import java.io.Serializable;

import lombok.Getter;

/** A charge under a check's detail: its name and amount (InfoListAdapter). */
@Getter
public class Charge implements Serializable {
    private String name;
    private String amount;
}
