package o;

import android.app.Activity;

/**
 * A screen SubscriptionActivity opens with the member's SubscriptionList under EXTRA_SUBSCRIPTIONS;
 * the first commit holds nothing of it but the name and that key.
 */
public class SubscriptionListActivity extends Activity {
    public static final String EXTRA_SUBSCRIPTIONS = "subscriptions";
}
