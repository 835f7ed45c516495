package o;

/**
 * The owner of entries.
 */
class EntryOwner {
}
