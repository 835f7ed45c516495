package o;

import java.util.List;

/**
 * A list that is either modifiable or frozen; a frozen one hands out modifiable copies.
 */
public interface ProtobufList<E> extends List<E> {
    /** Freezes the list. */
    void makeImmutable();

    /** Whether the list may still be changed. */
    boolean isModifiable();

    /** A modifiable copy with room for the given number of elements. */
    ProtobufList<E> mutableCopyWithCapacity(int capacity);
}
