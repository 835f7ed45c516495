package o;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.ChecksumException;
import com.google.zxing.DecodeHintType;
import com.google.zxing.FormatException;
import com.google.zxing.NotFoundException;
import com.google.zxing.Result;
import com.google.zxing.ResultMetadataType;
import com.google.zxing.ResultPoint;
import com.google.zxing.common.BitArray;

import java.util.Map;

/**
 * Row reader of the UPC/EAN family: finds the start guard behind a quiet zone, lets the subclass
 * read the digits, checks the end guard and the check digit, then looks for a 2-digit extension.
 */
public abstract class UpcEanDecoder extends AbstractReader {
    // a run may be off by this share of its width, the whole pattern by the smaller one on average
    private static final float MAX_INDIVIDUAL_VARIANCE = 0.7f;
    private static final float MAX_AVG_VARIANCE = 0.48f;

    static final int[] MIDDLE_PATTERN = BarcodePatterns.MIDDLE_PATTERN;
    static final int[][] L_PATTERNS = BarcodePatterns.DIGIT_PATTERNS;
    static final int[][] L_AND_G_PATTERNS = BarcodePatterns.L_AND_G_PATTERNS;
    static final int[][] digitPatterns = BarcodePatterns.L_AND_G_PATTERNS;

    /** Reads the digits after the start guard into result and returns where the end guard starts. */
    protected abstract int decodeMiddle(BitArray row, int[] startRange, StringBuilder result) throws NotFoundException;

    abstract BarcodeFormat getBarcodeType();

    @Override
    public Result decodeRow(int rowNumber, BitArray row, Map<DecodeHintType, ?> hints)
            throws NotFoundException, ChecksumException, FormatException {
        int[] startRange = findStartGuard(row);
        StringBuilder digits = new StringBuilder(20);
        int endStart = decodeMiddle(row, startRange, digits);
        int[] endRange = findGuardPattern(row, endStart, false, BarcodePatterns.START_END_PATTERN);
        // the quiet zone after the end guard is at least as wide as the guard
        int quietEnd = endRange[1] + (endRange[1] - endRange[0]);
        if (quietEnd >= row.getSize() || !row.isRange(endRange[1], quietEnd, false)) {
            throw NotFoundException.getNotFoundInstance();
        }
        String text = digits.toString();
        if (text.length() < 8) {
            throw FormatException.getFormatInstance();
        }
        if (!checkDigitMatches(text)) {
            throw ChecksumException.getChecksumInstance();
        }
        ResultPoint[] points = {
            new ResultPoint((startRange[0] + startRange[1]) / 2.0f, rowNumber),
            new ResultPoint((endRange[0] + endRange[1]) / 2.0f, rowNumber)};
        Result result = new Result(text, null, points, getBarcodeType());
        try {
            int[] extensionStart = findGuardPattern(row, endRange[1], false, BarcodePatterns.EXTENSION_START_PATTERN);
            Result extension = new RowResultBuilder().decodeRow(rowNumber, row, extensionStart);
            result.putMetadata(ResultMetadataType.UPC_EAN_EXTENSION, extension.getText());
            result.putAllMetadata(extension.getResultMetadata());
            result.addResultPoints(extension.getResultPoints());
        } catch (NotFoundException noExtension) {
            // most codes carry none
        }
        return result;
    }

    /** The last digit makes the weighted sum (3 on every other digit from its left) a multiple of 10. */
    static boolean checkDigitMatches(CharSequence text) {
        int sum = 0;
        int last = text.length() - 1;
        for (int i = last - 1; i >= 0; i--) {
            int digit = text.charAt(i) - '0';
            if (digit < 0 || digit > 9) {
                return false;
            }
            sum += (last - 1 - i) % 2 == 0 ? 3 * digit : digit;
        }
        return (10 - sum % 10) % 10 == text.charAt(last) - '0';
    }

    private static int[] findStartGuard(BitArray row) throws NotFoundException {
        int from = 0;
        while (true) {
            int[] range = findGuardPattern(row, from, false, BarcodePatterns.START_END_PATTERN);
            // a start guard needs white in front of it, as wide as the guard
            int quietStart = range[0] - (range[1] - range[0]);
            if (quietStart >= 0 && row.isRange(quietStart, range[0], false)) {
                return range;
            }
            from = range[1];
        }
    }

    /**
     * Reads one digit at rowOffset and returns the index of the closest pattern; counters get the
     * four run widths.
     */
    static int decodeDigit(BitArray row, int[] counters, int rowOffset, int[][] patterns) throws NotFoundException {
        recordPattern(row, rowOffset, counters);
        float best = MAX_AVG_VARIANCE;
        int bestIndex = -1;
        for (int i = 0; i < patterns.length; i++) {
            float variance = patternMatchVariance(counters, patterns[i], MAX_INDIVIDUAL_VARIANCE);
            if (variance < best) {
                best = variance;
                bestIndex = i;
            }
        }
        if (bestIndex < 0) {
            throw NotFoundException.getNotFoundInstance();
        }
        return bestIndex;
    }

    /**
     * Finds pattern from rowOffset on, its first run white when whiteFirst, and returns its start
     * and end.
     */
    static int[] findGuardPattern(BitArray row, int rowOffset, boolean whiteFirst, int[] pattern) throws NotFoundException {
        int width = row.getSize();
        int[] counters = new int[pattern.length];
        int position = whiteFirst ? row.getNextUnset(rowOffset) : row.getNextSet(rowOffset);
        int patternStart = position;
        int counter = 0;
        boolean white = whiteFirst;
        for (; position < width; position++) {
            if (row.get(position) != white) {
                counters[counter]++;
                continue;
            }
            if (counter < pattern.length - 1) {
                counter++;
            } else {
                if (patternMatchVariance(counters, pattern, MAX_INDIVIDUAL_VARIANCE) < MAX_AVG_VARIANCE) {
                    return new int[] {patternStart, position};
                }
                // slide on by one pair of runs
                patternStart += counters[0] + counters[1];
                System.arraycopy(counters, 2, counters, 0, counters.length - 2);
                counters[counter - 1] = 0;
                counters[counter] = 0;
                counter--;
            }
            counters[counter] = 1;
            white = !white;
        }
        throw NotFoundException.getNotFoundInstance();
    }
}
