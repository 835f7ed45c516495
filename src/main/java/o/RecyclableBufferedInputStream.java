package o;

import com.android.volley.toolbox.ByteArrayPool;

import java.io.BufferedInputStream;
import java.io.InputStream;

/** A buffered stream whose buffer is lent by a pool and given back on release. */
public class RecyclableBufferedInputStream extends BufferedInputStream {
    private static final int BUFFER_SIZE = 64 * 1024;
    private final ByteArrayPool pool;

    public RecyclableBufferedInputStream(InputStream in, ByteArrayPool pool) {
        super(in, 1);
        this.pool = pool;
        this.buf = pool.getBuf(BUFFER_SIZE);
    }

    /** Returns the buffer to the pool; the stream is not read afterwards. */
    public synchronized void release() {
        if (buf != null) {
            pool.returnBuf(buf);
            buf = null;
        }
    }
}
