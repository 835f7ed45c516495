/*
 * Draws a particle as a bitmap with its top-left corner at the given point, turned by the given
 * angle in degrees; a null bitmap draws nothing.
 */
package app;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

/** A particle drawn as a bitmap (SplashActivity's falling images), turned by its angle. */
public class BitmapParticle extends Particle {
  private final Bitmap bitmap;
  private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

  public BitmapParticle(Bitmap bitmap) {
    this.bitmap = bitmap;
  }

  @Override
  public void draw(Canvas canvas, float x, float y, float angle, float opacity) {
    if (bitmap == null) {
      return;
    }
    canvas.save();
    // The pivot is the bitmap's centre: a 40×20 bitmap at (100, 50) turns about (120, 60). save
    // and restore keep the rotation from affecting later draws.
    canvas.rotate(angle, x + bitmap.getWidth() / 2f, y + bitmap.getHeight() / 2f);
    canvas.drawBitmap(bitmap, x, y, paint);
    canvas.restore();
  }
}
