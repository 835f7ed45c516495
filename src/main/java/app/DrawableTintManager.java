package app;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;

/**
 * Tints loaded drawables with the theme's control colour (android:colorControlNormal), as the
 * framework's own controls are tinted.
 */
final class DrawableTintManager {
  private static final DrawableTintManager INSTANCE = new DrawableTintManager();
  private static final int[] CONTROL_NORMAL = {android.R.attr.colorControlNormal};

  static DrawableTintManager getInstance() {
    return INSTANCE;
  }

  /**
   * Leaves the drawable as it is when the theme gives no control colour.
   */
  void tintDrawable(Context context, int id, Drawable drawable) {
    TypedArray a = context.obtainStyledAttributes(CONTROL_NORMAL);
    try {
      if (a.hasValue(0)) {
        drawable.setTintList(a.getColorStateList(0));
      }
    } finally {
      a.recycle();
    }
  }
}
