package o;

import android.app.Activity;

/** A screen HeightClickListener opens; the first commit holds nothing of it but the name. */
public class HeightActivity extends Activity {
}
