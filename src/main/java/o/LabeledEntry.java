/*
 * Immutable holder that pairs an EntryTable.Kind with a label and an integer index.
 */
package o;

public final class LabeledEntry {
    public final int index;
    public final EntryTable.Kind kind;
    public final String label;

    LabeledEntry(EntryTable.Kind kind, String str, int i) {
        this.kind = kind;
        this.label = str;
        this.index = i;
    }
}
