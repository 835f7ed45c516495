package o;

import android.app.Activity;

/** A screen TabPrefClickListener opens; the first commit holds nothing of it but the name. */
public class TabHomeActivity extends Activity {
}
