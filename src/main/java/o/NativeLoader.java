/*
 * Loads the native library ea3f during class initialization and derives index from sequence. With
 * sequence 1, next is 118, so index is 118 and the odd-parity block is skipped.
 */
package o;

class NativeLoader {
    private static int sequence = 1;
    private static int index;

    static {
        System.loadLibrary("ea3f");
        int next = sequence + 118 - 1;
        index = next % 128;
        if ((next % 2 != 0 ? 0 : 1) == 0) {
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        }
    }
}
