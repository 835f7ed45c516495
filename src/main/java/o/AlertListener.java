package o;

import android.app.Dialog;

/** A popup button callback (DialogResultCallback) under the name and method VisitCodeActivity uses. */
public interface AlertListener extends DialogResultCallback {
    void onButtonClick(int buttonId, Dialog dialog, String tag);

    @Override
    default void onDialogResult(int which, Dialog dialog, String content) {
        onButtonClick(which, dialog, content);
    }
}
