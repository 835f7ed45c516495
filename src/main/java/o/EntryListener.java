package o;

/**
 * Receives the key and value of one map entry.
 */
interface EntryListener {
    void onEntry(java.lang.Object key, java.lang.Object value);
}
