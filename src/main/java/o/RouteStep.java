package o;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;

/**
 * A loyalty scheme the basket can draw rewards from (LoyaltySchemeParser): whether its balance can be
 * checked, and the customer's membership in it.
 */
@Getter
@Setter
public class RouteStep implements Serializable {
    long id;
    String label;
    boolean canCheckBalance;
    Membership membership;
}
