package o;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;

/**
 * A loyalty reward that can be applied to a basket (RewardParser), as the rewards screen lists
 * it: checked while picked on screen, applied once the basket holds it. Catalog entries and the
 * orders' parsers carry rewards too.
 */
@Getter
@Setter
public class Reward implements Serializable {
    long id;
    long rewardId;
    long membershipId;
    String name;
    String title;
    String label;
    String description;
    String reference;
    String expirationDate;
    String quantity;
    double quantityRedeemed;
    double amount;
    double value;
    boolean applied;
    boolean checked;
    boolean selected;
}
