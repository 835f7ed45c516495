package o;

import java.nio.ByteBuffer;

/** An image's data as a buffer. */
public interface ByteBufferSource {
    ByteBuffer getBuffer();
}
