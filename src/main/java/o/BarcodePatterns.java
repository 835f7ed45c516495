package o;

/**
 * Module widths of the UPC/EAN guards and digits, shared by the EAN writers and readers. Each
 * digit pattern lists its four runs, starting with a space on the left half.
 */
final class BarcodePatterns {
    static final int[] START_END_PATTERN = {1, 1, 1};
    static final int[] MIDDLE_PATTERN = {1, 1, 1, 1, 1};
    static final int[] EXTENSION_START_PATTERN = {1, 1, 2};
    // the "L" (odd parity) code of each digit 0..9
    static final int[][] DIGIT_PATTERNS = {
        {3, 2, 1, 1}, {2, 2, 2, 1}, {2, 1, 2, 2}, {1, 4, 1, 1}, {1, 1, 3, 2},
        {1, 2, 3, 1}, {1, 1, 1, 4}, {1, 3, 1, 2}, {1, 2, 1, 3}, {3, 1, 1, 2}
    };
    // indexes 0..9 are the L codes, 10..19 the "G" (even parity) codes: the L runs reversed
    static final int[][] L_AND_G_PATTERNS = new int[20][];

    static {
        for (int digit = 0; digit < 10; digit++) {
            int[] l = DIGIT_PATTERNS[digit];
            L_AND_G_PATTERNS[digit] = l;
            L_AND_G_PATTERNS[digit + 10] = new int[] {l[3], l[2], l[1], l[0]};
        }
    }

    private BarcodePatterns() {
    }
}
