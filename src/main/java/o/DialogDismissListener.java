/*
 * Dismisses whichever dialog sent the click, whatever button was pressed.
 */
package o;

import android.content.DialogInterface;

/**
 * Click listener for dismissing DialogInterface.
 */
public final class DialogDismissListener implements DialogInterface.OnClickListener {

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
