package o;

/**
 * Holds the target that a getReferrer task hands its entry to.
 */
final class startIntentSender {
    final Target IconCompatParcelizer;

    startIntentSender(Target target) {
        this.IconCompatParcelizer = target;
    }

    /** Runs its check first, then reads an entry that has no value yet or writes one that has. */
    interface Target {
        void ComponentActivity$2();

        void read(getExternalFilesDir entry);

        void write(getExternalFilesDir entry);
    }
}
