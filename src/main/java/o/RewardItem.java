package o;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;

/** A reward a member can apply at check-in (StoreCheckinActivity): its id, name, amount and whether it is chosen. */
@Getter
@Setter
public class RewardItem implements Serializable {
    private long id;
    private String name;
    private double amount;
    private boolean selected;
}
