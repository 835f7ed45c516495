package o;

final class getReferrer implements Runnable {
    private final startIntentSender sender;
    private final getExternalFilesDir entry;

    getReferrer(startIntentSender sender, getExternalFilesDir entry) {
        this.sender = sender;
        this.entry = entry;
    }

    @Override
    public final void run() {
        // This call always runs first, before either the read or the write branch.
        this.sender.IconCompatParcelizer.ComponentActivity$2();
        // A null result sends the entry to read; any other result sends it to write.
        if (this.entry.IconCompatParcelizer.RemoteActionCompatParcelizer() == null) {
            this.sender.IconCompatParcelizer.read(this.entry);
        } else {
            this.sender.IconCompatParcelizer.write(this.entry);
        }
    }
}
