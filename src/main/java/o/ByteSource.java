package o;

/** A sequence of bytes read by index. */
interface ByteSource {
    int size();

    byte byteAt(int index);
}
