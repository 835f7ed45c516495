package o;

import o.ShareApi;
import o.SocialCallback;
import o.SocialSdkException;

/**
 * Reports share results in an OK-only alert; cancellation shows nothing.
 */
class ErrorMessageCallback
  implements SocialCallback
{
  final SocialActivity owner;
  
  ErrorMessageCallback(SocialActivity activity)
  {
    this.owner = activity;
  }
  
  private void showAlert(String title, String message)
  {
    DialogHelper.showDialog(this.owner, title, message, "OK", DialogHelper.DialogType.ALERTTITLE, new OkDismissCallback(this));
  }
  
  @Override
  public void onCancel() {}
  
  public void onShareSuccess(ShareApi.Result result)
  {
    // A result without a post id shows no alert at all.
    if (result.getPostId() != null)
    {
      String title = this.owner.getString(R.string.post_success_title);
      String postId = result.getPostId();
      showAlert(title, this.owner.getString(R.string.post_success_message, postId));
    }
  }
  
  @Override
  public void onError(SocialSdkException exception)
  {
    // The alert body is the exception's own message.
    showAlert(this.owner.getString(R.string.post_error_title), exception.getMessage());
  }
  
  @Override
  public void onSuccess(Object result)
  {
    // Any other result type throws ClassCastException.
    onShareSuccess((ShareApi.Result)result);
  }
}
