package o;

import java.util.Iterator;

/**
 * An iterator whose next element comes from nextValue.
 */
interface ValueIterator extends Iterator<Object> {
    Object nextValue();
}
