/*
 * Wraps an existing Dialog in a DialogFragment so a fragment manager can show it. newInstance
 * clears the dialog's own cancel and dismiss listeners, stores the dialog, and keeps an optional
 * listener that onCancel forwards to.
 */
package o;

import android.app.Dialog;
import android.app.DialogFragment;
import android.app.FragmentManager;
import android.content.DialogInterface;
import android.os.Bundle;

public class DialogHelperFragment extends DialogFragment {
  private Dialog dialog = null;
  private DialogInterface.OnCancelListener cancelListener = null;

  @Override
  public Dialog onCreateDialog(Bundle savedInstanceState) {
    // With no stored dialog, for example on an instance made through the no-argument constructor,
    // showing is turned off so the null return is not displayed.
    if (this.dialog == null) {
      setShowsDialog(false);
    }

    return this.dialog;
  }

  @Override
  public void onCancel(DialogInterface dialogInterface) {
    if (cancelListener != null) {
      cancelListener.onCancel(dialogInterface);
    }
  }

  
  public static DialogHelperFragment newInstance(Dialog dialog,
      DialogInterface.OnCancelListener cancelListener) {
    DialogHelperFragment helperFragment = new DialogHelperFragment();

    Dialog newDialog = Checks.checkNotNull(dialog, "Cannot display null dialog");
    // DialogFragment installs itself as the dialog's listeners, so cancel events reach the caller
    // through onCancel instead.
    newDialog.setOnCancelListener(null);
    newDialog.setOnDismissListener(null);
    helperFragment.dialog = newDialog;
    if (cancelListener != null) {
      helperFragment.cancelListener = cancelListener;
    }
    return helperFragment;
  }
  @Override
  public void show(FragmentManager manager, String s) {
    super.show(manager, s);
  }
}
