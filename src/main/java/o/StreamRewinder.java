/*
 * Makes an InputStream replayable: it wraps the stream in a pooled RecyclableBufferedInputStream,
 * marks it at construction, and has each rewind reset to that mark and return the same stream.
 * Factory builds one rewinder per stream, all sharing a ByteArrayPool, and cleanup releases the
 * buffer.
 */
package o;

import java.io.IOException;
import java.io.InputStream;
import com.android.volley.toolbox.ByteArrayPool;

public final class StreamRewinder implements DataRewinder {
  private final RecyclableBufferedInputStream stream;

  @Override
  public java.lang.Object rewind() throws IOException {
    return rewindStream();
  }

  StreamRewinder(InputStream is, ByteArrayPool byteArrayPool) {
    this.stream = new RecyclableBufferedInputStream(is, byteArrayPool);
    // Mark limit of 5 MiB (5,242,880 bytes). Under the InputStream mark contract, reset is only
    // guaranteed to work after reading at most this many bytes.
    this.stream.mark(1024 * 1024 * 5);
  }

  public InputStream rewindStream() throws IOException {
    stream.reset();
    return stream;
  }

  @Override
  public void cleanup() {
    stream.release();
  }

  /**
   * Factory for producing {@link StreamRewinder}s from wrapped {@link InputStream}s.
   */
  public static final class Factory implements DataRewinder.Factory {
    private final ByteArrayPool arrayPool;

    @Override
    public DataRewinder build(java.lang.Object data) {
      // The data must be an InputStream, otherwise the cast throws ClassCastException.
      return create((InputStream) data);
    }

    public Factory(ByteArrayPool byteArrayPool) {
      this.arrayPool = byteArrayPool;
    }

    public DataRewinder<InputStream> create(InputStream data) {
      return new StreamRewinder(data, arrayPool);
    }

    @Override
    public java.lang.Class<InputStream> getDataClass() {
      return InputStream.class;
    }
  }
}
