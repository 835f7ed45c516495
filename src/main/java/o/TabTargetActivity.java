package o;

import android.app.Activity;

/** A screen TabTargetClickListener opens; the first commit holds nothing of it but the name. */
public class TabTargetActivity extends Activity {
}
