/*
 * Limits how many digits can follow the first '.' or ',' in an edit field, while edits before the
 * separator and text with no separator are accepted unchanged.
 */
package o;

import android.text.InputFilter;
import android.text.Spanned;

public class DecimalDigitsFilter implements InputFilter {

    /**
     * Largest count of characters allowed after the separator.
     */
    private final int decimalDigits;

    public DecimalDigitsFilter(int decimalDigits) {
        this.decimalDigits = decimalDigits;
    }
    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        int dotPos = 0;
        int len = dest.length();
        // Leaves dotPos at the index of the first '.' or ',', or at len when there is none.
        for (dotPos = 0; dotPos < len; dotPos++) {
            char c = dest.charAt(dotPos);
            if (c == '.' || c == ',') {
                break;
            }
        }
        // No decimal separator in the text yet
        if (dotPos >= len) {
            dotPos = -1;
        }
        if (dotPos >= 0) {
            // A second separator is rejected, but only when the inserted text is exactly "." or
            // ",".
            if (source.equals(".") || source.equals(",")) {
                return "";
            } else if (dend <= dotPos) {
                return null;
            } else if (len - dotPos - 1 - (dend - dstart) + (end - start) > decimalDigits) {
                return "";
            } else {
                return null;
            }
        } else {
            return null;
        }
    }
}
