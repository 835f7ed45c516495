package o;

import android.app.Activity;

/** A screen StartupActivity routes to; the first commit holds nothing of it but the name. */
public class DefaultStartActivity extends Activity {
}
