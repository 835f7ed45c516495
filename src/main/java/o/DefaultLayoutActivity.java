package o;

import android.app.Activity;

/** A screen LaunchTabClickListener opens; the first commit holds nothing of it but the name. */
public class DefaultLayoutActivity extends Activity {
}
