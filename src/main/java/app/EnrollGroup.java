package app;

/** The member's subscriptions (o.SubscriptionData) as EnrollActivity receives them. */
public class EnrollGroup extends o.SubscriptionData {
}
