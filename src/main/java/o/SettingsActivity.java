package o;

import android.app.Activity;
import android.view.View;
import android.widget.CompoundButton;

/**
 * A screen MessagesActivity opens; the first commit holds nothing of it but the name and the two
 * members its permission dialog's cancel button (PermissionDialogCallback) turns off: the security
 * switch and the view whose background shows it.
 */
public class SettingsActivity extends Activity {
    static CompoundButton securitySwitch;

    static View getToggleView(SettingsActivity activity) {
        return securitySwitch;
    }
}
