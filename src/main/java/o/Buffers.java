package o;

import java.nio.ByteBuffer;

/** Byte buffer helpers of the image loader. */
final class Buffers {
    private Buffers() {
    }

    /** The buffer's remaining bytes, the buffer's own position left unchanged. */
    static byte[] toByteArray(ByteBuffer buffer) {
        ByteBuffer view = buffer.duplicate();
        byte[] bytes = new byte[view.remaining()];
        view.get(bytes);
        return bytes;
    }
}
