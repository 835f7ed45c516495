/*
 * Abstract base for readers of a binary tag-and-value format. Subclasses implement the typed
 * reads, tag handling, and position and limit control. This class holds the shared recursion-limit
 * and tag state, supplies the zigzag decoders, and offers a factory that returns a limited
 * byte-array reader.
 */
package o;

public abstract class BinaryReader
{
    public static int decodeZigZag(final int n) {
        // The unsigned shift halves the value and the xor with 0 or -1 restores the sign, so 4
        // decodes to 2, 3 to -2 and 1 to -1.
        return n >>> 1 ^ -(n & 0x1);
    }
    
    public static long decodeZigZag(final long n) {
        // Same mapping for 64-bit values; the mask must be the long 0x1L so the negation spans all
        // 64 bits.
        return n >>> 1 ^ -(n & 0x1L);
    }

    public abstract long readInt64();
    public abstract boolean readBool();
    public abstract int getPosition();
    public abstract void setPosition(int position);

    ReaderSource inputStream;
    int recursionLimit;
    private int sizeLimit;
    private boolean hitEnd;
    int lastTag;
    public abstract int readTag();
    public abstract float readFloat();
    public abstract void setLastTag(int lastTag);
    public abstract boolean isAtEnd();
    public abstract int readInt32();
    public abstract int readFixed32();
    public abstract int readEnum();
    public abstract String readString();
    public abstract long readFixed64();
    public abstract String readBytesAsString();
    public abstract int readSFixed32();
    public abstract int readUInt32();
    public abstract int getBytesUntilLimit();
    abstract long readRawLong();
    public abstract long readSFixed64();
    public abstract ByteSequence getScanner();
    public abstract long readUInt64();
    public abstract long readSInt64();
    public abstract boolean skipField(final int readTag) throws ReaderException;
    public abstract double readDouble();
    public abstract int pushLimit(final int script) throws ReaderException;

    BinaryReader() {
        super();
        // New readers start with a recursion limit of 100 and no size cap.
        this.recursionLimit = 100;
        this.sizeLimit = Integer.MAX_VALUE;
        this.hitEnd = false;
    }
    
    static BinaryReader newInstance(final byte[] buffArray, final int offset, final int length, boolean isFinalize) {
        final BinaryReader buff = new ByteArrayReader(buffArray, offset, length, false);
        try {
            // The limit is pushed at the given length before the reader is returned, and its
            // checked ReaderException is rethrown as an unchecked IllegalArgumentException.
            buff.pushLimit(length);
        }
        catch (ReaderException ex) {
            throw new IllegalArgumentException(ex);
        }
        return buff;
    }
}
