package o;

/**
 * EAN-13: the first digit is carried by the parity of the next six (see
 * {@link Ean13Decoder#PARITY_PATTERNS}); a missing check digit is appended.
 */
final class Ean13Writer extends UpcEanWriter {
    @Override
    public boolean[] encodeContents(String contents) {
        if (contents.length() == 12) {
            // the check digit that makes the weighted sum a multiple of 10
            for (int digit = 0; digit < 10; digit++) {
                if (UpcEanDecoder.checkDigitMatches(contents + digit)) {
                    contents = contents + digit;
                    break;
                }
            }
        } else if (contents.length() != 13) {
            throw new IllegalArgumentException("Requested contents should be 12 or 13 digits long, but got " + contents.length());
        }
        if (!UpcEanDecoder.checkDigitMatches(contents)) {
            throw new IllegalArgumentException("Contents do not pass checksum");
        }
        int parity = Ean13Decoder.PARITY_PATTERNS[Integer.parseInt(contents.substring(0, 1))];
        boolean[] modules = new boolean[95];
        int pos = appendPattern(modules, 0, BarcodePatterns.START_END_PATTERN, true);
        for (int i = 1; i <= 6; i++) {
            int digit = Integer.parseInt(contents.substring(i, i + 1));
            // a set parity bit takes the G code of the digit
            if ((parity >> (6 - i) & 1) == 1) {
                digit += 10;
            }
            pos += appendPattern(modules, pos, BarcodePatterns.L_AND_G_PATTERNS[digit], false);
        }
        pos += appendPattern(modules, pos, BarcodePatterns.MIDDLE_PATTERN, false);
        for (int i = 7; i <= 12; i++) {
            int digit = Integer.parseInt(contents.substring(i, i + 1));
            pos += appendPattern(modules, pos, BarcodePatterns.DIGIT_PATTERNS[digit], true);
        }
        appendPattern(modules, pos, BarcodePatterns.START_END_PATTERN, true);
        return modules;
    }
}
