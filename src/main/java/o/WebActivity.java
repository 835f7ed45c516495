package o;

import android.app.Activity;

/** A screen HomeActivity opens; the first commit holds nothing of it but the name. */
public class WebActivity extends Activity {
}
