package o;

/** Copies a range of a byte array into a new array. */
interface ByteCopier {
    byte[] copy(byte[] data, int offset, int length);
}
