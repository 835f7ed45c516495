package o;

import java.io.InputStream;

/** {@link RecyclableBufferedInputStream} under the name the image type detector uses. */
public class PooledBufferedInputStream extends RecyclableBufferedInputStream {
    public PooledBufferedInputStream(InputStream in, ArrayBufferPool pool) {
        super(in, pool);
    }
}
