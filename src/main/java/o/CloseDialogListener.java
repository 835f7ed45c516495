/*
 * Dialog result callback that dismisses the dialog only when the reported id is the close button;
 * other ids and the error message are ignored.
 */
package o;

import android.app.Dialog;

/**
 * ダイアログ終了用リスナ
 */
class CloseDialogListener implements DialogResultCallback {
    // ダイアログのオーナー
    final ShowDialogClickListener owner;

    /**
     * コンストラクタ
     */
    CloseDialogListener(ShowDialogClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onDialogResult(int msgId, Dialog dialog, String errorMessage) {
        if (msgId == R.id.close_button) {
            dialog.dismiss();
        }
    }
}
