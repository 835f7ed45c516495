/*
 * Forwards drawable add and remove callbacks to the ViewOverlay of the view given at construction,
 * so each added drawable draws above that view's content until removed.
 */
package o;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewOverlay;

class OverlayDrawableListener implements DrawableOverlay {
    private final ViewOverlay overlay;

    OverlayDrawableListener(View view) {
        overlay = view.getOverlay();
    }

    @Override
    public void onDrawableAdded(Drawable drawable) {
        overlay.add(drawable);
    }

    @Override
    public void onDrawableRemoved(Drawable drawable) {
        overlay.remove(drawable);
    }
}
