package o;

import android.app.Activity;

/** A start screen the app restarts into after its data is cleared; the first commit holds nothing of it but the name. */
public class SecondaryLauncherActivity extends Activity {
}
