package o;

import android.app.Dialog;

class ProfileDismissCallback
  implements DialogButtonListener
{
  final ProfileLoadCallback callback;
  
  ProfileDismissCallback(ProfileLoadCallback loadCallback)
  {
    this.callback = loadCallback;
  }
  
  /**
   * Only OK dismisses, and dialogShown is not cleared here.
   */
  @Override
  public void onClick(int buttonId, Dialog dialog, String text)
  {
    if (buttonId == R.id.dialog_ok) {
      dialog.dismiss();
    }
  }
}
