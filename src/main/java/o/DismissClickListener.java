package o;

import android.app.Dialog;
import android.view.View;

/**
 * Click listener that dismisses the dialog and then notifies the optional callback.
 */
public final class DismissClickListener implements View.OnClickListener {
    final Dialog dialog;
    final DialogImageCallback callback;

    public DismissClickListener(Dialog dialog, DialogImageCallback callback) {
        this.dialog = dialog;
        this.callback = callback;
    }

    @Override
    public void onClick(View v) {
        // Dismisses first, so the callback runs with the dialog already closed. A null callback
        // just skips notification.
        dialog.dismiss();
        if (callback != null) {
            callback.onImageClick(v);
        }
    }
}
