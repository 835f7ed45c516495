package o;

import android.app.Activity;

/** A screen FontActivity opens; the first commit holds nothing of it but the name. */
public class NextActivity extends Activity {
}
