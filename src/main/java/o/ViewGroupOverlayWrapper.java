/*
 * Passes view and drawable add and remove calls to a ViewGroup's overlay, so content can be drawn
 * above the group's children without joining its layout.
 */
package o;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroupOverlay;

class ViewGroupOverlayWrapper implements OverlayHost {
   private final ViewGroupOverlay overlay;

   ViewGroupOverlayWrapper(ViewGroup group) {
      // The overlay is fetched once, so every later call acts on the overlay of the group given
      // here.
      this.overlay = group.getOverlay();
   }

   @Override
   public void addView(View view) {
      this.overlay.add(view);
   }

   @Override
   public void removeDrawable(Drawable drawable) {
      this.overlay.remove(drawable);
   }

   @Override
   public void addDrawable(Drawable drawable) {
      this.overlay.add(drawable);
   }

   @Override
   public void removeView(View view) {
      this.overlay.remove(view);
   }
}
