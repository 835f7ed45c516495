/*
 * Encodes UPC-A contents by converting them to an EAN-13 string and passing that to Ean13Writer.
 * Any other format is rejected.
 */
package o;

import java.util.Map;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.common.BitMatrix;

public final class UpcAWriter
        implements BarcodeWriter {
    private final Ean13Writer delegate = new Ean13Writer();

    @Override
    public BitMatrix encode(String string, BarcodeFormat format, int width, int height, Map<EncodeHintType, ?> map) {
        if (format == BarcodeFormat.UPC_A) {
            return this.delegate.encode(UpcAWriter.toEan13(string), BarcodeFormat.EAN_13, width, height, map);
        }
        throw new IllegalArgumentException("Can only encode UPC-A, but got " + format);
    }

    // Appends the check digit when missing and prefixes a zero to form an EAN-13 code.
    private static String toEan13(String string) {
        int length = string.length();
        if (length == 11) {
            int sum = 0;
            for (int index = 0; index < 11; ++index) {
                char c = string.charAt(index);
                // Weight 3 goes on even indexes and 1 on odd ones, with the digit value taken from
                // the character minus '0'.
                int weight = index % 2 == 0 ? 3 : 1;
                sum += weight * (c - 48);
            }
            // Appends the digit that brings the weighted sum to a multiple of 10. For
            // "03600029145" the sum is 58 and (1000 - 58) % 10 = 2.
            string = string + (1000 - sum) % 10;
        } else if (length != 12) {
            throw new IllegalArgumentException("Requested contents should be 11 or 12 digits long, but got " + string.length());
        }
        // A leading zero turns the 12 UPC-A digits into a 13-digit EAN-13 code.
        return "0" + string;
    }
}
