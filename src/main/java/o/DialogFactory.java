/*
 * Dialog fragment that builds an AppCompatDialog with the fragment's theme and, for such dialogs,
 * maps a style number to window setup. Any other dialog type goes to the base class.
 */
package o;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatDialog;

public class DialogFactory extends BaseDialogFragment
{
    public DialogFactory() {
    }

    @Override
    public Dialog onCreateDialog(final Bundle bundle) {
        return new AppCompatDialog(getContext(), getTheme());
    }

    @Override
    public void setupDialog(final Dialog dialog, final int n) {
        // Only AppCompatDialog gets custom handling. Any other dialog goes to the base
        // implementation.
        if (dialog instanceof AppCompatDialog) {
            final AppCompatDialog compatDialog = (AppCompatDialog)dialog;
            // Case 3 has no break: it adds the not-focusable and not-touchable window flags and
            // then falls into cases 1 and 2, which request no title. Any other value returns with
            // nothing changed and without calling super.
            switch (n) {
                default: {
                    return;
                }
                case 3: {
                    dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                }
                case 1:
                case 2: {
                    compatDialog.supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
                }
            }
        } else {
            super.setupDialog(dialog, n);
        }
    }
}
