/*
 * Holds a byte array and returns that same array, not a copy, from both get and getBytes.
 */
package o;

/** A resource holding an image's bytes. */
class ByteArrayHolder implements ResourceHolder<byte[]> {
    private final byte[] bytes;

    ByteArrayHolder(byte[] bytes) {
        this.bytes = bytes;
    }

    @Override
    public byte[] get() {
        return getBytes();
    }

    byte[] getBytes() {
        return bytes;
    }
}
