/*
 * A package-private contract for a keyed store that can return a value, a Node, a nested map or a
 * key for a given lookup object. It can also put entries, test for keys and remove maps, and it
 * updates an index with a key and value, returning an int.
 */
package o;

import java.util.Map;

interface KeyValueIndex {

    int updateIndex(int index, java.lang.Object key, java.lang.Object value);

    Map<?, ?> getMap(java.lang.Object key);

    java.lang.Object getValue(java.lang.Object key);

    Node<?, ?> getNode(java.lang.Object key);

    java.lang.Object getKey(java.lang.Object valueKey);

    java.lang.Object put(java.lang.Object key, java.lang.Object value);

    boolean containsKey(java.lang.Object key);

    Map<?, ?> removeMap(java.lang.Object key);
}
