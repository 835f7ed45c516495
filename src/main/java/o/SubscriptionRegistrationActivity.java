package o;

import android.app.Activity;

/** A screen SubscriptionDetailActivity opens; the first commit holds nothing of it but the name. */
public class SubscriptionRegistrationActivity extends Activity {
}
