package o;

import android.app.Dialog;
import android.content.Intent;

class SecuritySettingsCallback
  implements DialogButtonListener
{
  final SocialActivity owner;
  
  SecuritySettingsCallback(SocialActivity activity)
  {
    this.owner = activity;
  }
  
  @Override
  public void onClick(int buttonId, Dialog dialog, String text)
  {
    // Cancel only closes the dialog; unlike PermissionDialogCallback, no switch state is reset.
    if (buttonId == R.id.dialog_cancel)
    {
      dialog.dismiss();
      DialogHelper.dialogShown = false;
      return;
    }
    if (buttonId == R.id.dialog_settings)
    {
      // Settings opens before the dismiss; both buttons clear dialogShown.
      this.owner.startActivity(new Intent("android.settings.SECURITY_SETTINGS"));
      dialog.dismiss();
      DialogHelper.dialogShown = false;
    }
  }
}
