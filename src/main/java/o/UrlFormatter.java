package o;

/**
 * Formats a URL with its headers into text; NoOpFormatter gives null.
 */
interface UrlFormatter {
    String format(String url, String headers);
}
