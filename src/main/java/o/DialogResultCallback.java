/*
 * Callback reporting which choice a dialog closed with, together with the dialog and its text
 * content.
 */
package o;

import android.app.Dialog;

public interface DialogResultCallback {
    void onDialogResult(int which, Dialog dialog, String content);
}
