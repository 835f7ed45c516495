package o;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

/**
 * Click listener for dismissing dialog and calling the activity's result callback.
 */
public final class DismissAndNotifyListener implements View.OnClickListener {
    final Activity activity;
    final Dialog dialog;

    public DismissAndNotifyListener(Activity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    /**
     * The activity must implement SimpleCallback or the cast throws ClassCastException. The
     * callback runs before the dialog is dismissed.
     */
    @Override
    public void onClick(View v) {
        ((SimpleCallback) activity).onResult();
        dialog.dismiss();
    }
}
