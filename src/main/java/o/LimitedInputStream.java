/*
 * Stream filter that counts the bytes read and turns an early end into an error: if the source
 * ends before the count reaches the limit, the read throws IOException instead of returning -1.
 * Reads past the limit are not stopped.
 */
package o;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

public final class LimitedInputStream extends FilterInputStream {
    private final long limit;
    private int bytesRead;

    public static InputStream wrap(InputStream toWrap, long limit) {
        return new LimitedInputStream(toWrap, limit);
    }

    private LimitedInputStream(InputStream in, long limit) {
        super(in);
        this.limit = limit;
    }

    public int available() throws IOException {
        synchronized (this){
            return (int)java.lang.Math.max(this.limit - (long)this.bytesRead, (long)this.in.available());
        }
    }

    public int read() throws IOException {
        synchronized (this){
            int result = super.read();
            // A single-byte read counts as one byte; -1 goes to updateCount so the early-end check
            // runs.
            this.updateCount(result >= 0 ? 1 : -1);
            return result;
        }
        }

    public int read(byte[] buffer) throws IOException {
        return this.read(buffer, 0, buffer.length);
    }

    public int read(byte[] buffer, int byteOffset, int byteCount) throws IOException {
        synchronized (this){
            return this.updateCount(super.read(buffer, byteOffset, byteCount));
        }
        }

    // Counts bytes read and fails if the stream ends before the expected length.
    private int updateCount(int read) throws IOException {
        if (read >= 0) {
            this.bytesRead += read;
        } else if (this.limit - (long) this.bytesRead > 0L) {
            long expected = this.limit;
            throw new IOException("Failed to read all expected data, expected: " + expected + ", but read: " + this.bytesRead);
        }

        return read;
    }
}
