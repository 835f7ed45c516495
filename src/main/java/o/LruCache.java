/*
 * Size-bounded map that evicts the least recently used entries once the summed size of its values
 * passes the maximum. Each value's size comes from sizeOf, which is 1 unless overridden, and
 * entryRemoved is the hook told about evicted, replaced or rejected values; both run while the
 * cache's lock is held.
 */
package o;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public class LruCache<K, V> {
    private long size;
    // Access-ordered, so iteration starts at the least recently used entry.
    private final Map<K, V> map = new LinkedHashMap(100, 0.75f, true);

    private final long initialMaxSize;

    private long maxSize;

    public LruCache(long size) {
        this.initialMaxSize = size;
        this.maxSize = size;
    }

    public long getMaxSize() {
        synchronized (this){
            return this.maxSize;
        }
    }

    public V get(K key) {
        synchronized (this){
            return this.map.get(key);
        }
    }

    public V put(K key, V value) {
        synchronized (this){
        long itemSize = (long)this.sizeOf(value);
        // A value whose size is not below the maximum is never stored; it is passed to
        // entryRemoved and null is returned, leaving any existing entry for the key in place.
        if (itemSize < this.maxSize) {
            if (value != null) {
                this.size += itemSize;
            }

            V previous = this.map.put(key, value);
            if (previous != null) {
                this.size -= (long)this.sizeOf(previous);
                if (!previous.equals(value)) {
                    this.entryRemoved(key, previous);
                }
            }

            // Example: maxSize 3 with unit sizes; a fourth key brings size to 4, so the loop drops
            // the entry read or written longest ago.
            this.trimToSize();
            return previous;
        } else {
            this.entryRemoved(key, value);
            return null;
        }

        }
    }

    public V remove(K key) {
        synchronized (this){
            V result = this.map.remove(key);
            if (result != null) {
                this.size -= (long)this.sizeOf(result);
            }

            return result;
        }
    }

    public void evictAll() {
        this.trimToSize(0);
    }

    protected void trimToSize(long size) {
        synchronized (this){
            while( this.size > size) {
                Iterator<Map.Entry<K, V>> iterator = this.map.entrySet().iterator();
                Map.Entry<K, V> last = iterator.next();
                V value = last.getValue();
                this.size -= (long)this.sizeOf(value);
                K key = last.getKey();
                iterator.remove();
                this.entryRemoved(key, value);
            }

        }    }

    private void trimToSize() {
        this.trimToSize(this.maxSize);
    }

    protected void entryRemoved(K key, V value) {
    }

    public int sizeOf(V value) {
        return 1;
    }

}
