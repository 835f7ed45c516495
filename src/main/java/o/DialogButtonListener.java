package o;

import android.app.Dialog;

/** Told which button of a DialogHelper alert was pressed, with the dialog and the button's text. */
public interface DialogButtonListener {
    void onClick(int buttonId, Dialog dialog, String text);
}
