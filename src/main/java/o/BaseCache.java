package o;

import java.util.AbstractMap;
import java.util.Map;

/** A cache whose subclasses keep its entries, each holding the key's value and a map entry view. */
public abstract class BaseCache<K, V> {
    protected abstract Entry<K, V> getEntry(K key);

    public abstract V put(K key, V value);

    /** The value of the key before the subclass drops its entry, or null. */
    public V remove(K key) {
        Entry<K, V> entry = getEntry(key);
        return entry == null ? null : entry.value;
    }

    protected Entry<K, V> newEntry(K key, V value) {
        return new Entry<>(key, value);
    }

    public static class Entry<K, V> {
        final V value;
        final Map.Entry<K, V> entry;

        Entry(K key, V value) {
            this.value = value;
            this.entry = new AbstractMap.SimpleImmutableEntry<>(key, value);
        }
    }
}
