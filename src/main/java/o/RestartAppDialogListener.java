/*
 * When OK is reported and the checked flag was true, starts the package's HomeActivity action in a
 * fresh task, with an extra telling it to clear its adapter object. Any other button, or a false
 * flag, does nothing, and the dialog is never dismissed here.
 */
package o;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;

public final class RestartAppDialogListener implements DialogResultCallback {
    final boolean checked;
    final Activity activity;


    public RestartAppDialogListener(boolean checked, Activity activity) {
        this.checked = checked;
        this.activity = activity;
    }

    @Override
    public void onDialogResult(int buttonId, Dialog dialog, String extra) {
        if (buttonId == R.id.dialog_ok && this.checked) {
            String packageName = this.activity.getPackageName();
            // The action is built from the package name: "com.example" gives
            // "com.example.HomeActivity". The intent is implicit, so a matching intent filter must
            // exist.
            Intent intent = new Intent(packageName + ".HomeActivity");
            intent.putExtra("IsNeedToClearAdapterObject", true);
            // FLAG_ACTIVITY_CLEAR_TASK needs FLAG_ACTIVITY_NEW_TASK.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);

            this.activity.startActivity(intent);

        }
    }
}
