package app;

/** The extra that carries the member's subscriptions (EnrollGroup). */
public final class PlanExtras {
    public static final String ENROLL_GROUP = "enroll_group";

    private PlanExtras() {
    }
}
