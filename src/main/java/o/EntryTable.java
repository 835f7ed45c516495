package o;

/**
 * The table that LabeledEntry's kinds come from.
 */
final class EntryTable {
    private EntryTable() {
    }

    /**
     * The kind of a LabeledEntry.
     */
    enum Kind {
    }
}
