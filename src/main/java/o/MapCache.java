/*
 * Backs BaseCache with a HashMap from key to entry, which getEntry, containsKey and getEntryOrNull
 * read.
 */
package o;

import java.util.HashMap;
import java.util.Map;

public class MapCache<K, V> extends BaseCache<K, V> {
  private HashMap<K, BaseCache.Entry<K, V>> entries = new HashMap<K, BaseCache.Entry<K, V>>();

  @Override
  protected BaseCache.Entry<K, V> getEntry(K key) {
    return this.entries.get(key);
  }

  @Override
  public V put(K key, V value) {
    BaseCache.Entry<K, V> entry = getEntry(key);
    // An existing key keeps its entry: the new value is discarded and the stored one is returned.
    if(entry != null) return entry.value;

    entry = newEntry(key, value);
    this.entries.put(key, entry);
    return null;
  }

  @Override
  public V remove(K key) {
    V v = super.remove(key);
    this.entries.remove(key);

    return v;
  }

  public boolean containsKey(K key) {
    return this.entries.containsKey(key);
  }

  public Map.Entry<K, V> getEntryOrNull(K key) {
    // Returns the stored entry's inner entry field, not the BaseCache.Entry itself.
    if(containsKey(key)) return this.entries.get(key).entry;

    return null;
  }
}
