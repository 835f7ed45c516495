package o;

import android.app.Activity;

/**
 * A screen CardActivity's share button (for a result) and VehicleSetupActivity's "Yes" open by the
 * action {@code <package>.ZiplineiFrameActivity} with an "iFrame" extra; the first commit holds
 * nothing of it but the name.
 */
public class ZiplineiFrameActivity extends Activity {
}
