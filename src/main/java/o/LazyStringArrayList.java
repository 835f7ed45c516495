/*
 * Keeps a list of strings whose elements may be stored as ByteText or raw byte arrays and are
 * decoded only when read. get decodes an element and writes the decoded string back when the bytes
 * are valid, so later reads skip decoding. The add and set methods accept only Strings. addBytes
 * stores undecoded text. Every mutator first calls checkMutable, and structural changes bump
 * modCount. A shared immutable empty instance is created once when the class loads.
 */
package o;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.RandomAccess;

public final class LazyStringArrayList extends FreezableList implements LazyStringList, RandomAccess {
    static {
        // EMPTY_LIST and UNMODIFIABLE_EMPTY_LIST refer to the same instance. makeImmutable runs
        // before either can be used, so that instance rejects all mutation.
        LazyStringArrayList unModifiableList = new LazyStringArrayList();
        EMPTY_LIST = unModifiableList;
        unModifiableList.makeImmutable();
        UNMODIFIABLE_EMPTY_LIST = unModifiableList;
    }

    private static final LazyStringArrayList EMPTY_LIST;
    private static final LazyStringList UNMODIFIABLE_EMPTY_LIST;
    private final List<java.lang.Object> list;

    public LazyStringArrayList() {
        this(10);
    }

    public LazyStringArrayList(int initialCapacity) {
        this(new ArrayList<java.lang.Object>(initialCapacity));
    }

    private LazyStringArrayList(ArrayList<java.lang.Object> list) {
        this.list = list;
    }

    @Override
    public final int size() {
        return list.size();
    }

    @Override
    public final CopyableList copyWithCapacity(int capacity) {
        // The new capacity must hold every current element. For example, size 5 with capacity 3
        // throws.
        if (capacity < size()) {
            throw new IllegalArgumentException();
        }
        ArrayList<java.lang.Object> arrayList = new ArrayList<>(capacity);
        // The raw elements are copied, so bytes that have not been decoded stay undecoded in the
        // copy.
        arrayList.addAll(list);
        return new LazyStringArrayList(arrayList);
    }

    @Override
    public final void addBytes(ByteText bytes) {
        checkMutable();
        list.add(bytes);
        modCount++;
    }

    @Override
    public final java.lang.Object getRaw(int i) {
        return list.get(i);
    }

    // Decodes byte elements on access and caches the string in place when the bytes are valid.
    @Override
    public final java.lang.Object get(int i) {
        java.lang.Object obj = list.get(i);
        if (!(obj instanceof String)) {
            if (obj instanceof ByteText) {
                ByteText byteText = (ByteText) obj;
                String decoded = byteText.decode();
                // Invalid bytes are left stored raw, so getRaw still returns them and each later
                // get decodes them again.
                if (byteText.isValid()) {
                    list.set(i, decoded);
                }
                return decoded;
            }
            // Any element that is neither a String nor a ByteText is treated as a byte array.
            byte[] bytes = (byte[]) obj;
            String decodedBytes = TextBytes.decode(bytes);
            if (TextBytes.isValid(bytes)) {
                list.set(i, decodedBytes);
            }
            return decodedBytes;
        } else {
            return (String) obj;
        }
    }

    @Override
    public final List<?> getElements() {
        return Collections.unmodifiableList(list);
    }

    @Override
    public final LazyStringList getReadOnlyView() {
        // An immutable list is already read-only, so it is returned as it is and no wrapper is
        // made.
        return isMutable() ? new ReadOnlyStringListView(this) : this;
    }

    @Override
    public final void add(int i, java.lang.Object obj) {
        // The cast runs before checkMutable, so a non-String argument throws ClassCastException
        // even on an immutable list.
        String str = (String) obj;
        checkMutable();
        list.add(i, str);
        modCount++;
    }

    @Override
    public final boolean addAll(int i, Collection collection) {
        checkMutable();
        // Another lazy list is unwrapped to its raw elements, so byte-backed entries are copied
        // without being decoded.
        if (collection instanceof LazyStringList) {
            collection = ((LazyStringList) collection).getElements();
        }
        boolean addAll = list.addAll(i, collection);
        // modCount is bumped even when the collection added nothing.
        modCount++;
        return addAll;
    }

    @Override
    public final java.lang.Object remove(int i) {
        checkMutable();
        java.lang.Object remove = list.remove(i);
        modCount++;
        // The removed element is returned as a String, decoded if it was stored as bytes.
        return asString(remove);
    }

    private static String asString(java.lang.Object obj) {
        return obj instanceof String ? (String) obj : obj instanceof ByteText ? ((ByteText) obj).decode() : TextBytes.decode((byte[]) obj);
    }

    @Override
    public final java.lang.Object set(int i, java.lang.Object obj) {
        String str = (String) obj;
        checkMutable();
        // Replacing an element keeps the size unchanged, so modCount is not bumped. The old
        // element is returned decoded.
        return asString(list.set(i, str));
    }

    @Override
    public final boolean add(java.lang.Object obj) {
        return super.add(obj);
    }

    @Override
    public final boolean addAll(Collection c) {
        return addAll(size(), c);
    }

    @Override
    public final void clear() {
        checkMutable();
        list.clear();
        modCount++;
    }

    @Override
    public final boolean retainAll(Collection collection) {
        return super.retainAll(collection);
    }

    @Override
    public final boolean removeAll(Collection collection) {
        return super.removeAll(collection);
    }

    @Override
    public final boolean remove(java.lang.Object obj) {
        return super.remove(obj);
    }

    @Override
    public final boolean isMutable() {
        return super.isMutable();
    }

    @Override
    public final int hashCode() {
        return super.hashCode();
    }

    @Override
    public final boolean equals(java.lang.Object obj) {
        return super.equals(obj);
    }
}
