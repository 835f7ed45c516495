package o;

import android.app.Activity;

/** A screen TabNavigationClickListener opens; the first commit holds nothing of it but the name. */
public class DefaultTabActivity extends Activity {
}
