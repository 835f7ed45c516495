/*
 * Answers layout questions from a Context: a screen size class, whether a menu button is needed,
 * half the screen width, whether action bar tabs embed, and action bar heights and tab widths from
 * AppCompat resources. The methods read the context on each call instead of caching, so their
 * results follow configuration changes.
 */
package common;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.os.Build;
import android.view.ViewConfiguration;

import androidx.appcompat.R;

public class LayoutPolicy {
  private Context context;

  public static LayoutPolicy create(Context context) {
    return new LayoutPolicy(context);
  }

  private LayoutPolicy(Context context)
  {
    this.context = context;
  }

  // Returns 2 to 5, higher for larger screens.
  public int getDeviceType()
  {
    Configuration configuration = this.context.getResources().getConfiguration();
    int screenWidthDp = configuration.screenWidthDp;
    int screenHeightDp = configuration.screenHeightDp;
    // Any width over 600dp, or a smallest width over 600dp, falls through to 5; for example, an
    // 800dp-wide screen gives 5.
    if (configuration.smallestScreenWidthDp <= 600 && screenWidthDp <= 600
            && (screenWidthDp <= 960 || screenHeightDp <= 720) && (screenWidthDp <= 720 || screenHeightDp <= 960)) {
      // For example, a 400x700dp portrait screen passes this test and, being at least 360dp wide,
      // gets 3, while a 550dp width fails width < 500 and gets 4.
      if (screenWidthDp < 500 && (screenWidthDp <= 640 || screenHeightDp <= 480)
              && (screenWidthDp <= 480 || screenHeightDp <= 640)) {
        if (screenWidthDp >= 360) {
          return 3;
        }
        return 2;
      }
      return 4;
    }
    return 5;
  }

  public boolean hasSoftMenuButton()
  {
    // From KitKat on this returns true without asking about a permanent menu key.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
      return true;
    }
    return !ViewConfiguration.get(this.context).hasPermanentMenuKey();
  }

  public int getHalfScreenWidth() {
    // Integer division rounds down, so a 1081-pixel width gives 540.
    return this.context.getResources().getDisplayMetrics().widthPixels / 2;
  }

  public boolean usesTabletLayout() {
    return this.context.getResources().getBoolean(R.bool.abc_action_bar_embed_tabs);
  }

  public int getContentHeight()
  {
    TypedArray array = this.context.obtainStyledAttributes(null,
            R.styleable.ActionBar,
            R.attr.actionBarStyle,
            0);
    int layoutDimension = array.getLayoutDimension(R.styleable.ActionBar_height, 0);
    Resources resources = this.context.getResources();
    // Without the tablet layout the height is capped by a dimension resource.
    int i = !usesTabletLayout()
            ? Math.min(layoutDimension,
            resources.getDimensionPixelSize(R.dimen.abc_action_bar_stacked_max_height))
            : layoutDimension;
    // The array is recycled only after its height is read, since a recycled TypedArray must not be
    // used again.
    array.recycle();
    return i;
  }

  public boolean isLegacyTargetSdk() {
    return this.context.getApplicationInfo().targetSdkVersion < 14;
  }

  public int getDimensionResource() {
    return this.context
      .getResources()
      .getDimensionPixelSize(R.dimen.abc_action_bar_stacked_tab_max_width);
  }
}
