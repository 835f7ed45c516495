/*
 * A mutable entry with a key, a value and previous and next NodeLink references, all public and
 * with no behavior.
 */
package o;

final class Node<K, V> {

    public NodeLink previous;
    public NodeLink next;
    public K key;
    public V value;
}
