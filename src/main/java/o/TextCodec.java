/*
 * Abstract byte-text codec whose validity check runs validateState from state 0 over a byte range
 * and treats a final state of 0 as valid.
 */
package o;

abstract class TextCodec {
    abstract int encode(CharSequence text, byte[] bytes, int off, int len);

    abstract String decode(byte[] bytes, int off, int len) throws MalformedTextException;

    abstract int validateState(int state, byte[] bytes, int off, int len);

    TextCodec() {
    }

    final boolean isValid(byte[] bytes, int off, int len) {
        return validateState(0, bytes, off, len) == 0;
    }
}
