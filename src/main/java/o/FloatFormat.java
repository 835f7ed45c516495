package o;

import kotlin.text.Regex;

/**
 * The text NumberParsingKt lets through to Double.parseDouble: the grammar of
 * Double.valueOf(String), so parseDouble never sees text it would reject.
 */
final class FloatFormat {
    private static final String DIGITS = "(\\p{Digit}+)";
    private static final String HEX_DIGITS = "(\\p{XDigit}+)";
    private static final String EXP = "[eE][+-]?" + DIGITS;

    static final Regex pattern = new Regex("[\\x00-\\x20]*[+-]?(NaN|Infinity|("
            + "((" + DIGITS + "(\\.)?(" + DIGITS + "?)(" + EXP + ")?)|"
            + "(\\.(" + DIGITS + ")(" + EXP + ")?)|"
            + "((" + "(0[xX]" + HEX_DIGITS + "(\\.)?)|(0[xX]" + HEX_DIGITS + "?(\\.)" + HEX_DIGITS + ")"
            + ")[pP][+-]?" + DIGITS + "))"
            + "[fFdD]?))[\\x00-\\x20]*");

    private FloatFormat() {
    }
}
