/*
 * Wraps a backing List and passes reads straight to it, while add, set and remove call
 * checkMutable before they touch it. copyWithCapacity builds a new instance over its own
 * ArrayList, so later changes to the copy leave this list as it is.
 */
package o;

import java.util.ArrayList;
import java.util.List;
import java.util.RandomAccess;

/**
 * The list of a repeated message field, kept in an ArrayList until frozen.
 */
final class MessageArrayList<E> extends FreezableList<E> implements RandomAccess {
    private final List<E> list;

    MessageArrayList(List<E> list) {
        this.list = list;
    }

    @Override
    public CopyableList<E> copyWithCapacity(int capacity) {
        // The capacity must hold every current element: with size 5, a capacity of 3 throws
        // IllegalArgumentException, while 5 or more copies all 5 elements.
        if (capacity < size()) {
            throw new IllegalArgumentException();
        }
        List<E> copy = new ArrayList<>(capacity);
        copy.addAll(list);
        return new MessageArrayList<>(copy);
    }

    @Override
    public E get(int index) {
        return list.get(index);
    }

    @Override
    public int size() {
        return list.size();
    }

    @Override
    public void add(int index, E element) {
        checkMutable();
        list.add(index, element);
        modCount++;
    }

    @Override
    public E set(int index, E element) {
        checkMutable();
        return list.set(index, element);
    }

    @Override
    public E remove(int index) {
        checkMutable();
        modCount++;
        return list.remove(index);
    }
}
