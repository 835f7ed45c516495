/*
 * Button listener that cancels the AlertDialog passed in at construction whenever it is clicked,
 * whatever button index is reported.
 */
package o;

import android.app.AlertDialog;
import android.content.DialogInterface;

/**
 * ダイアログのキャンセルボタン動作
 */
class CancelDialogClickListener implements DialogInterface.OnClickListener {
    // ダイアログのオーナー
    final ShowDialogClickListener owner;

    // ベースとなるダイアログ
    final AlertDialog dialog;

    /**
     * コンストラクタ
     */
    CancelDialogClickListener(ShowDialogClickListener owner, AlertDialog dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The stored dialog is cancelled rather than the callback's argument, so the dialog
        // captured at construction is the one closed.
        this.dialog.cancel();
    }
}
