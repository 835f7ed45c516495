package o;

import android.app.Activity;

/** A screen SubscriptionActivity opens; the first commit holds nothing of it but the name. */
public class ManageSubscriptionActivity extends Activity {
}
