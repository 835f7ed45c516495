/*
 * Closeable writer of typed values, each keyed by an integer index, plus tag-only entries.
 */
package o;

import java.io.Closeable;

public interface ValueWriter extends Closeable {
    void writeString(int index, String value);

    void writeLong(int index, long value);

    void writeDouble(int index, double value);

    void writeBytes(int index, byte[] value);

    void writeTag(int index);
}
