/*
 * Adds a one-way freeze to AbstractList. A list starts mutable, and makeImmutable switches it for
 * good. After that, add, remove, removeAll and retainAll throw UnsupportedOperationException.
 * checkMutable is protected, so subclasses can guard their own mutators the same way.
 */
package o;

import java.util.AbstractList;
import java.util.Collection;

/**
 * A message list that can be frozen: once makeImmutable has run, every change throws
 * UnsupportedOperationException.
 */
abstract class FreezableList<E> extends AbstractList<E> implements CopyableList<E> {
    /**
     * Only makeImmutable changes this, and only to false.
     */
    private boolean mutable = true;

    public boolean isMutable() {
        return mutable;
    }

    @Override
    public final boolean isModifiable() {
        return isMutable();
    }

    @Override
    public final void makeImmutable() {
        mutable = false;
    }

    protected final void checkMutable() {
        if (!mutable) {
            throw new UnsupportedOperationException();
        }
    }

    @Override
    public boolean add(E element) {
        checkMutable();
        return super.add(element);
    }

    @Override
    public boolean remove(Object element) {
        checkMutable();
        return super.remove(element);
    }

    @Override
    public boolean removeAll(Collection<?> elements) {
        checkMutable();
        return super.removeAll(elements);
    }

    @Override
    public boolean retainAll(Collection<?> elements) {
        checkMutable();
        return super.retainAll(elements);
    }
}
