package o;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;

import java.util.EnumMap;
import java.util.Map;

/**
 * Draws a text (a member number, a visit code) as a code image of the named format: UPC/EAN
 * with the app's own writers, every other format with ZXing's.
 */
public class CodeEncoder {
    private final String contents;
    private final BarcodeFormat format;
    private final int width;
    private final int height;

    /**
     * @param extras not read: the contents are always the plain text given
     * @param type a format name, e.g. "QR_CODE" or "CODE_128"
     */
    public CodeEncoder(String contents, Bundle extras, String type, int width, int height) {
        this.contents = contents;
        this.format = BarcodeFormat.valueOf(type);
        this.width = width;
        this.height = height;
    }

    /** The code, black on white, width by height pixels at least. */
    public Bitmap toBitmap() throws WriterException {
        Map<EncodeHintType, Object> hints = new EnumMap<>(EncodeHintType.class);
        for (int i = 0; i < contents.length(); i++) {
            if (contents.charAt(i) > 0xFF) {
                // beyond Latin-1, the default charset of the 2D codes
                hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
                break;
            }
        }
        BitMatrix matrix = writerFor(format).encode(contents, format, width, height, hints);
        int matrixWidth = matrix.getWidth();
        int matrixHeight = matrix.getHeight();
        int[] pixels = new int[matrixWidth * matrixHeight];
        for (int y = 0; y < matrixHeight; y++) {
            for (int x = 0; x < matrixWidth; x++) {
                pixels[y * matrixWidth + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(matrixWidth, matrixHeight, Bitmap.Config.ARGB_8888);
        bitmap.setPixels(pixels, 0, matrixWidth, 0, 0, matrixWidth, matrixHeight);
        return bitmap;
    }

    private static Writer writerFor(BarcodeFormat format) {
        switch (format) {
            case UPC_A:
                return new UpcAWriter()::encode;
            case EAN_8:
                return new Ean8Writer()::encode;
            case EAN_13:
                return new Ean13Writer()::encode;
            default:
                return new MultiFormatWriter()::encode;
        }
    }

    private interface Writer {
        BitMatrix encode(String contents, BarcodeFormat format, int width, int height, Map<EncodeHintType, ?> hints) throws WriterException;
    }
}
