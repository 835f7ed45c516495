package o;

import android.app.Activity;

/**
 * A screen the order-ahead home's menu (HomeMenuAdapter) and the in-app browser
 * (NavigationBrowserActivity) open; the first commit holds nothing of it but the name.
 */
public class AccountActivity extends Activity {
}
