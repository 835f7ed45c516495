package o;

import android.app.Activity;

/** A screen MessagesActivity opens; the first commit holds nothing of it but the name. */
public class PremiumActivity extends Activity {
}
