/*
 * Dialog result callback that dismisses the dialog only when the OK button id is reported; any
 * other button leaves it open.
 */
package o;

import android.app.Dialog;

public final class DismissDialogListener implements DialogResultCallback {
    public DismissDialogListener() {
    }

    @Override
    public void onDialogResult(int buttonId, Dialog dialog, String extra) {
        if (buttonId == R.id.dialog_ok) {
            dialog.dismiss();
        }
    }
}
