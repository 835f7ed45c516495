/*
 * Keeps its own copy of a byte array, compares and hashes by content, and leaves decoding and
 * validity checks to TextBytes.
 */
package o;

/**
 * An immutable run of bytes holding UTF-8 text.
 */
final class ByteText {
    static final ByteText EMPTY = new ByteText(new byte[0]);

    private final byte[] bytes;

    ByteText(byte[] bytes) {
        // The clone keeps later writes to the caller's array from changing this value or its hash.
        this.bytes = bytes.clone();
    }

    int size() {
        return bytes.length;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ByteText && java.util.Arrays.equals(bytes, ((ByteText) other).bytes);
    }

    @Override
    public int hashCode() {
        return java.util.Arrays.hashCode(bytes);
    }

    String decode() {
        return TextBytes.decode(bytes);
    }

    boolean isValid() {
        return TextBytes.isValid(bytes);
    }
}
