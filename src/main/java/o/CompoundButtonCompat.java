package o;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff.Mode;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.Log;
import android.widget.CompoundButton;
import java.lang.reflect.Field;

import androidx.core.widget.TintableCompoundButton;

/**
 * Helper for accessing tint and button drawable features of
 * {@link android.widget.CompoundButton} in a backwards compatible fashion.
 */
public final class CompoundButtonCompat {
  /**
   * Set once the field lookup has been attempted, whether it succeeded or not, so a missing field
   * is looked up only once.
   */
  private static boolean sReflectionFetched;
  private static Field sButtonDrawableField;

  /**
   * Sets the tint which will be applied to the button drawable. Does not modify
   * the current tint mode.
   *
   * @param button the button, {@link TintableCompoundButton}
   * @param tint the tint to apply, may be {@code null}
   */
  public static void setButtonTintList(CompoundButton button, ColorStateList tint) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
      button.setButtonTintList(tint);
    } else if (button instanceof TintableCompoundButton) {
      ((TintableCompoundButton) button).setSupportButtonTintList(tint);
    }
  }

  /**
   * Specifies the blending mode used to apply the tint specified by
   * {@link #setButtonTintList(CompoundButton, ColorStateList)} to the button
   * drawable.
   *
   * @param button the button, {@link TintableCompoundButton}
   * @param tintMode the blending mode used to apply the tint, may be
   *            {@code null}
   */
  public static void setButtonTintMode(CompoundButton button, Mode tintMode) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
      button.setButtonTintMode(tintMode);
    } else if (button instanceof TintableCompoundButton) {
      ((TintableCompoundButton) button).setSupportButtonTintMode(tintMode);
    }
  }

  /**
   * Returns the drawable used as the button graphic.
   * <p>
   * <strong>Note:</strong> Below SDK 23 the drawable is read via reflection,
   * and {@code null} is returned if reflection fails.
   * </p>
   *
   * @param button the button
   * @return the drawable used as the button graphic
   */
  public static Drawable getButtonDrawable(CompoundButton button) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
      return button.getButtonDrawable();
    } else {
      if (!sReflectionFetched) {
        try {
          sButtonDrawableField = CompoundButton.class.getDeclaredField("mButtonDrawable");
          // The field is private in CompoundButton, so access must be enabled before reading it.
          sButtonDrawableField.setAccessible(true);
        } catch (NoSuchFieldException e) {
          Log.i("CompoundButtonCompat", "Failed to retrieve mButtonDrawable field", e);
        }
        // Set even after NoSuchFieldException, leaving sButtonDrawableField null so later calls
        // skip straight to returning null.
        sReflectionFetched = true;
      }

      if (sButtonDrawableField != null) {
        try {
          return (Drawable) sButtonDrawableField.get(button);
        } catch (IllegalAccessException e) {
          Log.i("CompoundButtonCompat", "Failed to get button drawable via reflection", e);
          // Clearing the field after an access failure makes later calls return null without
          // retrying reflection.
          sButtonDrawableField = null;
        }
      }
    }
    // Reached only below 23, when the field is missing or unreadable.
    return null;
  }
}
