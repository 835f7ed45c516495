package o;

/**
 * The base NumberParsingKt extends; it adds nothing.
 */
public class BaseParser {
}
