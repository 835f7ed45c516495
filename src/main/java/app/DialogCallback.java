package app;

import android.app.Dialog;

/** Hears a tap on a DialogHelper button: its id, the dialog and its input, if any. */
public interface DialogCallback {
    void onAction(int buttonId, Dialog dialog, String input);
}
