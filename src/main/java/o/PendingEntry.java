package o;

/**
 * An entry that an EntryDispatchTask hands on; its value is null until it has been read.
 */
final class PendingEntry {
    final Value value;

    PendingEntry(Value value) {
        this.value = value;
    }

    interface Value {
        Object get();
    }
}
