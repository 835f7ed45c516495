package o;

final class EntryDispatchTask implements Runnable {
    private final EntryTargetHolder holder;
    private final PendingEntry entry;

    EntryDispatchTask(EntryTargetHolder holder, PendingEntry entry) {
        this.holder = holder;
        this.entry = entry;
    }

    @Override
    public final void run() {
        // This call always runs first, before either the read or the write branch.
        this.holder.target.check();
        // A null result sends the entry to read; any other result sends it to write.
        if (this.entry.value.get() == null) {
            this.holder.target.read(this.entry);
        } else {
            this.holder.target.write(this.entry);
        }
    }
}
