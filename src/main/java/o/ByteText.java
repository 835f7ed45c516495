package o;

/**
 * An immutable run of bytes holding UTF-8 text.
 */
final class ByteText {
    private final byte[] bytes;

    ByteText(byte[] bytes) {
        this.bytes = bytes.clone();
    }

    String decode() {
        return TextBytes.decode(bytes);
    }

    boolean isValid() {
        return TextBytes.isValid(bytes);
    }
}
