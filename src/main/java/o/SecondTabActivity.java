package o;

import android.app.Activity;

/** A screen LaunchTabClickListener or TabNavigationClickListener opens; the first commit holds nothing of it but the name. */
public class SecondTabActivity extends Activity {
}
