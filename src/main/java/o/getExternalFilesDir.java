package o;

/**
 * An entry that a getReferrer task hands on; its value is null until it has been read.
 */
final class getExternalFilesDir {
    final Value IconCompatParcelizer;

    getExternalFilesDir(Value value) {
        this.IconCompatParcelizer = value;
    }

    interface Value {
        Object RemoteActionCompatParcelizer();
    }
}
