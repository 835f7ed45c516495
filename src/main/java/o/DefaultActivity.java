package o;

import android.app.Activity;

/** A screen DefaultClickListener opens; the first commit holds nothing of it but the name. */
public class DefaultActivity extends Activity {
}
