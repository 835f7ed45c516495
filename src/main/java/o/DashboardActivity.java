package o;

import android.app.Activity;

/**
 * The screen the eGift cart and order summary return to when they were opened from the drawer or
 * the dashboard; the first commit holds nothing of it but the name.
 */
public class DashboardActivity extends Activity {
}
