package o;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;

/** A subscription plan: its code (the plan's id), label (its name), price and period. */
@Getter
@Setter
public class SubscriptionDetails implements Serializable {
    private boolean acceptEnrollees;
    private String code;
    private String label;
    private int minRedemptionInterval;
    private int numberOfPeriod;
    private String periodicType;
    private String price;

    public String getId() {
        return code;
    }

    public String getName() {
        return label;
    }
}
