package o;

import java.io.Serializable;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

/** The subscription service's list answer (SubscriptionListParser): result and the member's subscriptions. */
@Getter
@Setter
public class SubscriptionList implements Serializable {
    private String result;
    private List<Subscription> subscriptions;
}
