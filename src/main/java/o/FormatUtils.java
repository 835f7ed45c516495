package o;

/**
 * Text helpers for the form-entry formatters.
 */
final class FormatUtils {
    private FormatUtils() {
    }

    /**
     * Keeps only the digits: "4111 1111-1111" gives "411111111111".
     */
    static String clean(String text) {
        StringBuilder digits = new StringBuilder(text.length());
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if (c >= '0' && c <= '9') {
                digits.append(c);
            }
        }
        return digits.toString();
    }
}
