package o;

/** A {@link ByteIterator} whose subclasses give the next byte as a primitive. */
abstract class AbstractByteIterator implements ByteIterator {
    @Override
    public final Byte next() {
        return nextByte();
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}
