package o;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Process;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.KeyEvent;

import org.json.JSONObject;

import o.ProfileRequest;
import o.ProfileResponse;

/**
 * Handles the profile JSON response: stores email and id, copies more fields onto the owning
 * SocialActivity, then starts a ProfileTask.
 */
class ProfileResponseCallback
  implements ProfileRequest.Callback
{
  final ProfileLoadCallback loadCallback;
  
  ProfileResponseCallback(ProfileLoadCallback callback)
  {
    this.loadCallback = callback;
  }
  
  @Override
  public void onCompleted(JSONObject json, ProfileResponse response)
  {
    try
    {
      Log.e("response", "" + response);
      // optString returns an empty string for an absent key, so missing fields are stored as empty
      // rather than null.
      String email = json.optString("email");
      Context context = this.loadCallback.owner.getApplicationContext();
      // Passes the context, key and value to a method of a class resolved at runtime.
      try
      {
        Object[] args = new Object[3];
        args[2] = email;
        args[1] = "user_Email";
        args[0] = context;
        ((Class)ClassResolver.resolve((Process.getThreadPriority(0) + 20 >> 6) + 62, 4 - (KeyEvent.getMaxKeyCode() >> 16), (char)(TextUtils.indexOf("", "", 0) + 44058))).getMethod("RemoteActionCompatParcelizer", new Class[] { Context.class, String.class, String.class }).invoke(null, args);
      }
      catch (Throwable error)
      {
        // Reflection wraps the target's exception, so the cause is rethrown to surface the
        // original error.
        Throwable cause = error.getCause();
        if (cause != null) {
          throw cause;
        }
        throw error;
      }
      // userId is assigned first because the next lines read it back from the owner.
      this.loadCallback.owner.userId = json.optString("id");
      SocialActivity activity = this.loadCallback.owner;
      String userId = this.loadCallback.owner.userId;
      try
      {
        Object[] args = new Object[3];
        args[2] = userId;
        args[1] = "user_ID";
        args[0] = activity;
        float complexToFloat = TypedValue.complexToFloat(0);
        ((Class)ClassResolver.resolve((complexToFloat > 0.0F ? 1 : (complexToFloat == 0.0F ? 0 : -1)) + 62, Drawable.resolveOpacity(0, 0) + 4, (char)(-16733158 - Color.rgb(0, 0, 0)))).getMethod("RemoteActionCompatParcelizer", new Class[] { Context.class, String.class, String.class }).invoke(null, args);
      }
      catch (Throwable error)
      {
        Throwable cause = error.getCause();
        if (cause != null) {
          throw cause;
        }
        throw error;
      }
      this.loadCallback.owner.birthday = json.optString("birthday");
      this.loadCallback.owner.hometown = json.optString("hometown");
      this.loadCallback.owner.address = json.optString("address");
      // Kept last so every field from this response is already set on the owner.
      ProfileData data = SocialActivity.getProfileData(this.loadCallback.owner);
      this.loadCallback.owner.profileTask = this.loadCallback.owner.new ProfileTask(data).execute(new Void[0]);
    }
    catch (Throwable thrown)
    {
      // Rethrows any throwable unchanged, checked ones included, without wrapping.
      throw sneakyThrow(thrown);
    }
  }
  
  /**
   * T is inferred as unchecked at the call site; the return type only lets callers write throw.
   */
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
  {
    throw (T)thrown;
  }
}
