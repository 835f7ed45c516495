/*
 * Helpers for converting density-independent sizes to pixels and for checking the running Android
 * API level.
 */
package app;

import android.content.Context;
import android.os.Build;
import android.util.DisplayMetrics;

final class CompatUtils {

  static int dpToPx(Context context, float value) {
    DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
    float density = displayMetrics.density;
    // Rounds to the nearest pixel, so 8 at density 1.5 gives 12.
    return java.lang.Math.round(value * density);
  }

  static boolean isJellyBeanOrLater() {
    return Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN;
  }

  static boolean isLollipopOrLater() {
    return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
  }
}
