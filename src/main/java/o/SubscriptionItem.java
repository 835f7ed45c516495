package o;

/** A subscription as a row of the plan screens (SubscriptionAdapter, EnrollActivity). */
public class SubscriptionItem extends Subscription {
}
