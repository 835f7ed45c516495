package o;

import android.app.Activity;

/** A screen TextSelectClickListener opens; the first commit holds nothing of it but the name. */
public class TextSelectActivity extends Activity {
}
