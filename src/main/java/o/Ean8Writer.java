/*
 * Writes EAN-8 barcodes: encode rejects any format but EAN_8 and then defers to UpcEanWriter,
 * while encodeContents turns eight digits into a row of 67 boolean modules.
 */
package o;

import java.util.Map;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.common.BitMatrix;

public final class Ean8Writer extends UpcEanWriter {
    @Override
    public BitMatrix encode(final String contents, final BarcodeFormat barcodeFormat, final int width, final int height, final Map<EncodeHintType, ?> hints) {
        if (barcodeFormat != BarcodeFormat.EAN_8) {
            final String value = String.valueOf(barcodeFormat);
            throw new IllegalArgumentException("Can only encode EAN_8, but got " + value);
        }
        return super.encode(contents, barcodeFormat, width, height, hints);
    }

    @Override
    public boolean[] encodeContents(final String contents) {
        if (contents.length() != 8) {
            final int length = contents.length();
            throw new IllegalArgumentException("Requested contents should be 8 digits long, but got " + length);
        }
        // 67 modules come from the EAN-8 layout: 3 for each outer guard, 5 for the middle guard
        // and 7 for each of the eight digits (3+28+5+28+3).
        final boolean[] array = new boolean[67];
        // appendPattern returns how many modules it wrote, so pos always marks the next free
        // column.
        int pos = appendPattern(array, 0, BarcodePatterns.START_END_PATTERN, true);
        for (int i = 0; i <= 3; i++) {
            // A non-digit character makes Integer.parseInt throw NumberFormatException.
            final int digit = Integer.parseInt(contents.substring(i, i + 1));
            // Left-half digits are appended starting with false, while the right-half digits below
            // start with true.
            pos += appendPattern(array, pos, BarcodePatterns.DIGIT_PATTERNS[digit], false);
        }
        int rightPos = pos + appendPattern(array, pos, BarcodePatterns.MIDDLE_PATTERN, false);
        for (int i = 4; i <= 7; i++) {
            final int digit = Integer.parseInt(contents.substring(i, i + 1));
            rightPos += appendPattern(array, rightPos, BarcodePatterns.DIGIT_PATTERNS[digit], true);
        }
        appendPattern(array, rightPos, BarcodePatterns.START_END_PATTERN, true);
        return array;
    }
}
