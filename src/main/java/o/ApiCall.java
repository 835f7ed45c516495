/*
 * Abstract base for a call run against a Play services client: subclasses implement doExecute to
 * complete the given TaskCompletionSource, while isEnabled reports false and getFeatures returns
 * null unless overridden.
 */
package o;

import android.os.RemoteException;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.tasks.TaskCompletionSource;

public abstract class ApiCall<A extends Api.AnyClient, ResultT> {

  private final boolean enabled = false;
  private final Feature[] features = null;

  
  @Deprecated
  public ApiCall() {}

  protected abstract void doExecute(A request, TaskCompletionSource<ResultT> responder) throws RemoteException;

  public boolean isEnabled() {
    return enabled;
  }

  public final Feature[] getFeatures() {
    return features;
  }
}
