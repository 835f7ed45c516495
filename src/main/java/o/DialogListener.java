package o;

import android.app.Dialog;

/** Hears a tap on an AlertDialogs button: the button's id, the dialog and its input, if any. */
public interface DialogListener {
    void onButtonClick(int buttonId, Dialog dialog, String input);
}
