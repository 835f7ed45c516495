/*
 * When run, tells the owner's controller the dialog is done, then dismisses the dialog only if it
 * is still showing.
 */
package o;

import android.app.Dialog;

final class DialogDismisser extends Task {
    private final Dialog dialog;
    private final DialogOwner headers;

    DialogDismisser(DialogOwner headers, Dialog dialog) {
        super();
        this.headers = headers;
        this.dialog = dialog;
    }

    @Override
    public final void run() {
        this.headers.controller.onDialogDone();
        if (this.dialog.isShowing()) {
            this.dialog.dismiss();
        }
    }
}
