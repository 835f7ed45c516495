package o;

/**
 * Holds the target that an EntryDispatchTask hands its entry to.
 */
final class EntryTargetHolder {
    final Target target;

    EntryTargetHolder(Target target) {
        this.target = target;
    }

    /** Runs its check first, then reads an entry that has no value yet or writes one that has. */
    interface Target {
        void check();

        void read(PendingEntry entry);

        void write(PendingEntry entry);
    }
}
