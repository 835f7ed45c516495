package o;

import android.content.Context;
import android.util.Log;

import androidx.core.content.ContextCompat;

public class ColorHelper {
    public ColorHelper() {
    }

    /** A colour resource's value (CardActivity). */
    public static int getColor(Context context, int id) {
        return ContextCompat.getColor(context, id);
    }

    /** A colour resource's value. */
    public static int resolveColor(Context context, int colorId) {
        return context.getColor(colorId);
    }

    /** A drawable resource (ContextCompat) under the name GiftCardActivity uses. */
    public static android.graphics.drawable.Drawable getDrawable(Context context, int id) {
        return ContextCompat.getDrawable(context, id);
    }

    // Converts a percentage (0-100) to a two-digit hex alpha value.
    public static String alphaToHex(int percent) {
        // Integer math divides before rounding, so 50 percent gives 12750 / 100 = 127, which is
        // hex "7f".
        int alpha = java.lang.Math.round(255 * percent / 100);
        String hex = Integer.toHexString(alpha);
        // Pads single digits: 5 percent gives 12, which becomes "0c".
        return (hex.length() < 2 ? "0" : "") + hex;
    }

    public static String colorWithAlpha(int color, int alphaPercent) {
        String colorStr = "000000";
        try {
            // Drops the first two hex digits, the alpha byte of an ARGB int: 0xFF112233 gives
            // "112233". The value is zero-padded to eight digits first.
            colorStr = String.format("%08X", color).substring(2);
        } catch (Exception ignore) {
        }

        if (!colorStr.isEmpty() && alphaPercent < 100) {
            if (colorStr.trim().length() == 6) {
                return "#" + alphaToHex(alphaPercent) + colorStr;
            } else {
                Log.d("BackgroundColor", "Color is already with transparency");
                return alphaToHex(alphaPercent) + colorStr;
            }
        }
        return "#" + colorStr;
    }
}
