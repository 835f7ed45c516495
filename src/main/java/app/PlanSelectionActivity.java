package app;

import android.app.Activity;

/**
 * A screen EnrollActivity opens to pick a plan, told by FROM_SUBSCRIPTION_REGISTRATION whether it
 * comes from a registration; the first commit holds nothing of it but the name and that key.
 */
public class PlanSelectionActivity extends Activity {
    public static final String FROM_SUBSCRIPTION_REGISTRATION = "from_subscription_registration";
}
