/*
 * Turns eight measured bar and space widths of a PDF417 symbol into a symbol bit pattern. decode
 * first rounds the widths to module counts summing to 17 and accepts the resulting bits if
 * PDF417Common knows them; otherwise it compares width ratios with a table built once from
 * PDF417Common.SYMBOL_TABLE and returns the closest symbol.
 */
package o;

import com.google.zxing.common.detector.MathUtils;
import com.google.zxing.pdf417.PDF417Common;

final class PatternDecoder {
    private static final float[][] patternTable;

    static {
        // Runs of equal bits in each symbol, read from the lowest bit upward, give eight widths
        // stored from the last slot backward, each divided by 17 so a 17-module symbol yields
        // ratios summing to 1.
        patternTable = new float[PDF417Common.SYMBOL_TABLE.length][8];
        for (int row = 0; row < PDF417Common.SYMBOL_TABLE.length; row++) {
            int symbol = PDF417Common.SYMBOL_TABLE[row];
            int currentBit = symbol & 1;
            int bar = 0;
            while (bar < 8) {
                float width = 0.0f;
                int bit;
                while (true) {
                    bit = symbol & 1;
                    if (bit != currentBit) {
                        break;
                    }
                    width += 1.0f;
                    symbol >>= 1;
                }
                patternTable[row][8 - bar - 1] = width / 17.0f;
                bar++;
                currentBit = bit;
            }
        }
    }

    static int decode(int[] counts) {
        int codeword = decodeExact(quantize(counts));
        return codeword != -1 ? codeword : decodeNearest(counts);
    }

    // Spreads 17 modules over the 8 bars by their cumulative widths
    private static int[] quantize(int[] counts) {
        float total = MathUtils.sum(counts);
        int[] quantized = new int[8];
        int consumed = 0;
        int bar = 0;
        for (int module = 0; module < 17; module++) {
            // Module m is sampled at its centre, total/34 + m*total/17; once the bars consumed so
            // far plus the current bar end at or before that point, the count moves to the next
            // bar. Example: counts summing to 34 place samples at 1, 3, 5 and so on.
            if (counts[bar] + consumed <= total / 34.0f + module * total / 17.0f) {
                consumed += counts[bar];
                bar++;
            }
            quantized[bar]++;
        }
        return quantized;
    }

    private static int decodeExact(int[] counts) {
        int bits = toBits(counts);
        // Returns the bit pattern itself, not the codeword, when the pattern is known; -1 means no
        // match.
        if (PDF417Common.getCodeword(bits) == -1) {
            return -1;
        }
        return bits;
    }

    private static int toBits(int[] counts) {
        long bits = 0;
        for (int i = 0; i < counts.length; i++) {
            for (int j = 0; j < counts[i]; j++) {
                // Bars at even indexes become 1 bits and spaces 0 bits, each repeated by its
                // count, so counts summing to 17 give a 17-bit pattern.
                bits = (bits << 1) | (i % 2 == 0 ? 1 : 0);
            }
        }
        return (int) bits;
    }

    // Picks the symbol whose width ratios are closest to the measured ones
    private static int decodeNearest(int[] counts) {
        int total = MathUtils.sum(counts);
        float[] ratios = new float[8];
        for (int i = 0; i < 8; i++) {
            // Ratios make the comparison independent of the overall measured width.
            ratios[i] = (float) counts[i] / total;
        }
        int row = 0;
        float bestError = java.lang.Float.MAX_VALUE;
        int best = -1;
        while (true) {
            float[][] table = patternTable;
            if (row >= table.length) {
                return best;
            }
            float[] pattern = table[row];
            float error = 0.0f;
            int i = 0;
            while (true) {
                if (i >= 8) {
                    break;
                }
                float diff = pattern[i] - ratios[i];
                error += diff * diff;
                // Stops summing a row once its error reaches the best so far, since that row can
                // no longer win.
                if (error >= bestError) {
                    break;
                }
                i++;
            }
            if (error < bestError) {
                bestError = error;
                // Stores the symbol bit pattern, the same kind of value decodeExact returns.
                best = PDF417Common.SYMBOL_TABLE[row];
            }
            row++;
        }
    }
}
