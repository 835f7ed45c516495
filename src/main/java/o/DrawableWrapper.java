/*
 * Wraps one other drawable and passes almost every Drawable call straight to it, so the wrapper
 * draws, measures, reports state and takes tint exactly as the wrapped drawable does. Because the
 * wrapper registers itself as the wrapped drawable's callback, that drawable's invalidate and
 * schedule requests come back through the Drawable.Callback methods and are re-issued as the
 * wrapper's own. The constructor and later swaps both go through setDrawable, which keeps the
 * callback link on the current drawable only. The forwarding methods read the field directly, so
 * they need a non-null drawable to be set.
 */
package o;

import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.Region;
import android.graphics.drawable.Drawable;

import androidx.core.graphics.drawable.DrawableCompat;

public class DrawableWrapper extends Drawable implements Drawable.Callback {
   /**
    * The single delegate for all forwarded calls; while it is held, its callback points at this
    * wrapper.
    */
   private Drawable wrapped;

   public DrawableWrapper(Drawable drawable) {
      this.setDrawable(drawable);
   }

   public void draw(Canvas canvas) {
      this.wrapped.draw(canvas);
   }

   /**
    * Drawable.setBounds calls this on a change, so the wrapped drawable always gets the same
    * rectangle as the wrapper.
    */
   protected void onBoundsChange(Rect bounds) {
      this.wrapped.setBounds(bounds);
   }

   public void setChangingConfigurations(int configs) {
      this.wrapped.setChangingConfigurations(configs);
   }

   public int getChangingConfigurations() {
      return this.wrapped.getChangingConfigurations();
   }

   public void setDither(boolean dither) {
      this.wrapped.setDither(dither);
   }

   public void setFilterBitmap(boolean filter) {
      this.wrapped.setFilterBitmap(filter);
   }

   public void setAlpha(int alpha) {
      this.wrapped.setAlpha(alpha);
   }

   public void setColorFilter(ColorFilter filter) {
      this.wrapped.setColorFilter(filter);
   }

   public boolean isStateful() {
      return this.wrapped.isStateful();
   }

   public boolean setState(int[] stateSet) {
      return this.wrapped.setState(stateSet);
   }

   public int[] getState() {
      return this.wrapped.getState();
   }

   /**
    * This call and the tint, mirroring and hotspot calls go through DrawableCompat rather than
    * calling the wrapped drawable directly.
    */
   public void jumpToCurrentState() {
      DrawableCompat.jumpToCurrentState(this.wrapped);
   }

   public Drawable getCurrent() {
      return this.wrapped.getCurrent();
   }

   public boolean setVisible(boolean visible, boolean restart) {
      // The superclass call updates the wrapper's own visibility flag and reports whether it
      // changed.
      boolean changed = super.setVisible(visible, restart);
      boolean result;
      // The result is true if either flag changed; the wrapped drawable is asked only when the
      // wrapper's own flag did not change, because the && stops at the first false operand.
      if(!changed && !this.wrapped.setVisible(visible, restart)) {
         result = false;
      } else {
         result = true;
      }

      return result;
   }

   public int getOpacity() {
      return this.wrapped.getOpacity();
   }

   public Region getTransparentRegion() {
      return this.wrapped.getTransparentRegion();
   }

   public int getIntrinsicWidth() {
      return this.wrapped.getIntrinsicWidth();
   }

   public int getIntrinsicHeight() {
      return this.wrapped.getIntrinsicHeight();
   }

   public int getMinimumWidth() {
      return this.wrapped.getMinimumWidth();
   }

   public int getMinimumHeight() {
      return this.wrapped.getMinimumHeight();
   }

   public boolean getPadding(Rect padding) {
      return this.wrapped.getPadding(padding);
   }

   /**
    * The drawable argument is ignored: a request from the wrapped drawable is re-raised as the
    * wrapper's, so the host sees it come from the drawable it actually holds.
    */
   public void invalidateDrawable(Drawable drawable) {
      this.invalidateSelf();
   }

   public void scheduleDrawable(Drawable drawable, Runnable runnable, long when) {
      this.scheduleSelf(runnable, when);
   }

   public void unscheduleDrawable(Drawable drawable, Runnable runnable) {
      this.unscheduleSelf(runnable);
   }

   protected boolean onLevelChange(int level) {
      // Drawable.setLevel returns this value, so it reports whether the wrapped drawable's level
      // changed.
      return this.wrapped.setLevel(level);
   }

   public void setAutoMirrored(boolean mirrored) {
      DrawableCompat.setAutoMirrored(this.wrapped, mirrored);
   }

   public boolean isAutoMirrored() {
      return DrawableCompat.isAutoMirrored(this.wrapped);
   }

   public void setTint(int tint) {
      DrawableCompat.setTint(this.wrapped, tint);
   }

   public void setTintList(ColorStateList tint) {
      DrawableCompat.setTintList(this.wrapped, tint);
   }

   public void setTintMode(PorterDuff.Mode mode) {
      DrawableCompat.setTintMode(this.wrapped, mode);
   }

   public void setHotspot(float x, float y) {
      DrawableCompat.setHotspot(this.wrapped, x, y);
   }

   public void setHotspotBounds(int left, int top, int right, int bottom) {
      DrawableCompat.setHotspotBounds(this.wrapped, left, top, right, bottom);
   }

   public Drawable getDrawable() {
      return this.wrapped;
   }

   public void setDrawable(Drawable drawable) {
      // Clearing the old drawable's callback first stops it from routing invalidations to a
      // wrapper that no longer shows it.
      Drawable previous = this.wrapped;
      if(previous != null) {
         previous.setCallback(null);
      }

      this.wrapped = drawable;
      // A null argument leaves the wrapper with no delegate and sets no callback.
      if(drawable != null) {
         drawable.setCallback(this);
      }

   }
}
