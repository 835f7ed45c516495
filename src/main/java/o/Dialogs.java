package o;

import android.app.Dialog;

/** Dialog helpers. */
public final class Dialogs {
    private Dialogs() {
    }

    /** Keeps the dialog a screen shows its messages in. */
    public static class Controller {
        private final Dialog dialog;

        public Controller(Dialog dialog) {
            this.dialog = dialog;
        }
    }
}
