/*
 * Wraps either an ActivityHost or a Fragment, whichever was passed to the constructor, and
 * forwards activity starts and getActivity to it; each constructor sets just one of the two
 * fields.
 */
package o;

import android.app.Activity;
import android.app.Fragment;
import android.content.Intent;

public class ActivityLauncher {
  private Fragment fragment;
  private ActivityHost activityHost;

  public ActivityLauncher(ActivityHost activityHost) {
    Preconditions.checkNotNull(activityHost, "fragment");
    this.activityHost = activityHost;
  }

  public ActivityLauncher(Fragment fragment) {
    Preconditions.checkNotNull(fragment, "fragment");
    this.fragment = fragment;
  }

  public Fragment getFragment() {
    return fragment;
  }

  public ActivityHost getActivityHost() {
    return activityHost;
  }

  /**
   * A launcher built from a Fragment leaves activityHost null, so the else branch is taken and the
   * fragment is used.
   */
  public void launch(Intent task, int requestCode) {
    if (this.activityHost != null) {
      activityHost.startActivityForResult(task, requestCode);
    }
    else {
      fragment.startActivityForResult(task, requestCode);
    }
  }

  public final Activity getActivity() {
    if (this.activityHost != null) {
      return activityHost.getActivity();
    }
    else {
      return fragment.getActivity();
    }
  }

}
