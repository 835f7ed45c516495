package o;

/** The subscription of an account (AccountInfoParser): the same values as a listed Subscription. */
public class AccountSubscriptionInfo extends Subscription {
}
