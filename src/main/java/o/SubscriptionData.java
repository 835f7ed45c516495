package o;

import java.io.Serializable;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

/** The subscriptions a plan screen shows, handed on under SubscriptionDetailActivity.EXTRA_SUBSCRIPTION_DATA. */
@Getter
@Setter
public class SubscriptionData implements Serializable {
    private List<SubscriptionItem> items;
}
