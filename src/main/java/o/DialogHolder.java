package o;

import android.app.Dialog;

/**
 * The dialog on screen that DismissDialogClickListener closes.
 */
final class DialogHolder {
    static Dialog activeDialog;

    private DialogHolder() {
    }
}
