/*
 * Scans a binarized image row by row for a one-dimensional barcode and hands each row to the
 * subclass's decodeRow. doDecode tries each chosen row forwards and then reversed. decode retries
 * on the image rotated counterclockwise, but only when the first pass finds nothing, the
 * TRY_HARDER hint is present and the bitmap supports rotation; it then corrects the orientation
 * metadata and result points. recordPattern, recordPatternInReverse and patternMatchVariance are
 * static helpers for subclasses: they measure runs of alternating pixels and score them against an
 * expected bar pattern.
 */
package o;

import java.util.Arrays;
import java.util.EnumMap;
import java.util.Map;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.ChecksumException;
import com.google.zxing.DecodeHintType;
import com.google.zxing.FormatException;
import com.google.zxing.NotFoundException;
import com.google.zxing.Reader;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.ResultMetadataType;
import com.google.zxing.ResultPoint;
import com.google.zxing.common.BitArray;

public abstract class AbstractReader
        implements Reader {
    @Override
    public Result decode(BinaryBitmap binaryBitmap) throws FormatException, NotFoundException {
        // Passing null hints means no rotation retry and at most 15 rows scanned.
        return this.decode(binaryBitmap, null);
    }

    @Override
    public Result decode(BinaryBitmap binaryBitmap, Map<DecodeHintType, ?> map) throws FormatException, NotFoundException {
        try {
            return this.doDecode(binaryBitmap, map);
        } catch (NotFoundException notFoundException) {
            boolean tryHarder = map != null && map.containsKey(DecodeHintType.TRY_HARDER);
            if (tryHarder && binaryBitmap.isRotateSupported()) {
                BinaryBitmap rotatedImage = binaryBitmap.rotateCounterClockwise();
                // If the rotated pass also fails, its NotFoundException propagates instead of the
                // first one.
                Result result = this.doDecode(rotatedImage, map);
                Map<ResultMetadataType, java.lang.Object> metadata = result.getResultMetadata();
                // Adds 270 to any orientation the rotated pass reported, modulo 360; a
                // reversed-row hit reports 180, giving 90. With no reported orientation the result
                // is 270.
                int orientation = metadata != null && metadata.containsKey(ResultMetadataType.ORIENTATION) ? (((Integer)metadata.get(ResultMetadataType.ORIENTATION)).intValue() + 270) % 360 : 270;
                result.putMetadata(ResultMetadataType.ORIENTATION, orientation);
                // Map the result points back into the coordinates of the unrotated image.
                ResultPoint[] points = result.getResultPoints();
                if (points != null) {
                    int height = rotatedImage.getHeight();
                    for (int index = 0; index < points.length; ++index) {
                        // Maps (x, y) to (height - 1 - y, x) using the rotated image's height;
                        // with height 100, (10, 20) becomes (79, 10).
                        points[index] = new ResultPoint((float)height - points[index].getY() - 1.0f, points[index].getX());
                    }
                }
                return result;
            }
            throw notFoundException;
        }
    }

    @Override
    public void reset() {
    }

    /**
     * Fills counters with the lengths of consecutive same-coloured runs beginning at start,
     * whatever colour start has. Throws if start is at or past the end, or if the row ends before
     * all counters but the last are filled. For three counters and bits 1 1 0 1 1 1 0 from start,
     * counters become [2, 1, 3].
     */
    protected static void recordPattern(BitArray bitArray, int start, int[] counters) throws NotFoundException {
        int numCounters = counters.length;
        int counterPosition = 0;
        Arrays.fill(counters, 0, numCounters, 0);
        int end = bitArray.getSize();
        if (start >= end) {
            throw NotFoundException.getNotFoundInstance();
        }
        // isWhite is true exactly when the current run is white, so the XOR below is true while
        // the pixel continues that run.
        boolean isWhite = !bitArray.get(start);
        int position = start;
        for (; position < end; ++position) {
            if (bitArray.get(position) ^ isWhite) {
                counters[counterPosition]++;
            } else {
                // Breaking here leaves position on the first pixel of the run after the last
                // counter.
                if (++counterPosition == numCounters) break;
                counters[counterPosition] = 1;
                isWhite = !isWhite;
            }
        }
        // Succeeds when every counter was closed by a transition, or when only the last run was
        // still open as the row ended.
        if (counterPosition == numCounters || counterPosition == numCounters - 1 && position == end) {
            return;
        }
        throw NotFoundException.getNotFoundInstance();
    }

    /**
     * Walks left until counters.length + 1 colour changes are seen, then records forwards from
     * just past the last one. The counters then hold, left to right, the counters.length runs
     * directly left of the run containing start. Throws if pixel 0 is reached first.
     */
    protected static void recordPatternInReverse(BitArray bitArray, int start, int[] counters) throws NotFoundException {
        int transitionsLeft = counters.length;
        boolean last = bitArray.get(start);
        while (start > 0 && transitionsLeft >= 0) {
            if (bitArray.get(--start) != last) {
                --transitionsLeft;
                last = !last;
            }
        }
        if (transitionsLeft >= 0) {
            throw NotFoundException.getNotFoundInstance();
        }
        AbstractReader.recordPattern(bitArray, start + 1, counters);
    }

    /**
     * Scales pattern to the observed total width and returns the mean absolute deviation per
     * pixel, or infinity. For counters [3, 4, 1] and pattern [1, 2, 1], the unit width is 2 and
     * deviations are 1, 0, 1, so 2 / 8 = 0.25 (if the limit allows a deviation of 1).
     */
    public static float patternMatchVariance(int[] counters, int[] pattern, float maxIndividualVariance) {
        int numCounters = counters.length;
        int total = 0;
        int patternLength = 0;
        for (int i = 0; i < numCounters; ++i) {
            total += counters[i];
            patternLength += pattern[i];
        }
        // A total below the pattern's unit count would give a unit width under one pixel.
        if (total < patternLength) {
            return java.lang.Float.POSITIVE_INFINITY;
        }
        float unitBarWidth = (float)total / (float)patternLength;
        // The per-bar limit is given in unit widths and is converted to pixels here.
        maxIndividualVariance *= unitBarWidth;
        float totalVariance = 0.0f;
        for (int i = 0; i < numCounters; ++i) {
            float scaledPattern = (float)pattern[i] * unitBarWidth;
            float variance = (float)counters[i] > scaledPattern ? (float)counters[i] - scaledPattern : scaledPattern - (float)counters[i];
            if (variance > maxIndividualVariance) {
                return java.lang.Float.POSITIVE_INFINITY;
            }
            totalVariance += variance;
        }
        return totalVariance / (float)total;
    }

    public abstract Result decodeRow(int rowNumber, BitArray row, Map<DecodeHintType, ?> hints) throws FormatException, NotFoundException, ChecksumException;

    private Result doDecode(BinaryBitmap binaryBitmap, Map<DecodeHintType, ?> map) throws NotFoundException {
        int width = binaryBitmap.getWidth();
        int height = binaryBitmap.getHeight();
        BitArray bitArray = new BitArray(width);
        boolean tryHarder = map != null && map.containsKey(DecodeHintType.TRY_HARDER);
        // Normal mode steps height/32 rows and scans 15 lines; TRY_HARDER steps height/256 and may
        // scan every line. For height 480 the step is 15 or 1.
        int rowStep = java.lang.Math.max(1, height >> (tryHarder ? 8 : 5));
        int maxLines = tryHarder ? height : 15;
        // Scan rows alternating above and below the middle of the image.
        for (int line = 0; line < maxLines; ++line) {
            int stepsFromMiddle = (line + 1) / 2;
            if ((line & 1) != 0) {
                stepsFromMiddle = -stepsFromMiddle;
            }
            // Rows alternate around the middle: with height 480 and step 15, the order is 240,
            // 225, 255, 210, 270.
            int rowNumber = stepsFromMiddle * rowStep + (height >> 1);
            // Offsets grow on alternating sides, so the first row out of range ends the whole
            // scan.
            if (rowNumber < 0 || rowNumber >= height) break;
            try {
                bitArray = binaryBitmap.getBlackRow(rowNumber, bitArray);
            }
            catch (NotFoundException notFoundException) {
                continue;
            }
            // The second attempt decodes the same row reversed.
            for (int attempt = 0; attempt < 2; ++attempt) {
                if (attempt == 1) {
                    // The row is reversed in place, and the reversed array is the buffer
                    // getBlackRow reuses for the next row.
                    bitArray.reverse();
                    // The caller's map is copied rather than changed. The copy lacks
                    // NEED_RESULT_POINT_CALLBACK, and it replaces map for all later rows as well.
                    if (map != null && map.containsKey(DecodeHintType.NEED_RESULT_POINT_CALLBACK)) {
                        Map<DecodeHintType, java.lang.Object> enumMap = new EnumMap<>(DecodeHintType.class);
                        enumMap.putAll(map);
                        enumMap.remove(DecodeHintType.NEED_RESULT_POINT_CALLBACK);
                        map = enumMap;
                    }
                }
                try {
                    Result result = this.decodeRow(rowNumber, bitArray, map);
                    if (attempt == 1) {
                        result.putMetadata(ResultMetadataType.ORIENTATION, 180);
                        ResultPoint[] points = result.getResultPoints();
                        if (points != null) {
                            // Only the first two points are mirrored across the width; with width
                            // 640, x 100 becomes 539.
                            points[0] = new ResultPoint((float)width - points[0].getX() - 1.0f, points[0].getY());
                            points[1] = new ResultPoint((float)width - points[1].getX() - 1.0f, points[1].getY());
                        }
                    }
                    return result;
                }
                catch (ReaderException readerException) {
                    // try the next attempt or the next row
                }
            }
        }
        throw NotFoundException.getNotFoundInstance();
    }
}
