package o;

import android.app.Activity;

/** A screen VisitCodeActivity opens; the first commit holds nothing of it but the name. */
public class CardCodeActivity extends Activity {
}
