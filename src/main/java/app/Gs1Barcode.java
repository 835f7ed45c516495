/*
 * Builds a GS1 GTIN string for a barcode decoder: appendGtin writes the "(01)" label and a leading
 * '9', and appendDigits reads four 10-bit numbers from the bit reader starting at bit fnc1. Each
 * number becomes a three-digit group, and a check digit computed over the 13 digits is appended at
 * the end.
 */
package app;

import com.google.zxing.common.BitArray;

abstract class Gs1Barcode extends FieldDecoder {

    Gs1Barcode(BitArray writer) {
        super(writer);
    }

    /**
     * Appends "(01)" and the GTIN
     */
    final void appendGtin(StringBuilder buf, int fnc1) {
        buf.append("(01)");
        int initialPosition = buf.length();
        buf.append('9');
        appendDigits(buf, fnc1, initialPosition);
    }

    /**
     * Appends GTIN digits and the check digit.
     */
    final void appendDigits(StringBuilder buf, int fnc1, int initialPosition) {
        // Bits fnc1 to fnc1+39 give 12 digits, and each value is left-padded with zeros so that 7
        // becomes "007".
        for (int i = 0; i < 4; ++i) {
            int currentDigit = getValueReader().extractNumericValue(fnc1 + i * 10, 10);
            if (currentDigit / 100 == 0) {
                buf.append('0');
            }
            if (currentDigit / 10 == 0) {
                buf.append('0');
            }
            buf.append(currentDigit);
        }
        appendChecksum(buf, initialPosition);
    }

    private static void appendChecksum(StringBuilder gtin, int initialPosition) {
        // Weights alternate 3, 1, 3 from initialPosition. For '9' followed by twelve zeros, the
        // total is 27 and 10 - 7 gives check digit 3; a total ending in 0 yields 0 instead of 10.
        int step = 3;
        int total = 0;
        for (int i = 0; i < 13; i++) {
            int digit = gtin.charAt(i + initialPosition) - '0';
            total += step * digit;
            step = 4 - step;
        }
        int lastDigit = 10 - total % 10;
        gtin.append(lastDigit == 10 ? 0 : lastDigit);
    }
}
