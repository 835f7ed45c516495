package o;

import android.app.Dialog;

class OkDismissCallback
  implements DialogButtonListener
{
  final ErrorMessageCallback callback;
  
  OkDismissCallback(ErrorMessageCallback messageCallback)
  {
    this.callback = messageCallback;
  }
  
  @Override
  public void onClick(int buttonId, Dialog dialog, String text)
  {
    // Only OK dismisses; dialogShown is left unchanged, as in ProfileDismissCallback.
    if (buttonId == R.id.dialog_ok) {
      dialog.dismiss();
    }
  }
}
