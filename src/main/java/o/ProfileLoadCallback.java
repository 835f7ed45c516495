package o;

import android.os.Bundle;
import android.util.Log;

import o.ProfileRequest;
import o.SocialOperationCanceledException;
import o.SocialCallback;
import o.SocialSdkException;
import o.LoginResult;

/**
 * Login callbacks for SocialActivity.
 */
class ProfileLoadCallback
  implements SocialCallback<LoginResult>
{
  final SocialActivity owner;
  
  ProfileLoadCallback(SocialActivity activity)
  {
    this.owner = activity;
  }
  
  private void showCanceledAlert()
  {
    SocialActivity activity = this.owner;
    DialogHelper.showDialog(activity, activity.getResources().getString(R.string.action_canceled_title), this.owner.getResources().getString(R.string.action_canceled_message), "OK", DialogHelper.DialogType.ALERTTITLE, new ProfileDismissCallback(this));
  }
  
  @Override
  public void onCancel()
  {
    // A pending action is reported as canceled and then cleared, so the alert shows only once.
    if (this.owner.pendingAction != SocialActivity.PendingAction.NONE)
    {
      showCanceledAlert();
      this.owner.pendingAction = SocialActivity.PendingAction.NONE;
    }
    SocialActivity.updateViews(this.owner);
    this.owner.loginButton.setEnabled(true);
  }
  
  @Override
  public void onError(SocialSdkException exception)
  {
    Log.e("response exception", "" + exception);
    // Only a SocialOperationCanceledException with a pending action shows the alert; other errors are logged and
    // pendingAction stays set.
    if ((this.owner.pendingAction != SocialActivity.PendingAction.NONE) && ((exception instanceof SocialOperationCanceledException)))
    {
      showCanceledAlert();
      this.owner.pendingAction = SocialActivity.PendingAction.NONE;
    }
    SocialActivity.updateViews(this.owner);
    this.owner.loginButton.setEnabled(true);
  }
  
  @Override
  public void onSuccess(LoginResult result)
  {
    // loginId keeps its previous value when the result or its fields are null.
    if ((result != null) && (result.getAccessToken() != null) && (result.getAccessToken().getUserId() != null)) {
      this.owner.loginId = result.getAccessToken().getUserId();
    }
    ProfileRequest request = ProfileRequest.newRequest(result.getAccessToken(), new ProfileResponseCallback(this));
    // loggedIn is set before the profile response arrives.
    this.owner.loggedIn = true;
    Bundle bundle = new Bundle();
    // Selects which profile fields the request returns.
    bundle.putString("fields", "id,name,email,gender,birthday,picture");
    request.setParameters(bundle);
    request.executeAsync();
    SocialActivity.updateViews(this.owner);
    this.owner.pendingAction = SocialActivity.PendingAction.NONE;
    this.owner.loginButton.setEnabled(true);
  }
}
