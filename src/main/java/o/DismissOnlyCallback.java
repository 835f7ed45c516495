package o;

import android.app.Dialog;

class DismissOnlyCallback
  implements DialogButtonListener
{
  final SettingsActivity owner;
  
  DismissOnlyCallback(SettingsActivity activity)
  {
    this.owner = activity;
  }
  
  /**
   * Only the OK button reacts; other button ids leave the dialog open.
   */
  @Override
  public void onClick(int buttonId, Dialog dialog, String text)
  {
    if (buttonId == R.id.dialog_ok)
    {
      dialog.dismiss();
      DialogHelper.dialogShown = false;
    }
  }
}
