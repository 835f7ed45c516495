/*
 * Colour arithmetic on packed ARGB ints. compositeColors blends a foreground over a background,
 * using combineAlpha for the result alpha and blendChannel for each channel.
 */
package o;

import android.graphics.Color;

public final class ColorUtils {
  private static final ThreadLocal<double[]> TEMP_ARRAY = new ThreadLocal<double[]>();
  
  public static int compositeColors(int foreground, int background) {
    int backgroundAlpha = Color.alpha(background);
    int foregroundAlpha = Color.alpha(foreground);
    int alpha = combineAlpha(foregroundAlpha, backgroundAlpha);
    return Color.argb(alpha, blendChannel(Color.red(foreground), foregroundAlpha, Color.red(background), backgroundAlpha, alpha), blendChannel(Color.green(foreground), foregroundAlpha, Color.green(background), backgroundAlpha, alpha), blendChannel(Color.blue(foreground), foregroundAlpha, Color.blue(background), backgroundAlpha, alpha));
  }
  
  private static int combineAlpha(int foregroundAlpha, int backgroundAlpha) {
    // Result alpha is one minus the product of both transparencies. For example, foreground 128
    // over background 0 gives 255 - 255*127/255 = 128, and an opaque background gives 255.
    return 255 - (255 - backgroundAlpha) * (255 - foregroundAlpha) / 255;
  }
  
  // Blends one colour channel of the foreground over the background, weighted by their alphas
  private static int blendChannel(int foreground, int foregroundAlpha, int background, int backgroundAlpha, int alpha) {
    // Both colours are fully transparent here; returning 0 avoids dividing by zero below.
    if (alpha == 0)
      return 0; 
    return (backgroundAlpha * (255 - foregroundAlpha) * background + 255 * foregroundAlpha * foreground) / (alpha * 255);
  }
  
  public static int setAlphaComponent(int color, int alpha) {
    if (alpha < 0 || alpha > 255)
      throw new IllegalArgumentException("alpha must be between 0 and 255."); 
    // Keeps the low 24 RGB bits and replaces the top byte, so alpha 128 turns 0xFF112233 into
    // 0x80112233.
    return 0xFFFFFF & color | alpha << 24;
  }
}
