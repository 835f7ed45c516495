/*
 * Exposes one flag, set once when the interface is initialized, that is true on API 27 or later.
 */
package o;

import android.os.Build;

public interface ApiLevelCheck {
  static final boolean IS_API_27_OR_LATER = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1;
}
