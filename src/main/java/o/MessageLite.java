package o;

/**
 * A message as a lazy field holds it: its serialized size and bytes, and the default instance
 * of its type.
 */
interface MessageLite {
    int getSerializedSize();

    ByteText toByteData();

    MessageLite getDefaultInstance();
}
