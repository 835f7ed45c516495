/*
 * Iterator over bytes whose nextByte yields a primitive byte instead of a boxed Byte.
 */
package o;

import java.util.Iterator;

public interface ByteIterator extends Iterator<Byte> {
    byte nextByte();
}
