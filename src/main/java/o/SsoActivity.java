package o;

import android.app.Activity;

/**
 * The single sign-on screen the account listeners and the home menu open (with the position of a
 * configured sign-on API and a title); the first commit holds nothing of it but the name.
 */
public class SsoActivity extends Activity {
}
