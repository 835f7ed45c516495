package o;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff.Mode;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.widget.ImageView;

import androidx.core.widget.TintableImageSourceView;

/**
 * Helper for applying image tints to an {@link android.widget.ImageView} across API levels.
 */
public class ImageViewTintCompat {
  /**
   * Applies a tint to the image drawable. Does not modify the current tint
   * mode.
   *
   * @param imageView the imageView, {@link TintableImageSourceView}
   * @param tint the tint to apply, may be {@code null}
   */
  public static void setTintList(ImageView imageView, ColorStateList tint) {
    // Below 21, only a TintableImageSourceView stores a tint; other views are left unchanged without any
    // error.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
      imageView.setImageTintList(tint);
      if (Build.VERSION.SDK_INT == Build.VERSION_CODES.LOLLIPOP) {
        // On API 21 only, refresh the drawable's state and set the drawable again
        Drawable imageViewDrawable = imageView.getDrawable();
        // The refresh runs only when there is both a drawable and a tint list, since a null tint
        // leaves nothing to reapply.
        if (imageViewDrawable != null && imageView.getImageTintList() != null) {
          // State is copied first so a stateful drawable resolves the tint color for the view's
          // current state before being set again.
          if (imageViewDrawable.isStateful()) imageViewDrawable.setState(imageView.getDrawableState());

          imageView.setImageDrawable(imageViewDrawable);
        }
      }
    } else if (imageView instanceof TintableImageSourceView) {
      ((TintableImageSourceView) imageView).setSupportImageTintList(tint);
    }
  }

  /**
   * Returns the tint applied to the image drawable, if specified.
   *
   * @param imageView the imageView, {@link TintableImageSourceView}
   * @see #setTintList(ImageView, ColorStateList)
   */
  public static ColorStateList getTintList(ImageView imageView) {
    // Below 21, null is returned for views that are not TintableImageSourceView, matching setTintList,
    // which ignores them.
    return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP ? imageView.getImageTintList() : imageView instanceof TintableImageSourceView ? ((TintableImageSourceView) imageView).getSupportImageTintList() : null;
  }

  /**
   * Specifies the blending mode used to apply the tint specified by
   * {@link #setTintList(ImageView, ColorStateList)} to the image
   * drawable.
   *
   * @param imageView the imageView, {@link TintableImageSourceView}
   * @param tintMode the blending mode used to apply the tint, may be
   *            {@code null}
   */
  public static void setTintMode(ImageView imageView, Mode tintMode) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
      imageView.setImageTintMode(tintMode);

      if (Build.VERSION.SDK_INT == Build.VERSION_CODES.LOLLIPOP) {
        // On API 21 only, refresh the drawable's state and set the drawable again
        Drawable imageViewDrawable = imageView.getDrawable();
        // This checks the tint list, not the mode: a mode alone has nothing to blend, so the
        // refresh still depends on a tint list.
        if (imageViewDrawable != null && imageView.getImageTintList() != null) {
          if (imageViewDrawable.isStateful()) imageViewDrawable.setState(imageView.getDrawableState());

          imageView.setImageDrawable(imageViewDrawable);
        }
      }
    } else if (imageView instanceof TintableImageSourceView) {
      ((TintableImageSourceView) imageView).setSupportImageTintMode(tintMode);
    }
  }

  /**
   * Returns the blending mode used to apply the tint to the image
   * drawable, if specified.
   *
   * @param imageView the imageView, {@link TintableImageSourceView}
   * @see #setTintMode(ImageView, Mode)
   */
  public static Mode getTintMode(ImageView imageView) {
    return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP ? imageView.getImageTintMode() : imageView instanceof TintableImageSourceView ? ((TintableImageSourceView) imageView).getSupportImageTintMode() : null;
  }
}
