/*
 * Transcodes a held ByteBufferSource into a byte-array holder by converting its buffer with
 * Buffers.toByteArray.
 */
package o;

import java.nio.ByteBuffer;

public class BufferBytesTranscoder implements Transcoder<ByteBufferSource, byte[]> {
    @Override
    public ResourceHolder<byte[]> transcode(ResourceHolder<ByteBufferSource> resource, LoadOptions options) {
        ByteBuffer data = resource.get().getBuffer();
        return new ByteArrayHolder(Buffers.toByteArray(data));
    }
}
