/*
 * Gives a read-only view of a LazyStringList: get, size, getRaw and getElements pass straight to
 * the wrapped list, which is stored as given, so its later changes show through; addBytes throws,
 * as do AbstractList's default add, set and remove.
 */
package o;

import java.util.AbstractList;
import java.util.List;
import java.util.RandomAccess;

/**
 * A read-only view of a lazy string list; changes to the list show through it.
 */
final class ReadOnlyStringListView extends AbstractList implements LazyStringList, RandomAccess {
    private final LazyStringList list;

    ReadOnlyStringListView(LazyStringList list) {
        this.list = list;
    }

    @Override
    public Object get(int index) {
        return list.get(index);
    }

    @Override
    public int size() {
        return list.size();
    }

    @Override
    public void addBytes(ByteText bytes) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Object getRaw(int index) {
        return list.getRaw(index);
    }

    @Override
    public List<?> getElements() {
        return list.getElements();
    }

    @Override
    public LazyStringList getReadOnlyView() {
        // Already read-only, so it returns itself rather than wrapping a second time.
        return this;
    }
}
