/*
 * Works on a CopyableList kept in a field of another object, read and written through MemoryAccess
 * at a raw offset. waitOn marks the stored list immutable, collectList hands out the list it finds
 * at that offset, and copy merges a source object's list into the target's list at the same
 * offset.
 */
package o;

import java.util.List;

final class FieldListAccessor extends ListOffsetAccessor
{
    private static <E> CopyableList<E> getList(final java.lang.Object target, final long offset) {
        return (CopyableList<E>)MemoryAccess.getObject(target, offset);
    }
    
    @Override
    final void waitOn(final java.lang.Object target, final long offset) {
        getList(target, offset).makeImmutable();
    }
    
    @Override
    final <L> List<L> collectList(final java.lang.Object target, final long offset) {
        final CopyableList list = getList(target, offset);
        // An immutable list is replaced by a larger mutable copy before it is handed out.
        if (!list.isModifiable()) {
            final int size = list.size();
            // An empty list gets capacity 10 and any other list gets double its size, so a frozen
            // list of 4 becomes a mutable copy with capacity 8.
            final CopyableList resized = list.copyWithCapacity((size == 0) ? 10 : (size << 1));
            MemoryAccess.putObject(target, offset, resized);
            return resized;
        }
        return list;
    }
    
    @Override
    final <E> void copy(final java.lang.Object target, final java.lang.Object source, final long offset) {
        CopyableList list = getList(target, offset);
        final CopyableList list2 = getList(source, offset);
        final int size = list.size();
        final int size2 = list2.size();
        if (size > 0 && size2 > 0) {
            if (!list.isModifiable()) {
                // The copy gets room for both lists, so a frozen list of 3 merged with 2 becomes a
                // copy with capacity 5.
                list = list.copyWithCapacity(size2 + size);
            }
            list.addAll(list2);
        }
        // When the target list is empty, the target field ends up pointing at the source's own
        // list object rather than a copy.
        CopyableList publicSuffixDatabase;
        if (size > 0) {
            publicSuffixDatabase = list;
        }
        else {
            publicSuffixDatabase = list2;
        }
        MemoryAccess.putObject(target, offset, publicSuffixDatabase);
    }
}
