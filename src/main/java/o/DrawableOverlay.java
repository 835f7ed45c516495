package o;

import android.graphics.drawable.Drawable;

/**
 * Told of drawables added to and removed from an overlay.
 */
interface DrawableOverlay {
    void onDrawableAdded(Drawable drawable);

    void onDrawableRemoved(Drawable drawable);
}
