package app;

import android.graphics.Bitmap;
import android.graphics.Matrix;

/** Bitmap helpers of the photo upload. */
final class BitmapUtils {
    private BitmapUtils() {
    }

    /** The bitmap turned clockwise by the given degrees, as a new bitmap. */
    static Bitmap rotate(Bitmap bitmap, int degrees) {
        Matrix matrix = new Matrix();
        matrix.postRotate(degrees);
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }
}
