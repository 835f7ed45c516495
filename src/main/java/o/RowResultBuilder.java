/*
 * Decodes a two-digit UPC/EAN extension that starts at the end of a given start range. Each digit
 * is checked against its parity, and the result carries two end points, the UPC_EAN_EXTENSION
 * format and the issue-number metadata. The counters and text buffer are instance fields reused on
 * every call.
 */
package o;

import java.util.EnumMap;
import java.util.Map;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.NotFoundException;
import com.google.zxing.Result;
import com.google.zxing.ResultMetadataType;
import com.google.zxing.ResultPoint;
import com.google.zxing.common.BitArray;

final class RowResultBuilder {
    private final int[] counters = new int[4];
    private final StringBuilder resultText = new StringBuilder();

    RowResultBuilder() {
    }

    Result decodeRow(int rowNumber, BitArray bitArray, int[] extensionStartRange) throws NotFoundException {
        StringBuilder stringBuilder = this.resultText;
        stringBuilder.setLength(0);
        int end = this.decodeDigits(bitArray, extensionStartRange, stringBuilder);
        String resultString = stringBuilder.toString();
        Map<ResultMetadataType, java.lang.Object> map = RowResultBuilder.metadataFor(resultString);
        // The first point is the midpoint of the start range and the second is the offset just
        // past the digits, both on rowNumber.
        float f = (float)(extensionStartRange[0] + extensionStartRange[1]) / 2.0f;
        float f2 = rowNumber;
        ResultPoint[] points = new ResultPoint[]{new ResultPoint(f, f2), new ResultPoint((float)end, f2)};
        BarcodeFormat format = BarcodeFormat.UPC_EAN_EXTENSION;
        Result result = new Result(resultString, null, points, format);
        if (map != null) {
            result.putAllMetadata(map);
        }
        return result;
    }

    private int decodeDigits(BitArray bitArray, int[] startRange, StringBuilder stringBuilder) throws NotFoundException {
        int[] counters = this.counters;
        counters[0] = 0;
        counters[1] = 0;
        counters[2] = 0;
        counters[3] = 0;
        int end = bitArray.getSize();
        int rowOffset = startRange[1];
        int checkParity = 0;
        for (int digitIndex = 0; digitIndex < 2 && rowOffset < end; ++digitIndex) {
            int digit = UpcEanDecoder.decodeDigit(bitArray, counters, rowOffset, UpcEanDecoder.digitPatterns);
            // Values of 10 and above are parity forms; 13 is appended as '3'.
            stringBuilder.append((char)(digit % 10 + 48));
            // Advances past the four runs that made up this digit.
            for (int counter : counters) {
                rowOffset += counter;
            }
            // Digits of 10 and above carry a parity bit.
            if (digit >= 10) {
                // The first digit sets bit 1 and the second sets bit 0, so a parity form only in
                // the first digit gives 2.
                checkParity |= 1 << 1 - digitIndex;
            }
            if (digitIndex != 1) {
                // Skips the separator between the digits by moving to the next set pixel, then the
                // next unset one.
                rowOffset = bitArray.getNextUnset(bitArray.getNextSet(rowOffset));
            }
        }
        if (stringBuilder.length() == 2) {
            // The two-digit value mod 4 must equal the parity bits; for "42", 42 % 4 = 2, so only
            // the first digit may be a parity form.
            if (Integer.parseInt(stringBuilder.toString()) % 4 == checkParity) {
                return rowOffset;
            }
            throw NotFoundException.getNotFoundInstance();
        }
        throw NotFoundException.getNotFoundInstance();
    }

    private static Map<ResultMetadataType, java.lang.Object> metadataFor(String string) {
        // Only a two-character string gets metadata; "05" is stored as issue number 5.
        if (string.length() != 2) {
            return null;
        }
        Map<ResultMetadataType, java.lang.Object> enumMap = new EnumMap<>(ResultMetadataType.class);
        enumMap.put(ResultMetadataType.ISSUE_NUMBER, Integer.valueOf(string));
        return enumMap;
    }
}
