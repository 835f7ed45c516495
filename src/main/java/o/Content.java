package o;

/**
 * The content a ByteBody holds.
 */
public interface Content {
}
