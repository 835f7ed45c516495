/*
 * Manages list fields stored at a raw offset inside an object, read and written through
 * MemoryAccess. collectList and copy obtain a growable list of a matching kind in place of an
 * empty list, an unmodifiable JDK wrapper, a read-only string view, or an unmodifiable primitive
 * list. waitOn does the reverse: it freezes a primitive list in place or stores a read-only form
 * of the field.
 */
package o;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

final class ListFieldSchema extends ListOffsetAccessor {
    /**
     * The JDK's unmodifiable-wrapper class is taken from an instance and used to detect lists that
     * are already wrapped.
     */
    private static final java.lang.Class<?> UNMODIFIABLE_LIST_CLASS = Collections.unmodifiableList(Collections.emptyList()).getClass();

    ListFieldSchema() {
        super();
    }

    private static <E> List<E> getList(java.lang.Object obj, long j) {
        return (List) MemoryAccess.getObject(obj, j);
    }

    // Returns the list stored at the offset, replacing it with a growable copy when needed.
    private static <L> List<L> mutableList(java.lang.Object obj, long j, int i) {
        List<L> list = getList(obj, j);
        // An empty list is replaced by a new list of capacity i of the same family: lazy string,
        // copyable primitive, or otherwise ArrayList.
        if (list.isEmpty()) {
            if (list instanceof LazyStringList) {
                list = new LazyStringArrayList(i);
            } else if (!(list instanceof PrimitiveList) || !(list instanceof CopyableList)) {
                list = new ArrayList(i);
            } else {
                list = ((CopyableList) list).copyWithCapacity(i);
            }
            MemoryAccess.putObject(obj, j, list);
        } else {
            // Non-empty read-only forms are copied into a growable list with room for i more
            // elements.
            if (UNMODIFIABLE_LIST_CLASS.isAssignableFrom(list.getClass())) {
                ArrayList arrayList = new ArrayList(list.size() + i);
                arrayList.addAll(list);
                MemoryAccess.putObject(obj, j, arrayList);
                list = arrayList;
            } else if (list instanceof ReadOnlyStringListView) {
                LazyStringArrayList viewableList = new LazyStringArrayList(list.size() + i);
                viewableList.addAll((ReadOnlyStringListView) list);
                MemoryAccess.putObject(obj, j, viewableList);
                list = viewableList;
            } else if (list instanceof PrimitiveList && (list instanceof CopyableList)) {
                CopyableList copyable = (CopyableList) list;
                if (!copyable.isModifiable()) {
                    list = copyable.copyWithCapacity(list.size() + i);
                    MemoryAccess.putObject(obj, j, list);
                }
            }
        }
        return list;
    }

    @Override
    final <L> List<L> collectList(java.lang.Object obj, long j) {
        // Reserves room for 10 more elements.
        return mutableList(obj, j, 10);
    }

    @Override
    final void waitOn(java.lang.Object obj, long j) {
        List unmodifiableList;
        List list = (List) MemoryAccess.getObject(obj, j);
        // Lazy string lists get their read-only view. Lists already wrapped are left alone,
        // copyable primitive lists are frozen in place, and anything else is wrapped.
        if (list instanceof LazyStringList) {
            unmodifiableList = ((LazyStringList) list).getReadOnlyView();
        } else if (!UNMODIFIABLE_LIST_CLASS.isAssignableFrom(list.getClass())) {
            if ((list instanceof PrimitiveList) && (list instanceof CopyableList)) {
                CopyableList copyable = (CopyableList) list;
                if (copyable.isModifiable()) {
                    copyable.makeImmutable();
                    return;
                }
                return;
            }
            unmodifiableList = Collections.unmodifiableList(list);
        } else {
            return;
        }
        MemoryAccess.putObject(obj, j, unmodifiableList);
    }

    @Override
    final <E> void copy(java.lang.Object obj, java.lang.Object obj2, long j) {
        // Merges the field of obj2 into the same field of obj.
        List<E> source = getList(obj2, j);
        List<E> target = mutableList(obj, j, source.size());
        int size = target.size();
        int size2 = source.size();
        if (size > 0 && size2 > 0) {
            target.addAll(source);
        }
        // When obj's list was empty, obj2's list object itself is stored in obj, so both objects
        // share it. When both lists have elements, a target of 2 and a source of 3 yield 5 in the
        // target.
        if (size > 0) {
            source = target;
        }
        MemoryAccess.putObject(obj, j, source);
    }
}
