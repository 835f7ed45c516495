package o;

import android.app.Activity;

/** A screen CardActivity opens; the first commit holds nothing of it but the name. */
public class RegenerateCardConfirmActivity extends Activity {
}
