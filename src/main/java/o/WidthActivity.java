package o;

import android.app.Activity;

/** A screen WidthClickListener opens; the first commit holds nothing of it but the name. */
public class WidthActivity extends Activity {
}
