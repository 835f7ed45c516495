/*
 * Looks up the installation id on the first request and returns the stored value on every later
 * call.
 */
package o;

import android.content.Context;

public class CachedIdProvider implements IdProvider {

  private final Context context;
  private String cachedId;
  private boolean resolved = false;

  public CachedIdProvider(Context context) {
    this.context = context;
  }

  @Override
  public String getId() {
    if (!resolved) {
      cachedId = InstallationIds.getInstallationId(context);
      // Set even when the lookup yields null, so a null id is cached and never looked up again.
      resolved = true;
    }

    if (cachedId != null) {
      return cachedId;
    }

    return null;
  }
}
