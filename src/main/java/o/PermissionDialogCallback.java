package o;

import android.app.Dialog;
import android.content.Intent;

class PermissionDialogCallback
  implements DialogButtonListener
{
  final SettingsActivity owner;
  
  PermissionDialogCallback(SettingsActivity activity)
  {
    this.owner = activity;
  }
  
  @Override
  public void onClick(int buttonId, Dialog dialog, String text)
  {
    // Cancel resets both the switch and its toggle background to off; the settings button leaves
    // them as they are.
    if (buttonId == R.id.dialog_cancel)
    {
      dialog.dismiss();
      DialogHelper.dialogShown = false;
      SettingsActivity.securitySwitch.setChecked(false);
      SettingsActivity.getToggleView(this.owner).setBackgroundResource(R.drawable.switch_off);
      return;
    }
    // Any other button id is ignored.
    if (buttonId == R.id.dialog_settings)
    {
      this.owner.startActivity(new Intent("android.settings.SECURITY_SETTINGS"));
      dialog.dismiss();
      DialogHelper.dialogShown = false;
    }
  }
}
