package app;

/** The extra that carries the subscription being enrolled (EnrollItem). */
public final class SubscriptionExtras {
    public static final String ENROLL_ITEM = "enroll_item";

    private SubscriptionExtras() {
    }
}
