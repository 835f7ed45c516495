package o;

import android.app.Dialog;

/** A popup button callback (DialogResultCallback) under the name and method its callers use. */
public interface AlertDialogCallback extends DialogResultCallback {
    void onButtonClick(int id, Dialog dialog, String tag);

    @Override
    default void onDialogResult(int which, Dialog dialog, String content) {
        onButtonClick(which, dialog, content);
    }
}
