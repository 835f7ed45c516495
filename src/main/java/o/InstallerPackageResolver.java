/*
 * Looks up the app's installer package once under a lock and caches it, with an empty string
 * marking "none" so a null answer is returned without asking again.
 */
package o;

import android.content.Context;

class InstallerPackageResolver {
  private String installer;

  String getInstallerPackage(Context ctx) {
    synchronized (this) {
      if (installer == null) {
        installer = queryInstaller(ctx);
      }

      return "".equals(installer) ? null : installer;
    }
  }

  private static String queryInstaller(Context ctx) {
    String pkg = ctx.getPackageManager().getInstallerPackageName(ctx.getPackageName());
    return pkg == null ? "" : pkg;
  }
}
