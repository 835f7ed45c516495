package o;

import java.util.List;

/**
 * A list field of a message: it can be frozen, and a frozen one is replaced by a growable copy
 * before it is written.
 */
interface CopyableList<E> extends List<E> {
    CopyableList<E> copyWithCapacity(int capacity);

    boolean isModifiable();

    void makeImmutable();
}
