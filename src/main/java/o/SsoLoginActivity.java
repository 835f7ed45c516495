package o;

import android.app.Activity;

/** A screen the in-app browser (NavigationBrowserActivity) opens; the first commit holds nothing of it but the name. */
public class SsoLoginActivity extends Activity {
}
