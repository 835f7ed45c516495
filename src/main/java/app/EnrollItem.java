package app;

/** The subscription being enrolled (o.SubscriptionHolder) as EnrollActivity receives it. */
public class EnrollItem extends o.SubscriptionHolder {
}
