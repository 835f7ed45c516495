/*
 * Holds process-wide configuration: init stores a context and listener, and getInstance returns
 * the object made by the last init call, or null before any. State lives in static fields, so
 * every instance shares it; the android id and user agent are computed lazily from the stored
 * context, which must be set through init first.
 */
package o;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.Settings;

public class SdkConfig {
  private static SdkConfig instance;
  private static Environment environment = Environment.PRODUCTION;
  private static String userAgent = null;
  private static String androidId = null;
  private static ConfigListener listener = null;
  private static Context context = null;

  private SdkConfig(final Context context, final ConfigListener listener) {
    this.context = context;
    this.listener = listener;
  }

  public static void init(final Context context, final ConfigListener listener) {
    // Calling init again replaces the context and listener for all holders, but a user agent
    // already built is kept.
    instance = new SdkConfig(context, listener);
  }

  public static SdkConfig getInstance() {
    return instance;
  }

  public ConfigListener getListener() {
    return listener;
  }

  public String getAndroidId() {
    // Empty counts as missing, so the lookup repeats on each call until a non-empty id comes back.
    if (androidId == null || androidId.isEmpty()) {
      androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    return androidId;
  }

  public Context getContext() {
    return context;
  }

  public String getPackageName() {
    return context.getPackageName();
  }

  public String getUserAgent() {
    if (userAgent == null) {
      try {
        PackageInfo pkgInfo = context.getPackageManager().getPackageInfo(
            context.getPackageName(), 0);

        // The version name is cut to at most ten characters, so "1.2.3-beta-rc" becomes
        // "1.2.3-beta"; the result is cached for later calls.
        userAgent = String.format(
            "%s/%s-%d Android Android/%s PickupSDK/%s",
            pkgInfo.packageName,
            pkgInfo.versionName.substring(0, java.lang.Math.min(pkgInfo.versionName.length(), 10)),
            pkgInfo.versionCode,
            Build.VERSION.RELEASE,
            SdkVersion.getVersion());
      } catch (PackageManager.NameNotFoundException e) {
        e.printStackTrace();
        // Placeholder agent used when the app's own package info cannot be found; it is cached
        // like a real one.
        userAgent = "?/?-? Android Android/? PickupSDK/0.0.1";
      }
    }

    return userAgent;
  }

  public Environment getEnvironment() {
    return environment;
  }
}
